/*
 * Binds the free-goods list item layout: a square card with background image, a MainViewPage and
 * ViewPageIndicator, a header view, a NetImageView title, a Gallery and a view-more TextView, all
 * as typed fields, plus one DefaultData variable. The constructor maps a 9-slot view array, copies
 * the slots into fields, tags the root and invalidates. mDirtyFlags, synchronized on this, records
 * pending work; invalidateAll and onChangeData set it, hasPendingBindings tests it and
 * executeBindings clears it. Creation goes through the inflate overloads or through bind, which
 * first checks the root's layout tag.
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
import android.widget.Gallery;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.layout.SquareLayout;
import com.fendafen.zzss480.view.ViewPageIndicator;
import com.fendafen.zzss480.view.view_lists.page1.main_list_view.MainViewPage;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivityMainListFreeGoodsItemBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		// carLayout, cardBg and viewPage hold the same slots as in the arrive-home item, but
		// header is slot 4 and indicator slot 7 here, after the Gallery in slot 6; the casts in
		// the constructor must use these numbers.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.carLayout, 1);
		sViewsWithIds.put(R.id.cardBg, 2);
		sViewsWithIds.put(R.id.viewPage, 3);
		sViewsWithIds.put(R.id.header, 4);
		sViewsWithIds.put(R.id.titleImage, 5);
		sViewsWithIds.put(R.id.freeSelectView, 6);
		sViewsWithIds.put(R.id.indicator, 7);
		sViewsWithIds.put(R.id.viewMore, 8);
	}

	@NonNull
	public final SquareLayout carLayout;
	@NonNull
	public final ImageView cardBg;
	@NonNull
	public final Gallery freeSelectView;
	@NonNull
	public final View header;
	@NonNull
	public final ViewPageIndicator indicator;
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Set by setData or setVariable with id 1 and returned by getData; nothing else here reads it.
	 */
	@Nullable
	private DefaultData mData;
	@NonNull
	public final NetImageView titleImage;
	@NonNull
	public final TextView viewMore;
	@NonNull
	public final MainViewPage viewPage;

	/**
	 * Value 2 marks a full rebind and 1 a data change; -1 sets every bit so work is pending from
	 * the start.
	 */
	private long mDirtyFlags = -1L;

	public ActivityMainListFreeGoodsItemBinding(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		// One observable local field: the data variable at index 0.
		super(bindingComponent, root, 1);
		// Nine slots, the root at 0 and the eight mapped ids at 1 to 8.
		final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
		this.carLayout = (SquareLayout) bindings[1];
		this.cardBg = (ImageView) bindings[2];
		// freeSelectView is the platform Gallery widget; a view of another class under that id
		// fails this cast.
		this.freeSelectView = (Gallery) bindings[6];
		this.header = (View) bindings[4];
		this.indicator = (ViewPageIndicator) bindings[7];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Drops the marker tag bind verified; setRootTag then attaches this binding to the root
		// view.
		this.mboundView0.setTag(null);
		this.titleImage = (NetImageView) bindings[5];
		this.viewMore = (TextView) bindings[8];
		this.viewPage = (MainViewPage) bindings[3];
		this.setRootTag(root);
		// Called after every field is set so the rebind it requests sees a complete binding.
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assignment discards a pending data bit, which 2 already covers.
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
		// Returns false for every id but 1, leaving state unchanged.
		if (1 == variableId) {
			this.setData((DefaultData) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	/**
	 * Only replaces the reference; it neither marks flags dirty nor requests a rebind.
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
		// For field id 0, ORs in bit 0, e.g. 2 becomes 3; other ids return false and keep the
		// flags.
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
			// Zeroing the flags under the lock clears pending state in one step; no view is
			// updated from them.
			final long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		return (ActivityMainListFreeGoodsItemBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_main_list_free_goods_item, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final DataBindingComponent bindingComponent) {
		// Inflated with a null parent and not attached; the caller must add the root to a
		// container.
		return bind(inflater.inflate(R.layout.activity_main_list_free_goods_item, null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsItemBinding bind(@NonNull final View view,
			@Nullable final DataBindingComponent bindingComponent) {
		// A root without this exact marker tag, null included, makes bind throw with the tag in
		// the message.
		if (!"layout/activity_main_list_free_goods_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainListFreeGoodsItemBinding(bindingComponent, view);
	}
}
