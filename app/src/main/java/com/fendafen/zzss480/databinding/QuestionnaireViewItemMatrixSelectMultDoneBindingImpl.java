/*
 * Binds the multi-select "done" matrix item in a single walk of its view tree: the root and two
 * views with ids fill an array, and the constructor passes the views to the parent and flags a
 * rebind. No variables or observable fields exist, so executeBindings only clears the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class QuestionnaireViewItemMatrixSelectMultDoneBindingImpl extends QuestionnaireViewItemMatrixSelectMultDoneBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // The root takes slot 0, and the two id-bearing views take slots 1 and 2, which is why
    // mapBindings is sized 3.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectBtn, 1);
    sViewsWithIds.put(R.id.tvSingleText, 2);
  }

  public QuestionnaireViewItemMatrixSelectMultDoneBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QuestionnaireViewItemMatrixSelectMultDoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slot 0, the root, becomes selectLayout, while slots 1 and 2 fill selectBtn and tvSingleText.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // Removes the root's layout tag after mapBindings has used it; setRootTag then records this
    // binding on that root.
    this.selectLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The lock guards the flag between callers on other threads and the scheduled rebind.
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
    // Returns true for every id even though there is nothing to store, because the layout has no
    // variables.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty count
  private long mDirtyFlags = 0xffffffffffffffffL;
}
