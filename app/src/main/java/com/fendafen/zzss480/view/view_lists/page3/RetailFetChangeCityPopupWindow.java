/*
 * A drop-down PopupWindow holding a four-column grid of city cells. The activity builds it, then
 * appends one RetailFetChangeCityBean per addCity call, and each cell reports a tap back to that
 * same activity.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.GridLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fet_list.ActivityRetailFetChange;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * 【换个锅】城市列表
 *
 */

public class RetailFetChangeCityPopupWindow extends PopupWindow {

    private ActivityRetailFetChange activity;

    private BaseRecyclerView cityRecyclerView;

    public RetailFetChangeCityPopupWindow(ActivityRetailFetChange activity) {
        this(activity, R.layout.view_retail_fet_change_city_list);
    }

    /**
     * Each call appends one cell; duplicates are not checked, so adding the same city twice shows
     * it twice.
     */
    public void addCity(City city) {
        cityRecyclerView.addBean(new RetailFetChangeCityBean(activity, city));
    }

    // ==============================================================以下是INIT事件=========================================================================================================================
    private RetailFetChangeCityPopupWindow(ActivityRetailFetChange activity, int layout) {
        // -1 and -2 are the MATCH_PARENT width and WRAP_CONTENT height constants; focusability
        // starts false and is turned on below.
        super(LayoutInflater.from(activity).inflate(layout, null), -1, -2, false);

        this.activity = activity;
        // A transparent background lets the outside-touch setting dismiss the window on taps
        // outside it.
        this.setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setOutsideTouchable(true);
        this.setAnimationStyle(R.style.AnimationWindowDown);

        // The inflated layout must contain a BaseRecyclerView with id cityRecyclerView, or the
        // cast or the later addBean calls fail.
        cityRecyclerView = (BaseRecyclerView) this.getContentView().findViewById(R.id.cityRecyclerView);
        // Four cities per row; addCity relies on this view being set up here, inside the
        // constructor.
        cityRecyclerView.setLayoutManager(new GridLayoutManager(activity, 4));
    }
}
