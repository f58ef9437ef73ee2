/*
 * Gives typed access to the views of the view_shopping_cart_fet_parent_item layout, one public
 * final field per view, set once by the constructor. Callers get an instance through the static
 * bind or inflate methods. The short forms pass DataBindingUtil's default component to the long
 * forms. The long forms hand the layout resource id to the ViewDataBinding base class and cast
 * what it returns to this type. The concrete subclass passes the views in the constructor's
 * parameter order.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.yc.roundcorner.viewgroup.RoundRelativeLayout;

/**
 * Abstract, so an instance always comes from a subclass that maps the inflated views to
 * constructor arguments and implements the rebinding hooks of ViewDataBinding.
 */
public abstract class ViewShoppingCartFetParentItemBinding extends ViewDataBinding {
    /**
     * The nine view fields are final, so an adapter can read them freely but can never swap a view
     * after construction.
     */
    @NonNull
    public final BaseRecyclerView baseRecyclerView;

    @NonNull
    public final LinearLayout llGoSelectGoods;

    @NonNull
    public final RoundRelativeLayout llReduceHelper;

    @NonNull
    public final RelativeLayout rlSelectAllGoods;

    @NonNull
    public final SelectBtn selectBtn;

    @NonNull
    public final TextView tvFetDistance;

    @NonNull
    public final BoldTextView tvFetName;

    @NonNull
    public final ImageView tvJt;

    @NonNull
    public final TextView tvReduceContent;

    /**
     * _localFieldCount tells the base class how many observable fields this binding tracks; each
     * view argument is stored unchanged in the field of the same name.
     */
    protected ViewShoppingCartFetParentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BaseRecyclerView baseRecyclerView, LinearLayout llGoSelectGoods, RoundRelativeLayout llReduceHelper,
        RelativeLayout rlSelectAllGoods, SelectBtn selectBtn, TextView tvFetDistance, BoldTextView tvFetName,
        ImageView tvJt, TextView tvReduceContent) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.llGoSelectGoods = llGoSelectGoods;
        this.llReduceHelper = llReduceHelper;
        this.rlSelectAllGoods = rlSelectAllGoods;
        this.selectBtn = selectBtn;
        this.tvFetDistance = tvFetDistance;
        this.tvFetName = tvFetName;
        this.tvJt = tvJt;
        this.tvReduceContent = tvReduceContent;
    }

    /**
     * Use this when the view already exists, for example one an adapter inflated earlier; the base
     * bind builds the binding class registered for this layout id.
     */
    public static ViewShoppingCartFetParentItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot false, root only supplies LayoutParams and the caller adds the view later,
     * which is what a RecyclerView adapter needs.
     */
    @NonNull
    public static ViewShoppingCartFetParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With no parent, LayoutInflater does not apply the root's layout_ attributes until the view
     * is added to a container.
     */
    @NonNull
    public static ViewShoppingCartFetParentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Casting is sound only for a view inflated from view_shopping_cart_fet_parent_item, because
     * the base bind chooses the binding class by that layout id.
     */
    @Deprecated
    public static ViewShoppingCartFetParentItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        return (ViewShoppingCartFetParentItemBinding)bind(bindingComponent, view, R.layout.view_shopping_cart_fet_parent_item);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartFetParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and binds it in one step.
        return (ViewShoppingCartFetParentItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_fet_parent_item, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ViewShoppingCartFetParentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent with attachToRoot false leaves the new view detached.
        return (ViewShoppingCartFetParentItemBinding)inflateInternal(inflater, R.layout.view_shopping_cart_fet_parent_item, null, false, bindingComponent);
    }
}
