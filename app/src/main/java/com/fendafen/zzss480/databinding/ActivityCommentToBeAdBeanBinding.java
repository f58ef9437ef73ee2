/*
 * Holds the three views of the activity_comment_to_be_ad_bean layout (a Banner, a SquareLayoutMini
 * and a CardView) and offers static factories that produce a concrete binding for it. The inflate
 * overloads create the view tree from the layout, and the bind overloads wrap a tree that already
 * exists. Each overload without a component argument forwards DataBindingUtil's default component
 * to its deprecated sibling, which does the real work and casts the result.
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

public abstract class ActivityCommentToBeAdBeanBinding extends ViewDataBinding {
    @NonNull
    public final com.youth.banner.Banner banner;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerBox;
    @NonNull
    public final androidx.cardview.widget.CardView container;
    /**
     * Fields are final and set only here; the subclass passes views it has already found in the
     * inflated tree, cast to these types.
     */
    protected ActivityCommentToBeAdBeanBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.youth.banner.Banner banner, com.fendafen.zzss480.widget.layout.SquareLayoutMini bannerBox,
        androidx.cardview.widget.CardView container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.banner = banner;
        this.bannerBox = bannerBox;
        this.container = container;
    }

    @NonNull
    public static ActivityCommentToBeAdBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the new tree to root; false uses root only to supply layout
        // params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentToBeAdBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast depends on the binding registered for this layout id extending this type.
        return (ActivityCommentToBeAdBeanBinding)inflateInternal(inflater, R.layout.activity_comment_to_be_ad_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityCommentToBeAdBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentToBeAdBeanBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent and attachToRoot false, the tree is created detached and gets no
        // layout params from a parent.
        return (ActivityCommentToBeAdBeanBinding)inflateInternal(inflater, R.layout.activity_comment_to_be_ad_bean, null, false, component);
    }

    @NonNull
    public static ActivityCommentToBeAdBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityCommentToBeAdBeanBinding bind(@NonNull View view, @Nullable Object component) {
        // The view passed in is expected to be the root of this layout, because the layout id is
        // what selects the binding.
        return (ActivityCommentToBeAdBeanBinding)bind(component, view, R.layout.activity_comment_to_be_ad_bean);
    }
}
