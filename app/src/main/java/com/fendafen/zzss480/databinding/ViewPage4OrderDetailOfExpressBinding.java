/*
 * Gives typed access to the views of the express order detail page layout through three public
 * final fields: the header, the order content container and the recycler view. Every static
 * factory ends in either DataBindingUtil.inflate or ViewDataBinding.bind with the same layout
 * resource, and the library then builds the concrete subclass whose constructor fills these
 * fields. The shorter overloads only add the default DataBindingComponent before delegating, so
 * they differ only in how the parent view is handled.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public abstract class ViewPage4OrderDetailOfExpressBinding extends ViewDataBinding {
  @NonNull
  public final BaseRecyclerView baseRecyclerView;

  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final RelativeLayout rlOrderContent;

  /**
   * Protected so that only the implementing subclass calls it. It forwards the component, the root
   * and the observed-field count to ViewDataBinding, then stores views that the caller has already
   * located, without checking them.
   */
  protected ViewPage4OrderDetailOfExpressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, BaseRecyclerView baseRecyclerView, ActivityHeader header,
      RelativeLayout rlOrderContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.baseRecyclerView = baseRecyclerView;
    this.header = header;
    this.rlOrderContent = rlOrderContent;
  }

  @NonNull
  public static ViewPage4OrderDetailOfExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing DataBindingUtil.getDefaultComponent() makes this the same as calling the
    // four-argument overload with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrderDetailOfExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the inflated tree is added to root. When it is false, a non-null
    // root only supplies layout parameters. The cast holds because this layout resource maps to
    // this binding type.
    return (ViewPage4OrderDetailOfExpressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_page_4_order_detail_of_express, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4OrderDetailOfExpressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4OrderDetailOfExpressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and never attaches, so the caller must add getRoot() to a container
    // itself.
    return (ViewPage4OrderDetailOfExpressBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_page_4_order_detail_of_express, null, false, component);
  }

  public static ViewPage4OrderDetailOfExpressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4OrderDetailOfExpressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // For a view tree already inflated from this same layout. The layout id passed here must match
    // the one used for inflating, or the cast cannot succeed.
    return (ViewPage4OrderDetailOfExpressBinding)bind(component, view, R.layout.view_page_4_order_detail_of_express);
  }
}
