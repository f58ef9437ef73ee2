/*
 * Builds the binding for a normal comment item by finding twenty id-tagged views in one walk of
 * the inflated tree and passing them, cast, to the ItemNormalCommentLayoutBinding constructor. The
 * view types range from plain ImageView and TextView to the app's FlowGapLayout, GradeView,
 * HorizontalListView and CommentForComment, plus a ShineButton. The layout has no variables, so
 * after construction the binding only tracks, through mDirtyFlags, whether its empty binding pass
 * is still pending.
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
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;
import com.fendafen.zzss480.widget.listview.HorizontalListView;
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ItemNormalCommentLayoutBindingImpl extends ItemNormalCommentLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered 1 to 20 in alphabetical order of their names, and each number is the
        // bindings[] index the private constructor casts. So R.id.replyView at 13 arrives as the
        // CommentForComment argument, and R.id.viewLine at 20 arrives as the last View argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentLabels, 1);
        sViewsWithIds.put(R.id.gvGrade, 2);
        sViewsWithIds.put(R.id.hlCommentPics, 3);
        sViewsWithIds.put(R.id.ivCommentIcon, 4);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 5);
        sViewsWithIds.put(R.id.ivGoodsFlag, 6);
        sViewsWithIds.put(R.id.ivLikeIcon, 7);
        sViewsWithIds.put(R.id.ivReport, 8);
        sViewsWithIds.put(R.id.ivUserHead, 9);
        sViewsWithIds.put(R.id.ivUserLevel, 10);
        sViewsWithIds.put(R.id.llComment, 11);
        sViewsWithIds.put(R.id.llLike, 12);
        sViewsWithIds.put(R.id.replyView, 13);
        sViewsWithIds.put(R.id.tvComment, 14);
        sViewsWithIds.put(R.id.tvCommentNum, 15);
        sViewsWithIds.put(R.id.tvLikeNum, 16);
        sViewsWithIds.put(R.id.tvTime, 17);
        sViewsWithIds.put(R.id.tvUserName, 18);
        sViewsWithIds.put(R.id.viewBorder, 19);
        sViewsWithIds.put(R.id.viewLine, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNormalCommentLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots: the root at 0 plus twenty mapped ids; adding an id numbered 21 would need the
        // count raised to 22.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ItemNormalCommentLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order is fixed by the superclass constructor. Swapping two casts of the
        // same type, such as two of the five TextViews at slots 14 to 18 or two of the ImageViews
        // at 4, 5, 6, 8, 9 and 10, would compile but wire views to the wrong fields.
        super(bindingComponent, root, 0
            , (FlowGapLayout) bindings[1]
            , (GradeView) bindings[2]
            , (HorizontalListView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ShineButton) bindings[7]
            , (ImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (LinearLayout) bindings[11]
            , (LinearLayout) bindings[12]
            , (CommentForComment) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (TextView) bindings[18]
            , (View) bindings[19]
            , (View) bindings[20]
            );
        // Slot 0 is the root, which this layout defines as a LinearLayout. It is kept here rather
        // than passed to the superclass because it is not among the mapped ids.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
