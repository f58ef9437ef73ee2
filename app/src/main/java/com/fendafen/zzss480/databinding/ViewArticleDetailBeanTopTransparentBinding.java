/*
 * Exposes the single root view of R.layout.view_article_detail_bean_top_transparent, a
 * SquareLayoutMini named content, through static factories that inflate the layout or bind an
 * existing view. Overloads without a DataBindingComponent pass
 * DataBindingUtil.getDefaultComponent() to their counterparts. Every path therefore ends in
 * DataBindingUtil.inflate or the inherited bind with this layout's id. The Impl subclass passes
 * the root view into the protected constructor, so content and the binding's root are the same
 * object.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

public abstract class ViewArticleDetailBeanTopTransparentBinding extends ViewDataBinding {
    public final SquareLayoutMini content;

    /**
     * The content view is supplied by a subclass after mapping. localFieldCount tells the base
     * class how many observable fields it must track.
     */
    protected ViewArticleDetailBeanTopTransparentBinding(androidx.databinding.DataBindingComponent component, View view, int localFieldCount, SquareLayoutMini content) {
        super(component, view, localFieldCount);
        this.content = content;
    }

    public static ViewArticleDetailBeanTopTransparentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root gives layout parameters even when attachToRoot is false; with true, the inflated view
     * is also added to root.
     */
    public static ViewArticleDetailBeanTopTransparentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailBeanTopTransparentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_top_transparent, root, attachToRoot, component);
    }

    public static ViewArticleDetailBeanTopTransparentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewArticleDetailBeanTopTransparentBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // No parent is given, so the view is detached and lacks parent-derived layout parameters
        // until the caller adds it.
        return (ViewArticleDetailBeanTopTransparentBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_top_transparent, null, false, component);
    }

    public static ViewArticleDetailBeanTopTransparentBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * The result is cast to this class, so a binding of another class fails the cast here.
     */
    public static ViewArticleDetailBeanTopTransparentBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailBeanTopTransparentBinding) bind(component, view, R.layout.view_article_detail_bean_top_transparent);
    }
}
