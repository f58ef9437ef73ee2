/*
 * Shows a full-width, non-draggable floating banner near the top of the current activity that
 * explains why a permission is requested. The permission code picks the icon, title and
 * description. The banner is found, hidden and queried through one fixed tag. The single lazily
 * created instance holds no fields, so it serves only as a shared entry point.
 */
package com.fendafen.zzss480.widget.floatview;

import android.app.Activity;
import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lzf.easyfloat.EasyFloat;
import com.lzf.easyfloat.enums.ShowPattern;
import com.lzf.easyfloat.enums.SidePattern;
import com.lzf.easyfloat.interfaces.OnFloatCallbacks;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

public class PermissionFloatUtil {
	/**
	 * Codes accepted by showPermissionDialog; any other code shows the layout's default contents.
	 */
	public static final int PERMISSION_POS_LOC = 1;
	public static final int PERMISSION_POS_STORAGE = 2;
	public static final int PERMISSION_POS_CAMERA = 3;
	public static final int PERMISSION_POS_PHONE_STATE = 4;

	public static final String PERMISSION_NAME_LOCATION = "位置权限使用说明";
	public static final String PERMISSION_NAME_LOCATION_INFO = "根据您的位置信息为您推荐附近的趣拿站及优惠等信息";

	public static final String PERMISSION_NAME_STORAGE = "相机、存储权限使用说明";
	public static final String PERMISSION_NAME_STORAGE_INFO = "实现评价体验、上传/更换头像、保存照片等功能";

	public static final String PERMISSION_NAME_CAMERA = "相机权限使用说明";
	public static final String PERMISSION_NAME_CAMERA_INFO = "实现扫码、拍摄及发表图片评价等功能";

	public static final String PERMISSION_NAME_PHONE_STATE = "设备信息权限使用说明";
	public static final String PERMISSION_NAME_PHONE_STATE_INFO = "我们收集您的设备信息以保障您的账号、交易安全";

	private static final String FLOAT_TAG_PERMISSION = "float_tag_permission";

	private static PermissionFloatUtil mInstance;

	/**
	 * Created on first call and then reused.
	 */
	public static PermissionFloatUtil getInstance() {
		if (mInstance == null) {
			mInstance = new PermissionFloatUtil();
		}
		return mInstance;
	}

	//显示权限申明
	public void showPermissionDialog(Context context, int permissionCode) {
		// Places the banner 34dp below the status bar; with a 72px status bar and 34dp = 102px, y
		// = 174.
		int y = S.Hardware.statusBarHeight + DimenUtil.dip2px(context, 34);
		EasyFloat.with(context)
			.setLayout(R.layout.float_view_permission_introduce, v -> {
				ImageView ivIcon = v.findViewById(R.id.ivIcon);
				TextView tvName = v.findViewById(R.id.tvName);
				TextView tvContent = v.findViewById(R.id.tvContent);

				switch (permissionCode) {
					case PERMISSION_POS_LOC:
						ivIcon.setImageResource(R.mipmap.guide_icon_permission_location);
						tvName.setText(PERMISSION_NAME_LOCATION);
						tvContent.setText(PERMISSION_NAME_LOCATION_INFO);
						break;
					case PERMISSION_POS_STORAGE:
						ivIcon.setImageResource(R.mipmap.guide_icon_permission_storage);
						tvName.setText(PERMISSION_NAME_STORAGE);
						tvContent.setText(PERMISSION_NAME_STORAGE_INFO);
						break;
					case PERMISSION_POS_CAMERA:
						ivIcon.setImageResource(R.mipmap.icon_camera);
						tvName.setText(PERMISSION_NAME_CAMERA);
						tvContent.setText(PERMISSION_NAME_CAMERA_INFO);
						break;
					case PERMISSION_POS_PHONE_STATE:
						ivIcon.setImageResource(R.mipmap.guide_icon_permission_phone_info);
						// These literals hold the same text as PERMISSION_NAME_PHONE_STATE and
						// PERMISSION_NAME_PHONE_STATE_INFO.
						tvName.setText("设备信息权限使用说明");
						tvContent.setText("我们收集您的设备信息以保障您的账号、交易安全");
						break;
				}
			})
			.setShowPattern(ShowPattern.CURRENT_ACTIVITY)
			.setSidePattern(SidePattern.RESULT_HORIZONTAL)
			.setTag(FLOAT_TAG_PERMISSION)
			.setDragEnable(false)
			.setLocation(0, y)
			.setMatchParent(true, false)
			.registerCallbacks(new OnFloatCallbacks() {
				@Override
				public void createdResult(boolean b, String s, View view) {
					// Logs whether the float was created and the library's message.
					ZZSSLog.e("PickUpFloatUtil", b + "：" + s);
				}

				@Override
				public void show(View view) {
					ZZSSLog.e("PickUpFloatUtil", "show");
				}

				@Override
				public void hide(View view) {
					ZZSSLog.e("PickUpFloatUtil", "hide");
				}

				@Override
				public void dismiss() {
					ZZSSLog.e("PickUpFloatUtil", "dismiss");
				}

				@Override
				public void touchEvent(View view, MotionEvent motionEvent) {
					ZZSSLog.e("PickUpFloatUtil", "touchEvent");
				}

				@Override
				public void drag(View view, MotionEvent motionEvent) {
					ZZSSLog.e("PickUpFloatUtil", "drag");
				}

				@Override
				public void dragEnd(View view) {
					ZZSSLog.e("PickUpFloatUtil", "dragEnd");
				}
			})
			.show();
	}

	//隐藏权限申明
	public void hidePermissionDialog(Activity activity) {
		// The banner is hidden first, then dismissed, so it is removed rather than just made
		// invisible.
		EasyFloat.hide(activity, FLOAT_TAG_PERMISSION);
		EasyFloat.dismiss(activity, FLOAT_TAG_PERMISSION);
	}

	//权限申明显示中
	public boolean isShowPermissionDialog(Activity activity) {
		// The same tag is passed here as in hidePermissionDialog.
		return EasyFloat.isShow(activity, FLOAT_TAG_PERMISSION);
	}
}
