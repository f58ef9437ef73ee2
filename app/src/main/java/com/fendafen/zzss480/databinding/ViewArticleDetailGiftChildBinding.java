/*
 * Offers typed access to the NetImageView ivGoodsCover of R.layout.view_article_detail_gift_child,
 * plus static factories that inflate the layout or attach to an existing view. Calls without a
 * DataBindingComponent use DataBindingUtil.getDefaultComponent() and delegate to the overloads
 * that take one. All inflation goes through DataBindingUtil with this layout id. The Impl subclass
 * resolves the image view and passes it to the protected constructor.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public abstract class ViewArticleDetailGiftChildBinding extends ViewDataBinding {
    public final NetImageView ivGoodsCover;

    /**
     * localFieldCount sizes the base class's tracking of observable fields. The image view is
     * already resolved by the caller.
     */
    protected ViewArticleDetailGiftChildBinding(androidx.databinding.DataBindingComponent component, View view, int localFieldCount, NetImageView ivGoodsCover) {
        super(component, view, localFieldCount);
        this.ivGoodsCover = ivGoodsCover;
    }

    public static ViewArticleDetailGiftChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only lends layout parameters. A binding for a different class
     * would fail the cast.
     */
    public static ViewArticleDetailGiftChildBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailGiftChildBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_gift_child, root, attachToRoot, component);
    }

    public static ViewArticleDetailGiftChildBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewArticleDetailGiftChildBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Creates a parentless view, which the caller must add to a container.
        return (ViewArticleDetailGiftChildBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_article_detail_gift_child, null, false, component);
    }

    public static ViewArticleDetailGiftChildBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view already inflated from this layout without inflating it again.
     */
    public static ViewArticleDetailGiftChildBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ViewArticleDetailGiftChildBinding) bind(component, view, R.layout.view_article_detail_gift_child);
    }
}
