/*
 * Builds the custom goods list binding from an inflated view. mapBindings fills a 5-slot array,
 * with slot 0 as the root and slots 1-4 as the views listed by id, and the constructor hands these
 * to the parent's fields. The layout has no variables, includes or observed fields, so
 * invalidation and execution only set and clear a single dirty bit.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDetailMixBeanHeaderChildGoodsCustomBindingImpl extends ActivityDetailMixBeanHeaderChildGoodsCustomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // null because this layout includes no other layouts.
        sIncludes = null;
        // No view here carries a binding tag except the root, so the four child views are found by
        // id: llTab 1, llLabelOfCustom 2, tvGoodsCountLimit 3, childList 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTab, 1);
        sViewsWithIds.put(R.id.llLabelOfCustom, 2);
        sViewsWithIds.put(R.id.tvGoodsCountLimit, 3);
        sViewsWithIds.put(R.id.childList, 4);
    }

    public ActivityDetailMixBeanHeaderChildGoodsCustomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 5 covers slots 0-4 read by the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMixBeanHeaderChildGoodsCustomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields; onFieldChange accordingly handles nothing and returns false.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find the root view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 is the only bit, so invalidation always leaves the value 0x1.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the method reports true for any id and stores nothing.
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
            // Nothing to evaluate; clearing the flag makes hasPendingBindings return false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
