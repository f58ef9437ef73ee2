/*
 * Extends GridView so that, when the inScrollView attribute is set, it measures a height that fits
 * every row instead of the height the parent offers. This lets it sit inside a scrolling
 * container.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.fendafen.zzss480.R;

public class LineGridView extends GridView {

    private boolean inScrollView;

    public LineGridView(Context context) {
        this(context, null);
    }

    public LineGridView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.gridViewStyle);

    }

    public LineGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    private void init(AttributeSet attrs) {
        TypedArray array = getContext().obtainStyledAttributes(attrs,
                R.styleable.LineGridView);
        inScrollView = array
                .getBoolean(0, false);
        array.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size that fits in the bits a MeasureSpec leaves
        // beside its two mode bits. With AT_MOST, GridView takes the full height of all rows.
        super.onMeasure(widthMeasureSpec,
                inScrollView ?
                        MeasureSpec.makeMeasureSpec(
                                Integer.MAX_VALUE >> 2,
                                MeasureSpec.AT_MOST
                        ) : heightMeasureSpec
        );
    }
}
