/*
 * Declares typed fields for a layout with a header, a clickable-looking LinearLayout row, a
 * TextView and an EditText, plus the factories that create the binding. The non-deprecated
 * overloads supply DataBindingUtil's default component and forward to the deprecated ones. Those
 * call ViewDataBinding with R.layout.view_page_4_select_address and cast the result. The
 * constructor's view parameters follow the field declaration order, not the order of the slots the
 * subclass reads.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;

public abstract class ViewPage4SelectAddressBinding extends ViewDataBinding {
    public final EditText etDetailAddress;
    public final ActivityHeader header;
    public final LinearLayout llSelectAddress;
    public final TextView tvSelectedAddress;

    /**
     * The int is the superclass's observed-field count. The four views are stored exactly as
     * passed.
     */
    protected ViewPage4SelectAddressBinding(Object obj, View view, int i, EditText editText, ActivityHeader activityHeader, LinearLayout linearLayout, TextView textView) {
        super(obj, view, i);
        this.etDetailAddress = editText;
        this.header = activityHeader;
        this.llSelectAddress = linearLayout;
        this.tvSelectedAddress = textView;
    }

    /**
     * Binds an already inflated view with the default component.
     */
    public static ViewPage4SelectAddressBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The boolean is forwarded unchanged as the attach-to-parent flag.
     */
    public static ViewPage4SelectAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The Object is the binding component. The cast narrows the base type that
     * ViewDataBinding.bind returns.
     */
    @Deprecated
    public static ViewPage4SelectAddressBinding bind(View view, Object obj) {
        return (ViewPage4SelectAddressBinding) ViewDataBinding.bind(obj, view, R.layout.view_page_4_select_address);
    }

    /**
     * Inflates into viewGroup, attaching only when the flag is true.
     */
    @Deprecated
    public static ViewPage4SelectAddressBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean z, Object obj) {
        return (ViewPage4SelectAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_select_address, viewGroup, z, obj);
    }

    /**
     * Unparented inflation routed through the two-argument overload below.
     */
    public static ViewPage4SelectAddressBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * A null parent with attachment off gives the root no container layout params.
     */
    @Deprecated
    public static ViewPage4SelectAddressBinding inflate(LayoutInflater layoutInflater, Object obj) {
        return (ViewPage4SelectAddressBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_page_4_select_address, (ViewGroup) null, false, obj);
    }
}
