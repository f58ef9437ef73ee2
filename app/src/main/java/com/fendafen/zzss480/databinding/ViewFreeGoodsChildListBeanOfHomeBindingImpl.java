/*
 * Concrete binding for the child list layout. On construction it walks the inflated tree once,
 * collects the 24 views with ids plus the root into an array, and hands them to the base class
 * fields. It has no bindable variables and observes no fields, so its rebind cycle tracks a single
 * dirty bit. invalidateAll sets that bit and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it. Every access to mDirtyFlags inside these methods happens under
 * synchronized(this).
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

@SuppressWarnings("deprecation")
public class ViewFreeGoodsChildListBeanOfHomeBindingImpl extends ViewFreeGoodsChildListBeanOfHomeBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view resource id to its slot in the bindings array. Slot 0 is reserved for the
     * root view, which is why the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tag_title, 2);
        sViewsWithIds.put(R.id.tag_content, 3);
        sViewsWithIds.put(R.id.rlCardFree, 4);
        sViewsWithIds.put(R.id.image, 5);
        sViewsWithIds.put(R.id.llBgTop, 6);
        sViewsWithIds.put(R.id.ivTopTab, 7);
        sViewsWithIds.put(R.id.bottomLayout, 8);
        sViewsWithIds.put(R.id.rlLogoSpace, 9);
        sViewsWithIds.put(R.id.llBrandNameArea, 10);
        sViewsWithIds.put(R.id.tvBrandName, 11);
        sViewsWithIds.put(R.id.tvLvTips, 12);
        sViewsWithIds.put(R.id.viewSpace, 13);
        sViewsWithIds.put(R.id.remark, 14);
        sViewsWithIds.put(R.id.llBrandType, 15);
        sViewsWithIds.put(R.id.tvTabTop, 16);
        sViewsWithIds.put(R.id.tvTabBottom, 17);
        sViewsWithIds.put(R.id.rlLogo, 18);
        sViewsWithIds.put(R.id.imgThumb, 19);
        sViewsWithIds.put(R.id.rlTimeRemind, 20);
        sViewsWithIds.put(R.id.tvPrevueTime, 21);
        sViewsWithIds.put(R.id.rlNoStock, 22);
        sViewsWithIds.put(R.id.ivNoStock, 23);
        sViewsWithIds.put(R.id.tvStocking, 24);
    }

    public ViewFreeGoodsChildListBeanOfHomeBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: the 24 ids in sViewsWithIds plus slot 0 for the root. mapBindings
        // runs before the private constructor, so the array is complete when the casts read it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ViewFreeGoodsChildListBeanOfHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot set in sViewsWithIds. For example, R.id.bottomLayout was put at
        // 8, so bindings[8] becomes bottomLayout, and slot 0, the root, becomes rlParentView. The
        // leading 0 means there are no local observable fields.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[7]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[21]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[24]
            , (android.widget.TextView) bindings[17]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[16]
            , (android.view.View) bindings[13]
            );
        // Clears the root's plain tag after mapBindings has already read the tree, leaving
        // getTag() null for code that uses it. setRootTag then records this binding on the root
        // view.
        this.rlParentView.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones, because its initializer runs only after super(...)
        // returns. invalidateAll narrows it to 0x1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with executeBindings, which reads and clears the same field.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero from construction until the first executeBindings clears the flags.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags as one step under the lock. No view is written afterwards, so
        // a rebind only resets the pending state.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
