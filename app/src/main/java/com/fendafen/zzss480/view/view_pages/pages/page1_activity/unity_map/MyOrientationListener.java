/*
 * Registers itself with SensorManager for TYPE_ORIENTATION at UI rate and forwards the x value to
 * a single OnOrientationListener. When the service or the sensor is missing, nothing is
 * registered; stop undoes start.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.unity_map;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

/**
 * 方向传感器: start 后把手机朝向 (绕 z 轴的角度, 0 ~ 360) 变化超过 1 度时回调, stop 停止监听
 */
public class MyOrientationListener implements SensorEventListener {

    public interface OnOrientationListener {
        void onOrientationChanged(float x);
    }

    private final Context context;
    private SensorManager sensorManager;
    private OnOrientationListener onOrientationListener;
    /**
     * Starts at 0 and is updated on every orientation event, whether or not a callback fired.
     */
    private float lastX;

    public MyOrientationListener(Context context) {
        this.context = context;
    }

    public void setOnOrientationListener(OnOrientationListener onOrientationListener) {
        this.onOrientationListener = onOrientationListener;
    }

    @SuppressWarnings("deprecation")
    public void start() {
        sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager != null) {
            Sensor sensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
            if (sensor != null) {
                sensorManager.registerListener(this, sensor, SensorManager.SENSOR_DELAY_UI);
            }
        }
    }

    public void stop() {
        if (sensorManager != null) {
            // Does nothing if start never obtained a SensorManager.
            sensorManager.unregisterListener(this);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_ORIENTATION) {
            float x = event.values[SensorManager.DATA_X];
            // The change is measured only against the previous event. From 10.0, a reading of 10.8
            // is dropped but becomes lastX, so slow turns under 1 degree per event never report.
            // Going from 359.5 to 0.5 differs by 359, so it does report.
            if (Math.abs(x - lastX) > 1.0 && onOrientationListener != null) {
                onOrientationListener.onOrientationChanged(x);
            }
            lastX = x;
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }
}
