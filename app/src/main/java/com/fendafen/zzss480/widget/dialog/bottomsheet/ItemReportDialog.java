/*
 * A RecyclerView row bean that shows a SheetDialogItem's text in the report-item layout. Each tap
 * flips this row's own selected flag, copies it into item.select and passes the item to the
 * listener. The row displays only the text, not the selection state.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemReportSheetDialogBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemReportDialog extends BaseRecyclerViewBean {
    private final SheetDialogItem item;
    /**
     * Starts false whatever item.select holds, so the first tap always writes true into the item.
     */
    private boolean selected = false;
    private final OnSelectListener onSelectListener;

    public ItemReportDialog(SheetDialogItem item, OnSelectListener onSelectListener) {
        this.item = item;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getViewType() {
        return R.layout.item_report_sheet_dialog;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Any other binding type is ignored, leaving the row unbound.
        if (binding instanceof ItemReportSheetDialogBinding) {
            ItemReportSheetDialogBinding viewDataBinding = (ItemReportSheetDialogBinding) binding;
            viewDataBinding.tvDesc.setText(item.text);
            viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    // Taps alternate: the first sets true, the second false, the third true again,
                    // and the listener hears about every tap.
                    selected = !selected;
                    item.select = selected;
                    // The listener is optional; without one, a tap only changes the flags.
                    if (onSelectListener != null)
                        onSelectListener.onSelect(item);
                }
            });
        }
    }

    public interface OnSelectListener {
        void onSelect(SheetDialogItem item);
    }
}
