/*
 * A RecyclerView header bean that writes one tips string into the header layout's text view.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemSheetDialogHeaderBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemSheetDialogHeader extends BaseRecyclerViewBean {
    /**
     * Text shown in the header; a null value is passed straight to setText.
     */
    private String tips;

    public ItemSheetDialogHeader(String tips) {
        this.tips = tips;
    }

    @Override
    public int getViewType() {
        return R.layout.item_sheet_dialog_header;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Other binding types are ignored.
        if (binding instanceof ItemSheetDialogHeaderBinding) {
            ItemSheetDialogHeaderBinding itemSheetDialogHeaderBinding = (ItemSheetDialogHeaderBinding) binding;
            itemSheetDialogHeaderBinding.tvTips.setText(tips);
        }
    }
}
