/*
 * Guides the user to turn on app notifications. When notifications are off, it shows a dialog
 * whose button stores a flag and opens the app's notification settings. When they are already on,
 * it runs the caller's next step straight away. The next step does not run after the dialog, so
 * callers continue only if notifications were on at call time.
 */
package com.fendafen.zzss480.utils.notify_util;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;

/**
 * 推送设置引导
 */
public class NotificationSetUtil {
	public interface OnNextListener {
		void onNext();
	}

    private OnNextListener mOnNextLitener = null;

    /**
     * Stores a listener on the instance; the static openNotificationSetting flow uses its own
     * argument instead.
     */
    public void setOnNextLitener(OnNextListener onNextLitener) {
        this.mOnNextLitener = onNextLitener;
    }

	public static boolean isNotificationEnabled(Context context) {
        NotificationManagerCompat manager = NotificationManagerCompat.from(context);

        return manager.areNotificationsEnabled();
    }
	
	public static void openNotificationSetting(final Context context, final String remarksText, OnNextListener onNextListener){
		if(context == null)
			return;

		if(!isNotificationEnabled(context))
			openNotificationSwitch(context, remarksText);
        else if(onNextListener != null)
            onNextListener.onNext();
	}

	private static void openNotificationSwitch(Context context, String remarksText){
		openNotificationSwitch(context);
	}

	private static void openNotificationSwitch(final Context context){
		ZZSSTaskCenterNormalDialog upgradeDialog = new ZZSSTaskCenterNormalDialog(context, 0,
				R.mipmap.icon_dialog_bell, "通知服务未开启", 17f, false,
				"您尚未开启消息通知功能，\n开启通知不错过喜欢的商品",
				false, "", "", "", "", "", "开启",
				new ZZSSTaskCenterNormalDialog.OnButtonClickListener() {
					@Override
					public void onClick(ZZSSTaskCenterNormalDialog zzssNormalDialog) {
						zzssNormalDialog.dismiss();

						G.setS("is_opened_notification", "0");
						// The cast requires the context passed to openNotificationSetting to be an
						// Activity; the flag above is written before leaving for settings.
						JumpActivity.jumpToAppNotificationSetting((Activity)context);
					}
				});
		upgradeDialog.show();
	}
}
