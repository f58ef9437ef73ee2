/*
 * Typed handle for R.layout.activity_task_centre_dailytask, exposing an EmptyView and a
 * BaseRecyclerView from the app's recycler widgets. Some inflate overloads take a parent, either
 * attaching to it or only borrowing its layout params, and the others inflate with no parent. The
 * bind overloads wrap a view that is already inflated. Each path calls the binding library with
 * the same layout id, and the library returns the concrete subclass.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public abstract class ActivityTaskCentreDailytaskBinding extends ViewDataBinding {

    /**
     * localFieldCount goes to the parent unchanged, and the two views are stored once in final
     * fields.
     */
    protected ActivityTaskCentreDailytaskBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, @Nullable final EmptyView emptyView, @Nullable final BaseRecyclerView rvDailyTask) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.rvDailyTask = rvDailyTask;
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with DataBindingUtil.getDefaultComponent() as the binding
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The generic return type lets the library's binding be returned without an explicit cast.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre_dailytask, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // With a null parent and attachToRoot false, the root is returned detached.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.activity_task_centre_dailytask, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding bind(@NonNull View view) {
        // Default-component shortcut for binding an existing view.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTaskCentreDailytaskBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // bind receives the layout id so it can create the implementation that matches this view.
        return (ActivityTaskCentreDailytaskBinding)bind(bindingComponent, view, R.layout.activity_task_centre_dailytask);
    }

    @NonNull
    public final EmptyView emptyView;

    @NonNull
    public final BaseRecyclerView rvDailyTask;

}
