/*
 * Supplies a spacer row for the info-center list: it only reports its own layout as the view type
 * and binds no data.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class InfoCenterListBeanSpace extends BaseRecyclerViewBean {

  private Context context;

  public InfoCenterListBeanSpace(Context context) {
    this.context = context;
  }

  @Override
  public int getViewType() {
    return R.layout.view_info_center_item_space;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding viewDataBinding) {
  }
}
