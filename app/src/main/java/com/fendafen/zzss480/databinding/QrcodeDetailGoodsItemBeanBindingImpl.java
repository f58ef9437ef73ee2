/*
 * Binds a goods item layout that has three id-tagged views and one included child layout, bound as
 * mainGoods. mapBindings uses sIncludes to build the child binding at slot 4 and sViewsWithIds to
 * fill slots 1 to 3. The child is registered as a contained binding and watched as local field 0.
 * Invalidation, pending checks, lifecycle owner changes and executeBindings all pass on to it, and
 * a whole-object change in the child sets bit 0x1 here. Bit 0x2 marks a full invalidation.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class QrcodeDetailGoodsItemBeanBindingImpl extends QrcodeDetailGoodsItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 5 slots: the root at 0, three views at 1 to 3, and the include at 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // Registers one include under the root (slot 0), placed at slot 4 and built from
        // R.layout.qrcode_detail_goods_item_child_bean.
        sIncludes.setIncludes(0, new String[]{"qrcode_detail_goods_item_child_bean"}, new int[]{4}, new int[]{R.layout.qrcode_detail_goods_item_child_bean});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandLayout, 1);
        sViewsWithIds.put(R.id.giftLayout, 2);
        sViewsWithIds.put(R.id.mixChildLayout, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QrcodeDetailGoodsItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private QrcodeDetailGoodsItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 reserves field id 0 for mainGoods; bindings[4], not 3, goes to the
        // mainGoods parameter, and mixChildLayout takes slot 3.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (BaseRecyclerView) bindings[2]
            , (QrcodeDetailGoodsItemChildBeanBinding) bindings[4]
            , (RoundWaveLayout) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Lets the child binding report changes back to this one; they arrive in onFieldChange
        // with id 0.
        setContainedBinding(this.mainGoods);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is taken by mainGoods changes, so a full invalidation uses the next bit,
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // One call marks both the parent and the child dirty.
        mainGoods.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The parent counts as pending while the child still has work, even when its own flags are
        // 0.
        if (mainGoods.hasPendingBindings()) {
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
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded after the parent's own call, so the included child gets the same lifecycle
        // owner.
        mainGoods.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMainGoods((QrcodeDetailGoodsItemChildBeanBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMainGoods(QrcodeDetailGoodsItemChildBeanBinding MainGoods, int fieldId) {
        // Only BR._all, meaning the whole child changed, sets the bit; any other field id returns
        // false and leaves the flags alone.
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
            mDirtyFlags = 0;
        }
        // Runs the child's pending bindings after this binding's flags are cleared.
        executeBindingsOn(mainGoods);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
