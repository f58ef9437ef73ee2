/*
 * Concrete binding for the pay success page: it resolves a 16-slot array from the inflated tree
 * and passes the typed views and the included follow binding to the parent. It then tracks pending
 * work in a two-bit mask. The layout declares no variables or expressions, so rebinding only
 * forwards to layoutWxFollow. A change reported by that child sets 0x1, invalidateAll sets 0x2,
 * and executeBindings zeroes the mask before running the child.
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
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;

public class QunaRequestPaySuccessPageBindingImpl extends QunaRequestPaySuccessPageBinding {

    /**
     * Holds the single include: which layout sits in which slot and where its binding goes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root of the layout; it has no public field and is held only so its tag can be cleared.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        // 16 matches the count given to mapBindings; setIncludes(1, ..., {2}, ...) means the
        // view_wx_follow_layout inside slot 1 (rlWxFollow) yields the binding stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(1, new String[]{"view_wx_follow_layout"}, new int[]{2}, new int[]{R.layout.view_wx_follow_layout});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 15 are found by id; with slot 0 as the root, 1 as rlWxFollow and 2 as the
        // included binding, all 16 are used.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.llContent, 4);
        sViewsWithIds.put(R.id.bannerLayout, 5);
        sViewsWithIds.put(R.id.tvPayPrice, 6);
        sViewsWithIds.put(R.id.tvMachineName, 7);
        sViewsWithIds.put(R.id.tvPicKUpTime, 8);
        sViewsWithIds.put(R.id.llBtnContent, 9);
        sViewsWithIds.put(R.id.btnBackHome, 10);
        sViewsWithIds.put(R.id.btnPickUpGoods, 11);
        sViewsWithIds.put(R.id.adLayout, 12);
        sViewsWithIds.put(R.id.ivAdImage, 13);
        sViewsWithIds.put(R.id.llRecommendTab, 14);
        sViewsWithIds.put(R.id.baseRecyclerView, 15);
    }

    public QunaRequestPaySuccessPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run first because super() needs the filled array, hence the delegation
        // through this().
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private QunaRequestPaySuccessPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for layoutWxFollow, matching case 0 in onFieldChange. Each index must
        // stay in step with sIncludes and sViewsWithIds, or the wrong object reaches a cast.
        super(bindingComponent, root, 1
            , (SquareLayoutMini) bindings[12]
            , (SquareLayoutMini) bindings[5]
            , (BaseRecyclerView) bindings[15]
            , (RoundButton) bindings[10]
            , (Button) bindings[11]
            , (ImageView) bindings[13]
            , (ViewWxFollowLayoutBinding) bindings[2]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[14]
            , (RelativeLayout) bindings[1]
            , (MyScrollView) bindings[3]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[8]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // rlWxFollow was located by tag during mapping; that tag is cleared now that it is
        // resolved.
        this.rlWxFollow.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Marks everything pending so the first executeBindings runs without any change being
        // reported.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment drops a pending child bit, since the child is invalidated directly on
                // the next line.
                mDirtyFlags = 0x2L;
        }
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
        // Reached only when the own mask is zero; a pending child alone still makes this return
        // true.
        if (layoutWxFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding observes with the same owner as this one.
        layoutWxFollow.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * 0 is the only observed slot; any other localFieldId returns false and requests nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWxFollow((ViewWxFollowLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutWxFollow(ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
        // Only fieldId 0 counts; e.g. a zero mask becomes 0x1 and hasPendingBindings turns true,
        // while other ids leave the mask untouched and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Reads and zeroes the mask under the lock so a change during the run is kept for the next
     * pass, then runs the child's bindings whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutWxFollow);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): layoutWxFollow
        flag 1 (0x2L): null
    flag mapping end*/
}
