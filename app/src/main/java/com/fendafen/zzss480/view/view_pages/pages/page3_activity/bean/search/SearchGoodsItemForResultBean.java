/*
 * Search result row for a goods entry in a flat list rather than a grouped card. Each binding
 * redraws the cover, name, intro, review count and review button from the goods. The button's look
 * is chosen by G.isLogging() and goods.enable, and the divider under the last row is hidden.
 * Clicking the card opens the goods review list, and clicking the button opens login, the review
 * editor or the review list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.search;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsItemForResultBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SearchGoodsItemForResultBean extends BaseRecyclerViewBean {
    private final FansSayGoodsStruct goods;
    /**
     * Held as a Context, but every click handler casts it to Activity. Callers must pass an
     * Activity, or a tap throws ClassCastException.
     */
    private final Context context;
    private final boolean lastItem;
    private ActivitySearchGoodsItemForResultBeanBinding binding;

    public SearchGoodsItemForResultBean(FansSayGoodsStruct goods, Context context, boolean isLastItem) {
        this.goods = goods;
        this.context = context;
        this.lastItem = isLastItem;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_search_goods_item_for_result_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // There is no once-only guard, so each binding of a recycled view replaces the held
        // binding and redraws all fields and listeners.
        if (!(dataBinding instanceof ActivitySearchGoodsItemForResultBeanBinding)) {
            return;
        }
        this.binding = (ActivitySearchGoodsItemForResultBeanBinding) dataBinding;
        showCommentData();
    }

    private void showCommentData() {
        // With a null goods the view is left as last bound, keeping any earlier row's text and
        // listeners.
        if (goods == null) {
            return;
        }

        GlideUtils.loadRoundImage(context, goods.pic, binding.ivGoodsCover, 0, 5);
        binding.tvGoodsName.setText(goods.aname);
        binding.tvRemark.setText(goods.introduce);
        // For a total of 3 this shows "3人已评价".
        String commentNumber = goods.total + "人已评价";
        binding.tvCommentNumber.setText(commentNumber);

        // With G.isLogging() true, the bought label follows goods.exp, and goods.enable chooses
        // between the outlined call-to-review style and the filled already-reviewed style. With it
        // false, the label is hidden and the call-to-review style is shown whatever enable holds.
        if (G.isLogging()) {
            binding.labelBought.setVisibility(goods.exp ? View.VISIBLE : View.GONE);
            if (goods.enable) {
                binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
                binding.ivCrab.setImageResource(R.mipmap.crab_selected_red);
                binding.tvGoComment.setText("我要评价");
                binding.tvGoComment.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
            } else {
                binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.ivCrab.setImageResource(R.mipmap.crab_selected_no_white);
                binding.tvGoComment.setText("已评价");
                binding.tvGoComment.setTextColor(context.getResources().getColor(R.color.white));
            }
        } else {
            binding.labelBought.setVisibility(View.GONE);

            binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
            binding.ivCrab.setImageResource(R.mipmap.crab_selected_red);
            binding.tvGoComment.setText("我要评价");
            binding.tvGoComment.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
        }

        // Only the last row drops its bottom divider, so rows stay separated but the list does not
        // end in a line.
        binding.bottomLine.setVisibility(lastItem ? View.GONE : View.VISIBLE);

        // Passes two codes with goods.aid and G.getId() to S.record.rec101, then opens the review
        // list keyed by aid and tid.
        binding.rlCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                S.record.rec101("21061065", "", goods.aid, G.getId());
                S.record.rec101("21061039", "", goods.aid, G.getId());

                JumpPara para = new JumpPara();
                para.put("aid", goods.aid);
                para.put("tid", goods.tid);
                JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
            }
        });

        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                S.record.rec101("21061066", "", goods.aid, G.getId());
                S.record.rec101("21061040", "", goods.aid, G.getId());
                // G.isLogging() is read again at tap time rather than reusing the state drawn at
                // bind time, and a false result routes to JumpActivity.jumpToLogin. When it is
                // true, goods.enable chooses the review editor, given stars "0" plus the picture
                // and name, over the review list.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin((Activity) context);
                } else {
                    JumpPara para = new JumpPara();
                    if (goods.enable) {
                        para.put("aid", goods.aid);
                        para.put("tid", goods.tid);
                        para.put("stars", "0");
                        para.put("goodsPic", goods.pic);
                        para.put("goodsName", goods.aname);
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS", para);
                    } else {
                        para.put("aid", goods.aid);
                        para.put("tid", goods.tid);
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
                    }

                }
            }
        });

    }
}
