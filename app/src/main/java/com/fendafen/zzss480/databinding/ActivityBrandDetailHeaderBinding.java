/*
 * Exposes the views of the brand detail header layout: back and share icons, an outer tab
 * container, three numbered sets of tab container, label and line views, and a divider view.
 * Callers get the binding by inflating the layout or by binding an existing root. The short
 * factories add the default binding component and defer to the deprecated ones, which give the
 * layout id to the data binding runtime and cast its result. topBar is the layout's root view,
 * filled from slot 0 by the concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityBrandDetailHeaderBinding extends ViewDataBinding {

    public final ImageView ivBack;
    public final ImageView ivShare;
    public final View line1;
    public final View line2;
    public final View line3;
    public final LinearLayout llTab;
    public final LinearLayout llTab1;
    public final LinearLayout llTab2;
    public final LinearLayout llTab3;
    public final ConstraintLayout topBar;
    public final TextView tvTab1;
    public final TextView tvTab2;
    public final TextView tvTab3;
    public final View viewLine;

    /**
     * Arguments arrive in the order the subclass lists them, not in layout order. Swapping two
     * arguments of the same type, such as line1 and line2, would still compile but would wire the
     * wrong view to each field.
     */
    protected ActivityBrandDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivBack,
        ImageView ivShare, View line1, View line2, View line3, LinearLayout llTab, LinearLayout llTab1,
        LinearLayout llTab2, LinearLayout llTab3, ConstraintLayout topBar, TextView tvTab1, TextView tvTab2,
        TextView tvTab3, View viewLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivBack = ivBack;
        this.ivShare = ivShare;
        this.line1 = line1;
        this.line2 = line2;
        this.line3 = line3;
        this.llTab = llTab;
        this.llTab1 = llTab1;
        this.llTab2 = llTab2;
        this.llTab3 = llTab3;
        this.topBar = topBar;
        this.tvTab1 = tvTab1;
        this.tvTab2 = tvTab2;
        this.tvTab3 = tvTab3;
        this.viewLine = viewLine;
    }

    public static ActivityBrandDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, so the layout's root view gets no layout parameters from a
     * container and is not attached to anything.
     */
    public static ActivityBrandDetailHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout. The cast on the result assumes the runtime maps
     * this layout id to a subclass of this type.
     */
    public static ActivityBrandDetailHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailHeaderBinding inflate(LayoutInflater inflater, ViewGroup root,
        boolean attachToRoot, Object bindingComponent) {
        return (ActivityBrandDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_brand_detail_header, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityBrandDetailHeaderBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        return (ActivityBrandDetailHeaderBinding) ViewDataBinding.inflateInternal(inflater, com.fendafen.zzss480.R.layout.activity_brand_detail_header, null, false, bindingComponent);
    }

    @Deprecated
    public static ActivityBrandDetailHeaderBinding bind(View view, Object bindingComponent) {
        return (ActivityBrandDetailHeaderBinding)bind(bindingComponent, view, com.fendafen.zzss480.R.layout.activity_brand_detail_header);
    }
}
