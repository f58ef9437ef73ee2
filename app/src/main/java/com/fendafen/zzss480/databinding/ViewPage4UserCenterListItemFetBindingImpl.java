/*
 * Binds a user-center list item that shows a comment with up to three images and a quoted block.
 * mapBindings fills a fifteen-slot array from the LinearLayout root and fourteen ids. The private
 * constructor casts the slots into the parent's fields in the parent's parameter order. A
 * dirty-flag word, guarded by the binding's monitor, marks a pending rebind. Clearing that word in
 * executeBindings is the whole of a binding pass, because nothing is written to the views.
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
import com.fendafen.zzss480.widget.imageview.NetImageView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ViewPage4UserCenterListItemFetBindingImpl extends ViewPage4UserCenterListItemFetBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Indices follow alphabetical id order rather than layout order. quoteImg1 and quoteImg2
        // get slots 9 and 10, after quoteImg at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.commentImg1, 1);
        sViewsWithIds.put(R.id.commentImg2, 2);
        sViewsWithIds.put(R.id.commentImg3, 3);
        sViewsWithIds.put(R.id.commentImgLayout, 4);
        sViewsWithIds.put(R.id.content, 5);
        sViewsWithIds.put(R.id.quoteContent1, 6);
        sViewsWithIds.put(R.id.quoteContent2, 7);
        sViewsWithIds.put(R.id.quoteImg, 8);
        sViewsWithIds.put(R.id.quoteImg1, 9);
        sViewsWithIds.put(R.id.quoteImg2, 10);
        sViewsWithIds.put(R.id.quoteLayout, 11);
        sViewsWithIds.put(R.id.quoteTitle, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.type, 14);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ViewPage4UserCenterListItemFetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots are needed: slot 0 for the root plus ids 1 through 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ViewPage4UserCenterListItemFetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the parent's declared types slot by slot. For example, slot 8
        // (quoteImg) is a NetImageView, while slots 9 and 10 are plain ImageViews, so swapping
        // them would throw ClassCastException.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[1]
            , (NetImageView) bindings[2]
            , (NetImageView) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (NetImageView) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (RelativeLayout) bindings[11]
            , (TextView) bindings[12]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // The all-ones initial flags are reduced to 0x1 here, so the first frame runs one empty
        // binding pass.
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
        // Accepts every variable id without storing it, because the layout has nothing to receive.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags to zero is the entire pass; afterwards hasPendingBindings reports
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
