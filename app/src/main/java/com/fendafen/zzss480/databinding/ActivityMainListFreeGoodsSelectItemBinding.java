/*
 * Binds the R.layout.activity_main_list_free_goods_select_item view tree, exposing its root
 * RelativeLayout as cardView and its RoundNetworkImageView as image, and holds one SPU reference.
 * The static bind and inflate overloads either check an existing view's layout tag or inflate the
 * layout, then reach the constructor, which maps the views and calls invalidateAll. A dirty-flag
 * word guarded by the binding's own lock tracks pending work: invalidateAll and change
 * notifications set bits, hasPendingBindings reads them, and executeBindings clears them.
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
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ActivityMainListFreeGoodsSelectItemBinding extends ViewDataBinding {
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final RelativeLayout cardView;
	@NonNull
	public final RoundNetworkImageView image;
	@Nullable
	private SPU mData;
	/**
	 * Starts with every bit set; the constructor's invalidateAll replaces that with 2, and a data
	 * change adds bit 1, so any nonzero value means work is pending.
	 */
	private long mDirtyFlags = -1L;

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.image, 1);
	}

	public ActivityMainListFreeGoodsSelectItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		super(bindingComponent, root, 1);
		// Asks for two slots: index 0 for the root and index 1 for the view that sViewsWithIds
		// maps R.id.image to, matching the casts below.
		Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
		this.cardView = (RelativeLayout) bindings[0];
		this.cardView.setTag(null);
		this.image = (RoundNetworkImageView) bindings[1];
		this.setRootTag(root);
		this.invalidateAll();
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// A null tag or the tag of any other layout fails this equals check and throws, with the
		// tag that was found in the message.
		if ("layout/activity_main_list_free_goods_select_item_0".equals(view.getTag())) {
			return new ActivityMainListFreeGoodsSelectItemBinding(bindingComponent, view);
		} else {
			throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
		}
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		return bind(inflater.inflate(R.layout.activity_main_list_free_goods_select_item, (ViewGroup) null, false), bindingComponent);
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityMainListFreeGoodsSelectItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		return (ActivityMainListFreeGoodsSelectItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_main_list_free_goods_select_item, root, attachToRoot, bindingComponent);
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
		case 0:
			return this.onChangeData((SPU) object, fieldId);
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

	/**
	 * Only field id 0 counts: it ORs in bit 1 and returns true, e.g. flags 0 become 1; any other
	 * id returns false and leaves the flags alone.
	 */
	private boolean onChangeData(SPU SPU, int fieldId) {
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

	public void setData(@Nullable SPU data) {
		this.mData = data;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Id 1 is the only variable; a non-SPU value there throws ClassCastException, null is
		// stored, and any other id returns false.
		if (1 == variableId) {
			this.setData((SPU) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	@Nullable
	public SPU getData() {
		return this.mData;
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Reading and zeroing under one lock makes hasPendingBindings false until the next
			// invalidation or change.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}
}
