/*
 * Concrete binding for item_goods_one_buy_bean that finds the layout's views once, hands them to
 * the parent's final fields and keeps a dirty-flag word for rebinding. The layout declares no
 * variables and no observed fields, so executeBindings only clears the word. Its single flag, 0x1,
 * just records that a rebind was requested.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public class ItemGoodsOneBuyBeanBindingImpl extends ItemGoodsOneBuyBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings places itself, so the ids take slots 1 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pic, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.price, 3);
        sViewsWithIds.put(R.id.marketPrice, 4);
        sViewsWithIds.put(R.id.btnBuy, 5);
    }

    public ItemGoodsOneBuyBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a six-element array indexed by the slots above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemGoodsOneBuyBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the root
        // in slot 0 becomes rlCouponCardParent; a local field count of 0 means nothing is
        // observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            );
        // Clears the tag that the lookup used on the root, then setRootTag stores this binding on
        // the root view so it can be found from that view.
        this.rlCouponCardParent.setTag(null);
        setRootTag(root);
        // mDirtyFlags already holds all ones when the constructor body runs; this narrows it to
        // 0x1 and schedules the first executeBindings.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
    /**
     * Starts as all ones, so hasPendingBindings reports true from construction until
     * executeBindings clears it. Every later read and write happens under the lock on this.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
