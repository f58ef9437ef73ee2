/*
 * Shows one item that is still waiting for a comment as a recycler row. onViewDataBinding fills
 * the cover and name, and a date label when newTime is non-negative. It shows the comment button
 * only while commt is false, and the evaluation button only when question is set and prizeName is
 * non-empty. The row and the comment button both open the goods-comment screen with tid and aid.
 * The evaluation button records an event and asks GetOrder for an evaluation flow, and the binding
 * kept from the last bind lets its failure callback hide that button.
 */
package com.fendafen.zzss480.view.view_lists.page4.comment;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CommentsToBeItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.json_struct.GoodsComment;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class CommentsToBeListBean extends BaseRecyclerViewBean implements C {
    private final Context mContext;
    private final GoodsComment struct;
    /**
     * Replaced on every bind. jumpToQuestion's failure callback reads it, and the button that
     * triggers that call exists only after a bind.
     */
    private ViewPage4CommentsToBeItemBinding binding;

    public CommentsToBeListBean(Context mContext, GoodsComment struct) {
        this.mContext = mContext;
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_page_4_comments_to_be_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (!(dataBinding instanceof ViewPage4CommentsToBeItemBinding)) return;
        binding = ((ViewPage4CommentsToBeItemBinding) dataBinding);
        GlideUtils.loadRoundImage(mContext, struct.thumb, binding.ivGoodsCover, 0, 6);
        binding.name.setText(struct.aname);
        binding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                jumpToComment();
            }
        });
        //更新时间
        if (struct.newTime >= 0) {
            // A negative newTime clears tvDate, so a reused row shows no date.
            String showDate = TimeUtil.makeShortDateNormal(struct.newTime) + "已尝新";
            binding.tvDate.setText(showDate);
        } else {
            binding.tvDate.setText("");
        }

        //判断是否需要评价
        if (!struct.commt) {
            // The listener is set only when the button is shown. A hidden button keeps any earlier
            // listener but cannot be tapped.
            binding.btnComment.setVisibility(View.VISIBLE);
            binding.btnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    jumpToComment();
                }
            });
        } else {
            binding.btnComment.setVisibility(View.GONE);
        }


        //是否是评测商品
        if (struct.question && !TextUtils.isEmpty(struct.prizeName)) {
            //PV
            S.record.rec101("22041101", "", G.getId(), "1");


            // This record runs on every bind that shows the button, so scrolling a row back into
            // view records it again.
            binding.btnToQuest.setVisibility(View.VISIBLE);
            String text = "参与评测领" + struct.prizeName;
            binding.btnToQuest.setText(text);
            //根据是否已评价设置按钮样式
            if (struct.commt) {
                // Once the item has been commented on, the button is filled red with white text.
                // Before that, it is outlined and uses the theme color.
                binding.btnToQuest.setBackgroundResource(R.drawable.bg_btn_round_corner_red); //文字底色
                binding.btnToQuest.setTextColor(mContext.getResources().getColor(R.color.white));
            } else {
                binding.btnToQuest.setBackgroundResource(R.drawable.round_stroke_red_light_24); //文字底色
                binding.btnToQuest.setTextColor(mContext.getResources().getColor(R.color.theme_color_main));
            }

            binding.btnToQuest.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    ClickTracker.trackClick(view);
                    jumpToQuestion();
                }
            });
        } else {
            binding.btnToQuest.setVisibility(View.GONE);
        }


    }

    /**
     * Both the row tap and the comment button end up here, passing tid and aid under the same
     * names.
     */
    private void jumpToComment() {
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("tid", struct.tid);
        jumpPara.put("aid", struct.aid);
        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITY_DO_GOODS_COMMENT", jumpPara);
    }

    /**
     * 领取问答题奖品
     */
    private void jumpToQuestion() {
        //PV
        S.record.rec101("22041102", "", G.getId(), "1");
        // On failure, showEvaluate hides the evaluation button on the row this bean last bound,
        // and the message is shown as a toast in either case. On success, the returned url and
        // flowId open the evaluation screen.
        GetOrder.getCallBackOfQuestion(struct.aid, "", "1", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onFail(boolean showEvaluate, String message) {
                if (showEvaluate) {
                    binding.btnToQuest.setVisibility(View.GONE);
                }
                Util.showToast(mContext, message);
            }

            @Override
            public void onSuccess(String flowId, String url) {
                JumpActivity.jumpToEvaluationTest(mContext, url, flowId, "1");
            }
        });
    }
}
