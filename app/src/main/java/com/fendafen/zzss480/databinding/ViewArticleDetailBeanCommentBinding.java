/*
 * Holds typed references to the seven views of the view_article_detail_bean_comment layout: a
 * CardView, text and bold text views, an arrow ImageView, a FlowGapLayout and a plain View. It
 * also gives the standard static inflate and bind entry points. Overloads without a component
 * argument forward DataBindingUtil.getDefaultComponent(), and the others give the fixed layout id
 * to the data binding library. The library produces the concrete binding, which fills these final
 * fields once through the protected constructor.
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
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("ALL")
public abstract class ViewArticleDetailBeanCommentBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final TextView count;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FlowGapLayout labels;

  @NonNull
  public final View line;

  @NonNull
  public final TextView spuhighText;

  @NonNull
  public final BoldTextView type;

  /**
   * Subclasses must pass the seven views in this parameter order; count and spuhighText share the
   * TextView type, so swapping them would still compile.
   */
  protected ViewArticleDetailBeanCommentBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView card, TextView count, ImageView ivArrow, FlowGapLayout labels,
      View line, TextView spuhighText, BoldTextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.count = count;
    this.ivArrow = ivArrow;
    this.labels = labels;
    this.line = line;
    this.spuhighText = spuhighText;
    this.type = type;
  }

  @NonNull
  public static ViewArticleDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot true adds the inflated layout to root; with false, root
    // only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewArticleDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // The fixed layout id binds this type to view_article_detail_bean_comment alone.
    return (ViewArticleDetailBeanCommentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_comment, root, attachToRoot, component);
  }

  @NonNull
  public static ViewArticleDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation with the default component.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewArticleDetailBeanCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Without a parent, the root's layout_ attributes are not resolved until the caller adds the
    // view with parameters.
    return (ViewArticleDetailBeanCommentBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_bean_comment, null, false, component);
  }

  public static ViewArticleDetailBeanCommentBinding bind(@NonNull View view) {
    // For a view already inflated from this layout, given by its root.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ViewArticleDetailBeanCommentBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Finds or creates the binding recorded on the view for this layout id, then casts it to this
    // type.
    return (ViewArticleDetailBeanCommentBinding)bind(component, view, R.layout.view_article_detail_bean_comment);
  }
}
