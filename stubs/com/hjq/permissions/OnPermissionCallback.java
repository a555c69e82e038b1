package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' result callback (not served by any registry). onGranted gets the
 * granted permissions (all: none was denied); onDenied the denied ones (never: the system will not
 * ask again).
 */
public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
