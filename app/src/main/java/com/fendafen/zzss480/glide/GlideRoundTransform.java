/*
 * A Glide bitmap transformation that redraws the source with rounded corners. The radius is given
 * in dp and converted to pixels once, using the system display density. Equality, the hash and the
 * disk cache key all derive from the dp value, so Glide treats two instances with the same radius
 * as the same transformation.
 */
package com.fendafen.zzss480.glide;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * 圆角：半径以 dp 给出
 */
public class GlideRoundTransform extends BitmapTransformation {

    private static final String ID = "com.fendafen.zzss480.glide.GlideRoundTransform";

    private final int roundDp;
    private final float radius;

    public GlideRoundTransform(int roundDp) {
        this.roundDp = roundDp;
        // For example, 8 dp on a screen of density 3 gives a radius of 24 px.
        this.radius = Resources.getSystem().getDisplayMetrics().density * roundDp;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        // The output keeps the source's size, and outWidth and outHeight are ignored.
        Bitmap result = pool.get(toTransform.getWidth(), toTransform.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        // The shader paints the source pixels inside the rounded rect, and the corners outside it
        // are not drawn.
        paint.setShader(new BitmapShader(toTransform, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP));
        paint.setAntiAlias(true);
        RectF rectF = new RectF(0f, 0f, toTransform.getWidth(), toTransform.getHeight());
        canvas.drawRoundRect(rectF, radius, radius, paint);
        return result;
    }

    @Override
    public boolean equals(Object o) {
        // Only roundDp is compared, so this stays consistent with hashCode and updateDiskCacheKey.
        return o instanceof GlideRoundTransform && ((GlideRoundTransform) o).roundDp == roundDp;
    }

    @Override
    public int hashCode() {
        return ID.hashCode() * 31 + roundDp;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        // The disk key is the class ID followed by the dp value, for example the ID string with 8
        // appended.
        messageDigest.update((ID + roundDp).getBytes(Charset.forName("UTF-8")));
    }
}
