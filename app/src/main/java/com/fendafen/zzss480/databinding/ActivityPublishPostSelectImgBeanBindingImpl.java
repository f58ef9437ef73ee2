/*
 * Binds a selected-image tile that holds a picture and a delete icon under a root RelativeLayout.
 * mapBindings returns a three-slot array: the root in slot 0, ivPic in slot 1 and ivDelete in slot
 * 2. The private constructor passes the two images up to the parent's fields. The rebind cycle
 * only sets and clears one dirty flag, because nothing is bound from data.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityPublishPostSelectImgBeanBindingImpl extends ActivityPublishPostSelectImgBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // ivPic is assigned slot 1 and ivDelete slot 2. These numbers must match the indexes read in
    // the private constructor.
    sViewsWithIds.put(R.id.ivPic, 1);
    sViewsWithIds.put(R.id.ivDelete, 2);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  public ActivityPublishPostSelectImgBeanBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The size 3 is one more than the highest slot, which is 2.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ActivityPublishPostSelectImgBeanBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // The parent expects ivDelete first, so slot 2 is passed before slot 1. Both casts are to
    // ImageView, so swapping the indexes would still compile but would attach each field to the
    // wrong image.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.ImageView) bindings[1]
        );
    // Slot 0 is the root RelativeLayout. Its tag is cleared and root is tagged with this binding.
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // This is the only flag value used. It stays set until executeBindings clears it.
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
    // Returns true for any id and ignores the value, because no variable is read here.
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
