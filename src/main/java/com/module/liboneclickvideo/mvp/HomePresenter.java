/*
 * Loads the user's work list and sends like requests, reporting to a HomeView. The list call
 * passes the caller's map through with no dialog. The like call shows the shared loading dialog
 * and closes it on both response and error. In both calls only code 200 reaches the view, and
 * other codes are ignored here.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.HomeBean;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.HomeView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;

public class HomePresenter {
    private Context context;
    private HomeView view;
    private final LoadingDialog loadingDialog;

    public HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        loadingDialog = new LoadingDialog(context);
    }

    /**
     * The map is forwarded unchanged as the request parameters, so the caller must supply every
     * key the endpoint needs.
     */
    public void userWorkList(HashMap map) {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .userWorkList(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<List<HomeBean>>>(context) {
                    @Override
                    public void onNext(XResponse<List<HomeBean>> listXResponse) {
                        super.onNext(listXResponse);
                        if (listXResponse.getCode() == 200) {
                            view.onHomeList(listXResponse.getData());
                        }
                    }
                });
    }

    public void isLiked(HashMap map) {
        // Shown before subscribing and dismissed in both onNext and onError, so either a response
        // or a failure closes it.
        loadingDialog.show();
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .isLiked(map)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.getCode() == 200) {
                            // The view gets no response data, only the signal that code 200 came
                            // back.
                            view.isLiked();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        loadingDialog.dismiss();
                    }
                });
    }
}
