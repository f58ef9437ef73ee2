/*
 * Gives callers typed references to the fifteen id-bearing views of view_brand_main_list_item_2
 * plus its SquareLayout root, exposed as listBrick3. The constructor takes every view out of one
 * mapBindings array by fixed index and casts it, so the indices here and in sViewsWithIds must
 * stay in step. Both static bind overloads and the parentless inflate overloads check the root's
 * layout tag before constructing; the parented inflate overloads hand that work to
 * DataBindingUtil. executeBindings writes nothing to the views, and the dirty flag only records
 * whether a rebind is outstanding.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewBrandMainListItem2Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Indices 1 to 15 follow the order listed here. For example, R.id.rPrice maps to 7, and
        // the constructor reads bindings[7] into rPrice.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.markNew, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.bottomLayout, 4);
        sViewsWithIds.put(R.id.icon, 5);
        sViewsWithIds.put(R.id.text, 6);
        sViewsWithIds.put(R.id.rPrice, 7);
        sViewsWithIds.put(R.id.line, 8);
        sViewsWithIds.put(R.id.tagIcon, 9);
        sViewsWithIds.put(R.id.tagText, 10);
        sViewsWithIds.put(R.id.leftTime, 11);
        sViewsWithIds.put(R.id.prevue, 12);
        sViewsWithIds.put(R.id.prevue_text1, 13);
        sViewsWithIds.put(R.id.prevue_text2, 14);
        sViewsWithIds.put(R.id.prevue_text3, 15);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout bottomLayout;
    @NonNull
    public final android.widget.ImageView icon;
    @NonNull
    public final com.fendafen.zzss480.widget.imageview.NetImageView image;
    @NonNull
    public final com.fendafen.zzss480.view.PriceTextView leftTime;
    @NonNull
    public final View line;
    @NonNull
    public final com.fendafen.zzss480.widget.layout.SquareLayout listBrick3;
    @NonNull
    public final android.widget.ImageView markNew;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final android.widget.LinearLayout prevue;
    @NonNull
    public final android.widget.TextView prevueText1;
    @NonNull
    public final android.widget.TextView prevueText2;
    @NonNull
    public final android.widget.TextView prevueText3;
    @NonNull
    public final com.fendafen.zzss480.view.PriceTextView rPrice;
    @NonNull
    public final android.widget.ImageView tagIcon;
    @NonNull
    public final android.widget.TextView tagText;
    @NonNull
    public final android.widget.TextView text;

    public ViewBrandMainListItem2Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Sixteen slots: the root at 0 plus fifteen ids, so the highest index read below is 15.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.bottomLayout = (android.widget.RelativeLayout) bindings[4];
        this.icon = (android.widget.ImageView) bindings[5];
        this.image = (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[1];
        // leftTime and rPrice are both PriceTextView; if the layout declared a plain TextView for
        // either, these casts would fail at construction.
        this.leftTime = (com.fendafen.zzss480.view.PriceTextView) bindings[11];
        // line is typed as a plain View, so any view class in the layout passes this cast.
        this.line = (View) bindings[8];
        this.listBrick3 = (com.fendafen.zzss480.widget.layout.SquareLayout) bindings[0];
        // The root keeps no tag once bound, which is why a repeat bind on the same view throws.
        this.listBrick3.setTag(null);
        this.markNew = (android.widget.ImageView) bindings[2];
        this.name = (android.widget.TextView) bindings[3];
        this.prevue = (android.widget.LinearLayout) bindings[12];
        this.prevueText1 = (android.widget.TextView) bindings[13];
        this.prevueText2 = (android.widget.TextView) bindings[14];
        this.prevueText3 = (android.widget.TextView) bindings[15];
        this.rPrice = (com.fendafen.zzss480.view.PriceTextView) bindings[7];
        this.tagIcon = (android.widget.ImageView) bindings[9];
        this.tagText = (android.widget.TextView) bindings[10];
        this.text = (android.widget.TextView) bindings[6];
        // Stores this binding on the root so the library can find it from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes 0x1 over whatever was there, including the initial -1L.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, so both the initial -1L and 0x1 read as true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is accepted and true is returned, but the argument is discarded.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags inside the lock. A concurrent invalidateAll that runs first is cleared by
     * this pass; one that runs after leaves the binding pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewBrandMainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null unless one has been set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewBrandMainListItem2Binding>inflate(inflater, R.layout.view_brand_main_list_item_2, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passing null as the parent skips layout-param generation for the root, and bind still
        // checks the tag.
        return bind(inflater.inflate(R.layout.view_brand_main_list_item_2, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem2Binding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The literal equals the tag the layout carries at index 0; for any other value,
        // construction is refused.
        if (!"layout/view_brand_main_list_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBrandMainListItem2Binding(bindingComponent, view);
    }
}
