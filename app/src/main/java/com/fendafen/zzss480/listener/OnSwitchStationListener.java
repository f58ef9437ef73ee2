/*
 * Callback fired when the user switches station, passing the view and the chosen Fet.
 */
package com.fendafen.zzss480.listener;

import android.view.View;

import com.fendafen.zzss480.object.entity.Fet;

/**
 * 切换机器（站点）
 */
public interface OnSwitchStationListener {
    void onSwitch(View view, Fet fet);
}
