/*
 * Builds Glide image loads for image views, plain bitmap callbacks and background downloads. Most
 * methods first return early for a null context or when Util.isActivityFinished reports the
 * context finished. They then fill a RequestOptions with placeholder, error drawable, size
 * override and on-disk caching of the decoded resource before calling into() or submit(). The
 * five-argument showImage sorts a string into network, file path or content/file URI form and
 * hands it to loadGifImage or loadRectImage, falling back to showResImage. Two nested
 * transformations blur or circle-crop bitmaps and fold their settings into the disk cache key.
 */
package com.fendafen.zzss480.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.gifdecoder.GifDecoder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.Request;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.SizeReadyCallback;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.internal.ImageSize;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.thread.ThreadFactory;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.pic_util.FastBlur;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.MessageDigest;

/**
 * Every member is static, and the Context passed in picks the Glide RequestManager, so each load
 * is bound to that context's lifecycle.
 */
public class GlideUtils implements C{

    /**
     * @param isResume  true：继续执行当前glide请求 false：暂停当前glide请求
     */
    public static void doGlideRequest(Context context,boolean isResume) {
        // A null context returns with no effect, and so does a finished activity, because
        // Glide.with rejects a destroyed activity.
        if(context == null){
            return ;
        }
        if(Util.isActivityFinished(context)){
            return;
        }
        // Pausing or resuming applies to every request of this context's RequestManager, not only
        // to one view.
        if (isResume) {
            Glide.with(context).resumeRequests();
        } else {
            Glide.with(context).pauseRequests();
        }
    }

    /**
     * The default empty image serves as both error and placeholder. No ImageSize is given, so the
     * picture keeps its original size.
     */
    public static void showImage(Context context, String url, ImageView imageView) {
        showImage(context, url, imageView, R.mipmap.img_empt_default, R.mipmap.img_empt_default);
    }

    /**
     * Decodes at the image's own pixel size, because Target.SIZE_ORIGINAL stops downscaling to the
     * view. A placeHolder of 0 falls back to the default empty image, while resId goes to the
     * error drawable unchanged.
     */
    public static void showImageBig(Context context, String url, ImageView imageView, int resId, int placeHolder) {
        RequestOptions options = new RequestOptions()
                .placeholder(placeHolder == 0 ? R.mipmap.img_empt_default : placeHolder)
                .error(resId)
                .fitCenter()
                .override(Target.SIZE_ORIGINAL)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(url)
                .apply(options)
                .into(imageView);
    }

    /**
     * Loads bitmaps with no target view and passes them to callback. In main-picture mode with
     * both url and pic set, url loads first and only its success starts the pic load, so onSuccess
     * can fire twice: once for url's bitmap, then once for pic's. In the other mode url is
     * ignored.
     */
    public static void showImageByGlideBitmap(Context context, String url, String pic, boolean isMainPic, MyGlideRequestListener.GetBitmapCallback callback) {
        if (context == null) {
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        // The same options serve every request below. RESOURCE caching writes the decoded result
        // to disk rather than the source data.
        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .dontAnimate()
                .dontTransform()
                .fitCenter();

        if (isMainPic) {
            if (!TextUtils.isEmpty(url) && !TextUtils.isEmpty(pic)) {
                // submit() loads without a view, and the FutureTarget it returns is not kept, so
                // the bitmap reaches callback only through the listener. thumbnail(0.1f) adds a
                // parallel request at a tenth of full size.
                Glide.with(context).asBitmap().load(url)
                        .thumbnail(0.1f)
                        .apply(options)
                        .listener(new MyGlideRequestListener(new MyGlideRequestListener.GetBitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                // Order matters here: url's bitmap is delivered before the pic
                                // request is built. If url fails, pic is never requested and
                                // onFailed fires once.
                                callback.onSuccess(bitmap);
                                Glide.with(context).asBitmap()
                                        .thumbnail(0.1f)
                                        .load(pic).apply(options)
                                        .listener(new MyGlideRequestListener(new MyGlideRequestListener.GetBitmapCallback() {
                                            @Override
                                            public void onSuccess(Bitmap bitmap) {
                                                callback.onSuccess(bitmap);
                                            }

                                            @Override
                                            public void onFailed() {
                                                callback.onFailed();
                                            }
                                        }))
                                        .submit();
                            }

                            @Override
                            public void onFailed() {
                                callback.onFailed();
                            }
                        }))
                        .submit();
            } else {
                // This is the fallback when url or pic is empty: only the default image is
                // delivered. Its onFailed is empty, so a failure here produces no callback at all.
                Glide.with(context).asBitmap().load(R.mipmap.img_empt_default).apply(options)
                        .listener(new MyGlideRequestListener(new MyGlideRequestListener.GetBitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                callback.onSuccess(bitmap);
                            }

                            @Override
                            public void onFailed() {

                            }
                        }))
                        .submit();
            }
        } else {
            // Outside main-picture mode only pic decides the load; an empty pic gives the default
            // image.
            if (!TextUtils.isEmpty(pic)) {

                Glide.with(context).asBitmap()
                        .load(pic).apply(options)
                        .listener(new MyGlideRequestListener(new MyGlideRequestListener.GetBitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                callback.onSuccess(bitmap);
                            }

                            @Override
                            public void onFailed() {
                                callback.onFailed();
                            }
                        }))
                        .submit();
            } else {
                // Like the main-picture fallback, a failure to load the default image is not
                // reported to callback.
                Glide.with(context).asBitmap()
                        .load(R.mipmap.img_empt_default).apply(options)
                        .listener(new MyGlideRequestListener(new MyGlideRequestListener.GetBitmapCallback() {
                            @Override
                            public void onSuccess(Bitmap bitmap) {
                                callback.onSuccess(bitmap);
                            }

                            @Override
                            public void onFailed() {

                            }
                        }))
                        .submit();
            }
        }
    }

    public static void showImageWithoutDef(Context context, String url, ImageView imageView) {
        showImage(context, url, imageView, 0, 0);
    }

    /**
     * The suffix test is case-sensitive: "a.heic" matches but "a.HEIC" does not. A null path
     * throws a NullPointerException.
     */
    public static boolean isHeif(String path){
        return path.endsWith(".heif") || path.endsWith(".heic");
    }

    /**
     * Disk caching is off, so each call decodes the file from storage again instead of reading
     * Glide's disk cache.
     */
    public static void showImageFile(Context context, File file, ImageView iv){
        if (context == null) return;
        Glide.with(context)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(iv);
    }

    /**
     * type selects the load. 0 gives a size-by-size center-cropped bitmap with randomDrawable as
     * placeholder. 1 gives a fitCenter drawable at targetWidth by targetHeight with high priority.
     * Any other value loads an animated GIF at that target size.
     */
    public static void showImageByUri(Context context, int type, Uri uri, Drawable randomDrawable, int size,
                                      int targetWidth, int targetHeight, ImageView targetImageView) {
        switch (type) {
            case 0:
                Glide.with(context).asBitmap().load(uri)
                        .placeholder(randomDrawable)
                        .override(size, size)
                        .centerCrop()
                        .into(targetImageView);
                break;
            case 1:
                Glide.with(context).load(uri)
                        .override(targetWidth, targetHeight)
                        .priority(Priority.HIGH)
                        .fitCenter()
                        .into(targetImageView);
                break;
            default:
                Glide.with(context).asGif().load(uri)
                        .override(targetWidth, targetHeight)
                        .priority(Priority.HIGH)
                        .into(targetImageView);
                break;
        }
    }

    /**
     * Shows resId through Glide with a cross-fade instead of setImageResource, so any load still
     * pending on the view is replaced by this request.
     */
    private static void showResImage(Context context, ImageView imageView, int resId) {
        if (context == null) {
            return;
        }

        Glide.with(context).load(resId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Passes a null ImageSize on, which the loaders turn into Integer.MIN_VALUE (Glide's
     * Target.SIZE_ORIGINAL), so the image decodes at full size.
     */
    public static void showImage(Context context, String url, ImageView imageView, int resId, int placeHolder) {
        showImage(context, url, imageView, null, resId, placeHolder);
    }

    public static void showImage(Context context, String url, ImageView imageView, ImageSize imageSize,
                                 int resId, int placeHolder) {
        if (context == null) {
            return;
        }
        if(!TextUtils.isEmpty(url)){
            if(!url.contains("http://") && !url.contains("https://")){
                // File branch, e.g. "/sdcard/a.jpg": it loads only if the file exists, and a
                // missing file shows resId without any load.
                if(url.contains(File.separator) && !url.contains("?") && !url.contains("content://") && !url.contains("file:///")){//文件路径
                    File file = new File(url);
                    if(file.exists()){
                        Uri uri = Uri.fromFile(file);//定义图片资源的Uri
                        // In every loading branch, ".gif" anywhere in the string picks the GIF
                        // loader, so "x.gif?y=1" and "a.gif.png" both go that way.
                        if(url.contains(".gif")){
                            loadGifImage(context, uri, imageView, imageSize, resId, placeHolder);
                        }else{
                            loadRectImage(context, uri, imageView, resId, placeHolder, imageSize);
                        }
                    }else{
                        showResImage(context, imageView, resId);
                    }
                }else if(url.contains("content://") || url.contains("file:///")){//Uri
                    if(url.contains(".gif")){
                        loadGifImage(context, url, imageView, imageSize, resId, placeHolder);
                    }else{
                        loadRectImage(context, url, imageView, resId, placeHolder, imageSize);
                    }
                }else{
                    showResImage(context, imageView, resId);
                }
            }else{//网络图片路径
                if(url.contains(".gif")){
                    loadGifImage(context, url, imageView, imageSize, resId, placeHolder);
                }else{
                    loadRectImage(context, url, imageView, resId, placeHolder, imageSize);
                }
            }
        }else{
            showResImage(context, imageView, resId);
        }
    }

    /**
     * 加载gif图
     */
    public static void loadGifImage(Context context, Object resource, ImageView imageView, ImageSize imageSize,
                                     int resId, int placeHolder) {
        if (context == null) {
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        // A null resource loads resId itself as a GIF with a cross-fade. asGif can only decode GIF
        // data, so resId must point at one.
        if (resource == null) {
            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

            Glide.with(context)
                    .asGif()
                    .load(resId)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .apply(options)
                    .into(imageView);
        }else{
            // A String ending in the suffix tested here is not loaded at all; resId is set on the
            // view directly instead.
            if(resource instanceof String && ((String)resource).endsWith(".zzss.com/")){
                imageView.setImageResource(resId);
                return;
            }

            // Integer.MIN_VALUE equals Target.SIZE_ORIGINAL, so without an ImageSize the GIF keeps
            // its own pixel size rather than the view's.
            int finalWidth = Integer.MIN_VALUE, finalHeight = Integer.MIN_VALUE;
            if(imageSize != null){
                finalWidth = imageSize.getWidth();
                finalHeight = imageSize.getHeight();
            }

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .placeholder(placeHolder)
                    .error(resId)
                    .override(finalWidth, finalHeight);

            Glide.with(context)
                    .asGif()
                    .load(resource)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * Re-encodes the bitmap as PNG bytes and lets Glide decode them, so the view gets fitCenter
     * and a cross-fade at the cost of one encode and one decode. PNG is lossless, so the quality
     * 100 is ignored. A null bitmap throws before any load starts.
     */
    public static void loadBitmap(Context context, Bitmap bitmap, ImageView imageView){
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        byte[] byteArray = baos.toByteArray();
        RequestOptions options = new RequestOptions().fitCenter().diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        Glide.with(context)
                .load(byteArray)
                .apply(options)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView);
    }

    /**
     * Shows a GIF that plays once and calls gifListener after the total of its frame delays. The
     * listener only schedules that call, and the GIF itself is still set by into(imageView).
     */
    public static void loadOneTimeGif(Context context, Object resource, final ImageView imageView, final GifListener gifListener){
        Glide.with(context).asGif().load(resource)
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target, boolean isFirstResource) {
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target, DataSource dataSource, boolean isFirstResource) {
                        try {
                            // Reaches the frame decoder by reflection through private Glide
                            // fields: GifDrawable.state, then GifState.frameLoader, then
                            // GifFrameLoader.gifDecoder. If any field, class or method is absent,
                            // the matching exception below is caught silently and gifListener is
                            // never called, though the GIF still shows.
                            Field stateField = GifDrawable.class.getDeclaredField("state");
                            stateField.setAccessible(true);
                            Field frameLoaderField = Class.forName("com.bumptech.glide.load.resource.gif.GifDrawable$GifState").getDeclaredField("frameLoader");
                            frameLoaderField.setAccessible(true);
                            Field gifDecoderField = Class.forName("com.bumptech.glide.load.resource.gif.GifFrameLoader").getDeclaredField("gifDecoder");
                            gifDecoderField.setAccessible(true);
                            Object gifDecoder = gifDecoderField.get(frameLoaderField.get(stateField.get(resource)));
                            Method getDelayMethod = GifDecoder.class.getDeclaredMethod("getDelay", int.class);
                            getDelayMethod.setAccessible(true);
                            //设置只播放一次
                            resource.setLoopCount(1);
                            //获得总帧数
                            int count = resource.getFrameCount();
                            // delay sums each frame's display time in milliseconds from getDelay.
                            // For example, 12 frames of 80 ms give 960, so the callback is posted
                            // 960 ms after the resource is ready, not after the first frame is
                            // drawn.
                            int delay = 0;
                            for (int i = 0; i < count; i++) {
                                //计算每一帧所需要的时间进行累加
                                delay += (int) getDelayMethod.invoke(gifDecoder, i);
                            }

                            //播放结束后回调
                            imageView.postDelayed(() -> {
                                if (gifListener != null) {
                                    gifListener.gifPlayComplete();
                                }
                            }, delay);

                        } catch (NoSuchFieldException e) {
                        } catch (ClassNotFoundException e) {
                        } catch (IllegalAccessException e) {
                        } catch (NoSuchMethodException e) {
                        } catch (InvocationTargetException e) {
                        }
                        // Returning false lets Glide go on to set the GIF into imageView.
                        return false;
                    }
                })
                .into(imageView);
    }

    public interface GifListener{
        void gifPlayComplete();
    }

    /**
     * Loads url as a bitmap and passes it to callback through MyGlideTarget. A null url or context
     * does nothing. A placeHolder of 0 becomes the default empty image, which then serves as the
     * error drawable too.
     */
    public static void showImageWithTarget(Context context, String url, ImageSize imageSize,
                                           int placeHolder, GetBitmapByTargetCallback callback) {
        if (url != null && context != null) {
            if (Util.isActivityFinished(context)) {
                return;
            }

            int finalWidth = Integer.MIN_VALUE, finalHeight = Integer.MIN_VALUE;
            if(imageSize != null){
                finalWidth = imageSize.getWidth();
                finalHeight = imageSize.getHeight();
            }
            // The placeholder is defaulted before the options are built, because the same id fills
            // both placeholder and error.
            if(placeHolder == 0){
                placeHolder = R.mipmap.img_empt_default;
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(placeHolder)
                    .override(finalWidth, finalHeight);

            MyGlideTarget target = new MyGlideTarget(finalBitmap -> callback.onFinished(finalBitmap));

            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        }
    }

    /**
     * As above, with the bitmap handed to the given target.
     */
    public static void showImageWithTarget(Context context, String url, Target<Bitmap> target,
                                           ImageSize imageSize, int placeHolder) {
        if (url != null && context != null) {
            if (Util.isActivityFinished(context)) {
                return;
            }

            int finalWidth = Integer.MIN_VALUE, finalHeight = Integer.MIN_VALUE;
            if(imageSize != null){
                finalWidth = imageSize.getWidth();
                finalHeight = imageSize.getHeight();
            }
            if(placeHolder == 0){
                placeHolder = R.mipmap.img_empt_default;
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(placeHolder)
                    .override(finalWidth, finalHeight);

            // The options are built as in the callback overload, and the caller's target receives
            // the placeholder, error and bitmap events itself.
            Glide.with(context).asBitmap().load(url).apply(options).into(target);
        }
    }

    public interface GetBitmapByTargetCallback{
        void onFinished(Bitmap bitmap);
    }

    /**
     * Only a url containing ".gif" starts a load. Any other url, like a null url or context, does
     * nothing, and callback is never called.
     */
    public static void showImageWithTargetOfGif(Context context, String url, ImageSize imageSize,
                                           int placeHolder, GetBitmapByTargetOfGifCallback callback) {
        if (url != null && context != null) {
            if (Util.isActivityFinished(context)) {
                return;
            }

            int finalWidth = Integer.MIN_VALUE, finalHeight = Integer.MIN_VALUE;
            if(imageSize != null){
                finalWidth = imageSize.getWidth();
                finalHeight = imageSize.getHeight();
            }
            if(placeHolder == 0){
                placeHolder = R.mipmap.img_empt_default;
            }
            RequestOptions options = new RequestOptions()
                    .placeholder(placeHolder)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .error(placeHolder)
                    .override(finalWidth, finalHeight);

            if(url.contains(".gif")){
                // A bare Target rather than a view target. getSize never answers, so the load
                // relies on the override in options for its size. getRequest returns null, so
                // Glide finds no earlier request to clear.
                Glide.with(context).asGif().load(url).apply(options).into(new Target<GifDrawable>() {
                    @Override
                    public void onLoadStarted(Drawable placeholder) {

                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onResourceReady(GifDrawable resource,
                                                Transition<? super GifDrawable> transition) {
                        // This is the only route to callback. Load failures are dropped by the
                        // empty onLoadFailed, so callers get no signal when the GIF fails.
                        callback.onFinished(resource);
                    }

                    @Override
                    public void onLoadCleared(Drawable placeholder) {

                    }

                    @Override
                    public void getSize(SizeReadyCallback cb) {

                    }

                    @Override
                    public void removeCallback(SizeReadyCallback cb) {

                    }

                    @Override
                    public void setRequest(Request request) {

                    }

                    @Override
                    public Request getRequest() {
                        return null;
                    }

                    @Override
                    public void onStart() {

                    }

                    @Override
                    public void onStop() {

                    }

                    @Override
                    public void onDestroy() {

                    }
                });
            }
        }
    }

    public interface GetBitmapByTargetOfGifCallback{
        void onFinished(GifDrawable resource);
    }

    /**
     * Loads any Glide model (String, Uri and others) as a drawable with a cross-fade. It returns
     * silently on a null resource, context or view.
     */
    private static void loadRectImage(Context context, Object resource, ImageView imageView, int resId, int placeHolder,
                                      ImageSize imageSize) {
        if (resource == null || context == null || imageView == null) {
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        // Same suffix rule as loadGifImage: such a String shows resId without any request.
        if(resource instanceof String && ((String)resource).endsWith(".zzss.com/")){
            imageView.setImageResource(resId);
            return;
        }

        // Without an ImageSize both sides stay SIZE_ORIGINAL, so the image is not downsampled to
        // the view.
        int finalWidth = Integer.MIN_VALUE, finalHeight = Integer.MIN_VALUE;
        if(imageSize != null){
            finalWidth = imageSize.getWidth();
            finalHeight = imageSize.getHeight();
        }

        RequestOptions options = new RequestOptions()
                .error(resId)
                .placeholder(placeHolder)
                .override(finalWidth, finalHeight)
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context)
                .load(resource)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    /**
     * There is no null check on context here. placeHolder doubles as the error drawable.
     */
    public static void loadImageByResourceId(Context context, int resourceId, int placeHolder,
                                             ImageView imageView) {
        if (Util.isActivityFinished(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .placeholder(placeHolder)
                .error(placeHolder);

        Glide.with(context)
                .load(resourceId)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(options)
                .into(imageView);
    }

    public static void loadRoundImage(Context context, String url, ImageView imageView, int resId, int round) {
        if(context == null || imageView == null){
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        // CenterCrop runs before GlideRoundTransform, so the corners are rounded on the cropped
        // image that fills the view.
        BaseRequestOptions options = new RequestOptions()
                .transform(new CenterCrop(),
                        new GlideRoundTransform(round))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        // With resId 0, neither a placeholder nor an error drawable is set.
        if(resId != 0){
            options.error(resId);
            options.placeholder(resId);
        }

        // An empty url with a nonzero resId loads the resource itself through the same
        // crop-and-round options.
        if(TextUtils.isEmpty(url) && resId != 0){
            Glide.with(context)
                    .load(resId)
                    .apply((RequestOptions) options)
                    .into(imageView);
        }else{
            Glide.with(context).load(url).apply(options).into(imageView);
        }
    }

    /**
     * Takes any model. A String argument, or a null typed as String, resolves to the String
     * overload above, so this one serves Uri, File, resource ids and similar. A null resource with
     * a nonzero resId loads resId; with resId 0 it returns.
     */
    public static void loadRoundImage(Context context, Object resource, ImageView imageView, int resId, int round) {
        if(resource == null && resId != 0){
            resource = resId;
        }

        if(resource == null || context == null || imageView == null){
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        RequestOptions options = new RequestOptions().placeholder(resId)
                .transform(new CenterCrop(), new GlideRoundTransform(round))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);

        Glide.with(context).load(resource).apply(options).into(imageView);
    }

    /**
     * borderColor is a color resource id resolved through getColor, and border is in dp. An empty
     * url loads errorResID through the same circle transform, and errorResID is not set as an
     * error or placeholder drawable.
     */
    public static void loadCircleImage(Context context, String url, ImageView imageView, int errorResID,
                                       int border, int borderColor) {
        if(context == null) {
            return;
        }
        if(imageView == null){
            return;
        }
        if (Util.isActivityFinished(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .transform(new GlideCircleTransform(border, context.getResources().getColor(borderColor)));

        if(TextUtils.isEmpty(url)){
            Glide.with(context)
                    .asBitmap()
                    .load(errorResID)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(options)
                    .into(imageView);
        }
    }

    /**
     * A null url loads errorResID. Otherwise the bitmap, plus a 10% thumbnail, goes to a custom
     * target that only draws it as a circle through RoundedBitmapDrawable. The decoded bitmap
     * itself is not reshaped.
     */
    public static void loadCircleImage(Context context, Object url, ImageView imageView, int errorResID) {
        if(context == null || imageView == null) {
            return;
        }

        if (Util.isActivityFinished(context)) {
            return;
        }

        RequestOptions options = new RequestOptions()
                .centerCrop()
                .placeholder(errorResID);

        if(url == null){
            Glide.with(context)
                    .asBitmap()
                    .load(errorResID)
                    .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                    .apply(options)
                    .into(imageView);
        } else {
            Glide.with(context)
                    .asBitmap()
                    .load(url)
                    .thumbnail(0.1f)
                    .apply(options)
                    .into(new BitmapImageViewTarget(imageView) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            // setResource also runs for the thumbnail, so each bitmap that arrives
                            // is wrapped in a new circular drawable.
                            RoundedBitmapDrawable roundedBitmapDrawable = RoundedBitmapDrawableFactory.create(context.getResources(), resource);
                            roundedBitmapDrawable.setCircular(true);
                            //给控件设置图片
                            imageView.setImageDrawable(roundedBitmapDrawable);
                        }
                    });
        }
    }

    /**
     * 加载高斯模糊图：sampling is how many times the picture is shrunk before the blur (1 or less keeps
     * its size); a resId of 0 leaves the placeholder and error drawable unset.
     */
    public static void showImageWithBlur(Context context, String url, int resId, ImageView imageView, int sampling) {
        if (context == null || imageView == null) {
            return;
        }
        if (Util.isActivityFinished(context)) {
            return;
        }

        // CenterCrop fits the view first, then the blur runs on that result. The transformation
        // holds the application context, not the caller's.
        RequestOptions options = new RequestOptions()
                .transform(new CenterCrop(), new GlideBlurTransform(context.getApplicationContext(), sampling))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE);
        if (resId != 0) {
            options = options.placeholder(resId).error(resId);
        }

        // An empty url with a nonzero resId blurs the resource itself. Otherwise url is loaded as
        // given.
        Glide.with(context).load(TextUtils.isEmpty(url) && resId != 0 ? (Object) resId : url)
                .apply(options)
                .into(imageView);
    }

    // 高斯模糊效果
    static class GlideBlurTransform extends BitmapTransformation {
        private final Context context;
        /**
         * Kept at 1 or more by the constructor, so the division in transform never divides by
         * zero.
         */
        private final int sampling;

        GlideBlurTransform(Context context, int sampling) {
            this.context = context;
            this.sampling = Math.max(1, sampling);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // Each side is divided by sampling with integer division and kept at 1 pixel or more.
            // For example, 1080x720 with sampling 4 becomes 270x180, and 3x3 becomes 1x1. With
            // sampling 1 the sizes match, createScaledBitmap returns toTransform itself, and the
            // flag is false. outWidth and outHeight are not used, so the output stays smaller than
            // the view.
            Bitmap scaled = Bitmap.createScaledBitmap(toTransform, Math.max(1, toTransform.getWidth() / sampling),
                    Math.max(1, toTransform.getHeight() / sampling), true);
            // Only a bitmap made here may be recycled; the source belongs to Glide.
            return FastBlur.blurBitmap(scaled, context, scaled != toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Only sampling goes into the key, so blurs with different sampling are cached apart
            // and equal ones share an entry.
            messageDigest.update(("GlideBlurTransform" + sampling).getBytes());
        }
    }

    // 使用圆形效果来实现-Image显示
    static class GlideCircleTransform extends BitmapTransformation {
        private Paint mBorderPaint;
        /**
         * Border width in pixels is borderDp times the system display density; for example, 2 dp
         * at density 3.0 gives 6.
         */
        private float mBorderWidth;

        GlideCircleTransform(int borderDp, int color) {
            this.mBorderWidth = borderDp * Resources.getSystem().getDisplayMetrics().density;

            mBorderPaint = new Paint();
            mBorderPaint.setDither(true);
            mBorderPaint.setAntiAlias(true);
            mBorderPaint.setColor(color);
            // Stroke style draws only the ring. A width of 0 still draws a one-pixel hairline.
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setStrokeWidth(mBorderWidth);
        }

        private Bitmap circleCrop(BitmapPool pool, Bitmap source) {
            if (source == null) return null;

            // The square's side is the shorter edge minus half the border width, truncated. For a
            // 200x100 source with a 6 px border, size is 97, x is 51 and y is 1, giving a centered
            // crop.
            int size = (int) (Math.min(source.getWidth(), source.getHeight()) - (mBorderWidth / 2));
            int x = (source.getWidth() - size) / 2;
            int y = (source.getHeight() - size) / 2;

            // 裁剪
            Bitmap squared = Bitmap.createBitmap(source, x, y, size, size);
            // BitmapPool.get hands back a bitmap with transparent pixels, so the corners outside
            // the circle stay clear.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);

            Canvas canvas = new Canvas(result);
            Paint paint = new Paint();
            BitmapShader shader = new BitmapShader(squared, BitmapShader.TileMode.CLAMP, BitmapShader.TileMode.CLAMP);
            paint.setShader(shader);
            paint.setAntiAlias(true);
            float r = size / 2f;
            // The circle fills the square, with radius r equal to half of size: 48.5 in the
            // example above.
            canvas.drawCircle(r, r, r, paint);
            //画边框
            if (mBorderPaint != null) {
                // The stroke is centered on the path, so pulling the radius in by half its width
                // keeps the ring inside the bitmap. 48.5 - 3 = 45.5 with a 6 px stroke covers 42.5
                // to 48.5.
                float borderRadius = r - (mBorderWidth / 2);
                canvas.drawCircle(r, r, borderRadius, mBorderPaint);
            }
            return result;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            return circleCrop(pool, toTransform);
        }

        @Override
        public void updateDiskCacheKey(MessageDigest messageDigest) {
            // Border width and color both go into the key, so circles with different borders never
            // share a cached entry.
            messageDigest.update(("GlideCircleTransform" + mBorderWidth + "_" + mBorderPaint.getColor()).getBytes());
        }
    }

    /**
     * 后台线程中加载网络图片
     */
    public static void getBitmapByUrl(Context context, String path, IGlideDownLoadListener glideDownLoadListener) {
        if (context == null) {
            return;
        }
        if (Util.isActivityFinished(context)) {
            return;
        }

        // Runs a GlideLoadRunnable on the shared normal pool, off the calling thread. The false
        // flag is the only difference from loadImageForSave.
        if(!TextUtils.isEmpty(path)){
            // Together the two tests pass exactly when the path contains "/" or "?", since each
            // scheme prefix contains "/". For example, "a.png" is dropped and the listener never
            // hears back.
            if (path.startsWith("http://") || path.contains("/") || path.contains("?")) {
                if (path.startsWith("https://") || path.contains("/") || path.contains("?")) {
                    ThreadFactory.getDefaultNormalPool().execute(new GlideLoadRunnable(context, path, glideDownLoadListener, false));
                }
            }
        }
    }

    /**
     * 后台线程中加载网络图片
     */
    public static void loadImageForSave(Context context, String path, IGlideDownLoadListener glideDownLoadListener) {
        if (context == null) {
            return;
        }
        if (Util.isActivityFinished(context)) {
            return;
        }

        // Same checks and pool as getBitmapByUrl, but passes true to GlideLoadRunnable.
        if(!TextUtils.isEmpty(path)){
            if (path.startsWith("http://") || path.contains("/") || path.contains("?")) {
                if (path.startsWith("https://") || path.contains("/") || path.contains("?")) {
                    ThreadFactory.getDefaultNormalPool().execute(new GlideLoadRunnable(context, path, glideDownLoadListener, true));
                }
            }
        }
    }

    public interface BitmapCallback{
        void onHandle(Bitmap bitmap);
    }
}
