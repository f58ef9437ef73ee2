/*
 * Binds the fet child item layout, which nests an included goods item layout, and keeps that inner
 * binding in step with this one. The static tables give mapBindings a seven-slot array: five ids
 * in slots 1 to 5 and the included layout's binding in slot 6. The constructor registers the
 * included binding as contained, and then invalidateAll marks both dirty. From then on,
 * invalidation, pending checks, the lifecycle owner and execution are all passed on to the inner
 * binding. A change it reports as BR._all sets bit 0x1 here.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewShoppingCartFetChildItemBindingImpl extends ViewShoppingCartFetChildItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: root, five ids and the one included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The include sits inside the view in slot 1, and its binding, built from
        // view_shopping_cart_good_normal_item, is stored in slot 6.
        sIncludes.setIncludes(1, new String[]{"view_shopping_cart_good_normal_item"}, new int[]{6}, new int[]{R.layout.view_shopping_cart_good_normal_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewGoodsCartOfFet, 1);
        sViewsWithIds.put(R.id.childLayout, 2);
        sViewsWithIds.put(R.id.giftLayout, 3);
        sViewsWithIds.put(R.id.giftList, 4);
        sViewsWithIds.put(R.id.mixChildList, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewShoppingCartFetChildItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartFetChildItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 reserves observed slot 0 for the included binding, which
        // onFieldChange handles as case 0. The arguments follow field names, so slot 6 (goodItem)
        // comes before slot 5 (mixChildList).
        super(bindingComponent, root, 1
            , (CardView) bindings[1]
            , (View) bindings[2]
            , (BaseRecyclerView) bindings[3]
            , (BaseRecyclerView) bindings[4]
            , (ViewShoppingCartGoodNormalItemBinding) bindings[6]
            , (BaseRecyclerView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of goodItem, so the library routes the inner binding's
        // rebind requests through this one.
        setContainedBinding(this.goodItem);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks this binding fully invalid, and bit 0x1 is left for changes
                // reported by goodItem.
                mDirtyFlags = 0x2L;
        }
        // Without this call, a full invalidation would leave the included layout's bindings
        // untouched.
        goodItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending here.
        if (goodItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so both bindings follow one lifecycle.
        goodItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeGoodItem((ViewShoppingCartGoodNormalItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodItem(ViewShoppingCartGoodNormalItemBinding GoodItem, int fieldId) {
        // Only a whole-binding change of the included binding sets bit 0x1. Any other field id is
        // ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs after the flags are cleared, so each pass here also hands execution to the included
        // binding.
        executeBindingsOn(goodItem);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
