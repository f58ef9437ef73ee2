/*
 * Displays one option of a finished single-choice question, selected when option.id equals
 * answer.op. A selected free-text option shows answer.remark in otherEdit instead of its name. Any
 * other option shows its name, or nothing when the name is empty. A picture is loaded from
 * option.pic when present, and setSelect switches the outline background and the SelectText state
 * together.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.questionnaire.Answer;
import com.fendafen.zzss480.object.questionnaire.Op;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.select.SelectItem;
import com.fendafen.zzss480.widget.select.SelectText;

public class ViewItemDoneSingleSelect extends RelativeLayout implements SelectItem {
	SelectText selectText;
	LinearLayout llSelectParent;
	Context context;
	boolean isSelect = false;
	
	public ViewItemDoneSingleSelect(Context context) {
		super(context);
	}
	
	public ViewItemDoneSingleSelect(Context context, Op option,  Answer answer) {
		super(context);
		this.context = context;
		initView(option, answer);
	}
	
	void initView(Op option, Answer answer) {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_done_select, this, true);

		llSelectParent = view.findViewById(R.id.llSelectParent);
		selectText = (SelectText)view.findViewById(R.id.content);
		NetImageView image = (NetImageView)view.findViewById(R.id.image);
		TextView otherEdit = (TextView)view.findViewById(R.id.otherEdit);

		// Runs before the text branch below, which reads getSelect(). equals is called on
		// option.id, so a null answer.op simply gives false.
		setSelect(option.id.equals(answer.op));
		
		if (getSelect() && option.text) {
			selectText.setVisibility(GONE);
			otherEdit.setVisibility(View.VISIBLE);
			otherEdit.setText(answer.remark);
		}
		else {
			otherEdit.setVisibility(GONE);
			if (TextUtils.isEmpty(option.name)) {
				selectText.setVisibility(GONE);
			}
			else {
				selectText.setVisibility(View.VISIBLE);
				selectText.setText(option.name);
			}
		}
		
		// Options without a picture hide the image view entirely instead of leaving an empty slot.
		if (TextUtils.isEmpty(option.pic)) {
			image.setVisibility(GONE);
		}
		else {
			image.setVisibility(View.VISIBLE);
			GlideUtils.loadRoundImage(context, option.pic, image, 0, 6);
		}
	}

	@Override
	public boolean getSelect() {
		return isSelect;
	}

	/**
	 * Writes to llSelectParent and selectText, so it only works after initView has found them.
	 */
	@Override
	public void setSelect(boolean isSelect) {
		this.isSelect = isSelect;

		if (this.isSelect) {
			llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_line_deep);
		}
		else {
			llSelectParent.setBackgroundResource(R.drawable.bg_btn_round_corner_gray_6);
		}

		selectText.setSelect(this.isSelect);

	}

	/**
	 * Returns the same flag as getSelect.
	 */
	@Override
	public boolean getIsSelect() {
		return isSelect;
	}
}
