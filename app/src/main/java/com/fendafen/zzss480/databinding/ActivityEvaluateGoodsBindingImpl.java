/*
 * Concrete binding for activity_evaluate_goods. It maps the inflated hierarchy into the typed
 * fields and tracks whether a rebind is pending. A static table gives each view with an id a slot
 * in a 13-entry array, mapBindings fills that array from the root, and the private constructor
 * casts each slot into the matching super-constructor parameter. The layout has no variables and
 * no observed fields, so the only dirty bit is the one invalidateAll sets, and executeBindings
 * just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityEvaluateGoodsBindingImpl extends ActivityEvaluateGoodsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nothing is included from other layouts, so there is no include table.
        sIncludes = null;
        // Slots run from 1 to 12 and slot 0 holds the root, which is why 13 slots are requested;
        // for example R.id.baseRecyclerView maps to 10 and bindings[10] becomes baseRecyclerView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlTitleBar, 1);
        sViewsWithIds.put(R.id.rlBack, 2);
        sViewsWithIds.put(R.id.btnPublish, 3);
        sViewsWithIds.put(R.id.rlGoodsCover, 4);
        sViewsWithIds.put(R.id.ivGoodsCover, 5);
        sViewsWithIds.put(R.id.tvGoodsName, 6);
        sViewsWithIds.put(R.id.starView, 7);
        sViewsWithIds.put(R.id.tvScoreWord, 8);
        sViewsWithIds.put(R.id.etPostContent, 9);
        sViewsWithIds.put(R.id.baseRecyclerView, 10);
        sViewsWithIds.put(R.id.llDeleteBar, 11);
        sViewsWithIds.put(R.id.tvDragDelete, 12);
    }
    // views
    private final RelativeLayout mboundView0;

    /**
     * Maps the views first, then passes the filled array to the private constructor.
     */
    public ActivityEvaluateGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityEvaluateGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast must match the slot number in
        // sViewsWithIds, otherwise construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[10]
            , (Button) bindings[3]
            , (EditText) bindings[9]
            , (NetImageView) bindings[5]
            , (LinearLayout) bindings[11]
            , (RelativeLayout) bindings[2]
            , (RoundWaveLayout) bindings[4]
            , (RelativeLayout) bindings[1]
            , (CrabGradeView) bindings[7]
            , (TextView) bindings[12]
            , (BoldTextView) bindings[6]
            , (TextView) bindings[8]
            );
        // bindings[0] is the root RelativeLayout. Its tag is cleared after mapping, and setRootTag
        // then marks root as owned by this binding.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers run before this body, so mDirtyFlags starts with all bits set here,
        // and invalidateAll replaces that value with 0x1.
        invalidateAll();
    }

    /**
     * Under the lock it replaces all bits with 0x1, then schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Uses the same lock as invalidateAll and executeBindings; any nonzero flag value means a
     * rebind is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * The switch has no cases, so every change notification is ignored and false is returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * There are no expressions to evaluate, so a rebind only resets the flags to zero under the
     * lock.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
