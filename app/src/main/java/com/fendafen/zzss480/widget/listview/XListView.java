/*
 * ListView with a text header and footer that drive refresh and load-more. onTouchEvent follows a
 * drag from the top: the header shows while the user pulls down, and a release past 60dp calls
 * onRefresh. The footer starts load-more when tapped, or when scrolling stops at the end while
 * autoLoadEnable is on. The refreshing and loading flags block repeat callbacks until the caller
 * ends them with stopRefresh or stopLoadMore. Every touch event still goes on to the ListView's
 * own handling.
 */
package com.fendafen.zzss480.widget.listview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 可下拉刷新、上拉加载更多的 ListView.
 * 在顶部下拉超过 60dp 松手 (pullRefreshEnable 时) 回调 onRefresh; 点击底部 "加载更多", 或 autoLoadEnable 时滑到底部,
 * (pullLoadEnable 时) 回调 onLoadMore. stopRefresh / stopLoadMore 结束对应状态.
 */
public class XListView extends ListView implements AbsListView.OnScrollListener {

    public interface IXListViewListener {
        void onRefresh();

        void onLoadMore();
    }

    private IXListViewListener listener;
    private boolean pullRefreshEnable = false;
    private boolean pullLoadEnable = false;
    private boolean autoLoadEnable = false;
    private boolean refreshing = false;
    private boolean loading = false;
    /**
     * Y of the current gesture's down event, or -1 when no gesture is being tracked; the pull
     * checks require it to be set.
     */
    private float downY = -1;
    private final TextView headerView;
    private final TextView footerView;

    public XListView(Context context) {
        this(context, null);
    }

    public XListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        headerView = createHint(context);
        headerView.setVisibility(GONE);
        // Header and footer are added as non-selectable rows, so they take list positions:
        // position 0 is the header, and the last position is the footer.
        addHeaderView(headerView, null, false);
        footerView = createHint(context);
        footerView.setText("加载更多");
        footerView.setOnClickListener(v -> startLoadMore());
        footerView.setVisibility(GONE);
        addFooterView(footerView, null, false);
        // The list registers itself for scroll-state changes; a later setOnScrollListener call
        // would replace it.
        super.setOnScrollListener(this);
    }

    private static TextView createHint(Context context) {
        TextView textView = new TextView(context);
        int padding = (int) (12 * context.getResources().getDisplayMetrics().density);
        textView.setPadding(0, padding, 0, padding);
        textView.setGravity(Gravity.CENTER);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        textView.setTextColor(Color.GRAY);
        return textView;
    }

    public void setXListViewListener(IXListViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        pullLoadEnable = enable;
        // The footer is shown only while load-more is enabled.
        footerView.setVisibility(enable ? VISIBLE : GONE);
    }

    public void setAutoLoadEnable(boolean enable) {
        autoLoadEnable = enable;
    }

    /**
     * 下拉提示中不显示上次刷新时间 (本控件不记录时间)
     */
    public void hideRefreshTime() {
    }

    public void stopRefresh() {
        refreshing = false;
        headerView.setVisibility(GONE);
    }

    public void stopLoadMore() {
        loading = false;
        // Resets the footer text but leaves its visibility as it is.
        footerView.setText("加载更多");
    }

    private void startLoadMore() {
        // Ignored while disabled, while already loading or without a listener, so a tap and an
        // automatic load cannot both fire.
        if (!pullLoadEnable || loading || listener == null) {
            return;
        }
        loading = true;
        footerView.setText("正在加载...");
        listener.onLoadMore();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Position 0 is the header, so this holds only while the list is at its top, and
                // only for downward movement from the down point.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getY() - downY > 0) {
                    headerView.setVisibility(VISIBLE);
                    // The threshold is 60dp in pixels; at density 3, a pull of more than 180px
                    // switches the hint text.
                    headerView.setText(ev.getY() - downY > 60 * getResources().getDisplayMetrics().density ? "松开刷新" : "下拉刷新");
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A refresh starts only if the release point is still more than 60dp below the
                // down point, and a cancel counts the same as a release.
                if (pullRefreshEnable && !refreshing && getFirstVisiblePosition() == 0 && downY >= 0
                        && ev.getY() - downY > 60 * getResources().getDisplayMetrics().density) {
                    refreshing = true;
                    headerView.setText("正在刷新...");
                    if (listener != null) {
                        listener.onRefresh();
                    }
                } else if (!refreshing) {
                    headerView.setVisibility(GONE);
                }
                downY = -1;
                break;
        }
        return super.onTouchEvent(ev);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // getCount includes the header and footer, so reaching the footer row while idle is what
        // triggers loading.
        if (autoLoadEnable && scrollState == SCROLL_STATE_IDLE && getLastVisiblePosition() >= getCount() - 1) {
            startLoadMore();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
}
