/*
 * Gives pages shown in a WebView native helpers: progress and alert dialogs, saving images,
 * downloading files and videos, launching or installing packages, key/value storage, sending SMS,
 * picking a phone number from the contacts, reading package info and pulling a link out of shared
 * text. Every method is static, and many ask the user first through an AlertDialog and do the real
 * work in the positive-button listener, so that work runs later on the UI thread, after the method
 * has returned. Downloads are handed to DownLoadFile or DownLoadVideo tasks started with execute.
 * Static fields carry state between calls: the open progress dialogs and the contact lists, which
 * are read once and then reused by later picks. Results go back to the page by loading a
 * javascript: URL that calls a named page function.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.net_util.NetUtil;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Contacts;
import android.telephony.SmsManager;
import android.text.TextUtils;
import android.webkit.WebView;
import androidx.core.content.FileProvider;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.request.download.DownLoadFile;
import com.fendafen.zzss480.request.download.DownLoadVideo;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.misc.ZZSSVideoSDCard;
import com.fendafen.zzss480.view.alert.ZZSSAlert;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * 网页JS调用JAVA通用方法实现工具类
 * <p/>
 * 1、文件相关
 */
public class JSFunUtil implements C {

    // 进度条
    private static Dialog ajaxProgressDialog = null;

    /**
     * Static values shared by every caller in the process; they start empty and are kept until
     * something assigns them again.
     */
    public static String currentInstallPackage = "";
    public static String currentInstallActivity = "";
    public static String currentArticleId = "";
    public static String pointMessage = "";
    public static String upLoadURL = "";
    public static String upLoadPara = "";

    /**
     * Scanner feedback switches; both start on.
     */
    public static boolean isScannerSoundOn = true;
    public static boolean isScannerVibraOn = true;

    /**
     * 为AJAX请求显示进度条，参数是请将要显示的文字(由页面参数传递进来)
     */
    public static void openProgressForAjax(String progressText, final Context context) {
        // The context is cast to Activity, so the caller must pass an Activity; a finishing
        // Activity gets no dialog, which avoids showing a window for a screen that is going away.
        if (context != null && !((Activity) context).isFinishing()) {
            // Each call replaces the static reference, so only the most recently opened dialog is
            // tracked and can be closed by closeProgressForAjax.
            ajaxProgressDialog = new ProgressDialog(context);
            ((ProgressDialog) ajaxProgressDialog).setIndeterminate(true);
            ajaxProgressDialog.setCancelable(true);
            ((ProgressDialog) ajaxProgressDialog).setMessage(progressText);
            ajaxProgressDialog.show();
        }
    }

    /**
     * 关闭在AJAX请求显示的进度条
     */
    public static void closeProgressForAjax() {
        // Does nothing when no dialog has been opened yet; calling it again after a dismiss is
        // harmless because the same dialog is dismissed again.
        if (ajaxProgressDialog != null)
            ajaxProgressDialog.dismiss();
    }

    /**
     * 在网页中显示对话框
     */
    public static void openDialog(String title, String msg, final Context context) {
        // Same Activity precondition as openProgressForAjax: a null or finishing context means no
        // dialog.
        if (context == null || ((Activity) context).isFinishing())
            return;

        // The single button's listener has an empty body, so pressing it runs no page code.
        final ZZSSAlert alert = new ZZSSAlert(context, title, msg, "确定", new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert al) {
            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * 在网页中显示对话框**2**:传递按钮文字
     */
    public static void openDialog(String title, String msg, String positiveText, String negativeText, final String callBackPostive, final String callBackNegative, final Context context, final WebView webview) {
        // Each button calls a page function by name with no arguments, e.g. callBackPostive "onOk"
        // loads "javascript:onOk()"; a null or empty name skips the call but still dismisses the
        // alert.
        final ZZSSAlert alert = new ZZSSAlert(context, title, msg, positiveText, negativeText, new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert al) {
                // 执行回调函数
                if (callBackPostive != null && !"".equals(callBackPostive))
                    webview.loadUrl("javascript:" + callBackPostive + "()");
                al.dismiss();
            }
        }, new ZZSSAlert.ButtListener() {
            @Override
            public void click(ZZSSAlert al) {
                // 执行回调函数
                if (callBackNegative != null && !"".equals(callBackNegative))
                    webview.loadUrl("javascript:" + callBackNegative + "()");
                al.dismiss();
            }
        });
        // An empty button text passes false to enableYesButt, so a one-button dialog is made by
        // giving an empty positiveText or negativeText.
        if (TextUtils.isEmpty(positiveText)) {
            alert.enableYesButt(false);
        }
        // Mirrors the check above for the negative button.
        if (TextUtils.isEmpty(negativeText)) {
            alert.enableNoButt(false);
        }
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * 保存图片到sdcard
     *
     * @param pathOrURL   图片路径(1、本地路径：从/data/data/com.fendafen.zzss480/算起的相对路径
     *                    2、网络路径：http://开头)
     * @param childFolder 子目录
     */
    public static void saveImage(final Context context, final String pathOrURL, String childFolder) {

        // 保存路径
        String savePath = "";

        // The target folder is chosen and created before the path is checked, so a blank
        // childFolder saves into the default Jpg folder and the folder exists even when nothing is
        // saved.
        if (childFolder != null && !childFolder.trim().equals("")) {

            String checkPath = "/sdcard/" + childFolder;
            // 存在判断、创建
            FileUtil.checkDirsAndCreate(checkPath);

            savePath = "/sdcard/" + childFolder + "/";
        } else {
            // 存在判断、创建
            FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Jpg/");

            savePath = "/sdcard/.AppConfig/Jpg/";
        }

        // pathOrURL为空
        if (pathOrURL == null || pathOrURL.trim().equals("")) {

            // A null or blank pathOrURL ends here with only a toast.
            Util.showToast(context, "图片路径为空，无法保存");

        } else {

            if (pathOrURL.startsWith("http://")) {

                // A network image needs mounted external storage and a live network before the
                // user is even asked.
                if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                    // 提示用户位流量费用的confirm
                    // 判断网络
                    if (NetUtil.netWorkState(context)) {
                        // Nothing downloads until the user confirms; the image is then handed to
                        // DownLoadFile through downLoadFileZipProgress, which receives only the
                        // URL and the context.
                        new AlertDialog.Builder(context).setTitle("图片下载")
                                .setMessage("该文件可能过大，建议用3G或wifi网络下载，是否下载？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        JSFunUtil.downLoadFileZipProgress(pathOrURL, context);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    } else {

                        // 弹出框提示，没有网络
                        new AlertDialog.Builder(context).setTitle("无可用网络").setMessage("请检查手机设备网络是否通畅")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                    }

                } else {

                    Util.showToast(context, "没有找到SDCard,无法 下载图片!");
                }

            } else {

                // A local path is relative to the app data folder, e.g. "files/a.png" becomes
                // ".../com.fendafen.zzss480/files/a.png".
                String oldPath = "/data/data/com.fendafen.zzss480/" + pathOrURL;

                // decodeFile returns null for a missing or unreadable file, which is turned into
                // an exception so the failure toast is shown.
                Bitmap bmp = BitmapFactory.decodeFile(oldPath);
                try {
                    if (bmp == null)
                        throw new IllegalArgumentException(oldPath);
                    // The copy is named by the current time in milliseconds, e.g.
                    // 1700000000000.jpg, and always re-encoded as JPEG at quality 100, whatever
                    // the source format.
                    FileOutputStream fos = new FileOutputStream(savePath + System.currentTimeMillis() + ".jpg");
                    bmp.compress(Bitmap.CompressFormat.JPEG, 100, fos);
                    fos.close();
                    Util.showToast(context, "保存图片成功");
                } catch (Exception ex) {
                    Util.showToast(context, "保存图片失败，路劲错误");
                }

                // 释放图片内存（路径无效时没有图片）
                if (bmp != null)
                    bmp.recycle();
                // The bitmap is recycled and dropped before asking for a collection, so a large
                // decoded image does not stay in memory after the save.
                bmp = null;
                System.gc();
            }
        }
    }


    /**
     * 下载文件(不是以http://开头的相对路径会加上默认的服务器地址)
     *
     * @param url : 文件路径集合
     */
    public static void downLoadFile(final String[] url, final Context context) {
        // A null or empty array, or a null context, shows nothing and downloads nothing.
        if (url != null && url.length > 0) {

            if (context != null) {

                // 提示用户位流量费用的confirm
                new AlertDialog.Builder(context).setTitle("文件下载").setMessage("该文件可能过大，建议用3G或wifi网络下载，是否下载？")
                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                int u = 0;
                                // One confirmation covers the whole array; each entry then gets
                                // its own DownLoadFile task, started in array order.
                                int uLen = url.length;

                                for (; u < uLen; u++) {
                                    // 不是以http://开头的文件相对路径,新增默认的域名
                                    if (!url[u].startsWith("http://")) {
                                        downLoadFileZipProgress("http://brand.host.example/BrandsServer/html/320_480/" + url[u], context);
                                    } else {
                                        downLoadFileZipProgress(url[u], context);
                                    }
                                }
                            }
                        })
                        .setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
            }
        }
    }


    /**
     * 下载视频文件并且播放
     *
     * @param vludeoURL : 文件路径
     */
    public static void downLoadVideo(String vludeoURL, final Context context, final String videoSuffix) {
        // A null context or a null or blank URL returns without any dialog.
        if ((context != null) && (vludeoURL != null) && (!"".equals(vludeoURL.trim()))) {
            //如果不是 以http://开头的,默认成新的域名

            if (!vludeoURL.startsWith("http://"))
                vludeoURL = "http://brand.host.example/BrandsServer/html/320_480/" + vludeoURL;

            // The extension runs from the last dot to the end, e.g. for ".../clip.mp4" it is
            // ".mp4", and the name is the text between the last slash and the first place that
            // extension appears, here "clip".
            String hasExt = vludeoURL.substring(vludeoURL.lastIndexOf("."), vludeoURL.length());

            // 视频名称
            final String name = vludeoURL.trim().substring(vludeoURL.lastIndexOf("/") + 1, vludeoURL.indexOf(hasExt));
            // The stored file name uses videoSuffix rather than the URL's extension: an empty or
            // null suffix gives ".3gp", "mp4" gives ".mp4".
            final String playSuffix;

            if (videoSuffix == null || videoSuffix.equals(""))
                playSuffix = ".3gp";
            else
                playSuffix = "." + videoSuffix;

            // A mounted external storage is required both to play a stored copy and to download a
            // new one.
            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                // A copy already stored under the name plus suffix is played at once, with no
                // network check or prompt.
                if (FileUtil.isExistFileByPathAndFileName("/sdcard/.AppConfig/Video/", name + playSuffix)) {

                    Bundle bd = new Bundle();
                    bd.putString("video", "/sdcard/.AppConfig/Video/" + name + playSuffix);

                    // The player activity reads the absolute file path from the "video" extra.
                    Intent i = new Intent(context, ZZSSVideoSDCard.class);
                    i.putExtras(bd);
                    context.startActivity(i);

                } else {

                    // 判断网络
                    if (NetUtil.netWorkState(context)) {

                        // Copied into a final local so the click listener can use the URL after
                        // any relative-path rewrite above.
                        final String downloadurl = vludeoURL;
                        new AlertDialog.Builder(context).setTitle("视频下载").setMessage("该视频文件可能过大，建议用wifi下载，是否下载？")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // The same suffix is passed on so the downloaded file gets
                                        // the name that the existence check above looks for.
                                        JSFunUtil.downLoadVideoZipProgress(downloadurl, context, playSuffix);
                                    }
                                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        }).create().show();
                    } else {

                        // 弹出框提示，没有网络
                        new AlertDialog.Builder(context).setTitle("无可用网络").setMessage("请检查手机设备网络是否通畅")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                    }
                }
            } else {

                Util.showToast(context, "没有找到SDCard,无法播放和下载视频!");
            }
        }
    }

    /**
     * 下载ZIP包
     */
    protected static void downLoadFileZipProgress(String fileURL, Context context) {

        // The URL is given both to the constructor and to execute; the task itself decides where
        // the file is written.
        DownLoadFile downLoad = new DownLoadFile(context, fileURL);
        downLoad.execute(new String[]{fileURL});
    }

    protected static void downLoadVideoZipProgress(String downloadurl, Context context, String videoSuffix) {

        // Context and suffix are set before execute, so they are in place when the task starts.
        DownLoadVideo downLoad = new DownLoadVideo();
        downLoad.setContext(context);
        downLoad.setVideoSuffix(videoSuffix);
        downLoad.execute(new String[]{downloadurl});

    }

    /**
     * 安装APK
     *
     * @param appName   安装文件的名字
     * @param appURL    需要安装程序的下载路径
     * @param app       启动的类名（app类型时包名由其截取）或包名
     * @param context   应用的上下文
     * @param isInstall 类型：app、dywallpaper、widget
     */
    public static void installApk(String appName, final String appURL, String app, final Context context, String isInstall) {

        // The Intent is created before the branch but only used when the package is already
        // installed.
        final Intent i = new Intent();
        String packageName = "";
        // For "app", app is a full class name and the package is everything before its last dot,
        // e.g. "com.a.b.MainActivity" gives "com.a.b"; a name with no dot makes lastIndexOf return
        // -1 and substring throws.
        if (isInstall.equals("app")) {
            packageName = app.substring(0, app.lastIndexOf("."));
        } else {
            packageName = app;
        }

        // 启动原生程序，如果为true表示存在，如果false，表示不存在
        boolean isExist = checkApkExist(context, packageName);

        // An installed package is opened instead of installed: "app" starts the named activity,
        // "dywallpaper" opens the system live wallpaper list, and "widget" does nothing.
        if (isExist) {
            if (isInstall.equals("app")) {
                i.setClassName(packageName, app);
                context.startActivity(i);
            } else if (isInstall.equals("dywallpaper")) {
                // Build.VERSION.SDK is a string, so it is parsed before comparing; below level 7
                // the wallpaper case does nothing.
                if (Integer.parseInt(Build.VERSION.SDK) >= 7) {
                    i.setClassName("com.android.wallpaper.livepicker", "com.android.wallpaper.livepicker.LiveWallpaperListActivity");
                    context.startActivity(i);
                }
            } else if (isInstall.equals("widget")) {

            }


        } else {
            // Without a download URL a missing package leads to no action at all.
            if (appURL != null && !"".equals(appURL)) {

                // The APK file name is the last URL segment, e.g. ".../x/game.apk" gives
                // "game.apk".
                String apkName = appURL.substring(appURL.lastIndexOf("/") + 1, appURL.length());

                // 1：先判断应用私有目录GameApk/下，是否存在目标Apk文件
                if (FileUtil.isExistFileByPathAndFileName(context.getFilesDir() + "/GameApk/", apkName)) {

                    // A finished download in the private GameApk folder is installed straight
                    // away, with no prompt.
                    installAPKByAndroid(context.getFilesDir() + "/GameApk/" + apkName, context);

                } else {

                    // A ".tmp" file beside it means a download is still running, so the user is
                    // told to wait instead of starting a second one.
                    if (FileUtil.isExistFileByPathAndFileName(context.getFilesDir() + "/GameApk/", apkName + ".tmp")) {

                        // 提示正在下载中
                        new AlertDialog.Builder(context).setTitle("内容正在下载，请稍候")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                    } else {

                        // 2：不存在，弹出框，提示是否资源下载
                        if (NetUtil.netWorkState(context)) {

                            // The file goes into the app's private files folder, yet mounted
                            // external storage is still required before offering the download.
                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                                // The folder is created before the prompt so it exists when the
                                // download task starts writing.
                                FileUtil.checkDirsAndCreate(context.getFilesDir() + "/GameApk/");

                                new AlertDialog.Builder(context).setTitle("将要下载和安装" + appName)
                                        .setMessage("第一次需下载应用并安装，安装完成后，请再次点击启动应用！建议用3G或wifi网络下载，是否下载？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                // The install itself is not started here; the user
                                                // is told to tap again after installing, which leads
                                                // back to the existence checks above.
                                                DownLoadFile installTask = new DownLoadFile(context, appURL);
                                                installTask.execute(new String[]{appURL});
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                            } else {

                                Util.showToast(context, "没有找到SDCard,无法下载!");
                            }

                        } else {
                            // 弹出框提示，没有网络
                            new AlertDialog.Builder(context).setTitle("无可用网络").setMessage("请检查手机设备网络是否通畅")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();

                        }

                    }

                }

            }
        }
    }


    /**
     * 安装APK
     *
     * @param appName   安装的APP软件的名称
     * @param appURL    需要安装的APP软件下载的路径
     * @param startName 安装APP软件使用的启动页面的路径
     * @param packName  安装APP软件判断的包名
     * @param context   应用上下文
     * @param isInstall 类型：app、dywallpaper、widget
     */
    public static void installApk(String appName, final String appURL, String startName, String packName, final Context context, String isInstall) {

        // Same flow as the other installApk, except the package and start activity are given
        // separately instead of taking the package from the class name.
        final Intent i = new Intent();
        // 启动原生程序，如果为true表示存在，如果false，表示不存在
        boolean isExist = checkApkExist(context, packName);

        // For "app", startName must be an activity in packName; "dywallpaper" opens the live
        // wallpaper list when the SDK level is at least 7, and "widget" does nothing.
        if (isExist) {
            if (isInstall.equals("app")) {
                i.setClassName(packName, startName);
                context.startActivity(i);
            } else if (isInstall.equals("dywallpaper")) {
                if (Integer.parseInt(Build.VERSION.SDK) >= 7) {
                    i.setClassName("com.android.wallpaper.livepicker", "com.android.wallpaper.livepicker.LiveWallpaperListActivity");
                    context.startActivity(i);
                }
            } else if (isInstall.equals("widget")) {

            }

        } else {
            // A missing package with a null or empty URL ends here with no message.
            if (appURL != null && !"".equals(appURL)) {

                // The file name is the last URL segment and is looked up in GameApk, first as is
                // and then with ".tmp" added.
                String apkName = appURL.substring(appURL.lastIndexOf("/") + 1, appURL.length());

                // 1：先判断应用私有目录GameApk/下，是否存在目标Apk文件
                if (FileUtil.isExistFileByPathAndFileName(context.getFilesDir() + "/GameApk/", apkName)) {

                    // A downloaded APK is installed without asking again.
                    installAPKByAndroid(context.getFilesDir() + "/GameApk/" + apkName, context);

                } else {

                    if (FileUtil.isExistFileByPathAndFileName(context.getFilesDir() + "/GameApk/", apkName + ".tmp")) {

                        // 提示正在下载中
                        new AlertDialog.Builder(context).setTitle("内容正在下载，请稍候")
                                .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                    } else {

                        // 2：不存在，弹出框，提示是否资源下载
                        if (NetUtil.netWorkState(context)) {

                            if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {

                                FileUtil.checkDirsAndCreate(context.getFilesDir() + "/GameApk/");

                                new AlertDialog.Builder(context).setTitle("将要下载和安装" + appName)
                                        .setMessage("第一次需下载应用并安装，安装完成后，请再次点击启动应用！建议用3G或wifi网络下载，是否下载？")
                                        .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                                DownLoadFile installTask = new DownLoadFile(context, appURL);
                                                installTask.execute(new String[]{appURL});
                                            }
                                        }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).create().show();

                            } else {

                                Util.showToast(context, "没有找到SDCard,无法下载!");
                            }

                        } else {
                            // 弹出框提示，没有网络
                            new AlertDialog.Builder(context).setTitle("无可用网络").setMessage("请检查手机设备网络是否通畅")
                                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.dismiss();
                                        }
                                    }).create().show();

                        }

                    }

                }

            }
        }
    }


    /**
     * 将apk的路径传递过来，自动安装apk
     *
     * @param apkPath apk文件的路径
     * @param context 上下文
     */
    public static void installAPKByAndroid(String apkPath, Context context) {
        // The APK is shown to the system installer through a content URI, not a file path.
        Intent intent = new Intent();

        // NEW_TASK lets the install screen start from a context that is not an Activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setAction(Intent.ACTION_VIEW);
        // The read grant lets the installer open the content URI that FileProvider returns.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared with the package name plus
        // ".FileProvider", and apkPath must lie inside a folder that provider shares, or
        // getUriForFile throws.
        intent.setDataAndType(FileProvider.getUriForFile(context, context.getPackageName() + ".FileProvider", new File(apkPath)), "application/vnd.android.package-archive");

        context.startActivity(intent);
    }

    // JavaScript里存取数据

    public static void setDic(String key, String value, Context context) {
        // Page data lives in the private "jsdic" preferences, shared by setDic and getDic.
        SharedPreferences pref = context.getSharedPreferences("jsdic", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // commit writes to storage before returning, so a getDic right after sees the new value.
        editor.putString(key, value).commit();
    }

    /**
     * Reads a value stored by setDic from the same "jsdic" preferences.
     */
    public static String getDic(String key, Context context) {
        SharedPreferences pref = context.getSharedPreferences("jsdic", Context.MODE_PRIVATE);
        // A key never stored returns null rather than an empty string.
        String value = pref.getString(key, null);
        return value;
    }

    /**
     * 将网页中传递过来的号码发送短信出去
     *
     * @param phones  网页里使用；进行分隔的字符串
     * @param content 经用户确认后发送的短信内容
     * @param context 上下文
     */
    public static void sendsms(String phones, String content, Context context) {
        // A null phones string shows no dialog; otherwise the full list and text are shown for the
        // user to confirm.
        if (phones != null) {
            // Numbers are split on ";", e.g. "138...;139..." gives two recipients; an empty piece
            // between two semicolons is still an entry in the array.
            final String[] phone = phones.split(";");
            final String smsContent = content;
            final Context smsContext = context;
            new AlertDialog.Builder(context).setTitle("发送短信")
                    .setMessage("是否向以下号码发送短信？\n" + phones + "\n\n" + content)
                    .setPositiveButton("确定", new DialogInterface.OnClickListener() {

                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            for (int i = 0; i < phone.length; i++) {
                                // Each send uses a broadcast PendingIntent for the custom
                                // SMS_SENT_ACTION, so a receiver registered for that action hears
                                // the sent result.
                                PendingIntent pi_sent = PendingIntent.getBroadcast(smsContext, 0, new Intent(new String("com.fendafen.zzss.SMS_SENT_ACTION")), 0);
                                SmsManager smsManager = SmsManager.getDefault();
                                // One message per number, in the order given; the delivery report
                                // argument is null, so only the sent result is reported.
                                smsManager.sendTextMessage(phone[i], null, smsContent, pi_sent, null);
                            }
                        }
                    }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    ////JS 系统联系人 被 Ajax调用 开始
    private static List<String> contactName = null;
    /**
     * Numbers line up with contactName by index; both are filled once and reused by later calls to
     * acessContact.
     */
    private static List<String> contactNum = null;
    // 通讯录分隔成 联系人：手机号 的数组集合
    private static String[] _contactNameMulArray = null;
    // 通讯录的手机号的数组集合
    private static String[] contactNumArray = null;
    // 分隔通讯录后的 联系人： 号码  的集合
    private static LinkedHashSet<String> _contactNameMulSet = null;
    // 通讯录的手机号的集合
    private static LinkedHashSet<String> contactNumSet = null;
    // 通讯录读取数据进度条
    private static Dialog contactProgressDialog = null;

    /**
     * 为本机通讯录请求显示进度条
     */
    public static void openContactProgressDialog(Context context) {
        // A new dialog is made only when none is showing, so repeated calls do not stack dialogs.
        if (contactProgressDialog == null || !contactProgressDialog.isShowing()) {
            contactProgressDialog = new ProgressDialog(context);
            ((ProgressDialog) contactProgressDialog).setIndeterminate(true);
            contactProgressDialog.setCancelable(true);
            ((ProgressDialog) contactProgressDialog).setMessage("正在加载通讯录");
            contactProgressDialog.show();
        }
    }

    /**
     * 由页面传递进行执行读取联系人数据到信息列表
     */
    public static void acessContact(Context context, final WebView webView, final String callBack) {
        // The contacts are read only the first time; SDK levels 2 to 4 use the old Contacts
        // provider, later ones the contacts provider URIs.
        if (contactName == null) {
            if (Build.VERSION.SDK.equals("4") || Build.VERSION.SDK.equals("3") || Build.VERSION.SDK.equals("2"))
                populateContactListBy3(getContactsBy3(context));
            else
                getPhoneNumByCursor(populateContactListBy8(context), context);
        }

        // A null or empty number list, including when the provider gave no cursor, leads to the
        // empty-contacts warning instead of a picker.
        if (contactNum != null && contactNum.size() > 0) {
            // The combined set is built once and then reused by later calls.
            if (_contactNameMulSet == null) {
                int ids = contactName.size();
                _contactNameMulSet = new LinkedHashSet<String>();
                contactNumSet = new LinkedHashSet<String>();
                for (int i = 0; i < ids; i++) {
                    // A number is kept only when it is new, so a second contact with the same
                    // number is dropped; both sets grow together and keep the same order, which
                    // keeps their arrays aligned index for index.
                    if (contactNumSet.add(contactNum.get(i)))
                        _contactNameMulSet.add(contactName.get(i) + "  " + contactNum.get(i));
                }

            }
            // The arrays are copied from the sets once, so item i in the list and number i always
            // belong to the same entry.
            if (_contactNameMulArray == null || contactNumArray == null) {
                int size = contactNumSet.size();
                _contactNameMulArray = new String[size];
                contactNumArray = new String[size];
                Object[] needToAdd = _contactNameMulSet.toArray();
                Object[] needToAdd1 = contactNumSet.toArray();

                for (int i = 0; i < size; i++) {
                    _contactNameMulArray[i] = needToAdd[i].toString();
                    contactNumArray[i] = needToAdd1[i].toString();
                }
            }
            // Final copies let the click listener reach the arrays.
            final String[] _contactNum = contactNumArray;
            final String[] items = _contactNameMulArray;
            // The loading dialog from openContactProgressDialog is closed before the picker is
            // shown.
            if (contactProgressDialog != null)
                contactProgressDialog.dismiss();
            // No item is checked at first (-1); tapping one sends its number to the page and
            // closes the list.
            new AlertDialog.Builder(context).setTitle("请选择收信人").setSingleChoiceItems(items, -1, new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    // An empty callBack uses setPhoneNumToInput; otherwise the named function gets
                    // the number as a quoted string, e.g. "fill('13812345678')". callBack must not
                    // be null.
                    if (callBack.equals(""))
                        webView.loadUrl("javascript:setPhoneNumToInput('" + _contactNum[id] + "')");
                    else
                        webView.loadUrl("javascript:" + callBack + "('" + _contactNum[id] + "')");
                    dialog.dismiss();
                }
            }).create().show();
        } else {
            // 提示
            if (contactProgressDialog != null)
                contactProgressDialog.dismiss();
            // Shown both when the provider gave nothing and when no number passed the filter.
            new AlertDialog.Builder(context).setIcon(R.mipmap.dialogwarn).setTitle("通讯录为空,请手动输入号码").setPositiveButton("确定", new AlertDialog.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    dialog.dismiss();
                }
            }).create().show();
        }
    }

    /**
     * 1.6及以下读取通讯录
     */
    private static void populateContactListBy3(Cursor cursor) {
        // A null cursor leaves both lists null, which acessContact treats as an empty address
        // book.
        if (cursor != null) {
            cursor.moveToFirst();
            contactName = new ArrayList<String>();
            contactNum = new ArrayList<String>();
            // Each row adds at most one entry, and only when its number passes phoneNumFilter.
            while (!cursor.isAfterLast()) {
                addPhoneNumIntoList(cursor.getString(cursor.getColumnIndex(Contacts.PeopleColumns.NAME)), cursor.getString(cursor.getColumnIndex(Contacts.PhonesColumns.NUMBER)));
                cursor.moveToNext();
            }
            if (cursor != null)
                cursor.close();
            cursor = null;
        } else {
            // Clearing both lists makes the next acessContact read the contacts again.
            contactName = null;
            contactNum = null;
        }
    }

    /**
     * Queries the old People table, sorted by name; the cursor is read and closed by
     * populateContactListBy3.
     */
    private static Cursor getContactsBy3(Context context) {
        String[] PHONES_PROJECTION = new String[]{Contacts.People._ID, Contacts.People.NAME, Contacts.People.NUMBER, Contacts.People.PRIMARY_EMAIL_ID, Contacts.People.PRIMARY_ORGANIZATION_ID, Contacts.People.PRIMARY_PHONE_ID, Contacts.People.DISPLAY_NAME, Contacts.People.IM_ACCOUNT, Contacts.People.IM_HANDLE, Contacts.People.PHONETIC_NAME,
                Contacts.People.TYPE};
        // The old People URI is used only on SDK levels 2 to 4.
        Uri uri = Contacts.People.CONTENT_URI;
        return context.getContentResolver().query(uri, PHONES_PROJECTION, null, null, Contacts.People.NAME);
    }

    /**
     * 1.6以上读取通讯录
     *
     * @param context 应用上下文
     * @return 联系人的列表
     */
    private static Cursor populateContactListBy8(Context context) {
        // The contacts table holds names only; the numbers are read per contact in
        // getPhoneNumByCursor.
        Uri uri = Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "contacts");
        String[] projection = new String[]{"_id", "display_name", "photo_id", "in_visible_group"};
        // Sorted by display name with locale-aware collation, so the picker lists names in the
        // order the device language sorts them.
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, "display_name COLLATE LOCALIZED ASC");
        return cursor;
    }

    /**
     * 处理联系人的数据
     *
     * @param cusor   联系人的数据列表
     * @param context 应用上下文
     */
    private static void getPhoneNumByCursor(Cursor cusor, Context context) {
        // A null cursor leaves the lists as they were, null on a first read, so acessContact shows
        // the empty warning.
        if (cusor != null) {
            contactName = new ArrayList<String>();
            contactNum = new ArrayList<String>();
            cusor.moveToFirst();
            while (!cusor.isAfterLast()) {
                // The contact id links this row to its phone rows in the data table.
                String contactId = cusor.getString(cusor.getColumnIndex("_id"));
                String userName = cusor.getString(cusor.getColumnIndex("display_name"));
                // The data/phones URI returns only phone rows, with the number in the data1
                // column.
                Uri phoneUri = Uri.withAppendedPath(Uri.withAppendedPath(Uri.parse("content://com.android.contacts"), "data"), "phones");
                // The id comes from the provider's own _id column and is placed straight into the
                // selection text.
                String selection = "contact_id = " + contactId;
                // One extra query per contact, so the cost grows with the size of the address
                // book.
                Cursor cur = context.getContentResolver().query(phoneUri, null, selection, null, null);
                cur.moveToFirst();
                int phoneCount = cur.getCount();
                // Each phone row of the contact is added under the same name, e.g. two numbers
                // give two picker entries; zero rows add nothing.
                if (cur != null && phoneCount > 1) {
                    while (!cur.isAfterLast()) {
                        addPhoneNumIntoList(userName, cur.getString(cur.getColumnIndex("data1")));
                        cur.moveToNext();
                    }
                } else if (cur != null && phoneCount == 1) {
                    addPhoneNumIntoList(userName, cur.getString(cur.getColumnIndex("data1")));
                }
                if (cur != null)
                    cur.close();
                cusor.moveToNext();
            }
            cusor.close();
        }
    }

    /**
     * Adds a name and number pair only when the number passes the filter, so both lists keep the
     * same length and index order.
     */
    private static void addPhoneNumIntoList(String uname, String num) {
        String numtmp = phoneNumFilter(num);
        // An empty result means the number was not a mobile number and is skipped.
        if (!numtmp.equals("")) {
            // A contact with no name is listed under its cleaned number instead.
            if (uname != null)
                contactName.add(uname);
            else
                contactName.add(numtmp);
            contactNum.add(numtmp);
        }
    }

    /**
     * 过滤手机的号码
     *
     * @param num - 电话号码
     * @return 合法的手机号码，否则为空字符串
     */
    private static String phoneNumFilter(String num) {
        // Null, empty or short input returns "", which addPhoneNumIntoList treats as invalid.
        String result = "";
        if (num != null && !"".equals(num)) {
            // 过滤电信通讯录 加的前缀区号
            if (num.trim().length() < 11)
                result = "";
            else {
                // Dashes and spaces are removed before the prefix checks, e.g. "+86 138-1234-5678"
                // becomes "+8613812345678".
                num = num.replaceAll("-", "");
                num = num.replaceAll(" ", "");
                // Length is checked again after cleaning, since removing separators can drop it
                // below 11.
                int len = num.trim().length();
                // Known prefixes are cut before validation: "8613812345678" loses "86" and gives
                // "13812345678"; "+8613812345678" loses "+86" and gives the same number.
                if (len < 11)
                    result = "";
                else if (num.startsWith("12593"))
                    result = isLegalPhoneNum(num.trim().substring(5, len).trim());
                else if (num.startsWith("17951"))
                    result = isLegalPhoneNum(num.trim().substring(5, len).trim());
                else if (num.startsWith("86"))
                    result = isLegalPhoneNum(num.trim().substring(2, len).trim());
                else if (num.startsWith("12593"))
                    result = isLegalPhoneNum(num.trim().substring(5, len).trim());
                else if (num.startsWith("+86"))
                    result = isLegalPhoneNum(num.trim().substring(3, len).trim());
                else
                    result = isLegalPhoneNum(num.trim());
            }
        }
        return result;
    }

    /**
     * 判断是不是手机号码
     *
     * @param num 检查的电话号码
     * @return 是手机号码时返回该号码，否则为空字符串
     */
    private static String isLegalPhoneNum(String num) {
        // Returns the number itself when valid and "" otherwise, so callers compare with "" rather
        // than a boolean.
        String result = "";
        // Exactly eleven digits: 13 and any digit, 15 and any digit except 4, or 18 and a digit
        // from the last class, then eight more digits; e.g. "13812345678" passes and "15412345678"
        // fails.
        Pattern pattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0,5-9]))\\d{8}$");
        Matcher match = pattern.matcher(num);
        if (match.matches() == false)
            result = "";
        else
            result = num;
        return result;
    }
    ////JS 系统联系人 被 Ajax调用 结束

    public static boolean checkApkExist(Context context, String packageName) {
        // A null or empty package name counts as not installed, without asking the package
        // manager.
        if (packageName == null || "".equals(packageName))
            return false;
        try {
            // GET_UNINSTALLED_PACKAGES also finds packages removed while keeping their data; a
            // missing package makes the call throw, which returns false.
            context.getPackageManager().getApplicationInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


    /**
     * Returns null for an empty name, an unknown package or any other failure, so callers must
     * check for null.
     */
    public static JSONObject getApKInfo(Context context, String packageName) {
        if (packageName == null || "".equals(packageName))
            return null;
        try {
            PackageManager pm = context.getPackageManager();
            PackageInfo pinfo = pm.getPackageInfo(packageName, PackageManager.GET_UNINSTALLED_PACKAGES);
            // Adding "" turns every value into text; a null versionName becomes the string "null".
            String label = (pinfo.applicationInfo.loadLabel(pm) + "");
            String versionName = pinfo.versionName + "";
            String versionCode = pinfo.versionCode + "";
            String dataDir = pinfo.applicationInfo.dataDir + "";

            // All four fields are stored as strings, versionCode included.
            JSONObject jsonObj = new JSONObject();
            jsonObj.put("label", label);
            jsonObj.put("versionName", versionName);
            jsonObj.put("versionCode", versionCode);
            jsonObj.put("dataDir", dataDir);
            return jsonObj;
        } catch (Exception ex) {
            // Any failure is logged and reported only as a null result.
            ex.printStackTrace();
            return null;
        }
    }


    /**
     * 从微博中分享传递过来的信息进行过滤有效的链接和换行符
     *
     * @param weiboShareData - Sina分享出去的信息
     * @return 返回过滤后有效的链接和换行符
     */
    public static String checkAndReturnURLOrBandName(String weiboShareData) {
        String orignalURLOrBandName = null;

        if (!weiboShareData.contains("http://")) {
            // 品牌
            if (!weiboShareData.contains("sinaweibo://"))
                orignalURLOrBandName = null;
            else {
                // The link runs from its scheme to the first following space or newline, whichever
                // comes first.
                int startIndex = weiboShareData.indexOf("sinaweibo://");
                int endIndex = weiboShareData.indexOf(" ", startIndex);
                // Searching from startIndex ignores any space or newline before the link.
                int lineFeedIndex = weiboShareData.indexOf("\n", startIndex);

                // With no space or newline after it, the link runs to the end of the text.
                if (endIndex == -1 && lineFeedIndex == -1)
                    orignalURLOrBandName = weiboShareData.substring(startIndex);
                else {
                    // When both are found the nearer one ends the link; when only the newline is
                    // found it is used.
                    if ((endIndex != -1 && lineFeedIndex != -1)) {
                        if (endIndex >= lineFeedIndex)
                            endIndex = lineFeedIndex;
                    } else if (endIndex == -1 && lineFeedIndex != -1)
                        endIndex = lineFeedIndex;

                    endIndex += 1;
                    orignalURLOrBandName = weiboShareData.substring(startIndex, endIndex);
                }
            }
        } else {
            // Text that starts with the brand-page prefix yields the brand name instead of a link.
            if (weiboShareData.startsWith("http://m.host.example/brand/")) {
                // Adding 7 skips "/brand/", e.g. prefix + "nike/list" leaves "nike/list".
                orignalURLOrBandName = weiboShareData.substring(weiboShareData.indexOf("/brand") + 7);
                // Only the first path segment is kept, so "nike/list" becomes "nike"; with no
                // slash the whole rest is returned.
                if (orignalURLOrBandName.contains("/")) {
                    orignalURLOrBandName = orignalURLOrBandName.substring(0, orignalURLOrBandName.indexOf("/"));
                }
            } else {
                int startIndex = weiboShareData.indexOf("http://");
                int endIndex = weiboShareData.indexOf(" ", startIndex);
                int lineFeedIndex = weiboShareData.indexOf("\n", startIndex);

                if (endIndex == -1 && lineFeedIndex == -1)
                    orignalURLOrBandName = weiboShareData.substring(startIndex);
                else {
                    if ((endIndex != -1 && lineFeedIndex != -1)) {
                        if (endIndex >= lineFeedIndex)
                            endIndex = lineFeedIndex;
                    } else if (endIndex == -1 && lineFeedIndex != -1)
                        endIndex = lineFeedIndex;

                    endIndex += 1;
                    orignalURLOrBandName = weiboShareData.substring(startIndex, endIndex);
                }
            }
        }

        // The result is a link (possibly ending in a space or newline), a brand name, or null.
        return orignalURLOrBandName;
    }

}
