/*
 * A plain data holder for a ticket, with public fields and default values, and equality that
 * depends only on applyId.
 */
package com.fendafen.zzss480.object.entity;

import com.fendafen.zzss480.object.json_struct.JsonBean;

import java.util.Map;

public class Ticket implements JsonBean {
  public String applyId = "";
  public int src;
  public boolean back;
  public String articleName = "";
  public String articleId = "";
  public String barCode = "";
  public String pic = "";
  public String remark = "";
  public int type;
  public String fetId = "";
  public String fetName = "";
  public String gid = "";
  public String bg = "";
  public String ruleremark = "";
  public String name = "";
  /**
   * Evaluates to 30000, the same default that TicketForGoodsDetail writes as 30000L.
   */
  public long refLimit = 300 * 100;
  public long startTime;
  public long expireTime;
  public long createTime;
  public String pay = "";// 还需支付的金额
  public int category;
  public float price;
  public float rPrice;
  public String fetThumb = "";
  public String fetDesc = "";
  public String adaptPic = "";
  public String virtual = "";
  public boolean zpf;
  public String userId = "";
  public String surplus = "";
  public String introduce = "";
  public int grade;
  public String mid = "";
  @Override
  public Map<String, String> getNameMap() {
    return null;
  }

  /**
   * Only applyId is compared, so two tickets with the same applyId but different prices are equal;
   * a non-Ticket, including null, gives false.
   */
  @Override
  public boolean equals(Object o) {
    if (o instanceof Ticket)
      return ((Ticket) o).applyId.equals(applyId);
    else
      return false;
  }
}
