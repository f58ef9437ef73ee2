/*
 * Concrete binding for layout_satisfied_degree. mapBindings fills a 14-slot array: 0 is the root
 * LinearLayout and 1 to 13 are the views found by id. Item n occupies slots 4n-2 to 4n (container,
 * image, text), and a spacer sits before each item and after the last, at 1, 5, 9 and 13. There
 * are no variables or observed fields, so the single dirty flag only records rebind requests, and
 * executeBindings clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class LayoutSatisfiedDegreeBindingImpl extends LayoutSatisfiedDegreeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // For item 2, for example, the container is slot 6, the image slot 7 and the text slot 8; the
    // constructor's casts use the same numbers.
    sViewsWithIds.put(R.id.viewSpace1, 1);
    sViewsWithIds.put(R.id.llItem1, 2);
    sViewsWithIds.put(R.id.ivItem1, 3);
    sViewsWithIds.put(R.id.tvItem1, 4);
    sViewsWithIds.put(R.id.viewSpace2, 5);
    sViewsWithIds.put(R.id.llItem2, 6);
    sViewsWithIds.put(R.id.ivItem2, 7);
    sViewsWithIds.put(R.id.tvItem2, 8);
    sViewsWithIds.put(R.id.viewSpace3, 9);
    sViewsWithIds.put(R.id.llItem3, 10);
    sViewsWithIds.put(R.id.ivItem3, 11);
    sViewsWithIds.put(R.id.tvItem3, 12);
    sViewsWithIds.put(R.id.viewSpace4, 13);
  }
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * -1 marks everything dirty until the constructor's invalidateAll sets it to 0x1.
   */
  private  long mDirtyFlags = -1L;

  public LayoutSatisfiedDegreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the root plus the thirteen ids registered above.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }
  private LayoutSatisfiedDegreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[2]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[10]
        , (BoldTextView) bindings[4]
        , (BoldTextView) bindings[8]
        , (BoldTextView) bindings[12]
        , (View) bindings[1]
        , (View) bindings[5]
        , (View) bindings[9]
        , (View) bindings[13]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag mapBindings used on the root before setRootTag links the root to this
    // binding.
    this.mboundView0.setTag(null);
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
            // Any nonzero flag counts as pending, including the 0x1 set by invalidateAll.
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so every field change is ignored.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Only resets the flag, since no values are pushed into the views.
      mDirtyFlags = 0;
    }
  }
}
