// Stand-in for Luban (top.zibin.luban, an open-source image compressor no registry here serves):
// compresses each given image into the app's cache, scaled down so its longer side is at most
// 1280 px and saved as JPEG at quality 60. Small files (100 KB or less) and files that are not
// images are returned as they are. get() works synchronously, in the order given.
package top.zibin.luban;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class Luban {

    private static final String CACHE_DIR = "luban_disk_cache";
    private static final long IGNORE_BYTES = 100 * 1024;
    /**
     * The library picks its sample size from the image's aspect ratio and sides rather than
     * capping the longer side at a fixed 1280 px.
     */
    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 60;

    private final Context context;
    private final List<String> paths = new ArrayList<>();
    private OnCompressListener listener;

    private Luban(Context context) {
        this.context = context;
    }

    public static Luban with(Context context) {
        return new Luban(context);
    }

    public Luban load(List<String> paths) {
        if (paths != null) {
            this.paths.addAll(paths);
        }
        return this;
    }

    /**
     * The listener is only kept: get() never calls it, and this stub has no launch(), the
     * library's asynchronous call that reports through it.
     */
    public Luban setCompressListener(OnCompressListener listener) {
        this.listener = listener;
        return this;
    }

    public List<File> get() throws IOException {
        List<File> out = new ArrayList<>();
        for (String path : paths) {
            out.add(compress(new File(path)));
        }
        return out;
    }

    private File compress(File source) throws IOException {
        if (!source.isFile()) {
            throw new IOException("no such image: " + source);
        }
        if (source.length() <= IGNORE_BYTES) {
            return source;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(source.getAbsolutePath(), bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return source;
        }
        int longer = Math.max(bounds.outWidth, bounds.outHeight);
        int sample = 1;
        while (longer / sample > MAX_SIDE * 2) {
            sample *= 2;
        }
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(source.getAbsolutePath(), opts);
        if (bitmap == null) {
            return source;
        }
        int side = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (side > MAX_SIDE) {
            float scale = MAX_SIDE / (float) side;
            Bitmap scaled = Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                    Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
            if (scaled != bitmap) {
                bitmap.recycle();
                bitmap = scaled;
            }
        }
        File dir = new File(context.getCacheDir(), CACHE_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        File target = File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", dir);
        try (OutputStream os = new FileOutputStream(target)) {
            // Nothing is rotated by EXIF orientation here, unlike the library, which turns a JPEG
            // upright before saving it.
            bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
        } finally {
            bitmap.recycle();
        }
        return target;
    }
}
