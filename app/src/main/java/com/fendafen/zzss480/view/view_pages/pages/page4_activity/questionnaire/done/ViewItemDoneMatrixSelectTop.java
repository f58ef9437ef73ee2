/*
 * Builds the header row shown above matrix rows: an empty leading cell, then one centered 14sp
 * label per option, taken from each option's v. It inflates the same layout as the matrix row but
 * fills the view with id items. Each cell has zero width and weight 1, so all cells split the
 * width equally.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.KV;

import java.util.List;

public class ViewItemDoneMatrixSelectTop extends RelativeLayout {
	Context context;
	
	public ViewItemDoneMatrixSelectTop(Context context) {
		super(context);
		this.context = context;
	}
	
	public ViewItemDoneMatrixSelectTop(Context context, List<KV> options) {
		super(context);
		this.context = context;
		initView(options);
	}
	
	TextView getTextView() {
		TextView textView = new TextView(context);
		textView.setTextColor(context.getResources().getColor(R.color.theme_text_color_dark));
		textView.setTextSize(14);
		textView.setGravity(Gravity.CENTER);
		return textView;
	}
	
	void initView(List<KV> options) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_matrix_select, this, true);
		
		LinearLayout items = view.findViewById(R.id.items);
		
		LinearLayout.LayoutParams itemP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		// The blank first cell takes the leftmost slot beside the option labels; with three
		// options the row has four equal cells, and the blank one is a quarter wide.
		items.addView(getTextView(), itemP);
		for (KV option : options) {
			TextView tv = getTextView();
			tv.setText(option.v);
			items.addView(tv, itemP);
		}
	}
}
