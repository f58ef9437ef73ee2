/*
 * Resolves the hot list layout's views into one nine-slot array, hands them to the superclass, and
 * tracks whether a rebind is due with a bit set of dirty flags. Bits 1, 2 and 4 record a
 * whole-object change reported by the third, second and first included item, and bit 8 records a
 * full invalidation. Invalidation, pending-binding checks and lifecycle owner changes are
 * forwarded to the three item bindings. executeBindings clears the flags, then runs each item's
 * pending bindings in turn.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ActivityNewProductListHotBindingImpl extends ActivityNewProductListHotBinding {
    /**
     * Maps each container slot to the included layout and the array slot its binding fills:
     * container 1 feeds slot 4, container 2 slot 5, container 3 slot 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that have no binding expressions to array slots, here tvTabTitle to 7 and
     * cardViewFetItem to 8.
     */
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * The layout root, held so its tag can be cleared in the constructor.
     */
    private final RelativeLayout mboundView0;

    static {
        (sIncludes = new ViewDataBinding.IncludedLayouts(9)).setIncludes(2, new String[]{"activity_new_product_list_hot_item"}, new int[]{5}, new int[]{R.layout.activity_new_product_list_hot_item});
        sIncludes.setIncludes(1, new String[]{"activity_new_product_list_hot_item"}, new int[]{4}, new int[]{R.layout.activity_new_product_list_hot_item});
        sIncludes.setIncludes(3, new String[]{"activity_new_product_list_hot_item"}, new int[]{6}, new int[]{R.layout.activity_new_product_list_hot_item});
        (sViewsWithIds = new SparseIntArray()).put(R.id.tvTabTitle, 7);
        sViewsWithIds.put(R.id.cardViewFetItem, 8);
    }

    public ActivityNewProductListHotBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 must match the slot count given to ViewDataBinding.IncludedLayouts and cover indexes
        // 0-8 read below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityNewProductListHotBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order follows sIncludes and sViewsWithIds: 1 to 3 are the item containers, 4 to 6
        // the item bindings, 7 the title and 8 the card. The 3 must match the local field ids 0 to
        // 2 handled in onFieldChange.
        super(bindingComponent, root, 3, (CardView)bindings[8], (ActivityNewProductListHotItemBinding)bindings[4], (ActivityNewProductListHotItemBinding)bindings[5], (ActivityNewProductListHotItemBinding)bindings[6], (RelativeLayout)bindings[1], (RelativeLayout)bindings[2], (RelativeLayout)bindings[3], (BoldTextView)bindings[7]);
        // All bits are set at first, and the invalidateAll call below then narrows them to 8.
        mDirtyFlags = -1;
        mboundView0 = (RelativeLayout)bindings[0];
        // The tags that mapBindings used to find these views are cleared once the views are
        // resolved.
        mboundView0.setTag((Object)null);
        rlNewProductHot1.setTag((Object)null);
        rlNewProductHot2.setTag((Object)null);
        rlNewProductHot3.setTag((Object)null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of a new one.
        setRootTag(root);
        // Starts dirty so the first frame runs executeBindings and, through it, the item bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 8 is the full-invalidation bit, kept apart from the per-item bits 1, 2 and 4.
            mDirtyFlags = 8;
        }

        // Items are invalidated before requestRebind so their own flags are already set when this
        // binding executes them.
        llNewProductHot1.invalidateAll();
        llNewProductHot2.invalidateAll();
        llNewProductHot3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only this binding's flags are read under its lock; each item is checked after the
            // lock is released and uses its own.
            if(mDirtyFlags != 0) {
                return true;
            }
        }

        // One pending item is enough to make the whole binding pending, and the checks stop at the
        // first true.
        if(llNewProductHot1.hasPendingBindings()) {
            return true;
        } else if(llNewProductHot2.hasPendingBindings()) {
            return true;
        } else if(llNewProductHot3.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed to each included binding as well as to this one.
        llNewProductHot1.setLifecycleOwner(lifecycleOwner);
        llNewProductHot2.setLifecycleOwner(lifecycleOwner);
        llNewProductHot3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the order in which the items were registered for observation: 0 is the
        // third item, 1 the second, 2 the first; any other id is ignored.
        switch(localFieldId) {
        case 0:
            return onChangeLlNewProductHot3((ActivityNewProductListHotItemBinding)object, fieldId);
        case 1:
            return onChangeLlNewProductHot2((ActivityNewProductListHotItemBinding)object, fieldId);
        case 2:
            return onChangeLlNewProductHot1((ActivityNewProductListHotItemBinding)object, fieldId);
        default:
            return false;
        }
    }

    // fieldId 0 means every field of the included binding changed
    private boolean onChangeLlNewProductHot3(ActivityNewProductListHotItemBinding ActivityNewProductListHotItemcBinding, int fieldId) {
        // Bit 1 belongs to the third item; for example, whole-object changes on all three items
        // leave mDirtyFlags at 1 | 2 | 4 = 7.
        if(fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 1;
                return true;
            }
        }

        // Any other field id leaves the flags untouched and requests no rebind.
        return false;
    }

    private boolean onChangeLlNewProductHot2(ActivityNewProductListHotItemBinding ActivityNewProductListHotItembBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 2 belongs to the second item.
                mDirtyFlags |= 2;
                return true;
            }
        }

        return false;
    }

    private boolean onChangeLlNewProductHot1(ActivityNewProductListHotItemBinding ActivityNewProductListHotItemaBinding, int fieldId) {
        if(fieldId == 0) {
            synchronized(this) {
                // Bit 4 belongs to the first item; returning true tells the caller to request a
                // rebind.
                mDirtyFlags |= 4;
                return true;
            }
        }

        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Copying and resetting under the lock means a change that arrives during this pass
            // stays set for the next one.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // Each item runs its own pending bindings in the order first, second, third, whatever this
        // binding's bits were.
        executeBindingsOn(llNewProductHot1);
        executeBindingsOn(llNewProductHot2);
        executeBindingsOn(llNewProductHot3);
    }
}
