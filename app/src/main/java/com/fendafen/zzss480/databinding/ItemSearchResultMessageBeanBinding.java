/*
 * Binds the card, icon, title, content and time views of item_search_result_message_bean. Static
 * factories inflate that layout or wrap a view already inflated from it. Calls without a component
 * take DataBindingUtil's default and forward to the deprecated overloads, which give the layout id
 * to ViewDataBinding. The title is a BoldTextView and the other texts are plain TextViews.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ItemSearchResultMessageBeanBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSearchMessage;

  @NonNull
  public final ImageView ivMessageIcon;

  @NonNull
  public final TextView tvMessageContent;

  @NonNull
  public final TextView tvMessageTime;

  @NonNull
  public final BoldTextView tvMessageTitle;

  /**
   * Each view is kept as passed, with no null check. The concrete subclass must supply views found
   * in this layout.
   */
  protected ItemSearchResultMessageBeanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardSearchMessage, ImageView ivMessageIcon,
      TextView tvMessageContent, TextView tvMessageTime, BoldTextView tvMessageTitle) {
    // The superclass records the component, root and tracked field count before any view field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSearchMessage = cardSearchMessage;
    this.ivMessageIcon = ivMessageIcon;
    this.tvMessageContent = tvMessageContent;
    this.tvMessageTime = tvMessageTime;
    this.tvMessageTitle = tvMessageTitle;
  }

  @NonNull
  public static ItemSearchResultMessageBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass attachToRoot false when a list adapter will attach the row. In that case root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchResultMessageBeanBinding inflate(@NonNull LayoutInflater inflater) {
    // The inflated root has no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultMessageBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id picks the layout to inflate, and the type argument returns it as this class.
    return ViewDataBinding.<ItemSearchResultMessageBeanBinding>inflateInternal(inflater, R.layout.item_search_result_message_bean, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemSearchResultMessageBeanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ItemSearchResultMessageBeanBinding>inflateInternal(inflater, R.layout.item_search_result_message_bean, null, false, component);
  }

  public static ItemSearchResultMessageBeanBinding bind(@NonNull View view) {
    // Wraps an existing view of this layout and fills in the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchResultMessageBeanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only for a view inflated from item_search_result_message_bean. The layout
    // id tells the library which binding type to build.
    return (ItemSearchResultMessageBeanBinding)bind(component, view, R.layout.item_search_result_message_bean);
  }
}
