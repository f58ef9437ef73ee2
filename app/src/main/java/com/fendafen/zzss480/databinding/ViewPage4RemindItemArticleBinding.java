/*
 * Wraps the view_page_4_remind_item_article layout: a NetImageView, three TextView fields and a
 * RoundButton under a LinearLayout root. The constructor gathers them with mapBindings into six
 * slots, and the fields are ready as soon as an inflate overload or bind returns. bind checks the
 * root's tag against this layout before building anything. The base class's rebind machinery runs,
 * but executeBindings only clears the dirty flag, so setting text, images or listeners on these
 * fields is left to the caller.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewPage4RemindItemArticleBinding extends ViewDataBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  @NonNull
  public final RoundButton cancle;
  @NonNull
  public final TextView etime;
  /**
   * Reset from -1 to 1 in the constructor through invalidateAll and to 0 by each executeBindings
   * pass.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  public final TextView name;
  @NonNull
  public final NetImageView pic;
  @NonNull
  public final TextView price;
  @NonNull
  private final LinearLayout rootLayout;

  static {
    sIncludes = null;
    // pic, name, price, etime and cancle take slots 1 to 5 in that order, and the constructor's
    // casts read the same indices.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.pic, 1);
    sViewsWithIds.put(R.id.name, 2);
    sViewsWithIds.put(R.id.price, 3);
    sViewsWithIds.put(R.id.etime, 4);
    sViewsWithIds.put(R.id.cancle, 5);
  }

  public ViewPage4RemindItemArticleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View view) {
    super(bindingComponent, view, 0);
    // Six slots: the root at 0 plus the five mapped views. A mapped index of 6 or more would fall
    // outside the array.
    Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds);
    this.cancle = (RoundButton) bindings[5];
    this.etime = (TextView) bindings[4];
    this.rootLayout = (LinearLayout) bindings[0];
    // Removing the layout string means this root cannot be handed to bind again.
    this.rootLayout.setTag(null);
    this.name = (TextView) bindings[2];
    this.pic = (NetImageView) bindings[1];
    this.price = (TextView) bindings[3];
    setRootTag(view);
    // Every view field is assigned before this, so a pass scheduled here sees a complete object.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Sets the one dirty bit and asks the base class to schedule executeBindings.
      this.mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // True from construction until the first pass, and again after any later invalidateAll.
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      long dirtyFlags = this.mDirtyFlags;
      // Clears the flag inside the lock shared with invalidateAll and hasPendingBindings. Nothing
      // is written to the five views.
      this.mDirtyFlags = 0L;
    }
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil picks the binding from the layout id, and the cast relies on that id mapping
    // to this class.
    return (ViewPage4RemindItemArticleBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_4_remind_item_article, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates the layout without a parent, then checks the tag through bind before building the
    // binding.
    return bind(inflater.inflate(R.layout.view_page_4_remind_item_article, null, false), bindingComponent);
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewPage4RemindItemArticleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Example: a recycled item view that is already bound has a null string tag and throws here.
    if ("layout/view_page_4_remind_item_article_0".equals(view.getTag())) {
      return new ViewPage4RemindItemArticleBinding(bindingComponent, view);
    }
    throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
  }
}
