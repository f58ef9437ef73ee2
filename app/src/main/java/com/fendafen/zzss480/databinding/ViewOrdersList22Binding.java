/*
 * Wraps the view_orders_list_22 card, a CardView root holding a time label, an image, a name, a
 * dotted line, a price and two round buttons, and exposes those seven views as public final
 * fields. The bind and inflate methods verify the root's layout tag before the constructor maps
 * each view from its slot and sets the dirty flag. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, read and clear that flag.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.DottLine;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewOrdersList22Binding
        extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @android.support.annotation.NonNull
    public final RoundButton express;
    @android.support.annotation.NonNull
    public final DottLine line;
    /**
     * The card root from slot 0; its only use is clearing its marker tag.
     */
    @android.support.annotation.NonNull
    private final CardView mboundView0;
    /**
     * Set to -1 at start, narrowed to 1 by the constructor's invalidateAll, and reset to 0 by
     * executeBindings.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView name;
    @android.support.annotation.NonNull
    public final NetImageView pic;
    @android.support.annotation.NonNull
    public final TextView price;
    @android.support.annotation.NonNull
    public final RoundButton see;
    @android.support.annotation.NonNull
    public final TextView time;

    static {
        // The constructor's casts depend on these slots; price here is a plain TextView, unlike
        // the PriceTextView in the item layouts.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.see, 6);
        sViewsWithIds.put(R.id.express, 7);
    }

    public ViewOrdersList22Binding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root plus seven ids. For example, R.id.express in slot 7 is cast to
        // RoundButton.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.express = ((RoundButton) bindings[7]);
        this.line = ((DottLine) bindings[4]);
        this.mboundView0 = ((CardView) bindings[0]);
        // Clears the tag bind compared against, now that mapping is finished.
        this.mboundView0.setTag(null);
        this.name = ((TextView) bindings[3]);
        this.pic = ((NetImageView) bindings[2]);
        this.price = ((TextView) bindings[5]);
        this.see = ((RoundButton) bindings[6]);
        this.time = ((TextView) bindings[1]);
        // Records this binding on the root for later DataBindingUtil.getBinding calls.
        setRootTag(root);
        // Requests a rebind so executeBindings runs once before the first frame.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding bind(@android.support.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding bind(@android.support.annotation.NonNull View root, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from view_orders_list_22 passes; other views and null tags throw.
        if (!"layout/view_orders_list_22_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewOrdersList22Binding(bindingComponent, root);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a detached root, so its XML layout params apply only after the caller attaches
        // it.
        return bind(inflater.inflate(R.layout.view_orders_list_22, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList22Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast assumes DataBindingUtil maps this layout id to this class.
        return (ViewOrdersList22Binding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_22, parent, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag value 1 is the single bit in use.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending for any non-zero flag, including the initial -1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Holds no variables; every call returns true regardless of input.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Resets the flag under the lock; no expressions are applied afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so a field change requests no rebind.
        return false;
    }
}
