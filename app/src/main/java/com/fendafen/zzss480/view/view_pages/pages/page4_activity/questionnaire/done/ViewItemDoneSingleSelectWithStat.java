/*
 * Displays one option of a finished single-choice question with statistics. It shows the name, a
 * bar set to the option's count over stat.max, and a label with that count over stat.count as a
 * rounded percentage. The selection (option.id equal to answer.op) is decided in the constructor
 * and applied after the view is inflated.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.Op;
import com.fendafen.zzss480.object.questionnaire.Stat;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view.QuestionnaireProqress;
import com.fendafen.zzss480.widget.select.SelectItem;
import com.fendafen.zzss480.widget.select.SelectText;

public class ViewItemDoneSingleSelectWithStat extends RelativeLayout implements SelectItem {
	SelectText selectText;
	Context context;
	boolean isSelect = false;
	
	public ViewItemDoneSingleSelectWithStat(Context context) {
		super(context);
		this.context = context;
	}
	
	public ViewItemDoneSingleSelectWithStat(Context context, Op option,  Answer answer, Stat stat) {
		super(context);
		this.context = context;
		// Set before initView, whose last step passes it to setSelect once selectText exists.
		isSelect = option.id.equals(answer.op);
		initView(option, answer, stat);
	}
	
	void initView(Op option, Answer answer, Stat stat) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_select_with_stat, this, true);

		selectText = (SelectText)view.findViewById(R.id.content);

		if (TextUtils.isEmpty(option.name)) {
			selectText.setVisibility(GONE);
		}
		else {
			selectText.setVisibility(View.VISIBLE);
			selectText.setText(option.name);
		}

		QuestionnaireProqress progress = (QuestionnaireProqress)view.findViewById(R.id.progress);
		TextView progressText = (TextView)view.findViewById(R.id.progressText);
		// With 3 picks, max 12 and count 40, the bar gets 25 and the label reads 8%, because 7.5
		// rounds up.
		progress.setProgress(Math.round(100f * stat.ops.get(option.id) / stat.max));
		progressText.setText(Math.round(100f * stat.ops.get(option.id) / stat.count) + "%");

		setSelect(this.isSelect);

	}

	@Override
	public boolean getSelect() {
		return isSelect;
	}

	/**
	 * Only forwards to selectText; unlike the variant without statistics, no background is
	 * changed.
	 */
	@Override
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;

		selectText.setSelect(this.isSelect);

	}

	@Override
	public boolean getIsSelect() {
		return isSelect;
	}
}
