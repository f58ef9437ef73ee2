/*
 * Gives typed access to activity_express_detail_bean_header_card_mid. The card holds a name and
 * subtitle, a question icon with a scrolling point label, a test row, and a coupon container with
 * its own nested binding for an included layout. Callers reach the coupon's inner views through
 * cardCoupon. Instances come from inflate or bind with this layout id, or as cardMid of the
 * express header binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.MarqueeTextView;

public abstract class ActivityExpressDetailBeanHeaderCardMidBinding extends ViewDataBinding {

    public final ActivityDetailSrpBeanHeaderCouponBinding cardCoupon;

    public final ImageView ivQues;

    public final LinearLayout llCardTest;

    public final RelativeLayout rlCouponCard;

    public final BoldTextView tvName;

    public final MarqueeTextView tvQuesPoint;

    public final TextView tvSubTitle;

    /**
     * Stores the views and the nested coupon binding supplied by a subclass; rlCouponCard is the
     * layout that hosts cardCoupon's views.
     */
    protected ActivityExpressDetailBeanHeaderCardMidBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ActivityDetailSrpBeanHeaderCouponBinding cardCoupon, ImageView ivQues,
            LinearLayout llCardTest, RelativeLayout rlCouponCard, BoldTextView tvName,
            MarqueeTextView tvQuesPoint, TextView tvSubTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardCoupon = cardCoupon;
        this.ivQues = ivQues;
        this.llCardTest = llCardTest;
        this.rlCouponCard = rlCouponCard;
        this.tvName = tvName;
        this.tvQuesPoint = tvQuesPoint;
        this.tvSubTitle = tvSubTitle;
    }

    /**
     * Inflates with the default component; attachToRoot chooses between adding the card to root
     * and only using root's layout parameters.
     */
    public static ActivityExpressDetailBeanHeaderCardMidBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component, and the parent overload delegates to it.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardMidBinding inflate(
            LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return ViewDataBinding.<ActivityExpressDetailBeanHeaderCardMidBinding>inflateInternal(inflater, R.layout.activity_express_detail_bean_header_card_mid, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching.
     */
    public static ActivityExpressDetailBeanHeaderCardMidBinding inflate(
            LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate with an explicit component; root is null and attachToRoot is false.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardMidBinding inflate(
            LayoutInflater inflater, Object component) {
        return ViewDataBinding.<ActivityExpressDetailBeanHeaderCardMidBinding>inflateInternal(inflater, R.layout.activity_express_detail_bean_header_card_mid, null, false, component);
    }

    /**
     * Wraps an existing view with the default component.
     */
    public static ActivityExpressDetailBeanHeaderCardMidBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from the card-mid layout, because that layout id is passed to
     * ViewDataBinding.bind and the cast expects this type.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderCardMidBinding bind(View view,
            Object component) {
        return (ActivityExpressDetailBeanHeaderCardMidBinding)bind(component, view, R.layout.activity_express_detail_bean_header_card_mid);
    }
}
