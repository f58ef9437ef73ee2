/*
 * Shows the labels of up to three options in the fixed slots layout1 to layout3 of a statistics
 * header. The first option must exist, because its label is set unconditionally. Slots two and
 * three are hidden with GONE when there are fewer options, and options past the third are not
 * displayed.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.KV;

import java.util.List;

public class ViewItemDoneMatrixSelectTopWithStat extends RelativeLayout {
	Context context;
	
	public ViewItemDoneMatrixSelectTopWithStat(Context context) {
		super(context);
		this.context = context;
	}
	
	public ViewItemDoneMatrixSelectTopWithStat(Context context, List<KV> options) {
		super(context);
		this.context = context;
		initView(options);
	}
	
	void initView(List<KV> options) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_matrix_select_top_with_stat, this, true);

		View layout1 = view.findViewById(R.id.layout1);
		View layout2 = view.findViewById(R.id.layout2);
		View layout3 = view.findViewById(R.id.layout3);
		
		TextView text1 = (TextView)view.findViewById(R.id.text1);
		TextView text2 = (TextView)view.findViewById(R.id.text2);
		TextView text3 = (TextView)view.findViewById(R.id.text3);
		
		text1.setText(options.get(0).v);
		
		// With exactly two options, text2 is filled and layout3 is removed from the layout rather
		// than left blank.
		if (options.size() > 1) {
			text2.setText(options.get(1).v);
		}
		else {
			layout2.setVisibility(GONE);
		}
		
		if (options.size() > 2) {
			text3.setText(options.get(2).v);
		}
		else {
			layout3.setVisibility(GONE);
		}
	}
}
