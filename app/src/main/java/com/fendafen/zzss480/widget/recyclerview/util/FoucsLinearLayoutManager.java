/*
 * A LinearLayoutManager whose two requestChildRectangleOnScreen overloads both return false
 * without scrolling, so a child gaining focus or asking for a rectangle never moves the list.
 */
package com.fendafen.zzss480.widget.recyclerview.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * @description 禁用焦点同步线性管理器
 **/
public class FoucsLinearLayoutManager extends LinearLayoutManager
{
    public FoucsLinearLayoutManager(Context context)
    {
        super(context);
    }

    /**
     * Returning false reports that no scroll happened, and the super implementation is skipped
     * entirely.
     */
    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate,
            boolean focusedChildVisible)
    {
        return false;
    }

    @Override
    public boolean requestChildRectangleOnScreen(RecyclerView parent, View child, Rect rect, boolean immediate)
    {
        return false;
    }
}
