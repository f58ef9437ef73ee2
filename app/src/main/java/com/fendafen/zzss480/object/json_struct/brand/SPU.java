/*
 * Observable, serializable bean for one product or ad card, carrying display text, price, time
 * window, ad link fields and claim-code state. It adds one derived check: whether a preview is
 * still pending against the shared clock S.Time.
 */
package com.fendafen.zzss480.object.json_struct.brand;

import androidx.databinding.BaseObservable;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.Map;

public class SPU extends BaseObservable implements JsonBean, Serializable {
    public String spuid = "";
    public String id = "";

    public String mid;

    public String aid = "";
    public String name = "";
    public String subName = "";
    public int num = 0;
    public String pic = "";
    public String low = "";
    public String mname;

    public String logo;
    public String remark = "";
    public String thumb;

    public boolean show = false;
    public boolean hideNew = false;
    public int entry = 0;
    public boolean discount = false;

    public float rPrice;

    public int groupType = 1;
    public long stime = 0;
    public long etime = 0;
    public boolean prevue = false;// 预览
    public boolean select = false;
    public float price;

    /**
     * Starts at -1, so an unset status can be told apart from the 0 to 2 codes used by state.
     */
    public int status = -1;
    public String title = "";
    public String desc = "";
    public String img = "";
    public String jump = "";
    public String link = "";
    public String inner = "";
    public String p1 = "";
    public String p2 = "";
    public String p3 = "";
    public String p4 = "";
    public int limit = 0;
    public String adsId = "";
    /**
     * Starts at -1, marking no order given.
     */
    public int order = -1;
    public String miniProgramId = "";
    public long distance;
    public boolean isAd = false;

    public String ssid = "";
    public int lv;
    public int ty;
    public String form = "";
    public String gid = "";
    public String width = "";
    public String high = "";

    public float market;
    public String type = "";
    public String introduce = "";
    public int tastePoint = 0;
    public int legs = 0;

    public long createTime;
    public int state; // 领码状态：0 待取货，1 已关闭，2 已完成

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }

    /**
     * True only while both hold: prevue is set and stime is still later than S.Time.getTime(). For
     * example, stime 1000 and now 900 gives true; at now 1000 or later it gives false, whatever
     * prevue is.
     */
    public boolean isPrevueing() {
        return prevue && stime > S.Time.getTime();
    }

    /**
     * Returns the select flag unchanged.
     */
    public boolean isSelect(){
        return select;
    }
}
