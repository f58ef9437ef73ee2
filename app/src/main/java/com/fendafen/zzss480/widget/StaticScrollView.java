/*
 * A ScrollView that does not auto-scroll to bring a focused child on screen, and that reports
 * scrolling to optional listeners. Those listeners cover each scroll change, reaching a target Y
 * in a given direction, and hitting the top or bottom bound. A one-shot flag can restart the
 * current touch gesture on the next touch event.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 *      固定位置的scrollview组件
 *          定义位置固定的滚动滚动监听器
 */

public class StaticScrollView extends ScrollView {

    public static final int DIRECTION_NONE = 0;  //不设置方向
    public static final int DIRECTION_UP = 1;    //当前向上
    public static final int DIRECTION_DOWN = 2; //向下

    /**
     * 触发OnScrollToAimYListener接口时，通过该接口获取方向值
     */
    public interface OnScrollToAimYListener{
        int getAimY();
        void onScrollToAim();
        int getDirection();
    }

    /**
     * 向上滑动到头时触发
     */
    public interface OnScrollToTopListener{
        void onScrollTopListener(boolean clampedY, StaticScrollView scrollView);
    }

    /**
     * 向下滑动到头时触发
     */
    public interface OnScrollToBottomListener {
        void onScrollBottomListener(boolean clampedY,StaticScrollView scrollView);
    }

    private OnScrollToAimYListener onScrollToAimYListener;  //滑动到指定位置后触发的接口
    private OnScrollToTopListener onScrollToTopListener;    //滑动到顶端时触发的接口
    private OnScrollToBottomListener onScrollToBottom;  //滑动到底部时触发的监听

    public void setOnScrollChangedListener(OnScrollChangedListener onScrollChangedListener){
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public void setOnScrollToAimYListener(OnScrollToAimYListener onScrollToAimYListener) {
        this.onScrollToAimYListener = onScrollToAimYListener;
    }

    private OnScrollChangedListener onScrollChangedListener;

    public interface OnScrollChangedListener{
        void onScrollChanged(int l, int t, int oldl, int oldt);
    }

    public StaticScrollView(Context context) {
        super(context);
    }

    public StaticScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Returning 0 stops ScrollView from shifting the content when a child gains focus or requests
     * a rectangle on screen, so the scroll position stays where it was.
     */
    @Override
    protected int computeScrollDeltaToGetChildRectOnScreen(Rect rect) {
        return 0;
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        // clampedY is true when the vertical scroll was held at a bound; a scrollY of 0 or less is
        // treated as the top and anything else as the bottom.
        if (clampedY) {
            if (scrollY <= 0) {
                if (onScrollToTopListener != null) {
                    onScrollToTopListener.onScrollTopListener(clampedY, this);
                }
            } else {
                if (onScrollToBottom != null) {
                    onScrollToBottom.onScrollBottomListener(clampedY, this);
                }
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (null != onScrollChangedListener) {
            onScrollChangedListener.onScrollChanged(l,t,oldl,oldt);
        }
        if(onScrollToAimYListener != null){
            int aimY = onScrollToAimYListener.getAimY();
            int direction = onScrollToAimYListener.getDirection();
            //只在实际滑动方向与监听方向一致时才检查
            int scrollDirection = t - oldt > 0 ? DIRECTION_DOWN : t - oldt < 0 ? DIRECTION_UP : DIRECTION_NONE;
            if (direction == scrollDirection) {
                switch (direction){
                    case DIRECTION_DOWN:{
                        // Fires on every downward scroll step once past the target, not only when
                        // it is first crossed; e.g. aimY 290 fires at t 300 and again at t 320.
                        if(t >= aimY){
                            onScrollToAimYListener.onScrollToAim();
                        }
                        break;
                    }
                    case DIRECTION_UP:{
                        if(t <= aimY){
                            onScrollToAimYListener.onScrollToAim();
                        }
                        break;
                    }
                    default:
                        break;
                }
            }
        }
    }

    /**
     * One-shot request to restart the current gesture on the next touch event; it is cleared as
     * soon as it is used.
     */
    boolean reloadTouch = false;

    public void setReloadTouch(boolean reloadTouch) {
        this.reloadTouch = reloadTouch;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if(reloadTouch){
            reloadTouch = false;
            // Dispatching a cancel and then a down with the same event resets the view's drag
            // tracking so the gesture starts again from this point. The event object keeps
            // ACTION_DOWN for the final dispatch below.
            ev.setAction(MotionEvent.ACTION_CANCEL);
            super.dispatchTouchEvent(ev);
            ev.setAction(MotionEvent.ACTION_DOWN);
            super.dispatchTouchEvent(ev);
        }
        return super.dispatchTouchEvent(ev);
    }

    public void setOnScrollToBottomLintener(OnScrollToBottomListener o) {
        onScrollToBottom = o;
    }

    public void setOnScrollToTopListener(OnScrollToTopListener o) {
        onScrollToTopListener = o;
    }
}
