/*
 * Holds references to the views of a shopping-cart goods row. The row has a selection area with a
 * SelectBtn, a NetImageView picture, name and price texts, an amount controller with minus and
 * plus texts, a RoundButton and a DottLine. The constructor resolves them into 15 slots through
 * mapBindings, and callers reach them through the public fields. The static inflate and bind
 * methods are the ways to create an instance. Nothing is bound to data, so the dirty flags only
 * record whether a pass is pending.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.DottLine;
import com.fendafen.zzss480.view.MaxWHLinearLayout;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.TextViewPlus;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewShoppingCartGarbItemBinding extends ViewDataBinding

{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static
    {



        // Ids fill slots 1 to 14 in order, and slot 0 is the root, so the bindings array below
        // needs 15 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.empty, 4);
        sViewsWithIds.put(R.id.centerLayout, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.priceLayout, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.market, 9);
        sViewsWithIds.put(R.id.controller, 10);
        sViewsWithIds.put(R.id.minus, 11);
        sViewsWithIds.put(R.id.amount, 12);
        sViewsWithIds.put(R.id.plus, 13);
        sViewsWithIds.put(R.id.line, 14);
    }

    /**
     * Starts with all bits set, so a pass is reported as pending from construction. invalidateAll
     * sets it to 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    public final TextView amount;

    @NonNull

    public final RelativeLayout centerLayout;

    @NonNull

    public final MaxWHLinearLayout controller;

    @NonNull

    public final RoundButton empty;

    @NonNull

    public final RelativeLayout layout;

    @NonNull

    public final DottLine line;

    @NonNull

    public final TextViewPlus market;

    @NonNull

    public final TextView minus;

    @NonNull

    public final TextView name;

    @NonNull

    public final NetImageView pic;

    @NonNull

    public final TextView plus;

    @NonNull

    public final PriceTextView price;

    @NonNull

    public final LinearLayout priceLayout;

    @NonNull

    public final SelectBtn selectBtn;

    @NonNull

    public final RelativeLayout selectLayout;


    /**
     * Expects the inflated root of this layout. bind checks the root's tag before calling this
     * constructor.
     */
    public ViewShoppingCartGarbItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {


        super(bindingComponent, root, 0);

        // Walks the row's view tree once and places each listed view at its slot. The casts below
        // depend on each slot holding the view type declared for that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);

        this.amount = (TextView) bindings[12];

        this.centerLayout = (RelativeLayout) bindings[5];

        this.controller = (MaxWHLinearLayout) bindings[10];

        this.empty = (RoundButton) bindings[4];

        // The root is the one view here whose tag is cleared. The others are found by id.
        this.layout = (RelativeLayout) bindings[0];

        this.layout.setTag(null);

        this.line = (DottLine) bindings[14];

        this.market = (TextViewPlus) bindings[9];

        this.minus = (TextView) bindings[11];

        this.name = (TextView) bindings[6];

        this.pic = (NetImageView) bindings[3];

        this.plus = (TextView) bindings[13];

        this.price = (PriceTextView) bindings[8];

        this.priceLayout = (LinearLayout) bindings[7];

        this.selectBtn = (SelectBtn) bindings[2];

        this.selectLayout = (RelativeLayout) bindings[1];

        // Stores this binding on the root, so it can be fetched from the view.
        setRootTag(root);

        // Requests the first pass with bit 1 set.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Set under the same lock that hasPendingBindings and executeBindings use.
            mDirtyFlags = 1L;
        }

        // Schedules the pass for later rather than running it inline.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            // True from construction until a pass resets the flags.
            return mDirtyFlags != 0L;
        }
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for every id and keeps no value.
        boolean variableSet = true;

        return variableSet;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass has 0 observed fields, so every change notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reads and resets the flags in one locked step. The copy drives no view updates.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The binding mapper creates this class for this layout id, so the cast succeeds.
        return (ViewShoppingCartGarbItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_garb_item, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates without a parent and without attaching, then binds the new root.
        return bind(inflater.inflate(R.layout.view_shopping_cart_garb_item, null, false), bindingComponent);
    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartGarbItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // A root with any other tag, including a null one, fails here with the found tag in the
        // message.
        if (!"layout/view_shopping_cart_garb_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ViewShoppingCartGarbItemBinding(bindingComponent, view);
    }
}
