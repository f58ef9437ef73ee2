/*
 * Holds direct references to the views of the remind item title layout, which are a LinearLayout
 * root and one TextView. Static inflate and bind methods create an instance, and the constructor
 * resolves the views through mapBindings using an id-to-slot table. The dirty-flag methods let the
 * data binding runtime know whether a rebind is pending. No variables or observable fields are
 * bound, so executeBindings only clears the flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewPage4RemindItemTitleBinding extends ViewDataBinding

{

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds;


    static
    {



        // Slot 0 is the root view and the TextView with id text goes to slot 1, so the bindings
        // array below needs 2 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text, 1);
    }

    /**
     * Starts with every bit set, so hasPendingBindings reports true even before the first
     * invalidate. invalidateAll narrows it to bit 1, and executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull

    private final LinearLayout rootLayout;

    @NonNull

    public final TextView text;


    public ViewPage4RemindItemTitleBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {


        super(bindingComponent, root, 0);

        // mapBindings walks the view tree and fills each slot: the root at index 0, and text at
        // index 1 through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);

        this.rootLayout = (LinearLayout) bindings[0];

        // Clears the tag the root view carried for lookup, now that the view has been resolved.
        this.rootLayout.setTag(null);

        this.text = (TextView) bindings[1];

        // Stores this binding on the root view, so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);

        // Marks everything dirty and schedules the first executeBindings.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {

        // The same lock as hasPendingBindings and executeBindings, so the flags are set, read and
        // reset without interleaving.
        synchronized (this) {

            mDirtyFlags = 1L;
        }

        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }


    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {

            return mDirtyFlags != 0L;
        }
    }


    @Override

    public boolean setVariable(int variableId, @Nullable Object variable) {

        // Nothing is stored for any id, and the method returns true on every call.
        boolean variableSet = true;

        return variableSet;
    }


    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // The superclass was given 0 observed fields, so every change notice returns false and
        // triggers no rebind.
        switch (localFieldId) {
            default:
                return false;
        }
    }


    @Override

    protected void executeBindings() {

        long dirtyFlags = 0;

        synchronized (this) {

            // Reads and resets the flags under the lock. No view is updated from them.
            dirtyFlags = mDirtyFlags;

            mDirtyFlags = 0L;
        }

    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {

        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {

        // DataBindingUtil.inflate inflates the layout and builds the binding through the binding
        // mapper, and the cast relies on that mapper returning this class for this layout id.
        return (ViewPage4RemindItemTitleBinding) DataBindingUtil.inflate(inflater, R.layout.view_page_4_remind_item_title, root, attachToRoot, bindingComponent);
    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding inflate(@NonNull LayoutInflater inflater) {

        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {

        // Inflates with no parent and no attaching, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.view_page_4_remind_item_title, null, false), bindingComponent);
    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding bind(@NonNull View view) {

        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull

    public static ViewPage4RemindItemTitleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {

        // The root must carry this exact layout tag. Any other view fails here, and the exception
        // message includes the tag it found.
        if (!"layout/view_page_4_remind_item_title_0".equals(view.getTag())) {

            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }

        return new ViewPage4RemindItemTitleBinding(bindingComponent, view);
    }
}
