/*
 * Shows one goods card in a machine's exchange grid and runs the redeem flow when the card is
 * tapped. onViewDataBinding plays an entry animation once per bean, then showData fills the image,
 * name, legs count and optional price, and attaches a click handler only while count is above
 * zero. A tap goes through a login check, then a risk check that may require mobile validation,
 * then branches on price. Priced goods pass through verifyLegsStock to the confirm-order screen.
 * Zero-price goods open a confirm dialog whose button creates the order in convertGoods and then
 * shows a pickup dialog. orderId is shared state: the order callback writes it, and
 * jumpToConfirmOrder and the pickup dialog read it.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.taskcenter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.TaskCenterItemChildGoodsBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.struct.TaskCenterLegsStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class ItemChildGoodsBean extends BaseRecyclerViewBean {

  private TaskCenterItemChildGoodsBeanBinding binding;
  /**
   * Set after the first binding, so a rebind of the same bean skips the entry animation.
   */
  private boolean showAnimation;
  private final Activity activity;
  private final Goods goods;
  /**
   * Built lazily by showLegsConvertDialog and reused afterwards; convertGoods shows its success
   * dialog only while this is non-null.
   */
  private ZZSSTaskCenterNormalDialog convertDialog;
  /**
   * Stays empty until createCrabLegsOrder reports success.
   */
  private String orderId = "";
  private final String mid, mname, distance;

  ItemChildGoodsBean(Activity activity, Goods goods, String mid, String mname, String distance) {
    this.activity = activity;
    this.goods = goods;
    this.mid = mid;
    this.mname = mname;
    this.distance = distance;
  }

  private void checkUserStatus() {

    if (!G.isLogging()) {
      // 如果用户未登陆，先跳转到登陆页面
      JumpActivity.jumpToLogin(activity);
      return;
    }

    // If the account is flagged, the user must pass mobile validation first; a failed validation
    // ends the flow with no message.
    CodeUtil.getInstance().checkRiskStatus("5", isRisk -> {

      if (isRisk) {
        CodeUtil.getInstance().showValidateMobileDialog(activity, success -> {

          if (success) {

            // Goods with a price go through the stock check and order confirmation; zero-price
            // goods are redeemed for legs alone through the dialog.
            if (goods.price > 0) {
              verifyLegsStock();
            } else {
              showLegsConvertDialog();
            }
          }
        });
      } else {
        if (goods.price > 0) {
          verifyLegsStock();
        } else {
          showLegsConvertDialog();
        }
      }
    });
  }

  private void convertGoods() {

    GetOrder.createCrabLegsOrder(activity, null, mid, goods.aid,
        "" + goods.legs, goods.price, new GetOrder.OrderCallback() {
          @Override
          public void onFailed(String ret_string) {

            showConvertFailedDialog(ret_string);
          }

          @Override
          public void onSuccess(String orderId, String qrCode, String timeDiff) {

            ItemChildGoodsBean.this.orderId = orderId;

            // In this file convertGoods is reached only from the convertDialog button, so this is
            // non-null here; with an empty timeDiff the dialog is dismissed and no success dialog
            // follows. Long.parseLong throws if timeDiff is not numeric.
            if (convertDialog != null) {
              convertDialog.dismiss();

              if (!TextUtils.isEmpty(timeDiff)) {
                String time = TimeUtil.makeTime(Long.parseLong(timeDiff));
                String tips = "商品将为您保留至 " + time + "，请及时取货\n超时未领取我们将自动退还蟹腿";
                showConvertSuccessDialog(tips, time);
              }
            }
          }
        });
  }

  private void jumpToConfirmOrder() {

    // Sends empty finalPrice, userLegs and legsPrice with showDialog "0"; the failing branch of
    // verifyLegsStock sends the server's values with "1" instead.
    JumpPara para = new JumpPara();
    para.put("mid", mid);
    para.put("orderId", orderId);
    para.put("aid", goods.aid);
    para.put("goodsName", goods.aname);
    para.put("thumb", goods.thumb);
    para.put("price", goods.price);
    para.put("finalPrice", "");
    para.put("orderLegs", goods.legs);
    para.put("userLegs", "");
    para.put("legsPrice", "");
    para.put("showDialog", "0");
    JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CONFIRM_ORDER_OF_TASK", para);
  }

  private void showConvertFailedDialog(String msg) {

    new ZZSSTaskCenterNormalDialog(activity, 0,
        R.mipmap.icon_dialog_warning, msg, 16, false, "", false,
        "", "", "", "", "", "知道了",
        dialog -> dialog.dismiss()).show();
  }

  private void showConvertSuccessDialog(String tips, String time) {

    new ZZSSTaskCenterNormalDialog(activity, 0,
        R.mipmap.icon_dialog_gift, "兑换成功", 16, false, tips,
        true, "", "", time, "", "", "去取货",
        dialog -> {

          // Without an order id the user lands on the QR code list; otherwise the pickup screen
          // opens for that order.
          if (TextUtils.isEmpty(orderId)) {
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST", true);
          } else {

            JumpPara para = new JumpPara();
            para.put("jumpFlag", "1");
            para.put("orderId", orderId);
            para.put("applyId", "");
            JumpActivity.jump(activity, "com.fendafen.intent.action.QUNA_REQUEST_SRP", para, true);
          }
        }).show();
  }

  private void showData() {

    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.ivGoodsCover.getLayoutParams();
    // Cover height tracks screen width for the two-column grid, e.g. a 1080 px wide screen gives
    // (1080 - 50) / 2 = 515 px.
    params.height = (S.Hardware.screenWidth - 50) / 2;
    binding.ivGoodsCover.setLayoutParams(params);
    GlideUtils.showImage(activity, goods.thumb, binding.ivGoodsCover, 0, 0);
    binding.tvName.setText(goods.aname);

    String legs = "" + goods.legs;

    if (goods.price > 0) {

      binding.tvPlus.setVisibility(View.VISIBLE);
      binding.tvPrice.setVisibility(View.VISIBLE);
      binding.tvPrice.setPriceWithoutRmb(goods.price);
    } else {
      binding.tvPlus.setVisibility(View.GONE);
      binding.tvPrice.setVisibility(View.GONE);
    }

    binding.tvLegs.setText(legs);

    // 检查商品是否还有库存
    if (goods.count > 0) {

      binding.ivLegsTips.setVisibility(View.GONE);
      binding.viewAlpha50.setVisibility(View.GONE);

      // Only in-stock cards react to taps; the else branch clears the listener so a recycled view
      // drops a handler left from an earlier binding.
      binding.getRoot().setOnClickListener(v -> {
        ClickTracker.track(v);
        S.record.rec101("21071514", "", goods.aid, G.getId());
        checkUserStatus();
      });
    } else {

      binding.ivLegsTips.setVisibility(View.VISIBLE);
      binding.viewAlpha50.setVisibility(View.VISIBLE);

      binding.ivLegsTips.setImageResource(R.mipmap.icon_label_legs_end_tips);

      binding.getRoot().setOnClickListener(null);
    }
  }

  private void showLegsConvertDialog() {

    S.record.rec101("21071515", "", goods.aid, G.getId());

    String msg = "确定使用 " + goods.legs + " 个蟹腿兑换";

    // The dialog is built once from this bean's goods, mname and distance, which are final, so
    // reusing it shows the same content each time.
    if (convertDialog == null) {

      convertDialog = new ZZSSTaskCenterNormalDialog(activity, 1,
          R.mipmap.icon_dialog_gift, msg, 16, false, "",
          true, "" + goods.legs, "", "", mname, distance, "确定",
          dialog -> {
            dialog.dismiss();
            S.record.rec101("21071516", "", G.getId());
            convertGoods();
          });
    }

    convertDialog.show();
  }

  private void verifyLegsStock() {

    // When the callback's struct.en is true, or next() is called, the plain confirm screen opens;
    // otherwise the confirm screen receives the struct's price, legs and lprice with showDialog
    // "1".
    GetTaskData.verifyConvertLegsGoods(mid, goods.aid, goods.legs, goods.price, new GetTaskData.ConvertLegsGoodsCallback() {
      @Override
      public void callback(TaskCenterLegsStruct.GoodsLegs struct) {

        if (struct.en) {
          jumpToConfirmOrder();
        } else {
          JumpPara para = new JumpPara();
          para.put("mid", mid);
          para.put("orderId", orderId);
          para.put("aid", goods.aid);
          para.put("goodsName", goods.aname);
          para.put("thumb", goods.thumb);
          para.put("price", goods.price);
          para.put("orderLegs", goods.legs);
          para.put("finalPrice", struct.price);
          para.put("userLegs", struct.legs);
          para.put("legsPrice", struct.lprice);
          para.put("showDialog", "1");
          JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_CONFIRM_ORDER_OF_TASK", para);
        }
      }

      @Override
      public void next() {

        jumpToConfirmOrder();
      }
    });
  }

  @Override
  public int getViewType() {

    return R.layout.task_center_item_child_goods_bean;
  }

  @Override
  public void onViewDataBinding(ViewDataBinding binding) {

    if (binding instanceof TaskCenterItemChildGoodsBeanBinding) {
      this.binding = ((TaskCenterItemChildGoodsBeanBinding) binding);

      if (!showAnimation) {
        AnimationUtil.setShowAnimation(this.binding.getRoot(), 300);
        showAnimation = true;
      }

      showData();
    }
  }
}
