/*
 * Gives typed access to the two views of the view_orders_list_23_header layout: the
 * SquareLayoutMini root and the help ImageView. The constructor runs mapBindings with a one-entry
 * id table to fill both fields, clears the root's layout tag, registers the binding on the root
 * and marks it dirty. The dirty-flag methods keep ViewDataBinding's rebind cycle consistent
 * without binding any values. Instances come from the inflate overloads or from bind, which checks
 * the root's tag first.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

public class ViewOrdersList23HeaderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView help;
    @NonNull
    private final SquareLayoutMini mboundView0;
    /**
     * A value of -1 means pending before the first pass, 1 after invalidateAll, and 0 once
     * executeBindings has consumed it.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // help takes slot 1 because slot 0 holds the root, so mapBindings needs an array of 2.
        sViewsWithIds.put(R.id.help, 1);
    }

    public ViewOrdersList23HeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Yields the root at index 0 and the view with id R.id.help at index 1; the casts below
        // rely on these positions.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.help = (ImageView) bindings[1];
        this.mboundView0 = (SquareLayoutMini) bindings[0];
        // Removes the layout tag that let mapBindings recognise the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 1 and asks for a rebind, so the binding is pending from creation on.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending whenever the flags are not 0, including the initial -1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // With no variables to receive, the value is ignored and the call always reports true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing here is observed, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing the flags here, under the same lock as invalidateAll, is what ends the
            // pending state.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id; the cast assumes that id
        // maps to this class.
        return (ViewOrdersList23HeaderBinding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_23_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, with a null parent, then validated by bind.
        return bind(inflater.inflate(R.layout.view_orders_list_23_header, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23HeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly; a view from another layout, or one with no
        // tag, reaches the throw below.
        if ("layout/view_orders_list_23_header_0".equals(view.getTag())) {
            return new ViewOrdersList23HeaderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
