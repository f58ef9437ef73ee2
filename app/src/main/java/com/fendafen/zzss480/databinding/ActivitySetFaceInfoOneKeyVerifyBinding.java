/*
 * Typed handle for R.layout.activity_set_face_info_one_key_verify, exposing a Button, a
 * BoldTextView and a TextView from that layout. Some inflate overloads take a parent, either
 * attaching to it or only borrowing its layout params, and the others inflate with no parent at
 * all. The bind overloads wrap a view that is already inflated. Each path goes through the binding
 * library with the same layout id, and the library returns the concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivitySetFaceInfoOneKeyVerifyBinding extends ViewDataBinding {

    /**
     * The fields are final, so a binding never points to a different view once constructed.
     */
    protected ActivitySetFaceInfoOneKeyVerifyBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, @Nullable final Button btnVerify, @Nullable final BoldTextView tvPhoneNumber, @Nullable final TextView tvSmsCodeVerify) {
        super(bindingComponent, root, localFieldCount);
        this.btnVerify = btnVerify;
        this.tvPhoneNumber = tvPhoneNumber;
        this.tvSmsCodeVerify = tvSmsCodeVerify;
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The generic return type lets the library's binding be returned without an explicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_set_face_info_one_key_verify, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the returned root is detached and has no
        // container layout params.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_set_face_info_one_key_verify, null, false, bindingComponent);
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetFaceInfoOneKeyVerifyBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // bind receives the layout id so the library can create the implementation that matches
        // this view.
        return (ActivitySetFaceInfoOneKeyVerifyBinding)bind(bindingComponent, view, R.layout.activity_set_face_info_one_key_verify);
    }

    @Nullable
    public final Button btnVerify;

    /**
     * Declared as the app's BoldTextView rather than a plain TextView, so callers get that type
     * without a cast.
     */
    @Nullable
    public final BoldTextView tvPhoneNumber;

    @Nullable
    public final TextView tvSmsCodeVerify;

}
