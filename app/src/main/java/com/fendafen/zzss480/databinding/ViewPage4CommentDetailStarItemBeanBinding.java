/*
 * Typed holder for the view_page_4_comment_detail_star_item_bean layout, exposing its GradeView
 * starView and TextView tvStartTab, plus static factories that either inflate that layout or bind
 * a view already inflated from it. Each factory without a component argument forwards to its
 * deprecated twin with DataBindingUtil.getDefaultComponent(), and only those twins name the layout
 * id. ViewDataBinding then builds the concrete binding from that id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.GradeView;

/**
 * ViewPage4CommentDetailStarItemBeanBinding 数据绑定类
 */
public abstract class ViewPage4CommentDetailStarItemBeanBinding extends ViewDataBinding {
    public final GradeView starView;
    public final TextView tvStartTab;

    /**
     * Only stores the references; the subclass decides which mapped view goes into which field.
     */
    protected ViewPage4CommentDetailStarItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount,
            GradeView starView, TextView tvStartTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.starView = starView;
        this.tvStartTab = tvStartTab;
    }

    /**
     * With attachToRoot false, root only lends layout parameters and the new view is not added to
     * it.
     */
    public static ViewPage4CommentDetailStarItemBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentDetailStarItemBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ViewPage4CommentDetailStarItemBeanBinding>inflateInternal(inflater, R.layout.view_page_4_comment_detail_star_item_bean, root, attachToRoot, component);
    }

    public static ViewPage4CommentDetailStarItemBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentDetailStarItemBeanBinding inflate(LayoutInflater inflater, Object component) {
        // No parent is given, so the returned root gets no layout parameters from a container.
        return ViewDataBinding.<ViewPage4CommentDetailStarItemBeanBinding>inflateInternal(inflater, R.layout.view_page_4_comment_detail_star_item_bean, null, false, component);
    }

    public static ViewPage4CommentDetailStarItemBeanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentDetailStarItemBeanBinding bind(View view, Object component) {
        // The view is expected to come from this same layout, since the cast depends on it.
        return (ViewPage4CommentDetailStarItemBeanBinding)bind(component, view, R.layout.view_page_4_comment_detail_star_item_bean);
    }
}
