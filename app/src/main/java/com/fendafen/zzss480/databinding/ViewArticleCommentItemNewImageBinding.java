/*
 * Binds the view_article_comment_item_new_image layout, which has a single view with an ID, a
 * round network image, inside a RelativeLayout root. bind verifies the root's marker tag, and the
 * constructor then maps two slots: the root at 0 and the image at 1. No variables are declared, so
 * the rebind cycle only raises and clears mDirtyFlags.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewArticleCommentItemNewImageBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The single entry gives the image index 1, which is why mapBindings is asked for two slots.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.image,1);
  }
  // views
  @NonNull
  public final com.fendafen.zzss480.widget.RoundNetworkImageView image;
  /**
   * Any nonzero value means a rebind is pending. It is set to 0x1L by the constructor's
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  public ViewArticleCommentItemNewImageBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Fills index 0 with the marker-tagged root and index 1 with the view whose ID is image.
    final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
    this.image = (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[1];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Frees the root's plain tag after mapping; setRootTag next records this binding on the root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Zeroes the flags under the lock, which is what makes hasPendingBindings return false again.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
  @NonNull
  public static ViewArticleCommentItemNewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ViewArticleCommentItemNewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleCommentItemNewImageBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_comment_item_new_image, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewArticleCommentItemNewImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Inflates detached from any parent, then relies on bind to confirm the tag.
   */
  @NonNull
  public static ViewArticleCommentItemNewImageBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.view_article_comment_item_new_image, null, false), bindingComponent);
  }
  @NonNull
  public static ViewArticleCommentItemNewImageBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Any tag other than this layout's marker, null included, ends in a RuntimeException whose
   * message shows the tag found.
   */
  @NonNull
  public static ViewArticleCommentItemNewImageBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/view_article_comment_item_new_image_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewArticleCommentItemNewImageBinding(bindingComponent, view);
  }
}
