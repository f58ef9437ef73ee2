/*
 * Exposes typed references to eleven views of quna_qr_code_of_market_fet_info and creates
 * instances through DataBindingUtil. inflate builds a new tree from the layout, and bind wraps a
 * tree already inflated from it. The layout has no included layouts, so the constructor only
 * stores references. The overloads without a DataBindingComponent fill in the default one and
 * delegate.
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

/**
 * QunaQrCodeOfMarketFetInfoBindingImpl resolves the views and passes them in;
 * QunaQrCodeOfMarketBinding holds an instance of this type as llFetInfo.
 */
public abstract class QunaQrCodeOfMarketFetInfoBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llFetInfoCard;
    @NonNull
    public final LinearLayout llFetList;
    @NonNull
    public final LinearLayout llFetNormal;
    @NonNull
    public final LinearLayout llFetNormalOfSrp;
    @NonNull
    public final LinearLayout llNoMachineInfo;
    /**
     * llTopInfo is the root view of the layout, since the Impl passes array slot 0 here.
     */
    @NonNull
    public final LinearLayout llTopInfo;
    @NonNull
    public final TextView tvFetAddress;
    @NonNull
    public final TextView tvFetDistance;
    @NonNull
    public final TextView tvFetName;
    @NonNull
    public final TextView tvFetWorkTime;
    @NonNull
    public final TextView tvLookMore;

    /**
     * Only assigns fields; the Impl passes 0 for _localFieldCount because nothing here is
     * observed.
     */
    protected QunaQrCodeOfMarketFetInfoBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root
        , int _localFieldCount, LinearLayout llFetInfoCard, LinearLayout llFetList
        , LinearLayout llFetNormal, LinearLayout llFetNormalOfSrp, LinearLayout llNoMachineInfo
        , LinearLayout llTopInfo, TextView tvFetAddress, TextView tvFetDistance
        , TextView tvFetName, TextView tvFetWorkTime, TextView tvLookMore) {
        super(_bindingComponent, _root, _localFieldCount);
        this.llFetInfoCard = llFetInfoCard;
        this.llFetList = llFetList;
        this.llFetNormal = llFetNormal;
        this.llFetNormalOfSrp = llFetNormalOfSrp;
        this.llNoMachineInfo = llNoMachineInfo;
        this.llTopInfo = llTopInfo;
        this.tvFetAddress = tvFetAddress;
        this.tvFetDistance = tvFetDistance;
        this.tvFetName = tvFetName;
        this.tvFetWorkTime = tvFetWorkTime;
        this.tvLookMore = tvLookMore;
    }

    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With no component given, the one from DataBindingUtil.getDefaultComponent() is passed on.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated tree is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The cast holds because the layout id selects this binding class in DataBindingUtil.
        return (QunaQrCodeOfMarketFetInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_qr_code_of_market_fet_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add getRoot() to a
     * hierarchy.
     */
    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaQrCodeOfMarketFetInfoBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.quna_qr_code_of_market_fet_info, null, false, bindingComponent);
    }

    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * view must be the root of a tree inflated from quna_qr_code_of_market_fet_info; the layout id
     * tells DataBindingUtil which binding to build.
     */
    @NonNull
    public static QunaQrCodeOfMarketFetInfoBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (QunaQrCodeOfMarketFetInfoBinding)bind(bindingComponent, view, R.layout.quna_qr_code_of_market_fet_info);
    }
}
