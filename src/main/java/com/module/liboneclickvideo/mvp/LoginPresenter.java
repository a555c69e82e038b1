/*
 * Sends the account requests: SMS code, registration or password reset, password login, code
 * login, one-click token login and third-party login. Each method builds a parameter map and
 * creates an IService from the shared RetrofitUtil with getRetrofit. It subscribes on the io
 * scheduler and gets replies on the main thread. A successful login is a reply with code 200 and a
 * non-null User. It stores the login flag, both tokens and the login state, calls
 * App.getChannel(), and only then tells the LoginView. Register, both password-style logins and
 * the third-party login show the shared LoadingDialog for the request. verificationcode and
 * oneClickLogin never show it.
 */
package com.module.liboneclickvideo.mvp;

import android.content.Context;
import android.text.TextUtils;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.bean.User;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.mvp.view.LoginView;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;

import static io.reactivex.android.schedulers.AndroidSchedulers.mainThread;

public class LoginPresenter {
    private Context context;
    private LoginView view;
    /**
     * Created once in the constructor and shared by every request, so when requests overlap, the
     * first reply or error to arrive hides the dialog for all of them.
     */
    private final LoadingDialog loadingDialog;

    public LoginPresenter(Context context, LoginView view){
        this.context=context;
        this.view=view;
        loadingDialog=new LoadingDialog(context);
    }

    /**
     * Asks the server to send a code to phone; the reply reaches no view callback and no dialog is
     * shown.
     */
    public void verificationcode(String phone,int type){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);
        HashMap<String,String> map=new HashMap<>();
        map.put("phone",phone);
        // The int is sent as its decimal text, so type 2 goes out as "2".
        map.put("type",String.valueOf(type));

        // The map is handed to the service as it is, unlike the other calls here, which wrap their
        // map with getTypeToBody.
        iService.verificationcode(
                map
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        // Only MyObserver's own handling runs for the reply; the presenter adds
                        // nothing.
                        super.onNext(xResponse);
                    }
                });
    }
    /**
     * One form serves two endpoints: typ "register" sends a registration, and any other value
     * sends a password reset. For example, typ "reset" posts only phone, password and code to
     * forgetPassword.
     */
    public void register(String phone,String password,String code,String typ,String uuid){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);

        HashMap map=new HashMap();
        map.put("phone",phone);
        map.put("password",password);
        map.put("code",code);
        Observable<XResponse> observable;
        // Only registration carries the platform, device, channel and optional inviter fields.
        if("register".equals(typ)){
            map.put("platformType","android");
            map.put("deviceNo",uuid);
            map.put("channelCode",BuildTools.getChannelStr());
            // inviterId is added only when a task id is stored; an empty or absent one leaves the
            // key out of the map.
            if(!TextUtils.isEmpty(SpUtils.getTaskId()))
                map.put("inviterId",SpUtils.getTaskId());
            observable = iService.register(
                    RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
            );
        }else{
            observable = iService.forgetPassword(
                    RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
            );
        }

        observable.observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
             @Override
             public void onNext(XResponse xResponse) {
                 // The dialog is hidden before MyObserver sees the reply, on every code, not just
                 // on success.
                 loadingDialog.dismiss();
                 super.onNext(xResponse);
                 // Only code 200 counts as success; any other code hides the dialog but never
                 // calls the view.
                 if (xResponse.code == 200) {
                     if("register".equals(typ)){
                         // Clearing the stored task id after a registration means later requests
                         // no longer send it as inviterId.
                         SpUtils.setTaskId("");
                         UITools.showToast("注册成功");
                     }else {
                         UITools.showToast("修改成功");
                     }

                     // Both branches end here, so the view cannot tell a registration from a reset
                     // by this callback.
                     view.registerSucceed();
                 }
             }

            @Override
            public void onError(Throwable e) {
                // Errors only hide the dialog; the view is not told of the failure.
                super.onError(e);
                loadingDialog.dismiss();
            }
        });
    }

    /**
     * Password login; the reply must hold a User, whose tokens are saved before the view is
     * notified.
     */
    public void loginNew(String phone,String password){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);
        HashMap map=new HashMap();
        map.put("phone",phone);
        map.put("password",password);
        map.put("channelCode",BuildTools.getChannelStr());

        iService.loginNew(
                RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        // The data check is needed because the next lines read access_token and
                        // refresh_token from it.
                        if (xResponse.code == 200&&xResponse.data!=null) {
                            SpUtils.setLogin(true);
                            // Both tokens and the login state are stored before loginSucceed, so
                            // the view already sees a logged-in app when it is called.
                            AppData.setIsToken(xResponse.data.access_token);
                            AppData.setIsRefreshToken(xResponse.data.refresh_token);
                            AppData.setifLogin(context,1);
                            App.getChannel();
                            view.loginSucceed("");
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
     * Logs in with an SMS code instead of a password. It posts to the same loginNew endpoint, with
     * code and deviceNo in place of password, and handles success the same way.
     */
    public void login(String phone,String code,String uid){
        loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);
        HashMap map=new HashMap();
        map.put("phone",phone);
        map.put("code",code);
        map.put("channelCode",BuildTools.getChannelStr());
        map.put("deviceNo",uid);
        iService.loginNew(
                RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        if (xResponse.code == 200&&xResponse.data!=null) {
                            SpUtils.setLogin(true);
                            AppData.setIsToken(xResponse.data.access_token);
                            AppData.setIsRefreshToken(xResponse.data.refresh_token);
                            AppData.setifLogin(context,1);
                            App.getChannel();
                            view.loginSucceed("");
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
     * Exchanges the one-click token for a session. It shows no dialog and does not override
     * onError, so failures go only to MyObserver.
     */
    public void oneClickLogin(String aliyunToken,String uuid){
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);
        HashMap map=new HashMap();
        map.put("token",aliyunToken);
        map.put("deviceNo",uuid);
        map.put("channelCode",BuildTools.getChannelStr());
        // As in registration, inviterId is sent only when a task id is stored, and it is cleared
        // once login succeeds.
        if(!TextUtils.isEmpty(SpUtils.getTaskId()))
            map.put("inviterId",SpUtils.getTaskId());
        iService.oneClickLogin(
                RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> xResponse) {
                        super.onNext(xResponse);
                        if (xResponse.code == 200&&xResponse.data!=null) {
                            SpUtils.setTaskId("");
                            SpUtils.setLogin(true);
                            // prologin is set to 3 here; third-party login stores 1 or 2 under the
                            // same key.
                            SharedPreferencesUtils.setParam(context,"prologin",3);
                            AppData.setIsToken(xResponse.data.access_token);
                            AppData.setIsRefreshToken(xResponse.data.refresh_token);
                            AppData.setifLogin(context,1);
                            App.getChannel();
                            view.loginSucceed("");
                        }
                    }

                });
    }
    /**
     * Logs in with a third-party openid, sending the device, login type, avatar, name, channel and
     * optional inviter.
     */
    public void threeLogin(String uuid,String openid,String type,String nickName,String icon){
        if(loadingDialog!=null)loadingDialog.show();
        IService iService = RetrofitUtil.getRetrofitUtil().getRetrofit(AppData.BaseUrl).create(IService.class);

        HashMap map=new HashMap();
        map.put("deviceNo",uuid);
        map.put("openid",openid);
        map.put("loginType",type);
        map.put("icon",icon);
        map.put("name",nickName);
        map.put("channelCode",BuildTools.getChannelStr());
        if(!TextUtils.isEmpty(SpUtils.getTaskId()))
            map.put("inviterId",SpUtils.getTaskId());
        iService.threeLogin(
                RetrofitUtil.getRetrofitUtil().getTypeToBody(map)
        ) .observeOn(mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<User>>(context) {
                    @Override
                    public void onNext(XResponse<User> xResponse) {
                        super.onNext(xResponse);
                        if(loadingDialog!=null)loadingDialog.dismiss();
                        if (xResponse.getCode() == 200&&xResponse.data!=null) {
                            SpUtils.setTaskId("");

                            // The login type picks the stored prologin value: "2" stores 2 and
                            // every other type stores 1, so type "1" gives 1 and so does "3".
                            if("2".equals(type)) {
                                SharedPreferencesUtils.setParam(context, "prologin", 2);
                            }else {
                                SharedPreferencesUtils.setParam(context, "prologin", 1);
                            }
                            SpUtils.setLogin(true);
                            AppData.setIsToken(xResponse.data.access_token);
                            AppData.setIsRefreshToken(xResponse.data.refresh_token);
                            AppData.setifLogin(context,1);
                            App.getChannel();
                            view.loginSucceed("");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On error the dialog is hidden and nothing else is stored or sent to the
                        // view.
                        if(loadingDialog!=null)loadingDialog.dismiss();
                    }
                });
    }
}
