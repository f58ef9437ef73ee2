package com.fendafen.zzss480.utils.pic_util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

/**
 * Downloads, blurs and builds bitmaps. Results reach the UI as a Message with arg1 = SIGN and the
 * Bitmap in obj.
 */
public class FastBlur {

	public static final int SIGN = 1;
	static Bitmap bitmap;
	private static final int SCALED_WIDTH = 100;
	private static final int SCALED_HEIGHT = 100;

	private static final float BITMAP_SCALE = 0.4f;
	private static final float BLUR_RADIUS = 16f;
	private static Bitmap bitmaps;

	/**
	 * 用来处理耗时操作，包含：取图片，图片模糊处理
	 *
	 * @param url
	 * @param context
	 * @param handler
	 */
	public static void ImageHandle(final String url, final Context context, final Handler handler) {
		Log.e("处理图片地址", "" + url);
		// A null or empty url skips the download. The default image is decoded and sent at once,
		// on the calling thread.
		if (null == url || url.equals("")) {
			final Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_default_bg_mine);
			/**
			 * 将默认图片发送到UI进行更新
			 */
			Message msg = new Message();
			msg.arg1 = SIGN;
			msg.obj = bitmap;
			handler.sendMessage(msg);
			Log.e("处理图片完成", "");
		} else {
			/**
			 * 在子线程里进行耗时操作
			 */
			Runnable run = new Runnable() {
				@Override
				public void run() {
					/**
					 * 将模糊后的图片，发送到UI进行更新
					 */
					Bitmap bitmap = TurnBitmap(url);
					// A failed download (null) falls back to the same default image, so the
					// handler always receives a bitmap.
					if (bitmap != null) {
						bitmap = FastBlur.blurBitmap(bitmap, context, true);
					} else {
						bitmap = BitmapFactory.decodeResource(context.getResources(), R.mipmap.icon_default_bg_mine);
					}
					Message msg = new Message();
					msg.arg1 = SIGN;
					msg.obj = bitmap;
					handler.sendMessage(msg);
					Log.e("处理图片完成", "");
				}
			};
			new Thread(run).start();
		}
	}

	/**
	 * 将图片的url转换为bitmap
	 *
	 * @param url
	 * @return
	 */
	public static Bitmap TurnBitmap(String url) {
		Bitmap bitmap = null;
		URL picurl = null;
		try {
			picurl = new URL(url);//获得网络图片的url
			URLConnection conn = picurl.openConnection();
			conn.setReadTimeout(10000);
			conn.connect();
			//获得图片的输入流
			InputStream input = conn.getInputStream();
			try {
				bitmap = BitmapFactory.decodeStream(input);
			} finally {
				input.close();
			}
		} catch (Exception e) {
		}
		return bitmap;
	}

	/**
	 * 先缩小图片，再用RenderScript进行高斯模糊
	 */
	public static Bitmap blur(Context context, Bitmap sentBitmap) {
		// Scales both sides by 0.4 before blurring, so 1000x600 becomes 400x240. The radius-16
		// blur then covers more of the picture and costs less.
		Bitmap bitmap = Bitmap.createScaledBitmap(sentBitmap, Math.round(sentBitmap.getWidth() * BITMAP_SCALE), Math.round(sentBitmap.getHeight() * BITMAP_SCALE), false);
		Bitmap outBitmap = Bitmap.createBitmap(bitmap);
		final RenderScript rs = RenderScript.create(context);
		final ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		final Allocation input = Allocation.createFromBitmap(rs, bitmap);
		final Allocation output = Allocation.createFromBitmap(rs, outBitmap);
		blurScript.setRadius(BLUR_RADIUS);
		blurScript.setInput(input);
		blurScript.forEach(output);
		output.copyTo(outBitmap);
		rs.destroy();
		return outBitmap;
	}

	/**
	 * Blurs at full size with radius 25, the largest ScriptIntrinsicBlur accepts. With enlarge
	 * true the input is recycled, so callers must not draw it afterwards.
	 */
	public static Bitmap blurBitmap(Bitmap bitmap, Context context, boolean enlarge) {
		// 模糊处理
		long startMs = System.currentTimeMillis();
		Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		RenderScript rs = RenderScript.create(context);
		ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		Allocation allIn = Allocation.createFromBitmap(rs, bitmap);
		Allocation allOut = Allocation.createFromBitmap(rs, outBitmap);
		blurScript.setRadius(25.0f);
		blurScript.setInput(allIn);
		blurScript.forEach(allOut);
		allOut.copyTo(outBitmap);
		if (enlarge) {
			bitmap.recycle();
		}
		rs.destroy();
		ZZSSLog.e("imageBlur", "模糊耗时: " + (System.currentTimeMillis() - startMs) + "ms " + bitmap.getWidth() + "/" + bitmap.getHeight());
		return outBitmap;
	}

	public static Bitmap getBitmapFromView(View view) {
		// UNSPECIFIED lets the view take its own wanted size. A view that measures 0 in either
		// direction makes createBitmap throw.
		view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
		Bitmap b = Bitmap.createBitmap(view.getMeasuredWidth(), view.getMeasuredHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		// Layout must come after measure and before draw, or the view draws with stale bounds.
		view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
		view.draw(c);
		return b;
	}

}
