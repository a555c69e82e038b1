package com.module.liboneclickvideo.dialog;

import android.app.Dialog;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import com.module.liboneclickvideo.R;

/**
 * Window set-up shared by the dialogs: full width and the fade animation; a centred dialog keeps
 * 30dp clear on each side, a bottom sheet spans the screen. Called from the constructors, so it is
 * in place before show().
 */
final class DialogWindows {
    private DialogWindows() {
    }

    static void setUp(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        int side = gravity == Gravity.CENTER ? (int) (30 * dialog.getContext().getResources().getDisplayMetrics().density) : 0;
        window.getDecorView().setPadding(side, 0, side, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }
}
