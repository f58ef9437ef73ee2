/*
 * A ScrollView with no added behaviour; both constructors pass straight to the framework, so it
 * acts exactly like ScrollView.
 */
package com.fendafen.zzss480.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 页面的纵向滚动容器
 */
public class MyScrollView extends ScrollView {

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
