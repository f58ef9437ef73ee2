/*
 * Connects the views of the normal shopping-cart goods row to the typed fields of its parent
 * binding class. A static table gives each view id a slot number. The public constructor has the
 * data-binding base fill a 27-slot array from the view tree, and the private constructor casts
 * each slot to the field type it becomes. No variables or observable fields are bound, so the
 * dirty flag only records whether a rebind is pending, and executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.view.MaxWHLinearLayout;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewShoppingCartGoodNormalItemBindingImpl extends ViewShoppingCartGoodNormalItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so no nested bindings are built.
        sIncludes = null;
        // Slot 0 is kept for the root and the ids take slots 1 to 26. Each number here must match
        // the index the private constructor reads: R.id.amount is slot 16, and bindings[16]
        // becomes the first TextView argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.selectLayout, 1);
        sViewsWithIds.put(R.id.selectBtn, 2);
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.ivNoStockFront, 4);
        sViewsWithIds.put(R.id.ivNoStock, 5);
        sViewsWithIds.put(R.id.iv123Stock, 6);
        sViewsWithIds.put(R.id.iv123StockImg, 7);
        sViewsWithIds.put(R.id.llClickArea, 8);
        sViewsWithIds.put(R.id.name, 9);
        sViewsWithIds.put(R.id.price, 10);
        sViewsWithIds.put(R.id.market, 11);
        sViewsWithIds.put(R.id.tvRemainStock, 12);
        sViewsWithIds.put(R.id.ivSubscribe, 13);
        sViewsWithIds.put(R.id.controller, 14);
        sViewsWithIds.put(R.id.minus, 15);
        sViewsWithIds.put(R.id.amount, 16);
        sViewsWithIds.put(R.id.plus, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.error, 19);
        sViewsWithIds.put(R.id.expandLayout, 20);
        sViewsWithIds.put(R.id.coupon, 21);
        sViewsWithIds.put(R.id.couponLayout, 22);
        sViewsWithIds.put(R.id.expandBtn, 23);
        sViewsWithIds.put(R.id.remark, 24);
        sViewsWithIds.put(R.id.expandArrows, 25);
        sViewsWithIds.put(R.id.expandText, 26);
    }

    public ViewShoppingCartGoodNormalItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 27 is one root slot plus the 26 mapped ids; a smaller count would leave the higher
        // slots without room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ViewShoppingCartGoodNormalItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are matched to the parent constructor by position, so their order must follow
        // its parameter list. bindings[0], the root, is passed on as llGoodsCartOfBox instead of
        // being kept in a private field.
        super(bindingComponent, root, 0
            , (TextView) bindings[16]
            , (MaxWHLinearLayout) bindings[14]
            , (TextView) bindings[21]
            , (LinearLayout) bindings[22]
            , (TextView) bindings[19]
            , (ImageView) bindings[25]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[26]
            , (SquareLayoutMini) bindings[6]
            , (ImageView) bindings[7]
            , (SquareLayoutMini) bindings[5]
            , (ImageView) bindings[4]
            , (ImageView) bindings[13]
            , (View) bindings[18]
            , (RelativeLayout) bindings[8]
            , (LinearLayout) bindings[0]
            , (TextViewPlus) bindings[11]
            , (RelativeAddView) bindings[15]
            , (BoldTextView) bindings[9]
            , (NetImageView) bindings[3]
            , (RelativeAddView) bindings[17]
            , (PriceTextView) bindings[10]
            , (TextView) bindings[24]
            , (SelectBtn) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[12]
            );
        // Clears the root's tag before setRootTag stores this binding on it, so the root then
        // resolves to this instance.
        this.llGoodsCartOfBox.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set every bit, so the flag ends at 0x1 with a
        // rebind scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means executeBindings has not run since the last invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This class has no variable fields, so nothing is stored and true comes back for every
        // id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to push to views. Clearing the flag under the lock makes
            // hasPendingBindings report false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
