/*
 * Wraps the view_brand_main_list_item_1 layout and gives callers its image, prevue row and three
 * prevue text views as public final fields. Every static inflate or bind path ends in the
 * constructor. The constructor looks each view up once through mapBindings and then marks the
 * binding dirty. One dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings
 * under this object's lock, and executeBindings only clears it and writes no view values.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;

public class ViewBrandMainListItem1Binding extends androidx.databinding.ViewDataBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each id maps to its slot in the array mapBindings returns; slot 0 is taken by the root,
        // whose tag ends in _0, so the ids start at 1.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.prevue, 2);
        sViewsWithIds.put(R.id.prevue_text1, 3);
        sViewsWithIds.put(R.id.prevue_text2, 4);
        sViewsWithIds.put(R.id.prevue_text3, 5);
    }
    // non-zero while a rebind is pending
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final com.fendafen.zzss480.widget.imageview.NetImageView image;
    @NonNull
    public final android.widget.LinearLayout prevue;
    @NonNull
    public final android.widget.TextView prevueText1;
    @NonNull
    public final android.widget.TextView prevueText2;
    @NonNull
    public final android.widget.TextView prevueText3;
    @NonNull
    private final android.widget.RelativeLayout root;

    public ViewBrandMainListItem1Binding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five ids registered above. The casts below must match the
        // view types in the layout, or a ClassCastException is thrown here.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.image = (com.fendafen.zzss480.widget.imageview.NetImageView) bindings[1];
        this.root = (android.widget.RelativeLayout) bindings[0];
        // Clearing the root's layout tag after the lookup means a second static bind on this same
        // view fails the tag check and throws.
        this.root.setTag(null);
        this.prevue = (android.widget.LinearLayout) bindings[2];
        this.prevueText1 = (android.widget.TextView) bindings[3];
        this.prevueText2 = (android.widget.TextView) bindings[4];
        this.prevueText3 = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // Sets the dirty flag to 1 and schedules a rebind, so hasPendingBindings reports true
        // until executeBindings runs.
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

    /**
     * Returns true for any id and keeps no value, since this binding holds no variable fields.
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
     * Swaps the dirty flag to 0 under the lock, which is what makes hasPendingBindings turn false
     * after a rebind.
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
    public static ViewBrandMainListItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil uses root for layout params and attaches the view only when attachToRoot is
     * true.
     */
    @NonNull
    public static ViewBrandMainListItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.<ViewBrandMainListItem1Binding>inflate(inflater, R.layout.view_brand_main_list_item_1, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root's layout_ attributes are not applied, then validates
     * the tag through bind.
     */
    @NonNull
    public static ViewBrandMainListItem1Binding inflate(@NonNull LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.view_brand_main_list_item_1, null, false), bindingComponent);
    }
    @NonNull
    public static ViewBrandMainListItem1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewBrandMainListItem1Binding bind(@NonNull View view, @Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this exact layout at index 0; a view from another
        // layout, or one already bound here, throws.
        if (!"layout/view_brand_main_list_item_1_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ViewBrandMainListItem1Binding(bindingComponent, view);
    }
}
