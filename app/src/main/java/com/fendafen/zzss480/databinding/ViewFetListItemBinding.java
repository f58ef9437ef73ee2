/*
 * Maps the view_fet_list_item layout into fields under a private CardView root: a
 * RoundNetworkImageView pic, TextViews for name, address, distance and status, and a location
 * ImageView. Callers reach it through inflate or bind, and these end in the constructor once the
 * root's layout tag is confirmed; the parented inflate overloads leave that step to
 * DataBindingUtil. The constructor looks each view up by index once and then flags the binding for
 * a rebind, and executeBindings writes nothing to the views.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewFetListItemBinding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Six ids take slots 1 to 6 in this order; for instance, R.id.distance gets 5 and feeds
        // this.distance.
        sViewsWithIds.put(R.id.pic, 1);
        sViewsWithIds.put(R.id.name, 2);
        sViewsWithIds.put(R.id.address, 3);
        sViewsWithIds.put(R.id.location, 4);
        sViewsWithIds.put(R.id.distance, 5);
        sViewsWithIds.put(R.id.status, 6);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.TextView address;
    @NonNull
    public final android.widget.TextView distance;
    @NonNull
    public final android.widget.ImageView location;
    @NonNull
    private final androidx.cardview.widget.CardView root;
    @NonNull
    public final android.widget.TextView name;
    @NonNull
    public final com.fendafen.zzss480.widget.RoundNetworkImageView pic;
    @NonNull
    public final android.widget.TextView status;

    public ViewFetListItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Seven slots: the root plus six ids. bindings[0] is cast to CardView, so the layout root
        // must be one.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.address = (android.widget.TextView) bindings[3];
        this.distance = (android.widget.TextView) bindings[5];
        this.location = (android.widget.ImageView) bindings[4];
        this.root = (androidx.cardview.widget.CardView) bindings[0];
        // The root's tag is cleared after it has been used to place the root at index 0.
        this.root.setTag(null);
        this.name = (android.widget.TextView) bindings[2];
        this.pic = (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[1];
        this.status = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Runs last, after every field is assigned, so the rebind it schedules sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is this instance, the same one that hasPendingBindings and executeBindings
        // take.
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

    /**
     * true is returned for every id, and the value passed is not kept.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }


    /**
     * The superclass was given 0 local fields, so there is nothing here to observe and false is
     * returned.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ViewFetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Here the tag check and construction are left to DataBindingUtil, which may apply root's
        // layout params and attach the view.
        return androidx.databinding.DataBindingUtil.<ViewFetListItemBinding>inflate(inflater, R.layout.view_fet_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewFetListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFetListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_fet_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static ViewFetListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewFetListItemBinding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // A null or foreign tag fails this equals check, and the message includes the tag actually
        // found.
        if (!"layout/view_fet_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewFetListItemBinding(bindingComponent, view);
    }
}
