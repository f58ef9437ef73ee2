/*
 * Provides typed access to three views of R.layout.view_detail_brand_detail_images_bean: ImageView
 * ivBrandImage, LinearLayout llLookAllImages and CountDownArticleDetailView timeBox. Static
 * factories create the binding either by inflating the layout or by attaching to a view already
 * inflated from it. Overloads without a DataBindingComponent substitute
 * DataBindingUtil.getDefaultComponent() and delegate. The Impl subclass finds the views and calls
 * the protected constructor. Its parameter order, ivBrandImage, llLookAllImages, timeBox, differs
 * from the slot order that subclass uses.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.countdownview.CountDownArticleDetailView;

public abstract class ViewDetailBrandDetailImagesBeanBinding extends ViewDataBinding {
    public final ImageView ivBrandImage;
    public final LinearLayout llLookAllImages;
    public final CountDownArticleDetailView timeBox;

    /**
     * The three views are assigned once, so a rebind never replaces them.
     */
    protected ViewDetailBrandDetailImagesBeanBinding(androidx.databinding.DataBindingComponent component, View view, int localFieldCount, ImageView ivBrandImage, LinearLayout llLookAllImages, CountDownArticleDetailView timeBox) {
        super(component, view, localFieldCount);
        this.ivBrandImage = ivBrandImage;
        this.llLookAllImages = llLookAllImages;
        this.timeBox = timeBox;
    }

    public static ViewDetailBrandDetailImagesBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only provides
     * layout parameters.
     */
    public static ViewDetailBrandDetailImagesBeanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent component) {
        return (ViewDetailBrandDetailImagesBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_detail_brand_detail_images_bean, root, attachToRoot, component);
    }

    public static ViewDetailBrandDetailImagesBeanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ViewDetailBrandDetailImagesBeanBinding inflate(LayoutInflater inflater, androidx.databinding.DataBindingComponent component) {
        // Inflates without a parent, so the caller adds the returned root to a container.
        return (ViewDetailBrandDetailImagesBeanBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.view_detail_brand_detail_images_bean, null, false, component);
    }

    public static ViewDetailBrandDetailImagesBeanBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds an existing view; the cast fails if the binding found is of another class.
     */
    public static ViewDetailBrandDetailImagesBeanBinding bind(View view, androidx.databinding.DataBindingComponent component) {
        return (ViewDetailBrandDetailImagesBeanBinding) bind(component, view, R.layout.view_detail_brand_detail_images_bean);
    }
}
