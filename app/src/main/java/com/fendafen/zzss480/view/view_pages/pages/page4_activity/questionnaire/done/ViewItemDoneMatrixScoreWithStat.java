/*
 * A read-only row for a score matrix question with statistics: it shows the row name, the
 * respondent's recorded grade on a star view that cannot be changed, and the mean after the label
 * "平均".
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Sf;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;

public class ViewItemDoneMatrixScoreWithStat extends RelativeLayout {
    Context context;
    CrabGradeView star;
    TextView tvLeftName;
    TextView tvMean;

    /**
     * Inflates nothing, so this instance has no child views, grade or mean.
     */
    public ViewItemDoneMatrixScoreWithStat(Context context) {
        super(context);
        this.context = context;
    }

    public ViewItemDoneMatrixScoreWithStat(Context context, Sf slider, long selectedIndex, float mean) {
        super(context);
        this.context = context;
        initView(slider, selectedIndex, mean);
    }

    void initView(Sf slider, long selectedIndex, float mean){
        View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_score, this, true);
        star = view.findViewById(R.id.star);
        tvLeftName = view.findViewById(R.id.left);
        tvMean = view.findViewById(R.id.mean);

        tvLeftName.setText(slider.name);
        // Picking is turned off because the row only shows an answer already given.
        star.setEnablePick(false);
        star.setGrade(selectedIndex);
        // The float is appended using Java's default float formatting; for example, a mean of 3.5
        // shows as "平均3.5".
        tvMean.setText("平均" + mean + "");
    }

}
