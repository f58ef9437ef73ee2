/*
 * Implements the list item binding: one tree walk finds the item's views by id, they are passed to
 * the abstract parent, and the binding is marked dirty. Because there are no variables or
 * observable fields, a rebind only clears the dirty flag and writes nothing to the views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;

public class QuestionnaireAlreadyListItemBindingImpl extends QuestionnaireAlreadyListItemBinding {

  @Nullable
  private static final IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
    // the array size passed below is 6, one more than the highest slot.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.question_item_image, 1);
    sViewsWithIds.put(R.id.question_item_title, 2);
    sViewsWithIds.put(R.id.question_item_subtitle, 3);
    sViewsWithIds.put(R.id.question_item_questionsontime, 4);
    sViewsWithIds.put(R.id.question_item_questionreward, 5);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  public QuestionnaireAlreadyListItemBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private QuestionnaireAlreadyListItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Arguments follow the parent constructor's parameter order, not slot order. For example, slot
    // 5 holds the question_item_questionreward view and is passed as the second view argument,
    // questionItemQuestionreward.
    super(bindingComponent, root, 0
        , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[1]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[2]
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears the tag the layout put on the root so mapBindings could find it; setRootTag then
    // stores this binding on the root view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0 is the only flag in use. Setting it makes hasPendingBindings true until the rebind
        // scheduled by requestRebind runs executeBindings and resets it.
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
    // The layout has no variables, so any id is reported as accepted and nothing is stored.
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
