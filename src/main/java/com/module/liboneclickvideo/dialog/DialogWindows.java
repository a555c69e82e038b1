package com.module.liboneclickvideo.dialog;

import android.app.Dialog;
import android.view.Window;
import android.view.WindowManager;

import com.module.liboneclickvideo.R;

/**
 * Window set-up shared by the dialogs: full width, no decor padding, the given gravity and the
 * fade animation. Called from the constructors, so it is in place before show().
 */
final class DialogWindows {
    private DialogWindows() {
    }

    static void setUp(Dialog dialog, int gravity) {
        Window window = dialog.getWindow();
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.gravity = gravity;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.share_animation);
    }
}
