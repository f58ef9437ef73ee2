/*
 * Holds typed references to the eleven id-bearing views of the finish screen layout, among them
 * the header, the scroll view, the share rows and two buttons, plus its root LinearLayout. The id
 * table assigns each view a slot, mapBindings fills a twelve-slot array from the inflated tree,
 * and the constructor copies each slot into its field. No data variable is declared: setVariable
 * stores nothing and onFieldChange never reports a change, so the one dirty bit is set only by
 * invalidateAll and cleared by executeBindings.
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
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.scrollview.MyScrollView;

public class QunaRequestSrpFinishBinding extends ViewDataBinding {

	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final LinearLayout advice;
	@NonNull
	public final RoundButton btnLeft;
	@NonNull
	public final RoundButton btnRight;
	@NonNull
	public final ImageView finishImg;
	@NonNull
	public final LinearLayout finishShare0;
	@NonNull
	public final LinearLayout finishShare1;
	@NonNull
	public final LinearLayout finishShare2;
	@NonNull
	public final ActivityHeader header;
	@NonNull
	public final MyScrollView scrollView;
	@NonNull
	public final LinearLayout shareContent;
	@NonNull
	public final TextView shareTitle;
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	/**
	 * Root from slot 0; unlike the other views it is not exposed as a public field.
	 */
	@NonNull
	private final LinearLayout mboundView0;
	/**
	 * Value 1 means a rebind is pending; the initial -1 is replaced by the constructor's
	 * invalidateAll.
	 */
	private long mDirtyFlags = -1L;

	public QunaRequestSrpFinishBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// No observable local fields are reserved.
		super(bindingComponent, root, 0);
		// Twelve slots: the root at 0 and the mapped ids at 1 to 11.
		Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
		this.advice = (LinearLayout) bindings[4];
		this.btnLeft = (RoundButton) bindings[10];
		this.btnRight = (RoundButton) bindings[11];
		this.finishImg = (ImageView) bindings[3];
		this.finishShare0 = (LinearLayout) bindings[7];
		this.finishShare1 = (LinearLayout) bindings[8];
		this.finishShare2 = (LinearLayout) bindings[9];
		this.header = (ActivityHeader) bindings[1];
		this.mboundView0 = (LinearLayout) bindings[0];
		// Drops the layout tag bind checked, so setRootTag can record this binding on the root.
		this.mboundView0.setTag((Object) null);
		this.scrollView = (MyScrollView) bindings[2];
		this.shareContent = (LinearLayout) bindings[6];
		this.shareTitle = (TextView) bindings[5];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static QunaRequestSrpFinishBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static QunaRequestSrpFinishBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// Throws when the view's tag is not this layout's tag, including when the tag is null.
		if (!"layout/quna_request_srp_finish_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new QunaRequestSrpFinishBinding(bindingComponent, view);
		}
	}

	@NonNull
	public static QunaRequestSrpFinishBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static QunaRequestSrpFinishBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Null parent and no attach: the root comes back alone and passes through bind's tag
		// check.
		return bind(inflater.inflate(R.layout.quna_request_srp_finish, null, false), bindingComponent);
	}

	@NonNull
	public static QunaRequestSrpFinishBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static QunaRequestSrpFinishBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Parent and attach choice are passed through, and the returned binding is cast to this
		// type.
		return (QunaRequestSrpFinishBinding) DataBindingUtil
				.inflate(inflater, R.layout.quna_request_srp_finish, root, attachToRoot, bindingComponent);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			long dirtyFlags = this.mDirtyFlags;
			// Clearing under the lock is what makes hasPendingBindings return false after a
			// rebind.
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
			// Assigned under the lock; requestRebind is called after the lock is released.
			this.mDirtyFlags = 1L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// No observed objects exist, so no field change can dirty this binding.
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Returns true for any variable id without storing the value.
		return variableSet;
	}

	static {
		// Slot numbers here must match the indexes the constructor reads; for example btn_right at
		// 11 becomes btnRight.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.header, 1);
		sViewsWithIds.put(R.id.scrollView, 2);
		sViewsWithIds.put(R.id.finish_img, 3);
		sViewsWithIds.put(R.id.advice, 4);
		sViewsWithIds.put(R.id.shareTitle, 5);
		sViewsWithIds.put(R.id.shareContent, 6);
		sViewsWithIds.put(R.id.finish_share_0, 7);
		sViewsWithIds.put(R.id.finish_share_1, 8);
		sViewsWithIds.put(R.id.finish_share_2, 9);
		sViewsWithIds.put(R.id.btn_left, 10);
		sViewsWithIds.put(R.id.btn_right, 11);
	}
}
