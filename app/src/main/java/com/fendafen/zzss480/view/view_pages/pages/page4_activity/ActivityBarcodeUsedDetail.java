/*
 * Shows the details of a barcode whose goods have been picked up, using the id, name and image
 * passed in the starting intent. onCreate reads those extras and then requests the detail for the
 * current user and that id. A successful response is parsed into a BarcodeUsedDetail and drawn by
 * initView, while a failure message is shown as a toast. initView also decides whether a buy
 * section appears and whether its button opens the goods detail page or an outside browser link.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.fendafen.zzss480.object.BarcodeUsedDetail;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;

import org.json.JSONException;
import org.json.JSONObject;

// 条形码管理 - 已取货
public class ActivityBarcodeUsedDetail extends ViewPageCheckLoginActivity implements View.OnClickListener, C
{
	/**
	 * Intent extras read in initData; img and name are drawn as given rather than taken from the
	 * server response.
	 */
	private String applyId;
	private String img;
	private String name;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_4_barcode_used_detail);
		initData();
		getData();
	}

	private void initData()
	{
		Intent i = getIntent();
		applyId = i.getStringExtra("id");
		name = i.getStringExtra("name");
		img = i.getStringExtra("img");
	}

	private void getData()
	{
		// The path combines the current user id with applyId. Only a true success with an object
		// msg renders the page; otherwise msg is shown as a toast.
		GetData.getDataNormal(false, false, U.BARCODE_USED_DETAIL.append(G.getId()).append(applyId), (ViewGroup) findViewById(R.id.layout), null, new GetData.ResponseListener()
		{
			@Override public void onResponse(ResponseParse responseParse)
			{
				if (responseParse.typeIsJsonObject())
				{
					JSONObject json = responseParse.getJsonObject();
					try
					{
						if (json.getBoolean("success"))
						{
							initView(JCLoader.load(json.getJSONObject("msg"), BarcodeUsedDetail.class));
						}
						else
						{
							toast(json.getString("msg"));
						}
					}
					catch (JSONException e)
					{
						e.printStackTrace();
					}
				}
			}
		}, new GetData.ErrResponseListener()
		{
			@Override public void onErrResponse(Exception exception)
			{

			}
		});
	}

	private void initView(final BarcodeUsedDetail o)
	{
		((NetImageView) findViewById(R.id.pic)).setUrl(img);
		((TextView) findViewById(R.id.name)).setText(name);
		TextView code = (TextView) findViewById(R.id.code);
		// An empty or null code hides the whole line rather than showing the label alone.
		if (TextUtils.isEmpty(o.code))
			code.setVisibility(View.GONE);
		else
			code.setText("确认码：" + o.code);
		((TextView) findViewById(R.id.fet)).setText("取货体验站：" + o.fname);
		((TextView) findViewById(R.id.time)).setText("取货时间：" + Util.getTimeStr(o.ftime));

		// 购买
		View buyLayout = findViewById(R.id.buy_layout);
		RoundNetworkImageView logo = (RoundNetworkImageView) findViewById(R.id.tmall_logo);
		// This local name shadows the name field: from here on, name is the shop-name view, while
		// the field was already used above for the goods title.
		TextView name = (TextView) findViewById(R.id.tmall_name);
		View buy = findViewById(R.id.buy);

		// 1. 有店铺id，跳转到商品详情
		if (!TextUtils.isEmpty(o.sid) && !TextUtils.isEmpty(o.logo) && !TextUtils.isEmpty(o.name))
		{
			// Needs sid, logo and name all non-empty; this case wins even when a link is also
			// present, and gid is passed along to the detail page.
			buyLayout.setVisibility(View.VISIBLE);
			logo.setUrl(o.logo);
			name.setText(o.name);
			buy.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					S.record.rec101("13304");
					JumpActivity.jumpToDetail(ActivityBarcodeUsedDetail.this, o.sid, null, o.gid);
				}
			});
		}
		// 2. 购买但是自营
		else if (!TextUtils.isEmpty(o.logo) && !TextUtils.isEmpty(o.name) && !TextUtils.isEmpty(o.link))
		{
			// 如果购买链接有的话，并且图片有的话，并且店铺名字有的话，那么显示出来
			buyLayout.setVisibility(View.VISIBLE);
			// Reached only when sid is empty but logo, name and link are all set; both buy
			// branches record the same click event before leaving.
			logo.setUrl(o.logo);
			name.setText(o.name);
			buy.setOnClickListener(new View.OnClickListener()
			{
				@Override public void onClick(View v)
				{
					S.record.rec101("13304");
					JumpActivity.jumpToOuterBrowser(ActivityBarcodeUsedDetail.this, o.link);
				}
			});
		}
		// 3. 不购买
		else
		{
			// Hidden whenever logo or name is empty, or when both sid and link are empty.
			buyLayout.setVisibility(View.GONE);
		}
	}
}
