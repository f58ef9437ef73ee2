/*
 * Builds the concrete binding for the article comment detail page, which wraps an included comment
 * bottom bar binding. At construction, mapBindings fills a 20-slot array: slot 0 is the root
 * RelativeLayout, which also hosts the include, slot 1 is the bar binding, and slots 2 to 19 hold
 * the ids listed in sViewsWithIds. The constructor then casts each slot to its field. Since the
 * layout has no variables, the binding state is only mDirtyFlags plus what the bar tracks.
 * Invalidation, pending checks, rebinds and the lifecycle owner are forwarded to commentBar, and a
 * change the bar reports sets bit 0 so this page rebinds.
 */
package com.fendafen.zzss480.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.EmptyView;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public class ViewPage1ArticleCommentDetailBindingImpl extends ViewPage1ArticleCommentDetailBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    /**
     * Set only in the constructor, from slot 0.
     */
    private final RelativeLayout rootLayout;

    // Included layouts and the index of each view id in the bindings array
    static {
        // 20 is the array size: the root, the bar binding and the 18 views with ids.
        ViewDataBinding.IncludedLayouts includes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes = includes;
        // Index 0 means the include sits directly under the root, and its binding goes to slot 1.
        includes.setIncludes(0, new String[]{"comment_bottom_bar_view"}, new int[]{1}, new int[]{R.layout.comment_bottom_bar_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // These slot numbers must match the bindings[...] indices in the constructor. For example,
        // comment is put at 14 and read back as (TextView) bindings[14].
        sparseIntArray.put(R.id.header, 2);
        sViewsWithIds.put(R.id.bottomLayout, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.inner, 5);
        sViewsWithIds.put(R.id.rlUserInfo, 6);
        sViewsWithIds.put(R.id.headImg, 7);
        sViewsWithIds.put(R.id.level, 8);
        sViewsWithIds.put(R.id.userName, 9);
        sViewsWithIds.put(R.id.essence, 10);
        sViewsWithIds.put(R.id.time, 11);
        sViewsWithIds.put(R.id.ivReport, 12);
        sViewsWithIds.put(R.id.star, 13);
        sViewsWithIds.put(R.id.comment, 14);
        sViewsWithIds.put(R.id.picList, 15);
        sViewsWithIds.put(R.id.viewLine, 16);
        sViewsWithIds.put(R.id.tvAllReplyTab, 17);
        sViewsWithIds.put(R.id.rvReplyList, 18);
        sViewsWithIds.put(R.id.emptyReply, 19);
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        // Reports success for every variable id and stores nothing, since the layout declares no
        // variables.
        return true;
    }

    public ViewPage1ArticleCommentDetailBindingImpl(DataBindingComponent bindingComponent, View view) {
        // mapBindings walks the view tree once and returns the filled 20-slot array.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 20, sIncludes, sViewsWithIds));
    }

    private ViewPage1ArticleCommentDetailBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Arguments are in the parent's field order, not slot order. For example, slot 3
        // (bottomLayout) is the first argument, while slot 1 (commentBar) is the third.
        super(bindingComponent, view, 1, (LinearLayout) bindings[3], (TextView) bindings[14], (CommentBottomBarViewBinding) bindings[1], (EmptyView) bindings[19], (ImageView) bindings[10], (ImageView) bindings[7], (ActivityHeader) bindings[2], (LinearLayout) bindings[5], (ImageView) bindings[12], (ImageView) bindings[8], (BaseRecyclerView) bindings[15], (RelativeLayout) bindings[6], (BaseRecyclerView) bindings[18], (NestedScrollView) bindings[4], (GradeView) bindings[13], (TextView) bindings[11], (BoldTextView) bindings[17], (TextView) bindings[9], (View) bindings[16]);
        // -1 sets every bit, and invalidateAll below replaces it with 2.
        this.mDirtyFlags = -1L;
        // Links the bar to this binding so the bar's rebind requests are routed through this one.
        setContainedBinding(this.commentBar);
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        this.rootLayout = relativeLayout;
        // Clears the root's view tag once the view is held in rootLayout. setRootTag then tags
        // view with this binding so DataBindingUtil.getBinding can find it.
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 marks a full invalidation, and bit 0 is the one onChangeCommentBar sets.
            this.mDirtyFlags = 2L;
        }
        // The bar is invalidated too, so the next pass refreshes it along with the page.
        this.commentBar.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside this binding's lock, because the bar keeps its own flags.
        return this.commentBar.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
        // Runs the bar's pending bindings within this pass, since its rebind requests were routed
        // here.
        ViewDataBinding.executeBindingsOn(this.commentBar);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to the bar so both follow one lifecycle.
        this.commentBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0, the included bar, is the only field watched.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeCommentBar((CommentBottomBarViewBinding) object, fieldId);
    }

    private boolean onChangeCommentBar(CommentBottomBarViewBinding commentBottomBarViewBinding, int fieldId) {
        // Any field id from the bar other than 0 is ignored and triggers no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Sets bit 0 and returns true, so the base class schedules a rebind of the page.
            this.mDirtyFlags |= 1;
        }
        return true;
    }
}
