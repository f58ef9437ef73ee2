/*
 * Header row of the search history list, holding a delete button. A tap on the button opens a
 * ZZSSAlert with confirm and cancel. Only confirm clears the list and stores an empty history. The
 * cancel listener is null.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct;

import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4BrandZoneSearchListHeadBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class BrandZoneSearchHeaderBean extends BaseRecyclerViewBean {
    private Context mContext;

    public BrandZoneSearchHeaderBean(Context context) {
        this.mContext = context;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_brand_zone_search_list_head;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if(binding instanceof ViewPage4BrandZoneSearchListHeadBinding) {
            ViewPage4BrandZoneSearchListHeadBinding listHeadBinding
                    = (ViewPage4BrandZoneSearchListHeadBinding) binding;

            // The listener is set inside the binding check, so another binding type gets no delete
            // action.
            listHeadBinding.deleteHistory.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    new ZZSSAlert(mContext, "示例提示", "确认清除历史记录吗？",
                            "确认", "取消", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            // Clears the beans of baseRecyclerView and refreshes the list at once,
                            // so the shown list matches the stored value.
                            baseRecyclerView.clearBeans();
                            baseRecyclerView.notifyDataSetChanged();
                            // Stores "[]" rather than an empty string.
                            // FragmentBrandZoneSearch.showHistory parses it as an array with no
                            // entries, and addToSearchHistory overwrites it with the next term.
                            G.setS("SEARCH_TEMP", "[]");
                        }
                    }, null).show();
                }
            });
        }
    }
}
