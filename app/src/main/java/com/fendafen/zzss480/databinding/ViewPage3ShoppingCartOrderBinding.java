/*
 * Gives typed access to the eight views of the view_page_3_shopping_cart_order layout: a
 * RelativeLayout root with a header, a recycler list and a footer that holds the PriceTextView,
 * the pay views and a plain divider View. The constructor uses the static id table with
 * mapBindings to fill every field once, then registers the binding and marks it dirty. The flag
 * methods report and clear the pending state, and no values are bound. Instances come from the
 * inflate overloads or from bind, which accepts only a view tagged with this layout's root tag.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage3ShoppingCartOrderBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    @NonNull
    public final PriceTextView countPrice;
    @NonNull
    public final LinearLayout footer;
    @NonNull
    public final View footerLine;
    @NonNull
    public final ActivityHeader header;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final RelativeLayout payLayout;
    @NonNull
    public final TextView payText;
    /**
     * Set to -1 so the binding starts pending; invalidateAll replaces this with 1, and
     * executeBindings replaces it with 0.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Seven ids take slots 1 to 7 and the root takes slot 0, giving the 8 slots requested in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.baseRecyclerView, 2);
        sViewsWithIds.put(R.id.footer, 3);
        sViewsWithIds.put(R.id.countPrice, 4);
        sViewsWithIds.put(R.id.payLayout, 5);
        sViewsWithIds.put(R.id.payText, 6);
        sViewsWithIds.put(R.id.footerLine, 7);
    }

    public ViewPage3ShoppingCartOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Produces an array of 8, for example countPrice at index 4, payText at 6 and the
        // footerLine divider at 7; each cast below must match the view type in its slot.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.baseRecyclerView = (BaseRecyclerView) bindings[2];
        this.countPrice = (PriceTextView) bindings[4];
        this.footer = (LinearLayout) bindings[3];
        // The divider is held as a plain View, so only View methods apply to it without a cast.
        this.footerLine = (View) bindings[7];
        this.header = (ActivityHeader) bindings[1];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the root tag that let mapBindings identify slot 0.
        this.mboundView0.setTag(null);
        this.payLayout = (RelativeLayout) bindings[5];
        this.payText = (TextView) bindings[6];
        // Registers this binding on the root so later lookups from that view find it.
        setRootTag(root);
        // Leaves the binding pending and requests a rebind right away.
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
            // A nonzero value, whether -1 or 1, means a rebind has not yet run.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables are declared, so the value is discarded and true is returned for every id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every field change reports false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Both the read and the reset of the flags happen under the lock; the value read is
            // not used to update any view.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps R.layout.view_page_3_shopping_cart_order to a binding class; the
        // cast assumes it is this one.
        return (ViewPage3ShoppingCartOrderBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_order, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Passing a null parent and false yields an unattached view, which bind then checks.
        return bind(inflater.inflate(R.layout.view_page_3_shopping_cart_order, null, false), bindingComponent);
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage3ShoppingCartOrderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view with a missing or different tag fails this check, so bind throws rather than
        // building fields from the wrong tree.
        if ("layout/view_page_3_shopping_cart_order_0".equals(view.getTag())) {
            return new ViewPage3ShoppingCartOrderBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
