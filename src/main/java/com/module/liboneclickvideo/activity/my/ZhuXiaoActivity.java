/*
 * Account cancellation screen. A confirmed tap calls the server's cancellation endpoint. Only a
 * code of 200 clears local login state, shows a toast, posts FinishEvent so SettingActivity and
 * other subscribers close, and restarts at LoginActivity in a new task. Any other code, or a
 * request error, just closes the loading dialog and leaves the user signed in on this screen.
 */
package com.module.liboneclickvideo.activity.my;

import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.SharedPreferencesUtils;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.AppData;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.LoginActivity;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.databinding.ActivityZhuxiaoBinding;
import com.module.liboneclickvideo.dialog.LoadingDialog;
import com.module.liboneclickvideo.dialog.LogoutDialog;
import com.module.liboneclickvideo.event.FinishEvent;
import com.module.liboneclickvideo.utils.SpUtils;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Retrofit;

/**
 * 类描述:账号注销
 */
public class ZhuXiaoActivity extends ActivityBase implements View.OnClickListener {
    ActivityZhuxiaoBinding binding;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_zhuxiao);
        binding.titles.backIv.setOnClickListener(this);
        binding.zhuxiao.setOnClickListener(this);
        binding.titles.title.setText("账号注销");
    }

    @Override
    public void onClick(View v) {
        if (!OnClickUtil.isFastClick()) return;
        int id = v.getId();
        if (id == R.id.backIv) {
            finish();
        } else if (id == R.id.zhuxiao) {
            // Cancellation is only requested from the dialog's onOk, after the user confirms.
            final LogoutDialog logoutDialog = new LogoutDialog(context);
            logoutDialog.show();
            logoutDialog.setOnClickListening(new LogoutDialog.OnClickListening() {
                @Override
                public void onOk() {
                    getZhuXiao();
                }
            });
        }
    }

    /**
     * 注销
     */
    public void getZhuXiao() {
        // Dismissed on both the response path and the error path.
        LoadingDialog loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
        Retrofit retrofit = RetrofitUtil.getRetrofitUtil().getRetrofitToken(AppData.BaseUrl);
        IService service = retrofit.create(IService.class);
        service.getZhuXiao()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(context) {
                    @Override
                    public void onNext(XResponse xResponse) {
                        super.onNext(xResponse);
                        loadingDialog.dismiss();
                        // A non-200 answer leaves all local login state unchanged.
                        if (xResponse.code != 200) {
                            return;
                        }
                        // Uses the same reset steps as SettingActivity.initLogout, plus a success
                        // toast; changes to one likely belong in both.
                        SpUtils.setLogin(false);
                        SharedPreferencesUtils.clear(context, "taskvideo");
                        UITools.showToast("注销成功");
                        EventBus.getDefault().post(new FinishEvent());
                        AppData.setifLogin(context, 0);
                        Intent intent = new Intent(context, LoginActivity.class);
                        // CLEAR_TASK empties the back stack, so pressing back cannot return to
                        // screens from the cancelled session.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Unlike logout in SettingActivity, a failed request does not reset local
                        // state.
                        loadingDialog.dismiss();
                    }

                });
    }

}
