/*
 * Binds a layout whose root RelativeLayout holds three RelativeLayout containers, each including
 * the item layout, plus a BoldTextView tab title. The constructor maps the views into an
 * eight-slot array, hands the three included item bindings and their containers to the parent,
 * then marks everything dirty. The three item bindings are observed as local fields 0 to 2, and a
 * change in one sets its own bit in mDirtyFlags. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all three item bindings, so the includes
 * refresh together with the outer layout.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ActivityNewProductListTopicBindingImpl extends ActivityNewProductListTopicBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Bits 0x1, 0x2 and 0x4 mark changes in the second, third and first item bindings, and 0x8 is
     * the request to rebind everything. Starting with every bit set means a new instance reports
     * pending work before invalidateAll has run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    static {
        // Eight slots: 0 is the root, 1 to 3 are the containers, 4 to 6 are the included item
        // bindings and 7 is the tab title. Each setIncludes call says that the view in slot 1, 2
        // or 3 includes one item layout whose binding goes into slot 4, 5 or 6.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(
            1
            , new String[] {"activity_new_product_list_topic_item"}
            , new int[] {4}
            , new int[] {R.layout.activity_new_product_list_topic_item});
        sIncludes.setIncludes(
            3
            , new String[] {"activity_new_product_list_topic_item"}
            , new int[] {6}
            , new int[] {R.layout.activity_new_product_list_topic_item});
        sIncludes.setIncludes(
            2
            , new String[] {"activity_new_product_list_topic_item"}
            , new int[] {5}
            , new int[] {R.layout.activity_new_product_list_topic_item});
        sViewsWithIds = new SparseIntArray();
        // The tab title is located by its view id and stored in slot 7.
        sViewsWithIds.put(R.id.tvTabTitle, 7);
    }

    public ActivityNewProductListTopicBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityNewProductListTopicBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, which matches the three onChange handlers
        // below. Slots 4, 5 and 6 become llNewProductInfo1, 2 and 3.
        super(bindingComponent, root, 3
            , (com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) bindings[4]
            , (com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) bindings[5]
            , (com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[7]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clearing the tags removes the markers that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rlNewProductInfo1.setTag(null);
        this.rlNewProductInfo2.setTag(null);
        this.rlNewProductInfo3.setTag(null);
        // Records this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // Schedules the first bind pass, which also invalidates the three includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so this replaces any per-include bits with the single
                // rebind-all bit.
                mDirtyFlags = 0x8L;
        }
        llNewProductInfo1.invalidateAll();
        llNewProductInfo2.invalidateAll();
        llNewProductInfo3.invalidateAll();
        // requestRebind schedules a bind pass instead of running executeBindings immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The outer binding counts as pending while any include is pending, so flushing this
        // object also covers all three includes.
        if (llNewProductInfo1.hasPendingBindings()) {
            return true;
        }
        if (llNewProductInfo2.hasPendingBindings()) {
            return true;
        }
        if (llNewProductInfo3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // All four bindings end up sharing one lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        llNewProductInfo1.setLifecycleOwner(lifecycleOwner);
        llNewProductInfo2.setLifecycleOwner(lifecycleOwner);
        llNewProductInfo3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids map as follows: 0 is item 2, 1 is item 3 and 2 is item 1. Any other id returns
        // false, meaning no change was recorded.
        switch (localFieldId) {
            case 0 :
                return onChangeLlNewProductInfo2((com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) object, fieldId);
            case 1 :
                return onChangeLlNewProductInfo3((com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) object, fieldId);
            case 2 :
                return onChangeLlNewProductInfo1((com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlNewProductInfo2(com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding LlNewProductInfo2, int fieldId) {
        // Only field id 0 dirties the layout. Other field ids from this item binding are reported
        // as no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNewProductInfo3(com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding LlNewProductInfo3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLlNewProductInfo1(com.fendafen.zzss480.databinding.ActivityNewProductListTopicItemBinding LlNewProductInfo1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and cleared under the lock, so a change that arrives during this pass
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The includes are rebound here whatever bits were set, in the order 1, 2, 3.
        executeBindingsOn(llNewProductInfo1);
        executeBindingsOn(llNewProductInfo2);
        executeBindingsOn(llNewProductInfo3);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any variable id and stores nothing.
        boolean variableSet = true;
        return variableSet;
    }
}
