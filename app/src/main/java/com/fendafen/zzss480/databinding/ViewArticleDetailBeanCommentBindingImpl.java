/*
 * Binds the comment section of an article detail view. The constructor maps the inflated tree into
 * eight slots and hands seven of them to the parent as typed view fields. It then marks the
 * binding dirty and asks for a rebind. The layout has no variables or observed fields, so a bind
 * pass only takes and clears the dirty flags.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewArticleDetailBeanCommentBindingImpl extends ViewArticleDetailBeanCommentBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is the root and has no entry
     * here, so the ids fill slots 1 to 7.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type, 1);
        sViewsWithIds.put(R.id.count, 2);
        sViewsWithIds.put(R.id.spuhighText, 3);
        sViewsWithIds.put(R.id.ivArrow, 4);
        sViewsWithIds.put(R.id.line, 5);
        sViewsWithIds.put(R.id.labels, 6);
        sViewsWithIds.put(R.id.card, 7);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public ViewArticleDetailBeanCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 8 sizes the array: the root plus the seven id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewArticleDetailBeanCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (com.fendafen.zzss480.widget.layout.FlowGapLayout) bindings[6]
            , (android.view.View) bindings[5]
            , (TextView) bindings[3]
            , (BoldTextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that let mapBindings find the root. setRootTag then stores this
        // binding on the root so the view leads back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits, including the all-ones start
                // value, collapse to the single whole-layout bit 0x1.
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
        return false;
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and resetting under one lock means a flag set during the pass survives for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
