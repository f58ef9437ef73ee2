/*
 * Holds typed references to the views of a main-list header: a banner box with its banner, five
 * image slots over a rounded background, a top layout with a background image, a view flipper and
 * a web view. Each inflate path reaches the constructor, either through bind or through
 * DataBindingUtil. The constructor takes the views out of the array that mapBindings fills, using
 * the slot numbers in VIEWS_WITH_IDS. No data is bound, so dirtyFlags only records whether a
 * rebind is pending, and executeBindings clears it.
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
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.BannerNetworkImageView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ViewMainListHeaderBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
   @Nullable
   private static final SparseIntArray VIEWS_WITH_IDS;
   @NonNull
   public final BannerNetworkImageView banner;
   @NonNull
   public final SquareLayoutMini bannerBox;
   @NonNull
   public final NetImageView bgImage;
   @NonNull
   public final NetImageView functional01;
   @NonNull
   public final NetImageView functional02;
   @NonNull
   public final NetImageView functional03;
   @NonNull
   public final NetImageView functional04;
   @NonNull
   public final NetImageView functional05;
   @NonNull
   public final RoundNetworkImageView functionalBg;
   @NonNull
   public final SquareLayoutMini functionalLayout;
   @NonNull
   public final View line;
   @NonNull
   private final LinearLayout rootView;
   @NonNull
   public final RelativeLayout topLayout;
   @NonNull
   public final ViewFlipper viewFlipper;
   @NonNull
   public final WebView webView;
   private long dirtyFlags;

   public ViewMainListHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // The final 0 is the number of observable fields this binding watches, which is why
      // onFieldChange never has anything to handle.
      super(bindingComponent, root, 0);
      // All bits are set here until invalidateAll narrows the flag to 1. Either value makes
      // hasPendingBindings read true until executeBindings runs.
      this.dirtyFlags = -1L;
      // 15 slots: the root at 0 plus the 14 ids mapped in the static block. For example,
      // R.id.bannerBox maps to 1, so bindings[1] becomes bannerBox.
      Object[] bindings = mapBindings(bindingComponent, root, 15, INCLUDES, VIEWS_WITH_IDS);
      this.banner = (BannerNetworkImageView)bindings[2];
      this.bannerBox = (SquareLayoutMini)bindings[1];
      this.bgImage = (NetImageView)bindings[12];
      this.functional01 = (NetImageView)bindings[5];
      this.functional02 = (NetImageView)bindings[6];
      this.functional03 = (NetImageView)bindings[7];
      this.functional04 = (NetImageView)bindings[8];
      this.functional05 = (NetImageView)bindings[9];
      this.functionalBg = (RoundNetworkImageView)bindings[4];
      this.functionalLayout = (SquareLayoutMini)bindings[3];
      this.line = (View)bindings[10];
      this.rootView = (LinearLayout)bindings[0];
      // The root tag is cleared only after mapBindings, which relied on it to place the root in
      // slot 0.
      this.rootView.setTag(null);
      this.topLayout = (RelativeLayout)bindings[11];
      this.viewFlipper = (ViewFlipper)bindings[13];
      this.webView = (WebView)bindings[14];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      // The monitor keeps this write from interleaving with executeBindings reading and resetting
      // the flag on another thread.
      synchronized(this) {
         this.dirtyFlags = 1L;
      }

      // Schedules executeBindings instead of running it now. For this layout that call only resets
      // the flag.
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
      // Stores nothing and reports every variable id as set, because the layout declares no
      // variables.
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
   public static ViewMainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewMainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // Goes through DataBindingUtil, which inflates the header layout, adding it to root when
      // attachToRoot is true, and returns the binding created for it.
      return (ViewMainListHeaderBinding)DataBindingUtil.inflate(inflater, R.layout.view_main_list_header, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewMainListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewMainListHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the view is detached, and then passes it through the tag check
      // in bind.
      return bind(inflater.inflate(R.layout.view_main_list_header, null, false), bindingComponent);
   }

   @NonNull
   public static ViewMainListHeaderBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewMainListHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      if (!"layout/view_main_list_header_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewMainListHeaderBinding(bindingComponent, view);
      }
   }

   static {
      // Slot numbers must match the indexes the constructor casts. Changing one side without the
      // other yields the wrong view or a ClassCastException.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.bannerBox, 1);
      VIEWS_WITH_IDS.put(R.id.banner, 2);
      VIEWS_WITH_IDS.put(R.id.functionalLayout, 3);
      VIEWS_WITH_IDS.put(R.id.functionalBg, 4);
      VIEWS_WITH_IDS.put(R.id.functional01, 5);
      VIEWS_WITH_IDS.put(R.id.functional02, 6);
      VIEWS_WITH_IDS.put(R.id.functional03, 7);
      VIEWS_WITH_IDS.put(R.id.functional04, 8);
      VIEWS_WITH_IDS.put(R.id.functional05, 9);
      VIEWS_WITH_IDS.put(R.id.line, 10);
      VIEWS_WITH_IDS.put(R.id.topLayout, 11);
      VIEWS_WITH_IDS.put(R.id.bgImage, 12);
      VIEWS_WITH_IDS.put(R.id.viewFlipper, 13);
      VIEWS_WITH_IDS.put(R.id.webView, 14);
   }
}
