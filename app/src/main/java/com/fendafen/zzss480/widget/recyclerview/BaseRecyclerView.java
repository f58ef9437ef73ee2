/*
 * Adapter position runs through headers, then beans, then footers, and getItem, getItemCount and
 * the grid span lookup all rely on that order. Adding, removing and clearing beans change only the
 * lists; rows update on notifyDataSetChanged, notifyItemChanged or removeBean with notify, and
 * notifyDataSetChanged and notifyItemRemoved also re-evaluate the empty view. Every attached bean
 * reports its state changes through one shared forwarding listener to onBeansStateChangeListener.
 * Changes to the list's own flags go to onStateChangeListener and rebind all rows. A single scroll
 * listener drives the scroll, percent and load-more callbacks.
 */
package com.fendafen.zzss480.widget.recyclerview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.state.BaseState;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * RecyclerView 列表: 每一行是一个 BaseRecyclerViewBean, 其 view type 即布局 id, 由 bean 自己绑定数据.
 * 行的顺序为 headers, beans, footers. 下标说明: getBean / getCount / addBeanToPosition 与
 * OnItemClickListener 的 position 只算 beans; getBeanIndex / getPositionByBean 返回列表(adapter)位置,
 * 包含 headers.
 * 列表本身也有状态 (BaseState), 如 1 = 编辑中, 由 bean 通过 baseRecyclerView.checkState 读取.
 */
public class BaseRecyclerView extends RecyclerView implements BaseState {

    /**
     * Headers and footers are plain lists; only beans tolerates changes during iteration.
     */
    private final List<BaseRecyclerViewBean> headers = new ArrayList<>();
    // callers remove beans inside a for-each over getBeans(): each iteration walks a snapshot
    private final List<BaseRecyclerViewBean> beans = new CopyOnWriteArrayList<>();
    private final List<BaseRecyclerViewBean> footers = new ArrayList<>();

    private final BeanAdapter beanAdapter = new BeanAdapter();

    private int state = STATE_FLAG_NORMAL;
    private OnStateChangeListener onStateChangeListener;
    // bean 状态改变时回调, 参数为 (bean, flag, add)
    private OnStateChangeListener onBeansStateChangeListener;
    /**
     * Attached to every bean by attach; it reads onBeansStateChangeListener at call time, so
     * setting that listener later still reaches beans added earlier.
     */
    private final OnStateChangeListener beanStateListener = (state, flag, add) -> {
        if (onBeansStateChangeListener != null) {
            onBeansStateChangeListener.onStateChanged(state, flag, add);
        }
    };

    private View emptyView;

    private OnItemClickListener onItemClickListener;
    private OnItemLongClickListener onItemLongClickListener;
    private OnLoadMoreListener onLoadMoreListener;
    private OnPercentListener onPercentListener;
    private OnScrolledListener onScrolledListener;
    /**
     * 0 or less disables the percent callback.
     */
    private int onPercentHeight = 0;
    private boolean needInterceptTouchEvent = true;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public interface OnItemLongClickListener {
        boolean onItemLongClick(View view, int position);
    }

    /**
     * 滑到底部时加载更多
     */
    public interface OnLoadMoreListener {
        void onLoadMore();
    }

    /**
     * 滑动距离占 setOnPercentHeight 高度的比例, 0 ~ 1
     */
    public interface OnPercentListener {
        void onPercent(float percent);
    }

    public interface OnScrolledListener {
        void onScrolled(int dx, int dy);
    }

    public BaseRecyclerView(Context context) {
        this(context, null);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BaseRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // A layout manager given in XML is kept; otherwise rows are laid out as a vertical linear
        // list.
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context));
        }
        super.setAdapter(beanAdapter);
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (onScrolledListener != null) {
                    onScrolledListener.onScrolled(dx, dy);
                }
                if (onPercentListener != null && onPercentHeight > 0) {
                    // Offset over height, clamped: with onPercentHeight 300, an offset of 150
                    // gives 0.5 and an offset of 450 gives 1.
                    float percent = computeVerticalScrollOffset() * 1f / onPercentHeight;
                    onPercentListener.onPercent(Math.max(0f, Math.min(1f, percent)));
                }
                // Fires on each downward scroll callback while the last row is visible, so it can
                // be called several times before more beans arrive; upward scrolls never trigger
                // it.
                if (onLoadMoreListener != null && dy > 0 && isScrolledToLast()) {
                    onLoadMoreListener.onLoadMore();
                }
            }
        });
    }

    /**
     * The last row means the last adapter row, footers included: with 1 header, 10 beans and 1
     * footer the count is 12, so position 11 must be visible. GridLayoutManager takes the
     * LinearLayoutManager branch; any other manager leaves last at -1 and returns false.
     */
    private boolean isScrolledToLast() {
        LayoutManager manager = getLayoutManager();
        int itemCount = beanAdapter.getItemCount();
        if (manager == null || itemCount == 0) {
            return false;
        }
        int last = -1;
        if (manager instanceof LinearLayoutManager) {
            last = ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        } else if (manager instanceof StaggeredGridLayoutManager) {
            int[] positions = ((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null);
            for (int p : positions) {
                last = Math.max(last, p);
            }
        }
        return last >= itemCount - 1;
    }

    // ---------------- beans ----------------

    private void attach(BaseRecyclerViewBean bean) {
        bean.setBaseRecyclerView(this);
        bean.setOnStateChangeListener(beanStateListener);
    }

    /**
     * The list reference is cleared only if it still points here, so a bean already added to
     * another list keeps that list; the state listener is always cleared.
     */
    private void detach(BaseRecyclerViewBean bean) {
        if (bean.getBaseRecyclerView() == this) {
            bean.setBaseRecyclerView(null);
        }
        bean.setOnStateChangeListener(null);
    }

    /**
     * Does not refresh the rows; call notifyDataSetChanged after adding, as with the other add
     * methods.
     */
    public void addBean(BaseRecyclerViewBean bean) {
        attach(bean);
        beans.add(bean);
    }

    public void addBeans(List<? extends BaseRecyclerViewBean> list) {
        if (list == null) {
            return;
        }
        for (BaseRecyclerViewBean bean : list) {
            addBean(bean);
        }
    }

    public void addBeanToFirst(BaseRecyclerViewBean bean) {
        attach(bean);
        beans.add(0, bean);
    }

    /**
     * @param position beans 中的位置 (不含 headers), 超出范围时加到末尾
     */
    public void addBeanToPosition(BaseRecyclerViewBean bean, int position) {
        attach(bean);
        // Clamped: with 5 beans, -3 becomes 0 and 9 becomes 5, the end.
        if (position < 0) {
            position = 0;
        }
        if (position > beans.size()) {
            position = beans.size();
        }
        beans.add(position, bean);
    }

    public void removeBean(BaseRecyclerViewBean bean) {
        // Removes only the first occurrence, from the first list that holds the bean; the bean is
        // detached only when something was removed.
        if (beans.remove(bean) || headers.remove(bean) || footers.remove(bean)) {
            detach(bean);
        }
    }

    /**
     * @param notify true: 移除后刷新列表 (移除动画)
     */
    public void removeBean(BaseRecyclerViewBean bean, boolean notify) {
        // The adapter position must be read before removal, because afterwards the bean is not
        // found and -1 would skip the notify.
        int position = getPositionByBean(bean);
        removeBean(bean);
        if (notify && position >= 0) {
            notifyItemRemoved(position);
        }
    }

    /**
     * Headers and footers stay, and nothing is refreshed.
     */
    public void clearBeans() {
        for (BaseRecyclerViewBean bean : beans) {
            detach(bean);
        }
        beans.clear();
    }

    /**
     * Index into beans only; an index out of range throws IndexOutOfBoundsException.
     */
    public BaseRecyclerViewBean getBean(int position) {
        return beans.get(position);
    }

    /**
     * 返回 beans 本身 (非拷贝)
     */
    public List<BaseRecyclerViewBean> getBeans() {
        return beans;
    }

    public List<BaseRecyclerViewBean> getBeansClone() {
        return new ArrayList<>(beans);
    }

    public int getCount() {
        return beans.size();
    }

    /**
     * @return bean 在列表中的位置 (含 headers), 不在列表中返回 -1
     */
    public int getPositionByBean(BaseRecyclerViewBean bean) {
        int index = headers.indexOf(bean);
        if (index >= 0) {
            return index;
        }
        index = beans.indexOf(bean);
        if (index >= 0) {
            return headers.size() + index;
        }
        index = footers.indexOf(bean);
        if (index >= 0) {
            return headers.size() + beans.size() + index;
        }
        return -1;
    }

    public int getBeanIndex(BaseRecyclerViewBean bean) {
        return getPositionByBean(bean);
    }

    // ---------------- headers / footers ----------------

    public void addHeader(BaseRecyclerViewBean bean) {
        attach(bean);
        headers.add(bean);
    }

    public void clearHeaders() {
        for (BaseRecyclerViewBean bean : headers) {
            detach(bean);
        }
        headers.clear();
    }

    public int getHeadersCount() {
        return headers.size();
    }

    public void addFooter(BaseRecyclerViewBean bean) {
        attach(bean);
        footers.add(bean);
    }

    public void clearFooters() {
        for (BaseRecyclerViewBean bean : footers) {
            detach(bean);
        }
        footers.clear();
    }

    // ---------------- states of beans ----------------

    public List<BaseRecyclerViewBean> getBeansByState(int flag) {
        // checkState requires every bit of flag, so a multi-bit flag matches only beans holding
        // all of those bits, and flag 0 matches every bean.
        List<BaseRecyclerViewBean> list = new ArrayList<>();
        for (BaseRecyclerViewBean bean : beans) {
            if (bean.checkState(flag)) {
                list.add(bean);
            }
        }
        return list;
    }

    public int getBeansCountByState(int flag) {
        return getBeansByState(flag).size();
    }

    public void removeBeansByState(int flag) {
        // Iterates the separate result list and does not refresh the rows.
        for (BaseRecyclerViewBean bean : getBeansByState(flag)) {
            removeBean(bean);
        }
    }

    /**
     * 空列表返回 false
     */
    public boolean isAllStateInBeans(int flag) {
        if (beans.isEmpty()) {
            return false;
        }
        for (BaseRecyclerViewBean bean : beans) {
            if (!bean.checkState(flag)) {
                return false;
            }
        }
        return true;
    }

    public void addStateInBeans(int flag) {
        // Each bean whose state actually changes reports through beanStateListener; one refresh
        // then follows for the whole list.
        for (BaseRecyclerViewBean bean : beans) {
            bean.addState(flag);
        }
        notifyDataSetChanged();
    }

    public void removeStateInBeans(int flag) {
        for (BaseRecyclerViewBean bean : beans) {
            bean.removeState(flag);
        }
        notifyDataSetChanged();
    }

    public void setOnBeansStateChangeListener(OnStateChangeListener listener) {
        this.onBeansStateChangeListener = listener;
    }

    // ---------------- state of the list ----------------

    @Override
    public void addState(int flag) {
        changeState(flag, true);
    }

    @Override
    public void removeState(int flag) {
        changeState(flag, false);
    }

    /**
     * 列表状态改变后刷新, 让各 bean 按新状态重新绑定
     */
    @Override
    public void changeState(int flag, boolean add) {
        // Example: state 1 with 2 added becomes 3, and removing 1 from 3 leaves 2. An unchanged
        // result notifies no one and skips the refresh.
        int newState = add ? (state | flag) : (state & ~flag);
        if (newState == state) {
            return;
        }
        state = newState;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(this, flag, add);
        }
        notifyDataSetChanged();
    }

    @Override
    public void toggleState(int flag) {
        // With a multi-bit flag of which only some bits are set, checkState is false, so toggling
        // adds all of the bits.
        changeState(flag, !checkState(flag));
    }

    @Override
    public boolean checkState(int flag) {
        return (state & flag) == flag;
    }

    @Override
    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    // ---------------- refresh / scroll ----------------

    public void notifyDataSetChanged() {
        beanAdapter.notifyDataSetChanged();
        // The empty view follows beans only; headers and footers do not count.
        updateEmptyView();
    }

    public void notifyItemRemoved(int position) {
        beanAdapter.notifyItemRemoved(position);
        updateEmptyView();
    }

    /**
     * 移除该 bean 并刷新列表 (移除动画)
     */
    public void notifyItemRemoved(BaseRecyclerViewBean bean) {
        removeBean(bean, true);
    }

    public void notifyItemChanged(int position) {
        // Takes an adapter position, headers included, and leaves the empty view as it is.
        beanAdapter.notifyItemChanged(position);
    }

    /**
     * 列表无 bean 时显示 emptyView, 否则隐藏
     */
    public void setEmptyView(View emptyView) {
        this.emptyView = emptyView;
        updateEmptyView();
    }

    private void updateEmptyView() {
        if (emptyView != null) {
            emptyView.setVisibility(beans.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 把 position 位置的行滚到列表顶部
     */
    public void scrollItemToTop(int position) {
        LayoutManager manager = getLayoutManager();
        // Offset 0 puts the row's top at the list's top; other managers only scroll until the row
        // is visible.
        if (manager instanceof LinearLayoutManager) {
            ((LinearLayoutManager) manager).scrollToPositionWithOffset(position, 0);
        } else {
            scrollToPosition(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener onItemLongClickListener) {
        this.onItemLongClickListener = onItemLongClickListener;
    }

    /**
     * null 表示没有更多
     */
    public void setOnLoadMoreListener(OnLoadMoreListener onLoadMoreListener) {
        this.onLoadMoreListener = onLoadMoreListener;
    }

    public void setOnPercentListener(OnPercentListener onPercentListener) {
        this.onPercentListener = onPercentListener;
    }

    public void setOnPercentHeight(int onPercentHeight) {
        this.onPercentHeight = onPercentHeight;
    }

    public void setOnScrolledListener(OnScrolledListener onScrolledListener) {
        this.onScrolledListener = onScrolledListener;
    }

    /**
     * false 时列表不拦截触摸事件, 全部交给子 view
     */
    public void setNeedInterceptTouchEvent(boolean needInterceptTouchEvent) {
        this.needInterceptTouchEvent = needInterceptTouchEvent;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (!needInterceptTouchEvent) {
            return false;
        }
        return super.onInterceptTouchEvent(e);
    }

    /**
     * 网格布局下 headers 与 footers 占满一行
     */
    @Override
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layout;
            // The previous lookup is kept for bean rows. With span count 3, 1 header and 4 beans,
            // positions 0 and 5 onward span all 3 columns, and positions 1 to 4 get the previous
            // lookup's size. Setting another lookup on the grid later replaces this wrapper.
            final GridLayoutManager.SpanSizeLookup lookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (position < headers.size() || position >= headers.size() + beans.size()) {
                        return grid.getSpanCount();
                    }
                    return lookup.getSpanSize(position);
                }
            });
        }
        super.setLayoutManager(layout);
    }

    /**
     * A position past the end fails in footers.get with IndexOutOfBoundsException.
     */
    private BaseRecyclerViewBean getItem(int position) {
        if (position < headers.size()) {
            return headers.get(position);
        }
        position -= headers.size();
        if (position < beans.size()) {
            return beans.get(position);
        }
        return footers.get(position - beans.size());
    }

    static class BeanViewHolder extends ViewHolder {
        /**
         * Null when the layout is not a data-binding layout.
         */
        final ViewDataBinding binding;

        BeanViewHolder(View itemView, ViewDataBinding binding) {
            super(itemView);
            this.binding = binding;
        }
    }

    private class BeanAdapter extends Adapter<BeanViewHolder> {

        @Override
        public int getItemViewType(int position) {
            return getItem(position).getViewType();
        }

        @Override
        public BeanViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, viewType, parent, false);
            // DataBindingUtil.inflate returns null for a layout without data binding; such a
            // layout is inflated plainly, and onViewDataBinding is never called for its bean.
            if (binding == null) {
                return new BeanViewHolder(inflater.inflate(viewType, parent, false), null);
            }
            return new BeanViewHolder(binding.getRoot(), binding);
        }

        @Override
        public void onBindViewHolder(BeanViewHolder holder, int position) {
            final BaseRecyclerViewBean bean = getItem(position);
            if (bean.getBaseRecyclerView() == null) {
                bean.setBaseRecyclerView(BaseRecyclerView.this);
            }
            final int beanPosition = position - headers.size();
            boolean isBean = beanPosition >= 0 && beanPosition < beans.size();
            if (isBean && onItemClickListener != null) {
                // The index is looked up at click time, so it stays right after beans are inserted
                // or removed without a rebind; it is -1 once the bean has left the list.
                holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(v, beans.indexOf(bean)));
            } else {
                // Holders are recycled, so header rows, footer rows and rows without a listener
                // must drop any listener from an earlier bind; setOnClickListener(null) leaves the
                // view clickable, hence the explicit reset.
                holder.itemView.setOnClickListener(null);
                holder.itemView.setClickable(false);
            }
            if (isBean && onItemLongClickListener != null) {
                holder.itemView.setOnLongClickListener(v -> onItemLongClickListener.onItemLongClick(v, beans.indexOf(bean)));
            } else {
                holder.itemView.setOnLongClickListener(null);
                holder.itemView.setLongClickable(false);
            }
            if (holder.binding != null) {
                bean.onViewDataBinding(holder.binding);
                // Runs the pending bindings now, so the row holds its data within this bind.
                holder.binding.executePendingBindings();
            }
        }

        @Override
        public int getItemCount() {
            return headers.size() + beans.size() + footers.size();
        }
    }
}
