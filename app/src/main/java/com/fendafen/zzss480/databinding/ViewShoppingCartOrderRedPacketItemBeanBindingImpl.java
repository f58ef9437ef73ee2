/*
 * Holds the views of a red-packet item layout whose root is a CardView and which has no data
 * variables, so it never writes anything to its views. The constructor finds the fifteen
 * id-bearing views with mapBindings, passes them to the parent class's fields, then calls
 * invalidateAll. One dirty-flag word guarded by the instance lock links invalidateAll,
 * hasPendingBindings and executeBindings. invalidateAll sets the flag and asks for a rebind, and
 * executeBindings only clears it again.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewShoppingCartOrderRedPacketItemBeanBindingImpl extends ViewShoppingCartOrderRedPacketItemBeanBinding  {

    /**
     * Null because this layout embeds no other layouts through include tags.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root CardView, so the ids take slots 1 to 15.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llDesc, 1);
        sViewsWithIds.put(R.id.tvRpPrice, 2);
        sViewsWithIds.put(R.id.tvMarket, 3);
        sViewsWithIds.put(R.id.llTopTips, 4);
        sViewsWithIds.put(R.id.tvCanReduce, 5);
        sViewsWithIds.put(R.id.llPriceAndSelectBtn, 6);
        sViewsWithIds.put(R.id.priceMax, 7);
        sViewsWithIds.put(R.id.tvOriginalPrice, 8);
        sViewsWithIds.put(R.id.selectLayout, 9);
        sViewsWithIds.put(R.id.selectBtn, 10);
        sViewsWithIds.put(R.id.llRpDetail, 11);
        sViewsWithIds.put(R.id.rlRpList, 12);
        sViewsWithIds.put(R.id.rpList, 13);
        sViewsWithIds.put(R.id.llRuleView, 14);
        sViewsWithIds.put(R.id.tvRedPacketRule, 15);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView rootCardView;

    public ViewShoppingCartOrderRedPacketItemBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 16 is the root slot plus the fifteen id slots. A new id placed in sViewsWithIds
        // with a higher slot would need this size raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartOrderRedPacketItemBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable fields are watched. Each cast
        // must match the real view type at that slot, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[13]
            , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[10]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[2]
            );
        this.rootCardView = (androidx.cardview.widget.CardView) bindings[0];
        // Clears the root view's tag once mapBindings has used it to place the view at slot 0.
        this.rootCardView.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so that the first scheduled pass runs and the binding reports as
        // pending until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the whole mask with flag 0 (0x1) rather than OR-ing it in, because this
                // layout has no other flags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. No included bindings exist here to check.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports it as set, yet stores nothing, because no variables
        // exist to bind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags under the lock. No expressions exist to evaluate, so no view
            // is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
