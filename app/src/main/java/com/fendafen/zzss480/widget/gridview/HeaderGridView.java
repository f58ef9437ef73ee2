/*
 * A GridView that adds no behaviour; its three constructors pass straight to GridView for creation
 * in code or from a layout, with or without a default style.
 */
package com.fendafen.zzss480.widget.gridview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

/**
 * ZZSSGridView 的基类 GridView
 */
public class HeaderGridView extends GridView {

    public HeaderGridView(Context context) {
        super(context);
    }

    public HeaderGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HeaderGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
