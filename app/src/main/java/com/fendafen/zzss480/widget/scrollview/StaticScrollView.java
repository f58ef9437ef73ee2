/*
 * A ScrollView that refuses to scroll toward a child's rectangle, passes scroll changes to
 * optional listeners, and can restart the touch stream on demand. Each listener is held in one
 * field and replaced by its setter, and a null field means no callback. onScrollChanged calls the
 * general listener first, then compares the step's direction and position with the aim listener's
 * target. Vertical clamping in onOverScrolled picks the top or bottom listener by scroll position,
 * and a flag set through setReloadTouch makes the next dispatched touch event go out as a cancel
 * followed by a down.
 */
package com.fendafen.zzss480.widget.scrollview;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

public class StaticScrollView extends ScrollView
{
    public static final int DIRECTION_NONE = 0;
    public static final int DIRECTION_UP = 1;
    public static final int DIRECTION_DOWN = 2;

    private OnScrollChangedListener onScrollChangedListener;
    private OnScrollToTopListener onScrollToTopListener;
    private OnScrollToBottomListener onScrollToBottom;
    private OnScrollToAimYListener onScrollToAimYListener;

    /**
     * 重新发送touch事件标记
     */
    boolean reloadTouch = false;

    public StaticScrollView(Context context)
    {
        super(context);
    }

    public StaticScrollView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect)
    {
        // 禁用此实现子控件获取焦点,滚动到子控件
        return 0;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev)
    {
        // The flag is cleared before dispatching, so only the next event after
        // setReloadTouch(true) is rewritten; the same MotionEvent is changed in place, so the
        // final dispatch below also carries ACTION_DOWN.
        if (reloadTouch)
        { // 发送取消touch事件
            reloadTouch = false;
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(ev);
            ev.setAction(MotionEvent.ACTION_DOWN);
            super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY)
    {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY is true only when the vertical scroll hit a bound, so the listeners always
        // receive true here; a scrollY of 0 or less means the top bound, and anything else means
        // the bottom.
        if (clampedY)
        {
            if (scrollY <= 0)
            {
                if (onScrollToTopListener != null)
                {
                    onScrollToTopListener.onScrollTopListener(clampedY, this);
                }
            }
            else
            {
                if (onScrollToBottom != null)
                {
                    onScrollToBottom.onScrollBottomListener(clampedY, this);
                }
            }
        }

    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt)
    {
        super.onScrollChanged(l, t, oldl, oldt);
        if (onScrollChangedListener != null)
        {
            onScrollChangedListener.onScrollChanged(l, t, oldl, oldt);
        }

        if (onScrollToAimYListener != null)
        {
            int aimY = onScrollToAimYListener.getAimY();
            int dir = onScrollToAimYListener.getDirection();

            int scrollDir = DIRECTION_NONE;
            // A positive delta means scrollY grew, so the content moved toward the bottom; a zero
            // delta keeps DIRECTION_NONE, which matches only a listener asking for none and then
            // falls through both cases.
            int deltaY = t - oldt;
            if (deltaY > 0)
            {
                scrollDir = DIRECTION_DOWN;
            }
            else if (deltaY < 0)
            {
                scrollDir = DIRECTION_UP;
            }
            if (dir != scrollDir)
            { // 方向不对应则跳过后续操作
                return;
            }

            switch (dir)
            {
                case DIRECTION_DOWN:
                { // 向下滑动
                    // This fires on every downward step that ends at or past the target, not just
                    // the first: with aimY 500, a step from 480 to 510 fires, and a later step to
                    // 520 fires again.
                    if (t >= aimY)
                    { // 滚动到目标y
                        onScrollToAimYListener.onScrollToAim();
                    }
                    break;
                }

                case DIRECTION_UP:
                { // 向上滑动
                    if (t <= aimY)
                    { // 滚动到目标y
                        onScrollToAimYListener.onScrollToAim();
                    }
                    break;
                }
            }
        }
    }

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener)
    {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public void setOnScrollToAimYListener(OnScrollToAimYListener onScrollToAimYListener)
    {
        this.onScrollToAimYListener = onScrollToAimYListener;
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener listener)
    {
        this.onScrollToBottom = listener;
    }


    public void setOnScrollToTopListener(OnScrollToTopListener onScrollToTopListener)
    {
        this.onScrollToTopListener = onScrollToTopListener;
    }

    public void setReloadTouch(boolean reloadTouch)
    {
        this.reloadTouch = reloadTouch;
    }

    public interface OnScrollChangedListener
    {
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public interface OnScrollToAimYListener
    {
        int getDirection();

        int getAimY();

        void onScrollToAim();
    }

    public interface OnScrollToBottomListener
    {
        public void onScrollBottomListener(boolean scrollY, StaticScrollView scrollView);
    }

    public interface OnScrollToTopListener
    {
        public void onScrollTopListener(boolean scrollY, StaticScrollView scrollView);
    }

}
