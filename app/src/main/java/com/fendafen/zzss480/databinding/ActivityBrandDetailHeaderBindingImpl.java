/*
 * Builds the brand detail header binding by collecting fourteen views from the inflated tree in
 * one pass and handing them to the parent constructor by index. The root, at index 0, becomes
 * topBar, and the other thirteen follow the order of the static id table. With no variables or
 * observed fields, the binding work reduces to setting and clearing one dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

public class ActivityBrandDetailHeaderBindingImpl extends ActivityBrandDetailHeaderBinding  {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    // maps each view id to its index in the bindings array
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llTab, 1);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llTab1, 2);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvTab1, 3);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.line1, 4);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llTab2, 5);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvTab2, 6);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.line2, 7);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.llTab3, 8);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.tvTab3, 9);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.line3, 10);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivBack, 11);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.ivShare, 12);
        sViewsWithIds.put(com.fendafen.zzss480.R.id.viewLine, 13);
    }

    public ActivityBrandDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: index 0 holds the root and the rest hold the thirteen table entries. For
        // example, llTab arrives as bindings[1] and viewLine as bindings[13].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[13]
            );
        // topBar is the root here, so its tag is reset through that field rather than through a
        // separate root field.
        this.topBar.setTag(null);
        setRootTag(root);
        // Runs last, so the dirty flag is set only once all view fields are in place.
        // requestRebind schedules executeBindings rather than running it inside the constructor.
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
        return true;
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
    // all bits set: everything starts dirty
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
