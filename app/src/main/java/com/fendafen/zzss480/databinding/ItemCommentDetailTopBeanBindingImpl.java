/*
 * Builds the concrete binding for the comment-detail header. A static table gives each view that
 * has an id a slot, mapBindings walks the inflated tree into an array of that size, and the
 * private constructor casts each slot into the field the parent class expects. The binding has no
 * variables or observed fields, so its rebind cycle only tracks a dirty flag: invalidateAll sets
 * it and requests a rebind, executeBindings clears it, and hasPendingBindings reports whether it
 * is still set.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemCommentDetailTopBeanBindingImpl extends ItemCommentDetailTopBeanBinding {

    /**
     * Null because this layout pulls in no included layouts whose bindings would need their own
     * slots.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // ids start at 1. For example R.id.userInfo lands in slot 1, which the private constructor
        // casts to LinearLayout for the userInfo field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.userInfo, 1);
        sViewsWithIds.put(R.id.user_icon, 2);
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.tvPubTime, 5);
        sViewsWithIds.put(R.id.ivReport, 6);
        sViewsWithIds.put(R.id.starView, 7);
        sViewsWithIds.put(R.id.tvStarWord, 8);
        sViewsWithIds.put(R.id.tvContent, 9);
        sViewsWithIds.put(R.id.picList, 10);
        sViewsWithIds.put(R.id.viewMidLine, 11);
        sViewsWithIds.put(R.id.goodsCard, 12);
        sViewsWithIds.put(R.id.ivGoodsCover, 13);
        sViewsWithIds.put(R.id.tvGoodsName, 14);
        sViewsWithIds.put(R.id.tvRate, 15);
        sViewsWithIds.put(R.id.tvCount, 16);
        sViewsWithIds.put(R.id.crabStarView, 17);
        sViewsWithIds.put(R.id.ivArrowRight, 18);
        sViewsWithIds.put(R.id.tvAllReplyTab, 19);
    }
    /**
     * Root LinearLayout from slot 0; it is not in the id table, so it gets this private field
     * rather than a public one.
     */
    private final LinearLayout mboundView0;

    public ItemCommentDetailTopBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks for 20 slots: the root in slot 0 plus the 19 ids in the table, numbered 1 to 19. A
        // new id in the table needs this count raised to match, or its slot falls outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ItemCommentDetailTopBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the parent constructor's alphabetical order, so the numbers jump
        // around: crabStarView is the first view argument but is read from slot 17. The 0 means no
        // observable fields are registered.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.seekbar.CrabStarView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[10]
            , (com.fendafen.zzss480.widget.gridview.CrabGradeView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[19]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[4]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Links this binding to its root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks the binding dirty and requests the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because there are no variables whose changes would need
                // bits of their own.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a rebind was requested and executeBindings has not yet run. This is
            // true right after construction, because the constructor calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variable fields, so the value is dropped and true is returned for every id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to and no rebind is
        // requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is written; clearing the flag is the whole pass, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set. Its initializer runs after the super constructor returns, and the
     * constructor's invalidateAll call then narrows it to 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
