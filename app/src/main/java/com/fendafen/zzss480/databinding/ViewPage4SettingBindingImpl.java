/*
 * Implements the settings page binding by finding every view with an id in one pass in the
 * constructor and handing them to the parent's fields. sViewsWithIds maps each view id to a slot
 * in the array that mapBindings fills. The private constructor then reads the slots in the order
 * the parent's constructor expects. No variables are applied, so the dirty-flag methods only keep
 * the base class's rebind cycle consistent, and executeBindings just clears the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4SettingBindingImpl extends ViewPage4SettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. With 20 ids the highest slot is 20,
        // so mapBindings is asked for 21 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.y_clearCache, 2);
        sViewsWithIds.put(R.id.y_sign, 3);
        sViewsWithIds.put(R.id.editPasswordLayout, 4);
        sViewsWithIds.put(R.id.y_security, 5);
        sViewsWithIds.put(R.id.llPrivacySet, 6);
        sViewsWithIds.put(R.id.itemPrivacy, 7);
        sViewsWithIds.put(R.id.llPrivacy, 8);
        sViewsWithIds.put(R.id.itemPrivacyPro, 9);
        sViewsWithIds.put(R.id.llPersonal, 10);
        sViewsWithIds.put(R.id.itemPersonal, 11);
        sViewsWithIds.put(R.id.llThird, 12);
        sViewsWithIds.put(R.id.itemThird, 13);
        sViewsWithIds.put(R.id.llZiZhi, 14);
        sViewsWithIds.put(R.id.itemZiZhi, 15);
        sViewsWithIds.put(R.id.itemLogout, 16);
        sViewsWithIds.put(R.id.y_updateInWifi, 17);
        sViewsWithIds.put(R.id.y_about, 18);
        sViewsWithIds.put(R.id.logoutBtn, 19);
        sViewsWithIds.put(R.id.tvExit, 20);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage4SettingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and puts each view whose id is in sViewsWithIds at its slot.
        // For example, the view with id header lands in bindings[1], which the private constructor
        // casts to ActivityHeader.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ViewPage4SettingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // editPasswordLayout comes first from slot 4 and header second from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[16]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[11]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[7]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[9]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[13]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[18]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[2]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[5]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[3]
            , (com.fendafen.zzss480.widget.itemview.MineItem) bindings[17]
            );
        // Slot 0 is the root LinearLayout. Its tag is cleared, and setRootTag then records this
        // binding on root so a later bind on the same view can find it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Setting the dirty flag makes the base class schedule a first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is read and written under the instance lock because the scheduled pass may run
        // on a different thread from the caller.
        synchronized(this) {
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
        // Reports true for any variableId without storing the value.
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
