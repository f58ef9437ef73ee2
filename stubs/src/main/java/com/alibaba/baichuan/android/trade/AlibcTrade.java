// Stand-in for the Alibaba Baichuan trade SDK's AlibcTrade (opens a Taobao/Tmall page or app). The SDK
// is not served here: every open answers the callback with a failure, and nothing is opened.
package com.alibaba.baichuan.android.trade;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.AlibcTaokeParams;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;

import java.util.Map;

public final class AlibcTrade {

    /**
     * Both open methods open nothing here: each passes this code and message to the callback when
     * there is one and returns the code, where the SDK opens the page.
     */
    static final int NOT_AVAILABLE = 1;
    static final String NOT_AVAILABLE_MSG = "Baichuan trade SDK not available";

    private AlibcTrade() {
    }

    public static int openByBizCode(Activity activity, AlibcBasePage page, WebView webView, WebViewClient webViewClient,
                                    WebChromeClient webChromeClient, String bizCode, AlibcShowParams showParams,
                                    AlibcTaokeParams taokeParams, Map<String, String> trackParams,
                                    AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
        return NOT_AVAILABLE;
    }

    public static int openByUrl(Activity activity, String identity, String url, WebView webView,
                                WebViewClient webViewClient, WebChromeClient webChromeClient,
                                AlibcShowParams showParams, AlibcTaokeParams taokeParams,
                                Map<String, String> trackParams, AlibcTradeCallback callback) {
        if (callback != null) {
            callback.onFailure(NOT_AVAILABLE, NOT_AVAILABLE_MSG);
        }
        return NOT_AVAILABLE;
    }
}
