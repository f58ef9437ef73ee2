/*
 * Content of the refund-reason sheet for ActivityRefundNew. Each row shows a KV label, and tapping
 * a row checks it alone and reports its index through activity.setReason. The close button asks
 * the activity to hide the sheet. Only the constructors that take ActivityRefundNew inflate the
 * layout that initData and selectItem rely on.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.refund;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewBinding;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewItemBinding;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.KV;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

public class RefundCoverView extends RelativeLayout implements C, NetKey {
    ViewPage3RefundCoverViewBinding binding;
    ActivityRefundNew activity;

    public RefundCoverView(Context context) {
        super(context);
    }

    public RefundCoverView(ActivityRefundNew activity) {
        this(activity, null);
    }

    public RefundCoverView(ActivityRefundNew context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    void initView(ActivityRefundNew activity) {
        this.activity = activity;
        setBackgroundColor(ContextCompat.getColor(activity, R.color.white));
        // Setting a listener, even null, makes the view clickable, so taps on blank sheet area
        // stop here.
        setOnClickListener(null);
        binding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_page_3_refund_cover_view, this, true);
        binding.ivClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                RefundCoverView.this.activity.slideDownCoverView();
            }
        });
    }

    ArrayList<ViewPage3RefundCoverViewItemBinding> items = new ArrayList<>();

    /**
     * Previous rows are cleared first, so a second call replaces the list instead of doubling it.
     * Each row's tag is its index in kvs, which is the index setReason expects.
     */
    void initData(List<KV> kvs) {
        items.clear();
        binding.items.removeAllViews();
        for (int i = 0; i < kvs.size(); i++) {
            ViewPage3RefundCoverViewItemBinding itemBinding;
            itemBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_page_3_refund_cover_view_item, binding.items, true);
            itemBinding.content.setText(kvs.get(i).v);
            itemBinding.getRoot().setTag(i);
            itemBinding.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.trackClick(v);
                    int tag = (int) v.getTag();
                    selectItem(tag);
                }
            });
            items.add(itemBinding);
        }
    }

    void selectItem(int tag) {
        for (int i = 0; i < items.size(); ++i) {
            // Exactly the tapped row is checked and every other row is unchecked.
            items.get(i).selectBtn.setSelect(i == tag);
        }
        activity.setReason(tag);
    }
}
