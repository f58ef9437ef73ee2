/*
 * Plain RelativeLayout subclass whose constructors only pass their arguments to RelativeLayout and
 * add no behavior.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 加购按钮所在的布局
 */
public class RelativeAddView extends RelativeLayout {

    public RelativeAddView(Context context) {
        super(context);
    }

    public RelativeAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
