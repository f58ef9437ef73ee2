/*
 * Connects the fet-list layout, which includes one location_bar_view layout, and keeps the nested
 * binding in step with this one. Slot 0 is the root LinearLayout. Slot 1 is the RelativeLayout
 * that holds the include, slot 2 is the included binding, and slots 3 to 10 come from the id
 * table. The constructor registers locationView as a contained binding, which this binding watches
 * as local field 0. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each
 * forward to the nested binding as well.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ActivityOtherFetListBindingImpl extends ActivityOtherFetListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // The table has 11 slots. setIncludes(1, ...) records that the view in slot 1 holds a
    // location_bar_view include whose binding goes into slot 2.
    sIncludes = new ViewDataBinding.IncludedLayouts(11);
    sIncludes.setIncludes(1, 
            new String[] {"location_bar_view"},
            new int[] {2},
            new int[] {R.layout.location_bar_view});
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.header, 3);
    sViewsWithIds.put(R.id.ivBack, 4);
    sViewsWithIds.put(R.id.tvTitle, 5);
    sViewsWithIds.put(R.id.ivSearch, 6);
    sViewsWithIds.put(R.id.layoutFetList, 7);
    sViewsWithIds.put(R.id.rlTips, 8);
    sViewsWithIds.put(R.id.tv_tips, 9);
    sViewsWithIds.put(R.id.fetRecycleView, 10);
  }

  public ActivityOtherFetListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size of 11 matches the size given to IncludedLayouts.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }

  private ActivityOtherFetListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves field 0 for observing locationView, which onFieldChange
    // handles.
    super(bindingComponent, root, 1
        , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[10]
        , (android.widget.RelativeLayout) bindings[3]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.LinearLayout) bindings[7]
        , (com.fendafen.zzss480.databinding.LocationBarViewBinding) bindings[2]
        , (android.widget.LinearLayout) bindings[0]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.RelativeLayout) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[5]
        );
    // Registers locationView as a contained binding of this one. Rebinds of the included layout
    // are then coordinated through this binding.
    setContainedBinding(this.locationView);
    this.parentView.setTag(null);
    // rlLocationView has no entry in sViewsWithIds and reaches slot 1 through the include table.
    // Its tag is cleared like the root's.
    this.rlLocationView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 1 (0x2) marks this binding invalid, and bit 0 (0x1) is kept for changes reported by
      // locationView.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so both layouts rebind together.
    locationView.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Reports a pending rebind when the nested binding has one, even if this binding's own flags
    // are clear.
    if (locationView.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object  variable) {
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so any lifecycle-aware observation it
    // holds follows this screen.
    locationView.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Field 0 is the only observed field, and it is locationView. Any other id returns false,
    // meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeLocationView((com.fendafen.zzss480.databinding.LocationBarViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLocationView(LocationBarViewBinding LocationView, int fieldId) {
    switch (fieldId) {
      // Field id 0 sets bit 0 and returns true so that a rebind is requested. Other field ids are
      // ignored.
      case 0: {
        synchronized(this) {
                  mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Clears the flags before running the child, so a change reported during the child's
      // execution is not lost by a later reset.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work right away as part of this rebind.
    executeBindingsOn(locationView);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): locationView
  flag mapping end*/
}
