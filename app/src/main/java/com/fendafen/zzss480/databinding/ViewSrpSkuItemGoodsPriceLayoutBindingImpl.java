/*
 * Binds the price layout to its views and to a nested binding for an included point-price
 * sub-layout, and keeps the two in step. One pass over the tree fills a 13-slot array that holds
 * the root, the container of the include, the nested binding and ten id-tagged views. The nested
 * binding is the only observed local field, and changes to it raise bit 0x1. invalidateAll uses
 * bit 0x2 and also invalidates the child. hasPendingBindings, setLifecycleOwner and
 * executeBindings all reach down to the child as well, so the parent never counts as settled while
 * the child still has work.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewSrpSkuItemGoodsPriceLayoutBindingImpl extends ViewSrpSkuItemGoodsPriceLayoutBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 13 matches the bindings array. setIncludes(1, ...) marks the view in slot 1,
        // rlPointPriceView, as the container of the include named taste_point_price_layout. Its
        // binding goes into slot 2 and is inflated from R.layout.taste_point_price_layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(1
            , new String[] {"taste_point_price_layout"}
            , new int[] {2}
            , new int[] {R.layout.taste_point_price_layout});
        // Slots 0 to 2 are taken by the root, the container and the include, so the ids fill slots
        // 3 to 12.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvSign, 3);
        sViewsWithIds.put(R.id.price, 4);
        sViewsWithIds.put(R.id.marketPrice, 5);
        sViewsWithIds.put(R.id.tvStockTips, 6);
        sViewsWithIds.put(R.id.btnOneBuy, 7);
        sViewsWithIds.put(R.id.ivSubscribe, 8);
        sViewsWithIds.put(R.id.addCartView, 9);
        sViewsWithIds.put(R.id.minus, 10);
        sViewsWithIds.put(R.id.tvCount, 11);
        sViewsWithIds.put(R.id.plus, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewSrpSkuItemGoodsPriceLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen entries: the root, one container, one included binding and ten mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewSrpSkuItemGoodsPriceLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field id 0, which onFieldChange gives to the
        // included binding. Slot 2 is cast to the binding type rather than to a view.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.view.MaxWHLinearLayout) bindings[9]
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.TextViewPlus) bindings[5]
            , (com.fendafen.zzss480.widget.layout.RelativeAddView) bindings[10]
            , (com.fendafen.zzss480.widget.layout.RelativeAddView) bindings[12]
            , (com.fendafen.zzss480.widget.textview.PriceTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (com.fendafen.zzss480.databinding.TastePointPriceLayoutBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Also clears the tag on rlPointPriceView, the container of the include.
        this.rlPointPriceView.setTag(null);
        // Makes this binding the container of the nested one, so the nested binding is treated as
        // part of this binding instead of scheduling on its own.
        setContainedBinding(this.viewPointPrice);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 sits just above the only mapped flag (0x1, viewPointPrice) and stands
                // for "rebind everything".
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so that a full rebind refreshes the included views as
        // well.
        viewPointPrice.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the child has any.
        if (viewPointPrice.hasPendingBindings()) {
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
        // Passes the same owner down, so anything lifecycle-aware in the included layout follows
        // this binding's lifecycle.
        viewPointPrice.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the included binding registered with the count of 1 above.
            case 0 :
                return onChangeViewPointPrice((com.fendafen.zzss480.databinding.TastePointPriceLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewPointPrice(com.fendafen.zzss480.databinding.TastePointPriceLayoutBinding ViewPointPrice, int fieldId) {
        switch (fieldId) {
            // Only field id 0 (BR._all, a change to the whole object) marks this binding dirty;
            // any other id returns false.
            case 0: {
                synchronized(this) {
                        // The OR keeps bits that are already pending, such as 0x2 from
                        // invalidateAll.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared first, and then the child's pending bindings run inside this same
        // pass.
        executeBindingsOn(viewPointPrice);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewPointPrice
    flag mapping end*/
}
