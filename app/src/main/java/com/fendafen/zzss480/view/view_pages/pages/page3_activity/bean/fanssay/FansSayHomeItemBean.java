/*
 * Binds one goods card in the home fans-say feed. It shows the goods cover, the reviewer's avatar
 * and name, purchase badges, the review text, a satisfaction percentage and a capped review count.
 * Each bind calls rec101 with the goods aid. The card and the text share one click listener that
 * routes by view id to jumpDetail, which opens the goods evaluation list. A tap on the text also
 * asks that list to position itself at the comments. The comment button opens the goods search
 * page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FansSayItemHomeBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 粉丝说 item
 * 首页
 */
public class FansSayHomeItemBean extends BaseRecyclerViewBean implements NetKey {
    private final Context mContext;
    private final boolean first;

    private final FansSayCommentStruct itemStruct;

    public FansSayHomeItemBean(Context mContext, FansSayCommentStruct itemStruct, boolean first) {
        this.mContext = mContext;
        this.itemStruct = itemStruct;
        this.first = first;
    }

    @Override
    public int getViewType() {
        return R.layout.fans_say_item_home_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        if (mContext == null) return;

        if (viewDataBinding instanceof FansSayItemHomeBeanBinding) {
            // Runs on every bind, so a row rebound after scrolling calls it again with the same
            // aid.
            S.record.rec101("202107150020", "", itemStruct.aid);

            FansSayItemHomeBeanBinding binding = (FansSayItemHomeBeanBinding) viewDataBinding;

            //显示tab
            binding.rlTab.setVisibility(first ? View.VISIBLE : View.GONE);

            //去评论
            binding.btnComment.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View view) {
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
                }
            });

            //商品封面图
            if (!TextUtils.isEmpty(itemStruct.pic)) {
                // An empty pic leaves ivGoodsCover unchanged, so a recycled view can still show
                // the previous row's cover.
                GlideUtils.loadRoundImage(mContext, itemStruct.pic, binding.ivGoodsCover, 0, 8);
            }

            //用户头像
            GlideUtils.loadCircleImage(mContext, itemStruct.head, binding.ivHead, R.mipmap.icon_def_head);

            if (!TextUtils.isEmpty(itemStruct.nickname)) {
                String nick = itemStruct.nickname;

                // Names longer than 10 characters are cut to 10 and given "...". For example, a
                // 12-character nickname shows its first 10 plus "...".
                if (nick.length() > 10) {
                    nick = nick.substring(0, 10) + "...";
                }

                binding.tvUserName.setText(nick);
            } else {
                // With no nickname, the mobile number is shown after MatcherUtil.filterMobile, and
                // with neither a fixed placeholder is used.
                if (!TextUtils.isEmpty(itemStruct.mobile)) {
                    binding.tvUserName.setText(MatcherUtil.filterMobile(itemStruct.mobile));
                } else {
                    binding.tvUserName.setText("低调到还没有名字");
                }
            }

            //购买标识
            if (G.isLogging()) { //用户在线
                // labelBought shows only when G.isLogging() is true and currentBought is set. The
                // gray badge below depends on userBought alone.
                binding.labelBought.setVisibility(itemStruct.currentBought ? View.VISIBLE : View.GONE);
            } else {
                binding.labelBought.setVisibility(View.GONE);
            }
            binding.ivLabelBuyGray.setVisibility(itemStruct.userBought ? View.VISIBLE : View.GONE);

            //评论内容
            if (!TextUtils.isEmpty(itemStruct.content)) {
                binding.tvContent.setVisibility(View.VISIBLE);
                binding.tvContent.setText(itemStruct.content);
            } else {
                binding.tvContent.setVisibility(View.GONE);
            }

            //满意度
            String percent = Util.setFormatPriceValue(Util.convertStr(itemStruct.rate)) + "%";
            // The rate goes through Util.convertStr and Util.setFormatPriceValue before "%" is
            // added.
            binding.tvScore.setText(percent);

            //评论数
            String totalCount = "" + itemStruct.total;

            // Counts above 999 show as "999+". For example, 1500 shows "999+", while 999 shows
            // "999".
            if (itemStruct.total > 999) { //超过999
                totalCount = "999+";
            }

            binding.tvCount.setText(totalCount);

            // Both views share one listener instance, which tells them apart by id in onClick.
            binding.llCard.setOnClickListener(onClickListener);
            binding.tvContent.setOnClickListener(onClickListener);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);

            // Views other than llCard and tvContent are ignored.
            int id = view.getId();

            if (id == R.id.llCard) {
                jumpDetail(false);
            } else if (id == R.id.tvContent) {
                jumpDetail(true);
            }
        }
    };

    //跳转评论区
    private void jumpDetail(boolean positionToComment) {
        // Calls rec101 with the aid on each jump. It always sends aid and tid, and the cast
        // requires mContext to be an Activity.
        JumpPara para = new JumpPara();

        S.record.rec101("202107150021", "", itemStruct.aid);

        para.put("aid", itemStruct.aid);
        para.put("tid", itemStruct.tid);

        // positionToComment is sent as "1" only for taps on the text. For card taps the key is
        // left out.
        if (positionToComment) {
            para.put("positionToComment", "1");
        }

        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_GOODS_EVALUATE_LIST", para);
    }
}
