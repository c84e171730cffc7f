// Stand-in for the XXPermissions library: only what the app calls.
package com.hjq.permissions;

public interface OnPermissionPageCallback {
    void onGranted();

    void onDenied();
}
