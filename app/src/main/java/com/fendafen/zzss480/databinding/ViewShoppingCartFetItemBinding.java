/*
 * Binds a shopping-cart item layout: a CardView root containing a LinearLayout, an included
 * goods-item layout with its own binding, and several named layouts, texts and an arrow image. The
 * included binding is the only observed field. The constructor links it to this binding, change
 * notices from it set bit 1 of mDirtyFlags, and invalidateAll sets bit 2 and cascades to it.
 * executeBindings then runs the child's pending bindings in the same pass, and hasPendingBindings
 * reports work pending in either binding.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewShoppingCartFetItemBinding extends ViewDataBinding

{


    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static {
        // The size 12 matches the bindings array. Slot 1, contentLayout, holds one include of the
        // goods-item layout, whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, new String[]{"view_shopping_cart_good_normal_item"}, new int[]{2}, new int[]{R.layout.view_shopping_cart_good_normal_item});
        // Ids fill slots 3 through 11, after the root at 0, contentLayout at 1 and the include at
        // 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rubbishAllLayout, 3);
        sViewsWithIds.put(R.id.rubbishLayout, 4);
        sViewsWithIds.put(R.id.garbAllLayout, 5);
        sViewsWithIds.put(R.id.garbTitleLayout, 6);
        sViewsWithIds.put(R.id.garbTitle, 7);
        sViewsWithIds.put(R.id.arrows, 8);
        sViewsWithIds.put(R.id.garbLayout, 9);
        sViewsWithIds.put(R.id.bottom, 10);
        sViewsWithIds.put(R.id.fetName, 11);
    }

    /**
     * Bit 1 means the included binding changed and bit 2 means a full invalidate. The initial -1
     * has every bit set until the constructor's invalidate.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    public final ImageView arrows;

    @NonNull

    public final LinearLayout bottom;

    @NonNull

    public final TextView fetName;

    @NonNull

    public final LinearLayout garbAllLayout;

    @NonNull

    public final LinearLayout garbLayout;

    @NonNull

    public final TextView garbTitle;

    @NonNull

    public final LinearLayout garbTitleLayout;

    /**
     * Binding of the included goods-item layout. It is rebound as part of this binding's pass.
     */
    @Nullable

    public final ViewShoppingCartGoodNormalItemBinding goodItem;

    @NonNull
    private final CardView rootCard;

    @NonNull
    private final LinearLayout contentLayout;

    @NonNull

    public final LinearLayout rubbishAllLayout;

    @NonNull

    public final LinearLayout rubbishLayout;


    public ViewShoppingCartFetItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {


        // The 1 reserves one observed-field slot, and onFieldChange maps slot 0 to goodItem.
        super(bindingComponent, root, 1);

        // The includes table tells mapBindings to create the child binding for slot 2 while it
        // walks contentLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);

        this.arrows = (ImageView) bindings[8];

        this.bottom = (LinearLayout) bindings[10];

        this.fetName = (TextView) bindings[11];

        this.garbAllLayout = (LinearLayout) bindings[5];

        this.garbLayout = (LinearLayout) bindings[9];

        this.garbTitle = (TextView) bindings[7];

        this.garbTitleLayout = (LinearLayout) bindings[6];

        this.goodItem = (ViewShoppingCartGoodNormalItemBinding) bindings[2];

        // Makes this binding the container of goodItem, so the child's rebind requests go through
        // this binding.
        setContainedBinding(this.goodItem);

        this.rootCard = (CardView) bindings[0];

        // The root and contentLayout were found by tag, so their tags are cleared after lookup.
        this.rootCard.setTag(null);

        this.contentLayout = (LinearLayout) bindings[1];

        this.contentLayout.setTag(null);

        this.rubbishAllLayout = (LinearLayout) bindings[3];

        this.rubbishLayout = (LinearLayout) bindings[4];

        setRootTag(root);

        // Also invalidates goodItem, through the override below.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            // Replaces all bits with bit 2, dropping any earlier bit 1, since a full pass covers
            // it.
            mDirtyFlags = 2L;
        }

        // Marks the child dirty too, so the next pass refreshes both.
        this.goodItem.invalidateAll();

        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            if (mDirtyFlags != 0L) return true;
        }

        // Checked outside this lock, because the child guards its own flags.
        if (this.goodItem.hasPendingBindings()) return true;

        return false;
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;

        return variableSet;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {

            case 0:

                // Slot 0 is the included binding. Other slot ids are ignored.
                return onChangeGoodItem((ViewShoppingCartGoodNormalItemBinding) object, fieldId);

            default:

                return false;
        }
    }


    private boolean onChangeGoodItem(ViewShoppingCartGoodNormalItemBinding goodItem, int fieldId) {

        switch (fieldId) {

            // Field id 0 signals that every property changed. It sets bit 1 and returns true, so
            // the runtime requests a rebind. Any other field id returns false and leaves the flags
            // alone.
            case 0: {

                synchronized (this) {

                    mDirtyFlags |= 1L;

                }

                return true;
            }

        }

        return false;
    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Takes and resets the local flags under the lock. The copied value drives no view
            // updates.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

        // Runs the child's pending bindings inside this pass, because as a contained binding it
        // defers to this one.
        executeBindingsOn(goodItem);

    }

    @NonNull

    public static ViewShoppingCartFetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartFetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The cast holds because the binding mapper returns this class for this layout id.
        return (ViewShoppingCartFetItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_shopping_cart_fet_item, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ViewShoppingCartFetItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartFetItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent, then validates and binds the root.
        return bind(inflater.inflate(R.layout.view_shopping_cart_fet_item, null, false), bindingComponent);
    }

    @NonNull

    public static ViewShoppingCartFetItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewShoppingCartFetItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Only a root tagged for this layout is accepted. Otherwise the exception includes the tag
        // it found.
        if (!"layout/view_shopping_cart_fet_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ViewShoppingCartFetItemBinding(bindingComponent, view);
    }
}
