/*
 * Wires view_display_layer to its binding. A static table gives each id a slot, mapBindings fills
 * a nine-slot array from the root, and the private constructor casts each slot to its base class
 * field. The outer ConstraintLayout sits in slot 0 and becomes the parent field. Dirty-flag state
 * is one long guarded by this object's lock, and with no variables a binding pass just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewDisplayLayerBindingImpl extends ViewDisplayLayerBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Eight ids fill slots 1 to 8. For example, R.id.btnLogin maps to slot 5, which is cast to
   * Button and passed first to the base constructor.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.layerBody, 1);
    sViewsWithIds.put(R.id.llLogin, 2);
    sViewsWithIds.put(R.id.ivCloseBar, 3);
    sViewsWithIds.put(R.id.tvTips, 4);
    sViewsWithIds.put(R.id.btnLogin, 5);
    sViewsWithIds.put(R.id.layerFooter, 6);
    sViewsWithIds.put(R.id.lineBottom, 7);
    sViewsWithIds.put(R.id.ivBottomBg, 8);
  }

  public ViewDisplayLayerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewDisplayLayerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (Button) bindings[5]
        , (NetImageView) bindings[8]
        , (ImageView) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RelativeLayout) bindings[6]
        , (View) bindings[7]
        , (RelativeLayout) bindings[2]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[4]
        );
    // The fields are already set by super(). Next the outer view's plain tag is cleared, the
    // binding is attached to root, and invalidateAll flags the first pass.
    this.parent.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1;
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
