/*
 * Holds typed references to the twelve views of the view_page_3 layout and offers static ways to
 * inflate that layout or bind an existing tree of it. Concrete subclasses locate the views and
 * pass them to the protected constructor, which stores each one in a final field. The overloads
 * without a component argument look up the library's default component and delegate to the
 * deprecated overloads. Those overloads call ViewDataBinding and cast the returned binding to this
 * type.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.errorview.CustomErrorView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPage3Binding extends ViewDataBinding {
  @NonNull
  public final CustomErrorView errorLayout;

  @NonNull
  public final ImageView ivPublish;

  /**
   * SquareLayoutMini, MagicIndicator and CustomErrorView are custom or third-party view types, so
   * callers use their own methods through these fields.
   */
  @NonNull
  public final SquareLayoutMini ivTopTab;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlLookTask;

  @NonNull
  public final ImageView rlSearch;

  @NonNull
  public final LinearLayout rlTabLayout;

  @NonNull
  public final RelativeLayout searchBarParent;

  /**
   * Typed as a plain View, so only general View methods are available on it.
   */
  @NonNull
  public final View topSpace;

  @NonNull
  public final TextView tvFloat;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters follow field order, not slot order; a subclass must pass each view in the position
   * matching its field.
   */
  protected ViewPage3Binding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorView errorLayout, ImageView ivPublish, SquareLayoutMini ivTopTab,
      MagicIndicator magicIndicator, ProgressBar progressBar, RelativeLayout rlLookTask,
      ImageView rlSearch, LinearLayout rlTabLayout, RelativeLayout searchBarParent, View topSpace,
      TextView tvFloat, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorLayout = errorLayout;
    this.ivPublish = ivPublish;
    this.ivTopTab = ivTopTab;
    this.magicIndicator = magicIndicator;
    this.progressBar = progressBar;
    this.rlLookTask = rlLookTask;
    this.rlSearch = rlSearch;
    this.rlTabLayout = rlTabLayout;
    this.searchBarParent = searchBarParent;
    this.topSpace = topSpace;
    this.tvFloat = tvFloat;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewPage3Binding bind(@NonNull View view) {
    // Delegates with the default component in place of an explicit one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the inflated root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3Binding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the given view was inflated from view_page_3; the cast fixes the return type.
    return (ViewPage3Binding)bind(component, view, R.layout.view_page_3);
  }

  @Deprecated
  @NonNull
  public static ViewPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflation goes through ViewDataBinding so the binding is created together with the views.
    return (ViewPage3Binding)inflateInternal(inflater, R.layout.view_page_3, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage3Binding inflate(@NonNull LayoutInflater inflater) {
    // Short form that inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewPage3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root is returned on its own, and the caller adds it to a
    // container.
    return (ViewPage3Binding)inflateInternal(inflater, R.layout.view_page_3, null, false, component);
  }
}
