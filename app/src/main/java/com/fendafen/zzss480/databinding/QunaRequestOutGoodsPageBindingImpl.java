/*
 * Concrete binding for quna_request_out_goods_page, which binds no expressions of its own but
 * includes view_wx_follow_layout as a nested binding. The constructor maps the root, the include's
 * container, the nested binding and nineteen id-bearing views into a 22-slot array. It then links
 * the nested binding to this one and marks everything dirty. Each lifecycle step is forwarded to
 * the nested binding: invalidateAll invalidates it, hasPendingBindings consults it,
 * setLifecycleOwner passes the owner on, and executeBindings runs its pending bindings. A change
 * reported by the nested binding sets dirty bit 0 and returns true from onFieldChange.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class QunaRequestOutGoodsPageBindingImpl extends QunaRequestOutGoodsPageBinding {

    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 22 slots. The include entry says the view in slot 1 (rlWxFollow) holds one
        // view_wx_follow_layout whose binding goes into slot 2.
        sIncludes = new IncludedLayouts(22);
        sIncludes.setIncludes(1
            , new String[] {"view_wx_follow_layout"}
            , new int[] {2}
            , new int[] {R.layout.view_wx_follow_layout});
        // Slots 3 to 21 are found by view id, while slots 0 to 2 come from the root and the
        // include entry. For example, R.id.btnScan maps to 18, and bindings[18] becomes btnScan.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.outGoodsLoading, 4);
        sViewsWithIds.put(R.id.gifOutGoods, 5);
        sViewsWithIds.put(R.id.slAdPic, 6);
        sViewsWithIds.put(R.id.ivAdPic, 7);
        sViewsWithIds.put(R.id.btnBackHomeOfOuting, 8);
        sViewsWithIds.put(R.id.llContent, 9);
        sViewsWithIds.put(R.id.ivOutStatus, 10);
        sViewsWithIds.put(R.id.tvOutStatus, 11);
        sViewsWithIds.put(R.id.tvOutCount, 12);
        sViewsWithIds.put(R.id.adLayout, 13);
        sViewsWithIds.put(R.id.ivAdImage, 14);
        sViewsWithIds.put(R.id.llRecommendTab, 15);
        sViewsWithIds.put(R.id.baseRecyclerView, 16);
        sViewsWithIds.put(R.id.llScanLayout, 17);
        sViewsWithIds.put(R.id.btnScan, 18);
        sViewsWithIds.put(R.id.llBtnContent, 19);
        sViewsWithIds.put(R.id.btnBackHome, 20);
        sViewsWithIds.put(R.id.llService, 21);
    }
    // bit 0: included layoutWxFollow changed, bit 1: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public QunaRequestOutGoodsPageBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private QunaRequestOutGoodsPageBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observed-object slot, and onFieldChange treats slot 0 as the nested
        // binding.
        super(bindingComponent, root, 1
            , (SquareLayoutMini) bindings[13]
            , (BaseRecyclerView) bindings[16]
            , (Button) bindings[20]
            , (Button) bindings[8]
            , (Button) bindings[18]
            , (ImageView) bindings[5]
            , (ImageView) bindings[14]
            , (ImageView) bindings[7]
            , (ImageView) bindings[10]
            , (ViewWxFollowLayoutBinding) bindings[2]
            , (LinearLayout) bindings[19]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[17]
            , (LinearLayout) bindings[21]
            , (SquareLayoutMini) bindings[4]
            , (RelativeLayout) bindings[1]
            , (MyScrollView) bindings[3]
            , (SquareLayoutMini) bindings[6]
            , (TextView) bindings[12]
            , (BoldTextView) bindings[11]
            );
        // Makes this the containing binding, so a rebind requested by the nested binding is routed
        // through this one and both run in the same pass.
        setContainedBinding(this.layoutWxFollow);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Like the root, the include container carried a tag used only for mapping, which is
        // cleared here.
        this.rlWxFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks a full rebind, and bit 0 is left for nested-binding changes, so the
                // flags equal 2 right after this line.
                mDirtyFlags = 0x2L;
        }
        // The nested binding is invalidated too, so a full rebind refreshes the included layout as
        // well.
        layoutWxFollow.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so this returns true if either binding
        // is dirty.
        if (layoutWxFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Nothing is stored here. Every id, known or not, returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner down so the nested binding observes with the same lifecycle as
        // this one.
        layoutWxFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWxFollow((ViewWxFollowLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets dirty bit 0 and returns true, so the change is reported as handled. Any
     * other field id is ignored and returns false.
     */
    private boolean onChangeLayoutWxFollow(ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears both bits, then lets the nested binding run its own pending bindings in this
            // same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutWxFollow);
    }
}
