/*
 * Fills the same ActivityGoodsNewItemBinding fields as ActivityGoodsNewItemBindingImpl, with the
 * same ids, slot numbers and casts. So whichever of the three classes fills them, callers see
 * identical fields. It maps eleven named views into a twelve-slot array, keeps the root
 * LinearLayout in slot 0 and schedules a first rebind. After that, the dirty flag is the only
 * state, because there are no variables or watched fields.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityGoodsNewItemBindingSw240dpImpl extends ActivityGoodsNewItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table must stay the same as in the other two item binding classes, because all
        // three feed the same parent constructor in the same order.
        sViewsWithIds.put(R.id.ivGoodsCover, 1);
        sViewsWithIds.put(R.id.tvGoodsBtn, 2);
        sViewsWithIds.put(R.id.tvGoodsChar, 3);
        sViewsWithIds.put(R.id.tvGoodsDesc, 4);
        sViewsWithIds.put(R.id.tvGoodsDis, 5);
        sViewsWithIds.put(R.id.tvGoodsFar, 6);
        sViewsWithIds.put(R.id.tvGoodsMark, 7);
        sViewsWithIds.put(R.id.tvGoodsName, 8);
        sViewsWithIds.put(R.id.tvGoodsRmb, 9);
        sViewsWithIds.put(R.id.tvGoodsUsrs, 10);
        sViewsWithIds.put(R.id.tvGoodsXt, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityGoodsNewItemBindingSw240dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 is the root plus the eleven ids above. A smaller size would leave the higher
        // slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityGoodsNewItemBindingSw240dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no watched fields. The casts follow the parent's parameter order, with
        // tvGoodsBtn taken as an ImageView.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings read from the root. The root is then tagged with this
        // binding, so the binding can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single everything bit, which also replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only the flag is reset. No view is touched during a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
