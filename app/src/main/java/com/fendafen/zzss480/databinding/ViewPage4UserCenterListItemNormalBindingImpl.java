/*
 * Binds the regular user-center list item, which shows a comment, three image slots and a single
 * quoted block. The public constructor gathers twelve slots with mapBindings, and the private one
 * casts eleven of them into the parent's fields, with the root LinearLayout kept apart in slot 0.
 * invalidateAll and executeBindings toggle one dirty-flag word under this object's monitor. A pass
 * changes no view, so the flag only lets hasPendingBindings report whether a scheduled pass is
 * still due.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewPage4UserCenterListItemNormalBindingImpl extends ViewPage4UserCenterListItemNormalBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This map has one quoteContent entry at slot 6, unlike the Fet item layout's two, so the
        // later slots shift down by one.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentImg1, 1);
        sViewsWithIds.put(R.id.commentImg2, 2);
        sViewsWithIds.put(R.id.commentImg3, 3);
        sViewsWithIds.put(R.id.commentImgLayout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.quoteContent, 6);
        sViewsWithIds.put(R.id.quoteImg, 7);
        sViewsWithIds.put(R.id.quoteLayout, 8);
        sViewsWithIds.put(R.id.quoteTitle, 9);
        sViewsWithIds.put(R.id.time, 10);
        sViewsWithIds.put(R.id.type, 11);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage4UserCenterListItemNormalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots are needed: the root plus the eleven ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ViewPage4UserCenterListItemNormalBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 to 3 and 7 must be NetImageViews, slots 4 and 8 must be RelativeLayouts, and the
        // rest must be TextViews. A cast that disagrees with the inflated view fails at
        // construction.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[1]
            , (NetImageView) bindings[2]
            , (NetImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (NetImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the marker tag from the root once mapBindings has used it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass rather than running one immediately. Until that pass runs,
        // hasPendingBindings stays true.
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
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable field exists, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Zeroing the flags completes the pass; no view property is set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
