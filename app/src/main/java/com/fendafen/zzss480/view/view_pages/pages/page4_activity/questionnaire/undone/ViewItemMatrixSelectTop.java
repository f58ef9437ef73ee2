/*
 * Builds the header row of a matrix choice question, with one centred, dark, 14sp text cell for
 * each option's v. An extra blank cell comes first, and every cell gets an equal weighted width.
 * The two-argument constructor inflates the layout and fills the cells straight away.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.undone;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.KV;

import java.util.List;

/**
 * @功能描述 矩阵选择题头部
 */
public class ViewItemMatrixSelectTop extends RelativeLayout {
    Context context;

    /**
     * This constructor does not inflate the layout, so the header stays empty.
     */
    public ViewItemMatrixSelectTop(Context context) {
        super(context);
        this.context = context;
    }

    TextView getTextView() {
        TextView textView = new TextView(context);
        textView.setTextColor(context.getResources().getColor(R.color.theme_text_color_dark));
        textView.setTextSize(14);
        textView.setGravity(Gravity.CENTER);
        return textView;
    }

    void initView(List<KV> options) {
        View main = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_matrix_select, this, true);
        LinearLayout llOptions = main.findViewById(R.id.items);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1);
        // The blank leading cell takes one weighted share of the width. For example, 3 options
        // give 4 columns, each a quarter wide.
        TextView empt = getTextView();
        llOptions.addView(empt, params);
        for (KV keyValue : options) {
            TextView textView = getTextView();
            textView.setText(keyValue.v);
            llOptions.addView(textView, params);
        }
    }

    public ViewItemMatrixSelectTop(Context context, List<KV> options) {
        super(context);
        this.context = context;
        initView(options);
    }
}
