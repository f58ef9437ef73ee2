/*
 * Shows a paid order's details, either as the payment-success page after a cart checkout or as a
 * plain order view. onCreate reads orderNum, the extra flag and the caller tag from the Intent,
 * then sets up the header and requests the order detail. The response fills price labels and three
 * item sections: fet, box and virtual. Only after a cart checkout is a second request made for
 * envelope text, which is shown in an alert. A share dialog records which target was chosen in
 * shareType, and onResume reports the share outcome when the user comes back.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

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

/**
 * 支付完成, Activity
 */
public class ActivityShoppingCartPaySuccess extends ViewPageActivity implements GlobalConstants
{
	/**
	 * Cast to ViewGroup and handed to GetData with the order-detail request.
	 */
	private  View contentView;
	/**
	 * Read from the Intent and appended to both request paths, so every request depends on it
	 * being set by the caller.
	 */
	private  String orderNum;
	/**
	 * Only the exact string "true" reveals the extra view; null or any other value leaves it as
	 * the layout sets it.
	 */
	private String extra;
	/**
	 * True only when the Intent's isFrom matches the cart-pay action; it switches the header, the
	 * back-key handling and the envelope query.
	 */
	boolean isFromShoppingCart=false;
	/**
	 * Running total of item amounts over the fet, box and virtual sections, reset to 0 at the
	 * start of each initView(JSONObject).
	 */
	private int goodsCount = 0;
	/**
	 * Read from the order JSON before initFet runs, because initFet uses it to decide whether
	 * fetButton is hidden.
	 */
	private boolean delay = false;

	@Override
	protected void onCreate(Bundle sis)
	{
		super.onCreate(sis);
		setContentView(R.layout.view_page_3_shopping_cart_pay_success);

		// initData must run first, because initView reads isFromShoppingCart and orderNum.
		initData();
		initView();


		getOrderDetail();
	}

	private void initData()
	{
		Intent intent = getIntent();
		extra = intent.getStringExtra("extra");
		orderNum = intent.getStringExtra("orderNum");
		if("com.fendafen.intent.action.SHOPPINGCARTPAYZZSS".equals(intent.getStringExtra("isFrom"))){
			isFromShoppingCart=true;
		}

	}

	private void initView()
	{
		ActivityHeader activityHeader = findViewById(R.id.header);
		TextView tvOrderNum = findViewById(R.id.orderNum);
		contentView = findViewById(R.id.contentView);
		if(isFromShoppingCart){
			activityHeader.setTitleText("支付成功");
			activityHeader.setDisableBackBtn(true);
			activityHeader.setDisplayMenu(true);
			// The cart-checkout header has its back button disabled and instead offers a menu item
			// that jumps to the main screen.
			activityHeader.addPopupMenuItem(activityHeader.new HeadMenuItem("返回首页", new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
				}
			}));


		}else {
			activityHeader.setTitleText("订单详情");
			activityHeader.setDisableBackBtn(false);
			activityHeader.setDisplayMenu(false);
		}

		tvOrderNum.setText("订单编号："+orderNum);
	}

	//获得订单详情
	private void getOrderDetail(){
		// The request path is built by appending orderNum; the listener fills the page from the
		// response's msg object.
		GetData.getDataJson(false, U.SHOPPING_CART_ORDER_DETAIL.append(orderNum), (ViewGroup) contentView, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse response) {
				ZZSSLog.d("ARTICLE_DETAIL info", response.toString());

				if(response.typeIsJsonObject()){
					JSONObject object = response.getJsonObject();
					try {
						// If msg is missing, the exception skips both the page fill and the
						// envelope query.
						initView(object.getJSONObject("msg"));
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

	void queryEnvelope(){
		// Request failures go to an empty error listener, so a failed query shows nothing.
		GetData.getDataNormal(false, false, U.QUERY_ENVELOPE_GIFT.append(orderNum), null, null, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse response) {
				if(response.typeIsJsonObject()){
					JSONObject object = response.getJsonObject();

					try {
						if(object.getBoolean("success")){
							JSONArray msg = object.getJSONArray("msg");
							StringBuffer stringBuffer = new StringBuffer();
							// Joins the msg strings with newlines, e.g. ["a","b"] becomes "a\nb";
							// an empty array gives an empty buffer and no alert.
							for(int i=0; i<msg.length(); i++){
								if(i>0){
									stringBuffer.append("\n");
								}
								stringBuffer.append(msg.getString(i));
							}
							if(stringBuffer.length()>0){
								showAlertEnvelope(stringBuffer.toString());
							}
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener() {
			@Override
			public void onErrResponse(Exception error) {

			}
		});
	}
	
	final void showAlertEnvelope(String envelope){
		// The alert's listener takes no action of its own.
		new ZZSSAlertEnvelope(this, envelope, new ZZSSAlertEnvelope.ButtListener() {
			@Override
			public void click() {
			}
		}).show();
	}

	final void initView(JSONObject jsonObject){

		// The three section builders add to goodsCount, so it is zeroed here before they run.
		goodsCount = 0;
		try {
			// A missing or non-boolean delay is treated as false.
			delay = jsonObject.getBoolean("delay");
		} catch (JSONException e) {
			delay = false;
			e.printStackTrace();
		}

		// One try covers all four price labels, so a missing postage key also leaves coupon, leg
		// and total unset; coupon and leg fall back to "-¥0.00" when absent.
		try {
			((TextView) findViewById(R.id.postage)).setText("¥" + jsonObject.getString("postage"));
			if(jsonObject.has("coupon")) {
				((TextView) findViewById(R.id.coupon)).setText("-¥" + jsonObject.getString("coupon"));
			}else {
				((TextView) findViewById(R.id.coupon)).setText("-¥0.00");
			}
			if(jsonObject.has("leg")) {
				((TextView) findViewById(R.id.leg)).setText("-¥" + jsonObject.getString("leg"));
			}else {
				((TextView) findViewById(R.id.leg)).setText("-¥0.00");
			}
			((TextView) findViewById(R.id.total)).setText("¥" + jsonObject.getString("total"));
		} catch (JSONException e) {
			e.fillInStackTrace();
		}

		try {
			// Each section is built in its own try, so a missing or malformed key hides that whole
			// section without affecting the others.
			initFet(jsonObject.getJSONArray("fet"));
		} catch (JSONException e) {
			findViewById(R.id.fetAllLayout).setVisibility(View.GONE);
		}

		try {
			initBox(jsonObject.getJSONObject("box"));
		} catch (JSONException e) {
			findViewById(R.id.boxAllLayout).setVisibility(View.GONE);
		}

		try {
			initVirtual(jsonObject.getJSONArray("virtual"));
		} catch (JSONException e) {
			findViewById(R.id.virtualAllLayout).setVisibility(View.GONE);
		}

		findViewById(R.id.button).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				onClickShare();
			}
		});

		// The share button is wired on every fill, while the extra view is only ever shown and
		// never hidden here.
		if("true".equals(extra)){
			findViewById(R.id.extra).setVisibility(View.VISIBLE);
		}

	}

	private void initFet(JSONArray jsonArray) throws JSONException {
		// An empty array hides the section, as a missing key does in initView.
		if(jsonArray.length() == 0) {
			findViewById(R.id.fetAllLayout).setVisibility(View.GONE);
			return;
		}

		ViewGroup viewGroup = findViewById(R.id.layoutFet);

		// Each fet item gets a main row plus up to two sub-rows; e.g. amount 3, refunding 1,
		// refunded 0 adds "X3" and one green "X1 退款中..." row, and adds 3 to goodsCount.
		for(int i=0; i<jsonArray.length(); i++){
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			int amount = jsonObject.getInt("amount");
			// A bad item throws partway through, leaving earlier rows added; initView then hides
			// the whole fet section.
			View item = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
			((TextView) item.findViewById(R.id.name)).setText(jsonObject.getString("name"));
			((TextView) item.findViewById(R.id.amount)).setText("X"+amount);
			((TextView) item.findViewById(R.id.price)).setText("¥"+jsonObject.getString("price"));
			viewGroup.addView(item);

			int refunding = jsonObject.getInt("refunding");
			if(refunding>0){
				item = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
				((TextView) item.findViewById(R.id.amount)).setText("X"+refunding);
				TextView status = item.findViewById(R.id.status);
				status.setText("退款中...");
				status.setTextColor(getResources().getColor(R.color.green));
				viewGroup.addView(item);
			}
			int refunded = jsonObject.getInt("refunded");
			if(refunded>0){
				item = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item_item, null);
				((TextView) item.findViewById(R.id.amount)).setText("X"+refunded);
				TextView status = item.findViewById(R.id.status);
				status.setText("退款成功");
				status.setTextColor(getResources().getColor(R.color.theme_color_main));
				viewGroup.addView(item);
			}
			goodsCount += amount;
		}




		// When delay is true the button is hidden and gets no click listener.
		RoundButton button = findViewById(R.id.fetButton);
		if(delay) {
			button.setVisibility(View.GONE);
		} else {
			button.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
				}
			});
		}
	}

	private void initBox(JSONObject boxObj) throws JSONException {

		JSONArray jsonArray = boxObj.getJSONArray("items");
		if(jsonArray.length() == 0) {
			findViewById(R.id.boxAllLayout).setVisibility(View.GONE);
			return;
		}
		// boxId is captured as final so the click listener below can use it.
		final String boxId = boxObj.getString("boxId");
		((TextView) findViewById(R.id.receiver)).setText(boxObj.getString("receiver"));
		((TextView) findViewById(R.id.address)).setText(boxObj.getString("address"));
		((TextView) findViewById(R.id.mobile)).setText(boxObj.getString("mobile"));
		ViewGroup viewGroup = findViewById(R.id.layoutBox);
		for(int i=0; i<jsonArray.length(); i++){
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			int amount = jsonObject.getInt("amount");
			View item = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
			((TextView) item.findViewById(R.id.name)).setText(jsonObject.getString("name"));
			((TextView) item.findViewById(R.id.amount)).setText("X"+amount);
			((TextView) item.findViewById(R.id.price)).setText("¥"+jsonObject.getString("price"));
			viewGroup.addView(item);
			goodsCount += amount;
		}
		// Records event 11101, then opens the express-details screen, passing bid only when boxId
		// is usable.
		findViewById(R.id.boxButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				S.record.rec101("11101");
				JumpPara para = new JumpPara();

				// Skips both an empty id and the literal text "null", which is what getString
				// returns for a JSON null.
				if(!TextUtils.isEmpty(boxId) && !"null".equals(boxId)) {
					para.put("bid", boxId);
				}
				JumpActivity.jump(ActivityShoppingCartPaySuccess.this, "com.fendafen.intent.action.EXPRESSDETAILSZZSS", para);
			}
		});
	}

	/**
	 * Fills the virtual section like the box section but with no address fields; its button jumps
	 * to the same main-screen tab as fetButton.
	 */
	private void initVirtual(JSONArray jsonArray) throws JSONException {

		if(jsonArray.length() == 0) {
			findViewById(R.id.virtualAllLayout).setVisibility(View.GONE);
			return;
		}

		ViewGroup viewGroup = findViewById(R.id.layoutVirtual);

		for(int i=0; i<jsonArray.length(); i++){
			JSONObject jsonObject = jsonArray.getJSONObject(i);
			int amount = jsonObject.getInt("amount");
			View item = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_success_item, null);
			((TextView) item.findViewById(R.id.name)).setText(jsonObject.getString("name"));
			((TextView) item.findViewById(R.id.amount)).setText("X"+amount);
			((TextView) item.findViewById(R.id.price)).setText("¥"+jsonObject.getString("price"));
			viewGroup.addView(item);
			goodsCount += amount;
		}

		findViewById(R.id.virtualButton).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				JumpActivity.jumpToZZSSMain(ActivityShoppingCartPaySuccess.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
			}
		});
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// After a cart checkout, Back goes to the main screen; returning true consumes the key so
		// the default handling does not run.
		if(keyCode == KeyEvent.KEYCODE_BACK&&isFromShoppingCart) {
			JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE0");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	/**
	 * Created fresh on each share click and dismissed by any of its buttons.
	 */
	ShareDialog dialog;
	/**
	 * The target picked last in the share dialog (m, w or b); onResume reports it with the
	 * outcome.
	 */
	String shareType;
	@Override
	protected void onResume()
	{
		super.onResume();
		// The flags are global; success is checked before failure, and both pairs are cleared so a
		// later resume does not report the same share again.
		if (G.ActionFlag.WXShareSuccess || G.ActionFlag.WeiboShareSuccess)
		{
			S.shareSuccess(G.getId(),this);
			G.ActionFlag.WXShareSuccess = false;
			G.ActionFlag.WeiboShareSuccess = false;
			S.record.rec101("10903", "1", shareType);
		}
		else if (G.ActionFlag.WXShareFalse || G.ActionFlag.WeiboShareFalse)
		{
			Util.showToast(this, "分享未成功");
			G.ActionFlag.WXShareFalse = false;
			G.ActionFlag.WeiboShareFalse = false;
			S.record.rec101("10903", "0", shareType);
		}
	}

	final void onClickShare()
	{
		// The dialog slides up from the bottom and closes on an outside touch.
		dialog = new ShareDialog(this);
		Window window = dialog.getWindow();
        window.setWindowAnimations(com.fendafen.zzss480.R.style.AnimationWindow);
        window.setGravity(Gravity.BOTTOM);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Each share option records its own event and sets shareType before sharing;
				// cancel matches no case and only dismisses the dialog.
				switch (v.getId()) {
					case R.id.dialog_share_0:
						S.record.rec101("10902", "", "m");
						shareType = "m";
						// The two WeChat options pass the same text and link and differ only in
						// the numeric argument (1 here, 0 below).
						ShareUtil.weChatShare(ActivityShoppingCartPaySuccess.this,
								"5元红包，速领！",
								"你的好友在好物给你发了一个5元红包，快来领取吧！",
								null,
								"https://share.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
								1,
								R.mipmap.envelope);
						break;
					case R.id.dialog_share_1:
						S.record.rec101("10902", "", "w");
						shareType = "w";
						ShareUtil.weChatShare(ActivityShoppingCartPaySuccess.this,
								"5元红包，速领！",
								"你的好友在好物给你发了一个5元红包，快来领取吧！",
								null,
								"https://share.example/user/appshare/index.html?mykey=" + G.getS("inviteCodeZZSS"),
								0,
								R.mipmap.envelope);
						break;
					case R.id.dialog_share_2:
						S.record.rec101("10902", "", "b");
						shareType = "b";
						// The Sina share puts the text and invite link into one string rather than
						// separate title and link arguments.
						ShareUtil.sinaShare(ActivityShoppingCartPaySuccess.this, "你的好友在好物给你发了一个5元红包，快来领取吧！https://share.example/user/appshare/index.html?mykey=" +
								G.getS("inviteCodeZZSS"), R.mipmap.envelope);
						break;
				}
				dialog.dismiss();
			}
		};
        dialog.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
        dialog.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
        dialog.findViewById(R.id.dialog_share_2).setOnClickListener(listener);
        dialog.findViewById(R.id.cancel).setOnClickListener(listener);

	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus)
	{
		super.onWindowFocusChanged(hasFocus);
		// The keyboard is hidden each time the window gains focus, including after the share
		// dialog closes.
		if(hasFocus)
		{
			Util.hideKeyboard(this);
		}
	}
}
