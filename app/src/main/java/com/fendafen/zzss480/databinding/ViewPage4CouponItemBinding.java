/*
 * Declares public final references to the eighteen views of a coupon item layout, plus static
 * inflate and bind entry points for layout view_page_4_coupon_item. Every entry point goes through
 * DataBindingUtil, which builds the concrete subclass. That subclass locates each view once and
 * passes them into the protected constructor, so callers read views from these fields instead of
 * searching the tree. The layout has no includes, so unlike the payment page bindings it registers
 * no contained binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public abstract class ViewPage4CouponItemBinding extends ViewDataBinding {
    /**
     * Every view field is assigned once in the constructor and never reassigned, so a binding
     * keeps the same view objects for its whole life.
     */
    @NonNull
    public final Button btnUse;
    @NonNull
    public final ImageView center;

    @NonNull
    public final TextView desc;
    @NonNull
    public final ImageView ivCouponType;
    @NonNull
    public final LinearLayout left;

    @NonNull
    public final DottLine line;
    /**
     * Custom RoundWaveLayout container; in the concrete subclass it is slot 1, the first
     * id-bearing view listed after the root.
     */
    @NonNull
    public final RoundWaveLayout llCouponCard;
    @NonNull
    public final LinearLayout llPriceLayout;
    @NonNull
    public final TextView max;
    @NonNull
    public final PriceTextView price;
    @NonNull
    public final RelativeLayout rlContent;
    @NonNull
    public final ImageView selected;

    @NonNull
    public final ImageView status;
    @NonNull
    public final TextView time;
    @NonNull
    public final BoldTextView tvDiscountEnd;
    @NonNull
    public final BoldTextView tvDiscountValue;
    @NonNull
    public final BoldTextView tvRmb;

    @NonNull
    public final TextView type;

    /**
     * Parameters come in alphabetical order of field name, and the subclass's super call must pass
     * views in that same order. The body assigns them in a different order, which has no effect
     * because each goes to its own field.
     */
    protected ViewPage4CouponItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, int localFieldCount
         ,@NonNull Button btnUse, ImageView center
         ,@NonNull TextView desc
         ,@NonNull ImageView ivCouponType, LinearLayout left
         ,@NonNull DottLine line
         ,@NonNull RoundWaveLayout llCouponCard
         ,@NonNull LinearLayout llPriceLayout
         ,@NonNull TextView max
         ,@NonNull PriceTextView price
         ,@NonNull RelativeLayout rlContent, ImageView selected
         ,@NonNull ImageView status
         ,@NonNull TextView time
         ,@NonNull BoldTextView tvDiscountEnd
         ,@NonNull BoldTextView tvDiscountValue
         ,@NonNull BoldTextView tvRmb, TextView type
        ) {
        // The base class is set up before any field is assigned.
        super(bindingComponent, root, localFieldCount);
        this.btnUse = btnUse;
        this.desc = desc;
        this.ivCouponType = ivCouponType;
        this.line = line;
        this.llCouponCard = llCouponCard;
        this.llPriceLayout = llPriceLayout;
        this.max = max;
        this.price = price;
        this.rlContent = rlContent;
        this.status = status;
        this.time = time;
        this.tvDiscountEnd = tvDiscountEnd;
        this.tvDiscountValue = tvDiscountValue;
        this.tvRmb = tvRmb;
        this.type = type;
        this.left = left;
        this.center = center;
        this.selected = selected;
    }
    @NonNull
    public static ViewPage4CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument overload with DataBindingUtil.getDefaultComponent() as the
        // binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage4CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Attaches to root only when attachToRoot is true; otherwise root only supplies layout
        // parameters.
        return (ViewPage4CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_4_coupon_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewPage4CouponItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage4CouponItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent and no attach, so the returned root view stays detached until the caller adds
        // it.
        return (ViewPage4CouponItemBinding)DataBindingUtil.inflate(inflater, R.layout.view_page_4_coupon_item, null, false, bindingComponent);
    }
    @NonNull
    public static ViewPage4CouponItemBinding bind(@NonNull View view) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewPage4CouponItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of an inflated view_page_4_coupon_item layout.
        return (ViewPage4CouponItemBinding)bind(bindingComponent, view, R.layout.view_page_4_coupon_item);
    }
}
