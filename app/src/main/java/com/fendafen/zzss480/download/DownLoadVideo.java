/*
 * An AsyncTask that downloads an archive into /sdcard/.AppConfig/Video/ under its own name,
 * unpacks it there once the transfer completes, and opens ZZSSVideoSDCard on the extracted video.
 * setContext must be called before execute, since onPreExecute builds the dialog from it and
 * onPostExecute starts the activity with it. doInBackground sets fileNa and fileEx from the URL,
 * and onPostExecute and cancelTmpFile use them to find the same file. The downloaded archive is
 * deleted at the end whether or not it was unpacked.
 */
package com.fendafen.zzss480.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.misc.ZZSSVideoSDCard;
import com.fendafen.zzss480.utility.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 类名称: DownLoadVideo 类描述: ZZ广告视频下载.3gp
 */
public class DownLoadVideo extends AsyncTask<String, Integer, File> implements
		C {
	private ProgressDialog downloadProgress; // 下载显示进度条
	private Context context;
	private int progress; // 进度
	private volatile boolean isNotCancelled = true; // 取消任务
	private String fileNa;
	private String fileEx;
	/**
	 * Extension of the video inside the archive. The player gets the archive's base name plus this
	 * suffix, so ".../clip.zip" leads to ".../Video/clip.3gp".
	 */
	private String videoSuffix = ".3gp";

	public String getVideoSuffix() {
		return videoSuffix;
	}

	public void setVideoSuffix(String videoSuffix) {
		this.videoSuffix = videoSuffix;
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		isNotCancelled = false;
	}

	@Override
	protected void onPostExecute(File file) {
		downloadProgress.dismiss();
		// progress reaches 100 either from the percent math at the last chunk or from the
		// unknown-length case in downAnyFile. A failed transfer leaves it lower and skips
		// unpacking.
		if (progress == 100) {
			try {
				FileUtil.decompression("/sdcard/.AppConfig/Video/"
						+ fileNa + fileEx,
						"/sdcard/.AppConfig/Video/");
				Bundle bundle= new Bundle();
				bundle.putString("video", "/sdcard/.AppConfig/Video/"
						+ fileNa + videoSuffix);
				Intent intent = new Intent(context, ZZSSVideoSDCard.class);
				intent.putExtras(bundle);
				context.startActivity(intent);
			} catch (IOException e) {
				e.printStackTrace();
			}

		}
		// Runs after unpacking as well, removing the downloaded archive so that only the extracted
		// files remain.
		cancelTmpFile();
		super.onPostExecute(file);
	}
	@Override
	protected void onPreExecute() {
		this.downloadProgress = new ProgressDialog(context);
		downloadProgress.setTitle("正在下载");
		downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		downloadProgress.setMax(100);
		downloadProgress.setButton("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				cancelDownload();
			}
		});
		downloadProgress.show();
		super.onPreExecute();
	}

	private void cancelDownload() {
		isNotCancelled = false;
		super.cancel(true);
	}

	@Override
	protected void onProgressUpdate(Integer... values) {
		progress = values[0];
		if (values[0] == 99) {
		}
		// At 100 the bar is left as it is, because onPostExecute dismisses the dialog right after.
		if (values[0] == 100) {

		} else {
			downloadProgress.setProgress(values[0]);
		}
		super.onProgressUpdate(values);
	}

	@Override
	protected File doInBackground(String... params) {
		File file = null;
		try {
			// Exceptions from downAnyFile are dropped here, so a failed download returns null and
			// reaches onPostExecute with progress below 100.
			file = downAnyFile(params[0]);
		} catch (Exception e) {
		}
		return file;
	}

	private File downAnyFile(String zzurl) throws IOException {
		FileOutputStream fileout = null;
		InputStream inputStream = null;
		File file = null;
		try {
			fileEx = zzurl.substring(zzurl.lastIndexOf("."), zzurl.length())
					.toLowerCase();
			fileNa = zzurl.substring(zzurl.lastIndexOf("/") + 1,
					zzurl.lastIndexOf("."));
			HttpURLConnection urlConnection = (HttpURLConnection) new URL(zzurl)
					.openConnection();
			urlConnection.connect();
			inputStream = urlConnection.getInputStream();
			if (inputStream != null) {
				FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Video/");
				file = new File("/sdcard/.AppConfig/Video/" + fileNa
						+ fileEx);
				fileout = new FileOutputStream(file);
				int fileLen = urlConnection.getContentLength();
				// 开始读取
				byte[] buffer = new byte[1024];

				int len;
				// at是已读取的字节数
				int at = 0;
				while ((len = inputStream.read(buffer)) > 0) {
					at = at + len;
					fileout.write(buffer, 0, len);
					if (fileLen > 0) {
						// at stays an int, but multiplying by 100L does the math in long, so large
						// sizes do not overflow before the division.
						publishProgress((int) (at * 100L / fileLen));
					}
					if (!isNotCancelled) {
						break;// 停止循环
					}
				}
				if (fileLen <= 0 && isNotCancelled) {
					publishProgress(100);
				}
				if (!isNotCancelled) {
					cancelTmpFile();
					return file;
				}
			} else {
				throw new RuntimeException("stream is null");
			}
		} finally {
			if (inputStream != null) {
				inputStream.close();
			}
			if (fileout != null) {
				fileout.close();
			}
		}
		return file;
	}

	/*
	 * 删除下载的视频文件
	 */
	private void cancelTmpFile() {
		try {
			FileUtil.delFile("/sdcard/.AppConfig/Video/" + fileNa
					+ fileEx);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	public Context getContext() {
		return context;
	}

	public void setContext(Context context) {
		this.context = context;
	}
}
