/*
 * Wires three repeated card groups of an inflated layout to typed public fields, each group
 * holding a card, an image container, a network image, an inner linear layout, a name text and a
 * select button. The constructor asks mapBindings for 19 slots, guided by a static id-to-index
 * table, and copies them into the fields. No variable or observed field exists, so the only
 * pending state is the flag word that invalidateAll sets to 1 and executeBindings clears. Static
 * inflate and bind methods create instances, and bind checks that the view's tag belongs to this
 * layout.
 */
package com.fendafen.zzss480.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import androidx.cardview.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityShoppingGiftViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to binding-array index, filled in the static block in groups of six per card.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout imageLayout0;
    @NonNull
    public final RelativeLayout imageLayout1;
    @NonNull
    public final RelativeLayout imageLayout2;
    @NonNull
    public final CardView layout0;
    @NonNull
    public final CardView layout1;
    @NonNull
    public final CardView layout2;
    @NonNull
    public final TextView name0;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final NetImageView netImage0;
    @NonNull
    public final NetImageView netImage1;
    @NonNull
    public final NetImageView netImage2;
    @NonNull
    public final SelectBtn selectBtn0;
    @NonNull
    public final SelectBtn selectBtn1;
    @NonNull
    public final SelectBtn selectBtn2;
    @NonNull
    public final LinearLayout setllOutLayout0;
    @NonNull
    public final LinearLayout setllOutLayout1;
    @NonNull
    public final LinearLayout setllOutLayout2;
    /**
     * Starts at -1, so hasPendingBindings is true until the constructor's invalidateAll sets it to
     * 1.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout root;

    public ActivityShoppingGiftViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observed-field slots, which matches onFieldChange reporting no change for
        // any input.
        super(bindingComponent, root, 0);
        // 19 slots: the root at index 0 and three groups of six ids at 1 to 6, 7 to 12 and 13 to
        // 18. For example, card 1 spans indices 7 to 12, so name1 sits at 7 + 4 = 11. A cast that
        // does not match the layout's view type throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.imageLayout0 = (RelativeLayout) bindings[2];
        this.imageLayout1 = (RelativeLayout) bindings[8];
        this.imageLayout2 = (RelativeLayout) bindings[14];
        this.layout0 = (CardView) bindings[1];
        this.layout1 = (CardView) bindings[7];
        this.layout2 = (CardView) bindings[13];
        this.root = (LinearLayout) bindings[0];
        // Drops the root's layout tag after mapping, before setRootTag stores this binding on the
        // view.
        this.root.setTag((Object) null);
        this.name0 = (TextView) bindings[5];
        this.name1 = (TextView) bindings[11];
        this.name2 = (TextView) bindings[17];
        this.netImage0 = (NetImageView) bindings[3];
        this.netImage1 = (NetImageView) bindings[9];
        this.netImage2 = (NetImageView) bindings[15];
        this.selectBtn0 = (SelectBtn) bindings[6];
        this.selectBtn1 = (SelectBtn) bindings[12];
        this.selectBtn2 = (SelectBtn) bindings[18];
        this.setllOutLayout0 = (LinearLayout) bindings[4];
        this.setllOutLayout1 = (LinearLayout) bindings[10];
        this.setllOutLayout2 = (LinearLayout) bindings[16];
        setRootTag(root);
        // Sets the flags to 1 and schedules a rebind, so a newly built binding reports pending
        // work.
        invalidateAll();
    }

    static {
        // Each card's block uses the same order (card, image layout, image, inner layout, name,
        // button), and the constructor's index arithmetic depends on that order.
        sViewsWithIds.put(R.id.layout0, 1);
        sViewsWithIds.put(R.id.imageLayout0, 2);
        sViewsWithIds.put(R.id.netImage0, 3);
        sViewsWithIds.put(R.id.setllOutLayout0, 4);
        sViewsWithIds.put(R.id.name0, 5);
        sViewsWithIds.put(R.id.selectBtn0, 6);
        sViewsWithIds.put(R.id.layout1, 7);
        sViewsWithIds.put(R.id.imageLayout1, 8);
        sViewsWithIds.put(R.id.netImage1, 9);
        sViewsWithIds.put(R.id.setllOutLayout1, 10);
        sViewsWithIds.put(R.id.name1, 11);
        sViewsWithIds.put(R.id.selectBtn1, 12);
        sViewsWithIds.put(R.id.layout2, 13);
        sViewsWithIds.put(R.id.imageLayout2, 14);
        sViewsWithIds.put(R.id.netImage2, 15);
        sViewsWithIds.put(R.id.setllOutLayout2, 16);
        sViewsWithIds.put(R.id.name2, 17);
        sViewsWithIds.put(R.id.selectBtn2, 18);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Uses bit 0 as the whole-binding invalidation bit, since this binding has no data
            // bit.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means pending: -1 during construction, then 1 until executeBindings runs.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id without storing anything, so a caller cannot tell from the
        // result whether the id applies here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered no observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroes the flags under the lock; the captured value is not used and no view is
            // written.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root only when asked, and returns
        // the binding.
        return (ActivityShoppingGiftViewBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shopping_gift_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, and passes the view through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_shopping_gift_view, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShoppingGiftViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Construction happens only for a view whose tag is exactly this string. Any other tag,
        // including null, throws a RuntimeException that reports the tag it found.
        if ("layout/activity_shopping_gift_view_0".equals(view.getTag())) {
            return new ActivityShoppingGiftViewBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
