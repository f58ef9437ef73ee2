/*
 * Answers yes or no questions about location and camera access. It checks whether a location
 * permission is granted, whether a location provider is switched on, and whether the camera can be
 * opened right now. isStartedLocation requires the first two together. The camera check really
 * opens and releases the device.
 */
package com.fendafen.zzss480.utils.permisson_util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.location.LocationManager;

import androidx.core.content.ContextCompat;

/**
 * 定位、相机权限的检查
 */
public class PermissionHelper {

    /**
     * 是否已有定位权限（精确或粗略）
     */
    public static boolean checkLocationPermission(Context context) {
        // Either permission is enough, so an app that holds only coarse location still passes.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 系统定位服务是否打开（GPS 或网络定位）
     */
    public static boolean isLocServiceEnable(Context context) {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return false;
        }
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                || manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * 定位是否可用：有定位权限并且定位服务已打开
     */
    public static boolean isStartedLocation(Context context) {
        return checkLocationPermission(context) && isLocServiceEnable(context);
    }

    /**
     * 相机能否打开
     */
    public static boolean isCameraUsable(Activity activity) {
        Camera camera = null;
        try {
            // Opening the camera and writing back its own parameters is the test itself. Any
            // exception, such as the camera being held elsewhere, gives false.
            camera = Camera.open();
            camera.setParameters(camera.getParameters());
            return true;
        } catch (Exception e) {
            return false;
        } finally {
            // Runs on success and on failure, so the camera is freed and later callers can open
            // it.
            if (camera != null) {
                camera.release();
            }
        }
    }
}
