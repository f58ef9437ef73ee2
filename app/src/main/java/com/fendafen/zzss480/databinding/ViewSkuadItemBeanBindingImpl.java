/*
 * Holds the views of one item layout in the fields of its abstract parent binding and keeps three
 * included child bindings in step with it: a tab view, a goods-labels block and a goods-price
 * block. The constructor walks the inflated tree once into a 30-slot array, passes the typed views
 * to the parent, links the three children and schedules a first bind. A change reported by a child
 * sets one bit in mDirtyFlags. executeBindings clears the flags and runs each child's pending
 * bindings, because this binding sets no view values of its own. Invalidation and the lifecycle
 * owner are passed on to all three children.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ViewSkuadItemBeanBindingImpl extends ViewSkuadItemBeanBinding {

    /**
     * Tells mapBindings which slots are include containers, so that each included layout gets
     * bound into its own child binding object.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 30 matches the slot count passed to mapBindings. Each setIncludes call gives the
        // container slot, the include tag, the slot that receives the child binding, and that
        // child's layout. For example, container slot 1 holds the tab_view_of_srp_home include;
        // its binding lands in slot 4 and is later cast to TabViewOfSrpHomeBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(1, 
            new String[] {"tab_view_of_srp_home"},
            new int[] {4},
            new int[] {R.layout.tab_view_of_srp_home});
        sIncludes.setIncludes(2, 
            new String[] {"view_srp_sku_item_goods_labels_layout"},
            new int[] {5},
            new int[] {R.layout.view_srp_sku_item_goods_labels_layout});
        sIncludes.setIncludes(3, 
            new String[] {"view_srp_sku_item_goods_price_layout"},
            new int[] {6},
            new int[] {R.layout.view_srp_sku_item_goods_price_layout});
        // Views found by resource id take slots 7 to 29. Slots 0 to 3 are tagged containers and 4
        // to 6 are the include bindings, so every index below 30 is used exactly once.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bannerLayout, 7);
        sViewsWithIds.put(R.id.topBanner, 8);
        sViewsWithIds.put(R.id.goodsArea, 9);
        sViewsWithIds.put(R.id.rlCover, 10);
        sViewsWithIds.put(R.id.pic, 11);
        sViewsWithIds.put(R.id.ivNoStockFront, 12);
        sViewsWithIds.put(R.id.ivNoStock, 13);
        sViewsWithIds.put(R.id.iv123Stock, 14);
        sViewsWithIds.put(R.id.iv123StockImg, 15);
        sViewsWithIds.put(R.id.ivLabelStar, 16);
        sViewsWithIds.put(R.id.rlProDis, 17);
        sViewsWithIds.put(R.id.tvProDis, 18);
        sViewsWithIds.put(R.id.name, 19);
        sViewsWithIds.put(R.id.desc, 20);
        sViewsWithIds.put(R.id.llLabelTop, 21);
        sViewsWithIds.put(R.id.rlLabelNew, 22);
        sViewsWithIds.put(R.id.ivIconNew, 23);
        sViewsWithIds.put(R.id.tvNew, 24);
        sViewsWithIds.put(R.id.rlLabelNo, 25);
        sViewsWithIds.put(R.id.ivIconTop, 26);
        sViewsWithIds.put(R.id.tvNo, 27);
        sViewsWithIds.put(R.id.tvLabelNormal, 28);
        sViewsWithIds.put(R.id.tvStockTips, 29);
    }
    /**
     * The root of the tree, in slot 0. It is kept only so its binding tag can be cleared.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * The container in slot 3 that hosts the price include. The parent class has no public field
     * for it.
     */
    @NonNull
    private final RelativeLayout mboundView3;

    public ViewSkuadItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 30-element array by tag and by id. The
        // private constructor then casts each slot, so a layout whose view types differ from these
        // casts fails here with a ClassCastException.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ViewSkuadItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, one per included binding. These match ids 0 to
        // 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.LinearLayout) bindings[9]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[16]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (ViewSrpSkuItemGoodsLabelsLayoutBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[21]
            , (com.fendafen.zzss480.widget.textview.TagTextView) bindings[19]
            , (android.widget.ImageView) bindings[11]
            , (ViewSrpSkuItemGoodsPriceLayoutBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[17]
            , (TabViewOfSrpHomeBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (com.youth.banner.Banner) bindings[8]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[29]
            );
        // Registers the include as contained, so its rebind requests are routed through this
        // binding. This has to come after super, because that is where the field is assigned.
        setContainedBinding(this.labelsLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings read, so the view's tag slot no longer holds it.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        setContainedBinding(this.priceLayout);
        this.rlLabels.setTag(null);
        setContainedBinding(this.tabTypeView);
        this.tag.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind. Without it, the includes would stay
        // unbound until some child reported a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: bit 3 alone marks a full rebind, and the
                // children are invalidated by their own calls just below.
                mDirtyFlags = 0x8L;
        }
        tabTypeView.invalidateAll();
        labelsLayout.invalidateAll();
        priceLayout.invalidateAll();
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own bits first, then each child in turn. Any one pending makes the
        // whole item pending; it returns false only when all four are clean.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (tabTypeView.hasPendingBindings()) {
            return true;
        }
        if (labelsLayout.hasPendingBindings()) {
            return true;
        }
        if (priceLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * No variable is stored: any id and any value, null included, gets true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index a child was registered under: 0 is the tab view, 1 the price
        // block and 2 the labels block. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTabTypeView((TabViewOfSrpHomeBinding) object, fieldId);
            case 1 :
                return onChangePriceLayout((ViewSrpSkuItemGoodsPriceLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLabelsLayout((ViewSrpSkuItemGoodsLabelsLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTabTypeView(TabViewOfSrpHomeBinding TabTypeView, int fieldId) {
        // fieldId 0 is the library's whole-object id. A change to any single property returns
        // false and sets no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePriceLayout(ViewSrpSkuItemGoodsPriceLayoutBinding PriceLayout, int fieldId) {
        // Example: with flags at 0, a price change makes them 0x2; a later labels change ORs in
        // 0x4, giving 0x6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLabelsLayout(ViewSrpSkuItemGoodsLabelsLayoutBinding LabelsLayout, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each include gets the same owner, so LiveData bound inside it follows this item's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        tabTypeView.setLifecycleOwner(lifecycleOwner);
        labelsLayout.setLifecycleOwner(lifecycleOwner);
        priceLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared under the lock first. After that, each include runs its own pending
        // bindings in a fixed order: tab, then labels, then price.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(tabTypeView);
        executeBindingsOn(labelsLayout);
        executeBindingsOn(priceLayout);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): tabTypeView
        flag 1 (0x2L): priceLayout
        flag 2 (0x4L): labelsLayout
        flag 3 (0x8L): null
    flag mapping end*/
}
