/*
 * Pull-to-refresh container that hands touch handling back once a registered scrolling view has
 * moved down from its top, so a refresh drag only starts when that view is at the top.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

public class SwipRefreshWebViewLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    /**
     * Null until setWebView is called, and while it is null every touch goes to the default
     * refresh handling.
     */
    private ViewGroup viewGroup;

    public SwipRefreshWebViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipRefreshWebViewLayout(Context context) {
        super(context);
    }

    public ViewGroup getViewGroup() {
        return viewGroup;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent pMotionEvent) {
        if (viewGroup != null) {
            // A scrollY of 0 or 1 counts as at the top; returning false means this layout does not
            // consume the event.
            if (viewGroup.getScrollY() > 1) {
                // 内容已滚动，不处理，交给WebView自行处理滑动事件
                return false;
            } else {
                // 已在顶部，交给下拉刷新控件处理事件
                return super.onTouchEvent(pMotionEvent);
            }
        }
        return super.onTouchEvent(pMotionEvent);
    }

    public void setWebView(ViewGroup webView) {
        this.viewGroup = webView;
    }

}
