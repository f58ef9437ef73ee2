package com.fendafen.zzss480.widget.recyclerview.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Applies fixed margins around every item.
 */
public class CustomItemDecoration extends RecyclerView.ItemDecoration {

    //设置边距
    private int top;
    private int bottom;
    private int left;
    private int right;
    private boolean isJudgeFirstPosition = false;//是否判断第一个item的下标


    public CustomItemDecoration(int top, int bottom, int left, int right, boolean isJudgeFirstPosition) {

        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
        this.isJudgeFirstPosition = isJudgeFirstPosition;
    }

    /**
     * isJudgeFirstPosition stays false here, so every item gets the top offset.
     */
    public CustomItemDecoration(int top, int bottom, int left, int right) {
        this.top = top;
        this.bottom = bottom;
        this.left = left;
        this.right = right;
    }

    /**
     * 确定item的偏移
     *
     * @param outRect     设置空白区域
     * @param view        Item的View
     * @param parent      RecyclerView
     * @param state       RecyclerView的内部状态
     */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {

        // With the flag set, only position 0 gets an explicit top of 0, and the top field is not
        // used.
        if (isJudgeFirstPosition) {
            //第一个item顶部不设置
            int itemPosition = parent.getChildAdapterPosition(view);
            // getChildAdapterPosition returns NO_POSITION (-1) for a view no longer in the
            // adapter, so such a view is not treated as first.
            if (itemPosition == 0) {
                outRect.top = 0;
            }
        } else {
            //所有item顶部都设置偏移量
            outRect.top = top;
        }

        outRect.bottom = bottom;
        outRect.left = left;
        outRect.right = right;
    }

    /**
     * 仅调用父类实现，不额外绘制
     */
    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(canvas, parent, state);
    }
}
