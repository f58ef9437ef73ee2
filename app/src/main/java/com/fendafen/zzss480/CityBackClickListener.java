/*
 * Closes the hosting activity when the view is clicked, without setting any result.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.view.View;

/**
 * 城市列表的返回按钮：关闭页面
 */
class CityBackClickListener implements View.OnClickListener {
	private final Activity activity;

	CityBackClickListener(Activity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.finish();
	}
}
