/*
 * Concrete binding for the main new-user welfare card. A table of five ids assigns slots 1 to 5,
 * and mapBindings fills a six-slot array whose slot 0 is the root CardView. The constructor casts
 * the slots into the parent fields, keeps the root privately, tags it with this binding and marks
 * everything dirty. No variables are bound, so executeBindings only resets the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ItemNewUserWelfareMainBeanBindingImpl
  extends ItemNewUserWelfareMainBeanBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags = -1L;

  /**
   * Root CardView from slot 0; it has no entry in the id table.
   */
  private final CardView mboundView0;

  static
  {
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    // tvCouponCount 1, btnRule 2, couponList 3, ivExpand 4, btnReceive 5: these indices must match
    // the casts in the constructor.
    viewIds.put(R.id.tvCouponCount, 1);
    sViewsWithIds.put(R.id.btnRule, 2);
    sViewsWithIds.put(R.id.couponList, 3);
    sViewsWithIds.put(R.id.ivExpand, 4);
    sViewsWithIds.put(R.id.btnReceive, 5);
  }

  public ItemNewUserWelfareMainBeanBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // A count of 6 covers slot 0 for the root plus the five id slots.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }

  private ItemNewUserWelfareMainBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Arguments follow the parent's parameter order, so btnReceive reads bindings[5] and
    // tvCouponCount reads bindings[1].
    super(bindingComponent, root, 0, (RoundButton)bindings[5], (RoundButton)bindings[2], (BaseRecyclerView)bindings[3], (ImageView)bindings[4], (TextView)bindings[1]);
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
      // Sets the single dirty bit so hasPendingBindings reports true until executeBindings runs.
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
