/*
 * Binds the srp order-detail layout, which includes view_wx_follow_layout inside the rlWxFollow
 * container, and keeps that nested binding in step with its own. Construction maps twelve slots,
 * registers the nested binding as observed field 0 and marks everything dirty. Invalidation, the
 * pending check and the lifecycle owner are each forwarded to layoutWxFollow. A change notice from
 * the nested binding sets a flag, and executeBindings clears the flags and then runs the nested
 * bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class ViewPage4OrderDetailOfSrpBindingImpl extends ViewPage4OrderDetailOfSrpBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root, the include container, the nested binding and the nine
        // id-bearing views.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(
            1, new String[] {"view_wx_follow_layout"}, new int[] {2}, new int[] {com.fendafen.zzss480.R.layout.view_wx_follow_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.rlOrderContent, 4);
        sViewsWithIds.put(R.id.baseRecyclerView, 5);
        sViewsWithIds.put(R.id.footer, 6);
        sViewsWithIds.put(R.id.llBottomView, 7);
        sViewsWithIds.put(R.id.tvCount, 8);
        sViewsWithIds.put(R.id.tvTotalPrice, 9);
        sViewsWithIds.put(R.id.btnGoPay, 10);
        sViewsWithIds.put(R.id.btnPickUp, 11);
    }

    public ViewPage4OrderDetailOfSrpBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPage4OrderDetailOfSrpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[5]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[10]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
            , (com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[9]
            );
        // Registers the nested binding as local field 0, so its change notices come back through
        // onFieldChange.
        setContainedBinding(this.layoutWxFollow);
        this.parentView.setTag(null);
        this.rlWxFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag. The nested binding is invalidated too, so both
                // rebind on the next pass.
                mDirtyFlags = 0x2L;
        }
        layoutWxFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (layoutWxFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes with the same lifecycle owner as this
        // one.
        layoutWxFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWxFollow((com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWxFollow(com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The nested binding runs after the flags are cleared. A change it reports during this
        // call therefore sets a fresh flag instead of being wiped.
        executeBindingsOn(layoutWxFollow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWxFollow
        flag 1 (0x2L): null
    flag mapping end*/
}
