/*
 * Concrete binding for the comment item: it finds the nineteen views once and holds a flag that
 * says whether a rebind is pending. The static table sViewsWithIds gives each view id a fixed
 * slot. The public constructor lets ViewDataBinding.mapBindings walk the view tree and fill an
 * array of those slots, and the private constructor casts each slot into the matching parent
 * field. invalidateAll raises mDirtyFlags and requests a rebind, and executeBindings lowers it, so
 * hasPendingBindings is true only between those two steps.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.listview.HorizontalListView;

public class ViewFetCommentItemBindingImpl extends ViewFetCommentItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 18 are keyed by view id, and slot 0 is left out because mapBindings fills it
        // with the root. For example, R.id.comment maps to 8, so bindings[8] becomes the comment
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserInfo, 1);
        sViewsWithIds.put(R.id.headImg, 2);
        sViewsWithIds.put(R.id.level, 3);
        sViewsWithIds.put(R.id.userName, 4);
        sViewsWithIds.put(R.id.essence, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.star, 7);
        sViewsWithIds.put(R.id.comment, 8);
        sViewsWithIds.put(R.id.rlBtn, 9);
        sViewsWithIds.put(R.id.like, 10);
        sViewsWithIds.put(R.id.ivLikeIcon, 11);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 12);
        sViewsWithIds.put(R.id.tvLikeNum, 13);
        sViewsWithIds.put(R.id.message, 14);
        sViewsWithIds.put(R.id.message_icon, 15);
        sViewsWithIds.put(R.id.message_text, 16);
        sViewsWithIds.put(R.id.uploadImgListView, 17);
        sViewsWithIds.put(R.id.commentForComment, 18);
    }

    /**
     * Starts at -1L, with every bit set, so the binding counts as pending even before the
     * constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewFetCommentItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 19 is the slot count: the root at 0 plus the 18 id entries, and the array must reach the
        // highest index, 18.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewFetCommentItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields. The casts follow the parent's parameter order, not slot order:
        // comment comes first from slot 8, and itemLayout takes slot 0, the root.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (CommentForComment) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[0]
            , (ImageView) bindings[12]
            , (ShineButton) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[10]
            , (LinearLayout) bindings[14]
            , (ImageView) bindings[15]
            , (TextView) bindings[16]
            , (LinearLayout) bindings[9]
            , (RelativeLayout) bindings[1]
            , (GradeView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[13]
            , (HorizontalListView) bindings[17]
            , (TextView) bindings[4]
            );
        // Clears the root's plain tag, which mapBindings read to find the root; setRootTag then
        // stores this binding on the view so it can be looked up later.
        this.itemLayout.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // hasPendingBindings and executeBindings read and clear the same flag under this lock.
        synchronized(this) {
                mDirtyFlags = 1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // batch finished
    }
}
