/*
 * Tab for the article detail page that inflates its own layout. It reacts to selection changes
 * from TabView by showing a marker and switching text colour between the main theme colour and the
 * dark text colour.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class DetailTabView extends TabView {
    View selectMark;
    TextView textView;

	public DetailTabView(Context context) {
		super(context);

		LayoutInflater.from(context).inflate(R.layout.view_page_1_article_detail_tab, this);
        selectMark = findViewById(R.id.selectMark);
        // Starts unselected, with the marker hidden, until setSelect is called.
        selectMark.setVisibility(GONE);
        textView = findViewById(R.id.text);
	}

	@Override
	public void setSelect(boolean isSelect) {
		super.setSelect(isSelect);

		// Reads isSelect after super.setSelect has updated it, so the view state matches the base
		// class.
		if (this.isSelect) {
            selectMark.setVisibility(VISIBLE);
            textView.setTextColor(getResources().getColor(R.color.theme_color_main));
        } else {
            selectMark.setVisibility(GONE);
            textView.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
        }
	}

	public void setText(String str) {
        textView.setText(str);
	}
}
