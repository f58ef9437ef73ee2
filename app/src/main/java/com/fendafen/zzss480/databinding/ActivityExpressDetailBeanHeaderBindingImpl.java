/*
 * Concrete binding for the express detail header. It maps a 9-slot array: the root, three host
 * layouts, three nested card bindings, the banner and the index label. Each nested binding is
 * registered as contained and observed as a local field, so a change signalled by a card sets that
 * card's dirty bit here. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings
 * all pass on to the three cards in the order top, mid, bottom. Its own 0x8 bit stands for a full
 * invalidation.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.youth.banner.Banner;

public class ActivityExpressDetailBeanHeaderBindingImpl extends ActivityExpressDetailBeanHeaderBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names a host slot and the slot for its included binding: host 1
        // (rlCardTop) gives slot 4 (cardTop), 2 (rlCardMid) gives 5 (cardMid) and 3 (rlCardBottom)
        // gives 6 (cardBottom).
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"activity_express_detail_bean_header_card_top"},
            new int[] {4},
            new int[] {R.layout.activity_express_detail_bean_header_card_top});
        sIncludes.setIncludes(2, 
            new String[] {"activity_express_detail_bean_header_card_mid"},
            new int[] {5},
            new int[] {R.layout.activity_express_detail_bean_header_card_mid});
        sIncludes.setIncludes(3, 
            new String[] {"activity_brand_detail_bean_header_card_bottom"},
            new int[] {6},
            new int[] {R.layout.activity_brand_detail_bean_header_card_bottom});
        // Only the banner (7) and the index label (8) are found by id. Slots 0 to 3 are not in
        // this table, so they are reached through their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvImageIndex, 8);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityExpressDetailBeanHeaderBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Requests 9 slots, 0 through 8, matching the include and id tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityExpressDetailBeanHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields; onFieldChange numbers them 0 for cardTop, 1
        // for cardMid and 2 for cardBottom.
        super(bindingComponent, root, 3
            , (Banner) bindings[7]
            , (ActivityBrandDetailBeanHeaderCardBottomBinding) bindings[6]
            , (ActivityExpressDetailBeanHeaderCardMidBinding) bindings[5]
            , (ActivityExpressDetailBeanHeaderCardTopBinding) bindings[4]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[2]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[8]
            );
        // Registering each card as contained makes this binding its container, so the card's
        // change notifications arrive at onFieldChange.
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.cardMid);
        setContainedBinding(this.cardTop);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root and the three host layouts were located by tag. Their tags are cleared here
        // before setRootTag marks root as owned by this binding.
        this.mboundView0.setTag(null);
        this.rlCardBottom.setTag(null);
        this.rlCardMid.setTag(null);
        this.rlCardTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces the flags with bit 3 (0x8), invalidates every card, then schedules one rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        cardTop.invalidateAll();
        cardMid.invalidateAll();
        cardBottom.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then each card in turn, and returns true at the
     * first one with pending work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (cardTop.hasPendingBindings()) {
            return true;
        }
        if (cardMid.hasPendingBindings()) {
            return true;
        }
        if (cardBottom.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every id.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Passes the owner on to every card, so the nested bindings use the same lifecycle as the
     * header.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        cardTop.setLifecycleOwner(lifecycleOwner);
        cardMid.setLifecycleOwner(lifecycleOwner);
        cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Sends the change to the handler for that card by local field id; ids outside 0 to 2 are
     * ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((ActivityExpressDetailBeanHeaderCardTopBinding) object, fieldId);
            case 1 :
                return onChangeCardMid((ActivityExpressDetailBeanHeaderCardMidBinding) object, fieldId);
            case 2 :
                return onChangeCardBottom((ActivityBrandDetailBeanHeaderCardBottomBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 from a card counts; it sets bit 0x1 and returns true. Any other fieldId
     * returns false and leaves the flags unchanged.
     */
    private boolean onChangeCardTop(ActivityExpressDetailBeanHeaderCardTopBinding CardTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the mid card, which sets bit 0x2.
     */
    private boolean onChangeCardMid(ActivityExpressDetailBeanHeaderCardMidBinding CardMid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule for the bottom card, which sets bit 0x4.
     */
    private boolean onChangeCardBottom(ActivityBrandDetailBeanHeaderCardBottomBinding CardBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears every bit first, then makes each card run its own pending bindings in the order top,
     * mid, bottom; the header has no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardTop);
        executeBindingsOn(cardMid);
        executeBindingsOn(cardBottom);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): cardMid
        flag 2 (0x4L): cardBottom
        flag 3 (0x8L): null
    flag mapping end*/
}
