/*
 * Declares typed view references for the activity_login_success_by_code_and_set_pwd layout and the
 * static ways to obtain them. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * that layout ID, and both bind overloads go through ViewDataBinding.bind. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent(). The concrete subclass finds
 * each view in the inflated tree and passes it to the protected constructor, which only stores it.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract; instances come from the static inflate and bind methods below.
 */
@SuppressWarnings("unchecked")
public abstract class ActivityLoginSuccessByCodeAndSetPwdBinding extends ViewDataBinding {

      // views
    @NonNull
    public final com.yc.roundcorner.view.RoundButton btnFinish;
    @NonNull
    public final com.fendafen.zzss480.widget.edittext.ClearEditText etPassword;
    @NonNull
    public final com.fendafen.zzss480.widget.edittext.ClearEditText etPasswordAgain;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.LinearLayout llPwd;
    @NonNull
    public final android.widget.ToggleButton togglePwd;
    @NonNull
    public final android.widget.ToggleButton togglePwdAgain;
    @NonNull
    public final android.widget.TextView tvJump;
    @NonNull
    public final com.fendafen.zzss480.widget.textview.BoldTextView tvTitle;
    @NonNull
    public final android.view.View viewLine1;
    @NonNull
    public final android.view.View viewLine2;

    /**
     * Views arrive in this order because the subclass passes them by position. Swapping two
     * parameters of the same type, such as etPassword and etPasswordAgain or togglePwd and
     * togglePwdAgain, would still compile but would bind the wrong view.
     */
    protected ActivityLoginSuccessByCodeAndSetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.yc.roundcorner.view.RoundButton btnFinish
        , com.fendafen.zzss480.widget.edittext.ClearEditText etPassword
        , com.fendafen.zzss480.widget.edittext.ClearEditText etPasswordAgain
        , android.widget.ImageView ivBack
        , android.widget.LinearLayout llPwd
        , android.widget.ToggleButton togglePwd
        , android.widget.ToggleButton togglePwdAgain
        , android.widget.TextView tvJump
        , com.fendafen.zzss480.widget.textview.BoldTextView tvTitle
        , android.view.View viewLine1
        , android.view.View viewLine2
    ) {
        // _localFieldCount sizes the superclass's table of observed fields; the subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnFinish = btnFinish;
        this.etPassword = etPassword;
        this.etPasswordAgain = etPasswordAgain;
        this.ivBack = ivBack;
        this.llPwd = llPwd;
        this.togglePwd = togglePwd;
        this.togglePwdAgain = togglePwdAgain;
        this.tvJump = tvJump;
        this.tvTitle = tvTitle;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Inflates into the given parent using the default component. When attachToRoot is false, root
     * only supplies layout parameters, and the caller must add the returned root view itself.
     */
    @NonNull
    public static ActivityLoginSuccessByCodeAndSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityLoginSuccessByCodeAndSetPwdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
    , @Nullable Object component) {
        return (ActivityLoginSuccessByCodeAndSetPwdBinding)androidx.databinding.ViewDataBinding.<ActivityLoginSuccessByCodeAndSetPwdBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_login_success_by_code_and_set_pwd, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent, so the top view gets no parent layout parameters until it is
     * attached.
     */
    @NonNull
    public static ActivityLoginSuccessByCodeAndSetPwdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityLoginSuccessByCodeAndSetPwdBinding inflate(@NonNull LayoutInflater inflater
    , @Nullable Object component) {
        return (ActivityLoginSuccessByCodeAndSetPwdBinding)androidx.databinding.ViewDataBinding.<ActivityLoginSuccessByCodeAndSetPwdBinding>inflateInternal(inflater,
                com.fendafen.zzss480.R.layout.activity_login_success_by_code_and_set_pwd, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from this layout, using the default component.
     */
    public static ActivityLoginSuccessByCodeAndSetPwdBinding bind(@NonNull View view)  {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityLoginSuccessByCodeAndSetPwdBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityLoginSuccessByCodeAndSetPwdBinding)bind(component, view, com.fendafen.zzss480.R.layout.activity_login_success_by_code_and_set_pwd);
    }
}
