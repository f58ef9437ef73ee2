/*
 * Builds the free-list layout's binding from an inflated tree. mapBindings fills a ten-slot array
 * with the CardView root in slot 0 and the nine mapped views in slots 1 to 9. The private
 * constructor casts these slots into the base fields, whose alphabetical order differs from slot
 * order. It then clears the root's plain tag, records the binding on root and requests a first
 * rebind. After that only mDirtyFlags changes, under the instance lock, and no variable or
 * observed field is kept.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class NewProductFreeListBeanBindingImpl extends NewProductFreeListBeanBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here drive the casts below: image is slot 1 and is passed first, imgThumb
        // is slot 9 yet is the second view argument, and tvPreviewStartTime, in slot 4, is the
        // last.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.ivFreeAdLabel, 2);
        sViewsWithIds.put(R.id.llStartTime, 3);
        sViewsWithIds.put(R.id.tvPreviewStartTime, 4);
        sViewsWithIds.put(R.id.ivNoOnLineLabel, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.tvLvTips, 7);
        sViewsWithIds.put(R.id.remark, 8);
        sViewsWithIds.put(R.id.imgThumb, 9);
    }
    /**
     * The CardView root from slot 0, kept privately.
     */
    @NonNull
    private final CardView mboundView0;

    public NewProductFreeListBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root plus nine ids, up to slot 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewProductFreeListBeanBindingImpl(DataBindingComponent bindingComponent, View root,
        Object[] bindings) {
        super(bindingComponent, root, 0
            , (RoundNetworkImageView) bindings[1]
            , (RoundNetworkImageView) bindings[9]
            , (ImageView) bindings[2]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
            , (TextView) bindings[7]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (CardView) bindings[0];
        // The root's plain tag is cleared, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every field set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value, or any later flags, with bit 0x1; requestRebind
            // then schedules executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is due while any bit is set, from construction until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Takes any id and value, keeps nothing and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so nothing is observed and no change is reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // One locked read and reset, sharing its lock with invalidateAll, so a later
            // invalidation keeps its bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
