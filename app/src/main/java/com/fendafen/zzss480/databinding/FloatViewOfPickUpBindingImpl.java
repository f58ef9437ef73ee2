/*
 * Binds the pick-up float view layout, which has eight views with ids plus the root LinearLayout.
 * Static setup maps each id to an array index from 1 to 8. The public constructor has mapBindings
 * fill a nine-slot array from the view tree. The private constructor casts slots 1 to 8 to their
 * view types, hands them to the superclass in index order and keeps slot 0 as the root.
 * invalidateAll then marks the binding dirty, and executeBindings only clears that flag because no
 * values are bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class FloatViewOfPickUpBindingImpl extends FloatViewOfPickUpBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Index 0 is reserved for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btnRight, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.ivIcon, 3);
        sViewsWithIds.put(R.id.ivIconOuting, 4);
        sViewsWithIds.put(R.id.parentView, 5);
        sViewsWithIds.put(R.id.rlOuting, 6);
        sViewsWithIds.put(R.id.tvContent, 7);
        // The highest index, 8, sets the array size used below.
        sViewsWithIds.put(R.id.tvStatus, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public FloatViewOfPickUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots hold the root plus the eight views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FloatViewOfPickUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow index order from 1 to 8. For example, ivClose maps to 2, so bindings[2]
        // arrives as the second view, an ImageView. Each cast throws a ClassCastException if the
        // layout's view under that id has another type, such as parentView not being a CardView.
        super(bindingComponent, root, 0
            , (Button) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (CardView) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextView) bindings[7]
            , (TextView) bindings[8]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending after construction.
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
            // Clearing the flag is the entire bind for this layout.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
