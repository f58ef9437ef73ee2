/*
 * Binding for the single-text item layout. It exposes one TextView field and static helpers that
 * inflate R.layout.item_common_text or bind an existing view of it. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and defer to the deprecated ones, which call into
 * ViewDataBinding and cast the result.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemCommonTextBinding extends ViewDataBinding {
    public final TextView textView;

    /**
     * ItemCommonTextBindingImpl calls this with the TextView from slot 1 and a localFieldCount of
     * 0.
     */
    protected ItemCommonTextBinding(Object bindingComponent, View view, int localFieldCount, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.textView = textView;
    }

    /**
     * Binds an existing view from this layout, using the default component.
     */
    public static ItemCommonTextBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ItemCommonTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonTextBinding bind(View view, Object bindingComponent) {
        // The layout id lets the base class pick which binding to build for the view; the cast
        // relies on that binding being this type.
        return (ItemCommonTextBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.item_common_text);
    }

    @Deprecated
    public static ItemCommonTextBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent, Object bindingComponent) {
        return (ItemCommonTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_common_text, viewGroup, attachToParent, bindingComponent);
    }

    public static ItemCommonTextBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemCommonTextBinding inflate(LayoutInflater layoutInflater, Object bindingComponent) {
        // With a null parent and false attach, the view comes back detached and the root's layout
        // params from XML are not applied.
        return (ItemCommonTextBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_common_text, null, false, bindingComponent);
    }
}
