/*
 * Shows a placeholder row for a cabinet list with no stock; binding only sets the row's content
 * description to the tab title given at construction.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemLookMachinesNoStockBeanBinding;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

/**
 * 无货专柜item
 */
public class ItemFetNoStockBean extends BaseRecyclerViewBean {

  private int type;
  private String        tabTitle;

  public ItemFetNoStockBean(int type, String tabTitle) {
    this.type = type;
    this.tabTitle = tabTitle;
  }

  @Override
  public int getViewType() {
    return R.layout.item_look_machines_no_stock_bean;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding viewDataBinding) {
    if (viewDataBinding instanceof ItemLookMachinesNoStockBeanBinding){
      ItemLookMachinesNoStockBeanBinding binding = (ItemLookMachinesNoStockBeanBinding) viewDataBinding;

      // A null tabTitle leaves the row with no content description.
      binding.getRoot().setContentDescription(tabTitle);

    }
  }
}
