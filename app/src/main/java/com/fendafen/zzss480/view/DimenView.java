/*
 * Shows one product dimension as a label followed by a flow of option buttons, and forwards option
 * clicks to a listener. The constructor inflates the row, and createView builds one RoundButton
 * per DimenOpt, tags it with its option and adds it to both optViewList and the FlowLayout.
 * onClick reads the option back from the tag and passes it, the dimension, the button and any
 * bound SelectSKUDimen to OnOptClickListener.
 */
package com.fendafen.zzss480.view;

import com.fendafen.zzss480.widget.button.RoundButton;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleDimen;
import com.fendafen.zzss480.object.json_struct.article_detail.DimenOpt;
import com.fendafen.zzss480.object.struct.SelectSKUDimen;
import com.fendafen.zzss480.widget.layout.FlowLayout;

import java.util.ArrayList;
import java.util.List;

public class DimenView extends RelativeLayout implements View.OnClickListener {
	ArticleDimen articleDimen;
	FlowLayout flowLayout;
	TextView dimenName;
	SelectSKUDimen selectSKUDimen;
	public List<RoundButton> optViewList=new ArrayList<>();

	Context mContext;

	public DimenView(Context context, AttributeSet attrs, ArticleDimen articleDimen) {
		super(context, attrs);
		this.articleDimen=articleDimen;
		mContext=context;
		LayoutInflater.from(context).inflate(R.layout.view_page_1_article_dimen_item, this, true);
		flowLayout=findViewById(R.id.flowLayout);
		dimenName=findViewById(R.id.dimenName);
		createView();
	}

	public void setOnOptClickListener(OnOptClickListener onOptClickListener) {
		this.onOptClickListener = onOptClickListener;
	}

	public DimenView(Context context, ArticleDimen articleDimen) {
		this(context, null, articleDimen);
	}

	public DimenView(Context context) {
		this(context, null, null);
	}

	private void createView() {
		// With a null dimension, as the one-argument constructor passes, the row keeps its
		// inflated label and gets no buttons.
		if(articleDimen!=null){
			dimenName.setText(articleDimen.value);
			try {
				for (DimenOpt dimenOpt : articleDimen.dimenOpts) {
					RoundButton roundButton= (RoundButton) LayoutInflater.from(mContext).inflate(R.layout.view_page_1_article_dimen_item_button,null).findViewById(R.id.roundButton);
					roundButton.setText(dimenOpt.value);
					roundButton.setTag(dimenOpt);
					roundButton.setOnClickListener(this);
					((ViewGroup) roundButton.getParent()).removeView(roundButton);
					optViewList.add(roundButton);
					flowLayout.addView(roundButton);
				}
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	@Override
	public void onClick(View v) {
		// The listener and selectSKUDimen are read at click time, so both may be set after
		// construction; selectSKUDimen is null until bound.
		if(v instanceof RoundButton && onOptClickListener!=null){
			onOptClickListener.onClick(articleDimen, (DimenOpt) v.getTag(), (RoundButton) v,selectSKUDimen);
		}
	}

	public void bindSelectSKUDimen(SelectSKUDimen selectSKUDimen){
		this.selectSKUDimen=selectSKUDimen;
	}

	public SelectSKUDimen getSelectSKUDimen(){
		return selectSKUDimen;
	}

	private OnOptClickListener onOptClickListener;

	public interface OnOptClickListener{
		void onClick(ArticleDimen dimen, DimenOpt dimenOpt, RoundButton roundButton, SelectSKUDimen selectSKUDimen);
	}

}
