/*
 * Holds typed references to the nine id-bearing views of the popup list item layout and to its
 * root LinearLayout, with no data variable attached. Construction goes through the tag check in
 * bind or through DataBindingUtil, fills a ten-slot array via mapBindings and copies the slots
 * into fields. Only one dirty bit exists: invalidateAll sets it and executeBindings clears it
 * without touching any view.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class DetailPopupwindowNormalItemBinding extends ViewDataBinding {

	/**
	 * Maps each view id to a slot from 1 to 9; slot 0 is the root layout, which has no entry.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final TextView count;
	@NonNull
	public final TextView distance;
	@NonNull
	public final ImageView iv;
	@NonNull
	public final LinearLayout layout;
	@NonNull
	public final View line;
	@NonNull
	public final TextView map;
	@NonNull
	public final TextView name;
	@NonNull
	public final ImageView stickyImage;
	@NonNull
	public final LinearLayout stickyLayout;
	@NonNull
	public final TextView stickyText;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Single-bit flag where 1 means invalidated; the initial -1 keeps it set until the
	 * constructor's invalidateAll assigns 1.
	 */
	private long mDirtyFlags = -1L;

	public DetailPopupwindowNormalItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// Zero observable local fields, which matches onFieldChange always returning false.
		super(bindingComponent, root, 0);
		// Ten slots: the root at 0 plus the nine ids mapped in the static block.
		Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
		this.count = (TextView) bindings[7];
		this.distance = (TextView) bindings[6];
		this.iv = (ImageView) bindings[5];
		this.layout = (LinearLayout) bindings[0];
		// The root here is the public layout field; its layout tag is cleared before setRootTag
		// stores this binding on it.
		this.layout.setTag((Object) null);
		this.line = (View) bindings[4];
		this.map = (TextView) bindings[9];
		this.name = (TextView) bindings[8];
		this.stickyImage = (ImageView) bindings[2];
		this.stickyLayout = (LinearLayout) bindings[1];
		this.stickyText = (TextView) bindings[3];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Any other tag, including none, throws before a binding is built.
		if (!"layout/detail_popupwindow_normal_item_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new DetailPopupwindowNormalItemBinding(bindingComponent, view);
		}
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates unattached and with no parent so that bind can check the new root's tag.
		return bind(inflater.inflate(R.layout.detail_popupwindow_normal_item, null, false),
				bindingComponent);
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static DetailPopupwindowNormalItemBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (DetailPopupwindowNormalItemBinding) DataBindingUtil
				.inflate(inflater, R.layout.detail_popupwindow_normal_item, root, attachToRoot, bindingComponent);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Reset under the lock so hasPendingBindings turns false; no view is updated from the
			// flags.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// With no observed fields there is nothing to mark dirty.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Reports every variable id as set while storing nothing.
		return variableSet;
	}

	static {
		// Indexes must match those the constructor reads, for example map at 9.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.stickyLayout, 1);
		sViewsWithIds.put(R.id.stickyImage, 2);
		sViewsWithIds.put(R.id.stickyText, 3);
		sViewsWithIds.put(R.id.line, 4);
		sViewsWithIds.put(R.id.iv, 5);
		sViewsWithIds.put(R.id.distance, 6);
		sViewsWithIds.put(R.id.count, 7);
		sViewsWithIds.put(R.id.name, 8);
		sViewsWithIds.put(R.id.map, 9);
	}
}
