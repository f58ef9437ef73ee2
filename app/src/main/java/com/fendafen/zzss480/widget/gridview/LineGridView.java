/*
 * A GridView that, when the inScrollView attribute is true, measures itself tall enough to show
 * every row instead of scrolling on its own, so it can sit inside a scrolling parent.
 */
package com.fendafen.zzss480.widget.gridview;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.GridView;

import com.fendafen.zzss480.R;

public class LineGridView extends GridView {

    /**
     * Read once from layout attributes in init. False leaves GridView's measuring unchanged.
     */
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
        TypedArray a = getContext()
                .obtainStyledAttributes(attrs, R.styleable.LineGridView);
        inScrollView = a.getBoolean(R.styleable.LineGridView_inScrollView, false);
        a.recycle();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, since its top two
        // bits carry the mode. With AT_MOST, GridView adds up all row heights, so the view becomes
        // as tall as its content.
        super.onMeasure(widthMeasureSpec,
                inScrollView ? MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST) : heightMeasureSpec);
    }
}
