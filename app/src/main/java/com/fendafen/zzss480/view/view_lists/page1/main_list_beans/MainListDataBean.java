/*
 * Serves as the abstract base for main-list rows and offers two static helpers that pass an art
 * code to S.record.rec101 with different event codes: one for clicks, one for displays.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_beans;

import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public abstract class MainListDataBean extends BaseRecyclerViewBean {

  protected MainListDataBean() {
  }

  // 记录点击item上报
  public static void recordClick(String artCode){
    S.record.rec101("10610","", artCode);
  }

  // 记录item展示上报
  public static void recordDisplay(String artCode){
    S.record.rec101("10609","", artCode);
  }

}
