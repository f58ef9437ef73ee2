/*
 * Declares the fields of a card that holds a BoldTextView tab title, a plain View named lineBottom
 * and a BaseRecyclerView list. Static factories either inflate the card layout or bind an existing
 * view to it. Each overload without a component hands off to one that takes DataBindingUtil's
 * default, so only inflateInternal and bind receive the layout ID.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityBrandDetailBeanPicsBinding extends ViewDataBinding {

    @NonNull
    public final View lineBottom;

    @NonNull
    public final BaseRecyclerView picsList;

    @NonNull
    public final BoldTextView tvTab;

    /**
     * lineBottom is typed as a plain View, so it exposes no widget-specific API. picsList and
     * tvTab keep their custom widget types.
     */
    protected ActivityBrandDetailBeanPicsBinding(Object _bindingComponent, View _root,
                                                 int _localFieldCount, View lineBottom, BaseRecyclerView picsList, BoldTextView tvTab) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lineBottom = lineBottom;
        this.picsList = picsList;
        this.tvTab = tvTab;
    }

    @NonNull
    public static ActivityBrandDetailBeanPicsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanPicsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable Object component) {
        // Without a parent, the card comes back detached, and its XML layout params have no parent
        // to resolve against.
        return ViewDataBinding.<ActivityBrandDetailBeanPicsBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_pics, null, false, component);
    }

    @NonNull
    public static ActivityBrandDetailBeanPicsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityBrandDetailBeanPicsBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The card is attached only when root is non-null and attachToRoot is true.
        return ViewDataBinding.<ActivityBrandDetailBeanPicsBinding>inflateInternal(inflater, R.layout.activity_brand_detail_bean_pics, root, attachToRoot, component);
    }

    public static ActivityBrandDetailBeanPicsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBrandDetailBeanPicsBinding bind(@NonNull View view,
                                                          @Nullable Object component) {
        // Returns the binding for a view inflated from this card layout, cast from the library
        // result to this type.
        return (ActivityBrandDetailBeanPicsBinding)bind(component, view, R.layout.activity_brand_detail_bean_pics);
    }
}
