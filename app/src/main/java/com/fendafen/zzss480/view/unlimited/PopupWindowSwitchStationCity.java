/*
 * Drop-down popup that lists cities in a four-column grid for ActivitySwitchStationList. The
 * activity fills it through addCity as its city list arrives. Each cell is a SwitchStationCityBean
 * that calls back into the activity when tapped.
 */
package com.fendafen.zzss480.view.unlimited;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

class PopupWindowSwitchStationCity extends PopupWindow {
    private ActivitySwitchStationList activity;
    private BaseRecyclerView cityRecyclerView;

    PopupWindowSwitchStationCity(ActivitySwitchStationList context) {
        this(context, R.layout.switch_station_city_list);
    }

    /**
     * Cells are only appended, so every call adds one more city to the grid.
     */
    void addCity(City c) {
        cityRecyclerView.addBean(new SwitchStationCityBean(activity, c));
    }

    private PopupWindowSwitchStationCity(ActivitySwitchStationList context, int layoutResId) {
        // The view is inflated with no parent, and the popup spans the full width and only the
        // height its content needs.
        super(LayoutInflater.from(context).inflate(layoutResId, null), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        activity = context;
        // A transparent background together with outside-touch is what lets a tap outside the
        // popup dismiss it. The focusable setting passed to the constructor is then turned on
        // here.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setOutsideTouchable(true);
        setAnimationStyle(R.style.AnimationWindowDown);
        cityRecyclerView = (BaseRecyclerView) getContentView().findViewById(R.id.cityRecyclerView);
        cityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
    }
}
