/*
 * Holds typed references to the header, two MineItem rows and three text views of an inflated
 * layout whose root is a LinearLayout. The layout declares no variables, so the only binding state
 * is a dirty flag: it is set when the binding is created and cleared when the framework runs
 * executeBindings. The public constructor has ViewDataBinding.mapBindings walk the view tree into
 * a seven-slot array, guided by the static id table. The private constructor then hands those
 * slots to the superclass fields.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.itemview.MineItem;

public class ViewPage4PrivacySetBindingImpl extends ViewPage4PrivacySetBinding {
    /**
     * There are no included layouts, so mapBindings resolves only plain view ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child id to its slot in the bindings array, and slot 0 is reserved for the root.
     * The numbers must match the indexes the private constructor reads. For example, privacySet is
     * stored in slot 3 and cast to MineItem there, while clipBoardSet is stored in slot 5 and
     * becomes the first view argument to super.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts at -1 (every bit set) in the constructor, becomes 1 in invalidateAll and drops to 0
     * once executeBindings runs.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.header, 1);
        sViewsWithIds.put(R.id.tvTips, 2);
        sViewsWithIds.put(R.id.privacySet, 3);
        sViewsWithIds.put(R.id.tvTipsRecommend, 4);
        sViewsWithIds.put(R.id.clipBoardSet, 5);
        sViewsWithIds.put(R.id.tvClipBoardTips, 6);
    }

    public ViewPage4PrivacySetBindingImpl(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids registered above.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no variables or expressions to evaluate, running the bindings only marks them
            // as done.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Breaking out of the labelled block skips the return false, so any nonzero flag yields
        // true. The flag is read under the same lock that writes it.
        pending: {
            synchronized(this) {
                if (this.mDirtyFlags != 0L) {
                    break pending;
                }
            }

            return false;
        }
        return true;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }

        // Asks the framework to schedule executeBindings instead of running it immediately.
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so there are no field changes to react
        // to.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every variable id and stores nothing.
        return true;
    }

    private ViewPage4PrivacySetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (MineItem) bindings[5], (ActivityHeader) bindings[1], (MineItem) bindings[3], (TextView) bindings[6], (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1L;
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find the root.
        this.mboundView0.setTag((Object) null);
        // Stores this binding on the root view so it can be looked up again from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }
}
