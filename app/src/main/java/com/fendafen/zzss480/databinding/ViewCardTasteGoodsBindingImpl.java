/*
 * Finds the views of view_card_taste_goods in one pass and hands them to the base class. A static
 * table gives each view id a slot. mapBindings fills a nine-slot array from the inflated root,
 * with slot 0 holding the root itself, and the constructor casts each slot into a base class
 * field. There are no variables or observed fields, so the dirty flag only records whether a
 * rebind is pending.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public class ViewCardTasteGoodsBindingImpl extends ViewCardTasteGoodsBinding {

  private static final IncludedLayouts sIncludes;
  /**
   * Id-to-slot table read by mapBindings. For example, R.id.tasting_banner goes to slot 2, which
   * the constructor casts to Banner and passes as tastingBanner.
   */
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTaste, 1);
    sViewsWithIds.put(R.id.tasting_banner, 2);
    sViewsWithIds.put(R.id.btnXppc, 3);
    sViewsWithIds.put(R.id.tvXppcName, 4);
    sViewsWithIds.put(R.id.tvXppcPrice, 5);
    sViewsWithIds.put(R.id.llXppcArea, 6);
    sViewsWithIds.put(R.id.tvXppc, 7);
    sViewsWithIds.put(R.id.ivXppcCover, 8);
  }

  public ViewCardTasteGoodsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Size 9 is the root in slot 0 plus the eight ids in the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private ViewCardTasteGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[1]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[0]
        , (ImageView) bindings[8]
        , (LinearLayout) bindings[6]
        , (Banner) bindings[2]
        , (TextView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[5]
        );
    // Clears the outer view's plain tag; setRootTag then links this binding to root so it can be
    // found from the view later.
    this.goodsCX.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the all-ones starting value, or the 0 left by a pass, with 1.
        // hasPendingBindings then reports true until executeBindings runs.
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
