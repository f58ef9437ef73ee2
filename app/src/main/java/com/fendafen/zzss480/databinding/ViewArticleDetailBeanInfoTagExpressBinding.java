/*
 * Gives typed access to two views of the R.layout.view_article_detail_bean_info_tag_express
 * layout, an ImageView and a TextView, and to static factories that create or attach such a
 * binding. Each inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to the overload that takes one. That overload
 * hands this layout id to DataBindingUtil. The bind overloads follow the same pattern for a view
 * that already exists. The Impl subclass looks up the views and passes them through the protected
 * constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ViewArticleDetailBeanInfoTagExpressBinding extends ViewDataBinding {
    public final ImageView ivAreaTips;
    public final TextView tag;

    /**
     * Only subclasses construct this. The views arrive already looked up, so the fields stay fixed
     * for the binding's lifetime and are not looked up again on rebind.
     */
    protected ViewArticleDetailBeanInfoTagExpressBinding(androidx.databinding.DataBindingComponent component, View view, int localFieldCount, ImageView ivAreaTips, TextView tag) {
        super(component, view, localFieldCount);
        this.ivAreaTips = ivAreaTips;
        this.tag = tag;
    }

    public static ViewArticleDetailBeanInfoTagExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root still supplies layout parameters to the inflated view, but the
     * caller must add the view itself. The result is cast, so a binding of another class would
     * fail with ClassCastException.
     */
    public static ViewArticleDetailBeanInfoTagExpressBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailBeanInfoTagExpressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_tag_express, root, attachToRoot, component);
    }

    public static ViewArticleDetailBeanInfoTagExpressBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewArticleDetailBeanInfoTagExpressBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Passing null as parent and false means the new view has no parent, and no layout
        // parameters from one, until it is added somewhere.
        return (ViewArticleDetailBeanInfoTagExpressBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_info_tag_express, null, false, component);
    }

    public static ViewArticleDetailBeanInfoTagExpressBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Use for a view already inflated from this layout; the layout id tells the library which
     * binding to build.
     */
    public static ViewArticleDetailBeanInfoTagExpressBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailBeanInfoTagExpressBinding) bind(component, view, R.layout.view_article_detail_bean_info_tag_express);
    }
}
