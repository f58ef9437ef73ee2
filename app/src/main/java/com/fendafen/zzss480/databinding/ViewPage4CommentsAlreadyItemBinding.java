/*
 * Typed holder for the view_page_4_comments_already_item layout, exposing twenty of its views as
 * public final fields. Among them are the CommentForComment, the RoundButton delete, the DottLine,
 * the GradeView, and img1 to img3 alongside rlImg1 to rlImg3. The constructor only stores what the
 * subclass passes. The static inflate and bind factories fill in
 * DataBindingUtil.getDefaultComponent() when no component is given, then hand the fixed layout id
 * to ViewDataBinding, which returns the concrete binding.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.lineview.DottLine;
import com.fendafen.zzss480.widget.textview.BoldTextView;

/**
 * ViewPage4CommentsAlreadyItemBinding 数据绑定类
 */
public abstract class ViewPage4CommentsAlreadyItemBinding extends ViewDataBinding {
    /**
     * Fields are final and set once, so a binding always points at the views of the tree it was
     * built from.
     */
    public final CommentForComment commentForComment;
    public final TextView con;
    public final RoundButton delete;
    public final DottLine dottLine;
    public final ImageView essence;
    public final GradeView gradeView;
    public final ImageView img1;
    public final ImageView img2;
    public final ImageView img3;
    public final LinearLayout itemTop;
    public final ImageView ivGoodsCover;
    public final LinearLayout layout;
    public final LinearLayout layoutName;
    public final BoldTextView name;
    public final LinearLayout picLayout;
    public final RelativeLayout rlGoodsCover;
    public final RelativeLayout rlImg1;
    public final RelativeLayout rlImg2;
    public final RelativeLayout rlImg3;
    public final TextView time;

    /**
     * Parameters follow the field names alphabetically, not the layout order, and many share a
     * type (five ImageView, four LinearLayout, four RelativeLayout, two TextView). A swapped
     * argument therefore still compiles, so callers must match each view to its name.
     */
    protected ViewPage4CommentsAlreadyItemBinding(Object _bindingComponent, View _root,
            int _localFieldCount, CommentForComment commentForComment, TextView con,
            RoundButton delete, DottLine dottLine, ImageView essence, GradeView gradeView,
            ImageView img1, ImageView img2, ImageView img3, LinearLayout itemTop,
            ImageView ivGoodsCover, LinearLayout layout, LinearLayout layoutName, BoldTextView name,
            LinearLayout picLayout, RelativeLayout rlGoodsCover, RelativeLayout rlImg1,
            RelativeLayout rlImg2, RelativeLayout rlImg3, TextView time) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentForComment = commentForComment;
        this.con = con;
        this.delete = delete;
        this.dottLine = dottLine;
        this.essence = essence;
        this.gradeView = gradeView;
        this.img1 = img1;
        this.img2 = img2;
        this.img3 = img3;
        this.itemTop = itemTop;
        this.ivGoodsCover = ivGoodsCover;
        this.layout = layout;
        this.layoutName = layoutName;
        this.name = name;
        this.picLayout = picLayout;
        this.rlGoodsCover = rlGoodsCover;
        this.rlImg1 = rlImg1;
        this.rlImg2 = rlImg2;
        this.rlImg3 = rlImg3;
        this.time = time;
    }

    /**
     * With attachToRoot false, root supplies layout parameters without the view being added to it.
     */
    public static ViewPage4CommentsAlreadyItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsAlreadyItemBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // This method and its no-parent twin fix the layout id; both must follow any rename of the
        // layout.
        return ViewDataBinding.<ViewPage4CommentsAlreadyItemBinding>inflateInternal(inflater, R.layout.view_page_4_comments_already_item, root, attachToRoot, component);
    }

    public static ViewPage4CommentsAlreadyItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsAlreadyItemBinding inflate(LayoutInflater inflater,
            Object component) {
        // No parent is given, so the item root gets no container layout parameters until it is
        // added elsewhere.
        return ViewDataBinding.<ViewPage4CommentsAlreadyItemBinding>inflateInternal(inflater, R.layout.view_page_4_comments_already_item, null, false, component);
    }

    /**
     * Uses the default component, like the other non-deprecated factories.
     */
    public static ViewPage4CommentsAlreadyItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewPage4CommentsAlreadyItemBinding bind(View view,
            Object component) {
        // The cast assumes view was inflated from this layout.
        return (ViewPage4CommentsAlreadyItemBinding)bind(component, view, R.layout.view_page_4_comments_already_item);
    }
}
