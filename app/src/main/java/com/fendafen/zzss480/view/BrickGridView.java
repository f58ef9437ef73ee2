/*
 * Extends AbsListView but supplies no content. getAdapter always returns null, and setSelection
 * ignores its argument.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AbsListView;
import android.widget.ListAdapter;

public class BrickGridView extends AbsListView {


    public BrickGridView(Context context) {
        super(context);
    }

    public BrickGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * fillGap, findMotionRow and setSelectionInt each throw AbstractMethodError whenever they are
     * called.
     */
    protected void fillGap(boolean down) {
        throw new AbstractMethodError();
    }

    protected int findMotionRow(int y) {
        throw new AbstractMethodError();
    }

    @Override
    public ListAdapter getAdapter() {
        return null;
    }

    @Override
    public void setSelection(int i) {

    }

    protected void setSelectionInt(int i) {
        throw new AbstractMethodError();
    }
}
