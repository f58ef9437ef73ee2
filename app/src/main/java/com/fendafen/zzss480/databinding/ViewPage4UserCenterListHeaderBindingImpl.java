/*
 * Implements the list header binding: one mapBindings pass fills 19 slots from the view hierarchy,
 * and the private constructor hands them to the parent's fields. Nothing in the header is driven
 * by variables, so the dirty-flag methods only keep the base class's rebind bookkeeping, and
 * executeBindings just clears the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage4UserCenterListHeaderBindingImpl extends ViewPage4UserCenterListHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root RelativeLayout and the 18 ids take slots 1 to 18, which
        // gives the array size of 19 used below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlUserInfo, 1);
        sViewsWithIds.put(R.id.viewLevelLine, 2);
        sViewsWithIds.put(R.id.ivUserHead, 3);
        sViewsWithIds.put(R.id.ivUserLevel, 4);
        sViewsWithIds.put(R.id.quickMark, 5);
        sViewsWithIds.put(R.id.tvIpShow, 6);
        sViewsWithIds.put(R.id.ivIPTips, 7);
        sViewsWithIds.put(R.id.name, 8);
        sViewsWithIds.put(R.id.btnLayout, 9);
        sViewsWithIds.put(R.id.followBtn, 10);
        sViewsWithIds.put(R.id.messageBtn, 11);
        sViewsWithIds.put(R.id.countLayout, 12);
        sViewsWithIds.put(R.id.followLayout, 13);
        sViewsWithIds.put(R.id.followCount, 14);
        sViewsWithIds.put(R.id.followerLayout, 15);
        sViewsWithIds.put(R.id.followerCount, 16);
        sViewsWithIds.put(R.id.commentLayout, 17);
        sViewsWithIds.put(R.id.commentCount, 18);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public ViewPage4UserCenterListHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // For example, rlUserInfo is put at slot 1 and read back from bindings[1] as the
        // RelativeLayout field. viewLevelLine at slot 2 comes back as a plain View.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ViewPage4UserCenterListHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so btnLayout
        // comes first from slot 9 and commentCount second from slot 18.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[2]
            );
        // The root slot holds a RelativeLayout here. Its tag is cleared, and setRootTag records
        // this binding on root so a bind on the same root can find it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock guards the flag because the rebind the base class schedules can run on a
        // different thread from the caller.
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
        // Any variableId is reported as set, though nothing is stored.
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
