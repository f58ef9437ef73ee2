/*
 * Downloads one file over HTTP on a background thread while showing a cancellable percentage
 * dialog. When the download finishes, it unpacks the file into SDCARD_VIDEO and opens the player
 * activity on the extracted video. The fileName and fileExtension fields are taken from the URL,
 * and they locate both the archive to unpack and delete and the video to play. A volatile flag
 * stops the read loop between chunks.
 */
package com.fendafen.zzss480.request.download;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;

import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.misc.ZZSSVideoSDCard;
import com.fendafen.zzss480.utils.file_util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import v1.ClickTracker;

public class DownLoadVideo extends AsyncTask<String, Integer, File> implements C
{
    /* 进度对话框 */
    private ProgressDialog downloadProgress;
    /**
     * Used to build the progress dialog and to start the player activity, so it must be set
     * through setContext before the task is executed.
     */
    @SuppressLint("StaticFieldLeak")
    private Context context;
    /* 下载进度 */
    private int progress;
    /**
     * Checked by the read loop after each chunk; cleared in cancelDownload and onCancelled.
     */
    private volatile boolean isNotCancelled = true;
    /* 视频文件的扩展名 */
    private String fileExtension, fileName, videoSuffix = ".3gp";

    public DownLoadVideo() {
    }

    public Context getContext() {
        return context;
    }

    /**
     * After a cancelled task finishes, AsyncTask calls this instead of onPostExecute, so nothing
     * is unpacked or played on that path.
     */
    @Override protected void onCancelled() {
        super.onCancelled();
        isNotCancelled = false;
    }

    /**
     * Runs on the UI thread before the download starts; the bar is scaled 0 to 100 to match the
     * percentages that downAnyFile publishes.
     */
    @Override protected void onPreExecute() {
        downloadProgress = new ProgressDialog(context);
        downloadProgress.setTitle("正在下载");
        downloadProgress.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadProgress.setMax(100);
        downloadProgress.setButton("取消", new DialogInterface.OnClickListener() {
            @Override public void onClick(DialogInterface dialog, int which) {
                ClickTracker.onClick(dialog, which);
                // The dialog is dismissed first; cancelDownload then sets the flag and cancels the
                // task, so the read loop stops at its next check.
                dialog.dismiss();
                cancelDownload();
            }
        });
        downloadProgress.show();
        super.onPreExecute();
    }

    public void setContext(Context context) {
        this.context = context;
    }

    public void setVideoSuffix(String videoSuffix) {
        this.videoSuffix = videoSuffix;
    }

    /**
     * Any exception, from a malformed URL to a failed read, becomes a null result; onPostExecute
     * still runs, and playback there depends only on whether 100 was recorded.
     */
    @Override protected File doInBackground(String... params) {
        try {
            return downAnyFile(params[0]);
        } catch (Exception e) {
            return null;
        }
    }

    @Override protected void onPostExecute(File result) {
        downloadProgress.dismiss();
        // Playback depends on the last published progress being 100, not on the result being
        // non-null.
        if (progress == 100) {
            // 解压后在播放
            try {
                String path = SDCARD_VIDEO;
                // Unpacks the archive into the same directory; the player then gets fileName plus
                // videoSuffix, so clip.zip with the default suffix opens clip.3gp.
                FileUtil.decompression(path + fileName + fileExtension, path);
                Bundle bundle = new Bundle();
                bundle.putString("video", path + fileName + videoSuffix);
                Intent intent = new Intent(context, ZZSSVideoSDCard.class);
                intent.putExtras(bundle);
                context.startActivity(intent);
            } catch (IOException e) {
            }
        }
        // Deletes the downloaded archive whether or not unpacking succeeded; an IOException above
        // skips playback but still reaches this cleanup.
        cancelTmpFile();
        super.onPostExecute(result);
    }

    @Override protected void onProgressUpdate(Integer... values) {
        // Every value, including 100, is stored for onPostExecute; the bar itself moves only for
        // the other values.
        progress = values[0];
        if (values[0] != 100)
            downloadProgress.setProgress(values[0]);
        super.onProgressUpdate(values);
    }

    private File downAnyFile(String httpUrl) throws IOException {
        fileExtension = httpUrl.substring(httpUrl.lastIndexOf("."), httpUrl.length()).toLowerCase();
        fileName = httpUrl.substring(httpUrl.lastIndexOf("/") + 1, httpUrl.lastIndexOf("."));
        URL url = new URL(httpUrl);
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.connect();
        InputStream is = conn.getInputStream();
        FileOutputStream fileOutputStream = null;
        try {
            if (is == null) {
                throw new RuntimeException("stream is null");
            }
            String path = SDCARD_VIDEO;
            FileUtil.checkDirsAndCreate(path);
            File file = new File(path + fileName + fileExtension);
            fileOutputStream = new FileOutputStream(file);
            // The content length is -1 when the server does not send it, and then no per-chunk
            // percentage is published.
            int count = conn.getContentLength();
            byte[] buf = new byte[1024];
            int numread;
            int alreadyDownLength = 0;
            while ((numread = is.read(buf)) > 0) {
                // The running total drives the percentage: 51200 of 102400 bytes gives 51200 * 100
                // / 102400 = 50.
                alreadyDownLength += numread;
                fileOutputStream.write(buf, 0, numread);
                // long arithmetic so large files do not overflow the percentage
                if (count > 0)
                    publishProgress((int) (alreadyDownLength * 100L / count));
                // Cancellation is checked only after a chunk is written, so it takes effect once
                // the current read returns.
                if (!isNotCancelled) {
                    break;
                }
            }
            // With an unknown length no percentage was published, so a completed, uncancelled read
            // reports 100 here to allow playback.
            if (count <= 0 && isNotCancelled) {
                publishProgress(100);
            }
            // A cancelled download is deleted here, since onPostExecute, which would otherwise
            // delete it, is not called for a cancelled task.
            if (!isNotCancelled) {
                cancelTmpFile();
            }
            return file;
        } finally {
            // Both streams are closed even when reading or writing throws, and the exception still
            // reaches doInBackground.
            if (is != null)
                is.close();
            if (fileOutputStream != null)
                fileOutputStream.close();
        }
    }

    /**
     * Deletes the archive named by the current fileName and fileExtension, swallowing any
     * exception so that cleanup cannot disturb its caller.
     */
    private void cancelTmpFile() {
        try {
            FileUtil.delFile(SDCARD_VIDEO + fileName + fileExtension);
        } catch (Exception e) {
        }
    }

    /**
     * Setting the flag lets the read loop stop at its next check; cancel(true) also marks the task
     * cancelled, so onCancelled replaces onPostExecute.
     */
    private void cancelDownload() {
        isNotCancelled = false;
        super.cancel(true);
    }

}
