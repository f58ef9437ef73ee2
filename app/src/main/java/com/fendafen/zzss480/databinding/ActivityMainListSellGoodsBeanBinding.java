/*
 * Binds the views of an inflated list-item layout to typed public fields and tracks whether a
 * rebind is pending. A static table maps each view id to a slot in the array that mapBindings
 * fills, and the constructor copies each slot into a field, with slot 0 as the root. Pending state
 * lives in one long of bit flags: invalidateAll sets bit 1, and a change to field 0 of the data
 * object sets bit 0. executeBindings clears every bit and writes nothing to any view. Instances
 * come from the static inflate and bind methods, and bind accepts only a view whose tag matches
 * this layout.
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
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.overscroll.OverScrollLayout;

public class ActivityMainListSellGoodsBeanBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final NetImageView bgImage;
    @NonNull
    public final CardView cadrView0;
    @NonNull
    public final CardView cadrView1;
    @NonNull
    public final CardView cadrView2;
    @NonNull
    public final TextView distance;
    @NonNull
    public final View header;
    @NonNull
    public final LinearLayout hotGoodsLayout;
    @NonNull
    public final OverScrollLayout hotLayout;
    @NonNull
    public final NetImageView image0;
    @NonNull
    public final NetImageView image1;
    @NonNull
    public final NetImageView image2;
    @NonNull
    public final TextView location0;
    @NonNull
    public final TextView location1;
    @NonNull
    public final TextView location2;
    @NonNull
    public final TextView name0;
    @NonNull
    public final TextView name1;
    @NonNull
    public final TextView name2;
    @NonNull
    public final TextView other;
    @NonNull
    public final LinearLayout otherLayout;
    @NonNull
    public final LinearLayout sellingnearLayout;
    @NonNull
    public final NetImageView sellingnearTitle;
    @NonNull
    public final LinearLayout setMealLayout;
    @NonNull
    public final TextView title;
    @NonNull
    public final NetImageView titleImage;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final TextView viewMore;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings is true until the constructor's
     * invalidateAll sets it to 2.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private DefaultData mData;
    @NonNull
    private final RelativeLayout root;

    public ActivityMainListSellGoodsBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 passed up reserves one observed-field slot, which onFieldChange handles as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        // The 27 covers the root at index 0 plus the 26 ids registered in the static block
        // (indices 1 to 26). Each cast below must match the view type in the layout, or a
        // ClassCastException follows.
        Object[] bindings = mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds);
        this.bgImage = (NetImageView) bindings[2];
        this.cadrView0 = (CardView) bindings[13];
        this.cadrView1 = (CardView) bindings[17];
        this.cadrView2 = (CardView) bindings[21];
        this.distance = (TextView) bindings[3];
        this.header = (View) bindings[25];
        this.hotGoodsLayout = (LinearLayout) bindings[8];
        this.hotLayout = (OverScrollLayout) bindings[7];
        this.image0 = (NetImageView) bindings[14];
        this.image1 = (NetImageView) bindings[18];
        this.image2 = (NetImageView) bindings[22];
        this.location0 = (TextView) bindings[16];
        this.location1 = (TextView) bindings[20];
        this.location2 = (TextView) bindings[24];
        this.root = (RelativeLayout) bindings[0];
        // Clears the root's layout tag after mapping, before setRootTag stores this binding on the
        // same view.
        this.root.setTag((Object) null);
        this.name0 = (TextView) bindings[15];
        this.name1 = (TextView) bindings[19];
        this.name2 = (TextView) bindings[23];
        this.other = (TextView) bindings[5];
        this.otherLayout = (LinearLayout) bindings[4];
        this.sellingnearLayout = (LinearLayout) bindings[12];
        this.sellingnearTitle = (NetImageView) bindings[11];
        this.setMealLayout = (LinearLayout) bindings[10];
        this.title = (TextView) bindings[6];
        this.titleImage = (NetImageView) bindings[26];
        this.titleLayout = (RelativeLayout) bindings[1];
        this.viewMore = (TextView) bindings[9];
        setRootTag(root);
        // Marks all state dirty and schedules a rebind, so a new binding starts out pending.
        invalidateAll();
    }

    static {
        // These indices must agree with the casts in the constructor; renumbering only one side
        // puts the wrong view into a field.
        sViewsWithIds.put(R.id.titleLayout, 1);
        sViewsWithIds.put(R.id.bgImage, 2);
        sViewsWithIds.put(R.id.distance, 3);
        sViewsWithIds.put(R.id.otherLayout, 4);
        sViewsWithIds.put(R.id.other, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.hotLayout, 7);
        sViewsWithIds.put(R.id.hotGoodsLayout, 8);
        sViewsWithIds.put(R.id.viewMore, 9);
        sViewsWithIds.put(R.id.setMealLayout, 10);
        sViewsWithIds.put(R.id.sellingnearTitle, 11);
        sViewsWithIds.put(R.id.sellingnearLayout, 12);
        sViewsWithIds.put(R.id.cadrView0, 13);
        sViewsWithIds.put(R.id.image0, 14);
        sViewsWithIds.put(R.id.name0, 15);
        sViewsWithIds.put(R.id.location0, 16);
        sViewsWithIds.put(R.id.cadrView1, 17);
        sViewsWithIds.put(R.id.image1, 18);
        sViewsWithIds.put(R.id.name1, 19);
        sViewsWithIds.put(R.id.location1, 20);
        sViewsWithIds.put(R.id.cadrView2, 21);
        sViewsWithIds.put(R.id.image2, 22);
        sViewsWithIds.put(R.id.name2, 23);
        sViewsWithIds.put(R.id.location2, 24);
        sViewsWithIds.put(R.id.header, 25);
        sViewsWithIds.put(R.id.titleImage, 26);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a bit 0 set earlier by onChangeData is replaced by the
            // full-invalidation bit (value 2).
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True for any set bit: -1 before construction ends, 2 after invalidateAll, and 1 or 3
            // after a data field change.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 1 maps to the data object, and a value of another type there throws
        // ClassCastException. Any other id returns false, which tells the caller nothing was
        // stored.
        if (1 == variableId) {
            setData((DefaultData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setData(@Nullable DefaultData Data) {
        // Only stores the reference; it sets no dirty bit and requests no rebind.
        this.mData = Data;
    }

    @Nullable
    public DefaultData getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the single observed field reserved in the constructor; any other slot reports
        // no change.
        switch (localFieldId) {
            case 0:
                return onChangeData((DefaultData) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(DefaultData Data, int fieldId) {
        // Only field id 0 marks the binding dirty. For example, with the flags at 2 a change makes
        // them 3 (2 | 1), and hasPendingBindings stays true until executeBindings runs.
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
            // Reads and zeroes the flags under the lock so that a concurrent change lands in a
            // fresh set of flags; the value read is not used for any view.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding, attaching it to root only
        // when attachToRoot is true.
        return (ActivityMainListSellGoodsBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_sell_goods_bean, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_main_list_sell_goods_bean, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainListSellGoodsBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this exact string. A view from another layout, or one with no tag,
        // throws instead of being cast into the wrong fields.
        if ("layout/activity_main_list_sell_goods_bean_0".equals(view.getTag())) {
            return new ActivityMainListSellGoodsBeanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
