/*
 * Exposes the questionnaire list layout's header, the LinearLayout around the tab indicator, the
 * MagicIndicator itself and the ViewPager as public final fields. Callers obtain an instance only
 * through the static inflate and bind factories. Each factory resolves to DataBindingUtil.inflate
 * or ViewDataBinding.bind with the questionnaire list layout resource, and the library returns the
 * concrete subclass. That subclass's constructor fills the four fields in the order of the
 * protected constructor's parameters.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ViewPage4QuestionnaireListBinding extends ViewDataBinding {
  @NonNull
  public final ActivityHeader header;

  @NonNull
  public final LinearLayout llMagicIndicator;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The views arrive already found and cast by the subclass. Their parameter order is fixed, and
   * the subclass's super call must list them in exactly this order.
   */
  protected ViewPage4QuestionnaireListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ActivityHeader header, LinearLayout llMagicIndicator,
      MagicIndicator magicIndicator, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
    this.llMagicIndicator = llMagicIndicator;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static ViewPage4QuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so this overload behaves like the four-argument one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4QuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // If attachToRoot is false and root is non-null, root only provides layout parameters and the
    // caller adds the view later. If it is true, the view is attached at once.
    return (ViewPage4QuestionnaireListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_page_4_questionnaire_list, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPage4QuestionnaireListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4QuestionnaireListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so layout parameters from a future container are not applied until
    // the caller adds getRoot() somewhere.
    return (ViewPage4QuestionnaireListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.view_page_4_questionnaire_list, null, false, component);
  }

  public static ViewPage4QuestionnaireListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewPage4QuestionnaireListBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Only valid for a view inflated from the questionnaire list layout, because the resource id
    // passed here selects which binding class the library builds.
    return (ViewPage4QuestionnaireListBinding)bind(component, view, R.layout.view_page_4_questionnaire_list);
  }
}
