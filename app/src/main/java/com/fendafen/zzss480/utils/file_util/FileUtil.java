/*
 * File-system and media-store helpers. They create and recursively delete files and directories,
 * work with paths under the SD_PATH and AD_PATH prefixes, extract zips while staying inside the
 * target directory, read files as UTF-8 text or Base64, resolve a Uri to a path, and register
 * images or videos with the system album. The class also keeps a JSON array of new-user coupon
 * rewards under one string key through G.getS, G.setS and G.removeS. A private 8 KB stream copy is
 * shared by extraction and the readers.
 */
package com.fendafen.zzss480.utils.file_util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Base64;

import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.utils.net_util.JCLoader;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * 文件操作
 */
public class FileUtil implements C {

    /**
     * Key of the stored JSON array string that holds saved coupon rewards.
     */
    private static final String NEW_USER_COUPON = "new_user_coupon";

    /**
     * 目录不存在时创建（含上级目录）
     */
    public static void checkDirsAndCreate(String dir) {
        // A null or empty path is ignored. mkdirs also creates missing parents, and its result is
        // not checked.
        if (TextUtils.isEmpty(dir)) {
            return;
        }
        File file = new File(dir);
        if (!file.exists()) {
            file.mkdirs();
        }
    }

    public static boolean existFile(String path) {
        return !TextUtils.isEmpty(path) && new File(path).exists();
    }

    /**
     * @param relativePath 相对于 SD_PATH 的路径
     */
    public static boolean isFileExist(String relativePath) {
        // The parts are joined by plain concatenation, so relativePath must supply any separator
        // that SD_PATH lacks.
        return new File(SD_PATH + relativePath).exists();
    }

    public static boolean isNetPic(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public static void delFile(String path) {
        if (!TextUtils.isEmpty(path)) {
            deleteFile(new File(path));
        }
    }

    /**
     * 删除文件；是目录时连同其中的内容一起删除
     */
    public static void deleteFile(File file) {
        if (file == null || !file.exists()) {
            return;
        }
        // Children are removed first because File.delete fails on a non-empty directory; a
        // directory whose listing fails is left in place.
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child);
                }
            }
        }
        file.delete();
    }

    public static void deleteFile(String path) {
        delFile(path);
    }

    public static void deleteFiles(List<File> files) {
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFile(file);
        }
    }

    /**
     * 删除所有广告文件
     */
    public static void deleteFiles() {
        // listFiles returns null when AD_PATH is missing or not a directory, and then nothing
        // happens. The directory itself is always kept.
        File[] files = new File(AD_PATH).listFiles();
        if (files != null) {
            for (File file : files) {
                deleteFile(file);
            }
        }
    }

    /**
     * 广告目录里是否已有这个文件
     */
    public static boolean hasAdFile(String fileName) {
        return !TextUtils.isEmpty(fileName) && new File(AD_PATH + fileName).exists();
    }

    /**
     * 删除广告目录里的这个文件
     */
    public static void removeFile(String fileName) {
        if (!TextUtils.isEmpty(fileName)) {
            deleteFile(new File(AD_PATH + fileName));
        }
    }

    public static void renameFile(String src, String dest) {
        File srcFile = new File(src);
        // A missing source does nothing. The renameTo result is ignored, so a failed move goes
        // unreported.
        if (srcFile.exists()) {
            File destFile = new File(dest);
            if (destFile.getParentFile() != null) {
                destFile.getParentFile().mkdirs();
            }
            srcFile.renameTo(destFile);
        }
    }

    /**
     * 下载完成的文件：确保所在目录存在
     */
    public static void saveFile(String path) {
        // Only creates the parent directory; the file itself is not written.
        File file = new File(path);
        if (file.getParentFile() != null) {
            checkDirsAndCreate(file.getParentFile().getPath());
        }
    }

    /**
     * 解压 zip 文件到目录
     */
    public static void decompression(String zipPath, String destDir) throws IOException {
        checkDirsAndCreate(destDir);
        File dest = new File(destDir);
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            ZipEntry entry;
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                // 不解压到目标目录以外
                if (!out.getCanonicalPath().startsWith(dest.getCanonicalPath() + File.separator) && !out.getCanonicalPath().equals(dest.getCanonicalPath())) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                } else {
                    if (out.getParentFile() != null) {
                        out.getParentFile().mkdirs();
                    }
                    try (OutputStream os = new FileOutputStream(out)) {
                        // copy stops at the end of the current entry, where the zip stream reports
                        // no more data, so each file receives only its own bytes.
                        copy(zis, os);
                    }
                }
            }
        }
    }

    public static String readTxt(String path) {
        try (InputStream in = new FileInputStream(path)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            copy(in, bos);
            // Any IOException, including a missing file, returns "", which looks the same as an
            // empty file.
            return bos.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }

    public static String file2Base64(File file) {
        try (InputStream in = new FileInputStream(file)) {
            ByteArrayOutputStream bos = new ByteArrayOutputStream();
            copy(in, bos);
            // NO_WRAP produces one line with no line breaks; failures return "".
            return Base64.encodeToString(bos.toByteArray(), Base64.NO_WRAP);
        } catch (IOException e) {
            return "";
        }
    }

    /**
     * 从 Uri 取文件路径，取不到时为 null
     */
    public static String getPath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // file Uris give their path directly. content Uris are looked up in the DATA column, and a
        // provider without that column, an empty cursor or any exception yields null.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            String[] projection = {MediaStore.MediaColumns.DATA};
            try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
                if (cursor != null && cursor.moveToFirst()) {
                    int index = cursor.getColumnIndex(MediaStore.MediaColumns.DATA);
                    return index >= 0 ? cursor.getString(index) : null;
                }
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    public static void saveImgToSystemAlbum(String path, Context context) {
        saveToAlbum(context, new File(path), MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/jpeg");
    }

    public static void saveImgToSystemAlbum(String path, Activity activity) {
        saveImgToSystemAlbum(path, (Context) activity);
    }

    public static void saveVideoToSystemAlbum(String path, Context context) {
        saveVideo(context, new File(path));
    }

    public static void saveVideo(Context context, File file) {
        saveToAlbum(context, file, MediaStore.Video.Media.EXTERNAL_CONTENT_URI, "video/mp4");
    }

    /**
     * 把文件登记到系统相册，并通知媒体库刷新
     */
    private static void saveToAlbum(Context context, File file, Uri collection, String mimeType) {
        if (context == null || file == null || !file.exists()) {
            return;
        }
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, file.getName());
            values.put(MediaStore.MediaColumns.MIME_TYPE, mimeType);
            // Exceptions from the insert are swallowed, and the scan broadcast below is sent
            // whether or not the insert succeeded.
            values.put(MediaStore.MediaColumns.DATA, file.getAbsolutePath());
            context.getContentResolver().insert(collection, values);
        } catch (Exception ignored) {
        }
        context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
    }

    /**
     * 保存新人券奖励，评价页显示后清除
     */
    public static void saveNewUserCoupon(JSONObject rewardField) {
        JSONArray array;
        try {
            // A stored value that does not parse as a JSON array is replaced by a fresh array,
            // dropping what was there. The new reward is appended at the end.
            array = new JSONArray(G.getS(NEW_USER_COUPON));
        } catch (JSONException e) {
            array = new JSONArray();
        }
        array.put(rewardField);
        G.setS(NEW_USER_COUPON, array.toString());
    }

    public static ArrayList<NewUserCouponField> getNewUserCoupon() {
        ArrayList<NewUserCouponField> list = new ArrayList<>();
        try {
            JSONArray array = new JSONArray(G.getS(NEW_USER_COUPON));
            for (int i = 0; i < array.length(); i++) {
                // optJSONObject gives null for entries that are not objects. Entries for which
                // JCLoader.load returns null are skipped, and a parse failure of the whole array
                // leaves the list empty.
                NewUserCouponField field = JCLoader.load(array.optJSONObject(i), NewUserCouponField.class);
                if (field != null) {
                    list.add(field);
                }
            }
        } catch (JSONException ignored) {
        }
        return list;
    }

    public static void clearNewUserCoupon() {
        G.removeS(NEW_USER_COUPON);
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buf = new byte[8192];
        int n;
        // Reads up to 8192 bytes at a time until read stops returning a positive count.
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
        }
    }
}
