/*
 * Shows the folded-evaluations footer with the number of hidden evaluations, and opens the folded
 * comments screen when it is tapped.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.app.Activity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateMoreBeanBinding;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemGoodsEvaluateMoreBean extends BaseRecyclerViewBean {
    private final Activity activity;
    private final int count;

    public ItemGoodsEvaluateMoreBean(Activity activity, int count) {
        this.activity = activity;
        this.count = count;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_more_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Nothing is cached, so each binding sets the text and the listener again. A count of 4
        // reads "已折叠4条对您帮助不大的评价".
        if (binding instanceof ItemGoodsEvaluateMoreBeanBinding) {
            ItemGoodsEvaluateMoreBeanBinding binding1 = (ItemGoodsEvaluateMoreBeanBinding) binding;
            //折叠评论点击打开折叠评论列表
            binding1.llLookMore.setOnClickListener((View.OnClickListener) v -> {
                ClickTracker.track(v);
                // Opens the screen through its intent action string, with no parameters passed.
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_FOLD_COMMENTS");
            });
            String text = "已折叠" + count + "条对您帮助不大的评价";
            binding1.tvComCount.setText(text);
        }
    }
}
