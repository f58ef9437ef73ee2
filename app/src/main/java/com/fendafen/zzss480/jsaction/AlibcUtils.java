/*
 * Opens Taobao or Tmall pages through the Alibaba Baichuan trade SDK, starting from either an item
 * or seller id or a coupon URL. Each method builds an AlibcShowParams with a native open, a
 * download fallback and a back scheme. It then passes that to AlibcTrade with fresh WebViewClient
 * and WebChromeClient objects and an empty extra-params map. Results come back only through
 * AlibcTradeCallback: success is logged, and a failure is logged and, for code -1 alone, shown as
 * a toast on the given activity.
 */
package com.fendafen.zzss480.jsaction;

import android.app.Activity;
import android.webkit.WebChromeClient;
import android.webkit.WebViewClient;

import com.alibaba.baichuan.android.trade.AlibcTrade;
import com.alibaba.baichuan.android.trade.model.AlibcShowParams;
import com.alibaba.baichuan.android.trade.model.OpenType;
import com.alibaba.baichuan.android.trade.page.AlibcBasePage;
import com.alibaba.baichuan.android.trade.page.AlibcDetailPage;
import com.alibaba.baichuan.android.trade.page.AlibcShopPage;
import com.alibaba.baichuan.trade.biz.AlibcTradeCallback;
import com.alibaba.baichuan.trade.biz.applink.adapter.AlibcFailModeType;
import com.alibaba.baichuan.trade.biz.context.AlibcTradeResult;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;

import java.util.HashMap;

/**
 * 阿里百川唤端工具
 */
public class AlibcUtils{

    public static final String AUTO = "auto";//打开方式1

    public static final String TAOBAO = "taobao";//打开方式2
    public static final String TMALL = "tmall";//打开方式3

    /**
     * Only DETAIL selects an item page; openByBizCode treats every other int as a shop, so type 1
     * (SHOP) and also 7 both end up in AlibcShopPage.
     */
    static final int DETAIL = 0;//商品详情
    static final int SHOP = 1;//店铺

    /**
     * 通过领券id打开唤端页面
     *
     * @param activity
     * @param type       打开类型；0表示打开商品详情，其他表示打开店铺
     * @param id         商品ID或卖家ID
     */
    static void openByBizCode(final Activity activity, int type, String id) {

        // page and pageName are set together in each branch, as either detail or shop, and both go
        // into the AlibcTrade call.
        AlibcBasePage page;
        String pageName;
        if (type == DETAIL) {
            page = new AlibcDetailPage(id);
            pageName = "detail";
        } else {
            page = new AlibcShopPage(id);
            pageName = "shop";
        }

        AlibcShowParams showParams = new AlibcShowParams();//设置淘客打开页面时的各种属性

        // Open type and client are fixed to native Taobao without checking what is installed,
        // unlike openByUrl; the download fallback set below covers a missing app.
        showParams.setOpenType(OpenType.Native);
        showParams.setClientType("taobao");
        // deeplink 方式需要填入协议名方便外部app跳回自己app
        showParams.setBackUrl("quna://");
        // 唤端失败时跳转下载
        showParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        HashMap<String, String> exParams = new HashMap<String, String>();

        AlibcTrade.openByBizCode(activity, page, null, new WebViewClient(), new WebChromeClient(), pageName, showParams, null, exParams, new AlibcTradeCallback() {
            @Override
            public void onTradeSuccess(AlibcTradeResult tradeResult) {
                ZZSSLog.i("百川交易成功回调：" + "open detail page success");
            }

            @Override
            public void onFailure(int code, String msg) {
                //code: 失败错误码；msg: 错误信息
                ZZSSLog.i("百川失败回调信息：code=" + code + ", msg=" + msg);
                // Only code -1 gets a toast, with fixed text; every other failure code is just
                // logged.
                if (code == -1) {
                    Util.showToast(activity, "唤端失败，失败模式为none");
                }
            }
        });

    }

    /**
     * 通过领券url打开唤端页面
     */
    public static void openByUrl(final Activity activity, String url, String phone) {
        // 适配自定义参数
        AlibcShowParams alibcShowParams = new AlibcShowParams();
        // Packages are checked in order: with both apps present Taobao wins, Tmall is used only
        // when Taobao is absent, and with neither the open type becomes Auto and no client type is
        // set.
        if (Util.isApplicationAvailable(activity, "com.taobao.taobao")) {
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("taobao");
        } else if (Util.isApplicationAvailable(activity, "com.tmall.wireless")) {
            alibcShowParams.setOpenType(OpenType.Native);
            alibcShowParams.setClientType("tmall");
        } else {
            alibcShowParams.setOpenType(OpenType.Auto);
        }

        // Set after the branch so the download fallback and back URL apply in all three cases.
        alibcShowParams.setNativeOpenFailedMode(AlibcFailModeType.AlibcNativeFailModeJumpDOWNLOAD);
        alibcShowParams.setBackUrl("quna://");

        HashMap<String, String> exParams = new HashMap<String, String>();

        AlibcTrade.openByUrl(activity, "", url, null,
                new WebViewClient(), new WebChromeClient(), alibcShowParams, null, exParams, new AlibcTradeCallback() {
                    @Override
                    public void onTradeSuccess(AlibcTradeResult tradeResult) {
                        ZZSSLog.i("百川：交易成功回调" + "+request success");
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        ZZSSLog.i("错误码：code=" + code + ", 错误信息：msg=" + msg);
                        if (code == -1) {
                            // Unlike openByBizCode, the toast shows the message the SDK supplied.
                            Util.showToast(activity, msg);
                        }
                    }
                });
    }



}
