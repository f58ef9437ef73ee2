/*
 * Concrete binding for the header layout, which includes three card layouts. The static tables
 * tell mapBindings where each included card's root and the two other views with ids go in a 9-slot
 * array. The constructor casts the slots, links the three child bindings to this one, and clears
 * the tags that mapBindings read. Dirty state is a bit mask with one bit per card plus 0x8 for a
 * full invalidation. invalidateAll and hasPendingBindings pass down to the children, and
 * executeBindings has no expressions of its own.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ActivityBrandDetailBeanHeaderBindingImpl extends ActivityBrandDetailBeanHeaderBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root, three containers, three included card roots and two other views
        // with ids.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Inside the view in slot 1 (rlCardTop), the include named card_top is placed in slot 4.
        // Likewise slot 2 leads to slot 5 for card_mid, and slot 3 leads to slot 6 for
        // card_bottom.
        sIncludes.setIncludes(1, 
            new String[] {"activity_brand_detail_bean_header_card_top"},
            new int[] {4},
            new int[] {R.layout.activity_brand_detail_bean_header_card_top});
        sIncludes.setIncludes(2, 
            new String[] {"activity_brand_detail_bean_header_card_mid"},
            new int[] {5},
            new int[] {R.layout.activity_brand_detail_bean_header_card_mid});
        sIncludes.setIncludes(3, 
            new String[] {"activity_brand_detail_bean_header_card_bottom"},
            new int[] {6},
            new int[] {R.layout.activity_brand_detail_bean_header_card_bottom});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 7 and 8 take the Banner and the tvImageIndex TextView.
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.tvImageIndex, 8);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityBrandDetailBeanHeaderBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityBrandDetailBeanHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (com.youth.banner.Banner) bindings[7]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) bindings[6]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardMidBinding) bindings[5]
            , (com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardTopBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[8]
            );
        // Each child is told that this is its containing binding, so rebind requests from a card
        // go through this parent.
        setContainedBinding(this.cardBottom);
        setContainedBinding(this.cardMid);
        setContainedBinding(this.cardTop);
        // The root ConstraintLayout is kept privately only to clear its tag; it is not exposed on
        // the base class.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that mapBindings read from the root and the three containers.
        this.mboundView0.setTag(null);
        this.rlCardBottom.setTag(null);
        this.rlCardMid.setTag(null);
        this.rlCardTop.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the three child bits and marks the whole binding dirty. The
                // children are then invalidated in turn before a single rebind is requested.
                mDirtyFlags = 0x8L;
        }
        cardTop.invalidateAll();
        cardMid.invalidateAll();
        cardBottom.invalidateAll();
        requestRebind();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed to each card binding, keeping them in step with the parent.
        super.setLifecycleOwner(lifecycleOwner);
        this.cardTop.setLifecycleOwner(lifecycleOwner);
        this.cardMid.setLifecycleOwner(lifecycleOwner);
        this.cardBottom.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 are the top, mid and bottom cards; any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeCardTop((com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardTopBinding) object, fieldId);
            case 1 :
                return onChangeCardMid((com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardMidBinding) object, fieldId);
            case 2 :
                return onChangeCardBottom((com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding) object, fieldId);
        }
        return false;
    }
    // fieldId 0 means "all fields changed"
    private boolean onChangeCardTop(com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardTopBinding CardTop, int fieldId) {
        // Only a whole-object change sets this card's bit; for example, 0x8 becomes 0x9. Any
        // specific field id returns false and leaves the mask as it was.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardMid(com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardMidBinding CardMid, int fieldId) {
        // Same rule with bit 0x2: after invalidateAll's 0x8, the mask becomes 0xA.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardBottom(com.fendafen.zzss480.databinding.ActivityBrandDetailBeanHeaderCardBottomBinding CardBottom, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, and no bit is checked, so each card
            // executes its pending bindings on every pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardTop);
        executeBindingsOn(cardMid);
        executeBindingsOn(cardBottom);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardTop
        flag 1 (0x2L): cardMid
        flag 2 (0x4L): cardBottom
    flag mapping end*/
}
