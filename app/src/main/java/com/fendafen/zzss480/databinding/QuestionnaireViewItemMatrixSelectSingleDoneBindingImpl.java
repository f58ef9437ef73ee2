/*
 * Fills the single-select "done" matrix item binding from one scan of its inflated tree, stores
 * itself on the root, and schedules a first rebind. The item has no variables, so that rebind
 * writes nothing and only resets the dirty flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class QuestionnaireViewItemMatrixSelectSingleDoneBindingImpl extends QuestionnaireViewItemMatrixSelectSingleDoneBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Ids map to slots 1 and 2; slot 0 is reserved for the root, so the array passed to
    // mapBindings has 3 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.selectBtn, 1);
    sViewsWithIds.put(R.id.tvSingleText, 2);
  }

  public QuestionnaireViewItemMatrixSelectSingleDoneBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private QuestionnaireViewItemMatrixSelectSingleDoneBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The root in slot 0 is passed as selectLayout; slot 1 goes to selectBtn and slot 2 to
    // tvSingleText.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.select.SelectBtn) bindings[1]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.TextView) bindings[2]
        );
    // After mapBindings has found the root by its tag, the tag is cleared, and setRootTag then
    // ties this binding to the root.
    this.selectLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // The field initializer starts with every bit set; this narrows the flags to bit 0, the
        // only bit executeBindings clears and hasPendingBindings checks.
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
    // There are no variables, so the call accepts any id and stores nothing.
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
