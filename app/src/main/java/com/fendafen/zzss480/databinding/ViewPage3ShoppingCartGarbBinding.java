/*
 * Exposes the views of the view_page_3_shopping_cart_garb layout through typed fields: a
 * LinearLayout root with an ActivityHeader, two TextViews and a BaseRecyclerView inside a
 * SuperSwipeRefreshLayout. The constructor fills these fields once from mapBindings, using the
 * static id-to-slot table. The dirty-flag methods let ViewDataBinding tell whether a rebind is
 * pending, though executeBindings only resets the flags. Callers create the binding through the
 * inflate overloads, or through bind on a view that already carries this layout's root tag.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage3ShoppingCartGarbBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final TextView done;
    @NonNull
    public final TextView explain;
    @NonNull
    public final ActivityHeader header;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SuperSwipeRefreshLayout swipeRefreshLayout;
    /**
     * Any nonzero value means a rebind is pending; the initial -1 becomes 1 in invalidateAll and 0
     * in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slot numbers follow the ids in the order given, header through done as 1 to 5, leaving 0
        // for the root, so the array has 6 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.explain, 2);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
        sViewsWithIds.put(R.id.done, 5);
    }

    public ViewPage3ShoppingCartGarbBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // For example, R.id.swipeRefreshLayout lands at index 3 and R.id.baseRecyclerView at 4;
        // the casts below depend on those indexes matching the table.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.baseRecyclerView = (BaseRecyclerView) bindings[4];
        this.done = (TextView) bindings[5];
        this.explain = (TextView) bindings[2];
        this.header = (ActivityHeader) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag is cleared after mapping has used it to find slot 0.
        this.mboundView0.setTag(null);
        this.swipeRefreshLayout = (SuperSwipeRefreshLayout) bindings[3];
        // Ties this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Marks the new binding dirty and schedules its first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes the flags under the same lock that hasPendingBindings and executeBindings use.
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Before the first rebind this is true whether the flags still hold -1 or 1.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Holds no variables, so any variable id is accepted without effect.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so nothing here requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Zeroes the flags atomically with the read, so a concurrent invalidateAll is either
            // seen or left pending for the next pass.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Builds the binding through DataBindingUtil for R.layout.view_page_3_shopping_cart_garb;
        // the cast requires that layout to produce this class.
        return (ViewPage3ShoppingCartGarbBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_garb, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params are applied, then validates the
        // result through bind.
        return bind(inflater.inflate(R.layout.view_page_3_shopping_cart_garb, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartGarbBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag, so a view inflated from any other layout causes the
        // RuntimeException below.
        if ("layout/view_page_3_shopping_cart_garb_0".equals(view.getTag())) {
            return new ViewPage3ShoppingCartGarbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
