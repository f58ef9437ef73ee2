/*
 * Exposes the seven id-bearing views of view_page_3_shopping_cart_pay_srp_success, three of them
 * RoundButton, as public final fields. The constructor fills an eight-slot array from mapBindings
 * and casts each slot. Every inflate and bind factory funnels into that constructor, after bind
 * confirms that the root's tag names this layout. No expression is evaluated, so the flag methods
 * only record whether a pass is pending.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public class ViewPage3ShoppingCartPaySrpSuccessBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Gives each view id its array slot; slot 0 is the root, so ids take slots 1 to 7.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final RoundButton goon;
   @NonNull
   public final ActivityHeader header;
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags;
   @NonNull
   public final TextView mname;
   @NonNull
   public final PriceTextView price;
   @NonNull
   public final TextView rule;
   @NonNull
   public final RoundButton see;
   @NonNull
   public final RoundButton share;

   static {
      // Slots must agree with the constructor's casts, e.g. R.id.share maps to slot 3 and is read
      // back as bindings[3] into share.
      sViewsWithIds.put(R.id.header, 1);
      sViewsWithIds.put(R.id.price, 2);
      sViewsWithIds.put(R.id.share, 3);
      sViewsWithIds.put(R.id.mname, 4);
      sViewsWithIds.put(R.id.rule, 5);
      sViewsWithIds.put(R.id.goon, 6);
      sViewsWithIds.put(R.id.see, 7);
   }

   public ViewPage3ShoppingCartPaySrpSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // Zero observed local fields, so onFieldChange never receives a field to handle.
      super(bindingComponent, root, 0);
      this.mDirtyFlags = -1L;
      // Eight slots hold the root at index 0 and the seven registered ids.
      Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
      this.goon = (RoundButton)bindings[6];
      this.header = (ActivityHeader)bindings[1];
      this.mboundView0 = (LinearLayout)bindings[0];
      // After the root tag is cleared, passing this same root to bind again throws the tag
      // RuntimeException.
      this.mboundView0.setTag(null);
      this.mname = (TextView)bindings[4];
      this.price = (PriceTextView)bindings[2];
      this.rule = (TextView)bindings[5];
      this.see = (RoundButton)bindings[7];
      this.share = (RoundButton)bindings[3];
      this.setRootTag(root);
      // Sets the pending flag and schedules the first executeBindings pass.
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the sole flag; the pass scheduled by requestRebind resets it to 0.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Pending from construction until executeBindings runs, and again after every
         // invalidateAll.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Any variable id is accepted and discarded, so no value set here reaches a view.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Clearing under the lock makes hasPendingBindings report false once this pass starts; no
      // view is written afterwards.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Inflation and binding both happen inside DataBindingUtil; attachToRoot controls whether
      // the result is added to root.
      return (ViewPage3ShoppingCartPaySrpSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_srp_success, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflated without a parent, so no parent layout params apply, then handed to bind for the
      // tag check.
      return bind(inflater.inflate(R.layout.view_page_3_shopping_cart_pay_srp_success, null, false), bindingComponent);
   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPaySrpSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A root lacking this exact tag, such as one from a different layout, raises a
      // RuntimeException that includes the tag it found.
      if (!"layout/view_page_3_shopping_cart_pay_srp_success_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewPage3ShoppingCartPaySrpSuccessBinding(bindingComponent, view);
      }
   }
}
