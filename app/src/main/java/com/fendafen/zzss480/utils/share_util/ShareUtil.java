/*
 * Sends shares to WeChat through its OpenSDK, launches the WeChat client and mini programs, and
 * opens WeiboShareActivity. Each share method first builds an IWXAPI with getIWXAPI, which also
 * stores it in the static api field, and stops if checkWeixin reports a problem. When an image URL
 * is given, the method loads the thumbnail on the UI thread before building the message.
 * sendImage, sendLink or sendMiniProgram then wrap the content in a WXMediaMessage, shrink the
 * thumbnail through BitmapUtil and call sendReq with a timestamped transaction.
 * launchWXMiniProgram reads the static api field, so getIWXAPI must have run before it. Test and
 * dev configs target the development mini program, and all others target the release one.
 */
package com.fendafen.zzss480.utils.share_util;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.weibo.WeiboShareActivity;
import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXMiniProgramObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ShareUtil {
    /**
     * Minimum value of getWXAppSupportAPI that checkWeixin accepts. A lower client version is
     * refused with an update prompt.
     */
    private static final int TIMELINE_SUPPORTED_VERSION = 0x21020001;
    /**
     * Holds the instance built by the latest getIWXAPI call. Every call replaces it rather than
     * reusing it.
     */
    public static IWXAPI api;

    /**
     * 构造一个用于请求的唯一标识
     *
     * @param type 用于区分不同类型的请求
     * @return 唯一字符串
     */
    private static String buildTransaction(final String type) {
        // Appends the current time in milliseconds to the type, so "shareImageByWX" at 12345 gives
        // "shareImageByWX12345". Two calls in the same millisecond get the same id.
        return (type == null) ? String.valueOf(System.currentTimeMillis()) : type + System.currentTimeMillis();
    }

    /**
     * 检查微信，并显示提示
     *
     * @return 微信异常返回true
     */
    public static boolean checkWeixin(IWXAPI api, Activity activity) {
        // True means stop: every caller returns at once without sending anything.
        if (!api.isWXAppInstalled()) {
            Util.showToast(activity, "");
            return true;
        }
        if (api.getWXAppSupportAPI() < TIMELINE_SUPPORTED_VERSION) {
            Util.showToast(activity, "你的微信客户端版本过低，建议更新到最新版");
            return true;
        }
        return false;
    }

    /**
     * 获取并注册微信API
     *
     * @param context
     */
    public static IWXAPI getIWXAPI(Context context) {
        return getIWXAPI(context, false);
    }

    /**
     * 前往 微信环境
     *
     * @param context 上下文
     */
    public static void goWeChatApi(Activity context) {
        // Starts the client's launcher activity by explicit component in a new task. If that
        // component is missing, a toast is shown instead of a crash.
        try {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            ComponentName componentName = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setComponent(componentName);
            context.startActivity(intent);

        } catch (ActivityNotFoundException e) {
            Util.showToast(context, "检测到您手机没有安装微信，请安装后使用该功能");
        }
    }

    public static void launchWXMiniProgram(Context context, String userName, String path) {
        if (api.isWXAppInstalled()) {
            try {
                // Brings the client forward first. Any exception here, such as a missing launch
                // intent, is swallowed so that the delayed request below still runs.
                Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
                context.startActivity(intent);
            } catch (Exception e1) {
            }
        }

        if (TextUtils.isEmpty(userName)) {
            userName = "";
        }
        String finalUserName = userName;
        // The request is posted to the main thread 1000 ms later, once the client has come
        // forward. It builds a fresh IWXAPI rather than using the static api field.
        new Handler(Looper.getMainLooper()).postDelayed(() -> {
            IWXAPI api = WXAPIFactory.createWXAPI(context, G.getWXAppId());
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = finalUserName;
            req.path = path;
            if (Config.isTest || Config.isDev) {
                req.miniprogramType = 1;// 开发版
            } else {
                req.miniprogramType = 0;// 正式版
            }
            api.sendReq(req);
        }, 1000);
    }

    /**
     * 跳转到微信的订阅消息授权页
     *
     * @param context
     */
    public static void openWxSubscribeMessage(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        context.startActivity(intent);

        // new Handler() binds to the calling thread's Looper, so this method must be called from a
        // thread that has one, normally the main thread.
        new Handler().postDelayed(() -> {
            G.ActionFlag.WXSubscribeMessage = true;
            IWXAPI api = getIWXAPI(context);
            SubscribeMessage.Req req = new SubscribeMessage.Req();
            req.scene = 1000;
            req.templateID = "";
            req.reserved = "";
            api.sendReq(req);
        }, 1000);
    }

    private static void sendImage(Activity activity, IWXAPI api, String shareUrl, Bitmap bitmap, int scene) {
        // A null bitmap, for example from a failed download, ends the share silently.
        if (bitmap == null) {
            return;
        }

        WXImageObject imgObj = new WXImageObject(bitmap);
        imgObj.setImagePath(shareUrl);

        WXMediaMessage msg = new WXMediaMessage();
        msg.mediaObject = imgObj;

        try {
            // The frame is 5:4 and based on the height, so a 400-high image gives a 500x400 frame
            // drawn by drawWXMiniBitmap.
            int width = bitmap.getHeight() * 5 / 4, height = bitmap.getHeight();
            Bitmap bmp = BitmapUtil.drawWXMiniBitmap(bitmap, width, height);

            //设置缩略图
            Bitmap thumb = BitmapUtil.getBitmapSize(bmp) / 1024 > 128 ? BitmapUtil.resizeBitmap(bmp, 300, 240) : bmp;
            // The line above resizes to 300x240 only when getBitmapSize / 1024 is over 128; for
            // example, 200000 gives 195, which triggers a resize. bmp is recycled only if resizing
            // produced a new bitmap, because otherwise thumb still points to it.
            if (thumb != bmp) {
                bmp.recycle();
            }
            msg.thumbData = BitmapUtil.compressByQuality(thumb, 32768, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("shareImageByWX");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } catch (Exception e) {
            //exception
            Util.showToast(activity, "分享失败");
        }
    }

    private static void sendLink(IWXAPI api, Activity activity, String title, String content, Bitmap bitmap, String shareUrl, int scene, int defaultLogoId) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = shareUrl;

        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = content;

        // Any exception while building the thumbnail or sending is swallowed without a message,
        // unlike sendImage and sendMiniProgram, which show a toast.
        try {
            //设置缩略图（使用默认图标）
            Bitmap logo = BitmapFactory.decodeResource(activity.getResources(), defaultLogoId);
            // Applies the same over-128 size rule as sendImage, here to the logo decoded from
            // defaultLogoId.
            Bitmap bitmapTemp = BitmapUtil.getBitmapSize(logo) / 1024 > 128 ? BitmapUtil.resizeBitmap(logo, 300, 240) : logo;
            if (bitmapTemp != logo) {
                logo.recycle();
            }
            msg.thumbData = BitmapUtil.compressByQuality(bitmapTemp, 32768, true);
            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("shareLinkByWX");
            req.message = msg;
            req.scene = scene;
            api.sendReq(req);
        } catch (Exception e) {
            //exception
        }
    }

    private static void sendMiniProgram(IWXAPI api, Activity activity, String userName, String path, String title, String content, Bitmap bitmap, String shareUrl) {
        WXMiniProgramObject program = new WXMiniProgramObject();
        if (Config.isTest || Config.isDev) {
            program.miniprogramType = 1;// 开发版
        } else {
            program.miniprogramType = 0;// 正式版
        }
        program.webpageUrl = shareUrl;
        program.userName = userName;
        program.path = path;
        program.withShareTicket = true;

        WXMediaMessage msg = new WXMediaMessage(program);
        msg.title = title;
        msg.description = content;

        try {
            //设置缩略图
            Bitmap bitmapTemp = bitmap;
            // With no loaded image, as when imageUrl was empty or the load failed, the bundled
            // default picture is used instead.
            if (bitmapTemp == null) {
                bitmapTemp = BitmapFactory.decodeResource(activity.getResources(), R.mipmap.wechat_miniprogram_share_default);
            }
            int width = bitmapTemp.getHeight() * 5 / 4, height = bitmapTemp.getHeight();
            Bitmap drawn = BitmapUtil.drawWXMiniBitmap(bitmapTemp, width, height);

            bitmapTemp = BitmapUtil.getBitmapSize(drawn) / 1024 > 128 ? BitmapUtil.resizeBitmap(drawn, 300, 240) : drawn;
            if (bitmapTemp != drawn) {
                drawn.recycle();
            }
            // Thumbnail bytes come from bmpOriginalToByteArray here, not from compressByQuality as
            // in the other two senders.
            msg.thumbData = BitmapUtil.bmpOriginalToByteArray(bitmapTemp, false);

            SendMessageToWX.Req req = new SendMessageToWX.Req();
            req.transaction = buildTransaction("sendMiniProgram");
            req.message = msg;
            // Mini program cards always go to the chat scene, because this method takes no scene
            // parameter.
            req.scene = SendMessageToWX.Req.WXSceneSession;
            api.sendReq(req);
        } catch (Exception e) {
            //exception
            Util.showToast(activity, "分享失败");
        }
    }

    /**
     * 微信分享图片
     */
    public static void weChatShareImage(Activity activity, String shareUrl, int scene) {
        IWXAPI api = getIWXAPI(activity);
        if (checkWeixin(api, activity)) return;

        if (TextUtils.isEmpty(shareUrl)) {
            return;
        }
        // Loading starts on the UI thread, and sendImage runs from getBitmapByUrl's callback with
        // whatever bitmap it delivers.
        activity.runOnUiThread(() -> BitmapUtil.getBitmapByUrl(activity, shareUrl, bitmap -> sendImage(activity, api, shareUrl, bitmap, scene)));
    }

    /**
     * 微信分享链接（网页等）
     */
    //分享类型 WXSceneSession = 0;   //聊天界面
    //WXSceneTimeline = 1;   //朋友圈
    //WXSceneFavorite = 2;   //收藏
    public static void weChatShareLink(Activity activity, String title, String content, String imageUrl, String shareUrl, int scene) {
        weChatShareLink(activity, title, content, imageUrl, shareUrl, scene, R.mipmap.iconnew);
    }

    public static void weChatShareLink(Activity activity, String title, String content, String imageUrl, String shareUrl, int scene, int defaultLogoId) {
        IWXAPI api = getIWXAPI(activity);
        // Only this overload checks api for null before calling checkWeixin.
        if (api == null) return;
        if (checkWeixin(api, activity)) return;

        if (TextUtils.isEmpty(imageUrl)) {
            // With no image URL the link is sent at once, and sendLink builds its thumbnail from
            // defaultLogoId.
            sendLink(api, activity, title, content, null, shareUrl, scene, defaultLogoId);
            return;
        }
        // sendLink runs whether the load succeeds or fails, because loadThumb reports a failure as
        // null.
        activity.runOnUiThread(() -> loadThumb(activity, imageUrl, resource -> sendLink(api, activity, title, content, resource, shareUrl, scene, defaultLogoId)));
    }

    /**
     * 分享到微信小程序
     */
    public static void weChatShareMiniProgram(Activity activity, String userName, String path, String title, String content, String imageUrl, String shareUrl) {
        IWXAPI api = getIWXAPI(activity);
        if (checkWeixin(api, activity)) return;

        if (TextUtils.isEmpty(imageUrl)) {
            sendMiniProgram(api, activity, userName, path, title, content, null, shareUrl);
            return;
        }
        activity.runOnUiThread(() -> loadThumb(activity, imageUrl, resource -> sendMiniProgram(api, activity, userName, path, title, content, resource, shareUrl)));
    }

    /**
     * 加载分享缩略图；加载失败时回调 null，由发送方使用默认图片
     */
    private static void loadThumb(Activity activity, String imageUrl, GlideUtils.GetBitmapByTargetCallback callback) {
        GlideUtils.showImageWithTarget(activity, imageUrl, new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onFinished(resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                // Passing null on failure lets the sender fall back to its default image, so the
                // share still goes out.
                callback.onFinished(null);
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        }, null, 0);
    }

    /**
     * 创建微信API并注册应用
     *
     * @param context
     */
    public static IWXAPI getIWXAPI(Context context, boolean debugCanSeeWeixinDebugInfo) {
        // Each call creates and registers a new instance and replaces the static api field.
        api = WXAPIFactory.createWXAPI(context, G.getWXAppId(), debugCanSeeWeixinDebugInfo);
        api.registerApp(G.getWXAppId());

        return api;
    }

    /**
     * 微博分享
     */
    public static void sinaShare(Activity activity, String text, String picUrl) {
        Intent intent = new Intent();
        intent.setClass(activity, WeiboShareActivity.class);
        intent.putExtra("text", text);
        // The "picurl" extra is omitted only for null. An empty string is still passed.
        if (picUrl != null) {
            // The "picurl" extra is left out only for null; an empty string is still passed.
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
        // 0 means no image. The "imageResouce" key is spelled as the receiving activity must read
        // it.
        if (drawableResouce != 0)
            intent.putExtra("imageResouce", drawableResouce);
        activity.startActivity(intent);
    }
}
