/*
 * Shows membership plans from the presenter in a three-column grid, plus an optional
 * single-function purchase card when a FunctionBean is passed in, and pays for the chosen item
 * through WeChat or Alipay. initView registers with EventBus, sets up the lists and asks the
 * presenter for plans, which arrive in pictureMemberView. A pay tap records pictureOrderPayMode
 * and requests an order. succeed forwards the returned order to pictureAli, and wxView then either
 * launches the WeChat SDK request or runs Alipay on a worker thread whose result returns through
 * mHandler. isSingle and memberCenterBean together decide what is ordered, and back presses open a
 * countdown dialog that can also place an order.
 */
package com.module.liboneclickvideo.activity.my;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.com.mobile.networklib.network.GsonUtils;

import com.alipay.sdk.app.PayTask;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.MemberCenterAdapter;
import com.module.liboneclickvideo.abapterlib.VipBottomAdapter;
import com.module.liboneclickvideo.activity.PrivacyPolicyActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.FunctionBean;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.bean.PayParamBean;
import com.module.liboneclickvideo.bean.PayResult;
import com.module.liboneclickvideo.bean.WxBean;
import com.module.liboneclickvideo.databinding.ActivityMemberCenterBinding;
import com.module.liboneclickvideo.dialog.CountdownDialog;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.event.RefurbishEvent;
import com.module.liboneclickvideo.event.WXPayOkEvent;
import com.module.liboneclickvideo.mvp.MemberCenterPresenter;
import com.module.liboneclickvideo.mvp.view.MemberCenterView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;
import com.module.liboneclickvideo.utls.StringUtils;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MemberCenterActivity extends ActivityBase implements View.OnClickListener, MemberCenterView {
    ActivityMemberCenterBinding binding;
    private MemberCenterPresenter presenter;
    private MemberCenterAdapter adapter;
    private List<MemberCenterBean> list = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private CountdownDialog countdownDialog;
    /**
     * memberCenterBean is the plan ordered by the pay buttons and the dialog; dialogBean is the
     * default plan, handed to the countdown dialog once, when that dialog is first built.
     */
    private MemberCenterBean memberCenterBean, dialogBean;
    /**
     * pictureOrderPayMode is set just before each order request and read again in succeed when the
     * order string comes back, so it must not change in between.
     */
    private int pictureOrderPayMode = 2, positions;//2是微信，1是支付宝
    private IWXAPI api;
    private boolean isSingle = false;
    private boolean isTask = false;
    private FunctionBean bean;
    /**
     * Index of the default plan in list, recomputed in pictureMemberView.
     */
    private int position = 0;
    /**
     * Tags the Alipay result message; handleMessage compares msg.what with the literal 1, which is
     * this same value.
     */
    private static final int SDK_PAY_FLAG = 1;
    /**
     * The plan entry flagged isSingle "1", taken out of the grid; its id is sent together with the
     * function id when ordering in single mode.
     */
    MemberCenterBean isSingleBean = null;
    /**
     * bean may be null, which opens the screen in plain plan mode with no single-purchase card.
     */
    public static void startActivity(Context context, FunctionBean bean) {
        Intent intent = new Intent(context, MemberCenterActivity.class);
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_center);
        DensityUtil.statusBarHide(this);
        // Needed for onWXPayOkEvent to be delivered; paired with unregister in onDestroy.
        EventBus.getDefault().register(this);


        binding.rightTv.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.wxRl.setOnClickListener(this);
        binding.zhifubaoRl.setOnClickListener(this);
        binding.xuzhi.setOnClickListener(this);
        binding.singleSelecteVip.setOnClickListener(this);
        bean = (FunctionBean) getIntent().getSerializableExtra("bean");
        // A passed-in function switches to single mode: the card is shown, priced from the bean
        // and styled as selected.
        if (bean != null) {
            isSingle = true;
            binding.singleSelecteVip.setVisibility(View.VISIBLE);
            binding.price.setText(bean.price);
            binding.name.setTextColor(Color.parseColor("#474EFE"));
            binding.integral.setTextColor(Color.parseColor("#7A7ED8"));
            binding.price.setTextColor(Color.parseColor("#474EFE"));
            binding.price1.setTextColor(Color.parseColor("#474EFE"));
            binding.singleSelecteVip.setBackgroundResource(R.drawable.single_selecte_vip);
        }

        initRecyclerView();

        // Payment rows are hidden according to the AppData flags, so only enabled channels can be
        // tapped.
        if (!AppData.isWeiXin)
            binding.wxRl.setVisibility(View.GONE);
        if (!AppData.isAliPay)
            binding.zhifubaoRl.setVisibility(View.GONE);
        presenter = new MemberCenterPresenter(this, this);
        // Asynchronous; the plans come back through pictureMemberView.
        presenter.pictureMember();
        loadingDialog = new LoadingDialog(context);
    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        adapter = new MemberCenterAdapter(this, list);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnClickListening(new MemberCenterAdapter.OnClickListening() {
            @Override
            public void onClick(int position) {
                // Picking a plan leaves single mode and restyles the single card as unselected, so
                // the next pay tap orders this plan.
                memberCenterBean = list.get(position);
                adapter.setPositions(position);
                binding.name.setTextColor(Color.parseColor("#222222"));
                binding.integral.setTextColor(Color.parseColor("#676767"));
                binding.price.setTextColor(Color.parseColor("#474EFE"));
                binding.price1.setTextColor(Color.parseColor("#474EFE"));
                binding.singleSelecteVip.setBackgroundResource(R.drawable.radius12_white);
                isSingle = false;
            }

            @Override
            public void onClickAain(int aain) {
                positions = aain;
            }
        });


        binding.bottomRecyclerView.setLayoutManager(new GridLayoutManager(context, 4));
        binding.bottomRecyclerView.setNestedScrollingEnabled(false);
        // This local adapter shadows the field, so the field keeps pointing at the plan grid
        // adapter.
        VipBottomAdapter adapter = new VipBottomAdapter(context, StringUtils.getVipBottomList());
        binding.bottomRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onClick(View v) {
        // Taps that OnClickUtil.isFastClick rejects are dropped; backIv calls it a second time
        // before opening the dialog.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int id = v.getId();
        if (id == R.id.backIv) {
            if (OnClickUtil.isFastClick()) {
                initDialog();
            }
        } else if (id == R.id.wxRl) {
            // Recorded before the request so succeed can choose the channel; 2 means WeChat.
            pictureOrderPayMode = 2;
            // Single mode orders the function together with isSingleBean and ignores
            // memberCenterBean.
            if (isSingle) {
                presenter.pictureOrderSingle(bean.id, isSingleBean.id);
                return;
            }

            if (memberCenterBean == null) {
                UITools.showToast("请选择套餐");
                return;
            }
            presenter.pictureOrder(memberCenterBean.id);
        } else if (id == R.id.zhifubaoRl) {
            // 1 means Alipay; the branch otherwise mirrors the WeChat one.
            pictureOrderPayMode = 1;

            if (isSingle) {
                presenter.pictureOrderSingle(bean.id, isSingleBean.id);
                return;
            }

            if (memberCenterBean == null) {
                UITools.showToast("请选择套餐");
                return;
            }
            presenter.pictureOrder(memberCenterBean.id);
        } else if (id == R.id.rightTv) {
            Intent intent = new Intent(context, ConsumptionRecordActivity.class);
            startActivity(intent);
        } else if (id == R.id.xuzhi) {
            Intent intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", 6);
            context.startActivity(intent);
        } else if (id == R.id.singleSelecteVip) {
            // -1 clears the grid highlight so only the single card appears selected.
            adapter.setPositions(-1);
            binding.name.setTextColor(Color.parseColor("#474EFE"));
            binding.integral.setTextColor(Color.parseColor("#7A7ED8"));
            binding.price.setTextColor(Color.parseColor("#474EFE"));
            binding.price1.setTextColor(Color.parseColor("#474EFE"));
            binding.singleSelecteVip.setBackgroundResource(R.drawable.single_selecte_vip);
            isSingle = true;
        }
    }

    @Override
    public void pictureMemberView(List<MemberCenterBean> beanList) {
        // A null or empty response leaves the list and the current selection unchanged.
        if (beanList != null && beanList.size() > 0) {
            // Entries flagged isSingle "1" are taken out of the plan list; the last one removed is
            // kept in isSingleBean.
            for (int i = 0; i < beanList.size(); i++) {
                if ("1".equals(beanList.get(i).isSingle)) {
                    isSingleBean = beanList.get(i);
                    beanList.remove(i);
                }
            }
            list.clear();
            list.addAll(beanList);
            // The last entry with isDefault "1" wins, e.g. defaults at 0 and 2 give position 2;
            // with none, position keeps its earlier value.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).isDefault.equals("1")) {
                    position = i;
                }
            }
            dialogBean = list.get(position);
            memberCenterBean = list.get(position);
            // In single mode the grid is refreshed without highlighting the default, though
            // memberCenterBean is still set to it.
            if (!isSingle)
                adapter.setPositions(position);
            else
                adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void succeed(String s) {
        // Maps the mode to the presenter flag: Alipay (1) gives 0 and anything else gives 1, so a
        // WeChat tap (2) calls pictureAli(s, 1).
        if (pictureOrderPayMode == 1) {
            presenter.pictureAli(s, 0);
        } else {
            presenter.pictureAli(s, 1);
        }
    }

    @Override
    public void wx(WxBean bean) {
    }

    @Override
    public void voidPayParam(List<PayParamBean> beanList) {

    }

    @Override
    public void wxView(String bean) {
        // A response containing "Sign=WXPay" is parsed as WeChat JSON parameters; anything else is
        // passed to Alipay as its order string.
        if (bean.contains("Sign=WXPay")) {

            WxBean wxBean = GsonUtils.getGson().fromJson(bean, WxBean.class);
            // The WeChat result is not returned here; success later arrives as WXPayOkEvent.
            api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER", false);
            PayReq req = new PayReq();
            req.appId = "WX_APP_ID_PLACEHOLDER";
            req.partnerId = wxBean.getPartnerId();
            req.prepayId = wxBean.getPrepayId();
            req.packageValue = "Sign=WXPay";
            req.nonceStr = wxBean.getNonceStr();
            req.timeStamp = wxBean.getTimeStamp();
            req.sign = wxBean.getSign();
            api.sendReq(req);
        } else {
            // payV2 blocks until the user finishes, so it runs on a new thread and hands its
            // result map to mHandler for the UI work.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(context);
                    Map<String, String> result = alipay.payV2(bean, true);
                    Message msg = new Message();
                    msg.what = SDK_PAY_FLAG;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            };
            Thread payThread = new Thread(payRunnable);
            payThread.start();
        }


    }

    /**
     * Created while the activity is constructed, so it handles messages on the main thread's
     * looper.
     */
    private Handler mHandler = new Handler() {

        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                @SuppressWarnings("unchecked")
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // 判断resultStatus 为9000则代表支付成功
                if (TextUtils.equals(resultStatus, "9000")) {
                    //支付成功
                    EventBus.getDefault().post(new RefurbishEvent());
                    UITools.showToast("支付成功");
                    finish();
                } else {
                    // Any status other than 9000 is reported as a cancelled payment and the screen
                    // stays open.
                    UITools.showToast("取消支付");
                }
            }
        }
    };

    @Override
    public void onBackPressed() {
        // Back goes through the countdown dialog instead of closing the screen directly.
        if (OnClickUtil.isFastClick()) {
            initDialog();
        }
    }

    @Subscribe
    public void onWXPayOkEvent(WXPayOkEvent wxPayOkEvent) {
        EventBus.getDefault().post(new RefurbishEvent());
        UITools.showToast("支付成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    private void initDialog() {
        // Built only once, with whatever dialogBean holds at that moment.
        if (countdownDialog == null)
            countdownDialog = new CountdownDialog(context, dialogBean);

        if (!countdownDialog.isShowing()) {
            countdownDialog.show();
            // The listener is set again on each show.
            countdownDialog.setOnClickListening(new CountdownDialog.OnClickListening() {
                @Override
                public void onOk(int pictureOrderPayMode) {
                    // onOk orders memberCenterBean with the mode picked in the dialog, even in
                    // single mode; it does nothing if no plan is set.
                    if (memberCenterBean != null) {
                        MemberCenterActivity.this.pictureOrderPayMode = pictureOrderPayMode;
                        presenter.pictureOrder(memberCenterBean.id);
                    }
                }

                @Override
                public void onFinish() {
                    finish();
                }
            });
        }
    }
}
