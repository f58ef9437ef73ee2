/*
 * Exposes typed references to the header, recycler view and empty view of the
 * view_page_4_express_details layout, plus static factories that inflate that layout or bind an
 * existing view. Overloads without a component forward to their twins with DataBindingUtil's
 * default component. The twins call ViewDataBinding's inflateInternal or bind with this layout id.
 * The concrete subclass sets the final fields once through the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ViewPage4ExpressDetailsBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView baseRecyclerView;
    /**
     * Filled from slot 3 by id emptyView; it is declared by the layout next to the recycler view.
     */
    @NonNull
    public final EmptyView emptyView;
    @NonNull
    public final ActivityHeader header;

    /**
     * ViewPage4ExpressDetailsBindingImpl passes 0 for _localFieldCount, since it observes no
     * fields.
     */
    protected ViewPage4ExpressDetailsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, BaseRecyclerView baseRecyclerView, EmptyView emptyView,
            ActivityHeader header) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.emptyView = emptyView;
        this.header = header;
    }

    @NonNull
    public static ViewPage4ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the tree to root; false uses root only for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewPage4ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewPage4ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Explicit-component path using the view_page_4_express_details layout id.
        return ViewDataBinding.<ViewPage4ExpressDetailsBinding>inflateInternal(inflater, R.layout.view_page_4_express_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ViewPage4ExpressDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Parentless, unattached variant of the path above.
        return ViewDataBinding.<ViewPage4ExpressDetailsBinding>inflateInternal(inflater, R.layout.view_page_4_express_details, null, false, component);
    }

    /**
     * The view must be the root of an inflated view_page_4_express_details layout.
     */
    public static ViewPage4ExpressDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4ExpressDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast relies on the layout id resolving to a subclass of this type.
        return (ViewPage4ExpressDetailsBinding)bind(component, view, R.layout.view_page_4_express_details);
    }
}
