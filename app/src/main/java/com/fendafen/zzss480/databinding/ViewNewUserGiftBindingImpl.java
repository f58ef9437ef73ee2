/*
 * Wraps an inflated view_new_user_gift tree. The public constructor has mapBindings collect the
 * root, five id'd views and the included coupon binding into one array, and the private
 * constructor casts each slot into a field. Dirty state lives in mDirtyFlags: bit 0x2 marks a full
 * invalidation and bit 0x1 marks a change reported by the included couponArea binding.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass on to
 * couponArea, so the two bindings are invalidated, queried and executed as one unit.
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
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class ViewNewUserGiftBindingImpl extends ViewNewUserGiftBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all: 0 is the root, 1 to 5 are the views keyed in sViewsWithIds, and 6 is
        // the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        // The coupon layout is included directly under slot 0, the root, and its binding is stored
        // in slot 6.
        sIncludes.setIncludes(0, new String[]{"view_new_user_gift_coupon"}, new int[]{6}, new int[]{R.layout.view_new_user_gift_coupon});
        sViewsWithIds = new SparseIntArray();
        // Each id maps to its slot in the bindings array, and the private constructor casts these
        // same indexes.
        sViewsWithIds.put(R.id.ivBack, 1);
        sViewsWithIds.put(R.id.ivRuleIcon, 2);
        sViewsWithIds.put(R.id.ivService, 3);
        sViewsWithIds.put(R.id.swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.tvCountDownTime, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewNewUserGiftBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an array of 7 entries, the same slot count given to
        // IncludedLayouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewNewUserGiftBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed field, id 0, which is couponArea and is
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (ViewNewUserGiftCouponBinding) bindings[6]
            , (ImageView) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (SuperSwipeRefreshLayout) bindings[4]
            , (TextView) bindings[5]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links couponArea to this binding, so a rebind that couponArea requests is routed here
        // and runs inside this binding's pass.
        setContainedBinding(this.couponArea);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment, so any pending 0x1 bit is replaced; a full
                // invalidation already covers it.
                mDirtyFlags = 0x2L;
        }
        couponArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it.
        if (couponArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout has no variables, so nothing is stored, and true is returned for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both follow one lifecycle.
        couponArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCouponArea((ViewNewUserGiftCouponBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCouponArea(ViewNewUserGiftCouponBinding CouponArea, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1; any other field id returns false and
        // changes nothing.
        if (fieldId == BR._all) {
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
            // Flags are cleared under the lock before the work starts, so a change that arrives
            // during the pass sets a bit again and is kept.
            mDirtyFlags = 0;
        }
        // Runs couponArea's pending bindings now, within this pass.
        executeBindingsOn(couponArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
