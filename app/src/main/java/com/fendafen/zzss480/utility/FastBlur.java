/*
 * ImageHandle downloads an image on a new thread with TurnBitmap, blurs it with blurBitmap and
 * sends the result to the given Handler as a Message with arg1 set to SIGN and the bitmap in obj.
 * A null or empty url, or a failed download, sends the not_login_bg resource instead. For an empty
 * url this runs on the calling thread. blurBitmap uses a RenderScript blur intrinsic.
 */
package com.fendafen.zzss480.utility;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.util.Log;

import com.fendafen.zzss480.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

public class FastBlur {

    /**
     * The arg1 value the receiving Handler can match to recognise the image message.
     */
    public static final int SIGN = 1;

    private static final int SCALED_WIDTH = 100;
    private static final int SCALED_HEIGHT = 100;

    static Bitmap bitmap = null;
    private static Bitmap bitmaps = null;
    public static void ImageHandle(final String url, final Context context, final Handler handler){
        Log.e("处理图片地址", "" + url);
        if (url != null && !url.equals("")) {
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    //下载后模糊处理，原图会被回收
                    Bitmap source = TurnBitmap(url);
                    // A null source means the download or decode failed. blurBitmap recycles the
                    // source, since only the blurred copy is sent.
                    Bitmap bitmap = source != null ? blurBitmap(source,context,true)
                            : BitmapFactory.decodeResource( context.getResources(), R.mipmap.not_login_bg );

                    Message message = new Message();
                    message.arg1 = SIGN;
                    message.obj = bitmap;

                    // The Handler delivers the message on its own looper's thread, so the bitmap
                    // is consumed there rather than on this worker.
                    handler.sendMessage( message );
                    Log.e( "处理图片完成", "" );
                }
            };
            new Thread( runnable ).start();

        } else {
            Bitmap diyibitmap = BitmapFactory.decodeResource( context.getResources(), R.mipmap.not_login_bg );
            Message message = new Message();
            message.arg1 = SIGN;
            message.obj = diyibitmap;

            handler.sendMessage( message );
            Log.e( "处理图片完成", "" );
        }

    }

    public static Bitmap TurnBitmap ( String url){
        Bitmap bitmap = null;
        try
        {
            URL myFileUrl = new URL(url);
            URLConnection conn = myFileUrl.openConnection();
            // Only a 10 s read timeout is set; any exception, or a stream BitmapFactory cannot
            // decode, yields null.
            conn.setReadTimeout(10000);
            conn.connect();
            InputStream is = conn.getInputStream();
            try {
                bitmap = BitmapFactory.decodeStream(is);
            } finally {
                // Closing in finally releases the stream even when decoding throws.
                is.close();
            }
        }
        catch ( Exception e){
            e.printStackTrace();
        }
        return bitmap;
    }

    /**
     * 高斯变模糊
     * @param bmp 原图
     * @param context 上下文
     */
    public static Bitmap blurBitmap(Bitmap bmp, Context context, boolean isRecycle) {

        long startMs = System.currentTimeMillis();
        //Let's create an empty bitmap with the same size of the bitmap we want to blur
        Bitmap outBitmap = Bitmap.createBitmap(bmp.getWidth(), bmp.getHeight(), Bitmap.Config.ARGB_8888);
        RenderScript rs = RenderScript.create( context );
        //Intrinsic Gausian blur filter
        ScriptIntrinsicBlur theIntrinsic = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
        Allocation tmpIn = Allocation.createFromBitmap(rs, bmp);
        Allocation tmpOut = Allocation.createFromBitmap(rs, outBitmap);

        // 25 is the largest radius the blur intrinsic accepts.
        float mRadius = 25f;
        theIntrinsic.setRadius( mRadius );
        //Set the radius of the blur:  0 < radius <= 25
        theIntrinsic.setInput(tmpIn);
        //Start the ScriptIntrinisicBlur
        theIntrinsic.forEach(tmpOut);

        //Copy the final bitmap created by the out Allocation to the outBitmap
        tmpOut.copyTo(outBitmap);

        // With isRecycle set, the source bitmap is freed, so callers must not use it afterwards.
        if (isRecycle) {
            bmp.recycle();
        }

        //释放资源
        rs.destroy(); // 当处理foreach完毕之后，最后才被销毁。
        long endMs = System.currentTimeMillis();
        Log.e( "imageBlur", "模糊耗时: " + ( endMs-startMs ) + "ms " + bmp.getWidth() + "/" + bmp.getHeight() );
        return outBitmap;
    }
}
