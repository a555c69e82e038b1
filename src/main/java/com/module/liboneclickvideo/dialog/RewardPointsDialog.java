package com.module.liboneclickvideo.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.DialogRewardPointsBinding;

/**
 * Tells the user a task's reward is ready: "立即领取" calls onClick (the caller claims it) and
 * closes.
 */
public class RewardPointsDialog extends Dialog {
    private OnClickListening onClickListening;

    /**
     * pointsId names the finished task; the callers claim it themselves in onClick.
     */
    public RewardPointsDialog(Activity activity, String pointsId) {
        super(activity, R.style.dialog_bottom_full);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DialogRewardPointsBinding binding = DialogRewardPointsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.okTv.setOnClickListener(v -> {
            if (onClickListening != null) {
                onClickListening.onClick();
            }
            dismiss();
        });
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick();
    }
}
