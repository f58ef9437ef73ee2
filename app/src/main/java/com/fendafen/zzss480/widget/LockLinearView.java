/*
 * A LinearLayout that can be locked so that it and its children ignore touch input: while userLock
 * is set, both touch dispatch and interception report every event as consumed.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class LockLinearView extends LinearLayout {
    /**
     *  用户锁定此控件，让他对所有的触摸事件不响应
     */
    private boolean userLock = false;

    public LockLinearView(Context context) {
        this(context, null);
    }

    public LockLinearView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean getUserLock() {
        return userLock;
    }

    public void setUserLock(boolean userLock) {
        this.userLock = userLock;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Returning true without calling super consumes the event, so no child and no click
        // handling ever sees it while locked.
        if (!userLock) {
            return super.dispatchTouchEvent(ev);
        } else {
            return true;
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!userLock) {
            return super.onInterceptTouchEvent(ev);
        } else {
            return true;
        }
    }
}
