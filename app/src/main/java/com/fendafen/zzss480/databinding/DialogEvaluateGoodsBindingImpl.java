/*
 * Binds the evaluate-goods dialog layout, which has no variables. The constructor maps fifteen
 * slots, picks each typed view by slot in the parent's parameter order, clears the root's tag,
 * tags the root with this binding, and marks it dirty. A rebind only clears the single flag, so
 * the views are only exposed, never updated by expressions.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class DialogEvaluateGoodsBindingImpl extends DialogEvaluateGoodsBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids fill slots 1 to 14 and the root takes slot 0, giving the fifteen-slot array mapped
        // below.
        sViewsWithIds.put(R.id.rlTitleBar, 1);
        sViewsWithIds.put(R.id.tvTitle, 2);
        sViewsWithIds.put(R.id.rlGoodsCover, 3);
        sViewsWithIds.put(R.id.ivGoodsCover, 4);
        sViewsWithIds.put(R.id.viewLine, 5);
        sViewsWithIds.put(R.id.satisfiedView, 6);
        sViewsWithIds.put(R.id.rlLabelList, 7);
        sViewsWithIds.put(R.id.labelList, 8);
        sViewsWithIds.put(R.id.llPrizeInfo, 9);
        sViewsWithIds.put(R.id.ivPrizeIcon, 10);
        sViewsWithIds.put(R.id.tvPrizeInfo, 11);
        sViewsWithIds.put(R.id.llToWriteComment, 12);
        sViewsWithIds.put(R.id.btnSubmit, 13);
        sViewsWithIds.put(R.id.rlClose, 14);
    }
    private final RelativeLayout mboundView0;

    public DialogEvaluateGoodsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private DialogEvaluateGoodsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument is taken by slot: bindings[13] is the submit button and bindings[1] the
        // title bar. A wrong index among views of the same type would still cast but attach the
        // wrong view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (com.fendafen.zzss480.widget.layout.ZZSSLable) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.fendafen.zzss480.widget.layout.SatisfiedDegreeLayout) bindings[6]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[11]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[2]
            , (android.view.View) bindings[5]
            );
        // The root is kept privately rather than exposed, and its layout tag is cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tagging the root lets a later lookup from that view find this binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with 0x1 and schedules a rebind.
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
        // Nothing is stored for any id, and the result is true in every case.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields there are no slots to route, so every notification returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is what makes hasPendingBindings report false after a rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
