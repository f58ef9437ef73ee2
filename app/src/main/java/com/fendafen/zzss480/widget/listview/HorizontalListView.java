/*
 * Shows every adapter item in one horizontal row and builds each item view once per data change,
 * with no view recycling. reset rebuilds all children from the adapter and is run by setAdapter
 * and by the data observer. onMeasure sizes the children, and onLayout places them shifted left by
 * scrollOffset while recording contentWidth. Touches go through a GestureDetector: drags feed
 * scrollTo, which clamps the offset against the contentWidth from the last layout, and taps are
 * hit-tested against children to fire item clicks, or else reach the listener given to
 * setOnClickListener.
 */
package com.fendafen.zzss480.widget.listview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * 横向列表: 适配器的各项从左到右排成一行 (不复用), 可左右拖动, 点击一项回调 OnItemClickListener.
 * divider 不为 null 时各项之间留出 divider 的宽度.
 */
public class HorizontalListView extends AdapterView<ListAdapter> {

    private ListAdapter adapter;
    private Drawable divider;
    /**
     * Pixels the row is shifted left, kept between 0 and the overflow computed in scrollTo.
     */
    private int scrollOffset = 0;
    /**
     * Sum of item widths plus the gaps between them. Every onLayout refreshes it and scrollTo
     * reads it.
     */
    private int contentWidth = 0;
    private final GestureDetector gestureDetector;
    private OnClickListener clickListener;

    /**
     * Both a change and an invalidation rebuild every item view and scroll back to the start.
     */
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            reset();
        }

        @Override
        public void onInvalidated() {
            reset();
        }
    };

    public HorizontalListView(Context context) {
        this(context, null);
    }

    public HorizontalListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                // Returning true claims the gesture, so the later scroll and tap callbacks reach
                // this detector.
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // distanceX is positive when the finger moves left, which raises the offset and
                // brings items further right into view.
                scrollTo((int) (scrollOffset + distanceX));
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // A child's index equals its adapter position, because reset adds one child per
                // item in order.
                for (int i = 0; i < getChildCount(); i++) {
                    View child = getChildAt(i);
                    if (e.getX() >= child.getLeft() && e.getX() < child.getRight()
                            && e.getY() >= child.getTop() && e.getY() < child.getBottom()) {
                        performItemClick(child, i, adapter.getItemId(i));
                        return true;
                    }
                }
                // A tap that hits no item goes to the plain click listener.
                if (clickListener != null) {
                    clickListener.onClick(HorizontalListView.this);
                    return true;
                }
                return false;
            }
        });
    }

    /** A tap beside the items goes here: an AdapterView itself takes no click listener. */
    @Override
    public void setOnClickListener(OnClickListener listener) {
        clickListener = listener;
    }

    public void setDivider(Drawable divider) {
        this.divider = divider;
        // Only onLayout reads the divider, so a new layout applies the new gap.
        requestLayout();
    }

    @Override
    public ListAdapter getAdapter() {
        return adapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregistering from the old adapter stops its later changes from rebuilding this view.
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        reset();
    }

    private void reset() {
        // The InLayout variants add and remove children without each one requesting a layout, so
        // the single requestLayout at the end covers the whole batch.
        removeAllViewsInLayout();
        scrollOffset = 0;
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                View child = adapter.getView(i, null, this);
                LayoutParams params = child.getLayoutParams();
                if (params == null) {
                    // An item without params takes its own width and the full height of the row.
                    params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                }
                addViewInLayout(child, -1, params, true);
            }
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // No selection is tracked, and setSelection below ignores its argument.
        return null;
    }

    @Override
    public void setSelection(int position) {
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The inherited measure sets this view's own size from the specs first, which gives the
        // inner height used for the children.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        int maxChildHeight = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = child.getLayoutParams();
            // Widths have no limit unless fixed, so items take their natural width and the row may
            // be wider than the view.
            int childWidthSpec = params.width > 0 ? MeasureSpec.makeMeasureSpec(params.width, MeasureSpec.EXACTLY)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            // A fixed height is exact, MATCH_PARENT fills the inner height exactly, and
            // WRAP_CONTENT may use up to it. With no known inner height the child measures freely.
            // For example, an inner height of 100 and a WRAP_CONTENT item give AT_MOST 100.
            int childHeightSpec = params.height > 0 ? MeasureSpec.makeMeasureSpec(params.height, MeasureSpec.EXACTLY)
                    : height > 0 ? MeasureSpec.makeMeasureSpec(height, params.height == LayoutParams.MATCH_PARENT ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST)
                    : MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
            child.measure(childWidthSpec, childHeightSpec);
            maxChildHeight = Math.max(maxChildHeight, child.getMeasuredHeight());
        }
        // Unless the height is fixed, the view wraps to its tallest child plus padding, still
        // within any AT_MOST limit.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), resolveSize(maxChildHeight + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // The divider's width is the gap between items; a negative intrinsic width, which a
        // drawable reports when it has none, counts as 0.
        int gap = divider == null ? 0 : Math.max(0, divider.getIntrinsicWidth());
        int x = getPaddingLeft() - scrollOffset;
        contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.layout(x, getPaddingTop(), x + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
            x += child.getMeasuredWidth() + gap;
            // The gap is counted only between items: three 100px items with a 10px divider give
            // 320.
            contentWidth += child.getMeasuredWidth() + (i > 0 ? gap : 0);
        }
    }

    private void scrollTo(int offset) {
        // The overflow is contentWidth minus the inner width: content of 320 in an inner width of
        // 200 allows offsets from 0 to 120.
        int max = Math.max(0, contentWidth - (getWidth() - getPaddingLeft() - getPaddingRight()));
        scrollOffset = Math.max(0, Math.min(max, offset));
        // The offset takes effect in onLayout, which is why this requests a layout instead of
        // scrolling the view.
        requestLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The detector sees the event first; the inherited handling runs only if the detector does
        // not consume it.
        return gestureDetector.onTouchEvent(event) || super.onTouchEvent(event);
    }
}
