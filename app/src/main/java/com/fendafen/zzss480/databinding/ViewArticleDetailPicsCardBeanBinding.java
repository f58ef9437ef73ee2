/*
 * Holds three views of R.layout.view_article_detail_pics_card_bean: a BoldTextView leftTab, a View
 * lineBottom and a BaseRecyclerView picsList. Static inflate overloads without a
 * DataBindingComponent fetch DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take it. Those inflate this layout id through DataBindingUtil. The bind overloads attach to an
 * already inflated view instead. The Impl subclass resolves the views and passes them into the
 * protected constructor in the order leftTab, lineBottom, picsList.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ViewArticleDetailPicsCardBeanBinding extends ViewDataBinding {
    public final BoldTextView leftTab;
    public final View lineBottom;
    public final BaseRecyclerView picsList;

    /**
     * The fields are final and set once, so a rebind never replaces these view references.
     */
    protected ViewArticleDetailPicsCardBeanBinding(androidx.databinding.DataBindingComponent component, View view, int localFieldCount, BoldTextView leftTab, View lineBottom, BaseRecyclerView picsList) {
        super(component, view, localFieldCount);
        this.leftTab = leftTab;
        this.lineBottom = lineBottom;
        this.picsList = picsList;
    }

    public static ViewArticleDetailPicsCardBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * root supplies layout parameters, and attachToRoot decides whether the view is also added to
     * it before return.
     */
    public static ViewArticleDetailPicsCardBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailPicsCardBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_pics_card_bean, root, attachToRoot, component);
    }

    public static ViewArticleDetailPicsCardBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewArticleDetailPicsCardBeanBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the caller must attach the returned root.
        return (ViewArticleDetailPicsCardBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_pics_card_bean, null, false, component);
    }

    public static ViewArticleDetailPicsCardBeanBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casts the binding to this type, so a binding of another class fails the cast.
     */
    public static ViewArticleDetailPicsCardBeanBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailPicsCardBeanBinding) bind(component, view, R.layout.view_article_detail_pics_card_bean);
    }
}
