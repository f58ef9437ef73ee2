/*
 * Shows a reward notice. initView, run from onCreate, writes the leg count into the content text,
 * adds an extra-leg line only when extraLeg is positive, and closes the dialog on the btnKnow tap.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

/**
 * 蟹腿奖励提示
 */
public class ZZSSAlertLegsPrizeTips extends ZZSSAlertView {
	private int legs;
	private Context context;
	private int extraLeg;

	/**
	 * @param context 上下文环境
	 * @param legs 奖励个数
	 */
	public ZZSSAlertLegsPrizeTips(Context context, int legs, int extraLeg) {
		super(context, R.layout.alert_view_legs_prize_tips);

		this.legs = legs;
		this.extraLeg = extraLeg;
		this.context = context;
	}

	@Override
	public void dismiss() {
		if (isShowing()) {
			super.dismiss();
		}
	}

	public void initView() {
		TextView tvContent = findViewById(R.id.tvContent);
		TextView tvTips = findViewById(R.id.tvTips);
		Button btnKnow = findViewById(R.id.btnKnow);

		String content = "叮，本单奖励" + legs + "个蟹腿已到账";
		tvContent.setText(content);

		// Example: legs 3 and extraLeg 0 put 3 in the content and leave tvTips with the layout's
		// own text; extraLeg 2 would replace that text with the bonus line holding 2.
		if (extraLeg > 0) {
			tvTips.setText( "APP限时加赠" + extraLeg + "个蟹腿");
		}

		// “知道了”按钮
		btnKnow.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracker.trackViewClick(view);
				dismiss();
			}
		});

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// 初始化View
		initView();
	}

	@Override
	public void show() {
		super.show();

	}
}
