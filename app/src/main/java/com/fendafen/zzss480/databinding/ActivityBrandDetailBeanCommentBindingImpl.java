/*
 * Concrete binding for the comment layout. The static sViewsWithIds table gives each view with an
 * id a slot in the array that mapBindings fills from the root, and the private constructor casts
 * each slot to the type the base class expects. With no variables or observed fields, the
 * dirty-flag cycle is minimal: invalidateAll sets one bit and schedules a rebind, and
 * executeBindings only clears that bit.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBeanCommentBindingImpl extends ActivityBrandDetailBeanCommentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Slot numbers run from 1 to 23 and must match the casts in the private constructor; slot
        // 0 is left for the root view, which needs no entry.
        sViewsWithIds.put(R.id.tvSubTitle, 1);
        sViewsWithIds.put(R.id.llLookAll, 2);
        sViewsWithIds.put(R.id.tvLookAll, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.labelList, 5);
        sViewsWithIds.put(R.id.rlHead, 6);
        sViewsWithIds.put(R.id.ivUserHead, 7);
        sViewsWithIds.put(R.id.ivLevelCircle, 8);
        sViewsWithIds.put(R.id.llName, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.ivLevelNo, 11);
        sViewsWithIds.put(R.id.tvTime, 12);
        sViewsWithIds.put(R.id.gvGrade, 13);
        sViewsWithIds.put(R.id.ivGoodsFlag, 14);
        sViewsWithIds.put(R.id.tvContent, 15);
        sViewsWithIds.put(R.id.picList, 16);
        sViewsWithIds.put(R.id.llLikeAndComment, 17);
        sViewsWithIds.put(R.id.ivReport, 18);
        sViewsWithIds.put(R.id.llLike, 19);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 20);
        sViewsWithIds.put(R.id.tvLikeNum, 21);
        sViewsWithIds.put(R.id.commentLayout, 22);
        sViewsWithIds.put(R.id.comment_number, 23);
    }

    public ActivityBrandDetailBeanCommentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 slots: the root plus the 23 ids above. No layouts are included, so sIncludes stays
        // null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBeanCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 local fields, since nothing observable is watched; for example bindings[0] goes to
        // parentView and bindings[23] to commentNumber.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[7]
            , (com.fendafen.zzss480.widget.layout.ZZSSLable) bindings[5]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[16]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[3]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[1]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that mapBindings used to find the root, then setRootTag records this
        // binding on the root view.
        this.parentView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the next rebind runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this class uses; setting it replaces the all-ones
                // initial value.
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
        // No variables exist, yet every id is reported as set and the argument is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a change notification never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags makes hasPendingBindings return false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits stay set until the constructor's invalidateAll replaces them with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
