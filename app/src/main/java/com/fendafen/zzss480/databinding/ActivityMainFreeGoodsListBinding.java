/*
 * Binds the free-goods list layout, whose only id-tagged view besides the root is a
 * RoundNetworkImageView exposed as netImage. It declares no variables and no observable fields:
 * setVariable stores nothing and onFieldChange reports no change. mDirtyFlags therefore only
 * tracks the invalidate-and-rebind cycle, set by the constructor's call to invalidateAll and
 * cleared by executeBindings, with hasPendingBindings reading it under the same lock. The inflate
 * and bind overloads mirror the other bindings, and bind rejects a root that lacks this layout's
 * tag.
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
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ActivityMainFreeGoodsListBinding extends ViewDataBinding {

	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;

	static {
		sViewsWithIds = new SparseIntArray();
		// netImage takes slot 1 because slot 0 holds the root.
		sViewsWithIds.put(R.id.netImage, 1);
	}

	@NonNull
	private final RelativeLayout mboundView0;
	@NonNull
	public final RoundNetworkImageView netImage;

	/**
	 * Starts with every bit set so the binding reads as pending until the first executeBindings.
	 */
	private long mDirtyFlags = -1L;

	public ActivityMainFreeGoodsListBinding(@NonNull final DataBindingComponent bindingComponent,
			@NonNull final View root) {
		// Zero observable fields, matching onFieldChange, which always returns false.
		super(bindingComponent, root, 0);
		final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.mboundView0 = (RelativeLayout) bindings[0];
		this.mboundView0.setTag(null);
		this.netImage = (RoundNetworkImageView) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// A single bit suffices here since there is no variable to track; 1 means rebind
			// everything.
			this.mDirtyFlags = 1L;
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
		// Returns true for any id and variable, storing nothing.
		return true;
	}

	@Override
	protected boolean onFieldChange(final int localFieldId, final Object object,
			final int fieldId) {
		return false;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			final long dirtyFlags = this.mDirtyFlags;
			// Clearing the flag is the whole rebind; no view is written.
			this.mDirtyFlags = 0L;
		}
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final ViewGroup root, final boolean attachToRoot,
			@Nullable final DataBindingComponent bindingComponent) {
		return (ActivityMainFreeGoodsListBinding) DataBindingUtil.inflate(inflater,
				R.layout.activity_main_free_goods_list, root, attachToRoot, bindingComponent);
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding inflate(@NonNull final LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding inflate(@NonNull final LayoutInflater inflater,
			@Nullable final DataBindingComponent bindingComponent) {
		// With a null parent and attachToRoot false, the returned root is detached and must be
		// added to a container by the caller.
		return bind(inflater.inflate(R.layout.activity_main_free_goods_list, null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding bind(@NonNull final View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainFreeGoodsListBinding bind(@NonNull final View view,
			@Nullable final DataBindingComponent bindingComponent) {
		// The root must carry this layout's marker tag; otherwise, including a null tag, a
		// RuntimeException names the tag found.
		if (!"layout/activity_main_free_goods_list_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
		return new ActivityMainFreeGoodsListBinding(bindingComponent, view);
	}
}
