/*
 * Concrete binding for the coupon row layout. A table of four ids assigns slots 1 to 4, and
 * mapBindings fills a five-slot array whose slot 0 is the root LinearLayout. The constructor casts
 * the slots into the parent fields, keeps the root privately and requests a first rebind. No
 * variables are bound, so the binding pass only resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class ItemNewUserWelfareCouponItemBeanBindingImpl
  extends ItemNewUserWelfareCouponItemBeanBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  /**
   * Root view from slot 0; it has no entry in the id table.
   */
  private final LinearLayout mboundView0;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // tvPrice 1, tvFull 2, label 3, tvCount 4: these indices must match the casts in the
    // constructor.
    viewIds.put(R.id.tvPrice, 1);
    sViewsWithIds.put(R.id.tvFull, 2);
    sViewsWithIds.put(R.id.label, 3);
    sViewsWithIds.put(R.id.tvCount, 4);
  }

  public ItemNewUserWelfareCouponItemBeanBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // A count of 5 is slot 0 for the root plus the four id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ItemNewUserWelfareCouponItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Parent parameter order differs from slot order, so label reads bindings[3] and tvPrice reads
    // bindings[1].
    super(bindingComponent, root, 0, (RoundButton)bindings[3], (TextView)bindings[4], (TextView)bindings[2], (PriceTextView)bindings[1]);
    this.mboundView0 = ((LinearLayout)bindings[0]);
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // No expressions to evaluate, so clearing the flag ends the pass and hasPendingBindings then
      // returns false.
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
