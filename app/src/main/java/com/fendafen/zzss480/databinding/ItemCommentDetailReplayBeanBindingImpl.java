/*
 * Binds the comment-detail reply item layout: a root LinearLayout and twelve named views.
 * mapBindings walks the inflated tree into a thirteen-slot array, with the root at 0 and each id
 * from sViewsWithIds at its listed slot. The private constructor casts slots 1 to 12 to the
 * superclass parameters in that order, so each slot number must line up with its parameter. The
 * root is then tagged with this binding and marked dirty; executeBindings only clears that mark,
 * because nothing is data-bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ItemCommentDetailReplayBeanBindingImpl extends ItemCommentDetailReplayBeanBinding {

    /**
     * Null, so no included layout is bound.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the field order of the superclass constructor; ivDefLikeIcon at 1 is
        // its first view parameter.
        sViewsWithIds.put(R.id.ivDefLikeIcon, 1);
        sViewsWithIds.put(R.id.ivLikeIcon, 2);
        sViewsWithIds.put(R.id.ivReport, 3);
        sViewsWithIds.put(R.id.ivUserHead, 4);
        // The id name differs from its field, praiseNumberLayout; slot 5 is what ties the two
        // together.
        sViewsWithIds.put(R.id.praise_number_layout, 5);
        sViewsWithIds.put(R.id.tvContent, 6);
        sViewsWithIds.put(R.id.tvLikeNum, 7);
        sViewsWithIds.put(R.id.tvPubTime, 8);
        sViewsWithIds.put(R.id.tvReply, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.tvUserNameOfReply, 11);
        // 12 is the highest slot, so 13 entries are needed with the root.
        sViewsWithIds.put(R.id.viewLineBottom, 12);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemCommentDetailReplayBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 sizes the array; a smaller count would leave viewLineBottom without a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailReplayBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No local fields are tracked; each cast throws ClassCastException if the layout's view at
        // that slot has another type.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ShineButton) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (LinearLayout) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (View) bindings[12]
            );
        // Slot 0 holds the root that mapBindings walked from.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Puts the binding in the pending state for its first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This single bit replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from invalidateAll until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change notice leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The bind step only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
