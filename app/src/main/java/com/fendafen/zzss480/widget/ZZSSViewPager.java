/*
 * Extends ViewPagerPlus with touch handling for nesting. Once a parent is set with
 * setNestedpParent, every touch asks that parent not to intercept, which keeps gestures in this
 * pager. The disableTouchEffect flag stops the pager from intercepting or handling touches itself.
 */
package com.fendafen.zzss480.widget;

import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ZZSSViewPager extends ViewPagerPlus {
    private ViewGroup parent;
    private boolean disableTouchEffect = false;

    public ZZSSViewPager(Context context) {
        this(context, null);
    }

    public ZZSSViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setOverScrollMode(View.OVER_SCROLL_NEVER);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ZZSSViewPager);
        // Index 0 is the first attribute declared in the ZZSSViewPager styleable; if it is absent,
        // touch handling stays on.
        disableTouchEffect = a.getBoolean(0, false);
        a.recycle();

        iniViewPager();
    }

    public void setDisableTouchEffect(boolean disableTouchEffect) {
        this.disableTouchEffect = disableTouchEffect;
    }

    void iniViewPager() {
    }

    public void setNestedpParent(ViewGroup parent) {
        this.parent = parent;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before the disable checks below, so the parent is blocked from intercepting even
        // while this pager ignores touches.
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false lets child views still get the events while this pager neither swipes
        // nor claims the gesture.
        if (disableTouchEffect) return false;
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (disableTouchEffect) return false;
        if (parent != null) parent.requestDisallowInterceptTouchEvent(true);
        return super.onTouchEvent(ev);
    }
}
