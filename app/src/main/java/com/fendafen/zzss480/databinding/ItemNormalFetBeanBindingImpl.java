/*
 * Wraps an inflated item_normal_fet_bean view tree in a binding object. The public constructor has
 * mapBindings gather the root and ten id-bearing views into one array. The private constructor
 * casts each array slot into the parent's final fields, then calls invalidateAll to schedule the
 * first binding pass. The layout has no variables and no observed fields, so executeBindings only
 * clears the dirty flag, and the object ends up as a holder of view references.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.textview.TagTextView;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ItemNormalFetBeanBindingImpl extends ItemNormalFetBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Keys are view ids and values are slot indexes in the array that mapBindings fills. Slot 0
     * holds the root, so the ids take slots 1 to 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardViewFet, 1);
        sViewsWithIds.put(R.id.favourButton, 2);
        sViewsWithIds.put(R.id.ivHelp, 3);
        sViewsWithIds.put(R.id.llStock, 4);
        sViewsWithIds.put(R.id.tvDesc, 5);
        sViewsWithIds.put(R.id.tvDetailAddress, 6);
        sViewsWithIds.put(R.id.tvDistance, 7);
        sViewsWithIds.put(R.id.tvFetName, 8);
        sViewsWithIds.put(R.id.tvFetNo, 9);
        sViewsWithIds.put(R.id.tvStock, 10);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ItemNormalFetBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 is the array length: the root in slot 0 plus the ten mapped ids in slots 1
        // through 10. A smaller count would leave no slot for the highest indexes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ItemNormalFetBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view class in the layout. For example, bindings[8] has to be a
        // TagTextView or construction throws ClassCastException. The 0 tells the base class that
        // there are no observable fields to watch.
        super(bindingComponent, root, 0
            , (CardView) bindings[1]
            , (UndispatchLinearLayout) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[7]
            , (TagTextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root view's tag before setRootTag stores this binding on the root, so the
        // binding can later be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set, and the constructor narrows it to this
                // single bit. executeBindings later resets it to 0.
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
