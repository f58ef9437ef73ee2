/*
 * Holds one card in a fans-say comment feed: product, commenter, content, popularity indices and
 * purchase flags, plus an optional ads list. It extends BaseObservable and is Serializable. In
 * AdsDTO entries, the Gson SerializedName annotation maps the JSON key pic onto picX.
 */
package com.fendafen.zzss480.object.json_struct.bbs;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class FansSayCommentStruct extends BaseObservable implements JsonBean, Serializable {
    public String pic = "";
    public String sid = "";
    public String aname = "";
    public String head = "";// 头像
    public String nickname = "";// 昵称
    public String mobile = "";// 手机号码
    public String content = "";
    public String aid = "";// 跳转飨品页面时候用
    public int total = 0;
    public boolean enable = false;
    public String tid = "";
    public String rid = "";
    public boolean question = false;
    public String prizeName = "";// 奖品名
    public String score;
    /**
     * 热评指数
     */
    public int hotIndex;
    /**
     * 人气指数
     */
    public int popularIndex;
    /**
     * 购买指数
     */
    public int purchasedIndex;

    /**
     * 是否当前用户已购买
     */
    public boolean currentBought;

    /**
     * 用户是否已购买
     */
    public boolean userBought;

    // 广告
    public String adTurns;
    /**
     * Has no initializer, so unlike the string fields set to "", ads stays null when absent.
     */
    public List<AdsDTO> ads;
    /**
     * Boxed, so an absent type stays null rather than 0; unboxing it then throws a
     * NullPointerException.
     */
    public Integer type;
    public String rate;
	@Override
	public Map<String, String> getNameMap() {
		return null;
	}

    /**
     * Every field, including the numbers, is a reference type, so any key missing from the data
     * leaves null.
     */
    public static class AdsDTO implements Serializable {
        public Long ctime;
        public Long etime;
        public Long stime;
        public String id;
        public String bid;
        public String position;
        public String title;
        public String tag;
        public String link;
        public Integer adv;
        public String video;
        public String preview;
        public String bg;
        public String color;
        public String jump;
        public String inner;
        public String miniProgramId;
        public String p1;
        public String p2;
        public String p3;
        public String p4;
        public String desc;
        public String order;
        public Integer limit;
        /**
         * 兼容广告数据ad->pic
         */
        @SerializedName("pic")
        public String picX;
        /**
         * A separate field from picX: a pic key fills picX and never img.
         */
        public String img;

    }
}
