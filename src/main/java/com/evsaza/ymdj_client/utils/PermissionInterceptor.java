/*
 * Customises the XXPermissions request flow. Before the system prompt, it explains the
 * still-denied permissions either in a popup pinned to the top of the window or in a confirm
 * dialog. It passes grant and denial results to the caller's callback and, on permanent denial,
 * offers a dialog leading to the settings page. mRequestFlag is set when a request launches and
 * cleared when it finishes, so the delayed popup is skipped once the request has ended.
 */
package com.evsaza.ymdj_client.utils;

import android.app.Activity;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.evsaza.R;
import com.hjq.permissions.IPermissionInterceptor;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.OnPermissionPageCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.PermissionFragment;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限申请拦截器
 */
public final class PermissionInterceptor implements IPermissionInterceptor {

    /**
     * 主线程 Handler，用于延迟显示权限说明窗口
     */
    public static final Handler HANDLER = new Handler(Looper.getMainLooper());

    /**
     * 权限申请说明窗口
     */
    private PopupWindow mPermissionPopup;

    /**
     * 是否正在申请权限
     */
    private boolean mRequestFlag;

    /**
     * Decides the explanation text and whether to show it as a popup alongside the system prompt
     * or as a dialog that must be confirmed first.
     */
    @Override
    public void launchPermissionRequest(Activity activity, List<String> allPermissions, OnPermissionCallback callback) {
        // 标记正在申请权限
        mRequestFlag = true;

        // The explanation is built only from permissions not yet granted, not from the full
        // request.
        List<String> deniedPermissions = XXPermissions.getDenied(activity, allPermissions);
        String permissionDescription;
        // The joined names are checked for camera, location and bluetooth in that order, and the
        // first match wins. A request for both camera and location therefore shows only the camera
        // text.
        if (PermissionNameConvert.getPermissionString(activity, deniedPermissions).contains("相机")) {
            permissionDescription = "需要您的同意，一秒到家才能访问相机，用于提供跑腿\n服务";
        } else if (PermissionNameConvert.getPermissionString(activity, deniedPermissions).contains("定位")) {
            permissionDescription = "一秒到家需要通过您的地理位置获取您周边的服务小区\n信息";
        } else if (PermissionNameConvert.getPermissionString(activity, deniedPermissions).contains("蓝牙")) {
            permissionDescription = "需要您的同意，一秒到家才能访问蓝牙，用于开启\n设备";
        } else {
            // Any other mix fills the generic resource template with the denied permissions'
            // names.
            permissionDescription = activity.getString(R.string.common_permission_message,
                    PermissionNameConvert.getPermissionString(activity, deniedPermissions));
        }

        // The decor view anchors the popup at the top of the window.
        ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
        // 竖屏时用顶部说明窗口，否则用对话框
        boolean showUnder = activity.getResources().getConfiguration().orientation
                == Configuration.ORIENTATION_PORTRAIT;
        // A single ungranted special permission forces the dialog. MANAGE_EXTERNAL_STORAGE is
        // ignored below Android 11, so it alone does not force the dialog there.
        for (String permission : allPermissions) {
            // 只检查特殊权限
            if (!XXPermissions.isSpecial(permission)) {
                continue;
            }

            // 存在未授予的特殊权限时改用对话框
            if (!XXPermissions.isGranted(activity, permission) && !(Build.VERSION.SDK_INT < Build.VERSION_CODES.R
                    && TextUtils.equals(Permission.MANAGE_EXTERNAL_STORAGE, permission))) {
                showUnder = false;
                break;
            }
        }

        if (showUnder) {
            // The request starts immediately. The popup follows 300 ms later on the main thread,
            // over the system prompt.
            PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
            HANDLER.postDelayed(() -> {
                // 申请已结束则不再显示
                if (!mRequestFlag) {
                    return;
                }

                // 当前 Activity 已结束或销毁时不显示
                if (activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                        && activity.isDestroyed()) {
                    return;
                }

                // 显示权限说明窗口
                showPopupWindow(activity, decorView, permissionDescription);
            }, 300);

        } else {
            // 显示权限说明对话框
            new AlertDialog.Builder(activity)
                    .setTitle(R.string.common_permission_description)
                    .setMessage(permissionDescription)
                    .setCancelable(false)
                    .setPositiveButton(R.string.common_permission_granted, (dialog, which) -> {
                        // On the dialog path, the request starts only after the user confirms.
                        dialog.dismiss();
                        // 显示权限申请 Fragment
                        PermissionFragment.launch(activity, new ArrayList<>(allPermissions), this, callback);
                    })
                    .setNegativeButton(R.string.common_permission_denied, (dialog, which) -> {
                        dialog.dismiss();
                        if (callback == null) {
                            return;
                        }
                        // Declining reports every currently denied permission with never = false,
                        // and no system request is made.
                        callback.onDenied(deniedPermissions, false);
                    })
                    .show();
        }
    }

    /**
     * Grants are forwarded unchanged. No UI is shown for them.
     */
    @Override
    public void grantedPermissionRequest(Activity activity, List<String> allPermissions, List<String> grantedPermissions,
            boolean all, OnPermissionCallback callback) {
        if (callback == null) {
            return;
        }
        callback.onGranted(grantedPermissions, all);
    }

    @Override
    public void deniedPermissionRequest(Activity activity, List<String> allPermissions, List<String> deniedPermissions,
            boolean never, OnPermissionCallback callback) {
        // The caller hears about the denial first, before any hint or settings dialog appears.
        if (callback != null) {
            callback.onDenied(deniedPermissions, never);
        }

        if (never) {
            // A permanent denial of media location alone gets a toast instead of the settings
            // dialog.
            if (deniedPermissions.size() == 1 && Permission.ACCESS_MEDIA_LOCATION.equals(deniedPermissions.get(0))) {
                ToastUtils.show(R.string.common_permission_media_location_hint_fail);
                return;
            }

            // 被永久拒绝时显示前往权限设置的对话框
            showPermissionSettingDialog(activity, allPermissions, deniedPermissions, callback);
            return;
        }

        // A single denied background permission gets a specific toast naming the system's "allow
        // in background" option. That label comes from the package manager on Android 11 and
        // later, and from a default string otherwise.
        if (deniedPermissions.size() == 1) {
            String permission = deniedPermissions.get(0);
            String permissionName = null;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                permissionName = String.valueOf(activity.getPackageManager().getBackgroundPermissionOptionLabel());
            }

            if (TextUtils.isEmpty(permissionName)) {
                permissionName = activity.getString(R.string.common_permission_background_default_option_label);
            }

            if (Permission.ACCESS_BACKGROUND_LOCATION.equals(permission)) {
                ToastUtils.show(activity.getString(R.string.common_permission_background_location_fail_hint, permissionName));
                return;
            }

            if (Permission.BODY_SENSORS_BACKGROUND.equals(permission)) {
                ToastUtils.show(activity.getString(R.string.common_permission_background_sensors_fail_hint, permissionName));
                return;
            }
        }

        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String permissionHint;

        if (!permissionNames.isEmpty()) {
            permissionHint = activity.getString(R.string.common_permission_fail_assign_hint, PermissionNameConvert.listToString(activity, permissionNames));
        } else {
            permissionHint = activity.getString(R.string.common_permission_fail_hint);
        }
    }

    /**
     * Called when the request ends. Clearing the flag stops a still-pending delayed popup from
     * appearing.
     */
    @Override
    public void finishPermissionRequest(Activity activity, List<String> allPermissions, boolean skipRequest,
            OnPermissionCallback callback) {
        // 标记权限已经不是申请状态
        mRequestFlag = false;

        // 关闭权限说明窗口
        dismissPopupWindow();
    }

    /**
     * 显示权限说明窗口
     */
    private void showPopupWindow(Activity activity, ViewGroup decorView, String permissionDescription) {
        // The popup is inflated once and reused. Later calls only replace its text.
        if (mPermissionPopup == null) {
            View contentView = LayoutInflater.from(activity).inflate(R.layout.permission_description_popup,
                    decorView, false);
            mPermissionPopup = new PopupWindow(activity);
            mPermissionPopup.setContentView(contentView);
            mPermissionPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
            mPermissionPopup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
            mPermissionPopup.setAnimationStyle(android.R.style.Animation_Dialog);
            mPermissionPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            mPermissionPopup.setTouchable(true);
            mPermissionPopup.setOutsideTouchable(true);
        }

        // 设置这个权限说明窗口的内容
        View contentView = mPermissionPopup.getContentView();
        ((TextView) contentView.findViewById(R.id.tv_permission_description_message)).
                setText(permissionDescription);

        // 将 Popup 显示在 decorView 顶部
        mPermissionPopup.showAtLocation(decorView, Gravity.TOP, 0, 0);
    }

    /**
     * 关闭权限说明窗口
     */
    private void dismissPopupWindow() {
        // This can be reached when no popup was ever shown, for example on the dialog path or
        // after the delay was skipped, so both guards are needed.
        if (mPermissionPopup == null) {
            return;
        }

        if (!mPermissionPopup.isShowing()) {
            return;
        }
        mPermissionPopup.dismiss();
    }

    /**
     * 显示前往权限设置的对话框
     */
    final void showPermissionSettingDialog(Activity activity, List<String> allPermissions,
            List<String> deniedPermissions, OnPermissionCallback callback) {
        // Showing a dialog on a finishing or destroyed activity is avoided. isDestroyed is checked
        // only on API 17 and above.
        if (activity == null || activity.isFinishing() || Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1
                && activity.isDestroyed()) {
            return;
        }

        // If no names can be resolved for the denied permissions, a generic hint without names is
        // used.
        List<String> permissionNames = PermissionNameConvert.permissionsToNames(activity, deniedPermissions);
        String permissionHint;
        if (!permissionNames.isEmpty()) {
            permissionHint = activity.getString(R.string.common_permission_manual_assign_fail_hint1,
                    PermissionNameConvert.listToString(activity, permissionNames));
        } else {
            permissionHint = activity.getString(R.string.common_permission_manual_fail_hint);
        }
        // Confirming opens the system settings page for exactly the denied permissions.
        new XPopup.Builder(activity).asConfirm("提示", permissionHint, "取消", "点击授权", () -> {
            XXPermissions.startPermissionActivity(activity, deniedPermissions, new OnPermissionPageCallback() {

                @Override
                public void onGranted() {
                    // Success from the settings page reports the whole original request as
                    // granted, with all = true.
                    if (callback == null) {
                        return;
                    }
                    callback.onGranted(allPermissions, true);
                }

                @Override
                public void onDenied() {
                    // 仍有未授予的权限时再次显示设置对话框
                    showPermissionSettingDialog(activity, allPermissions, XXPermissions.getDenied(activity, allPermissions), callback);
                }
            });
        }, null, false, R.layout.xpopup_center_confirm).show();
    }
}
