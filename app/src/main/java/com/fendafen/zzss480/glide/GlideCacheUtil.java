/*
 * Reports and clears Glide's caches. Memory clearing runs only on the main thread, and disk
 * clearing is pushed off the main thread. The reported size is a recursive byte sum of Glide's
 * default internal disk-cache folder.
 */
package com.fendafen.zzss480.glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.fendafen.zzss480.global.G;

import java.io.File;

/**
 * Glide 缓存的统计和清理
 */
public class GlideCacheUtil {

    /**
     * 清除内存缓存（只能在主线程）
     */
    public static void clearImageMemoryCache(Context context) {
        // When called from any other thread, this silently does nothing.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Glide.get(context).clearMemory();
        }
    }

    /**
     * 清除磁盘缓存（在后台线程）
     */
    private static void clearImageDiskCache(final Context context) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Glide's clearDiskCache must not run on the main thread, so a new thread is started
            // here and the method returns before the clearing ends.
            new Thread(() -> Glide.get(context).clearDiskCache()).start();
        } else {
            Glide.get(context).clearDiskCache();
        }
    }

    /**
     * 清除内存和磁盘缓存
     */
    public static void clearImageAllCache(Context context) {
        // From the main thread the disk part is asynchronous, so the disk cache may still be
        // clearing when this returns.
        clearImageDiskCache(context);
        clearImageMemoryCache(context);
    }

    /**
     * 磁盘缓存的大小（字节）
     */
    public static long getGlideCacheSize() {
        // This assumes Glide stores its disk cache in the default internal folder under
        // getCacheDir.
        File dir = new File(G.getContext().getCacheDir(), InternalCacheDiskCacheFactory.DEFAULT_DISK_CACHE_DIR);
        return folderSize(dir);
    }

    private static long folderSize(File file) {
        // A missing path counts as 0 bytes.
        if (file == null || !file.exists()) {
            return 0;
        }
        if (!file.isDirectory()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the folder can't be read, and that folder then adds nothing
        // to the total.
        if (files != null) {
            for (File f : files) {
                size += folderSize(f);
            }
        }
        return size;
    }
}
