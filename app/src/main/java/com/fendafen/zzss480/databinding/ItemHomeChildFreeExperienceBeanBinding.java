/*
 * Gives typed access to the two views of layout item_home_child_free_experience_bean, an ImageView
 * and a TextView, held in final fields that the constructor sets once. The inflate overloads
 * create a new tree from that layout through DataBindingUtil, and the bind overloads wrap an
 * existing one. Each result is cast to this abstract type, which
 * ItemHomeChildFreeExperienceBeanBindingImpl extends. Overloads without a component argument
 * forward to their sibling with DataBindingUtil.getDefaultComponent().
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public abstract class ItemHomeChildFreeExperienceBeanBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivCover;

    @NonNull
    public final TextView tvTitle;

    /**
     * Stores the two views in argument order after the base constructor runs. The Impl passes 0 as
     * _localFieldCount and supplies slots 1 and 2 of its bindings array.
     */
    protected ItemHomeChildFreeExperienceBeanBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , ImageView ivCover, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemHomeChildFreeExperienceBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root only supplies layout params unless attachToRoot is
        // true.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeChildFreeExperienceBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        return (ItemHomeChildFreeExperienceBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_child_free_experience_bean, root, attachToRoot, component);
    }

    @NonNull
    public static ItemHomeChildFreeExperienceBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemHomeChildFreeExperienceBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return (ItemHomeChildFreeExperienceBeanBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.item_home_child_free_experience_bean, null, false, component);
    }

    public static ItemHomeChildFreeExperienceBeanBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static ItemHomeChildFreeExperienceBeanBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Passes the layout id so the library can resolve the binding for this layout. The cast
        // assumes view was inflated from it.
        return (ItemHomeChildFreeExperienceBeanBinding)bind(component, view, R.layout.item_home_child_free_experience_bean);
    }
}
