/*
 * Binds the third guide page layout, which includes a permission options layout that has its own
 * binding. The public constructor maps the tree into seven slots: the root at 0, five views by id
 * at 1 to 5, and the included binding at 6. That included binding is watched as local field 0.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to it. Dirty
 * bit 0x1 marks a change reported by the included binding, and 0x2 marks a full invalidate.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class GuidePage3FragmentBindingImpl extends GuidePage3FragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // Index 0 says the include sits inside the root view, and 6 is the slot its binding fills,
        // read as optionsLayout in the private constructor.
        sIncludes.setIncludes(0, new String[]{"guide_page3_fragment_permission_options"}, new int[]{6}, new int[]{R.layout.guide_page3_fragment_permission_options});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llTop, 1);
        sViewsWithIds.put(R.id.parentView, 2);
        sViewsWithIds.put(R.id.rlIntoHome, 3);
        sViewsWithIds.put(R.id.splashBottom, 4);
        // These ids map to slots 1 to 5, and each slot is cast in the private constructor; for
        // example tvBigTitle at slot 5 becomes a BoldTextView.
        sViewsWithIds.put(R.id.tvBigTitle, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public GuidePage3FragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private GuidePage3FragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included binding, watched under id 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (GuidePage3FragmentPermissionOptionsBinding) bindings[6]
            , (RelativeLayout) bindings[2]
            , (Button) bindings[3]
            , (SquareLayoutMini) bindings[4]
            , (BoldTextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks this binding as the container of optionsLayout, so the included binding's rebind
        // requests go through this binding.
        setContainedBinding(this.optionsLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the included binding too, so a full rebind also refreshes its views.
        optionsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending for this one.
        if (optionsLayout.hasPendingBindings()) {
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
        optionsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOptionsLayout((GuidePage3FragmentPermissionOptionsBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOptionsLayout(GuidePage3FragmentPermissionOptionsBinding OptionsLayout, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and returns true; any other field id
        // is ignored and returns false.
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
        // Lets the included binding execute its own pending bindings after this binding's flags
        // are cleared.
        executeBindingsOn(optionsLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
