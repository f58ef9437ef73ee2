/*
 * Concrete binding for the already-commented item. The constructor has mapBindings walk the
 * inflated tree into a 21-slot array using the id-to-slot table. It passes twenty slots to the
 * parent in its alphabetical parameter order and keeps slot 0, the root CardView, privately. The
 * binding has no variables and watches no fields, so its state is one dirty-flag word:
 * invalidateAll sets bit 1 and requests a rebind, hasPendingBindings reads it, and executeBindings
 * clears it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

/**
 * ViewPage4CommentsAlreadyItemBinding 实现类用于数据绑定
 */
public class ViewPage4CommentsAlreadyItemBindingImpl extends ViewPage4CommentsAlreadyItemBinding  {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow this table, and the constructor must read each field from the same
        // slot; for example, con is slot 12 yet is the second argument to the parent.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_top, 1);
        sViewsWithIds.put(R.id.rlGoodsCover, 2);
        sViewsWithIds.put(R.id.ivGoodsCover, 3);
        sViewsWithIds.put(R.id.layout_name, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.essence, 6);
        sViewsWithIds.put(R.id.gradeView, 7);
        sViewsWithIds.put(R.id.time, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.dottLine, 10);
        sViewsWithIds.put(R.id.layout, 11);
        sViewsWithIds.put(R.id.con, 12);
        sViewsWithIds.put(R.id.picLayout, 13);
        sViewsWithIds.put(R.id.rlImg1, 14);
        sViewsWithIds.put(R.id.img1, 15);
        sViewsWithIds.put(R.id.rlImg2, 16);
        sViewsWithIds.put(R.id.img2, 17);
        sViewsWithIds.put(R.id.rlImg3, 18);
        sViewsWithIds.put(R.id.img3, 19);
        sViewsWithIds.put(R.id.commentForComment, 20);
    }
    private final CardView mboundView0;

    public ViewPage4CommentsAlreadyItemBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // 21 is the root's slot 0 plus the twenty id entries; adding an id without raising this
        // size breaks the mapping.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewPage4CommentsAlreadyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.commentview.CommentForComment) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[9]
            , (com.fendafen.zzss480.widget.lineview.DottLine) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[7]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[18]
            , (android.widget.TextView) bindings[8]
            );
        // Slot 0 is the root itself, which has no id entry in the table.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        // Clearing the plain tag left from mapping comes before setRootTag stores this binding on
        // root for later bind lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts dirty so the first scheduled pass runs and clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Flags are written under the lock, but the rebind request is made outside it.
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
