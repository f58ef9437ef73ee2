/*
 * Shows a web page full screen in a WebView, with a header for back and refresh, a progress bar
 * and a tiled error page. onCreate reads the intent extras and builds the layout. It creates the
 * WebViewClient, and initWebView then installs it with the chrome client and the JavaScript bridge
 * before loading the target URL. The clients share the isError and isAutoSslErr flags, which
 * decide whether the web view or the error page is visible when a page finishes. File choosers,
 * camera and scan permissions and activity results are routed by request code between
 * PickPhotoUtil and JavaScriptActionImpl. onDestroy clears cookies and tears the web view down.
 */
package com.fendafen.zzss480.misc;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.GeolocationPermissions;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FullbrowerBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.jsaction.JavaScriptActionImpl;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.quna_request.EventFlyToFinishView;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.pic_util.PickPhotoUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import v1.ClickTracker;

/**
 * 全屏浏览器
 */
public class ZZSSBrowser extends ViewPageActivity implements C, GlobalConstants {

    /**
     * Assigned in initView. Every view access goes through it, so nothing that touches the views
     * may run before initView.
     */
    protected FullbrowerBinding binding;

    /**
     * Set to this in onCreate before the bridge, the permission helper and the scan calls receive
     * it.
     */
    ZZSSBrowser mInstance;
    String currentURL;
    /**
     * Target URL taken from the "target_url" extra and passed through Util.urlFilter.
     * onReceivedError may rewrite its host and reload it. initView calls contains on it, so it
     * must be non-null by then.
     */
    String gotoUrl = "";
    /**
     * When it equals "exitAimFragment3", finish opens login or the QR code list. It is then nulled
     * so a repeated finish call does not jump again.
     */
    String exitAim = "";
    String from = "";
    private PickPhotoUtil pickPhotoUtil;//打开相册or拍照
    private JavaScriptActionImpl javaScriptActionImpl;
    WebViewClient mWebViewClient;
    /**
     * Written by onReceivedError for failures that are not retried and overwritten by every
     * received title. onPageFinished reads it to choose between the web view and the error page.
     */
    boolean isError;//出现异常，显示错误网页

    /**
     * Message id for the delayed return from the error page to the web view after an SSL retry.
     */
    private static final int STATE_RELOAD_SSLERR = 1;
    /**
     * True while the retry on the alternate host is in progress. onPageFinished keeps the error
     * page up while it is set, and the handler message clears it.
     */
    boolean isAutoSslErr;
    /**
     * Handles the message posted one second after an SSL retry starts. It shows the web view again
     * and clears isAutoSslErr, so later onPageFinished calls take the normal isError path.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == STATE_RELOAD_SSLERR) {
                binding.errorPage.setVisibility(View.INVISIBLE);
                binding.webView.setVisibility(View.VISIBLE);
                isAutoSslErr = false;
            }
        }
    };

    @Override
    public void finish() {
        // These exit actions run before the isFinishing guard, so the event post runs on every
        // call. The exitAim branch runs at most once because exitAim is nulled inside it.
        if ("com.fendafen.intent.action.FP_DETAIL_REQUEST".equals(from)) {
            RxBus.getInstance().post(new EventFlyToFinishView());
        } else if (!TextUtils.isEmpty(exitAim) && "exitAimFragment3".equals(exitAim)) {
            exitAim = null;
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(this);
            } else {
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
            }
        }
        // Once the activity is already finishing, a second call, for example from the logout
        // listener, skips the bridge's finish and super.finish.
        if (!isFinishing()) {
            if (javaScriptActionImpl != null) {
                javaScriptActionImpl.finish();
            }
            super.finish();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results 8852 (file picker, parsed by FileChooserParams.parseResult) and 8851 (camera,
        // the photo URI held by pickPhotoUtil) both answer the pending callback and then clear it.
        // Clearing is required because onShowFileChooser refuses new choosers while a callback is
        // pending. Every other request code goes to the bridge.
        if (requestCode == 8852) {// 选择文件返回
            if (pickPhotoUtil.filePathCallback != null) {
                // A cancelled pick or missing data gives null, which tells the page no file was
                // chosen.
                pickPhotoUtil.filePathCallback.onReceiveValue((resultCode == RESULT_OK && data != null) ? WebChromeClient.FileChooserParams.parseResult(resultCode, data) : null);
                pickPhotoUtil.filePathCallback = null;
            }
        } else if (requestCode == 8851) {// 拍照返回
            if (pickPhotoUtil.filePathCallback != null) {
                pickPhotoUtil.filePathCallback.onReceiveValue((resultCode == RESULT_OK) ? new Uri[]{pickPhotoUtil.getUri()} : null);
                pickPhotoUtil.filePathCallback = null;
            }
        } else {
            javaScriptActionImpl.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Static switch that has to be called before any WebView is created, here before initView
        // inflates the layout that contains one.
        WebView.enableSlowWholeDocumentDraw();
        // Listener that measures the soft keyboard from changes in the visible window height.
        this.getWindow().getDecorView().getViewTreeObserver().addOnGlobalLayoutListener(mGlobalLayoutListener);
        G.InternetFlag.isGettingQuna = false;
        mInstance = this;
        // Order matters. initData sets gotoUrl, which initView reads. initWebViewClient must build
        // mWebViewClient before initWebView installs it and starts loading.
        initData();//初始化数据
        initView();//初始化控件等组件
        initWebViewClient();
        initWebView();
        // Registered here and removed in onDestroy, so a logout while this screen is open finishes
        // it.
        A.addLogoutListener(logoutListener);
    }

    @Override
    protected void onDestroy() {
        // The bridge is shut down first, while the web view still exists. clearAllCache then
        // destroys the web view.
        javaScriptActionImpl.onDestroy();
        clearAllCache();
        A.removeLogoutListener(logoutListener);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is swallowed entirely while the bridge sets limitBack. Otherwise it steps back
        // through the web history, and only falls through to the default handling (closing the
        // activity) when there is no history.
        if (keyCode == KeyEvent.KEYCODE_BACK && javaScriptActionImpl.limitBack) {
            return true;
        }
        if (binding.webView != null && keyCode == KeyEvent.KEYCODE_BACK && binding.webView.canGoBack()) {
            binding.webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // PermissionUtils reports grants to the grant field below, which handles codes 0 and 4.
        PermissionUtils.requestPermissionsResult(mInstance, requestCode, permissions, grantResults, grant);
        // Camera refused: the page's file chooser gets null, so it can be opened again.
        if (requestCode == PermissionUtils.CODE_CAMERA && grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED
                && pickPhotoUtil.filePathCallback != null) {
            pickPhotoUtil.filePathCallback.onReceiveValue(null);
            pickPhotoUtil.filePathCallback = null;
        }

        // A grant for 0x22 starts a QR scan. If the bridge flagged the scan as an app jump, the
        // flag is reset and a plain scan starts. Otherwise the scan result is handed back to the
        // page through callbackScanResult.
        if (requestCode == 0x22 && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            if (javaScriptActionImpl.isJumpAppActionToScan) {
                javaScriptActionImpl.isJumpAppActionToScan = false;
                CaptureUtil.getInstance().startScan(mInstance, "", "");
            } else {
                //启动扫描二维码的Activity
                CaptureUtil.getInstance().startScan(mInstance, "", "", new CaptureUtil.ScanResultCallback() {
                    @Override
                    public void onResult(String scanResult) {
                        if (javaScriptActionImpl != null) {
                            javaScriptActionImpl.callbackScanResult(scanResult);
                        }
                    }
                });
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (javaScriptActionImpl != null) {
            javaScriptActionImpl.onResume();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        if (hasFocus) {
            // Hides the keyboard each time the window regains focus.
            Util.hideKeyboard(this);
        }
    }

    /**
     * 清除本地窗口的所有缓存
     */
    @SuppressWarnings("deprecation")
    private void clearAllCache() {
        // CookieManager is a process-wide singleton, so removeAllCookie clears cookies for every
        // WebView in the app, not only this one. The legacy CookieSyncManager is created first so
        // that sync can be called on it.
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookie();
        CookieSyncManager.getInstance().sync();

        if (binding.webView != null) {
            // The web view is detached from its parent before destroy, and its clients are unset
            // and JavaScript is turned off, so it no longer calls back into this activity.
            binding.frameLayout.removeView(binding.webView);
            binding.webView.setWebChromeClient(null);
            binding.webView.setWebViewClient(null);
            binding.webView.getSettings().setJavaScriptEnabled(false);
            binding.webView.clearCache(true);
            binding.webView.clearHistory();
            binding.webView.removeAllViews();
            binding.webView.destroy();
        }
    }

    private void initData() {
        Intent intent = getIntent();
        // A missing extra yields null. gotoUrl is overwritten by the filtered value on the next
        // line.
        exitAim = intent.getStringExtra("exitAim");
        gotoUrl = intent.getStringExtra("target_url");
        gotoUrl = Util.urlFilter(gotoUrl);

        from = intent.getStringExtra("from");

        pickPhotoUtil = new PickPhotoUtil(ZZSSBrowser.this);
        // The popup is built now so that onShowFileChooser can show it right away.
        pickPhotoUtil.initPopwindow();
    }

    private void initView() {
        binding = (FullbrowerBinding) DataBindingUtil.setContentView(this, R.layout.fullbrower);

        // The error background bitmap is tiled in both directions to fill the error page.
        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.browser_error_bg);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);
        ((BitmapDrawable) drawable).setTileModeXY(Shader.TileMode.REPEAT, Shader.TileMode.REPEAT);
        binding.errorPage.setBackgroundDrawable(drawable);

        // While web history exists, goes back and returns false. Returns true only when the web
        // view cannot go back.
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                if (binding.webView.canGoBack()) {
                    binding.webView.goBack();
                    return false;
                } else {
                    return true;
                }
            }
        });
        binding.header.addPopupMenuItem(binding.header.new HeadMenuItem("刷新", R.mipmap.icon_refresh3x, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.reportClick(v);
                binding.webView.reload();
            }
        }));

        // A URL containing "-full", such as one ending in "/page-full", hides the header.
        // Otherwise the header is shown and the top bar height is set.
        if (gotoUrl.contains("-full")) {
            binding.header.setVisibility(View.GONE);
        } else {
            binding.header.setVisibility(View.VISIBLE);
            ScreenUtil.setTopBarHeight(binding.top);
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        binding.webView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        binding.webView.setDrawingCacheEnabled(true);
        binding.webView.setVerticalScrollBarEnabled(false); // 垂直不显示滚动条
        binding.webView.setHorizontalScrollBarEnabled(false); //水平不显示滚动条

        WebSettings webSettings = binding.webView.getSettings();
        // JavaScript and DOM storage are on and file access is off. A wide viewport with overview
        // mode fits the page to the screen. Text zoom is fixed at 100 percent, and mixed content
        // is allowed in compatibility mode.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDomStorageEnabled(true); // 必须设置

        webSettings.setDefaultZoom(WebSettings.ZoomDensity.FAR);
        webSettings.setUseWideViewPort(true);  //将图片调整到适合webView的大小
        webSettings.setTextZoom(100); //字体大小
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDatabaseEnabled(true);
        webSettings.setGeolocationEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setSavePassword(false);

        // The geolocation database is kept in the app-private "database" directory.
        String dir = ZZSSBrowser.this.getApplicationContext().getDir("database", Context.MODE_PRIVATE).getPath();
        webSettings.setGeolocationDatabasePath(dir);

        binding.webView.setWebViewClient(mWebViewClient);
        binding.webView.setWebChromeClient(webChromeClient);

        // The bridge is created after both clients are installed. It receives the web view, the
        // header and the same grant used for permission results.
        javaScriptActionImpl = new JavaScriptActionImpl(mInstance); // 创建调用系统方法类的实现
        javaScriptActionImpl.init(binding.webView);
        javaScriptActionImpl.setActivityHeader(binding.header);
        javaScriptActionImpl.setGrant(grant);

        // On a fresh activity the web view has no URL, so gotoUrl is loaded through ClickTracker.
        // If a URL is already present, that page is reloaded instead.
        if (!TextUtils.isEmpty(binding.webView.getUrl())) {
            binding.webView.reload();
        } else {//没有加载过才加载目标地址
            ClickTracker.reportLoadUrl(binding.webView, gotoUrl);
        }
    }

    private void initWebViewClient() {
        mWebViewClient = new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, final String url) {
                // Guards against a callback arriving before binding is set.
                if (binding == null) {
                    return;
                }

                // Resets the bar and then picks what is visible. During an SSL retry the error
                // page stays up. With no error, the web view is shown and the title is set. After
                // an error, the error page is shown.
                binding.bar.setProgress(0);
                if (isAutoSslErr) {//SSL出错，正在切换地址重新加载
                    binding.errorPage.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.INVISIBLE);
                } else if (!isError) {//没错误
                    binding.errorPage.setVisibility(View.INVISIBLE);
                    binding.webView.setVisibility(View.VISIBLE);
                    String title = view.getTitle();
                    setWebTitle(title);
                } else {//有错误
                    binding.errorPage.setVisibility(View.VISIBLE);
                    binding.webView.setVisibility(View.INVISIBLE);
                }
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // URLs ending in ".apk" are handed to an ACTION_VIEW intent as they start loading.
                currentURL = url;
                if (currentURL.endsWith(".apk")) {
                    Uri uri = Uri.parse(currentURL);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                }
                super.onPageStarted(webView, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // The error page is shown immediately. When gotoUrl contains the portal host and
                // the description contains "ERR_SSL" in any case, for example
                // "net::err_ssl_protocol_error" after toUpperCase, the host is swapped and the URL
                // reloaded. The restore message is then scheduled for 1000 ms. Any other error
                // only sets isError.
                binding.errorPage.setVisibility(View.VISIBLE);
                binding.webView.setVisibility(View.INVISIBLE);
                if (gotoUrl.indexOf("portal.example") != -1 && !TextUtils.isEmpty(description)
                        && description.toUpperCase().indexOf("ERR_SSL") != -1) {
                    isAutoSslErr = true;
                    gotoUrl = gotoUrl.replace("portal.example", "slb.portal.example");
                    ClickTracker.reportLoadUrl(binding.webView, gotoUrl);

                    // Removing the pending message first means repeated SSL errors leave only one
                    // scheduled restore.
                    handler.removeMessages(STATE_RELOAD_SSLERR);
                    handler.sendEmptyMessageDelayed(STATE_RELOAD_SSLERR, 1000);
                } else {
                    isError = true;
                }

                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                //解决shouldOverrideUrlLoading无法拦截以market:// 或者 intent:开头的scheme
                if (!url.startsWith("http")) {
                    try {
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        mInstance.startActivity(intent);
                    } catch (Exception e) {
                        // No application can handle this request. Please install a webbrowser
                    }
                    return true;
                } else {
                    return false;
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling refuses the load for any SSL certificate error instead of proceeding.
                handler.cancel();
            }

        };
    }

    void setWebTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            binding.header.setTitleText("");
        } else if (!title.startsWith("http")) {
            binding.header.setTitleText(title);
        }
    }

    /**
     * Alert and confirm return true, so the page waits until the dialog calls confirm or cancel on
     * the JsResult. The dialogs cannot be cancelled, so a button press always answers the result.
     */
    private final WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
            onShowDialog(message, result);
            return true;
        }

        @Override
        public boolean onJsConfirm(WebView view, String url, String message, final JsResult result) {
            onShowConfirm(message, result);
            return true;
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(final String origin, final GeolocationPermissions.Callback callback) {
            // Allow and deny both pass false for retain, so the choice is not remembered and the
            // origin is asked again on its next request.
            ZZSSAlert dialog = new ZZSSAlert(ZZSSBrowser.this,
                    "星禾提示",
                    origin + " 请求获取您的位置信息",
                    "允许",
                    "拒绝",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            callback.invoke(origin, true, false);// 注意这个方法
                        }
                    },
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            callback.invoke(origin, false, false);
                        }
                    }
            );
            dialog.setCancelable(false);
            dialog.show();
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @TargetApi(21)
        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {  // Android 5.0+的版本
            // While an earlier callback is still pending, the chooser is refused with false. A
            // stored callback is answered by onActivityResult or by the camera-refusal path in
            // onRequestPermissionsResult.
            if (pickPhotoUtil.filePathCallback != null) {
                return false;
            }
            pickPhotoUtil.setFileCallback(filePathCallback);
            // With capture set, the camera permission is requested and a grant of code 4 leads to
            // goToTakePhoto. Otherwise the pick popup is shown.
            if (fileChooserParams != null && fileChooserParams.isCaptureEnabled()) {//当input的有capture时，表示拍照不选择图片
                pickPhotoUtil.requestPermission();
            } else {
                pickPhotoUtil.showPopwindow(webView);
            }
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int progress) {
            ClickTracker.reportProgressChanged(this, view, progress);
            // The bar hides at 100 and reappears for any lower value. The web view takes focus
            // after every progress update.
            binding.bar.setProgress(progress);
            if (binding.bar.getProgress() == 100) {
                binding.bar.setVisibility(View.INVISIBLE);
            } else if (!binding.bar.isShown()) {
                binding.bar.setVisibility(View.VISIBLE);
            }

            super.onProgressChanged(view, progress);
            view.requestFocus();
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
            setWebTitle(title);
            // Each title overwrites isError. Only a title equal to the not-found text sets it, and
            // any other title clears an error that onReceivedError set earlier.
            isError = "找不到网页".equals(title);
            super.onReceivedTitle(view, title);
        }

        @Override
        public void onPermissionRequest(final PermissionRequest request) {
            // Allow grants every resource the page requested, and deny refuses them all. The
            // dialog cannot be cancelled, so the request is always answered.
            ZZSSAlert dialog = new ZZSSAlert(ZZSSBrowser.this,
                    "星禾提示",
                    request.getOrigin() + " 请求使用摄像头或麦克风等设备",
                    "允许",
                    "拒绝",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            request.grant(request.getResources());
                        }
                    },
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            request.deny();
                        }
                    }
            );
            dialog.setCancelable(false);
            dialog.show();
            request.getOrigin();
            ZZSSLog.e("大声喊Game", "onPermissionRequest");
        }

        @Override
        public void onPermissionRequestCanceled(PermissionRequest request) {
            ZZSSLog.e("大声喊Game", "onPermissionRequestCanceled");
            request.grant(request.getResources());
        }
    };

    /**
     * Confirm makes the page's confirm() return true and cancel makes it return false.
     */
    private void onShowConfirm(String message, final JsResult result) {
        ZZSSAlert dialog = new ZZSSAlert(this,
                "星禾提示",
                message,
                "确定",
                "取消",
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert dialog) {
                        result.confirm();
                    }
                },
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert dialog) {
                        result.cancel();
                    }
                }
        );
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The single button confirms the alert so the page's alert() returns.
     */
    private void onShowDialog(String message, final JsResult result) {
        ZZSSAlert dialog = new ZZSSAlert(this, "星禾提示",
                message,
                "确定",
                new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert dialog) {
                        result.confirm();
                    }
                }
        );
        dialog.setCancelable(false);
        dialog.show();
    }

    /**
     * The first measurement stores the visible height as the baseline, which is never updated
     * after that. A later different height stores baseline minus current. For example, a baseline
     * of 1920 and a height of 1100 with the keyboard open gives 820. Back at 1920 nothing is
     * written, so the last keyboard height is kept.
     */
    private ViewTreeObserver.OnGlobalLayoutListener mGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        private int mWindowHeight = 0;

        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int newWindowHeight = r.height();
            if (mWindowHeight == 0) {
                mWindowHeight = newWindowHeight;
            } else {
                if (mWindowHeight != newWindowHeight) {
                    int height = mWindowHeight - newWindowHeight;
                    G.HardwareParamHeight.softKeyboardHeight = softKeyboardHeight = height;
                    System.out.println("SoftKeyboard height = " + softKeyboardHeight);
                }
            }
        }
    };

    private int softKeyboardHeight = 0;

    /**
     * On logout, stored info and the global cache are cleared before the screen closes.
     */
    private final A.LogoutListener logoutListener = new A.LogoutListener() {

        @Override
        public void onLogout() {
            A.clearSPInfo();
            G.clearCache();
            finish();
        }
    };

    private final PermissionUtils.PermissionGrant grant = new PermissionUtils.PermissionGrant() {
        @Override
        public void onPermissionGranted(int requestCode) {
            // Code 0 passes the audio grant to the bridge and code 4 opens the camera for the
            // pending file chooser. Any other code is ignored.
            switch (requestCode) {
                case 0:// 录音权限
                    if (javaScriptActionImpl != null) {
                        javaScriptActionImpl.afterGetRecordAudioPermission();
                    }
                    break;
                case 4:// 相机权限
                    pickPhotoUtil.goToTakePhoto();
                    break;
            }
        }
    };
}
