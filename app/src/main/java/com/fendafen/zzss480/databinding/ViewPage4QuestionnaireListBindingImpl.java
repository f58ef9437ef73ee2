/*
 * Builds the questionnaire list binding from a five-slot array. Slot 0 is the RelativeLayout root,
 * and slots 1 to 4 come from the static id table. The public constructor lets mapBindings locate
 * every view in one pass, and the private constructor casts each slot and hands it to the parent.
 * No variables or observed fields are handled, so the single dirty bit only tells the library
 * whether executeBindings still has to run. The constructor ends by invalidating, so a fresh
 * instance always starts with a pending rebind.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4QuestionnaireListBindingImpl extends ViewPage4QuestionnaireListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root. The four ids therefore take 1 to 4, and mapBindings
        // below is sized 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.llMagicIndicator, 2);
        sViewsWithIds.put(R.id.magicIndicator, 3);
        sViewsWithIds.put(R.id.viewPager, 4);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;

    public ViewPage4QuestionnaireListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 5, one more than the highest slot number, so bindings[4] for the ViewPager is in
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewPage4QuestionnaireListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here the parent's parameter order happens to match slot order 1, 2, 3, 4. Moving a view
        // in the table without updating these indexes would hand the wrong view to a field or fail
        // the cast.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Removes the marker tag left for mapBindings. setRootTag then ties the root view back to
        // this binding instance.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Writing 0x1 rather than ORing keeps the value at one bit regardless of its prior
            // state. requestRebind then schedules the pass outside the lock.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields registered, no observable change can reach this, and returning
        // false never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are swapped to 0 under the lock, matching how invalidateAll and
            // hasPendingBindings access them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
