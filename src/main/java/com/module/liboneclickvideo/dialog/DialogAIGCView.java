package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.Gravity;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.PrivacyAigcLayoutBinding;
import com.module.liboneclickvideo.utils.SpUtils;

/**
 * Consent to the AIGC (AI-generated content) terms, asked before the first creation when the
 * channel requires it: "同意" stores the consent (SpUtils.setAIGC), "不同意" only closes.
 */
public class DialogAIGCView extends Dialog {

    private DialogAIGCView(Activity activity) {
        super(activity, R.style.dialog_bottom_full);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    public static DialogAIGCView createDialogNew(Activity activity) {
        DialogAIGCView dialog = new DialogAIGCView(activity);
        PrivacyAigcLayoutBinding binding = PrivacyAigcLayoutBinding.inflate(dialog.getLayoutInflater());
        dialog.setContentView(binding.getRoot());
        dialog.setCanceledOnTouchOutside(false);
        binding.cancelTv.setOnClickListener(v -> dialog.dismiss());
        binding.okTv.setOnClickListener(v -> {
            SpUtils.setAIGC(true);
            dialog.dismiss();
        });
        return dialog;
    }
}
