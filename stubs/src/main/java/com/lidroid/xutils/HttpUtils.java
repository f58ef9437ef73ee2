// Stand-in for xUtils 2's HttpUtils (com.lidroid.xutils, an open-source library no registry here
// serves), download only: fetches a URL over HTTP(S) into a file on a background thread and tells the
// callback on the main thread. With autoResume an existing partial file is continued (a Range
// request; a server that ignores it sends the whole file again). With autoRename the file takes the
// name the server gives in Content-Disposition, when it gives one.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HttpUtils {

    private static final ExecutorService EXECUTOR = Executors.newFixedThreadPool(3);
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final Pattern FILENAME = Pattern.compile("filename=\"?([^\";]+)\"?");
    private static final int TIMEOUT_MS = 15000;

    /**
     * Returns nothing here, whereas xUtils' download returns an HttpHandler that can cancel it;
     * this version also never reports progress through onLoading.
     */
    public void download(final String url, final String target, final boolean autoResume, final boolean autoRename,
                         final RequestCallBack<File> callBack) {
        if (callBack != null) {
            MAIN.post(callBack::onStart);
        }
        EXECUTOR.execute(() -> {
            try {
                final ResponseInfo<File> info = fetch(url, new File(target), autoResume, autoRename);
                if (callBack != null) {
                    MAIN.post(() -> callBack.onSuccess(info));
                }
            } catch (final HttpException e) {
                if (callBack != null) {
                    MAIN.post(() -> callBack.onFailure(e, e.getMessage()));
                }
            }
        });
    }

    private static ResponseInfo<File> fetch(String url, File file, boolean autoResume, boolean autoRename)
            throws HttpException {
        HttpURLConnection conn = null;
        try {
            File dir = file.getParentFile();
            if (dir != null && !dir.isDirectory() && !dir.mkdirs()) {
                throw new HttpException(0, "cannot create " + dir);
            }
            long existing = autoResume && file.isFile() ? file.length() : 0;
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(TIMEOUT_MS);
            conn.setReadTimeout(TIMEOUT_MS);
            if (existing > 0) {
                conn.setRequestProperty("Range", "bytes=" + existing + "-");
            }
            int code = conn.getResponseCode();
            if (code == 416 && existing > 0) {
                // The file is complete already.
                return new ResponseInfo<>(file);
            }
            if (code >= 300) {
                throw new HttpException(code, conn.getResponseMessage());
            }
            boolean append = code == HttpURLConnection.HTTP_PARTIAL && existing > 0;
            try (InputStream in = conn.getInputStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            if (autoRename) {
                String disposition = conn.getHeaderField("Content-Disposition");
                Matcher m = disposition == null ? null : FILENAME.matcher(disposition);
                if (m != null && m.find()) {
                    File renamed = new File(file.getParentFile(), new File(m.group(1)).getName());
                    if (file.renameTo(renamed)) {
                        file = renamed;
                    }
                }
            }
            return new ResponseInfo<>(file);
        } catch (IOException e) {
            throw new HttpException(e);
        } finally {
            if (conn != null) {
                conn.disconnect();
            }
        }
    }
}
