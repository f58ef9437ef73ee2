/*
 * Adds pull tracking on top of SwipeRefreshLayout by watching touch events before they are
 * dispatched. The down point is recorded, and later moves are measured from it while the child
 * cannot scroll up. The measured distance feeds the pull listener and the status callback. The
 * framework's own OnRefreshListener only forwards to onPullRefreshListener. No tracking happens
 * while the layout is disabled or refreshing.
 */
package com.fendafen.zzss480.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * 下拉刷新布局. 下拉时回调 onPullDistance / onPullEnable (是否已拉到可刷新的距离), 松手达到距离后回调 onRefresh;
 * StatusCallback 在开始下拉时报告 (true, false), 松手时报告 (false, 是否触发了刷新).
 */
public class SuperSwipeRefreshLayout extends SwipeRefreshLayout {

    private OnPullRefreshListener onPullRefreshListener;
    private StatusCallback statusCallback;

    private float downY = -1;
    private boolean pulling = false;
    private boolean pullEnable = false;
    private final int refreshDistance;

    public interface OnPullRefreshListener {
        void onRefresh();

        default void onPullDistance(int distance) {
        }

        default void onPullEnable(boolean enable) {
        }
    }

    public interface StatusCallback {
        void callback(boolean pulling, boolean refreshed);
    }

    public SuperSwipeRefreshLayout(Context context) {
        this(context, null);
    }

    public SuperSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 父布局的下拉位移为手指位移的一半 (且需先越过 touchSlop), 按手指位移换算触发距离
        refreshDistance = (int) (64 * context.getResources().getDisplayMetrics().density / 0.5f)
                + ViewConfiguration.get(context).getScaledTouchSlop();
        setOnRefreshListener(() -> {
            if (onPullRefreshListener != null) {
                onPullRefreshListener.onRefresh();
            }
        });
    }

    public void setOnPullRefreshListener(OnPullRefreshListener onPullRefreshListener) {
        this.onPullRefreshListener = onPullRefreshListener;
    }

    public void setStatusCallback(StatusCallback statusCallback) {
        this.statusCallback = statusCallback;
    }

    /**
     * 只播放刷新动画 duration 毫秒, 不回调 onRefresh (由调用方自行加载)
     */
    public void setRefreshingAnim(long duration) {
        setRefreshing(true);
        // Each call posts its own hide, so an earlier call's timer can end a later call's
        // animation early.
        postDelayed(() -> setRefreshing(false), duration);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isEnabled() && !isRefreshing()) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downY = ev.getY();
                    pulling = false;
                    pullEnable = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // downY is -1 when no down was seen while tracking. A child that can still
                    // scroll up takes the drag, so no pull is reported.
                    if (downY < 0 || canChildScrollUp()) {
                        break;
                    }
                    // Measured from the down point, not from the last move; moving back above that
                    // point reports nothing and leaves pulling set.
                    int distance = (int) (ev.getY() - downY);
                    if (distance > 0) {
                        if (!pulling) {
                            pulling = true;
                            if (statusCallback != null) {
                                statusCallback.callback(true, false);
                            }
                        }
                        if (onPullRefreshListener != null) {
                            onPullRefreshListener.onPullDistance(distance);
                            boolean enable = distance >= refreshDistance;
                            // onPullEnable fires only when the threshold is crossed in either
                            // direction, not on every move: with 408 px, moving from 400 to 410
                            // reports true once.
                            if (enable != pullEnable) {
                                pullEnable = enable;
                                onPullRefreshListener.onPullEnable(enable);
                            }
                        }
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    // Dispatched first so the parent has already decided whether to start
                    // refreshing; isRefreshing then tells whether this release triggered a
                    // refresh.
                    boolean result = super.dispatchTouchEvent(ev);
                    if (pulling && statusCallback != null) {
                        statusCallback.callback(false, isRefreshing());
                    }
                    // pullEnable is left as it is until the next down resets it.
                    pulling = false;
                    downY = -1;
                    return result;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
