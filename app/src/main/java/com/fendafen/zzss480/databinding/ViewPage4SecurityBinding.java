/*
 * Declares typed fields for a layout with an ActivityHeader and one MineItem row, plus factories
 * that create its binding. The non-deprecated bind and inflate overloads supply DataBindingUtil's
 * default component and forward to the deprecated ones. Those call ViewDataBinding with
 * R.layout.view_page_4_security and cast the result. The fields are filled once, by the protected
 * constructor that the generated subclass calls.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public abstract class ViewPage4SecurityBinding extends ViewDataBinding {
    public final ActivityHeader header;
    public final MineItem loginPassword;

    /**
     * The int is passed to ViewDataBinding as the observed-field count.
     */
    protected ViewPage4SecurityBinding(Object obj, View view, int i, ActivityHeader activityHeader, MineItem mineItem) {
        super(obj, view, i);
        this.header = activityHeader;
        this.loginPassword = mineItem;
    }

    /**
     * Binds an already inflated view using the default component.
     */
    public static ViewPage4SecurityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is forwarded as the attach-to-parent flag.
     */
    public static ViewPage4SecurityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object is the binding component. The cast narrows ViewDataBinding.bind's base return
     * type.
     */
    @Deprecated
    public static ViewPage4SecurityBinding bind(View view, Object obj) {
        return (ViewPage4SecurityBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_4_security);
    }

    /**
     * Inflates into viewGroup and attaches only when the flag is true.
     */
    @Deprecated
    public static ViewPage4SecurityBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewPage4SecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_security, viewGroup, z, obj);
    }

    public static ViewPage4SecurityBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachment off leaves the root without container layout params.
     */
    @Deprecated
    public static ViewPage4SecurityBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewPage4SecurityBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_security, (ViewGroup) null, false, obj);
    }
}
