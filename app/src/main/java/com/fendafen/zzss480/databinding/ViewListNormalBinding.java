/*
 * Wraps an inflated list layout that holds a recycler view and an empty-state view, and gives
 * typed access to both. Every static inflate or bind overload ends in the constructor. The
 * constructor asks mapBindings to walk the view tree and place each child whose id is in
 * VIEWS_WITH_IDS at its mapped array slot, with the root at slot 0. The layout binds no variables,
 * so the dirty flag is the only state. The constructor sets that flag, requestRebind schedules
 * executeBindings, and executeBindings clears it.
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
import android.widget.FrameLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewListNormalBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   @NonNull
   public final BaseRecyclerView baseRecyclerView;
   @NonNull
   public final EmptyView empty;
   @NonNull
   private final FrameLayout rootView;
   /**
    * Bit set of pending rebinds, read and written under the binding's monitor. Any nonzero value
    * makes hasPendingBindings report true.
    */
   private long dirtyFlags;

   public ViewListNormalBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;
      // Three slots: the root at 0, then the two ids from the static block, so bindings[1] is the
      // recycler view and bindings[2] the empty view.
      Object[] bindings = mapBindings(bindingComponent, root, 3, INCLUDES, VIEWS_WITH_IDS);
      this.baseRecyclerView = (BaseRecyclerView)bindings[1];
      this.empty = (EmptyView)bindings[2];
      this.rootView = (FrameLayout)bindings[0];
      // This runs only after mapBindings, which needed the layout tag on the root to put it in
      // slot 0. Once the tag is cleared, a later bind call on this same view fails the tag check.
      this.rootView.setTag(null);
      // Registers this binding on the root view so the view can later be mapped back to this
      // instance.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.dirtyFlags != 0L;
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

   // The layout has no bound variables, so only the dirty flags are reset.
   @Override
   protected void executeBindings() {
      synchronized(this) {
         long dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
   }

   @NonNull
   public static ViewListNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewListNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ViewListNormalBinding)DataBindingUtil.inflate(inflater, R.layout.view_list_normal, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewListNormalBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewListNormalBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_list_normal, null, false), bindingComponent);
   }

   @NonNull
   public static ViewListNormalBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewListNormalBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Rejects any view not inflated from this layout by comparing its tag with the layout name.
      // A null tag also throws.
      if (!"layout/view_list_normal_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewListNormalBinding(bindingComponent, view);
      }
   }

   static {
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.baseRecyclerView, 1);
      VIEWS_WITH_IDS.put(R.id.empty, 2);
   }
}
