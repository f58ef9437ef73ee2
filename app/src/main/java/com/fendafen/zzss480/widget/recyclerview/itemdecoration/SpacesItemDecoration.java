/*
 * Gives grid items top, bottom and left spacing, then adjusts left and right by layout position
 * modulo 3.
 */
package com.fendafen.zzss480.widget.recyclerview.itemdecoration;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class SpacesItemDecoration extends RecyclerView.ItemDecoration {
    private int space;

    public SpacesItemDecoration(int space) {
        this.space = space;

    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        outRect.left = space;
        outRect.bottom = space;
        outRect.top = space;


        // Example with space 20: position 4 gives 4 % 3 = 1, so left becomes 10 and right 0.
        // Position 5 keeps left 20 and leaves right unset.
        if (parent.getChildLayoutPosition(view) % 3 == 0) {
            outRect.left = 0;
            outRect.right = space / 2;
        }
        if (parent.getChildLayoutPosition(view) % 3 == 1) {
            outRect.left = space / 2;
            outRect.right = 0;
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
    }
}
