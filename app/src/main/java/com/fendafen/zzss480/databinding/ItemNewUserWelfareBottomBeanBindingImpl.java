/*
 * Concrete binding for the new-user welfare bottom item. mapBindings walks the inflated tree into
 * a five-slot array using a table of four ids, and slot 0, the root CardView, is kept privately.
 * The constructor passes slots 1 to 4 to the parent fields, tags the root with this binding and
 * marks it dirty. With no variables or observable fields, executeBindings only clears the dirty
 * flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ItemNewUserWelfareBottomBeanBindingImpl
  extends ItemNewUserWelfareBottomBeanBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  /**
   * Root CardView from slot 0; it has no entry in the id table, so it is held here instead of in a
   * public parent field.
   */
  private final CardView mboundView0;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // Slot indices are oldUserView 1, tvTips 2, newUserView 3, btnBuy 4, matching the casts in the
    // constructor.
    viewIds.put(R.id.oldUserView, 1);
    sViewsWithIds.put(R.id.tvTips, 2);
    sViewsWithIds.put(R.id.newUserView, 3);
    sViewsWithIds.put(R.id.btnBuy, 4);
  }

  public ItemNewUserWelfareBottomBeanBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNewUserWelfareBottomBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Argument order follows the parent constructor, not slot order: bindings[4] becomes btnBuy
    // and bindings[1] becomes oldUserView.
    super(bindingComponent, root, 0, (RoundButton)bindings[4], (SquareLayout)bindings[3], (LinearLayout)bindings[1], (BoldTextView)bindings[2]);
    this.mboundView0 = ((CardView)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 0L;
      return;
    }
  }

  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L)
        return true;
      return false;
    }
  }

  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      // Any nonzero value counts as pending in hasPendingBindings; requestRebind runs only after
      // the lock is released.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)
  {
    return true;
  }
}
