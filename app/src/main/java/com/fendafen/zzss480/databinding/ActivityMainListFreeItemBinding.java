/*
 * Binds the R.layout.activity_main_list_free_item view tree, whose root RelativeLayout holds a
 * RoundNetworkImageView, a LinearLayout and three TextViews, and carries one DefaultData
 * reference. Creation goes through bind, which insists on the layout's own tag, or through
 * inflate, and ends in the constructor, which places each view in a field and marks the binding
 * invalid. Pending work lives in mDirtyFlags, read and written inside synchronized(this) blocks by
 * invalidateAll, onChangeData, hasPendingBindings and executeBindings.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.data.DefaultData;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ActivityMainListFreeItemBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final RoundNetworkImageView image;
	@NonNull
	public final LinearLayout prevue;
	@NonNull
	public final TextView prevueText1;
	@NonNull
	public final TextView prevueText2;
	@NonNull
	public final TextView prevueText3;
	@Nullable
	private DefaultData mData;
	private long mDirtyFlags = -1L;
	@NonNull
	private final RelativeLayout rootLayout;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image, 1);
		sViewsWithIds.put(R.id.prevue, 2);
		sViewsWithIds.put(R.id.prevue_text1, 3);
		sViewsWithIds.put(R.id.prevue_text2, 4);
		// Each id's value is its index in the array mapBindings returns; the five ids take 1 to 5
		// because index 0 holds the root.
		sViewsWithIds.put(R.id.prevue_text3, 5);
	}

	public ActivityMainListFreeItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Six slots cover the root plus five id-mapped views; an index in sViewsWithIds past 5
		// would need this count raised too.
		Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
		this.image = (RoundNetworkImageView) bindings[1];
		this.rootLayout = (RelativeLayout) bindings[0];
		// The root has no id entry and is reached through slot 0; unlike the other views it is
		// held in a private field.
		this.rootLayout.setTag(null);
		this.prevue = (LinearLayout) bindings[2];
		this.prevueText1 = (TextView) bindings[3];
		this.prevueText2 = (TextView) bindings[4];
		this.prevueText3 = (TextView) bindings[5];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static ActivityMainListFreeItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		if ("layout/activity_main_list_free_item_0".equals(view.getTag())) {
			return new ActivityMainListFreeItemBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainListFreeItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// A null parent with attachToRoot false leaves the root's XML layout parameters unapplied;
		// the overload taking a ViewGroup passes the parent through to DataBindingUtil.inflate.
		return bind(inflater.inflate(R.layout.activity_main_list_free_item, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainListFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMainListFreeItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_free_item, root, attachToRoot, bindingComponent);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			// Local field 0 is the single slot reserved by the constructor's super call;
			// notifications for it go to onChangeData, and any other id returns false.
			return this.onChangeData((DefaultData) object, fieldId);
		default:
			return false;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigning rather than OR-ing wipes bit 1 from an earlier change, leaving exactly 2
			// until executeBindings runs.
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

	/**
	 * Stores the reference without touching mDirtyFlags or calling requestRebind.
	 */
	public void setData(@Nullable DefaultData data) {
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
			// After this block the flags are 0, so hasPendingBindings returns false until
			// invalidateAll or a field-0 notification sets a bit again.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}
}
