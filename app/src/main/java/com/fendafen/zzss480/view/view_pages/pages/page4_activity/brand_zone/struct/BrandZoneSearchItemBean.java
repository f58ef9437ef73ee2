/*
 * One search history row that holds a single term. A tap posts EventOnHideSearchView and then
 * EventDoSearch with that term, the same events in the same order as Enter in
 * FragmentBrandZoneSearch. Unlike Enter, a tap does not reorder or save the history.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneSearchListItemBinding;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventDoSearch;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnHideSearchView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BrandZoneSearchItemBean extends BaseRecyclerViewBean {
    private String mText;

    public BrandZoneSearchItemBean(String text) {
        this.mText = text;
    }

    /**
     * FragmentBrandZoneSearch compares this value to find duplicates and writes it into the stored
     * array.
     */
    public String getText() {
        return mText;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_brand_zone_search_list_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4BrandZoneSearchListItemBinding) {
            ViewPage4BrandZoneSearchListItemBinding itemBinding
                    = (ViewPage4BrandZoneSearchListItemBinding) binding;

            itemBinding.text.setText(mText);
            itemBinding.getRoot().setOnClickListener(onClickListener);
        }
    }

    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            // The hide event is posted first, matching the order used for Enter in the fragment.
            RxBus.getInstance().post(new EventOnHideSearchView(mText));
            RxBus.getInstance().post(
                    new EventDoSearch(mText));
        }
    };
}
