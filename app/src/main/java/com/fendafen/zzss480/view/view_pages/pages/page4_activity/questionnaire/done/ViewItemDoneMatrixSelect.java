/*
 * Renders one row of a finished matrix question: a label taken from item.v, then one equal-width
 * cell per option. Each cell is inflated through data binding, using a single-choice layout when
 * type is "5" and a multiple-choice layout when type is "6". Every cell's selectBtn is registered
 * with the given SelectItemController in option order, so index i maps to options.get(i) as long
 * as the controller holds no earlier items. setSelectIds pushes saved option keys into the
 * controller, getSelectIds reads them back as keys, and getItemId gives the row key to pair them
 * with.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.done;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QuestionnaireViewItemMatrixSelectMultDoneBinding;
import com.fendafen.zzss480.databinding.QuestionnaireViewItemMatrixSelectSingleDoneBinding;
import com.fendafen.zzss480.object.questionnaire.KV;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.select.SelectItemController;
import com.fendafen.zzss480.widget.textview.BoldTextView;

import java.util.ArrayList;
import java.util.List;

public class ViewItemDoneMatrixSelect extends RelativeLayout {
	Context context;
	SelectItemController controller;
	List<KV> options;
	KV item;
	String type;
	
	public ViewItemDoneMatrixSelect(Context context) {
		super(context);
		this.context = context;
	}
	
	/**
	 * Fields are stored before initView because initView reads item, options, type and controller;
	 * the one-argument constructor skips initView and leaves them null.
	 */
	public ViewItemDoneMatrixSelect(Context context, SelectItemController controller, List<KV> options, KV item, String type) {
		super(context);
		this.context = context;
		this.controller = controller;
		this.options = options;
		this.item = item;
		this.type = type;
		initView();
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
		textView.setTextColor(context.getResources().getColor(R.color.theme_text_title_1));
		textView.setTextSize(16);
		textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		return textView;
	}
	
	void initView() {
		View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_view_item_matrix_select, this, true);
		
		TextView tvItemContent = (BoldTextView)view.findViewById(R.id.tvItemContent);
		LinearLayout llOptions = view.findViewById(R.id.llOptions);
		// Zero width with weight 1 gives every option cell an equal share of llOptions, so with
		// four options each cell gets a quarter of the width.
		LinearLayout.LayoutParams itemP = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1);
		
		tvItemContent.setText(item.v);
		
		// Any type other than "5" or "6" adds no cells and leaves only the label.
		switch (type) {
		case "5":
			for (int i = 0; i < options.size(); i++) {
				QuestionnaireViewItemMatrixSelectSingleDoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.questionnaire_view_item_matrix_select_single_done, null, true);

				controller.addSelectItem(binding.selectBtn);
				
				binding.tvSingleText.setText(options.get(i).v);
				
				llOptions.addView(binding.getRoot(), itemP);
			}
			break;
		case "6":
			for (int i = 0; i < options.size(); i++) {
				QuestionnaireViewItemMatrixSelectMultDoneBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.questionnaire_view_item_matrix_select_mult_done, null, true);

				controller.addSelectItem(binding.selectBtn);
				
				binding.tvSingleText.setText(options.get(i).v);
				
				llOptions.addView(binding.getRoot(), itemP);
			}
			break;
		}
	}
	
	/**
	 * Turns the controller's selected indices into option keys, in the order the controller
	 * returns them. An index outside options throws IndexOutOfBoundsException.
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
	 * Selects every option whose key equals one of ids. Unknown ids are skipped, and if two
	 * options share a key, both are selected.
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
