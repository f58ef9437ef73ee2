/*
 * Builds the binding for a goods-evaluation list item by locating seventeen views once and handing
 * them, cast to their widget types, to the superclass fields. The public constructor calls
 * mapBindings with an 18-slot array and the id table from the static block. The private
 * constructor casts slots 1 to 17 in order and keeps slot 0, the root LinearLayout, for itself.
 * After construction the only state is mDirtyFlags, which invalidateAll sets, hasPendingBindings
 * reads and executeBindings clears, all under this object's lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.seekbar.CrabStarView;
import com.ms.square.android.expandabletextview.ExpandableTextView;
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ItemGoodsEvaluateBeanBindingImpl extends ItemGoodsEvaluateBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers follow the alphabetical order of the field names, not the order of views in
        // the layout. For example, R.id.comment_number goes to slot 3, the third field
        // commentNumber, and R.id.user_icon goes to slot 16, userIcon. Adding an id means
        // renumbering here, enlarging the count below and inserting a cast at the same position.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.baseRecyclerView, 1);
        sViewsWithIds.put(R.id.btnCancel, 2);
        sViewsWithIds.put(R.id.comment_number, 3);
        sViewsWithIds.put(R.id.crabStarView, 4);
        sViewsWithIds.put(R.id.essence, 5);
        sViewsWithIds.put(R.id.expandContent, 6);
        sViewsWithIds.put(R.id.expandableText, 7);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 8);
        sViewsWithIds.put(R.id.ivLikeIcon, 9);
        sViewsWithIds.put(R.id.ivReport, 10);
        sViewsWithIds.put(R.id.level, 11);
        sViewsWithIds.put(R.id.picList, 12);
        sViewsWithIds.put(R.id.tvDays, 13);
        sViewsWithIds.put(R.id.tvLikeNum, 14);
        sViewsWithIds.put(R.id.tvPubTime, 15);
        sViewsWithIds.put(R.id.user_icon, 16);
        sViewsWithIds.put(R.id.userName, 17);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodsEvaluateBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 = the root at slot 0 plus the seventeen mapped ids, 1 through 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ItemGoodsEvaluateBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the actual view class in the layout. A mismatch, such as slot 9 not
        // being a ShineButton, throws ClassCastException here while the item is being created.
        super(bindingComponent, root, 0
            , (BaseRecyclerView) bindings[1]
            , (Button) bindings[2]
            , (TextView) bindings[3]
            , (CrabStarView) bindings[4]
            , (ImageView) bindings[5]
            , (ExpandableTextView) bindings[6]
            , (View) bindings[7]
            , (ImageView) bindings[8]
            , (ShineButton) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (BaseRecyclerView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            , (TextView) bindings[15]
            , (ImageView) bindings[16]
            , (TextView) bindings[17]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Nothing is stored; true is returned for any id.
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
