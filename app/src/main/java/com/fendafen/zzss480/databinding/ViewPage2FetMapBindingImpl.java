/*
 * Binds the map page layout. mapBindings walks the inflated view tree once and fills an eight-slot
 * array: slot 0 is the root RelativeLayout, and slots 1 to 7 are the views whose ids sViewsWithIds
 * lists. The private constructor casts those slots and hands them to the superclass as typed
 * fields. The layout has no variables or observed fields, so the remaining methods only track
 * whether a rebind was requested, and executeBindings clears that flag without touching any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.baidu.mapapi.map.MapView;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewPage2FetMapBindingImpl extends ViewPage2FetMapBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example R.id.btnOpenMaps goes
        // to slot 7, which the private constructor casts to RoundButton. The slot count passed to
        // mapBindings, 8, has to stay one more than the highest slot here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.mapView, 2);
        sViewsWithIds.put(R.id.toCenter, 3);
        sViewsWithIds.put(R.id.cardFetInfo, 4);
        sViewsWithIds.put(R.id.name, 5);
        sViewsWithIds.put(R.id.address, 6);
        sViewsWithIds.put(R.id.btnOpenMaps, 7);
    }

    public ViewPage2FetMapBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewPage2FetMapBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // localFieldCount 0 means nothing in this layout is observed, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0
            , (TextView) bindings[6]
            , (RoundButton) bindings[7]
            , (CardView) bindings[4]
            , (ActivityHeader) bindings[1]
            , (MapView) bindings[2]
            , (BoldTextView) bindings[5]
            , (Button) bindings[3]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to place the root view, so it reads as an ordinary view
        // afterwards.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so the first requested rebind sees a fully built
        // binding; it replaces the all-ones initial flag value with 0x1.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for every variableId and stores nothing.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing the flags under the same lock invalidateAll uses means a request
            // arriving afterwards sets a fresh flag instead of being wiped; hasPendingBindings
            // then reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
