/*
 * Connects the comment card layout to the nineteen typed view fields of its abstract parent. The
 * public constructor has mapBindings fill a 20-slot array from the id table, and the private
 * constructor casts each slot into the parent's fields. It then tags the root and invalidates the
 * binding. The remaining overrides only keep the dirty flag, since nothing is bound to data.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ItemNormalCommentCardLayoutBindingImpl extends ItemNormalCommentCardLayoutBinding {

  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns each view id a slot in the array built by mapBindings. Slots 1 to 19 follow the
   * layout's order, and slot 0 is the root LinearLayout.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ivUserHead, 1);
    sViewsWithIds.put(R.id.ivUserLevel, 2);
    sViewsWithIds.put(R.id.tvUserName, 3);
    sViewsWithIds.put(R.id.ivGoodsFlag, 4);
    sViewsWithIds.put(R.id.tvTime, 5);
    sViewsWithIds.put(R.id.gvGrade, 6);
    sViewsWithIds.put(R.id.commentLabels, 7);
    sViewsWithIds.put(R.id.tvComment, 8);
    sViewsWithIds.put(R.id.hlCommentPics, 9);
    sViewsWithIds.put(R.id.llLike, 10);
    sViewsWithIds.put(R.id.ivLikeIcon, 11);
    sViewsWithIds.put(R.id.ivDefLikeIcon, 12);
    sViewsWithIds.put(R.id.tvLikeNum, 13);
    sViewsWithIds.put(R.id.llComment, 14);
    sViewsWithIds.put(R.id.ivCommentIcon, 15);
    sViewsWithIds.put(R.id.tvCommentNum, 16);
    sViewsWithIds.put(R.id.replyView, 17);
    sViewsWithIds.put(R.id.viewBorder, 18);
    sViewsWithIds.put(R.id.viewLine, 19);
  }

  private final LinearLayout mboundView0;

  public ItemNormalCommentCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
    // The 20 is the array size: one root slot plus the nineteen ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }
  private ItemNormalCommentCardLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered here to match the parent's parameter order. For example, ivUserHead sits
    // in slot 1 but is the eighth argument. Any cast throws ClassCastException if the layout has
    // another type under that id.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.layout.FlowGapLayout) bindings[7]
        , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[6]
        , (com.fendafen.zzss480.widget.listview.HorizontalListView) bindings[9]
        , (android.widget.ImageView) bindings[15]
        , (android.widget.ImageView) bindings[12]
        , (android.widget.ImageView) bindings[4]
        , (com.sackcentury.shinebuttonlib.ShineButton) bindings[11]
        , (android.widget.ImageView) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.LinearLayout) bindings[14]
        , (android.widget.LinearLayout) bindings[10]
        , (com.fendafen.zzss480.widget.commentview.CommentForComment) bindings[17]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        , (android.view.View) bindings[18]
        , (android.view.View) bindings[19]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // This binding is stored on the root view, so a lookup from that view later returns this
    // instance.
    setRootTag(root);
    // Runs after the field initializer has set every bit, leaving mDirtyFlags at 0x1 and
    // requesting one rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any non-zero value marks a pending rebind, and hasPendingBindings checks only for
        // non-zero.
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
  public boolean setVariable(int variableId, Object variable)  {
    // Returns true for every variable id and value and keeps none of them.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered there is no case to match, so the method always returns
    // false.
    switch (localFieldId) {
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and zeroed together inside the lock, so an invalidation racing with
    // this call is either consumed or left for the next pass.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
