/*
 * One selectable option of a question, parsed from JSON and given extra defaults taken from its
 * owning question.
 */
package com.fendafen.zzss480.object.questionnaire;

import android.text.TextUtils;

import com.fendafen.zzss480.object.json_struct.JsonStruct;

import org.json.JSONObject;

public class Op extends JsonStruct {
    public String id;
    public String name;
    public String mem;
    public String pic;
    public boolean text;      // 显示文本控件
    public boolean last;      // 题目最后一选项
    public boolean selected;  // 是否选中
    public String next;       // 问题标记

    public Op(QuestionDetail detail, JSONObject jsonObject) {
        this(jsonObject, detail.type, detail.last, detail.next);
    }

    public Op(QuestionDetailDone detailDone, JSONObject jsonObject) {
        this(jsonObject, detailDone.type, detailDone.last, detailDone.next);
    }

    public Op(JSONObject jsonObject, String type, boolean last, String nextQuestion) {
        super(jsonObject);

        id = getString("id");
        name = getString("name");
        mem = getString("mem");
        pic = getString("pic");
        text = getBoolean("text", false);
        this.last = getBoolean("last", false);
        next = getString("next");
        // Question-level values are inherited only for question type "1". There the option becomes
        // last when the question is last, and an option with an empty next takes the question's
        // next. For example, an option without next in a question whose next is "q5" ends with
        // next "q5".
        if ("1".equals(type)) {
            if (last) {
                this.last = true;
            }
            if (TextUtils.isEmpty(next)) {
                next = nextQuestion;
            }
        }

        selected = getBoolean("selected", false);
    }
}
