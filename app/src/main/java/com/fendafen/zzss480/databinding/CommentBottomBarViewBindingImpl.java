/*
 * Implements the comment bottom bar binding. mapBindings collects the root and six identified
 * views into a 7-slot array, and the constructor casts them into the parent's fields, including
 * the ShineButton. The layout declares no variables or observed fields, so the rebind cycle only
 * sets and clears a one-bit dirty flag. invalidateAll sets it, executeBindings clears it, and
 * hasPendingBindings reads it under the lock.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;

public class CommentBottomBarViewBindingImpl extends CommentBottomBarViewBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slot 0 belongs to the root RelativeLayout, so these six ids use slots 1 to 6.
    sViewsWithIds.put(R.id.bottomLayout, 1);
    sViewsWithIds.put(R.id.tvClickToReplay, 2);
    sViewsWithIds.put(R.id.praiseLayout, 3);
    sViewsWithIds.put(R.id.ivLikeIcon, 4);
    sViewsWithIds.put(R.id.ivDefLikeIcon, 5);
    sViewsWithIds.put(R.id.praiseNumber, 6);
  }

  // views
  @NonNull
  private final RelativeLayout mboundView0;

  public CommentBottomBarViewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Returns an array of 7 views indexed by slot.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private CommentBottomBarViewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical order. bottomLayout comes from bindings[1],
    // ivDefLikeIcon from bindings[5], ivLikeIcon from bindings[4], praiseLayout from bindings[3],
    // praiseNumber from bindings[6] and tvClickToReplay from bindings[2].
    super(bindingComponent, root, 0
        , (android.widget.LinearLayout) bindings[1]
        , (android.widget.ImageView) bindings[5]
        , (com.sackcentury.shinebuttonlib.ShineButton) bindings[4]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's tag before setRootTag puts this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so the first scheduled pass runs.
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
    // Accepts any id without storing a value and still returns true.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so changes never request a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only the flag is reset; no view is written during the pass.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
