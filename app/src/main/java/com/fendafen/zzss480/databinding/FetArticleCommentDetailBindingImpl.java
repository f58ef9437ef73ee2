/*
 * Fills the detail binding's twenty-five view fields from a slot array and records whether a
 * rebind is pending. The static table places the twenty-four id'd views in slots 1 to 24 in layout
 * order, and mapBindings fills the array from the root view. The private constructor reorders the
 * slots into the base class's alphabetical parameters, then tags the root and invalidates. Since
 * nothing is bound, executeBindings only clears the flag.
 */
package com.fendafen.zzss480.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;

public class FetArticleCommentDetailBindingImpl extends FetArticleCommentDetailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * For example, like_icon maps to slot 18, and the constructor casts bindings[18] to ImageView
     * as the eleventh view argument, likeIcon. The slot number, not the id name, decides which
     * argument receives a view.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.bottomLayout, 2);
        sViewsWithIds.put(R.id.likeLayout, 3);
        sViewsWithIds.put(R.id.like, 4);
        sViewsWithIds.put(R.id.commentLayout, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.inner, 7);
        sViewsWithIds.put(R.id.rlUserInfo, 8);
        sViewsWithIds.put(R.id.headImg, 9);
        sViewsWithIds.put(R.id.level, 10);
        sViewsWithIds.put(R.id.userName, 11);
        sViewsWithIds.put(R.id.essence, 12);
        sViewsWithIds.put(R.id.time, 13);
        sViewsWithIds.put(R.id.star, 14);
        sViewsWithIds.put(R.id.comment, 15);
        sViewsWithIds.put(R.id.rlBtn, 16);
        sViewsWithIds.put(R.id.likeTop, 17);
        sViewsWithIds.put(R.id.like_icon, 18);
        sViewsWithIds.put(R.id.like_text, 19);
        sViewsWithIds.put(R.id.messageTop, 20);
        sViewsWithIds.put(R.id.message_icon, 21);
        sViewsWithIds.put(R.id.message_text, 22);
        sViewsWithIds.put(R.id.uploadImgListView, 23);
        sViewsWithIds.put(R.id.commentForComment, 24);
    }

    public FetArticleCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Twenty-five slots: the root at 0 plus ids 1 to 24. The count must stay at least the
        // largest slot plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FetArticleCommentDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (com.fendafen.zzss480.widget.commentview.CommentForComment) bindings[24]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (com.fendafen.zzss480.view.view_pages.base.ActivityHeader) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ScrollView) bindings[6]
            , (com.fendafen.zzss480.widget.gridview.GradeView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (com.fendafen.zzss480.widget.listview.HorizontalListView) bindings[23]
            , (android.widget.TextView) bindings[11]
            );
        // parentView is the slot 0 root. Clearing its plain tag and then calling setRootTag leaves
        // this binding reachable from the root view.
        this.parentView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because only zero versus nonzero matters to
                // hasPendingBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false: no observable fields are registered, matching the zero local field count
        // passed to the base class.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The layout has no bound expressions; only the dirty flags are cleared.
        synchronized(this) {
            // Clears the flags under the same lock that invalidateAll uses, so a concurrent
            // invalidation is either seen before this point or sets the flag again afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
