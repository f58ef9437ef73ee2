/*
 * Measures and empties the app's internal and external cache directories, using the context from
 * G.getContext(). It also formats byte counts as KB, MB, GB or TB text. Sizes come from a
 * recursive walk. Cleaning removes everything inside each cache directory but keeps the directory
 * itself.
 */
package com.fendafen.zzss480.utils.data_util;

import android.content.Context;

import com.fendafen.zzss480.global.G;

import java.io.File;
import java.math.BigDecimal;

/**
 * 应用缓存的统计和清理
 */
public class DataCleanManager {

    /**
     * 清除内部和外部缓存目录
     */
    public static void cleanApplicationData() {
        Context context = G.getContext();
        deleteDirContent(context.getCacheDir());
        // deleteDirContent returns on null, so an unavailable external cache directory is simply
        // skipped.
        deleteDirContent(context.getExternalCacheDir());
    }

    /**
     * 内部和外部缓存目录的大小（字节）
     */
    public static double countCacheDataSize() {
        Context context = G.getContext();
        return getFolderSize(context.getCacheDir()) + getFolderSize(context.getExternalCacheDir());
    }

    /**
     * 字节数格式化，例如 1536 得 "1.50KB"，不到 1KB 时为 "0K"
     */
    public static String getFormatSize(double size) {
        // Units are tried from smallest upward: 1536 bytes is 1.5 KB, which is below 1 MB, so the
        // result is "1.50KB". Anything under 1024 bytes is "0K". Values are rounded half up to two
        // decimals.
        double kiloByte = size / 1024;
        if (kiloByte < 1) {
            return "0K";
        }
        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            return new BigDecimal(Double.toString(kiloByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            return new BigDecimal(Double.toString(megaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            return new BigDecimal(Double.toString(gigaByte)).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
        }
        return new BigDecimal(teraBytes).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
    }

    /**
     * Sums file lengths recursively. A null or missing file counts as 0, and so does a directory
     * whose listing returns null.
     */
    static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += getFolderSize(f);
            }
        }
        return size;
    }

    private static void deleteDirContent(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File f : files) {
                // Directories are emptied first because File.delete cannot remove a non-empty
                // directory; failed deletes are ignored.
                if (f.isDirectory()) {
                    deleteDirContent(f);
                }
                f.delete();
            }
        }
    }
}
