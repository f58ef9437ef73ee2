/*
 * Requests Android runtime permissions by small integer codes that index the PERMISSIONS table,
 * and reports each granted one to a PermissionGrant callback. Permissions already held are
 * reported at once. The rest go to the system dialog, and the activity must forward
 * onRequestPermissionsResult to requestPermissionsResult so newly granted ones are reported too.
 * Nothing is reported for a denial.
 */
package com.fendafen.zzss480.utils.permisson_util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限：按请求码申请权限，已有或申请到后回调 PermissionGrant
 */
public class PermissionUtils {

    /**
     * Each code equals the index of its permission in PERMISSIONS, so CODE_CAMERA 4 selects
     * CAMERA. A new permission must be appended at the matching position in both places.
     */
    public static final int CODE_RECORD_AUDIO = 0;
    public static final int CODE_GET_ACCOUNTS = 1;
    public static final int CODE_READ_PHONE_STATE = 2;
    public static final int CODE_CALL_PHONE = 3;
    public static final int CODE_CAMERA = 4;
    public static final int CODE_ACCESS_FINE_LOCATION = 5;
    public static final int CODE_ACCESS_COARSE_LOCATION = 6;
    public static final int CODE_READ_EXTERNAL_STORAGE = 7;
    public static final int CODE_WRITE_EXTERNAL_STORAGE = 8;

    // 下标即请求码
    private static final String[] PERMISSIONS = {
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.GET_ACCOUNTS,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.CALL_PHONE,
            Manifest.permission.CAMERA,
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
    };

    /**
     * Called once for each granted permission, with that permission's own code. It is not called
     * for a permission that is refused.
     */
    public interface PermissionGrant {
        void onPermissionGranted(int requestCode);
    }

    /**
     * Indexes PERMISSIONS directly, so callers must range-check requestCode before calling.
     */
    private static boolean granted(Activity activity, int requestCode) {
        return ContextCompat.checkSelfPermission(activity, PERMISSIONS[requestCode]) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 申请一个权限；已有时直接回调
     */
    public static void requestPermission(Activity activity, int requestCode, PermissionGrant grant) {
        // A null activity or an out-of-range code returns without any request and without a
        // callback.
        if (activity == null || requestCode < 0 || requestCode >= PERMISSIONS.length) {
            return;
        }
        if (granted(activity, requestCode)) {
            grant.onPermissionGranted(requestCode);
        } else {
            // The system's answer arrives later in onRequestPermissionsResult under this same
            // requestCode.
            ActivityCompat.requestPermissions(activity, new String[]{PERMISSIONS[requestCode]}, requestCode);
        }
    }

    /**
     * 申请多个权限；已有的直接回调，其余的一起申请（请求码为数组的最后一个，如定位 {6, 5} 用 5）
     */
    public static void requestPermissions(Activity activity, int[] requestCodes, PermissionGrant grant) {
        if (activity == null || requestCodes == null) {
            return;
        }
        List<String> missing = new ArrayList<>();
        for (int code : requestCodes) {
            if (code < 0 || code >= PERMISSIONS.length) {
                continue;
            }
            if (granted(activity, code)) {
                // Permissions already held are reported during this call, before any dialog
                // appears.
                grant.onPermissionGranted(code);
            } else {
                missing.add(PERMISSIONS[code]);
            }
        }
        if (!missing.isEmpty()) {
            // All missing permissions go in one request under the last code of the array, even
            // when that entry was itself already granted. For example, with {6, 5} and only 5
            // held, 5 is reported now and coarse location is requested under code 5.
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCodes[requestCodes.length - 1]);
        }
    }

    /**
     * 不申请，只对已有的权限回调
     */
    public static void getGrantedPermissions(Activity activity, int[] requestCodes, PermissionGrant grant) {
        if (activity == null || requestCodes == null) {
            return;
        }
        for (int code : requestCodes) {
            if (code >= 0 && code < PERMISSIONS.length && granted(activity, code)) {
                grant.onPermissionGranted(code);
            }
        }
    }

    /**
     * 在 Activity.onRequestPermissionsResult 里调用：本类申请的结果中，申请到的每个权限按其请求码回调
     */
    public static void requestPermissionsResult(Activity activity, int requestCode, String[] permissions,
                                                int[] grantResults, PermissionGrant grant) {
        if (activity == null || permissions == null || grantResults == null) {
            return;
        }
        // requestCode only gates the loop. Which callbacks fire is decided by matching each
        // granted permission string back to its index, so a combined request still reports each
        // permission under its own code.
        if (requestCode >= 0 && requestCode < PERMISSIONS.length) {
            // Stops at the shorter of the two arrays. An empty result, as when the request is
            // interrupted, reports nothing.
            for (int i = 0; i < permissions.length && i < grantResults.length; i++) {
                if (grantResults[i] == PackageManager.PERMISSION_GRANTED) {
                    for (int code = 0; code < PERMISSIONS.length; code++) {
                        if (PERMISSIONS[code].equals(permissions[i])) {
                            grant.onPermissionGranted(code);
                        }
                    }
                }
            }
        }
    }
}
