/*
 * Wraps the inflated shopping-preference layout so callers reach its 21 id-tagged views as typed
 * fields, and holds one DefaultData variable. The constructor maps the view tree into a 22-slot
 * array, copies the slots into fields, tags the root with this binding and then invalidates, which
 * requests a rebind. mDirtyFlags, guarded by synchronizing on this, is the shared state:
 * invalidateAll and onChangeData set bits, hasPendingBindings reads them and executeBindings
 * clears them. The inflate overloads either hand off to DataBindingUtil.inflate or inflate the
 * layout themselves and pass the root to bind, which checks its tag before constructing.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityFragment1ShoppingPreferenceBeanBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Maps each view id to its slot in the array mapBindings fills; slot 0 is the root, so ids
		// take 1 through 21, and R.id.sku1, put at 9, is read back in the constructor as
		// bindings[9].
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.title, 1);
		sViewsWithIds.put(R.id.preferenceLayout, 2);
		sViewsWithIds.put(R.id.sku0, 3);
		sViewsWithIds.put(R.id.shadow0, 4);
		sViewsWithIds.put(R.id.image0, 5);
		sViewsWithIds.put(R.id.name0, 6);
		sViewsWithIds.put(R.id.priceText0, 7);
		sViewsWithIds.put(R.id.addImage0, 8);
		sViewsWithIds.put(R.id.sku1, 9);
		sViewsWithIds.put(R.id.shadow1, 10);
		sViewsWithIds.put(R.id.image1, 11);
		sViewsWithIds.put(R.id.name1, 12);
		sViewsWithIds.put(R.id.priceText1, 13);
		sViewsWithIds.put(R.id.addImage1, 14);
		sViewsWithIds.put(R.id.sku2, 15);
		sViewsWithIds.put(R.id.shadow2, 16);
		sViewsWithIds.put(R.id.image2, 17);
		sViewsWithIds.put(R.id.name2, 18);
		sViewsWithIds.put(R.id.priceText2, 19);
		sViewsWithIds.put(R.id.addImage2, 20);
		sViewsWithIds.put(R.id.preferenceSetMeal, 21);
	}

	@NonNull
	public final ImageView addImage0;
	@NonNull
	public final ImageView addImage1;
	@NonNull
	public final ImageView addImage2;
	@NonNull
	public final NetImageView image0;
	@NonNull
	public final NetImageView image1;
	@NonNull
	public final NetImageView image2;
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Set through setVariable with id 1 or through setData; within this class only getData reads
	 * it.
	 */
	@Nullable
	private DefaultData mData;
	@NonNull
	public final TextView name0;
	@NonNull
	public final TextView name1;
	@NonNull
	public final TextView name2;
	@NonNull
	public final LinearLayout preferenceLayout;
	@NonNull
	public final LinearLayout preferenceSetMeal;
	@NonNull
	public final PriceTextView priceText0;
	@NonNull
	public final PriceTextView priceText1;
	@NonNull
	public final PriceTextView priceText2;
	@NonNull
	public final CardView shadow0;
	@NonNull
	public final CardView shadow1;
	@NonNull
	public final CardView shadow2;
	@NonNull
	public final RelativeLayout sku0;
	@NonNull
	public final RelativeLayout sku1;
	@NonNull
	public final RelativeLayout sku2;
	@NonNull
	public final NetImageView title;

	/**
	 * Pending-rebind bits: value 2 marks a full invalidation and value 1 a change of the data
	 * field. Starting at -1, with every bit set, makes the binding report pending work even before
	 * the constructor reaches invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public ActivityFragment1ShoppingPreferenceBeanBinding(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		// The 1 is the number of observable local fields; the data variable is local field 0, the
		// index onFieldChange switches on.
		super(bindingComponent, root, 1);
		// Walks the root's view tree and returns 22 slots; a view whose class does not match its
		// cast below throws ClassCastException.
		final Object[] bindings = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
		this.addImage0 = (ImageView) bindings[8];
		this.addImage1 = (ImageView) bindings[14];
		this.addImage2 = (ImageView) bindings[20];
		this.image0 = (NetImageView) bindings[5];
		this.image1 = (NetImageView) bindings[11];
		this.image2 = (NetImageView) bindings[17];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the layout marker tag that bind checked, freeing the root's plain tag; setRootTag
		// then stores this binding on the root.
		this.mboundView0.setTag(null);
		this.name0 = (TextView) bindings[6];
		this.name1 = (TextView) bindings[12];
		this.name2 = (TextView) bindings[18];
		this.preferenceLayout = (LinearLayout) bindings[2];
		this.preferenceSetMeal = (LinearLayout) bindings[21];
		this.priceText0 = (PriceTextView) bindings[7];
		this.priceText1 = (PriceTextView) bindings[13];
		this.priceText2 = (PriceTextView) bindings[19];
		this.shadow0 = (CardView) bindings[4];
		this.shadow1 = (CardView) bindings[10];
		this.shadow2 = (CardView) bindings[16];
		this.sku0 = (RelativeLayout) bindings[3];
		this.sku1 = (RelativeLayout) bindings[9];
		this.sku2 = (RelativeLayout) bindings[15];
		this.title = (NetImageView) bindings[1];
		this.setRootTag(root);
		// Runs last so every field is assigned before the rebind is requested.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending data bit is dropped; 2 already stands for
			// rebinding everything.
			this.mDirtyFlags = 2L;
		}
		this.requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public boolean setVariable(final int variableId, @Nullable final Object variable) {
		boolean variableSet = true;
		// Only variable id 1 is accepted; any other id changes nothing and returns false so the
		// caller can tell it was not taken.
		if (1 == variableId) {
			this.setData((DefaultData) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Stores the reference only; it sets no dirty bit and requests no rebind.
	 */
	public void setData(@Nullable final DefaultData data) {
		this.mData = data;
	}

	@Nullable
	public DefaultData getData() {
		return this.mData;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		boolean returnValue = false;
		switch (localFieldId) {
			case 0:
				returnValue = this.onChangeData((DefaultData) object, fieldId);
				break;
		}
		return returnValue;
	}

	private boolean onChangeData(final DefaultData data,
			final int fieldId) {
		// Field id 0 sets bit 0, so after invalidateAll's 2 the flags read 3 until executeBindings
		// runs; any other field id returns false and leaves the flags alone.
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
		// Reads and zeroes the flags in one locked step, so a change flagged from another thread
		// lands either before this pass or in the next one; no view is written, and afterwards
		// hasPendingBindings returns false.
		synchronized (this) {
			final long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		return (ActivityFragment1ShoppingPreferenceBeanBinding) DataBindingUtil.inflate(
				inflater, R.layout.activity_fragment1_shopping_preference_bean, root, attachToRoot,
				bindingComponent);
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding inflate(
			@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final DataBindingComponent bindingComponent) {
		// Inflates with no parent, so the root's layout_ attributes get no parent to be applied
		// against until it is added to one.
		return bind(inflater.inflate(R.layout.activity_fragment1_shopping_preference_bean, null,
				false), bindingComponent);
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityFragment1ShoppingPreferenceBeanBinding bind(@NonNull final View view,
			@Nullable final DataBindingComponent bindingComponent) {
		// A null tag or one from another layout fails equals and throws, with the offending tag in
		// the message.
		if (!"layout/activity_fragment1_shopping_preference_bean_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityFragment1ShoppingPreferenceBeanBinding(bindingComponent, view);
	}
}
