/*
 * Returns the clicked button's text to the caller as the "currentCity" extra with result code 9,
 * then closes the activity.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

/**
 * 城市列表的城市按钮：把按钮上的城市名作为 "currentCity" 返回（结果码 9，Setting 按此读取），然后关闭页面
 */
class CityPickClickListener implements View.OnClickListener {
	static final int RESULT_CITY = 9;

	private final Activity activity;

	CityPickClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent data = new Intent();
		// The cast means this listener may only be set on a Button.
		data.putExtra("currentCity", ((Button) v).getText().toString());
		activity.setResult(RESULT_CITY, data);
		activity.finish();
	}
}
