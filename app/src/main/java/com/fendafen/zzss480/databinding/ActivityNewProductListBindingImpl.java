/*
 * Binds the new product list layout, which includes four other layouts, to typed views and nested
 * bindings. sIncludes records which host view holds each include and which slot its binding takes,
 * sViewsWithIds maps 17 ids to slots 9 to 25, and mapBindings fills 26 slots. The four nested
 * bindings are the only observed local fields: onFieldChange routes ids 0 to 3 to handlers that
 * set bits 0x1 to 0x8, and 0x10 marks the whole binding. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to all four children so they refresh along
 * with this binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;

public class ActivityNewProductListBindingImpl extends ActivityNewProductListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Sized 26 to match the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The include inside slot 3 (cast to Toolbar) gets its binding in slot 7, which becomes
        // newProductTopBar.
        sIncludes.setIncludes(3
            , new String[] {"activity_new_product_list_top_bar"}
            , new int[] {7}
            , new int[] {R.layout.activity_new_product_list_top_bar});
        // The same top bar layout included again inside slot 4 (rlNewProductTopBar) lands in slot
        // 8, which becomes outNewProductTopBar.
        sIncludes.setIncludes(4
            , new String[] {"activity_new_product_list_top_bar"}
            , new int[] {8}
            , new int[] {R.layout.activity_new_product_list_top_bar});
        // The hot list include sits inside slot 2 (rlNewProductHotList) and its binding goes in
        // slot 6.
        sIncludes.setIncludes(2
            , new String[] {"activity_new_product_list_hot"}
            , new int[] {6}
            , new int[] {R.layout.activity_new_product_list_hot});
        // The topic include sits inside slot 1 (rlNewProductTopicList) and its binding goes in
        // slot 5.
        sIncludes.setIncludes(1
            , new String[] {"activity_new_product_list_topic"}
            , new int[] {5}
            , new int[] {R.layout.activity_new_product_list_topic});
        // Slots 1 to 4 have no id entry; those views are found by tag, which the constructor then
        // clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.appBarLayout, 9);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 10);
        sViewsWithIds.put(R.id.slTopBarBg, 11);
        sViewsWithIds.put(R.id.viewTopLine, 12);
        sViewsWithIds.put(R.id.slBgTopBannerArea, 13);
        sViewsWithIds.put(R.id.cardViewBannerNewProductTopBox, 14);
        sViewsWithIds.put(R.id.bannerNewProductTop, 15);
        sViewsWithIds.put(R.id.slFirstLook, 16);
        sViewsWithIds.put(R.id.cardViewFirstLook, 17);
        sViewsWithIds.put(R.id.ivNewProductConfigPic, 18);
        sViewsWithIds.put(R.id.llMagicTabLayout, 19);
        sViewsWithIds.put(R.id.magicIndicator, 20);
        sViewsWithIds.put(R.id.NestedScrollView, 21);
        sViewsWithIds.put(R.id.viewPager, 22);
        sViewsWithIds.put(R.id.viewNewProductTopBar, 23);
        sViewsWithIds.put(R.id.floatCart, 24);
        sViewsWithIds.put(R.id.iv_cart, 25);
    }

    public ActivityNewProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 26 slots: root 0, four tagged hosts 1 to 4, four include bindings 5 to 8 and 17 id
        // entries 9 to 25.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 4 gives one tracked field per nested binding, matching the four
        // cases in onFieldChange.
        super(bindingComponent, root, 4
                , (androidx.core.widget.NestedScrollView) bindings[21]
                , (com.google.android.material.appbar.AppBarLayout) bindings[9]
                , (com.youth.banner.Banner) bindings[15]
                , (com.fendafen.zzss480.databinding.ActivityNewProductListHotBinding) bindings[6]
                , (com.fendafen.zzss480.databinding.ActivityNewProductListTopicBinding) bindings[5]
                , (androidx.cardview.widget.CardView) bindings[14]
                , (androidx.cardview.widget.CardView) bindings[17]
                , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
                , (RelativeLayout) bindings[24]
                , (ImageView) bindings[25]
                , (android.widget.ImageView) bindings[18]
                , (LinearLayout) bindings[19]
                , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[20]
                , (com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding) bindings[7]
                , (com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding) bindings[8]
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.RelativeLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[1]
                , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[13]
                , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[16]
                , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[11]
                , (androidx.appcompat.widget.Toolbar) bindings[3]
                , (android.view.View) bindings[23]
                , (androidx.viewpager.widget.ViewPager) bindings[22]
                , (android.view.View) bindings[12]
        );
        // Clears the lookup tags on the root and the four tagged host views so only setRootTag's
        // tag remains.
        this.parentView.setTag(null);
        this.rlNewProductHotList.setTag(null);
        this.rlNewProductTopBar.setTag(null);
        this.rlNewProductTopicList.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the full-rebind bit 0x10, which covers the per-child bits, so they need not
            // survive.
            mDirtyFlags = 0x10L;
        }
        // Children are invalidated too, since marking this binding dirty alone would not refresh
        // views inside the includes.
        cardNewProductTopicList.invalidateAll();
        cardNewProductHotList.invalidateAll();
        newProductTopBar.invalidateAll();
        outNewProductTopBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with no own flags, a child with pending work makes this binding pending.
        if (cardNewProductTopicList.hasPendingBindings()) {
            return true;
        }
        if (cardNewProductHotList.hasPendingBindings()) {
            return true;
        }
        if (newProductTopBar.hasPendingBindings()) {
            return true;
        }
        if (outNewProductTopBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Calls super first and then hands the same owner to every child, so lifecycle-aware data
        // in an included layout observes the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        cardNewProductTopicList.setLifecycleOwner(lifecycleOwner);
        cardNewProductHotList.setLifecycleOwner(lifecycleOwner);
        newProductTopBar.setLifecycleOwner(lifecycleOwner);
        outNewProductTopBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {

        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are 0 hot list, 1 topic list, 2 top bar, 3 outer top bar, which is not
        // the order used in invalidateAll; an unknown id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeCardNewProductHotList((com.fendafen.zzss480.databinding.ActivityNewProductListHotBinding) object, fieldId);
            case 1 :
                return onChangeCardNewProductTopicList((com.fendafen.zzss480.databinding.ActivityNewProductListTopicBinding) object, fieldId);
            case 2 :
                return onChangeNewProductTopBar((com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding) object, fieldId);
            case 3 :
                return onChangeOutNewProductTopBar((com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCardNewProductHotList(com.fendafen.zzss480.databinding.ActivityNewProductListHotBinding CardNewProductHotList, int fieldId) {
        // Only fieldId 0, the data binding id for a whole-object change, marks this binding dirty;
        // any other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCardNewProductTopicList(com.fendafen.zzss480.databinding.ActivityNewProductListTopicBinding CardNewProductTopicList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNewProductTopBar(com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding NewProductTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutNewProductTopBar(com.fendafen.zzss480.databinding.ActivityNewProductListTopBarBinding OutNewProductTopBar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are taken and cleared under the lock but have no expressions to drive;
            // executeBindingsOn then runs each child's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cardNewProductTopicList);
        executeBindingsOn(cardNewProductHotList);
        executeBindingsOn(newProductTopBar);
        executeBindingsOn(outNewProductTopBar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cardNewProductHotList
        flag 1 (0x2L): cardNewProductTopicList
        flag 2 (0x4L): newProductTopBar
        flag 3 (0x8L): outNewProductTopBar
        flag 4 (0x10L): null
    flag mapping end*/
}
