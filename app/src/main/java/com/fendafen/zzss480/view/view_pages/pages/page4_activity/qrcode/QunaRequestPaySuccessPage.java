/*
 * Shows the result page after an order is paid. It reads the order id, paid price and machine name
 * from the launching Intent, then starts separate network loads for the pickup deadline, an ad,
 * the recommended goods for the order and the WeChat follow status, and each load fills its own
 * views. Buttons lead to the home page, to the pickup flow, or to a WeChat login for following the
 * official account. Two RxBus subscriptions, created in onCreate and released in onDestroy, open a
 * follow guide dialog. That dialog sets a flag which onResume reads to check the follow status
 * again once.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.QunaRequestPaySuccessPageBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.ADInfoClickListener;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnSubscribeMsgInsidePageWXCallBack;
import com.fendafen.zzss480.rxbus.events.login.EventOnWxSubscribeNotifyShowDialogCallBack;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertWxFollowGuide;
import com.fendafen.zzss480.view.view_lists.page4.orders.itemsbean.RecommendGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.LoginUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * 趣拿支付成功页
 * 展示取货信息、广告和订单的推荐商品
 */
public class QunaRequestPaySuccessPage extends ViewPageActivity implements View.OnClickListener, GlobalConstants {

	/**
	 * Assigned in initView, so every method that touches views must run after it.
	 */
	QunaRequestPaySuccessPageBinding binding;// 布局实体

	/**
	 * Set to this first thing in onCreate and used as the Context in jump calls made inside
	 * anonymous callbacks, where this would be the callback.
	 */
	private QunaRequestPaySuccessPage mInstance;

	/**
	 * Intent extras that may be null. payPrice and orderId are also passed on to the single-item
	 * pickup page.
	 */
	private String orderId;
	private String payPrice;
	private String mname;

	/**
	 * Refilled by loadRecommendData. showRecommendList then points it at a four-element subList
	 * view of the same list.
	 */
	private List<Goods> recommendStructList = new ArrayList<>();
	private ADInfo adInfo;

	/**
	 * Becomes true when the follow guide dialog is shown, and onResume resets it after using it to
	 * refresh the status once.
	 */
	private boolean isFollowingWxAccount = false;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		mInstance = this;
		// initData must run before initView, because showPayInfo and loadRecommendData read the
		// extras it stores.
		initData();
		initView();

		register();
	}

	/**
	 * 初始化数据
	 */
	private void initData(){
		Intent intent = this.getIntent();
		orderId = intent.getStringExtra("orderId");// 订单id
		payPrice = intent.getStringExtra("payPrice");// 支付金额
		mname = intent.getStringExtra("mname");// 机器名
	}
	
	/**
	 * 初始化页面
	 */
	private void initView(){
		binding = DataBindingUtil.setContentView(this, R.layout.quna_request_pay_success_page);

		binding.btnBackHome.setOnClickListener(this);
		binding.btnPickUpGoods.setOnClickListener(this);

		binding.layoutWxFollow.btnFollowWx.setOnClickListener(this);
		binding.layoutWxFollow.rlCloseFollowBar.setOnClickListener(this);

		binding.layoutWxFollow.tvWxFollowTips.setText(getResources().getString(R.string.tips_follow_wx_account_2));

		// 设置适配器
		binding.baseRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
		// The four columns here match the span count of 4, and showRecommendList only shows
		// exactly four items, so the grid is a single row.
		binding.baseRecyclerView.addItemDecoration(new GridSpacingItemDecoration(4, DimenUtil.Dp2Px(10.0F), false));// 参数是：列数，间隔距离

		// All five loads start without waiting on each other. Each one touches separate views, so
		// the order in which responses arrive does not matter.
		getOrderEtime();
		showPayInfo();
		getADInfo();
		loadRecommendData();// 加载推荐商品
		getWxFollowStatus();// 获取公众号关注的状态
	}

	/**
	 * 获取关注公众号的状态
	 */
	private void getWxFollowStatus(){

		// This flag in G outlives the page, so once the user has closed the bar it stays hidden
		// and no request is made.
		if(G.ActionFlag.isClosedWxFollowBar){
			binding.rlWxFollow.setVisibility(View.GONE);
			return;
		}
		GetQuna.getWxFollowStatus(this, new GetQuna.NormalBooleanCallback() {

			@Override
			public void onSuccess(boolean value) {

				// value is the follow state, so the bar is shown only when value is false.
				binding.rlWxFollow.setVisibility(!value ? View.VISIBLE : View.GONE);
			}

			@Override
			public void onFailed(String errMsg) {

				// 不让看到出错信息
				binding.rlWxFollow.setVisibility(View.GONE);
			}
		});
	}

	/**
	 * 获取订单失效的时间
	 */
	private void getOrderEtime(){

		// The request has no parameters. A usable reply is a JSON object with a true "success" and
		// a numeric "data" timestamp.
		UrlC url = U.ORDER_SUCCESS_ET;

		GetData.getDataPost(false, url, null, null, new GetData.ResponseListener() {

			@Override
			public void onResponse(ResponseParse responseParse) {

				if(!responseParse.typeIsJsonObject()){
					return;
				}

				JSONObject json = responseParse.getJsonObject();

				try {
					if(json.getBoolean("success")){
						// 获得取货截止时间戳
						long etTime = json.getLong("data");

						// A timestamp of zero or less leaves tvPicKUpTime with the text the layout
						// gives it.
						if(etTime > 0){
							String tips = "请在" + TimeUtil.makeDateTime(etTime) + "前取走商品";
							binding.tvPicKUpTime.setText(tips);
						}
					}
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}, null);
	}
	
	/**
	 * 显示支付信息
	 */
	private void showPayInfo(){
		
		String prefix = "¥";
		// The price text is "¥" followed by payPrice after Util.convert and
		// Util.setFormatPriceValue.
		String payInfo = prefix + Util.setFormatPriceValue(Util.convert(this.payPrice));
		binding.tvPayPrice.setText(payInfo);// 支付金额

		binding.tvMachineName.setText("取货站点：" + mname);// 机器名称
	}

	/**
	 * 获取广告
	 */
	private void getADInfo(){

		AdUtil.getAD("18", new AdUtil.ADInfoCallBack() {

			@Override
			public void callBack(ArrayList<ADInfo> ADList, boolean hasAD, int code) {

				// Only the first ad in the returned list is used. With an empty or null list,
				// adInfo stays null and the ad area is hidden.
				if(ADList != null && ADList.size() > 0){
					QunaRequestPaySuccessPage.this.adInfo = ADList.get(0);
				}

				if(QunaRequestPaySuccessPage.this.adInfo != null){
					showAdInfo();
				}else{
					binding.adLayout.setVisibility(View.GONE);
				}
			}
		});
	}

	private void showAdInfo(){

		// An ad with no image URL is treated the same as having no ad.
		if(!TextUtils.isEmpty(this.adInfo.img)){
			// 去展示
			binding.adLayout.setVisibility(View.VISIBLE);
			GlideUtils.showImage(this, this.adInfo.img, binding.ivAdImage, R.mipmap.img_empt_banner, R.mipmap.img_empt_banner);
			binding.ivAdImage.setOnClickListener(new ADInfoClickListener(this, this.adInfo));
		}else{
			binding.adLayout.setVisibility(View.GONE);
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);

		if(hasFocus){
			Util.hideKeyboard(this);
		}
	}

	@Override
	public void onClick(View view) {

		switch(view.getId()){

			case R.id.rlCloseFollowBar:

				// Setting the shared flag keeps the bar hidden here on later resumes and on any
				// other page that checks it.
				G.ActionFlag.isClosedWxFollowBar = true;
				binding.rlWxFollow.setVisibility(View.GONE);
				break;
			case R.id.btnBackHome:

				S.record.rec101("12806");

				// 返回首页
				JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
				break;
			case R.id.btnPickUpGoods:
				// 跳转到提货页面
				getQrCodeInfoAndJumpDetail();
				break;
			case R.id.btnFollowWx:

				startWxAuth();

				S.record.rec101("20121802", "", G.getId());
				break;
		}
	}

	/**
	 * 加载推荐商品数据
	 */
	private void loadRecommendData(){

		UrlC url = U.HOT_RECOMMEND_GOODS_OF_ORDER;

		HashMap<String, Object> para = new HashMap<>();
		para.put("oid", this.orderId);

		GetData.getDataPost(false, url, null, para, new GetData.ResponseListener() {

			@Override
			public void onResponse(ResponseParse responseParse) {

				if(!responseParse.typeIsJsonObject()){
					return;
				}

				// The typeIsJsonObject check above ensures this cast holds.
				JSONObject json = (JSONObject) responseParse.getResponseObject();

				try {
					if(json.getBoolean("success")){

						// Clearing first stops a repeated response from stacking onto earlier
						// results.
						if(Util.isListNonEmpty(recommendStructList)){
							recommendStructList.clear();
						}

						JSONArray ads = json.getJSONArray("data");
						Goods goodsStruct;
						JSONObject adJson;

						for(int i=0; i<ads.length(); i++){

							adJson = ads.getJSONObject(i);

							// 开始解析商品列表数据
							goodsStruct = JCLoader.load(adJson, Goods.class);

							recommendStructList.add(goodsStruct);
						}

						showRecommendList();// 展示推荐商品
					}else{
						// 隐藏推荐
						binding.llRecommendTab.setVisibility(View.GONE);
						binding.baseRecyclerView.setVisibility(View.GONE);
					}
				}catch(JSONException e){
					e.printStackTrace();
				}
			}
		}, null);
	}

	/**
	 * 拉取二维码列表
	 */
	private void getQrCodeInfoAndJumpDetail(){

		// With no order id, tapping the pickup button does nothing.
		if(TextUtils.isEmpty(orderId)){
			return;
		}

		GetQuna.getQrCodeListWithMulGoods(mInstance, orderId, new GetQuna.GetQrCodeListWithMulGoodsCallback() {

			@Override
			public void onSuccess(ArrayList<Goods> GoodsStructs, String md5, String popPic, int popAction) {

				// Exactly one goods opens the pickup page for that goods' apid. Two or more goods,
				// or an empty or null list, open the code list instead. For example, three goods
				// lead to the list.
				if(Util.isListNonEmpty(GoodsStructs)){
					if(GoodsStructs.size() == 1){
						// 只有一个商品，直接跳转
						JumpPara para = new JumpPara();
						para.put("jumpFlag", "1");
						para.put("applyId", GoodsStructs.get(0).apid);
						para.put("payPrice", payPrice);
						para.put("singleBuy", "0");
						para.put("orderId", orderId);
						JumpActivity.jump(mInstance, "com.fendafen.intent.action.QUNA_REQUEST_SRP", para, true);// 趣拿页
					}else {
						// 否则跳转到列表
						JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST", true);// 我的开门码列表
					}
				}else {
					JumpActivity.jump(mInstance, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST", true);// 我的开门码列表
				}
			}

			@Override
			public void onPickedNumber(int total, int pickUpNumber, List<String> takeCodeRecords, int creditScore) {}

			@Override
			public void onFailed(String message) {
				toast(message);
			}
		});
	}

	/**
	 * 显示推荐列表
	 */
	private void showRecommendList(){

		if(Util.isListNonEmpty(recommendStructList)){

			// Fewer than four items hides the section entirely, for example three items. Seven
			// items show only the first four.
			if(recommendStructList.size() < 4){
				binding.llRecommendTab.setVisibility(View.GONE);
				binding.baseRecyclerView.setVisibility(View.GONE);
				return;
			}

			// 取4个就够了
			recommendStructList = recommendStructList.subList(0, 4);

			binding.llRecommendTab.setVisibility(View.VISIBLE);
			binding.baseRecyclerView.setVisibility(View.VISIBLE);

			for(int i=0; i<recommendStructList.size(); i++){
				// 调用RecyclerView封装好的add方法
				binding.baseRecyclerView.addBean(new RecommendGoodsItemBean(this, recommendStructList.get(i), true, ""));
			}
			// addBean only adds items, so the adapter is refreshed once after all four have been
			// added.
			binding.baseRecyclerView.notifyDataSetChanged();
		}else {
			binding.llRecommendTab.setVisibility(View.GONE);
			binding.baseRecyclerView.setVisibility(View.GONE);
		}
	}

	@Override
	protected void onResume(){
		super.onResume();

		if(G.ActionFlag.isClosedWxFollowBar){
			binding.rlWxFollow.setVisibility(View.GONE);
			return;
		}

		// After the guide dialog, for example when returning from WeChat, the status is checked
		// again once, so the bar hides if the user is now following.
		if(isFollowingWxAccount){
			getWxFollowStatus();
			isFollowingWxAccount = false;
		}
	}

	/**
	 * 关注公众号提示框
	 * @param isOpenNotifyWx
	 */
	private void showWxFollowDialog(boolean isOpenNotifyWx){

		// isOpenNotifyWx picks the first constructor argument, 1 when true and 2 when false. The
		// second argument is always 2.
		ZZSSAlertWxFollowGuide dialog = isOpenNotifyWx ? new ZZSSAlertWxFollowGuide(this, 1, 2) : new ZZSSAlertWxFollowGuide(this, 2, 2);
		dialog.show();

		isFollowingWxAccount = true;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {

	    // The back key opens the home page's first fragment instead of only closing this page.
	    // Returning true consumes the event.
	    if(keyCode == KeyEvent.KEYCODE_BACK){// 按返回键
			// 返回首页
			JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
	    	
	        return true;
	    }
	    
	    return super.onKeyDown(keyCode, event);
	}

	/**
	 * 订阅公众号
	 */
	Subscription eventOnSubscribeMessageWXCallBack, eventOnWxSubscribeNotifyShowDialogCallBack;

	private void startWxAuth(){
		// 标记记录，将回到本界面
		G.ActionFlag.isWXLoginToSubscribeCallback = true;

		LoginUtils.getInstance().startLoginByWX(this);
	}

	private void register(){

		// 注册：公众号关注完成的回调
		eventOnSubscribeMessageWXCallBack = RxBus.getInstance().register(EventOnSubscribeMsgInsidePageWXCallBack.class, new Action1<EventOnSubscribeMsgInsidePageWXCallBack>() {

			@Override
			public void call(EventOnSubscribeMsgInsidePageWXCallBack eventOnSubscribeMsgInsidePageWXCallBack) {
				// 弹窗
				showWxFollowDialog(false);
			}
		});

		// 注册：开启微信公众号推送提醒的回调
		eventOnWxSubscribeNotifyShowDialogCallBack = RxBus.getInstance().register(EventOnWxSubscribeNotifyShowDialogCallBack.class, new Action1<EventOnWxSubscribeNotifyShowDialogCallBack>() {

			@Override
			public void call(EventOnWxSubscribeNotifyShowDialogCallBack eventOnWxSubscribeNotifyShowDialogCallBack) {
				// 弹窗
				showWxFollowDialog(true);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		// Unsubscribing stops either event from opening a dialog on this page after it has been
		// destroyed.
		if(eventOnSubscribeMessageWXCallBack != null){
			eventOnSubscribeMessageWXCallBack.unsubscribe();
		}
		if(eventOnWxSubscribeNotifyShowDialogCallBack != null){
			eventOnWxSubscribeNotifyShowDialogCallBack.unsubscribe();
		}
	}
}
