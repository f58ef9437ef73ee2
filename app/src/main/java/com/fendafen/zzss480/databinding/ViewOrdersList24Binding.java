/*
 * Wraps the view_orders_list_24 layout, a CardView root holding two TextViews and a NetImageView,
 * in typed fields that are filled once when the binding is built. mapBindings uses the static id
 * table to put each view at its slot, and the constructor then casts each slot to its field type.
 * The flag methods handle ViewDataBinding's pending-rebind state, which executeBindings only
 * clears. The static inflate and bind methods are the entry points, and bind rejects any view
 * whose tag does not name this layout.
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
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewOrdersList24Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final CardView mboundView0;
    @NonNull
    public final TextView name;
    @NonNull
    public final NetImageView pic;
    @NonNull
    public final TextView time;
    /**
     * -1 keeps every bit set so the binding is pending from the start; invalidateAll then sets it
     * to 1, and executeBindings sets it to 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 3 go to the id-bearing views and slot 0 to the root, which is why the
        // constructor asks for 4 slots.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
    }

    public ViewOrdersList24Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Returns an array of 4 in which time sits at index 1, pic at 2 and name at 3, matching
        // the table above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (CardView) bindings[0];
        // The root's layout tag is no longer needed once the mapping has run.
        this.mboundView0.setTag(null);
        this.name = (TextView) bindings[3];
        this.pic = (NetImageView) bindings[2];
        this.time = (TextView) bindings[1];
        // Stores the binding on the root view so later lookups on that view return it.
        setRootTag(root);
        // Makes the new binding pending and requests a rebind pass.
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
            // Checked under the lock, so a concurrent invalidateAll or executeBindings is not seen
            // half-done.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared on this class, so the value is dropped and true is returned
        // for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Consumes the pending state: after this, and until the next invalidateAll,
            // hasPendingBindings returns false.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewOrdersList24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList24Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ViewOrdersList24Binding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_24, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewOrdersList24Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList24Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false yields a standalone view that bind then checks.
        return bind(inflater.inflate(R.layout.view_orders_list_24, null, false), bindingComponent);
    }

    @NonNull
    public static ViewOrdersList24Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewOrdersList24Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not inflated from this layout; with a null tag the exception message
        // ends in "view:null".
        if ("layout/view_orders_list_24_0".equals(view.getTag())) {
            return new ViewOrdersList24Binding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
