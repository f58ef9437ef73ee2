/*
 * Builds the mall_item_goods_bean binding from an inflated tree and tracks whether a rebind is
 * pending. The public constructor has mapBindings fill an eight-slot array, with the root in slot
 * 0 and each view listed in sViewsWithIds in its mapped slot. The private constructor casts those
 * slots into the base class fields, tags the root and requests a first rebind. No variable is
 * stored and no field is observed, so nothing is set on the views; the only state that changes is
 * mDirtyFlags, read and written under the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;
import com.fendafen.zzss480.widget.textview.TextViewPlus;

public class MallItemGoodsBeanBindingImpl extends MallItemGoodsBeanBinding {

    /**
     * Null, so mapBindings maps no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsName, 2);
        sViewsWithIds.put(R.id.tvGoodsDesc, 3);
        sViewsWithIds.put(R.id.tvLegs, 4);
        sViewsWithIds.put(R.id.tvUnit, 5);
        sViewsWithIds.put(R.id.tvMarket, 6);
        // Maps a view id to its slot in the bindings array; R.id.btnConvert goes to slot 7, which
        // the private constructor casts to Button and passes as the first view argument.
        sViewsWithIds.put(R.id.btnConvert, 7);
    }

    public MallItemGoodsBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 must be larger than the highest slot in sViewsWithIds, which is 7, because slot 0
        // holds the root; a smaller array would leave no room for btnConvert.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MallItemGoodsBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[1]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (BoldTextView) bindings[2]
            , (BoldTextView) bindings[4]
            , (TextViewPlus) bindings[6]
            , (BoldTextView) bindings[5]
            );
        // parentView is slot 0, the root itself; its plain tag is cleared, and setRootTag then
        // records this binding on root.
        this.parentView.setTag(null);
        setRootTag(root);
        // Called last, once every field is set, so the rebind it requests sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Any earlier flags, including the all-ones start value, are replaced by the single
            // bit 0x1 before requestRebind asks ViewDataBinding to run executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means that some flag bit is set; this stays true from construction until
            // executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and value, keeps nothing and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed here, since the local field count passed up is 0, so there is never
        // a change to report.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read and the reset happen under the lock used by invalidateAll, so an
            // invalidation after this block sets a fresh bit and is not wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
