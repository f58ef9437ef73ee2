/*
 * Concrete binding for quna_qr_code_of_market: it walks the inflated view tree once to fill a
 * 14-slot array and hands the typed entries to the abstract parent. After that it keeps a bitmask
 * of pending work. The layout declares no variables or expressions of its own, so each rebind only
 * forwards to the three included bindings, qrCodeArea, llFetInfo and goodsInfo, in that order. A
 * change reported by one of those children sets one bit, invalidateAll sets a fourth, and
 * executeBindings clears the mask before running the children.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.youth.banner.Banner;

public class QunaQrCodeOfMarketBindingImpl extends QunaQrCodeOfMarketBinding {

    /**
     * For each slot that contains an include, records which layout is included there and which
     * array slot receives its binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots for views that are located by id rather than by binding tag.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // 14 matches the slot count passed to mapBindings. setIncludes(2, ..., {4}, ...) means the
        // layout included inside the view at slot 2 (rlCard) yields a binding stored at slot 4,
        // which the constructor casts to QunaRequestQrCodeOfMarketTabLeftBinding; likewise slot 1
        // feeds slot 6 and slot 3 feeds slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(2, new String[]{"quna_request_qr_code_of_market_tab_left"}, new int[]{4}, new int[]{R.layout.quna_request_qr_code_of_market_tab_left});
        sIncludes.setIncludes(1, new String[]{"quna_qr_code_of_market_goods_info"}, new int[]{6}, new int[]{R.layout.quna_qr_code_of_market_goods_info});
        sIncludes.setIncludes(3, new String[]{"quna_qr_code_of_market_fet_info"}, new int[]{5}, new int[]{R.layout.quna_qr_code_of_market_fet_info});
        sViewsWithIds = new SparseIntArray();
        // Slots 7 to 13 hold views found by id; together with 0 to 3 for tagged views and 4 to 6
        // for included bindings, all 14 slots are used.
        sViewsWithIds.put(R.id.topSpace, 7);
        sViewsWithIds.put(R.id.header, 8);
        sViewsWithIds.put(R.id.tvLeaveTime, 9);
        sViewsWithIds.put(R.id.bannerBox, 10);
        sViewsWithIds.put(R.id.banner, 11);
        sViewsWithIds.put(R.id.paySuccessTips, 12);
        sViewsWithIds.put(R.id.tvPaySuccessTips, 13);
    }

    public QunaQrCodeOfMarketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings has to run before the private constructor because super() needs the filled
        // array; delegating through this() is what lets it run first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private QunaQrCodeOfMarketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per included binding, which matches cases 0 to 2 in onFieldChange.
        // Each index here must stay in step with sIncludes and sViewsWithIds, or the wrong object
        // reaches a cast.
        super(bindingComponent, root, 3
            , (Banner) bindings[11]
            , (SquareLayoutMini) bindings[10]
            , (QunaQrCodeOfMarketGoodsInfoBinding) bindings[6]
            , (ActivityHeader) bindings[8]
            , (QunaQrCodeOfMarketFetInfoBinding) bindings[5]
            , (RoundWaveLayout) bindings[12]
            , (QunaRequestQrCodeOfMarketTabLeftBinding) bindings[4]
            , (LinearLayout) bindings[2]
            , (LinearLayout) bindings[3]
            , (View) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[13]
        );
        // Slots 0 and 1 have no public field; they are held here only so their tags can be
        // cleared.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapping used to locate this view, now that the view is resolved; the
        // same is done for mboundView1, rlCard and rlMachineInfo.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlCard.setTag(null);
        this.rlMachineInfo.setTag(null);
        // Stores this binding on root so DataBindingUtil.getBinding(root) can find it later.
        setRootTag(root);
        // Marks everything pending so the first executeBindings runs even though no field has
        // changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: any child bits are dropped because each child is invalidated
                // directly below.
                mDirtyFlags = 0x8L;
        }
        qrCodeArea.invalidateAll();
        llFetInfo.invalidateAll();
        goodsInfo.invalidateAll();
        // Schedules executeBindings instead of running it now.
        requestRebind();
    }

    /**
     * Checks its own mask first, then each child in order, and stops at the first one pending;
     * e.g. with a zero mask and only goodsInfo pending, it returns true after the third child
     * check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (qrCodeArea.hasPendingBindings()) {
            return true;
        }
        if (llFetInfo.hasPendingBindings()) {
            return true;
        }
        if (goodsInfo.hasPendingBindings()) {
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
        // Forwarded to each included binding so they observe with the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        qrCodeArea.setLifecycleOwner(lifecycleOwner);
        llFetInfo.setLifecycleOwner(lifecycleOwner);
        goodsInfo.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId is the slot an observed child occupies; an id outside 0 to 2 returns false, so
     * no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLlFetInfo((QunaQrCodeOfMarketFetInfoBinding) object, fieldId);
            case 1 :
                return onChangeQrCodeArea((QunaRequestQrCodeOfMarketTabLeftBinding) object, fieldId);
            case 2 :
                return onChangeGoodsInfo((QunaQrCodeOfMarketGoodsInfoBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLlFetInfo(QunaQrCodeOfMarketFetInfoBinding LlFetInfo, int fieldId) {
        // Only fieldId 0 counts; e.g. an empty mask becomes 0x1 and hasPendingBindings turns true.
        // Any other fieldId leaves the mask alone and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQrCodeArea(QunaRequestQrCodeOfMarketTabLeftBinding QrCodeArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeGoodsInfo(QunaQrCodeOfMarketGoodsInfoBinding GoodsInfo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The mask is read and zeroed under the lock, so a change reported while the children run sets
     * fresh bits for the next pass instead of being lost. Each run executes all three children,
     * whatever bits were set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(qrCodeArea);
        executeBindingsOn(llFetInfo);
        executeBindingsOn(goodsInfo);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): llFetInfo
        flag 1 (0x2L): qrCodeArea
        flag 2 (0x4L): goodsInfo
        flag 3 (0x8L): null
    flag mapping end*/
}
