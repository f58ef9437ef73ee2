/*
 * Binds the request-out page layout: fourteen id-tagged views, such as buttons, a status image and
 * text, containers and a MyScrollView, plus one included layout bound as layoutWxFollow. The
 * public constructor builds a sixteen-slot array through mapBindings, and the private one casts
 * each slot into a base class field. The included binding is watched as local field 0 and kept in
 * step for invalidation, pending checks, lifecycle owner and execution. mDirtyFlags uses bit 0x1
 * for changes in the included binding and 0x2 for full invalidation, and executeBindings clears
 * both.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * The layout declares no variables, so binding here only wires view references and keeps the
 * included bindings in step with this one.
 */
public class QunaRequestOutGoodsPageOfMarketBindingImpl extends QunaRequestOutGoodsPageOfMarketBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 16 slots: the root at 0, the ids at 1 to 14, and the include at 15.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Includes view_wx_follow_layout under the root and places its binding at slot 15.
        sIncludes.setIncludes(0, new String[]{"view_wx_follow_layout"}, new int[]{15}, new int[]{R.layout.view_wx_follow_layout});
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the index cast in the private constructor.
        sViewsWithIds.put(R.id.adLayout, 1);
        sViewsWithIds.put(R.id.btnBackHome, 2);
        sViewsWithIds.put(R.id.btnBackHomeOfException, 3);
        sViewsWithIds.put(R.id.btnGoOnPick, 4);
        sViewsWithIds.put(R.id.ivAdImage, 5);
        sViewsWithIds.put(R.id.ivOutStatus, 6);
        sViewsWithIds.put(R.id.llBtnContent, 7);
        sViewsWithIds.put(R.id.llOutException, 8);
        sViewsWithIds.put(R.id.llOutSuccess, 9);
        sViewsWithIds.put(R.id.llService, 10);
        sViewsWithIds.put(R.id.rlWxFollow, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.tvOutCount, 13);
        sViewsWithIds.put(R.id.tvOutStatus, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QunaRequestOutGoodsPageOfMarketBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private QunaRequestOutGoodsPageOfMarketBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 15 is passed seventh, between ivOutStatus and llBtnContent, because arguments
        // follow field name order and layoutWxFollow sorts there.
        super(bindingComponent, root, 1
            , (SquareLayoutMini) bindings[1]
            , (Button) bindings[2]
            , (Button) bindings[3]
            , (Button) bindings[4]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (ViewWxFollowLayoutBinding) bindings[15]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[8]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (RelativeLayout) bindings[11]
            , (MyScrollView) bindings[12]
            , (TextView) bindings[13]
            , (BoldTextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Registers the included binding so its changes come back through onFieldChange as local
        // field 0.
        setContainedBinding(this.layoutWxFollow);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is reserved for changes in the included binding, so a full invalidation sets
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        // Marks the included binding dirty in the same call.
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
        // Pending work in the included binding counts as pending here.
        if (layoutWxFollow.hasPendingBindings()) {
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
        // Forwarded after the parent's own call, so both bindings share one owner.
        layoutWxFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists, matching the count of 1 passed to the base
                // constructor; any other id returns false.
                return onChangeLayoutWxFollow((ViewWxFollowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWxFollow(ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
        // A BR._all change sets 0x1 and returns true; with flags at 0 the result is 0x1, and with
        // 0x2 already set it becomes 0x3.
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
        // Runs the included binding after this one's flags are reset.
        executeBindingsOn(layoutWxFollow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
