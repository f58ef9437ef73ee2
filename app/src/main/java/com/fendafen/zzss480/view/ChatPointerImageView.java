/*
 * Shows a bitmap cut to the shape of a chat bubble, with rounded corners and a triangular pointer
 * on the left or right edge. setUrl loads a bitmap through GlideUtils and passes it to setBitmap.
 * setBitmap stores the bitmap, resizes the view to the bitmap's aspect ratio and requests a
 * redraw. Each draw then scales the bitmap to the view size and masks it with the bubble path from
 * getPath.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utility.Util;

public class ChatPointerImageView extends View {
    public static final int SIDE_TYPE_LEFT = 1;
    public static final int SIDE_TYPE_RIGHT = 2;
    /**
     * Lets setUrl callers receive the loaded bitmap once it has been applied to the view.
     */
    public interface GetImageCallback{
        void callback(Bitmap bitmap);
    }
    /**
     * getPath reads this as bit flags and tests the left bit first. A value with both bits
     * therefore gets a left pointer. A value with neither bit gets an empty path, which masks the
     * whole image away.
     */
    int pointerSideType = SIDE_TYPE_LEFT;//气泡尖角的方向，左右
    int pointerSideLength;//尖角的侧边长度，斜边两侧边的长度
    int pointerHeight;//尖角的高度，斜边垂直的线的长度
    int pointerMarginTop;//尖角到上侧的距离

    int borderWidth;//边框宽度
    int borderColor = 0xFFC2C2C2;
    int bodyColor = 0xFFFFFFFF;
    /**
     * Target length for the bitmap's longer side when resetViewSize sizes the view.
     */
    int bitmapFixSize;

    int bitmapMinHeight;

    Bitmap bitmap;

    int cornerRadius;//圆角半径

    Context context;

    public ChatPointerImageView(Context context) {
        super(context);
        this.context = context;
        initSetting();
    }

    public ChatPointerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initSetting();
        // initSetting runs first, so its sizes act as defaults for any attribute left unset.
        // bitmapMinHeight keeps the value computed from those defaults, because it is not
        // recomputed after the attributes are read.
        TypedArray typedArray = context.obtainStyledAttributes(attrs,
                R.styleable.ChatPointerImageView);

        pointerSideType = typedArray.getInt(6, pointerSideType);
        pointerSideLength = (int) typedArray.getDimension(5, pointerSideLength);
        pointerHeight = (int) typedArray.getDimension(3, pointerHeight);
        pointerMarginTop = (int) typedArray.getDimension(4, pointerMarginTop);
        borderWidth = (int) typedArray.getDimension(2, borderWidth);
        borderColor = typedArray.getColor(1, borderColor);
        bodyColor = typedArray.getColor(0, bodyColor);
        cornerRadius = (int) typedArray.getDimension(7, cornerRadius);
        typedArray.recycle();

    }

    private void initSetting() {
        pointerSideLength = Util.Dp2Px(context, 10);
        pointerHeight = Util.Dp2Px(context, 5);
        pointerMarginTop = Util.Dp2Px(context, 4);
        borderWidth = Util.Dp2Px(context, 1);
        cornerRadius = Util.Dp2Px(context, 8);
        bitmapFixSize = Util.Dp2Px(context, 100);

        // The smallest height that fits both rounded corners, the pointer with its top margin
        // repeated below it, and both borders. With corner 8, margin 4, pointer side 10 and border
        // 1, it is 16 + 8 + 10 + 2 = 36.
        bitmapMinHeight = cornerRadius * 2 + pointerMarginTop * 2 + pointerSideLength + borderWidth * 2;
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        int w = getWidth();
        int h = getHeight();

        // 图片未加载时不绘制
        if (w > 0 && h > 0 && bitmap != null) {

            // A new masked bitmap is built on every draw, so a new bitmap or size shows up on the
            // next invalidate.
            Bitmap fixBitmap = drawBitmapByPath(bitmap, w, h);

            canvas.drawBitmap(fixBitmap, 0, 0, null);
        }
    }

    private Path getPath(int w, int h) {
        Path path = new Path();

        // For a left pointer, the body starts pointerHeight in from the left edge. The arcs run
        // clockwise from the top-left corner. After the bottom-left arc, the path climbs the left
        // side to the pointer's lower base, goes out to the tip at x = borderWidth and returns to
        // the upper base. close then joins back to the top-left arc. With corner 8, border 1,
        // margin 4 and side 10, the base spans y 13 to 23 and the tip sits at y 18.
        if ((pointerSideType & SIDE_TYPE_LEFT) == SIDE_TYPE_LEFT) {//左侧有尖角

            //绘制左上角圆角
            path.arcTo(new RectF(borderWidth + pointerHeight, borderWidth, cornerRadius * 2 + borderWidth + pointerHeight, cornerRadius * 2 + borderWidth), 180, 90);
            //绘制右上角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth, borderWidth, w - borderWidth, cornerRadius * 2 + borderWidth), -90, 90);
            //绘制右下角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth, h - cornerRadius * 2 - borderWidth, w - borderWidth, h - borderWidth), 0, 90);
            //绘制左下角圆角
            path.arcTo(new RectF(borderWidth + pointerHeight, h - cornerRadius * 2 - borderWidth, cornerRadius * 2 + borderWidth + pointerHeight, h - borderWidth), 90, 90);

            //绘制左侧尖角
            path.lineTo(borderWidth + pointerHeight, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength);//尖角斜边1（下方）
            path.lineTo(borderWidth, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength / 2);//尖角端点
            path.lineTo(borderWidth + pointerHeight, cornerRadius + borderWidth + pointerMarginTop);//尖角斜边2（上方）

            path.close();
        } else if ((pointerSideType & SIDE_TYPE_RIGHT) == SIDE_TYPE_RIGHT) {//右侧有尖角

            //绘制左上角圆角
            path.arcTo(new RectF(borderWidth, borderWidth, cornerRadius * 2 + borderWidth, cornerRadius * 2 + borderWidth), 180, 90);
            //绘制右上角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth - pointerHeight, borderWidth, w - borderWidth - pointerHeight, cornerRadius * 2 + borderWidth), -90, 90);
            //绘制右侧尖角
            path.lineTo(w - borderWidth - pointerHeight, cornerRadius + borderWidth + pointerMarginTop);//尖角斜边1（上方）
            path.lineTo(w - borderWidth, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength / 2);//尖角端点
            path.lineTo(w - borderWidth - pointerHeight, cornerRadius + borderWidth + pointerMarginTop + pointerSideLength);//尖角斜边2（下方）
            //绘制右下角圆角
            path.arcTo(new RectF(w - cornerRadius * 2 - borderWidth - pointerHeight, h - cornerRadius * 2 - borderWidth, w - borderWidth - pointerHeight, h - borderWidth), 0, 90);
            //绘制左下角圆角
            path.arcTo(new RectF(borderWidth, h - cornerRadius * 2 - borderWidth, cornerRadius * 2 + borderWidth, h - borderWidth), 90, 90);
            path.close();
        }

        return path;
    }

    private Bitmap drawBitmapByPath(Bitmap bitmap, int width, int height) {

        Paint maskPaint = new Paint();
        maskPaint.setAntiAlias(true);

        // ARGB_4444 keeps an alpha channel, so the area outside the bubble stays transparent.
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_4444);
        Canvas canvas = new Canvas(result);

        // The bitmap is stretched to the exact view size without regard to aspect ratio.
        // resetViewSize sizes the view to the bitmap's ratio to limit the distortion.
        Bitmap fixBitMap = Bitmap.createScaledBitmap(bitmap, width, height, false);

        // The path is filled with the paint's default opaque color and serves as the mask.
        canvas.drawPath(getPath(width, height), maskPaint);

        // SRC_IN keeps bitmap pixels only where the mask was drawn, which cuts the image to the
        // bubble shape.
        maskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));

        canvas.drawBitmap(fixBitMap, 0, 0, maskPaint);

        // createScaledBitmap can return the source itself when no scaling is needed. Only a new
        // copy is recycled, so the stored bitmap stays usable for later draws.
        if (fixBitMap != bitmap) {
            fixBitMap.recycle();
        }

        return (result);
    }


    public void setUrl(String url) {
        setUrl(url, null);
    }

    public void setUrl(String url, final GetImageCallback callback){
        // A null or empty url does nothing, and any current bitmap stays in place.
        if (!TextUtils.isEmpty(url)) {
            GlideUtils.showImageWithTarget(context, url, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, Transition<? super Bitmap> glideAnimation) {
                    // The bitmap is applied before the callback runs, so the callback sees the
                    // view already resized.
                    ChatPointerImageView.this.setBitmap(resource);
                    if(callback!=null){
                        callback.callback(resource);
                    }
                }
            }, null, 0);
        }
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Layout params are resized before invalidate, so the next layout and draw both use the
        // new size.
        resetViewSize();

        invalidate();
    }

    /**
     * Writes into getLayoutParams directly, so layout params must already exist. The longer side
     * is set to bitmapFixSize and the other side kept in proportion. If the height comes out below
     * bitmapMinHeight, it is raised to that minimum and the width is recomputed from it. With 100
     * and 36, a 400x200 bitmap gives 100x50. A 1000x200 bitmap first gives 100x20, then 180x36.
     */
    private void resetViewSize() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int fw;
        int fh;

        if (w > h) {
            fw = bitmapFixSize;
            fh = (int) (1.0f * fw * h / w);
        } else {
            fh = bitmapFixSize;
            fw = (int) (1.0f * fh * w / h);
        }

        if(fh < bitmapMinHeight){
            fh = bitmapMinHeight;
            fw = (int) (1.0f * fh * w / h);
        }

        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        layoutParams.width = fw;
        layoutParams.height = fh;
        setLayoutParams(layoutParams);
    }


}
