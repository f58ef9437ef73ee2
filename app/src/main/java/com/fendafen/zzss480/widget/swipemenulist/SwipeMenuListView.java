/*
 * Wraps the adapter so every row becomes a SwipeMenuLayout, then drives the rows' offsets from
 * touch. onInterceptTouchEvent remembers the pressed row. It takes over the gesture once the
 * finger has moved beyond the touch slop and more horizontally than vertically. onTouchEvent then
 * moves that row, and on release opens or closes it and sends the list a cancelled event.
 * touchedLayout, startOffset and swiping are shared for one gesture between these two methods and
 * startSwipeIfNeeded. allMenuOpen also decides the offset each row gets when it is bound.
 */
package com.fendafen.zzss480.widget.swipemenulist;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;

import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

/**
 * ZZSSListView 的每一行可左滑露出菜单 (由 SwipeMenuCreator 按行的 view type 创建, 无按钮的行不能滑动).
 * 左滑超过菜单一半宽度松手即打开, 否则关闭; 同时只打开一行. smoothOpenOrCloseAllMenu 打开或关闭全部行的菜单.
 */
public class SwipeMenuListView extends ZZSSListView {

    public interface OnMenuItemClickListener {
        void onMenuItemClick(int position, SwipeMenu menu, int index);
    }

    public interface OnSwipeListener {
        void onSwipeStart(int position);

        void onSwipeEnd(int position);
    }

    private SwipeMenuCreator menuCreator;
    private OnMenuItemClickListener onMenuItemClickListener;
    private OnSwipeListener onSwipeListener;
    /**
     * Set by smoothOpenOrCloseAllMenu; it is applied to every row as the row is bound, and it
     * keeps rows open after a button click.
     */
    private boolean allMenuOpen = false;

    private float downX;
    private float downY;
    /**
     * The row's offset at the press, so dragging an already open row continues from where it was.
     */
    private float startOffset;
    private boolean swiping = false;
    private SwipeMenuLayout touchedLayout;
    private final int touchSlop;

    public SwipeMenuListView(Context context) {
        this(context, null);
    }

    public SwipeMenuListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setMenuCreator(SwipeMenuCreator menuCreator) {
        this.menuCreator = menuCreator;
    }

    public void setOnMenuItemClickListener(OnMenuItemClickListener onMenuItemClickListener) {
        this.onMenuItemClickListener = onMenuItemClickListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // null is passed through unchanged; any other adapter is wrapped so its rows get menus.
        super.setAdapter(adapter == null ? null : new MenuAdapter(adapter));
    }

    /**
     * @param open true 打开全部行的菜单, false 全部关闭
     */
    public void smoothOpenOrCloseAllMenu(boolean open) {
        allMenuOpen = open;
        // Only rows now on screen are animated; rows bound later take their state from allMenuOpen
        // in getView.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuLayout) {
                if (open) {
                    ((SwipeMenuLayout) child).open();
                } else {
                    ((SwipeMenuLayout) child).close();
                }
            }
        }
    }

    private SwipeMenuLayout layoutAt(float x, float y) {
        // pointToPosition gives an adapter position, and subtracting the first visible position
        // turns it into a child index: position 12 with first visible 10 is child 2.
        int position = pointToPosition((int) x, (int) y);
        if (position == INVALID_POSITION) {
            return null;
        }
        View child = getChildAt(position - getFirstVisiblePosition());
        return child instanceof SwipeMenuLayout ? (SwipeMenuLayout) child : null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Remembered here because a child may consume the press, in which case onTouchEvent never
        // sees this DOWN.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
            swiping = false;
            touchedLayout = layoutAt(ev.getX(), ev.getY());
            startOffset = touchedLayout == null ? 0 : touchedLayout.getOffset();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && startSwipeIfNeeded(ev)) {
            return true;
        }
        return super.onInterceptTouchEvent(ev);
    }

    private boolean startSwipeIfNeeded(MotionEvent ev) {
        // Once started, the swipe stays on until release, whatever direction the finger then
        // moves.
        if (swiping) {
            return true;
        }
        // dx is positive for a leftward drag. With a slop of 24, moving 30 px left and 10 px
        // vertically starts a swipe, while 20 px left does not.
        float dx = downX - ev.getX();
        float dy = ev.getY() - downY;
        // Rows without buttons never start a swipe, so their gestures stay with the list's normal
        // handling.
        if (touchedLayout != null && touchedLayout.getMenuWidth() > 0
                && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(dy)) {
            swiping = true;
            // Closes any other visible row that is partly or fully open, so only one row is open
            // at a time.
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                if (child != touchedLayout && child instanceof SwipeMenuLayout && ((SwipeMenuLayout) child).getOffset() > 0) {
                    ((SwipeMenuLayout) child).close();
                }
            }
            if (onSwipeListener != null) {
                onSwipeListener.onSwipeStart(touchedLayout.getPosition());
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Repeats the bookkeeping of onInterceptTouchEvent with the same values; a press
                // that no child takes reaches both methods.
                downX = ev.getX();
                downY = ev.getY();
                swiping = false;
                touchedLayout = layoutAt(ev.getX(), ev.getY());
                startOffset = touchedLayout == null ? 0 : touchedLayout.getOffset();
                break;
            case MotionEvent.ACTION_MOVE:
                if (startSwipeIfNeeded(ev)) {
                    // The finger distance is added to the offset at the press: an open 300 px row
                    // dragged 100 px right goes to 200.
                    touchedLayout.swipeTo(startOffset + downX - ev.getX());
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (swiping) {
                    swiping = false;
                    // Half the menu width decides: with a 300 px menu, an offset of 200 opens and
                    // 150 closes.
                    if (touchedLayout.getOffset() > touchedLayout.getMenuWidth() / 2f) {
                        touchedLayout.open();
                    } else {
                        touchedLayout.close();
                    }
                    if (onSwipeListener != null) {
                        onSwipeListener.onSwipeEnd(touchedLayout.getPosition());
                    }
                    // A copy marked CANCEL ends the list's own handling of the gesture, so the
                    // release is not completed as a normal tap on the row; the copy is recycled
                    // after use.
                    MotionEvent cancel = MotionEvent.obtain(ev);
                    cancel.setAction(MotionEvent.ACTION_CANCEL);
                    super.onTouchEvent(cancel);
                    cancel.recycle();
                    return true;
                }
                break;
        }
        return super.onTouchEvent(ev);
    }

    private class MenuAdapter extends BaseAdapter {

        private final ListAdapter adapter;
        /**
         * Counts observers on this wrapper. The inner adapter holds innerObserver only while the
         * count is above zero, so the wrapper stops listening once the list has unregistered.
         */
        private int observerCount = 0;
        /**
         * Passes the inner adapter's change notifications on to the list's observers.
         */
        private final DataSetObserver innerObserver = new DataSetObserver() {
                @Override
                public void onChanged() {
                    notifyDataSetChanged();
                }

                @Override
                public void onInvalidated() {
                    notifyDataSetInvalidated();
                }
            };

        MenuAdapter(ListAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void registerDataSetObserver(DataSetObserver observer) {
            super.registerDataSetObserver(observer);
            if (observerCount++ == 0) {
                adapter.registerDataSetObserver(innerObserver);
            }
        }

        @Override
        public void unregisterDataSetObserver(DataSetObserver observer) {
            super.unregisterDataSetObserver(observer);
            if (observerCount > 0 && --observerCount == 0) {
                adapter.unregisterDataSetObserver(innerObserver);
            }
        }

        @Override
        public int getCount() {
            return adapter.getCount();
        }

        @Override
        public Object getItem(int position) {
            return adapter.getItem(position);
        }

        @Override
        public long getItemId(int position) {
            return adapter.getItemId(position);
        }

        @Override
        public int getItemViewType(int position) {
            return adapter.getItemViewType(position);
        }

        @Override
        public int getViewTypeCount() {
            return adapter.getViewTypeCount();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row keeps its layout and hands its content back to the inner adapter for
            // reuse.
            SwipeMenuLayout layout = convertView instanceof SwipeMenuLayout ? (SwipeMenuLayout) convertView : null;
            View content = adapter.getView(position, layout == null ? null : layout.getContentView(), parent);
            // A new layout is built when there is none or when the inner adapter returned a
            // different view. The content is first removed from its old parent, because a view can
            // have only one parent.
            if (layout == null || layout.getContentView() != content) {
                if (content.getParent() instanceof ViewGroup) {
                    ((ViewGroup) content.getParent()).removeView(content);
                }
                // The menu is built once per layout, from the row's view type; a reused layout
                // keeps the menu it was made with.
                SwipeMenu menu = new SwipeMenu(getContext());
                menu.setViewType(adapter.getItemViewType(position));
                if (menuCreator != null) {
                    menuCreator.create(menu);
                }
                layout = new SwipeMenuLayout(content, menu, (menuLayout, swipeMenu, index) -> {
                    if (onMenuItemClickListener != null) {
                        onMenuItemClickListener.onMenuItemClick(menuLayout.getPosition(), swipeMenu, index);
                    }
                    // After a click the row closes, unless all menus are meant to stay open.
                    if (!allMenuOpen) {
                        menuLayout.close();
                    }
                });
            }
            // The position is set on every bind because recycled layouts move between positions;
            // the click and swipe listeners read it back.
            layout.setPosition(position);
            // The offset is set without animation, so a recycled row never shows the previous
            // row's open state.
            if (allMenuOpen) {
                layout.swipeTo(layout.getMenuWidth());
            } else {
                layout.swipeTo(0);
            }
            return layout;
        }
    }
}
