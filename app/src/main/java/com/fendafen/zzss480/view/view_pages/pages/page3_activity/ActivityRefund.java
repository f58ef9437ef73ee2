/*
 * Collects a refund request for the application id passed in the launching intent and posts it to
 * the server. Tapping one of four rows sets reason to 1–4 and highlights only that row's button,
 * like a radio group. The header's finish button triggers submit, which validates the form and
 * sends the id, reason, contact number and message. On success the screen closes; otherwise the
 * server's message is shown in an alert.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

/** 退款 */
public class ActivityRefund extends ViewPageActivity implements C{
	
	SelectBtn btn1;
	SelectBtn btn2;
	SelectBtn btn3;
	SelectBtn btn4;
	
	EditText msg;
	EditText contactor;
	
	/**
	 * 5 means no row has been picked yet; the rows set 1 to 4.
	 */
	int reason = 5;
	
	String applyId;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_3_refund);
		initData();
		initView();
	}
	
	private void initData() {
		applyId = getIntent().getStringExtra("applyId");
	}

	private void initView(){
		btn1 = (SelectBtn)findViewById(R.id.btn1);
		btn2 = (SelectBtn)findViewById(R.id.btn2);
		btn3 = (SelectBtn)findViewById(R.id.btn3);
		btn4 = (SelectBtn)findViewById(R.id.btn4);
		
		msg = (EditText) findViewById(R.id.msg);
		contactor = (EditText) findViewById(R.id.contactor);
		
		ActivityHeader header = (ActivityHeader) findViewById(R.id.header);
		header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
			@Override
			public void onClick() {
				submit();
			}
		});
		
		findViewById(R.id.ll1).setOnClickListener(this);
		findViewById(R.id.ll2).setOnClickListener(this);
		findViewById(R.id.ll3).setOnClickListener(this);
		findViewById(R.id.ll4).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		// Lets the base page handle its own clicks first, before the reason rows are checked.
		super.onClick(v);
		switch (v.getId()) {
		case R.id.ll1:
			reason = 1;
			btn1.setSelect(true);
			btn2.setSelect(false);
			btn3.setSelect(false);
			btn4.setSelect(false);
			break;
		case R.id.ll2:
			reason = 2;
			btn1.setSelect(false);
			btn2.setSelect(true);
			btn3.setSelect(false);
			btn4.setSelect(false);
			break;
		case R.id.ll3:
			reason = 3;
			btn1.setSelect(false);
			btn2.setSelect(false);
			btn3.setSelect(true);
			btn4.setSelect(false);
			break;
		case R.id.ll4:
			reason = 4;
			btn1.setSelect(false);
			btn2.setSelect(false);
			btn3.setSelect(false);
			btn4.setSelect(true);
			break;

		default:
			break;
		}
	}
	
	final void submit(){
		String contactor = this.contactor.getText().toString();
		String msg = this.msg.getText().toString();
		
		// Either a typed message or a picked reason is enough; only when both are missing is the
		// request stopped. With a message and no row picked, reason 5 is still sent.
		if(msg.equals("") && reason == 5){
			toast("请选择你的退款原因!");
			return;
		} else if(contactor.equals("")){
			toast("手机号码不能为空!");
			return;
		}
		
		// The number must be exactly 11 characters starting with 1: 13800000000 passes, while
		// 23800000000 and 1380000000 are rejected. The other characters are not checked for being
		// digits.
		if(contactor.length() != 11 || contactor.charAt(0) != '1'){
			toast("手机号码格式不正确!");
			return;
		}
		
		HashMap<String, String> params = new HashMap<String, String>();
		params.put("id", applyId);
		// Sent as text, for example "3" after tapping the third row.
		params.put("reason", reason+"");
		params.put("contactor", contactor);
		params.put("msg", msg);
		
		GetData.getDataSecuryJson(U.APPLY_REFUND, null, params, new GetData.ResponseListener() {
			@Override
			public void onResponse(ResponseParse rp) {
				// Responses that are not a JSON object are ignored, and the screen stays open.
				if(rp.typeIsJsonObject()){
					JSONObject json = rp.getJsonObject();
					try {
						boolean success = json.getBoolean("success");
						if(success){
							toast("退款申请成功，趣拿客服将在两个工作日内与你取得联系");
							finish();
						} else {
							new ZZSSAlert(ActivityRefund.this, "趣拿提示", json.getString("msg"), "确定", null).show();
						}
					} catch (JSONException e) {
						e.printStackTrace();
					}
				}
			}
		}, applyId);
	}
}
