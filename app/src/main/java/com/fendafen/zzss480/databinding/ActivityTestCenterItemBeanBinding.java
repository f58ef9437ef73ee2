/*
 * Abstract binding for the activity_test_center_item_bean layout that exposes its card and five
 * child views as public final fields. The inflate overloads inflate the layout by its resource id
 * and return the concrete binding, while the bind overloads wrap a view that is already inflated.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated overloads that take one. A subclass constructor supplies the view references, after
 * which they never change.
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

public abstract class ActivityTestCenterItemBeanBinding extends ViewDataBinding {
    /**
     * Card view that the implementing class takes from slot 0 of its bindings array.
     */
    @NonNull
    public final androidx.cardview.widget.CardView cardInfo;
    @NonNull
    public final android.widget.ImageView ivGoodsCover;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEt;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvPoint;
    /**
     * Only stores the views it is given; _localFieldCount tells the base class how many observable
     * fields to track.
     */
    protected ActivityTestCenterItemBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardInfo, android.widget.ImageView ivGoodsCover,
        android.widget.TextView tvDate, android.widget.TextView tvEt, android.widget.TextView tvName,
        android.widget.TextView tvPoint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardInfo = cardInfo;
        this.ivGoodsCover = ivGoodsCover;
        this.tvDate = tvDate;
        this.tvEt = tvEt;
        this.tvName = tvName;
        this.tvPoint = tvPoint;
    }
    @NonNull
    public static ActivityTestCenterItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so the result matches the four-argument form.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestCenterItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, so the caller must add the returned root to a
        // hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityTestCenterItemBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_item_bean, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag make this a detached inflation.
        return ViewDataBinding.<ActivityTestCenterItemBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_item_bean, null, false, component);
    }
    public static ActivityTestCenterItemBeanBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestCenterItemBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the view having been inflated from activity_test_center_item_bean,
        // which the layout id passed here selects.
        return (ActivityTestCenterItemBeanBinding)bind(component, view, R.layout.activity_test_center_item_bean);
    }
}
