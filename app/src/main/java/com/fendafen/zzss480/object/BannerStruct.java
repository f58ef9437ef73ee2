/*
 * Holds one banner: an image URL, a jump action string with the JUMP_ACTION_* constants defined
 * for its values, an untyped jump parameter, a banner type code and an optional click listener.
 * Every field is public and mutable, so callers fill or change them directly after construction.
 */
package com.fendafen.zzss480.object;

import android.view.View;

public class BannerStruct {
    public static final String JUMP_ACTION_DETAIL = "detail", JUMP_ACTION_WEBVIEW = "webview", JUMP_ACTION_LINK = "link", JUMP_ACTION_QUESTIONNAIRE = "quest", JUMP_ACTION_MINIPROGRAM = "miniProgram", JUMP_ACTION_EVALUATION_CENTER = "evaluating_question", JUMP_ACTION_RED_PACKET_BUNDLE = "redPacketBundle";

    public static final int BANNER_TYPE_NORMAL = 0;
    public static final int BANNER_TYPE_MAINPAGE_LBS = 1;
    public static final int BANNER_TYPE_MAINPAGE = 2;
    public static final int BANNER_TYPE_SRP = 7;

    public int bannerType = BANNER_TYPE_NORMAL;

    public String id = "";
    public String imgUrl = "";
    public String jumpAction = "";
    public Object jumpParameter;
    public String gid = "";
    public String spusid = "";
    public String name = "";
    public String action = "";
    public String articleId = "";
    public int adv = 0;
    public String title = "";
    public String tag = "";

    public View.OnClickListener onClickListener;

    public void setBannerType(int bannerType){
        this.bannerType = bannerType;
    }

    /**
     * Arguments come with spusid before gid, the reverse of the field order, and both are Strings,
     * so swapping them at a call site compiles without complaint. name, articleId, title and tag
     * are not set here and keep their empty defaults.
     */
    public BannerStruct(String id, String imgUrl, String jumpAction, Object jumpParameter, String spusid, String gid, String action, int adv) {
        this.id = id;
        this.imgUrl = imgUrl;
        this.jumpAction = jumpAction;
        this.jumpParameter = jumpParameter;
        this.gid = gid;
        this.spusid = spusid;
        this.action = action;
        this.adv = adv;
    }

    public BannerStruct() {

    }

}
