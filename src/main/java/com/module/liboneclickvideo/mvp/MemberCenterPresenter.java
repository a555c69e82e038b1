/*
 * Loads the membership packages and creates orders and payments for them. Every call creates its
 * IService with getRetrofitToken and delivers results to the MemberCenterView on the main thread
 * when the reply code is 200. Three order methods share the pictureOrder endpoint and differ only
 * in whether memberId, functionId or both are sent. The returned order data then feeds the WeChat
 * and Alipay payment calls. The shared LoadingDialog is shown only by the order methods. The
 * payment methods dismiss it without showing it.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;
import android.text.TextUtils;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.MemberCenterBean;
import com.module.liboneclickvideo.bean.WxBean;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.MemberCenterView;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class MemberCenterPresenter {
    private Context context;
    private MemberCenterView view;
    private final LoadingDialog loadingDialog;

    public MemberCenterPresenter(Context context, MemberCenterView view){
        this.context=context;
        this.view=view;
        loadingDialog=new LoadingDialog(context);
    }

    /**
     * Fetches the package list; the view is called only when the code is 200 and the list is
     * non-null. Errors are left to MyObserver, and no dialog is used.
     */
    public void pictureMember(){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        iService.pictureMember()
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<MemberCenterBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<MemberCenterBean>> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.getCode() == 200&&xResponse.getData()!=null) {
                            view.pictureMemberView(xResponse.getData());
                        }
                    }
                });
    }
    /**
     * Orders a membership by memberId alone; the channel string goes along as "channel", not
     * "channelCode" as in login.
     */
    public void pictureOrder(String memberId){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        map.put("memberId",memberId);
        map.put("channel",BuildTools.getChannelStr());

        iService.pictureOrder(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 200) {
                            // String.valueOf turns whatever data holds into text, so a null data
                            // reaches the view as the text "null".
                            view.succeed(String.valueOf(xResponse.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Orders a membership together with a function: packageType is sent as functionId beside
     * memberId.
     */
    public void pictureOrderSingle(String packageType,String memberId){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        map.put("memberId",memberId);
        map.put("functionId",packageType);
        map.put("channel",BuildTools.getChannelStr());
        iService.pictureOrder(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 200) {
                            view.succeed(String.valueOf(xResponse.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Orders a function with no membership: only functionId and channel are sent to the same
     * endpoint.
     */
    public void pictureOrderFunction(String packageType){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        map.put("functionId",packageType);
        map.put("channel",BuildTools.getChannelStr());
        iService.pictureOrder(map)
                .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode()== 200) {
                            view.succeed(String.valueOf(xResponse.getData()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Starts a WeChat payment for a package. The map is raw, so payProgramType is sent as an
     * Integer while the other values are strings.
     */
    public void pictureWX(String memberId,String payAmount,int payProgramType){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap map=new HashMap();
        map.put("memberId",memberId);
        // TextUtils.isEmpty treats null and "" alike, and both send an empty payAmount. Otherwise
        // every "￥" sign is removed, so "￥19.9" becomes "19.9".
        if(!TextUtils.isEmpty(payAmount))
            map.put("payAmount",payAmount.replace("￥",""));
        else map.put("payAmount","");
        map.put("payProgramType",payProgramType);
        map.put("channel",BuildTools.getChannelStr());

        iService.pictureWX(map) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WxBean>>(context) {
                    @Override
                    public void onNext(XResponse<WxBean> xResponse) {
                        super.onNext(xResponse);
                        // The dialog is dismissed here although this method never shows it; this
                        // matters only if an order call left it open.
                        loadingDialog.dismiss();

                        if (xResponse.getCode() == 200) {
                            // The WxBean is passed on even when it is null, since only the code is
                            // checked.
                            view.wx(xResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }

    /**
     * Same WeChat payment as pictureWX, but the caller builds the whole map, so no amount cleanup
     * or channel is added here.
     */
    public void pictureWXType(HashMap map,int payProgramTypecloudm){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        Observable<XResponse<WxBean>> xResponseObservable =iService.pictureWX(map);
        xResponseObservable.observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<WxBean>>(context) {
                    @Override
                    public void onNext(XResponse<WxBean> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();

                        if (xResponse.getCode() == 200) {
                            view.wx(xResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }


    /**
     * Starts an Alipay payment for an order. orderId must be numeric text; anything else makes
     * Long.valueOf throw before any request is sent.
     */
    public void pictureAli(String orderId,int payProgramType){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl).create(IService.class);
        HashMap map=new HashMap();
        // Only the part before the first dot is kept, so "1024.0" is sent as 1024 and "1024" is
        // sent unchanged.
        if(orderId.contains(".")){
            map.put("orderId",Long.valueOf(orderId.split("\\.")[0]));
        }else {
            map.put("orderId",Long.valueOf(orderId));
        }
        map.put("payType",payProgramType);
        iService.pictureAli(
                RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.getCode() == 200) {
                            // The data is cast to String, so a reply whose data is some other type
                            // throws ClassCastException here.
                            view.wxView((String) xResponse.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors go only to MyObserver; no view callback and no dialog.
                        super.onError(e);
                    }
                });
    }
}
