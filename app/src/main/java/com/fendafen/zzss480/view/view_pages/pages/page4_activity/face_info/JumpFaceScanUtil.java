/*
 * Opens the face tracker screen once camera and audio permissions are granted. Both entry points
 * request the two permissions through RxPermissions and act on one combined result. They launch by
 * intent action only when the context is an Activity and only log on denial. jumpFaceScan lets the
 * caller decide whether the current screen is closed; jumpFaceScanWithAnim always passes true and
 * adds fade transitions.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.face_info;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.tbruyelle.rxpermissions.RxPermissions;

import rx.functions.Action1;

public class JumpFaceScanUtil implements JumpAction {

    public static void jumpFaceScan(final Context context, final boolean isKillOld) {

        RxPermissions.getInstance(context).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isSuccess) {
                if (isSuccess) {
                    Log.i("permissions", Manifest.permission.CAMERA + "：获取成功");
                    // A non-Activity context is skipped silently, so no screen opens even after a
                    // grant.
                    if (context instanceof Activity) {
                        JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER", isKillOld);
                    }
                } else {
                    Log.i("permissions", Manifest.permission.CAMERA + "：获取失败");
                }
            }
        });
    }

    static void jumpFaceScanWithAnim(final Context context) {

        RxPermissions.getInstance(context).request(
                Manifest.permission.CAMERA,
                Manifest.permission.RECORD_AUDIO
        ).subscribe(new Action1<Boolean>() {
            @Override
            public void call(Boolean isSuccess) {
                if (isSuccess) {
                    Log.i("permissions", Manifest.permission.CAMERA + "：获取成功");
                    if (context instanceof Activity) {
                        // The system fade_in and fade_out animations are passed with true, the
                        // same flag jumpFaceScan takes as isKillOld.
                        JumpActivity.jump(
                                (Activity) context,
                                "com.fendafen.intent.action.ACTIVITY_FACE_TRACKER",
                                android.R.anim.fade_in,
                                android.R.anim.fade_out,
                                true
                        );
                    }
                } else {
                    Log.i("permissions", Manifest.permission.CAMERA + "：获取失败");
                }
            }
        });
    }
}
