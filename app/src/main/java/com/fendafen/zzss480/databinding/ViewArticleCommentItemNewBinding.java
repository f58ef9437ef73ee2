/*
 * Exposes 20 views with IDs from the view_article_comment_item_new layout, together with its
 * RelativeLayout root, as typed public fields. Among them are project widgets such as a round
 * network image, a grade view, a flow layout, a horizontal list and a CommentForComment.
 * Construction runs through bind, which checks the root's marker tag, and then through one
 * mapBindings pass over 21 slots that the constructor casts into fields. Since no variables are
 * declared, the rebind cycle only sets and clears mDirtyFlags: invalidateAll raises it,
 * hasPendingBindings reads it and executeBindings zeroes it.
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

public class ViewArticleCommentItemNewBinding extends ViewDataBinding {
  @Nullable private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Each XML ID is paired with the array index that its field is read from in the constructor.
    // Indices 1 to 20 leave 0 for the root, so the array length is 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.headImg,1);
    sViewsWithIds.put(R.id.level,2);
    sViewsWithIds.put(R.id.userName,3);
    sViewsWithIds.put(R.id.essence,4);
    sViewsWithIds.put(R.id.time,5);
    sViewsWithIds.put(R.id.star,6);
    sViewsWithIds.put(R.id.commentLabels,7);
    sViewsWithIds.put(R.id.comment,8);
    sViewsWithIds.put(R.id.message,9);
    sViewsWithIds.put(R.id.message_icon,10);
    sViewsWithIds.put(R.id.message_text,11);
    sViewsWithIds.put(R.id.down,12);
    sViewsWithIds.put(R.id.down_icon,13);
    sViewsWithIds.put(R.id.down_text,14);
    sViewsWithIds.put(R.id.like,15);
    sViewsWithIds.put(R.id.like_icon,16);
    sViewsWithIds.put(R.id.like_text,17);
    sViewsWithIds.put(R.id.report,18);
    sViewsWithIds.put(R.id.uploadImgListView,19);
    sViewsWithIds.put(R.id.commentForComment,20);
  }
  // views
  @NonNull
  public final android.widget.TextView comment;
  @NonNull
  public final com.fendafen.zzss480.widget.CommentForComment commentForComment;
  @NonNull
  public final com.fendafen.zzss480.widget.layout.FlowGapLayout commentLabels;
  @NonNull
  public final android.widget.LinearLayout down;
  @NonNull
  public final android.widget.ImageView downIcon;
  @NonNull
  public final android.widget.TextView downText;
  @NonNull
  public final android.widget.ImageView essence;
  @NonNull
  public final com.fendafen.zzss480.widget.RoundNetworkImageView headImg;
  @NonNull
  public final android.widget.ImageView level;
  @NonNull
  public final android.widget.LinearLayout like;
  @NonNull
  public final android.widget.ImageView likeIcon;
  @NonNull
  public final android.widget.TextView likeText;
  /**
   * Holds -1L only until the constructor's invalidateAll sets it to 0x1L. From then on, zero means
   * nothing is pending.
   */
  private long mDirtyFlags = -1L;
  /**
   * The root view from slot 0. It is kept private and can be reached through getRoot().
   */
  @NonNull
  private final android.widget.RelativeLayout rootLayout;
  @NonNull
  public final android.widget.LinearLayout message;
  @NonNull
  public final android.widget.ImageView messageIcon;
  @NonNull
  public final android.widget.TextView messageText;
  @NonNull
  public final com.fendafen.zzss480.widget.button.RoundButton report;
  @NonNull
  public final com.fendafen.zzss480.widget.GradeView star;
  @NonNull
  public final android.widget.TextView time;
  @NonNull
  public final com.fendafen.zzss480.widget.listview.HorizontalListView uploadImgListView;
  @NonNull
  public final android.widget.TextView userName;
  public ViewArticleCommentItemNewBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 0);
    // Walks the inflated tree once. Every view whose ID is listed goes to its mapped index, and
    // the marker-tagged root goes to index 0.
    final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
    // The field order here is alphabetical, not index order. Each cast must pair the right index
    // with the view type declared in the XML, or the constructor throws ClassCastException.
    this.comment = (android.widget.TextView) bindings[8];
    this.commentForComment = (com.fendafen.zzss480.widget.CommentForComment) bindings[20];
    this.commentLabels = (com.fendafen.zzss480.widget.layout.FlowGapLayout) bindings[7];
    this.down = (android.widget.LinearLayout) bindings[12];
    this.downIcon = (android.widget.ImageView) bindings[13];
    this.downText = (android.widget.TextView) bindings[14];
    this.essence = (android.widget.ImageView) bindings[4];
    this.headImg = (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[1];
    this.level = (android.widget.ImageView) bindings[2];
    this.like = (android.widget.LinearLayout) bindings[15];
    this.likeIcon = (android.widget.ImageView) bindings[16];
    this.likeText = (android.widget.TextView) bindings[17];
    this.rootLayout = (android.widget.RelativeLayout) bindings[0];
    // Clears the layout marker once it has served its purpose in bind and mapBindings. setRootTag
    // then links the root back to this binding.
    this.rootLayout.setTag(null);
    this.message = (android.widget.LinearLayout) bindings[9];
    this.messageIcon = (android.widget.ImageView) bindings[10];
    this.messageText = (android.widget.TextView) bindings[11];
    this.report = (com.fendafen.zzss480.widget.button.RoundButton) bindings[18];
    this.star = (com.fendafen.zzss480.widget.GradeView) bindings[6];
    this.time = (android.widget.TextView) bindings[5];
    this.uploadImgListView = (com.fendafen.zzss480.widget.listview.HorizontalListView) bindings[19];
    this.userName = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Called after every field is set, so any rebind that runs finds the binding complete.
    invalidateAll();
  }
  /**
   * Sets the dirty bit under the lock and then asks the base class to schedule executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }
  /**
   * Returns true while any flag bit is set. Right after construction that is 0x1, and it stays
   * true until executeBindings runs.
   */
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
   * Takes the flags and zeroes them in one synchronized step, so a concurrent invalidateAll either
   * lands before the swap or leaves a fresh pending flag after it.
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
  public static ViewArticleCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * Goes through DataBindingUtil, which builds the binding from the marker tag on the inflated
   * root.
   */
  @NonNull
  public static ViewArticleCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return (ViewArticleCommentItemNewBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_comment_item_new, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ViewArticleCommentItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * With no parent view, the root's layout_ attributes are ignored at inflation, and the result is
   * never attached.
   */
  @NonNull
  public static ViewArticleCommentItemNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.view_article_comment_item_new, null, false), bindingComponent);
  }
  @NonNull
  public static ViewArticleCommentItemNewBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  /**
   * The tag check comes first, so a view from another layout fails here with a RuntimeException
   * that shows its tag, instead of failing later on a cast.
   */
  @NonNull
  public static ViewArticleCommentItemNewBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
    if (!"layout/view_article_comment_item_new_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ViewArticleCommentItemNewBinding(bindingComponent, view);
  }
}
