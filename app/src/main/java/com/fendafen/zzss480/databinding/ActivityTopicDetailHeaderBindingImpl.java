/*
 * Builds the concrete topic detail header binding. mapBindings walks the inflated tree into a
 * 25-slot array: sViewsWithIds assigns slots 1 to 24 by view id, and slot 0 is the root linear
 * layout. The root is kept in the private field mboundView0 because the parent class has no field
 * for it. The private constructor passes the slots to the parent in the parent's parameter order,
 * which differs from slot order. The dirty flag is read and written under the object's lock:
 * invalidateAll sets it and requests a rebind, and executeBindings resets it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTopicDetailHeaderBindingImpl extends ActivityTopicDetailHeaderBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Each id gets its own slot from 1 to 24. Giving two ids the same slot would hand one view to
    // two fields.
    sViewsWithIds.put(R.id.rlViewPager, 1);
    sViewsWithIds.put(R.id.viewpager, 2);
    sViewsWithIds.put(R.id.tvImageIndex, 3);
    sViewsWithIds.put(R.id.bezierBannerDot, 4);
    sViewsWithIds.put(R.id.viewSpaceUserInfo, 5);
    sViewsWithIds.put(R.id.llUserInfo, 6);
    sViewsWithIds.put(R.id.ivUserHead, 7);
    sViewsWithIds.put(R.id.ivLevelCircle, 8);
    sViewsWithIds.put(R.id.ivLevelNo, 9);
    sViewsWithIds.put(R.id.userName, 10);
    sViewsWithIds.put(R.id.createTime, 11);
    sViewsWithIds.put(R.id.llFollow, 12);
    sViewsWithIds.put(R.id.ivFollow, 13);
    sViewsWithIds.put(R.id.tvFollow, 14);
    sViewsWithIds.put(R.id.viewNoPicsSpace, 15);
    sViewsWithIds.put(R.id.tvContent, 16);
    sViewsWithIds.put(R.id.tvTopicLabel, 17);
    sViewsWithIds.put(R.id.llRecommendGoods, 18);
    sViewsWithIds.put(R.id.ivRewardButton, 19);
    sViewsWithIds.put(R.id.lineText, 20);
    sViewsWithIds.put(R.id.rewardLayout, 21);
    sViewsWithIds.put(R.id.llRewardUsers, 22);
    sViewsWithIds.put(R.id.tvRewardNumber, 23);
    sViewsWithIds.put(R.id.detailsTabLayout, 24);
  }
  /**
   * Root LinearLayout from slot 0, kept only so its tag can be cleared below.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public ActivityTopicDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 25 is one root slot plus the 24 ids in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityTopicDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent's alphabetical parameter order. For example bindings[4]
    // (bezierBannerDot) comes first, while viewpager, in slot 2, is the last argument.
    super(bindingComponent, root, 0
        , (com.pixelcan.inkpageindicator.InkPageIndicator) bindings[4]
        , (android.widget.TextView) bindings[11]
        , (com.fendafen.zzss480.view.view_pages.pages.page3_activity.view.DetailsTabLayout) bindings[24]
        , (android.widget.ImageView) bindings[13]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.TextView) bindings[20]
        , (android.widget.LinearLayout) bindings[12]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[21]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[23]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[10]
        , (android.view.View) bindings[15]
        , (android.view.View) bindings[5]
        , (androidx.viewpager.widget.ViewPager) bindings[2]
        );
    // Slot 0 is the root. Its tag is cleared before setRootTag associates root with this binding.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Field initializers have already set mDirtyFlags to all ones, and this resets it to the
    // single bit 1.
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
    // Returns true from construction until the first executeBindings call clears the flag.
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change here ever
    // triggers a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // The only work is resetting the flag, because no values are bound into the views.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
