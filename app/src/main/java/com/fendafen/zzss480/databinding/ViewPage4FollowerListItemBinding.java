/*
 * Gives typed access to the button, image and text views of the follower list item layout, and
 * offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Every factory ends in ViewDataBinding's inflateInternal or bind with the same layout
 * id, and the result is cast to this type. The overloads without a component argument pass
 * DataBindingUtil's default component, so callers normally use those.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public abstract class ViewPage4FollowerListItemBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view with id btn and never reassigned.
   */
  @NonNull
  public final RoundButton btn;

  @NonNull
  public final ImageView head;

  @NonNull
  public final TextView name;

  /**
   * Only subclasses can call this; _localFieldCount goes to the base class, which sizes its
   * observable-field tracking from it.
   */
  protected ViewPage4FollowerListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundButton btn, ImageView head, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.head = head;
    this.name = name;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters for the item's top view.
   */
  @NonNull
  public static ViewPage4FollowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With no parent, layout parameters declared on the item's root view are not resolved against a
   * container.
   */
  @NonNull
  public static ViewPage4FollowerListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPage4FollowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4FollowerListItemBinding>inflateInternal(inflater, R.layout.view_page_4_follower_list_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ViewPage4FollowerListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ViewPage4FollowerListItemBinding>inflateInternal(inflater, R.layout.view_page_4_follower_list_item, null, false, bindingComponent);
  }

  /**
   * The view must be the root of a view_page_4_follower_list_item layout; any other view cannot
   * yield this binding.
   */
  public static ViewPage4FollowerListItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPage4FollowerListItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ViewPage4FollowerListItemBinding)bind(bindingComponent, view, R.layout.view_page_4_follower_list_item);
  }
}
