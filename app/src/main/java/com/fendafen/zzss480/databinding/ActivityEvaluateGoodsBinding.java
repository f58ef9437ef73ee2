/*
 * Gives typed access to the views of the activity_evaluate_goods layout: a title bar with back and
 * publish controls, a goods cover and name, a grade view with a score label, a post text field, a
 * RecyclerView and a drag-delete bar. Callers get an instance from one of the inflate overloads or
 * from bind, and each of these passes this layout id to ViewDataBinding. Afterwards callers read
 * the public final fields, which are assigned once in the constructor and cannot be reassigned.
 */
package com.fendafen.zzss480.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.widget.textview.BoldTextView;

public abstract class ActivityEvaluateGoodsBinding extends ViewDataBinding {

    public final RecyclerView baseRecyclerView;

    public final Button btnPublish;

    public final EditText etPostContent;

    public final NetImageView ivGoodsCover;

    public final LinearLayout llDeleteBar;

    public final RelativeLayout rlBack;

    public final RoundWaveLayout rlGoodsCover;

    public final RelativeLayout rlTitleBar;

    public final CrabGradeView starView;

    public final TextView tvDragDelete;

    public final BoldTextView tvGoodsName;

    public final TextView tvScoreWord;

    /**
     * Only a subclass can call this. It hands the root view and the count of observed local fields
     * to ViewDataBinding, then stores each view it is given in the field of the same name.
     */
    protected ActivityEvaluateGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RecyclerView baseRecyclerView, Button btnPublish, EditText etPostContent, NetImageView ivGoodsCover,
            LinearLayout llDeleteBar, RelativeLayout rlBack, RoundWaveLayout rlGoodsCover, RelativeLayout rlTitleBar,
            CrabGradeView starView, TextView tvDragDelete, BoldTextView tvGoodsName, TextView tvScoreWord) {
        super(_bindingComponent, _root, _localFieldCount);
        this.baseRecyclerView = baseRecyclerView;
        this.btnPublish = btnPublish;
        this.etPostContent = etPostContent;
        this.ivGoodsCover = ivGoodsCover;
        this.llDeleteBar = llDeleteBar;
        this.rlBack = rlBack;
        this.rlGoodsCover = rlGoodsCover;
        this.rlTitleBar = rlTitleBar;
        this.starView = starView;
        this.tvDragDelete = tvDragDelete;
        this.tvGoodsName = tvGoodsName;
        this.tvScoreWord = tvScoreWord;
    }

    /**
     * Inflates the layout with the default component. When attachToRoot is true the new hierarchy
     * is added to root; otherwise root only supplies layout parameters.
     */
    public static ActivityEvaluateGoodsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This overload takes an explicit binding component, and the three-argument inflate with a
     * parent delegates to it.
     */
    @Deprecated
    public static ActivityEvaluateGoodsBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        return ViewDataBinding.<ActivityEvaluateGoodsBinding>inflateInternal(inflater, R.layout.activity_evaluate_goods, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the result has no container's layout
     * parameters until the caller adds it somewhere.
     */
    public static ActivityEvaluateGoodsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Like the parentless overload but with an explicit component; root is passed as null and
     * attachToRoot as false.
     */
    @Deprecated
    public static ActivityEvaluateGoodsBinding inflate(LayoutInflater inflater,
            Object component) {
        return ViewDataBinding.<ActivityEvaluateGoodsBinding>inflateInternal(inflater, R.layout.activity_evaluate_goods, null, false, component);
    }

    /**
     * Wraps a view that is already inflated, using the default component.
     */
    public static ActivityEvaluateGoodsBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view must have been inflated from activity_evaluate_goods, because that layout id is
     * passed to ViewDataBinding.bind, and the cast assumes the returned binding has this type.
     */
    @Deprecated
    public static ActivityEvaluateGoodsBinding bind(View view, Object component) {
        return (ActivityEvaluateGoodsBinding)bind(component, view, R.layout.activity_evaluate_goods);
    }
}
