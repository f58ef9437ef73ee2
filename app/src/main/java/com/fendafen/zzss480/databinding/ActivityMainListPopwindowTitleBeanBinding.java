/*
 * Binds the R.layout.activity_main_list_popwindow_title_bean view tree, whose root LinearLayout
 * contains one TextView exposed as title, and holds one DefaultData reference. Callers get an
 * instance from bind on an existing view carrying this layout's tag or from inflate, and the
 * constructor then maps the views and calls invalidateAll. mDirtyFlags, guarded by
 * synchronized(this), is set by invalidateAll and field-0 notifications, read by
 * hasPendingBindings and zeroed by executeBindings.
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

public class ActivityMainListPopwindowTitleBeanBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@Nullable
	private DefaultData mData;
	private long mDirtyFlags = -1L;
	@NonNull
	private final LinearLayout rootLayout;
	@NonNull
	public final TextView title;

	static {
		sViewsWithIds = new SparseIntArray();
		// title sits at slot 1 of the mapped array, next to the root at slot 0.
		sViewsWithIds.put(R.id.title, 1);
	}

	public ActivityMainListPopwindowTitleBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Two slots match the root and title; the count must exceed every index in sViewsWithIds.
		Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		// The cast relies on R.id.title naming a TextView in the layout, else construction throws
		// ClassCastException.
		this.title = (TextView) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A match builds a new binding on the given view; anything else, a null tag included,
		// throws with the tag in the message.
		if ("layout/activity_main_list_popwindow_title_bean_0".equals(view.getTag())) {
			return new ActivityMainListPopwindowTitleBeanBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Null parent and attachToRoot false: the root's XML layout parameters are dropped, and
		// the result passes through the same tag check as bind.
		return bind(inflater.inflate(R.layout.activity_main_list_popwindow_title_bean, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListPopwindowTitleBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMainListPopwindowTitleBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_popwindow_title_bean, root, attachToRoot, bindingComponent);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the only observed slot; notifications for other local ids return
			// false.
			return this.onChangeData((DefaultData) object, fieldId);
		default:
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Sets exactly 2, overwriting any bit 1 left by an earlier data change, before
			// requestRebind asks for a new pass.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	private boolean onChangeData(DefaultData Data, int fieldId) {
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
			return this.mDirtyFlags != 0L;
		}
	}

	public void setData(@Nullable DefaultData data) {
		this.mData = data;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (1 == variableId) {
			// Id 1 stores the value, null included, via setData and returns true; every other id
			// returns false.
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
			// Clears the flags under the lock; after this hasPendingBindings returns false until
			// the next invalidation or field-0 change.
			this.mDirtyFlags = 0L;
		}
	}
}
