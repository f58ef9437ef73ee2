/*
 * ViewGroup holding a host ViewGroup and a layout id, the id defaulting to a static value set by
 * setDefaultLayout unless the three-argument constructor passes its own. onLayout is empty, so
 * children are never positioned.
 */
package com.fendafen.zzss480.object;

import android.content.Context;
import android.view.ViewGroup;

public class LoadingView extends ViewGroup {

    public LoadingView(Context context) {
        super(context);
    }

    private static int defaultLayoutId;
    public int mViewLayoutId;
    public ViewGroup mViewGroup;

    public LoadingView(Context context, ViewGroup viewGroup, int viewLayoutId) {
        this(context);
        mViewGroup = viewGroup;
        mViewLayoutId = viewLayoutId;
    }

    public static int getDefaultLayoutId() {
        return defaultLayoutId;
    }

    /**
     * Affects only views constructed afterwards, because each instance copies the value when it is
     * created.
     */
    public static void setDefaultLayout(int layoutId) {
        defaultLayoutId = layoutId;
    }

    { mViewLayoutId = defaultLayoutId;}

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {

    }
}
