/*
 * Gives typed access to the two views of the view_page_3_refund_cover_view_item layout and static
 * methods to inflate or bind it. The protected constructor stores the views a subclass located,
 * and the overloads without a component forward the default component to deprecated variants that
 * call ViewDataBinding and cast.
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
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ViewPage3RefundCoverViewItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView content;

  /**
   * SelectBtn is a custom view type; its behaviour comes from that class.
   */
  @NonNull
  public final SelectBtn selectBtn;

  /**
   * content and selectBtn must be passed in this order to match the fields.
   */
  protected ViewPage3RefundCoverViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView content, SelectBtn selectBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.content = content;
    this.selectBtn = selectBtn;
  }

  @NonNull
  public static ViewPage3RefundCoverViewItemBinding bind(@NonNull View view) {
    // Binds using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage3RefundCoverViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates with the default component; root and attachToRoot follow LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view tree must have been inflated from view_page_3_refund_cover_view_item for the cast
    // to hold.
    return (ViewPage3RefundCoverViewItemBinding)bind(component, view, R.layout.view_page_3_refund_cover_view_item);
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates through ViewDataBinding, so the views and their binding are created together.
    return (ViewPage3RefundCoverViewItemBinding)inflateInternal(inflater, R.layout.view_page_3_refund_cover_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage3RefundCoverViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3RefundCoverViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the caller places the returned root itself.
    return (ViewPage3RefundCoverViewItemBinding)inflateInternal(inflater, R.layout.view_page_3_refund_cover_view_item, null, false, component);
  }
}
