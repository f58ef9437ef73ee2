/*
 * Concrete binding for the express order detail layout that locates nine views and keeps the
 * included bottom bar binding in step with itself. A static table tells mapBindings that slot 1
 * contains an include whose binding goes in slot 2, and lists the ids for slots 3 to 8. The
 * private constructor casts the slots into the base class and registers the nested binding.
 * mDirtyFlags uses bit 0 for changes reported by bottomBar and bit 1 for a full invalidation.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * bottomBar, so the pair behave as one unit.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewPage4OrderDetailOfExpressNewBindingImpl extends ViewPage4OrderDetailOfExpressNewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for nine slots, the same count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // Registers one include inside slot 1 (flBottomBar): layout order_detail_bottom_bar_view,
        // with its binding stored in slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"order_detail_bottom_bar_view"},
            new int[] {2},
            new int[] {R.layout.order_detail_bottom_bar_view});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topBg, 3);
        sViewsWithIds.put(R.id.topSpace, 4);
        sViewsWithIds.put(R.id.rlTitleBar, 5);
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.tvStatusTitle, 7);
        sViewsWithIds.put(R.id.baseRecyclerView, 8);
    }

    public ViewPage4OrderDetailOfExpressNewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ViewPage4OrderDetailOfExpressNewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: bottomBar is watched as field 0, which is the case onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[8]
            , (OrderDetailBottomBarViewBinding) bindings[2]
            , (FrameLayout) bindings[1]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[4]
            , (BoldTextView) bindings[7]
            );
        // Links bottomBar to this binding so changes inside it are reported here as local field 0.
        setContainedBinding(this.bottomBar);
        this.flBottomBar.setTag(null);
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 1 (0x2) marks this binding itself; bottomBar is invalidated directly on the next
            // line rather than through bit 0.
            mDirtyFlags = 0x2L;
        }
        bottomBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included layout counts as pending here even when this binding's
        // own flags are 0.
        if (bottomBar.hasPendingBindings()) {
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
        // Passed on so the included layout observes with the same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        bottomBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomBar((OrderDetailBottomBarViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomBar(OrderDetailBottomBarViewBinding BottomBar, int fieldId) {
        // field id 0 means all fields of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets bit 0; returning true lets ViewDataBinding schedule a rebind of this
                    // binding.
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
        // Example: invalidateAll sets the flags to 0x2 and invalidates bottomBar. Here the flags
        // drop to 0 and executeBindingsOn runs bottomBar's pending bindings, after which
        // hasPendingBindings returns false for both.
        ViewDataBinding.executeBindingsOn(bottomBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomBar
    flag mapping end*/
}
