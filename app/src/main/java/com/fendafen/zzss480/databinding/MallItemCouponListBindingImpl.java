/*
 * Connects the views of the coupon list item layout to a binding object. A static id table tells
 * the binding library which slot of an array each view with an id goes to. The private constructor
 * then casts each slot and hands it to the superclass constructor. One dirty flag records whether
 * a rebind is pending, and since this binding holds no data, a rebind only clears that flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class MallItemCouponListBindingImpl extends MallItemCouponListBinding  {

    @androidx.annotation.Nullable
    private static final IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.topBg, 1);
        sViewsWithIds.put(R.id.tvTab, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.llExpandAll, 4);
        sViewsWithIds.put(R.id.tvExpand, 5);
        sViewsWithIds.put(R.id.ivExpandArrow, 6);
    }
    // views
    @androidx.annotation.NonNull
    private final RelativeLayout rootLayout;

    public MallItemCouponListBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 7 sizes the array as the root plus the six mapped ids; mapBindings walks the
        // view tree and stores each view it finds at its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MallItemCouponListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's argument order, not slot order; for
        // example tvTab sits at slot 2 yet is passed last.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        // The root's tag is cleared first, and setRootTag then stores this binding on the root
        // view, so the library can find the binding from the view later.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
