/*
 * Holds one home-list result as a JSON bean. Every String field starts as "", and crab and ad
 * start as new objects, so they are non-null unless later set to null; getNameMap returns null.
 */
package com.fendafen.zzss480.view.view_lists.page1.home_list_struct;

import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.JsonBean;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;

import java.io.Serializable;
import java.util.Map;

public class HomeListMainResultStruct implements JsonBean, Serializable {

  public String id = "";
  public String img = "";
  public String name = "";
  public String price = "";
  public String width = "";
  public String high = "";
  public String type = "";

  public long distance;

  public UserCommentItemStruct crab = new UserCommentItemStruct();
  public ADInfo ad = new ADInfo();
  public int stock;

  public String mixType = "";
  public String form = "";
  public String subhead = "";

  public String aid = "";

  @Override
  public Map<String, String> getNameMap() {
    return null;
  }
}
