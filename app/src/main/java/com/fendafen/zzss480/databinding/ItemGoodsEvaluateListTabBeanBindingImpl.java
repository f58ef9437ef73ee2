/*
 * Finds the six views of item_goods_evaluate_list_tab_bean once, with the root LinearLayout in
 * slot 0, and passes them to the parent constructor. A static table assigns each id a slot, and
 * the private constructor reorders the slots to match the parent's parameters. No variables or
 * observed fields exist, so rebinding only clears a flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemGoodsEvaluateListTabBeanBindingImpl extends ItemGoodsEvaluateListTabBeanBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot order differs from the constructor order: btnAll is slot 4, btnPic slot 5 and
        // btnLatest slot 6, so the constructor passes bindings[4], bindings[6], bindings[5]. Slots
        // must stay below 7.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.llMagicTabLayout, 1);
        sViewsWithIds.put(R.id.tvEvaluateCount, 2);
        sViewsWithIds.put(R.id.llTab, 3);
        sViewsWithIds.put(R.id.btnAll, 4);
        sViewsWithIds.put(R.id.btnPic, 5);
        sViewsWithIds.put(R.id.btnLatest, 6);
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work before its first rebind.
     */
    private long mDirtyFlags = -1L;

    public ItemGoodsEvaluateListTabBeanBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 is the array size: the root plus six mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemGoodsEvaluateListTabBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[4]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[6]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the root's tag once mapBindings has placed the root in slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view.
        setRootTag(root);
        // Sets the dirty flag and schedules the first rebind.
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
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Any id is reported as accepted even though no variables exist or get stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are tracked.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags only; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
}
