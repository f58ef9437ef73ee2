/*
 * Binds the R.layout.activity_main_list_info_bean view tree, whose root LinearLayout contains a
 * ViewFlipper exposed as viewFlipper, and keeps one nullable DefaultData. bind validates a view's
 * layout tag before constructing, the inflate overloads create the tree first, and the constructor
 * maps both views and calls invalidateAll so the binding starts with pending work. Data changes
 * and invalidation feed a lock-guarded flag word that executeBindings resets to zero.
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
import android.widget.ViewFlipper;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;

public class ActivityMainListInfoBeanBinding extends ViewDataBinding {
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
	public final ViewFlipper viewFlipper;

	static {
		sViewsWithIds = new SparseIntArray();
		// Maps the flipper to slot 1 of the mapped array; slot 0 is the root.
		sViewsWithIds.put(R.id.viewFlipper, 1);
	}

	public ActivityMainListInfoBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The 1 reserves one observed-field slot, the local id 0 that onFieldChange dispatches on.
		super(bindingComponent, root, 1);
		Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.rootLayout = (LinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.viewFlipper = (ViewFlipper) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Equality is tested on the literal, so a view without a tag throws this exception rather
		// than a NullPointerException.
		if ("layout/activity_main_list_info_bean_0".equals(view.getTag())) {
			return new ActivityMainListInfoBeanBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_main_list_info_bean, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Uses the default DataBindingComponent; root and attachToRoot go unchanged to
		// DataBindingUtil.inflate.
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListInfoBeanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMainListInfoBeanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_info_bean, root, attachToRoot, bindingComponent);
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
			// Example: flags 1 after a data change become 2 here, then requestRebind asks for the
			// pass that clears them.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	private boolean onChangeData(DefaultData Data, int fieldId) {
		// Field id 0 sets bit 1 and reports the change as handled; other ids return false without
		// changing the flags.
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
		// Any other variable id returns false, telling the caller this layout has no such
		// variable; a non-DefaultData value for id 1 throws ClassCastException.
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
			// The read and reset share one lock with hasPendingBindings, which reads false as soon
			// as this block finishes.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}
}
