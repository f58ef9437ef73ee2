/*
 * Exposes five views of the fet_article_comment layout: a header, a swipe refresh layout, a
 * recycler list, an empty view and a RelativeLayout parent. The static inflate and bind factories
 * route through the data binding library. It fills these final fields once through the protected
 * constructor, after which callers use them directly.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class FetArticleCommentBinding extends androidx.databinding.ViewDataBinding {
    public final com.fendafen.zzss480.widget.recyclerview.EmptyView emptyFet;
    public final com.fendafen.zzss480.view.view_pages.base.ActivityHeader header;
    public final android.widget.RelativeLayout parent;
    public final com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout swipeRefreshLayout;
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView userCommentList;
    /**
     * Takes the five views in alphabetical field order. Each is stored as given and cannot be
     * replaced later because the fields are final.
     */
    protected FetArticleCommentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.EmptyView emptyFet
        , com.fendafen.zzss480.view.view_pages.base.ActivityHeader header
        , android.widget.RelativeLayout parent
        , com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout swipeRefreshLayout
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView userCommentList
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyFet = emptyFet;
        this.header = header;
        this.parent = parent;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.userCommentList = userCommentList;
    }

    /**
     * Inflates with the default component. root gives layout parameters even when attachToRoot is
     * false.
     */
    public static FetArticleCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FetArticleCommentBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (FetArticleCommentBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fet_article_comment, root, attachToRoot, component);
    }
    /**
     * Inflates with no parent and never attaches the resulting view.
     */
    public static FetArticleCommentBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FetArticleCommentBinding inflate(android.view.LayoutInflater inflater, Object component) {
        return (FetArticleCommentBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.fet_article_comment, null, false, component);
    }
    /**
     * Binds to an existing view inflated from fet_article_comment rather than inflating a new one.
     */
    public static FetArticleCommentBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FetArticleCommentBinding bind(android.view.View view, Object component) {
        return (FetArticleCommentBinding)bind(component, view, com.fendafen.zzss480.R.layout.fet_article_comment);
    }
}
