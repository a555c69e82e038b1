/*
 * Collects a phone number and an SMS verification code in a centered dialog that back press and
 * outside taps cannot close. Tapping the code label sends the phone number through
 * validatorVerCode and starts a 60-second countdown that blocks another send until it ends.
 * Tapping OK checks both fields, shows a LoadingDialog and submits them through register. Both
 * requests use Retrofit services from RetrofitUtil with RxJava, working on the io scheduler and
 * delivering results on the main thread. This code closes the dialog only on a close tap or a
 * response with code 200.
 */
package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import cn.com.mobile.networklib.network.MyObserver;
import cn.com.mobile.networklib.network.RetrofitUtil;
import cn.com.mobile.networklib.network.XResponse;

import com.module.liboneclickvideo.App;
import com.module.liboneclickvideo.IService;
import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.utils.UITools;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class VerificationDialog extends Dialog implements View.OnClickListener {
    private Activity activity;
    private EditText content;
    private TextView typeTv;
    EditText accountEt;
    EditText verificationCodeEt;
    TextView verificationCodeTv;
    private CountDownTimer timers;
    /**
     * True while a new code may be requested; cleared when a countdown starts and set again when
     * it finishes.
     */
    boolean isyzm = true;
    private LoadingDialog loadingDialog;

    public VerificationDialog(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        this.activity = activity;
        Window window = getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.CENTER;       //此处可以设置dialog显示的位置
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);//添加动画
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.verification_dialog_layout);
        // With back press and outside taps disabled, the close button and a successful
        // verification are the only ways this code closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        findViewById(R.id.okTv).setOnClickListener(this);
        findViewById(R.id.close).setOnClickListener(this);
        accountEt = findViewById(R.id.accountEt);
        verificationCodeEt = findViewById(R.id.verificationCodeEt);
        verificationCodeTv = findViewById(R.id.verificationCodeTv);
        verificationCodeTv.setOnClickListener(this);
        initVerificationCode();
    }

    // 验证码
    private void initVerificationCode() {
        // Runs 60 seconds with 1-second ticks, and the label shows whole seconds left by integer
        // division, e.g. 59400 ms left shows "59s". onFinish puts back the resend label and resets
        // isyzm so another code can be requested.
        timers = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                verificationCodeTv.setText(millisUntilFinished / 1000 + "s");
                timing = millisUntilFinished / 1000;
            }

            @Override
            public void onFinish() {
                verificationCodeTv.setText("重新发送");
                isyzm = true;
            }
        };
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the countdown so its ticks no longer update the label. timers is created from
        // onCreate, so this relies on onCreate having run.
        timers.cancel();
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.okTv) {
            newPhone = accountEt.getText().toString().trim();
            // The phone is trimmed before its empty check, while the code is checked exactly as
            // typed.
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            String code = verificationCodeEt.getText().toString();
            if (TextUtils.isEmpty(code)) {
                UITools.showToast("请输入验证码");
                return;
            }
            // A fresh LoadingDialog is made for each submission and must exist before register
            // runs, because register's callbacks dismiss it.
            loadingDialog = new LoadingDialog(activity);
            loadingDialog.show();
            register(newPhone,code);
        } else if (id == R.id.close) {
            dismiss();
        } else if (id == R.id.verificationCodeTv) {
            newPhone = accountEt.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            // While a countdown runs, isyzm is false, so taps only re-check the phone and send
            // nothing.
            if (isyzm) {
                verificationCodeEt.setFocusable(true);
                verificationCodeEt.setFocusableInTouchMode(true);
                verificationCodeEt.setCursorVisible(true);
                verificationCodeEt.requestFocus();
                timers.start();
                isyzm = false;
                // newPhone was just set from the trimmed field, and validatorVerCode reads it
                // instead of taking a parameter.
                validatorVerCode();
            }
        }
    }

    //提交手机号和验证码进行验证
    public void register(String phone,String code) {
        loadingDialog.show();
        // Phone and code are turned into a request body by getTypeToBody; observing on the main
        // thread lets the callbacks touch views and show toasts.
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, String> collection = new HashMap<>();
        collection.put("phone", phone);
        collection.put("code", code);
        service.registerVer(RetrofitUtil.getRetrofitUtil().getTypeToBody(collection))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(activity) {
                    @Override
                    public void onNext(XResponse response) {
                        loadingDialog.dismiss();
                        super.onNext(response);
                        // The loading dialog is already closed here, and any other code leaves
                        // this dialog open for another attempt.
                        if (response.code == 200) {
                            UITools.showToast("验证成功");
                            VerificationDialog.this.dismiss();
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
     * Set by either button handler from the account field and read by validatorVerCode.
     */
    private String newPhone;
    private long timing;

    //获取手机验证码
    public void validatorVerCode() {
        IService service = RetrofitUtil.getRetrofitUtil().getRetrofitToken(App.BaseUrl).create(IService.class);
        Map<String, String> collection = new HashMap<>();
        collection.put("phone", newPhone);
        // Sent as a plain map rather than through getTypeToBody as register does; the response
        // only gets MyObserver's default handling.
        service.validatorVerCode(collection)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new MyObserver<XResponse>(activity) {
                    @Override
                    public void onNext(XResponse response) {
                        super.onNext(response);
                    }
                });
    }

    public interface OnClickListening {
        void onOk(String code);
    }

    public OnClickListening onClickListening;

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }
}
