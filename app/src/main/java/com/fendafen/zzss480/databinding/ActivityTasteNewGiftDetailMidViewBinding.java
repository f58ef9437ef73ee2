/*
 * Exposes the two named views of the gift detail middle layout, a card container and a name text.
 * It gives callers static ways to get a binding, either by inflating that layout or by attaching
 * to a view already inflated from it. Every overload ends in ViewDataBinding.inflateInternal or
 * bind with R.layout.activity_taste_new_gift_detail_mid_view, and supplies DataBindingUtil's
 * default component when none is given. The concrete subclass fills the fields through the
 * protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ActivityTasteNewGiftDetailMidViewBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llCardTest;

  @NonNull
  public final TextView tvName;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the subclass passes 0 because it observes
   * no fields.
   */
  protected ActivityTasteNewGiftDetailMidViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llCardTest, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llCardTest = llCardTest;
    this.tvName = tvName;
  }

  @NonNull
  public static ActivityTasteNewGiftDetailMidViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailMidViewBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTasteNewGiftDetailMidViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_mid_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftDetailMidViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftDetailMidViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached, so the caller must add it to a hierarchy
    // itself.
    return ViewDataBinding.<ActivityTasteNewGiftDetailMidViewBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift_detail_mid_view, null, false, component);
  }

  public static ActivityTasteNewGiftDetailMidViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftDetailMidViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view whose binding belongs to this layout id.
    return (ActivityTasteNewGiftDetailMidViewBinding)bind(component, view, R.layout.activity_taste_new_gift_detail_mid_view);
  }
}
