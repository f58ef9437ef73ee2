/*
 * Creates the binding for the new-goods screen, which owns four named views plus an included
 * header layout with its own binding. The include goes into slot 5 of a six-slot array. The header
 * binding is registered as a watched local field, and this class forwards invalidation, pending
 * checks, the lifecycle owner and binding execution to it. So one call on this binding also drives
 * the header. The dirty flag uses two bits: 0x1 is set when the header reports a change, and 0x2
 * is set by invalidateAll.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ActivityGoodsNewBindingImpl extends ActivityGoodsNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 6 is the same array size that the public constructor passes to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The include sits directly under the root, index 0. Its binding goes into slot 5, after
        // the four id-mapped views in slots 1 to 4.
        sIncludes.setIncludes(0, new String[]{"activity_goods_new_header"}, new int[]{5}, new int[]{R.layout.activity_goods_new_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
        sViewsWithIds.put(R.id.topBg, 2);
        sViewsWithIds.put(R.id.topInfo, 3);
        sViewsWithIds.put(R.id.topSpace, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, number 0, for the header binding. onFieldChange
        // dispatches changes to it by that number.
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[1]
            , (ActivityGoodsNewHeaderBinding) bindings[5]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[3]
            , (View) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the header to this binding as its container, so that its rebinds are run from
        // here.
        setContainedBinding(this.header);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the everything bit. Bit 0x1 stays free for onChangeHeader.
                mDirtyFlags = 0x2L;
        }
        // Without this, the header would keep its old state when only the outer binding is
        // invalidated.
        header.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the header counts as pending here too, even when this binding's own flag
        // is 0.
        if (header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The header gets the same lifecycle owner, so both bindings follow the same lifecycle.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActivityGoodsNewHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityGoodsNewHeaderBinding Header, int fieldId) {
        // Only a whole-object change of the header, BR._all, marks this binding dirty. Any other
        // field id returns false and leaves the flags as they are.
        if (fieldId == BR._all) {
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
        // The header's pending bindings run after this binding's flag is cleared, so a single
        // executeBindings pass also brings the header up to date.
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
