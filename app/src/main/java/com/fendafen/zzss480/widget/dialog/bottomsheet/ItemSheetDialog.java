/*
 * A RecyclerView row bean showing a SheetDialogItem's text together with a select button that
 * reflects item.select at bind time. A tap flips this row's selected flag, writes it into
 * item.select and reports the item to the listener. A host can then rewrite item.select on the
 * items and refresh, and the buttons will follow on the next bind.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSheetDialogBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemSheetDialog extends BaseRecyclerViewBean {
    private final SheetDialogItem item;
    /**
     * Starts false whatever item.select holds; it is flipped on each tap and copied into the item.
     */
    private boolean selected = false;
    private final OnSelectListener onSelectListener;

    public ItemSheetDialog(SheetDialogItem item, OnSelectListener onSelectListener) {
        this.item = item;
        this.onSelectListener = onSelectListener;
    }

    @Override
    public int getViewType() {
        return R.layout.item_sheet_dialog;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only an ItemSheetDialogBinding is filled in; other bindings are left untouched.
        if (binding instanceof ItemSheetDialogBinding) {
            ItemSheetDialogBinding viewDataBinding = (ItemSheetDialogBinding) binding;
            viewDataBinding.tvDesc.setText(item.text);
            // The button takes its state from the model at each bind, so a refresh after the host
            // changes item.select redraws it.
            viewDataBinding.selectBtn.setSelect(item.select);
            viewDataBinding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClickTracker.track(v);
                    selected = !selected;
                    item.select = selected;
                    // Tapping with no listener still toggles both flags but leaves the display as
                    // it was until the next refresh.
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
