/*
 * Concrete binding for activity_layer_header: it finds each view once, hands them to the
 * superclass fields and keeps a dirty flag that the binding runtime checks before rebinding. The
 * public constructor runs mapBindings first. The private constructor then casts each array slot,
 * clears the root's tag, records this binding on the root and marks it dirty. The layout declares
 * no variables or observed fields, so executeBindings only clears the flag and sets no view
 * values.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ActivityLayerHeaderBindingImpl extends ActivityLayerHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is reserved for the root, so
        // the eleven ids fill slots 1 to 11 and mapBindings is asked for 12 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.close_btn, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.center_image, 4);
        sViewsWithIds.put(R.id.moreBox, 5);
        sViewsWithIds.put(R.id.finishBtn, 6);
        sViewsWithIds.put(R.id.menu, 7);
        sViewsWithIds.put(R.id.img, 8);
        sViewsWithIds.put(R.id.share, 9);
        sViewsWithIds.put(R.id.ivRedTipsHead, 10);
        sViewsWithIds.put(R.id.bottom_line, 11);
    }

    public ActivityLayerHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array by these slots; for example, the view
        // with R.id.back_btn lands in bindings[1] and is then passed on as backBtn.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityLayerHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. The casts follow the superclass parameter order,
        // and a view of another type in the layout throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[8]
            , (com.fendafen.zzss480.view.RoundTips) bindings[10]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[3]
            );
        // The root RelativeLayout is slot 0 and becomes the header field; its tag is cleared here,
        // and setRootTag then stores this binding on the root.
        this.header.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first executeBindings pass gets scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a rebind is pending; requestRebind then schedules
                // executeBindings instead of running it inline.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // Clearing the flag under the same lock makes hasPendingBindings report false until
            // the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
