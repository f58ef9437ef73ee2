/*
 * A single-choice list dialog that adds one ItemSheetDialog row per SheetDialogItem to a
 * RecyclerView. When a row is tapped, its id is recorded as selectedId and every item's select
 * flag is rewritten so that only items with that id are true, then the list refreshes. The rows
 * are built in onCreate after super.onCreate has set the layout, so findViewById can find the
 * list.
 */
package com.fendafen.zzss480.widget.dialog.bottomsheet;

import android.content.Context;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class OrderDetailBottomSheetDialog extends BaseBottomSheetDialog {
    private List<SheetDialogItem> items = new ArrayList<>();
    private Context context;
    private BaseRecyclerView baseRecyclerView;
    /**
     * Id of the row tapped most recently; updateList compares every item against it.
     */
    private String selectedId = "";

    public OrderDetailBottomSheetDialog(Context context, List<SheetDialogItem> list, float money) {
        super(context, R.layout.order_detail_sheet_dialog);
        this.context = context;
        // Keeps the caller's list rather than a copy, so the select flags are written into the
        // caller's own items.
        this.items = list;
    }

    private void initView() {
        baseRecyclerView = findViewById(R.id.baseRecyclerView);
        baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        showList();
    }

    private void showList() {
        // With no items, no rows are added, but the refresh below still runs.
        if (Util.isListNonEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                baseRecyclerView.addBean(new ItemSheetDialog(items.get(i), new ItemSheetDialog.OnSelectListener() {
                    @Override
                    public void onSelect(SheetDialogItem item) {
                        selectedId = item.id;
                        updateList();
                    }
                }));
            }
        }
        baseRecyclerView.notifyDataSetChanged();
    }

    private void updateList() {
        for (int i = 0; i < items.size(); i++) {
            // Compares against selectedId, so a null item id counts as unselected. With ids A, B
            // and C, tapping B leaves only B true. Tapping B again makes the row set it false, and
            // this loop sets it back to true because the id still matches.
            items.get(i).select = selectedId.equals(items.get(i).id);
        }
        baseRecyclerView.notifyDataSetChanged();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
