/*
 * Wraps the view tree inflated from activity_fragment1_goods_item, exposing its image, name, price
 * and add-button views as typed fields while the root stays private. The constructor maps the tree
 * through a four-entry id table into a 5-slot array and then schedules one rebind. With no
 * variables and no observed fields, the flag word moves only from -1L to 1L on construction and to
 * 0 when executeBindings runs.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityFragment1GoodsItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Assigns slots 1 to 4 to the four named views. The root takes slot 0 without an entry here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Holds -1L before the constructor finishes, and 1L after invalidateAll until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final ImageView addImage;

    @NonNull
    public final NetImageView image;

    /**
     * Slot 0 of the mapped array, the root RelativeLayout.
     */
    @NonNull
    private final RelativeLayout mboundView0;

    @NonNull
    public final TextView name;

    @NonNull
    public final PriceTextView priceText;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.priceText, 3);
        sViewsWithIds.put(R.id.addImage, 4);
    }

    public ActivityFragment1GoodsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the local field count, since there is no variable whose changes need
        // observing.
        super(bindingComponent, root, 0);
        // 5 = root plus four ids. For example, R.id.priceText is entered with 3, so priceText is
        // read from views[3].
        Object[] views = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addImage = (ImageView) views[4];
        this.image = (NetImageView) views[1];
        this.mboundView0 = (RelativeLayout) views[0];
        // Drops the layout marker tag from the root after mapBindings has consumed it.
        this.mboundView0.setTag(null);
        this.name = (TextView) views[2];
        this.priceText = (PriceTextView) views[3];
        setRootTag(root);
        // Runs last, so every field is set before a rebind can be requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Returns true for any variable id and ignores the value.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change is ever reported.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // No views are written, so the flag reset is all this step does.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class and performs the cast-compatible
        // construction.
        return (ActivityFragment1GoodsItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fragment1_goods_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_fragment1_goods_item, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFragment1GoodsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // This exact tag sits on the root of activity_fragment1_goods_item. A mismatched or
        // missing tag throws.
        if ("layout/activity_fragment1_goods_item_0".equals(view.getTag())) {
            return new ActivityFragment1GoodsItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
