/*
 * ZZSSListView carrying a boolean idle flag that starts true; callers set and read it, and nothing
 * in this class changes it.
 */
package com.fendafen.zzss480.widget.listview;

import android.content.Context;
import android.util.AttributeSet;

import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

/**
 * 详情页标签下的列表, 记录列表是否处于静止状态
 */
public class ScrollListView extends ZZSSListView {

    private boolean isIdle = true;

    public ScrollListView(Context context) {
        super(context);
    }

    public ScrollListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsIdle(boolean isIdle) {
        this.isIdle = isIdle;
    }

    public boolean getIsIdle() {
        return isIdle;
    }
}
