/*
 * Binds one in-stock cabinet to a list row and drives a help popup placed under the row's help
 * icon. onViewDataBinding stores the binding in a field and fills the name, stock, number,
 * description, distance and address from the held Fet. It wires an address click to a map-app
 * dialog and a help click to showTipsPop. showTipsPop reads the stored binding and mPop, so the
 * help handler relies on a bind having run first.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemLookMachinesInStockBeanBinding;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.popupwindow.MachineWorkTimeTipsPop;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

/**
 * 有货专柜item
 */
public class ItemFetInStockForMarketBean extends BaseRecyclerViewBean {

  private final Context mContext;
  /**
   * Set on each bind and read later by showTipsPop to locate and size the help icon.
   */
  private        ItemLookMachinesInStockBeanBinding binding;
  /**
   * Null until the first help tap, then replaced by a new instance each time the popup is opened.
   */
  private        MachineWorkTimeTipsPop             mPop;
  private final  Fet                                fet;

  public ItemFetInStockForMarketBean(Context context, Fet fet) {
    mContext = context;
    this.fet = fet;
  }

  @Override
  public int getViewType() {
    return R.layout.item_look_machines_in_stock_bean;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding viewDataBinding) {
    if (viewDataBinding instanceof ItemLookMachinesInStockBeanBinding){
      binding = (ItemLookMachinesInStockBeanBinding) viewDataBinding;

      // 隐藏"喜欢"按钮
      binding.llCadFet.favourButton.setVisibility(View.GONE);

      // Resting cabinets get a tag image drawn after the name, with 43 and 15 passed as the last
      // two arguments; other cabinets get plain text.
      if (fet.resting) {
        binding.llCadFet.tvFetName.setTagImageEnd(mContext, R.mipmap.label_fet_rest_small, fet.name, 43, 15);
      } else {
        binding.llCadFet.tvFetName.setText(fet.name);
      }

      binding.llCadFet.tvStock.setText(Util.getFetCountText(fet.count));

      // The number falls back to machineNo only when no is empty; if both are empty, the text view
      // is left as it was.
      if (!TextUtils.isEmpty(fet.no)) {
        binding.llCadFet.tvFetNo.setText(fet.no);
      }else if (!TextUtils.isEmpty(fet.machineNo)){
        //没有编号就显示机器编号代替
        binding.llCadFet.tvFetNo.setText(fet.machineNo);
      }

      binding.llCadFet.tvDesc.setText(fet.desc);
      binding.llCadFet.tvDistance.setText(Util.makeDistance(fet.distance));

      // Blanks are stripped before " >" is appended, so the suffix is kept.
      String address = MatcherUtil.replaceBlank(fet.address) + " >";
      binding.llCadFet.tvDetailAddress.setText(address);

      binding.llCadFet.tvDetailAddress.setOnClickListener(new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
          // The context is cast to ViewPageActivity here, so this click needs a bean built with
          // that activity.
          DialogUtil.showMapApps((ViewPageActivity) mContext, fet);
        }
      });

      binding.llCadFet.ivHelp.setOnClickListener(v -> {
        ClickTracker.track(v);
        showTipsPop();
      });
    }
  }

  /*
   * 隐藏指引提示框
   */
  private void hideFilterPop() {
    if (mPop != null && mPop.isShowing()) {
      mPop.dismiss();
    }
  }

  /*
   * 显示指引提示框
   */
  private void showTipsPop() {
    // A tap while the popup shows closes it, and the next tap builds a new one, so the icon
    // toggles the popup.
    if (mPop != null && mPop.isShowing()) {
      hideFilterPop();
    } else {
      mPop = new MachineWorkTimeTipsPop(mContext);

      View  layoutView           = mPop.getContentView();
      int   popupWidth           = mPop.getWidth();
      int popupHeight          = mPop.getHeight();
      // The content is measured before showing so its width is known for centering.
      int widthMeasureSpec     = mPop.makeDropDownMeasureSpec(popupWidth);
      int heightMeasureSpec    = mPop.makeDropDownMeasureSpec(popupHeight);
      layoutView.measure(widthMeasureSpec, heightMeasureSpec);
      int measuredWidth  = layoutView.getMeasuredWidth();

      // 使提示框在帮助图标下方水平居中
      int offset = Math.abs(measuredWidth - binding.llCadFet.ivHelp.getWidth()) / 2;

      int[] location = new int[2];
      binding.llCadFet.ivHelp.getLocationOnScreen(location);

      // y is the icon's on-screen top plus its height, so the popup's top edge sits at the icon's
      // bottom.
      mPop.showAtLocation(binding.llCadFet.ivHelp, Gravity.NO_GRAVITY, location[0] - offset,
          location[1] + binding.llCadFet.ivHelp.getHeight());
    }
  }
}
