/*
 * Builds the concrete binding for the article comment page, which wraps an included questionnaire
 * card binding. The static tables tell mapBindings that the include sits under slot 1
 * (flQuestion), that its binding goes to slot 2, and that header, baseRecyclerView and empty go to
 * slots 3 to 5. Every state change is passed on to the child: invalidateAll, executeBindings and
 * setLifecycleOwner forward to cardQuestion, and hasPendingBindings falls back to it. A change
 * reported by the child sets bit 0 of mDirtyFlags so the page rebinds.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;

public class ViewPage1ArticleCommentBindingImpl extends ViewPage1ArticleCommentBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;

    // Included layouts and the index of each view id in the bindings array
    static {
        // 6 slots: the root, flQuestion, the card binding, header, baseRecyclerView and empty.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes = includes;
        // The include lives under slot 1, and its binding is stored in slot 2, which the
        // constructor reads as bindings[2].
        includes.setIncludes(1, new String[]{"view_card_questionnaire_entry_gradient"}, new int[]{2}, new int[]{R.layout.view_card_questionnaire_entry_gradient});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 3);
        sViewsWithIds.put(R.id.baseRecyclerView, 4);
        sViewsWithIds.put(R.id.empty, 5);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    public ViewPage1ArticleCommentBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }

    private ViewPage1ArticleCommentBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // localFieldCount is 1 because field 0 is the included card, which is why onFieldChange
        // only handles id 0.
        super(bindingComponent, view, 1, (BaseRecyclerView) bindings[4], (ViewCardQuestionnaireEntryGradientBinding) bindings[2], (EmptyView) bindings[5], (FrameLayout) bindings[1], (ActivityHeader) bindings[3], (RelativeLayout) bindings[0]);
        this.mDirtyFlags = -1L;
        // Links the card to this binding, so the card's rebind requests are routed through this
        // one.
        setContainedBinding(this.cardQuestion);
        this.flQuestion.setTag(null);
        this.parent.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, and bit 0 is the one onChangeCardQuestion sets.
            this.mDirtyFlags = 2L;
        }
        // Invalidating the child as well makes the next pass refresh the card along with the page.
        this.cardQuestion.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the child keeps its own flags.
        return this.cardQuestion.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the card's pending bindings within this pass, since its rebind requests were routed
        // here.
        ViewDataBinding.executeBindingsOn(this.cardQuestion);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the card so both follow one lifecycle.
        this.cardQuestion.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the included card, is the only field watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCardQuestion((ViewCardQuestionnaireEntryGradientBinding) object, fieldId);
    }

    private boolean onChangeCardQuestion(ViewCardQuestionnaireEntryGradientBinding viewCardQuestionnaireEntryGradientBinding, int fieldId) {
        // Only field id 0 from the child counts as a change here; any other id returns false and
        // causes no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0 and returns true, so the base class schedules a rebind of the page.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
