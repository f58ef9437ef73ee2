/*
 * Binds the func-area LinearLayout to its twelve ID-mapped child views and passes them to the
 * abstract binding in that class's parameter order. Construction maps the tree once with
 * mapBindings, tags the root with this binding and requests a first rebind. With no variables and
 * no observed fields, setVariable stores nothing and executeBindings only resets the dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewPage1FuncAreaBindingImpl extends ViewPage1FuncAreaBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots follow the order the IDs are put below: the homeRwzx group takes 1 to 3, homeXtsc 4 to
     * 6, homeYjzp 7 to 9 and homeMrqd 10 to 12. Slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.homeRwzx, 1);
        sViewsWithIds.put(R.id.homeRwzxIcon, 2);
        sViewsWithIds.put(R.id.homeRwzxName, 3);
        sViewsWithIds.put(R.id.homeXtsc, 4);
        sViewsWithIds.put(R.id.homeXtscIcon, 5);
        sViewsWithIds.put(R.id.homeXtscName, 6);
        sViewsWithIds.put(R.id.homeYjzp, 7);
        sViewsWithIds.put(R.id.homeYjzpIcon, 8);
        sViewsWithIds.put(R.id.homeYjzpName, 9);
        sViewsWithIds.put(R.id.homeMrqd, 10);
        sViewsWithIds.put(R.id.homeMrqdIcon, 11);
        sViewsWithIds.put(R.id.homeMrqdName, 12);
    }
    // all bindings start dirty until the first executeBindings
    private long mDirtyFlags = -1L;
    private final LinearLayout rootView;

    public ViewPage1FuncAreaBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 13 slots: the root plus the twelve mapped IDs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ViewPage1FuncAreaBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The homeMrqd group is passed first even though it sits in slots 10 to 12, because the
        // superclass takes its views alphabetically. A slot mix-up here would cast the wrong view
        // or throw ClassCastException.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[10]
            , (ImageView) bindings[11]
            , (TextView) bindings[12]
            , (LinearLayout) bindings[1]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (LinearLayout) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[6]
            , (LinearLayout) bindings[7]
            , (ImageView) bindings[8]
            , (TextView) bindings[9]
            );
        this.rootView = (LinearLayout) bindings[0];
        // The root's tag is no longer needed once mapping is done. setRootTag then attaches this
        // binding to it.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial -1 with a single dirty bit, so hasPendingBindings stays
                // true until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Accepts any variable ID and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the count is 0), so there is never a change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to write into the views, so clearing the flags is the whole
            // rebind.
            mDirtyFlags = 0;
        }
    }
}
