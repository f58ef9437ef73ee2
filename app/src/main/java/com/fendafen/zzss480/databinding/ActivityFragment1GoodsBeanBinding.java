/*
 * Wraps the view tree inflated from activity_fragment1_goods_bean, exposing six of its views as
 * typed fields and keeping the root private. The id table and the constructor map the tree into a
 * 7-slot array once. The static inflate and bind overloads are the ways to create an instance.
 * There are no data variables, so the dirty flag only tracks the invalidation that construction
 * triggers, and executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityFragment1GoodsBeanBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 6 to the six named views. Slot 0 is reserved for the root.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1L until the constructor's invalidateAll sets it to 1L. Only zero means nothing is
     * pending.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final NetImageView image;

    @NonNull
    public final RelativeLayout imageLayout;

    /**
     * The root RelativeLayout has no public field. Callers reach it through the base class's
     * getRoot().
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView name;

    @NonNull
    public final PriceTextView priceText;

    @NonNull
    public final LinearLayout setllOutLayout;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageLayout, 1);
        sViewsWithIds.put(R.id.image, 2);
        sViewsWithIds.put(R.id.setllOutLayout, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.priceText, 5);
        sViewsWithIds.put(R.id.addImage, 6);
    }

    public ActivityFragment1GoodsBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields: with no variables there is nothing to watch, which matches
        // onFieldChange returning false for every input.
        super(bindingComponent, root, 0);
        // The array size is 7, the root plus six ids. R.id.addImage is entered with 6, so addImage
        // comes from views[6].
        Object[] views = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.addImage = (ImageView) views[6];
        this.image = (NetImageView) views[2];
        this.imageLayout = (RelativeLayout) views[1];
        this.mboundView0 = (RelativeLayout) views[0];
        // Clears the layout marker tag on the root once it has been mapped.
        this.mboundView0.setTag(null);
        this.name = (TextView) views[4];
        this.priceText = (PriceTextView) views[5];
        this.setllOutLayout = (LinearLayout) views[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough here, because nothing else in this class sets a flag.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Takes any id and value, stores nothing, and reports the variable as handled.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the entire rebind, since no view in this layout takes a bound
            // expression.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Returns null-free: the cast result is the binding DataBindingUtil built for this layout
        // id, attached to root when attachToRoot is true.
        return (ActivityFragment1GoodsBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fragment1_goods_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Two-step path: inflate detached, then validate the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_fragment1_goods_bean, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The inflated root of activity_fragment1_goods_bean carries this tag. Any other value,
        // including null, throws.
        if ("layout/activity_fragment1_goods_bean_0".equals(view.getTag())) {
            return new ActivityFragment1GoodsBeanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
