/*
 * An overlay on a request container, either a loading view or a network-error view. The view is
 * inflated on the first displayView and then reused: it is attached to the container while shown
 * and removed again by hideView. The click listener may be set before or after inflation and is
 * applied either way.
 */
package com.fendafen.zzss480.global.network.display_view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * 请求时盖在容器上的界面（加载中或网络错误），第一次显示时由布局生成并加到容器里
 */
public class NetDisplayView {

    private final Context context;
    private final ViewGroup viewGroup;
    private final int layoutId;
    private final boolean isErrView;
    private View view;
    private View.OnClickListener onClickListener;

    public NetDisplayView(Context context, ViewGroup viewGroup, int layoutId, boolean isErrView) {
        // The container's own Context is preferred, so the passed context matters only when there
        // is no container.
        this.context = viewGroup != null ? viewGroup.getContext() : context;
        this.viewGroup = viewGroup;
        this.layoutId = layoutId;
        this.isErrView = isErrView;
    }

    public boolean isErrView() {
        return isErrView;
    }

    public void displayView() {
        if (viewGroup == null || layoutId == 0 || context == null) {
            return;
        }
        if (view == null) {
            view = LayoutInflater.from(context).inflate(layoutId, viewGroup, false);
            // Making the overlay clickable lets it take taps, so they do not reach the content
            // beneath it.
            view.setClickable(true);
            if (onClickListener != null) {
                view.setOnClickListener(onClickListener);
            }
        }
        if (view.getParent() == null) {
            viewGroup.addView(view);
        }
        view.setVisibility(View.VISIBLE);
        // bringToFront draws the overlay above siblings that were added to the container after it.
        view.bringToFront();
    }

    public void hideView() {
        if (view != null) {
            view.setVisibility(View.GONE);
            if (view.getParent() == viewGroup && viewGroup != null) {
                viewGroup.removeView(view);
            }
        }
    }

    public boolean isHidden() {
        return view == null || view.getParent() == null || view.getVisibility() != View.VISIBLE;
    }

    public void setOnDisplayViewClickListener(View.OnClickListener listener) {
        this.onClickListener = listener;
        if (view != null) {
            view.setOnClickListener(listener);
        }
    }
}
