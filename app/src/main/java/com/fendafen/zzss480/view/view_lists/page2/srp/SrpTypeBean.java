/*
 * Binds one category tab in the side list of the goods page. It shows the category name and a
 * selected or unselected style, chosen by checkState(16) from the base bean. Tapping records
 * events and asks the fragment to scroll the goods list to this category, using the struct and the
 * position fixed at construction.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSrpTypeItemBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SrpTypeBean extends BaseRecyclerViewBean {
    private final int position;
    private final int totalTypeSize;
    private final ShoppingTypeStruct typeStruct;
    private final ViewPage2Fragment fragment;

    public SrpTypeBean(ViewPage2Fragment fragment, ShoppingTypeStruct typeStruct, int position, int totalTypeSize) {
        this.fragment = fragment;
        this.typeStruct = typeStruct;
        this.position = position;
        this.totalTypeSize = totalTypeSize;
    }

    public ShoppingTypeStruct getTypeStruct() {
        return typeStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_srp_type_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (viewDataBinding instanceof ViewSrpTypeItemBinding) {
            final ViewSrpTypeItemBinding binding = ((ViewSrpTypeItemBinding) viewDataBinding);

            // An empty name clears the TextView's text.
            if (!TextUtils.isEmpty(typeStruct.name)) {
                binding.name.setText(typeStruct.name);
            } else {
                binding.name.setText("");
            }

            // Colors need a Context, so while the fragment is detached the styling step is skipped
            // and a recycled view keeps whatever style it had before.
            if (fragment.getContext() != null) {
                // When checkState(16) is true the tab gets a white background, a visible indicator
                // and bold theme-colored text. Otherwise it gets the main background, a hidden
                // indicator and normal gray text.
                if (checkState(16)) {
                    binding.getRoot().setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.white));
                    binding.ivTabView.setVisibility(View.VISIBLE);
                    binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                    binding.name.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.theme_color_main));
                } else {
                    binding.getRoot().setBackgroundColor(ContextCompat.getColor(fragment.getContext(), R.color.main_bg));
                    binding.ivTabView.setVisibility(View.GONE);
                    binding.name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                    binding.name.setTextColor(ContextCompat.getColor(fragment.getContext(), R.color.gray_word));
                }
            }

            binding.getRoot().setOnClickListener((v) -> {
                ClickTracker.track(v);

                // Every tap records this category's id. The category with id "200" also records a
                // second event carrying G.getId().
                S.record.rec101("18070404", "", typeStruct.id);
                if ("200".equals(typeStruct.id)) {
                    S.record.rec101("20062912", "", G.getId());
                }
                // The position passed is the one given at construction, not one read from the
                // view's current adapter position.
                fragment.scrollSkuView(typeStruct, position);
            });
        }
    }
}
