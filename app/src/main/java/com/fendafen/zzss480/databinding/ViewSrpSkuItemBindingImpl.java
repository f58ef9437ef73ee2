/*
 * Concrete binding for the product card; it maps twenty-one slots and feeds them, cast, to its
 * abstract parent. Slot 0 is the root, slot 1 is the tag row that hosts an include, and slot 2
 * holds the binding of that included layout, not a view. Slots 3 to 20 come from the id table. The
 * nested binding is tracked as local field 0 with dirty bit 0x1L, while bit 0x2L means rebuild
 * all. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * the nested binding as well, so it refreshes within this binding's pass rather than on its own.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.SCAddView;
import com.fendafen.zzss480.widget.layout.RelativeAddView;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.PriceTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class ViewSrpSkuItemBindingImpl extends ViewSrpSkuItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The 21 matches the bindings array size; the include table is indexed by the slot of the
        // view that holds an include.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The view in slot 1 contains one include named tab_view_of_srp_home, whose binding goes
        // in slot 2 and is built from R.layout.tab_view_of_srp_home.
        sIncludes.setIncludes(1
            , new String[] {"tab_view_of_srp_home"}
            , new int[] {2}
            , new int[] {R.layout.tab_view_of_srp_home});
        sViewsWithIds = new SparseIntArray();
        // Ids start at slot 3 because slots 0 to 2 are taken by the root, the tag row and the
        // nested binding.
        sViewsWithIds.put(R.id.pic, 3);
        sViewsWithIds.put(R.id.ivLabelStar, 4);
        sViewsWithIds.put(R.id.ivNoStock, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.desc, 7);
        sViewsWithIds.put(R.id.llLabels, 8);
        sViewsWithIds.put(R.id.tvLabelBuy, 9);
        sViewsWithIds.put(R.id.ivLabelHot, 10);
        sViewsWithIds.put(R.id.ivLabelNew, 11);
        sViewsWithIds.put(R.id.tvProPrice, 12);
        sViewsWithIds.put(R.id.tvLabelLegsFree, 13);
        sViewsWithIds.put(R.id.tvPrizeLegs, 14);
        sViewsWithIds.put(R.id.price, 15);
        sViewsWithIds.put(R.id.marketPrice, 16);
        sViewsWithIds.put(R.id.btnOneBuy, 17);
        sViewsWithIds.put(R.id.btnSubscribe, 18);
        sViewsWithIds.put(R.id.rlAddCart, 19);
        sViewsWithIds.put(R.id.addCartView, 20);
    }
    private final LinearLayout mboundView0;

    public ViewSrpSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 21 slots: root, tag row, nested binding and eighteen id-mapped views, up to index 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewSrpSkuItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves slot 0 for the nested binding; slot 2 is cast to a binding
        // type, not a view.
        super(bindingComponent, root, 1
            , (SCAddView) bindings[20]
            , (Button) bindings[17]
            , (TextView) bindings[18]
            , (TextView) bindings[7]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[8]
            , (TextViewPlus) bindings[16]
            , (BoldTextView) bindings[6]
            , (ImageView) bindings[3]
            , (PriceTextView) bindings[15]
            , (RelativeAddView) bindings[19]
            , (TabViewOfSrpHomeBinding) bindings[2]
            , (LinearLayout) bindings[1]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[12]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The tag row's tag is cleared too, since it was marked for mapping as the host of the
        // include.
        this.tag.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the rebuild-all flag, keeping 0x1L free for changes in the nested
                // binding.
                mDirtyFlags = 0x2L;
        }
        // Invalidating the nested binding too makes a full refresh cover the included tab view.
        tabTypeView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so callers that wait on this binding
        // also wait for the tab view.
        if (tabTypeView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The nested binding gets the same owner so any lifecycle-bound observation in it follows
        // this card's lifecycle.
        tabTypeView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the nested tab view binding; other ids are not observed.
                return onChangeTabTypeView((TabViewOfSrpHomeBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTypeView(TabViewOfSrpHomeBinding TabTypeView, int fieldId) {
        switch (fieldId) {
            // 0 means every field of the included binding changed
            case 0: {
                synchronized(this) {
                        // Sets bit 0x1L; returning true tells the base class that a rebind is
                        // needed.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        // Other field ids of the nested binding leave the flags unchanged.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work inside this pass, after this binding's flags are
        // cleared.
        executeBindingsOn(tabTypeView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tabTypeView
        flag 1 (0x2L): null
    flag mapping end*/
}
