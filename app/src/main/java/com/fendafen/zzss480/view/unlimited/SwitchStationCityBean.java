/*
 * Recycler row for one city in the city popup; tapping it hands the city back to
 * ActivitySwitchStationList.hidePopupWindow.
 */
package com.fendafen.zzss480.view.unlimited;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.SwitchStationCityBeanBinding;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SwitchStationCityBean extends BaseRecyclerViewBean {
    private ActivitySwitchStationList activity;
    private City city;
    private SwitchStationCityBeanBinding binding;
    /**
     * One listener per bean, created when the bean is built, so it always reports this bean's
     * city.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            // The activity dismisses the popup and reloads stations for this city.
            activity.hidePopupWindow(city);
        }
    };

    SwitchStationCityBean(ActivitySwitchStationList activity, City city) {
        this.activity = activity;
        this.city = city;
    }

    @Override
    public int getViewType() {
        // The row's layout resource id also serves as its view type.
        return R.layout.switch_station_city_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Binds on every call, so a recycled view holder is populated for this city.
        if (viewDataBinding instanceof SwitchStationCityBeanBinding) {
            binding = (SwitchStationCityBeanBinding) viewDataBinding;
            binding.cityName.setText(city.name);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }
}
