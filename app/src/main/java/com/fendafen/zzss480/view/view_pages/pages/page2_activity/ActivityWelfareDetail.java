/*
 * Shows one welfare item whose id arrives as the "id" intent extra. onCreate starts a request to
 * the welfare-detail endpoint, and the response handler parses the "msg" object into a
 * WelfareDetailStruct and passes it to initView. initView fills the shared fields and then picks
 * one of two layouts by type. Type 1 hides the time and count rows and shows an explanation with a
 * button that opens the item's link in an external browser. Every other type shows remaining and
 * total counts with a button that opens the coupon list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.WelfareDetailStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityWelfareDetail extends ViewPageActivity implements C
{
	private String id;
	private ViewGroup layout;

	/**
	 * Called when the activity is first created.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_2_welfare_detail);

		this.id = getIntent().getStringExtra("id");

		loadWelfareData();
	}

	private void loadWelfareData()
	{
		layout = (ViewGroup) findViewById(R.id.layout);
		
		// The request path is WELFARE_DETAIL with the item id appended; layout is looked up first
		// because the request takes it as an argument.
		GetData.getDataNormal(false, false, U.WELFARE_DETAIL.append(id)
				, layout, null, new GetData.ResponseListener()
		{
			
			@Override
			public void onResponse(ResponseParse response)
			{
				// A response that is not a JSON object is logged and dropped, leaving the page
				// unfilled.
				if(!response.typeIsJsonObject())
				{
					ZZSSLog.e("parseErr", response.toString());
					return;
				}
	
				JSONObject jObj = response.getJsonObject();
				try
				{
					// Only success true fills the view; false is ignored silently, and a missing
					// "success" or "msg" key throws JSONException, which is only printed.
					if (jObj.getBoolean("success"))
					{
						JSONObject msg = jObj.getJSONObject("msg");
	
						WelfareDetailStruct struct = JCLoader.load(msg, WelfareDetailStruct.class);
						initView(struct);
	
					} 
				} catch (JSONException e)
				{
					e.printStackTrace();
				}
				
			}
		}, new GetData.ErrResponseListener()
		{
			
			// Network errors are ignored here, so a failed load leaves the layout without data.
			@Override
			public void onErrResponse(Exception ex)
			{
				
			}
		});
	}
	
	private void initView(final WelfareDetailStruct struct)
	{
//		1:兑换，2：优惠券
		S.record.rec101("13241", struct.type + "", G.getId());
		
		((TextView) findViewById(R.id.name)).setText(struct.name);
		((TextView) findViewById(R.id.time)).setText("结束时间：" + Util.makeDateTime(struct.et));
		((NetImageView) findViewById(R.id.img)).setUrl(struct.img);
		((TextView) findViewById(R.id.desc)).setText(struct.desc);
		((TextView) findViewById(R.id.rule)).setText(struct.rule);
		
		View timeLayout = findViewById(R.id.time_layout);
		TextView explain = (TextView) findViewById(R.id.explain);
		TextView text = (TextView) findViewById(R.id.text);
		TextView surplus = (TextView) findViewById(R.id.surplus);
		TextView btn = (TextView) findViewById(R.id.btn);
		
		// Only type 1 takes the exchange branch; any other value, not just 2, falls through to the
		// coupon branch.
		if(struct.type == 1)
		{
			timeLayout.setVisibility(View.GONE);
			text.setVisibility(View.GONE);
			surplus.setVisibility(View.GONE);
			
			explain.setVisibility(View.VISIBLE);
			btn.setText("去兑换");
			btn.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					S.record.rec101("13229");
					JumpActivity.jumpToOuterBrowser(ActivityWelfareDetail.this, struct.link);						
				}
			});
		}
		else
		{
			timeLayout.setVisibility(View.VISIBLE);
			explain.setVisibility(View.GONE);
			text.setVisibility(View.VISIBLE);
			surplus.setVisibility(View.VISIBLE);
			
			text.setText("剩余/总量：");
			// Remaining and total counts are joined into one string: surplus 3 and total 10 show
			// "3份/10份".
			surplus.setText(struct.surplus + "份/" + struct.total + "份");
			btn.setText("输入优惠码");
			btn.setOnClickListener(new View.OnClickListener()
			{
				public void onClick(View v)
				{
					S.record.rec101("13230");
					JumpActivity.jump(ActivityWelfareDetail.this, "com.fendafen.intent.action.COUPONLIST");
				}
			});
		}
	}
}
