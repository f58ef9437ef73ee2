/*
 * Lets a logged-in user set their sex to male or female. Tapping a row moves the check mark at
 * once and sends the choice to the server. On success the value is stored locally, the screen
 * closes and the task center is refreshed. On any failure the mark is set back from G.getSex().
 * onResume matches the mark to the stored value each time the screen is shown.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * *****************************
 * 用户性别修改
 * *****************************
 */

public class ActivityUserSexEdit extends ViewPageCheckLoginActivity implements View.OnClickListener, C {

	private View maleImg, femaleImg;
	private Activity instance;

	/**
	 * Highlights a row while it is pressed and turns it back to white on release or cancel.
	 * Returning false leaves the event unconsumed, so the row's click listener still fires.
	 */
	View.OnTouchListener onTouchListener = new View.OnTouchListener() {
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					v.setBackgroundColor(0x11666666);
					break;
				case MotionEvent.ACTION_MOVE:
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					v.setBackgroundColor(0xFFFFFFFF);
					break;
			}
			return false;
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		instance = this;
		setContentView(R.layout.view_page_4_userinfo_usersex_edit);
		initView();
	}

	private void initView() {
		maleImg = findViewById(R.id.maleImg);
		femaleImg = findViewById(R.id.femaleImg);

		findViewById(R.id.male_layout).setOnTouchListener(onTouchListener);
		findViewById(R.id.female_layout).setOnTouchListener(onTouchListener);

		findViewById(R.id.male_layout).setOnClickListener(this);
		findViewById(R.id.female_layout).setOnClickListener(this);
	}

	/**
	 * Any value other than "male" or "female", null included, hides both marks.
	 */
	private void setSexImg(String sex) {
		if ("male".equals(sex)) {// 男
			femaleImg.setVisibility(View.GONE);
			maleImg.setVisibility(View.VISIBLE);
		} else if ("female".equals(sex)) {// 女
			maleImg.setVisibility(View.GONE);
			femaleImg.setVisibility(View.VISIBLE);
		} else {
			maleImg.setVisibility(View.GONE);
			femaleImg.setVisibility(View.GONE);
		}
	}

	/**
	 * The screen closes only when G.setS returns true, but the toast and
	 * ActivityTaskCenterNew.refreshStatus run on every success. The toast shows the server's
	 * "data" text when it is present and a default message otherwise. A response that is not a
	 * JSON object is ignored and leaves the new mark in place.
	 */
	private void modifySex(final String sex) {
		GetData.getDataJson(false, U.MODIFY_USER_SEX.append(G.getId()).append(sex), null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse responseParse) {
				if (!responseParse.typeIsJsonObject()) {
					return;
				}
				try {
					JSONObject jb = responseParse.getJsonObject();
					if (jb.getBoolean("success")) {// 成功
						if (G.setS("sexZZSS", sex)) {
							S.record.rec101("11507", "1");
							if (instance != null) {
								instance.finish();
							}
						}
						String str = null;
						try {
							str = jb.getString("data");
						} catch (JSONException e) {
							e.printStackTrace();
						}
						if (!TextUtils.isEmpty(str)) {
							Util.showToast(instance, str);
						} else {
							Util.showToast(instance, "性别修改成功");
						}
						ActivityTaskCenterNew.refreshStatus();
					} else {// 有错误信息
						setSexImg(G.getSex());
						S.record.rec101("11507", "0", "", "", jb.getString("msg"));
						ZZSSLog.e("upload sex err", jb.getString("msg"));
						Util.showToast(instance, jb.getString("msg"));
					}
				} catch (JSONException e) {
					setSexImg(G.getSex());
					S.record.rec101("11507", "0", "", "", "JSON解析错误");
					Util.showToast(instance, "性别修改失败");
					e.printStackTrace();
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception e) {
				S.record.rec101("11507", "0", "", "", "网络错误");
				setSexImg(G.getSex());
				Util.showToast(instance, "网络错误");
			}
		});
	}

	@Override
	protected void onResume() {
		super.onResume();
		setSexImg(G.getSex());
	}

	@Override
	public void onClick(View v) {
		int id = v.getId();
		if (id == R.id.female_layout) {// 女
			setSexImg("female");
			modifySex("female");
		} else if (id == R.id.male_layout) {// 男
			setSexImg("male");
			modifySex("male");
		}
	}

}
