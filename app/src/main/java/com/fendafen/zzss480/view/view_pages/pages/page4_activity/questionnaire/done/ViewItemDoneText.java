/*
 * Shows a finished free-text answer by putting the given string into the view with id edit.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class ViewItemDoneText extends RelativeLayout {
	Context context;
	
	public ViewItemDoneText(Context context) {
		super(context);
		this.context = context;
	}
	
	public ViewItemDoneText(Context context, String text) {
		super(context);
		this.context = context;
		initView(text);
	}
	
	/**
	 * Only the two-argument constructor inflates this layout; an instance built with just a
	 * context stays empty.
	 */
	void initView(String text) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_text, this, true);
		TextView edit = view.findViewById(R.id.edit);
		edit.setText(text);
	}
}
