/*
 * Builds the top info binding from its constraint layout root and links the included price layout
 * as a child binding. The include table tells mapBindings that the view in slot 1 hosts that
 * layout, whose binding goes in slot 2; the id table places seven more views in slots 3 to 9. Two
 * dirty bits are kept: 0x2 for a full invalidation and 0x1 when the observed child reports a
 * change. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * priceView so the pair stays in step.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityTasteNewGiftDetailTopInfoBindingImpl extends ActivityTasteNewGiftDetailTopInfoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // Slot 1 is llBgRed, the include host. The included price layout's binding is stored at
        // slot 2 and cast into priceView below.
        sIncludes.setIncludes(1, 
            new String[] {"activity_taste_new_gift_detail_price_view"},
            new int[] {2},
            new int[] {R.layout.activity_taste_new_gift_detail_price_view});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.bannerPics, 3);
        sViewsWithIds.put(R.id.llBgYellow, 4);
        sViewsWithIds.put(R.id.progressBar, 5);
        sViewsWithIds.put(R.id.tvName, 6);
        sViewsWithIds.put(R.id.ivQues, 7);
        sViewsWithIds.put(R.id.llCardTest, 8);
        sViewsWithIds.put(R.id.tvQuesPoint, 9);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityTasteNewGiftDetailTopInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTasteNewGiftDetailTopInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: local field 0 is priceView, and its changes are routed
        // through onFieldChange.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.imageview.BannerNetworkImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailPriceViewBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            );
        this.llBgRed.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks priceView as contained by this binding, so a rebind the child requests is
        // scheduled through this outer binding.
        setContainedBinding(this.priceView);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidating the child as well makes both layouts rebind on the next pass.
        priceView.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work may sit only in the child, so its flags are checked even when this
        // binding's own bits are clear.
        if (priceView.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the child so both bindings follow one lifecycle.
        priceView.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePriceView((com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailPriceViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangePriceView(com.fendafen.zzss480.databinding.ActivityTasteNewGiftDetailPriceViewBinding PriceView, int fieldId) {
        // fieldId 0 means a change to all of the child's fields. Any other id sets no bit and
        // returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Flushes the child's pending bindings after this binding's own flags are cleared.
        executeBindingsOn(priceView);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): priceView
        flag 1 (0x2L): null
    flag mapping end*/
}
