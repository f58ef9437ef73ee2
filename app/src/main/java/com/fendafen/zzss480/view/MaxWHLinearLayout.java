/*
 * LinearLayout that caps the sizes its parent offers at an optional maximum width and height read
 * from attributes, then measures normally.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;

public class MaxWHLinearLayout extends LinearLayout {

    /**
     * Maximums in pixels, where 0 means no cap. Attribute index 1 supplies the width and index 0
     * the height.
     */
    int maxW = 0;
    int maxH = 0;

    public MaxWHLinearLayout(Context context) {
        super(context);
    }

    public MaxWHLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MaxWHLinearLayout);
        maxW = (int)a.getDimension(1, 0);
        maxH = (int)a.getDimension(0, 0);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        // Only the size is lowered; the mode is kept. A parent spec of AT_MOST 800 with maxH 300
        // is measured as AT_MOST 300. A spec at or under the cap passes through unchanged.
        super.onMeasure(
                maxW > 0 && widthSize > maxW ? MeasureSpec.makeMeasureSpec(maxW, widthMode) : widthMeasureSpec,
                maxH > 0 && heightSize > maxH ? MeasureSpec.makeMeasureSpec(maxH, heightMode) : heightMeasureSpec
        );
    }
}
