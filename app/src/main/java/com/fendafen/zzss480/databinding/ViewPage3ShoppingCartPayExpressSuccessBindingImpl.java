/*
 * Maps the inflated pay_express_success tree into a 7-slot array, fills the parent's fields from
 * it, and registers the included follow layout as the only child binding. The root LinearLayout
 * has no id and no public field, so it is kept in mboundView0. mDirtyFlags uses 0x1 for a change
 * reported by the child and 0x2 for a full refresh. With no variables declared, executeBindings
 * only clears the mask and runs the child's pending bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewPage3ShoppingCartPayExpressSuccessBindingImpl extends ViewPage3ShoppingCartPayExpressSuccessBinding {
  /**
   * Slot 0 is the root, 1 rlWxFollow, 2 the included binding, and 3 to 6 the views with ids.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);

  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // The include inside slot 1 becomes the child binding stored at slot 2.
    sIncludes.setIncludes(1, new String[] {"view_wx_follow_layout"}, new int[] {2}, new int[] {R.layout.view_wx_follow_layout});
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.price, 4);
    sViewsWithIds.put(R.id.btnBackHome, 5);
    sViewsWithIds.put(R.id.btnLookOrder, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout mboundView0;

  public ViewPage3ShoppingCartPayExpressSuccessBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ViewPage3ShoppingCartPayExpressSuccessBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[5]
        , (com.fendafen.zzss480.widget.button.RoundButton) bindings[6]
        , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[3]
        , (com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        );
    setContainedBinding(this.layoutWxFollow);
    // Read from slot 0 after super returns, since the parent constructor has no parameter for it.
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.rlWxFollow.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment replaces any pending child bit with the full-refresh bit.
        mDirtyFlags = 0x2L;
    }
    layoutWxFollow.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the child counts even when this mask is zero.
    if (layoutWxFollow.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable  LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    layoutWxFollow.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      // Local id 0 is layoutWxFollow, the one field counted in the constructor's super call; other
      // ids return false.
      case 0 :
        return onChangeLayoutWxFollow((com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutWxFollow(com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
    // Only property id 0 marks the child dirty; other ids request no rebind.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
    executeBindingsOn(layoutWxFollow);
  }
}
