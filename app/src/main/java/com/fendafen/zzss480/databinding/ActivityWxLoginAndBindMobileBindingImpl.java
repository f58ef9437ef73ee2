/*
 * Finds the root LinearLayout and eleven id-tagged views and passes them cast to the superclass.
 * These include two buttons, two ClearEditText inputs, an ActivityHeader, a SelectBtn and two
 * plain View lines. The public constructor fixes the array size and calls mapBindings. The private
 * one does the casts, clears the root tag, attaches this binding to the root and calls
 * invalidateAll. From then on only mDirtyFlags changes, under the instance lock; executeBindings
 * clears it and writes nothing to the views.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.edittext.ClearEditText;
import com.fendafen.zzss480.widget.select.SelectBtn;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityWxLoginAndBindMobileBindingImpl extends ActivityWxLoginAndBindMobileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids are numbered 1 to 11 in name order, matching the superclass parameter order.
        // Reordering this map without reordering the casts below would hand views to the wrong
        // fields.
        sViewsWithIds.put(R.id.btnCode, 1);
        sViewsWithIds.put(R.id.btnVerifyLogin, 2);
        sViewsWithIds.put(R.id.etCode, 3);
        sViewsWithIds.put(R.id.etPhone, 4);
        sViewsWithIds.put(R.id.header, 5);
        sViewsWithIds.put(R.id.rlSelectBtn, 6);
        sViewsWithIds.put(R.id.scrollviewLogin, 7);
        sViewsWithIds.put(R.id.selectBtn, 8);
        sViewsWithIds.put(R.id.tvLoginAgreementContent, 9);
        sViewsWithIds.put(R.id.viewLine1, 10);
        sViewsWithIds.put(R.id.viewLine2, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityWxLoginAndBindMobileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the eleven mapped ids plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityWxLoginAndBindMobileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 and 4 must be ClearEditText views and slot 8 a SelectBtn. Slot 7,
        // scrollviewLogin, is cast to LinearLayout, so the view at that id must be one.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (Button) bindings[2]
            , (ClearEditText) bindings[3]
            , (ClearEditText) bindings[4]
            , (ActivityHeader) bindings[5]
            , (RelativeLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (SelectBtn) bindings[8]
            , (TextView) bindings[9]
            , (View) bindings[10]
            , (View) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, that is from construction or invalidateAll until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
