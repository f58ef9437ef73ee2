/*
 * Opens the Matisse picker from an Activity after asking for media and camera permissions, using
 * XXPermissions on API 33 and above and RxPermissions below. The public openAlbumOnlyImage
 * overloads feed openAlbum, which starts the request and then shows a PermissionFloatUtil overlay
 * for whichever permission is still missing. The permission callbacks later hide that overlay, and
 * when everything is granted they call jumpToPickAlbum, whose forResult sends the selection back
 * to the Activity under the caller's request code. On refusal, showDeniedDialog shows a
 * non-cancelable alert that can lead to the app's settings page.
 */
package com.fendafen.zzss480.utils.matisse_util;

import android.Manifest;
import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GifSizeFilter;
import com.fendafen.zzss480.glide.Glide4Engine;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.tbruyelle.rxpermissions.RxPermissions;

import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;

import java.util.List;
import java.util.Set;

import com.zhihu.matisse.listener.OnCheckedListener;
import com.zhihu.matisse.listener.OnSelectedListener;

import rx.Observer;

/**
 * Matisse框架的相关处理
 */
public class MatisseUtils {

    private static final String TAG = "MatisseUtils";

    // 自定义导入相片
    public static final int REQUEST_CODE_CHOOSE = 23;
    // 可导入9张相片
    public static final int IMAGE_SIZE_POST = 9;
    // 可导入3张相片
    public static final int IMAGE_SIZE_COMMENT = 3;
    // 可导入1张相片
    public static final int IMAGE_SIZE_ONE = 1;
    // 动态详情
    public static final int REQUEST_CODE_POST_DETAIL = 30;

    // 留言
    public static final int REQUEST_CODE_COMMENT_MARKET_DETAIL = 24;
    /**
     * Together with 23, 24 and 30, each value is a distinct request code that callers pass through
     * to forResult, so the receiving Activity can tell which flow asked for images; reusing a
     * value would merge two flows.
     */
    public static final int REQUEST_CODE_COMMENT_FET_COMMENT = 25;
    public static final int REQUEST_CODE_COMMENT_REFUND = 26;
    public static final int REQUEST_CODE_COMMENT_ADVICE = 27;
    public static final int REQUEST_CODE_COMMENT_GOODS_COMMENT = 28;
    public static final int REQUEST_CODE_COMMENT_CHAT = 29;

    // Android 13 以下申请的权限
    public final static String[] PERMISSIONS_CODE_33_BELOW  = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA
    };

    // Android 13 及以上申请的权限
    public final static String[] PERMISSIONS_CODE_33_ABOVE  = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.CAMERA
    };

    /**
     * Builds the Matisse configuration from the given mime types, capture flag and maximum count,
     * passes spanCount straight to showSingleMediaType and launches with forResult(currentCode);
     * both listeners only log. A missing resource raises Resources.NotFoundException, which is
     * caught, and the caller continues without a picker.
     */
    private static void jumpToPickAlbum(Activity activity, Set<MimeType> minmeTypes, boolean needCapture, int num, boolean spanCount, int currentCode) {

        try {
            Matisse.from(activity)
                    .choose(minmeTypes, false)
                    .showSingleMediaType(spanCount)
                    .countable(true)
                    .capture(needCapture)
                    .captureStrategy(new com.zhihu.matisse.internal.entity.CaptureStrategy(true, "com.fendafen.zzss480.FileProvider","/quna"))
                    .maxSelectable(num)
                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                    .gridExpectedSize(activity.getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                    .thumbnailScale(0.85f)
                    .theme(R.style.Quna_Matisse_Zhihu)
                    .imageEngine(new Glide4Engine())
                    .setOnSelectedListener(
                            new OnSelectedListener() {
                                @Override
                                public void onSelected(List<Uri> uriList, List<String> pathList) {
                                    Log.e("onSelected", "onSelected: pathList=" + pathList);
                                }
                            }
                    )
                    .originalEnable(true)
                    .maxOriginalSize(10)
                    .autoHideToolbarOnSingleTap(true)
                    .setOnCheckedListener(new OnCheckedListener() {
                        @Override
                        public void onCheck(boolean isChecked) {
                            Log.e("isChecked", "onCheck: isChecked=" + isChecked);
                        }
                    })
                    .forResult(currentCode);
        } catch (Resources.NotFoundException e) {
        }
    }

    /**
     * The request is started first and the overlay code below runs after that call returns, which
     * happens while the system prompt is still waiting for the user. REQUEST_CODE_CHOOSE here is
     * the parameter, not the constant 23. Any exception from the request block is swallowed, and
     * the overlay step still runs.
     */
    private static void openAlbum(Activity activity, Set<MimeType> mimeTypes, boolean isNeedCapture, int maxSelectCount, boolean showSingleMediaType, int REQUEST_CODE_CHOOSE) {

        try {
            // API 33 moved image access to READ_MEDIA_IMAGES, so each branch requests its own
            // array.
            if (Build.VERSION.SDK_INT >= 33) {

                XXPermissions.with(activity)
                        .permission(PERMISSIONS_CODE_33_ABOVE)
                        .request(new OnPermissionCallback() {
                            @Override public void onGranted(List<String> permissions, boolean all) {
                                // On a partial grant, all is false and nothing happens here; the
                                // picker opens only once every requested permission is granted.
                                // The overlay is hidden 800 ms later on the main looper.
                                if (all) {
                                    new Handler(Looper.getMainLooper()).postDelayed(() -> PermissionFloatUtil.getInstance().hidePermissionDialog(activity), 800);
                                    ZZSSLog.e(TAG, "onNext");
                                    jumpToPickAlbum(activity, mimeTypes, isNeedCapture, maxSelectCount, showSingleMediaType, REQUEST_CODE_CHOOSE);
                                }
                            }
                            @Override public void onDenied(List<String> permissions, boolean never) {
                                // Runs the interface's default onDenied first, then shows the
                                // app's own alert.
                                OnPermissionCallback.super.onDenied(permissions, never);
                                showDeniedDialog(activity);
                            }
                        });
            } else {

                RxPermissions.getInstance(activity)
                        .request(PERMISSIONS_CODE_33_BELOW)
                        .subscribe(new Observer<Boolean>() {
                            // Hides the overlay when the stream ends, whether or not the picker
                            // was opened.
                            @Override public void onCompleted() {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                ZZSSLog.e(TAG, "onCompleted");
                            }

                            @Override public void onError(Throwable e) {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                ZZSSLog.e(TAG, "onError");
                            }

                            // RxPermissions emits a single Boolean that is true only when all
                            // three permissions in the array are granted, so storage and camera
                            // are judged together. new Handler() binds to the looper of the thread
                            // that delivers onNext.
                            @Override public void onNext(Boolean aBoolean) {
                                new Handler().postDelayed(new Runnable() {
                                    @Override public void run() {
                                        PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                    }
                                }, 800);
                                ZZSSLog.e(TAG, "onNext");
                                if (aBoolean) {
                                    jumpToPickAlbum(activity, mimeTypes, isNeedCapture, maxSelectCount, showSingleMediaType, REQUEST_CODE_CHOOSE);
                                } else {
                                    showDeniedDialog(activity);
                                }
                            }
                        });
            }
        } catch (Exception e) {
        }

        // Chooses the overlay from the current grant state: code 2 when the media or storage
        // permission is missing, otherwise 3 when only the camera is missing, and none when all
        // are granted. For example, on API 34 with images granted but camera denied, the first
        // check passes and showPermissionDialog(activity, 3) runs.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!XXPermissions.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 2);
            } else if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
            }
        } else {
            if (!RxPermissions.getInstance(activity).isGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE) || !RxPermissions.getInstance(activity).isGranted(Manifest.permission.READ_EXTERNAL_STORAGE)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 2);
            } else if (!RxPermissions.getInstance(activity).isGranted(Manifest.permission.CAMERA)) {
                PermissionFloatUtil.getInstance().showPermissionDialog(activity, 3);
            }
        }
    }

    /**
     * 打开相册，仅支持图片
     */
    public static void openAlbumOnlyImage(Activity activity, int num, int currentCode) {

        // Always allows capture and passes true to showSingleMediaType; the five-argument overload
        // lets the caller choose both.
        openAlbum(activity, MimeType.ofImage(), true, num, true, currentCode);
    }

    /**
     * 显示权限拒绝弹窗
     */
    public static void showDeniedDialog(Activity activity) {

        // Media or storage is checked first, so when both it and the camera are missing, only the
        // combined alert is shown. The camera-only alert appears only when media access is granted
        // and the camera is not, and no alert is shown when nothing is missing.
        if (Build.VERSION.SDK_INT >= 33) {
            if (!XXPermissions.isGranted(activity, Manifest.permission.READ_MEDIA_IMAGES)) {
                ZZSSAlert alert = new ZZSSAlert(activity, "相机、存储权限申请", "实现评价体验、上传/更换头像、保存照片等功能，您可在权限设置中手动开启", "去设置", "取消",
                        ZZSSAlert -> {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                            JumpActivity.jumpToAppDetails(activity);
                        },
                        ZZSSAlert -> {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                            ZZSSAlert.dismiss();
                        });
                alert.setCancelable(false);
                alert.show();
            } else {
                if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                    ZZSSAlert alert = new ZZSSAlert(activity, "相机权限申请", "实现评价体验、上传/更换头像、保存照片等功能，您可在权限设置中手动开启", "去设置", "取消",
                            ZZSSAlert -> {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                JumpActivity.jumpToAppDetails(activity);
                            },
                            ZZSSAlert -> {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                ZZSSAlert.dismiss();
                            });
                    alert.setCancelable(false);
                    alert.show();
                }
            }
        } else {
            // Grant state is read here with XXPermissions even though openAlbum requests through
            // RxPermissions on this path. The storage pair counts as missing if either of its two
            // permissions is denied.
            if (!XXPermissions.isGranted(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) || !XXPermissions.isGranted(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                ZZSSAlert alert = new ZZSSAlert(activity, "相机、存储权限申请", "实现评价体验、上传/更换头像、保存照片等功能，您可在权限设置中手动开启", "去设置", "取消",
                        ZZSSAlert -> {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                            JumpActivity.jumpToAppDetails(activity);
                        },
                        ZZSSAlert -> {
                            PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                            ZZSSAlert.dismiss();
                        });
                alert.setCancelable(false);
                alert.show();
            } else {
                if (!XXPermissions.isGranted(activity, Manifest.permission.CAMERA)) {
                    ZZSSAlert alert = new ZZSSAlert(activity, "相机权限申请", "实现评价体验、上传/更换头像、保存照片等功能，您可在权限设置中手动开启", "去设置", "取消",
                            ZZSSAlert -> {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                JumpActivity.jumpToAppDetails(activity);
                            },
                            ZZSSAlert -> {
                                PermissionFloatUtil.getInstance().hidePermissionDialog(activity);
                                ZZSSAlert.dismiss();
                            });
                    alert.setCancelable(false);
                    alert.show();
                }
            }
        }
    }

    /**
     * 打开相册，仅支持图片
     */
    public static void openAlbumOnlyImage(Activity activity, boolean needCapture, boolean spanCount, int num, int currentCode) {

        // The argument order here is (needCapture, spanCount, num, currentCode), which differs
        // from openAlbum's order (capture, count, spanCount, code).
        openAlbum(activity, MimeType.ofImage(), needCapture, num, spanCount, currentCode);
    }
}
