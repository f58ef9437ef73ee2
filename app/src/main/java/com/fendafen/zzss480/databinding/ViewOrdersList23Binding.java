/*
 * Holds typed references to the views of the view_orders_list_23 layout: a CardView root, two
 * TextViews, a NetImageView, a DottLine and a RoundButton, so callers reach them without lookups
 * by id. The static id table and mapBindings in the constructor fill the fields once. The
 * dirty-flag methods only track whether a rebind is pending, since no values are bound. Instances
 * come from the static inflate overloads, which either go through DataBindingUtil.inflate or
 * inflate the layout and pass it to bind, and bind accepts only a view tagged for this layout.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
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

public class ViewOrdersList23Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final DottLine line;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final NetImageView pic;
    @NonNull
    public final RoundButton see;
    @NonNull
    public final TextView time;
    /**
     * Starts at -1, with every bit set, so the binding counts as pending until executeBindings
     * runs; the constructor's invalidateAll narrows it to 1, and 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps each layout view id to its slot in the array mapBindings returns. Slot 0 is
        // reserved for the root, so the ids take 1 to 5 and the array needs 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.see, 5);
    }

    public ViewOrdersList23Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the tree under root and places each view whose id appears in sViewsWithIds at its
        // mapped index, for example R.id.see at index 5, with the tagged root at index 0.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.line = (DottLine) bindings[4];
        this.mboundView0 = (CardView) bindings[0];
        // Clears the layout tag from the root view, since the mapping has already read it.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.pic = (NetImageView) bindings[2];
        this.see = (RoundButton) bindings[5];
        this.time = (TextView) bindings[1];
        // Records this binding on the root view, so later lookups for that view find this
        // instance.
        setRootTag(root);
        // Sets the dirty flags and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The same lock guards every read and write of mDirtyFlags here, in hasPendingBindings and
        // in executeBindings.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The class has no variable fields, so nothing is stored and every id yields true.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes and zeroes the flags under the lock, so hasPendingBindings reports false
            // afterwards; no view is updated from them.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewOrdersList23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrdersList23Binding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_23, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrdersList23Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the view gets no parent layout
        // params, then hands it to bind for the tag check.
        return bind(inflater.inflate(R.layout.view_orders_list_23, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrdersList23Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList23Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout passes. An untagged view makes equals fail, so the
        // code throws with a message ending in "view:null".
        if ("layout/view_orders_list_23_0".equals(view.getTag())) {
            return new ViewOrdersList23Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
