package com.module.liboneclickvideo.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.module.liboneclickvideo.R;
import com.module.liboneclickvideo.databinding.CustomDialogBinding;

/**
 * Custom picture size: two sliders, each 0 to 100; OK hands both values to the listener (which
 * turns them into pixels) and closes.
 */
public class CustomDialog extends Dialog {
    private CustomDialogBinding binding;
    private OnClickListening onClickListening;

    public CustomDialog(FragmentActivity activity) {
        super(activity, R.style.dialog_bottom_full);
        DialogWindows.setUp(this, Gravity.CENTER);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = CustomDialogBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        follow(binding.widthSeek, binding.widthTv, "宽");
        follow(binding.heightSeek, binding.heightTv, "高");
        binding.cancelTv.setOnClickListener(v -> dismiss());
        binding.okTv.setOnClickListener(v -> {
            if (onClickListening != null) {
                onClickListening.onClick(binding.widthSeek.getProgress(), binding.heightSeek.getProgress());
            }
            dismiss();
        });
    }

    /**
     * Keeps the label showing the slider's value, e.g. "宽：50".
     */
    @SuppressLint("SetTextI18n")
    private static void follow(SeekBar seekBar, TextView label, String name) {
        label.setText(name + "：" + seekBar.getProgress());
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                label.setText(name + "：" + progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnClickListening(OnClickListening onClickListening) {
        this.onClickListening = onClickListening;
    }

    public interface OnClickListening {
        void onClick(int width, int height);
    }
}
