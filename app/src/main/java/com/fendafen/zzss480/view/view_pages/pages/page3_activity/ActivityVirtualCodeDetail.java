/*
 * Shows a virtual voucher: company name, address and phone, code, password, usage URL, QR code,
 * validity period, description and usage notes. onCreate works out an apply id, either from the
 * "applyId" extra or parsed from an "applyDetail" JSON extra. It then loads the apply detail, or,
 * with only an "articleId", requests a new voucher through GetQuna. Both requests report to the
 * shared responseListener. It accepts "msg" as a nested object or a JSON string, builds an
 * ApplyItem and passes it to each registered OnLoadDataListener; onCreate registers only the one
 * that fills the views. The header back button and the hardware back key both jump to the main
 * screen instead of just closing.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ApplyItem;
import com.fendafen.zzss480.object.json_struct.VirtualGood;
import com.fendafen.zzss480.quna_request.GetQuna;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.textview.TopLineTextView;
import com.fendafen.zzss480.view.alert.ZZSSAlertQRCode;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityVirtualCodeDetail extends ViewPageActivity implements C {

	ActivityHeader header;
	LinearLayout introduceBox;
	TextView compNameView, compAddrView, compTellView;
	TextView vQunaId, vQunaPassword, vQunaUseUrl, vQunaTimeLimited;
	TextView codeDetailView;
	View vIdBox, vPasswordBox, vUrlBox, vCodeBox;
	View vCopy1, vCopy2, vCopy3;

	/**
	 * Callback that receives the parsed ApplyItem after a successful response.
	 */
	public interface OnLoadDataListener {
		void onLoadData(ApplyItem token);
	}

	/**
	 * Listeners are called in insertion order by initApplyDetail.
	 */
	ArrayList<OnLoadDataListener> onLoadDataListeners = new ArrayList<>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Resets the global isGettingQuna flag each time this screen is created, before any
		// request is started here.
		G.InternetFlag.isGettingQuna = false;

		setContentView(R.layout.view_page_3_virtual_code_detail);

		iniView();

		Intent i = getIntent();

		// Registered before loadData or getQuna runs, so the view-filling listener is in place
		// when a response arrives.
		onLoadDataListeners.add(onLoadDataIniViewListener);

		String articleId = i.getStringExtra("articleId");
		String applyId = i.getStringExtra("applyId");

		// Falls back to the id inside "applyDetail". If that JSON fails to parse, applyId stays
		// empty and the articleId path is used instead.
		if(Util.isNullString(applyId)){
			String applyDetail = i.getStringExtra("applyDetail");
			if (applyDetail != null) {
				try {
					JSONObject o = new JSONObject(applyDetail);
					ApplyItem applyItem = new ApplyItem(o);
					applyId = applyItem.applyId;
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
		}

		// The popup item records event "10904" and then opens the main screen with the fragment-1
		// flag.
		header.addPopupMenuItem(header.new HeadMenuItem("返回首页",
				new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						S.record.rec101("10904");
						JumpActivity.jumpToZZSSMain(ActivityVirtualCodeDetail.this,
								"JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
					}
				}));

		header.setOnClickBack(new ActivityHeader.OnClickBack() {
			@Override
			public boolean onClick() {
				// Returns true after jumping, matching onKeyDown, so both back paths lead to the
				// main screen.
				JumpActivity.jumpToZZSSMain(ActivityVirtualCodeDetail.this, "JUMP_FLAG_ZZSSMAIN_NONE");
				return true;
			}
		});

		// An apply id takes priority over an article id. When both are empty no request is made
		// and the views stay blank.
		if (!TextUtils.isEmpty(applyId)) {
			loadData(applyId);
		} else if (!TextUtils.isEmpty(articleId)) {
			getQuna(articleId);
		}
	}

	private void iniView() {
		header = (ActivityHeader)findViewById(R.id.header);
		introduceBox = (LinearLayout)findViewById(R.id.introduceBox);

		compNameView = (TextView)findViewById(R.id.compName);
		compAddrView = (TextView)findViewById(R.id.compAddr);
		compTellView = (TextView)findViewById(R.id.tellPhone);
		vQunaId = (TextView)findViewById(R.id.qunaId);
		vQunaPassword = (TextView)findViewById(R.id.qunaCodePassword);
		vQunaUseUrl = (TextView)findViewById(R.id.qunaCodeUseUrl);
		vQunaTimeLimited = (TextView)findViewById(R.id.timeLimited);
		vPasswordBox = findViewById(R.id.layout2);
		vIdBox = findViewById(R.id.layout1);
		vPasswordBox = findViewById(R.id.layout2);
		vUrlBox = findViewById(R.id.layout3);
		vCodeBox = findViewById(R.id.showCodeBox); //二维码
		vCopy1 = findViewById(R.id.copy1); //复制
		vCopy2 = findViewById(R.id.copy2); //复制
		vCopy3 = findViewById(R.id.copy3); //复制
		codeDetailView = (TextView)findViewById(R.id.desc);
	}

	/**
	 * 获取券码详情
	 * @param articleId 文章ID
	 */
	private void getQuna(String articleId) {
		// Passes the current city, the article id and G.getGid(); the result goes to the same
		// responseListener that loadData uses.
		String city = G.getCity();
		ViewGroup viewGroup = (ViewGroup) findViewById(R.id.viewBox);
		GetQuna.getQuna(city, articleId, G.getGid(),
				viewGroup, responseListener, null);
	}

	/**
	 * 加载数据
	 */
	private void loadData(String applyId) {
		// Shows a toast and closes the screen when there is no id to request.
		if(TextUtils.isEmpty(applyId)){
			toast("参数出错啦！");
			finish();
			return;
		}

		ViewGroup container = (ViewGroup) findViewById(R.id.viewBox);

		// The URL appends G.getId(), the apply id and S.getAdaptType(), in that order.
		GetData.getDataNormal(false, false,
				U.APPLY_DETAIL.append(G.getId()).append(applyId).
						append(S.getAdaptType()),
				container, null, responseListener, null);
	}

	/**
	 * 对返回数据进行初步处理
	 * @param msg 服务器返回的数据
	 */
	private void initApplyDetail(JSONObject msg) {
		// Builds one ApplyItem and hands the same instance to every listener.
		ApplyItem applyItem = new ApplyItem(msg);
		for(OnLoadDataListener listener: onLoadDataListeners){
			listener.onLoadData(applyItem);
		}
	}

	OnLoadDataListener onLoadDataIniViewListener = new OnLoadDataListener() {
		@Override
		public void onLoadData(ApplyItem apply) {
			// Each voucher field below follows one rule: a non-empty value is shown and its copy
			// button is wired, while an empty value hides its whole row.
			final VirtualGood vg = apply.virtual;
			header.setTitleText(apply.name);
			compNameView.setText(vg.compName);
			compAddrView.setText(vg.compAddr);
			compTellView.setText(vg.compPhone);

			//券码
			if(!TextUtils.isEmpty(vg.id)){
				vQunaId.setText(vg.id);
				onlineCopy1SetOnClickListener(vg.id);
			}else{
				vIdBox.setVisibility(View.GONE);
			}

			//券码密码
			if(!TextUtils.isEmpty(vg.pw)){
				vQunaPassword.setText(vg.pw);
				onlineCopy2SetOnClickListener(vg.pw);
			}else{
				vPasswordBox.setVisibility(View.GONE);
			}

			//网址
			if(!TextUtils.isEmpty(vg.url)){
				vQunaUseUrl.setText(vg.url);
				onlineCopy3SetOnClickListener(vg.url);
				// Tapping the URL row opens the link in an external browser; the separate copy
				// button only copies it.
				vUrlBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						JumpActivity.jumpToOuterBrowser(ActivityVirtualCodeDetail.this, vg.url);
					}
				});
			}else {
				vUrlBox.setVisibility(View.GONE);
			}

			//二维码
			if(!TextUtils.isEmpty(vg.code)){
				// The dialog is built once per load and reused on every tap of the QR row.
				final ZZSSAlertQRCode zzssAlertQRCode = new ZZSSAlertQRCode(ActivityVirtualCodeDetail.this, vg.code);
				zzssAlertQRCode.setOnDismissListener(new DialogInterface.OnDismissListener() {
					// Brightness is read when this listener is created, during the load, not when
					// the dialog opens; dismissing restores that value.
					int originalBright = Util.getScreenBrightness(ActivityVirtualCodeDetail.this);
					@Override
					public void onDismiss(DialogInterface dialog) {
						Util.setScreenBrightness(ActivityVirtualCodeDetail.this, originalBright);
					}
				});
				vCodeBox.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						zzssAlertQRCode.show();
						// Sets screen brightness to 255 while the code is shown.
						Util.setScreenBrightness(ActivityVirtualCodeDetail.this, 255);
					}
				});
			}else{
				vCodeBox.setVisibility(View.GONE);
			}

			//有效期
			String time = Util.makeTimeDate(apply.startTime) + "~"
					+ Util.makeTimeDate(apply.expireTime);
			// Formats the period as "start~end", with each end formatted by Util.makeTimeDate.
			vQunaTimeLimited.setText(time);

			//详情
			codeDetailView.setText(vg.desc);

			//使用说明
			if (TextUtils.isEmpty(vg.explain)) {
				// With no usage notes, the whole notes box is hidden.
				introduceBox.setVisibility(View.GONE);
			} else {
				// Each newline-separated line becomes its own row. For example, "a\nb" gives two
				// rows, appended after any children already in the box.
				String[] content = vg.explain.split("\n");
				for (String cStr : content) {
					TopLineTextView text = new TopLineTextView(ActivityVirtualCodeDetail.this);
					// Padding is 0 on the left and 12dp on the top, right and bottom; the text
					// size is 12.5dp.
					text.setPadding(0, Util.Dp2Px(12.0f), Util.Dp2Px(12.0f), Util.Dp2Px(12.0f));
					text.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12.5f);
					text.setTextColor(getResources().getColor(R.color.theme_text_color_middle_dark));
					text.setText(cStr);
					text.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
					introduceBox.addView(text);
				}
			}

		}
	};

	private void onlineCopy1SetOnClickListener(String string) {
		viewClickCopyString(vCopy1, string);
	}
	private void onlineCopy2SetOnClickListener(String string) {
		viewClickCopyString(vCopy2, string);
	}
	private void onlineCopy3SetOnClickListener(String string) {
		viewClickCopyString(vCopy3, string);
	}

	private void viewClickCopyString(final View view, final String string) {
		// Leaves the view without a click listener when either argument is null.
		if ((view == null) || (string == null)) {
			return;
		}
		view.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				@SuppressWarnings("deprecation")
				ClipboardManager cmb = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
				cmb.setText(string);
				toast("复制成功！");
			}
		});
	}

	/**
	 * Handles responses for both loadData and getQuna.
	 */
	GetData.ResponseListener responseListener = new GetData.ResponseListener() {
		@Override
		public void onResponse(ResponseParse responseParse) {
			// Any response that is not a JSON object shows a toast and closes the screen.
			if (!responseParse.typeIsJsonObject()) {
				toast("二维码数据错误啦~");
				finish();
				return;
			}

			JSONObject responseObj = (JSONObject) responseParse.getResponseObject();
			try {
				if (responseObj.getBoolean("success")) {
					JSONObject msgPack = null;
					// "msg" may come as a nested object or as a string containing JSON. Any other
					// type leaves msgPack null, which leads to a toast and finish.
					if (responseObj.get("msg") instanceof JSONObject) {
						msgPack = responseObj.getJSONObject("msg");
					}else if(responseObj.get("msg") instanceof String){
						msgPack = new JSONObject(responseObj.getString("msg"));
					}

					if(msgPack == null){
						toast("数据出错啦~");
						finish();
						return;
					}

					initApplyDetail(msgPack);
				} else {
					// On failure "msg" carries an error text. A JSONException, by contrast, is
					// only printed and leaves the screen open and empty.
					toast(responseObj.getString("msg"));
					finish();
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The hardware back key opens the main screen with the "none" flag and consumes the event;
		// every other key goes to the default handling.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_NONE");
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}
}
