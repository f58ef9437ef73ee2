/*
 * Builds the mix-bean header binding from an inflated view tree. A static table records where four
 * included card layouts and two id-only views sit, mapBindings fills an 11-slot array from the
 * tree, and the constructor hands those slots to the parent's fields. The layout has no variables
 * of its own, so its work is relaying invalidation, pending-binding checks, lifecycle owner and
 * execution to its four child bindings. Child change notifications arrive through onFieldChange
 * and set one dirty bit per child in mDirtyFlags, which every method reads or writes while
 * synchronized on this.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDetailMixBeanHeaderBindingImpl extends ActivityDetailMixBeanHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 is the total slot count: 0 for the root, 1-4 for the tagged RelativeLayouts, 5-8 for
        // included bindings and 9-10 for views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // Each entry names the parent slot and the slot that receives the included binding; the
        // card-top include inside slot 1 (rlCardTop) lands in slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"activity_detail_srp_bean_header_card_top"},
            new int[] {5},
            new int[] { R.layout.activity_detail_srp_bean_header_card_top});
        sIncludes.setIncludes(2, 
            new String[] {"activity_detail_mix_bean_header_child_goods_custom"},
            new int[] {6},
            new int[] { R.layout.activity_detail_mix_bean_header_child_goods_custom});
        sIncludes.setIncludes(3, 
            new String[] {"activity_detail_srp_bean_header_card_fet"},
            new int[] {7},
            new int[] { R.layout.activity_detail_srp_bean_header_card_fet});
        // The bottom card include sits in slot 4, which the constructor casts to rlCardTestTips,
        // so that container holds cardBottom in slot 8.
        sIncludes.setIncludes(4, 
            new String[] {"activity_brand_detail_bean_header_card_bottom"},
            new int[] {8},
            new int[] { R.layout.activity_brand_detail_bean_header_card_bottom});
        // Views without binding tags are located by resource id and placed in the mapped slot,
        // banner in 9 and tvImageIndex in 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.tvImageIndex, 10);
    }
    /**
     * Root ConstraintLayout from slot 0, kept only so its tag can be cleared.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDetailMixBeanHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count must cover every index read below, up to 10, or reading the array fails.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailMixBeanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 local fields, matching the ids 0-3 handled in onFieldChange.
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[9]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) bindings[8]
            , (com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderChildGoodsCustomBinding) bindings[6]
            , (com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding) bindings[7]
            , (com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[10]
            );
        // Makes this binding the container of each child, so a child's rebind requests are routed
        // through this one.
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.cardCustomGoodsList);
        setContainedBinding(this.cardFet);
        setContainedBinding(this.cardTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.rlCardFet.setTag(null);
        this.rlCardTestTips.setTag(null);
        this.rlCardTop.setTag(null);
        this.rlCustomGoodsList.setTag(null);
        // Tags the root with this binding so a later bind on the same root returns this instance.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x10 and schedules the first
        // binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, tied to no child; it only marks this binding dirty, while each
                // child is invalidated separately below.
                mDirtyFlags = 0x10L;
        }
        cardTop.invalidateAll();
        cardCustomGoodsList.invalidateAll();
        cardFet.invalidateAll();
        cardBottom.invalidateAll();
        // Schedules executeBindings for a later pass rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first, then the children in order, returning at
            // the first that has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (cardCustomGoodsList.hasPendingBindings()) {
            return true;
        }
        if (cardFet.hasPendingBindings()) {
            return true;
        }
        if (cardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No layout variables exist to store; the method reports true for any id and keeps
        // nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each child gets the same owner as this binding.
        cardTop.setLifecycleOwner(lifecycleOwner);
        cardCustomGoodsList.setLifecycleOwner(lifecycleOwner);
        cardFet.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0-3 map to cardTop, cardBottom, cardCustomGoodsList and cardFet; any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding) object, fieldId);
            case 1 :
                return onChangeCardBottom((com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) object, fieldId);
            case 2 :
                return onChangeCardCustomGoodsList((com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderChildGoodsCustomBinding) object, fieldId);
            case 3 :
                return onChangeCardFet((com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding CardTop, int fieldId) {
        // Only field id 0, the whole-object change, sets the bit; a cardTop change leaves flags at
        // 0x1 and returns true, while other ids return false and are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBottom(com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding CardBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardCustomGoodsList(com.fendafen.zzss480.databinding.ActivityDetailMixBeanHeaderChildGoodsCustomBinding CardCustomGoodsList, int fieldId) {
        // A change to the custom goods list child sets bit 0x4; together with a cardFet change the
        // flags become 0xC.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardFet(com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding CardFet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving during the pass sets
            // a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings; this layout has no expressions of its own to
        // evaluate.
        executeBindingsOn(cardTop);
        executeBindingsOn(cardCustomGoodsList);
        executeBindingsOn(cardFet);
        executeBindingsOn(cardBottom);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 0x10 before the
     * first pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): cardBottom
        flag 2 (0x4L): cardCustomGoodsList
        flag 3 (0x8L): cardFet
        flag 4 (0x10L): null
    flag mapping end*/
}
