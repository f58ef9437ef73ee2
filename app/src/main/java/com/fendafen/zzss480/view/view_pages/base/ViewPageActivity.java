/*
 * Base activity for the app's pages. A fresh create registers the page with ZZSSApp, installs a
 * crash handler, styles the status bar, reads push-notification extras after a short delay, and
 * registers the pick-up broadcast receivers and an RxBus subscription; onDestroy undoes each of
 * these. Back presses go first to a stack of listeners that subclasses push, and on ZZSSMain a
 * second press within 2 seconds exits the app. finish cancels queued HTTP requests and plays an
 * exit transition. Shared flags in G.ActionFlag and PickUpFloatUtil decide when the pick-up dialog
 * reappears on window focus.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.baichuan.android.trade.AlibcTradeSDK;
import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480._lanuchActivitys.GuideActivity;
import com.fendafen.zzss480._lanuchActivitys.StartActivity;
import com.fendafen.zzss480._lanuchActivitys.cityselect.CityPickerActivity;
import com.fendafen.zzss480.glide.GlideCacheUtil;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.GetDataReturn;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSApp;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.order.OutOrderStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventPickUoTimeOutJumpCodeList;
import com.fendafen.zzss480.rxbus.events.main.EventClickNotificationToZZSSMain;
import com.fendafen.zzss480.thread.RestartHandler;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.crash_util.DefaultExceptionHandler;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.view_util.StatusBarUtil;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.ActivitySetting;
import com.fendafen.zzss480.widget.floatview.PickUpFloatUtil;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Stack;

import org.json.JSONObject;

import rx.Subscription;
import v1.ClickTracker;

/**
 * Activity页面的基类
 */
public class ViewPageActivity extends FragmentActivity implements View.OnClickListener, NetKey {
	static final String TAG = "ViewPageActivity";

	public void toast(String msg) {
		Util.showToast(this, msg);
	}

	private LoadingView loadingView;
	private DefaultExceptionHandler exceptionHandler;
	private int 		enterAnim = -1; // 各个页面的进入 / 退出 返回的动画
	private int			exitAnim = -1;	//
	private boolean		needExitAnim = true;	// 当Activity退出时需不需要退出的动画，默认是有

	ArrayList<OnDestroyListener> onDestroyListeners = new ArrayList<>();
	/**
	 * onKeyDown pops the top listener on each back press, so a listener handles at most one press
	 * unless it is pushed again.
	 */
	private final Stack<OnKeyBackListener> onKeyBackStack	= new Stack<>();	// push进去的Listener，先进后出的入栈 //


	public interface OnKeyBackListener {
		boolean onKeyBack();
	}

	public interface OnDestroyListener {
		void onDestroy();
	}


	private void dismissLoading() {
		if (loadingView != null) {
			loadingView.dismiss();
			loadingView = null;
		}
	}

	/** *****************-------- 接收广播 --------********************* **/

	// 取货状态广播：status 为 0 时展示取货浮窗，否则提示错误信息
	private PickUpBroadcastReceiver pickUpBroadcastReceiver;
	/**
	 * It is the same receiver class as the one above, registered with its own single-action
	 * filter, so each instance only ever runs its own branch of onReceive.
	 */
	private PickUpBroadcastReceiver closeFloatBroadcastReceiver;
	/**
	 * These flags keep doRegisterReceiver from registering twice and onDestroy from unregistering
	 * a receiver that was never registered.
	 */
	private boolean pickUpReceiverRegistered = false;
	private boolean closeFloatReceiverRegistered = false;

	public class PickUpBroadcastReceiver extends BroadcastReceiver {

		@Override
		public void onReceive(Context context, Intent intent) {

			String action = intent.getAction();
			if ("show_pick_up_status".equals(action)) {

				String status = intent.getStringExtra("status");
				if ("0".equals(status)) {
					// Only status "0" reads the serialized order; any other status, including a
					// missing one, toasts error_msg instead.
					OutOrderStruct accountCardStruct = (OutOrderStruct) intent.getSerializableExtra("order_struct");
					ZZSSLog.e("PickUpFloatUtil", "——————————收到展示内页浮窗的广播");
					if (!G.ActionFlag.isClosePickUpDialogInOutingGoods) {
						PickUpFloatUtil.getInstance().showPickUpDialog(context, 1, accountCardStruct);
					}

				} else {

					String error_msg = intent.getStringExtra("error_msg");
					toast(error_msg);
				}
			} else if ("close_pick_up_status_other".equals(action)) {
				ZZSSLog.e("PickUpFloatUtil", "收到关闭二级页面浮窗的广播");

				PickUpFloatUtil.hideFloatDialog(context, 1, 1);
				PickUpFloatUtil.hideFloatDialog(context, 1, 0);
			}
		}
	}

	private void doRegisterReceiver() {

		// ZZSSMain gets no receivers here, so these pick-up broadcasts only reach the other pages.
		if (this instanceof ZZSSMain) {
			return;
		}

		if (!pickUpReceiverRegistered && pickUpBroadcastReceiver == null) {
			pickUpReceiverRegistered = true;
			pickUpBroadcastReceiver = new PickUpBroadcastReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("show_pick_up_status");
			ContextCompat.registerReceiver(this, pickUpBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		}

		if (!closeFloatReceiverRegistered && closeFloatBroadcastReceiver == null) {
			closeFloatReceiverRegistered = true;
			closeFloatBroadcastReceiver = new PickUpBroadcastReceiver();
			IntentFilter intentFilter = new IntentFilter();
			intentFilter.addAction("close_pick_up_status_other");
			ContextCompat.registerReceiver(this, closeFloatBroadcastReceiver, intentFilter, ContextCompat.RECEIVER_NOT_EXPORTED);
		}
	}

	private void initProgress() {

		if (loadingView == null) {
			loadingView = new LoadingView(this);
		}
	}

	/**
	 * 自动发送销毁Http任务的请求的集合
	 */
	private final ArrayList<GetDataReturn> cancelOnFinishRequests = new ArrayList<>();

	/**
	 * 添加可自动销毁的Http任务
	 */
	public void requestAddToCancelList(GetDataReturn gdr) {
		cancelOnFinishRequests.add(gdr);
	}

	@Override
	public void finish() {
		Util.hideKeyboard(this);
		// Each request added through requestAddToCancelList is cancelled and the list is emptied,
		// so a second finish call finds nothing left to cancel.
		for (GetDataReturn gdr : cancelOnFinishRequests) {
			gdr.cancelRequest(false);
		}
		cancelOnFinishRequests.clear();

		ZZSSApp.getInstance().removeActivity(this);

		// finish can be reached again while already finishing, for example from
		// ViewPageCheckLoginActivity; the guard skips a second super.finish, but the transition
		// below still runs each time.
		if (!isFinishing())
			super.finish();

		if (needExitAnim) {
			// If neither animation was set through setOverridePendingTransition, the right-slide
			// pair is used; if only one was set, the other stays -1 and is passed as is.
			if (enterAnim == -1 && exitAnim == -1) {
				enterAnim = R.anim.push_right_in;
				exitAnim = R.anim.push_right_out;
			}
			overridePendingTransition(enterAnim, exitAnim);
		}
	}

	/**
	 * 供自定义的Activity类在finish();前调用来设置退出的动画
	 *
	 * @param enterAnim 退出时进入场景的动画ID
	 * @param exitAnim 退出时退出场景的动画ID
	 */
	public void setOverridePendingTransition(int enterAnim, int exitAnim) {
		this.enterAnim = enterAnim;
		this.exitAnim = exitAnim;
	}

	/**
	 * 供自定义的Activity类在finish();前调用来设置是否需要退出的动画
	 *
	 * @param needExitAnim 是否需要退出时的动画
	 */
	public void setNeedExitAnim(boolean needExitAnim) {
		this.needExitAnim = needExitAnim;
	}

	@Override
	public void onClick(View v) {
		ClickTracker.track(v);

		Object tag = v.getTag();
		if (tag instanceof String) {
			S.record.rec101((String) tag);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// On restore the method returns before addActivity, the crash handler, the receivers and
		// the RxBus subscription; it only sends message 0 to myHandler. myHandler is built by its
		// field initializer, so it is non-null here.
		if (savedInstanceState != null) { // 如果应用处于后台到冻结状态的时候，再回复回来的时候savedInstanceState不会是null
			if (myHandler != null) {
				myHandler.sendEmptyMessage(0);
			}
			return;
		}

		// 判断如果内存被释放的话，则重新初始化记录
		if (!TextUtils.isEmpty(G.getS("installed_and_opened_home")) && S.record == null) {
			S.recordIni();
		}
		ZZSSApp.getInstance().addActivity(this);

		//设置全局异常捕捉
		exceptionHandler = new DefaultExceptionHandler(this);
		// onResume reinstalls this handler each time, and onDestroy clears it only while it is
		// still this page's handler, so a newer page's handler is left in place.
		Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
		// 初始化加载框
		initProgress();

		if (!(this instanceof StartActivity)) {
			// 设置状态栏背景色
			StatusBarUtil.setStatusBarColor(this);
			StatusBarUtil.statusBarLightMode(this, true);
		}

		if (!(this instanceof GuideActivity)) {
			// 设置状态栏背景色
			StatusBarUtil.setStatusBarColor(this);
			StatusBarUtil.statusBarLightMode(this, true);
		}
		/** <通知> 延迟处理通过点击推送通知打开页面时携带的数据 **/
		new Handler(Looper.getMainLooper()).postDelayed(() ->
				new PopupNotifyClick((title, content, extMap) -> {
					Log.d(TAG, "PopupNotifyClick->onSysNoticeOpened, title: "+title+", content: "+content+", extMap: "+extMap);
					showNoticeInfo(title, content, extMap);
				}).onCreate(this, getIntent()), 300);

		// 注册广播
		doRegisterReceiver();

		// 注册监听
		register();
	}

	Subscription eventPickUoTimeOutJumpCodeList;
	private void register() {
		// The Subscription is kept so that onDestroy can unsubscribe; until then, every posted
		// event opens the QR code list from this page.
		eventPickUoTimeOutJumpCodeList= RxBus.getInstance().register(EventPickUoTimeOutJumpCodeList.class, event -> {
			JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
		});
	}

	public void showNoticeInfo(String title, String content, Map<String, String> extMap) {
		/** <通知> 如果不为空，表示这是一个自定义消息 **/
		if (extMap != null) {
			// 遍历所有自定义参数
			Iterator iterator = extMap.entrySet().iterator();
			while (iterator.hasNext()) {
				Map.Entry entry = (Map.Entry) iterator.next();
				String key = (String) entry.getKey();
				String value	= (String) entry.getValue();
				ZZSSLog.d(TAG, "@Get diy param : Key=" +key + " , Value=" + value);
			}

			// The extras become JSON stored in G; if the conversion yields an empty string, an
			// empty string is stored instead.
			String aliCloudPushData	= Util.hashMapToJson(extMap);
			if (!TextUtils.isEmpty(aliCloudPushData)) {
				G.setAliCloudData(aliCloudPushData);
			} else {
				G.setAliCloudData("");
			}

			// ZZSSMain reacts through an RxBus event, and any other page opens ZZSSMain with the
			// fragment-1 flag.
			if (this instanceof ZZSSMain) {
				RxBus.getInstance().post(new EventClickNotificationToZZSSMain());
			} else {
				JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
			}
		} else {
			ZZSSLog.d(TAG, "@收到通知 && 自定义消息为空");
		}
	}

	/**
	 * The field initializer runs before onCreate, so the restore path can use it; onDestroy clears
	 * pending messages, then nulls it.
	 */
	protected RestartHandler myHandler = new RestartHandler(this);
	@Override
	protected void onDestroy() {
		if (Thread.getDefaultUncaughtExceptionHandler() == exceptionHandler) {
			Thread.setDefaultUncaughtExceptionHandler(null);
		}
		// Destroy listeners run first, before the subscription and receivers are released.
		for (OnDestroyListener listener : onDestroyListeners) {
			listener.onDestroy();
		}

		if (eventPickUoTimeOutJumpCodeList != null) {
			eventPickUoTimeOutJumpCodeList.unsubscribe();
		}

		// 解绑当前页面的pickUpBroadcastReceiver
		if (pickUpReceiverRegistered && pickUpBroadcastReceiver != null) {
			pickUpReceiverRegistered = false;
			unregisterReceiver(pickUpBroadcastReceiver);
			pickUpBroadcastReceiver = null;
		}

		// 解绑当前页面的closeFloatBroadcastReceiver
		if (closeFloatReceiverRegistered && closeFloatBroadcastReceiver != null) {
			closeFloatReceiverRegistered = false;
			unregisterReceiver(closeFloatBroadcastReceiver);
			closeFloatBroadcastReceiver = null;
		}

		if (myHandler != null) {
			myHandler.removeCallbacksAndMessages(null);
			myHandler = null;
		}

		if (loadingView != null && loadingView.isShow()) {
			loadingView.dismiss();
		}

		ZZSSApp.getInstance().removeActivity(this);
		AlibcTradeSDK.destory();
		super.onDestroy();
	}

	private long exitTime = 0;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (onKeyBackStack.size() > 0) {
				// The listener is popped before it runs, and its result is returned directly
				// without calling super.
				return onKeyBackStack.pop().onKeyBack();
			} else if (this instanceof ZZSSMain) {
				// exitTime starts at 0, so the first press toasts once the clock exceeds 2000.
				// Example: a press at 10000 stores it; a press at 11500 differs by 1500, which is
				// not over 2000, so the app exits; a press at 12500 would toast again instead.
				if ((S.Time.getTime() - exitTime) > 2000) {
					Util.showToast(this, "再按一次退出程序");
					exitTime = S.Time.getTime();
				} else {
					finish();
					ZZSSApp.getInstance().exitAPP();
				}
				return true;
			}

		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// G keeps a reference to the page that resumed last.
		G.setActivity(this);
		if (exceptionHandler != null) {
			Thread.setDefaultUncaughtExceptionHandler(exceptionHandler);
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onStop() {
        super.onStop();
	    Util.hideKeyboard(this);
    }

	@Override
	public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // TRIM_MEMORY_MODERATE and every higher level, such as TRIM_MEMORY_COMPLETE, clear Glide's
        // in-memory image cache.
        if (level >= TRIM_MEMORY_MODERATE) {
            GlideCacheUtil.clearImageMemoryCache(this);
        }
    }

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {

		super.onWindowFocusChanged(hasFocus);
		if (hasFocus && !(this instanceof StartActivity) && !(this instanceof GuideActivity)
				&& !(this instanceof CityPickerActivity) && !(this instanceof ActivitySetting)) {

			// appStarted is shared across pages, so the first eligible page to gain focus after
			// start only clears the flag and shows nothing.
			if (G.ActionFlag.appStarted) {
				G.ActionFlag.appStarted = false;
				return;
			}

			if (this instanceof ZZSSMain) {
				return;
			}

			// Each focus gain on a non-excluded page other than ZZSSMain reshows the dialog from
			// the stored struct, unless the user-close flag is set.
			if (PickUpFloatUtil.getInstance().curStruct != null && !G.ActionFlag.isClosePickUpDialogInOutingGoods) { // 如果当前有可以显示的取货码信息
				PickUpFloatUtil.getInstance().showPickUpDialog(this, 1,
						PickUpFloatUtil.getInstance().curStruct);
			}
		}
	}

	/**
	 * 显示加载框，2秒后自动关闭
	 */
	public void showLoading() {

		initProgress();
		// A dialog that is already visible is not shown again, but a new timer is still posted.
		if (loadingView != null && !loadingView.isShow())
			loadingView.show();

		// Every call posts its own 2 s dismiss. dismissLoading nulls loadingView, so each call
		// recreates it through initProgress when needed.
		new Handler(Looper.getMainLooper()).postDelayed(() -> dismissLoading(), 2 * 1000);
	}

	public void pushOnKeyBackListener(OnKeyBackListener listener) {

		onKeyBackStack.push(listener);
	}

	public void removeOnKeyBackListener(OnKeyBackListener listener) {

		// Stack.remove drops the first entry equal to the listener; a listener that was never
		// pushed leaves the stack unchanged.
		onKeyBackStack.remove(listener);
	}

	public void recordLog(String event_id, String execuate_type, String execuate_desc, String remark, JSONObject extra) {
		AppLogUtil.getInstance().onEventTotal(event_id, execuate_type, execuate_desc, remark, extra);
	}
}
