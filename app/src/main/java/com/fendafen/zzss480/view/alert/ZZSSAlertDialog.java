/*
 * A dialog in the Theme_ZZSS_Dialog style whose content view is the layout id passed to the
 * constructor, applied in onCreate.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.fendafen.zzss480.R;

/**
 * 自定义对话框类
 */

public class ZZSSAlertDialog extends Dialog {

	private int layoutId;
	Context mContext;

	/**
	 * @param layoutID: 整型。对话框显示的布局。
	 */
	public ZZSSAlertDialog(Context context, int layoutID) {
		super(context, R.style.Theme_ZZSS_Dialog);

		layoutId = layoutID;
		mContext = context;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Views of the layout can be found only after this runs.
		setContentView(layoutId);
	}
}
