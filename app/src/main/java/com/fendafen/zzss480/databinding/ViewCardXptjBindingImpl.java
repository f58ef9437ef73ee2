/*
 * Concrete binding for view_card_xptj that finds its six views in one pass and hands them to the
 * base constructor. mapBindings returns a six-slot array in which slot 0 is the root and slots 1
 * to 5 follow the id table. A long dirty flag, read and written under this object's lock, records
 * whether a rebind is pending. With no variables, executeBindings only resets that flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewCardXptjBindingImpl extends ViewCardXptjBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Example: R.id.tvXpBtn maps to slot 4, and the constructor casts bindings[4] to ImageView for
   * the tvXpBtn field.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tvXpLogo, 1);
    sViewsWithIds.put(R.id.tvXpName, 2);
    sViewsWithIds.put(R.id.tvXpMark, 3);
    sViewsWithIds.put(R.id.tvXpBtn, 4);
    sViewsWithIds.put(R.id.tvXpRmb, 5);
  }

  public ViewCardXptjBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ViewCardXptjBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (FrameLayout) bindings[0]
        , (ImageView) bindings[4]
        , (ImageView) bindings[1]
        , (TextViewPlus) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[5]
        );
    // The outer FrameLayout loses its plain tag and the binding is attached to root; invalidateAll
    // then requests the first pass.
    this.btnXptj.setTag(null);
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
