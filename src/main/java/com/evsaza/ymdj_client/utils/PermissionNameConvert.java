/*
 * Turns Android permission strings into short Chinese labels for prompts. permissionToName maps
 * each permission to a group label. permissionsToNames keeps the first appearance of each label in
 * input order and drops permissions it doesn't know. listToString joins the labels with the
 * Chinese enumeration comma and falls back to a generic phrase when no label is left.
 */
package com.evsaza.ymdj_client.utils;

import android.Manifest;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * 权限名转换成可读的中文名称
 */
public final class PermissionNameConvert {

    public static String getPermissionString(Context context, List<String> permissions) {
        // For example, CAMERA, ACCESS_FINE_LOCATION and ACCESS_COARSE_LOCATION give two labels,
        // camera and location, joined as 相机、定位.
        return listToString(context, permissionsToNames(context, permissions));
    }

    /**
     * 权限列表转成名称列表（同类权限只出现一次）
     */
    public static List<String> permissionsToNames(Context context, List<String> permissions) {
        List<String> permissionNames = new ArrayList<>();
        if (permissions == null) {
            return permissionNames;
        }
        for (String permission : permissions) {
            String name = permissionToName(permission);
            // The contains check keeps only the first of each label, so the three Bluetooth
            // permissions produce one entry.
            if (name != null && !permissionNames.contains(name)) {
                permissionNames.add(name);
            }
        }
        return permissionNames;
    }

    /**
     * 名称列表用顿号连接
     */
    public static String listToString(Context context, List<String> permissionNames) {
        if (permissionNames == null || permissionNames.isEmpty()) {
            // Also reached when every permission was unknown, because those map to null and are
            // skipped.
            return "所需权限";
        }
        StringBuilder builder = new StringBuilder();
        for (String name : permissionNames) {
            if (builder.length() > 0) {
                builder.append("、");
            }
            builder.append(name);
        }
        return builder.toString();
    }

    private static String permissionToName(String permission) {
        // A null entry throws NullPointerException from this string switch, because
        // permissionsToNames passes list entries straight through.
        switch (permission) {
            case Manifest.permission.CAMERA:
                return "相机";
            case Manifest.permission.BLUETOOTH_SCAN:
            case Manifest.permission.BLUETOOTH_CONNECT:
            case Manifest.permission.BLUETOOTH_ADVERTISE:
                return "蓝牙";
            case Manifest.permission.ACCESS_FINE_LOCATION:
            case Manifest.permission.ACCESS_COARSE_LOCATION:
                return "定位";
            case Manifest.permission.ACCESS_BACKGROUND_LOCATION:
                return "后台定位";
            case Manifest.permission.READ_EXTERNAL_STORAGE:
            case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            case Manifest.permission.MANAGE_EXTERNAL_STORAGE:
            case Manifest.permission.READ_MEDIA_IMAGES:
                return "存储";
            case Manifest.permission.ACCESS_MEDIA_LOCATION:
                return "媒体位置";
            case Manifest.permission.POST_NOTIFICATIONS:
                return "通知";
            default:
                // An unknown permission returns null, so the caller drops it instead of showing a
                // raw name.
                return null;
        }
    }
}
