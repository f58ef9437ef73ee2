/*
 * Exposes typed views of the activity_crab_legs_convert_detail layout, which are a spacer, a
 * header, a list, a bold text view and a convert button, with the root named content. It also
 * provides static helpers to inflate that layout or bind an existing tree from it. The overloads
 * without a component take DataBindingUtil's default and delegate to the deprecated ones. Those
 * call ViewDataBinding.inflateInternal or bind with this layout id. Only views are exposed; there
 * are no variables.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * All six fields are final. content is the root RelativeLayout, and topSpace is a plain View.
 */
public abstract class ActivityCrabLegsConvertDetailBinding extends androidx.databinding.ViewDataBinding {
    public final BaseRecyclerView baseRecyclerView;
    public final Button btnConvert;
    public final RelativeLayout content;
    public final ActivityHeader header;
    public final View topSpace;
    public final BoldTextView tvLegs;

    /**
     * The view parameters come in alphabetical order of field name, and the subclass casts its
     * slots to match that order.
     */
    protected ActivityCrabLegsConvertDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseRecyclerView baseRecyclerView
        , Button btnConvert
        , RelativeLayout content
        , ActivityHeader header
        , View topSpace
        , BoldTextView tvLegs
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnConvert = btnConvert;
        this.content = content;
        this.header = header;
        this.topSpace = topSpace;
        this.tvLegs = tvLegs;
    }
    public static ActivityCrabLegsConvertDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Adds the default component. With attachToRoot false, root only supplies layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityCrabLegsConvertDetailBinding inflate(LayoutInflater inflater) {
        // Returns a detached tree, so the caller adds getRoot() to a hierarchy.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrabLegsConvertDetailBinding inflate(LayoutInflater inflater, Object bindingComponent) {
        // Uses the supplied component with no parent and without attaching.
        return ViewDataBinding.<ActivityCrabLegsConvertDetailBinding>inflateInternal(inflater, R.layout.activity_crab_legs_convert_detail, null, false, bindingComponent);
    }
    @Deprecated
    public static ActivityCrabLegsConvertDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object bindingComponent) {
        return ViewDataBinding.<ActivityCrabLegsConvertDetailBinding>inflateInternal(inflater, R.layout.activity_crab_legs_convert_detail, root, attachToRoot, bindingComponent);
    }
    public static ActivityCrabLegsConvertDetailBinding bind(View view) {
        // Wraps an already inflated view from this layout instead of inflating anew.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityCrabLegsConvertDetailBinding bind(View view, Object bindingComponent) {
        // The cast is valid only for trees inflated from activity_crab_legs_convert_detail.
        return (ActivityCrabLegsConvertDetailBinding)bind(bindingComponent, view, R.layout.activity_crab_legs_convert_detail);
    }
}
