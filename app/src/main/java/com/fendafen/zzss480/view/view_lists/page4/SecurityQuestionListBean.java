/*
 * Shows one security question in a recycle list by writing the question's text into the single
 * text view of its item layout.
 */
package com.fendafen.zzss480.view.view_lists.page4;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.SecurityQuestionInfo;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class SecurityQuestionListBean extends ClassBean {
    /**
     * Must be non-null, since setViewData reads its text on every bind.
     */
    SecurityQuestionInfo question;

    public class ViewHolder {
        public TextView textView;
    }

    public SecurityQuestionListBean(Context context, SecurityQuestionInfo question) {
        super(context);

        this.question = question;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_4_security_question_item);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList belong) {
        ViewHolder viewHolder = (ViewHolder) getViewHolder(convertView);
        // The view comes from the holder for this convert view, so a reused view simply gets the
        // current question's text.
        viewHolder.textView.setText(question.text);
    }
}
