/*
 * A ViewPager that watches its own touch stream. dispatchTouchEvent records where a gesture
 * starts, and when the finger lifts on the last page after moving left by more than 60dp, it calls
 * the jump listener. Every event is still passed to super for normal paging.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 首页卡片 ViewPager: 在最后一页继续向左拖动超过 60dp 后松手, 回调 OnJumpToActivityListener.jump
 * (查看全部).
 */
public class MainViewPage extends ViewPager {

    public interface OnJumpToActivityListener {
        void jump();
    }

    private OnJumpToActivityListener onJumpToActivityListener;
    /**
     * -1 means no ACTION_DOWN has been seen for the current gesture; a release then counts as zero
     * distance.
     */
    private float downX = -1;

    public MainViewPage(Context context) {
        super(context);
    }

    public MainViewPage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnJumpToActivityListener(OnJumpToActivityListener onJumpToActivityListener) {
        this.onJumpToActivityListener = onJumpToActivityListener;
    }

    private boolean onLastPage() {
        // Returns false when there is no adapter or the adapter is empty.
        return getAdapter() != null && getAdapter().getCount() > 0 && getCurrentItem() == getAdapter().getCount() - 1;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                // The distance is positive when the finger moved left. For example, at density 3
                // the threshold is 180px, so a drag from x=900 to x=700 (200px) triggers jump.
                float distance = downX < 0 ? 0 : downX - ev.getX();
                downX = -1;
                if (onJumpToActivityListener != null && onLastPage()
                        && distance > 60 * getResources().getDisplayMetrics().density) {
                    // This runs before super handles the UP, so getCurrentItem is still the page
                    // the drag happened on.
                    onJumpToActivityListener.jump();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                downX = -1;
                break;
        }
        return super.dispatchTouchEvent(ev);
    }
}
