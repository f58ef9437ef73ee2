/*
 * Concrete binding for item_home_free_bean that finds its fourteen views in one walk of the
 * hierarchy and hands them to the parent's fields. The slot table assigns the thirteen id-bearing
 * views to indices 1 to 13, and the root takes index 0. There are no variables or observed fields,
 * so rebinding only moves a single dirty flag between 0x1 and 0.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

@SuppressWarnings("unchecked")
public class ItemHomeFreeBeanBindingImpl extends ItemHomeFreeBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indices into the array that mapBindings returns. Each id needs its own
        // slot below 14, the size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tag, 1);
        sViewsWithIds.put(R.id.tag_title, 2);
        sViewsWithIds.put(R.id.tag_content, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.bottomLayout, 5);
        sViewsWithIds.put(R.id.rlLogo, 6);
        sViewsWithIds.put(R.id.imgThumb, 7);
        sViewsWithIds.put(R.id.tvBrandName, 8);
        sViewsWithIds.put(R.id.llBrandType, 9);
        sViewsWithIds.put(R.id.tvTabTop, 10);
        sViewsWithIds.put(R.id.tvLvTips, 11);
        sViewsWithIds.put(R.id.tvDistance, 12);
        sViewsWithIds.put(R.id.ivPrizeAnim, 13);
    }

    public ItemHomeFreeBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the root in slot 0 plus the 13 ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemHomeFreeBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. For example, bindings[5], the
        // bottomLayout slot, is cast to SquareLayoutMini and passed first, and bindings[0], the
        // root, becomes rlCardFree.
        super(bindingComponent, root, 0
            , (com.fendafen.zzss480.widget.layout.SquareLayoutMini) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[8]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[10]
            );
        // Clears the root's lookup tag, and setRootTag then attaches this binding to the root.
        this.rlCardFree.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules the first binding pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // There is nothing to bind, so the pass only clears the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
