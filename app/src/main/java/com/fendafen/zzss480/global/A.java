/*
 * Static helpers for the login session and app-wide background jobs. logout sends a request and,
 * on any successful response, resets caches and preferences, notifies the registered
 * LogoutListeners, unbinds the push account and runs the caller's callback. checkUserNeedRelogin
 * asks the server whether the session must end and, if so, forces a logout through a
 * non-cancelable alert. UpDateAPP downloads an APK on two pooled tasks that share volatile static
 * fields: one streams bytes to a .apk.tmp file, the other polls every 100 ms to update a
 * notification, then renames the file and opens the installer. DownloadData and UploadData fetch
 * the address list and push the preference setting.
 */
package com.fendafen.zzss480.global;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.widget.RemoteViews;

import com.alibaba.sdk.android.push.CommonCallback;
import com.alibaba.sdk.android.push.noonesdk.PushServiceFactory;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.constants.AppConstants;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.struct.RequestMap;
import com.fendafen.zzss480.thread.PriorityRunnable;
import com.fendafen.zzss480.thread.ThreadFactory;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.file_util.JSFunUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageController;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class A implements GlobalConstants, AppConstants, NetKey {

	/**
	 * 更新共享参数，退出登录(关闭当前页)
	 * @param context 上下文
	 */
	public static void logout(final Context context){
		// With no callback and withAlert true, an Activity context is finished after a successful
		// clear.
		logout(context, null, true);
	}

	/**
	 * 更新共享参数，退出登录
	 * @param context             上下文
	 * @param callback            退出登录后的回调
	 * @param withAlert           是否关闭当前页
	 */
	public static void logout(final Context context, Callback callback, boolean withAlert){
		Map<String, Object> map = new HashMap<>();
		map.put("uid", G.getId());
		// All the cleanup below runs in the success callback whatever the response body says. On a
		// network error only a toast is shown, and local login state stays as it was.
		map.put("did", G.getDeviceId());
		// 发起退出登录请求
		GetData.getDataNormal(false, false, U.LOGOUT_ADDR, null, map, entity -> {
			// 设置首页刷新需求标志
			G.ActionFlag.needRefreshFragment1 = true;
			// 设置底栏“我的”页刷新需求标志
			G.ActionFlag.needRefreshFragment4 = true;

			// 清空数据缓存
			G.clearCache();
			// 清空我的城市信息
			G.followCityIds.clear();
			// 购物车数目
			G.setS("latest_cart_number", "");
			// 清空ZZSS共享参数
			boolean flag = clearSPInfo();
			// 清空 SharePreference 成功
			if (flag) {
				// 关闭当前页
				if (withAlert && (context instanceof Activity)) {
					((Activity)context).finish();
				}

				// 多页面相容
				for (LogoutListener listener : logoutListeners){
					// Listeners are called only when clearSPInfo returned true, and after the page
					// has been finished.
					listener.onLogout();
				}
			}

			// 注销推送服务
			PushServiceFactory.getCloudPushService().unbindAccount(new CommonCallback() {
				// The unbind result is ignored either way.
				@Override
				public void onSuccess(String msg) {
				}

				@Override
				public void onFailed(String errorCode, String errorMessage) {
				}
			});

			// 注销淘宝登录
			if (context instanceof Activity){
				// This logout call is skipped for non-Activity contexts.
				JavaScriptActionImpl.taobaoLogout();
			}

			// 自建埋点
			AppLogUtil.getInstance().setUserUniqueID(G.getDeviceId());

			// 回调
			if (callback != null){
				// The callback runs even when clearSPInfo failed; the relogin alert uses it to
				// jump to the login page.
				callback.callback();
			}

			// The flag is set last, after the callback.
			G.ActionFlag.isLogOuting = true;
		}, volleyError -> {
			if (context instanceof Activity){
				// A toast needs an Activity here, so other contexts fail silently.
				Util.showToast(context, context.getResources().getString(R.string.text_network_error_tips));
			}
		});
	}

	/**
	 * 登录检测
	 * @param context 上下文
	 * @param callback 回调
	 */
	public static void checkUserNeedRelogin(final Context context, Callback callback){
		// Without a loseCallback, only the pass path reports back.
		checkUserNeedRelogin(context, callback, null);
	}

	/**
	 * 登录检测
	 * @param context 上下文
	 * @param callback 检测通过回调
	 * @param loseCallback 检测未通过回调
	 */
	public static void checkUserNeedRelogin(final Context context, Callback callback, Callback loseCallback){
		// 未登录
		boolean isLogging = G.isLogging();
		// A user who is not logged in passes at once, and no request is sent.
		if (!isLogging){
			callback.callback();
			return;
		}
		// 已登录
		AbstractMap map = new RequestMap();
		// The uid and did identify the session the server checks.
		map.put("uid", G.getId());
		map.put("did", G.getDeviceId());

		// 执行检测：发送检测请求
		GetData.getDataJson(false, U.USER_RELOGIN.setAddition("?time=" + System.currentTimeMillis()), null, map, response -> {
			// A response that is not a JSON object counts as a pass.
			if (response.typeIsJsonObject()){
				JSONObject json = response.getJsonObject();
				try {
					// A true "success" means the session must end: loseCallback runs and the
					// forced re-login alert appears. A false value means the session is still
					// valid.
					boolean flag = json.getBoolean("success"); // 其他地方修改了密码，重新登录
					if (flag){
						if (loseCallback != null){
							// loseCallback fires before the alert is shown, not after the user
							// taps it.
							loseCallback.callback();
						}
						// 弹窗提醒
						ZZSSAlert alert = new ZZSSAlert(context, "下线提醒",
								"你的密码已在其他设备上被修改，请重新登录。若非本人操作，请使用注册的手机号码找回密码",
								"重新登录", alert1 -> {
							// 退出登录
							logout(context, () -> JumpActivity.jumpToLogin((Activity)context), false);
						});
						// The alert can't be dismissed, so the button is the only way out. The
						// button logs out without finishing the page and then jumps to login,
						// casting context to Activity.
						alert.setCancelable(false);
						alert.show();
					}else {
						// 无需重新登录
						if (callback != null){
							callback.callback();
						}
					}
				} catch (JSONException e) {
					// 出错
					if (callback != null){
						// A missing or malformed "success" field is treated as a pass.
						callback.callback();
					}
				}
			} else if (callback != null){
				// 出错
				callback.callback();
			}
		}, volleyError -> {
			// 出错
			if (loseCallback != null){
				// A network failure counts as not passing, and callback is not called.
				loseCallback.callback();
			}
		});
	}

	/**
	 * 清空ZZSS共享参数
	 * @return 成功标志
	 */
	public static boolean clearSPInfo(){
		// Collects preference keys into a list and passes it to G.clearZZSS after trying to delete
		// the cached avatar file. The boolean from clearZZSS is returned, and logout finishes the
		// page and notifies listeners only when it is true.
		ArrayList<String> keepUpdateFlags = new ArrayList<>();
		keepUpdateFlags.add("idZZSS");
		keepUpdateFlags.add("userNameZZSS");
		keepUpdateFlags.add("userMobileZZSS");
		keepUpdateFlags.add("sexZZSS");
		keepUpdateFlags.add("prefZZSS");
		keepUpdateFlags.add("inviteCodeZZSS");
		keepUpdateFlags.add("headZZSS");
		keepUpdateFlags.add("nickNameZZSS");
		keepUpdateFlags.add("gradeZZSS");
		keepUpdateFlags.add("prizeAddressZZSS");
		keepUpdateFlags.add("EXPRESS_address");

		// 新用户标志
		keepUpdateFlags.add("newUserZZSS");
		// 微信登录
		keepUpdateFlags.add("unionidZZSS");
		keepUpdateFlags.add("openIdZZSS");
		keepUpdateFlags.add("wxNickZZSS");
		// 功能提示
		keepUpdateFlags.add("TIPS_controlerBarTip1");
		keepUpdateFlags.add("TIPS_controlerBarTip2");
		keepUpdateFlags.add("TIPS_controlerBarTip3");
		keepUpdateFlags.add("TIPS_controlerBarTip4");
		keepUpdateFlags.add("TIPS_controlerBarTip5");
		keepUpdateFlags.add("TIPS_mineSetting");
		keepUpdateFlags.add("TIPS_mineAbout");
		keepUpdateFlags.add("TIPS_mineCheckUpdate");

		// 微博
		keepUpdateFlags.add("weibo_uidZZSS");
		keepUpdateFlags.add("weibo_screen_nameZZSS");
		keepUpdateFlags.add("weibo_provinceZZSS");
		keepUpdateFlags.add("weibo_cityZZSS");
		keepUpdateFlags.add("weibo_locationZZSS");
		keepUpdateFlags.add("weibo_genderZZSS");

		// 其他用户资料
		keepUpdateFlags.add("emailZZSS");
		keepUpdateFlags.add("interestZZSS");
		keepUpdateFlags.add("qqZZSS");
		keepUpdateFlags.add("accountTypeZZSS");
		// 奖品地址
		keepUpdateFlags.add("prizeAddressZZSS");
		// 删除头像图片资源
		try {
			// Deleting the avatar is skipped without a GetData context, and any exception is
			// swallowed so the preference clearing still runs.
			if (GetData.getContext() != null) {
				File file = new File(S.getImageFilePath(), "userPhoto.jpg");
				FileUtil.deleteFile(file);
			}
		} catch (Exception ignored) {
		}

		return G.clearZZSS(keepUpdateFlags);
	}

	/**
	 * 显示我的fragment 界面红点提示
	 * @param mainActivity mainActivity
	 */
	public static void showMineFragmentRedPointTips(ZZSSMain mainActivity){
		ViewPageController viewPageController = mainActivity.getViewPageController();
		if (viewPageController != null) {
			// The dot is set only while page 4 isn't showing. The stored TIPS_controlerBarTip4
			// flag makes updateControllerBarView draw it.
			if (viewPageController.getCurrentPage() != viewPageController.getPage(4)){
				G.setB("TIPS_controlerBarTip4", true);
				viewPageController.updateControllerBarView();
			}
		}
	}

	/**
	 * 隐藏我的fragment 界面红点提示
	 * @param mainActivity mainActivity
	 */
	public static void hideMineFragmentRedPointTips(ZZSSMain mainActivity){
		ViewPageController viewPageController = mainActivity.getViewPageController();
		if (viewPageController != null) {
			// Hiding is also skipped while page 4 is current, so the stored flag stays true in
			// that case.
			if (viewPageController.getCurrentPage() != viewPageController.getPage(4)){
				G.setB("TIPS_controlerBarTip4", false);
				viewPageController.hideRedTips(4);
			}
		}
	}

	/**
	 * 红点提示：检查更新
	 */
	public static void setCheckUpdateTip(ZZSSMain mainActivity){
		ViewPageController viewPageController = mainActivity.getViewPageController();
		// 底栏菜单
		if (viewPageController.getCurrentPage() != viewPageController.getPage(4)){
			// The bar dot is raised only off page 4, but the four flags below are set in every
			// case.
			G.setB("TIPS_controlerBarTip4", true);
			viewPageController.updateControllerBarView();
		}
		// 红点提示
		G.setB("TIPS_mineSetting", true);
		G.setB("TIPS_mineAbout", true);
		G.setB("TIPS_mineCheckUpdate", true);
		G.setB("TIPS_hasCheckedUpdate", true);
	}

	/**
	 * 检测是否有新APP
	 */
	public static class UpDateAPP {
		/**
		 * notificationManager, builder and contentView are created by upDateAPP and read by
		 * checkUpdateProgress on the monitor thread, so upDateAPP must run first.
		 */
		static NotificationManager notificationManager;
		/**
		 * Every notify and cancel call uses this one id, so each progress update replaces the same
		 * notification.
		 */
		static int NF_ID = 1111;
		static Notification.Builder builder;

		/**
		 * These fields are volatile because the download task writes totalSize, fileLen and the
		 * two flags while the monitor task reads them.
		 */
		static volatile int downloadProgress;
		static volatile long totalSize;
		/**
		 * fileLen holds -1 until the connection reports a length, and stays -1 when the server
		 * sends none.
		 */
		static volatile long fileLen = -1;
		static volatile boolean downloadFinish;
		static volatile boolean downloadFailed;
		static Context mContext;
		static String updateUrl = "";
		static RemoteViews contentView;
		/**
		 * The download goes to SDCARD_GAME + "zzss.apk.tmp" and is renamed to APK_FILE_PATH only
		 * after it succeeds.
		 */
		static String fileName = "zzss";

		/**
		 * 检查下载进度
		 * @param finish 是否下载完成
		 */
		private static void checkUpdateProgress(int finish) {
			// 0 means in progress and 1 means done; any other value only re-posts the
			// notification.
			switch (finish) {
				case 0:
					// 下载中
					contentView.setProgressBar(R.id.content_view_progress, 100,
							downloadProgress, false);
					contentView.setTextViewText(R.id.content_view_text1,
							"趣拿正在下载(请不要退出应用)：" + downloadProgress + "%");
					break;
				case 1:
					// 下载完成
					contentView.setProgressBar(R.id.content_view_progress, 100,
							100, false);
					contentView.setTextViewText(R.id.content_view_text1,
							"趣拿下载完成");

					// 安装APK
					if (mContext instanceof Activity){
						// The installer opens only when the stored context is an Activity;
						// otherwise the notification just reports completion.
						installZZSSClient((Activity)mContext);
					}
					break;
			}
			notificationManager.notify(NF_ID, builder.build());
		}

		/**
		 * 安装APP
		 * @param activity 上下文
		 */
		private static void installZZSSClient(Activity activity) {
			// 删除下载通知
			NotificationManager nfManager = (NotificationManager)activity.getApplicationContext().getSystemService(Context.NOTIFICATION_SERVICE);
			if (nfManager != null){
				try {
					// The download notification is removed before the installer opens, and a
					// failure to cancel is ignored.
					nfManager.cancel(NF_ID);
				}catch (Exception ignored){}
			}
			// 开启安装界面
			JSFunUtil.openAPKFile(activity, null, APK_FILE_PATH);
		}

		/**
		 * @param context Activity
		 * @param url 更新APP的接口地址
		 *            Notification.Builder：渲染新安装包更新 RemoteViews：渲染下载进度 NotificationManager：更新进度
		 */
		public static void upDateAPP(final Context context, String url) {
			// 执行下载新APP任务
			mContext = context;
			// The URL is stored statically so the download task reads it later.
			updateUrl = Util.urlFilter(url);

			// Progress state is reset so a second run starts from 0% with no stale finish or fail
			// flag.
			downloadProgress = 0;
			totalSize = 0;
			fileLen = -1;
			downloadFinish = false;
			downloadFailed = false;

			String apkFile = AppConstants.APK_FILE_PATH;
			// An APK already at the final path skips the download and goes straight to the
			// installer.
			if (FileUtil.existFile(apkFile)) {
				JSFunUtil.openAPKFile((Activity)mContext, null, apkFile);
				return;
			}

			if (mContext instanceof Activity){
				Util.showToast(mContext, "趣拿正在下载，请不要退出哦~");
			}

			contentView = new RemoteViews(mContext.getPackageName(), R.layout.notification);
			// 获得一个NotificationManager对象
			notificationManager = (NotificationManager) mContext.getApplicationContext()
					.getSystemService(Context.NOTIFICATION_SERVICE);

			// 点击下载更新显示的内容
			Intent intent = new Intent(mContext.getApplicationContext(), ZZSSMain.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);

			PendingIntent contentIntent;
			// From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is
			// used there; older versions use FLAG_ONE_SHOT.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
				contentIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0,
						intent, PendingIntent.FLAG_IMMUTABLE);
			} else {
				contentIntent = PendingIntent.getActivity(mContext.getApplicationContext(), 0,
						intent, PendingIntent.FLAG_ONE_SHOT);
			}

			// From Android 8 a notification needs a channel, so one is created with the package
			// name as its id, matching setChannelId.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
				builder = new Notification.Builder(mContext.getApplicationContext())
						.setCustomContentView(contentView)
						.setContentTitle("趣拿正在下载，请不要退出应用哦~")
						.setContentText("请稍后...")
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.iconnew)
						.setLargeIcon(BitmapFactory.decodeResource(mContext.getApplicationContext().getResources(),
								R.mipmap.iconnew))
						.setContentIntent(contentIntent)
						.setChannelId(mContext.getApplicationContext().getPackageName());

				// IMPORTANCE_MIN keeps the progress notification quiet on those versions.
				NotificationChannel notificationChannel = new NotificationChannel(mContext.getApplicationContext().getPackageName(),
						"会话消息(趣拿)", NotificationManager.IMPORTANCE_MIN);
				if (notificationManager != null) {
					notificationManager.createNotificationChannel(notificationChannel);
					notificationManager.notify(NF_ID, builder.build());
				}
			} else {
				// Below Android 8 the same notification uses setContent, high priority and the
				// default sound, vibration and lights.
				builder = new Notification.Builder(mContext.getApplicationContext())
						.setContent(contentView)
						.setContentTitle("趣拿正在下载，请不要退出应用哦~")
						.setContentText("请稍后...")
						.setWhen(System.currentTimeMillis())
						.setSmallIcon(R.mipmap.iconnew)
						.setLargeIcon(BitmapFactory.decodeResource(mContext.getApplicationContext().getResources(),
								R.mipmap.iconnew))
						.setContentIntent(contentIntent)
						.setWhen(System.currentTimeMillis())// 设置时间发生时间
						.setPriority(Notification.PRIORITY_HIGH)// 设置该通知优先级
						.setDefaults(Notification.DEFAULT_ALL)// 默认声音、震动和灯光
						.setSound(MediaStore.Audio.Media.INTERNAL_CONTENT_URI);

				if (notificationManager != null) {
					notificationManager.notify(NF_ID, builder.build());
				}
			}

			// 启动通知线程
			ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
				@Override
				public void doSth() {
					// The loop ends only when the download task sets downloadFinish or
					// downloadFailed.
					while (true) {
						try {
							Thread.sleep(100);
							// For example, 512000 bytes of 2048000 gives 25. While fileLen is
							// still -1 the result is 0 or negative, which the next line clamps to
							// 0.
							downloadProgress = (int) (totalSize * 100 / fileLen);
							if (downloadProgress < 0) {
								downloadProgress = 0;
							}
							ZZSSLog.w("_progress", downloadProgress + "");
							// On finish, progress is forced to 100 and the temp file is renamed
							// before the install step runs.
							if (downloadFinish) {
								downloadProgress = 100;
								// 下载完成
								// 重命名文件,使之带有.apk后缀
								FileUtil.renameFile(AppConstants.SDCARD_GAME + fileName
										+ ".apk.tmp", AppConstants.APK_FILE_PATH);
								checkUpdateProgress(1);
								break;
							} else if (downloadFailed) {
								// 下载失败
								contentView.setTextViewText(R.id.content_view_text1,
										"趣拿下载失败");
								// On failure the text changes and the temp file stays where it is.
								notificationManager.notify(NF_ID, builder.build());
								break;
							} else {
								// 下载未完成
								checkUpdateProgress(0);
							}
						} catch (InterruptedException e) {
						}
					}
				}
			});

// 启动下载线程
			ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
				@Override
				public void doSth() {
					InputStream input = null;
					FileOutputStream output = null;
					try {
						URL url = new URL(updateUrl);
						HttpURLConnection conn = (HttpURLConnection) url
								.openConnection();
						conn.connect();
						input = conn.getInputStream();
						if (input == null) {
							throw new RuntimeException("stream is null");
						}
						String fileUrl = AppConstants.SDCARD_GAME;
						// 提前创建文件夹
						FileUtil.checkDirsAndCreate(fileUrl);
						File file = new File(fileUrl + fileName + ".apk.tmp");
						output = new FileOutputStream(file);
						// 读取大文件
						fileLen = conn.getContentLength();

						byte[] buffer = new byte[1024];
						for (; ; ) {
							int offset = input.read(buffer);
							if (offset < 0) {
								// A known length that doesn't match the bytes read counts as a
								// failure. For example, fileLen 1000 with 800 bytes read throws,
								// and downloadFailed is set.
								if (fileLen >= 0 && totalSize != fileLen) {
									throw new IOException("incomplete download");
								}
								// Setting downloadFinish lets the monitor task rename and install
								// the file.
								downloadFinish = true;
								output.close();
								break;
							}
							totalSize += offset;
							output.write(buffer, 0, offset);
						}
					} catch (Exception e) {
						// Any exception, including a malformed URL, marks the download as failed
						// for the monitor task.
						downloadFailed = true;
					} finally {
						// Both streams are closed here on every path, including after the early
						// close on success.
						try {
							if (input != null) {
								input.close();
							}
							if (output != null) {
								output.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}

		/**
		 * wifi环境下开始更新 updateUrl：更新APP的接口地址
		 */
		public static void upDateAPPInBackground(final Context context, String url) {
			// 执行下载新APP任务
			mContext = context;
			// Only totalSize and fileLen are reset. updateUrl, mContext and these counters are the
			// same static fields upDateAPP uses.
			updateUrl = Util.urlFilter(url);
			totalSize = 0;
			fileLen = -1;

// 启动下载线程
			ThreadFactory.getDefaultNormalPool().execute(new PriorityRunnable() {
				@Override
				public void doSth() {
					InputStream input = null;
					FileOutputStream output = null;
					try {
						URL url = new URL(updateUrl);
						HttpURLConnection conn = (HttpURLConnection) url
								.openConnection();
						conn.connect();
						input = conn.getInputStream();
						if (input == null) {
							throw new RuntimeException("stream is null");
						}
						String fileUrl = AppConstants.SDCARD_GAME;
						// 提前创建文件夹
						FileUtil.checkDirsAndCreate(fileUrl);
						File file = new File(fileUrl + fileName + ".apk.tmp");
						output = new FileOutputStream(file);
						// 读取大文件
						fileLen = conn.getContentLength();

						byte[] buffer = new byte[1024];
						for (; ; ) {
							int offset;
							// Type 1, described as wifi in the case comment, reads one buffer per
							// pass. Any other type sleeps 1 s without reading, so the download
							// pauses and later resumes on the same connection.
							int playType = S.Network.getNetworkType();
							switch (playType) {
								case 1:
									// 当前wifi环境下
									offset = input.read(buffer);
									if (offset < 0) {
										// The same length check as in upDateAPP applies here.
										if (fileLen >= 0 && totalSize != fileLen) {
											throw new IOException("incomplete download");
										}
										output.close();

										// 重命名文件,使之带有.apk后缀
										FileUtil.renameFile(AppConstants.SDCARD_GAME + fileName
												+ ".apk.tmp", AppConstants.APK_FILE_PATH);
										// The flag is set only after the rename succeeded.
										G.setB("TIPS_updatedInWifi", true);
										// Returning ends the loop, and the finally block closes
										// both streams.
										return;
									}

									totalSize += offset;
									output.write(buffer, 0, offset);
									break;
								default:
									// 非wifi环境下
									Thread.sleep(1000);
									break;
							}
						}
					} catch (Exception e) {
					} finally {
						try {
							if (input != null) {
								input.close();
							}
							if (output != null) {
								output.close();
							}
						} catch (Exception e) {
							e.printStackTrace();
						}
					}
				}
			});
		}
	}

	public static class DownloadData {
		public static void downLoadAddressList(DownloadAddressListFinish finish) {
			// Requests the address list for the current id with no error handler, so network and
			// parse failures produce no callback.
			GetData.getDataNormal(false, false, U.DOWNLOAD_EXPRESS_ADDRESS.append(G.getId()), null, null, (ResponseParse response) -> {
				if (!response.typeIsJsonObject()) {
					return;
				}
				try {
					JSONObject json = response.getJsonObject();
					boolean flag = json.getBoolean("success");
					if (flag) {
						JSONArray jsonData = json.getJSONArray("data");
						// 保存收货地址JSON数据，本地缓存
						G.setS("prizeAddressZZSS", jsonData.toString());
						if (finish != null){
							finish.finish(jsonData);
						}
					} else {
						// A missing msg throws, and the catch below swallows it.
						String msg = json.getString("msg");
						ZZSSLog.e("err message", msg);
					}
				} catch (JSONException ignored) {
				}
			}, null);
		}

		public interface DownloadAddressListFinish {
			void finish(JSONArray jsonAddressList);
		}
	}

	public static class UploadData{
		public static void uploadUserPrefer(final String prefer, Context context){
			String userId = G.getId();
			// A null prefer is rejected, but an empty string is accepted.
			if (TextUtils.isEmpty(userId) || prefer == null){
				ZZSSLog.e("uploadUserPrefer fail", "userId is empty or prefer is empty!");
				return;
			}

			// 偏好为空时以逗号代替
			String thePrefer = prefer;
			if ("".equals(prefer)){
				// An empty preference is sent as "," so the appended URL segment is never empty.
				thePrefer = ",";
			}

			GetData.getDataJson(false, U.MODIFY_USER_PREFER.append(G.getId()).append(thePrefer), null, null, response -> {
				if (!response.typeIsJsonObject()){
					return;
				}
				try {
					JSONObject json = response.getJsonObject();
					if (!json.getBoolean("success")){
						return;
					}

					// 上传用户偏好成功
					String data = null;
					// The data field is optional; without it the default success toast is shown.
					try {
						data = json.getString("data");
					}catch (JSONException ignored){
					}
					if (!TextUtils.isEmpty(data)) {
						Util.showToast(context, data);
					}else {
						Util.showToast(context, "偏好修改成功！");
					}

					// 上传用户偏好成功监听
					while (uploadUserPreferSuccessListeners.size() > 0){
						UploadUserPreferSuccessListener listener = uploadUserPreferSuccessListeners.get(0);
						listener.success();

						// 移除
						uploadUserPreferSuccessListeners.remove(0);
					}
				} catch (JSONException ignored) {
				}
			}, null);
		}

		/**
		 * The list is static, so listeners stay until the next successful upload drains them.
		 */
		private final static ArrayList<UploadUserPreferSuccessListener> uploadUserPreferSuccessListeners = new ArrayList<>();

		public static void addUploadUserPreferSuccessListener(UploadUserPreferSuccessListener listener){
			uploadUserPreferSuccessListeners.add(listener);
		}

		/**
		 * 绑定阿里云推送账号
		 * @param didId 绑定的账号
		 */
		public static void bindAccountOnAlicloud(String didId){
			// The bind result is only logged.
			PushServiceFactory.getCloudPushService().bindAccount(didId, new CommonCallback() {
				@Override
				public void onSuccess(String result) {
					Log.d("AliCloudPush", result);
				}
				@Override
				public void onFailed(String errorCode, String errorMessage) {
					Log.d("AliCloudPush", "errorCode:" + errorCode + "-----errorMessage:" + errorMessage);
				}
			});

		}

		public interface UploadUserPreferSuccessListener {
			void success();
		}
	}

	/**
	 * The list is static and holds each listener until removeLogoutListener is called. Adding one
	 * twice makes it fire twice, and remove drops only the first copy.
	 */
	private final static ArrayList<LogoutListener> logoutListeners = new ArrayList<>();

	public static void addLogoutListener(LogoutListener listener){
		logoutListeners.add(listener);
	}

	public static void removeLogoutListener(LogoutListener listener){
		logoutListeners.remove(listener);
	}

	public interface Callback {
		void callback();
	}

	public interface LogoutListener {
		void onLogout();
	}

}
