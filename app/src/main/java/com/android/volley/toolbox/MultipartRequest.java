/*
 * Builds a whole multipart/form-data body in memory, posts it, and decodes the reply as text.
 * getBodyContentType and getBody read the same boundary, which is fixed at construction, so the
 * header and every separator in the body match. getBody writes each text field that has a non-null
 * key and value, then each regular file, then the closing separator. getHeaders,
 * parseNetworkResponse and deliverResponse do not depend on the body.
 */
package com.android.volley.toolbox;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * POST of a multipart/form-data body: the text fields of params, then every file of files as a
 * part named filePartName. The answer is delivered as a String. Headers, when given, are sent too.
 * Values of params and headers are sent as text.
 */
public class MultipartRequest extends Request<String> {

    private static final String LINE_END = "\r\n";

    private final Response.Listener<String> mListener;
    private final String mFilePartName;
    private final List<File> mFiles;
    private final Map<String, ?> mParams;
    private final Map<String, ?> mHeaders;
    /**
     * Built once per request from "----VolleyMultipart" and the current time in milliseconds. The
     * Content-Type header and each body separator read this same field.
     */
    private final String mBoundary = "----VolleyMultipart" + System.currentTimeMillis();

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String filePartName, List<File> files, Map<String, ?> params,
                            Map<String, ?> headers) {
        super(Method.POST, url, errorListener);
        mListener = listener;
        mFilePartName = filePartName;
        // A null list becomes an empty one so getBody can loop without a check. A given list is
        // kept by reference, so files added to it before the body is built are sent.
        mFiles = files == null ? new ArrayList<File>() : files;
        mParams = params;
        mHeaders = headers;
    }

    public MultipartRequest(String url, Response.ErrorListener errorListener, Response.Listener<String> listener,
                            String filePartName, File file, Map<String, ?> params) {
        // A null file gives a null list, which the main constructor turns into an empty one. No
        // headers are passed, so getHeaders falls back to the superclass.
        this(url, errorListener, listener, filePartName,
                file == null ? null : Collections.singletonList(file), params, null);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        if (mHeaders == null) {
            return super.getHeaders();
        }
        Map<String, String> headers = new HashMap<>();
        for (Map.Entry<String, ?> entry : mHeaders.entrySet()) {
            // Entries with a null key or value are dropped, and other values become text through
            // String.valueOf, for example 42 becomes "42".
            if (entry.getKey() != null && entry.getValue() != null) {
                headers.put(entry.getKey(), String.valueOf(entry.getValue()));
            }
        }
        return headers;
    }

    @Override
    public String getBodyContentType() {
        return "multipart/form-data; boundary=" + mBoundary;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The whole body, file bytes included, is held in memory, so its size is bounded by the
        // heap.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            if (mParams != null) {
                for (Map.Entry<String, ?> entry : mParams.entrySet()) {
                    if (entry.getKey() == null || entry.getValue() == null) {
                        continue;
                    }
                    write(out, "--" + mBoundary + LINE_END);
                    write(out, "Content-Disposition: form-data; name=\"" + entry.getKey() + "\"" + LINE_END);
                    write(out, "Content-Type: text/plain; charset=UTF-8" + LINE_END + LINE_END);
                    write(out, entry.getValue() + LINE_END);
                }
            }
            for (File file : mFiles) {
                // Null entries, directories and paths that do not exist add no part.
                if (file == null || !file.isFile()) {
                    continue;
                }
                // The type is guessed from the file name only. A name with no known extension gets
                // application/octet-stream below.
                String type = URLConnection.guessContentTypeFromName(file.getName());
                write(out, "--" + mBoundary + LINE_END);
                write(out, "Content-Disposition: form-data; name=\"" + mFilePartName + "\"; filename=\""
                        + file.getName() + "\"" + LINE_END);
                write(out, "Content-Type: " + (type != null ? type : "application/octet-stream") + LINE_END + LINE_END);
                InputStream in = new FileInputStream(file);
                try {
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                    }
                } finally {
                    in.close();
                }
                // This CRLF ends the raw bytes so that the next separator starts on its own line.
                write(out, LINE_END);
            }
            // The closing separator is always written, so with no fields and no files the body is
            // only this line.
            write(out, "--" + mBoundary + "--" + LINE_END);
        } catch (IOException e) {
            // getBody may only throw AuthFailureError, so a read failure, such as a file removed
            // after the isFile check, is wrapped in one with the cause kept.
            throw new AuthFailureError("multipart body could not be built", e);
        }
        return out.toByteArray();
    }

    private static void write(ByteArrayOutputStream out, String text) throws IOException {
        // All part headers and values are encoded as UTF-8, the same charset each text part
        // declares.
        out.write(text.getBytes("UTF-8"));
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        String parsed;
        try {
            // The charset comes from the reply's Content-Type and defaults to UTF-8. An
            // unsupported charset name falls back to the platform default.
            parsed = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "UTF-8"));
        } catch (UnsupportedEncodingException e) {
            parsed = new String(response.data);
        }
        return Response.success(parsed, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        // A null listener is allowed, and the reply is then dropped.
        if (mListener != null) {
            mListener.onResponse(response);
        }
    }
}
