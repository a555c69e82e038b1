package com.module.liboneclickvideo.view;

import android.app.Activity;
import android.app.AlertDialog;

import com.hjq.permissions.OnPermissionInterceptor;

import java.util.List;

/**
 * Before the system asks for missing permissions, says what they are for: the system request
 * follows "去授权", "取消" drops it.
 */
public class PermissionInterceptor implements OnPermissionInterceptor {
    private final String explanation;

    public PermissionInterceptor(String explanation) {
        this.explanation = explanation;
    }

    @Override
    public void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request) {
        new AlertDialog.Builder(activity)
                .setTitle("权限说明")
                .setMessage(explanation)
                .setCancelable(false)
                .setPositiveButton("去授权", (dialog, which) -> request.run())
                .setNegativeButton("取消", null)
                .show();
    }
}
