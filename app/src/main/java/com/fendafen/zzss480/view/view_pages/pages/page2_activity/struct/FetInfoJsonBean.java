/*
 * Serializable JSON data holder for one pickup machine site: its identity, location, descriptive
 * texts, user remarks and default machine type. Most String fields start as empty strings, so an
 * unfilled field reads as "" rather than null; did is the exception. createFromFet copies the
 * fields it shares with a Fet entity, and isRetailFet reads the category code.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct;

import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FetInfoJsonBean implements JsonBean, Serializable {

    public String id = "";              // 柜机ID
    public String machineNo = "";       // 柜机所属设备编号
    public String no = "";              // 取货码
    public double longitude = 0;        // 经度
    public double latitude = 0;         // 纬度
    public String name = "";            // 柜机名称
    public String address = "";         // 柜机地点
    public String traffic = "";         // 交通方式

    public String gid = "";             // 全平台供应商ID
    public String gname = "";           // 平台名称
    public String cid = "";             // 城市ID
    public String city = "";            // 城市名称
    public String category = "";        // 店铺类型，s：零售店
    public String machineDesc = "";     // 柜机类型描述
    public String desc = "";            // 柜机描述，详情描述介绍
    public int status = 1;              // 状态
    public String adv = "";             // 广告语
    public String focus = "";           // 推荐正文
    /**
     * Has no initializer, so it is 0 until assigned.
     */
    public long distance;               // 用户附近的柜机距离
    public String thumb = "";           // 门店首图
    /**
     * Starts as an empty LinkedList, so code can iterate it without a null check until something
     * replaces it.
     */
    public List<FetUserItem> remarkUsr = new LinkedList<>();    // 用户评价列表
    /**
     * The only String field without a default; it stays null unless assigned.
     */
    public String did;
    public boolean acting = false;      // 是否有活动
    public String mid = "";             // 默认机器类型ID
    public String mname = "";           // 默认机器类型名称

    public boolean isRetailFet() {
        // True only when category is exactly "s"; category must be non-null because equals is
        // called on it.
        return category.equals("s");
    }

    /**
     * Fet => FetInfoJsonBean (the fields both hold)
     */
    public static FetInfoJsonBean createFromFet(Fet fet) {
        // gid, gname, city, adv, focus, remarkUsr, did and acting are not copied and keep their
        // defaults; a null String in fet replaces the empty-string default here.
        FetInfoJsonBean bean = new FetInfoJsonBean();
        bean.id = fet.id;
        bean.no = fet.no;
        bean.machineNo = fet.machineNo;
        bean.name = fet.name;
        bean.address = fet.address;
        bean.longitude = fet.longitude;
        bean.latitude = fet.latitude;
        bean.cid = fet.cid;
        bean.category = fet.category;
        bean.machineDesc = fet.machineDesc;
        bean.desc = fet.desc;
        bean.status = fet.status;
        bean.traffic = fet.traffic;
        bean.thumb = fet.thumb;
        bean.distance = fet.distance;
        bean.mid = fet.mid;
        bean.mname = fet.mname;
        return bean;
    }

    @Override
    public Map<String, String> getNameMap() {
        // No name map is supplied, so callers of getNameMap receive null.
        return null;
    }
}
