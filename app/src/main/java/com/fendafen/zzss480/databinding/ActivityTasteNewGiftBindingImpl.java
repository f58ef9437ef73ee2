/*
 * Concrete binding for the taste new gift screen. It wires a RelativeLayout root, three tagged
 * views and an included header layout that has its own binding. The outer binding keeps the header
 * in step: it registers the header as an observed child and invalidates it together with itself.
 * It also reports pending work if either side has some, gives the header the same lifecycle owner
 * and runs the header's bindings inside its own executeBindings. Bit 0x1 of the dirty flag marks a
 * header change and bit 0x2 marks a full rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ActivityTasteNewGiftBindingImpl extends ActivityTasteNewGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has five slots: 0 is the root, 1 is the included header and 2 to 4 are the
        // tagged views; setIncludes records that root index 0 contains one include of
        // activity_taste_new_gift_header whose binding goes to slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[] {"activity_taste_new_gift_header"}, new int[] {1}, new int[] {com.fendafen.zzss480.R.layout.activity_taste_new_gift_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topSpace, 2);
        sViewsWithIds.put(R.id.baseRecyclerView, 3);
        sViewsWithIds.put(R.id.viewGuide2, 4);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ActivityTasteNewGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because the header occupies observed slot 0; the recycler
        // comes from slot 3, the header binding from 1, topSpace from 2 and viewGuide2 from 4.
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[3]
            , (ActivityTasteNewGiftHeaderBinding) bindings[1]
            , (View) bindings[2]
            , (View) bindings[4]
            );
        // Registering the header as a contained binding makes the base class report header changes
        // to onFieldChange with local field id 0.
        setContainedBinding(this.header);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x2, the full-rebind flag, is set here; the header is invalidated
                // separately so both sides rebind on the next pass.
                mDirtyFlags = 2L;
        }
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
        // This binding stays pending while the header still has work, even when its own flags are
        // clear.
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
        // Giving the header the same owner keeps its lifecycle-aware bindings tied to the same
        // lifecycle as the outer layout.
        header.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed field, so any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeHeader((ActivityTasteNewGiftHeaderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHeader(ActivityTasteNewGiftHeaderBinding Header, int fieldId) {
        // field id 0 stands for a change of the whole included binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            // Returning true tells the base class that this binding is now dirty and needs a
            // rebind.
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the header's bindings run, and the header runs within
            // the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(header);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Header
        flag 1 (0x2L): null
    flag mapping end*/
}
