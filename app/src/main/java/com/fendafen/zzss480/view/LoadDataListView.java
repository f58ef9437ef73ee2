/*
 * ListView that registers itself as its own scroll listener and asks an OnReadyLoadDataListener
 * for more data when scrolling stops with the last item visible. canLoad lets the owner suspend
 * these requests. isOnMeasure is true after a measure pass until the following layout.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListView;

public class LoadDataListView extends ListView implements AbsListView.OnScrollListener {

    public interface OnReadyLoadDataListener {
        void loadData();
    }

    public boolean isOnMeasure = false;
    private boolean canLoad = true;
    OnReadyLoadDataListener onReadyLoadDataListener = null;

    public LoadDataListView(Context context) {
        super(context);
        iniView(context);
    }

    public LoadDataListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView(context);
    }

    public void setOnReadyLoadDataListener(OnReadyLoadDataListener onReadyLoadDataListener) {
        this.onReadyLoadDataListener = onReadyLoadDataListener;
    }

    void iniView(Context context) {
        // Because the view is its own scroll listener, a later setOnScrollListener call from
        // outside replaces it and stops the load trigger.
        setOnScrollListener(this);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // Fires only on settling into the idle state, not during motion, and only when the last
        // adapter position is visible, so one fling to the bottom makes one request.
        if (canLoad && scrollState == SCROLL_STATE_IDLE && absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
            if (onReadyLoadDataListener != null)
                onReadyLoadDataListener.loadData();
        }
    }

    public void setCanLoad(boolean canLoad) {
        this.canLoad = canLoad;
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Set true here and cleared in onLayout, so it marks the span between a measure pass and
        // the next layout.
        isOnMeasure = true;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }


    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        isOnMeasure = false;
        super.onLayout(changed, l, t, r, b);
    }
}
