/*
 * Gives typed access to the views of the activity_taste_new_gift layout. The header that layout
 * includes is exposed as its own nested binding rather than as a plain view. The overloads without
 * a component supply the default binding component and forward to the overloads marked deprecated.
 * Those pass the layout resource to the ViewDataBinding helpers, which build the concrete
 * subclass.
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

public abstract class ActivityTasteNewGiftBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  /**
   * Callers reach the header's views through this nested binding, and the subclass forwards
   * invalidation, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final ActivityTasteNewGiftHeaderBinding header;

  @NonNull
  public final View topSpace;

  @NonNull
  public final View viewGuide2;

  /**
   * The subclass passes a _localFieldCount of 1 so the base class has one observed slot, which it
   * uses for the header binding.
   */
  protected ActivityTasteNewGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BaseRecyclerView baseRecyclerView, ActivityTasteNewGiftHeaderBinding header, View topSpace,
      View viewGuide2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.topSpace = topSpace;
    this.viewGuide2 = viewGuide2;
  }

  @NonNull
  public static ActivityTasteNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the new root is added to the given parent; otherwise the parent
    // only supplies layout parameters.
    return ViewDataBinding.<ActivityTasteNewGiftBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTasteNewGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTasteNewGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attachment, the caller must add the returned root to a view hierarchy
    // itself.
    return ViewDataBinding.<ActivityTasteNewGiftBinding>inflateInternal(inflater, R.layout.activity_taste_new_gift, null, false, component);
  }

  public static ActivityTasteNewGiftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTasteNewGiftBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding class is looked up by layout resource through the component, and the cast
    // depends on that lookup returning this layout's binding.
    return (ActivityTasteNewGiftBinding)bind(component, view, R.layout.activity_taste_new_gift);
  }
}
