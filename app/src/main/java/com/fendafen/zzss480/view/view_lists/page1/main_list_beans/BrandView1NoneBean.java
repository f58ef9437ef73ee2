/*
 * Shows a fixed placeholder item with no data of its own; tapping its brick opens a web page whose
 * address comes from U. The click listener is set on each bind.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import android.app.Activity;
import android.content.Context;
import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewBrandMainListItem1NullBinding;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utility.activity.JumpActivity;

/**
 * 补锅Bean
 */
public class BrandView1NoneBean extends MainListDataBean {
    /**
     * Any Context is accepted, but only an Activity can start the jump.
     */
    private Context mContext;

    public BrandView1NoneBean(Context mContext) {
        this.mContext = mContext;
    }

    @Override
    public int getViewType() {
        return R.layout.view_brand_main_list_item_1_null;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ViewBrandMainListItem1NullBinding) {
            ViewBrandMainListItem1NullBinding binding = (ViewBrandMainListItem1NullBinding) dataBinding;

            binding.nullBrick1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With a non-Activity context the tap does nothing.
                    if (mContext instanceof Activity) {
                        JumpActivity.jumpToUrl((Activity) mContext, U.H5_MORE_CHANCE.getUrl().getFullUrl());
                    }
                }
            });
        }
    }
}
