/*
 * Fills the fourteen view references of the home item binding from a fifteen-slot array and tracks
 * whether a rebind is pending. The static table gives each view id a slot from 1 to 14, and
 * mapBindings walks the root view to populate the array. The private constructor hands the slots
 * to the base class in its alphabetical parameter order, then tags the root and schedules a first
 * rebind. With no bound expressions, rebinding only clears the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FansSayItemHomeBeanBindingImpl extends FansSayItemHomeBeanBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the layout, for example rlTab at 1 and tvCount at 14. The constructor
     * below reorders them, so tvCount comes from bindings[14] but is the twelfth view argument.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rlTab, 1);
        sViewsWithIds.put(R.id.slBrandTab, 2);
        sViewsWithIds.put(R.id.btnComment, 3);
        sViewsWithIds.put(R.id.llCard, 4);
        sViewsWithIds.put(R.id.ivGoodsCover, 5);
        sViewsWithIds.put(R.id.labelBought, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        sViewsWithIds.put(R.id.llUserInfo, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.ivLabelBuyGray, 11);
        sViewsWithIds.put(R.id.llGoComment, 12);
        sViewsWithIds.put(R.id.tvScore, 13);
        sViewsWithIds.put(R.id.tvCount, 14);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FansSayItemHomeBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fifteen slots: index 0 for the root plus the fourteen mapped ids. The count must stay at
        // least the largest slot plus one when an id is added to the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FansSayItemHomeBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag that mapBindings used to find this view. setRootTag then stores
        // this binding on the root.
        this.mboundView0.setTag(null);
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
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any id, stores nothing and returns true, since this binding holds no variables
        // to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, matching the zero local field count
        // given to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
