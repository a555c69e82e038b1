/*
 * Fetches advertising data for a type and passes it to an AdvertView. Both methods call the same
 * getAdvertisingList endpoint on App.BaseUrl and differ only in which view method receives the
 * result. Requests are subscribed on the IO scheduler and observed on the main thread, so view
 * callbacks run on the UI thread.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.mvp.view.AdvertView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AdvertPresenter {

    private Context context;
    private AdvertView view;

    public AdvertPresenter(Context context, AdvertView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Only code 200 reaches the view. onError is not overridden, so failures and other codes get
     * only MyObserver's own handling.
     */
    public void getAdvertisingList(int type) {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getAdvertisingList(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BannersBean>>(context) {
                    @Override
                    public void onNext(XResponse<BannersBean> bannersBeanXResponse) {
                        super.onNext(bannersBeanXResponse);
                        if (bannersBeanXResponse.getCode() == 200) {
                            view.advertView(bannersBeanXResponse.getData());
                        }
                    }
                });
    }

    /**
     * Sends the same request as getAdvertisingList but delivers the data to advertFloat instead of
     * advertView.
     */
    public void getAdvertFloat(int type) {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl)
                .create(IService.class)
                .getAdvertisingList(type)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<BannersBean>>(context) {
                    @Override
                    public void onNext(XResponse<BannersBean> bannersBeanXResponse) {
                        super.onNext(bannersBeanXResponse);
                        if (bannersBeanXResponse.getCode() == 200) {
                            view.advertFloat(bannersBeanXResponse.getData());
                        }
                    }
                });
    }
}
