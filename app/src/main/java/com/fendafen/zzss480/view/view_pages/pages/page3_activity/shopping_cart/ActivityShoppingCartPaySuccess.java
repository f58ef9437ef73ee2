/*
 * Shows an order's details, either right after payment or when the screen is reopened as an order
 * detail page, and on the payment path also offers gift messages and a share dialog. onCreate sets
 * the layout, reads the intent extras, configures the header and then requests the order detail.
 * The reply fills the amounts block and up to three item sections, each built by its own method,
 * and those methods also add up goodsCount. Only when the screen was opened from the shopping cart
 * does it query for gift messages, replace the back button with a menu item, and send the back key
 * to a main screen tab. The share choice is kept in shareType so that onResume can report it along
 * with the share result.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utility.activity.JumpPara;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.alert.ZZSSAlertEnvelope;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.RefundReasonItemBean.ShareDialog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityShoppingCartPaySuccess extends ViewPageActivity implements GlobalConstants {
	/**
	 * True only when the isFrom extra equals the shopping cart action exactly. It selects the
	 * header setup, the envelope query and the back-key behaviour.
	 */
	private boolean isFromShoppingCart = false;
	private String orderNum;
	/**
	 * Sum of item amounts over all three sections, reset each time the detail is drawn.
	 */
	private int goodsCount = 0;
	private String extra;
	/**
	 * Channel picked in the share dialog and read by onResume; it stays null until a channel is
	 * picked.
	 */
	private String shareType;
	private ShareDialog dialog;
	private View contentView;
	/**
	 * Taken from the detail reply; when true, the button of the first item section is hidden.
	 */
	private boolean delay = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_3_shopping_cart_pay_success);
		// initData must run before initView, which reads isFromShoppingCart and orderNum, and
		// initView must run before getOrderDetail, which passes contentView.
		initData();
		initView();
		getOrderDetail();
	}
	private void initData(){
		Intent intent = getIntent();
		extra = intent.getStringExtra("extra");
		orderNum = intent.getStringExtra("orderNum");
		if("com.fendafen.intent.action.SHOPPINGCARTORDERZZSS".equals(intent.getStringExtra("isFrom"))){
			isFromShoppingCart = true;
		}
	}
	private void initView(){
		ActivityHeader header = findViewById(R.id.header);
		TextView order = findViewById(R.id.orderNum);
		contentView = findViewById(R.id.contentView);

		if(isFromShoppingCart){
			header.setTitleText("支付成功");
			header.setDisableBackBtn(true);
			header.setDisplayMenu(true);
			// With the back button disabled, this menu item is the visible way out of the screen
			// on the cart path.
			header.addPopupMenuItem(header.new HeadMenuItem("返回首页", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
				}
			}));
		}else{
			header.setTitleText("订单详情");
			header.setDisableBackBtn(false);
			header.setDisplayMenu(false);
		}
		order.setText("订单编号：" + orderNum);
	}
	private void getOrderDetail(){
		// url 带参数
		GetData.getDataJson(false, U.SHOPPING_CART_ORDER_DETAIL.append(orderNum), (ViewGroup) contentView, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse res) {
                ZZSSLog.d("ARTICLE_DETAIL info", res.toString());

                JSONObject j;

                // Replies that are not a JSON object are dropped, so the screen keeps its layout
                // defaults. A missing msg throws before initView(msg) runs, which also skips the
                // envelope query.
                if (res.typeIsJsonObject()) {
                    j = res.getJsonObject();

                    JSONObject msg = null;
                    try {
                        msg = j.getJSONObject("msg");
                        initView(msg);
						// The envelope query runs only after the detail has been drawn, and only
						// on the cart path.
						if(isFromShoppingCart){
							queryEnvelope();
						}
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }

            }
        }, null);
	}

	//查询红包
	void queryEnvelope(){
		GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_GIFT.append(orderNum), null
				, null, new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse response) {
						if (response.typeIsJsonObject()) {
							try {
								JSONObject j = response.getJsonObject();

								// A missing success key throws and is caught below; a false value
								// shows nothing.
								if (j.getBoolean("success")) {
									JSONArray array = j.getJSONArray("msg");

									StringBuffer buffer = new StringBuffer();
									// Joins the messages with newlines, so ["a","b"] becomes
									// "a\nb". An empty array leaves the buffer empty, and no alert
									// is shown.
									for(int i = 0; i<array.length(); i++){
										if(i > 0){
											buffer.append("\n");
										}
										buffer.append(array.getString(i));
									}
									if(buffer.length() > 0){
										showAlertEnvelope(buffer.toString());
									}
								}

							} catch (JSONException e) {
								e.printStackTrace();
							}
						}

					}
				}, new GetData.ErrResponseListener() {
					// Request failures are ignored, so the user simply sees no alert.
					@Override
					public void onErrResponse(Exception e) {

					}
				});
	}
	private void showAlertEnvelope(String msg){
		// This local dialog shadows the share dialog field, and its button callback does nothing
		// further.
		ZZSSAlertEnvelope dialog = new ZZSSAlertEnvelope(ActivityShoppingCartPaySuccess.this
				, msg, new ZZSSAlertEnvelope.ButtListener() {
			@Override
			public void click() {
			}
		});
		dialog.show();
	}

	private void initView(JSONObject msg){
		// Reset before the sections add to it, so a repeated call does not count the items twice.
		this.goodsCount = 0;
		try {
			// delay must be set before initFet, which reads it; a missing key counts as false.
			this.delay = msg.getBoolean("delay");
		} catch (JSONException e) {
			this.delay = false;
			e.printStackTrace();
		}

		// postage and total are required. If either is missing, the exception stops the block at
		// that point and the later labels keep their layout text. coupon and leg fall back to
		// "-¥0.00" when absent.
		try {
			((TextView)findViewById(R.id.postage)).setText("¥" + msg.getString("postage"));
			if (msg.has("coupon")) ((TextView) findViewById(R.id.coupon)).setText("-¥" + msg.getString("coupon"));
			else ((TextView)findViewById(R.id.coupon)).setText("-¥0.00");

			if (msg.has("leg")) ((TextView) findViewById(R.id.leg)).setText("-¥" + msg.getString("leg"));
			else ((TextView)findViewById(R.id.leg)).setText("-¥0.00");

			((TextView)findViewById(R.id.total)).setText("¥" + msg.getString("total"));
		} catch (JSONException e1) {
			e1.fillInStackTrace();
		}

		// Each section has its own try, so a missing or malformed section, including a missing key
		// inside one of its items, hides only that section's layout while the others still render.
		try {
			initFet(msg.getJSONArray("fet"));
		} catch (JSONException e) {
			findViewById(R.id.fetAllLayout).setVisibility(View.GONE);
		}

		try {
			initBox(msg.getJSONObject("box"));
		} catch (JSONException e) {
			findViewById(R.id.boxAllLayout).setVisibility(View.GONE);
		}

		try {
			initVirtual(msg.getJSONArray("virtual"));
		} catch (JSONException e) {
			findViewById(R.id.virtualAllLayout).setVisibility(View.GONE);
		}


		findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickShare();
			}
		});

		// Only the exact text "true" shows the extra view; any other value, or no extra at all,
		// leaves it as the layout has it.
		if ("true".equals(extra)) {
			findViewById(R.id.extra).setVisibility(View.VISIBLE);
		}
	}

	private void initFet(JSONArray fet) throws JSONException{
		if(fet.length() == 0){
			findViewById(R.id.fetAllLayout).setVisibility(View.GONE);
		}else{
			ViewGroup group = findViewById(R.id.layoutFet);
			for(int i=0; i<fet.length(); i++){
				JSONObject o = fet.getJSONObject(i);
				int amount = o.getInt("amount");
				View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
				((TextView)view.findViewById(R.id.name)).setText(o.getString("name"));
				((TextView)view.findViewById(R.id.amount)).setText("X" + amount);
				((TextView)view.findViewById(R.id.price)).setText("¥" + o.getString("price"));
				group.addView(view);

				// Refund rows are added under the item only for nonzero counts. For example,
				// amount 3, refunding 1 and refunded 0 gives an X3 row and one X1 refunding row,
				// and adds 3 to goodsCount, since refund counts are not summed. Both refund keys
				// are required, and a missing one throws to the caller.
				int refunding = o.getInt("refunding");
				if(refunding > 0){
					View viewItem = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
					((TextView)viewItem.findViewById(R.id.amount)).setText("X" + refunding);
					TextView tvStatus = viewItem.findViewById(R.id.status);
					tvStatus.setText("退款中...");
					tvStatus.setTextColor(getResources().getColor(R.color.green));
					group.addView(viewItem);
				}
				int refunded = o.getInt("refunded");
				if(refunded > 0){
					View viewItem = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
					((TextView)viewItem.findViewById(R.id.amount)).setText("X" + refunded);
					TextView tvStatus = viewItem.findViewById(R.id.status);
					tvStatus.setText("退款成功");
					tvStatus.setTextColor(getResources().getColor(R.color.theme_color_main));
					group.addView(viewItem);
				}

				this.goodsCount = (this.goodsCount + amount);
			}
			RoundButton viewButton = findViewById(R.id.fetButton);
			// When delay is true the button is hidden. Otherwise its visibility stays as the
			// layout has it, and a click jumps to the main screen tab.
			if (delay) viewButton.setVisibility(View.GONE);
			else {
				viewButton.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
					}
				});
			}
		}
	}

	private void initBox(JSONObject msg) throws JSONException{
		// The box object must hold an items array. receiver, address, mobile and boxId are read
		// only when that array has entries.
		JSONArray box = msg.getJSONArray("items");
		if(box.length() == 0){
			findViewById(R.id.boxAllLayout).setVisibility(View.GONE);
		}else{
			final String boxId = msg.getString("boxId");
			((TextView)findViewById(R.id.receiver)).setText(msg.getString("receiver"));
			((TextView)findViewById(R.id.address)).setText(msg.getString("address"));
			((TextView)findViewById(R.id.mobile)).setText(msg.getString("mobile"));

			ViewGroup group = findViewById(R.id.layoutBox);
			for(int i=0; i<box.length(); i++){
				JSONObject o = box.getJSONObject(i);
				int amount = o.getInt("amount");
				View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
				((TextView)view.findViewById(R.id.name)).setText(o.getString("name"));
				((TextView)view.findViewById(R.id.amount)).setText("X" + amount);
				((TextView)view.findViewById(R.id.price)).setText("¥" + o.getString("price"));
				group.addView(view);
				this.goodsCount = (this.goodsCount + amount);
			}
			findViewById(R.id.boxButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v){
					S.record.rec101("11101");
					JumpPara jumpPara = new JumpPara();
					// getString turns a JSON null into the text "null", so that text is treated
					// like an empty id and no bid is passed.
					if(!TextUtils.isEmpty(boxId) && !"null".equals(boxId)){
						jumpPara.put("bid", boxId);
					}
					JumpActivity.jump(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", jumpPara);
				}
			});
		}
	}


	/**
	 * Uses the same row layout as the other sections but adds no refund rows; each amount is added
	 * to goodsCount.
	 */
	private void initVirtual(JSONArray virtual) throws JSONException{
		if(virtual.length() == 0){
			findViewById(R.id.virtualAllLayout).setVisibility(View.GONE);
		}else{
			ViewGroup group = findViewById(R.id.layoutVirtual);
			for(int i=0; i<virtual.length(); i++){
				JSONObject o = virtual.getJSONObject(i);
				int amount = o.getInt("amount");
				View view = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
				((TextView)view.findViewById(R.id.name)).setText(o.getString("name"));
				((TextView)view.findViewById(R.id.amount)).setText("X" + amount);
				((TextView)view.findViewById(R.id.price)).setText("¥" + o.getString("price"));
				group.addView(view);
				this.goodsCount = (this.goodsCount + amount);
			}
			findViewById(R.id.virtualButton).setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
				}
			});
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean isHandled;
		// On the cart path the back key goes to a main screen tab and is consumed, so the activity
		// is not simply finished; otherwise the default handling applies.
		if (keyCode == KeyEvent.KEYCODE_BACK && isFromShoppingCart) {
			JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
			isHandled = true;
		}else{
			isHandled = super.onKeyDown(keyCode, event);
		}

		return isHandled;
	}

  @Override
  protected void onResume() {
    super.onResume();

    // The global flags set by the share flow are handled and cleared once, and success wins if
    // both kinds are set. The second argument, "1" or "0", and the shareType from the last dialog
    // choice are passed to S.record.rec101 along with the result.
    if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess) {
			S.shareSuccess(ActivityShoppingCartPaySuccess.this);
      G.ActionFlag.WXShareSuccess = false;
      G.ActionFlag.WeiboShareSuccess = false;
			S.record.rec101("10903", "1", shareType);
    } else if (G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse) {
      Util.showToast(this, "分享未成功");
      G.ActionFlag.WXShareFalse = false;
      G.ActionFlag.WeiboShareFalse = false;
			S.record.rec101("10903", "0", shareType);
    }
  }

	private void onClickShare() {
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
						S.record.rec101("10902", "", "m");
						// shareType is set before the share starts, so the later onResume sees the
						// channel of this tap.
						shareType = "m";
						// The two weChatShareLink calls differ only in the int argument, 1 here
						// and 0 below. The invite code is read at tap time.
						ShareUtil.weChatShareLink(ActivityShoppingCartPaySuccess.this, "5元红包，速领！", "你的好友在乐享给你发了一个5元红包，快来领取吧！"
                    , null, "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 1, R.mipmap.envelope);
						break;
					case R.id.dialog_share_1:
						S.record.rec101("10902", "", "w");
						shareType = "w";
						ShareUtil.weChatShareLink(ActivityShoppingCartPaySuccess.this, "5元红包，速领！", "你的好友在乐享给你发了一个5元红包，快来领取吧！"
                    , null, "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), 0, R.mipmap.envelope);
						break;
					case R.id.dialog_share_2:
						S.record.rec101("10902", "", "b");
						shareType = "b";
						ShareUtil.sinaShare(ActivityShoppingCartPaySuccess.this, "你的好友在乐享给你发了一个5元红包，快来领取吧！" +
                "https://brand.shop.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"), R.mipmap.envelope);
						break;
					default:
						break;
				}
				// Every tap, cancel included, closes the dialog.
				dialog.dismiss();
			}
		};

		dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
		dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
		dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
		dialog.findViewById(R.id.cancel).setOnClickListener(listener);
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Hides the keyboard whenever the window regains focus, for example after a dialog closes
		// or on return from another screen.
		if(hasFocus){
			Util.hideKeyboard(this);
		}
	}
}
