/*
 * Gives typed access to the four text views of the activity_task_prize_list_item layout, one of
 * them a BoldTextView. It builds the binding either by inflating that layout or by attaching to a
 * view that is already inflated. The overloads without a component fill in the default binding
 * component and forward to the overloads marked deprecated. Those pass the layout resource to the
 * ViewDataBinding helpers, which build the concrete subclass that fills the fields through the
 * protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityTaskPrizeListItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView prizeExchangeData;

  @NonNull
  public final TextView tvJumpType;

  @NonNull
  public final BoldTextView tvPrizeInfo;

  @NonNull
  public final TextView tvPrizeTitle;

  /**
   * Each view reference is assigned once here and is final, so callers can keep it for the life of
   * the binding; _localFieldCount tells the base class how many observed fields it must track.
   */
  protected ActivityTaskPrizeListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView prizeExchangeData, TextView tvJumpType, BoldTextView tvPrizeInfo,
      TextView tvPrizeTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.prizeExchangeData = prizeExchangeData;
    this.tvJumpType = tvJumpType;
    this.tvPrizeInfo = tvPrizeInfo;
    this.tvPrizeTitle = tvPrizeTitle;
  }

  @NonNull
  public static ActivityTaskPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is looked up on each call, so a component set later through
    // DataBindingUtil applies to later inflations.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPrizeListItemBinding>inflateInternal(inflater, R.layout.activity_task_prize_list_item, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTaskPrizeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false means the returned root is not added to any view group
    // and no parent layout parameters are applied; the caller must place it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTaskPrizeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskPrizeListItemBinding>inflateInternal(inflater, R.layout.activity_task_prize_list_item, null, false, component);
  }

  public static ActivityTaskPrizeListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskPrizeListItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding class is looked up by layout resource through the component, and the cast relies
    // on that lookup yielding this layout's binding.
    return (ActivityTaskPrizeListItemBinding)bind(component, view, R.layout.activity_task_prize_list_item);
  }
}
