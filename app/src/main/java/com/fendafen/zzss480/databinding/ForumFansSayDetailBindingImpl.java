/*
 * Binds the forum fans-say detail layout, which has thirteen views with ids plus the root
 * LinearLayout. The static table gives each id an index from 1 to 13, and mapBindings fills a
 * fourteen-slot array from the view tree. The private constructor casts slots 1 to 13 and passes
 * them to the superclass, which stores them in its public fields. Slot 0 stays here as the root.
 * invalidateAll then marks the binding dirty, and executeBindings only clears that flag because
 * the layout has no variables.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ForumFansSayDetailBindingImpl extends ForumFansSayDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices start at 1 because 0 is the root's slot.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back, 1);
        sViewsWithIds.put(R.id.createTime, 2);
        sViewsWithIds.put(R.id.detailsRecyclerView, 3);
        sViewsWithIds.put(R.id.ivFollow, 4);
        sViewsWithIds.put(R.id.level, 5);
        sViewsWithIds.put(R.id.llFollow, 6);
        sViewsWithIds.put(R.id.llTopUserInfo, 7);
        sViewsWithIds.put(R.id.parentView, 8);
        sViewsWithIds.put(R.id.rlTopUserInfo, 9);
        sViewsWithIds.put(R.id.top, 10);
        sViewsWithIds.put(R.id.tvFollow, 11);
        sViewsWithIds.put(R.id.userName, 12);
        // Index 13 is the highest, which gives the size of 14 below.
        sViewsWithIds.put(R.id.userPic, 13);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ForumFansSayDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold the root at index 0 plus the thirteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ForumFansSayDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the index table. For example, R.id.top maps to 10, so bindings[10] is
        // cast to View, becomes the tenth view argument and is stored in top. A type mismatch
        // under any id throws a ClassCastException here.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            , (BaseRecyclerView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[5]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[7]
            , (RelativeLayout) bindings[8]
            , (RelativeLayout) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[12]
            , (ImageView) bindings[13]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's scan tag.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves a rebind pending after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One dirty bit covers the whole binding.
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
            // Any variable id is reported as set, though nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
