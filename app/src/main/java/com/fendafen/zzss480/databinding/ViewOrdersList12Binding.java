/*
 * Builds the order card from view_orders_list_12: a CardView root holding a time label, an expand
 * button with its text and arrow, and two containers. Each container holds two included rows of
 * the view_orders_list_11_item layout. The constructor maps all views and child bindings into one
 * eleven-slot array, registers the four child bindings, and marks everything dirty. invalidateAll,
 * hasPendingBindings and executeBindings each handle this binding's own flag first and then pass
 * through to the four children, so a rebind of the card also runs its rows.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewOrdersList12Binding
        extends ViewDataBinding {
    @android.support.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(11);
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    @android.support.annotation.NonNull
    public final ImageView expandArrows;
    @android.support.annotation.NonNull
    public final RelativeLayout expandBtn;
    @android.support.annotation.NonNull
    public final LinearLayout expandLayout;
    @android.support.annotation.NonNull
    public final TextView expandText;
    @android.support.annotation.NonNull
    public final LinearLayout layout;
    @android.support.annotation.NonNull
    private final CardView mboundView0;
    /**
     * Child binding for the first row inside layout (slot 3); the next field is the second row
     * there (slot 4).
     */
    @android.support.annotation.Nullable
    private final ViewOrdersList11ItemBinding mboundView1;
    @android.support.annotation.Nullable
    private final ViewOrdersList11ItemBinding mboundView11;
    /**
     * Child bindings for the two rows inside expandLayout, in slots 5 and 6.
     */
    @android.support.annotation.Nullable
    private final ViewOrdersList11ItemBinding mboundView2;
    @android.support.annotation.Nullable
    private final ViewOrdersList11ItemBinding mboundView21;
    /**
     * Covers only this binding; the children keep their own flags, which hasPendingBindings checks
     * separately.
     */
    private long mDirtyFlags = -1L;
    @android.support.annotation.NonNull
    public final TextView time;

    static {
        // Container slot 1 (layout) holds two includes whose bindings go to slots 3 and 4. The
        // next line does the same for container slot 2 (expandLayout), with slots 5 and 6.
        sIncludes.setIncludes(1, new String[]{"view_orders_list_11_item", "view_orders_list_11_item"}, new int[]{3, 4}, new int[]{R.layout.view_orders_list_11_item, R.layout.view_orders_list_11_item});
        sIncludes.setIncludes(2, new String[]{"view_orders_list_11_item", "view_orders_list_11_item"}, new int[]{5, 6}, new int[]{R.layout.view_orders_list_11_item, R.layout.view_orders_list_11_item});
        sViewsWithIds = new SparseIntArray();
        // Plain views take slots 7 to 10, above the include slots 3 to 6, so the two ranges do not
        // overlap.
        sViewsWithIds.put(R.id.time, 7);
        sViewsWithIds.put(R.id.expandBtn, 8);
        sViewsWithIds.put(R.id.expandText, 9);
        sViewsWithIds.put(R.id.expandArrows, 10);
    }

    public ViewOrdersList12Binding(@android.support.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        super(bindingComponent, root, 0);
        // Eleven slots: 0 is the root, 1 and 2 the containers, 3 to 6 the child bindings, and 7 to
        // 10 the views with ids.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.expandArrows = ((ImageView) bindings[10]);
        this.expandBtn = ((RelativeLayout) bindings[8]);
        this.expandLayout = ((LinearLayout) bindings[2]);
        // The containers are found through their tags rather than ids, so each tag is cleared once
        // it has been mapped.
        this.expandLayout.setTag(null);
        this.expandText = ((TextView) bindings[9]);
        this.layout = ((LinearLayout) bindings[1]);
        this.layout.setTag(null);
        this.mboundView0 = ((CardView) bindings[0]);
        this.mboundView0.setTag(null);
        this.mboundView1 = ((ViewOrdersList11ItemBinding) bindings[3]);
        // Registering each child ties it to this binding's lifecycle owner and lets
        // executeBindingsOn run it.
        setContainedBinding(this.mboundView1);
        this.mboundView11 = ((ViewOrdersList11ItemBinding) bindings[4]);
        setContainedBinding(this.mboundView11);
        this.mboundView2 = ((ViewOrdersList11ItemBinding) bindings[5]);
        setContainedBinding(this.mboundView2);
        this.mboundView21 = ((ViewOrdersList11ItemBinding) bindings[6]);
        setContainedBinding(this.mboundView21);
        this.time = ((TextView) bindings[7]);
        setRootTag(root);
        // Runs after all four children are assigned, because invalidateAll calls into each of
        // them.
        invalidateAll();
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding bind(@android.support.annotation.NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding bind(@android.support.annotation.NonNull View root, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Only a root inflated from view_orders_list_12 carries this tag; any other view throws
        // before the child bindings are created.
        if (!"layout/view_orders_list_12_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ViewOrdersList12Binding(bindingComponent, root);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        // Passes a detached root through bind, so the tag check and child mapping are the same as
        // on every other path.
        return bind(inflater.inflate(R.layout.view_orders_list_12, null, false), bindingComponent);
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot) {
        return inflate(inflater, parent, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @android.support.annotation.NonNull
    public static ViewOrdersList12Binding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup parent, boolean attachToRoot, @android.support.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent) {
        return (ViewOrdersList12Binding) DataBindingUtil.inflate(inflater, R.layout.view_orders_list_12, parent, attachToRoot, bindingComponent);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        // Each child sets its own flag and requests its own rebind, so one call here refreshes all
        // four rows as well.
        this.mboundView1.invalidateAll();
        this.mboundView11.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView21.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The own flag is read under the lock; the children are asked afterwards, outside it.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Returns false only when all four children report no work. The first child that reports
        // work ends the check with true.
        if ((!this.mboundView1.hasPendingBindings()) && (!this.mboundView11.hasPendingBindings())) {
            boolean bool = this.mboundView2.hasPendingBindings();
            if (!bool) {
                bool = this.mboundView21.hasPendingBindings();
                if (!bool) {
                    return false;
                }
            }
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        // Accepts and ignores any variable: every call returns true.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Runs each child's pending bindings in the same pass, in slot order 3, 4, 5, 6.
        executeBindingsOn(this.mboundView1);
        executeBindingsOn(this.mboundView11);
        executeBindingsOn(this.mboundView2);
        executeBindingsOn(this.mboundView21);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered on the card itself, so this returns false.
        return false;
    }
}
