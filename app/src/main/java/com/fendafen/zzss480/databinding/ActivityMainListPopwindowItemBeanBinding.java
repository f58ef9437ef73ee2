/*
 * Binds the R.layout.activity_main_list_popwindow_item_bean view tree, whose root LinearLayout
 * holds two TextViews, distance and name, and stores one DefaultData reference. The bind path
 * requires the layout's tag on the given view, while inflate creates the view first; both end in
 * the constructor, which assigns the views from mapBindings and invalidates. invalidateAll,
 * onChangeData, hasPendingBindings and executeBindings share mDirtyFlags under the binding's lock.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;

public class ActivityMainListPopwindowItemBeanBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final TextView distance;
	@Nullable
	private DefaultData mData;
	private long mDirtyFlags = -1L;
	@NonNull
	public final TextView name;
	@NonNull
	private final LinearLayout rootLayout;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.distance, 1);
		// distance takes slot 1 and name slot 2, which is why the constructor casts bindings[1]
		// and bindings[2] to TextView in that pairing.
		sViewsWithIds.put(R.id.name, 2);
	}

	public ActivityMainListPopwindowItemBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Three slots: the root at 0 and the two id-mapped TextViews at 1 and 2.
		Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
		this.distance = (TextView) bindings[1];
		this.rootLayout = (LinearLayout) bindings[0];
		// Clears the root's layout tag before setRootTag attaches the binding to the root.
		this.rootLayout.setTag(null);
		this.name = (TextView) bindings[2];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Any other tag, including null, throws; the exception text includes the tag that was
		// found.
		if ("layout/activity_main_list_popwindow_item_bean_0".equals(view.getTag())) {
			return new ActivityMainListPopwindowItemBeanBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates without a parent, so the root's XML layout parameters aren't applied, and then
		// runs the same tag check as bind.
		return bind(inflater.inflate(R.layout.activity_main_list_popwindow_item_bean, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowItemBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// The cast assumes DataBindingUtil returns this class for
		// R.layout.activity_main_list_popwindow_item_bean.
		return (ActivityMainListPopwindowItemBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_popwindow_item_bean, root, attachToRoot, bindingComponent);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return this.onChangeData((DefaultData) object, fieldId);
		default:
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	private boolean onChangeData(DefaultData Data, int fieldId) {
		// Only field id 0 marks a change; e.g. flags 2 from invalidateAll become 3, and
		// hasPendingBindings stays true.
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 1L;
			}

			return true;
		} else {
			return false;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any bit is set: right after construction, after invalidateAll or after a
			// field-0 change.
			return this.mDirtyFlags != 0L;
		}
	}

	public void setData(@Nullable DefaultData data) {
		// Keeps the reference only; mDirtyFlags is left as it was.
		this.mData = data;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			this.setData((DefaultData) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Nullable
	public DefaultData getData() {
		return this.mData;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}
}
