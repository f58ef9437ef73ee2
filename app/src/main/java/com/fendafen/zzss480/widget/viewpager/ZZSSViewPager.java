/*
 * Pager base that turns off over-scroll effects and can ignore touch entirely when the first
 * attribute of its styleable, or setDisableTouchEffect, says so. Once a nested parent is set
 * through setNestedpParent, every dispatched, intercepted or handled touch asks that parent not to
 * intercept, so drags stay inside this pager.
 */
package com.fendafen.zzss480.widget.viewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;

public class ZZSSViewPager extends ViewPagerPlus {
    private boolean disableTouchEffect = false;

    private ViewGroup parent;


    public ZZSSViewPager(Context context) {
        this(context, null);
    }

    public ZZSSViewPager(Context context, AttributeSet attrs
    ) {
        super(context, attrs);
        setOverScrollMode(OVER_SCROLL_NEVER);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZZSSViewPager);
        disableTouchEffect = typedArray.getBoolean(0, false);
        typedArray.recycle();
        iniViewPager();
    }

    /**
     * Empty here; it runs last in the constructor, after the attribute is read.
     */
    void iniViewPager() {

    }

    @Override
    protected boolean canScroll(View v, boolean checkV, int dx, int x, int y) {
        // Any RecyclerView or ViewPager under the touch counts as scrollable, so horizontal drags
        // over it go to that child instead of paging here.
        return super.canScroll(v, checkV, dx, x, y) || (v instanceof RecyclerView || v instanceof ViewPager);
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false from both touch hooks means the pager neither takes nor handles
        // gestures, so it can't be swiped.
        if (disableTouchEffect)
            return false;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (disableTouchEffect)
            return false;
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (parent != null)
            parent.requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(ev);
    }


    public void setNestedpParent(ViewGroup parent) {
        this.parent = parent;
    }

    public void setDisableTouchEffect(boolean disableTouchEffect) {
        this.disableTouchEffect = disableTouchEffect;
    }


}
