/*
 * Pull-to-refresh container that stops intercepting touches while a SwipeMenuListView row is being
 * swiped. setSwipeMenuListView installs a swipe listener that sets a flag on onSwipeStart and
 * clears it on onSwipeEnd, and onInterceptTouchEvent reads that flag on each event.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class SwipeRefreshMenuListViewLayout extends androidx.swiperefreshlayout.widget.SwipeRefreshLayout {

    private SwipeMenuListView swipeMenuListView;
    private boolean isSwipingMenuLayout = false;

    public SwipeRefreshMenuListViewLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SwipeRefreshMenuListViewLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Interception, and so the refresh drag, happens only when a list is set, no swipe is in
        // progress and checkState(1) is false; with no list set, the layout never intercepts.
        if (!isSwipingMenuLayout && swipeMenuListView != null && !swipeMenuListView.checkState(1)) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    public void setSwipeMenuListView(SwipeMenuListView swipeMenuListView) {
        // A null argument is ignored, so any earlier list and its listener stay in place.
        if (swipeMenuListView == null) return;
        this.swipeMenuListView = swipeMenuListView;
        swipeMenuListView.setOnSwipeListener(new SwipeMenuListView.OnSwipeListener() {
            @Override
            public void onSwipeStart(int position) {
                isSwipingMenuLayout = true;
            }

            @Override
            public void onSwipeEnd(int position) {
                isSwipingMenuLayout = false;
            }
        });
    }

}
