/*
 * Concrete binding for the group item. mapBindings fills a ten-slot array from the tree: slot 0 is
 * the root LinearLayout, kept privately, and slots 1 to 9 go to the parent fields through the
 * static id table. After construction, invalidateAll marks the binding dirty and requests a
 * rebind. executeBindings only clears that mark, so hasPendingBindings turns false once that pass
 * has run.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.select.SelectBtn;

public class ViewInfoCenterGroupItemBindingImpl extends ViewInfoCenterGroupItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers, not id values, decide placement: R.id.selectBtn is 1, so the selectBtn
        // field takes bindings[1].
        sViewsWithIds.put(R.id.selectBtn, 1);
        sViewsWithIds.put(R.id.iconLayout, 2);
        sViewsWithIds.put(R.id.infoIcon, 3);
        sViewsWithIds.put(R.id.infoNoIcon, 4);
        sViewsWithIds.put(R.id.readTip, 5);
        sViewsWithIds.put(R.id.ll_content, 6);
        sViewsWithIds.put(R.id.infoTitle, 7);
        sViewsWithIds.put(R.id.infoText, 8);
        sViewsWithIds.put(R.id.time, 9);
    }

    private final LinearLayout mboundView0;
    private long mDirtyFlags = -1L;

    public ViewInfoCenterGroupItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots: the root at 0 plus the nine ids, up to index 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ViewInfoCenterGroupItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order, so iconLayout
        // from slot 2 comes first and selectBtn from slot 1 comes near the end.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            , (RoundTips) bindings[5]
            , (SelectBtn) bindings[1]
            , (TextView) bindings[9]
            );
        // Slot 0 must be a LinearLayout, or this cast throws ClassCastException; its tag is then
        // cleared before setRootTag.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 1L;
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
        // batch finished
    }
}
