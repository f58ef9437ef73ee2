/*
 * Concrete binding for view_page_1. It locates every view and included layout in one pass over the
 * inflated tree, then hands them to the base constructor. Two static tables drive that pass:
 * sIncludes says which container holds which included layout, and sViewsWithIds maps view ids to
 * slots in a 42-entry array. After construction the class only coordinates its eleven nested
 * bindings, forwarding invalidation, pending checks, the lifecycle owner and execution to each. A
 * full invalidation reported by a child sets one bit in mDirtyFlags, and executeBindings runs
 * executeBindingsOn for every child.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.BR;
import com.fendafen.zzss480.R;

public class ViewPage1BindingImpl extends ViewPage1Binding {

    /**
     * Both tables share one array layout of 42 slots. Slot 0 is the root, slots 1 to 11 are
     * containers found by tag, 12 to 22 are included bindings, and 23 to 41 are views found by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the same 42 slots that mapBindings fills, so any parent slot can be used as an
        // index.
        sIncludes = new ViewDataBinding.IncludedLayouts(42);
        // Each entry reads: the container in slot 1 holds view_page_1_banner_view, whose binding
        // goes into slot 12, and the constructor later casts bindings[12] to bannerView.
        sIncludes.setIncludes(1, 
            new String[] {"view_page_1_banner_view"},
            new int[] {12},
            new int[] {R.layout.view_page_1_banner_view});
        sIncludes.setIncludes(2, 
            new String[] {"view_page_1_hot_news_view"},
            new int[] {13},
            new int[] {R.layout.view_page_1_hot_news_view});
        sIncludes.setIncludes(3, 
            new String[] {"view_page_1_h5_area"},
            new int[] {14},
            new int[] {R.layout.view_page_1_h5_area});
        sIncludes.setIncludes(4, 
            new String[] {"view_page_1_func_area"},
            new int[] {15},
            new int[] {R.layout.view_page_1_func_area});
        sIncludes.setIncludes(5, 
            new String[] {"view_page_1_taste_new_view"},
            new int[] {16},
            new int[] {R.layout.view_page_1_taste_new_view});
        sIncludes.setIncludes(6, 
            new String[] {"view_page_1_pre_code_view"},
            new int[] {17},
            new int[] {R.layout.view_page_1_pre_code_view});
        sIncludes.setIncludes(7, 
            new String[] {"view_page_1_min_banner_view"},
            new int[] {18},
            new int[] {R.layout.view_page_1_min_banner_view});
        sIncludes.setIncludes(8, 
            new String[] {"view_page_1_brand_list_view"},
            new int[] {19},
            new int[] {R.layout.view_page_1_brand_list_view});
        sIncludes.setIncludes(9, 
            new String[] {"view_page_1_splash_goods"},
            new int[] {20},
            new int[] {R.layout.view_page_1_splash_goods});
        // Slot 10 includes view_page_1_h5_area a second time, the same layout as slot 3. Its
        // binding lands in slot 21 and becomes h5AreaOut, while slot 14 becomes h5Area.
        sIncludes.setIncludes(10, 
            new String[] {"view_page_1_h5_area"},
            new int[] {21},
            new int[] {R.layout.view_page_1_h5_area});
        sIncludes.setIncludes(11, 
            new String[] {"view_page_1_search_bar_top"},
            new int[] {22},
            new int[] {R.layout.view_page_1_search_bar_top});
        // Views with these ids are placed by id rather than by tag. For example, R.id.appBarLayout
        // goes to slot 29, which the constructor casts to appBarLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_top_bg, 23);
        sViewsWithIds.put(R.id.parentView, 24);
        sViewsWithIds.put(R.id.errorLayout, 25);
        sViewsWithIds.put(R.id.viewTopSpace, 26);
        sViewsWithIds.put(R.id.superSwipeRefreshLayout, 27);
        sViewsWithIds.put(R.id.coordinatorLayout, 28);
        sViewsWithIds.put(R.id.appBarLayout, 29);
        sViewsWithIds.put(R.id.collapsing_toolbar_layout, 30);
        sViewsWithIds.put(R.id.rlAreaNewUser, 31);
        sViewsWithIds.put(R.id.ivAreaNewUser, 32);
        sViewsWithIds.put(R.id.functionBg, 33);
        sViewsWithIds.put(R.id.nestedScrollView, 34);
        sViewsWithIds.put(R.id.viewPager, 35);
        sViewsWithIds.put(R.id.ivOutHomeTopBarBg, 36);
        sViewsWithIds.put(R.id.viewHomeTopBar, 37);
        sViewsWithIds.put(R.id.floatCart, 38);
        sViewsWithIds.put(R.id.ivAppGuide, 39);
        sViewsWithIds.put(R.id.ivCertificateFloat, 40);
        sViewsWithIds.put(R.id.ivPublish, 41);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * All 64 bits start set, so hasPendingBindings reports true until the first executeBindings
     * clears them. Bits 0 to 10 track the eleven children, and bit 11 (0x800) is what
     * invalidateAll sets.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the view tree under root once and fills an Object[42] using the two static
     * tables. The private constructor then unpacks that array.
     */
    public ViewPage1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 42, sIncludes, sViewsWithIds));
    }
    /**
     * Taking the filled array as a parameter lets the base constructor call, which must come
     * first, read its entries; the public constructor builds the array inside its this(...) call.
     */
    private ViewPage1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 11 is the number of observed local fields, one per nested binding, matching ids 0 to 10
        // in onFieldChange. Arguments follow the base constructor's parameter order, and each cast
        // picks the slot holding that view: rlAreaBanner takes bindings[1], bannerView takes
        // bindings[12] and appBarLayout takes bindings[29].
        super(bindingComponent, root, 11
            , (com.google.android.material.appbar.AppBarLayout) bindings[29]
            , (com.fendafen.zzss480.databinding.ViewPage1BannerViewBinding) bindings[12]
            , (com.fendafen.zzss480.databinding.ViewPage1BrandListViewBinding) bindings[19]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[30]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[28]
            , (com.fendafen.zzss480.widget.errorview.CustomErrorView) bindings[25]
            , (android.widget.RelativeLayout) bindings[38]
            , (com.fendafen.zzss480.databinding.ViewPage1FuncAreaBinding) bindings[15]
            , (android.widget.ImageView) bindings[33]
            , (com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding) bindings[14]
            , (com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding) bindings[21]
            , (com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBinding) bindings[13]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[23]
            , (com.fendafen.zzss480.databinding.ViewPage1MinBannerViewBinding) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[34]
            , (com.fendafen.zzss480.databinding.ViewPage1SearchBarTopBinding) bindings[22]
            , (android.widget.RelativeLayout) bindings[24]
            , (com.fendafen.zzss480.databinding.ViewPage1PreCodeViewBinding) bindings[17]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[31]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[11]
            , (com.fendafen.zzss480.databinding.ViewPage1SplashGoodsBinding) bindings[20]
            , (com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout) bindings[27]
            , (com.fendafen.zzss480.databinding.ViewPage1TasteNewViewBinding) bindings[16]
            , (android.view.View) bindings[37]
            , (androidx.viewpager.widget.ViewPager) bindings[35]
            , (android.view.View) bindings[26]
            );
        // Marks this binding as the container of each nested binding, so a rebind that a child
        // requests is forwarded to this parent's requestRebind instead of being scheduled on its
        // own.
        setContainedBinding(this.bannerView);
        setContainedBinding(this.brandListView);
        setContainedBinding(this.functionArea);
        setContainedBinding(this.h5Area);
        setContainedBinding(this.h5AreaOut);
        setContainedBinding(this.hotNewsArea);
        // Slot 0 is the root RelativeLayout, kept privately because no public field exposes it.
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root and the containers in slots 1 to 11 were found by their tags during mapping.
        // Clearing those tags here leaves them unused afterwards.
        this.mboundView0.setTag(null);
        setContainedBinding(this.minBanner);
        setContainedBinding(this.outSearchBar);
        setContainedBinding(this.preCode);
        this.rlAreaBanner.setTag(null);
        this.rlAreaFunction.setTag(null);
        this.rlAreaH5Act.setTag(null);
        this.rlAreaH5ActOut.setTag(null);
        this.rlAreaHotNews.setTag(null);
        this.rlBrandList.setTag(null);
        this.rlMinBanner.setTag(null);
        this.rlPreCode.setTag(null);
        this.rlSplash.setTag(null);
        this.rlTasteNew.setTag(null);
        this.rlTopBar.setTag(null);
        setContainedBinding(this.splashArea);
        setContainedBinding(this.tasteNew);
        // Associates this binding with root, so the library can return this same instance for that
        // view later rather than building another.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind pass for this binding and all its
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every access to mDirtyFlags holds this object's lock, so the |= updates in the onChange
        // handlers cannot interleave with the resets here or in executeBindings.
        synchronized(this) {
                // 0x800 is bit 11, outside the eleven child bits, so it marks the parent dirty
                // without naming any child.
                mDirtyFlags = 0x800L;
        }
        // Children are invalidated in include-slot order, 12 to 22. Because of
        // setContainedBinding, their own rebind requests are forwarded to this parent.
        bannerView.invalidateAll();
        hotNewsArea.invalidateAll();
        h5Area.invalidateAll();
        functionArea.invalidateAll();
        tasteNew.invalidateAll();
        preCode.invalidateAll();
        minBanner.invalidateAll();
        brandListView.invalidateAll();
        splashArea.invalidateAll();
        h5AreaOut.invalidateAll();
        outSearchBar.invalidateAll();
        requestRebind();
    }

    /**
     * Reports whether this binding or any child has unapplied changes. It checks its own flags
     * under the lock first, then each child in order, stopping at the first one pending. Right
     * after invalidateAll, mDirtyFlags is 0x800, so it returns true without asking any child.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bannerView.hasPendingBindings()) {
            return true;
        }
        if (hotNewsArea.hasPendingBindings()) {
            return true;
        }
        if (h5Area.hasPendingBindings()) {
            return true;
        }
        if (functionArea.hasPendingBindings()) {
            return true;
        }
        if (tasteNew.hasPendingBindings()) {
            return true;
        }
        if (preCode.hasPendingBindings()) {
            return true;
        }
        if (minBanner.hasPendingBindings()) {
            return true;
        }
        if (brandListView.hasPendingBindings()) {
            return true;
        }
        if (splashArea.hasPendingBindings()) {
            return true;
        }
        if (h5AreaOut.hasPendingBindings()) {
            return true;
        }
        if (outSearchBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Stores nothing and returns true for every variableId.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner to every nested binding as well as to the base class, so observers inside
     * each included layout follow the same lifecycle. A child left off this list would not receive
     * this owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bannerView.setLifecycleOwner(lifecycleOwner);
        hotNewsArea.setLifecycleOwner(lifecycleOwner);
        h5Area.setLifecycleOwner(lifecycleOwner);
        functionArea.setLifecycleOwner(lifecycleOwner);
        tasteNew.setLifecycleOwner(lifecycleOwner);
        preCode.setLifecycleOwner(lifecycleOwner);
        minBanner.setLifecycleOwner(lifecycleOwner);
        brandListView.setLifecycleOwner(lifecycleOwner);
        splashArea.setLifecycleOwner(lifecycleOwner);
        h5AreaOut.setLifecycleOwner(lifecycleOwner);
        outSearchBar.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by local field id to the handler for that child. An id outside 0 to 10 returns
     * false, so no rebind is requested.
     */
    @Override
    // Field 0: hotNewsArea
    // Field 1: functionArea
    // Field 2: brandListView
    // Field 3: preCode
    // Field 4: h5AreaOut
    // Field 5: minBanner
    // Field 6: outSearchBar
    // Field 7: h5Area
    // Field 8: splashArea
    // Field 9: bannerView
    // Field 10: tasteNew
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeHotNewsArea((com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBinding) object, fieldId);
            case 1 :
                return onChangeFunctionArea((com.fendafen.zzss480.databinding.ViewPage1FuncAreaBinding) object, fieldId);
            case 2 :
                return onChangeBrandListView((com.fendafen.zzss480.databinding.ViewPage1BrandListViewBinding) object, fieldId);
            case 3 :
                return onChangePreCode((com.fendafen.zzss480.databinding.ViewPage1PreCodeViewBinding) object, fieldId);
            case 4 :
                return onChangeH5AreaOut((com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding) object, fieldId);
            case 5 :
                return onChangeMinBanner((com.fendafen.zzss480.databinding.ViewPage1MinBannerViewBinding) object, fieldId);
            case 6 :
                return onChangeOutSearchBar((com.fendafen.zzss480.databinding.ViewPage1SearchBarTopBinding) object, fieldId);
            case 7 :
                return onChangeH5Area((com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding) object, fieldId);
            case 8 :
                return onChangeSplashArea((com.fendafen.zzss480.databinding.ViewPage1SplashGoodsBinding) object, fieldId);
            case 9 :
                return onChangeBannerView((com.fendafen.zzss480.databinding.ViewPage1BannerViewBinding) object, fieldId);
            case 10 :
                return onChangeTasteNew((com.fendafen.zzss480.databinding.ViewPage1TasteNewViewBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Every onChange handler follows one rule: only BR._all, meaning the whole child was
     * invalidated, sets that child's bit and returns true to request a rebind. Any specific
     * property id returns false. The bit is 1 shifted left by the field id: hotNewsArea at id 0
     * sets 0x1, and tasteNew at id 10 sets 0x400.
     */
    private boolean onChangeHotNewsArea(com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBinding HotNewsArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFunctionArea(com.fendafen.zzss480.databinding.ViewPage1FuncAreaBinding FunctionArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBrandListView(com.fendafen.zzss480.databinding.ViewPage1BrandListViewBinding BrandListView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePreCode(com.fendafen.zzss480.databinding.ViewPage1PreCodeViewBinding PreCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeH5AreaOut(com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding H5AreaOut, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMinBanner(com.fendafen.zzss480.databinding.ViewPage1MinBannerViewBinding MinBanner, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOutSearchBar(com.fendafen.zzss480.databinding.ViewPage1SearchBarTopBinding OutSearchBar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeH5Area(com.fendafen.zzss480.databinding.ViewPage1H5AreaBinding H5Area, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSplashArea(com.fendafen.zzss480.databinding.ViewPage1SplashGoodsBinding SplashArea, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBannerView(com.fendafen.zzss480.databinding.ViewPage1BannerViewBinding BannerView, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTasteNew(com.fendafen.zzss480.databinding.ViewPage1TasteNewViewBinding TasteNew, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared before the children run, so a bit set during the pass stays for the
     * next pass instead of being wiped afterwards. The parent has no expressions of its own, so a
     * pass only runs each child's pending bindings.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Children run in include-slot order, 12 to 22, the same order used by invalidateAll,
        // hasPendingBindings and setLifecycleOwner.
        androidx.databinding.ViewDataBinding.executeBindingsOn(bannerView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(hotNewsArea);
        androidx.databinding.ViewDataBinding.executeBindingsOn(h5Area);
        androidx.databinding.ViewDataBinding.executeBindingsOn(functionArea);
        androidx.databinding.ViewDataBinding.executeBindingsOn(tasteNew);
        androidx.databinding.ViewDataBinding.executeBindingsOn(preCode);
        androidx.databinding.ViewDataBinding.executeBindingsOn(minBanner);
        androidx.databinding.ViewDataBinding.executeBindingsOn(brandListView);
        androidx.databinding.ViewDataBinding.executeBindingsOn(splashArea);
        androidx.databinding.ViewDataBinding.executeBindingsOn(h5AreaOut);
        androidx.databinding.ViewDataBinding.executeBindingsOn(outSearchBar);
    }
}
