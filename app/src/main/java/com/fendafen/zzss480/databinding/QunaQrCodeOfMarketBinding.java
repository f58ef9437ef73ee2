/*
 * Holds typed references to the views of the quna_qr_code_of_market layout and creates instances
 * through DataBindingUtil, either by inflating that layout or by binding to a view tree already
 * inflated from it. Three of the fields are bindings of included layouts rather than views. The
 * constructor registers each of those three as contained, so this binding drives their rebinding
 * and lifecycle. Each factory overload without a DataBindingComponent fills in the default one and
 * delegates, so every path ends in a cast of what DataBindingUtil returns for this layout id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

/**
 * The constructor is protected, so callers obtain instances through the static factories below;
 * QunaQrCodeOfMarketBindingImpl resolves the views from the inflated tree and passes them in.
 */
public abstract class QunaQrCodeOfMarketBinding extends ViewDataBinding {
    @NonNull
    public final Banner banner;

    @NonNull
    public final SquareLayoutMini bannerBox;
    /**
     * Binding of an included layout, not a view; the views inside it are reached through
     * goodsInfo.
     */
    @NonNull
    public final QunaQrCodeOfMarketGoodsInfoBinding goodsInfo;
    @NonNull
    public final ActivityHeader header;
    @NonNull
    public final QunaQrCodeOfMarketFetInfoBinding llFetInfo;
    @NonNull
    public final RoundWaveLayout paySuccessTips;
    @NonNull
    public final QunaRequestQrCodeOfMarketTabLeftBinding qrCodeArea;
    @NonNull
    public final LinearLayout rlCard;
    @NonNull
    public final LinearLayout rlMachineInfo;
    @NonNull
    public final View topSpace;
    @NonNull
    public final TextView tvLeaveTime;
    @NonNull
    public final TextView tvPaySuccessTips;

    /**
     * _localFieldCount sizes the slots ViewDataBinding keeps for observed fields; the Impl passes
     * 3, one per included binding.
     */
    protected QunaQrCodeOfMarketBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , Banner banner, SquareLayoutMini bannerBox, QunaQrCodeOfMarketGoodsInfoBinding goodsInfo
        , ActivityHeader header, QunaQrCodeOfMarketFetInfoBinding llFetInfo
        , RoundWaveLayout paySuccessTips, QunaRequestQrCodeOfMarketTabLeftBinding qrCodeArea
        , LinearLayout rlCard, LinearLayout rlMachineInfo, View topSpace, TextView tvLeaveTime
        , TextView tvPaySuccessTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerBox = bannerBox;
        this.goodsInfo = goodsInfo;
        // Registering makes this binding the parent of goodsInfo so its rebinding is driven from
        // here; llFetInfo and qrCodeArea are registered the same way below.
        setContainedBinding(this.goodsInfo);
        this.header = header;
        this.llFetInfo = llFetInfo;
        setContainedBinding(this.llFetInfo);
        this.paySuccessTips = paySuccessTips;
        this.qrCodeArea = qrCodeArea;
        setContainedBinding(this.qrCodeArea);
        this.rlCard = rlCard;
        this.rlMachineInfo = rlMachineInfo;
        this.topSpace = topSpace;
        this.tvLeaveTime = tvLeaveTime;
        this.tvPaySuccessTips = tvPaySuccessTips;
    }

    @NonNull
    public static QunaQrCodeOfMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the one from DataBindingUtil.getDefaultComponent() is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static QunaQrCodeOfMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil builds the binding class that belongs to
        // R.layout.quna_qr_code_of_market; the component argument does not change which class that
        // is.
        return (QunaQrCodeOfMarketBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_qr_code_of_market, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QunaQrCodeOfMarketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy itself.
     */
    @NonNull
    public static QunaQrCodeOfMarketBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaQrCodeOfMarketBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_qr_code_of_market, null, false, bindingComponent);
    }

    @NonNull
    public static QunaQrCodeOfMarketBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from quna_qr_code_of_market; the layout id passed
     * along tells DataBindingUtil which binding class to build for it.
     */
    @NonNull
    public static QunaQrCodeOfMarketBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaQrCodeOfMarketBinding)bind(bindingComponent, view, R.layout.quna_qr_code_of_market);
    }
}
