/*
 * Fetches ad and splash media with xUtils' asynchronous HttpUtils.download, and keeps a folder of
 * them under AD_PATH that can be checked, fetched or cleared. Each download method starts its own
 * transfer and returns at once. The callbacks run later and only log, except where a finished file
 * is renamed into place. downloadOneADFile writes to a name ending in "ing" and renames it on
 * success, so searchFile and queryFile see a file under its plain name only once it has fully
 * arrived.
 */
package com.fendafen.zzss480.download;

import android.util.Log;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.fendafen.zzss480.global.constants.C;

import java.io.File;

/**
 * 类名称: DownLoadADVideo 
 * 类描述: 传入广告文件，比如:"/ADvideo/5.mp4" 路径 ,名称, 扩展名即可
 */
public class DownLoadADVideo implements C {

	private static final String MP4 = ".mp4";

	/**
	 * Saves to SD_PATH + "ADvideo/" + name + "." + fileEx, so name "5" with fileEx "mp4" gives
	 * ".../ADvideo/5.mp4". With auto-rename on, the stored name may change to one taken from the
	 * response.
	 */
	public static void downloadFile(String path, final String name, final String fileEx) {
		
		HttpUtils http = new HttpUtils();
		http.download(path, SD_PATH+"ADvideo/" + name + "."+fileEx,
				true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
				true, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
				new RequestCallBack<File>() {

					@Override
					public void onStart() {
						Log.d("zzss:" + name, "开始下载。。。");
					}

					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						Log.d("zzss:" + name, "下载完成。。。");
					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e("zzss", "" + error.toString());
					}
				});
	}

	public static void downloadADFile(String path, String adPath,
			final String fileNa, final String fileEx) {
		
		HttpUtils http = new HttpUtils();
		http.download(path, adPath + fileNa + "." + fileEx, true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
				false, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
				new RequestCallBack<File>() {

					@Override
					public void onStart() {
						Log.e("zzssad:" + fileNa, "开始下载。。。");
					}

					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						Log.e("zzssad:" + fileNa, "下载完成。。。");
						// The rename acts on a fixed TEMP_ name under AD_PATH, not on the path
						// just written, so it only moves the new download when adPath and fileNa
						// point at that temp file. Any other fileEx does nothing here.
						if (fileEx.equals("jpg")) {// 得到启动页下载的图片
							File file = new File(AD_PATH + "TEMP_IMAGE.jpg");
							if (file.exists()) {
								file.renameTo(new File(AD_PATH + "QUNA_SPLASH_IMAGE.jpg"));
							}
						} else if (fileEx.equals("gif")) {// 得到启动页下载的GIF动态图
							File file = new File(AD_PATH + "TEMP_GIF.gif");
							if (file.exists()) {
								file.renameTo(new File(AD_PATH + "QUNA_SPLASH_GIF.gif"));
							}
						} else if (fileEx.equals("mp4")) {// 得到启动页下载的MP4
							File file = new File(AD_PATH + "TEMP_VIDEO.mp4");
							if (file.exists()) {
								file.renameTo(new File(AD_PATH + "QUNA_SPLASH_VIDEO.mp4"));
							}

						}

					}

					@Override
					public void onFailure(HttpException error, String msg) {
						Log.e("zzss", "" + msg);
					}
				});
	}

	
	public static void downloadOneADFile(final String url, final String fileName) {
		HttpUtils httpUtils = new HttpUtils();
		// The "ing" ending marks an unfinished file: fileName "a.jpg" is written as "a.jpging"
		// until onSuccess renames it to "a.jpg".
		httpUtils.download(url, AD_PATH + fileName + "ing", true, // 如果目标文件存在，接着未完成的部分继续下载。服务器不支持RANGE时将从新下载。
				false, // 如果从请求返回信息中获取到文件名，下载完成后自动重命名。
				new RequestCallBack<File>() {

					@Override
					public void onStart() {
						Log.e("zzssad:" + fileName, "开始下载。。。");

					}

					@Override
					public void onSuccess(ResponseInfo<File> responseInfo) {
						Log.e("zzssad:" + fileName, "下载完成。。。");

						File file = new File(AD_PATH + fileName + "ing");
						if (file.exists()) {
							file.renameTo(new File(AD_PATH + fileName));
						}
					}

					@Override
					public void onFailure(HttpException error, String errMsg) {
						// A failed transfer leaves the partial "ing" file in place, and with
						// resume on, the next call for the same fileName continues from it.
						Log.e("zzssad err:", "" + errMsg);
					}
				});
	}
	
	
	/**
	 * 检索文件是否存在 方法说明
	 * 
	 * @param name
	 *            要检索的文件名称
	 */
	public static boolean searchFile(String name) {
		File file = new File(AD_PATH + name);
		if (file != null && file.exists()) {
			return true;
		} else {
			return false;
		}

	}

	/**
	 * 查询文件 方法说明
	 * 
	 * @param name
	 *            要检索的文件名称
	 */
	public static File queryFile(String name) {
		File file = new File(AD_PATH + name);
		if (file == null || !file.exists()) {
			return null;
		} else {
			return file;
		}
	}

	/**
	 * 删除广告目录下的所有文件
	 */
	public static void deleteFile() {
		File dirFile = new File(AD_PATH);
		// listFiles returns null when AD_PATH is missing or is not a directory, and the null check
		// makes the call a no-op then. Only entries directly in the folder are removed, and
		// File.delete leaves non-empty subfolders in place.
		File[] fileList = dirFile.listFiles();
		if (fileList != null) {
			for (File f : fileList) {
				f.delete();
			}
		}
	}

	/**
	 * 删除文件 方法说明
	 * 
	 * @param name
	 *            要删除的文件名称
	 */
	public static void deleteFile(String name) {
		File file = new File(AD_PATH + name);
		if (file != null && file.exists()) {
			file.delete();
		}
	}

}
