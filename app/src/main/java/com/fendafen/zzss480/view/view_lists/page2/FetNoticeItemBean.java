/*
 * Shows one notice from a BannerStruct as a list item: an optional tag, the title, and a click
 * that forwards the notice to MyOnBannerClickListener.onAdClick with the source "appsrp".
 * getViewType returns the layout id as the view type, and onViewDataBinding stores the binding and
 * fills it through initView.
 */
package com.fendafen.zzss480.view.view_lists.page2;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewNoticeBeanBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.listener.MyOnBannerClickListener;
import com.fendafen.zzss480.object.BannerStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class FetNoticeItemBean extends BaseRecyclerViewBean implements NetKey{
    private final Activity context;
    /**
     * Null until onViewDataBinding receives a ViewNoticeBeanBinding. initView reads it, so it may
     * only run after that.
     */
    private ViewNoticeBeanBinding binding;
    private final BannerStruct notice;

    public FetNoticeItemBean(Activity context, BannerStruct notice){
        this.context = context;
        this.notice = notice;
    }


    private void initView() {
       // A null or empty tag hides the type label; otherwise the label is shown with the tag text.
       // Both branches set visibility, so a reused view never keeps the previous notice's label
       // state.
       if(TextUtils.isEmpty(notice.tag)){
           binding.type.setVisibility(View.GONE);
       }else {
           binding.type.setVisibility(View.VISIBLE);
           binding.type.setText(notice.tag);
       }
        binding.desc.setText(notice.title);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                MyOnBannerClickListener.onAdClick(context, notice, "appsrp");
            }
        });
    }

    @Override
    public int getViewType() {
        return R.layout.view_notice_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Binds on every call, so a recycled ViewNoticeBeanBinding always shows this notice.
        // Other binding types are ignored.
        if(viewDataBinding != null) {
            if(viewDataBinding instanceof ViewNoticeBeanBinding){
                binding = (ViewNoticeBeanBinding) viewDataBinding;
                initView();
            }
        }
    }
}
