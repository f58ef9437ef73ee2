/*
 * Fills the twelve view fields of the fans-say item layout, whose root is a CardView, and tracks
 * pending rebinds. The constructor maps the tree into thirteen slots by the static id table. It
 * casts each slot into the parent constructor's argument in declared order and keeps slot 0 as the
 * root. A dirty mask guarded by the binding's lock is set by invalidateAll and cleared by
 * executeBindings, which writes no view.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayoutMini;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class FansSayItemBeanBindingImpl extends FansSayItemBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 1 to 12 follow this table; slot 0 is the root, so the array needs 13 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rlGoodsCover, 1);
        sViewsWithIds.put(R.id.ivGoodsCover, 2);
        sViewsWithIds.put(R.id.labelBought, 3);
        sViewsWithIds.put(R.id.tvContent, 4);
        sViewsWithIds.put(R.id.llGoComment, 5);
        sViewsWithIds.put(R.id.tvScore, 6);
        sViewsWithIds.put(R.id.tvCount, 7);
        sViewsWithIds.put(R.id.llUserInfo, 8);
        sViewsWithIds.put(R.id.ivHead, 9);
        sViewsWithIds.put(R.id.tvUserName, 10);
        sViewsWithIds.put(R.id.ivLabelBuyGray, 11);
        sViewsWithIds.put(R.id.btnComment, 12);
    }
    // views
    @NonNull
    private final CardView mboundView0;

    public FansSayItemBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FansSayItemBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's field order, not slot order. Slot 12 comes first as
        // btnComment, slot 2 next as ivGoodsCover, and slot 10 last as tvUserName.
        super(bindingComponent, root, 0
            , (Button) bindings[12]
            , (ImageView) bindings[2]
            , (ImageView) bindings[9]
            , (ImageView) bindings[11]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[8]
            , (SquareLayoutMini) bindings[1]
            , (BoldTextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Drops the root's layout tag, then setRootTag records this binding on the root.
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
        // Any variable id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so this never asks for a rebind.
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
