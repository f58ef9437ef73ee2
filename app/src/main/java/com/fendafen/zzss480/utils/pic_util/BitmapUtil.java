/*
 * Static helpers that convert Android bitmaps to and from Base64 strings and byte arrays, shrink
 * them by JPEG quality or by scaling, cropping and subsampling, and write them as timestamped JPEG
 * files under a "quna" folder on external storage. Network loading goes either through the
 * GlideUtils listeners, which report back asynchronously, or through a blocking HttpURLConnection
 * read in getHtmlByteArray. The two WeChat mini program methods first shrink an image with
 * scaleBitmap to fit 400 by 400, then crop or pad it to a 1.25 width to height ratio. Several
 * methods can recycle the bitmap passed in, so callers must not touch it again after passing true
 * or calling savePicture.
 */
package com.fendafen.zzss480.utils.pic_util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.webkit.WebView;

import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.glide.IGlideDownLoadListener;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Implements C only to reach its constants; the class holds no instance state and every member is
 * static.
 */
public class BitmapUtil implements C {

    // 微信小程序分享图片的最长边
    private final static int WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE = 400;

    // 微信小程序分享图片的宽高比
    private final static float WECHAT_MINI_PROGRAM_IMAGE_W2H = 1.25f;

    // 允许的误差
    private final static float WECHAT_MINI_PROGRAM_IMAGE_W2H_DVALUE = 0.05f;

    /**
     * Base64图片编码转成bitmap
     *
     * @param base64Data 图片的base64字符串
     */
    public static Bitmap base64ToBitmap(String base64Data) {
        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null when the bytes are not an image format it recognises.
        byte[] bytes = Base64.decode(base64Data, Base64.DEFAULT);
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
    }

    /**
     * 把bitmap转换成Byte
     */
    public static byte[] bitmap2Bytes(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // JPEG at quality 100 still drops any alpha channel; transparent pixels come out as solid
        // colour.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        return baos.toByteArray();
    }

    /**
     * 把Bitmap编码成Base64
     *
     * @param bitmap 图片数据
     * @return base64 string
     */
    public static String bitmapToBase64(Bitmap bitmap) {
        // Stays null when the bitmap is null or when compressing runs out of memory or throws
        // IOException, so callers must check the result.
        String result = null;
        ByteArrayOutputStream baos = null;
        try {
            if (bitmap != null) {
                baos = new ByteArrayOutputStream();
                bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);

                baos.flush();
                baos.close();

                byte[] bitmapBytes = baos.toByteArray();
                // The bytes were already copied out by toByteArray, so clearing the stream's
                // buffer does not affect bitmapBytes.
                baos.reset();//置空，便于垃圾回收

                // DEFAULT flags wrap the output with line breaks; a receiver that expects one
                // unbroken line needs NO_WRAP instead.
                result = Base64.encodeToString(bitmapBytes, Base64.DEFAULT);
            }
        } catch (IOException | OutOfMemoryError ignored) {
        } finally {
            if (baos != null) {
                try {
                    baos.flush();
                    baos.close();
                } catch (IOException ignored) {
                }
            }
        }
        return result;

    }

    /**
     * bitmap转byteArray,尽量不要压缩，是原来什么比例就是什么比例
     */
    public static byte[] bmpOriginalToByteArray(Bitmap bitmap, boolean needRecycle) {
        byte[] bytes;
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the bytes keep the original pixel size, colours and alpha; the
        // quality value is ignored for PNG.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        // Recycling here is fine because compress has already written every byte into output.
        if (needRecycle) {
            bitmap.recycle();
        }
        bytes = output.toByteArray();

        try {
            output.close();
        } catch (Exception ignore) {
        }
        return bytes;
    }

    /**
     * bitmap转byte数组, 需要截取一个正方形区域
     */
    public static byte[] bmpToByteArray(Bitmap bitmap, boolean needRecycle) {
        // i and j are both set to the shorter side, so the result is always square.
        int i;
        int j;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
            j = bitmap.getWidth();
        } else {
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }

        // RGB_565 holds no alpha and uses 16 bits per pixel, half the memory of ARGB_8888.
        Bitmap bitmapSquare = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(bitmapSquare);

        while (true) {
            // Copies the top-left i by j block of the source without scaling, so a tall image
            // keeps its top and a wide image keeps its left part; for example a 300 by 500 bitmap
            // yields its top 300 by 300.
            localCanvas.drawBitmap(bitmap, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            // The source is freed only after it has been drawn onto the square copy, which is the
            // last step that reads it.
            if (needRecycle)
                bitmap.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            bitmapSquare.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            // Recycled right after encoding because only the JPEG bytes are returned.
            bitmapSquare.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }
    }

    /**
     * bitmap 转 byteArray, 需要截取一个正方形区域
     */
    public static byte[] bmpToByteArrayNoError(Bitmap bitmap, boolean needRecycle) {
        // Same square crop as bmpToByteArray: side min(width, height), taken from the top-left
        // corner, encoded as JPEG quality 100.
        int i;
        int j;
        if (bitmap.getHeight() > bitmap.getWidth()) {
            i = bitmap.getWidth();
            j = bitmap.getWidth();
        } else {
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }

        Bitmap bitmapSquare = Bitmap.createBitmap(i, j, Bitmap.Config.RGB_565);
        Canvas localCanvas = new Canvas(bitmapSquare);

        while (true) {
            // With needRecycle true the caller's bitmap is unusable after this line.
            localCanvas.drawBitmap(bitmap, new Rect(0, 0, i, j), new Rect(0, 0, i, j), null);
            if (needRecycle)
                bitmap.recycle();
            ByteArrayOutputStream localByteArrayOutputStream = new ByteArrayOutputStream();
            bitmapSquare.compress(Bitmap.CompressFormat.JPEG, 100, localByteArrayOutputStream);
            bitmapSquare.recycle();
            byte[] arrayOfByte = localByteArrayOutputStream.toByteArray();
            try {
                localByteArrayOutputStream.close();
                return arrayOfByte;
            } catch (Exception e) {
            }
            i = bitmap.getHeight();
            j = bitmap.getHeight();
        }
    }

    /**
     * 超过100KB的图片压缩成50%质量
     */

    public static Bitmap compressBitmap(Bitmap bitmap) {
        // The first encode only measures size; at quality 100 nearly no data is lost.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // 压缩质量100 （表示不压缩）
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
        byte[] bytes = baos.toByteArray();
        // The limit is 100 * 1024 = 102400 bytes of JPEG; below it the very same Bitmap instance
        // is returned, not a copy.
        if (bytes.length < 100 * 1024) {
            //不超过100KB的话，不需要压缩
            return bitmap;
        } else {
            baos.reset();
            //压缩质量只有50 （表示压缩 50%）
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, baos);
            // Above the limit a new Bitmap is decoded from the quality 50 JPEG; the caller still
            // owns the original and must recycle it if needed.
            return BitmapFactory.decodeStream(new ByteArrayInputStream(baos.toByteArray()), null, null);
        }
    }

    /**
     * 进行质量压缩，返回压缩后的byte数组
     *
     * @param bitmap
     * @param maxLength     最大的byte
     * @param isNeedRecycle
     */
    public static byte[] compressByQuality(Bitmap bitmap, long maxLength, boolean isNeedRecycle) {
        byte[] datas;
        int quality = 0;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // PNG is tried first; if the lossless encoding already fits in maxLength, those PNG bytes
        // are returned and JPEG is never used.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        if (baos.size() <= maxLength) {
            datas = baos.toByteArray();
        } else {
            baos.reset();
            // Next, JPEG at quality 100; if this fits, the loop below is skipped and these bytes
            // are returned.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos);
            if (baos.size() > maxLength) {

                int max = 100;
                int min = 0;
                // Binary search over quality 0 to 100 for the highest value whose JPEG fits: for
                // example, if only qualities up to 30 fit, the search tries 50, 24, 37, 30, 34, 32
                // and 31 and ends with min 31 and max 30.
                while (min < max) {
                    quality = (min + max) / 2;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                    long currentLength = baos.size();
                    // An exact byte match stops the search early and keeps that encoding in baos.
                    if (currentLength == maxLength) {
                        //找到最适合的质量
                        break;
                    } else if (currentLength > maxLength) {
                        max = quality - 1;
                    } else {
                        min = quality + 1;
                    }
                }
                // If the last step lowered max, the bytes now in baos came from a quality that was
                // too large, so the image is encoded again at min, the lower bound left by the
                // search.
                if (max == quality - 1) {
                    quality = min;
                    baos.reset();
                    bitmap.compress(Bitmap.CompressFormat.JPEG, quality, baos);
                }
            }

            datas = baos.toByteArray();
        }

        return datas;
    }

    //按比例缩放图片
    private static Bitmap createBitmapThumbnail(Bitmap bitMap) {
        // Scales any input to exactly 99 by 99, stretching it when the aspect ratio is not square.
        int width = bitMap.getWidth();
        int height = bitMap.getHeight();
        int newWidth = 99;
        int newHeight = 99;
        // 计算缩放比例
        float scaleWidth = ((float) newWidth) / width;
        float scaleHeight = ((float) newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        // Separate x and y factors: a 198 by 99 input uses 0.5 and 1.0.
        matrix.postScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitMap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }

    /**
     * 在一张指定宽高的位图上居中绘制图片
     *
     * @param bitmap     图片
     * @param needWidth  返回图片宽
     * @param needHeight 返回图片高
     * @return 返回原图居中的图片
     */
    public static Bitmap drawWXMiniBitmap(Bitmap bitmap, int needWidth, int needHeight) {
        //创建needWidth，needHeight的长方形Bitmap
        Bitmap bitmap1 = Bitmap.createBitmap(needWidth, needHeight, Bitmap.Config.ARGB_8888);

        // The canvas draws straight into bitmap1, which starts fully transparent because it is
        // ARGB_8888.
        Canvas canvas = new Canvas(bitmap1);
        Paint paint = new Paint();

        //在bitmap1上居中绘制bitmap
        canvas.drawBitmap(bitmap1, 0, 0, paint);//drawBitmap()方法绘制图片
        // Offsets centre the source: a 100 by 100 image on a 200 by 160 canvas is drawn at (50,
        // 30); a source larger than the canvas gets negative offsets, so its centre is kept and
        // its edges are cut off.
        canvas.drawBitmap(bitmap, (needWidth - bitmap.getWidth()) / 2f, (needHeight - bitmap.getHeight()) / 2f, paint);

        canvas.save();
        canvas.restore();
        return bitmap1;
    }

    /**
     * 通过图片url地址，获取bitmap
     *
     * @param iGetBitmap 图片url转bitmap
     */
    public static void getBitmapByUrl(Activity activity, String url, IGetBitmapImpl iGetBitmap) {
        // Asynchronous: this method returns at once and the result arrives later through the
        // listener.
        GlideUtils.getBitmapByUrl(activity, url, new IGlideDownLoadListener() {
            @Override
            public void glideLoadSuccess(Object resource) {
                // Only Bitmap results reach the caller; any other resource type and every load
                // failure end without a callback, so the caller never learns of failure.
                if (resource instanceof Bitmap) {
                    Bitmap bitmap = (Bitmap) resource;
                    if (iGetBitmap != null) {
                        iGetBitmap.callback(bitmap);
                    }
                }
            }

            @Override
            public void glideLoadFail() {
            }
        });

    }

    /**
     * Callback for getBitmapByUrl; it is invoked only on a successful load that produced a Bitmap.
     */
    public interface IGetBitmapImpl {
        void callback(Bitmap bitmap);
    }

    /**
     * 获取bitmap大小
     *
     * @param bitmap 位图
     * @return bitmap size
     */
    public static int getBitmapSize(Bitmap bitmap) {
        // getAllocationByteCount is the memory allocated for the pixels, which can exceed
        // getByteCount when a bitmap reuses a larger buffer.
        return bitmap.getAllocationByteCount();
    }

    /**
     * 保存全景webView截图
     *
     * @param webView  当前页面的webView
     */
    public static void getFullWebViewSnapshot(Activity activity, WebView webView) {
        // A null view is ignored silently, and any exception later on is swallowed, so the caller
        // gets no signal either way.
        if (null == webView) {
            return;
        }
        try {
            webView.setDrawingCacheEnabled(true);
            webView.buildDrawingCache();

            // Measuring with UNSPECIFIED for both axes lets the WebView report its full content
            // size instead of the visible area, which is what makes the capture cover the whole
            // page.
            int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int heightMeasureSpec = widthMeasureSpec;
            webView.measure(widthMeasureSpec, heightMeasureSpec);

            // A zero width or height would make Bitmap.createBitmap throw, so nothing is captured
            // or saved in that case.
            if (webView.getMeasuredWidth() > 0 && webView.getMeasuredHeight() > 0) {
                Bitmap bitmap = null;
                try {
                    bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(),
                            Bitmap.Config.ARGB_8888);
                } catch (OutOfMemoryError e) {
                    // A full page ARGB_8888 bitmap costs width * height * 4 bytes, so after a
                    // first out of memory error the method asks for garbage collection and tries
                    // once more, then gives up quietly.
                    System.gc();
                    try {
                        bitmap = Bitmap.createBitmap(webView.getMeasuredWidth(), webView.getMeasuredHeight(),
                                Bitmap.Config.ARGB_8888);
                    } catch (OutOfMemoryError e2) {
                        return;
                    }
                }

                Canvas canvas = new Canvas(bitmap);
                Paint paint = new Paint();
                canvas.drawBitmap(bitmap, 0, bitmap.getHeight(), paint);
                // Renders the WebView into the new bitmap; the private saveImage then writes it as
                // a quality 50 JPEG and shows its toast on the UI thread.
                webView.draw(canvas);
                saveImage(activity, bitmap);
            }
        } catch (Exception e) {
        }
    }

    /**
     * 通过url地址获取图片并压缩为byte数组
     */
    public static byte[] getHtmlByteArray(final String url) {
        InputStream inStream = null;
        Bitmap bitmap = null;
        URL htmlUrl;
        HttpURLConnection con = null;
        // Opens a blocking connection, so this must run off the main thread; Android throws
        // NetworkOnMainThreadException otherwise, and that is not caught here.
        try {
            htmlUrl = new URL(url);
            con = (HttpURLConnection) htmlUrl.openConnection();
            // Only HTTP 200 is read; any other status, or an IOException, leaves inStream null and
            // the method returns an empty array.
            if (con.getResponseCode() == 200) {
                inStream = con.getInputStream();
            }
        } catch (IOException e) {
            // 读取失败时返回空数组
        }
        if (inStream != null) {
            byte[] data = inputStreamToByte(inStream);
            try {
                // inputStreamToByte does not close the stream, so it is closed here.
                inStream.close();
            } catch (IOException ignored) {
            }
            if (data != null)
                bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
        }
        if (con != null) {
            con.disconnect();
        }
        // Callers get a zero-length array rather than null when download or decoding fails.
        byte[] result = new byte[0];
        if (bitmap != null)
            result = BitmapUtil.compressByQuality(bitmap, 2048, true);
        return result;

    }

    /**
     * 通过图片url下载图片并保存到系统相册
     */
    public static void imgUrl2Bitmap(Activity activity, String url) {
        // Despite the name, no Bitmap is built here; the Glide helper saves the file and hands
        // back its path.
        GlideUtils.loadImageForSave(activity, url, new IGlideDownLoadListener() {
            @Override
            public void glideLoadSuccess(Object resource) {
                // Only a String path is handled; any other resource type produces no toast at all.
                if (resource instanceof String) {
                    final String path = (String) resource;
                    // The success path moves to the UI thread for the toast and broadcast, because
                    // the listener may be called on another thread.
                    activity.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (!TextUtils.isEmpty(path)) {
                                Util.showToast(activity, "图片已保存至:" + path);
                                // The media scanner broadcast makes the saved file appear in
                                // gallery apps before FileUtil adds it to the system album.
                                activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE,
                                        Uri.parse("file://" + path)));
                                FileUtil.saveImgToSystemAlbum(path, activity);
                            } else {
                                Util.showToast(activity, "保存失败");
                            }
                        }
                    });
                }
            }

            @Override
            public void glideLoadFail() {
                // Unlike the success path, this toast is shown directly on whichever thread Glide
                // calls back on.
                Util.showToast(activity, "保存失败");
            }
        });
    }

    /**
     * 将输入流转换成byte数组
     */
    public static byte[] inputStreamToByte(InputStream is) {
        try {
            ByteArrayOutputStream byteStream = new ByteArrayOutputStream();
            int ch;
            // Reads one byte per call until -1 at end of stream; an unbuffered stream makes this
            // slow for large images.
            while ((ch = is.read()) != -1) {
                byteStream.write(ch);
            }
            byte[] imgdata = byteStream.toByteArray();
            byteStream.close();
            return imgdata;
        } catch (Exception ignore) {
            // Any read error returns null instead of a partial array, and the input stream is left
            // open for the caller to close.
            return null;
        }
    }

    /**
     * Scale Bitmap
     * 重新设置Bitmap大小
     */
    private static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
        int oldWidth = bitmap.getWidth();
        int oldHeight = bitmap.getHeight();
        float scaleWidth = 0;
        float scaleHeight = 0;
        // Picks the axis that limits the fit and scales both axes by the same factor: an 800 by
        // 600 image into 400 by 400 fails the height test (0.75 < 1), passes the width test (1.33
        // >= 1 and 800 >= 400), and becomes 400 by 300.
        if ((1.0f * oldHeight / oldWidth >= 1.0f * height / width) && oldHeight >= height) {
            scaleHeight = 1.0f * height / oldHeight;
            scaleWidth = scaleHeight;
        } else if ((1.0f * oldWidth / oldHeight >= 1.0f * width / height) && oldWidth >= width) {
            scaleWidth = 1.0f * width / oldWidth;
            scaleHeight = scaleWidth;
        } else {
            // An image already within the box on the limiting axis is returned as the same
            // instance, never enlarged.
            return bitmap;
        }

        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        return bitmap;
    }


    /**
     * Resize Bitmap
     * 重新设置Bitmap长宽（强制缩放）
     */
    public static Bitmap resizeBitmap(Bitmap bitmap, float newWidth, float newHeight) {
        // Null in gives null out; unlike scaleBitmap this stretches to the exact size without
        // keeping the aspect ratio.
        if (bitmap == null) {
            return null;
        }
        // 获得图片的宽，高
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        // 计算缩放比例
        float scaleWidth = (newWidth) / width;
        // Float division: 200 by 100 resized to 100 by 100 uses factors 0.5 and 1.0, squeezing the
        // width only.
        float scaleHeight = (newHeight) / height;
        // 取得想要缩放的matrix参数
        Matrix matrix = new Matrix();
        matrix.setScale(scaleWidth, scaleHeight);
        // 得到新的图片
        Bitmap newBitMap = Bitmap.createBitmap(bitmap, 0, 0, width, height, matrix, true);
        return newBitMap;
    }

    /**
     * 保存图片到相册
     */
    private static void save2Album(Activity activity, Bitmap bitmap) {
        // Writes to a fixed "quna" folder at the root of external storage; the result of mkdirs is
        // not checked, so a failed create surfaces as the IOException below.
        File dir = new File(Environment.getExternalStorageDirectory() + "/quna");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Millisecond timestamps keep file names unique unless two saves happen within the same
        // millisecond, in which case the later one overwrites the earlier file.
        String fileName = "quna_" + System.currentTimeMillis() + ".jpg";
        final File file = new File(dir, fileName);
        try {
            FileOutputStream output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();

            // Feedback is posted to the UI thread so the method can be called from a background
            // thread.
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
                    Util.showToast(activity, "保存成功");
                }
            });
        } catch (IOException e) {
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Util.showToast(activity, "保存失败");
                }
            });
        }
    }

    /**
     * 保存图片文件
     *
     * @param bitmap 保存bitmap
     * @return 保存的文件
     */
    public static File saveImage(Bitmap bitmap) {
        // Same folder and naming as save2Album, but with no toast or media scan; the caller gets
        // the File object.
        String path = Environment.getExternalStorageDirectory().toString() + "/quna";
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = "quna_" + System.currentTimeMillis() + ".jpg";
        File file = new File(dir, fileName);
        try {
            FileOutputStream output = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, output);
            output.flush();
            output.close();
        } catch (IOException ignored) {
        }
        return file;
    }

    /**
     * 等比例压缩一边固定，一边缩放裁剪的bitmap
     *
     * @param bitmap 原Bitmap
     * @param edgeLength   requireEdgeLength 保留的边长
     */
    public static Bitmap zoomBitmap(Bitmap bitmap, int edgeLength) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();

        // cropLength is the shorter side, so the crop is the largest centred square.
        int cropLength = width;
        if (height < width) {
            cropLength = height;
        }
        // For a 600 by 400 input the crop starts at (100, 0) and is 400 by 400.
        Bitmap bitmap2 = Bitmap.createBitmap(bitmap, (width - cropLength) / 2, (height - cropLength) / 2,
                cropLength, cropLength);

        Matrix matrix = new Matrix();
        // Continuing that example with edgeLength 200 gives 0.5 and a 200 by 200 result; an
        // edgeLength larger than the crop enlarges the image.
        float fixScale = 1f * edgeLength / cropLength;
        matrix.postScale(fixScale, fixScale); //长和宽放大缩小的比例
        Bitmap resizeBmp = Bitmap.createBitmap(bitmap2, 0, 0, bitmap2.getWidth(), bitmap2.getHeight(), matrix, true);

        return resizeBmp;
    }

    /**
     * 将byte数组按照宽度压缩为多少以下
     *
     * @param bmp               需要压缩的bmp byte数组
     * @param requireEdgeLength 保留的边长
     */
    public static Bitmap zoomBitmapByBytes(byte[] bmp, int requireEdgeLength) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // A bounds-only decode fills outWidth and outHeight without allocating pixels.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bmp, 0, bmp.length, options);
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;
        // Raises the sample size one step at a time until either side divided by it is no longer
        // above requireEdgeLength: 1000 by 800 with 300 tries 2 (500, 400), then 3 (333, 266), and
        // stops at 3.
        while (true) {
            if (height / inSampleSize > requireEdgeLength && width / inSampleSize > requireEdgeLength) {
                inSampleSize++;
            } else {
                break;
            }
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = inSampleSize;
        // The second decode allocates pixels at roughly width / inSampleSize by height /
        // inSampleSize.
        return BitmapFactory.decodeByteArray(bmp, 0, bmp.length, options);
    }

    /**
     * 按所需宽高计算采样率，解码压缩图片文件
     */
    public static Bitmap compressBitmap(String srcPath, float requireWidth, float requireHeight) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // With inJustDecodeBounds set this returns null and only fills the size fields; the real
        // decode happens below.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, options);
        options.inJustDecodeBounds = false;
        // Compares outWidth / outHeight with requireWidth / requireHeight by cross multiplying,
        // which avoids dividing by the source height.
        float srcRatio = options.outWidth * requireHeight;
        float requireRatio = requireWidth * options.outHeight;
        // The axis that overflows more sets the scale: a 4000 by 3000 file asked for 1000 by 1000
        // gives 4e6 against 3e6, so scale is 4000 / 1000 = 4 and the decode is about 1000 by 750.
        float scale = srcRatio > requireRatio ? options.outWidth / requireWidth
                : options.outHeight / requireHeight;
        // Files smaller than the request are decoded at full size; subsampling never enlarges.
        if (scale < 1) {
            scale = 1;
        }
        // The cast truncates, so a scale of 2.9 becomes 2 and the decoded image can be somewhat
        // larger than requested.
        options.inSampleSize = (int) scale;
        bitmap = BitmapFactory.decodeFile(srcPath, options);
        return bitmap;
    }

    /**
     * 保存截屏
     *
     * @param activity Activity
     * @param bitmap   保存bitmap
     */
    private static void saveImage(Activity activity, Bitmap bitmap) {
        String path = Environment.getExternalStorageDirectory().toString() + "/quna";
        File file = new File(path);
        if (!file.exists()) {
            file.mkdirs();
        }
        String saveImageFilePath = "quna_" + System.currentTimeMillis() + ".jpg";
        file = new File(file, saveImageFilePath);
        try {
            FileOutputStream output = new FileOutputStream(file);
            // Screenshots are saved at JPEG quality 50 to keep full-page captures small.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 50, output);
            output.flush();
            output.close();

            final File finalFile = file;
            activity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(finalFile)));
                    // The toast shows the folder path, not the file name.
                    Util.showToast(activity, "截图已保存至：" + path);
                }
            });

        } catch (IOException localIOException) {
        }
    }

    /**
     * 保存区域截图
     *
     * @param bitmap   待保存的bitmap
     * @param dir      保存的路径文件夹
     * @param fileName 保存的文件名
     */
    public static File savePicture(Bitmap bitmap, String dir, String fileName, int compressLevel) {
        // Returns null for a null bitmap or on a write failure, otherwise the written file.
        if (bitmap == null) {
            return null;
        }
        File file = null;
        try {
            File f = new File(dir);
            if (!f.exists()) {
                f.mkdirs();
            }

            file = new File(dir, fileName);
            FileOutputStream output = new FileOutputStream(file);
            // compressLevel is passed as JPEG quality and should be in 0 to 100.
            bitmap.compress(Bitmap.CompressFormat.JPEG, compressLevel, output);
            output.flush();
            output.close();
        } catch (IOException e) {
            return null;
        } finally {
            // The bitmap is recycled on every path, success or failure, so the caller must not use
            // it after this call.
            bitmap.recycle();
        }
        return file;
    }

    /**
     * 微信小程序图像居中剪裁
     *
     * @param bitmap 原始图片 bitmap
     * @return 返回符合微信小程序规格的 bitmap
     */
    public static Bitmap getWechatMiniProgramShareImageByCutMode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap result;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 原始图片的宽高比
        float w2h = w * 1.0f / h;
        if (w > WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE || h > WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE) {
            bitmap = BitmapUtil.scaleBitmap(bitmap, WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE, WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE);
            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }

        // 宽高比 == 微信小程序规格 返回原bitmap
        if (Math.abs(w2h - WECHAT_MINI_PROGRAM_IMAGE_W2H) < WECHAT_MINI_PROGRAM_IMAGE_W2H_DVALUE) {
            return bitmap;
        }

        int dstWidth;
        int dstHeight;
        int dx;
        int dy;
        // Narrower than 1.25 trims top and bottom: a 400 by 400 image becomes 400 by 320 cut from
        // y = 40.
        if (w2h < WECHAT_MINI_PROGRAM_IMAGE_W2H) {
            dstWidth = w;
            dstHeight = (int) (w / WECHAT_MINI_PROGRAM_IMAGE_W2H);

            dx = 0;
            dy = (h - dstHeight) / 2;
        } else {
            // Wider than 1.25 trims left and right: a 400 by 160 image becomes 200 by 160 cut from
            // x = 100.
            dstWidth = (int) (h * WECHAT_MINI_PROGRAM_IMAGE_W2H);
            dstHeight = h;

            dx = (w - dstWidth) / 2;
            dy = 0;
        }
        result = Bitmap.createBitmap(bitmap, dx, dy, dstWidth, dstHeight);

        return result;
    }

    /**
     * 微信小程序图像填充剪裁
     * 填充内容为白色
     *
     * @param bitmap 原始图片 bitmap
     * @return 符合微信小程序规格的 bitmap
     */
    public static Bitmap getWechatMiniProgramShareImageByFullMode(Bitmap bitmap) {
        if (bitmap == null) {
            return null;
        }

        Bitmap result;
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        // 原始图片的宽高比
        float w2h = w * 1.0f / h;
        if (w > WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE || h > WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE) {
            bitmap = BitmapUtil.scaleBitmap(bitmap, WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE, WECHAT_MINI_PROGRAM_IMAGE_MAX_SIZE);

            w = bitmap.getWidth();
            h = bitmap.getHeight();
        }

        // 宽高比 == 微信小程序规格 返回原bitmap
        if (Math.abs(w2h - WECHAT_MINI_PROGRAM_IMAGE_W2H) < WECHAT_MINI_PROGRAM_IMAGE_W2H_DVALUE) {
            return bitmap;
        }

        int dstWidth;
        int dstHeight;
        // Instead of cropping, this method pads: a narrow 400 by 400 image gets a 500 by 400
        // canvas.
        if (w2h < WECHAT_MINI_PROGRAM_IMAGE_W2H) {
            dstWidth = (int) (h * WECHAT_MINI_PROGRAM_IMAGE_W2H);
            dstHeight = h;
        } else {
            dstWidth = w;
            // A wide 400 by 160 image gets a 400 by 320 canvas.
            dstHeight = (int) (w / WECHAT_MINI_PROGRAM_IMAGE_W2H);
        }

        // 白色背景
        result = Bitmap.createBitmap(dstWidth, dstHeight, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(result);
        canvas.drawARGB(0xff, 0xff, 0xff, 0xff);
        // Integer division centres the image: in the 500 by 400 example it is drawn at (50, 0),
        // and the bands around it stay white.
        canvas.drawBitmap(bitmap, (dstWidth - bitmap.getWidth()) / 2, (dstHeight - bitmap.getHeight()) / 2, new Paint());

        return result;
    }
}
