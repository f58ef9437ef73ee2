/*
 * Search result row for a goods entry on ActivitySearchGoodsDefPage, drawn as one slice of a
 * grouped card. Every data binding redraws the row from the goods: cover, name, intro, review
 * count and a review button whose look depends on G.isLogging() and goods.enable. Tapping the row
 * opens the goods review list, and tapping the button opens login, the review editor or the review
 * list. category picks the group title, and bgPos with firstItem and lastItem picks which corners
 * the row rounds so that consecutive rows form one card.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.search;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivitySearchGoodsItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayGoodsStruct;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.ActivitySearchGoodsDefPage;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class SearchGoodsItemBean extends BaseRecyclerViewBean {
    private final FansSayGoodsStruct goods;
    private final ActivitySearchGoodsDefPage activity;
    /**
     * firstItem and lastItem matter only for bgPos 1 and 3, where they decide whether the row
     * draws the card's titled top or its rounded bottom.
     */
    private final boolean firstItem;
    private final boolean lastItem;
    /**
     * Shows the expand control, but only on rows whose category is 0. Its click calls
     * activity.expandAll.
     */
    private final boolean needExpand;
    private ActivitySearchGoodsItemBeanBinding binding;

    public SearchGoodsItemBean(FansSayGoodsStruct goods, ActivitySearchGoodsDefPage activity, boolean isFirstItem, boolean isLastItem, boolean needExpand) {
        this.goods = goods;
        this.activity = activity;
        this.lastItem = isLastItem;
        this.firstItem = isFirstItem;
        this.needExpand = needExpand;
    }

    @Override
    public int getViewType() {
        return R.layout.activity_search_goods_item_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // There is no once-only guard here: each binding stores the new view and redraws, so
        // recycled views are refilled with this row's data.
        if (!(dataBinding instanceof ActivitySearchGoodsItemBeanBinding)) {
            return;
        }
        this.binding = (ActivitySearchGoodsItemBeanBinding) dataBinding;
        showCommentData();
    }

    private void showCommentData() {
        // A null goods leaves the view untouched, so a recycled view keeps the previous row's
        // content and listeners.
        if (goods == null) {
            return;
        }

        GlideUtils.loadRoundImage(activity, goods.pic, binding.ivGoodsCover, 0,5);
        binding.tvGoodsName.setText(goods.aname);
        binding.tvRemark.setText(goods.introduce);
        // The count is joined to a fixed suffix, so a total of 12 shows as "12人已评价".
        String commentNumber = goods.total + "人已评价";
        binding.tvCommentNumber.setText(commentNumber);

        // When G.isLogging() is true, the bought label follows goods.exp. The button then takes
        // the outlined call-to-review style if goods.enable is set, else the filled
        // already-reviewed style. When it is false, the label is hidden and the call-to-review
        // style is always used.
        if (G.isLogging()) {
            binding.labelBought.setVisibility(goods.exp ? View.VISIBLE : View.GONE);
            if (goods.enable) {
                binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
                binding.ivCrab.setImageResource(R.mipmap.crab_selected_red);
                binding.tvGoComment.setText("我要评价");
                binding.tvGoComment.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
            } else {
                binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.ivCrab.setImageResource(R.mipmap.crab_selected_no_white);
                binding.tvGoComment.setText("已评价");
                binding.tvGoComment.setTextColor(activity.getResources().getColor(R.color.white));
            }
        } else {
            binding.labelBought.setVisibility(View.GONE);

            binding.llComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_line);
            binding.ivCrab.setImageResource(R.mipmap.crab_selected_red);
            binding.tvGoComment.setText("我要评价");
            binding.tvGoComment.setTextColor(activity.getResources().getColor(R.color.theme_text_title_1));
        }

        // A row click passes two codes with goods.aid and G.getId() to S.record.rec101, then opens
        // the review list with aid and tid.
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                S.record.rec101("21061065", "", goods.aid, G.getId());
                S.record.rec101("21061039", "", goods.aid, G.getId());

                JumpPara para = new JumpPara();
                para.put("aid", goods.aid);
                para.put("tid", goods.tid);
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
            }
        });

        binding.llComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                S.record.rec101("21061066", "", goods.aid, G.getId());
                S.record.rec101("21061040", "", goods.aid, G.getId());

                // G.isLogging() is read again at tap time instead of reusing what was drawn at
                // bind time. A false result goes to JumpActivity.jumpToLogin. Otherwise,
                // goods.enable opens the review editor with stars "0" plus the picture and name,
                // and a cleared enable opens the review list.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                } else {
                    JumpPara para = new JumpPara();
                    if (goods.enable) {
                        para.put("aid", goods.aid);
                        para.put("tid", goods.tid);
                        para.put("stars", "0");
                        para.put("goodsPic", goods.pic);
                        para.put("goodsName", goods.aname);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_EVALUATE_GOODS", para);
                    } else {
                        para.put("aid", goods.aid);
                        para.put("tid", goods.tid);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
                    }
                }
            }
        });

        // Both branches run the same bgPos layout and differ only in the expand control and the
        // tab title.
        if (goods.category == 0) {
            if (needExpand) {
                binding.llExpandAll.setVisibility(View.VISIBLE);
                binding.llExpandAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.track(v);
                        S.record.rec101("21061041", "", G.getId());
                        activity.expandAll();
                    }
                });
            } else {
                binding.llExpandAll.setVisibility(View.GONE);
            }

            // bgPos places the row in its card: 1 starts a card, 2 is a middle row, 3 ends it, and
            // 4 is a card on its own. Any other value leaves topLine, tvTab and the background as
            // a recycled view had them.
            switch (goods.bgPos) {
                case 1:
                    // Case 1 rounds the top and shows the title only for the first item. Any other
                    // item draws as a plain middle row.
                    if (firstItem) {
                        binding.topLine.setVisibility(View.VISIBLE);
                        binding.tvTab.setVisibility(View.VISIBLE);
                        binding.tvTab.setText("已购商品");
                        binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6_top);
                    } else {
                        binding.tvTab.setVisibility(View.GONE);
                        binding.topLine.setVisibility(View.GONE);
                        binding.llCard.setBackgroundResource(R.color.white);
                    }
                    break;
                case 2:
                    binding.topLine.setVisibility(View.GONE);
                    binding.tvTab.setVisibility(View.GONE);
                    binding.llCard.setBackgroundResource(R.color.white);
                    break;
                case 3:
                    binding.topLine.setVisibility(View.GONE);
                    binding.tvTab.setVisibility(View.GONE);
                    // Case 3 rounds the bottom only for the last item, so a non-last row with
                    // bgPos 3 looks the same as bgPos 2.
                    if (lastItem) {
                        binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6_bottom);
                    } else {
                        binding.llCard.setBackgroundResource(R.color.white);
                    }
                    break;
                // Case 4 rounds all corners and shows the title.
                case 4:
                    binding.topLine.setVisibility(View.VISIBLE);
                    binding.tvTab.setVisibility(View.VISIBLE);
                    binding.tvTab.setText("已购商品");
                    binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6);
                    break;
            }

        } else {
            // Rows outside category 0 never show the expand control, even when needExpand is true.
            binding.llExpandAll.setVisibility(View.GONE);
            switch (goods.bgPos) {
                case 1:
                    if (firstItem) {
                        binding.topLine.setVisibility(View.VISIBLE);
                        binding.tvTab.setVisibility(View.VISIBLE);
                        binding.tvTab.setText("热门商品");
                        binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6_top);
                    } else {
                        binding.tvTab.setVisibility(View.GONE);
                        binding.topLine.setVisibility(View.GONE);
                        binding.llCard.setBackgroundResource(R.color.white);
                    }
                    break;
                case 2:
                    binding.topLine.setVisibility(View.GONE);
                    binding.tvTab.setVisibility(View.GONE);
                    binding.llCard.setBackgroundResource(R.color.white);
                    break;
                case 3:
                    binding.topLine.setVisibility(View.GONE);
                    if (lastItem) {
                        binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6_bottom);
                    } else {
                        binding.llCard.setBackgroundResource(R.color.white);
                    }
                    binding.tvTab.setVisibility(View.GONE);
                    break;
                case 4:
                    binding.topLine.setVisibility(View.VISIBLE);
                    binding.tvTab.setVisibility(View.VISIBLE);
                    binding.tvTab.setText("热门商品");
                    binding.llCard.setBackgroundResource(R.drawable.bg_corner_around_white_6);
                    break;
            }
        }
    }
}
