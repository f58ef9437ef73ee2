/*
 * Downloads ad files, message zips and videos to external storage and reports the result by
 * broadcast, callback or log. Most methods hand the URL to xUtils HttpUtils, write to a path
 * ending in "ing", and rename the file to its final name in onSuccess, so the final path only
 * appears after a finished download. downloadVideo instead streams the file itself on a new Thread
 * through getFileFromServer while driving a ProgressDialog. Paths come from the SD_PATH and
 * AD_PATH constants of the implemented C interface or from the external storage root.
 */
package com.fendafen.zzss480.request.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class DownLoadADVideo implements C{

	/**
	 * Saves to SD_PATH + "ADvideo/<videoName>.<fileSuffix>" and only logs start, failure and
	 * completion, so the caller gets no result signal.
	 */
	public static void downloadFile(String urlStr, final String videoName, final String fileSuffix) {

		String path = SD_PATH + "ADvideo/"+ videoName+"."+fileSuffix;
		HttpUtils utils = new HttpUtils();
		// This is the only HttpUtils call here that passes true for both boolean flags, and its
		// path has no "ing" marker, so nothing is renamed afterwards.
		utils.download(urlStr, path, true, true, new RequestCallBack<File>() {

			@Override
			public void onStart() {
				Log.d("zzss:"+videoName,"开始下载。。。");
			}

			@Override
			public void onFailure(HttpException exception, String msg) {
				Log.e("zzss",""+exception.toString());
			}

			@Override
			public void onSuccess(ResponseInfo<File> file) {
				Log.d("zzss:"+videoName,"下载完成。。。");
			}
		});
	}

	/**
	 * Listeners learn the outcome only from the "success" or "error" value sent through
	 * AdUtil.sendContentBroadcast.
	 */
	public static void downloadOneADFile(final Context context, String urlStr, final String fileName){
		HttpUtils utils = new HttpUtils();
		String filePath = AD_PATH + fileName + "ing";
		utils.download(urlStr, filePath, true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
            }

            @SuppressWarnings("unused")
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                //判断文件是否存在
                String filePath = AD_PATH + fileName + "ing";
                File oldFile = new File(filePath);
                if (oldFile.exists()) {
                    oldFile.renameTo(new File(AD_PATH + fileName));
                }
                // The success broadcast is sent whether or not the "ing" file existed to be
                // renamed.
                AdUtil.sendContentBroadcast(context, "success");
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AdUtil.sendContentBroadcast(context, "error");
            }
        });
    }

    /**
     * Same temp-then-rename flow as downloadOneADFile, reporting "success_msg_info" or
     * "error_msg_info" through sendContentBroadcastForMsgInfoFile.
     */
    public static void downloadMsgInfoZipFile(final Context context, String urlStr, final String fileName){
        HttpUtils utils = new HttpUtils();
        String filePath = AD_PATH + fileName + "ing";
        utils.download(urlStr, filePath, true, false, new RequestCallBack<File>() {
            @Override
            public void onStart() {
            }

            @SuppressWarnings("unused")
            @Override
            public void onSuccess(ResponseInfo<File> responseInfo) {
                //判断文件是否存在
                String filePath = AD_PATH + fileName + "ing";
                File oldFile = new File(filePath);
                if (oldFile.exists()) {
                    oldFile.renameTo(new File(AD_PATH + fileName));
                }
                AdUtil.sendContentBroadcastForMsgInfoFile(context, "success_msg_info");
            }

            @Override
            public void onFailure(HttpException e, String s) {
                AdUtil.sendContentBroadcastForMsgInfoFile(context, "error_msg_info");
            }
        });
    }

    /**
     * Same flow again, reporting "success_home_ad" or "error_home_ad" through
     * sendContentBroadcastForHomeAd.
     */
    public static void downloadOneADFileForHome(final Context context, String urlStr, final String fileName){
		HttpUtils utils = new HttpUtils();
		String filePath = AD_PATH + fileName + "ing";
		utils.download(urlStr, filePath, true, false, new RequestCallBack<File>() {

			@Override
			public void onStart() {
			}

			@SuppressWarnings("unused")
			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				//判断文件是否存在
				String filePath = AD_PATH + fileName + "ing";
				File oldFile = new File(filePath);
				if (oldFile.exists()) {
					oldFile.renameTo(new File(AD_PATH + fileName));
				}
				AdUtil.sendContentBroadcastForHomeAd(context, "success_home_ad");
			}

			@Override
			public void onFailure(HttpException e, String s) {
				AdUtil.sendContentBroadcastForHomeAd(context, "error_home_ad");
			}
		});
	}

	/**
	 * Callers may pass null for this callback, and every use checks before calling.
	 */
	public interface DownloadFinishedCallback{
		void onFinished();
		void onFailed();
	}

	public static void downloadOneADFileWithCallback(final Context context, String url, final String fileName, final DownloadFinishedCallback callback) {
		HttpUtils utils = new HttpUtils();
		final String basePath = Environment.getExternalStorageDirectory().getPath();
		// The storage root and fileName are joined with no separator: "/a.mp4" downloads to
		// "<root>/a.mp4ing" and is renamed to "<root>/a.mp4", while "a.mp4" would be fused onto
		// the root's own name.
		String filePath = basePath + fileName + "ing";
		utils.download(url, filePath, true, false, new RequestCallBack<File>() {
			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				// On Android 11 (VERSION_CODES.R) and later, without all-files access the method
				// opens the system settings screen, reports failure and leaves the download under
				// its "ing" name.
				if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
					if(!Environment.isExternalStorageManager()) {
						Intent intent = new Intent(Settings.ACTION_MANAGE_ALL_FILES_ACCESS_PERMISSION);
						context.startActivity(intent);
						if(callback != null){
							callback.onFailed();
						}
						return;
					}
				}

				//判断文件是否存在
				String filePath = basePath + fileName + "ing";
				File oldFile = new File(filePath);
				if (oldFile.exists()) {
					oldFile.renameTo(new File(basePath + fileName));
				}
				FileUtil.saveFile(basePath + fileName);
				// onFinished runs after the rename and FileUtil.saveFile but before
				// FileUtil.saveVideo, so the callback does not wait for that step.
				if(callback != null){
					callback.onFinished();
				}

				FileUtil.saveVideo(context, new File(basePath + fileName));
			}

			@Override
			public void onFailure(HttpException e, String s) {
				ZZSSLog.e(s);
				if(callback != null){
					callback.onFailed();
				}
			}
		});
	}

	public interface DownloadProgressCallback {
		void finished(int totalBytes, int totalReadBytes);
	}

	public static void downloadVideo(final Context context, final String videoUrl, final DownloadProgressCallback callback) {
		final String path = videoUrl;
		final int lastIndex = path.lastIndexOf("/");
		final int dotIndex = path.lastIndexOf(".") > lastIndex ? path.lastIndexOf(".") : path.length();
		final String fileName = path.substring(lastIndex + 1, dotIndex);

		final ProgressDialog pd;

		pd = new ProgressDialog(context);
		pd.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		pd.setMessage("下载中...");
		pd.setCanceledOnTouchOutside(false);
		pd.show();

		// Network and file work run on a plain Thread; any exception is only logged and closes the
		// dialog, so the caller's callback is simply never called.
		new Thread() {
			@Override
			public void run() {
				try {
					File file;
					file = getFileFromServer(videoUrl, fileName, pd, new DownloadProgressCallback(){
						@Override
						public void finished(int totalBytes, int totalReadBytes) {
							if(callback != null){
								callback.finished(totalBytes, totalReadBytes);
							}
						}
					});

					FileUtil.saveVideo(context, file);

					//广播来更新媒体库
					context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://"
							+ file)));
					sleep(1000);
					pd.dismiss(); // 结束掉进度条对话框
				} catch (Exception e) {
					ZZSSLog.e("" + e.toString());
					pd.dismiss();
				}
			}
		}.start();
	}

	public static void downloadVideoWithCallback(final Context context, final String videoUrl, final String fileName, final DownloadFinishedCallback callback) {
		// Downloads to AD_PATH + fileName + "ing.mp4", then renames the file xUtils reports in
		// responseInfo.result, e.g. "promo" goes from "promoing.mp4" to "promo.mp4"; onFinished
		// fires before saveVideoToSystemAlbum.
		String filePath = AD_PATH + fileName + "ing.mp4";
		HttpUtils utils = new HttpUtils();
		utils.download(videoUrl, filePath, true, false, new RequestCallBack<File>() {

			@Override
			public void onStart() {
			}

			@Override
			public void onSuccess(ResponseInfo<File> responseInfo) {
				//判断文件是否存在
				String filePath = AD_PATH + fileName + ".mp4";
				File oldFile = responseInfo.result;
				if (oldFile.exists()) {
					oldFile.renameTo(new File(filePath));
				}

				if(callback != null){
					callback.onFinished();
				}

				FileUtil.saveVideoToSystemAlbum(filePath, context);
			}

			@Override
			public void onFailure(HttpException e, String s) {
				ZZSSLog.e(s);
				if(callback != null){
					callback.onFailed();
				}
			}
		});
	}

	/**
	 * Streams the URL into <external root>/quna/<fileName>.mp4 in 1 KB reads, moving pd's bar by
	 * bytes read against the content length set as its maximum; returns null without connecting
	 * when storage is not mounted.
	 */
	private static File getFileFromServer(String path, String fileName, ProgressDialog pd, DownloadProgressCallback callback) throws Exception {
		//如果相等的话表示当前的sdcard挂载在手机上并且是可用的
		if (Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
			URL url = new URL(path);
			HttpURLConnection conn = (HttpURLConnection) url.openConnection();
			// 设置HTTP访问中的Accept-Encoding头域值为"identity"，要求服务器返回未压缩的数据，
			// 以便获取真实的数据长度。
			conn.setRequestProperty("Accept-Encoding", "identity");
			conn.setConnectTimeout(5000);

			//获取到文件的大小
			pd.setMax(conn.getContentLength());
			InputStream is = conn.getInputStream();
			FileOutputStream fos = null;
			try {
				String dir = Environment.getExternalStorageDirectory().getPath() + "/quna";
				File dirFile = new File(dir);
				if (!dirFile.exists())
					dirFile.mkdir();

				File file = new File(dirFile, fileName + ".mp4");
				fos = new FileOutputStream(file);
				BufferedInputStream bis = new BufferedInputStream(is);
				byte[] buffer = new byte[1024];
				int len;
				int total = 0;
				while ((len = bis.read(buffer)) != -1) {
					fos.write(buffer, 0, len);
					total += len;
					//获取当前下载量
					pd.setProgress(total);
				}

				// The callback gets the bytes read first and getContentLength() second, which is
				// -1 when the server sends no length.
				if(callback != null){
					callback.finished(total, conn.getContentLength());
				}

				return file;
			} finally {
				if (fos != null) {
					fos.close();
				}
				is.close();
			}
		}
		else {
			return null;
		}
	}
}
