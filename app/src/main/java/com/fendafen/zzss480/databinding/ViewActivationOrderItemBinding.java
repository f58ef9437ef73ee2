/*
 * Gives typed access to the nine views with IDs in the view_activation_order_item layout and to
 * its LinearLayout root, which, unlike a private root field, is exposed publicly as container.
 * Callers create it through inflate, or through bind on a view already inflated from that layout.
 * The constructor fills every field from one 10-slot mapBindings pass and then schedules a first
 * rebind. The binding declares no variables, so mDirtyFlags is its only state.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewActivationOrderItemBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Indices run from 1 to 9 because slot 0 is the root. Adding an ID here needs a matching rise
    // in the array length passed to mapBindings.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.textNotifying,1);
    sViewsWithIds.put(R.id.tagName,2);
    sViewsWithIds.put(R.id.tagexplain,3);
    sViewsWithIds.put(R.id.infoBox,4);
    sViewsWithIds.put(R.id.pic,5);
    sViewsWithIds.put(R.id.name,6);
    sViewsWithIds.put(R.id.price,7);
    sViewsWithIds.put(R.id.roundButton2,8);
    sViewsWithIds.put(R.id.roundButton3,9);
  }
  // views
  @NonNull
  public final android.widget.LinearLayout container;
  @NonNull
  public final android.widget.LinearLayout infoBox;
  @NonNull
  public final android.widget.TextView name;
  @NonNull
  public final com.fendafen.zzss480.widget.imageview.NetImageView pic;
  @NonNull
  public final android.widget.TextView price;
  @NonNull
  public final com.fendafen.zzss480.widget.button.RoundButton roundButton2;
  @NonNull
  public final com.fendafen.zzss480.widget.button.RoundButton roundButton3;
  @NonNull
  public final android.widget.TextView tagName;
  @NonNull
  public final android.widget.TextView tagexplain;
  @NonNull
  public final android.widget.TextView textNotifying;
  /**
   * Nonzero means a rebind is pending. The constructor's invalidateAll sets it to 0x1L before any
   * caller can read it.
   */
  private long mDirtyFlags = -1L;
  public ViewActivationOrderItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // One walk of the tree fills all ten slots. The root lands at index 0 because it carries the
    // layout marker tag, not because of an entry in sViewsWithIds.
    final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
    this.container = (android.widget.LinearLayout) bindings[0];
    // Drops the marker tag once mapping is done, so the root's plain tag is free for other use.
    this.container.setTag(null);
    this.infoBox = (android.widget.LinearLayout) bindings[4];
    this.name = (android.widget.TextView) bindings[6];
    this.pic = (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[5];
    this.price = (android.widget.TextView) bindings[7];
    this.roundButton2 = (com.fendafen.zzss480.widget.button.RoundButton) bindings[8];
    this.roundButton3 = (com.fendafen.zzss480.widget.button.RoundButton) bindings[9];
    this.tagName = (android.widget.TextView) bindings[2];
    this.tagexplain = (android.widget.TextView) bindings[3];
    this.textNotifying = (android.widget.TextView) bindings[1];
    setRootTag(root);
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

  /**
   * Clearing the flags to zero under the lock is the only effect. After it, hasPendingBindings
   * returns false until invalidateAll runs again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewActivationOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Creates the binding by way of DataBindingUtil, which looks at the inflated root's tag to
   * choose this class.
   */
  @NonNull
  public static ViewActivationOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewActivationOrderItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_activation_order_item, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewActivationOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates without a parent and never attaches, then hands the view to bind for the tag check.
   */
  @NonNull
  public static ViewActivationOrderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.view_activation_order_item, null, false), bindingComponent);
  }
  @NonNull
  public static ViewActivationOrderItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Rejects any view whose tag is not exactly this layout's marker, including a null tag, with a
   * RuntimeException that quotes the tag it found.
   */
  @NonNull
  public static ViewActivationOrderItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/view_activation_order_item_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewActivationOrderItemBinding(bindingComponent, view);
  }
}
