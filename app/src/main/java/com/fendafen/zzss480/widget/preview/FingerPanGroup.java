/*
 * Lets a one-finger vertical drag over the first child move that child up or down while the whole
 * group fades. onInterceptTouchEvent takes over the gesture once the finger has moved more than
 * twice the touch slop vertically. onTouchEvent then moves the child by the distance from the down
 * point, sets alpha from that distance and informs the listener. A release or cancel animates the
 * child back and restores full alpha. downY and dragging are shared by both methods within one
 * gesture.
 */
package com.fendafen.zzss480.widget.preview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * 预览图容器: 单指上下拖动时内容跟随移动并按移动距离变淡, 松手后回到原位; 过程中回调透明度与位移
 */
public class FingerPanGroup extends FrameLayout {

    public interface onAlphaChangedListener {
        void onAlphaChanged(float alpha);

        void onTranslationYChanged(float translationY);
    }

    private onAlphaChangedListener onAlphaChangeListener;
    private float downY;
    private boolean dragging = false;
    /**
     * The system touch slop, scaled for the screen and read once.
     */
    private final int touchSlop;

    public FingerPanGroup(Context context) {
        this(context, null);
    }

    public FingerPanGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setOnAlphaChangeListener(onAlphaChangedListener onAlphaChangeListener) {
        this.onAlphaChangeListener = onAlphaChangeListener;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Only vertical distance counts, and requiring twice the slop leaves small
                // movements and multi-finger gestures to the children.
                if (ev.getPointerCount() == 1 && Math.abs(ev.getY() - downY) > touchSlop * 2) {
                    dragging = true;
                    return true;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                if (dragging) {
                    // The distance is measured from the down point, so when dragging begins it is
                    // already more than twice the slop.
                    float dy = event.getY() - downY;
                    // Alpha falls linearly to a floor of 0.2: a 300px drag on a 1000px-high group
                    // gives 0.7. Taking at least 1 as the height avoids dividing by zero before
                    // layout.
                    float alpha = Math.max(0.2f, 1f - Math.abs(dy) / Math.max(1, getHeight()));
                    content.setTranslationY(dy);
                    // Alpha is set on the group itself, so everything in it fades, while only the
                    // child moves.
                    setAlpha(alpha);
                    if (onAlphaChangeListener != null) {
                        onAlphaChangeListener.onTranslationYChanged(dy);
                        onAlphaChangeListener.onAlphaChanged(alpha);
                    }
                }
                // Moves are consumed even when no drag is active.
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                // The listener is told 0 at once, while the child takes 200ms to animate back.
                content.animate().translationY(0).setDuration(200).start();
                setAlpha(1f);
                if (onAlphaChangeListener != null) {
                    onAlphaChangeListener.onTranslationYChanged(0);
                    onAlphaChangeListener.onAlphaChanged(1f);
                }
                return true;
        }
        return true;
    }
}
