package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.activity.PrivacyPolicyActivity;
import com.module.liboneclickvideo.databinding.PrivacyLayoutBinding;

/**
 * First-run consent to the user agreement and privacy policy. Both document names in the text open
 * PrivacyPolicyActivity (position 0 and 1).
 */
public class DialogPrivacyView extends Dialog {

    private OnYListening onYListening;


    public DialogPrivacyView(@NonNull Context context) {
        super(context, R.style.transparent_dialog);
        Window window = this.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }


    //创建dialog
    public static DialogPrivacyView createDialogNew(Activity context) {
        DialogPrivacyView customerDialog = new DialogPrivacyView(context);
        customerDialog.setDialogTypenew(context);
        customerDialog.setCanceledOnTouchOutside(false);
        customerDialog.setCancelable(false);
        return customerDialog;
    }

    //自定义bialog的内容
    public DialogPrivacyView setDialogTypenew(Activity context) {
        PrivacyLayoutBinding binding = PrivacyLayoutBinding.inflate(LayoutInflater.from(context));
        this.getWindow().setContentView(binding.getRoot());
        SpannableStringBuilder text = new SpannableStringBuilder("欢迎使用本应用！请您在使用前仔细阅读");
        appendLink(context, text, "《用户协议》", 0);
        text.append("和");
        appendLink(context, text, "《隐私政策》", 1);
        text.append("，了解我们如何收集、使用和保护您的个人信息。点击“同意”即表示您已阅读并同意上述协议。");
        binding.content.setText(text);
        binding.content.setMovementMethod(LinkMovementMethod.getInstance());
        binding.okTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYListening != null) {
                    onYListening.onClick();
                }
                dismiss();
            }
        });
        binding.cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onYListening != null) {
                    onYListening.onClickExit();
                }
                dismiss();
            }
        });
        return this;
    }

    private static void appendLink(Activity context, SpannableStringBuilder text, String name, int position) {
        int start = text.length();
        text.append(name);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                Intent intent = new Intent(context, PrivacyPolicyActivity.class);
                intent.putExtra("position", position);
                context.startActivity(intent);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    @Override
    public void onBackPressed() {
        if (onYListening != null) {
            onYListening.onClickExit();
            dismiss();
        }
    }


    /**
     * 提示框提交数据监听
     */
    public interface OnYListening {
        void onClick();

        void onClickExit();
    }

    public void setOnYListening(OnYListening onYListening) {
        this.onYListening = onYListening;
    }
}
