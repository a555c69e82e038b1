package com.module.liboneclickvideo;

import android.app.Application;

import cn.com.mobile.feedbacklib.FeedbackActivity;
import cn.com.mobile.networklib.network.AppLib;
import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.bean.ChannelBean;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.config.TTAdManagerHolder;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The application: process-wide state read by the screens, and the set-up the module leaves to its
 * host (context holders, preferences, network library, ad SDK).
 */
public class App extends Application {
    /** Backend address: the same setting as AppData.BaseUrl. */
    public static String BaseUrl = AppData.BaseUrl;
    /** Success code of the backend envelope. */
    public static int Code = 200;
    /** Channel switches, from api/my/channel; null until fetched. */
    public static ChannelBean channelBean;
    /** Signed-in user, from api/appUser; null until fetched. */
    public static User user;
    /** Picker state shared by the picture/video creation screens (they set and test it). */
    public static int pngInt;

    @Override
    public void onCreate() {
        super.onCreate();
        MyApplication.init(this);
        SpUtils.init(this);
        AppLib.init(this);
        TTAdManagerHolder.init(this);
        FeedbackActivity.baseUrl = () -> BaseUrl;
    }

    /** Fetches the channel switches into channelBean. */
    public static void getChannel() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(BaseUrl).create(IService.class)
                .getChannel(BuildTools.getChannelStr())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ChannelBean>>(MyApplication.getInstance()) {
                    @Override
                    public void onNext(XResponse<ChannelBean> response) {
                        super.onNext(response);
                        if (response.code == Code && response.data != null) {
                            channelBean = response.data;
                        }
                    }
                });
    }

    /** Refreshes user, e.g. after a creation has used up points. */
    public static void userInfo() {
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(BaseUrl).create(IService.class)
                .userInfo()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(MyApplication.getInstance()) {
                    @Override
                    public void onNext(XResponse<User> response) {
                        super.onNext(response);
                        if (response.code == Code && response.data != null) {
                            user = response.data;
                        }
                    }
                });
    }

    /** Share link of a work: the backend's page for work id by user uid. */
    public static String getshareUrl(String id, String uid) {
        return BaseUrl + "share?id=" + id + "&uid=" + uid;
    }
}
