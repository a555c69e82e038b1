/*
 * Walks from the my tab into the member centre for a signed-in user and checks that purchases
 * through both payment rows, a direct presenter order, the offer made on leaving and a
 * single-function purchase each end without payment. memberCentre and records open the screens and
 * wait for known package or row text. Assertions read toasts, the rows of the payment records
 * screen and, where checked, the backend user's userType, which must stay 0.
 */
package com.module.liboneclickvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.module.liboneclickvideo.activity.my.MemberCenterActivity;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.mvp.MemberCenterPresenter;
import com.module.liboneclickvideo.mvp.view.MemberCenterView;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Buying membership (J30) and the payment records (J31): every order stays unpaid. */
@RunWith(RobolectricTestRunner.class)
public class MembershipTest extends AppRun {
    static final String PHONE = "13800000001";

    /** Signed in, from the app's start: my tab → member card → member centre with its packages. */
    private Activity memberCentre() throws Exception {
        Activity member = fromMyTab(PHONE, R.id.xufei);
        // Packages arrive from the backend after the screen opens; 年度会员 appearing marks the list
        // as loaded.
        await(() -> texts(member.getWindow().getDecorView()).contains("年度会员"));
        return member;
    }

    private Activity records(Activity member, String row) throws Exception {
        // rightTv opens the payment records; the awaited row text names the order by package and
        // payment channel.
        tap(member.findViewById(R.id.rightTv));
        Activity records = next(member);
        await(() -> texts(records.getWindow().getDecorView()).contains(row));
        return records;
    }

    @Test
    public void weChatPurchaseLeavesAnUnpaidOrder() throws Exception {
        Activity member = memberCentre();
        // Each package shows its name, points, currency, price, original price and validity, one
        // per line in the collected text.
        assertTrue(texts(member.getWindow().getDecorView()).contains("月度会员\n300积分\n￥\n29.9\n原价59.9\n有效期：1个月"));
        tap(member.findViewById(R.id.wxRl));
        await(() -> !dialog().isShowing());
        // no WeChat app: the SDK sends nothing, no result comes back, the screen stays
        Activity records = records(member, "年度会员（微信）");
        assertTrue(texts(records.getWindow().getDecorView()).contains("未支付"));
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(member.isFinishing());
        // The backend user's userType is unchanged at 0 after the unpaid order.
        assertEquals(0, server.user(PHONE).userType);
    }

    @Test
    public void weChatOrderWithItsOwnParametersIsSent() throws Exception {
        Activity member = memberCentre();
        HashMap<String, Object> map = new HashMap<>();
        map.put("memberId", "1");
        map.put("payAmount", "29.9");
        map.put("payProgramType", 1);
        // The cast requires MemberCenterActivity to implement MemberCenterView; the presenter is
        // built over the open screen and sent a hand-made order with memberId 1, payAmount 29.9
        // and payProgramType 1.
        act(() -> new MemberCenterPresenter(member, (MemberCenterView) member).pictureWXType(map, 1));
        // the stand-in refuses the WeChat channel: the order stays unpaid
        await(() -> "支付通道未开通，订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, server.user(PHONE).userType);
    }

    @Test
    public void unpaidOrderPaidAgainThroughAlipayStaysUnpaid() throws Exception {
        Activity member = memberCentre();
        tap(member.findViewById(R.id.zhifubaoRl));
        // The 取消支付 toast shows that the zhifubaoRl attempt ended without payment.
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        Activity records = records(member, "年度会员（支付宝）");
        // Reset so the next await cannot match the toast left by the first attempt.
        ShadowToast.reset();
        // submit on the records screen pays the unpaid order again.
        tap(records.findViewById(R.id.submit));
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(records.isFinishing());
        assertEquals(0, server.user(PHONE).userType);
    }

    @Test
    public void leavingOffersTheDefaultPackage() throws Exception {
        Activity member = memberCentre();
        act(member::onBackPressed);
        // The back press shows a dialog offering 年度会员 at ¥198 instead of leaving.
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("年度会员\n¥198"));
        tap(dialog().findViewById(R.id.aliTv));
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        // The member centre stays open after the cancelled payment.
        assertFalse(member.isFinishing());
    }

    @Test
    public void singlePurchaseOrdersTheFunction() throws Exception {
        Activity from = memberCentre();
        FunctionBean function = new FunctionBean();
        function.id = "3";
        function.price = "9.9";
        // Opens a second member centre for this function; its order row is named after the
        // function and marked 单次.
        MemberCenterActivity.startActivity(from, function);
        Activity member = next(from);
        await(() -> texts(member.getWindow().getDecorView()).contains("年度会员"));
        tap(member.findViewById(R.id.zhifubaoRl));
        await(() -> "取消支付".equals(ShadowToast.getTextOfLatestToast()));
        records(member, "火山文生视频（单次）（支付宝）");
    }
}
