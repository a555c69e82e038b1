package com.hjq.permissions;

import android.app.Activity;

import java.util.List;

/**
 * Stand-in for XXPermissions' request interceptor (not served by any registry): it is handed the
 * permissions still missing before the system is asked, and runs request to go on asking.
 */
public interface OnPermissionInterceptor {
    void launchPermissionRequest(Activity activity, List<String> permissions, Runnable request);
}
