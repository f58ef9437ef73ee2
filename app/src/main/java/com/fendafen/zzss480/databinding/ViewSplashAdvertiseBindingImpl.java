/*
 * Concrete binding for the splash-ad layout. It maps the inflated tree into seven slots, passes
 * six typed views to the parent and tracks one dirty bit. With no includes, no stored variables
 * and zero observed fields, onFieldChange always returns false and executeBindings only clears the
 * flag. invalidateAll still sets the bit and requests a rebind, so hasPendingBindings reads true
 * until that pass runs and false afterwards.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewSplashAdvertiseBindingImpl extends ViewSplashAdvertiseBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // No included layouts, so mapBindings finds views only by tag and id.
    sIncludes = null;
    // Slot 0 is the root, and the six views with ids take slots 1 to 6, which matches the 7 passed
    // to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.splashAdvertise, 1);
    sViewsWithIds.put(R.id.splashAdvideo, 2);
    sViewsWithIds.put(R.id.skipBtn, 3);
    sViewsWithIds.put(R.id.adwifitext, 4);
    sViewsWithIds.put(R.id.ivAdLabel, 5);
    sViewsWithIds.put(R.id.splashBottom, 6);
  }
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public ViewSplashAdvertiseBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ViewSplashAdvertiseBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 0 observed fields; this is why onFieldChange below can always return false.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[4]
        , (android.widget.ImageView) bindings[5]
        , (com.fendafen.zzss480.view.CountDownCircleButton) bindings[3]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
        , (com.fendafen.zzss480.video.Splash_ADVideoView) bindings[2]
        , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[6]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    // Clears the root's binding tag. The root is not exposed as a public field.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag. While it is set, hasPendingBindings returns true.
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
        // Any id and value, null included, gets true, and nothing is stored.
        return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // There is nothing to bind, so clearing the flag is the whole pass.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
  flag mapping end*/
}
