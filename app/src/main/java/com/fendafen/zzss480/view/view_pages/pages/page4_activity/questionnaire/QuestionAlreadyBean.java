/*
 * Recycler-view item that binds one AlreadyQuestion to the questionnaire_already_list_item layout:
 * image, title, optional subtitle, answered time and a joined reward line. Tapping the row records
 * a click event with the question id and opens the questionnaire action with that id.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QuestionnaireAlreadyListItemBinding;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.AlreadyQuestion;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class QuestionAlreadyBean extends BaseRecyclerViewBean {
    private Context mContext;
    private AlreadyQuestion alreadyQuestion;

    /**
     * context is later cast to Activity for navigation, so it must be an Activity.
     */
    QuestionAlreadyBean(Context context, AlreadyQuestion alreadyQuestion) {
        mContext = context;
        this.alreadyQuestion = alreadyQuestion;
    }

    @Override
    public int getViewType() {
        return R.layout.questionnaire_already_list_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // A binding of any other type is ignored, so nothing is drawn if the layout and the
        // binding class disagree.
        if (dataBinding instanceof QuestionnaireAlreadyListItemBinding) {
            QuestionnaireAlreadyListItemBinding binding = (QuestionnaireAlreadyListItemBinding) dataBinding;
            binding.questionItemImage.setUrl(alreadyQuestion.thumb);
            binding.questionItemTitle.setText(alreadyQuestion.name);
            // A null or empty subtitle hides the view, so rows without a subtitle leave no blank
            // line.
            if (!TextUtils.isEmpty(alreadyQuestion.sub)) {
                binding.questionItemSubtitle.setVisibility(View.VISIBLE);
                binding.questionItemSubtitle.setText(alreadyQuestion.sub);
            } else {
                binding.questionItemSubtitle.setVisibility(View.GONE);
            }
            String format = "答题时间：" + TimeUtil.fliterDateStr(TimeUtil.makeDate(alreadyQuestion.time));
            binding.questionItemQuestionsontime.setText(format);
            // gs must be non-null. Each reward is followed by "、" and the final separator is cut
            // off, so ["A","B"] gives "答题奖励：A、B".
            if (alreadyQuestion.gs.size() > 0) {
                StringBuilder sb = new StringBuilder();
                sb.append("答题奖励：");
                for (String s : alreadyQuestion.gs) {
                    sb.append(s);
                    sb.append("、");
                }
                binding.questionItemQuestionreward.setVisibility(View.VISIBLE);
                binding.questionItemQuestionreward.setText(sb.substring(0, sb.length() - 1));
            } else {
                binding.questionItemQuestionreward.setVisibility(View.GONE);
            }
            // The listener reads alreadyQuestion when the click happens, so it opens the question
            // this bean holds.
            binding.getRoot().setOnClickListener(onClickListener);
        }
    }

    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            S.record.rec101("13801", "", alreadyQuestion.id);
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("id", alreadyQuestion.id);
            // The cast throws ClassCastException unless mContext is an Activity.
            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUESTIONNAIRE", jumpPara);
        }
    };
}
