/*
 * Gives typed access to activity_express_detail_bean_header. The layout holds a banner with an
 * image index label and three RelativeLayout containers, and each container hosts an included
 * layout that has its own binding. The nested bindings are exposed as fields next to their host
 * layouts, so callers reach the inner views through cardTop, cardMid or cardBottom. Instances come
 * from inflate or bind, and each of these passes this layout id to ViewDataBinding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public abstract class ActivityExpressDetailBeanHeaderBinding extends ViewDataBinding {

    public final Banner banner;

    public final ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom;

    public final ActivityExpressDetailBeanHeaderCardMidBinding cardMid;

    public final ActivityExpressDetailBeanHeaderCardTopBinding cardTop;

    public final RelativeLayout rlCardBottom;

    public final RelativeLayout rlCardMid;

    public final RelativeLayout rlCardTop;

    public final TextView tvImageIndex;

    /**
     * Stores the views and nested bindings supplied by a subclass. cardBottom's type belongs to
     * the brand-detail bottom card layout, so the fields reachable through it follow that layout.
     */
    protected ActivityExpressDetailBeanHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Banner banner, ActivityBrandDetailBeanHeaderCardBottomBinding cardBottom,
            ActivityExpressDetailBeanHeaderCardMidBinding cardMid,
            ActivityExpressDetailBeanHeaderCardTopBinding cardTop, RelativeLayout rlCardBottom,
            RelativeLayout rlCardMid, RelativeLayout rlCardTop, TextView tvImageIndex) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.cardBottom = cardBottom;
        this.cardMid = cardMid;
        this.cardTop = cardTop;
        this.rlCardBottom = rlCardBottom;
        this.rlCardMid = rlCardMid;
        this.rlCardTop = rlCardTop;
        this.tvImageIndex = tvImageIndex;
    }

    /**
     * Inflates with the default component. attachToRoot decides whether the hierarchy is added to
     * root or only takes its layout parameters.
     */
    public static ActivityExpressDetailBeanHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit component, and the three-argument parent overload delegates
     * to it.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityExpressDetailBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_express_detail_bean_header, root, attachToRoot, component);
    }

    /**
     * Inflates without a parent, so the header has no container's layout parameters until it is
     * added somewhere.
     */
    public static ActivityExpressDetailBeanHeaderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Parentless inflate with an explicit component; root is null and attachToRoot is false.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityExpressDetailBeanHeaderBinding>inflateInternal(inflater, R.layout.activity_express_detail_bean_header, null, false, component);
    }

    /**
     * Wraps an existing view using the default component.
     */
    public static ActivityExpressDetailBeanHeaderBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must come from activity_express_detail_bean_header, because that layout id is
     * passed to ViewDataBinding.bind and the cast assumes this binding type.
     */
    @Deprecated
    public static ActivityExpressDetailBeanHeaderBinding bind(View view,
            Object component) {
        return (ActivityExpressDetailBeanHeaderBinding)bind(component, view, R.layout.activity_express_detail_bean_header);
    }
}
