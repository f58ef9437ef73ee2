/*
 * Maps the views of one inflated list-row layout onto typed public fields and keeps a
 * pending-rebind flag word for a single data object. The constructor asks mapBindings for a
 * 13-slot array, guided by a static id-to-index table, and casts each slot into its field.
 * invalidateAll sets bit 1 and a change to field 0 of the observed data sets bit 0.
 * executeBindings only clears those bits and updates no view. Static inflate and bind entry points
 * build instances and reject a view whose tag does not name this layout.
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
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ActivityMainListarriveHomeItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to array index, filled in the static block; the constructor's casts assume exactly
     * these indices.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RoundNetworkImageView image;
    @NonNull
    public final TextView leftTime;
    @NonNull
    public final ImageView markNew;
    @NonNull
    public final TextView name;
    @NonNull
    public final LinearLayout prevue;
    @NonNull
    public final TextView prevueText1;
    @NonNull
    public final TextView prevueText2;
    @NonNull
    public final TextView prevueText3;
    @NonNull
    public final PriceTextView rPrice;
    @NonNull
    public final TextView subName;
    @NonNull
    public final LinearLayout tagLayout;
    /**
     * Set to -1 so that every bit reads as pending before invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DefaultData mData;
    @NonNull
    private final RelativeLayout root;

    public ActivityMainListarriveHomeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed-field slot, handled as localFieldId 0 in onFieldChange.
        super(bindingComponent, root, 1);
        // 13 slots: the root at index 0 and the 12 ids from the static block at indices 1 to 12. A
        // layout view of a different type than its cast fails with ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.contentLayout = (RelativeLayout) bindings[1];
        this.image = (RoundNetworkImageView) bindings[7];
        this.leftTime = (TextView) bindings[5];
        this.markNew = (ImageView) bindings[8];
        this.root = (RelativeLayout) bindings[0];
        // Removes the layout tag from the root once mapping is done; setRootTag then attaches this
        // binding to it.
        this.root.setTag((Object) null);
        this.name = (TextView) bindings[2];
        this.prevue = (LinearLayout) bindings[9];
        this.prevueText1 = (TextView) bindings[10];
        this.prevueText2 = (TextView) bindings[11];
        this.prevueText3 = (TextView) bindings[12];
        this.rPrice = (PriceTextView) bindings[6];
        this.subName = (TextView) bindings[3];
        this.tagLayout = (LinearLayout) bindings[4];
        setRootTag(root);
        // Leaves the new binding pending with flags at 2 and schedules the first rebind.
        invalidateAll();
    }

    static {
        // Reordering these entries without changing the constructor's indices would assign views
        // to the wrong fields.
        sViewsWithIds.put(R.id.contentLayout, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.subName, 3);
        sViewsWithIds.put(R.id.tagLayout, 4);
        sViewsWithIds.put(R.id.leftTime, 5);
        sViewsWithIds.put(R.id.rPrice, 6);
        sViewsWithIds.put(R.id.image, 7);
        sViewsWithIds.put(R.id.markNew, 8);
        sViewsWithIds.put(R.id.prevue, 9);
        sViewsWithIds.put(R.id.prevue_text1, 10);
        sViewsWithIds.put(R.id.prevue_text2, 11);
        sViewsWithIds.put(R.id.prevue_text3, 12);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flags, so an earlier data-change bit 0 is dropped in favour of bit 1.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag word counts as pending, for example 2 after invalidateAll or 3
            // after invalidateAll followed by a data change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 1 stores the data object and returns true; every other id returns false and stores
        // nothing. A wrong type under id 1 fails at the cast.
        if (1 == variableId) {
            setData((DefaultData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DefaultData Data) {
        // Keeps the reference without setting a dirty bit or scheduling a rebind.
        this.mData = Data;
    }

    @Nullable
    public DefaultData getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the one reserved in the constructor, is routed on; any other slot returns
        // false.
        switch (localFieldId) {
            case 0:
                return onChangeData((DefaultData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(DefaultData Data, int fieldId) {
        // Field id 0 sets bit 0; starting from 0 the flags become 1, and starting from 2 they
        // become 3. Any other field id leaves the flags alone and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Takes and resets the flags atomically under the lock; the captured value drives no
            // view update.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMainListarriveHomeItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_listarrive_home_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then relies on bind to check the tag before
        // constructing.
        return bind(inflater.inflate(R.layout.activity_main_listarrive_home_item, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListarriveHomeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view tagged with exactly this string is bound; a missing or different tag raises
        // a RuntimeException that shows the tag it found.
        if ("layout/activity_main_listarrive_home_item_0".equals(view.getTag())) {
            return new ActivityMainListarriveHomeItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
