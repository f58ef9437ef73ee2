/*
 * Gives typed access to the views of the view_market_detail_qr_code_for_virtual_bean layout: each
 * public final field holds one view and is assigned once by the protected constructor, and the
 * static inflate and bind overloads return instances of this abstract type. The shorter overloads
 * fill in DataBindingUtil.getDefaultComponent() and delegate. The fullest ones pass the layout
 * resource id to DataBindingUtil.inflate or ViewDataBinding.bind and cast what comes back. The
 * concrete instance is the subclass in the same package, which looks the views up and passes them
 * into the constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * Abstract, so callers get instances only through inflate or bind, not by construction.
 */
public abstract class ViewMarketDetailQrCodeForVirtualBeanBinding extends ViewDataBinding {
    /**
     * Final and set only in the constructor, like every view field here, so it keeps pointing at
     * the view found when the binding was created.
     */
    @NonNull
    public final RelativeLayout barcode;

    @NonNull
    public final NetImageView bg;

    @NonNull
    public final ImageView ivHelp;

    @NonNull
    public final LinearLayout llDeadline;

    @NonNull
    public final LinearLayout llLookStation;

    @NonNull
    public final LinearLayout llNumber;

    @NonNull
    public final LinearLayout llPassWord;

    @NonNull
    public final ImageView pic;

    @NonNull
    public final LinearLayout rlCard;

    @NonNull
    public final TextView tvCopyNumber;

    @NonNull
    public final TextView tvCopyPassWord;

    @NonNull
    public final TextView tvDeadLine;

    @NonNull
    public final BoldTextView tvDetailTitle;

    @NonNull
    public final TextView tvExchangeDetail;

    @NonNull
    public final TextView tvExchangeExplain;

    @NonNull
    public final BoldTextView tvExplainTitle;

    @NonNull
    public final TextView tvLookStation;

    @NonNull
    public final TextView tvMerchantAddress;

    @NonNull
    public final TextView tvMerchantName;

    @NonNull
    public final TextView tvMerchantPhone;

    @NonNull
    public final TextView tvNumber;

    @NonNull
    public final TextView tvPassWord;

    @NonNull
    public final BoldTextView tvTabTitle;

    @NonNull
    public final TextView tvUseCodeTips;

    /**
     * Parameters follow the field order, and many share the TextView or LinearLayout type, so
     * passing two of them in swapped positions still compiles but wires each field to the other's
     * view.
     */
    protected ViewMarketDetailQrCodeForVirtualBeanBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        RelativeLayout barcode, NetImageView bg, ImageView ivHelp, LinearLayout llDeadline, LinearLayout llLookStation,
        LinearLayout llNumber, LinearLayout llPassWord, ImageView pic, LinearLayout rlCard, TextView tvCopyNumber,
        TextView tvCopyPassWord, TextView tvDeadLine, BoldTextView tvDetailTitle, TextView tvExchangeDetail,
        TextView tvExchangeExplain, BoldTextView tvExplainTitle, TextView tvLookStation, TextView tvMerchantAddress,
        TextView tvMerchantName, TextView tvMerchantPhone, TextView tvNumber, TextView tvPassWord,
        BoldTextView tvTabTitle, TextView tvUseCodeTips) {
        // _localFieldCount tells the base class how many observable fields it must track; the
        // superclass call has to come before any field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.barcode = barcode;
        this.bg = bg;
        this.ivHelp = ivHelp;
        this.llDeadline = llDeadline;
        this.llLookStation = llLookStation;
        this.llNumber = llNumber;
        this.llPassWord = llPassWord;
        this.pic = pic;
        this.rlCard = rlCard;
        this.tvCopyNumber = tvCopyNumber;
        this.tvCopyPassWord = tvCopyPassWord;
        this.tvDeadLine = tvDeadLine;
        this.tvDetailTitle = tvDetailTitle;
        this.tvExchangeDetail = tvExchangeDetail;
        this.tvExchangeExplain = tvExchangeExplain;
        this.tvExplainTitle = tvExplainTitle;
        this.tvLookStation = tvLookStation;
        this.tvMerchantAddress = tvMerchantAddress;
        this.tvMerchantName = tvMerchantName;
        this.tvMerchantPhone = tvMerchantPhone;
        this.tvNumber = tvNumber;
        this.tvPassWord = tvPassWord;
        this.tvTabTitle = tvTabTitle;
        this.tvUseCodeTips = tvUseCodeTips;
    }

    /**
     * Same as the two-argument overload, with DataBindingUtil.getDefaultComponent() as the
     * component.
     */
    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and attachToRoot false, so the returned root is detached and the
     * caller must add binding.getRoot() to a hierarchy itself.
     */
    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        return (ViewMarketDetailQrCodeForVirtualBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_qr_code_for_virtual_bean, null, false, component);
    }

    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Delegates with DataBindingUtil.getDefaultComponent() as the component and keeps the
        // caller's root and attachToRoot.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A non-null root with attachToRoot true adds the inflated layout to root; with attachToRoot
     * false, root only supplies layout params and nothing is attached.
     */
    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ViewMarketDetailQrCodeForVirtualBeanBinding)DataBindingUtil.inflate(inflater, R.layout.view_market_detail_qr_code_for_virtual_bean, root, attachToRoot, component);
    }

    /**
     * Same as the two-argument bind, with DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must be the root of this layout; the resource id tells the library which binding to
     * build, and the cast assumes it is this type.
     */
    @NonNull
    public static ViewMarketDetailQrCodeForVirtualBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
        return (ViewMarketDetailQrCodeForVirtualBeanBinding)bind(component, view, R.layout.view_market_detail_qr_code_for_virtual_bean);
    }
}
