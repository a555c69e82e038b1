/*
 * Phone-and-password login screen. initView binds the layout, attaches this activity as the click
 * listener for each control, and creates a LoginPresenter whose success callback opens
 * MainActivity. Every click goes through onClick, which dispatches on the view id. Submitting
 * needs the agreement box ticked and a non-empty phone and password, then calls loginNew. Other
 * controls open the register, forgot-password or policy screens, or toggle password visibility and
 * agreement.
 */
package com.module.liboneclickvideo.activity;

import android.content.Intent;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import cn.com.mobile.feedbacklib.base.ActivityBase;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.ActivityLoginOtherBinding;
import com.module.liboneclickvideo.mvp.LoginPresenter;
import com.module.liboneclickvideo.mvp.view.LoginView;
import com.module.liboneclickvideo.utils.DensityUtil;
import com.module.liboneclickvideo.utils.UITools;
import com.module.liboneclickvideo.utls.OnClickUtil;

public class OtherLoginActivity extends ActivityBase implements View.OnClickListener{
    ActivityLoginOtherBinding binding;
    private Intent intent;

    /**
     * Whether the password is currently shown as plain text; starts hidden.
     */
    private boolean isShow=false;
    private LoginPresenter presenter;
    /**
     * Agreement checkbox state. It starts false, so agreeIv must be tapped before submit does
     * anything.
     */
    private boolean isAgree = false;
    private String newPhone;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_other);
        DensityUtil.statusBarHide(this);
        binding.backIv.setOnClickListener(this);
        binding.biy.setOnClickListener(this);
        binding.register.setOnClickListener(this);
        binding.forget.setOnClickListener(this);
        binding.submit.setOnClickListener(this);
        binding.yonghu.setOnClickListener(this);
        binding.yingsi.setOnClickListener(this);
        binding.agreeIv.setOnClickListener(this);
        // The token passed to loginSucceed is not read here. CLEAR_TOP with NEW_TASK puts
        // MainActivity on top, and registerSucceed does nothing because this screen only logs in.
        presenter = new LoginPresenter(this,new LoginView(){
            @Override
            public void loginSucceed(String token) {
                Intent intent = new Intent(OtherLoginActivity.this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
                finish();
            }

            @Override
            public void registerSucceed() {
            }
        });
    }


    @Override
    public void onClick(View view) {
        // A click is handled only when OnClickUtil.isFastClick() returns true; any other click is
        // dropped before dispatch.
        if (!OnClickUtil.isFastClick()) {
            return;
        }
        int id = view.getId();
        if(id == R.id.submit){
            // Checks run in order (agreement, phone, password), and only the first failure is
            // shown as a toast.
            if (!isAgree){
                UITools.showToast("登录/注册前请先阅读并同意相关协议");
                return;
            }
            newPhone = binding.accountEt.getText().toString().trim();
            if (TextUtils.isEmpty(newPhone)) {
                UITools.showToast("请输入手机号");
                return;
            }
            String password = binding.passwordEt.getText().toString().trim();
            if (TextUtils.isEmpty(password)) {
                UITools.showToast("请输入密码");
                return;
            }
            presenter.loginNew(newPhone,password);
        }else  if(id == R.id.backIv){
            finish();
        }else if(id == R.id.register){
            // Register and forgot-password share RegisterActivity, which tells the two apart by
            // the "types" extra.
            intent=new Intent(context,RegisterActivity.class);
            intent.putExtra("types","register");
            startActivity(intent);
        }else if(id == R.id.forget){
            intent=new Intent(context,RegisterActivity.class);
            intent.putExtra("types","forget");
            startActivity(intent);
        }else if(id == R.id.biy){
            // The hidden state uses the web-password input type. The shown state uses plain text
            // with sentence capitalisation, so characters are visible, and the icon changes to
            // match.
            if (isShow){
                isShow=false;
                binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD);
                binding.biy.setBackgroundResource(R.mipmap.password_guan);
            }else {
                isShow=true;
                binding.passwordEt.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);
                binding.biy.setBackgroundResource(R.mipmap.password_kai);
            }
        }else if(id == R.id.yonghu){
            // Position 0 is the user agreement and 1 the privacy policy in PrivacyPolicyActivity.
            intent=new Intent(context,PrivacyPolicyActivity.class);
            intent.putExtra("position",0);
            context.startActivity(intent);
        }else if(id == R.id.yingsi){
            intent=new Intent(context,PrivacyPolicyActivity.class);
            intent.putExtra("position",1);
            context.startActivity(intent);
        }else  if(id == R.id.agreeIv){
            if (isAgree){
                isAgree = false;
                binding.agreeIv.setImageResource(R.drawable.select_n);
            }else {
                isAgree = true;
                binding.agreeIv.setImageResource(R.drawable.select_y);
            }
        }
    }



}
