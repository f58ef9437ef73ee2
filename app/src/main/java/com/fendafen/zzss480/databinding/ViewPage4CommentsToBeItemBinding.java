/*
 * Typed holder for the view_page_4_comments_to_be_item layout: two Buttons (btnComment and
 * btnToQuest), an ImageView, two TextViews, a RelativeLayout and the CardView container. Unlike
 * the other item bindings in this package shown here, the root CardView is exposed as the public
 * field container. Static factories inflate the layout or bind an existing view, defaulting the
 * component through DataBindingUtil.getDefaultComponent() and passing the fixed layout id to
 * ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

/**
 * ViewPage4CommentsToBeItemBinding 数据绑定类
 */
public abstract class ViewPage4CommentsToBeItemBinding extends ViewDataBinding {
    public final Button btnComment;
    public final Button btnToQuest;
    /**
     * This is the layout root, filled from slot 0, so it is the same view as getRoot().
     */
    public final CardView container;
    public final ImageView ivGoodsCover;
    public final TextView name;
    public final RelativeLayout rlGoodsCover;
    public final TextView tvDate;

    /**
     * Parameters run alphabetically by field name. btnComment and btnToQuest are both Buttons, and
     * name and tvDate are both TextViews, so a swap compiles unnoticed.
     */
    protected ViewPage4CommentsToBeItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnComment, Button btnToQuest, CardView container,
            ImageView ivGoodsCover, TextView name, RelativeLayout rlGoodsCover, TextView tvDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnComment = btnComment;
        this.btnToQuest = btnToQuest;
        this.container = container;
        this.ivGoodsCover = ivGoodsCover;
        this.name = name;
        this.rlGoodsCover = rlGoodsCover;
        this.tvDate = tvDate;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and does not receive the view.
     */
    public static ViewPage4CommentsToBeItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsToBeItemBinding inflate(LayoutInflater inflater, ViewGroup root,
            boolean attachToRoot, Object component) {
        return ViewDataBinding.<ViewPage4CommentsToBeItemBinding>inflateInternal(inflater, R.layout.view_page_4_comments_to_be_item, root, attachToRoot, component);
    }

    public static ViewPage4CommentsToBeItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsToBeItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // Without a parent, the root gets no container layout parameters.
        return ViewDataBinding.<ViewPage4CommentsToBeItemBinding>inflateInternal(inflater, R.layout.view_page_4_comments_to_be_item, null, false, component);
    }

    public static ViewPage4CommentsToBeItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsToBeItemBinding bind(View view,
            Object component) {
        // The cast relies on view coming from this layout.
        return (ViewPage4CommentsToBeItemBinding)bind(component, view, R.layout.view_page_4_comments_to_be_item);
    }
}
