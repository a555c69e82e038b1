/*
 * Splash screen that first obtains privacy consent, then shows a startup advert and moves on to
 * the main or login screen. On first launch only the consent dialogs run; after consent, a
 * logged-in user with no cached channel config gets it fetched first, and every path then reaches
 * initJump, which asks AdvertPresenter for the splash advert. The result comes back through
 * advertView, which shows an image advert with a countdown, hands over to a SplashAdView, or
 * leaves at once. The handler drives all exits: message 0 is a one-second countdown tick and
 * message 1 means leave now, both ending in goMainActivity.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;
import cn.com.mobile.networklib.network.XResponse;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.bean.BannersBean;
import com.module.liboneclickvideo.bean.ChannelBean;
import com.module.liboneclickvideo.config.SplashAdView;
import com.module.liboneclickvideo.databinding.ActivityOpeningPageBinding;
import com.module.liboneclickvideo.dialog.DialogPrivacyView;
import com.module.liboneclickvideo.dialog.PrivacyFirstDialog;
import com.module.liboneclickvideo.dialog.PrivacySecondDialog;
import com.module.liboneclickvideo.mvp.AdvertPresenter;
import com.module.liboneclickvideo.mvp.view.AdvertView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.BuildTools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class OpeningPageActivity extends AppCompatActivity implements AdvertView {

    ActivityOpeningPageBinding binding;

    private AdvertPresenter  advertPresenter;


    /**
     * Seconds left on the countdown, replaced by the advert's staySecond. With staySecond "3" the
     * label reads "3s 跳过"; ticks take it to 2, then 1, then 0, and the tick that reaches 0 calls
     * goMainActivity, about three seconds after the advert appears.
     */
    private int times = 1;
    /**
     * Message 0 decrements and reschedules itself; message 1 skips the countdown and goes straight
     * to the next screen.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 0) {
                times--;
                // Only non-negative values are written to the label.
                if (times >=0) {
                    binding.tvCountdown.setText(times + "s 跳过");
                }
                // A new tick is queued only while time remains, so the chain stops by itself at
                // zero.
                if (times <= 0) {
                    goMainActivity();
                } else {
                    handler.sendEmptyMessageDelayed(0, 1000);
                }
            } else if (msg.what == 1) {
                goMainActivity();
            }
            super.handleMessage(msg);
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_opening_page);
        DensityUtil.statusBarHide(this);
        // Until the privacy policy is accepted (recorded as "yinsidoushu" 3), only the consent
        // dialog runs; accepting leaves the splash at once.
        if ((int) SharedPreferencesUtils.getParam(this, "yinsidoushu", 0) != 3) {
            initDialog();
            return;
        }

        // Logged-in users need the channel config before the advert; a config already held in the
        // static App.channelBean is reused instead of fetched again.
        if (SpUtils.getLogin()){
            if (App.channelBean!=null) {
                initJump();
            }else {
                getChannel();
            }

        }else {
            initJump();
        }
    }

    //根据渠道号获取跳转配置
    public void getChannel() {
        // Requests the config for this build's channel string and stores it in App.channelBean
        // only on code 200 with data. Non-200 replies and errors still call initJump, so the
        // splash never waits on this request.
        RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class)
                .getChannel(BuildTools.getChannelStr())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse<ChannelBean>>(this) {
                    @Override
                    public void onNext(XResponse<ChannelBean> response) {
                        super.onNext(response);
                        if (response.getCode() == 200) {
                            if (response.getData() != null) {
                                App.channelBean = response.getData();
                            }
                        }
                        initJump();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        UITools.showToast(OpeningPageActivity.this, "配置接口请求失败");
                        initJump();
                    }
                });
    }


    /**
     * Starts the advert request, whose answer arrives in advertView. The skip button removes
     * queued ticks first, so a pending tick cannot start a second navigation.
     */
    private void initJump() {
        advertPresenter = new AdvertPresenter(this, this);
        advertPresenter.getAdvertisingList(AppData.AdvertSplash);
        //点击跳过直接进入
        binding.tvCountdown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                handler.removeMessages(0);
                goMainActivity();
            }
        });
    }

    /**
     * Chain of consent dialogs. Accepting stores 3 under "yinsidoushu" and posts message 1 after
     * 100 ms. Declining shows PrivacyFirstDialog, whose confirm reopens a new consent dialog and
     * whose decline shows PrivacySecondDialog. That dialog's confirm also reopens the consent
     * dialog, and its decline finishes the activity without opening another screen.
     */
    private void initDialog() {
        DialogPrivacyView dialog = DialogPrivacyView.createDialogNew(this);
        dialog.show();
        dialog.setOnYListening(new DialogPrivacyView.OnYListening() {
            @Override
            public void onClick() {
                SharedPreferencesUtils.setParam(OpeningPageActivity.this, "yinsidoushu", 3);
                handler.sendEmptyMessageDelayed(1, 100);
            }

            @Override
            public void onClickExit() {
                PrivacyFirstDialog dialog = PrivacyFirstDialog.createDialogNew(OpeningPageActivity.this);
                dialog.show();
                dialog.setOnYListening(new PrivacyFirstDialog.OnYListening() {
                    @Override
                    public void onClick() {
                        initDialog();
                    }

                    @Override
                    public void onClickExit() {
                        PrivacySecondDialog dialog = PrivacySecondDialog.createDialogNew(OpeningPageActivity.this);
                        dialog.show();
                        dialog.setOnYListening(new PrivacySecondDialog.OnYListening() {
                            @Override
                            public void onClick() {
                                initDialog();
                            }

                            @Override
                            public void onClickExit() {
                                OpeningPageActivity.this.finish();
                            }
                        });
                    }
                });
            }
        });
    }


    /**
     * The target depends on AppData.getifLogin: 1 opens MainActivity and any other value opens
     * LoginActivity. Finishing keeps Back from returning to the splash.
     */
    private void goMainActivity() {
        Intent intent = new Intent();
        if (AppData.getifLogin(this)==1) {
            intent.setClass(this, MainActivity.class);
        } else {
            intent.setClass(this, LoginActivity.class);
        }
        startActivity(intent);
        finish();
    }


    private void initTimer() {
        handler.sendEmptyMessageDelayed(0, 1000);
    }


    /**
     * Drops every queued 0 and 1 message so a delayed message cannot start an activity after the
     * splash is gone.
     */
    @Override
    protected void onDestroy() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }

        super.onDestroy();
    }

    /**
     * adType "1" is an image advert with a countdown, "2" uses the SplashAdView, and anything
     * else, including null, leaves at once. "1".equals also handles a null adType.
     */
    @Override
    public void advertView(BannersBean bannersBean) {
        if("1".equals(bannersBean.adType)){
            binding.splashRl.setVisibility(View.VISIBLE);
            List<BannersBean> beans = bannersBean.adList;
            if (beans != null && beans.size() > 0) {
                BannersBean bean = beans.get(0);
                // The countdown starts from the first advert's staySecond before its image has
                // loaded.
                times = Integer.valueOf(bean.staySecond);
                binding.tvCountdown.setVisibility(View.VISIBLE);
                binding.tvCountdown.setText(times + "s 跳过");
                initTimer();
                // The image is fetched without disk caching and set on the image view once it is
                // ready.
                Glide.with(this)
                        .load(bean.url)
                        .diskCacheStrategy(DiskCacheStrategy.NONE)
                        .into(new SimpleTarget<Drawable>() {
                            @Override
                            public void onResourceReady(Drawable resource, Transition<? super Drawable> transition) {
                                binding.img.setImageDrawable(resource);
                            }
                        });
                // linkType "1" opens linkTarget in WebHtmlActivity; other types go through
                // AppData.jumpActivity. The click does not cancel the countdown, so goMainActivity
                // still runs when it reaches zero.
                binding.splashRl.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if(bean.linkType.equals("1")) {
                            Intent intent = new Intent(OpeningPageActivity.this, WebHtmlActivity.class);
                            intent.putExtra("url", bean.linkTarget);
                            startActivity(intent);
                        }else{
                            AppData.jumpActivity(OpeningPageActivity.this, bean);
                        }
                    }
                });
            } else {
                // An image advert with no entries leaves at once.
                handler.sendEmptyMessage(1);
            }
        }else if("2".equals(bannersBean.adType)){
            // This advert view runs its own display with no countdown here; jump, timeout and
            // click all send message 1.
            binding.splashView.setVisibility(View.VISIBLE);
            binding.splashView.setOnSplashAdViewListener(new SplashAdView.OnSplashAdViewListener(){

                @Override
                public void onJump() {
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onTimeOut() {
                    handler.sendEmptyMessage(1);
                }

                @Override
                public void onAdClick() {
                    handler.sendEmptyMessage(1);
                }
            });
        }else{
            handler.sendEmptyMessage(1);
        }
    }

    /**
     * Floating adverts are ignored on this screen.
     */
    @Override
    public void advertFloat(BannersBean bannersBean) {

    }
}
