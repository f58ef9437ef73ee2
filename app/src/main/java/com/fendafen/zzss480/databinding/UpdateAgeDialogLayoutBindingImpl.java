/*
 * Binds a dialog layout that holds six id'd views and four copies of one included item layout. A
 * single mapBindings pass fills an 11-entry array: the root at 0, the id'd views at 1 to 6, and
 * the child bindings at 7 to 10. The constructor links each child to this binding. After that,
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the same call
 * on to age1 through age4 after handling this binding's own state. Dirty bits 0x1 to 0x8 track the
 * four children and 0x10 marks a full invalidation.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class UpdateAgeDialogLayoutBindingImpl extends UpdateAgeDialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 11 is the size of the bindings array, matching the count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The first argument 0 names the parent slot, the root, that holds the includes. The four
        // layouts inflate into child bindings stored at slots 7, 8, 9 and 10 in that order. Each
        // array here must have one entry per include.
        sIncludes.setIncludes(0, new String[]{"update_age_dialog_item_layout", "update_age_dialog_item_layout", "update_age_dialog_item_layout", "update_age_dialog_item_layout"}, new int[]{7, 8, 9, 10}, new int[]{R.layout.update_age_dialog_item_layout, R.layout.update_age_dialog_item_layout, R.layout.update_age_dialog_item_layout, R.layout.update_age_dialog_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.llAge1, 1);
        sViewsWithIds.put(R.id.llAge2, 2);
        sViewsWithIds.put(R.id.llAge3, 3);
        sViewsWithIds.put(R.id.llAge4, 4);
        sViewsWithIds.put(R.id.llContent, 5);
        sViewsWithIds.put(R.id.tvConfirm, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public UpdateAgeDialogLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UpdateAgeDialogLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 declares four observed local fields, ids 0 to 3, which onFieldChange maps to age1
        // through age4. The child bindings from slots 7 to 10 come first because the parent's
        // parameters list them before the views.
        super(bindingComponent, root, 4
            , (UpdateAgeDialogItemLayoutBinding) bindings[7]
            , (UpdateAgeDialogItemLayoutBinding) bindings[8]
            , (UpdateAgeDialogItemLayoutBinding) bindings[9]
            , (UpdateAgeDialogItemLayoutBinding) bindings[10]
            , (LinearLayout) bindings[1]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Each included binding is attached to this one, so a rebind it requests is carried out
        // through this binding's pass.
        setContainedBinding(this.age1);
        setContainedBinding(this.age2);
        setContainedBinding(this.age3);
        setContainedBinding(this.age4);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x10, above the four per-child bits, then invalidates every child
                // as well. A full refresh therefore reaches all four included layouts, not just
                // this one.
                mDirtyFlags = 0x10L;
        }
        age1.invalidateAll();
        age2.invalidateAll();
        age3.invalidateAll();
        age4.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks the children in order age1 to age4 and stops at the first with work pending. Own
        // flags were already tested, so a false result means no binding in the tree is dirty.
        if (age1.hasPendingBindings()) {
            return true;
        }
        if (age2.hasPendingBindings()) {
            return true;
        }
        if (age3.hasPendingBindings()) {
            return true;
        }
        if (age4.hasPendingBindings()) {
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
        // Hands each child the same owner, so any lifecycle-aware observation inside the included
        // layouts follows this dialog's lifecycle.
        age1.setLifecycleOwner(lifecycleOwner);
        age2.setLifecycleOwner(lifecycleOwner);
        age3.setLifecycleOwner(lifecycleOwner);
        age4.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 to 3 match the four-field count given to the parent, and each id
        // selects the child it was declared for. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeAge1((UpdateAgeDialogItemLayoutBinding) object, fieldId);
            case 1 :
                return onChangeAge2((UpdateAgeDialogItemLayoutBinding) object, fieldId);
            case 2 :
                return onChangeAge3((UpdateAgeDialogItemLayoutBinding) object, fieldId);
            case 3 :
                return onChangeAge4((UpdateAgeDialogItemLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAge1(UpdateAgeDialogItemLayoutBinding Age1, int fieldId) {
        // Only a change reported as BR._all counts. It sets that child's bit, 0x1 here and 0x2,
        // 0x4 and 0x8 for the others, and returns true so a rebind follows. For example, a full
        // change in age3 makes the flags 0x4, so hasPendingBindings turns true. A change to any
        // other field id returns false and marks nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAge2(UpdateAgeDialogItemLayoutBinding Age2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAge3(UpdateAgeDialogItemLayoutBinding Age3, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAge4(UpdateAgeDialogItemLayoutBinding Age4, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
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
        // After own flags are cleared, each child's pending bindings run in this same pass, age1
        // first and age4 last.
        executeBindingsOn(age1);
        executeBindingsOn(age2);
        executeBindingsOn(age3);
        executeBindingsOn(age4);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
