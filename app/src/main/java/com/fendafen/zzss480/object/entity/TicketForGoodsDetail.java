/*
 * Holds a ticket's goods, pricing, timing and VirtualGood data. It can be built from JSON by
 * copying the public fields of an instance that JCLoader loaded, and it counts as equal to another
 * ticket only by applyId.
 */
package com.fendafen.zzss480.object.entity;

import com.fendafen.zzss480.utils.net_util.JCLoader;
import org.json.JSONObject;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.VirtualGood;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;

public class TicketForGoodsDetail implements JsonBean, Serializable {
  public String applyId = ""; // 劵的唯一编码
  public int src;
  public boolean back;
  public String articleName = ""; // 商品名称
  public String articleId = ""; // 商品ID
  public String barCode = "";
  public String pic = ""; // 商品图片
  public String remark = "";
  public int type = -1;
  public String fetId = "";
  public String fetName = "";
  public String gid = "";
  public String bg = "";
  public String ruleremark = "";
  public String name = ""; // 劵名称
  public long refLimit = 30000L;
  public long startTime; // 领取有效期开始
  public long expireTime; // 领取有效期结束
  public long createTime;
  public long ftime = 0; //免费时长
  public int legs;
  public double pay = 0.00d;// 还需支付的金额
  public int category;
  public double price;
  public double rPrice; //实际支付价格
  public String fetThumb = "";
  public String fetDesc = "";
  public String adaptPic = "";
  public VirtualGood virtual;
  public boolean zpf;
  public String userId = "";
  public String surplus = "";
  public String introduce = "";
  public int grade;
  public boolean box;
  public String label = "";
  public String ssid;
  public double rate;

  public ArrayList<String> msgs = new ArrayList<>();

    public TicketForGoodsDetail() {
    }

    /**
     * Fills this object from json the same way JCLoader.load does (public fields by name).
     */
    public TicketForGoodsDetail(JSONObject json) {
        // JCLoader builds a separate instance; if it returns null, this object keeps every
        // initializer, such as type -1 and freeApply -1.
        TicketForGoodsDetail loaded = JCLoader.load(json, TicketForGoodsDetail.class);
        if (loaded == null) {
            return;
        }
        // Static and final fields are skipped because they are not per-instance or cannot be set;
        // object fields such as msgs and virtual end up sharing their references with the
        // discarded loaded instance.
        for (Field field : TicketForGoodsDetail.class.getFields()) {
            if (Modifier.isStatic(field.getModifiers()) || Modifier.isFinal(field.getModifiers())) {
                continue;
            }
            try {
                // An IllegalAccessException skips only that field, which keeps its initializer
                // while the other fields are still copied.
                field.set(this, field.get(loaded));
            } catch (IllegalAccessException ignored) {
            }
        }
    }
  /**
   * Although it is declared after the constructor, this initializer runs before the constructor
   * body, so -1 is set first and then overwritten by the copied value.
   */
  public long freeApply = -1;

  @Override
  public Map<String, String> getNameMap() {
    return null;
  }

  /**
   * Only applyId is compared; a non-TicketForGoodsDetail argument, including null, returns false.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof TicketForGoodsDetail)
      return ((TicketForGoodsDetail) o).applyId.equals(applyId);
    else
      return false;
  }
}
