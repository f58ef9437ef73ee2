/*
 * Declares the typed fields of a tab page: three round buttons, a relative layout, a bold count
 * text, a recycler view and an empty view. It also offers static ways to create the binding from
 * R.layout.item_goods_evaluate_list_tab_page. Every inflate overload reaches
 * DataBindingUtil.inflate with that layout id, and bind wraps an existing view. The concrete
 * subclass supplies the field values through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("unchecked")
public abstract class ItemGoodsEvaluateListTabPageBinding extends ViewDataBinding {
  /**
   * Every field is final and set once in the constructor.
   */
  @NonNull
  public final RoundButton btnAll;

  @NonNull
  public final RoundButton btnLatest;

  @NonNull
  public final RoundButton btnPic;

  @NonNull
  public final BaseRecyclerView commentList;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RelativeLayout llMagicTabLayout;

  @NonNull
  public final BoldTextView tvEvaluateCount;

  /**
   * Parameters follow field-name order, not slot order, so the subclass must match each view to
   * its parameter by name.
   */
  protected ItemGoodsEvaluateListTabPageBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RoundButton btnAll, RoundButton btnLatest, RoundButton btnPic,
      BaseRecyclerView commentList, EmptyView emptyView, RelativeLayout llMagicTabLayout,
      BoldTextView tvEvaluateCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAll = btnAll;
    this.btnLatest = btnLatest;
    this.btnPic = btnPic;
    this.commentList = commentList;
    this.emptyView = emptyView;
    this.llMagicTabLayout = llMagicTabLayout;
    this.tvEvaluateCount = tvEvaluateCount;
  }

  @NonNull
  public static ItemGoodsEvaluateListTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The shorter overloads take their component from DataBindingUtil.getDefaultComponent(), so
    // every path reaches the four-argument form.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsEvaluateListTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
    // When attachToRoot is false, root only supplies layout parameters and the view is not added
    // to it.
    return (ItemGoodsEvaluateListTabPageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_evaluate_list_tab_page, root, attachToRoot, component);
  }

  @NonNull
  public static ItemGoodsEvaluateListTabPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemGoodsEvaluateListTabPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Inflates the view detached, with no parent.
    return (ItemGoodsEvaluateListTabPageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_goods_evaluate_list_tab_page, null, false, component);
  }

  @NonNull
  public static ItemGoodsEvaluateListTabPageBinding bind(@NonNull View view) {
    // Uses the default component for callers that have none.
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ItemGoodsEvaluateListTabPageBinding bind(@NonNull View view,
      @Nullable androidx.databinding.DataBindingComponent component) {
    // Wraps a view already inflated from this layout; the cast relies on the view coming from it.
    return (ItemGoodsEvaluateListTabPageBinding)bind(component, view, R.layout.item_goods_evaluate_list_tab_page);
  }
}
