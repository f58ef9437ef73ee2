/*
 * Concrete binding for the topic label layout: mapBindings fills a three-slot array, the two views
 * with ids go to the parent's fields and the root CardView stays in a private field. With no
 * variables to bind, the single dirty bit only tracks whether the first binding pass has run.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class TopicLabelItemBeanBindingImpl extends TopicLabelItemBeanBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // tvTopicName goes to slot 1 and selectBtn to slot 2; slot 0 is kept for the root.
    sViewsWithIds.put(R.id.tvTopicName, 1);
    sViewsWithIds.put(R.id.selectBtn, 2);
  }
  /**
   * The root CardView from slot 0, kept here because the parent class has no field for it.
   */
  @NonNull
  private final CardView mboundView0;
  // all bits set until the first binding pass
  private long mDirtyFlags = -1;

  public TopicLabelItemBeanBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: the root plus the two ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private TopicLabelItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The parent constructor takes selectBtn first, so slot 2 comes before slot 1 here.
    super(bindingComponent, root, 0
        , (SelectBtn) bindings[2]
        , (BoldTextView) bindings[1]
        );
    this.mboundView0 = (CardView) bindings[0];
    // Clears the tag that mapBindings used to put the root at slot 0.
    this.mboundView0.setTag(null);

    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; requestRebind schedules executeBindings instead of running it now.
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched (local field count 0), so nothing here requests a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    // no variables to bind; only clear the dirty flags
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
}
