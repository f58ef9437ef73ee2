/*
 * Shows the rating summary for a goods item. It displays the five-star rate as a star view and as
 * a percentage, one progress bar per star level, and the total number of evaluations. All values
 * come from goodsStruct and are read once, on the first binding.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateListScoreBinding;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemGoodsEvaluateListScore extends BaseRecyclerViewBean implements NetKey {
    private final FansSayGoodsStruct goodsStruct;
    private ItemGoodsEvaluateListScoreBinding binding;

    public ItemGoodsEvaluateListScore(FansSayGoodsStruct goodsStruct) {
        this.goodsStruct = goodsStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_list_score;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (this.binding == null && binding instanceof ItemGoodsEvaluateListScoreBinding) {
            this.binding = (ItemGoodsEvaluateListScoreBinding) binding;
            initData();
        }
    }

    private void initData() {
        //五星率
        if (!TextUtils.isEmpty(goodsStruct.rate)) {
            String rateText = goodsStruct.rate + "%";
            float rate = 0.0f;
            try {
                // A rate of "85" shows "85%" and passes 0.85 through Util.convert to the star
                // view. A rate that cannot be parsed still shows its raw text, but the progress
                // stays at 0.
                float rateRes = Float.parseFloat(goodsStruct.rate);
                rate = Util.convert(rateRes / 100);
            } catch (NumberFormatException ignored) {
            }
            binding.crabStarView.setProgress(rate);
            binding.tvHigh.setText(rateText);
        } else {
            // With an empty rate, both the star view and the label show zero.
            binding.crabStarView.setProgress(0.0f);
            binding.tvHigh.setText("0%");
        }
        //五星,四星,三星,二星,一星
        binding.progress5.setProgress((int) goodsStruct.five);
        binding.progress4.setProgress((int) goodsStruct.four);
        binding.progress3.setProgress((int) goodsStruct.three);
        binding.progress2.setProgress((int) goodsStruct.two);
        binding.progress1.setProgress((int) goodsStruct.one);
        //评论数
        String countStr = goodsStruct.total + "人已评价";
        binding.tvCount.setText(countStr);
    }
}
