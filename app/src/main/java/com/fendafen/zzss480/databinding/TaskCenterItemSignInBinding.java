/*
 * Holds the two square panels of the task_center_item_sign_in layout, and offers factories that
 * inflate that layout or bind to a view already inflated from it. The short factories supply
 * DataBindingUtil's default component and forward to deprecated overloads. Those overloads pass
 * R.layout.task_center_item_sign_in to the base class, which builds
 * TaskCenterItemSignInBindingImpl. That class locates legsView and signInView and passes them to
 * the constructor here.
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
import com.fendafen.zzss480.widget.layout.SquareLayout;

@SuppressWarnings("unused")
public abstract class TaskCenterItemSignInBinding extends ViewDataBinding {
    @NonNull
    public final SquareLayout legsView;
    @NonNull
    public final SquareLayout signInView;

    /**
     * Assigns the two views found by the subclass. Parameters are in field-name order, legsView
     * before signInView.
     */
    protected TaskCenterItemSignInBinding(Object _bindingComponent, View _root, int _localFieldCount
            , SquareLayout legsView
            , SquareLayout signInView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.legsView = legsView;
        this.signInView = signInView;
    }


    @NonNull
    public static TaskCenterItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards with the default component. attachToRoot decides whether the new root is added
        // to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskCenterItemSignInBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached from any parent, leaving the caller to add the view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static TaskCenterItemSignInBinding bind(@NonNull View view) {
        // Binds an existing view rather than creating one; the nullable result should be checked.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects what inflateInternal inflates and which binding type it returns.
        return (TaskCenterItemSignInBinding) inflateInternal(inflater, R.layout.task_center_item_sign_in, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemSignInBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Equivalent to inflating with a null parent and no attach.
        return (TaskCenterItemSignInBinding) inflateInternal(inflater, R.layout.task_center_item_sign_in, null, false, bindingComponent);
    }


    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @Nullable
    public static TaskCenterItemSignInBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The base class helper expects component, view and layout id in that order.
        return (TaskCenterItemSignInBinding) bind(bindingComponent, view, R.layout.task_center_item_sign_in);
    }


}
