/*
 * Shows the checkout page for the cart's selected items and places the order by WeChat Pay, Alipay
 * or the in-app wallet. onCreate reads the amounts passed in the "_map" intent extra and builds
 * the item lists from ShoppingCartUtil's selection state. It then fetches the wallet balance; once
 * that arrives, refreshViewAfterGetBalance computes endPayTotal and enables or disables the wallet
 * choice. Every order request fills the shared parameter map held by ShoppingCartUtil, and a
 * successful reply leads to an SDK call or straight to goSuccessPage2. Results come back through
 * mHandler for Alipay, through onResume flags for WeChat, and through the reply itself for free
 * and wallet orders.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.entity.DataContainer;
import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.S.DoubleCallBack;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.GetData.ErrResponseListener;
import com.fendafen.zzss480.global.network.GetData.ResponseListener;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.utility.ShoppingCartUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertSecurityPassword;
import com.fendafen.zzss480.view.alert.ZZSSAlertUseLegs;
import com.fendafen.zzss480.view.alert.ZZSSAlertValidateMobile;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车提交订单的页面
 */
public class ActivityShoppingCartPay extends ViewPageActivity implements OnClickListener,C,JumpAction {
	
	/**
	 * WeChat API handle created in onCreate; sendPayReq uses it to pass the prepared PayReq to the
	 * WeChat app.
	 */
	private IWXAPI api;
	/**
	 * Message code the Alipay worker thread posts to mHandler along with the raw result string.
	 */
	private static final int SDK_PAY_FLAG = 1;
	
	/**
	 * Copied from the server's "extra" field on each successful order reply and passed to the
	 * success page as text; aliPay and the free and wallet replies fall back to false when the
	 * field is missing.
	 */
	boolean extra = false;
	
	//限制数据未加载出之前的操作
    private ProgressDialog prog;
    
    /**
     * Note view of the express row whose note is being edited; the row's click listener sets it
     * and onActivityResult writes into it.
     */
    TextView message;
    
    private View payLayout;
    private ViewGroup expressLayout,fetLayout,virturlLayout;
    private View expressAllLayout,fetAllLayout,virturlAllLayout;
    private ImageView arrow;
    private TextView usr,mobile,address,balance_text;
    SelectBtn alipay_,wxpay_,purse_;
    private View purse;
    /**
     * Amounts arrive as strings from the intent and are parsed as float wherever they are shown or
     * compared.
     */
    private String postage,discount;
    String total;
    /**
     * Taken from the intent; when false, onClickLegsLayout returns at once and the legs row is
     * shown greyed out.
     */
    private boolean support;
    private TextView legsTv,useTv,totalTv;
    /**
     * Order number handed to the success page; it comes from "outtradeno" for SDK payments and
     * from "msg" for free and wallet orders.
     */
    String trade;
    /**
     * Value in yuan that the legs offset, taken from the legs query reply; it stays null until
     * that query succeeds.
     */
    String fee;
    
    /**
     * Set by the two buttons of the legs dialog; drives isFree, the shown totals and the legs flag
     * sent with orders.
     */
    boolean useLegs = false;
    
    /**
     * legs starts as the intent value and is replaced by the server's count after a legs query;
     * cost is the number of legs that query says the order would spend.
     */
    long legs,cost;
    
    /**
     * Wallet balance from the latest S.getPurse callback.
     */
    double balance;
    TextView balanceTV;
    
    /**
     * Amount actually charged. It is set only in refreshViewAfterGetBalance, so it is 0 until the
     * balance callback has run.
     */
    float endPayTotal;
	
	/**
	 * Created on the main thread, so handleMessage runs there and can update views even though the
	 * Alipay result is posted from a worker thread.
	 */
	@SuppressLint("HandlerLeak")
	Handler mHandler = new Handler() {
		@SuppressWarnings("unused")
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SDK_PAY_FLAG:
				@SuppressWarnings("unchecked")
				PayResult payResult = new PayResult((String) msg.obj);
				// 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿下列出的信息放在签名串中，验签时使用。
				String resultInfo = payResult.getResult();// 同步返回需要验证的信息
				// Only "9000" leads to the success page; every other status, including the pending
				// "8000", ends in the same failure dialog.
				String resultStatus = payResult.getResultStatus();
				// 判断resultStatus 为9000则代表支付成功
				if (TextUtils.equals(resultStatus, "9000")) {
					// 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
					goSuccessPage();
					ZZSSLog.e("快递盒支付成功", "快递盒支付成功");

				} else {
					// 判断resultStatus 为非"9000"则代表可能支付失败
					// "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
					if (TextUtils.equals(resultStatus, "8000")) {
						showFailDialog();
						ZZSSLog.e("快递盒支付结果确认中", "快递盒支付结果确认中");
					} else {
						// 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
						showFailDialog();
						ZZSSLog.e("快递盒支付失败", "快递盒支付失败");
					}

				}
				break;
			default:
				break;
			}
		};
	};

	@Override
	protected void onCreate(Bundle b) {
		super.onCreate(b);
		setContentView(R.layout.view_page_3_shopping_cart_pay);
		this.api = WXAPIFactory.createWXAPI(this,"YOUR_WX_APP_ID");
		api.registerApp("YOUR_WX_APP_ID");
		// initData must run before initView, which parses postage and discount and starts
		// refreshView; the three add calls fill containers that initView looked up.
		initData();
		initView();
		addBoxLayout();
		addFetLayout();
		addVirturlLayout();
		// The dialog is only created here; it is shown later by the order requests and by
		// goSuccessPage.
		initProg();
		
		
	}

	/**
	 * Made non-cancelable, so the back key does not close it while a request is running.
	 */
	private void initProg(){
    	prog = new ProgressDialog(this);
    	prog.setMessage("正在加载");
    	prog.setCancelable(false);
    }
    
    /**
     * Checking isShowing lets callers show or dismiss without tracking the state; failure paths
     * call dismissProg even when nothing showed the dialog.
     */
    private void showProg(){
    	if(!prog.isShowing())prog.show();
    }
    
    final void dismissProg(){
    	if(prog.isShowing())prog.dismiss();
    }
	
	/**
	 * Every key must be present, because toString and the casts throw on a missing entry, and legs
	 * must be a boxed Long and support a Boolean, or the casts fail.
	 */
	private void initData(){
		@SuppressWarnings("unchecked")
		HashMap<String,Object> _map = (HashMap<String, Object>) getIntent().getSerializableExtra("_map");
		postage = _map.get("postage").toString();
		discount = _map.get("discount").toString();
		total = _map.get("total").toString();
		legs = (Long) _map.get("legs");
		support = (Boolean) _map.get("support");
	}
	
	/**
	 * Tests for a zero amount due. With legs on, fee is subtracted from total, so total "12.5" and
	 * fee "12.5" give 0 and the order counts as free. With legs off, only a total of "0" counts.
	 * useLegs only turns true after a legs reply has set fee.
	 */
	final boolean isFree(){
		boolean ok;
		if(useLegs){
			if(Float.parseFloat(total) - Float.parseFloat(fee) == 0){
				ok = true;
			}else{
				ok = false;
			}
		}else{
			if(Float.parseFloat(total) == 0){
				ok = true;
			}else{
				ok = false;
			}
		}
		return ok;
	}
	
	/**
	 * 获取默认的地址信息
	 */
	private void setAddress(){
		// A null address leaves the views as in the layout. A missing key throws at that field,
		// which leaves the later fields unset, and both exception types are only printed.
		try {
			JSONObject js = G.getExpressAddress();
			if(js != null){
				usr.setText(js.getString("usr"));
				mobile.setText(js.getString("mobile"));
				address.setText(js.getString("addr"));
			}
			
		} catch (JSONException e) {
			e.printStackTrace();
		} catch(NullPointerException e){
			e.printStackTrace();
		}
	}
	
	private void initView(){
		payLayout = findViewById(R.id.payLayout);
		usr = (TextView) findViewById(R.id.usr);
		mobile = (TextView) findViewById(R.id.mobile);
		address = (TextView) findViewById(R.id.address);
		
		alipay_ = (SelectBtn) findViewById(R.id.alipay_);
		wxpay_ = (SelectBtn) findViewById(R.id.wxpay_);
		purse_ = (SelectBtn) findViewById(R.id.purse_);
		
		expressLayout = (ViewGroup) findViewById(R.id.expressLayout);
		fetLayout = (ViewGroup) findViewById(R.id.fetLayout);
		virturlLayout = (ViewGroup) findViewById(R.id.virturlLayout);
		
		expressAllLayout = findViewById(R.id.expressAllLayout);
		fetAllLayout = findViewById(R.id.fetAllLayout);
		virturlAllLayout = findViewById(R.id.virturlAllLayout);
		
		balance_text = (TextView) findViewById(R.id.balance_text);
		
		legsTv = (TextView) findViewById(R.id.legsTv);
		useTv = (TextView) findViewById(R.id.useTv);
		totalTv = (TextView) findViewById(R.id.total);
		
		arrow = (ImageView) findViewById(R.id.arrow);
		
		findViewById(R.id.legsLayout).setOnClickListener(this);
		
		// If WeChat Pay is unsupported, its row is hidden and Alipay is preselected, and the
		// reverse for Alipay; when both flags are set, the later call leaves WeChat selected.
		if(ShoppingCartUtil.getInstance().unsupportWxPay){
			findViewById(R.id.wxpay).setVisibility(View.GONE);
			//选中支付宝
			setPayWay(1);
			
		}else{
			findViewById(R.id.wxpay).setOnClickListener(this);
		}
		
		if(ShoppingCartUtil.getInstance().unsupportAliPay){
			findViewById(R.id.alipay).setVisibility(View.GONE);
			//选中微信支付
			setPayWay(0);
		}else{
			findViewById(R.id.alipay).setOnClickListener(this);
		}
		
		purse = findViewById(R.id.purse);
		purse.setOnClickListener(this);
		
		// The pay button uses the OnZZSSClickListener field rather than this activity's onClick,
		// so its tap is handled in onZZSSClick.
		findViewById(R.id.pay).setOnClickListener(listener);
		
		((TextView)(findViewById(R.id.postage))).setText("¥" + Util.convertStr(Float.parseFloat(postage)));
		((TextView)(findViewById(R.id.discount))).setText("-¥" + Util.convertStr(Float.parseFloat(discount)));
		
		// The balance is fetched asynchronously; the totals and the wallet button's state are set
		// only when that callback arrives.
		refreshView();
		
		balanceTV = (TextView) findViewById(R.id.balance);
	}
	
	/**
	 * Re-reads the wallet balance on every call, so switching legs on or off in the dialog
	 * recomputes the total against a fresh balance.
	 */
	final void refreshView(){
		S.getPurse(new DoubleCallBack() {
			
			@Override
			public void callBack(double _t) {
				balance = _t;
				balanceTV.setText("（¥" + Util.convertStr(_t) + "）");
				refreshViewAfterGetBalance();
			}
		});
	}
	
	/**
	 * Hides the payment choices when isFree holds, then sets endPayTotal to total minus fee with
	 * legs on, or to total otherwise. For example, total "30" and fee "5" give 25, and with legs
	 * 500 and cost 200 the row reads "剩余300蟹腿". Without support, the row is greyed and the full
	 * total is charged.
	 */
	final void refreshViewAfterGetBalance(){
		if(isFree()){
			payLayout.setVisibility(View.GONE);
		}else{
			payLayout.setVisibility(View.VISIBLE);
		}
		
		if(support){
			if(useLegs){
				legsTv.setText("剩余" + (legs - cost) +"蟹腿");
				useTv.setText("已抵" + fee + "元");
				endPayTotal = Float.parseFloat(total) - Float.parseFloat(fee);
				totalTv.setText("¥" + Util.convertStr(endPayTotal));
				
			}else{
				legsTv.setText("当前" + legs +"蟹腿");
				useTv.setText("未使用");
				
				endPayTotal = Float.parseFloat(total);
				totalTv.setText("¥" + Util.convertStr(endPayTotal));
			}
			
			arrow.setImageResource(R.mipmap.arrow_right_gray);
		}else{
			legsTv.setText("当前" + legs + "蟹腿");
			legsTv.setTextColor(getResources().getColor(R.color.theme_text_color_lighter));
			useTv.setText("不可用");
			useTv.setTextColor(getResources().getColor(R.color.theme_text_color_lighter));
			arrow.setImageResource(R.mipmap.arrow_right_gray);
			
			endPayTotal = Float.parseFloat(total);
			totalTv.setText("¥" + Util.convertStr(endPayTotal));
		}
		
		// The wallet check uses the amount after legs, so using legs can bring the amount within
		// the balance and make the wallet usable.
		setPurse(endPayTotal);
	}
	
	/**
	 * Compares the amount due with the balance as floats. A need of 25 against a balance of 20
	 * disables the wallet and dims its text; 20 against 20 keeps it enabled, because only a larger
	 * need disables it.
	 */
	private void setPurse(float need){
		if(need > (float) balance){
			balanceTV.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
			balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
			purse_.setEnabled(false);
		}else{
			balanceTV.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
			balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
			purse_.setEnabled(true);
		}
	}
	
	/**
	 * Adds one row per express box ticked in the cart. listBox and listBoxView are read by the
	 * same index i, so they must be the same length.
	 */
	private void addBoxLayout(){
		setAddress();
		
		expressLayout.removeAllViews();
		final List<ShoppingCartBox> listBox = ShoppingCartUtil.getInstance().listBox;
		final List<View> listBoxView = ShoppingCartUtil.getInstance().listBoxView;
		
		boolean nonSelected = true;
		
		for(int i=0;i<listBox.size();i++){
			// Selection is read from the cart page's own SelectBtn views, so those views must
			// still hold their state while this page is open.
			if(((SelectBtn)listBoxView.get(i).findViewById(R.id.selectBtn)).getIsSelect()){
				
			}else continue;
			
			nonSelected = false;
			
			final ShoppingCartBox box = listBox.get(i);
			
			View v = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_express_item, null);
			NetImageView img = (NetImageView) v.findViewById(R.id.pic);
			TextView name = (TextView) v.findViewById(R.id.name);
			TextView price = (TextView) v.findViewById(R.id.price);
			TextView amount = (TextView) v.findViewById(R.id.amount);
			
			// Remembers this row's note view and box, then opens the note editor with the current
			// message; onActivityResult writes the reply back into both.
			v.findViewById(R.id.message_layout).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					
					// Here v is the tapped message_layout, which shadows the row view, so the note
					// TextView must sit inside that layout.
					message = (TextView) v.findViewById(R.id.message);
					ActivityShoppingCartPay.this.box = box;
					Intent it = new Intent();
					it.putExtra("message", ActivityShoppingCartPay.this.box.message);
					it.setAction("com.fendafen.intent.action.SHOPPINGCARTPAYMESSAGEZZSS");
					startActivityForResult(it, 66);
				}
			});
			
			img.setUrl(box.pic);
			name.setText(box.name);
			price.setText("¥" + box.price);
			amount.setText("X" + box.amount);
			
			expressLayout.addView(v);
		}
		
		// Hides the whole express section, title included, when no box is selected.
		if(nonSelected){
			expressAllLayout.setVisibility(View.GONE);
		}
	}
	
	
	/**
	 * Box whose note is being edited; like message, it holds just one target, so only the latest
	 * tapped row receives the editor's reply.
	 */
	ShoppingCartBox box;
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Switches on resultCode, so the note editor must finish with result code 66 and a
		// "content" extra; the text goes to the row's view and to the box, where getBoxMessage
		// reads it later.
		switch(resultCode){
		case 66:
			String content = data.getStringExtra("content");
			message.setText(content);
			box.message = content;
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	/**
	 * Same selection walk as addBoxLayout over the parallel fet lists, with no note per row; only
	 * the first selected row keeps its title, so the section heading appears once.
	 */
	private void addFetLayout(){
		fetLayout.removeAllViews();
		final List<ShoppingCartFet> listFet = ShoppingCartUtil.getInstance().listFet;
		final List<View> listFetView = ShoppingCartUtil.getInstance().listFetView;
		
		boolean first = true;
		boolean nonSelect = true;
		
		for(int i=0;i<listFet.size();i++){
			if(((SelectBtn)listFetView.get(i).findViewById(R.id.selectBtn)).getIsSelect()){
				
			}else continue;
			
			nonSelect = false;
			
			ShoppingCartFet fet = listFet.get(i);
			
			View v = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_fet_item, null);
			
			if(first){
				first = false;
			}else{
				v.findViewById(R.id.title).setVisibility(View.GONE);
			}
			
			TextView name = (TextView) v.findViewById(R.id.name);
			NetImageView img = (NetImageView) v.findViewById(R.id.pic);
			TextView price = (TextView) v.findViewById(R.id.price);
			TextView amount = (TextView) v.findViewById(R.id.amount);
			
			name.setText(fet.name);
			img.setUrl(fet.pic);
			price.setText("¥" + fet.price);
			amount.setText("X" + fet.amount);
			
			fetLayout.addView(v);
		}
		
		if(nonSelect){
			fetAllLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Same as addFetLayout for virtual items: only the first selected row keeps its title, and the
	 * section is hidden when nothing is selected.
	 */
	private void addVirturlLayout(){
		virturlLayout.removeAllViews();
		final List<ShoppingCartVirtual> listVirtural = ShoppingCartUtil.getInstance().listVirtual;
		final List<View> listVirtualView = ShoppingCartUtil.getInstance().listVirtualView;
		
		boolean first = true;
		boolean nonSelect = true;
		
		for(int i=0;i<listVirtural.size();i++){
			if(((SelectBtn)listVirtualView.get(i).findViewById(R.id.selectBtn)).getIsSelect()){
				
			}else continue;
			
			nonSelect = false;
			
			ShoppingCartVirtual virtual = listVirtural.get(i);
			
			View v = LayoutInflater.from(this).inflate(R.layout.view_page_3_shopping_cart_pay_virtual_item, null);
			
			if(first){
				first = false;
			}else{
				v.findViewById(R.id.title).setVisibility(View.GONE);
			}
			
			TextView name = (TextView) v.findViewById(R.id.name);
			NetImageView img = (NetImageView) v.findViewById(R.id.pic);
			TextView price = (TextView) v.findViewById(R.id.price);
			TextView amount = (TextView) v.findViewById(R.id.amount);
			
			name.setText(virtual.name);
			img.setUrl(virtual.pic);
			price.setText("¥" + virtual.price);
			amount.setText("X" + virtual.amount);
			
			virturlLayout.addView(v);
		}
		
		if(nonSelect){
			virturlAllLayout.setVisibility(View.GONE);
		}
	}
	
	/**
	 * 
	 * @param i {0微信支付,1支付宝,2钱包}
	 */
	private void setPayWay(int i){
		// Clears all three choices and then selects one, so the buttons act as a radio group. A
		// disabled wallet button is not cleared, and an index other than 0, 1 or 2 leaves nothing
		// selected.
		wxpay_.setSelect(false);
		alipay_.setSelect(false);
		
		if(purse_.isEnabled()){
			purse_.setSelect(false);
		}
		
		switch(i){
		case 0:
			wxpay_.setSelect(true);
			break;
		case 1:
			alipay_.setSelect(true);
			break;
		case 2:
			purse_.setSelect(true);
			break;
		}
	}

	@Override
	public void onClick(View v) {
		// The base page handles its own ids first; this switch only covers the payment rows and
		// the legs row.
		super.onClick(v);
		switch(v.getId()){
		case R.id.alipay:
			setPayWay(1);
			break;
			
		case R.id.wxpay:
			setPayWay(0);
			break;
			
		case R.id.purse:
			
			if(purse_.isEnabled()){
				setPayWay(2);
			}else{
				// When the balance is too small, the wallet row shows an alert instead; its
				// listener closes it and opens login for a logged-out user, or the wallet H5 page
				// otherwise.
				new ZZSSAlert(this, "支付失败", "钱包余额不足以支付本次消费金额哦", "去充值", "确定", new ZZSSAlert.ButtListener() {
					
					@Override
					public void click(ZZSSAlert zzssAlert) {
						zzssAlert.dismiss();
						
						if(!G.isLogging()){
							JumpActivity.jump(ActivityShoppingCartPay.this, "com.fendafen.intent.action.LOGINZZSS");
						}else{
							JumpActivity.jumpToUrl(ActivityShoppingCartPay.this, U.AppH5Page.H5_PURSE.toString());
							
						}
						
					}
				},null).show();
			}
			break;
			
		case R.id.legsLayout:
			onClickLegsLayout();
			break;
		}
	}
	
	/**
	 * Asks the server what the legs are worth for this order, then lets the user choose in a
	 * dialog whether to use them.
	 */
	private void onClickLegsLayout(){
		// Does nothing when legs are not supported or the total is already zero. The query below
		// passes spread false, so no legs flag is sent with it.
		if(!support || Float.parseFloat(total) == 0) return;
		
		GetData.getDataJson(false, U.SHOPPING_CART_LEGS_2_FEE, null, getPayRequestParameter(false), new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					
					try {
						if(js.getBoolean("success") == true){
							// legs, fee and cost are all set before the dialog is shown, so isFree
							// and the total can rely on fee once useLegs turns true.
							legs = js.getLong("legs");
							fee = js.getString("fee");
							cost = js.getLong("cost");
							boolean all = js.getBoolean("all");
							
							// The first listener turns legs on and the second turns them off;
							// either way refreshView reloads the balance and recomputes the total.
							new ZZSSAlertUseLegs(ActivityShoppingCartPay.this, legs, cost, Float.parseFloat(total), Float.parseFloat(fee), all, new ZZSSAlertUseLegs.ButtListener() {
								
								@Override
								public void click(ZZSSAlertUseLegs zzssAlert) {
									useLegs = true;
									
									refreshView();
								}
							}, new ZZSSAlertUseLegs.ButtListener() {
								
								@Override
								public void click(ZZSSAlertUseLegs zzssAlert) {
									useLegs = false;
									
									refreshView();
								}
							}).show();
						}else{
							ZZSSLog.e("失败", js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
					}
					
				}
			}
		}, null);
		
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		
		// WeChat results arrive while this page is in the background and are signalled through
		// these global flags. Each flag is cleared before acting, so a later resume does not
		// repeat the success jump or the failure dialog.
		if(G.ActionFlag.WXPaySuccess){
			G.ActionFlag.WXPaySuccess = false;
			goSuccessPage();
		}else if(G.ActionFlag.WXPayFalse){
			G.ActionFlag.WXPayFalse = false;
			showFailDialog();
		}
	}
	
	/**
	 * Maps each selected box's aid to its note and skips empty or null notes; with no notes the
	 * result is an empty object, which is still sent as remark.
	 */
	private JSONObject getBoxMessage() throws JSONException{
		final JSONObject js = new JSONObject();
		
		final List<ShoppingCartBox> listBox = ShoppingCartUtil.getInstance().listBox;
		final List<View> listBoxView = ShoppingCartUtil.getInstance().listBoxView;
				
		for(int i=0;i<listBox.size();i++){
			if(((SelectBtn)listBoxView.get(i).findViewById(R.id.selectBtn)).getIsSelect()){
				
			}else continue;
			
			final ShoppingCartBox box = listBox.get(i);
			
			String content = box.message;
			
			if(TextUtils.isEmpty(content)) continue;
			
			js.put(box.aid, content);
		}
		
		return js;
	}
	
	private HashMap<String, Object> getPayRequestParameter(boolean spread){
		// Writes go straight into ShoppingCartUtil's payRequestParameter map, not into a copy.
		// Keys put by one builder, such as price or contacts, therefore stay in that map for later
		// requests; the wallet-only useLeg and pwd are removed here.
		final HashMap<String, Object> map = ShoppingCartUtil.getInstance().payRequestParameter;
		map.remove("pwd");
		map.remove("useLeg");
		
		try {
			map.put("remark", getBoxMessage());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		map.put("did", DataContainer.imei);
		
		map.put("city", G.getCityId());
		
		JSONObject js = G.getExpressAddress();
		if(js != null){
			try {
				map.put("receiver", js.getString("usr"));
				map.put("mobile", js.getString("mobile"));
				map.put("address", js.getString("addr"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		// The order calls pass true and send the legs flag; the legs query passes false, which
		// also removes a flag left by an earlier order.
		if(spread) map.put("legs", useLegs);
		else map.remove("legs");
		
		// 共享的参数表可能还留着上次的钱包密码，日志里不输出
		HashMap<String, Object> logged = new HashMap<String, Object>(map);
		logged.remove("pwd");
		ZZSSLog.e("getPayRequestParameter", logged.toString());
		return map;
	}
	
	/**
	 * Wallet variant of the shared map: it adds price as the formatted endPayTotal, sends the
	 * phone under contacts rather than mobile, and names the legs flag useLeg. pursePayOrder puts
	 * pwd into the returned map.
	 */
	private HashMap<String, Object> getWalletPayRequestParameter(boolean spread){
		final HashMap<String, Object> map = ShoppingCartUtil.getInstance().payRequestParameter;
		
		try {
			map.put("remark", getBoxMessage());
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		map.put("did", DataContainer.imei);
		
		map.put("city", G.getCityId());
		
		// Sends the amount after legs; total 30 with fee 5 is sent as the text convertStr gives
		// for 25.
		map.put("price", Util.convertStr(endPayTotal));
		
		JSONObject js = G.getExpressAddress();
		if(js != null){
			try {
				map.put("receiver", js.getString("usr"));
				map.put("contacts", js.getString("mobile"));
				map.put("address", js.getString("addr"));
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		
		if(spread) map.put("useLeg", useLegs);
		
		// 共享的参数表可能还留着上次的钱包密码，日志里不输出
		HashMap<String, Object> logged = new HashMap<String, Object>(map);
		logged.remove("pwd");
		ZZSSLog.e("getPayRequestParameter", logged.toString());
		return map;
	}
	
	/**
	 * Asks the server to create an Alipay order; the time query value makes each request URL
	 * different. A success reply goes on to aliPay. A refusal shows the server message in the
	 * dialog that closes the page. A non-object reply, a parse error or a network error shows the
	 * generic dialog.
	 */
	final void aliPayOrder(){
		showProg();
		
		GetData.getDataSecuryJson(U.SHOPPING_CART_ALIPAY.setAddition("?time=" + new Date().getTime()), null, getPayRequestParameter(true), new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				dismissProg();
				
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					try {
						if(js.getBoolean("success") == true){
							aliPay(js);
						}else{
							showFailDialog(js.getString("msg"));
							ZZSSLog.e("支付失败", js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showFailDialog();
					}
				}else{
					showFailDialog();
				}
			}
		}, new ErrResponseListener() {
			
			@Override
			public void onErrResponse(Exception e) {
				showFailDialog();
			}
		},G.getId());
	} 
	
	/**
	 * Alipay-endpoint variant for free orders: the server completes the order itself and returns
	 * the order number in msg, so success goes straight to goSuccessPage2 without the SDK.
	 */
	private void aliPayOrderFree(){
		showProg();
		
		GetData.getDataSecuryJson(U.SHOPPING_CART_ALIPAY_FREE.setAddition("?time=" + new Date().getTime()), null, getPayRequestParameter(true), new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				dismissProg();
				
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					try {
						if(js.getBoolean("success") == true){
							try {
								extra = js.getBoolean("extra");
							} catch (JSONException e) {
								e.printStackTrace();
								extra = false;
							}
							
							trade = js.getString("msg");
							goSuccessPage2();
						}else{
							// A refusal here shows the generic dialog, which leaves the page open,
							// rather than the server message.
							showFailDialog();
							ZZSSLog.e("支付失败", js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showFailDialog();
					}
				}else{
					showFailDialog();
				}
			}
		}, new ErrResponseListener() {
			
			@Override
			public void onErrResponse(Exception e) {
				showFailDialog();
			}
		},G.getId());
		
	}
	
	/**
	 * Builds the order string that PayTask.pay takes: key="value" pairs joined by &, with partner
	 * first and the signature and its type last. Every value comes from the server reply except
	 * the fixed service, the payment type and the 30-minute timeout. trade is set here from
	 * outtradeno.
	 */
	final void aliPay(JSONObject js) throws JSONException{
		try {
			extra = js.getBoolean("extra");
		} catch (JSONException e) {
			e.printStackTrace();
			extra = false;
		}
		
		trade = js.getString("outtradeno");
		
		String partner = "partner=" + "\"" + js.getString("partner") + "\"";
		
		String seller = "&seller_id=" + "\"" + js.getString("seller") + "\"";
		
		String out_trade_no = "&out_trade_no=" + "\"" + js.getString("outtradeno") + "\"";
		
		String subject = "&subject=" + "\"" + js.getString("subject") + "\"";
		
		// body repeats the subject text.
		String body = "&body=" + "\"" + js.getString("subject") + "\"";
		
		String total_fee = "&total_fee=" + "\"" + js.getString("totalfee") + "\"";
		
		String notify_url = "&notify_url=" + "\"" + js.getString("notifyurl") + "\"";
		
		String service = "&service=\"mobile.securitypay.pay\"";
		
		String payment_type = "&payment_type=\"1\"";
		
		String _input_charset = "&_input_charset=" + "\"" + js.getString("charset") + "\"";
		
		String it_b_pay = "&it_b_pay=\"30m\"";
		
		String sign = js.getString("sign");
		// Only the signature is URL-encoded, as UTF-8; the exception path keeps the raw signature.
		try {
			sign = URLEncoder.encode(sign, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		sign = "&sign=" + "\"" + sign + "\"";
	
		String sign_type = "&sign_type=" + "\"" + js.getString("type") + "\"";
		
		final String payInfo = partner + seller + out_trade_no + subject + body + total_fee +
				notify_url + service + payment_type + _input_charset + it_b_pay + sign + sign_type;
		
		// PayTask.pay blocks until the user finishes in Alipay, so it runs on a new thread and
		// posts the result string to mHandler.
		Runnable payRunnable = new Runnable() {

			@Override
			public void run() {
				// 构造PayTask 对象
				PayTask alipay = new PayTask(ActivityShoppingCartPay.this);
				// 调用支付接口，获取支付结果
				String result = alipay.pay(payInfo, true);

				Message msg = new Message();
				msg.what = SDK_PAY_FLAG;
				msg.obj = result;
				mHandler.sendMessage(msg);
			}
		};
		
		// 必须异步调用
		Thread payThread = new Thread(payRunnable);
		payThread.start();
	}
	
	/**
	 * Same request flow as aliPayOrder on the WeChat endpoint; on success sendPayReq hands the
	 * payment to the WeChat app, and the outcome comes back through onResume.
	 */
	final void wxPayOrder(){
		
		showProg();
		
		GetData.getDataSecuryJson(U.SHOPPING_CART_WXPAY.setAddition("?time=" + new Date().getTime()), null, getPayRequestParameter(true), new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				dismissProg();
				
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					try {
						if(js.getBoolean("success") == true){
							sendPayReq(js);
						}else{
							showFailDialog(js.getString("msg"));
							ZZSSLog.e("支付失败", js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showFailDialog();
					}
				}else{
					showFailDialog();
				}
			}
		},new ErrResponseListener() {
			
			@Override
			public void onErrResponse(Exception e) {
				showFailDialog();
			}
		}, G.getId());
	}
	
	/**
	 * The pay button calls this for every free order, whatever method is ticked; the server
	 * completes the order and success goes straight to goSuccessPage2 with msg as the order
	 * number.
	 */
	final void wxPayOrderFree(){
		
		showProg();
		
		GetData.getDataSecuryJson(U.SHOPPING_CART_WXPAY_FREE.setAddition("?time=" + new Date().getTime()), null, getPayRequestParameter(true), new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				dismissProg();
				
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					try {
						if(js.getBoolean("success") == true){
							try {
								extra = js.getBoolean("extra");
							} catch (JSONException e) {
								e.printStackTrace();
								extra = false;
							}
							
							trade = js.getString("msg");
							goSuccessPage2();
						}else{
							showFailDialog(js.getString("msg"));
							ZZSSLog.e("支付失败", js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showFailDialog();
					}
				}else{
					showFailDialog();
				}
			}
		},new ErrResponseListener() {
			
			@Override
			public void onErrResponse(Exception e) {
				showFailDialog();
			}
		}, G.getId());
	}
	
	/**
	 * Reads extra and outtradeno from the reply and the signed payment fields from its msg object.
	 * A missing key returns before sendReq and shows the failure dialog, so a partly filled PayReq
	 * is never sent.
	 */
	final void sendPayReq(JSONObject js){
		PayReq req = new PayReq();
		try {
			extra = js.getBoolean("extra");
			trade = js.getString("outtradeno");
			JSONObject msgJs = js.getJSONObject("msg");
			req.appId = msgJs.getString("appid");
			req.partnerId = msgJs.getString("partnerid");
			req.prepayId = msgJs.getString("prepayid");
			req.nonceStr = msgJs.getString("noncestr");
			req.timeStamp = msgJs.getString("timestamp");
			req.packageValue = msgJs.getString("package");
			req.sign = msgJs.getString("sign");
		} catch (JSONException e) {
			e.printStackTrace();
			showFailDialog();
			return;
		}
		api.sendReq(req);
		
	}
	
	/**
	 * Timer for the delayed success jump; onDestroy cancels it so no scheduled jump runs after the
	 * page is destroyed.
	 */
	Timer timer = new Timer();
	
	@Override
	protected void onDestroy() {
		timer.cancel();
		super.onDestroy();
	}
	
	/**
	 * Runs after an Alipay success: it keeps the progress dialog up for 3000 ms and then opens the
	 * success page. The task runs on the Timer's own thread, so goSuccessPage2 is passed to the UI
	 * thread.
	 */
	final void goSuccessPage(){
		
		showProg();
		
		timer.schedule(new TimerTask() {
			@Override
			public void run() {
				dismissProg();
				timer.cancel();
				
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						goSuccessPage2();
					}
				});
			}
			
		}, 3000);
	}
	
	/**
	 * Opens the success page with trade and extra as text (extra as "true" or "false"), then
	 * clears ShoppingCartUtil's cart data and finishes this page.
	 */
	final void goSuccessPage2(){
		JumpPara para = new JumpPara();
		
		para.put("isFrom", "com.fendafen.intent.action.SHOPPINGCARTPAYZZSS");
		para.put("orderNum", trade);
		para.put("extra", extra + "");
		
		JumpActivity.jump(this, "com.fendafen.intent.action.SHOPPINGCARTPAYSUCCESSZZSS", para);
		
		ShoppingCartUtil.getInstance().clearData();
		finish();
		
		System.gc();
	}
	
	/**
	 * Generic failure: closes the progress dialog and shows an alert with no listener, so the user
	 * stays on this page and can try again.
	 */
	final void showFailDialog(){
		dismissProg();

		new ZZSSAlert(this, "支付失败", "支付未成功，请重试。如有疑问请联系客服400–000–0000！", "确定", null).show();;
	}
	
	/**
	 * Failure with the server's message: confirming it closes this page with a slide animation and
	 * asks ShoppingCartUtil to reload the cart list.
	 */
	final void showFailDialog(String str){
		dismissProg();
		new ZZSSAlert(this, "支付失败", str, "确定", new ZZSSAlert.ButtListener() {
			
			@Override
			public void click(ZZSSAlert zzssAlert) {
				finish();
				overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
				
				ShoppingCartUtil.getInstance().requestShoppingCartList(ActivityShoppingCartPay.this);
				
			}
		}).show();;
	}
	
	/**支付按钮的点击事件*/
	OnZZSSClickListener listener = new OnZZSSClickListener() {

		@Override
		public void onZZSSClick(View v) {

			switch (v.getId()) {
			case R.id.pay:
				// A free order always goes through wxPayOrderFree, even if no method is ticked;
				// only a paying order needs a selection.
				if(isFree()){//可以抵消掉支付要用的费用
					wxPayOrderFree();
				}else{
					if(wxpay_.getIsSelect() || alipay_.getIsSelect() || purse_.getIsSelect()){
						
					}else{
						toast("请选择支付方式");
						return;
					}
					
					// Checked in the order WeChat, Alipay, wallet, so if more than one button
					// reads as selected, the earlier one wins.
					if(wxpay_.getIsSelect()){
						wxPayOrder();
						
					}else if(alipay_.getIsSelect()){
						aliPayOrder();
						
					}else if(purse_.getIsSelect()){
						checkSecurityStatus();
						
					}
				}
			}
		}
	};
	
	/**
	 * Current password dialog, kept so pursePayOrder's reply can show an error in it or close it;
	 * set to null when mobile validation takes over.
	 */
	ZZSSAlertSecurityPassword zzssAlertSecurityPassword;
	
	/**
	 * Asks whether a payment password is set. If so, shows the entry dialog with endPayTotal; if
	 * not, shows the variant built with a DoubleCompleteCallBack. Either way the entered password
	 * goes to pursePayOrder.
	 */
	final void checkSecurityStatus(){
		S.securityStatus(new S.SecurityCallBack() {
			
			@Override
			public void callBackPayment(boolean set) {
				if(set){//后弹窗密码输入
					zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(ActivityShoppingCartPay.this, new ZZSSAlertSecurityPassword.CompleteCallBack() {
						
						@Override
						public void complete(ZZSSAlertSecurityPassword zzssAlert, String password) {
							pursePayOrder(password);
						}
					},endPayTotal);
					zzssAlertSecurityPassword.show();
				}else{//先弹窗密码设定
					
					zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(ActivityShoppingCartPay.this, new ZZSSAlertSecurityPassword.DoubleCompleteCallBack() {
						
						@Override
						public void complete(ZZSSAlertSecurityPassword zzssAlert, String password) {
							pursePayOrder(password);
						}
					});
					zzssAlertSecurityPassword.show();
				}
			}
			
			@Override
			public void callBackMessage(String msg) {
				toast(msg);
			}

			@Override
			public void callBackQuestion(JSONArray js) {
				
				
			}
		});
	}
	
	/**
	 * Sends the wallet order with the password in the shared map. Success completes at once with
	 * msg as the order number. Code "1" keeps the dialog open with an error and a cleared field,
	 * and code "2" closes it and opens mobile validation. Any other refusal, including one with no
	 * code, shows the server message.
	 */
	final void pursePayOrder(String password){
		HashMap<String, Object> map = getWalletPayRequestParameter(true);
		map.put("pwd", password);
		
		GetData.getDataSecuryJson(U.SHOPPING_CART_PURSEPAY.setAddition("?time=" + new Date().getTime()), null, map, new ResponseListener() {
			
			@Override
			public void onResponse(ResponseParse rp) {
				dismissProg();
				
				if(rp.typeIsJsonObject()){
					JSONObject js = rp.getJsonObject();
					try {
						if(js.getBoolean("success") == true){
							try {
								extra = js.getBoolean("extra");
							} catch (JSONException e) {
								e.printStackTrace();
								extra = false;
							}
							
							trade = js.getString("msg");
							goSuccessPage2();
						}else{
							try {
								String code = js.getString("code");
								if("1".equals(code)){//输入错误
									if(zzssAlertSecurityPassword != null){
										zzssAlertSecurityPassword.showError("密码错误，请重新输入");
										zzssAlertSecurityPassword.clearSecurityEdit();
										zzssAlertSecurityPassword.showKeyboard();
									}
									
									// Returns before the failure dialog so the user can retry in
									// the same password dialog.
									return;
								}else if("2".equals(code)){//需要验证码
									if(zzssAlertSecurityPassword != null){
										zzssAlertSecurityPassword.dismiss();
										zzssAlertSecurityPassword = null;
									}
									
									new ZZSSAlertValidateMobile(ActivityShoppingCartPay.this).show();
									return;
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
							
							
							showFailDialog(js.getString("msg"));
						}
					} catch (Exception e) {
						e.printStackTrace();
						showFailDialog();
					}
				}else{
					showFailDialog();
				}
			}
		}, new ErrResponseListener() {
			
			@Override
			public void onErrResponse(Exception e) {
				showFailDialog();
			}
		},G.getId());
	}
	
}
