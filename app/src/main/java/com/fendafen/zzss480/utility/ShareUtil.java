/*
 * Shares links and images to WeChat through its open SDK, and hands Weibo shares to
 * WeiboShareActivity by intent. Each WeChat entry point creates and registers an IWXAPI and stops
 * at checkWeixin if the client is missing or too old. It then either sends at once or loads the
 * picture with Glide on the UI thread and sends from the load callback. sendLink and sendImage
 * build the WXMediaMessage with a 100x100 thumbnail and a transaction id from buildTransaction,
 * then call sendReq. No state is kept between calls.
 */
package com.fendafen.zzss480.utility;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.weibo.WeiboShareActivity;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 第三方分享
 */
public class ShareUtil {

    /**
     * Lowest getWXAppSupportAPI value that checkWeixin accepts; the comparison is numeric, so any
     * client reporting less is refused.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;

    /**
     * Install is checked before version so a missing client gets its own toast. Either failure
     * shows a toast and returns false, and callers then abandon the share without sending
     * anything.
     */
    private static boolean checkWeixin(IWXAPI wxApi, Activity activity) {
        if (!wxApi.isWXAppInstalled()) {
            Util.showToast(activity, "未检测到微信客户端");
            return false;
        }

        // 判断当前微信的版本是否支持OpenApi
        if (wxApi.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            Util.showToast(activity, "你的微信客户端版本过低");
            return false;
        }

        return true;
    }

    /**
     * 分享图文(支持发送至微信朋友圈)
     *
     * @param title          标题
     * @param description    简介
     * @param picurl         图片链接地址
     * @param url            图文url
     * @param scene          SendMessageToWX.Req.WXSceneSession:聊天界面 SendMessageToWX.Req.WXSceneTimeline:朋友圈
     * @param defaultDrawRes 缺省图片
     */
    public static void weChatShareLink(final Activity activity, final String title, final String description,
                                       final String picurl, final String url, final int scene,
                                       final int defaultDrawRes) {
        // A new IWXAPI is created and registered on every share, so no instance is cached across
        // calls.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, G.getWXAppId());
        api.registerApp(G.getWXAppId());
        if (!checkWeixin(api, activity)) {
            return;
        }
        // With no picture URL the link goes out immediately, and sendLink falls back to
        // defaultDrawRes for the thumbnail.
        if (TextUtils.isEmpty(picurl)) {
            sendLink(api, activity, title, description, null, url, scene, defaultDrawRes);
            return;
        }
        // The share is sent once a bitmap arrives, or with the default drawable if loading fails.
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlideUtils.showImageWithTarget(activity, picurl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        sendLink(api, activity, title, description, resource, url, scene, defaultDrawRes);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // A failed load does not cancel the share; the link is sent with the
                        // defaultDrawRes thumbnail instead.
                        sendLink(api, activity, title, description, null, url, scene, defaultDrawRes);
                    }
                }, null, 0);
            }
        });
    }

    /**
     * 分享图文(支持发送至微信朋友圈),不传缺省图片
     *
     * @param activity    当前activity
     * @param title       标题
     * @param description 简介
     * @param picurl      图片链接地址
     * @param url         图文url
     * @param scene       SendMessageToWX.Req.WXSceneSession:聊天界面 SendMessageToWX.Req.WXSceneTimeline:朋友圈
     */
    public static void weChatShareLink(final Activity activity, final String title, final String description,
                                       final String picurl, final String url, final int scene) {
        // Same flow as the overload above, with R.mipmap.iconnew fixed as the default thumbnail in
        // all three send paths.
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, G.getWXAppId());
        api.registerApp(G.getWXAppId());
        if (!checkWeixin(api, activity)) {
            return;
        }
        if (TextUtils.isEmpty(picurl)) {
            sendLink(api, activity, title, description, null, url, scene, R.mipmap.iconnew);
            return;
        }
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                GlideUtils.showImageWithTarget(activity, picurl, new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        sendLink(api, activity, title, description, resource, url, scene, R.mipmap.iconnew);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        sendLink(api, activity, title, description, null, url, scene, R.mipmap.iconnew);
                    }
                }, null, 0);
            }
        });
    }

    /**
     * 分享图片
     *
     * @param scene    SendMessageToWX.Req.WXSceneSession:聊天界面
     * @param picurl   图片链接地址
     */
    public static void weChatShareImage(final Activity activity, final String picurl,
                                        final int scene) {
        // 通过WXAPIFactory工厂，获取IWXAPI的实例
        final IWXAPI api = WXAPIFactory.createWXAPI(activity, G.getWXAppId());
        // 将该app注册到微信
        api.registerApp(G.getWXAppId());
        if (!checkWeixin(api, activity)) {
            return;
        }
        // Unlike the link shares, an empty picture URL ends the call silently: nothing is shared
        // and no toast is shown.
        if (TextUtils.isEmpty(picurl)) {
            return;
        }

        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Loads the original bitmap with DiskCacheStrategy.SOURCE. Both listener callbacks
                // return true, which in this Glide API marks the event as handled, so the
                // SimpleTarget passed to into is not given the resource.
                Glide.with((Activity) activity).load(picurl).asBitmap().diskCacheStrategy(DiskCacheStrategy.SOURCE).listener(new RequestListener<String, Bitmap>() {

                    @Override
                    public boolean onException(Exception e, String model, Target<Bitmap> target, boolean isFirstResource) {
                        // Wrapped in runOnUiThread so the toast is posted on the main thread,
                        // whichever thread reports the failure; no image is sent after a failure.
                        activity.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Util.showToast(activity, "连接失败");
                            }
                        });
                        return true;
                    }

                    @Override
                    public boolean onResourceReady(Bitmap resource, String model, Target<Bitmap> target,
                                                   boolean isFromMemoryCache, boolean isFirstResource) {
                        // The share is sent from here, with the full bitmap, rather than from the
                        // target.
                        sendImage(api, activity, resource, scene);
                        return true;
                    }
                }).into(new SimpleTarget<Bitmap>() {

                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // 图片已在listener中处理
                    }
                });

            }
        });


    }

    /**
     * 分享图文(支持发送至微信朋友圈)
     *
     * @param wxApi          微信api
     * @param title          标题
     * @param description    简介
     * @param bitmap         图片的bitmap
     * @param url            图文url
     * @param scene          SendMessageToWX.Req.WXSceneSession:聊天界面 SendMessageToWX.Req.WXSceneTimeline:朋友圈
     * @param defaultDrawRes 缺省图片
     */
    private static void sendLink(IWXAPI wxApi, Activity activity, String title, String description, Bitmap bitmap,
                                 String url, int scene, int defaultDrawRes) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(webpage);// 实例化微信媒体消息对象WXMediaMessage，并传入WXWebpageObject对象
        msg.title = title;
        msg.description = description;
        // A missing bitmap, from an empty URL or a failed load, is replaced by decoding
        // defaultDrawRes.
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(activity.getResources(), defaultDrawRes);
        }

        // The thumbnail is built from the bitmap scaled to 100x100, as sendImage does.
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = com.fendafen.zzss480.weixin.Util.bmpToByteArray(thumbBmp, false);// 把mBitmap转成数组
        SendMessageToWX.Req req = new SendMessageToWX.Req();// 微信请求对象
        // The id is the type plus the current milliseconds, e.g. shareLinkByWX1000 at 1000 ms, so
        // shares made in different milliseconds get distinct ids.
        req.transaction = buildTransaction("shareLinkByWX");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);// 发送微信预请求
    }

    /**
     * 分享图片
     *
     * @param bitmap 图片bitmap
     * @param scene  SendMessageToWX.Req.WXSceneSession:聊天界面
     */
    private static void sendImage(IWXAPI wxApi, Activity activity, Bitmap bitmap, int scene) {

        // Nothing is sent for a null bitmap; the listener path only calls this with the loaded
        // resource.
        if (bitmap == null) {
            return;
        }
        // The full bitmap is the shared image, and a separate 100x100 copy, scaled without keeping
        // aspect ratio, becomes the thumbnail, so a 200x100 picture gives a stretched square
        // thumbnail.
        WXImageObject imageObject = new WXImageObject(bitmap);
        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imageObject;
        Bitmap thumbBmp = Bitmap.createScaledBitmap(bitmap, 100, 100, true);
        msg.thumbData = com.fendafen.zzss480.weixin.Util.bmpToByteArray(thumbBmp, false);

        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = buildTransaction("shareImageByWX");
        req.message = msg;
        req.scene = scene;
        wxApi.sendReq(req);// 发送微信预请求
    }

    /**
     * The ternary binds looser than +, so a non-null type yields type plus millis and a null type
     * yields millis alone, e.g. type shareImageByWX at 1500 ms gives shareImageByWX1500.
     */
    private static String buildTransaction(String type) {
        return type == null ? String.valueOf(System.currentTimeMillis()) : type
                + String.valueOf(System.currentTimeMillis());
    }

    /**
     * 微博分享
     */
    public static void sinaShare(Activity activity, String text, String picUrl) {
        // Starts WeiboShareActivity with the text, and adds picUrl under the extra picurl only
        // when it is non-null.
        Intent intent = new Intent();
        intent.setClass(activity, WeiboShareActivity.class);
        intent.putExtra("text", text);
        if (picUrl != null) {
            intent.putExtra("picurl", picUrl);
        }
        activity.startActivity(intent);
    }

    /**
     * 微博分享
     *
     * @param activity        当前activity
     * @param text            内容
     * @param drawableResouce 图片 R.drawable
     */
    public static void sinaShare(Activity activity, String text, int drawableResouce) {
        Intent intent = new Intent();
        intent.setClass(activity, WeiboShareActivity.class);
        intent.putExtra("text", text);
        // A resource id of 0 is treated as no image, so the imageResouce extra is left out
        // entirely.
        if (drawableResouce != 0)
            intent.putExtra("imageResouce", drawableResouce);
        activity.startActivity(intent);
    }

}
