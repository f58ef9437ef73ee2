/*
 * Holds view references for the select-address list item layout, which are a RelativeLayout root
 * and a single TextView. The constructor maps the view tree into two slots and then marks the
 * binding dirty. The synchronized flag methods tell the data binding runtime whether a pass is
 * pending. Instances come from the static inflate overloads, which all end in
 * DataBindingUtil.inflate or in bind, and bind checks the root's layout tag before constructing.
 * No data is bound, so a pass only resets the flags.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewPage4SelectAddressListItemBinding extends ViewDataBinding

{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static
    {



        sViewsWithIds = new SparseIntArray();
        // The TextView with id textView takes slot 1, after the root at slot 0, which gives the
        // 2-entry array used in the constructor.
        sViewsWithIds.put(R.id.textView, 1);
    }

    /**
     * -1 sets all bits, so a pending pass is reported from construction onward until
     * executeBindings resets the flags to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final RelativeLayout rootLayout;

    @NonNull

    public final TextView textView;


    public ViewPage4SelectAddressListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {


        super(bindingComponent, root, 0);

        // Fills bindings[0] with the root and bindings[1] with the view whose id is listed in
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootLayout = (RelativeLayout) bindings[0];

        // The root's lookup tag is no longer needed once it is held in a field.
        this.rootLayout.setTag(null);

        this.textView = (TextView) bindings[1];

        // Attaches this binding to the root view, so it can be looked up from the view.
        setRootTag(root);

        // Sets bit 1 and requests the first rebind.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        synchronized (this) {

            mDirtyFlags = 1L;
        }

        // Posts the rebind instead of running executeBindings at once.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        // Guards the read against a concurrent reset in executeBindings.
        synchronized (this) {

            return mDirtyFlags != 0L;
        }
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Returns true for any id without keeping the value.
        boolean variableSet = true;

        return variableSet;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // With 0 observed fields passed to the superclass, no local field id is handled, and every
        // notice returns false.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Takes the flags and clears them in one locked step. The copied value drives no view
            // updates.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // The binding mapper picks this class for the layout id, which is what makes the cast
        // valid.
        return (ViewPage4SelectAddressListItemBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_4_select_address_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates detached from any parent, then binds the new root.
        return bind(inflater.inflate(R.layout.view_page_4_select_address_list_item, null, false), bindingComponent);
    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4SelectAddressListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // Refuses any view whose tag is not this layout's tag, and reports the tag it found.
        if (!"layout/view_page_4_select_address_list_item_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ViewPage4SelectAddressListItemBinding(bindingComponent, view);
    }
}
