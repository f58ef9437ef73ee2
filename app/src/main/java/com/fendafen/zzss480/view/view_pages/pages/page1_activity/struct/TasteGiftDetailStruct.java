/*
 * Detail of a taste gift: reward values, progress, viewing count, SKU list, image and KPI lists,
 * and level display settings, with lists starting empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 尝鲜礼品详情
 **/
public class TasteGiftDetailStruct implements JsonBean {
    /**
     * Separate from level further down; the two are filled independently.
     */
    public int userLevel;
    public String sid = "";
    public String name = "";
    /**
     * 价值
     */
    public int num = 0;
    public int reward = 0;
    public String link = "";
    /**
     * 鉴赏次数
     */
    public int count = 0;
    public int progress = 0;
    public float market = 0;
    /**
     * Entries are GiftGoods, so each defaults to am 1 and selected.
     */
    public List<GiftGoods> skuList = new ArrayList<>();

    /**
     * 礼品图片
     */
    public List<String> imgList = new ArrayList<>();
    public List<String> kpiList = new ArrayList<>();

    public int level;

    public int status;
    public int rpoint = 0;
    public float rprice = 0;

    public int ver = 0;

    /**
     * 显示等级：true、 福鲜大V1  展示 true、等级 false、不展示等级
     */
    public boolean displayLevel = false;

    @Override
    public Map<String, String> getNameMap() {
        return null;
    }
}
