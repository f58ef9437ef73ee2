/*
 * Binds the red-packet purchase list item layout. A static table maps ten view ids to slots 1 to
 * 10, and mapBindings fills an 11-slot array from the root view. The constructor then passes each
 * slot, cast to its widget type, to the parent class fields. No variables or observable fields are
 * bound, so the dirty flag only records whether a rebind was requested, and executeBindings clears
 * it without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ItemMyRedPacketListToBuyBindingImpl
  extends ItemMyRedPacketListToBuyBinding
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds;
  /**
   * Nonzero means a rebind is pending: invalidateAll sets it to 1 during construction and
   * executeBindings resets it to 0.
   */
  private long mDirtyFlags = -1L;

  static
  {
    // Slot numbers here must match the indices read in the constructor; for example btnUse maps to
    // 10 and is read back as bindings[10] cast to Button.
    SparseIntArray viewIds = new SparseIntArray();
    sViewsWithIds = viewIds;
    viewIds.put(R.id.slBgBottom, 1);
    sViewsWithIds.put(R.id.rlRedPacket, 2);
    sViewsWithIds.put(R.id.ivRedPacketBg, 3);
    sViewsWithIds.put(R.id.priceRedPacket, 4);
    sViewsWithIds.put(R.id.desc, 5);
    sViewsWithIds.put(R.id.llPriceArea, 6);
    sViewsWithIds.put(R.id.priceMax, 7);
    sViewsWithIds.put(R.id.tvOriginalPrice, 8);
    sViewsWithIds.put(R.id.tvDiscountLabel, 9);
    sViewsWithIds.put(R.id.btnUse, 10);
  }

  public ItemMyRedPacketListToBuyBindingImpl(DataBindingComponent bindingComponent, View root)
  {
    // A count of 11 covers slot 0 for the root plus the ten id slots 1 to 10; a smaller count
    // would put the higher indices out of range.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ItemMyRedPacketListToBuyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slot 0 is the root CardView, which becomes cardRedPacket; each cast throws
    // ClassCastException if the layout's widget type for that id changes without this class
    // changing too.
    super(bindingComponent, root, 0, (Button)bindings[10], (CardView)bindings[0], (BoldTextView)bindings[5], (ImageView)bindings[3], (LinearLayout)bindings[6], (PriceTextView)bindings[7], (PriceTextView)bindings[4], (RelativeLayout)bindings[2], (SquareLayoutMini)bindings[1], (TextView)bindings[9], (TextViewPlus)bindings[8]);
    // Clears the tag mapBindings read from the root, then setRootTag attaches this binding to the
    // root view so later bind calls on it find this instance.
    this.cardRedPacket.setTag(null);
    setRootTag(root);
    // Marks everything dirty and schedules a rebind, so hasPendingBindings returns true until the
    // first executeBindings pass.
    invalidateAll();
  }

  @Override
  protected void executeBindings()
  {
    synchronized (this)
    {
      // Nothing is bound, so clearing the flag is the whole pass; the lock pairs with the write in
      // invalidateAll.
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
