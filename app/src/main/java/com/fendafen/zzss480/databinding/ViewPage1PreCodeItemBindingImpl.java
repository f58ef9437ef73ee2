/*
 * Binds the pre-code item's FrameLayout root to six ID-mapped child views and passes them to the
 * abstract binding in its alphabetical parameter order. The constructor maps the tree once, moves
 * the root tag to this binding and requests a first rebind. With no variables or observed fields,
 * setVariable keeps nothing and executeBindings only resets the dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage1PreCodeItemBindingImpl extends ViewPage1PreCodeItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow insertion order: pcGood 1, pcName 2, pcCode 3, pcInfo 4, pcBtn 5 and pcClose 6.
     * Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pcGood, 1);
        sViewsWithIds.put(R.id.pcName, 2);
        sViewsWithIds.put(R.id.pcCode, 3);
        sViewsWithIds.put(R.id.pcInfo, 4);
        sViewsWithIds.put(R.id.pcBtn, 5);
        sViewsWithIds.put(R.id.pcClose, 6);
    }
    // all bindings start dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    private final FrameLayout rootView;

    public ViewPage1PreCodeItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots: the root plus the six mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewPage1PreCodeItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reordered to match the superclass parameters: pcBtn from slot 5, pcClose 6, pcCode 3,
        // pcGood 1, pcInfo 4, pcName 2. A wrong index here would cast, for example, an ImageView
        // to TextView and throw.
        super(bindingComponent, root, 0
            , (Button) bindings[5]
            , (ImageView) bindings[6]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // The root must be a FrameLayout for this cast. The field is used only to clear its tag.
        this.rootView = (FrameLayout) bindings[0];
        // Clears the tag after mapping, then setRootTag stores this binding on the root view.
        this.rootView.setTag(null);
        setRootTag(root);
        // Done last so the requested rebind sees a fully built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with one dirty bit. hasPendingBindings stays true until
                // executeBindings clears it.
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
        boolean variableSet = true;
            // Any variable ID is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero tracked fields means no change callback ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values need updating, so resetting the flags completes the rebind.
            mDirtyFlags = 0;
        }
    }
}
