/*
 * Renders one result row of a matrix question: the row label on the left and, for up to three
 * options, a progress bar and a percentage. Each percentage is the share of the row's responses
 * that picked that option. The row total comes from stat.counts keyed by item.k, and each option's
 * count from stat.matrix keyed first by item.k and then by option key. Slots for missing options
 * are hidden, and options past the third are not shown. getSelectIds and setSelectIds convert
 * between controller indices and option keys.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.KV;
import com.fendafen.zzss480.object.questionnaire.Stat;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view.QuestionnaireProqress;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.select.SelectItemController;

import java.util.ArrayList;
import java.util.List;

public class ViewItemDoneMatrixSelectWithStat extends RelativeLayout {
	Context context;
	SelectItemController controller;
	List<KV> options;
	KV item;
	String type;
	
	public ViewItemDoneMatrixSelectWithStat(Context context) {
		super(context);
		this.context = context;
	}
	
	public ViewItemDoneMatrixSelectWithStat(Context context, SelectItemController controller, List<KV> options, KV item, String type, Answer answer, Stat stat) {
		super(context);
		this.context = context;
		this.controller = controller;
		this.options = options;
		this.item = item;
		this.type = type;
		initView(answer, stat);
	}
	
	SelectBtn getMultSelectBtn() {
		SelectBtn selectBtn = new SelectBtn(context);
		selectBtn.SetSelectImg(context.getResources().getDrawable(R.mipmap.select_mult_yes));
		selectBtn.SetNoselectImg(context.getResources().getDrawable(R.mipmap.select_mult_no));
		selectBtn.drawImg();
		return selectBtn;
	}
	
	SelectBtn getSingleSelectBtn() {
		SelectBtn selectBtn = new SelectBtn(context);
		selectBtn.SetSelectImg(context.getResources().getDrawable(R.mipmap.select_single_yes));
		selectBtn.SetNoselectImg(context.getResources().getDrawable(R.mipmap.select_single_no));
		selectBtn.drawImg();
		return selectBtn;
	}
	
	TextView getTextView() {
		TextView textView = new TextView(context);
		textView.setTextColor(context.getResources().getColor(R.color.theme_text_color_dark));
		textView.setTextSize(14);
		return textView;
	}
	
	void initView(Answer answer, Stat stat) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_matrix_select_with_stat, this, true);
		
		TextView left = (TextView)view.findViewById(R.id.left);
		QuestionnaireProqress progress1 = (QuestionnaireProqress)view.findViewById(R.id.progress1);
		QuestionnaireProqress progress2 = (QuestionnaireProqress)view.findViewById(R.id.progress2);
		QuestionnaireProqress progress3 = (QuestionnaireProqress)view.findViewById(R.id.progress3);
		
		TextView progressText1 = (TextView)view.findViewById(R.id.progressText1);
		TextView progressText2 = (TextView)view.findViewById(R.id.progressText2);
		TextView progressText3 = (TextView)view.findViewById(R.id.progressText3);
		
		left.setText(item.v);
		
		// Total responses for this row, used as the divisor for every slot below.
		long qCount = stat.counts.get(item.k);
		
		// The 100f factor forces float division before rounding: 3 picks out of 8 gives 37.5,
		// which rounds to 38. If qCount is 0, then 0/0 yields NaN and Math.round returns 0.
		int jd1 = Math.round(100f * stat.matrix.get(item.k).get(options.get(0).k) / qCount);
		
		progress1.setProgress(jd1);
		
		progressText1.setText(jd1 + "%");
		
		// With a single option, both the second bar and its text are set GONE, so the row keeps
		// only the first slot.
		if (options.size() > 1) {
			int jd2 = Math.round(100f * stat.matrix.get(item.k).get(options.get(1).k) / qCount);
			
			progress2.setProgress(jd2);
			
			progressText2.setText(jd2 + "%");
		}
		else {
			progress2.setVisibility(GONE);
			progressText2.setVisibility(GONE);
		}
		
		if (options.size() > 2) {
			int jd3 = Math.round(100f * stat.matrix.get(item.k).get(options.get(2).k) / qCount);
			
			progress3.setProgress(jd3);
			progressText3.setText(jd3 + "%");
		}
		else {
			progress3.setVisibility(GONE);
			progressText3.setVisibility(GONE);
		}
	}
	
	/**
	 * Maps the controller's selected indices to option keys, in the order the controller lists
	 * them.
	 */
	public List<String> getSelectIds() {
		List<String> res = new ArrayList<>();
		List<Integer> is = controller.getSelectItemsIndex();
		for (int i : is) {
			res.add(options.get(i).k);
		}
		return res;
	}
	
	/**
	 * Selects each option whose key matches one of ids; ids with no match are ignored.
	 */
	public void setSelectIds(List<String> ids) {
		int optionsSize = options.size();
		for (String id : ids) {
			for (int i = 0; i < optionsSize; i++) {
				if (options.get(i).k.equals(id)) {
					controller.select(i);
				}
			}
		}
	}
	
	public String getItemId() {
		return item.k;
	}
}
