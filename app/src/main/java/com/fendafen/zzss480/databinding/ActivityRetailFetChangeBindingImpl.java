/*
 * Concrete binding for activity_retail_fet_change that resolves views and binds no variables. The
 * public constructor has ViewDataBinding.mapBindings walk the inflated tree into a 13-slot array:
 * slot 0 is the root, and slots 1 to 12 are the ids listed in sViewsWithIds. The private
 * constructor then casts each slot into the superclass parameter order. mDirtyFlags is the shared
 * state: invalidateAll sets it to 1 and schedules a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether that reset has happened yet.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class ActivityRetailFetChangeBindingImpl extends ActivityRetailFetChangeBinding {

    private static final IncludedLayouts sIncludes;

    private static final SparseIntArray sViewsWithIds;

    /**
     * Starts with every bit set, so the binding counts as pending even before invalidateAll runs.
     * All reads and writes take the lock on this.
     */
    private long mDirtyFlags = -1L;

    private final RelativeLayout mboundView0;

    static {
        sIncludes = null;
        // Each id maps to its slot in the bindings array, for example R.id.cancel to 9, which is
        // why the constructor reads cancel from bindings[9]. Any change here must be mirrored in
        // the casts below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.searchLayout, 2);
        sViewsWithIds.put(R.id.changeLayout, 3);
        sViewsWithIds.put(R.id.cityName, 4);
        sViewsWithIds.put(R.id.changeIcon, 5);
        sViewsWithIds.put(R.id.ivSearch, 6);
        sViewsWithIds.put(R.id.evSearch, 7);
        sViewsWithIds.put(R.id.ivClear, 8);
        sViewsWithIds.put(R.id.cancel, 9);
        sViewsWithIds.put(R.id.line, 10);
        sViewsWithIds.put(R.id.fetRecyclerView, 11);
        sViewsWithIds.put(R.id.emptyView, 12);
    }

    public ActivityRetailFetChangeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 covers the root at slot 0 plus the twelve mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityRetailFetChangeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[9]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[4]
            , (EmptyView) bindings[12]
            , (EditText) bindings[7]
            , (BaseRecyclerView) bindings[11]
            , (ActivityHeader) bindings[1]
            , (ImageView) bindings[8]
            , (ImageView) bindings[6]
            , (View) bindings[10]
            , (LinearLayout) bindings[2]
            );
        // The root is not among the id-mapped views and no public field names it, so it is kept
        // privately.
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can later find it from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks work as pending. requestRebind is called after the lock
                // is released.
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
    public boolean setVariable(int variableId, Object variable) {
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
            // There are no variables or expressions to push into views, so a pass only clears the
            // pending flag.
            mDirtyFlags = 0;
        }
    }
}
