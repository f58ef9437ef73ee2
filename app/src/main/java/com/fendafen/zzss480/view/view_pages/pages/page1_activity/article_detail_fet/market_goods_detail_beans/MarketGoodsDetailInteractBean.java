/*
 * Fills one recycler-list item with a single featured user comment for a goods detail, or with an
 * empty-comment state. The bean binds only once. The activity later delivers the comment, the
 * total count and the high-rating share through setData, or calls setNoData. Both store their
 * input before touching the view, so data that arrives before binding is drawn by initCommentData
 * once a binding exists. For active goods the whole block stays hidden. Taps on the avatar, the
 * comment body and the look-more label open the user page, the comment detail and the full comment
 * list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMarketDetailCommentBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class MarketGoodsDetailInteractBean extends BaseRecyclerViewBean implements NetKey, JumpAction {
    private ActivityMarketGoodsDetail activity;
    private ArticleSPUDetailStruct articleSPUDetailStruct;

    private UserCommentItemStruct userCommentItemStruct;
    private int count;
    private float spuHigh;
    /**
     * Sticky: once setNoData runs, initCommentData shows the empty state even if setData later
     * supplies a comment.
     */
    private boolean noData = false;

    private ViewMarketDetailCommentBeanBinding binding;

    public MarketGoodsDetailInteractBean(ActivityMarketGoodsDetail activity,
                                         ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is kept; later bind calls with another view leave that view
        // untouched.
        if (this.binding == null) {
            if (binding instanceof ViewMarketDetailCommentBeanBinding) {
                this.binding = (ViewMarketDetailCommentBeanBinding) binding;

                if (articleSPUDetailStruct == null) {
                    return;
                }

                if (articleSPUDetailStruct.active) {
                    this.binding.llParent.setVisibility(View.GONE);
                } else {
                    this.binding.llParent.setVisibility(View.VISIBLE);

                    // The comment area starts hidden and is revealed only by initCommentData once
                    // there is data to show.
                    this.binding.llParentComment.setVisibility(View.GONE);

                    // Only this path fills the comment at bind time; a later setData call fills it
                    // regardless of showComment or active.
                    if (articleSPUDetailStruct.showComment) {
                        initCommentData();
                    }
                }
            }
        }
    }

    public void setData(final UserCommentItemStruct userCommentItemStruct, int count, float spuHigh) {
        this.userCommentItemStruct = userCommentItemStruct;
        this.count = count;
        this.spuHigh = spuHigh;

        initCommentData();
    }

    public void setNoData() {
        noData = true;

        // Before binding only the flag is recorded; initCommentData applies it once it runs with a
        // binding.
        if (binding == null) {
            return;
        }

        binding.llParentComment.setVisibility(View.GONE);
        binding.llEmptyComment.setVisibility(View.VISIBLE);
    }

    private void initCommentData() {
        // Runs from setData and from the first bind, so the comment is drawn by whichever call
        // finds both the binding and the stored data present.
        if (binding == null) {
            return;
        }

        if (userCommentItemStruct == null || noData) {
            binding.llParentComment.setVisibility(View.GONE);
            binding.llEmptyComment.setVisibility(View.VISIBLE);
            return;
        }

        // A zero or negative count, or empty comment text, is also treated as no comment.
        if (count <= 0 || TextUtils.isEmpty(userCommentItemStruct.con)) {//无数据
            binding.llParentComment.setVisibility(View.GONE);
            binding.llEmptyComment.setVisibility(View.VISIBLE);
        } else {
            binding.llParentComment.setVisibility(View.VISIBLE);
            binding.llEmptyComment.setVisibility(View.GONE);

            String highRate, lookMore;
            // The rating and count appear only above 20 comments. A count of 20 shows the plain
            // label; 21 shows the rating row and puts Util.getCommentCount(21) in parentheses
            // after the label.
            if (count <= 20) {
                binding.llHighRate.setVisibility(View.GONE);
                lookMore = "更多评论";
                binding.tvLookMore.setText(lookMore);
            } else {
                // spuHigh is scaled by 100 before formatting, so 0.95 yields Util.convert(95.0)
                // plus a percent sign.
                highRate = Util.convert(spuHigh * 100) + "%";
                lookMore = "更多评论（" + Util.getCommentCount(count) + "）";

                binding.llHighRate.setVisibility(View.VISIBLE);
                binding.tvSpuHigh.setText(highRate);
                binding.tvLookMore.setText(lookMore);
            }

            // Four leading tab characters indent the first line of the comment text.
            String goodComment = "\t\t\t\t" + userCommentItemStruct.con;
            binding.tvGoodComment.setText(goodComment);

            // Falls back to the mobile field when Util.isNullString reports the nick as missing;
            // MatcherUtil.filterMobile is then applied to whichever name is shown.
            String userName = Util.isNullString(userCommentItemStruct.nick) ?
                    userCommentItemStruct.mobile : userCommentItemStruct.nick;
            binding.userName.setText(MatcherUtil.filterMobile(userName));
            GlideUtils.loadCircleImage(activity, userCommentItemStruct.icon, binding.headImg, R.mipmap.mine_default_head);

            binding.userName.setText(MatcherUtil.filterMobile(userName));

            // The higher of the two levels is shown, e.g. buylv 3 and lv 5 give level 5.
            int userLevel = Math.max(userCommentItemStruct.buylv, userCommentItemStruct.lv);
            ViewUtil.setUserLevel(binding.level, userLevel);

            binding.star.setGrade(userCommentItemStruct.total);

            // Listeners are attached only in this branch, so the handlers below run only after
            // userCommentItemStruct has been set.
            binding.llContent.setOnClickListener(onClickListener);
            binding.tvLookMore.setOnClickListener(onClickListener);
            binding.headImg.setOnClickListener(onClickListener);
        }
    }

    @Override
    public int getViewType() {
        return R.layout.view_market_detail_comment_bean;
    }

    private OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.headImg:
                    //点击头像
                    S.record.rec101("13723");

                    JumpPara pa2 = new JumpPara();
                    pa2.put("uid", userCommentItemStruct.uid);
                    JumpActivity.jump(
                            activity, "com.fendafen.intent.action.USERCENTERZZSS", pa2);
                    break;

                case R.id.ll_content:
                    S.record.rec101("13109");

                    //查看评论详情
                    JumpPara jumppara2 = new JumpPara();
                    jumppara2.put("commentId", userCommentItemStruct.id);//评论id
                    JumpActivity.jump(activity, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", jumppara2);
                    break;

                case R.id.tv_look_more:
                    S.record.rec101("202107150018");

                    // The look-more jump passes the goods' spuid and name, and is skipped when no
                    // detail data was given.
                    if (articleSPUDetailStruct != null) {
                        JumpPara para = new JumpPara();
                        para.put("spuid", articleSPUDetailStruct.spuid);
                        para.put("spuname", articleSPUDetailStruct.name);
                        JumpActivity.jump(activity, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
                    }
                    break;
            }
        }
    };
}
