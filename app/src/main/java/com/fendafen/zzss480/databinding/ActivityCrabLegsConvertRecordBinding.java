/*
 * Gives typed, final-field access to the views of the activity_crab_legs_convert_record layout,
 * plus static factories that bind or inflate it. The short factories add DataBindingUtil's default
 * component and forward to the overloads that call ViewDataBinding with this layout id. That call
 * yields the concrete subclass, which fills the fields from the mapped views.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityCrabLegsConvertRecordBinding extends ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;

    /**
     * The field is named emptyview in lower case, matching the view id R.id.emptyview, while the
     * constructor parameter is spelled emptyView.
     */
    public final EmptyView emptyview;

    public final ActivityHeader header;

    /**
     * The layout's root element; the concrete subclass passes slot 0 of its bindings array here.
     */
    public final RelativeLayout parentView;

    public final View topSpace;

    /**
     * Only stores references. The subclass passes arguments by position, so any reordering here
     * must be mirrored in its super call.
     */
    protected ActivityCrabLegsConvertRecordBinding(Object bindingComponent, View view, int localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView, ActivityHeader header, RelativeLayout parentView, View topSpace) {
        super(bindingComponent, view, localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyview = emptyView;
        this.header = header;
        this.parentView = parentView;
        this.topSpace = topSpace;
    }

    /**
     * Binds an already inflated tree using the default component.
     */
    public static ActivityCrabLegsConvertRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached with no parent, through the default-component overload.
     */
    public static ActivityCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsConvertRecordBinding bind(View view, Object bindingComponent) {
        // The cast assumes the library returns the binding registered for
        // activity_crab_legs_convert_record, so the view must come from that layout.
        return (ActivityCrabLegsConvertRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.activity_crab_legs_convert_record);
    }

    /**
     * With attachToParent true, the new tree is added to viewGroup; either way, viewGroup supplies
     * the root's layout params.
     */
    public static ActivityCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ActivityCrabLegsConvertRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_convert_record, viewGroup, attachToParent, bindingComponent);
    }

    @Deprecated
    public static ActivityCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // A null parent and false mean the root is neither attached nor given parent layout
        // params.
        return (ActivityCrabLegsConvertRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_crab_legs_convert_record, null, false, bindingComponent);
    }
}
