/*
 * Shows a list of ClassBean items in a grid. Each bean added to beansDatas is bound back to this
 * view and given a shared state listener, and the inner adapter asks each bean to build and fill
 * its own cell view. createView must run before notifyDataSetChanged, because it creates the
 * adapter that the notify call uses. The scroll listener installed at construction records whether
 * the first or last item is visible, and onOverScrolled reads those flags to report top or bottom
 * overscroll. listState is a bit set that changeState edits and checkState tests.
 */
package com.fendafen.zzss480.widget.recyclelist.zzss_grid_view;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;

import com.fendafen.zzss480.widget.gridview.HeaderGridView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.ArrayList;
import java.util.List;

public class ZZSSGridView extends HeaderGridView implements ZZSSRecycleList {
    private Context mContext;
    /**
     * Bit set of list-wide flags, edited by changeState and read by checkState or getListState.
     */
    private int listState = 0;

    @Override
    public void removeBeanData(ClassBean classBean) {
        classBean.bindZZSSListView(null);
        classBean.setOnStateChangeListener(null);
        beansDatas.remove(classBean);
    }

    public interface OnScrollListener {
        void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(AbsListView view, int scrollState);
    }

    public interface OnScrollToTopListener {
        void onTop(boolean isTop);
    }

    public interface OnScrollToBottomListener {
        void onBottom(boolean isTop);
    }

    public interface OnScrollToBottomItemListener {
        void onBottomItem();
    }

    public interface OnBeansStateChangedListener {
        void onBeansStateChanged(int changedState, ClassBean classBean, int showViewWidth);
    }

    /**
     * Rewritten on every scroll callback; onOverScrolled reads these flags to choose between the
     * top and bottom listener.
     */
    private boolean seeTheLastItem = false;
    private boolean seeTheFirstItem = false;

    /**
     * Null until createView assigns it.
     */
    ZZSSGridAdapter zzssGridAdapter;
    /**
     * Backing list that the adapter reads counts, items and view types from directly.
     */
    List<ClassBean> beansDatas = new ArrayList<>();

    private SparseArray<View> convertViewMap = new SparseArray<View>();

    private OnScrollListener onScrollListener;
    private OnScrollStateChangedListener onScrollStateChangedListener;
    private OnScrollToTopListener onScrollToTopListener;
    private OnScrollToBottomListener onScrollToBottomListener;
    private OnScrollToBottomItemListener onScrollToBottomItemListener;
    private OnBeansStateChangedListener onBeansStateChangedListener;

    public interface DataNotifyListener {
        void dataNotify();
    }

    public void setDataNotifyListener(DataNotifyListener dataNotifyListener) {
        this.notifyListener = dataNotifyListener;
    }

    private DataNotifyListener notifyListener;

    public ZZSSGridView(Context context) {
        this(context, null);
    }

    public ZZSSGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ZZSSGridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        mContext = context;
        iniView();
    }

    private void iniView() {
        setSelector(new ColorDrawable(0x00000000));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(View.OVER_SCROLL_NEVER);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            // Remembers the last visible index, so the near-bottom callback fires once per change
            // of that index, not on every scroll event.
            private int lastVisibleItemPos = -1;

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                seeTheFirstItem = firstVisibleItem == 0;

                // Index of the last visible item. Example: first 10, visible 5, total 17 gives now
                // 14; 14 >= 17 - 3, so onBottomItem fires, while seeTheLastItem stays false
                // because 15 is not 17.
                int now = firstVisibleItem + visibleItemCount - 1;
                seeTheLastItem = (now + 1) == totalItemCount;
                if (lastVisibleItemPos != now) {
                    lastVisibleItemPos = now;
                    if (now >= totalItemCount - 3) {//距离底部还有3个数据时警戒
                        if (onScrollToBottomItemListener != null) {
                            onScrollToBottomItemListener.onBottomItem();
                        }
                    }
                }
                if (onScrollListener != null) {
                    onScrollListener.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount);
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                if (onScrollStateChangedListener != null) {
                    onScrollStateChangedListener.onScrollStateChanged(view, scrollState);
                }
            }
        });
    }

    /**
     * Registers the bean and routes its state changes through beanOnStateChangeListener; the grid
     * does not redraw until notifyDataSetChanged.
     */
    public void addBeanData(ClassBean classBean) {
        beansDatas.add(classBean);
        classBean.bindZZSSListView(this);
        classBean.setOnStateChangeListener(beanOnStateChangeListener);
    }


    public void addBeanDatas(List<ClassBean> beans) {
        for (ClassBean bean : beans) {
            addBeanData(bean);
        }
    }

    /**
     * Example: listState 0b0101 with changeState(0b0100, false) becomes 0b0001;
     * changeState(0b0010, true) then gives 0b0011.
     */
    @Override
    public void changeState(int changedState, boolean add) {
        if (add) {
            //加
            listState = listState | changedState;
        } else {
            //减
            listState = listState & (~changedState);
        }
    }

    /**
     * True when any bit of rangeState is set, not all of them: with listState 0b0001,
     * checkState(0b0011) is true.
     */
    public boolean checkState(int rangeState) {
        return (rangeState & listState) != 0;
    }

    public void clearBeanData() {
        for (ClassBean bean : beansDatas) {
            bean.bindZZSSListView(null);
            bean.setOnStateChangeListener(null);
        }
        beansDatas.clear();
    }

    public void createView() throws Exception {
        throw new Exception("need classBeans");
    }


    /**
     * Returns early once an adapter exists, so the classes from the first call stay fixed; their
     * order sets each bean's view type.
     */
    public void createView(Class... classBeans) {
        if (zzssGridAdapter != null) {
            return;
        }
        zzssGridAdapter = new ZZSSGridAdapter(classBeans);
        setAdapter(zzssGridAdapter);
    }

    public ClassBean getBeanData(int i) {
        return beansDatas.get(i);
    }

    /**
     * Shallow copy: a new list holding the same bean objects.
     */
    public List<ClassBean> getBeansDatasClone() {
        return (List<ClassBean>) ((ArrayList<ClassBean>) beansDatas).clone();
    }

    @Override
    public int getDataIndex(ClassBean classBean) {
        return beansDatas.indexOf(classBean);
    }

    public int getDataSize() {
        return beansDatas.size();
    }

    /**
     * Returns the live list; changes made through it skip the binding done by addBeanData and
     * removeBeanData.
     */
    public List<ClassBean> getDatas() {
        return beansDatas;
    }

    @Override
    public int getListState() {
        return listState;
    }

    @Override
    public void notifyDataSetChanged() {
        convertViewMap.clear();
        // Throws if createView has not run, since zzssGridAdapter is only assigned there.
        zzssGridAdapter.notifyDataSetChanged();
        if (notifyListener != null)
            notifyListener.dataNotify();
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // When both ends are visible, as in a list shorter than the grid, only the top listener is
        // told.
        if (seeTheFirstItem) {
            if (onScrollToTopListener != null)
                onScrollToTopListener.onTop(clampedY);
        } else if (seeTheLastItem) {
            if (onScrollToBottomListener != null)
                onScrollToBottomListener.onBottom(clampedY);
        }
    }

    @Override
    public void removeBeanData(int i) {
        // An index out of range throws here, before anything is detached.
        ClassBean classBean = beansDatas.get(i);
        classBean.bindZZSSListView(null);
        classBean.setOnStateChangeListener(null);
        beansDatas.remove(i);
    }

    public void setOnBeansStateChangedListener(OnBeansStateChangedListener onBeansStateChangedListener) {
        this.onBeansStateChangedListener = onBeansStateChangedListener;
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.onScrollListener = onScrollListener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener onScrollStateChangedListener) {
        this.onScrollStateChangedListener = onScrollStateChangedListener;
    }

    public void setOnScrollToBottomItemListener(OnScrollToBottomItemListener onScrollToBottomItemListener) {
        this.onScrollToBottomItemListener = onScrollToBottomItemListener;
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener onScrollToBottomListener) {
        this.onScrollToBottomListener = onScrollToBottomListener;
    }

    public void setOnScrollToTopListener(OnScrollToTopListener onScrollToTopListener) {
        this.onScrollToTopListener = onScrollToTopListener;
    }

    private class ZZSSGridAdapter extends BaseAdapter {
        private Class[] classBeans;

        ZZSSGridAdapter(Class... classBeans) {
            this.classBeans = classBeans;
        }

        @Override
        public int getCount() {
            return beansDatas.size();
        }

        public Object getItem(int position) {
            return beansDatas.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Matches the bean's exact runtime class against the classes given to createView. Example:
         * createView(A.class, B.class) with a B bean returns 1; an unlisted class falls back to
         * BaseAdapter's default of 0.
         */
        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < classBeans.length; i++) {
                if (classBeans[i] == beansDatas.get(position).getClass()) {
                    return i;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ClassBean classBean = beansDatas.get(position);

            // The list only hands back a recycled view of the same view type, so it was built for
            // a bean of the same class; both branches rebind and refill it.
            if (convertView == null) {
                convertView = classBean.createConvertView();
                classBean.setBindView(convertView);
                classBean.setViewData(convertView, ZZSSGridView.this);
                return convertView;
            } else {
                classBean.setBindView(convertView);
                classBean.setViewData(convertView, ZZSSGridView.this);
                return convertView;
            }
        }

        @Override
        public int getViewTypeCount() {
            // Covers every value getItemViewType returns, 0 through length - 1.
            return classBeans.length;
        }

        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }

    /**
     * Shared by every added bean; forwards each change to the public listener when one is set.
     */
    ClassBean.OnStateChangeListener beanOnStateChangeListener = new ClassBean.OnStateChangeListener() {
        @Override
        public void onStateChanged(int changedState, ClassBean classBean, int showViewWidth) {
            if (onBeansStateChangedListener != null)
                onBeansStateChangedListener.onBeansStateChanged(changedState, classBean, showViewWidth);
        }
    };
}
