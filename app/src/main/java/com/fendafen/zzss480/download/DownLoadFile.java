/*
 * An AsyncTask that downloads one URL with HttpURLConnection while a horizontal ProgressDialog
 * shows the percent, then files the result by its extension. The constructor parses the URL into a
 * base name and a lowercase suffix. Those two fields pick the folder in downAnyFile, cancelTmpFile
 * and onPostExecute, which must agree on the same path. Bytes go to a ".tmp" file on the
 * background thread. On the UI thread, onPostExecute renames it to its final name once progress
 * reached 100, unpacking zips and handing apks to the installer, and otherwise deletes it.
 * downFile and write2SDFromInput form a separate, blocking download path.
 */
package com.fendafen.zzss480.download;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utility.FileUtil;
import com.fendafen.zzss480.utility.JSFunUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

/**
 * 类名称: DownLoadFile
 * 类描述: 下载文件，按后缀名存到对应的目录
 */
public class DownLoadFile extends AsyncTask<String, Integer, File> implements
		C {
	private ProgressDialog downloadProgress; // 下载显示进度条
	private Context context;
	private String url; // 下载的文件
	private int progress; // 进度
	/**
	 * Written on the UI thread and read by the copy loop in the background, which is why it is
	 * volatile. Once false, the loop stops after its current chunk.
	 */
	private volatile boolean isNotCancelled = true; // 取消任务
	private final int BUFFER = 1024; // 缓存
	private String fileName;
	private String suffix;
	/**
	 * Set only when downAnyFile throws out to doInBackground; onPostExecute reads it.
	 */
	private boolean exception = false;
	private String tmpSuffix = ".tmp"; // 临时文件后缀名

	// 下载返回信息
	private final String DOWLOADVIDEO_SUCCESS = "0";
	private final String DOWLOADVIDEO_FAIL = "1";

	// 文件类型
	private final String SUFFIX_ZIP = "zip";
	private final String SUFFIX_APK = "apk";
	private final String SUFFIX_3GP = "3gp";
	private final String SUFFIX_MP4 = "mp4";
	private final String SUFFIX_JPG = "jpg";
	private final String SUFFIX_PNG = "png";

	public DownLoadFile(Context context, final String url) {
		this.context = context;
		this.url = url;
		init();
	}

	private void init() {
		System.out.println("DownLoadFile url=" + url);
		int slashIndex = url.lastIndexOf("/");
		int dotIndex = url.lastIndexOf(".");
		if (dotIndex <= slashIndex) {
			dotIndex = url.length();
		}
		suffix = url.substring(dotIndex, url.length())
				.toLowerCase();
		fileName = url.substring(slashIndex + 1, dotIndex);
		downloadProgress = new ProgressDialog(context);
		downloadProgress.setTitle("正在下载");
		downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		downloadProgress.setMax(100);
		downloadProgress.setButton2("取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				cancelDownload();
			}
		});
		// Any dismissal cancels, including the one onPostExecute makes after a finished download;
		// AsyncTask.cancel has no effect on a task that has already completed.
		DialogInterface.OnDismissListener o = new DialogInterface.OnDismissListener() {
			@Override
			public void onDismiss(DialogInterface dialog) {
				cancelDownload();
			}
		};
		downloadProgress.setOnDismissListener(o);
	}

	@Override
	protected void onCancelled() {
		super.onCancelled();
		isNotCancelled = false;
		if (progress < 100) {
			cancelTmpFile();
		}
	}

	@Override
	protected void onPostExecute(File file) {
		// 未下载完成
		if (progress < 100) {
			cancelTmpFile();
			if (exception) {
				try {
					if (suffix.indexOf(SUFFIX_3GP) > -1
							|| suffix.indexOf(SUFFIX_MP4) > -1) {
						FileUtil.renameFile("/sdcard/.AppConfig/Video/" + fileName
								+ suffix + tmpSuffix, "/sdcard/.AppConfig/Video/"
								+ fileName + suffix);
					} else {
						cancelTmpFile();
					}

				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
		// 下载完成，去掉临时后缀名
		else {
			// Suffixes are matched with indexOf, so the order of these checks decides the folder:
			// zip first, then apk, then 3gp/mp4, then jpg/png, else Other. downAnyFile and
			// cancelTmpFile test in the same order so all three build the same path.
			if (suffix.indexOf(SUFFIX_ZIP) > -1) {
				FileUtil.renameFile("/sdcard/.AppConfig/Other/" + fileName + suffix
						+ tmpSuffix, "/sdcard/.AppConfig/Other/" + fileName + suffix);
				try {
					// The zip is renamed first, so it is unpacked from its final name into the
					// same Other folder.
					FileUtil.decompression("/sdcard/.AppConfig/Other/" + fileName + suffix,
							"/sdcard/.AppConfig/Other/");
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (suffix.indexOf(SUFFIX_APK) > -1) {
				FileUtil.renameFile(context.getFilesDir() + "/GameApk/" + fileName + suffix
						+ tmpSuffix, context.getFilesDir() + "/GameApk/" + fileName + suffix);
				JSFunUtil.installAPKByAndroid(
						context.getFilesDir() + "/GameApk/" + fileName + suffix,
						context);
			} else {
				if (suffix.indexOf(SUFFIX_3GP) > -1
						|| suffix.indexOf(SUFFIX_MP4) > -1) {
					FileUtil.renameFile("/sdcard/.AppConfig/Video/" + fileName + suffix
							+ tmpSuffix,
							"/sdcard/.AppConfig/Video/" + fileName + suffix);

				} else if (suffix.indexOf(SUFFIX_JPG) > -1
						|| suffix.indexOf(SUFFIX_PNG) > -1) {
					FileUtil.renameFile("/sdcard/.AppConfig/Jpg/" + fileName + suffix
							+ tmpSuffix,
							"/sdcard/.AppConfig/Jpg/" + fileName + suffix);
				} else {
					FileUtil.renameFile("/sdcard/.AppConfig/Other/" + fileName + suffix
							+ tmpSuffix,// 目录 + 文件名 + 临时后缀名 
							"/sdcard/.AppConfig/Other/" + fileName + suffix);
				}

			}
		}
		if (downloadProgress.isShowing()) {
			downloadProgress.dismiss();
		}
		super.onPostExecute(file);
	}

	@Override
	protected void onPreExecute() {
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
		if (values[0] == 100) {
			if (suffix.indexOf(SUFFIX_ZIP) > -1) {
				downloadProgress.setProgress(values[0]);
			} else if (suffix.indexOf(SUFFIX_APK) > -1) {
				downloadProgress.setProgress(values[0]);
			} else {
				downloadProgress.setProgress(values[0]);
			}
		} else {
			downloadProgress.setProgress(values[0]);
		}
		super.onProgressUpdate(values);
	}

	@Override
	protected File doInBackground(String... params) {
		File file = null;
		try {
			// Only the first argument is downloaded; the url given to the constructor serves only
			// to derive fileName and suffix.
			file = downAnyFile(params[0]);
		} catch (Exception e) {
			exception = true;
		}
		return file;
	}
	

	private File downAnyFile(String zzurl) throws IOException {
		File file = null;
		FileOutputStream fileout = null;
		InputStream inputStream = null;
		try {
			HttpURLConnection urlConnection = (HttpURLConnection) new URL(zzurl)
					.openConnection();
			urlConnection.connect();

			inputStream = urlConnection.getInputStream();
			if (inputStream != null) {
				if (suffix.indexOf(SUFFIX_ZIP) > -1) {
					FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Other/");
					file = new File("/sdcard/.AppConfig/Other/" + fileName
							+ suffix + tmpSuffix);
				} else if (suffix.indexOf(SUFFIX_APK) > -1) {
					FileUtil.checkDirsAndCreate(context.getFilesDir() + "/GameApk/");
					file = new File(context.getFilesDir() + "/GameApk/" + fileName
							+ suffix + tmpSuffix);
				} else {
					if (suffix.indexOf(SUFFIX_3GP) > -1
							|| suffix.indexOf(SUFFIX_MP4) > -1) {
						FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Video/");
						file = new File("/sdcard/.AppConfig/Video/" + fileName + suffix
								+ tmpSuffix);
					} else if (suffix.indexOf(SUFFIX_JPG) > -1
							|| suffix.indexOf(SUFFIX_PNG) > -1) {
						FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Jpg/");
						file = new File("/sdcard/.AppConfig/Jpg/" + fileName + suffix + tmpSuffix);
					} else {
						FileUtil.checkDirsAndCreate("/sdcard/.AppConfig/Other/");
						file = new File("/sdcard/.AppConfig/Other/" + fileName + suffix + tmpSuffix);
					}
				}
				// The output file is opened only after the input stream exists, so a failed
				// connection creates no .tmp file.
				fileout = new FileOutputStream(file);
				int fileLen = urlConnection.getContentLength();
				System.out.println("----fileLen = " + fileLen);
				// 开始读取
				byte[] buffer = new byte[BUFFER];
				int len;
				// at是已读取的字节数
				long at = 0L;
				while ((len = inputStream.read(buffer)) > 0) {
					at = at + len;
					fileout.write(buffer, 0, len);
					// getContentLength returns -1 when the server sends no length, and then no
					// percent is published until the loop ends.
					if (fileLen > 0) {
						publishProgress((int) ((at * 100L) / fileLen));
					}
					if (!isNotCancelled) {
						break;
					}
				}
				// Without a known length, the bar jumps straight to 100 after the last byte, which
				// is what lets onPostExecute treat the download as complete.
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
		} catch (Exception e) {
			e.printStackTrace();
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

	/**
	 * 当没有下载完或者出现异常，将以.tmp结尾的临时文件删除
	 */
	private void cancelTmpFile() {
		// Rebuilds the same .tmp path that downAnyFile chose from suffix and fileName; a failed
		// delete is logged and ignored.
		if (suffix.indexOf(SUFFIX_ZIP) > -1) {
			try {
				FileUtil.delFile("/sdcard/.AppConfig/Other/" + fileName
						+ suffix + tmpSuffix);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else if (suffix.indexOf(SUFFIX_APK) > -1) {
			try {
				FileUtil.delFile(context.getFilesDir() + "/GameApk/" + fileName
						+ suffix + tmpSuffix);
			} catch (Exception e) {
				e.printStackTrace();
			}
		} else {
			if (suffix.indexOf(SUFFIX_3GP) > -1
					|| suffix.indexOf(SUFFIX_MP4) > -1) {
				try {
					FileUtil.delFile("/sdcard/.AppConfig/Video/" + fileName
							+ suffix + tmpSuffix);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else if (suffix.indexOf(SUFFIX_JPG) > -1
					|| suffix.indexOf(SUFFIX_PNG) > -1) {
				try {
					FileUtil.delFile("/sdcard/.AppConfig/Jpg/" + fileName + suffix + tmpSuffix);
				} catch (Exception e) {
					e.printStackTrace();
				}
			} else {
				try {
					FileUtil.delFile("/sdcard/.AppConfig/Other/" + fileName + suffix
							+ tmpSuffix);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}
	}

	/*
	 * Java中的一般下载
	 */
	public int downFile(String savePath, String fileName) {
		// Returns 1 when FileUtil reports fileName as existing and -1 when write2SDFromInput
		// returns null. It returns 0 both after a completed write and after a bad URL or IO error.
		// It downloads the url field, not an argument, and blocks, so it cannot run on Android's
		// main thread.
		if (FileUtil.isFileExist(fileName)) {
			// 如果存在返回1
			return 1;
		} else {
			// 如果不存在下载并存储
			// 表示输入流的变量
			InputStream inputStream = null;
			try {

				URL myURL = new URL(url);// 请求资源
				HttpURLConnection conn = (HttpURLConnection) myURL
						.openConnection();

				inputStream = conn.getInputStream();// 读取数据，写入到SD卡中
				File file = write2SDFromInput(savePath, fileName, inputStream);
				if (file == null) {
					return -1;// 写入失败返回-1
				}

			} catch (MalformedURLException e) {
				e.printStackTrace();
				return 0;
			} catch (IOException e) {
				e.printStackTrace();
				return 0;
			} finally {
				try {
					if (inputStream != null) {
						inputStream.close();
					}
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}

		return 0;
	}

	/**
	 * 表示从输入流中将文件写到SD卡中的函数
	 * 
	 * @param path
	 *            表示文件将要存储的地址位置的定义
	 * @param fileName
	 *            表示文件将要存储的文件名的定义
	 * @param inputStream
	 *            表示将要存储的输入流变量的定义
	 * @return 返回写入的文件
	 */
	public File write2SDFromInput(String path, String fileName,
			InputStream inputStream) {
		// 表示将要生成的文件和文件夹
		File folder = null;
		File file = null;
		// 表示向SD卡中写入的基本单元
		OutputStream outputStream = null;

		System.out.println("path=" + path + ";fileName=" + fileName + ";");
		try {
			// 创建SD卡中的文件夹
			folder = FileUtil.creatSDDir(path);
			System.out.println("folder=" + folder);
			// 创建文件
			file = FileUtil.CreatSDFile(fileName);
			System.out.println("file=" + file);
			// 打开文件输出流
			outputStream = new FileOutputStream(file);
			// 定义一个新的缓存对象
			byte[] buffer = new byte[4096];
			// 定义表示每次读入流的字节个数
			int len;
			// Copies 4 KB at a time until read returns -1. An IOException midway is only logged,
			// so the partly written file is still returned.
			while ((len = inputStream.read(buffer)) != -1) {
				// 将缓存块写入文件流
				outputStream.write(buffer, 0, len);
			}
			outputStream.flush();
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			try {
				outputStream.close();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return file;
	}

}
