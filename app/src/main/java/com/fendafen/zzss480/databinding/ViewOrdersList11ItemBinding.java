/*
 * Wraps the view tree of the view_orders_list_11_item layout, which has a RelativeLayout root and
 * seven views with ids, and exposes those views as public final fields. Every bind and inflate
 * path ends in the constructor. The constructor pulls the views out of the tree by slot number
 * from sViewsWithIds, then marks the binding dirty. No variables or observable fields are bound,
 * so the only state is mDirtyFlags: invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reports it.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewOrdersList11ItemBinding
        extends ViewDataBinding {
    /**
     * With no include tags, null is passed to mapBindings, so only the views listed in
     * sViewsWithIds are collected.
     */
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings returns; slot 0 is kept for the
     * root.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @android.support.annotation.NonNull
    public final TextView count;
    @android.support.annotation.NonNull
    public final LinearLayout layout1;
    @android.support.annotation.NonNull
    public final RelativeLayout layout2;
    @android.support.annotation.NonNull
    public final TextViewPlus market;
    /**
     * The root, taken from slot 0; it has no id entry and is kept so its tag can be cleared.
     */
    @android.support.annotation.NonNull
    private final RelativeLayout mboundView0;
    /**
     * Starts at -1, with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView name;
    @android.support.annotation.NonNull
    public final NetImageView pic;
    @android.support.annotation.NonNull
    public final PriceTextView price;

    static {
        // The slots below are fixed; the constructor casts each slot to its field's type, so
        // changing a slot here means changing the matching cast.
        sViewsWithIds.put(R.id.pic, 1);
        sViewsWithIds.put(R.id.layout1, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.count, 4);
        sViewsWithIds.put(R.id.layout2, 5);
        sViewsWithIds.put(R.id.price, 6);
        sViewsWithIds.put(R.id.market, 7);
    }

    public ViewOrdersList11ItemBinding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots: the root in 0 and the seven ids in 1 to 7. For example, R.id.price lands in
        // slot 6 and is cast to PriceTextView.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.count = ((TextView) bindings[4]);
        this.layout1 = ((LinearLayout) bindings[2]);
        this.layout2 = ((RelativeLayout) bindings[5]);
        this.market = ((TextViewPlus) bindings[7]);
        this.mboundView0 = ((RelativeLayout) bindings[0]);
        // Clears the layout marker tag that bind checked, once the root has been mapped.
        this.mboundView0.setTag(null);
        this.name = ((TextView) bindings[3]);
        this.pic = ((NetImageView) bindings[1]);
        this.price = ((PriceTextView) bindings[6]);
        // Stores this binding on the root so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Sets the flag and requests a rebind, so executeBindings runs once before the first
        // frame.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding bind(@android.support.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding bind(@android.support.annotation.NonNull View root, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout by comparing its tag; a null tag fails
        // this check and throws too.
        if (!"layout/view_orders_list_11_item_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewOrdersList11ItemBinding(bindingComponent, root);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so the root's XML layout params are not applied until the
        // caller adds the view to a container.
        return bind(inflater.inflate(R.layout.view_orders_list_11_item, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList11ItemBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil chooses the binding class from the layout id; the cast relies on that
        // lookup returning this class.
        return (ViewOrdersList11ItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_11_item, parent, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Stores nothing, and every call returns true whatever the id or value.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Reads and clears the flag under the lock; there are no expressions to apply
            // afterwards.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this path requests no rebind.
        return false;
    }
}
