/*
 * Wires a splash goods card layout that holds a parent CardView and three FrameLayouts, each with
 * one included goods child layout. The layout has no expressions of its own. Its work is keeping
 * the three child bindings in step with it: invalidation, pending checks, lifecycle owner and
 * execution are all passed down to each child in turn. Dirty bits 0x1, 0x2 and 0x4 belong to the
 * first, second and third child. Bit 0x8 stands for invalidating the whole binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class SplashGoodsItemBindingImpl extends SplashGoodsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 8 matches the bindings array size: root, cardParent, three FrameLayouts and three child
        // bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The include inside the view at slot 2 (flGoodsCard1) becomes a binding stored at slot 5.
        // The next two lines do the same for slots 3 to 6 and 4 to 7.
        sIncludes.setIncludes(2, new String[]{"splash_goods_item_child"}, new int[]{5}, new int[]{R.layout.splash_goods_item_child});
        sIncludes.setIncludes(3, new String[]{"splash_goods_item_child"}, new int[]{6}, new int[]{R.layout.splash_goods_item_child});
        sIncludes.setIncludes(4, new String[]{"splash_goods_item_child"}, new int[]{7}, new int[]{R.layout.splash_goods_item_child});
        sViewsWithIds = new SparseIntArray();
        // Only cardParent is found by id. Slots 2 to 7 are filled through the include table above.
        sViewsWithIds.put(R.id.cardParent, 1);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public SplashGoodsItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: indices 0 to 7 as set up in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SplashGoodsItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields: one per included child. These are numbered 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (CardView) bindings[1]
            , (FrameLayout) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[4]
            , (SplashGoodsItemChildBinding) bindings[5]
            , (SplashGoodsItemChildBinding) bindings[6]
            , (SplashGoodsItemChildBinding) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Marks each child as contained in this binding, so its rebinds are driven from here
        // rather than on their own.
        setContainedBinding(this.goodsCard1);
        setContainedBinding(this.goodsCard2);
        setContainedBinding(this.goodsCard3);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit above the three per-child bits. For example, the flags go from
                // all ones to exactly 8, then each child is invalidated too.
                mDirtyFlags = 0x8L;
        }
        // Children must be invalidated as well. Otherwise they would keep their old state while
        // this binding reruns.
        goodsCard1.invalidateAll();
        goodsCard2.invalidateAll();
        goodsCard3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // After the own flags, each child is checked in order. The first one with work pending
        // makes the answer true.
        if (goodsCard1.hasPendingBindings()) {
            return true;
        }
        if (goodsCard2.hasPendingBindings()) {
            return true;
        }
        if (goodsCard3.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Each child gets the same owner, so anything a child observes follows the same lifecycle
        // as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        goodsCard1.setLifecycleOwner(lifecycleOwner);
        goodsCard2.setLifecycleOwner(lifecycleOwner);
        goodsCard3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0, 1 and 2 map to goodsCard1, goodsCard2 and goodsCard3. Any other id is
        // not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeGoodsCard1((SplashGoodsItemChildBinding) object, fieldId);
            case 1 :
                return onChangeGoodsCard2((SplashGoodsItemChildBinding) object, fieldId);
            case 2 :
                return onChangeGoodsCard3((SplashGoodsItemChildBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeGoodsCard1(SplashGoodsItemChildBinding GoodsCard1, int fieldId) {
        // Only a whole-object change (BR._all) marks this child dirty. For example, if the flags
        // were 0, they become 0x1 and hasPendingBindings turns true. Other field ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCard2(SplashGoodsItemChildBinding GoodsCard2, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsCard3(SplashGoodsItemChildBinding GoodsCard3, int fieldId) {
        if (fieldId == BR._all) {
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
            // The flags are cleared before the children run, so a change that arrives meanwhile
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, in card order, as part of this pass.
        executeBindingsOn(goodsCard1);
        executeBindingsOn(goodsCard2);
        executeBindingsOn(goodsCard3);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
