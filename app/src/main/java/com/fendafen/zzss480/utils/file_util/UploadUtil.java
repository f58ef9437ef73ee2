package com.fendafen.zzss480.utils.file_util;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Map;

/**
 * 以 multipart/form-data 上传文件（在调用线程上同步执行）
 */
public class UploadUtil {

    private static final String LINE_END = "\r\n";

    /**
     * @param url    地址
     * @param params 文本字段
     * @param files  文件字段（字段名 -> 文件）
     * @return 服务器返回的文本；HTTP 状态不是 2xx 时为 null
     */
    public static String post(String url, Map<String, String> params, HashMap<String, File> files) throws IOException {
        String boundary = "----zzssupload" + System.currentTimeMillis();
        HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
        try {
            conn.setDoOutput(true);
            conn.setUseCaches(false);
            conn.setRequestMethod("POST");
            conn.setConnectTimeout(15000);
            conn.setReadTimeout(30000);
            conn.setRequestProperty("Charset", "UTF-8");
            conn.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + boundary);
            try (OutputStream out = conn.getOutputStream()) {
                if (params != null) {
                    for (Map.Entry<String, String> e : params.entrySet()) {
                        out.write(("--" + boundary + LINE_END
                                + "Content-Disposition: form-data; name=\"" + e.getKey() + "\"" + LINE_END
                                + "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END
                                + e.getValue() + LINE_END).getBytes("UTF-8"));
                    }
                }
                if (files != null) {
                    for (Map.Entry<String, File> e : files.entrySet()) {
                        out.write(("--" + boundary + LINE_END
                                + "Content-Disposition: form-data; name=\"" + e.getKey() + "\"; filename=\""
                                + e.getValue().getName() + "\"" + LINE_END
                                + "Content-Type: application/octet-stream" + LINE_END + LINE_END).getBytes("UTF-8"));
                        try (InputStream in = new FileInputStream(e.getValue())) {
                            copy(in, out);
                        }
                        out.write(LINE_END.getBytes("UTF-8"));
                    }
                }
                out.write(("--" + boundary + "--" + LINE_END).getBytes("UTF-8"));
            }
            if (conn.getResponseCode() / 100 != 2) {
                return null;
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream bos = new ByteArrayOutputStream();
                copy(in, bos);
                return bos.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
