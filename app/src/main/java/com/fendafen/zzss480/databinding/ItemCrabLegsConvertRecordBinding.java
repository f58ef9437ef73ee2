/*
 * Holds two text views from the crab-legs conversion record item layout and offers static helpers
 * to inflate R.layout.item_crab_legs_convert_record or bind an existing view of it. The helpers
 * without a component argument pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding and cast the result to this type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemCrabLegsConvertRecordBinding extends ViewDataBinding {
    public final TextView tvName;
    public final TextView tvTime;

    /**
     * Arguments come in alphabetical field order, tvName before tvTime; a subclass must pass its
     * views in that order.
     */
    protected ItemCrabLegsConvertRecordBinding(Object bindingComponent, View view, int localFieldCount, TextView tvName, TextView tvTime) {
        super(bindingComponent, view, localFieldCount);
        this.tvName = tvName;
        this.tvTime = tvTime;
    }

    /**
     * Binds a view already inflated from this layout, with the default component.
     */
    public static ItemCrabLegsConvertRecordBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * When attachToParent is false, viewGroup gives layout params only and does not receive the
     * view.
     */
    public static ItemCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCrabLegsConvertRecordBinding bind(View view, Object bindingComponent) {
        // The layout id tells the base class which binding to create for the view; the cast relies
        // on it being this type.
        return (ItemCrabLegsConvertRecordBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_crab_legs_convert_record);
    }

    @Deprecated
    public static ItemCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCrabLegsConvertRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_crab_legs_convert_record, viewGroup, attachToParent, bindingComponent);
    }

    /**
     * Uses the default component and defers to the two-argument form below.
     */
    public static ItemCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCrabLegsConvertRecordBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // Passing null and false returns a detached view that the caller must add to a container
        // itself.
        return (ItemCrabLegsConvertRecordBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_crab_legs_convert_record, null, false, bindingComponent);
    }
}
