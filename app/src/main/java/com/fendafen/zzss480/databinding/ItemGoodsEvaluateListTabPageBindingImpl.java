/*
 * Maps the tab page's LinearLayout root and seven id-tagged views into an eight-slot array, then
 * hands them to the parent in its parameter order. It keeps one dirty flag, which the
 * constructor's invalidateAll sets and executeBindings clears, since no variables are bound.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ItemGoodsEvaluateListTabPageBindingImpl extends ItemGoodsEvaluateListTabPageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow the order in which the ids are registered here, from 1 to 7; slot 0
        // is the root.
        sViewsWithIds.put(R.id.llMagicTabLayout, 1);
        sViewsWithIds.put(R.id.tvEvaluateCount, 2);
        sViewsWithIds.put(R.id.btnAll, 3);
        sViewsWithIds.put(R.id.btnPic, 4);
        sViewsWithIds.put(R.id.btnLatest, 5);
        sViewsWithIds.put(R.id.commentList, 6);
        sViewsWithIds.put(R.id.emptyView, 7);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ItemGoodsEvaluateListTabPageBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus seven views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemGoodsEvaluateListTabPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order differs from slot order: btnLatest comes from slot 5 and btnPic from slot
        // 4, matching the parent's parameter list.
        super(bindingComponent, root, 0
            , (RoundButton) bindings[3]
            , (RoundButton) bindings[5]
            , (RoundButton) bindings[4]
            , (BaseRecyclerView) bindings[6]
            , (EmptyView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (BoldTextView) bindings[2]
            );
        // The root stays private to this class.
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the sole flag.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still waiting.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps an invalidate from another thread from being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts as all ones and is replaced by 0x1 in the constructor.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
