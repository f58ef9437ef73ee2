/*
 * Wraps an inflated activity_posts_detail_bean view tree. mapBindings fills a 23-slot array, with
 * slot 0 holding the root LinearLayout and slots 1 to 22 holding the views listed in
 * sViewsWithIds. The private constructor hands slots 1 to 22, in that order, to the superclass's
 * view parameters. The only state is a dirty-flag long: invalidateAll sets bit 0x1 and schedules a
 * rebind, hasPendingBindings reports any set bit, and executeBindings only clears it, since
 * nothing observed feeds any view.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.sackcentury.shinebuttonlib.ShineButton;

/**
 * The layout declares no variables, so binding here only wires view references.
 */
public class ActivityPostsDetailBeanBindingImpl extends ActivityPostsDetailBeanBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each value is the view's slot in the mapped array and must match the index cast in the
        // private constructor. For example, R.id.userName maps to 21, so bindings[21] is cast to
        // TextView and passed as the twenty-first view argument.
        sViewsWithIds.put(R.id.bereviewed, 1);
        sViewsWithIds.put(R.id.bereviewedContent, 2);
        sViewsWithIds.put(R.id.bereviewedLayout, 3);
        sViewsWithIds.put(R.id.contentLayout, 4);
        sViewsWithIds.put(R.id.image1, 5);
        sViewsWithIds.put(R.id.image2, 6);
        sViewsWithIds.put(R.id.image3, 7);
        sViewsWithIds.put(R.id.imageLayout, 8);
        sViewsWithIds.put(R.id.ivDefLikeIcon, 9);
        sViewsWithIds.put(R.id.ivLevelCircle, 10);
        sViewsWithIds.put(R.id.ivLevelNo, 11);
        sViewsWithIds.put(R.id.ivLikeIcon, 12);
        sViewsWithIds.put(R.id.ivReport, 13);
        sViewsWithIds.put(R.id.ivUserHead, 14);
        sViewsWithIds.put(R.id.layout, 15);
        sViewsWithIds.put(R.id.praise_number_layout, 16);
        sViewsWithIds.put(R.id.release_time, 17);
        sViewsWithIds.put(R.id.topicLayout, 18);
        sViewsWithIds.put(R.id.tvContent, 19);
        sViewsWithIds.put(R.id.userInfoLayout, 20);
        sViewsWithIds.put(R.id.userName, 21);
        sViewsWithIds.put(R.id.userPraiseNumber, 22);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityPostsDetailBeanBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 mapped IDs. Any ID added above needs this count raised
        // with it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityPostsDetailBeanBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 12, R.id.ivLikeIcon, is cast to ShineButton while slots 9 to 11, 13 and 14 are cast
        // to ImageView. Each cast throws ClassCastException if the layout's view type at that ID
        // differs.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (RelativeLayout) bindings[3]
            , (RelativeLayout) bindings[4]
            , (NetImageView) bindings[5]
            , (NetImageView) bindings[6]
            , (NetImageView) bindings[7]
            , (RelativeLayout) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[10]
            , (ImageView) bindings[11]
            , (ShineButton) bindings[12]
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (RelativeLayout) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextView) bindings[17]
            , (RelativeLayout) bindings[18]
            , (TextView) bindings[19]
            , (LinearLayout) bindings[20]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's plain tag, which marked it for mapBindings, before setRootTag stores
        // this binding on the root so it can be looked up from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and ignores the value, always reporting true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so executing only resets the flags that hasPendingBindings reads.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
