/*
 * A link movement method that swallows move events while the shared static canScroll flag is
 * false, so the TextView does not scroll. Down and up events still pass through, so link clicks
 * keep working.
 */
package com.fendafen.zzss480.widget.textview;

import android.text.NoCopySpan;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.method.MovementMethod;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * 不允许滚动时拦截TextView的滑动事件
 */

public class OverLinkMovementMethod extends LinkMovementMethod {
    private static OverLinkMovementMethod sInstance;
    private static Object FROM_BELOW = new NoCopySpan.Concrete();

    /**
     * Lazily creates one instance that is shared by every view that installs it.
     */
    public static MovementMethod getInstance() {
        if (sInstance == null) {
            sInstance = new OverLinkMovementMethod();
        }

        return sInstance;
    }

    public static boolean canScroll;

    @Override
    public boolean onTouchEvent(TextView widget, Spannable buffer, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_MOVE && !canScroll) {
            return true;
        } else {
            return super.onTouchEvent(widget, buffer, event);
        }
    }


}
