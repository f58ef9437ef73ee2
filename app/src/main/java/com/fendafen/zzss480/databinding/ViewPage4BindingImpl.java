/*
 * Resolves the view_page_4 tree into 57 slots and nests three included layouts: view_page_4_header
 * at slot 4, view_page_4_pre_code_view at slot 5 and view_wx_follow_layout at slot 6, inside the
 * containers in slots 1 to 3. It then hands every view to the parent constructor. Rebinding is
 * coordinated with the nested bindings: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to all three. onFieldChange routes a change notice from each nested
 * binding to its own bit in mDirtyFlags. executeBindings sets no values of its own; it clears the
 * flags and runs the nested passes.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

public class ViewPage4BindingImpl extends ViewPage4Binding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 57 slots are laid out as 0 for the root, 1 to 3 for the containers that hold
        // includes, 4 to 6 for the included bindings, and 7 to 56 for the views with ids listed
        // below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(57);
        // The include inside slot 1 is stored at index 4; the next two calls do the same for slot
        // 2 to index 5 and slot 3 to index 6.
        sIncludes.setIncludes(1, 
            new String[] {"view_page_4_header"},
            new int[] {4},
            new int[] {com.fendafen.zzss480.R.layout.view_page_4_header});
        sIncludes.setIncludes(2, 
            new String[] {"view_page_4_pre_code_view"},
            new int[] {5},
            new int[] {com.fendafen.zzss480.R.layout.view_page_4_pre_code_view});
        sIncludes.setIncludes(3, 
            new String[] {"view_wx_follow_layout"},
            new int[] {6},
            new int[] {com.fendafen.zzss480.R.layout.view_wx_follow_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.translucentScrollView, 7);
        sViewsWithIds.put(R.id.ivVipCenter, 8);
        sViewsWithIds.put(R.id.userLvBg, 9);
        sViewsWithIds.put(R.id.userLvIcon, 10);
        sViewsWithIds.put(R.id.userLv, 11);
        sViewsWithIds.put(R.id.userLvInfo, 12);
        sViewsWithIds.put(R.id.userLvIn, 13);
        sViewsWithIds.put(R.id.legsRl, 14);
        sViewsWithIds.put(R.id.legsMall, 15);
        sViewsWithIds.put(R.id.rlBubbleLegs, 16);
        sViewsWithIds.put(R.id.couponRl, 17);
        sViewsWithIds.put(R.id.coupon, 18);
        sViewsWithIds.put(R.id.rlBubbleCoupon, 19);
        sViewsWithIds.put(R.id.tvBubbleCoupon, 20);
        sViewsWithIds.put(R.id.llMidAreas, 21);
        sViewsWithIds.put(R.id.rlDzf, 22);
        sViewsWithIds.put(R.id.iconDzf, 23);
        sViewsWithIds.put(R.id.numDzf, 24);
        sViewsWithIds.put(R.id.rlDqh, 25);
        sViewsWithIds.put(R.id.iconDqh, 26);
        sViewsWithIds.put(R.id.numDqh, 27);
        sViewsWithIds.put(R.id.rlDpj, 28);
        sViewsWithIds.put(R.id.iconDpj, 29);
        sViewsWithIds.put(R.id.numDpj, 30);
        sViewsWithIds.put(R.id.rlDd, 31);
        sViewsWithIds.put(R.id.iconDd, 32);
        sViewsWithIds.put(R.id.numDd, 33);
        sViewsWithIds.put(R.id.userRwzx, 34);
        sViewsWithIds.put(R.id.userXppc, 35);
        sViewsWithIds.put(R.id.bannerViewParent, 36);
        sViewsWithIds.put(R.id.banner, 37);
        sViewsWithIds.put(R.id.post, 38);
        sViewsWithIds.put(R.id.qunaStrategy, 39);
        sViewsWithIds.put(R.id.service, 40);
        sViewsWithIds.put(R.id.setting, 41);
        sViewsWithIds.put(R.id.cardLast, 42);
        sViewsWithIds.put(R.id.questionnaire, 43);
        sViewsWithIds.put(R.id.order, 44);
        sViewsWithIds.put(R.id.machineEntry, 45);
        sViewsWithIds.put(R.id.appQuestion, 46);
        sViewsWithIds.put(R.id.digitalItem, 47);
        sViewsWithIds.put(R.id.brand, 48);
        sViewsWithIds.put(R.id.topSpaceTopBar, 49);
        sViewsWithIds.put(R.id.rlTopBar, 50);
        sViewsWithIds.put(R.id.userPhotoTopBar, 51);
        sViewsWithIds.put(R.id.userNameTopBar, 52);
        sViewsWithIds.put(R.id.ivArrowTopBar, 53);
        sViewsWithIds.put(R.id.ivMsgFlTopBar, 54);
        sViewsWithIds.put(R.id.ivMsgTopBar, 55);
        sViewsWithIds.put(R.id.ivMsgTipTopBar, 56);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewPage4BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ViewPage4BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of locally observed fields, one per included binding; onFieldChange
        // identifies them by local ids 0 to 2.
        super(bindingComponent, root, 3
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[46]
            , (com.youth.banner.Banner) bindings[37]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[36]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[48]
            , (androidx.cardview.widget.CardView) bindings[42]
            , (android.widget.TextView) bindings[18]
            , (android.widget.RelativeLayout) bindings[17]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[47]
            , (com.fendafen.zzss480.databinding.ViewPage4HeaderBinding) bindings[4]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.FrameLayout) bindings[54]
            , (android.widget.TextView) bindings[56]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.RelativeLayout) bindings[8]
            , (com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[21]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[45]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[44]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[38]
            , (com.fendafen.zzss480.databinding.ViewPage4PreCodeViewBinding) bindings[5]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[43]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[39]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[50]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[40]
            , (com.fendafen.zzss480.widget.itemview.MineItem2) bindings[41]
            , (android.view.View) bindings[49]
            , (com.fendafen.zzss480.widget.scrollview.ReboundScrollView) bindings[7]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[52]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.FrameLayout) bindings[35]
            );
        // Marks each included binding as contained by this one. The local ids in onFieldChange
        // follow flag order (0 layoutWxFollow, 1 headerLayout, 2 preCode), not the order of these
        // calls.
        setContainedBinding(this.headerLayout);
        setContainedBinding(this.layoutWxFollow);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.preCode);
        // Slots 2 and 3 had tags from the layout too; clearing them, like slots 0 and 1, leaves
        // only the tag setRootTag places on root.
        this.rlPreCode.setTag(null);
        this.rlWxFollow.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3 (0x8) is set. Bits 0 to 2 record changes reported by included
                // bindings, while the includes themselves are invalidated directly on the next
                // lines.
                mDirtyFlags = 0x8L;
        }
        headerLayout.invalidateAll();
        preCode.invalidateAll();
        layoutWxFollow.invalidateAll();
        // requestRebind comes last, so the scheduled pass finds this binding and all three
        // includes already marked dirty.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding makes this one pending too, so a caller only needs
        // to poll the outer binding.
        if (headerLayout.hasPendingBindings()) {
            return true;
        }
        if (preCode.hasPendingBindings()) {
            return true;
        }
        if (layoutWxFollow.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId without storing anything.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to all three included bindings so they follow this page's
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerLayout.setLifecycleOwner(lifecycleOwner);
        preCode.setLifecycleOwner(lifecycleOwner);
        layoutWxFollow.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the nested binding, and each handler casts object back to that
        // binding's type.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutWxFollow((com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding) object, fieldId);
            case 1 :
                return onChangeHeaderLayout((com.fendafen.zzss480.databinding.ViewPage4HeaderBinding) object, fieldId);
            case 2 :
                return onChangePreCode((com.fendafen.zzss480.databinding.ViewPage4PreCodeViewBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 means the whole included binding changed
    private boolean onChangeHeaderLayout(com.fendafen.zzss480.databinding.ViewPage4HeaderBinding HeaderLayout, int fieldId) {
        // Only fieldId 0 sets bit 0x2 and returns true to request a rebind; any other id falls
        // through to false. For example, flags at 0 become 0x2 here, hasPendingBindings turns
        // true, and the next executeBindings resets them to 0.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayoutWxFollow(com.fendafen.zzss480.databinding.ViewWxFollowLayoutBinding LayoutWxFollow, int fieldId) {
        // Same pattern as the header handler, using bit 0x1.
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
    private boolean onChangePreCode(com.fendafen.zzss480.databinding.ViewPage4PreCodeViewBinding PreCode, int fieldId) {
        // Same pattern again, using bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are reset before the nested passes run, so a change reported during them sets a
        // fresh bit instead of being wiped by this reset.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending pass in order: header, pre-code,
        // then the follow layout.
        executeBindingsOn(headerLayout);
        executeBindingsOn(preCode);
        executeBindingsOn(layoutWxFollow);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutWxFollow
        flag 1 (0x2L): headerLayout
        flag 2 (0x4L): preCode
        flag 3 (0x8L): null
    flag mapping end*/
}
