package com.fendafen.zzss480.widget.recyclerview.inter;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.state.BaseState;

/**
 * One row of a BaseRecyclerView. The view type is the layout id the row inflates; the list inflates
 * it through data binding and hands the binding back to onViewDataBinding. Each bean also keeps its
 * own bit-flag state (see BaseState), e.g. 16 = selected.
 */
public abstract class BaseRecyclerViewBean implements BaseState {

    /**
     * The list this bean was added to; set by BaseRecyclerView when the bean is added, null before.
     */
    protected BaseRecyclerView baseRecyclerView;

    private int state = STATE_FLAG_NORMAL;

    private OnStateChangeListener onStateChangeListener;

    /**
     * @return 布局id, 同时作为列表的 view type
     */
    public abstract int getViewType();

    /**
     * 绑定数据
     */
    public abstract void onViewDataBinding(ViewDataBinding binding);

    public void setBaseRecyclerView(BaseRecyclerView baseRecyclerView) {
        this.baseRecyclerView = baseRecyclerView;
    }

    public BaseRecyclerView getBaseRecyclerView() {
        return baseRecyclerView;
    }

    @Override
    public void addState(int flag) {
        changeState(flag, true);
    }

    @Override
    public void removeState(int flag) {
        changeState(flag, false);
    }

    @Override
    public void changeState(int flag, boolean add) {
        int newState = add ? (state | flag) : (state & ~flag);
        if (newState == state) {
            return;
        }
        state = newState;
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChanged(this, flag, add);
        }
    }

    @Override
    public void toggleState(int flag) {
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
}
