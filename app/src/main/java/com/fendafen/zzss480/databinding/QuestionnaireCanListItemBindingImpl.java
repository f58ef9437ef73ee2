/*
 * Creates the questionnaire list item binding. mapBindings finds the five views with ids and the
 * root LinearLayout in one walk, the constructor passes them to the parent fields, and a single
 * dirty bit records whether a rebind is due. The binding has no variables and no observed fields,
 * so rebinding only resets that bit. All reads and writes of the bit hold the instance lock.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class QuestionnaireCanListItemBindingImpl extends QuestionnaireCanListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids take slots 1 to 5 in layout order, and slot 0 is the root, hence the array size of
        // 6.
        sViewsWithIds.put(R.id.question_can_item_image, 1);
        sViewsWithIds.put(R.id.question_can_item_title, 2);
        sViewsWithIds.put(R.id.question_can_item_subtitle, 3);
        sViewsWithIds.put(R.id.question_can_item_questionsontime, 4);
        sViewsWithIds.put(R.id.question_can_item_questionreward, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public QuestionnaireCanListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot table and the count 6 must agree, or a view lookup lands outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private QuestionnaireCanListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reorders slots into the parent's parameter order. For example, the image in slot 1 is
        // first, but the title in slot 2 is last.
        super(bindingComponent, root, 0
            , (NetImageView) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // After the root's tag is cleared, setRootTag stores this binding on it for later lookup
        // from the view.
        setRootTag(root);
        // Queues the initial bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because the binding has no variables or fields that could be
                // dirty on their own.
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
        // No variables exist, so the id is ignored and true is returned.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and zeroed atomically with respect to invalidateAll. Nothing
            // follows, because no view has a binding expression.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
