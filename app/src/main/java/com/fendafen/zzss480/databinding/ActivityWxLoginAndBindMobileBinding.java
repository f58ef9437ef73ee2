/*
 * Gives typed access to activity_wx_login_and_bind_mobile: phone and code inputs, a code button, a
 * verify-login button, a header, a selection button inside its own RelativeLayout, agreement text,
 * two divider views and the LinearLayout named scrollviewLogin. Instances come from the static
 * bind and inflate methods. The overloads without a component pass DataBindingUtil's default one
 * to deprecated overloads, which give the layout id to ViewDataBinding so it can build the
 * concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.fendafen.zzss480.widget.select.SelectBtn;

public abstract class ActivityWxLoginAndBindMobileBinding extends ViewDataBinding {
    @NonNull
    public final Button btnCode;

    @NonNull
    public final Button btnVerifyLogin;

    @NonNull
    public final ClearEditText etCode;

    @NonNull
    public final ClearEditText etPhone;

    @NonNull
    public final ActivityHeader header;

    @NonNull
    public final RelativeLayout rlSelectBtn;

    @NonNull
    public final LinearLayout scrollviewLogin;

    @NonNull
    public final SelectBtn selectBtn;

    @NonNull
    public final TextView tvLoginAgreementContent;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * Only subclasses call this, with eleven views already found in the tree. Each is stored as
     * given in a final field. Several parameters share a type, such as the two Buttons, the two
     * ClearEditTexts and the two Views, so the argument order alone decides which field gets which
     * view.
     */
    protected ActivityWxLoginAndBindMobileBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnCode, Button btnVerifyLogin, ClearEditText etCode,
        ClearEditText etPhone, ActivityHeader header, RelativeLayout rlSelectBtn,
        LinearLayout scrollviewLogin, SelectBtn selectBtn, TextView tvLoginAgreementContent,
        View viewLine1, View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnCode = btnCode;
        this.btnVerifyLogin = btnVerifyLogin;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.header = header;
        this.rlSelectBtn = rlSelectBtn;
        this.scrollviewLogin = scrollviewLogin;
        this.selectBtn = selectBtn;
        this.tvLoginAgreementContent = tvLoginAgreementContent;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    @NonNull
    public static ActivityWxLoginAndBindMobileBinding bind(@NonNull View view) {
        // Looks up the binding for an already inflated view by this layout's id, so the view
        // should be the root of this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxLoginAndBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // If attachToRoot is true, the tree is added to root; otherwise a non-null root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWxLoginAndBindMobileBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attachment.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityWxLoginAndBindMobileBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (ActivityWxLoginAndBindMobileBinding)ViewDataBinding.<ActivityWxLoginAndBindMobileBinding>bind(
                component, view, R.layout.activity_wx_login_and_bind_mobile);
    }

    @NonNull
    @Deprecated
    public static ActivityWxLoginAndBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (ActivityWxLoginAndBindMobileBinding)ViewDataBinding.<ActivityWxLoginAndBindMobileBinding>inflateInternal(
                inflater, R.layout.activity_wx_login_and_bind_mobile, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityWxLoginAndBindMobileBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates without a parent, so the caller must add the returned root view to the
        // hierarchy itself.
        return (ActivityWxLoginAndBindMobileBinding)ViewDataBinding.<ActivityWxLoginAndBindMobileBinding>inflateInternal(
                inflater, R.layout.activity_wx_login_and_bind_mobile, null, false, component);
    }
}
