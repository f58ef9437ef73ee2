/*
 * Flow layout whose constructor sets both the horizontal and vertical gap to 8dp, converted to
 * whole pixels with the screen density.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带间距的流式布局: 子 view 之间横向、纵向各留 8dp
 */
public class FlowGapLayout extends FlowLayout {

    public FlowGapLayout(Context context) {
        this(context, null);
    }

    public FlowGapLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The cast drops any fraction: at density 1.5 the gap is 12px.
        int gap = (int) (8 * context.getResources().getDisplayMetrics().density);
        horizontalGap = gap;
        verticalGap = gap;
    }
}
