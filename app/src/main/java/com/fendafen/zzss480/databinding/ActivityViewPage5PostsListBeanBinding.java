/*
 * Holds typed references to the 24 id-bearing views of the post list item layout plus its root,
 * and tracks whether a rebind is pending for an attached post struct. The static id table gives
 * each view a slot in the array that mapBindings fills, and the constructor copies those slots
 * into fields. The bind factories and the parentless inflate pass through the tag check in bind
 * before the object is built. Dirty bits are raised by invalidateAll and by changes of the
 * observed struct, and executeBindings clears them; setData and setVariable only store the struct.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

public class ActivityViewPage5PostsListBeanBinding extends ViewDataBinding {

	/**
	 * No included layouts, so mapBindings has no nested bindings to build.
	 */
	@Nullable
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps each view id to its slot in the bindings array; slot 0 is the root, which has no entry
	 * here.
	 */
	@Nullable
	private static final SparseIntArray sViewsWithIds;
	@NonNull
	public final TextView befrom;
	@NonNull
	public final TextView commentNumber;
	@NonNull
	public final LinearLayout commentNumberLayou;
	@NonNull
	public final TextView content;
	@NonNull
	public final LinearLayout contentLayout;
	@NonNull
	public final NetImageView image1;
	@NonNull
	public final NetImageView image2;
	@NonNull
	public final NetImageView image3;
	@NonNull
	public final LinearLayout imageLayout;
	@NonNull
	public final TextView lable;
	@NonNull
	public final ImageView level;
	@NonNull
	public final RelativeLayout listBean;
	@NonNull
	public final LinearLayout moreImageLayout;
	@NonNull
	public final TextView moreText;
	@NonNull
	public final ImageView praiseImage;
	@NonNull
	public final TextView praiseNumber;
	@NonNull
	public final LinearLayout praiseNumberLayout;
	@NonNull
	public final TextView releaseTime;
	@NonNull
	public final TextView source;
	@NonNull
	public final ImageView stick;
	@NonNull
	public final TextView title;
	@NonNull
	public final RoundNetworkImageView userIcon;
	@NonNull
	public final RelativeLayout userInfo;
	@NonNull
	public final TextView userName;
	/**
	 * Post struct set through setData or setVariable; may be null, and getData returns it as
	 * stored.
	 */
	@Nullable
	private ActivityPostListBeanStruct mData;
	/**
	 * Root view taken from slot 0 of the bindings array.
	 */
	@NonNull
	private final RelativeLayout mboundView0;
	/**
	 * Bitmask of pending work: bit value 1 marks a change of the data struct and 2 marks a full
	 * invalidation. Starting at -1 leaves every bit set until the constructor's invalidateAll
	 * replaces it with 2.
	 */
	private long mDirtyFlags = -1L;

	public ActivityViewPage5PostsListBeanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
		// The third argument, 1, reserves one observable local field, which onFieldChange handles
		// as local id 0 for the data struct.
		super(bindingComponent, root, 1);
		// 25 slots: the root at index 0 plus the 24 ids in sViewsWithIds, each placed at its
		// mapped index.
		Object[] bindings = mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds);
		this.befrom = (TextView) bindings[17];
		this.commentNumber = (TextView) bindings[20];
		this.commentNumberLayou = (LinearLayout) bindings[19];
		this.content = (TextView) bindings[9];
		this.contentLayout = (LinearLayout) bindings[7];
		this.image1 = (NetImageView) bindings[11];
		this.image2 = (NetImageView) bindings[12];
		this.image3 = (NetImageView) bindings[13];
		this.imageLayout = (LinearLayout) bindings[10];
		this.lable = (TextView) bindings[16];
		this.level = (ImageView) bindings[5];
		this.listBean = (RelativeLayout) bindings[1];
		this.mboundView0 = (RelativeLayout) bindings[0];
		// Clears the root's layout tag, the string bind checked, before setRootTag attaches this
		// binding to the root.
		this.mboundView0.setTag((Object) null);
		this.moreImageLayout = (LinearLayout) bindings[14];
		this.moreText = (TextView) bindings[15];
		this.praiseImage = (ImageView) bindings[22];
		this.praiseNumber = (TextView) bindings[23];
		this.praiseNumberLayout = (LinearLayout) bindings[21];
		this.releaseTime = (TextView) bindings[6];
		this.source = (TextView) bindings[18];
		this.stick = (ImageView) bindings[24];
		this.title = (TextView) bindings[8];
		this.userIcon = (RoundNetworkImageView) bindings[3];
		this.userInfo = (RelativeLayout) bindings[2];
		this.userName = (TextView) bindings[4];
		this.setRootTag(root);
		// Marks everything dirty and schedules a rebind, so executeBindings runs at least once.
		this.invalidateAll();
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding bind(@NonNull View view) {
		return bind(view, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
		// The root must carry exactly this layout tag; any other tag, including null, makes equals
		// on the literal false and throws.
		if (!"layout/activity_view_page5_posts_list_bean_0".equals(view.getTag())) {
			throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
		} else {
			return new ActivityViewPage5PostsListBeanBinding(bindingComponent, view);
		}
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding inflate(@NonNull LayoutInflater inflater) {
		return inflate(inflater, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
		// Inflates with no parent and without attaching, then goes through bind so the tag check
		// runs on the new root.
		return bind(inflater.inflate(R.layout.activity_view_page5_posts_list_bean, null, false),
				bindingComponent);
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	@NonNull
	public static ActivityViewPage5PostsListBeanBinding inflate(
			@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
		// Delegates to DataBindingUtil with the given parent and attach choice and casts the
		// result to this type.
		return (ActivityViewPage5PostsListBeanBinding) DataBindingUtil
				.inflate(inflater, R.layout.activity_view_page5_posts_list_bean, root, attachToRoot,
						bindingComponent);
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			// Reads and clears the flags under the lock so a change raised concurrently is not
			// lost between read and reset; no view is written from them here.
			long dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
	}

	@Nullable
	public ActivityPostListBeanStruct getData() {
		return this.mData;
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			// True while any dirty bit is set, for example -1 before the constructor finishes or 2
			// after invalidateAll.
			return this.mDirtyFlags != 0L;
		}
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// Assigns rather than ORs, so a pending data-change bit (1) is replaced by 2; the
			// rebind request happens outside the lock.
			this.mDirtyFlags = 2L;
		}

		this.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// Local field id 0 is the data struct reserved by the constructor; any other id reports no
		// change.
		switch (localFieldId) {
			case 0:
				return this.onChangeData((ActivityPostListBeanStruct) object, fieldId);
			default:
				return false;
		}
	}

	private boolean onChangeData(ActivityPostListBeanStruct Data, int fieldId) {
		// Only field id 0 counts as a change of the struct; other property ids return false and
		// leave the flags alone.
		if (fieldId != 0) {
			return false;
		} else {
			synchronized (this) {
				// ORs in bit 1, so after invalidateAll set 2 the flags become 3.
				this.mDirtyFlags |= 1L;
				return true;
			}
		}
	}

	public void setData(@Nullable ActivityPostListBeanStruct Data) {
		// Stores the reference only: no dirty bit is set and no rebind is requested.
		this.mData = Data;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		// Variable id 1 is the data struct; a non-struct object makes the cast throw
		// ClassCastException, and any other id returns false without storing.
		if (1 == variableId) {
			this.setData((ActivityPostListBeanStruct) variable);
		} else {
			variableSet = false;
		}

		return variableSet;
	}

	static {
		sIncludes = null;
		// Slot numbers 1 to 24 follow the entries below and must match the indexes read in the
		// constructor.
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.list_bean, 1);
		sViewsWithIds.put(R.id.user_info, 2);
		sViewsWithIds.put(R.id.user_icon, 3);
		sViewsWithIds.put(R.id.user_name, 4);
		sViewsWithIds.put(R.id.level, 5);
		sViewsWithIds.put(R.id.release_time, 6);
		sViewsWithIds.put(R.id.content_layout, 7);
		sViewsWithIds.put(R.id.title, 8);
		sViewsWithIds.put(R.id.content, 9);
		sViewsWithIds.put(R.id.image_layout, 10);
		sViewsWithIds.put(R.id.image1, 11);
		sViewsWithIds.put(R.id.image2, 12);
		sViewsWithIds.put(R.id.image3, 13);
		sViewsWithIds.put(R.id.more_image_layout, 14);
		sViewsWithIds.put(R.id.more_text, 15);
		sViewsWithIds.put(R.id.lable, 16);
		sViewsWithIds.put(R.id.befrom, 17);
		sViewsWithIds.put(R.id.source, 18);
		sViewsWithIds.put(R.id.comment_number_layou, 19);
		sViewsWithIds.put(R.id.comment_number, 20);
		sViewsWithIds.put(R.id.praise_number_layout, 21);
		sViewsWithIds.put(R.id.praise_image, 22);
		sViewsWithIds.put(R.id.praise_number, 23);
		sViewsWithIds.put(R.id.stick, 24);
	}
}
