/*
 * Gives typed access to activity_wx_authorize_layout, exposing its title text, two RoundButtons
 * and the root LinearLayout. Instances come from the static bind and inflate methods. The short
 * forms supply DataBindingUtil's default component and delegate to deprecated forms, which give
 * the layout id to ViewDataBinding. The concrete subclass built there finds the views and hands
 * them through the protected constructor into these fields.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.view.RoundButton;

public abstract class ActivityWxAuthorizeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RoundButton btnConfirmAuthorize;

    @NonNull
    public final RoundButton btnNoAuthorize;

    @NonNull
    public final LinearLayout scrollviewLogin;

    @NonNull
    public final BoldTextView tvTitle;

    /**
     * Stores each view exactly as the subclass passes it. The two buttons share one type, so only
     * the argument order tells btnConfirmAuthorize apart from btnNoAuthorize.
     */
    protected ActivityWxAuthorizeLayoutBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RoundButton btnConfirmAuthorize, RoundButton btnNoAuthorize,
        LinearLayout scrollviewLogin, BoldTextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnConfirmAuthorize = btnConfirmAuthorize;
        this.btnNoAuthorize = btnNoAuthorize;
        this.scrollviewLogin = scrollviewLogin;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ActivityWxAuthorizeLayoutBinding bind(@NonNull View view) {
        // Works only through the layout id lookup, so the view should be the root inflated from
        // this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxAuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxAuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxAuthorizeLayoutBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityWxAuthorizeLayoutBinding)ViewDataBinding.<ActivityWxAuthorizeLayoutBinding>bind(
                component, view, R.layout.activity_wx_authorize_layout);
    }

    @NonNull
    @Deprecated
    public static ActivityWxAuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the tree is added to root; otherwise root, if given, only
        // supplies layout parameters.
        return (ActivityWxAuthorizeLayoutBinding)ViewDataBinding.<ActivityWxAuthorizeLayoutBinding>inflateInternal(
                inflater, R.layout.activity_wx_authorize_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWxAuthorizeLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ActivityWxAuthorizeLayoutBinding)ViewDataBinding.<ActivityWxAuthorizeLayoutBinding>inflateInternal(
                inflater, R.layout.activity_wx_authorize_layout, null, false, component);
    }
}
