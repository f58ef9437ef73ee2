/*
 * Holds final references to seven views of the task_center_item_legs_change layout: a list, an
 * arrow image, two rows and three texts. It also offers static factories that either inflate that
 * layout or attach to a view already inflated from it. The undeprecated factories fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those overloads
 * pass R.layout.task_center_item_legs_change to the base class helpers, which build the concrete
 * TaskCenterItemLegsChangeBindingImpl that locates the views. Callers hold the binding and reach
 * views through these fields instead of looking them up by id.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

@SuppressWarnings("unused")
public abstract class TaskCenterItemLegsChangeBinding extends ViewDataBinding {
    @NonNull
    public final BaseRecyclerView goodsList;
    @NonNull
    public final ImageView ivExpandArrow;
    @NonNull
    public final LinearLayout llCard;
    @NonNull
    public final LinearLayout llExpandAll;
    @NonNull
    public final TextView tvDistance;
    @NonNull
    public final TextView tvExpand;
    @NonNull
    public final TextView tvMachineName;

    /**
     * Receives views that the subclass has already located in the inflated tree, in this parameter
     * order. _localFieldCount is how many observable fields the base class tracks; the subclass
     * shown passes 0.
     */
    protected TaskCenterItemLegsChangeBinding(Object _bindingComponent, View _root, int _localFieldCount
            , BaseRecyclerView goodsList
            , ImageView ivExpandArrow
            , LinearLayout llCard
            , LinearLayout llExpandAll
            , TextView tvDistance
            , TextView tvExpand
            , TextView tvMachineName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.goodsList = goodsList;
        this.ivExpandArrow = ivExpandArrow;
        this.llCard = llCard;
        this.llExpandAll = llExpandAll;
        this.tvDistance = tvDistance;
        this.tvExpand = tvExpand;
        this.tvMachineName = tvMachineName;
    }


    @NonNull
    public static TaskCenterItemLegsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component, so callers do not need one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TaskCenterItemLegsChangeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The root's layout params are therefore
        // not resolved against any container, and the caller must add the root view itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }


    @Nullable
    public static TaskCenterItemLegsChangeBinding bind(@NonNull View view) {
        // For a view already inflated from this layout elsewhere. The result is marked nullable,
        // so callers should check it before use.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemLegsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // This layout id is the only link between this class and its layout. inflateInternal
        // inflates the layout and returns the binding created for it.
        return (TaskCenterItemLegsChangeBinding) inflateInternal(inflater, R.layout.task_center_item_legs_change, root, attachToRoot, bindingComponent);
    }

    /**
     * This method is deprecated.
     * Use {@link #inflate(LayoutInflater)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @NonNull
    public static TaskCenterItemLegsChangeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return (TaskCenterItemLegsChangeBinding) inflateInternal(inflater, R.layout.task_center_item_legs_change, null, false, bindingComponent);
    }


    /**
     * This method is deprecated.
     * Use {@link #bind(View)}
     */
    @Deprecated
    @SuppressWarnings("deprecation")
    @Nullable
    public static TaskCenterItemLegsChangeBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Note the argument order: component, view, layout id. It follows the base class helper,
        // not this method's own parameter order.
        return (TaskCenterItemLegsChangeBinding) bind(bindingComponent, view, R.layout.task_center_item_legs_change);
    }


}
