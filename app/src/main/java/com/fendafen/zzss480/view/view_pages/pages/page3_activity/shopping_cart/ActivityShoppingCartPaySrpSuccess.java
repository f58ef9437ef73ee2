/*
 * Shows the payment success screen for an order, filling in the price and name passed in through
 * the launching intent, loading the rule text asynchronously, and showing a share button only when
 * a remote setting turns it on. onCreate runs initData, initView and initSetting in that order:
 * the intent extras must be read before initView puts them on screen, and the binding must exist
 * before either callback writes to it. Clicks on the share, see and goon views all arrive at
 * onClick, which opens the share dialog or jumps to a main screen tab. onResume reads and clears
 * global share-result flags left by the share flow.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartPaySrpSuccessBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean.ShareDialog;

import java.util.List;

public class ActivityShoppingCartPaySrpSuccess extends ViewPageActivity implements GlobalConstants {
	/**
	 * Order id, price and name from the launching intent; each stays null when the matching extra
	 * is absent.
	 */
	String oid = null;
	String price = null;
  String mname = null;
  ViewPage3ShoppingCartPaySrpSuccessBinding binding;
  ShareDialog dialog;

  @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    initData();
    initView();
    initSetting();
	}

  private void initData(){
    Intent intent = getIntent();
    this.oid = intent.getStringExtra("oid");
    this.price = intent.getStringExtra("price");
    this.mname = intent.getStringExtra("mname");
  }

  private void initView(){
    // Inflates the layout and sets it as content; binding is null until here, so nothing before
    // this point may touch it.
    binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_pay_srp_success);
    binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
      @Override
      public boolean onClick() {
        S.record.rec101("14169");
        return true;
      }
    });
    // The rule arrives later through the callback, which writes into binding, so this request must
    // follow the inflation above.
    S.getSrpSysRule(new S.StringCallBack() {
      @Override
      public void callBack(String rule) {
        binding.rule.setText(rule);
      }
    });
    binding.price.setPrice(price);
    binding.mname.setText(mname);
    // This activity is the listener for both views, and their clicks are routed through onClick
    // below.
    binding.see.setOnClickListener(this);
    binding.goon.setOnClickListener(this);
  }

  private void initSetting(){
    S.getCommonSetting("srp_sys_config", new S.KVArrayCallback() {
      @Override
      public void callback(List<KV> result) {
        // Only the entry keyed srp_pay_red_packet_sw matters. A value of "1" shows the share
        // button and wires its click, and any other value, null included, hides it. If no entry
        // has that key, the button keeps the visibility set in the layout.
        for(KV kv : result){
          if(kv.k.equals("srp_pay_red_packet_sw")){
            if("1".equals(kv.v)){
              binding.share.setVisibility(View.VISIBLE);
              binding.share.setOnClickListener(ActivityShoppingCartPaySrpSuccess.this);
            }else{
              binding.share.setVisibility(View.GONE);
            }
          }
        }
      }

      // Failures are ignored, leaving the share button as the layout defines it.
      @Override
      public void error(String message) {

      }
    });
  }

  @Override
  protected void onResume() {
    super.onResume();

    // The flags are global and set outside this screen. Success is checked first, so if success
    // and failure flags are both set, only the success flags are cleared here and the failure ones
    // are handled on a later resume. Clearing each flag after handling keeps one share result from
    // being reported twice.
    if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
      S.shareSuccess(ActivityShoppingCartPaySrpSuccess.this);
      G.ActionFlag.WXShareSuccess = false;
      G.ActionFlag.WeiboShareSuccess = false;
    } else if (G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
      Util.showToast(this, "分享未成功");
      G.ActionFlag.WXShareFalse = false;
      G.ActionFlag.WeiboShareFalse = false;
    }
  }

  @Override
  public void onClick(View v) {
    // The base class handling runs first, then this activity handles its own three ids.
    super.onClick(v);
    switch (v.getId()){
      case R.id.share:
        S.record.rec101("14170", "", oid);
        onClickShare();
        break;
      case R.id.goon:
        JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
        break;
      case R.id.see:
        JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
        break;
      default:
        break;
    }
  }

  private void onClickShare() {
    // A fresh dialog is built on every tap and stored in the field, which the listener below uses
    // to dismiss it.
    dialog = new ShareDialog(this);
    Window window = dialog.getWindow();
    window.setWindowAnimations(R.style.AnimationWindow);
    window.setGravity(Gravity.BOTTOM);
    dialog.setCanceledOnTouchOutside(true);
    dialog.show();

    View.OnClickListener listener = new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        switch (v.getId()) {
          case R.id.dialog_share_0:
            // The first two options make the same call and differ only in the int argument, 1 here
            // and 0 below. The invite code is read at tap time, so the link carries its current
            // value.
            ShareUtil.weChatShareLink(ActivityShoppingCartPaySrpSuccess.this, "5元红包，速领！", "你的好友在乐享给你发了一个5元红包，快来领取吧！",
                null, "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 1, R.mipmap.envelope);
            break;
          case R.id.dialog_share_1:
            ShareUtil.weChatShareLink(ActivityShoppingCartPaySrpSuccess.this, "5元红包，速领！", "你的好友在乐享给你发了一个5元红包，快来领取吧！",
                null, "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 0, R.mipmap.envelope);
            break;
          case R.id.dialog_share_2:
            ShareUtil.sinaShare(ActivityShoppingCartPaySrpSuccess.this, "你的好友在乐享给你发了一个5元红包，快来领取吧！" +
                "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), R.mipmap.envelope);
            break;
          default:
            break;
        }
        // This runs for every tap, including cancel, which falls through to default, so any choice
        // closes the dialog.
        dialog.dismiss();
      }
    };

    dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
    dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
    dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
    dialog.findViewById(R.id.cancel).setOnClickListener(listener);
  }
}
