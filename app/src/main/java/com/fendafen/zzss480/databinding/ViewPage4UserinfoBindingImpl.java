/*
 * Binds the user-info screen, a LinearLayout root with fourteen identified views. mapBindings
 * gathers them into a fifteen-slot array. The private constructor casts the slots in the order
 * that the parent constructor expects and then raises one dirty-flag bit. Every rebind only clears
 * that bit, because the layout feeds nothing into the views. Callers use the public fields to set
 * text, images and click handling themselves.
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
public class ViewPage4UserinfoBindingImpl extends ViewPage4UserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered alphabetically from 1. For example, address is 1 and userWxAccountItem
        // is 14. Slot 0 belongs to the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address, 1);
        sViewsWithIds.put(R.id.llArrowOfWx, 2);
        sViewsWithIds.put(R.id.tvBirthday, 3);
        sViewsWithIds.put(R.id.tvMobile, 4);
        sViewsWithIds.put(R.id.tvNickName, 5);
        sViewsWithIds.put(R.id.tvUserSex, 6);
        sViewsWithIds.put(R.id.userBirthdayItem, 7);
        sViewsWithIds.put(R.id.userMobileEditItem, 8);
        sViewsWithIds.put(R.id.userNameEditItem, 9);
        sViewsWithIds.put(R.id.userPhoto, 10);
        sViewsWithIds.put(R.id.userPhotoEditItem, 11);
        sViewsWithIds.put(R.id.userSexEditItem, 12);
        sViewsWithIds.put(R.id.userWxAccount, 13);
        sViewsWithIds.put(R.id.userWxAccountItem, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage4UserinfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed: the root plus fourteen ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPage4UserinfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 8, 9, 11, 12 and 14 are cast only to View, so the item rows may be any view
        // type in the layout. Slot 2 must be a LinearLayout and slot 10 must be an ImageView.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (LinearLayout) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[7]
            , (View) bindings[8]
            , (View) bindings[9]
            , (ImageView) bindings[10]
            , (View) bindings[11]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (View) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The all-ones flag from the initializer becomes 0x1, and the first pass is scheduled.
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
            // The check reads the flags under the same lock that invalidateAll and executeBindings
            // use, so it sees their latest value.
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
        // Returns false because nothing is observed, since the field count given to the parent is
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all the pass does.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
