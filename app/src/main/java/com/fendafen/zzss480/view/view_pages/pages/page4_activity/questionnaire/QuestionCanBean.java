/*
 * Recycler-view item that binds one CanParticipate to item_bean_questionnaire and opens that
 * questionnaire on tap. pageType "1" marks an item from the taken list: the reward text gets
 * another color and the date line shows when the user answered. Any other value shows when the
 * questionnaire ends.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemBeanQuestionnaireBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.CanParticipate;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class QuestionCanBean extends BaseRecyclerViewBean {
    private final Context context;
    private final CanParticipate canParticipate;
    /**
     * Only "1" changes the rendering; null, empty or other values give the open-list look.
     */
    private String pageType = "";

    QuestionCanBean(Context context, CanParticipate canParticipate, String pageType) {
        this.context = context;
        this.canParticipate = canParticipate;
        this.pageType = pageType;
    }

    @Override
    public int getViewType() {
        return R.layout.item_bean_questionnaire;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        if (dataBinding instanceof ItemBeanQuestionnaireBinding) {
            ItemBeanQuestionnaireBinding binding = (ItemBeanQuestionnaireBinding) dataBinding;
            GlideUtils.loadRoundImage(context, canParticipate.thumb, binding.ivCover,
                    R.mipmap.img_empt_banner, 6);
            binding.tvName.setText(canParticipate.name);
            if (!TextUtils.isEmpty(canParticipate.sub)) {
                binding.tvSubTitle.setVisibility(View.VISIBLE);
                binding.tvSubTitle.setText(canParticipate.sub);
            } else {
                binding.tvSubTitle.setVisibility(View.GONE);
            }
            // gs must be non-null. Rewards are joined with "，" and the trailing one is removed, so
            // ["A","B"] gives "奖励：A，B". The length check always passes here because the prefix is
            // always present.
            if (canParticipate.gs.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("奖励：");
                for (String s : canParticipate.gs) {
                    sb.append(s);
                    sb.append("，");
                }
                binding.tvPrize.setVisibility(View.VISIBLE);
                binding.tvPrize.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
                // The color changes only for taken-list items; open-list items keep the color set
                // by the layout.
                if (!TextUtils.isEmpty(pageType) && "1".equals(pageType)) {
                    binding.tvPrize.setTextColor(context.getResources().getColor(R.color.theme_text_title_2));
                }
            } else {
                binding.tvPrize.setVisibility(View.GONE);
            }
            String format;
            // Example: pageType "1" shows makeDate(time) + "已答题", while "0" shows makeDate(etime)
            // + "结束".
            if (!TextUtils.isEmpty(pageType) && "1".equals(pageType)) {
                format = TimeUtil.makeDate(canParticipate.time) + "已答题";
            } else {
                format = TimeUtil.makeDate(canParticipate.etime) + "结束";
            }
            binding.questionCanItemQuestionsontime.setText(format);
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            S.record.rec101("13800", "", canParticipate.id);
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("id", canParticipate.id);
            // context must be an Activity, or the cast throws.
            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.QUESTIONNAIRE", jumpPara);
        }
    };
}
