/*
 * A read-only row for a score matrix question: it shows the row name, the recorded grade on a star
 * view that cannot be changed, and a text that ViewUtil.showStarText2 builds for that grade.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Sf;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;

public class ViewItemDoneMatrixScore extends RelativeLayout {
    Context context;
    CrabGradeView star;
    TextView tvLeftName;
    TextView tvScoreText;

    /**
     * Inflates nothing, so this instance has no child views and no grade.
     */
    public ViewItemDoneMatrixScore(Context context) {
        super(context);
        this.context = context;
    }

    public ViewItemDoneMatrixScore(Context context, Sf slider, long selectedIndex) {
        super(context);
        this.context = context;
        initView(slider, selectedIndex);
    }

    void initView(Sf slider, long selectedIndex){
        View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_score, this, true);
        star = view.findViewById(R.id.star);
        tvLeftName = view.findViewById(R.id.left);
        tvScoreText = view.findViewById(R.id.tvScoreText);

        tvLeftName.setText(slider.name);
        // Picking is turned off because the row only shows an answer already given.
        star.setEnablePick(false);
        // The recorded long is widened to a float for the star view and the text; for example, 4
        // becomes 4.0.
        float grade = selectedIndex;
        star.setGrade(grade);
        ViewUtil.showStarText2(tvScoreText, grade);
    }
}
