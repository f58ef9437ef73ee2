/*
 * Spaces items in a staggered grid. Every item gets a bottom gap and the first two positions also
 * get a top gap. Sides alternate by span index parity, with the margin plus the gap on one side
 * and half the gap on the other. Banner items are left without offsets.
 */
package com.fendafen.zzss480.widget.recyclerview.itemdecoration;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fendafen.zzss480.R;

public class StaggeredGridItemDecoration extends RecyclerView.ItemDecoration {


    private final int divider;
    private final int itemMargin;

    public StaggeredGridItemDecoration(int divider, int itemMargin) {
        this.divider = divider;
        this.itemMargin = itemMargin;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }
        //轮播图不设置分割线
        int itemViewType = parent.getAdapter().getItemViewType(parent.getChildAdapterPosition(view));
        // View types are compared to a layout id, so this skip works only when the adapter reports
        // layout ids as types.
        if (itemViewType == R.layout.activity_forum_fans_say_banner_bean) {
            return;
        }

        //代表View在Row中的位置
        StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spanIndex = layoutParams.getSpanIndex();
        int itemPosition = parent.getChildAdapterPosition(view);

        int space = divider;
        outRect.bottom = space;
        //first row's top
        if (itemPosition == 0 || itemPosition == 1) {
            outRect.top = space;
        } else {
            outRect.top = 0;
        }
            // Example with divider 10 and itemMargin 16: an even span gets left 26 and right 5,
            // and an odd span gets left 5 and right 26.
            if (spanIndex % 2 == 0) {
                outRect.left = itemMargin + space;
                outRect.right = space / 2;
            } else {
                outRect.left = space / 2;
                outRect.right = itemMargin + space;
            }
    }
}
