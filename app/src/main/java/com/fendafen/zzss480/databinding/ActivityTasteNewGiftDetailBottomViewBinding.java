/*
 * Gives typed access to the two recycler lists of the activity_taste_new_gift_detail_bottom_view
 * layout. It builds the binding from a fresh inflation or from an existing view. The overloads
 * without a component use the default binding component and forward to the overloads marked
 * deprecated. Those pass the layout resource to the ViewDataBinding helpers.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ActivityTasteNewGiftDetailBottomViewBinding extends ViewDataBinding {
  /**
   * goodsList and picsList share the type BaseRecyclerView, so only the order of the constructor
   * parameters decides which list goes into which field.
   */
  @NonNull
  public final BaseRecyclerView goodsList;

  @NonNull
  public final BaseRecyclerView picsList;

  /**
   * The subclass passes 0 as _localFieldCount, so the base class tracks no observed fields for
   * this layout.
   */
  protected ActivityTasteNewGiftDetailBottomViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView goodsList, BaseRecyclerView picsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.goodsList = goodsList;
    this.picsList = picsList;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The new root is added to the parent only when attachToRoot is true; otherwise the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTasteNewGiftDetailBottomViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_bottom_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailBottomViewBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing a null parent and false leaves the root detached, so the caller must add it to a
    // view hierarchy.
    return ViewDataBinding.<ActivityTasteNewGiftDetailBottomViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_bottom_view, null, false, component);
  }

  public static ActivityTasteNewGiftDetailBottomViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailBottomViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is resolved by layout resource through the component, and the cast relies
    // on that lookup returning this layout's binding.
    return (ActivityTasteNewGiftDetailBottomViewBinding)bind(component, view, R.layout.activity_taste_new_gift_detail_bottom_view);
  }
}
