/*
 * Binds view_page_4_coupon_list, whose root holds an included view_page_4_coupon_header layout
 * alongside a header, tab layout, pager, recycler view and empty view. The static block puts the
 * include at slot 1 and the plain views at slots 2 to 6. The constructor maps them and marks the
 * nested ViewPage4CouponHeaderBinding as contained. invalidateAll, hasPendingBindings and
 * executeBindings each pass through to that child. Local field 0 is the child, so a change
 * reported on it sets dirty bit 1 here.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import com.google.android.material.tabs.TabLayout;
import androidx.viewpager.widget.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.EmptyView;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

public class ViewPage4CouponListBinding extends ViewDataBinding {
   @Nullable
   private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(7);
   @Nullable
   private static final SparseIntArray sViewsWithIds;
   @NonNull
   public final BaseRecyclerView baseRecyclerView;
   @Nullable
   public final ViewPage4CouponHeaderBinding couponHeader;
   @NonNull
   public final EmptyView emptyCoupon;
   @NonNull
   public final ActivityHeader header;
   @NonNull
   private final LinearLayout mboundView0;
   private long mDirtyFlags;
   @NonNull
   public final TabLayout tabLayoutCoupon;
   @NonNull
   public final ViewPager viewPagerCoupon;

   static {
      // Within the root at index 0, the layout named view_page_4_coupon_header fills slot 1, so
      // mapBindings puts a binding object there rather than a plain view.
      sIncludes.setIncludes(0, new String[]{"view_page_4_coupon_header"}, new int[]{1}, new int[]{R.layout.view_page_4_coupon_header});
      // Built after the include table; slots start at 2 because slot 1 is taken by the include.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(R.id.header, 2);
      sViewsWithIds.put(R.id.tabLayoutCoupon, 3);
      sViewsWithIds.put(R.id.viewPagerCoupon, 4);
      sViewsWithIds.put(R.id.baseRecyclerView, 5);
      sViewsWithIds.put(R.id.emptyCoupon, 6);
   }

   public ViewPage4CouponListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
      // One observed local field is reserved; onFieldChange treats local id 0 as couponHeader.
      super(bindingComponent, root, 1);
      this.mDirtyFlags = -1L;
      // Seven slots: the root, the included binding and five plain views.
      Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
      this.baseRecyclerView = (BaseRecyclerView)bindings[5];
      this.couponHeader = (ViewPage4CouponHeaderBinding)bindings[1];
      // Marks the child as contained, so a rebind the child requests goes through this binding
      // instead of running on its own.
      this.setContainedBinding(this.couponHeader);
      this.emptyCoupon = (EmptyView)bindings[6];
      this.header = (ActivityHeader)bindings[2];
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag(null);
      this.tabLayoutCoupon = (TabLayout)bindings[3];
      this.viewPagerCoupon = (ViewPager)bindings[4];
      this.setRootTag(root);
      this.invalidateAll();
   }

   @Override
   public void invalidateAll() {
      synchronized(this) {
         // Bit 2 means a full invalidation, and bit 1 means a change from couponHeader.
         this.mDirtyFlags = 2L;
      }

      // The child's own flags are set as well, so its next pass runs even if it has no change of
      // its own.
      this.couponHeader.invalidateAll();
      this.requestRebind();
   }

   @Override
   public boolean hasPendingBindings() {
      synchronized(this) {
         // Own flags are checked first, then the child's; either one being nonzero means a pass is
         // pending.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
      }

      if (this.couponHeader.hasPendingBindings()) {
         return true;
      }

      return false;
   }

   @Override
   public boolean setVariable(int variableId, @Nullable Object variable) {
      return true;
   }

   @Override
   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean changed;
      // Only local field 0, the included header, is observed; any other id reports no change.
      switch(localFieldId) {
      case 0:
         changed = this.onChangeCouponHeader((ViewPage4CouponHeaderBinding)object, fieldId);
         break;
      default:
         changed = false;
      }

      return changed;
   }

   private boolean onChangeCouponHeader(ViewPage4CouponHeaderBinding CouponHeader, int fieldId) {
      // Only fieldId 0 marks this binding dirty; other field ids from the child are ignored.
      if (fieldId != 0) {
         return false;
      } else {
         synchronized(this) {
            // OR keeps bits already set, e.g. flags of 2 after invalidateAll become 3.
            this.mDirtyFlags |= 1L;
            return true;
         }
      }
   }

   @Override
   protected void executeBindings() {
      long dirtyFlags;
      synchronized(this) {
         // Resetting under the lock means a child change that lands after this point keeps bit 1
         // for the next pass.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Runs the child's pending bindings inside this pass.
      executeBindingsOn(this.couponHeader);
   }

   @NonNull
   public static ViewPage4CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      // DataBindingUtil inflates and binds in one step; attachToRoot decides whether the new tree
      // joins root.
      return (ViewPage4CouponListBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_4_coupon_list, root, attachToRoot, bindingComponent);
   }

   @NonNull
   public static ViewPage4CouponListBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // No parent means no parent layout params; bind then checks the root's tag before the
      // included header is mapped.
      return bind(inflater.inflate(R.layout.view_page_4_coupon_list, null, false), bindingComponent);
   }

   @NonNull
   public static ViewPage4CouponListBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @NonNull
   public static ViewPage4CouponListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
      // A root from another layout, or one already bound here whose tag was cleared, throws
      // instead of being bound.
      if (!"layout/view_page_4_coupon_list_0".equals(view.getTag())) {
         throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
      } else {
         return new ViewPage4CouponListBinding(bindingComponent, view);
      }
   }
}
