/*
 * Builds typed references to the views of the forum details header layout and holds one data
 * variable of type ActivityRemakDetailStruct. The static id table and the constructor turn the
 * inflated tree into 22 view references once. After that, the static inflate and bind methods hand
 * callers a ready object. A dirty-flag word, read and written only under this object's lock,
 * tracks pending rebinds: invalidateAll and onChangeData set bits, hasPendingBindings tests them,
 * and executeBindings clears them without writing anything to the views.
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
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityRemakDetailStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.DetailsTabLayout;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.PostsContentView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

/**
 * Every public view field is final and assigned once in the constructor, so it can be read at any
 * time after construction without a further lookup.
 */
public class ActivityForumDetailsHeaderBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each view id in the layout to its slot in the array that mapBindings fills. Slot 0 is
     * left for the root, so the slots here run from 1 to 21 with no gaps.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    @Nullable
    private ActivityRemakDetailStruct mData;
    /**
     * Starts with every bit set (-1L), so a new binding reports pending work even before
     * invalidateAll narrows the value. Bit value 1 marks a change in mData and bit value 2 marks a
     * full invalidation.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    public final RelativeLayout allContent;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final PostsContentView contentView;

    @NonNull
    public final TextView createTime;

    @NonNull
    public final DetailsTabLayout detailsTablayout;

    @NonNull
    public final TextView forumLink1;

    @NonNull
    public final TextView forumLink2;

    @NonNull
    public final RelativeLayout headerLayout;

    @NonNull
    public final ImageView level;

    @NonNull
    public final View line2;

    @NonNull
    public final LinearLayout lineText;

    @NonNull
    public final RelativeLayout playtour;

    @NonNull
    public final LinearLayout playtourButton;

    @NonNull
    public final TextView playtourNumber;

    @NonNull
    public final TextView playtourText;

    @NonNull
    public final LinearLayout rewardLayout;

    @NonNull
    public final LinearLayout rewardusr;

    @NonNull
    public final TextView title;

    @NonNull
    public final LinearLayout titleLayout;

    @NonNull
    public final RelativeLayout userInfo;

    @NonNull
    public final TextView userName;

    @NonNull
    public final RoundNetworkImageView userPic;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.all_content, 1);
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.title, 3);
        sViewsWithIds.put(R.id.user_info, 4);
        sViewsWithIds.put(R.id.user_pic, 5);
        sViewsWithIds.put(R.id.user_name, 6);
        sViewsWithIds.put(R.id.level, 7);
        sViewsWithIds.put(R.id.create_time, 8);
        sViewsWithIds.put(R.id.content, 9);
        sViewsWithIds.put(R.id.forum_link1, 10);
        sViewsWithIds.put(R.id.forum_link2, 11);
        sViewsWithIds.put(R.id.content_view, 12);
        sViewsWithIds.put(R.id.lineText, 13);
        sViewsWithIds.put(R.id.playtour, 14);
        sViewsWithIds.put(R.id.playtour_button, 15);
        sViewsWithIds.put(R.id.playtour_text, 16);
        sViewsWithIds.put(R.id.reward_layout, 17);
        sViewsWithIds.put(R.id.rewardusr, 18);
        sViewsWithIds.put(R.id.playtour_number, 19);
        sViewsWithIds.put(R.id.details_tablayout, 20);
        sViewsWithIds.put(R.id.line2, 21);
    }

    public ActivityForumDetailsHeaderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field, which onFieldChange later
        // addresses as id 0.
        super(bindingComponent, root, 1);
        // 22 is the array size: the root at index 0 plus the 21 ids in sViewsWithIds. Each view
        // lands at the index the table gives it; for example, R.id.title is put with 3, so the
        // title field reads views[3].
        Object[] views = mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds);
        this.allContent = (RelativeLayout) views[1];
        this.content = (LinearLayout) views[9];
        this.contentView = (PostsContentView) views[12];
        this.createTime = (TextView) views[8];
        this.detailsTablayout = (DetailsTabLayout) views[20];
        this.forumLink1 = (TextView) views[10];
        this.forumLink2 = (TextView) views[11];
        this.headerLayout = (RelativeLayout) views[0];
        // The root is public here as headerLayout, and its layout marker tag is cleared once
        // mapping has used it.
        this.headerLayout.setTag(null);
        this.level = (ImageView) views[7];
        this.line2 = (View) views[21];
        this.lineText = (LinearLayout) views[13];
        this.playtour = (RelativeLayout) views[14];
        this.playtourButton = (LinearLayout) views[15];
        this.playtourNumber = (TextView) views[19];
        this.playtourText = (TextView) views[16];
        this.rewardLayout = (LinearLayout) views[17];
        this.rewardusr = (LinearLayout) views[18];
        this.title = (TextView) views[3];
        this.titleLayout = (LinearLayout) views[2];
        this.userInfo = (RelativeLayout) views[4];
        this.userName = (TextView) views[6];
        this.userPic = (RoundNetworkImageView) views[5];
        // setRootTag attaches this binding to the root view. invalidateAll then runs last, after
        // every final field is assigned, to set the flags and schedule the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is a separate bit from the value 1 that onChangeData ORs in, so both kinds
            // of change can be pending at the same time.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the initial -1L and either flag bit.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean z = true;
        // Only variable id 1 is known here. The value is cast, so an object that is not an
        // ActivityRemakDetailStruct throws ClassCastException. Any other id returns false.
        if (1 == variableId) {
            setData((ActivityRemakDetailStruct) variable);
        } else {
            z = false;
        }
        return z;
    }

    public void setData(@Nullable ActivityRemakDetailStruct Data) {
        // Stores the reference only: no flag is set, no rebind is requested, and executeBindings
        // never reads mData.
        this.mData = Data;
    }

    @Nullable
    public ActivityRemakDetailStruct getData() {
        return this.mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the single observed slot reserved by the constructor. Every other id
        // returns false.
        switch (localFieldId) {
            case 0:
                return onChangeData((ActivityRemakDetailStruct) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeData(ActivityRemakDetailStruct Data, int fieldId) {
        // Only field id 0 sets the flag; any other id returns false and leaves the flags as they
        // are.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // ORs in bit 1, keeping a full-invalidation bit that is already pending. For example,
            // 2 becomes 3.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing all bits is the whole rebind. No view is written, and hasPendingBindings
            // then reports false until the next invalidateAll or onChangeData.
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id. When attachToRoot is true,
        // it also adds the inflated tree to root.
        return (ActivityForumDetailsHeaderBinding) DataBindingUtil.inflate(inflater, R.layout.activity_forum_details_header, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the tree straight to bind, so no parent's layout
        // params are applied to the root.
        return bind(inflater.inflate(R.layout.activity_forum_details_header, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForumDetailsHeaderBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this layout tag is accepted. A view from another layout, or
        // one with no tag, falls through to the exception.
        if ("layout/activity_forum_details_header_0".equals(view.getTag())) {
            return new ActivityForumDetailsHeaderBinding(bindingComponent, view);
        }
        // The message shows the tag that was found, or null when the view had none.
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
