/*
 * Shows one row of a matrix rating question, with the Sf item's name on the left, a CrabGradeView
 * for picking a grade and a text that describes the chosen grade. The three-argument constructor
 * stores the question and the callback before it inflates the layout. getSf copies the grade
 * currently picked into the Sf object and returns that same object, so the caller reads the answer
 * straight from it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Sf;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;

/**
 * @功能描述 矩阵量表题内部评分布局
 */
public class ViewItemMatrixScore extends RelativeLayout {
    TextView tvLeftName;
    TextView tvScoreText;
    CrabGradeView star;
    Context context;
    Sf question;
    ChangeCallback changeCallback;

    /**
     * This constructor does not inflate the layout or set a question, so star and question stay
     * unassigned.
     */
    public ViewItemMatrixScore(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * The float grade is cast to long, which drops the fraction. For example, a grade of 3.5 is
     * stored as 3.
     */
    public Sf getSf() {
        question.now = (long) star.getGrade();
        return question;
    }

    void initView() {
        View main = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_score, this, true);
        star = main.findViewById(R.id.star);
        tvLeftName = main.findViewById(R.id.left);
        tvScoreText = main.findViewById(R.id.tvScoreText);
        tvLeftName.setText(question.name);
        // The grade text starts at the description for 0 until the user picks a grade.
        ViewUtil.showStarText2(tvScoreText, 0.0F);
        star.setOnGradeChangedListener(new CrabGradeView.OnGradeChangedListener() {
            @Override
            public void onChange(float grade) {
                // A change to a grade of 0 or below is not reported. Both the callback and the
                // text update run only when a callback was given.
                if (grade > 0) {
                    if (changeCallback != null) {
                        changeCallback.callback();
                        ViewUtil.showStarText2(tvScoreText, grade);
                    }
                }
            }
        });
        star.setEnablePick(true);
    }

    public void setGrade(long grade) {
        star.setGrade(grade);
    }

    /**
     * The fields are assigned before initView, because initView reads question.name and the
     * listener reads changeCallback.
     */
    public ViewItemMatrixScore(Context context, Sf question, ChangeCallback changeCallback) {
        super(context);
        this.context = context;
        this.question = question;
        this.changeCallback = changeCallback;
        initView();
    }
}
