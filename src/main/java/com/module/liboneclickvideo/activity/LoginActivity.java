/*
 * Runs a login screen that offers three sign-in paths once the user has ticked the agreement box:
 * carrier one-click login through PhoneNumberAuthHelper (falling back to
 * VerificationCodeActivity), WeChat OAuth over two HTTP calls, and QQ login through Tencent SDK
 * callbacks. The WeChat and QQ callbacks arrive off the main thread, so they store profile fields
 * on the activity and post a message to `handler`; code 0 or 1 calls LoginPresenter.threeLogin and
 * code 2 shows a failure toast. A successful presenter login opens MainActivity and finishes this
 * screen. SDK setup, deep-link handling through `umlinkAdapter` and presenter creation happen only
 * in initView when the stored "yinsidoushu" value is 3, or after the user accepts the privacy
 * dialog.
 */
package com.module.liboneclickvideo.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.feedbacklib.base.ActivityBase;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;

import com.alibaba.fastjson.JSON;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.UmInitConfig;
import com.module.liboneclickvideo.activity.my.AboutActivity;
import com.module.liboneclickvideo.config.TTAdManagerHolder;
import com.module.liboneclickvideo.databinding.ActivityLoginBinding;
import com.module.liboneclickvideo.dialog.DialogPrivacyView;
import com.module.liboneclickvideo.dialog.PrivacyFirstDialog;
import com.module.liboneclickvideo.dialog.PrivacySecondDialog;
import com.module.liboneclickvideo.event.WXEvent;
import com.module.liboneclickvideo.mvp.LoginPresenter;
import com.module.liboneclickvideo.mvp.view.LoginView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;
import com.tencent.connect.UserInfo;
import com.tencent.connect.auth.QQToken;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umlink.MobclickLink;
import com.umeng.umlink.UMLinkListener;

import java.io.IOException;
import java.util.HashMap;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements View.OnClickListener so that onClick handles all seven clickable views set up in
 * initView.
 */
public class LoginActivity extends ActivityBase implements View.OnClickListener {
    ActivityLoginBinding binding;
    private Intent intent;
    /**
     * Toggled by the agreeIv checkbox; the phone, WeChat and QQ buttons each show a toast and stop
     * while it is false.
     */
    private boolean isAgree = false;
    private IWXAPI api;
    //QQ
    private Tencent mTencent;
    private UserInfo mUserInfo;
    private BaseUiListener mIUiListener;
    /**
     * device_id is filled in initPricy and sent with every presenter login; aspUserOpenId is
     * written by both the WeChat profile call and the QQ listener, whichever ran last.
     */
    private String device_id, aspUserOpenId, aspUserNickname, aspUserHeadPortrait;
    private LoginPresenter presenter;
    private String token;
    private PhoneNumberAuthHelper mAlicomAuthHelper;
    private UMShareAPI mUMShareAPI;
    private TokenResultListener mTokenListener;
    /**
     * Result of checkEnvAvailable in initAkeytoIogin; when true the phone button opens the
     * one-click auth page, otherwise it goes straight to VerificationCodeActivity.
     */
    private boolean checkRet;
    /**
     * Read from the "privicy" intent extra; while true, the checkbox and the other-login button
     * open the consent dialog instead of acting, and acceptance sets it to false.
     */
    private Boolean privicy;
    /**
     * name and icon hold the WeChat nickname and avatar URL for message 0; accessToken keeps the
     * QQ access token passed to mTencent.
     */
    private String accessToken = "", name = "", icon = "", TAG = "LoginActivityjson";
    /**
     * Assigned only in initLink; every callback of umlinkAdapter uses it, so link handling depends
     * on initLink having run first.
     */
    private Context mContext;
    /**
     * Install parameters saved by onInstall and attached as "install_params" to each AboutActivity
     * intent built afterwards in onLink.
     */
    private HashMap<String, String> mInstall_params;

    /**
     * Builds an AboutActivity intent from a resolved link: the path goes in as "path", each query
     * parameter is copied into a Bundle under "params", and any saved install parameters go in as
     * a second Bundle. For example, params {taskId=42} gives a "params" bundle holding taskId=42
     * and calls SpUtils.setTaskId("42").
     */
    UMLinkListener umlinkAdapter = new UMLinkListener() {
        @Override
        public void onLink(String path, HashMap<String, String> params) {
            Intent intent = new Intent(mContext, AboutActivity.class);
            if (!path.isEmpty() && path.length() > 0) {
                intent.putExtra("path", path);
            }
            if (!params.isEmpty() && params.size() > 0) {
                Bundle bundle = new Bundle();
                for (String key : params.keySet()) {
                    Log.e("shshssjjson2", key);
                    bundle.putString(key, params.get(key));
                }
                intent.putExtra("params", bundle);
                SpUtils.setTaskId(params.get("taskId"));
            }
            if (mInstall_params != null && !mInstall_params.isEmpty() && mInstall_params.size() > 0) {
                Bundle bundle = new Bundle();
                for (String key : mInstall_params.keySet()) {
                    Log.e("shshssjjson3", key);
                    bundle.putString(key, mInstall_params.get(key));
                }
                intent.putExtra("install_params", bundle);
            }
            startActivity(intent);
        }

        @Override
        public void onInstall(HashMap<String, String> installParams, Uri uri) {
            // Non-empty install parameters are kept for later onLink calls, and a non-empty URI is
            // passed back to handleUMLinkURI with this same adapter as the listener.
            if (!installParams.isEmpty() || !uri.toString().isEmpty()) {
                if (!installParams.isEmpty()) {
                    mInstall_params = installParams;
                }
                if (!uri.toString().isEmpty()) {
                    MobclickLink.handleUMLinkURI(mContext, uri, umlinkAdapter);
                }
            }
            // The flag is written whatever the parameters held, so initLink never requests install
            // parameters again once this callback has run; commit writes it synchronously.
            SharedPreferences sharedPre = mContext.getSharedPreferences("MY_PREFERENCE",
                    Context.MODE_PRIVATE);
            sharedPre.edit().putBoolean("key_Has_Get_InstallParams", true).commit();
        }

        @Override
        public void onError(String s) {

        }
    };

    @Override
    public void initView() {
        // The binding must exist before the listeners below are attached, because each view is
        // reached through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login);
        // Registration is needed for onWXEvent to receive the WeChat auth code and is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        privicy = getIntent().getBooleanExtra("privicy", false);
        DensityUtil.statusBarHide(this);
        binding.loginOther.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        binding.weixinRl.setOnClickListener(this);
        binding.phoneRl.setOnClickListener(this);
        binding.qqRl.setOnClickListener(this);

        // Only when the stored count equals 3 are the share API, link handling, presenter and
        // one-click helper set up here; otherwise initDialog does it after the user accepts.
        if ((int) SharedPreferencesUtils.getParam(this, "yinsidoushu", 0) == 3) {
            mUMShareAPI = UMShareAPI.get(this);
            initLink();
            initPricy();
        }
    }

    /**
     * initAkeytoIogin runs first so that checkRet and mAlicomAuthHelper are ready before any
     * phone-button tap uses them.
     */
    private void initPricy() {
        initAkeytoIogin();
        device_id = Settings.System.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
        presenter = new LoginPresenter(this, new LoginView() {
            @Override
            public void registerSucceed() {

            }

            @Override
            public void loginSucceed(String result) {
                // CLEAR_TOP together with finish() takes the login screen off the back stack once
                // the presenter reports success.
                Intent intent = new Intent(context, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }
        });

        // Values 1, 2 and 3 each reveal the matching prologin view; any other value, including the
        // default 0, leaves every one of them unchanged.
        int prologin = (int) SharedPreferencesUtils.getParam(context, "prologin", 0);
        switch (prologin) {
            case 1:
                binding.prologin1.setVisibility(View.VISIBLE);
                break;
            case 2:
                binding.prologin2.setVisibility(View.VISIBLE);
                break;
            case 3:
                binding.prologin3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Handles a link already carried by the launch intent, then asks for install parameters only
     * if they have never been received.
     */
    private void initLink() {
        mContext = this;
        Intent appIntent = getIntent();
        Uri uri = appIntent.getData();
        if (uri != null) {
            MobclickLink.handleUMLinkURI(this, uri, umlinkAdapter);
        }
        //没有提前获取唤醒参数，调用getInstallParams来获取唤醒信息
        if (!mContext.getSharedPreferences("MY_PREFERENCE", Context.MODE_PRIVATE)
                .getBoolean("key_Has_Get_InstallParams", false)) {
            // The request is delayed by 2000 ms on a Handler bound to the calling thread, and its
            // result arrives in umlinkAdapter.onInstall, which sets the flag checked above.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    MobclickLink.getInstallParams(mContext, umlinkAdapter);
                }
            }, 2000);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Covers links delivered to an instance that is already running; this also uses
        // umlinkAdapter and so relies on mContext having been set by initLink.
        Uri data = intent.getData();
        if (data != null) {
            MobclickLink.handleUMLinkURI(this, data, umlinkAdapter);
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.phoneRl) {//手机号登录
            if (!isAgree) {
                UITools.showToast("登录/注册前请先阅读并同意相关协议");
            } else {
                // With a supported environment, the auth page UI is configured anew on every tap
                // and a token is requested with a 5000 ms timeout; the result arrives in
                // mTokenListener.
                if (checkRet) {
                    configLoginTokenPort();
                    mAlicomAuthHelper.getLoginToken(this, 5000);
                } else {
                    intent = new Intent(context, VerificationCodeActivity.class);
                    startActivity(intent);
                }
            }
        } else if (id == R.id.weixinRl) {//微信登录
            if (!isAgree) {
                UITools.showToast("登录/注册前请先阅读并同意相关协议");
            } else {
                // A new API instance is created and registered on each tap; sendReq only starts
                // the authorization, and onWXEvent takes in the returned code.
                api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
                api.registerApp("YOUR_WX_APP_ID");
                SendAuth.Req req1 = new SendAuth.Req();
                req1.scope = "snsapi_userinfo";
                req1.state = "200";
                api.sendReq(req1);
            }
        } else if (id == R.id.qqRl) {//QQ登录
            if (!isAgree) {
                UITools.showToast("登录/注册前请先阅读并同意相关协议");
            } else {
                mTencent = Tencent.createInstance("YOUR_QQ_APP_ID", context.getApplicationContext());
                // Kept in a field because onActivityResult must hand this same listener to
                // Tencent.onActivityResultData.
                mIUiListener = new BaseUiListener();
                //all表示获取所有权限
                mTencent.login(context, "all", mIUiListener);
            }
        } else if (id == R.id.yonghu) {//服务协议
            intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", 0);
            context.startActivity(intent);
        } else if (id == R.id.yingsi) {//隐私政策
            intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", 1);
            context.startActivity(intent);
        } else if (id == R.id.agreeIv) {//同意协议
            // While consent is still pending, tapping the checkbox opens the consent dialog
            // without ticking it, so isAgree stays false until a later tap.
            if (privicy) {
                initDialog();
            } else {
                if (isAgree) {
                    isAgree = false;
                    binding.agreeIv.setImageResource(R.drawable.select_n);
                } else {
                    isAgree = true;
                    binding.agreeIv.setImageResource(R.drawable.select_y);
                }
            }
        } else if (id == R.id.loginOther) {//其他方式登录
            if (privicy) {
                initDialog();
            } else {
                intent = new Intent(context, OtherLoginActivity.class);
                startActivity(intent);
            }
        }
    }

    /**
     * On acceptance this starts the ad, analytics and QQ SDKs, then clears privicy and runs the
     * same setup that initView runs when consent is stored. On decline a first follow-up dialog
     * appears, then a second; accepting either reopens this dialog, and declining the second does
     * nothing.
     */
    private void initDialog() {
        DialogPrivacyView d = DialogPrivacyView.createDialogNew(LoginActivity.this);
        d.show();
        d.setOnYListening(new DialogPrivacyView.OnYListening() {
            @Override
            public void onClick() {
                TTAdManagerHolder.init(getApplicationContext());
                TTAdManagerHolder.start(getApplicationContext());
                UMConfigure.preInit(getApplicationContext(), "YOUR_UMENG_APP_KEY", BuildTools.getChannelStr());
                UMConfigure.setLogEnabled(false);
                new UmInitConfig().UMinit(getApplicationContext());
                // Tells the QQ SDK that consent has been given before any later
                // Tencent.createInstance or login call.
                Tencent.setIsPermissionGranted(true);
                privicy = false;
                mUMShareAPI = UMShareAPI.get(LoginActivity.this);
                initLink();
                initPricy();
            }

            @Override
            public void onClickExit() {
                PrivacyFirstDialog d = PrivacyFirstDialog.createDialogNew(LoginActivity.this.context);
                d.show();
                d.setOnYListening(new PrivacyFirstDialog.OnYListening() {
                    @Override
                    public void onClick() {
                        initDialog();
                    }

                    @Override
                    public void onClickExit() {
                        PrivacySecondDialog d = PrivacySecondDialog.createDialogNew(LoginActivity.this.context);
                        d.show();
                        d.setOnYListening(new PrivacySecondDialog.OnYListening() {
                            @Override
                            public void onClick() {
                                initDialog();
                            }

                            @Override
                            public void onClickExit() {
                            }
                        });
                    }
                });
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        //QQ登录回调
        if (requestCode == 11101) {
            // Only results with this request code are passed to the QQ SDK along with
            // mIUiListener; all results still reach the superclass.
            Tencent.onActivityResultData(requestCode, resultCode, data, mIUiListener);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * With the default EventBus thread mode this runs on the posting thread, and it only starts
     * the asynchronous token exchange.
     */
    @Subscribe
    public void onWXEvent(WXEvent event) {
        //利用返回的code，去获取access_token
        getAccess_token(event.code);
    }

    /**
     * Swaps the auth code for an access_token and openid, then chains into getUserMesg; a network
     * failure or a body lacking either key makes getString throw and ends in message 2.
     */
    private void getAccess_token(String code) {
        //获取授权
        String url = "https://api.weixin.qq.com/sns/oauth2/access_token?appid=" + "YOUR_WX_APP_ID"
                + "&secret=" + "YOUR_WX_APP_SECRET" + "&code="
                + code + "&grant_type=authorization_code";
        OkHttpClient mOKHttpClient = new OkHttpClient();
        Request mRequest = new Request.Builder().url(url).get().build();
        Call mCall = mOKHttpClient.newCall(mRequest);
        // OkHttp runs these callbacks on a background thread, so results go through `handler` and
        // not straight to views or the presenter.
        mCall.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    String openid = jsonObject.getString("openid").toString().trim();
                    String access_token = jsonObject.getString("access_token").toString().trim();
                    //App的所有账号中，openid是唯一标识

                    getUserMesg(access_token, openid);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        });
    }

    /**
     * Fetches the WeChat profile with the token and openid; nickname, headimgurl and openid are
     * stored in fields before message 0 is sent, so handleMessage reads complete values.
     */
    private void getUserMesg(String access_token, String openid) {
        String url = "https://api.weixin.qq.com/sns/userinfo?access_token=" + access_token
                + "&openid=" + openid;
        OkHttpClient okHttpClient1 = new OkHttpClient();
        Request request = new Request.Builder()
                .url(url).get().build();
        Call call = okHttpClient1.newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d(TAG, "onFailure: ");
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    String json = response.body().string();
                    JSONObject jsonObject = new JSONObject(json);
                    name = jsonObject.getString("nickname");
                    icon = jsonObject.getString("headimgurl");
                    aspUserOpenId = jsonObject.getString("openid");
                    handler.sendEmptyMessage(0);
                } catch (JSONException e) {
                    e.printStackTrace();
                    handler.sendEmptyMessage(2);
                }
            }
        });

    }

    /**
     * Built with the no-argument constructor during activity construction, so it runs on the main
     * thread. Code 0 sends the WeChat profile with login type "1" and code 1 sends the QQ profile
     * with type "2"; both need the presenter created in initPricy.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                presenter.threeLogin(device_id, aspUserOpenId, "1", name, icon);
            } else if (msg.what == 1) {
                presenter.threeLogin(device_id, aspUserOpenId, "2", aspUserNickname, aspUserHeadPortrait);
            } else if (msg.what == 2) {
                UITools.showToast("登录失败，请选择其他登录");
            }
            super.handleMessage(msg);
        }
    };

    /**
     * Handles QQ login in two stages: it reads openid, access_token and expires_in from the login
     * response and gives them to mTencent, then fetches the profile through UserInfo, whose
     * callback stores nickname and figureurl and sends message 1.
     */
    private class BaseUiListener implements IUiListener {
        @Override
        public void onComplete(Object response) {
            Log.e(TAG, "response:" + response);
            JSONObject obj = (JSONObject) response;
            try {

                String openID = obj.getString("openid");
                aspUserOpenId = openID;
                accessToken = obj.getString("access_token");
                String expires = obj.getString("expires_in");
                mTencent.setOpenId(openID);
                mTencent.setAccessToken(accessToken, expires);
                QQToken qqToken = mTencent.getQQToken();
                mUserInfo = new UserInfo(getApplicationContext(), qqToken);
                mUserInfo.getUserInfo(new IUiListener() {
                    @Override
                    public void onComplete(Object response) {
                        // A null profile response ends the flow with no message, so the user sees
                        // neither a login nor a failure toast.
                        if (response == null) {
                            return;
                        }
                        try {
                            JSONObject jo = (JSONObject) response;
                            aspUserNickname = jo.getString("nickname");
                            aspUserHeadPortrait = jo.getString("figureurl");
                            handler.sendEmptyMessage(1);
                        } catch (Exception e) {
                            handler.sendEmptyMessage(2);
                        }
                    }

                    @Override
                    public void onError(UiError uiError) {
                        handler.sendEmptyMessage(2);
                    }

                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onWarning(int i) {
                    }
                });
            } catch (JSONException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(2);
            }
        }

        @Override
        public void onError(UiError e) {
            handler.sendEmptyMessage(2);
        }

        @Override
        public void onCancel() {

        }

        @Override
        public void onWarning(int i) {

        }
    }

    @Override
    protected void onDestroy() {//解绑事件
        super.onDestroy();
        // Balances the register call in initView so the bus holds no reference to a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    private ProgressDialog mProgressDialog;

    /**
     * Builds the token listener, gets the PhoneNumberAuthHelper instance with it, sets the secret
     * and listener, checks the environment into checkRet and then pre-fetches the number with a
     * 5000 ms timeout. The secret is set before checkEnvAvailable and the prefetch so both run on
     * a configured helper.
     */
    private void initAkeytoIogin() {
        mTokenListener = new TokenResultListener() {
            @Override
            public void onTokenSuccess(final String ret) {
                Log.e("xxxxxx", "onTokenSuccess:" + ret);
                // Token callbacks may arrive off the main thread, and this work dismisses dialogs
                // and starts the presenter call, so it is moved onto the UI thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        TokenRet retss = null;
                        try {
                            retss = JSON.parseObject(ret, TokenRet.class);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        //600001表示授权页拉起成功，此时还没有token
                        if (retss != null && !"600001".equals(retss.getCode())) {
                            token = retss.getToken();
                            mAlicomAuthHelper.quitLoginPage();
                            presenter.oneClickLogin(token, device_id);
                        }
                    }
                });
            }

            @Override
            public void onTokenFailed(final String ret) {
                Log.e("xxxxxx", "onTokenFailed:" + ret);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        hideLoadingDialog();
                        // The auth page's own loading indicator is hidden as well, so the page
                        // does not stay in a loading state after a failure.
                        mAlicomAuthHelper.hideLoginLoading();

                        TokenRet retss = null;
                        try {
                            retss = JSON.parseObject(ret, TokenRet.class);
                            Log.e("xxxxxx", "onTokenFailed1:" + retss.getCode());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                        // Code 700001 opens VerificationCodeActivity with no toast; any other
                        // code, or a body that fails to parse, shows a failure toast and then
                        // opens the same screen.
                        if (retss != null && "700001".equals(retss.getCode())) {
                            Intent intent = new Intent(LoginActivity.this, VerificationCodeActivity.class);
                            startActivity(intent);

                        } else {
                            UITools.showToast("一键登录失败，请选择其他登录");
                            Intent intent = new Intent(LoginActivity.this, VerificationCodeActivity.class);
                            startActivity(intent);
                        }
                    }
                });
            }
        };
        //1.初始化，获取认证服务实例
        mAlicomAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenListener);
        String secret = "YOUR_AUTH_SDK_SECRET";
        mAlicomAuthHelper.setAuthSDKInfo(secret);
        mAlicomAuthHelper.setAuthListener(mTokenListener);
        //2.检查当前环境是否支持一键登录
        checkRet = mAlicomAuthHelper.checkEnvAvailable();
        //3.预取号，加速授权页拉起
        accelerateLoginPage(5000);
    }

    /**
     * Does nothing when the helper is absent; both prefetch results are ignored, as the call only
     * speeds up the later auth page launch.
     */
    private void accelerateLoginPage(int timeOut) {
        if (mAlicomAuthHelper == null) {
            return;
        }
        //拉取授权页调用接口预取号
        mAlicomAuthHelper.accelerateLoginPage(timeOut, new PreLoginResultListener() {
            @Override
            public void onTokenFailed(String vendor, String ret) {
            }

            @Override
            public void onTokenSuccess(String s) {
            }
        });
    }

    /**
     * Dismisses mProgressDialog only when it is non-null, so it is safe to call from the token
     * callbacks in any state.
     */
    public void hideLoadingDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * 自定义授权页面UI配置。
     * 自定义授权页面UI(配置背景、导航栏、logo、按钮等UI样式,详情参考文档)
     */
    private void configLoginTokenPort() {
        //Android 8.0 跟随前一界面方向，其余版本传感器竖屏
        int screenOrientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Resource-based images use the resource id turned into a string for the path setters;
        // setPrivacyState(false) leaves the auth page's own privacy box unticked each time the
        // page opens.
        mAlicomAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()

                .setNavHidden(false)

                .setNavText("")

                .setNavTextSize(0)

                .setPageBackgroundDrawable(getDrawable(R.drawable.bg_black))

                .setNavColor(Color.parseColor("#141316"))//导航栏背景颜色

                .setNavReturnImgPath(String.valueOf(R.mipmap.back_white))//设置导航栏返回按钮的图片

                .setNavTextColor(Color.parseColor("#ffffff"))//导航栏标题文字颜色

                .setStatusBarHidden(true)

                .setLogoOffsetY(88)//logo相对标题栏下边缘y偏移

                .setLogoImgPath(String.valueOf(R.mipmap.ic_launcher))//logo图片路径

                .setLogoHeight(72)//logo高度

                .setLogoWidth(72)

                .setNumFieldOffsetY(194)//号码栏相对于标题栏下边缘y偏移

                .setNumberColor((Color.parseColor("#ffffff")))//设置手机号码字体颜色

                .setNumberSize(32)//设置手机号码字体大小

                .setSloganOffsetY(244)
                .setSloganTextSize(12)//设置slogan文字字体大小
                .setSloganTextColor(Color.parseColor("#ffffff"))//设置slogan文字颜色

                .setLogBtnTextSize(18)//设置登录按钮上文字的大小

                .setLogBtnTextColor(Color.parseColor("#ffffff"))//设置登录按钮文字颜色

                .setLogBtnMarginLeftAndRight(0)

                .setSwitchAccText("手机验证登录")//更换账号字体

                .setSwitchAccTextColor(Color.parseColor("#407DFE"))//更换账号字体颜色

                .setSwitchOffsetY_B(310)//更换账号字体相对于导航栏底部距离

                .setSwitchAccTextSize(14)// 切换按钮字体大小

                .setPrivacyOffsetY_B(30)//隐私栏相对于屏幕底部y偏移

                .setPrivacyMargin(40)//隐私栏左右边距

                .setLogBtnWidth(320)//登录按钮宽度

                .setLogBtnHeight(48)

                .setLogBtnOffsetY_B(360)

                .setLogBtnBackgroundPath(String.valueOf(R.drawable.shadow24_blue))//背景样式

                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#ffffff"))//隐私政策文字颜色

                .setPrivacyState(false)//设置隐私政策选中状态

                .setCheckboxHidden(false)//显示隐私政策勾选框

                .setCheckedImgDrawable(getDrawable(R.drawable.check_select_two))//设置勾选框图片

                .setStatusBarColor(Color.TRANSPARENT)

                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LOW_PROFILE)

                .setLightColor(true)

                .setVendorPrivacyPrefix("《")

                .setVendorPrivacySuffix("》")

                .setScreenOrientation(screenOrientation)

                .create());

    }
}
