/*
 * Binds the arrive-home list item layout, exposing a square card container with a background
 * image, a MainViewPage with its ViewPageIndicator, a header view and a NetImageView title as
 * typed fields, and holds one DefaultData variable. The constructor maps a 7-slot view array, tags
 * the root with this binding and invalidates. mDirtyFlags, locked on this, carries pending state
 * between invalidateAll, onChangeData, hasPendingBindings and executeBindings. The inflate and
 * bind overloads create instances, with bind checking the root's layout tag first.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.view.ViewPageIndicator;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.MainViewPage;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityMainListArriveHomeBeanBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// Slot numbers follow this table, not field order: indicator is slot 4 and header slot 5,
		// so the constructor reads header from bindings[5]; slot 0 is the root.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.carLayout, 1);
		sViewsWithIds.put(R.id.cardBg, 2);
		sViewsWithIds.put(R.id.viewPage, 3);
		sViewsWithIds.put(R.id.indicator, 4);
		sViewsWithIds.put(R.id.header, 5);
		sViewsWithIds.put(R.id.titleImage, 6);
	}

	@NonNull
	public final SquareLayout carLayout;
	@NonNull
	public final ImageView cardBg;
	@NonNull
	public final View header;
	@NonNull
	public final ViewPageIndicator indicator;
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Written by setData or setVariable with id 1; only getData reads it here.
	 */
	@Nullable
	private DefaultData mData;
	@NonNull
	public final NetImageView titleImage;
	@NonNull
	public final MainViewPage viewPage;

	/**
	 * Value 2 means rebind everything and value 1 a data change; -1 keeps the binding pending
	 * until the first pass.
	 */
	private long mDirtyFlags = -1L;

	public ActivityMainListArriveHomeBeanBinding(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		// One observable local field, index 0, which onFieldChange routes to onChangeData.
		super(bindingComponent, root, 1);
		// Seven slots: the root plus the six ids mapped above.
		final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
		this.carLayout = (SquareLayout) bindings[1];
		this.cardBg = (ImageView) bindings[2];
		// Typed as a plain View, so any view class under that id passes the cast.
		this.header = (View) bindings[5];
		this.indicator = (ViewPageIndicator) bindings[4];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Removes the marker tag bind checked; setRootTag below then records this binding on the
		// root.
		this.mboundView0.setTag(null);
		this.titleImage = (NetImageView) bindings[6];
		this.viewPage = (MainViewPage) bindings[3];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Overwrites any pending data bit, since 2 already covers it.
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
		// Any id other than 1 returns false without touching state.
		if (1 == variableId) {
			this.setData((DefaultData) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only stores the reference; flags stay as they are and no rebind is requested.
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
		// Only field id 0 sets the data bit; after invalidateAll the flags become 2 | 1 = 3, and
		// other ids return false.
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
			// Taking and zeroing the flags under the lock ends the pending state; no view is
			// written, so the displayed views are whatever the layout set.
			final long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		return (ActivityMainListArriveHomeBeanBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_main_list_arrive_home_bean, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding inflate(
			@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding inflate(
			@NonNull final LayoutInflater inflater,
			@Nullable final DataBindingComponent bindingComponent) {
		// Inflated without a parent, so the result goes through bind's tag check before
		// construction.
		return bind(inflater.inflate(R.layout.activity_main_list_arrive_home_bean, null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListArriveHomeBeanBinding bind(@NonNull final View view,
			@Nullable final DataBindingComponent bindingComponent) {
		// Rejects a view without this layout's marker tag, reporting the tag it found, null
		// included.
		if (!"layout/activity_main_list_arrive_home_bean_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainListArriveHomeBeanBinding(bindingComponent, view);
	}
}
