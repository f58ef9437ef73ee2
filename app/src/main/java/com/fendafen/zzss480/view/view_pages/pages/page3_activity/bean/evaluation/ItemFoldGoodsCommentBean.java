/*
 * Fills a folded goods-comment row with author avatar, name, level, post time and a star bar from
 * one FansSayDetailStruct. Each bind passes the new binding to showData, which only sets views;
 * the row sets no click handlers.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.app.Activity;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemFoldGoodsCommentBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemFoldGoodsCommentBean extends BaseRecyclerViewBean {

    private final Activity activity;
    private final FansSayDetailStruct struct;

    public ItemFoldGoodsCommentBean(Activity activity, FansSayDetailStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_fold_goods_comment_bean;
    }

    private ItemFoldGoodsCommentBeanBinding binding;

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // Unlike the top row, there is no same-binding check, so every call with a matching
        // binding fills the views again.
        if (dataBinding instanceof ItemFoldGoodsCommentBeanBinding) {
            binding = (ItemFoldGoodsCommentBeanBinding) dataBinding;
            showData();
        }
    }

    private void showData() {
        GlideUtils.loadCircleImage(activity, struct.icon, binding.ivHead, R.mipmap.icon_def_head);
        if (!TextUtils.isEmpty(struct.nick)) {
            binding.userName.setText(struct.nick);
        } else {
            // Without a nick the name shows the mobile number passed through
            // MatcherUtil.filterMobile.
            binding.userName.setText(MatcherUtil.filterMobile(struct.mobile));
        }
        ViewUtil.setUserLevel(binding.ivLevel, struct.lv);

        // ct is shown as is, with no time formatting.
        binding.tvPubTime.setText(struct.ct);
        // The star bar reads total on a 5-point scale, e.g. total 4 gives 0.8.
        binding.crabStarView.setProgress(struct.total / 5.0F);
    }
}
