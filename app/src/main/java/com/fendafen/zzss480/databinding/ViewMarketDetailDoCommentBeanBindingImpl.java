/*
 * Concrete binding for the do-comment layout. It fills a view array once and hands each slot to
 * the parent constructor. mapBindings walks the inflated tree from root and fills 23 slots: slot 0
 * is the root LinearLayout, and slots 1 to 22 come from the id table in sViewsWithIds. The layout
 * declares no variables, so setVariable, onFieldChange and executeBindings make no view updates.
 * Only a single dirty flag is tracked, which invalidateAll sets and executeBindings clears.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class ViewMarketDetailDoCommentBeanBindingImpl extends ViewMarketDetailDoCommentBeanBinding  {

    /**
     * No layouts are included, so mapBindings receives null and looks only at ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. For example, R.id.addPhoto maps to slot
     * 10, which the private constructor casts to ImageView and passes as addPhoto. Slot numbers
     * must stay below the array size given to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.llCommentParent, 1);
        sViewsWithIds.put(R.id.llWaitComment, 2);
        sViewsWithIds.put(R.id.gvBigStar, 3);
        sViewsWithIds.put(R.id.starsLayout, 4);
        sViewsWithIds.put(R.id.input, 5);
        sViewsWithIds.put(R.id.content, 6);
        sViewsWithIds.put(R.id.contentLength, 7);
        sViewsWithIds.put(R.id.image_layout, 8);
        sViewsWithIds.put(R.id.photoLayout, 9);
        sViewsWithIds.put(R.id.addPhoto, 10);
        sViewsWithIds.put(R.id.btnSubmitComment, 11);
        sViewsWithIds.put(R.id.tv_no_comment, 12);
        sViewsWithIds.put(R.id.llCommented, 13);
        sViewsWithIds.put(R.id.ivMineCommentHeadImg, 14);
        sViewsWithIds.put(R.id.gvMineCommentStar, 15);
        sViewsWithIds.put(R.id.llCommentContentParent, 16);
        sViewsWithIds.put(R.id.tvMineCommentContent, 17);
        sViewsWithIds.put(R.id.hlMineCommentImages, 18);
        sViewsWithIds.put(R.id.tvMineCommentTime, 19);
        sViewsWithIds.put(R.id.llShare, 20);
        sViewsWithIds.put(R.id.ivShareCircle, 21);
        sViewsWithIds.put(R.id.ivShareFriend, 22);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMarketDetailDoCommentBeanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the root slot plus the 22 ids in sViewsWithIds. A smaller count would leave the
        // high slots, such as 22 for ivShareFriend, outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ViewMarketDetailDoCommentBeanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 local field count matches onFieldChange always returning false: no observable
        // fields are registered.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[3]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[15]
            , (com.fendafen.zzss480.widget.listview.HorizontalListView) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (com.fendafen.zzss480.widget.layout.RoundWaveLayout) bindings[5]
            , (com.fendafen.zzss480.widget.RoundNetworkImageView) bindings[14]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[12]
            );
        // The root is never in sViewsWithIds. It always lands in slot 0 and is kept here under its
        // own field.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag mapBindings used to recognise the root. setRootTag then stores this
        // binding on the root so it can be looked up from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass, so hasPendingBindings returns true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables. Any nonzero value, including
                // the all-ones initial value of the field, counts as pending.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it at once.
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
            // Accepts any id and value without storing anything, since the layout has no variables
            // to receive.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the flags under the same lock used by invalidateAll and
        // hasPendingBindings. After this, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
