/*
 * Exposes the two child views of item_questionnaire_prize, a NetImageView and a TextView, through
 * factories that inflate that layout or wrap a view already inflated from it. The short overloads
 * supply DataBindingUtil's default component and delegate to the deprecated overloads, which pass
 * the layout id to ViewDataBinding. The root view gets no public field here.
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
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ItemQuestionnairePrizeBinding extends ViewDataBinding {
  @NonNull
  public final NetImageView image1;

  @NonNull
  public final TextView text1;

  /**
   * Both views are stored as given, with no null check. The subclass must pass views found in this
   * layout.
   */
  protected ItemQuestionnairePrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NetImageView image1, TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image1 = image1;
    this.text1 = text1;
  }

  @NonNull
  public static ItemQuestionnairePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether root becomes the parent now or only lends layout parameters.
    // Pass false when a list adapter will attach the row.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemQuestionnairePrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // The result has no parent and is not attached to anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnairePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemQuestionnairePrizeBinding>inflateInternal(inflater, R.layout.item_questionnaire_prize, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemQuestionnairePrizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to calling the four-argument overload with a null parent and false.
    return ViewDataBinding.<ItemQuestionnairePrizeBinding>inflateInternal(inflater, R.layout.item_questionnaire_prize, null, false, component);
  }

  public static ItemQuestionnairePrizeBinding bind(@NonNull View view) {
    // For a view that already exists and came from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemQuestionnairePrizeBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing a view from any other layout breaks the cast's assumption.
    return (ItemQuestionnairePrizeBinding)bind(component, view, R.layout.item_questionnaire_prize);
  }
}
