/*
 * Asks the server whether the home screen should show a reminder and shows it as a draggable
 * floating window in the current activity through EasyFloat. getHomeRemindStatus reports an unpaid
 * order, a count of orders to pick up, or -1 on failure. showEasyFloat inflates the window and
 * caches its views in static fields. showRemindInfo and the drag callbacks then read those fields,
 * so showRemindInfo works only after a window's layout callback has run. updateViewPositionDef
 * moves an existing window back to its default spot.
 */
package com.fendafen.zzss480.widget.floatview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;

import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class FloatViewUtil implements NetKey {

	public static final int REMIND_TYPE_PAY = 101; // 未支付订单
	public static final int REMIND_TYPE_PICK_UP = 102; // 未取货订单

	public interface GetHomeRemindCallback {
		void getRemindStatus(int remindType, Object object, int remindCount);
	}

	/**
	 * The callback can also never fire: on a non-JSON response, on a missing "success" or "data"
	 * key, or when success is true but there is no order and count is 0 or missing.
	 */
	public static void getHomeRemindStatus(GetHomeRemindCallback callback) {
		HashMap args = new HashMap<>();
		args.put("uid", G.getId());
		args.put("show", "zs");
		args.put("key", "def");

		GetData.getDataJson(false, U.APP_HOME_REMIND, null, args, response -> {
			if (!response.typeIsJsonObject()) return;
			JSONObject jsonObject = response.getJsonObject();
			try {
				boolean success = jsonObject.getBoolean("success");
				if (success) {
					int count = 0;
					JSONObject data = jsonObject.getJSONObject("data");
					// A missing "orderList" throws here and is swallowed, so parsing falls through
					// to the pick-up count.
					try {
						JSONArray orderList = data.getJSONArray("orderList");
						// Only the first order is passed on, with remindCount 0; a pay reminder
						// takes priority over any pick-up count.
						if (orderList.length() > 0) {
							SrpOrderListStruct srpOrderListStruct = JCLoader.load(orderList.getJSONObject(0), SrpOrderListStruct.class);
							if (callback != null) callback.getRemindStatus(REMIND_TYPE_PAY, srpOrderListStruct, 0);
							return;
						}
					} catch (JSONException ignored) {
					}

					try {
						count = data.getInt("count");
					} catch (JSONException ignored) {
					}

					if (count > 0 && callback != null) {
						callback.getRemindStatus(REMIND_TYPE_PICK_UP, null, count);
					}
				} else {
					// -1 marks failure; a network error below reports the same.
					if (callback != null) callback.getRemindStatus(-1, null, 0);
				}
			} catch (JSONException ignored) {
			}
		}, error -> {
			if (callback != null) callback.getRemindStatus(-1, null, 0);
		});
	}

	public interface OnClickFloatWindowListener {
		void onClick();
	}

	public interface OnCloseFloatWindowListener {
		void onClick();
	}

	/**
	 * These views belong to the most recently created window and are overwritten each time
	 * showEasyFloat's layout callback runs.
	 */
	@SuppressLint("StaticFieldLeak")
	private static RelativeLayout parentView;

	@SuppressLint("StaticFieldLeak")
	private static RelativeLayout rlClose;

	@SuppressLint("StaticFieldLeak")
	private static TextView tvContent;

	public static final String FLOAT_TAG_HOME = "home_remind";

	//首页浮层显示的位置（距屏幕右侧的 dp 值）
	public static final int POSITION_X_DEFAULT_HOME = 131;
	public static final int POSITION_X_HIDE = 20;

	public static final int FLOAT_HOME_REMIND_TYPE_WAIT_PAY_ORDER = 101; // 待付款订单
	public static final int FLOAT_HOME_REMIND_TYPE_WAIT_PICK_UP = 102; // 待取货订单

	/**
	 * Integer math, multiplying before dividing. For a height of 1624: 1624*90/812 = 180, so y =
	 * 1624-180-200 = 1244. This is also the lowest Y allowed after a drag.
	 */
	private static int getY() {
		int screenHeight = S.Hardware.screenHeightWithVirtualKey;
		return screenHeight - screenHeight * 90 / 812 - 200;
	}

	public static void showEasyFloat(Activity activity, int remindType, String paySn, int remindCount,
	                                 OnClickFloatWindowListener onClickFloatWindowListener,
	                                 OnCloseFloatWindowListener onCloseFloatWindowListener) {

		// The window's left edge sits POSITION_X_DEFAULT_HOME dp from the right edge; if
		// Dp2Px(131) gives 393 on a 1080-wide screen, x = 687.
		int x = S.Hardware.screenWidth - DimenUtil.Dp2Px(POSITION_X_DEFAULT_HOME);
		int y = getY();

		EasyFloat.with(activity)
			.setLayout(R.layout.float_window_of_home_remind, v -> {
				parentView = v.findViewById(R.id.parentView);
				rlClose = v.findViewById(R.id.rlClose);
				tvContent = v.findViewById(R.id.tvContent);

				HomeViewUtil.grayView(parentView);

				rlClose.setOnClickListener(v1 -> {
					ClickTracker.trackClick(v1);
					if (onCloseFloatWindowListener != null) {
						onCloseFloatWindowListener.onClick();
					}
				});

				parentView.setOnClickListener(view -> {
					ClickTracker.trackClick(view);
					if (onClickFloatWindowListener != null) {
						onClickFloatWindowListener.onClick();
					}

					// The window is dismissed after every tap on its body, whether or not a
					// listener was given.
					EasyFloat.dismiss(activity, FLOAT_TAG_HOME);
				});

				// Runs last in the layout callback, once the static views have been assigned.
				showRemindInfo(remindType, paySn, remindCount);
			})
			.setShowPattern(ShowPattern.CURRENT_ACTIVITY)
			.setSidePattern(SidePattern.RESULT_RIGHT)
			.setTag(FLOAT_TAG_HOME)
			.setDragEnable(true)
			.setLocation(x, y)
			.setMatchParent(false, false)
			.registerCallbacks(new OnFloatCallbacks() {
				@Override
				public void createdResult(boolean b, String s, View view) {
				}

				@Override
				public void show(View view) {
				}

				@Override
				public void hide(View view) {
				}

				@Override
				public void dismiss() {
				}

				@Override
				public void touchEvent(View view, MotionEvent motionEvent) {
				}

				@Override
				public void drag(View view, MotionEvent motionEvent) {
					// The drag cases use the same values as REMIND_TYPE_PAY and
					// REMIND_TYPE_PICK_UP. While dragging, the background without the "_left"
					// suffix is used; dragEnd restores the "_left" one. Any other type leaves the
					// background unchanged.
					switch (remindType) {
						case FLOAT_HOME_REMIND_TYPE_WAIT_PAY_ORDER:
							parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_blue);
							break;
						case FLOAT_HOME_REMIND_TYPE_WAIT_PICK_UP:
							parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_green);
							break;
					}
				}

				@Override
				public void dragEnd(View view) {
					float endX = view.getX();
					float endY = view.getY();

					ZZSSLog.e("DRAG_POSITION", "endX：" + endX + "，endY：" + endY);

					// 高度控制
					if (endY < 300) {
						view.setY(300);
					}

					if (endY > y) {
						view.setY(y);
					}

					// 靠右
					view.setX(x);

					switch (remindType) {
						case FLOAT_HOME_REMIND_TYPE_WAIT_PAY_ORDER:
							parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_left);
							break;
						case FLOAT_HOME_REMIND_TYPE_WAIT_PICK_UP:
							parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_green_left);
							break;
					}
				}
			})
			.show();
	}

	public static void updateViewPositionDef(Activity activity) {
		int x = S.Hardware.screenWidth - DimenUtil.Dp2Px(POSITION_X_DEFAULT_HOME);
		int y = getY();

		// Does nothing when no window with the home tag exists in this activity.
		if (EasyFloat.getFloatView(activity, FLOAT_TAG_HOME) != null) {
			Objects.requireNonNull(EasyFloat.getFloatView(activity, FLOAT_TAG_HOME)).setTranslationX(x);
			Objects.requireNonNull(EasyFloat.getFloatView(activity, FLOAT_TAG_HOME)).setTranslationY(y);
		}
	}

	/**
	 * Needs the static views from showEasyFloat. An unknown remindType leaves the text and
	 * background unchanged.
	 */
	public static void showRemindInfo(int remindType, String paySn, int remindCount) {
		switch (remindType) {
			case FLOAT_HOME_REMIND_TYPE_WAIT_PAY_ORDER:
				tvContent.setText("待支付 " + paySn);
				parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_left);
				break;
			case FLOAT_HOME_REMIND_TYPE_WAIT_PICK_UP:
				tvContent.setText(remindCount + "单待取货");
				parentView.setBackgroundResource(R.drawable.bg_btn_round_corner_green_left);
				break;
		}
	}
}
