/*
 * Runs one form in two modes chosen by the "types" intent extra: "register" shows the register
 * labels and agreement row and reads the device id, while any other value, or none, hides the
 * agreement row and acts as a forgot-password form. initView wires every clickable view to
 * onClick, builds the 60-second code timer and a LoginPresenter whose registerSucceed callback
 * closes the screen. onClick checks phone, code and both password fields before handing them to
 * the presenter. The isyzm flag, shared with the timer, allows one code request per countdown.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.base.ActivityBase;
import com.module.liboneclickvideo.databinding.ActivityRegisterBinding;
import com.module.liboneclickvideo.mvp.LoginPresenter;
import com.module.liboneclickvideo.mvp.view.LoginView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

public class RegisterActivity extends ActivityBase implements View.OnClickListener {
    ActivityRegisterBinding binding;
    /**
     * isShow and isShow1 track whether the first and second password fields are currently shown as
     * plain text; both start masked.
     */
    private boolean isShow = false;
    private boolean isShow1 = false;
    private Intent intent;
    private String newPhone = "";
    /**
     * Whole seconds left in the current countdown, written by each timer tick.
     */
    private long timing;
    private CountDownTimer timers;
    private LoginPresenter presenter;
    private String device_id;
    private String types;
    /**
     * Agreement checkbox state; it blocks submit only in register mode.
     */
    private boolean isAgree = false;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_register);
        DensityUtil.statusBarHide(this);
        binding.biy.setOnClickListener(this);
        binding.biy1.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.backIv.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        binding.goLogin.setOnClickListener(this);
        // getStringExtra returns null when the extra is absent, and "register".equals(null) is
        // false, so a missing extra falls into the forgot-password branch.
        types = getIntent().getStringExtra("types");
        if ("register".equals(types)) {
            binding.loginType.setText("注册");
            binding.submit.setText("注册");
            // The device id is read only in this branch, so in forgot-password mode device_id
            // stays null when it is passed to presenter.register.
            device_id = Settings.System.getString(this.getContentResolver(), Settings.System.ANDROID_ID);
        } else {
            binding.loginType.setText("忘记密码");
            binding.submit.setText("保存");
            binding.bottomLl.setVisibility(View.GONE);
        }
        // Must run before any click on the code button and before onDestroy, because it attaches
        // that button's listener and creates timers.
        initVerificationCode();
        presenter = new LoginPresenter(context, new LoginView() {
            @Override
            public void loginSucceed(String token) {

            }

            @Override
            public void registerSucceed() {
                register();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Any click is dropped whenever OnClickUtil.isFastClick() returns false, before the view
        // id is even checked.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int i = v.getId();
        // Checks stop at the first failure with a toast and send nothing: for example a filled
        // phone with an empty code field shows the code prompt and never reaches the password
        // checks.
        if (i == R.id.submit) {
            if ("register".equals(types)) {
                if (!isAgree) {
                    UITools.showToast("登录/注册前请先阅读并同意相关协议");
                    return;
                }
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
            String password = binding.passwordEt.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                UITools.showToast("请输入设置密码");
                return;
            }
            String password1 = binding.passwordEt1.getText().toString().trim();
            if (TextUtils.isEmpty(password1)) {
                UITools.showToast("请再次输入设置密码");
                return;
            }
            // Both entries are trimmed before the comparison, so "abc " and "abc" count as equal.
            if (!password.equals(password1)) {
                UITools.showToast("两次输入密码不一致");
                return;
            }
            // The mode reaches the presenter through the types argument, so both branches make the
            // same call with the same arguments.
            if ("register".equals(types)) {
                presenter.register(newPhone, password, verificationCode, types, device_id);
            } else {
                presenter.register(newPhone, password, verificationCode, types, device_id);
            }
        } else if (i == R.id.backIv || i == R.id.goLogin) {
            finish();
        } else if (i == R.id.biy) {
            // Each tap flips between the masked web-password input type and the visible-password
            // type and swaps the eye icon to match; the second field uses its own flag the same
            // way.
            if (isShow) {
                isShow = false;
                binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.biy.setBackgroundResource(R.mipmap.password_guan);
            } else {
                isShow = true;
                binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.biy.setBackgroundResource(R.mipmap.password_kai);
            }
        } else if (i == R.id.biy1) {
            if (isShow1) {
                isShow1 = false;
                binding.passwordEt1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.biy1.setBackgroundResource(R.mipmap.password_guan);
            } else {
                isShow1 = true;
                binding.passwordEt1.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                binding.biy1.setBackgroundResource(R.mipmap.password_kai);
            }
        } else if (i == R.id.verificationCodeTv) {
            newPhone = binding.accountEt.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            // While a countdown runs isyzm is false, so taps on the code button do nothing until
            // onFinish sets it back to true.
            if (isyzm) {
                if ("register".equals(types)) {
                    // The code field is made focusable and given focus so the user can type the
                    // code while waiting.
                    binding.verificationCodeEt.setFocusable(true);
                    binding.verificationCodeEt.setFocusableInTouchMode(true);
                    binding.verificationCodeEt.setCursorVisible(true);
                    binding.verificationCodeEt.requestFocus();
                    timers.start();
                    isyzm = false;
                    // Register mode requests the code with type 3 and the other mode with type 1;
                    // in both, the timer starts before the request is sent.
                    presenter.verificationcode(newPhone, 3);
                } else {
                    binding.verificationCodeEt.setFocusable(true);
                    binding.verificationCodeEt.setFocusableInTouchMode(true);
                    binding.verificationCodeEt.setCursorVisible(true);
                    binding.verificationCodeEt.requestFocus();
                    timers.start();
                    isyzm = false;
                    presenter.verificationcode(newPhone, 1);
                }
            }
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
        }
    }

    /**
     * True when a new verification code may be requested; shared between onClick and the timer's
     * onFinish.
     */
    boolean isyzm = true;

    private void initVerificationCode() {
        binding.verificationCodeTv.setOnClickListener(this);
        // Counts 60000 ms in 1000 ms steps; onTick shows whole seconds by integer division, so
        // 59000 ms shows "59s" and 58999 ms shows "58s", and onFinish restores the resend label
        // and allows requests again.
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

    /**
     * Invoked from the presenter's registerSucceed callback; closing the screen returns to
     * whatever activity launched it.
     */
    public void register() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling first stops further ticks from writing to the binding of a destroyed
        // activity.
        timers.cancel();
        super.onDestroy();
    }
}
