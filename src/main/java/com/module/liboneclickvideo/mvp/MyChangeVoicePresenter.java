/*
 * Fetches a list of MyChangeVoiceBean items filtered by type and an optional status, and deletes a
 * work by id, handing results to a MyChangeVoiceView. Each call builds an IService from
 * RetrofitUtil, runs the request on the io scheduler and delivers the response on the Android main
 * thread, so the view callbacks can touch the UI. Only responses with code 200 reach the view;
 * other codes are left to MyObserver's own handling. Only the delete path shows the LoadingDialog,
 * which is created once in the constructor.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.MyChangeVoiceBean;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.MyChangeVoiceView;
import com.module.liboneclickvideo.utils.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class MyChangeVoicePresenter {
    private Context context;
    private MyChangeVoiceView view;
    private final LoadingDialog loadingDialog;

    public MyChangeVoicePresenter(Context context, MyChangeVoiceView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    public void selectByType(int type, int status){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap map=new HashMap<>();
        map.put("type",type);
        // A negative status leaves the key out, so the server gets no status filter: status -1
        // sends only type, while status 0 sends status 0.
        if(status>=0){
            map.put("status",status);
        }
        iService.selectByType(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<List<MyChangeVoiceBean>>>(context) {
            @Override
            public void onNext(XResponse<List<MyChangeVoiceBean>> xResponse) {
                super.onNext(xResponse);
                if(xResponse.getCode()==200){
                    view.onMyChangeVoice(xResponse.getData());
                }
            }
        });
    }

    public void userWorkDel(String id){
        // Shown before the request starts; onNext and onError both dismiss it, so it closes
        // whether or not the reply code is 200.
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        map.put("ids",id);
        iService.userWorkDel(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {
            @Override
            public void onNext(XResponse xResponse) {
                super.onNext(xResponse);
                loadingDialog.dismiss();
                if(xResponse.getCode()==200){
                    UITools.showToast("删除成功");
                    view.userWorkDel();
                }
            }

            @Override
            public void onError(Throwable throwable) {
                super.onError(throwable);
                loadingDialog.dismiss();
            }
        });
    }
}
