/*
 * Holds the views of a list-item layout whose root is a LinearLayout. The constructor finds
 * seventeen id-tagged child views in one pass over the tree and passes them to the superclass as
 * typed fields. The layout declares no variables and no observed fields, so the dirty-flag cycle
 * only records that a rebind was requested, and executeBindings just clears that record. The
 * constructor maps the views, clears the root's tag, stores the root tag and then invalidates, and
 * it keeps that order.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewSrpMixItemBindingImpl extends ViewSrpMixItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each value is a slot in the array that mapBindings fills. Slot 0 is kept for the root,
        // so the ids use slots 1 through 17, and the size passed below is 18.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tag_title, 2);
        sViewsWithIds.put(R.id.tag_content, 3);
        sViewsWithIds.put(R.id.llGoodsCover, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.price, 8);
        sViewsWithIds.put(R.id.marketPrice, 9);
        sViewsWithIds.put(R.id.tvLabelLegsFree, 10);
        sViewsWithIds.put(R.id.tvPrizeLegs, 11);
        sViewsWithIds.put(R.id.toSelect, 12);
        sViewsWithIds.put(R.id.countTips, 13);
        sViewsWithIds.put(R.id.addCartView, 14);
        sViewsWithIds.put(R.id.minus, 15);
        sViewsWithIds.put(R.id.tvCount, 16);
        sViewsWithIds.put(R.id.plus, 17);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSrpMixItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and returns an 18-entry array. Index 0 holds
        // the root LinearLayout, and every other index holds the view whose id sViewsWithIds maps
        // to it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ViewSrpMixItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. Each cast takes a slot by the indices
        // above; for example, bindings[14] is the addCartView view. If a view's type changes in
        // the layout while these casts stay the same, construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.view.MaxWHLinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[9]
            , (com.fendafen.zzss480.widget.layout.RelativeAddView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RelativeAddView) bindings[17]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[12]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag on the root LinearLayout before setRootTag stores this binding on the
        // root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 means "rebind everything"; with no variables, no other bits
                // are defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock the writers hold, so an invalidateAll made on
            // another thread is seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the id and value are ignored and the method returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, nothing is registered, so every id falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding pass, since no values are bound to the
            // views. After this, hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
