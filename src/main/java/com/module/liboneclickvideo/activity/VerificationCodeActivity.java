/*
 * Logs a user in with a phone number and SMS code. initView wires the clicks, reads the device id
 * and builds a LoginPresenter whose loginSucceed callback opens MainActivity and closes this
 * screen, then sets up the code timer. onClick requires the agreement checkbox, a phone and a code
 * before calling presenter.login, and opens RegisterActivity in register or forget mode. Code
 * requests pass through the isyzm flag, which a 60-second CountDownTimer clears and restores.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.feedbacklib.base.ActivityBase;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.ActivityVerificationCodeBinding;
import com.module.liboneclickvideo.mvp.LoginPresenter;
import com.module.liboneclickvideo.mvp.view.LoginView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

public class VerificationCodeActivity extends ActivityBase implements View.OnClickListener {
    ActivityVerificationCodeBinding binding;
    private boolean isShow = false;
    /**
     * Agreement checkbox state; submit refuses to log in until it is true.
     */
    private boolean isAgree = false;
    private Intent intent;
    private String newPhone;
    private long timing;
    private CountDownTimer timers;
    private LoginPresenter presenter;
    private String device_id;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_verification_code);
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);

        // ANDROID_ID is read once here and sent with every login attempt.
        device_id = Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID);
        presenter = new LoginPresenter(this, new LoginView() {
            @Override
            public void loginSucceed(String token) {
                Intent intent = new Intent(VerificationCodeActivity.this, MainActivity.class);
                // setFlags replaces any existing flags with CLEAR_TOP, then addFlags ORs in
                // NEW_TASK, so both apply to the MainActivity launch.
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                // Finishing keeps this login screen off the back stack after a successful login.
                finish();
            }

            @Override
            public void registerSucceed() {
            }
        });
        // Called after the presenter exists; it attaches the code button's listener and creates
        // timers, which onDestroy cancels.
        initVerificationCode();
    }

    @Override
    public void onClick(View v) {
        // Clicks are discarded whenever OnClickUtil.isFastClick() returns false.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();
        if (i == R.id.submit) {
            // Checks run in order and the first failure shows a toast and returns, so an unticked
            // agreement hides any missing-phone or missing-code message.
            if (!isAgree) {
                UITools.showToast("登录/注册前请先阅读并同意相关协议");
                return;
            }
            newPhone = binding.accountEt.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            String verificationCode = binding.verificationCodeEt.getText().toString().trim();
            if (TextUtils.isEmpty(verificationCode)) {
                UITools.showToast("请输入验证码");
                return;
            }
            presenter.login(newPhone, verificationCode, device_id);
        } else if (i == R.id.backIv) {
            finish();
        } else if (i == R.id.register) {
            intent = new Intent(context, RegisterActivity.class);
            // RegisterActivity treats "register" as register mode and every other value, such as
            // "forget", as the password-reset mode.
            intent.putExtra("types", "register");
            startActivity(intent);
        } else if (i == R.id.forget) {
            intent = new Intent(context, RegisterActivity.class);
            intent.putExtra("types", "forget");
            startActivity(intent);
        } else if (i == R.id.biy) {

        } else if (i == R.id.yonghu) {
            intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", 0);
            context.startActivity(intent);
        } else if (i == R.id.yingsi) {
            intent = new Intent(context, PrivacyPolicyActivity.class);
            intent.putExtra("position", 1);
            context.startActivity(intent);
        } else if (i == R.id.agreeIv) {
            if (isAgree) {
                isAgree = false;
                binding.agreeIv.setImageResource(R.drawable.select_n);
            } else {
                isAgree = true;
                binding.agreeIv.setImageResource(R.drawable.select_y);
            }
        } else if (v.getId() == R.id.verificationCodeTv) {
            newPhone = binding.accountEt.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            // isyzm stays false from the request until the timer's onFinish, so repeated taps
            // within the 60 seconds send nothing; this screen always requests type 3.
            if (isyzm) {
                binding.verificationCodeEt.setFocusable(true);
                binding.verificationCodeEt.setFocusableInTouchMode(true);
                binding.verificationCodeEt.setCursorVisible(true);
                binding.verificationCodeEt.requestFocus();
                timers.start();
                isyzm = false;
                presenter.verificationcode(newPhone, 3);
            }
        }
    }

    boolean isyzm = true;

    private void initVerificationCode() {
        binding.verificationCodeTv.setOnClickListener(this);
        // Ticks every 1000 ms for 60000 ms; whole seconds come from integer division, so 30500 ms
        // shows "30s".
        timers = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                binding.verificationCodeTv.setText(millisUntilFinished / 1000 + "s");
                timing = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                binding.verificationCodeTv.setText("重新发送");
                isyzm = true;
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before the activity goes away so that no tick updates a destroyed
        // view.
        timers.cancel();
        super.onDestroy();
    }
}
