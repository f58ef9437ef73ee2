/*
 * Binds activity_publish_post together with an included bottom layout that has its own binding.
 * mapBindings fills six slots: the root at 0, four ID-mapped views at 1 to 4, and the included
 * binding at 5, which the private constructor passes as bottomLayout and registers as contained.
 * Invalidation, pending checks, the lifecycle owner and execution are each forwarded to
 * bottomLayout after this binding handles its own dirty flags, so the pair rebinds together.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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
public class ActivityPublishPostBindingImpl extends ActivityPublishPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Under root index 0, the layout activity_publish_post_bottom_layout is included and its
        // binding goes to slot 5. The 6 above is the slot count and matches the mapBindings call
        // below.
        sIncludes.setIncludes(0, new String[]{"activity_publish_post_bottom_layout"}, new int[]{5}, new int[]{R.layout.activity_publish_post_bottom_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
        sViewsWithIds.put(R.id.etPostContent, 2);
        sViewsWithIds.put(R.id.ivPublish, 3);
        sViewsWithIds.put(R.id.tvCancel, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPublishPostBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityPublishPostBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves local field 0, which onFieldChange treats as the bottom
        // layout binding. Slot 5 is cast to that binding type rather than to a view.
        super(bindingComponent, root, 1
            , (BaseRecyclerView) bindings[1]
            , (ActivityPublishPostBottomLayoutBinding) bindings[5]
            , (EditText) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links bottomLayout to this binding as its container, so the included binding is rebound
        // as part of this one.
        setContainedBinding(this.bottomLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation, kept apart from bit 0x1 that
                // onChangeBottomLayout sets. The included binding is invalidated too, so both
                // rebind.
                mDirtyFlags = 0x2L;
        }
        bottomLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are 0.
        if (bottomLayout.hasPendingBindings()) {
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
        bottomLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomLayout((ActivityPublishPostBottomLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomLayout(ActivityPublishPostBottomLayoutBinding BottomLayout, int fieldId) {
        // Only a BR._all change sets bit 0x1 and returns true. Any other field id is ignored.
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
        // Flags are cleared first, then the included binding runs its own pending bindings in the
        // same pass.
        executeBindingsOn(bottomLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
