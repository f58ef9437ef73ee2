/*
 * Binds the bottom panel of the publish-post screen to its views. The public constructor walks the
 * inflated view tree once with mapBindings, which collects the root LinearLayout and ten id-tagged
 * views into an array. The private constructor then hands those views to the abstract parent's
 * final fields. The layout declares no variables or observed fields, so the rebind cycle only sets
 * and clears a single dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityPublishPostBottomLayoutBindingImpl extends ActivityPublishPostBottomLayoutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root, so these
    // numbers start at 1 and run to 10.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.rlTopic, 1);
    sViewsWithIds.put(R.id.ivTopicIcon, 2);
    sViewsWithIds.put(R.id.tvTopicTab, 3);
    sViewsWithIds.put(R.id.tvTopic, 4);
    sViewsWithIds.put(R.id.ivArrow, 5);
    sViewsWithIds.put(R.id.rlRecommendTab, 6);
    sViewsWithIds.put(R.id.ivRecommend, 7);
    sViewsWithIds.put(R.id.tvAddGoodsTitle, 8);
    sViewsWithIds.put(R.id.goodsList, 9);
    sViewsWithIds.put(R.id.viewLineBottom, 10);
  }

  @NonNull
  private final LinearLayout rootLayout;

  public ActivityPublishPostBottomLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The count 11 must be one more than the highest slot in sViewsWithIds. A smaller count would
    // leave no room in the array for slot 10, viewLineBottom.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private ActivityPublishPostBottomLayoutBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // Arguments follow the parent constructor's field order, not slot order. For example,
    // goodsList is read from slot 9 but passed first.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[9]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[7]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.widget.RelativeLayout) bindings[1]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[8]
        , (android.widget.TextView) bindings[4]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
        , (android.view.View) bindings[10]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root LinearLayout. setRootTag then attaches this binding to root, so a
    // later bind call on the same view can return it.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x1L is the only flag this class uses. Any nonzero value makes hasPendingBindings report
        // true until executeBindings runs.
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
      // Returns true for any id without storing the value, because no variable is read anywhere in
      // this class.
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // There is nothing to push into the views, so the pass only resets the flags to zero.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
