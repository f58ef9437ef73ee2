/*
 * Concrete binding for the function view layout, which includes the hot-news layout as a nested
 * binding. mapBindings fills eight slots from an include table and an id table, and the private
 * constructor casts them into the parent's fields, tags the root and marks everything dirty.
 * invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * hotNewsArea after handling this binding.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.ImgTextView;

public class ViewPage1FunctionViewBindingImpl extends ViewPage1FunctionViewBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    static {
        // The view in slot 1 (rlAreaHotNews) holds the include view_page_1_hot_news_view, whose
        // binding goes into slot 2.
        sIncludes.setIncludes(1
            , new String[] {"view_page_1_hot_news_view"}
            , new int[] {2}
            , new int[] {R.layout.view_page_1_hot_news_view});
    }
    /**
     * Ids for slots 3 to 7; slot 0 is the root, and slots 1 and 2 are the include's container and
     * its binding.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llFunctionArea, 3);
        sViewsWithIds.put(R.id.funcTaskCenter, 4);
        sViewsWithIds.put(R.id.funcSignIn, 5);
        sViewsWithIds.put(R.id.funcLuck, 6);
        sViewsWithIds.put(R.id.funcLegsMall, 7);
    }

    public ViewPage1FunctionViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPage1FunctionViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields: field 0 is hotNewsArea, passed from slot
        // 2; slot 0, the root, becomes llCouponCard.
        super(bindingComponent, root, 1
            , (com.fendafen.zzss480.widget.textview.ImgTextView) bindings[7]
            , (com.fendafen.zzss480.widget.textview.ImgTextView) bindings[6]
            , (com.fendafen.zzss480.widget.textview.ImgTextView) bindings[5]
            , (com.fendafen.zzss480.widget.textview.ImgTextView) bindings[4]
            , (com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBinding) bindings[2]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        this.llCouponCard.setTag(null);
        this.rlAreaHotNews.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x2 is the flag mapped to null below and marks a full rebind; 0x1 belongs to
            // hotNewsArea.
            mDirtyFlags = 0x2L;
        }
        // Invalidates the nested binding too, so both are rebuilt on the next pass.
        hotNewsArea.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here even when this binding's flags
        // are zero.
        if (hotNewsArea.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        hotNewsArea.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is hotNewsArea; any other id returns false.
            case 0 :
                return onChangeHotNewsArea((com.fendafen.zzss480.databinding.ViewPage1HotNewsViewBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeHotNewsArea(ViewPage1HotNewsViewBinding HotNewsArea, int fieldId) {
        // field id 0 means every property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Raises the hotNewsArea flag, so flags of 0x2 become 0x3; returning true
                    // reports the change to the base class.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the nested binding's pending work after this binding's flags are cleared; no view
        // of this layout is written.
        ViewDataBinding.executeBindingsOn(hotNewsArea);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): hotNewsArea
        flag 1 (0x2L): null
    flag mapping end*/
}
