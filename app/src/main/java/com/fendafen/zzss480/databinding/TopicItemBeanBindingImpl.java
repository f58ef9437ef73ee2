/*
 * Concrete binding for the topic item layout: mapBindings walks the inflated tree once, fills a
 * 23-slot array, and the private constructor casts each slot into the parent's fields. The layout
 * binds no variables, so the single dirty bit is set by invalidateAll and cleared by
 * executeBindings with no view updates between.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.RoundImageView;

public class TopicItemBeanBindingImpl extends TopicItemBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 1 to 22 follow the order of the ids here, with slot 0 for the root CardView; the
    // constructor reads them in another order, e.g. commentLayout is slot 21 and userName slot 6.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.user_info, 1);
    sViewsWithIds.put(R.id.rlHead, 2);
    sViewsWithIds.put(R.id.user_icon, 3);
    sViewsWithIds.put(R.id.ivLevelCircle, 4);
    sViewsWithIds.put(R.id.ivLevelNo, 5);
    sViewsWithIds.put(R.id.userName, 6);
    sViewsWithIds.put(R.id.release_time, 7);
    sViewsWithIds.put(R.id.ivReport, 8);
    sViewsWithIds.put(R.id.content, 9);
    sViewsWithIds.put(R.id.imageLayout, 10);
    sViewsWithIds.put(R.id.singleImg, 11);
    sViewsWithIds.put(R.id.multiImageLayout, 12);
    sViewsWithIds.put(R.id.image1, 13);
    sViewsWithIds.put(R.id.image2, 14);
    sViewsWithIds.put(R.id.image3, 15);
    sViewsWithIds.put(R.id.tvMorePicCount, 16);
    sViewsWithIds.put(R.id.source, 17);
    sViewsWithIds.put(R.id.llLike, 18);
    sViewsWithIds.put(R.id.ivDefLikeIcon, 19);
    sViewsWithIds.put(R.id.tvLikeNum, 20);
    sViewsWithIds.put(R.id.commentLayout, 21);
    sViewsWithIds.put(R.id.comment_number, 22);
  }
  // all bits set until the first binding pass
  private long mDirtyFlags = -1;

  public TopicItemBeanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The count is the root plus every mapped id, 1 + 22 = 23; the array is built in the this(...)
    // call because nothing may run before super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }
  private TopicItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments must match the alphabetical parameter order of TopicItemBeanBinding's constructor,
    // so the slot numbers jump: commentLayout takes bindings[21], commentNumber bindings[22],
    // content bindings[9].
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[21]
        , (TextView) bindings[22]
        , (TextView) bindings[9]
        , (RoundImageView) bindings[13]
        , (RoundImageView) bindings[14]
        , (RoundImageView) bindings[15]
        , (RelativeLayout) bindings[10]
        , (ImageView) bindings[19]
        , (ImageView) bindings[4]
        , (ImageView) bindings[5]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[18]
        , (RelativeLayout) bindings[12]
        , (CardView) bindings[0]
        , (TextView) bindings[7]
        , (RelativeLayout) bindings[2]
        , (RoundImageView) bindings[11]
        , (TextView) bindings[17]
        , (TextView) bindings[20]
        , (TextView) bindings[16]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (TextView) bindings[6]
        );
    // Clears the tag that mapBindings read to put the root at slot 0.
    this.parentView.setTag(null);

    // Stores this binding on the root so DataBindingUtil.getBinding on that view returns this
    // object.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind schedules executeBindings instead of running it at
        // once.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so this never asks for a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // no variables to bind; only clear the dirty flags
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
