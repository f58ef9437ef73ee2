/*
 * Holds direct references to the id-bearing views of the view_page_3_shopping_cart_pay_express
 * layout as public final fields. The static id table gives each of 17 views a slot. The
 * constructor walks the inflated tree once through mapBindings and casts each slot into its field.
 * Every static inflate and bind factory ends in that constructor. No expression is evaluated, so
 * the dirty-flag methods only record whether a pass is pending, and executeBindings writes nothing
 * to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public class ViewPage3ShoppingCartPayExpressBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps a view id to its slot in the array that mapBindings returns; slot 0 belongs to the root,
    * so these ids fill slots 1 to 17.
    */
   @Nullable
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   @NonNull
   public final TextView addr;
   @NonNull
   public final ImageView alipayIcon;
   @NonNull
   public final RelativeLayout alipayLayout;
   @NonNull
   public final SelectBtn alipaySelectBtn;
   @NonNull
   public final PriceTextView countPrice;
   @NonNull
   public final LinearLayout footer;
   @NonNull
   public final ActivityHeader header;
   @NonNull
   private final LinearLayout mboundView0;
   /**
    * Nonzero while a binding pass is pending; it is read and written only while holding the
    * instance lock.
    */
   private long mDirtyFlags;
   @NonNull
   public final TextView mobile;
   @NonNull
   public final RelativeLayout payLayout;
   @NonNull
   public final TextView payText;
   @NonNull
   public final ImageView purseIcon;
   @NonNull
   public final RelativeLayout purseLayout;
   @NonNull
   public final SelectBtn purseSelectBtn;
   @NonNull
   public final TextView usr;
   @NonNull
   public final ImageView wxIcon;
   @NonNull
   public final RelativeLayout wxLayout;
   @NonNull
   public final SelectBtn wxSelectBtn;

   static {
      // Each slot number here must match the index cast in the constructor, e.g. R.id.header goes
      // to slot 1 and comes back as bindings[1] into header.
      sViewsWithIds.put(R.id.header, 1);
      sViewsWithIds.put(R.id.usr, 2);
      sViewsWithIds.put(R.id.mobile, 3);
      sViewsWithIds.put(R.id.addr, 4);
      sViewsWithIds.put(R.id.wxLayout, 5);
      sViewsWithIds.put(R.id.wxIcon, 6);
      sViewsWithIds.put(R.id.wxSelectBtn, 7);
      sViewsWithIds.put(R.id.alipayLayout, 8);
      sViewsWithIds.put(R.id.alipayIcon, 9);
      sViewsWithIds.put(R.id.alipaySelectBtn, 10);
      sViewsWithIds.put(R.id.purseLayout, 11);
      sViewsWithIds.put(R.id.purseIcon, 12);
      sViewsWithIds.put(R.id.purseSelectBtn, 13);
      sViewsWithIds.put(R.id.footer, 14);
      sViewsWithIds.put(R.id.countPrice, 15);
      sViewsWithIds.put(R.id.payLayout, 16);
      sViewsWithIds.put(R.id.payText, 17);
   }

   public ViewPage3ShoppingCartPayExpressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The 0 tells the base class that no local fields are observed, which is why onFieldChange
      // has nothing to dispatch.
      super(bindingComponent, root, 0);
      // All bits are set, so the binding counts as pending from the start; invalidateAll below
      // narrows this to bit 1.
      this.mDirtyFlags = -1L;
      // Size 18 covers the root at slot 0 plus the 17 ids registered in the static block.
      Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
      this.addr = (TextView)bindings[4];
      this.alipayIcon = (ImageView)bindings[9];
      this.alipayLayout = (RelativeLayout)bindings[8];
      this.alipaySelectBtn = (SelectBtn)bindings[10];
      this.countPrice = (PriceTextView)bindings[15];
      this.footer = (LinearLayout)bindings[14];
      this.header = (ActivityHeader)bindings[1];
      this.mboundView0 = (LinearLayout)bindings[0];
      // Clearing the root's layout tag after mapping means a second bind call on this same root
      // fails the tag check and throws.
      this.mboundView0.setTag(null);
      this.mobile = (TextView)bindings[3];
      this.payLayout = (RelativeLayout)bindings[16];
      this.payText = (TextView)bindings[17];
      this.purseIcon = (ImageView)bindings[12];
      this.purseLayout = (RelativeLayout)bindings[11];
      this.purseSelectBtn = (SelectBtn)bindings[13];
      this.usr = (TextView)bindings[2];
      this.wxIcon = (ImageView)bindings[6];
      this.wxLayout = (RelativeLayout)bindings[5];
      this.wxSelectBtn = (SelectBtn)bindings[7];
      // Stores this binding on the root view so DataBindingUtil.getBinding can later return it for
      // that view.
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 1 is the only flag used here; requestRebind schedules executeBindings, which clears
         // it.
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Returns true from construction until the first executeBindings pass, and again after
         // each invalidateAll.
         if (this.mDirtyFlags != 0L) {
            return true;
         }

         return false;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Every variable id and value is ignored but reported as accepted, so setting one never
      // changes the views.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable is registered, so no change notification can mark this binding dirty.
      return false;
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      // Reading and resetting under the same lock that invalidateAll takes means an invalidation
      // arriving after the reset keeps its bit for the next pass.
      synchronized(this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ViewPage3ShoppingCartPayExpressBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_3_shopping_cart_pay_express, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflating with a null parent means no parent layout params reach the root view; bind then
      // validates the root's tag.
      return bind(inflater.inflate(R.layout.view_page_3_shopping_cart_pay_express, null, false), bindingComponent);
   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage3ShoppingCartPayExpressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // Rejects any view not inflated from this layout, e.g. a root from another layout, or this
      // root once the constructor has cleared its tag.
      if (!"layout/view_page_3_shopping_cart_pay_express_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewPage3ShoppingCartPayExpressBinding(bindingComponent, view);
      }
   }
}
