/*
 * Binds a layout made of several root views instead of one: a RelativeLayout and a FrameLayout
 * found by binding tag, plus a close ImageView, a BaseRecyclerView and an EmptyView found by id.
 * Instances come only from DataBindingUtil.inflate with a parent argument; there is no bind method
 * and no inflate overload without a parent. The dirty-flag methods follow the same pattern as the
 * other bindings, with nothing bound to data.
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
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewShoppingCartCoverViewCouponBinding extends ViewDataBinding

{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static
    {



        // Slots 0 and 1 hold the two tagged views, and close, baseRecyclerView and empty follow at
        // 2, 3 and 4, for 5 slots in total.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.close, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.empty, 4);
    }

    private long mDirtyFlags = -1L;

    @NonNull

    public final BaseRecyclerView baseRecyclerView;

    @NonNull

    public final ImageView close;

    @NonNull

    public final EmptyView empty;

    @NonNull

    public final FrameLayout layout;

    @NonNull

    public final RelativeLayout top;


    /**
     * Receives every root view of the layout. The first root becomes the root known to the
     * superclass.
     */
    public ViewShoppingCartCoverViewCouponBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View[] roots) {


        super(bindingComponent, roots[0], 0);

        // Searches all the roots, so views from any of them land in the one array.
        final Object[] bindings = mapBindings(bindingComponent, roots, 5, sIncludes, sViewsWithIds);

        this.baseRecyclerView = (BaseRecyclerView) bindings[3];

        this.close = (ImageView) bindings[2];

        this.empty = (EmptyView) bindings[4];

        this.layout = (FrameLayout) bindings[1];

        // Both tagged views have their lookup tags cleared once resolved, here and for top below.
        this.layout.setTag(null);

        this.top = (RelativeLayout) bindings[0];

        this.top.setTag(null);

        // Tags every root with this binding, not only roots[0].
        setRootTag(roots);

        // Sets bit 1 and schedules the first pass.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1L;
        }

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // Locked read, paired with the locked reset in executeBindings.
            return mDirtyFlags != 0L;
        }
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Accepts any id and keeps nothing.
        boolean variableSet = true;

        return variableSet;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist, so no change notice causes a rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Resets the flags under the lock. The copy updates no view.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

    }

    @NonNull

    public static ViewShoppingCartCoverViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartCoverViewCouponBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // Relies on the binding mapper returning this class for this layout id, or the cast fails.
        return (ViewShoppingCartCoverViewCouponBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_cover_view_coupon, root, attachToRoot, bindingComponent);
    }
}
