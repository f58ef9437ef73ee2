/*
 * Downloads one URL on an AsyncTask under a ProgressDialog showing percentages, then files the
 * result by the URL's extension. init splits the URL into fileName and a dotted suffix that picks
 * the folder: zip and unknown types go to SDCARD_OTHER, apk to the app's GameApk directory, 3gp
 * and mp4 to SDCARD_VIDEO, jpg and png to SDCARD_CAMERA. downAnyFile writes
 * <folder><fileName><suffix>.tmp and publishes into the progress field; onPostExecute treats
 * progress below 100 as failure and otherwise drops ".tmp" and runs the type's follow-up.
 * Cancelling through the dialog clears isNotCancelled, which stops the copy loop.
 */
package com.fendafen.zzss480.request.download;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.file_util.JSFunUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import v1.ClickTracker;

public class DownLoadFile extends AsyncTask<String, Integer, File> implements C {

	/**
	 * Must be an Activity when an apk is downloaded, because onPostExecute casts it for
	 * JSFunUtil.openAPKFile.
	 */
	@SuppressLint("StaticFieldLeak")
	private final Context context;
	private String fileName;
	private String suffix;
	private final String url;
	private ProgressDialog downloadProgress;
	/**
	 * Last published percentage; onPostExecute and onCancelled use it to tell a finished download
	 * from a partial one.
	 */
	private int progress;
	/**
	 * Volatile because dialog handlers clear it on the main thread while downAnyFile reads it
	 * after each chunk on the worker thread.
	 */
	private volatile boolean isNotCancelled = true; // 用于取消下载，配合Async
	private final String tmpSuffix = ".tmp";
	private boolean exception = false;

    /**
     * Matched with String.contains against the dotted suffix in the order zip, apk, 3gp/mp4,
     * jpg/png, so ".zip?x=1" still counts as zip.
     */
    private final String SUFFIX_ZIP = "zip";//															zip文件,缓存到other
    private final String SUFFIX_APK = "apk";//															apk,缓存到应用私有目录GameApk
    private final String SUFFIX_3GP = "3gp";//															3gp视频缓存到video
    private final String SUFFIX_MP4 = "mp4";//															mp4视频缓存到video
    private final String SUFFIX_JPG = "jpg";//															图片缓存到camera
    private final String SUFFIX_PNG = "png";//															图片缓存到camera

    private DownLoadFinishedCallback callback;

	public DownLoadFile (Context context, String url) {
		this.context = context;
		this.url = url;
		init();
	}

	public DownLoadFile(Context context, String url, DownLoadFinishedCallback callback) {
		this.context = context;
		this.url = url;
		this.callback = callback;
		init();
	}

	public interface DownLoadFinishedCallback {
		void onSuccess(File file);

		void onFailed();
	}

	// 配置基本信息
	private void init () {
		int slashIndex = url.lastIndexOf("/");
		int dotIndex = url.lastIndexOf(".");
		if (dotIndex <= slashIndex) {
			dotIndex = url.length();
		}
		// 获取文件后缀名
		suffix = url.substring(dotIndex).toLowerCase();
		// 获取文件名称
		fileName = url.substring(slashIndex + 1, dotIndex);

		downloadProgress = new ProgressDialog(context);

		downloadProgress.setTitle("正在下载");
		downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// The maximum is 100 because downAnyFile publishes percentages, not bytes.
		downloadProgress.setMax(100);

		downloadProgress.setButton2("取消", (dialog, which) -> {
			ClickTracker.trackDialogClick(dialog, which);
			dialog.dismiss();
			cancelDownload();
		});

		// Every dismissal, including the cancel button's and the one at the end of onPostExecute,
		// reaches cancelDownload through this listener.
		downloadProgress.setOnDismissListener(dialog -> cancelDownload());
	}

	private void cancelDownload () {
		// The flag is cleared first so the copy loop stops at its next chunk even if the interrupt
		// from cancel(true) does not end a blocking read.
		isNotCancelled = false;
		cancel(true);
	}

	@Override
	protected void onCancelled () {
		super.onCancelled();

		isNotCancelled = false;
		if(progress < 100){
			cancelTmpFile();
		}
	}

	@Override
	protected void onPreExecute () {
		downloadProgress.show();
		super.onPreExecute();
	}

	@Override
	protected File doInBackground (String... params) {
        try {
            // params[0] is what gets fetched; the constructor's url only chose the name and
            // folder.
            return downAnyFile(params[0]);
        } catch (Exception e) {
            // 捕获到错误，继续执行onPostExecute()中的内容
            exception = true;
            return null;
        }
    }

	@Override
	protected void onPostExecute (File file) {
		// Completion is judged by the last percentage, not by file: a download that stopped at 99%
		// counts as failed although file is non-null.
		if (progress < 100) {
            if (callback != null) {
                callback.onFailed();
            }
			cancelTmpFile();
            if (exception) {
                try {
                    if (!suffix.contains(SUFFIX_3GP) && !suffix.contains(SUFFIX_MP4)) {
                        cancelTmpFile();
                    } else {
                        String filePath = C.SDCARD_VIDEO;
                        String srcFilePath = filePath + fileName + suffix + tmpSuffix;
                        String descFilePath = filePath + fileName + suffix;
                        FileUtil.renameFile(srcFilePath, descFilePath);
                    }
                } catch (Exception e) {
                }
            }
		} else {
			// The zip is renamed, then extracted into SDCARD_OTHER itself; onSuccess receives the
			// zip file, and an extraction error reports onFailed instead.
			if (suffix.contains(SUFFIX_ZIP)) {
                String filePath = C.SDCARD_OTHER;
                String srcFilePath = filePath + fileName + suffix + tmpSuffix;
                String descFilePath = filePath + fileName + suffix;
                FileUtil.renameFile(srcFilePath, descFilePath);
                try {
                    FileUtil.decompression(filePath + fileName + suffix, filePath);
                    if (callback != null) {
                        callback.onSuccess(new File(descFilePath));
                    }
                } catch (Exception e) {
                    if (callback != null) {
                        callback.onFailed();
                    }
                }
			} else if (suffix.contains(SUFFIX_APK)) {
				String filePath = context.getFilesDir() + "/GameApk/";
				String srcFilePath = filePath + fileName + suffix + tmpSuffix;
				String descFilePath = filePath + fileName + suffix;
				FileUtil.renameFile(srcFilePath, descFilePath);
				JSFunUtil.openAPKFile((Activity) context, null, filePath + fileName + suffix);
				if (callback != null) {
					callback.onSuccess(new File(descFilePath));
				}
			} else if (suffix.contains(SUFFIX_3GP) || suffix.contains(SUFFIX_MP4)) {
                String filePath = C.SDCARD_VIDEO;
                String srcFilePath = filePath + fileName + suffix + tmpSuffix;
                String descFilePath = filePath + fileName + suffix;
                File destFile = new File(descFilePath);
				// The callback receives the final file before it is passed to
				// saveVideoToSystemAlbum.
				FileUtil.renameFile(srcFilePath, descFilePath);
                if(callback!=null){
                    callback.onSuccess(destFile);
                }
                FileUtil.saveVideoToSystemAlbum(filePath + fileName + suffix, context);
			} else if (suffix.contains(SUFFIX_JPG) || suffix.contains(SUFFIX_PNG)) {
                String filePath = SDCARD_CAMERA;
                String descFilePath = filePath + fileName + suffix;
                File destFile = new File(descFilePath);
                FileUtil.renameFile(filePath + fileName + suffix + tmpSuffix, descFilePath);
                if(callback!=null){
                    callback.onSuccess(destFile);
                }
                FileUtil.saveImgToSystemAlbum(descFilePath, context);
			} else   {
                String filePath = C.SDCARD_OTHER;
                String srcFilePath = filePath + fileName + suffix + tmpSuffix;
                String descFilePath = filePath + fileName + suffix;
                FileUtil.renameFile(srcFilePath, descFilePath);
                if (callback != null) {
                    callback.onSuccess(new File(descFilePath));
                }
            }
		}
		if (downloadProgress.isShowing()) {
			downloadProgress.dismiss();
		}
		super.onPostExecute(file);
	}

	@Override
	protected void onProgressUpdate (Integer... values) {
		// Every branch below sets the same value, so 100 is shown like any other percentage.
		progress = values[0];
		if (values[0] != 100) {
			downloadProgress.setProgress(values[0]);
		} else {
            if (suffix.contains(SUFFIX_ZIP)) {
                downloadProgress.setProgress(values[0]);
            } else if (suffix.contains(SUFFIX_APK)) {
                downloadProgress.setProgress(values[0]);
            } else {
                downloadProgress.setProgress(values[0]);
            }
		}
		super.onProgressUpdate(values);
	}

	/**
	 * Deletes the .tmp path that downAnyFile chose for this suffix; errors are swallowed, so
	 * calling it when nothing was written does not throw.
	 */
	private void cancelTmpFile () {
		try {
			if (suffix.contains(SUFFIX_ZIP)) {
                FileUtil.delFile(SDCARD_OTHER + fileName + suffix + tmpSuffix);
            } else if (suffix.contains(SUFFIX_APK)) {
                FileUtil.delFile(context.getFilesDir() + "/GameApk/" + fileName + suffix + tmpSuffix);
			} else if (suffix.contains(SUFFIX_3GP) || suffix.contains(SUFFIX_MP4)) {
                FileUtil.delFile(SDCARD_VIDEO + fileName + suffix + tmpSuffix);
			} else if (suffix.contains(SUFFIX_JPG) || suffix.contains(SUFFIX_PNG)) {
                FileUtil.delFile(SDCARD_CAMERA + fileName + suffix + tmpSuffix);
			} else  {
                FileUtil.delFile(SDCARD_OTHER + fileName + suffix + tmpSuffix);
            }
		} catch (Exception exception) {

		}
	}

	/**
	 * Returns the temp File even when the transfer fails partway, and null only if failure comes
	 * before the folder is chosen, so callers rely on progress rather than the return value.
	 */
	private File downAnyFile (String downUrl) throws IOException {
		InputStream in = null;
		// 本地保存文件
		FileOutputStream out = null;
		File file = null;
		try {
			URL url = new URL(downUrl);
			HttpURLConnection connection1 = (HttpURLConnection) url.openConnection();
			connection1.connect();

			// 获得文件的输入流
			in = connection1.getInputStream();
			if (in == null) {
				throw new RuntimeException("stream is null");
			}

			if (suffix.contains(SUFFIX_ZIP)) {
                FileUtil.checkDirsAndCreate(SDCARD_OTHER);
                file = new File(SDCARD_OTHER + fileName + suffix + tmpSuffix);
            } else if (suffix.contains(SUFFIX_APK)) {
                FileUtil.checkDirsAndCreate(context.getFilesDir() + "/GameApk/");
                file = new File(context.getFilesDir() + "/GameApk/" + fileName + suffix + tmpSuffix);
            } else if (suffix.contains(SUFFIX_3GP) || suffix.contains(SUFFIX_MP4)) {
                FileUtil.checkDirsAndCreate(SDCARD_VIDEO);
                file = new File(SDCARD_VIDEO + fileName + suffix + tmpSuffix);
            } else if (suffix.contains(SUFFIX_JPG) || suffix.contains(SUFFIX_PNG)) {
                FileUtil.checkDirsAndCreate(SDCARD_CAMERA);
                file = new File(SDCARD_CAMERA + fileName + suffix + tmpSuffix);
            } else  {
                FileUtil.checkDirsAndCreate(SDCARD_OTHER);
                file = new File(SDCARD_OTHER + fileName + suffix + tmpSuffix);
            }

			out = new FileOutputStream(file);
			// getContentLength() is -1 when the server sends no length; then each chunk publishes
			// 0 and a single 100 follows the loop unless cancelled.
			int fileLength = connection1.getContentLength();
			byte[] buffer = new byte[1024];
			int len;
			long progressTmp = 0;
			int progressNow;
			while ((len = in.read(buffer)) > 0) {
				// progressTmp is long so progressTmp * 100 cannot overflow: 30,000,000 bytes times
				// 100 is 3,000,000,000, above int's 2,147,483,647; with fileLength 1000, 999 bytes
				// gives 99 and 1000 gives 100.
				progressTmp += len;
				out.write(buffer, 0, len);
				// 进度取整
				progressNow = fileLength > 0 ? (int) ((progressTmp * 100) / fileLength) : 0;

				publishProgress(progressNow);

				// Checked after the chunk is written, so one more 1 KB chunk can land after a
				// cancel.
				if (!isNotCancelled) {
					break;
				}
			}

			if (fileLength <= 0 && isNotCancelled) {
				publishProgress(100);
			}
			// 如果是主动取消，需要删除临时文件
			if (!isNotCancelled) {
				cancelTmpFile();
			}
		} catch (Exception e) {
			// 下载出错时返回已有的文件（可能为null）
		}
		finally {

			// 关闭输入流和输出流
			if (in != null) {
				in.close();
			}
			if (out != null) {
				out.close();
			}
		}
		return file;
	}
}
