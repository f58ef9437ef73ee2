/*
 * Creates the machine list popup binding. The nine-slot view array from mapBindings is spread into
 * the parent's public fields, the root LinearLayout is kept privately, and pending work is tracked
 * by one dirty bit. The binding holds no variables and watches no observable fields, so
 * executeBindings only clears the flag. invalidateAll, hasPendingBindings and executeBindings all
 * lock on the instance around the flag.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.UndispatchLinearLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class PopupMachineListBeanBindingImpl extends PopupMachineListBeanBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 8 hold the views with ids and slot 0 is the root, giving the 9 passed to
        // mapBindings. Adding a view id means extending this table and that count together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivPic, 1);
        sViewsWithIds.put(R.id.tvName, 2);
        sViewsWithIds.put(R.id.tvDistance, 3);
        sViewsWithIds.put(R.id.tvStock, 4);
        sViewsWithIds.put(R.id.favourButton, 5);
        sViewsWithIds.put(R.id.favourToggle, 6);
        sViewsWithIds.put(R.id.favourText, 7);
        sViewsWithIds.put(R.id.tvMap, 8);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public PopupMachineListBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the root in a single pass over the views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PopupMachineListBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical order: favourButton comes first although it
        // is slot 5, and tvStock comes last although it is slot 4.
        super(bindingComponent, root, 0
            , (UndispatchLinearLayout) bindings[5]
            , (TextView) bindings[7]
            , (ToggleButton) bindings[6]
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[8]
            , (BoldTextView) bindings[2]
            , (TextView) bindings[4]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flags to 1 makes hasPendingBindings true until the next
                // executeBindings.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, though no variable is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means an invalidateAll racing with this call is
            // either cleared here or leaves the bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
