/*
 * Extends ZZSSListView with an 8 dp divider and a scroll-state hook that acts only when scrolling
 * stops. At that point every bean from getDatas gets onListIdel with this list. Then, if loading
 * is enabled and the last row is visible, the OnReadyLoadDataListener is asked to load data.
 * setCanLoad switches that paging step on or off.
 */
package com.fendafen.zzss480.view.view_lists;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;

import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

public class UserCommentList extends ZZSSListView {
    private boolean canLoad = true;
    OnReadyLoadDataListener onReadyLoadDataListener = null;
    Context mContext =null;
    public UserCommentList(Context context) {
        // Passing null attributes routes through the two-argument constructor, so both paths get
        // the same setup.
        this(context, null);
    }

    public UserCommentList(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        mContext = context;
        setDividerHeight(Util.Dp2Px(8.0F));
        setOnScrollStateChangedListener(new OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int i) {
                switch (i) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        //只有停止滚动时，才去加载列表
                        for(ClassBean bean : getDatas()){
                            bean.onListIdel(UserCommentList.this);
                        }

                        if (canLoad) {
                            //滚动到最后一条时，读取更多的数据
                            if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1) && onReadyLoadDataListener != null) {
                                onReadyLoadDataListener.loadData();
                            }
                        }
                        break;
                }
            }
        });

    }

    public void setCanLoad(boolean b){
        this.canLoad = b;
    }

    public void setOnReadyLoadDataListener(OnReadyLoadDataListener onReadyLoadDataListener) {
        this.onReadyLoadDataListener = onReadyLoadDataListener;
    }

    public interface OnReadyLoadDataListener {
        void loadData();
    }
}
