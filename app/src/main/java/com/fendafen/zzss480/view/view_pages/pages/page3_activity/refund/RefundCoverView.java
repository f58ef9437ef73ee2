/*
 * Shows a list of text rows inside an ActivityRefundNew and lets exactly one of them be marked.
 * initData builds one row per KV entry and records each row's index in its tag. A tap on a row
 * goes through selectItem, which updates every row's selectBtn and then passes the index to the
 * activity. The close button asks the activity to slide the panel away.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.refund;

import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewBinding;
import com.fendafen.zzss480.databinding.ViewPage3RefundCoverViewItemBinding;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.KV;

import java.util.ArrayList;
import java.util.List;

public class RefundCoverView extends RelativeLayout implements C, NetKey {

    ArrayList<ViewPage3RefundCoverViewItemBinding> items = new ArrayList<>();

    ViewPage3RefundCoverViewBinding binding;
    ActivityRefundNew activity;

    public RefundCoverView(ActivityRefundNew context) {
        this(context, null);
    }

    public RefundCoverView(ActivityRefundNew context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    void initView(ActivityRefundNew context) {
        activity = context;
        setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // View.setOnClickListener makes the view clickable even when the listener is null, so taps
        // on the panel's empty area are consumed here and do not reach views behind it.
        setOnClickListener(null);

        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_page_3_refund_cover_view, this, true);

        binding.close.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.slideDownCoverView();
            }
        });
    }

    void initData(List<KV> kvs) {
        // Both the binding list and the container are emptied first, so repeated calls replace the
        // rows. This keeps items.get(i) aligned with the i-th child, and selectItem depends on
        // that when it matches the tag index.
        items.clear();
        binding.items.removeAllViews();
        for (int i = 0; i < kvs.size(); i++) {
            ViewPage3RefundCoverViewItemBinding item = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_page_3_refund_cover_view_item, binding.items, true);
            item.content.setText(kvs.get(i).v);
            // the tag carries the item's index for the click handler
            item.getRoot().setTag(i);
            item.getRoot().setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectItem((Integer) v.getTag());
                }
            });
            items.add(item);
        }
    }

    /**
     * Marks only the row at position and unmarks all others, so at most one row appears selected
     * at a time.
     */
    void selectItem(int position) {
        for (int i = 0; i < items.size(); i++) {
            ViewPage3RefundCoverViewItemBinding item = items.get(i);
            if (i == position) {
                item.selectBtn.setSelect(true);
            } else {
                item.selectBtn.setSelect(false);
            }
        }
        // The activity is told after the marks change, using the same 0-based index as the kvs
        // list passed to initData.
        activity.setReason(position);
    }
}
