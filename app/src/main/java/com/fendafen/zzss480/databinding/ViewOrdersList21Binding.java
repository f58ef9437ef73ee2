/*
 * Wraps the view_orders_list_21 card, a CardView root holding a time label, an image, a name, a
 * dotted line and a round button, and exposes those five views as public final fields. The bind
 * and inflate methods check the root's layout tag and construct the binding. The constructor takes
 * the views from their slots and marks the binding dirty. There are no variables, so the dirty
 * flag is the only state, and executeBindings just clears it.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.DottLine;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ViewOrdersList21Binding
        extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @android.support.annotation.NonNull
    public final DottLine line;
    /**
     * The card root from slot 0, kept so its marker tag can be cleared.
     */
    @android.support.annotation.NonNull
    private final CardView mboundView0;
    /**
     * Begins at -1 and becomes 1 in the constructor through invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView name;
    @android.support.annotation.NonNull
    public final NetImageView pic;
    @android.support.annotation.NonNull
    public final RoundButton see;
    @android.support.annotation.NonNull
    public final TextView time;

    static {
        // Changing an index here requires changing the matching cast in the constructor.
        sViewsWithIds.put(R.id.time, 1);
        sViewsWithIds.put(R.id.pic, 2);
        sViewsWithIds.put(R.id.name, 3);
        sViewsWithIds.put(R.id.line, 4);
        sViewsWithIds.put(R.id.see, 5);
    }

    public ViewOrdersList21Binding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root and five ids. For example, R.id.see in slot 5 is cast to
        // RoundButton.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.line = ((DottLine) bindings[4]);
        this.mboundView0 = ((CardView) bindings[0]);
        // Removes the layout tag after mapping, once bind has checked it.
        this.mboundView0.setTag(null);
        this.name = ((TextView) bindings[3]);
        this.pic = ((NetImageView) bindings[2]);
        this.see = ((RoundButton) bindings[5]);
        this.time = ((TextView) bindings[1]);
        // Lets DataBindingUtil.getBinding find this binding from the root view.
        setRootTag(root);
        // Marks the binding dirty so the first frame runs executeBindings.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding bind(@android.support.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding bind(@android.support.annotation.NonNull View root, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Throws for any root without this exact tag, including a null tag.
        if (!"layout/view_orders_list_21_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewOrdersList21Binding(bindingComponent, root);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, so the root's XML layout params only take effect once a caller
        // attaches it.
        return bind(inflater.inflate(R.layout.view_orders_list_21, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList21Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Relies on DataBindingUtil mapping this layout id to this class.
        return (ViewOrdersList21Binding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_21, parent, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 1 is the only flag used.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the starting -1, reports pending work.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Keeps no variable; every call returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            // Clears the flag inside the lock; no bindings remain to apply.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so this returns false.
        return false;
    }
}
