/*
 * Holds process-wide mutable settings: built-in defaults for the API host, the share and activity
 * pages, the log config and the guide texts. It also holds advertising and message-icon data,
 * which stay null until something assigns them.
 */
package com.fendafen.zzss480.global;

import com.fendafen.zzss480.object.InfoCenterImg;

import org.json.JSONObject;

import java.util.ArrayList;

/**
 * 静态配置（由 StaticIni 从服务器的静态文件填充，这里是内置的默认值）
 */
public class Static {

    // 接口主机：协议、域名、端口
    public static String PROTOCOL = "https";
    /**
     * UrlC_ZZSS copies PROTOCOL, DOMAIN and PORT when each address is built, so changing them
     * affects only addresses created afterwards.
     */
    public static String DOMAIN = "api.shop.example";
    public static String PORT = "443";

    // 商品图片热度
    public static String SPU_IMG_HOT = "300";

    // 分享页、活动页
    public static String SHARE = "http://mall.shop.example/wxmall/page/detail_sku.html";
    public static String ACTIVITY = "https://api.shop.example/web/luckdrawApps/page/index.html";

    // 日志配置（JSON 数组的字符串）
    public static String LOG_CONFIG = "[]";

    // 广告配置
    public static JSONObject ADV;

    // 消息中心各类型的图标
    public static ArrayList<InfoCenterImg> INFO_CENTER_IMGS;

    // 发现页引导文字
    public static String DISCOVER_MACHINE_GUIDE = "";
    public static String DISCOVER_SPU_GUIDE = "";
    public static String DISCOVER_WELFARE_GUIDE = "";

    /**
     * 按消息类型取图标，没有时返回 null
     */
    public static InfoCenterImg getInfoCenterImg(int ty) {
        // Before the icon list is assigned, every lookup returns null.
        if (INFO_CENTER_IMGS == null) {
            return null;
        }
        // A linear scan returns the first entry whose ty matches and skips null entries, so with
        // duplicate types the later entries are never reached.
        for (InfoCenterImg img : INFO_CENTER_IMGS) {
            if (img != null && img.ty == ty) {
                return img;
            }
        }
        return null;
    }
}
