/*
 * Declares the methods a web page can call on the app through a WebView JavaScript bridge; each
 * carries @JavascriptInterface, and the bodies live in whatever class implements this interface.
 * Arguments and results use types the bridge converts: mostly String, plus boolean, int and one
 * String[]. Payloads named jsonStr or data, and values such as durations or sizes, therefore
 * arrive as text for the implementation to parse. Many calls return void and take a callback
 * string instead, so their outcome cannot reach the page as a return value. Several names are
 * overloaded by argument count or differ only in letter case.
 */
package com.fendafen.zzss480.jsaction;

import android.webkit.JavascriptInterface;

/**
 * The WebView invokes these methods on its own background thread rather than the main thread, so
 * an implementation that touches views or other UI state has to post that work to the main thread;
 * the method names are what JavaScript calls, so renaming one changes the page-facing API.
 */
public interface JavaScriptAction {
    /**
     * 返回
     */
    @JavascriptInterface
    void back();

    /**
     * 关闭页面
     */
    @JavascriptInterface
    void close();

    /**
     * 调起相机并返回图片 base64
     */
    @JavascriptInterface
    void openCamera(String callBack, String width, String height);

    /**
     * This one-argument form and the three-argument form above share a name; the bridge tells them
     * apart by how many arguments the page passes, so a call with two arguments matches neither.
     */
    @JavascriptInterface
    void openCamera(String callBack);

    /**
     * 保存图片到相册
     * @param base64
     */
    @JavascriptInterface
    void saveImage(String base64);

    /**
     * 设置弹窗标题和内容
     * @param title
     * @param content
     */
    @JavascriptInterface
    void openDialog(String title, String content);

    /**
     * 设置弹窗标题、内容、按钮以及按钮交互
     * @param title
     * @param content
     */
    @JavascriptInterface
    void openDialog(String title, String content, String btnOK, String btnCancel, String redirectUrl, String interfaceCode);

    /**
     * @param status 是否限制返回
     */
    @JavascriptInterface
    void limitBack(boolean status);

    /**
     * 获取城市
     */
    @JavascriptInterface
    String getAppCity();

    /**
     * 获取appcity id
     */
    @JavascriptInterface
    String getAppCityId();

    /**
     * 获取userid
     */
    @JavascriptInterface
    String getuserid();

    /**
     * Despite the get prefix this returns void, so whatever it produces has to reach the page some
     * other way than a return value.
     */
    @JavascriptInterface
    void getSplitGoods(String data);

    /**
     * 跳转h5页面
     *
     * @param url 需要跳转的url
     */
    @JavascriptInterface
    void jumpAction(String url);

    /**
     * 跳原生
     */
    @JavascriptInterface
    void jumpMixDetail(String mixId, String buyRate, String n33);

    /**
     * Takes one string named jsonData; parsing it is up to the implementation.
     */
    @JavascriptInterface
    void navigationStation(String jsonData);

    /**
     * 跳会员页面
     */
    @JavascriptInterface
    void jumpToUserCenter(String show);

    /**
     * 刷新首页数据
     */
    @JavascriptInterface
    void needRefresh(String userId);

    @JavascriptInterface
    void validateAccount();

    /**
     * Like getSplitGoods, this returns void despite its name.
     */
    @JavascriptInterface
    void getActive(String value);

    /**
     * 调起淘宝授权
     */
    @JavascriptInterface
    void taobaoLogin(String data);

    @JavascriptInterface
    void recommendSwitch(String data);

    /**
     * 跳转app内页面
     */
    @JavascriptInterface
    void jumpAppAction(String jsonStr);

    /**
     * 跳转app内页面
     */
    @JavascriptInterface
    void jumpAppAction(String jsonStr, String updateCoupon);

    /**
     * 打开淘宝店铺
     */
    @JavascriptInterface
    void taobaoShop(String shopId);

    /**
     * 打开淘宝商品详情
     */
    @JavascriptInterface
    void taobaoDetail(String productId);

    /**
     * 添加菜单项
     */
    @JavascriptInterface
    void addMenuItem(String data);

    /**
     * 清空菜单项
     */
    @JavascriptInterface
    void clearMenu();

    /**
     * 跳转简洁详情
     */
    @JavascriptInterface
    void jumpSrpDetail(String jsonStr);

    /**
     * 图片弹窗
     */
    @JavascriptInterface
    void openPictureSystem(String str, String saveArea);

    @JavascriptInterface
    void jumpEvaluationCenter();

    /**
     * 原生录音
     */
    @JavascriptInterface
    void record(String duration, String sampleRate, String channelNumber, String qualityIngex, String callback);

    /**
     * 停止语音识别
     */
    @JavascriptInterface
    void stopSpeak();

    /**
     * 开始识别
     */
    @JavascriptInterface
    void startSpeak(String duration, String sampleRate, String channelNumber);

    /**
     * 是否接受自动下载
     */
    @JavascriptInterface
    String getAutoDownload();

    /**
     * 获取问卷调查的url
     */
    @JavascriptInterface
    String getQuestionnaire();

    /**
     * 跳转问卷调查
     */
    @JavascriptInterface
    void jumpToQuestionnaire(String url);

    /**
     * 点击提交后回调给前端
     */
    @JavascriptInterface
    void finishQuestion(String result);

    /**
     * 问卷调查已提交
     */
    @JavascriptInterface
    void questionnaireCompleted();

    /**
     * 购买会员
     */
    @JavascriptInterface
    void buyVip(String price, String shopid, String shopName, String vipLevel);

    /**
     * 吐司
     */
    @JavascriptInterface
    void openToast(String msg);

    /**
     * Returns a String, unlike getPhoneScreenWidth and getPhoneScreenHeight further down, which
     * return int.
     */
    @JavascriptInterface
    String getClientPixel();

    /**
     * 获取定位
     */
    @JavascriptInterface
    void getLocation(String data);

    /**
     * 获取用户地址
     */
    @JavascriptInterface
    String getUserAddress(String data);

    @JavascriptInterface
    String getLocalMarketMid();

    /**
     * 添加分享菜单项
     */
    @JavascriptInterface
    void addMenuShareItem(String data);

    /**
     * 分享链接
     */
    @JavascriptInterface
    void shareLink(String data, String title, String imgUrl, String shareUrl, String callback);

    /**
     * 获取推荐详情本地缓存
     */
    @JavascriptInterface
    String getLocalSrpMid();

    /**
     * 获取二维码扫描结果
     */
    @JavascriptInterface
    void getQrCodeResult(String filterone);

    @JavascriptInterface
    void goBrandBall();

    /**
     * 存入字典
     */
    @JavascriptInterface
    void setDic(String key, String value);

    /**
     * 从字典中取值
     */
    @JavascriptInterface
    String getDic(String key);

    @JavascriptInterface
    void jumpNewSrpDetail(String keyWord, String extraData);

    /**
     * 支付
     */
    @JavascriptInterface
    void pay(String data, String money, String callBack);

    /**
     * 设置支付密码
     */
    @JavascriptInterface
    void initPassword();

    /**
     * 输入密码
     */
    @JavascriptInterface
    void inputPassword(String data, String callback);

    /**
     * 地址选择
     */
    @JavascriptInterface
    void openAddress(String callback);

    @JavascriptInterface
    void weixinAttention(String identify, String callback);

    /**
     * 绑定微信
     */
    @JavascriptInterface
    void bindWechat(String data);

    /**
     * 跳转天猫
     */
    @JavascriptInterface
    void jumpToTmall(String data);

    /**
     * 调淘宝
     */
    @JavascriptInterface
    void jumpToTaobao(String data);

    @JavascriptInterface
    void setCopy(String data);

    /**
     * The only method here that returns boolean, which the page receives as a JavaScript boolean
     * rather than a string.
     */
    @JavascriptInterface
    boolean isAppInstalled(String packageName);

    /**
     * Same five-string parameter order as shareLinkByWX and shareLinkByChatAndDiscover; the bridge
     * maps arguments by position, so the page must pass title, description, thumImageURL, linkURL
     * and callback in that order.
     */
    @JavascriptInterface
    void shareLinkByWXSession(String title, String description, String thumImageURL, String linkURL, String callback);

    @JavascriptInterface
    void shareLinkByWX(String title, String description, String thumImageURL, String linkURL, String callback);

    /**
     * 分享链接到朋友圈和微信好友
     * @param title
     * @param description
     * @param thumImageURL
     * @param linkURL
     * @param callback
     */
    @JavascriptInterface
    void shareLinkByChatAndDiscover(String title, String description, String thumImageURL, String linkURL, String callback);

    /**
     * 分享图片
     * @param imageURL
     * @param callback
     */
    @JavascriptInterface
    void shareImageByChatAndDiscover(String imageURL, String callback);

    /**
     * 分享图文到微信
     */
    @JavascriptInterface
    void shareImageAndTextOnWX(String imageURL, String text, String callback);

    /**
     * 安装微信
     */
    @JavascriptInterface
    void installWeChat (String info);

    /**
     * 安装淘宝
     */
    @JavascriptInterface
    void installTaobao(String info);

    /**
     * 打开微信
     */
    @JavascriptInterface
    void launchWXApp(String info);

    /**
     * 获取请求签名
     */
    @JavascriptInterface
    String getHttpSign(String url);

    /**
     * 用淘宝打开链接
     */
    @JavascriptInterface
    void taobaoUrl(String para1);

    /**
     * Overload of taobaoUrl that adds src; a call with one argument reaches the form above and a
     * call with two reaches this one.
     */
    @JavascriptInterface
    void taobaoUrl(String url, String src);

    /**
     * 用系统浏览器打开
     */
    @JavascriptInterface
    void nativebrowser(String address);

    /**
     * 打开新浏览器页面
     */
    @JavascriptInterface
    void openNewBrowser(String url);

    /**
     * 调取本地地图,坐标
     */
    @JavascriptInterface
    void openMapByPosition(String address, String coordString);

    /**
     * Address-only counterpart to openMapByPosition, which also takes coordString.
     */
    @JavascriptInterface
    void openMapByAddr(String address);

    @JavascriptInterface
    String getVersion();

    /**
     * getplatform and getPlatform below differ only in letter case; names are case-sensitive in
     * both Java and JavaScript, so they are two separate entries and the page must use the exact
     * spelling.
     */
    @JavascriptInterface
    String getplatform();

    /**
     * 数据分析
     */
    @JavascriptInterface
    void uploadMsg(String str1, String str2);

    /**
     * android微博分享
     */
    @JavascriptInterface
    void shareBySinaWeibo(String type, String url, String text, String img);

    @JavascriptInterface
    void savePic();

    @JavascriptInterface
    void jumpFinalMix(String jsonStr);

    @JavascriptInterface
    void jumpOptionsMix(String jsonStr);

    /**
     * Six positional strings ending in callback, one more than the link-sharing methods above.
     */
    @JavascriptInterface
    void shareMiniProgram(String title, String description, String imageUrl, String miniProgramUserName, String miniProgramPath, String callback);

    @JavascriptInterface
    String getFavorites(String brandList);

    /**
     * antiFly is declared boolean, while url and title are strings.
     */
    @JavascriptInterface
    void jumpToDetail(String url, String title, boolean antiFly);

    @JavascriptInterface
    void jumpCouponGoodsLists(String data);

    /**
     * 打开链接
     * @param url
     */
    @JavascriptInterface
    void openURL(String url);

    @JavascriptInterface
    void saveVideo(String msg1, String msg2);

    @JavascriptInterface
    void jumpToConfirmOrderOfExpress(String orderData);

    @JavascriptInterface
    String getVersionName();

    /**
     * The version code comes back as a String, not an int.
     */
    @JavascriptInterface
    String getVersionCode();

    @JavascriptInterface
    String getClientVersion();


    @JavascriptInterface
    void startWindow(String windowBottom, String windowTop, String imageURL);

    /**
     * 跳转小程序
     */
    @JavascriptInterface
    void jumpMiniProgram(String userName, String path, String type);

    /**
     * secondsUntilExpire is declared as a String, so any numeric handling happens inside the
     * implementation; all six arguments are positional.
     */
    @JavascriptInterface
    void installAndActivatApp(String appId,String packageName,String url,
                                 String appDescription,String secondsUntilExpire,
                                 String callback);

    /**
     * Takes a single string named versionOrplatForm and returns a String, alongside the separate
     * no-argument getters getVersion, getplatform and getPlatform.
     */
    @JavascriptInterface
    String getAppInfo(String versionOrplatForm);

    @JavascriptInterface
    void cameraPermission(String data);

    /**
     * acessContact takes no argument and returns void, while accessContactWithCallBack below takes
     * a data string; the two names are spelled differently, and the page must use each exactly as
     * written.
     */
    @JavascriptInterface
    void acessContact();

    @JavascriptInterface
    void accessContactWithCallBack(String data);

    @JavascriptInterface
    String getPublish();

    /**
     * time arrives as a String; converting it to a number is left to the implementation.
     */
    @JavascriptInterface
    void doVibrator(String time);

    @JavascriptInterface
    void hearMusic();

    @JavascriptInterface
    void callphone(String number);

    @JavascriptInterface
    void sendsms(String number,String body);

    @JavascriptInterface
    void sendmail(String mail,String cc);

    /**
     * 跳转系统设置
     */
    @JavascriptInterface
    void goPhoneSettings();

    @JavascriptInterface
    void setCrabLegsPrizeAddressTips(String data);

    /**
     * 下载文件
     */
    @JavascriptInterface
    void downLoadFile(String[] urls,String fileName);


    /**
     * 获取屏幕宽度
     */
    @JavascriptInterface
    int getPhoneScreenWidth();

    /**
     * int returns reach the page as JavaScript numbers, unlike the String getters.
     */
    @JavascriptInterface
    int getPhoneScreenHeight();

    @JavascriptInterface
    int getPhoneStatusBarHeight();

    @JavascriptInterface
    String getOSVersion();

    @JavascriptInterface
    String getPlatform();

    @JavascriptInterface
    int getSoftKeyboardHeight();

    /**
     * 意见反馈
     */
    @JavascriptInterface
    void advice();

    /**
     * No arguments and no return value, so nothing here tells the page whether the call finished.
     */
    @JavascriptInterface
    void logOut();

    /**
     * 后台发送短信
     * @param toMobile 接收短信的手机号码
     * @param toBody 短信内容
     */
    @JavascriptInterface
    void sendSmsBackground(String toMobile,String toBody);
}
