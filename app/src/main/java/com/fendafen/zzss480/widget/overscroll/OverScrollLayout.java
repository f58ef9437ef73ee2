/*
 * Watches drags over its first child and takes over the gesture when that child can no longer
 * scroll right while the finger moves left. onInterceptTouchEvent decides the takeover and resets
 * the drag origin. onTouchEvent then moves the child by half the finger's distance, animates it
 * back on release and reports the final distance. The overScrolling flag links the two methods
 * within one gesture.
 */
package com.fendafen.zzss480.widget.overscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

/**
 * 横向内容的容器: 内容已滑到最右端仍向左拖动时, 内容随手指移出一段 (阻尼一半), 松手回弹并回调
 * onRightOverScroll(拖出的距离 px).
 */
public class OverScrollLayout extends LinearLayout {

    public interface OnRightOverScroll {
        void onRightOverScroll(float overDelta);
    }

    private OnRightOverScroll onRightOverScroll;
    private float downX = -1;
    private boolean overScrolling = false;
    private float overDelta = 0;

    public OverScrollLayout(Context context) {
        this(context, null);
    }

    public OverScrollLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnRightOverScroll(OnRightOverScroll onRightOverScroll) {
        this.onRightOverScroll = onRightOverScroll;
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                // Each gesture starts without a takeover.
                overScrolling = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // canScrollHorizontally(1) returning false means the child is at its right end, so
                // any leftward move then starts the over-scroll.
                if (content != null && downX - ev.getX() > 0 && !content.canScrollHorizontally(1)) {
                    // The origin moves to the takeover point, so the translation starts at 0
                    // instead of jumping by the distance already dragged.
                    downX = ev.getX();
                    overScrolling = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = content();
        if (!overScrolling || content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // Half damping, clamped at 0: a finger 80px left of the origin shifts the child
                // 40px left, and moving back past the origin keeps it at 0.
                overDelta = Math.max(0, (downX - event.getX()) / 2f);
                content.setTranslationX(-overDelta);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                content.animate().translationX(0).setDuration(200).start();
                overScrolling = false;
                if (onRightOverScroll != null) {
                    // Reports the last distance in px, which is 0 if the finger ended at or right
                    // of the origin.
                    onRightOverScroll.onRightOverScroll(overDelta);
                }
                overDelta = 0;
                return true;
        }
        // Other actions are consumed while an over-scroll is in progress.
        return true;
    }
}
