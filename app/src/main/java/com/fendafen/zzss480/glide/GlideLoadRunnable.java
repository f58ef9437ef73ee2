/*
 * A pooled task that blocks until Glide has decoded the image at path. When save is false, the
 * Bitmap itself goes to the listener. When save is true, the image is written as a JPEG into the
 * camera folder and the listener gets the file's absolute path. Every callback runs on the pool
 * thread, not the main thread.
 */
package com.fendafen.zzss480.glide;

import android.content.Context;
import android.graphics.Bitmap;

import com.bumptech.glide.Glide;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.thread.PriorityRunnable;
import com.fendafen.zzss480.utils.file_util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * 在线程池里同步加载网络图片：save 为 true 时存到相机目录并把文件路径交给监听，否则交出 Bitmap
 */
public class GlideLoadRunnable extends PriorityRunnable {

    private final Context context;
    private final String path;
    private final IGlideDownLoadListener listener;
    private final boolean save;

    public GlideLoadRunnable(Context context, String path, IGlideDownLoadListener listener, boolean save) {
        this.context = context;
        this.path = path;
        this.listener = listener;
        this.save = save;
    }

    @Override
    public void doSth() {
        try {
            // submit().get() waits for the decode, so this must not run on the main thread.
            Bitmap bitmap = Glide.with(context).asBitmap().load(path).submit().get();
            if (!save) {
                if (listener != null) {
                    listener.glideLoadSuccess(bitmap);
                }
                return;
            }
            FileUtil.checkDirsAndCreate(C.SDCARD_CAMERA);
            // The file name is the current time in milliseconds, for example 1700000000000.jpg, so
            // two saves in the same millisecond would share a name.
            File file = new File(C.SDCARD_CAMERA, System.currentTimeMillis() + ".jpg");
            try (OutputStream out = new FileOutputStream(file)) {
                // Quality 100 is the least lossy JPEG setting.
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
            }
            if (listener != null) {
                listener.glideLoadSuccess(file.getAbsolutePath());
            }
        } catch (Exception e) {
            // Any failure ends up here, whether it comes from loading, creating the folder or
            // writing the file; a null listener just gets no report.
            if (listener != null) {
                listener.glideLoadFail();
            }
        }
    }
}
