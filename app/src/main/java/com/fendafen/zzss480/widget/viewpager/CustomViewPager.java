/*
 * A ViewPager that can be made to ignore touch. While the flag set by setDisableTouchEffect is
 * true, it neither intercepts nor handles touch events, so the user cannot swipe pages. Dispatch
 * still passes straight through.
 */
package com.fendafen.zzss480.widget.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private boolean disableTouchEffect = false;


    public CustomViewPager(Context context) {
        this(context, null);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean dispatchTouchEvent(MotionEvent motionEvent) {
        return super.dispatchTouchEvent(motionEvent);
    }

    public boolean onInterceptTouchEvent(MotionEvent motionEvent) {
        // Returning false here lets child views keep receiving the events.
        if (this.disableTouchEffect)
            return false;
        return super.onInterceptTouchEvent(motionEvent);
    }

    public boolean onTouchEvent(MotionEvent motionEvent) {
        // Returning false means the pager does not consume the event, so it goes back to the
        // parent.
        if (this.disableTouchEffect)
            return false;
        return super.onTouchEvent(motionEvent);
    }


    public void setDisableTouchEffect(boolean disableTouchEffect) {
        this.disableTouchEffect = disableTouchEffect;
    }

}
