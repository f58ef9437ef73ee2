/*
 * Maps the root, the three include parents, the three included item bindings and the views with
 * ids into a 15-slot array and passes them to ViewPage1SplashViewBinding. The three nested
 * bindings are local fields 0 to 2, each with its own dirty bit, and a fourth bit, 0x8, marks a
 * full invalidation. invalidateAll, hasPendingBindings and setLifecycleOwner each fan out to all
 * three nested bindings. executeBindings clears the flags and then runs each nested binding's
 * pending work, and writes no value to any view of this layout.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewPage1SplashViewBindingImpl extends ViewPage1SplashViewBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 15 slots of the mapped array. Each setIncludes call names a parent slot and the
    // slot its included binding goes into: the view in slot 1 holds the include bound to slot 4,
    // slot 2 the one for slot 5, and slot 3 the one for slot 6.
    sIncludes = new ViewDataBinding.IncludedLayouts(15);
    sIncludes.setIncludes(1, 
        new String[] {"item_home_splash_bean"},
        new int[] {4},
        new int[] { R.layout.item_home_splash_bean});
    sIncludes.setIncludes(2, 
        new String[] {"item_home_splash_bean"},
        new int[] {5},
        new int[] { R.layout.item_home_splash_bean});
    sIncludes.setIncludes(3, 
        new String[] {"item_home_splash_bean"},
        new int[] {6},
        new int[] { R.layout.item_home_splash_bean});
    // The views with ids start at slot 7, after the root (0), the three include parents (1 to 3)
    // and the three included bindings (4 to 6).
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.slSplashTab, 7);
    sViewsWithIds.put(R.id.ivSplashTabBg, 8);
    sViewsWithIds.put(R.id.llCouponCard, 9);
    sViewsWithIds.put(R.id.llSplashTab, 10);
    sViewsWithIds.put(R.id.tvSplashMachineName, 11);
    sViewsWithIds.put(R.id.tvSplashMachineDistance, 12);
    sViewsWithIds.put(R.id.viewFlipper, 13);
    sViewsWithIds.put(R.id.ivSplashFirst, 14);
  }
  /**
   * Views kept without public fields: the root and the include parents in slots 2 and 3; the
   * constructor holds them only to clear their tags.
   */
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final com.fendafen.zzss480.widget.layout.SquareLayoutMini mboundView2;
  @NonNull
  private final com.fendafen.zzss480.widget.layout.SquareLayoutMini mboundView3;

  /**
   * -1L sets every bit, so the binding reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ViewPage1SplashViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 15 slots, 0 through 14, where 14 is the highest slot used in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private ViewPage1SplashViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Three local fields, one per nested item binding. The casts route slots in the parent's
    // parameter order, e.g. slot 14 to ivSplashFirst, slot 1 to rlSplashGoods1, and slots 4, 5 and
    // 6 to splashGoods1, 2 and 3.
    super(bindingComponent, root, 3
      , (android.widget.ImageView) bindings[14]
      , (android.widget.ImageView) bindings[8]
      , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[9]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.RelativeLayout) bindings[1]
      , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[7]
      , (com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) bindings[4]
      , (com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) bindings[5]
      , (com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) bindings[6]
      , (android.widget.TextView) bindings[12]
      , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[11]
      , (android.widget.ViewFlipper) bindings[13]
      );
    this.mboundView0 = (LinearLayout) bindings[0];
    // mapBindings has already placed these views in their slots, so the tags they carried from the
    // layout are cleared.
    this.mboundView0.setTag(null);
    this.mboundView2 = (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[3];
    this.mboundView3.setTag(null);
    this.rlSplashGoods1.setTag(null);
    // Stores this binding on the root, so DataBindingUtil.getBinding on that root returns this
    // instance.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the bit above the three field bits 0x1, 0x2 and 0x4; assigning it rather than
        // OR-ing replaces any field bits, since a full pass covers them.
        mDirtyFlags = 0x8L;
    }
    // Each nested binding is invalidated as well, because a full rebind of this layout has to
    // refresh the included items too.
    splashGoods1.invalidateAll();
    splashGoods2.invalidateAll();
    splashGoods3.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // This binding's own flags are checked first; after that it counts as pending if any nested
    // binding still is, even when this layout's bits are all clear.
    if (splashGoods1.hasPendingBindings()) {
        return true;
    }
    if (splashGoods2.hasPendingBindings()) {
        return true;
    }
    if (splashGoods3.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    // The same owner is handed to each nested binding, so lifecycle-aware data inside the includes
    // is observed against the same lifecycle as this binding.
    super.setLifecycleOwner(lifecycleOwner);
    splashGoods1.setLifecycleOwner(lifecycleOwner);
    splashGoods2.setLifecycleOwner(lifecycleOwner);
    splashGoods3.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    // Local field ids map to the includes as 0 to splashGoods1, 1 to splashGoods3 and 2 to
    // splashGoods2, so the ids do not follow the numbers in the names; any other id reports no
    // change.
    switch (localFieldId) {
      case 0 :
        return onChangeSplashGoods1((com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) object, fieldId);
      case 1 :
        return onChangeSplashGoods3((com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) object, fieldId);
      case 2 :
        return onChangeSplashGoods2((com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeSplashGoods1(com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding SplashGoods1, int fieldId) {
    // Only fieldId 0 counts as a change and sets bit 0x1. The siblings below set 0x2 for
    // splashGoods3 and 0x4 for splashGoods2, matching 1 shifted by the local field id, e.g. field
    // 2 gives 1 << 2 = 0x4.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSplashGoods3(com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding SplashGoods3, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSplashGoods2(com.fendafen.zzss480.databinding.ItemHomeSplashBeanBinding SplashGoods2, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and clearing the flags in one locked step keeps a change signalled from another
        // thread from being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // The pass runs each nested binding's pending work in order 1, 2, 3, so the included items are
    // current when this returns.
    executeBindingsOn(splashGoods1);
    executeBindingsOn(splashGoods2);
    executeBindingsOn(splashGoods3);
  }
}
