/*
 * Builds the concrete binding for quna_request_qr_code_of_market_tab_left by walking the inflated
 * view tree once, placing each found view into an array slot, and casting the slots into the
 * parent constructor. The static id-to-slot table drives that lookup. The layout binds no
 * variables and observes no fields, so the dirty-flag methods only record that a first, empty
 * binding pass is due. When that pass runs, it clears the flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fendafen.zzss480.R;

@SuppressWarnings("ALL")
public class QunaRequestQrCodeOfMarketTabLeftBindingImpl extends QunaRequestQrCodeOfMarketTabLeftBinding  {

    /**
     * Null because the layout has no include tags whose bindings would need their own slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is left for the root view, which
     * is found by its tag rather than by an id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivScan, 1);
        sViewsWithIds.put(R.id.rlClickActive, 2);
        sViewsWithIds.put(R.id.qrCodeAre, 3);
        sViewsWithIds.put(R.id.barcode, 4);
        sViewsWithIds.put(R.id.pic, 5);
        sViewsWithIds.put(R.id.loadingLayout, 6);
        sViewsWithIds.put(R.id.loading, 7);
        sViewsWithIds.put(R.id.tvCodeTab, 8);
        sViewsWithIds.put(R.id.tvDeliveryCode, 9);
        sViewsWithIds.put(R.id.reload, 10);
    }

    public QunaRequestQrCodeOfMarketTabLeftBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 is the 10 id slots from the table plus the root in slot 0. For example,
        // R.id.reload maps to 10, so bindings[10] becomes the reload RoundButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private QunaRequestQrCodeOfMarketTabLeftBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order, not slot order; barcode comes
        // first from slot 4, and the root in slot 0 becomes cardQrCode.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[3]
            , (com.fendafen.zzss480.widget.button.RoundButton) bindings[10]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (com.fendafen.zzss480.widget.textview.BoldTextView) bindings[9]
            );
        // Clears the tag that let mapBindings recognise the root, so the view's tag is free again.
        this.cardQrCode.setTag(null);
        // Records this binding on the root so a later bind or getBinding call on that view can
        // find it instead of building a second one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass. The field initializer for
        // mDirtyFlags, all bits set, runs after super() returns, so this call overwrites it with
        // 0x1 before the constructor finishes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag this binding uses. The lock matches the one in
                // executeBindings, so a pass that is running cannot lose a flag set at the same
                // moment.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings for the next frame rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means invalidateAll ran and the flags have not yet been cleared.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variableId, and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, so no field change ever asks for a rebind; this matches the local field
        // count of 0.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and resets the flags under the lock. After this, hasPendingBindings returns false
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
