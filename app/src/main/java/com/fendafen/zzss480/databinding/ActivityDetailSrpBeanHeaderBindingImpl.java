/*
 * Binds a header whose root ConstraintLayout holds four RelativeLayout containers, each with one
 * included card layout, plus a banner and an image-index text view. The static tables feed
 * mapBindings, which fills an 11-slot array by index. The private constructor casts those slots
 * into the base fields and registers each card as a contained binding. Dirty state is one long
 * bitmask: card change callbacks set bits 0 to 3, invalidateAll sets bit 4, and executeBindings
 * clears the mask and then runs each card's own bindings.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityDetailSrpBeanHeaderBindingImpl extends ActivityDetailSrpBeanHeaderBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The table is sized 11 to match the slot count given to mapBindings. Each setIncludes
        // call names a parent slot (1 to 4, the RelativeLayouts) and the slot that receives the
        // included layout's binding (5 to 8). For example, slot 1 (rlCardTop) holds the card_top
        // include, which lands in bindings[5] and becomes cardTop.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"activity_detail_srp_bean_header_card_top"},
            new int[] {5},
            new int[] {R.layout.activity_detail_srp_bean_header_card_top});
        sIncludes.setIncludes(2, 
            new String[] {"activity_detail_srp_bean_header_card_mix"},
            new int[] {6},
            new int[] {R.layout.activity_detail_srp_bean_header_card_mix});
        sIncludes.setIncludes(3, 
            new String[] {"activity_detail_srp_bean_header_card_fet"},
            new int[] {7},
            new int[] {R.layout.activity_detail_srp_bean_header_card_fet});
        sIncludes.setIncludes(4, 
            new String[] {"activity_brand_detail_bean_header_card_bottom"},
            new int[] {8},
            new int[] {R.layout.activity_brand_detail_bean_header_card_bottom});
        // Views that have ids but no expressions get the slots after the includes, 9 and 10, which
        // is where the constructor reads the banner and tvImageIndex.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 9);
        sViewsWithIds.put(R.id.tvImageIndex, 10);
    }
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Starts with every bit set so the object counts as dirty until the constructor's
     * invalidateAll replaces the mask with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityDetailSrpBeanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityDetailSrpBeanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of local observed fields, one per card, and it matches localFieldIds
        // 0 to 3 in onFieldChange. Arguments follow the base constructor's order, which is sorted
        // by field name, so the card slots 5 to 8 are passed in reverse (bottom, fet, mix, top).
        super(bindingComponent, root, 4
            , (com.youth.banner.Banner) bindings[9]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) bindings[8]
            , (com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding) bindings[7]
            , (com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardMixBinding) bindings[6]
            , (com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[10]
            );
        // Each card is linked to this binding, so a card's rebind requests are routed through this
        // object instead of being scheduled on their own.
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.cardFet);
        setContainedBinding(this.cardMix);
        setContainedBinding(this.cardTop);
        // The tags used to find views while mapping are cleared once the views are stored.
        // setRootTag then marks the root so that this binding can be looked up from it later.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCardFet.setTag(null);
        this.rlCardMix.setTag(null);
        this.rlCardTestTips.setTag(null);
        this.rlCardTop.setTag(null);
        setRootTag(root);
        // Runs last, after every field and card is assigned, because it touches all four cards.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4 in the mapping below. The cards are invalidated as well because
                // executeBindings here does nothing except forward to them.
                mDirtyFlags = 0x10L;
        }
        cardTop.invalidateAll();
        cardMix.invalidateAll();
        cardFet.invalidateAll();
        cardBottom.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own mask under the lock first, then each card in turn. The
            // result is true if any of the five has pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (cardMix.hasPendingBindings()) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardTop.setLifecycleOwner(lifecycleOwner);
        cardMix.setLifecycleOwner(lifecycleOwner);
        cardFet.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId follows the order in which the local fields are registered: 0 top, 1
        // bottom, 2 fet, 3 mix. Each handler sets its bit only for fieldId 0 and returns true,
        // which schedules a rebind. Any other fieldId returns false and leaves the mask alone.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding) object, fieldId);
            case 1 :
                return onChangeCardBottom((com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) object, fieldId);
            case 2 :
                return onChangeCardFet((com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding) object, fieldId);
            case 3 :
                return onChangeCardMix((com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardMixBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardTop(com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardTopBinding CardTop, int fieldId) {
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
    private boolean onChangeCardFet(com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardFetBinding CardFet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMix(com.fendafen.zzss480.databinding.ActivityDetailSrpBeanHeaderCardMixBinding CardMix, int fieldId) {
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
            // The mask is cleared before the cards run, so a change reported while they bind sets
            // a fresh bit and is not lost. The cards are then executed in the order top, mix, fet,
            // bottom.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardTop);
        executeBindingsOn(cardMix);
        executeBindingsOn(cardFet);
        executeBindingsOn(cardBottom);
    }
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): cardBottom
        flag 2 (0x4L): cardFet
        flag 3 (0x8L): cardMix
        flag 4 (0x10L): null
    flag mapping end*/
}
