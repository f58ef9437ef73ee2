/*
 * Holds final references to nine views of the task_center_item_new_user_task layout: a tab title,
 * a row, three square panels, three buttons and a cover image. Static factories either inflate
 * that layout or bind to a view already inflated from it. Each undeprecated factory adds
 * DataBindingUtil's default component and calls a deprecated overload. That overload hands
 * R.layout.task_center_item_new_user_task to the base class, which creates
 * TaskCenterItemNewUserTaskBindingImpl. Code that shows this item reads the buttons and panels
 * through the fields, for example to attach click handlers or toggle visibility.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

@SuppressWarnings("unused")
public abstract class TaskCenterItemNewUserTaskBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout allView;
    @NonNull
    public final Button btnFree;
    @NonNull
    public final Button btnPay;
    @NonNull
    public final Button btnSingleBig;
    @NonNull
    public final SquareLayout freeView;
    @NonNull
    public final ImageView ivBigCover;
    @NonNull
    public final SquareLayout payView;
    @NonNull
    public final SquareLayout singleView;
    @NonNull
    public final BoldTextView tvTab;

    /**
     * Takes views that the subclass found in the tree, in alphabetical field order.
     * _localFieldCount is passed straight to the base class as the number of observed fields.
     */
    protected TaskCenterItemNewUserTaskBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout allView
            , Button btnFree
            , Button btnPay
            , Button btnSingleBig
            , SquareLayout freeView
            , ImageView ivBigCover
            , SquareLayout payView
            , SquareLayout singleView
            , BoldTextView tvTab
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.allView = allView;
        this.btnFree = btnFree;
        this.btnPay = btnPay;
        this.btnSingleBig = btnSingleBig;
        this.freeView = freeView;
        this.ivBigCover = ivBigCover;
        this.payView = payView;
        this.singleView = singleView;
        this.tvTab = tvTab;
    }


    @NonNull
    public static TaskCenterItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default component and forwards. Passing attachToRoot true adds the new root to
        // root as well.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskCenterItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root keeps default layout params until a caller adds it to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static TaskCenterItemNewUserTaskBinding bind(@NonNull View view) {
        // Wraps an existing view instead of inflating. The nullable result must be checked before
        // its fields are used.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout named here and returns its binding, cast to this
        // type.
        return (TaskCenterItemNewUserTaskBinding) inflateInternal(inflater, R.layout.task_center_item_new_user_task, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemNewUserTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The null parent and false flag give the same result as inflate(inflater) without a
        // parent.
        return (TaskCenterItemNewUserTaskBinding) inflateInternal(inflater, R.layout.task_center_item_new_user_task, null, false, bindingComponent);
    }


    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @Nullable
    public static TaskCenterItemNewUserTaskBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base helper takes the component first, then the view, then the layout id. The cast
        // relies on the helper building a binding for this layout.
        return (TaskCenterItemNewUserTaskBinding) bind(bindingComponent, view, R.layout.task_center_item_new_user_task);
    }


}
