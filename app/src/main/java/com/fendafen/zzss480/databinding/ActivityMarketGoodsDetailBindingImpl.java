/*
 * Binds the market goods detail layout to typed view references without binding any data. A static
 * table gives each of 28 view ids a slot number, mapBindings fills a 29-slot array, and the
 * private constructor casts each slot into the matching parent-class field. There are no variables
 * or observed fields, so setVariable and onFieldChange do nothing useful and executeBindings only
 * clears the flags. invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags, each
 * touching it only while holding this object's lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityMarketGoodsDetailBindingImpl extends ActivityMarketGoodsDetailBinding {

    /**
     * No included layouts, so mapBindings receives null and every slot holds a plain view.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are R.id values and values are indexes into the bindings array; each index must agree
     * with the cast at that index in the constructor, e.g. R.id.headBack maps to 4, and
     * bindings[4] is cast to ImageView.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top, 1);
        sViewsWithIds.put(R.id.header, 2);
        sViewsWithIds.put(R.id.rlTop, 3);
        sViewsWithIds.put(R.id.headBack, 4);
        sViewsWithIds.put(R.id.headShare, 5);
        sViewsWithIds.put(R.id.baseRecyclerView, 6);
        sViewsWithIds.put(R.id.llSideMenuParent, 7);
        sViewsWithIds.put(R.id.llMenu1, 8);
        sViewsWithIds.put(R.id.tvMenu1, 9);
        sViewsWithIds.put(R.id.llMenu2, 10);
        sViewsWithIds.put(R.id.tvMenu2, 11);
        sViewsWithIds.put(R.id.llMenu3, 12);
        sViewsWithIds.put(R.id.tvMenu3, 13);
        sViewsWithIds.put(R.id.llMenu4, 14);
        sViewsWithIds.put(R.id.tvMenu4, 15);
        sViewsWithIds.put(R.id.llMenu5, 16);
        sViewsWithIds.put(R.id.tvMenu5, 17);
        sViewsWithIds.put(R.id.tvTimeBottomSpace, 18);
        sViewsWithIds.put(R.id.ivGoBuy, 19);
        sViewsWithIds.put(R.id.rlPreviewTimeRemind, 20);
        sViewsWithIds.put(R.id.tvTemp, 21);
        sViewsWithIds.put(R.id.prevueTime, 22);
        sViewsWithIds.put(R.id.favourButton, 23);
        sViewsWithIds.put(R.id.favourToggle, 24);
        sViewsWithIds.put(R.id.favourText, 25);
        sViewsWithIds.put(R.id.rlFloatBtn, 26);
        sViewsWithIds.put(R.id.ivArrow, 27);
        sViewsWithIds.put(R.id.footerLine, 28);
    }

    public ActivityMarketGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 29 slots are the 28 id entries plus index 0, which no id entry uses and which the
        // constructor casts to the root RelativeLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }

    private ActivityMarketGoodsDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observables are tracked, which matches onFieldChange
        // always returning false; the casts must follow the parent constructor's parameter order,
        // not index order.
        super(bindingComponent, root, 0
                , (com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView) bindings[6]
                , (com.fendafen.zzss480.widget.layout.UndispatchLinearLayout) bindings[23]
                , (android.widget.TextView) bindings[25]
                , (android.widget.ToggleButton) bindings[24]
                , (android.view.View) bindings[28]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[2]
                , (android.widget.ImageView) bindings[27]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.LinearLayout) bindings[8]
                , (android.widget.LinearLayout) bindings[10]
                , (android.widget.LinearLayout) bindings[12]
                , (android.widget.LinearLayout) bindings[14]
                , (android.widget.LinearLayout) bindings[16]
                , (android.widget.LinearLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.TextView) bindings[22]
                , (android.widget.RelativeLayout) bindings[26]
                , (android.widget.RelativeLayout) bindings[20]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.view.View) bindings[1]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.TextView) bindings[17]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[18]
        );
        // Clears the tag that was used to find the root during mapping, then setRootTag stores
        // this binding on the root so later bind calls can reuse it.
        this.parentView.setTag(null);
        setRootTag(root);
        // Sets the single flag and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs because 0x1 is the only flag there is.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the all-ones value from construction, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        // Reports success for any id even though the layout declares no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are swapped out under the lock so a concurrent invalidateAll is not lost;
            // with no expressions, nothing else runs.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
