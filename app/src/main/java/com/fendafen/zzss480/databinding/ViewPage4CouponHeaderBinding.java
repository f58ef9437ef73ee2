/*
 * Binds the view_page_4_coupon_header layout, exposing its single EditText as favorableCode while
 * keeping the RelativeLayout root private. ViewPage4CouponListBinding embeds this binding as its
 * couponHeader. The list binding invalidates it, checks its pending state and runs its pass.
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
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;

public class ViewPage4CouponHeaderBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Slot 0 is the root, so favorableCode, the only registered id, takes slot 1.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final EditText favorableCode;
   @NonNull
   private final RelativeLayout mboundView0;
   private long mDirtyFlags;

   static {
      sViewsWithIds.put(R.id.favorableCode, 1);
   }

   public ViewPage4CouponHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // No observed local fields, so onFieldChange always reports no change.
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // A two-slot array: the root at 0 and favorableCode at 1.
      Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
      this.favorableCode = (EditText)bindings[1];
      this.mboundView0 = (RelativeLayout)bindings[0];
      // After the tag is cleared, bind rejects this root on a second call.
      this.mboundView0.setTag(null);
      // Attaches this binding to the root view, where DataBindingUtil.getBinding finds it.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 marks a pending pass; when this binding is included in the list layout, its
         // parent's invalidateAll also calls this method.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // The list binding's hasPendingBindings returns true whenever this returns true.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Whatever variable is passed is dropped, yet the call reports success.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Flags are reset under the lock; nothing is then written to favorableCode.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static ViewPage4CouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ViewPage4CouponHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_4_coupon_header, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewPage4CouponHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // With a null parent no layout params come from a container; bind then checks the tag.
      return bind(inflater.inflate(R.layout.view_page_4_coupon_header, null, false), bindingComponent);
   }

   @NonNull
   public static ViewPage4CouponHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Only a root whose tag names this layout is bound; anything else throws.
      if (!"layout/view_page_4_coupon_header_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewPage4CouponHeaderBinding(bindingComponent, view);
      }
   }
}
