/*
 * Fills the payment page binding from a sixteen-slot array that mapBindings builds in one walk of
 * the tree. Slot 0 is the root, exposed as parentView; slot 1 is an inner LinearLayout holding the
 * include; slot 2 is the included top section's binding; and slots 3 to 15 are the views with ids.
 * The include is the one child this binding works with: invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to it, and executeBindings runs its pending bindings inside this
 * binding's pass. When onFieldChange is called for local field 0 with fieldId 0, it sets flag 0x1.
 * No variables exist, so setVariable stores nothing.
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
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.textview.PriceTextView;

public class ViewPage3ShoppingCartPaySrpBindingImpl extends ViewPage3ShoppingCartPaySrpBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // Size 16 matches the slot count given to mapBindings. setIncludes says the view in slot 1
        // contains one include, layout view_page_3_shopping_cart_pay_srp_top, whose binding is
        // placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1
            , new String[] {"view_page_3_shopping_cart_pay_srp_top"}
            , new int[] {2}
            , new int[] {R.layout.view_page_3_shopping_cart_pay_srp_top});
        // Slots start at 3 because 0, 1 and 2 are taken by the root, the include's parent and the
        // include itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.allPaySelectLayout, 4);
        sViewsWithIds.put(R.id.wxLayout, 5);
        sViewsWithIds.put(R.id.wxIcon, 6);
        sViewsWithIds.put(R.id.wxSelectBtn, 7);
        sViewsWithIds.put(R.id.alipayLayout, 8);
        sViewsWithIds.put(R.id.alipayIcon, 9);
        sViewsWithIds.put(R.id.alipaySelectBtn, 10);
        sViewsWithIds.put(R.id.footer, 11);
        sViewsWithIds.put(R.id.countPrice, 12);
        sViewsWithIds.put(R.id.tvLegsPrice, 13);
        sViewsWithIds.put(R.id.btnCancel, 14);
        sViewsWithIds.put(R.id.btnPay, 15);
    }

    public ViewPage3ShoppingCartPaySrpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ViewPage3ShoppingCartPaySrpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 1 reserves local field 0 for the included binding, which is the id
        // onFieldChange switches on.
        super(bindingComponent, root, 1
            , (ImageView) bindings[9]
            , (RelativeLayout) bindings[8]
            , (SelectBtn) bindings[10]
            , (LinearLayout) bindings[4]
            , (Button) bindings[14]
            , (Button) bindings[15]
            , (PriceTextView) bindings[12]
            , (LinearLayout) bindings[11]
            , (ActivityHeader) bindings[3]
            , (ViewPage3ShoppingCartPaySrpTopBinding) bindings[2]
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[13]
            , (ImageView) bindings[6]
            , (RelativeLayout) bindings[5]
            , (SelectBtn) bindings[7]
            );
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // parentView is slot 0, the root, so this clears the root's mapping tag just as
        // mboundView1's was cleared above.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is flag 1, the whole-layout flag in the mapping below; flag 0 is kept for the
            // include.
            mDirtyFlags = 0x2L;
        }
        // Marks the include dirty as well, so a full refresh of this page re-runs the top section
        // too.
        layoutSrpPayTop.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the include counts as pending here, so checking this binding is
        // enough to learn whether either has work left.
        if (layoutSrpPayTop.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included top section follows the same lifecycle owner as this page.
        layoutSrpPayTop.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSrpPayTop((ViewPage3ShoppingCartPaySrpTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSrpPayTop(ViewPage3ShoppingCartPaySrpTopBinding LayoutSrpPayTop, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other field id is reported as not handled.
        // Example: with flags at 0x2, fieldId 0 ORs in 0x1 and the flags become 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock ends this binding's own pending state; the work
            // that remains is the include's.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings as part of this pass.
        executeBindingsOn(layoutSrpPayTop);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layout_srp_pay_top
        flag 1 (0x2L): null
    flag mapping end*/
}
