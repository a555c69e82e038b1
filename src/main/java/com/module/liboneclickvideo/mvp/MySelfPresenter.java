/*
 * Loads the current User and an AppListBean from the server and posts a log entry, passing results
 * to a MySelfView. Each method builds its own IService, runs on the io scheduler and observes on
 * the main thread. Only a code 200 reply with non-null data reaches the view. userInfo also stores
 * the user in App.user, the one piece of shared state written here.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.AppListBean;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.mvp.view.MySelfView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

public class MySelfPresenter {
    private Context context;
    private MySelfView view;

    public MySelfPresenter(Context context, MySelfView view) {
        this.context = context;
        this.view = view;
    }

    public void userInfo() {
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        // Network errors fall to MyObserver's default onError, so the view is never told of a
        // failure.
        iService.userInfo().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<User>>(context) {
            @Override
            public void onNext(XResponse<User> xResponse) {
                super.onNext(xResponse);
                if (xResponse.code == 200) {
                    if (xResponse.getData() != null) {
                        // Stored before the view callback, so code run from userInfo(User) already
                        // sees the new App.user.
                        App.user = xResponse.getData();
                        view.userInfo(xResponse.getData());
                    }
                }
            }
        });
    }

    public void certificateVersion(){

    }

    public void getAppList(){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        iService.getAppList().observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse<AppListBean>>(context) {
            @Override
            public void onNext(XResponse<AppListBean> xResponse) {
                super.onNext(xResponse);
                if(xResponse.code==200){
                    // A 200 reply with null data is dropped, and the view gets no callback.
                    if(xResponse.getData()!=null){
                        view.voidAppList(xResponse.getData());
                    }
                }
            }
        });
    }

    public void insertLog(String type){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        // The type string is sent under the key "ids", and the reply is not inspected beyond
        // MyObserver's own handling.
        map.put("ids",type);
        iService.insertLog(map).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(new MyObserver<XResponse>(context) {
            @Override
            public void onNext(XResponse xResponse) {
                super.onNext(xResponse);
            }
        });
    }
}
