/*
 * Shows one city as a grid cell in the city popup; a tap passes that city back to the owning
 * ActivityRetailFetChange through hidePopupWindow, which gets the selection.
 */
package com.fendafen.zzss480.view.view_lists.page3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewRetailFetChangeCityItemBinding;
import com.fendafen.zzss480.object.json_struct.City;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.fet_list.ActivityRetailFetChange;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 【换个锅】城市 bean
 *
 */

public class RetailFetChangeCityBean extends BaseRecyclerViewBean {

    /**
     * The city shown and handed back on tap; it is never replaced after construction.
     */
    private City city;
    private ViewRetailFetChangeCityItemBinding binding;
    private ActivityRetailFetChange activity;

    /**
     * Package-private, so these beans are created from within this package.
     */
    RetailFetChangeCityBean(ActivityRetailFetChange activity, City city) {
        this.activity = activity;
        this.city = city;
    }

    @Override
    public int getViewType() {
        return R.layout.view_retail_fet_change_city_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Binds on every call, so whichever view is passed shows this city's name and listener.
        if (viewDataBinding instanceof ViewRetailFetChangeCityItemBinding) {
            binding = (ViewRetailFetChangeCityItemBinding) viewDataBinding;
            binding.cityName.setText(city.name);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }

    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            // The bean keeps no selection state of its own; the activity receives the chosen City
            // and handles closing.
            activity.hidePopupWindow(city);
        }
    };
}
