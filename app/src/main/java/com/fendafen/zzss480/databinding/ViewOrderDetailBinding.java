/*
 * Exposes typed views of an order-detail card: tips and time text, a picture with name, subname,
 * price and market text, the texts mname and mtime, a dotted line, a gift-back tip row and three
 * round buttons. Fields are set only at construction. mapBindings fills a 17-slot array from
 * VIEWS_WITH_IDS, and the constructor casts each slot to its view type. The layout has no
 * variables, so setVariable, onFieldChange and executeBindings change no views, and only the
 * pending-rebind flag moves between set and cleared.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.DottLine;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewOrderDetailBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   @NonNull
   public final LinearLayout fetLayout;
   @NonNull
   public final LinearLayout layout2;
   @NonNull
   public final DottLine line;
   @NonNull
   public final LinearLayout llGiftBackTip;
   @NonNull
   public final TextViewPlus market;
   @NonNull
   public final TextView mname;
   @NonNull
   public final TextView mtime;
   @NonNull
   public final TextView name;
   @NonNull
   public final NetImageView pic;
   @NonNull
   public final PriceTextView price;
   @NonNull
   public final RoundButton refund;
   @NonNull
   private final CardView rootView;
   @NonNull
   public final RoundButton service;
   @NonNull
   public final TextView subname;
   @NonNull
   public final TextView time;
   @NonNull
   public final TextView tips;
   @NonNull
   public final RoundButton use;
   private long dirtyFlags;

   public ViewOrderDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root, 0);
      this.dirtyFlags = -1L;
      // Slot 0 is the CardView root and the other 16 slots follow the static block. For example,
      // R.id.price maps to 7, so bindings[7] is cast to PriceTextView.
      Object[] bindings = mapBindings(bindingComponent, root, 17, INCLUDES, VIEWS_WITH_IDS);
      this.fetLayout = (LinearLayout)bindings[9];
      this.layout2 = (LinearLayout)bindings[6];
      this.line = (DottLine)bindings[12];
      this.llGiftBackTip = (LinearLayout)bindings[13];
      this.market = (TextViewPlus)bindings[8];
      this.rootView = (CardView)bindings[0];
      // Clearing the tag mid-way through the assignments is fine, because the casts are
      // independent. It must still come after mapBindings, which read the tag to find the root.
      this.rootView.setTag(null);
      this.mname = (TextView)bindings[10];
      this.mtime = (TextView)bindings[11];
      this.name = (TextView)bindings[4];
      this.pic = (NetImageView)bindings[3];
      this.price = (PriceTextView)bindings[7];
      this.refund = (RoundButton)bindings[14];
      this.service = (RoundButton)bindings[15];
      this.subname = (TextView)bindings[5];
      this.time = (TextView)bindings[2];
      this.tips = (TextView)bindings[1];
      this.use = (RoundButton)bindings[16];
      // Stores this binding on the root view, so a later lookup on that view returns this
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
         // Reads true from construction until the first executeBindings, since invalidateAll
         // leaves the flag at 1.
         return this.dirtyFlags != 0L;
      }
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      // Accepts and ignores every variable id; nothing is stored because the layout has no
      // variables.
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // No observable fields are registered, since the constructor passes 0, so there is never a
      // change to act on.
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
   public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses whatever component DataBindingUtil currently holds as its default, which may be null.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return (ViewOrderDetailBinding)DataBindingUtil.inflate(inflater, R.layout.view_order_detail, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrderDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      return bind(inflater.inflate(R.layout.view_order_detail, null, false), bindingComponent);
   }

   @NonNull
   public static ViewOrderDetailBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewOrderDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A view inflated from another layout throws here. So does a view whose tag an earlier bind
      // has already cleared.
      if (!"layout/view_order_detail_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewOrderDetailBinding(bindingComponent, view);
      }
   }

   static {
      // R.id.ll_gift_back_tip feeds the llGiftBackTip field through slot 13. Each id here must
      // line up with the index cast in the constructor.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.tips, 1);
      VIEWS_WITH_IDS.put(R.id.time, 2);
      VIEWS_WITH_IDS.put(R.id.pic, 3);
      VIEWS_WITH_IDS.put(R.id.name, 4);
      VIEWS_WITH_IDS.put(R.id.subname, 5);
      VIEWS_WITH_IDS.put(R.id.layout2, 6);
      VIEWS_WITH_IDS.put(R.id.price, 7);
      VIEWS_WITH_IDS.put(R.id.market, 8);
      VIEWS_WITH_IDS.put(R.id.fetLayout, 9);
      VIEWS_WITH_IDS.put(R.id.mname, 10);
      VIEWS_WITH_IDS.put(R.id.mtime, 11);
      VIEWS_WITH_IDS.put(R.id.line, 12);
      VIEWS_WITH_IDS.put(R.id.ll_gift_back_tip, 13);
      VIEWS_WITH_IDS.put(R.id.refund, 14);
      VIEWS_WITH_IDS.put(R.id.service, 15);
      VIEWS_WITH_IDS.put(R.id.use, 16);
   }
}
