/*
 * RelativeLayout measured as a square, using whichever incoming spec gives the shorter side.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * 正方形布局: 边长取宽高中较小的一边
 */
public class SquareLayoutMini extends RelativeLayout {

    public SquareLayoutMini(Context context) {
        super(context);
    }

    public SquareLayoutMini(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareLayoutMini(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        int spec = widthMeasureSpec;
        // The height spec is used only when it has a limit and either the width has none or the
        // height is smaller. For example, width EXACTLY 400 and height AT_MOST 300 give a 300px
        // square. A tie, or an unlimited height, keeps the width spec.
        if (View.MeasureSpec.getMode(heightMeasureSpec) != View.MeasureSpec.UNSPECIFIED
                && (View.MeasureSpec.getMode(widthMeasureSpec) == View.MeasureSpec.UNSPECIFIED || height < width)) {
            spec = heightMeasureSpec;
        }
        super.onMeasure(spec, spec);
    }
}
