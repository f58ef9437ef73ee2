/*
 * Concrete binding for the quna_request_finish layout, which binds no expressions. The constructor
 * locates the root and twelve id-bearing views, hands them to the parent's fields, and marks the
 * binding dirty. The rebind cycle tracks one dirty bit: invalidateAll sets it and asks for a
 * rebind, hasPendingBindings reports it, and executeBindings clears it without touching any view.
 * After construction, every change and check of mDirtyFlags runs under the instance lock, so the
 * bit can be set and cleared from different threads.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class QunaRequestFinishBindingImpl extends QunaRequestFinishBinding {

    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry, so
     * 13 slots cover the root plus 12 views. For example, R.id.code maps to 5, and bindings[5]
     * becomes the code field.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.scrollView, 2);
        sViewsWithIds.put(R.id.finish_img, 3);
        sViewsWithIds.put(R.id.freeNum, 4);
        sViewsWithIds.put(R.id.code, 5);
        sViewsWithIds.put(R.id.advice, 6);
        sViewsWithIds.put(R.id.shareTitle, 7);
        sViewsWithIds.put(R.id.shareContent, 8);
        sViewsWithIds.put(R.id.finish_share_0, 9);
        sViewsWithIds.put(R.id.finish_share_2, 10);
        sViewsWithIds.put(R.id.btn_left, 11);
        sViewsWithIds.put(R.id.btn_right, 12);
    }
    // bit 0: full rebind requested
    private long mDirtyFlags = -1L;
    private final LinearLayout mboundView0;

    public QunaRequestFinishBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the tree under root and fills a 13-element array using sViewsWithIds.
        // sIncludes is null because this layout includes nothing.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private QunaRequestFinishBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable object is watched, which is why onFieldChange has
        // no cases.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[6]
            , (RoundButton) bindings[11]
            , (RoundButton) bindings[12]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[10]
            , (TextView) bindings[4]
            , (ActivityHeader) bindings[1]
            , (MyScrollView) bindings[2]
            , (LinearLayout) bindings[8]
            , (BoldTextView) bindings[7]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root view.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind call on the same view can return
        // it.
        setRootTag(root);
        // Sets the dirty bit so that one rebind pass is scheduled after creation.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
