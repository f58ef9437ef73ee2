/*
 * A ListView whose rows come from ClassBean objects: createView(Class...) installs an inner
 * adapter that gives each row the index of its bean's class as its view type, and has the bean
 * create its row view and bind data into it. Beans enter and leave through methods that bind them
 * to this list and attach one shared state listener, which forwards bean changes to an outside
 * listener. convertViewMap tracks row views by position, and notifyDataSetChanged empties it
 * before refreshing. A scroll listener set up at construction records whether the first and last
 * items are visible, which onOverScrolled uses, and fires the bottom-item, scroll and percent
 * callbacks.
 */
package com.fendafen.zzss480.widget.recyclelist.zzss_list_view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class ZZSSListView extends ListView implements ZZSSRecycleList {
    private Context mContext;

    private OnPercentListener onPercentListener;

    ZZSSListAdapter zzssListAdapter;

    /**
     * Bit flags set and cleared by changeState and tested by checkState.
     */
    private int listState = 0;
    private boolean seeTheLastItem = false;
    private boolean seeTheFirstItem = false;
    private boolean disableRecycle = false;
    private boolean enableDivider = false;

    List<ClassBean> beansDatas = new ArrayList<>();

    /**
     * Row views keyed by the position they last showed; getView fills it and notifyDataSetChanged
     * clears it.
     */
    private SparseArray<View> convertViewMap = new SparseArray<>();

    /**
     * Stays 0 until setOnPercentListener computes it, and getPercent returns 0 while it is 0.
     */
    int percentHeight = 0;

    private DataNotifyListener notifyListener;

    private OnScrollStateChangedListener onScrollStateChangedListener;
    private OnScrollToBottomItemListener onScrollToBottomItemListener;
    private OnScrollListener onScrollListener;
    private OnScrollToTopListener onScrollToTopListener;
    private OnScrollToBottomListener onScrollToBottomListener;

    private float xDistance, yDistance, xLast, yLast;

    private boolean needInterceptTouchEvent = false;
    private OnBeansStateChangedListener onBeansStateChangedListener;
    private boolean passGetView = false;

    /**
     * Only the first call builds the adapter; later calls return at once, so the class list cannot
     * be changed afterwards. The order of the classes fixes each view type number.
     */
    public void createView(Class... classBeans) {
        if (zzssListAdapter != null) {
            return;
        }
        zzssListAdapter = new ZZSSListAdapter(classBeans);
        setAdapter(zzssListAdapter);
    }

    /**
     * Only views added through the three-argument add methods land here, and getTotalHeight
     * measures only these lists.
     */
    private LinkedList<View> headViews = new LinkedList<>();
    private LinkedList<View> footerViews = new LinkedList<>();

    /**
     * One instance is shared by every added bean, and the outside listener is looked up at call
     * time, so it may be set before or after beans are added.
     */
    ClassBean.OnStateChangeListener beanOnStateChangeListener = new ClassBean.OnStateChangeListener() {
        @Override
        public void onStateChanged(int changeType, ClassBean classBean, int position) {
            if (onBeansStateChangedListener != null) {
                onBeansStateChangedListener.onBeansStateChanged(changeType, classBean, position);
            }
        }
    };

    public ZZSSListView(Context context) {
        this(context, null);
    }

    public ZZSSListView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Attribute index 0 sets disableRecycle and index 1 sets enableDivider; both must be read
        // before iniView, which uses enableDivider.
        TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.ZZSSListView);
        setDisableRecycle(ta.getBoolean(0, disableRecycle));
        enableDivider = ta.getBoolean(1, enableDivider);
        ta.recycle();
        mContext = context;
        iniView();
    }

    // Scroll progress of the first item relative to percentHeight; 1 once it has scrolled out of view
    private float getPercent() {
        View view = getChildAt(0);
        if (view == null || percentHeight == 0) {
            return 0;
        }
        int top = view.getTop();
        if (getFirstVisiblePosition() == 0) {
            return -1.0f * top / percentHeight;
        } else {
            return 1.0f;
        }
    }

    /**
     * This passes an AbsListView.OnScrollListener, so it reaches the inherited setter, not this
     * class's own setOnScrollListener, which takes the nested interface. That keeps this internal
     * listener in place while callers' listeners are stored separately.
     */
    private void iniView() {
        if (!enableDivider) {
            setDivider(null);
        }
        setSelector(new ColorDrawable(Color.TRANSPARENT));
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        setOnScrollListener(new AbsListView.OnScrollListener() {
            int lastVisibleItemPos = -1;

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (onScrollStateChangedListener != null) {
                    onScrollStateChangedListener.onScrollStateChanged(absListView, scrollState);
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem,
                                 int visibleItemCount, int totalItemCount) {
                // Visibility is counted in the list's own positions, including header and footer
                // views.
                seeTheFirstItem = (firstVisibleItem == 0);
                seeTheLastItem = (firstVisibleItem + visibleItemCount - 1 + 1 == totalItemCount);
                // The bottom-item callback fires only when the last visible position changes and
                // lies within the last three. Example: with 20 items, reaching position 17 fires
                // it once; scrolling further within that same last visible position does not fire
                // it again.
                if (lastVisibleItemPos != firstVisibleItem + visibleItemCount - 1) {
                    lastVisibleItemPos = firstVisibleItem + visibleItemCount - 1;
                    if (lastVisibleItemPos >= totalItemCount - 3) {
                        if (onScrollToBottomItemListener != null) {
                            onScrollToBottomItemListener.onBottomItem();
                        }
                    }
                }
                if (onScrollListener != null) {
                    onScrollListener.onScroll(absListView, firstVisibleItem, visibleItemCount, totalItemCount);
                }
                if (onPercentListener != null) {
                    onPercentListener.onPercent(getPercent());
                }
            }
        });
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);

        // When the whole list fits on screen both flags are true, and only the top callback fires.
        if (seeTheFirstItem) {
            if (onScrollToTopListener != null) {
                onScrollToTopListener.onTop(clampedY);
            }
        } else if (seeTheLastItem) {
            if (onScrollToBottomListener != null) {
                onScrollToBottomListener.onBottom(clampedY);
            }
        }
    }

    /**
     * The row is not redrawn here; call notifyDataSetChanged afterwards.
     */
    public void addBeanData(ClassBean classBean) {
        beansDatas.add(classBean);
        classBean.bindZZSSListView(this);
        classBean.setOnStateChangeListener(beanOnStateChangeListener);
    }

    /**
     * Inserting at 0 shifts every later position, so convertViewMap entries no longer match until
     * notifyDataSetChanged clears them.
     */
    public void addBeanDataFirst(ClassBean classBean) {
        beansDatas.add(0, classBean);
        classBean.bindZZSSListView(this);
        classBean.setOnStateChangeListener(beanOnStateChangeListener);
    }

    public void addBeanDatas(List<ClassBean> classBeans) {
        for (ClassBean classBean : classBeans) {
            addBeanData(classBean);
        }
    }

    @Override
    public void addFooterView(View v) {
        super.addFooterView(v);
        // The list passes this call on to the three-argument overload, which tracks the view so
        // getTotalHeight can measure it.
    }

    @Override
    public void addFooterView(View v, Object data, boolean isSelectable) {
        super.addFooterView(v, data, isSelectable);
        footerViews.add(v);

    }

    @Override
    public void addHeaderView(View v) {
        super.addHeaderView(v);
    }

    @Override
    public void addHeaderView(View v, Object data, boolean isSelectable) {
        super.addHeaderView(v, data, isSelectable);
        headViews.add(v);

    }

    @Override
    public void changeState(int code, boolean enable) {
        if (enable) {
            listState |= code;
        } else {
            listState &= ~code;
        }
    }

    public boolean checkState(int code) {
        // For a code with several bits this is true if any one of them is set.
        return (listState & code) != 0;
    }

    public void clearBeanData() {
        // Each bean is unbound from the list before the list is emptied.
        for (ClassBean classBean : beansDatas) {
            classBean.bindZZSSListView(null);
            classBean.setOnStateChangeListener(null);
        }
        beansDatas.clear();
    }

    public void clearCovertViewMap() {
        convertViewMap.clear();
    }

    /**
     * A call with no arguments picks this overload over the varargs one and always throws; pass
     * the bean classes instead.
     */
    public void createView() throws Exception {
        throw new Exception("need classBeans");
    }

    public ClassBean getBeanData(int position) {
        return beansDatas.get(position);
    }

    public boolean getBeanSelected(int position) {
        return getBeanData(position).getIsSelected();
    }

    public int getBeanSelectedCount() {
        int count = 0;
        for (ClassBean classBean : beansDatas) {
            if (classBean.getIsSelected()) {
                count++;
            }
        }
        return count;
    }

    public List<ClassBean> getBeansDatasClone() {
        // ArrayList.clone copies the list but not the beans, so changes to a bean show in both
        // lists.
        return (List<ClassBean>) ((ArrayList) beansDatas).clone();
    }

    @Override
    public int getCount() {
        return beansDatas.size();
    }

    @Override
    public int getDataIndex(ClassBean classBean) {
        return beansDatas.indexOf(classBean);
    }

    public int getDataSize() {
        return beansDatas.size();
    }

    public List<ClassBean> getDatas() {
        // This is the live list: changes made through it skip the binding and listener setup that
        // the add and remove methods do.
        return beansDatas;
    }

    @Override
    public int getListState() {
        return listState;
    }

    public List<ClassBean> getSelectedClassBeans() {
        List<ClassBean> list = new ArrayList<>();
        for (ClassBean classBean : beansDatas) {
            if (classBean.getIsSelected()) {
                list.add(classBean);
            }
        }
        return list;
    }

    /**
     * Every view is measured with UNSPECIFIED specs, so the result is its natural height. Example:
     * two 50px headers, three 100px rows and a 2px divider give 100 + 4 + 300 + 4 = 408.
     */
    public int getTotalHeight() {
        int result = 0;
        for (View headView : headViews) {
            headView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            result += headView.getMeasuredHeight();
        }
        for (View view : footerViews) {
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            result += view.getMeasuredHeight();
        }
        if (headViews.size() > 0) {
            result += getDividerHeight() * headViews.size();
        }
        if (footerViews.size() > 0) {
            result += getDividerHeight() * footerViews.size();
        }
        if (zzssListAdapter == null) {
            // With no adapter there are no rows, so one divider is taken off for the last header
            // or footer view.
            return headViews.size() + footerViews.size() > 0 ? result - getDividerHeight() : 0;
        }
        for (int i = 0; i < zzssListAdapter.getCount(); i++) {
            // This runs the adapter's real getView, so it also binds each bean and fills
            // convertViewMap as a side effect.
            View view = zzssListAdapter.getView(i, convertViewMap.get(i), this);
            view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            result += view.getMeasuredHeight();
        }
        result += getDividerHeight() * (zzssListAdapter.getCount() - 1);
        return result;
    }

    public int getViewTypeCount() {
        // Needs createView(Class...) to have been called first, since the adapter is null until
        // then.
        return zzssListAdapter.getViewTypeCount();
    }

    public boolean isPassGetView() {
        return passGetView;
    }

    public boolean isSelectAll() {
        if (beansDatas.size() == 0) {
            return false;
        }
        for (ClassBean classBean : beansDatas) {
            if (!classBean.getIsSelected()) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void notifyDataSetChanged() {
        // The cache is cleared before the adapter is told, so the re-layout cannot hand back a
        // view cached for a position whose bean has changed.
        convertViewMap.clear();
        if (zzssListAdapter != null) {
            zzssListAdapter.notifyDataSetChanged();
        }
        if (notifyListener != null) {
            notifyListener.dataNotify();
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (needInterceptTouchEvent) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The totals reset on each down event, and the down event still falls through
                    // to super so the list can track the gesture.
                    xDistance = yDistance = 0f;
                    xLast = ev.getX();
                    yLast = ev.getY();
                    break;

                case MotionEvent.ACTION_MOVE:
                    final float curX = ev.getX();
                    final float curY = ev.getY();

                    // Absolute steps are summed, so back-and-forth motion adds up. Example: moves
                    // of (5,2) then (4,3) give 9 against 5, and the move returns false.
                    xDistance += Math.abs(curX - xLast);
                    yDistance += Math.abs(curY - yLast);
                    xLast = curX;
                    yLast = curY;

                    // Mostly horizontal drag: don't intercept it
                    if (xDistance > yDistance) {
                        return false;
                    }
            }
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public void removeBeanData(int position) {
        // ArrayList.get throws for an out-of-range position before any bean is unbound. As with
        // adding, the screen changes only after notifyDataSetChanged.
        ClassBean classBean = beansDatas.get(position);
        classBean.bindZZSSListView(null);
        classBean.setOnStateChangeListener(null);
        beansDatas.remove(position);
    }

    @Override
    public void removeBeanData(ClassBean classBean) {
        classBean.bindZZSSListView(null);
        classBean.setOnStateChangeListener(null);
        beansDatas.remove(classBean);
    }

    @Override
    public boolean removeFooterView(View v) {
        footerViews.remove(v);
        return super.removeFooterView(v);
    }

    @Override
    public boolean removeHeaderView(View v) {
        headViews.remove(v);
        return super.removeHeaderView(v);
    }

    public void removeSelectedClassBeans() {
        // The iterator's remove lets beans be dropped during the loop without a
        // ConcurrentModificationException.
        Iterator<ClassBean> classBeans = beansDatas.iterator();
        while (classBeans.hasNext()) {
            ClassBean classBean = classBeans.next();
            if (classBean.getIsSelected()) {
                classBean.bindZZSSListView(null);
                classBean.setOnStateChangeListener(null);
                classBeans.remove();
            }
        }
    }

    public void selectAllBeans() {
        int count = beansDatas.size();
        if (count <= 0) {
            return;
        }
        // Every bean but the last goes through the two-argument setter with false, and the last
        // bean alone goes through the one-argument setter. Example: with 3 beans, indices 0 and 1
        // use the first form and index 2 the second.
        count = count - 1;
        int i = 0;
        while (i < count) {
            beansDatas.get(i).setIsSelected(true, false);
            i++;
        }
        beansDatas.get(count).setIsSelected(true);
    }

    public void selectNoneBeans() {
        int count = beansDatas.size();
        if (count <= 0) {
            return;
        }

        // Same split as selectAllBeans: the last bean alone goes through the one-argument setter.
        count = count - 1;
        int i = 0;
        while (i < count) {
            beansDatas.get(i).setIsSelected(false, false);
            i++;
        }
        beansDatas.get(count).setIsSelected(false);
    }

    public void setBeanSelected(int position, boolean selected) {

        beansDatas.get(position).setIsSelected(selected);
    }

    public void setDataNotifyListener(DataNotifyListener dataNotifyListener) {
        this.notifyListener = dataNotifyListener;
    }

    /**
     * Read on every getView call, which chooses between the two branches there.
     */
    public void setDisableRecycle(boolean disableRecycle) {
        this.disableRecycle = disableRecycle;
    }

    /**
     * When false, onInterceptTouchEvent goes straight to the list's usual handling.
     */
    public void setNeedInterceptTouchEvent(boolean needInterceptTouchEvent) {
        this.needInterceptTouchEvent = needInterceptTouchEvent;
    }

    public void setOnBeansStateChangedListener(OnBeansStateChangedListener onBeansStateChangedListener) {
        this.onBeansStateChangedListener = onBeansStateChangedListener;
    }

    public void setOnPercentListener(OnPercentListener onPercentListener) {
        this.onPercentListener = onPercentListener;
        // Computed once, when the listener is set: 0.48 of the screen width, minus the status bar
        // height, minus the pixel result of DimenUtil.Dp2Px for 44, truncated to int.
        this.percentHeight = (int) (S.Hardware.screenWidth * 0.48f - S.Hardware.statusBarHeight - DimenUtil.Dp2Px(mContext, 44.0f));
    }

    public void setOnScrollListener(OnScrollListener scrollListener) {
        this.onScrollListener = scrollListener;
    }

    public void setOnScrollStateChangedListener(OnScrollStateChangedListener onScrollStateChangedListener) {
        this.onScrollStateChangedListener = onScrollStateChangedListener;
    }

    public void setOnScrollToBottomItemListener(OnScrollToBottomItemListener onBottomItemListener) {
        this.onScrollToBottomItemListener = onBottomItemListener;
    }

    public void setOnScrollToBottomListener(OnScrollToBottomListener onScrollToBottomListener) {
        this.onScrollToBottomListener = onScrollToBottomListener;
    }

    public void setOnScrollToTopListener(OnScrollToTopListener onScrollToTopListener) {
        this.onScrollToTopListener = onScrollToTopListener;

    }

    /**
     * When true, a reused view is returned as it is, without rebinding, including during
     * getTotalHeight.
     */
    public void setPassGetView(boolean passGetView) {
        this.passGetView = passGetView;
    }

    // Ends a running fling through AbsListView's private FlingRunnable
    public void stopScroll() {
        // Any failure to find or call the private members is caught and ignored, so then the call
        // does nothing.
        try {
            Field declaredField = AbsListView.class.getDeclaredField("mFlingRunnable");
            declaredField.setAccessible(true);
            Object obj = declaredField.get(this);
            if (obj != null) {
                Method method = Class.forName("android.widget.AbsListView$FlingRunnable").getDeclaredMethod("endFling", new Class[0]);
                method.setAccessible(true);
                method.invoke(obj);
            }
        } catch (Exception e) {
        }
    }

    private class ZZSSListAdapter extends BaseAdapter {
        /**
         * The position of a class in this array is its view type, and the array length is the view
         * type count.
         */
        private Class[] classBeans;

        public ZZSSListAdapter(Class... classBeans) {
            this.classBeans = classBeans;
        }

        @Override
        public int getCount() {
            return beansDatas.size();
        }

        @Override
        public Object getItem(int position) {
            return beansDatas.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is just the position, so it changes when beans are inserted or removed before
            // it.
            return position;
        }

        @Override
        public int getItemViewType(int position) {
            for (int i = 0; i < classBeans.length; i++) {
                // The class must match exactly; a subclass of a listed class does not match and
                // falls through to BaseAdapter's default type, 0.
                if (classBeans[i] == beansDatas.get(position).getClass()) {
                    return i;
                }
            }
            return super.getItemViewType(position);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // With recycling on, a new view is cached in convertViewMap under its position; a
            // reused view is rebound to this position's bean, and its cache entry moves to this
            // position, unless passGetView is set, in which case it comes back with whatever it
            // last showed.
            if (!disableRecycle) {
                ClassBean classBean = beansDatas.get(position);
                if (convertView == null) {
                    convertView = classBean.createConvertView();
                    classBean.setBindView(convertView);
                    classBean.setViewData(convertView, ZZSSListView.this);
                    convertViewMap.put(position, convertView);
                } else {
                    if (passGetView) {
                        return convertView;
                    }
                    int cachedIndex = convertViewMap.indexOfValue(convertView);
                    // SparseArray.indexOfValue matches by identity, so this drops the view's old
                    // position entry and each view stays in the map under one position only.
                    // Example: a view cached at 0 and reused for 12 moves from key 0 to key 12.
                    if (cachedIndex >= 0) {
                        convertViewMap.removeAt(cachedIndex);
                    }
                    convertViewMap.put(position, convertView);

                    classBean.setBindView(convertView);
                    classBean.setViewData(convertView, ZZSSListView.this);
                }
            } else {
                // With recycling off the list's convertView is ignored: each position keeps its
                // own view in the map until the map is cleared, and it is rebound on every call.
                convertView = convertViewMap.get(position);
                ClassBean classBean = beansDatas.get(position);
                if (convertView == null) {
                    convertView = classBean.createConvertView();
                    convertViewMap.put(position, convertView);
                }
                classBean.setBindView(convertView);
                classBean.setViewData(convertView, ZZSSListView.this);
            }
            return convertView;
        }

        @Override
        public int getViewTypeCount() {
            return classBeans.length;
        }

        @Override
        public void notifyDataSetChanged() {
            super.notifyDataSetChanged();
        }
    }

    public interface DataNotifyListener {
        void dataNotify();
    }

    public interface OnBeansStateChangedListener {
        void onBeansStateChanged(int changeType, ClassBean classBean, int position);
    }

    public interface OnPercentListener {
        void onPercent(float percent);
    }

    public interface OnScrollListener {
        void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount);
    }

    public interface OnScrollStateChangedListener {
        void onScrollStateChanged(AbsListView absListView, int scrollState);
    }

    public interface OnScrollToBottomItemListener {
        void onBottomItem();
    }

    public interface OnScrollToBottomListener {
        /**
         * The argument is the clampedY value that onOverScrolled passes in.
         */
        void onBottom(boolean bouncedBottom);
    }

    public interface OnScrollToTopListener {
        /**
         * The argument is the clampedY value that onOverScrolled passes in.
         */
        void onTop(boolean bouncedTop);
    }
}
