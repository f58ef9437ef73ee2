/*
 * A list-row bean for one answered questionnaire. createConvertView inflates the row layout, and
 * setViewData fills the ViewHolder from the AlreadyQuestion model and attaches the click listener.
 * A click records event "13801" with the model's id and opens the questionnaire screen for that
 * id. getViewHolderClass names the holder type, and setViewData casts the result of getViewHolder
 * to that type.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.entity.AlreadyQuestion;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class QuestionAlreadBean extends ClassBean {

    Context mContext;
    AlreadyQuestion alreadyQuestion;

    public QuestionAlreadBean(Context context, AlreadyQuestion model) {
        super(context);

        mContext = context;
        alreadyQuestion = model;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.questionnaire_already_list_item);
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList parent) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);
        viewHolder.question_item_image.setUrl(alreadyQuestion.thumb);
        // The raw time goes through Util.makeDate, then Util.fliterDateStr, and is shown after an
        // answer-time label.
        viewHolder.question_item_questionsontime.setText("答题时间：" + Util.fliterDateStr(Util.makeDate(alreadyQuestion.time)));
        viewHolder.question_item_subtitle.setText(alreadyQuestion.sub);
        viewHolder.question_item_title.setText(alreadyQuestion.name);


        // Rewards are joined with a "、" after each item, and the last character is cut off; for gs
        // ["A","B"] the buffer is "答题奖励：A、B、" and the text shown is "答题奖励：A、B". An empty list
        // hides the reward view instead.
        if (alreadyQuestion.gs.size() > 0)
        {
            StringBuffer sb = new StringBuffer();
            sb.append("答题奖励：");
            for (String item : alreadyQuestion.gs) {
                sb.append(item + "、");
            }
            viewHolder.question_item_questionreward.setVisibility(View.VISIBLE);
            viewHolder.question_item_questionreward.setText(sb.substring(0, sb.length() - 1));
        }else {
            viewHolder.question_item_questionreward.setVisibility(View.GONE);
        }
        convertView.setOnClickListener(onClickListener);
    }

    /**
     * Kept as a field so every bind reuses one listener; it reads alreadyQuestion when the click
     * happens.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            S.record.rec101("13801", "", alreadyQuestion.id);

            JumpPara para = new JumpPara();
            para.put("id", alreadyQuestion.id);
            // mContext is cast to Activity, so this bean must be built with an Activity context.
            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.QUESTIONNAIRE", para);
        }
    };

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    public class ViewHolder {
        public NetImageView question_item_image;
        public TextView question_item_subtitle;
        public TextView question_item_title;
        public TextView question_item_questionreward;
        public TextView question_item_questionsontime;
    }

}
