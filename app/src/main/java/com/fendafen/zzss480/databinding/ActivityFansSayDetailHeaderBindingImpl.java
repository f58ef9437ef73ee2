/*
 * Concrete binding for the fans say detail header. It fills nineteen slots, wraps the included
 * goods layout in its own binding, and keeps that child in step with this parent. A two-bit dirty
 * flag records whether the whole binding was invalidated or the child reported a change.
 * Invalidation, pending checks, the lifecycle owner and binding runs are each passed on to
 * goodsLayout, so the child never falls behind the parent.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.pixelcan.inkpageindicator.InkPageIndicator;
import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public class ActivityFansSayDetailHeaderBindingImpl extends ActivityFansSayDetailHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        // Declares that the root, slot 0, includes post_detail_goods_item_layout, and that its
        // binding goes into slot 1. That is why slot 1 holds a binding object rather than a view.
        sIncludes.setIncludes(0, new String[]{"post_detail_goods_item_layout"}, new int[]{1}, new int[]{R.layout.post_detail_goods_item_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlViewPager, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
        sViewsWithIds.put(R.id.tvImageIndex, 4);
        sViewsWithIds.put(R.id.bezierBannerDot, 5);
        sViewsWithIds.put(R.id.viewSpaceUserInfo, 6);
        sViewsWithIds.put(R.id.llUserInfo, 7);
        sViewsWithIds.put(R.id.userPic, 8);
        sViewsWithIds.put(R.id.level, 9);
        sViewsWithIds.put(R.id.userName, 10);
        sViewsWithIds.put(R.id.createTime, 11);
        sViewsWithIds.put(R.id.llFollow, 12);
        sViewsWithIds.put(R.id.ivFollow, 13);
        sViewsWithIds.put(R.id.tvFollow, 14);
        sViewsWithIds.put(R.id.viewNoPicsSpace, 15);
        sViewsWithIds.put(R.id.tvContent, 16);
        sViewsWithIds.put(R.id.ivLikeIcon, 17);
        sViewsWithIds.put(R.id.tv_comment_like_num, 18);
    }

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bit 0x1 marks a change reported by goodsLayout, and bit 0x2 marks a full invalidation. The
     * field starts with every bit set until the constructor's invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1L;

    public ActivityFansSayDetailHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private ActivityFansSayDetailHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 local field, the goodsLayout binding. The other arguments follow the parent's
        // field order, so bindings[5], the indicator, is the first view argument.
        super(bindingComponent, root, 1
                , (InkPageIndicator) bindings[5]
                , (TextView) bindings[11]
                , (PostDetailGoodsItemLayoutBinding) bindings[1]
                , (ImageView) bindings[13]
                , (ImageView) bindings[17]
                , (ImageView) bindings[9]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[7]
                , (RelativeLayout) bindings[2]
                , (TextView) bindings[18]
                , (TextView) bindings[16]
                , (TextView) bindings[14]
                , (TextView) bindings[4]
                , (TextView) bindings[10]
                , (ImageView) bindings[8]
                , (View) bindings[15]
                , (View) bindings[6]
                , (ViewPager) bindings[3]
        );
        // Links the child to this binding, so the child's rebind requests are routed here and run
        // as part of this binding's pass.
        setContainedBinding(this.goodsLayout);
        mboundView0 = (LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending 0x1 bit is replaced by 0x2; either way,
            // executeBindings runs the child.
            mDirtyFlags = 2;
        }
        // Marks the child dirty first, so the later executeBindingsOn(goodsLayout) call finds work
        // to do in it too.
        goodsLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while goodsLayout has some; for example, flags
        // of 0 with a dirty child return true.
        if (goodsLayout.hasPendingBindings()) {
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
        // Gives the child the same owner, so LiveData bound inside the included layout follows the
        // same lifecycle.
        goodsLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the goodsLayout binding. Any other id is ignored and reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeGoodsLayout((PostDetailGoodsItemLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeGoodsLayout(PostDetailGoodsItemLayoutBinding GoodsLayout, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    // An _all notification from the child sets bit 0x1; for example, flags of 0
                    // become 1, so hasPendingBindings turns true. Returning true makes the base
                    // class request a rebind.
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        // The flags are cleared before the child runs, so a change the child reports during that
        // run sets a fresh bit instead of being wiped.
        executeBindingsOn(goodsLayout);
    }

}
