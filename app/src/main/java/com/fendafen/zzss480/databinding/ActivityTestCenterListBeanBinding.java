/*
 * Abstract binding for the activity_test_center_list_bean layout that exposes ten views as public
 * final fields, among them a ViewFlipper, a BaseRecyclerView, an empty-state LinearLayout and a
 * RoundButton. The static inflate overloads build the layout from its resource id and return it as
 * this type, and the bind overloads attach the binding to a view that is already inflated. Each
 * overload without a component argument forwards DataBindingUtil.getDefaultComponent() to a
 * deprecated overload that takes one. The fields are set once in the constructor by the
 * implementing class and stay fixed for the life of the binding.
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

public abstract class ActivityTestCenterListBeanBinding extends ViewDataBinding {
    /**
     * List view for the records; its contents come from outside this class.
     */
    @NonNull
    public final com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView;
    @NonNull
    public final com.fendafen.zzss480.widget.button.RoundButton btnTaste;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.LinearLayout llBar;
    /**
     * Separate container that callers can show in place of the list.
     */
    @NonNull
    public final android.widget.LinearLayout llNullView;
    @NonNull
    public final android.widget.LinearLayout llRecord;
    /**
     * Declared as a RelativeLayout despite its ll prefix; the field type must match the view type
     * in the layout.
     */
    @NonNull
    public final android.widget.RelativeLayout llTab;
    @NonNull
    public final android.widget.TextView tvTab;
    @NonNull
    public final android.widget.TextView tvTestCount;
    @NonNull
    public final android.widget.ViewFlipper viewFlipper;
    /**
     * Stores the views in the order the implementing class passes them; _localFieldCount goes to
     * the base class.
     */
    protected ActivityTestCenterListBeanBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView baseRecyclerView,
        com.fendafen.zzss480.widget.button.RoundButton btnTaste, android.widget.ImageView ivArrow,
        android.widget.LinearLayout llBar, android.widget.LinearLayout llNullView,
        android.widget.LinearLayout llRecord, android.widget.RelativeLayout llTab, android.widget.TextView tvTab,
        android.widget.TextView tvTestCount, android.widget.ViewFlipper viewFlipper) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnTaste = btnTaste;
        this.ivArrow = ivArrow;
        this.llBar = llBar;
        this.llNullView = llNullView;
        this.llRecord = llRecord;
        this.llTab = llTab;
        this.tvTab = tvTab;
        this.tvTestCount = tvTestCount;
        this.viewFlipper = viewFlipper;
    }
    @NonNull
    public static ActivityTestCenterListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTestCenterListBeanBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached inflation, so the returned root has no parent until the caller adds it.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.activity_test_center_list_bean into root when attachToRoot is true;
        // otherwise root only sizes the layout parameters.
        return ViewDataBinding.<ActivityTestCenterListBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_list_bean, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityTestCenterListBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false flag leave the new view unattached.
        return ViewDataBinding.<ActivityTestCenterListBeanBinding>inflateInternal(inflater, R.layout.activity_test_center_list_bean, null, false, component);
    }
    public static ActivityTestCenterListBeanBinding bind(@NonNull View view) {
        // Uses the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityTestCenterListBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects a view built from activity_test_center_list_bean.
        return (ActivityTestCenterListBeanBinding)bind(component, view, R.layout.activity_test_center_list_bean);
    }
}
