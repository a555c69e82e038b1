/*
 * Shows the user's payment records page by page and lets them pay an unpaid record again.
 * pictureOrder fetches one page of 10 into a list that the adapter shares; pull-to-refresh resets
 * the page to 1 and load-more advances it. Tapping a record asks the presenter for payment
 * parameters, and the JSON that arrives in wxView picks the channel: a string containing
 * "Sign=WXPay" becomes a WeChat PayReq, and anything else goes to PayTask.payV2 on a worker
 * thread, whose result returns through mHandler. On success the screen posts a RefurbishEvent,
 * shows a toast and closes. For WeChat payments success arrives only as a WXPayOkEvent on
 * EventBus, so the activity registers in initView and unregisters in onDestroy.
 */
package com.module.liboneclickvideo.activity.my;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.com.mobile.networklib.network.GsonUtils;
import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.alipay.sdk.app.PayTask;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.abapterlib.ConsumptionRecordAdapter;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.bean.PayParamBean;
import com.module.liboneclickvideo.bean.PayResult;
import com.module.liboneclickvideo.bean.RecordOrderBean;
import com.module.liboneclickvideo.bean.WxBean;
import com.module.liboneclickvideo.databinding.ActivityConsumptionRecordBinding;
import com.module.liboneclickvideo.event.RefurbishEvent;
import com.module.liboneclickvideo.event.WXPayOkEvent;
import com.module.liboneclickvideo.mvp.MemberCenterPresenter;
import com.module.liboneclickvideo.mvp.view.MemberCenterView;
import com.module.liboneclickvideo.utils.UITools;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ConsumptionRecordActivity extends ActivityBase implements View.OnClickListener, MemberCenterView {
    /**
     * Assigned in initView; every later method reaches views through it, so nothing may touch it
     * before initView runs.
     */
    ActivityConsumptionRecordBinding binding;
    /**
     * The adapter is built with this same list instance, so it is cleared and filled in place and
     * never reassigned; the rows change only once notifyDataSetChanged is called.
     */
    private List<RecordOrderBean> list = new ArrayList<>();
    private ConsumptionRecordAdapter adapter;
    private MemberCenterPresenter presenter;
    /**
     * Created anew for each WeChat payment in wxView, using the app id that came in the payment
     * JSON.
     */
    private IWXAPI api;
    /**
     * One-based page index sent as pageNum: refresh sets it back to 1, and load-more increments it
     * before the request.
     */
    private int pageNumber = 1;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView; without it EventBus keeps a reference to the
        // finished activity and can still deliver WXPayOkEvent to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_consumption_record);
        binding.titles.backIv.setOnClickListener(this);
        binding.titles.title.setText("支付记录");
        // Registered before any payment can start, so a WXPayOkEvent sent after a WeChat payment
        // reaches onWXPayOkEvent.
        EventBus.getDefault().register(this);
        // Must run before pictureOrder, because the response handler uses both adapter and
        // binding.refreshLayout.
        initRecyclerView();
        pictureOrder();
    }


    /**
     * Page 1 replaces the list and later pages append to it. Load-more stays on only when exactly
     * 10 rows come back: with 23 records, pages 1 and 2 return 10 each and keep it on, and page 3
     * returns 3 and turns it off. Codes other than 200 leave both the list and the footer as they
     * were.
     */
    public void pictureOrder() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNum", String.valueOf(pageNumber));
        map.put("pageSize", "10");
        service.getPayRecordList(map).observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<RecordOrderBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<RecordOrderBean>> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            // The clear happens only after a successful reply, so a failed refresh
                            // keeps the old rows on screen.
                            if (pageNumber == 1) {
                                list.clear();
                            }
                            List<RecordOrderBean> data = response.getData();
                            // Null or empty data turns load-more off.
                            if (data != null && data.size() > 0) {
                                if (data.size() == 10) {
                                    binding.refreshLayout.setEnableLoadMore(true);
                                } else {
                                    binding.refreshLayout.setEnableLoadMore(false);
                                }
                                if (data.size() > 0) {
                                    list.addAll(data);
                                }
                            } else {
                                binding.refreshLayout.setEnableLoadMore(false);
                            }
                            // Also runs when no data came, so a page-1 refresh that found nothing
                            // redraws the list as empty.
                            adapter.notifyDataSetChanged();
                        }
                    }
                });
    }


    private void initRecyclerView() {
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumptionRecordAdapter(this, list);
        adapter.setKelong(false);
        binding.recyclerView.setEmptyView(binding.emptyView);
        binding.recyclerView.setAdapter(adapter);
        adapter.notifyDataSetChanged();
        binding.refreshLayout.setRefreshHeader(binding.classicsHeader);
        binding.refreshLayout.setRefreshFooter(binding.classicsFooter);
        binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Closes the header after AppData.RefreshTime instead of waiting for the request,
                // so the spinner's end is not tied to the response.
                refreshLayout.finishRefresh(AppData.RefreshTime);
                // Reset before the request, so onNext sees page 1 and clears the list.
                pageNumber = 1;
                pictureOrder();
            }
        });
        binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                refreshLayout.finishLoadMore(AppData.RefreshTime);
                // The footer is also closed on a timer, and the page advances before the call so
                // the request asks for the next page.
                pageNumber = pageNumber + 1;
                pictureOrder();
            }
        });

        adapter.setOnClickListening(new ConsumptionRecordAdapter.OnClickListening() {
            @Override
            public void onClick(RecordOrderBean bean) {
                // A payType of "0" sends 0 as the second argument; any other value, null included,
                // sends 1.
                if ("0".equals(bean.payType)) {
                    presenter.pictureAli(bean.id, 0);
                } else {
                    presenter.pictureAli(bean.id, 1);
                }
            }
        });
        // Created last, but the click listener above reads presenter only when a row is tapped,
        // which happens after this assignment.
        presenter = new MemberCenterPresenter(this, this);

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.backIv) {
            finish();
        }
    }

    @Override
    public void wxView(String json) {
        // The presence of this marker alone selects WeChat; every other string is treated as an
        // Alipay order string.
        if (json.contains("Sign=WXPay")) {
            WxBean wxBean = GsonUtils.getGson().fromJson(json, WxBean.class);
            api = WXAPIFactory.createWXAPI(this, wxBean.getAppId(), false);
            PayReq request = new PayReq();

            request.appId = wxBean.getAppId();
            request.partnerId = wxBean.getPartnerId();
            request.prepayId = wxBean.getPrepayId();
            // Fixed to the same marker that chose this branch, not read from wxBean.
            request.packageValue = "Sign=WXPay";
            request.nonceStr = wxBean.getNonceStr();
            request.timeStamp = wxBean.getTimeStamp();
            request.sign = wxBean.getSign();

            api.sendReq(request);

        } else {
            // payV2 blocks until the payment ends, so it runs on a new thread and hands its result
            // map to mHandler as an SDK_PAY_FLAG message.
            Runnable payRunnable = new Runnable() {
                @Override
                public void run() {
                    PayTask alipay = new PayTask(ConsumptionRecordActivity.this.context);
                    Map<String, String> result = alipay.payV2(json, true);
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
     * Created during field initialisation on the main thread, so handleMessage runs there and may
     * show toasts and finish the activity. Only SDK_PAY_FLAG messages are acted on.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // Lets other screens that subscribe to RefurbishEvent reload their data
                        // before this screen closes.
                        EventBus.getDefault().post(new RefurbishEvent());
                        UITools.showToast("支付成功");
                        finish();
                    } else {
                        // Every status other than "9000", whether a failure or a cancel, shows the
                        // same cancel toast.
                        UITools.showToast("取消支付");
                    }
                    break;
                }
            }
        }
    };

    /**
     * MemberCenterView requires these four callbacks; this screen uses only wxView and leaves them
     * empty.
     */
    @Override
    public void voidPayParam(List<PayParamBean> list) {

    }

    @Override
    public void pictureMemberView(List<MemberCenterBean> memberType) {

    }

    @Override
    public void wx(WxBean wxBean) {

    }

    @Override
    public void succeed(String msg) {

    }

    @Subscribe
    public void onWXPayOkEvent(WXPayOkEvent event) {
        EventBus.getDefault().post(new RefurbishEvent());
        UITools.showToast("支付成功");
        finish();//结束此activity
    }


    /**
     * The what value that marks payment results posted to mHandler.
     */
    private static final int SDK_PAY_FLAG = 1;

}
