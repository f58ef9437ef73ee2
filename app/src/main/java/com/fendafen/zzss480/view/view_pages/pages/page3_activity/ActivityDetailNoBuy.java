/*
 * Shows a product's image, name, price and introduction with no purchase action. onCreate binds
 * the views and then calls initData, which picks the data source. When the launching Intent has an
 * "articleId" extra, the data is fetched over the network; otherwise a serialized string map in
 * the "_map" extra is used directly. Both sources end in initView, which reads the same five keys
 * and fills the shared fields and views.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityDetailNoBuy extends ViewPageActivity implements C {

	NetImageView netImageView;
	TextView nameTextView, priceTextView, infoTextView;
	ActivityHeader header;

	String goodsName, goodsPrice, goodsInfo, imgUrl, bigImgUrl;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.view_detail_no_buy);

		netImageView = (NetImageView)findViewById(R.id.image);
		nameTextView = (TextView)findViewById(R.id.name);
		priceTextView = (TextView)findViewById(R.id.price);
		infoTextView = (TextView)findViewById(R.id.info);
		header = (ActivityHeader)findViewById(R.id.header);

		initData();
	}

	/**
	 * A non-empty articleId always wins; the "_map" extra is only read when it is absent or empty,
	 * and is wrapped in a JSONObject so both sources share initView.
	 */
	private void initData() {
		Intent i = getIntent();
		String articleId = i.getStringExtra("articleId");
		if (TextUtils.isEmpty(articleId)) {
			HashMap<String,String> data = (HashMap<String,String>)i.getSerializableExtra("_map");
			try {
				JSONObject object = new JSONObject(data);
				initView(object);
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}else{
			getDetail(articleId);
		}
	}

	/**
	 * getString throws JSONException on any missing key, so a map or response lacking, say,
	 * "introduce" leaves the title and every view unset, because the throw comes before any view
	 * is touched.
	 */
	private void initView(JSONObject msg) throws JSONException {
		imgUrl = msg.getString("pic");
		bigImgUrl = msg.getString("adaptPic");
		goodsName = msg.getString("name");
		goodsPrice = msg.getString("price");
		goodsInfo = msg.getString("introduce");

		header.setTitleText(goodsName);

		// Prefers the "adaptPic" image and falls back to "pic" only when it is empty.
		if (TextUtils.isEmpty(bigImgUrl)) {
			netImageView.setUrl(imgUrl);
		} else {
			netImageView.setUrl(bigImgUrl);
		}

		nameTextView.setText(goodsName);
		priceTextView.setText(goodsPrice);
		infoTextView.setText(goodsInfo);
	}

	/**
	 * The request URL is the detail base with the article id and S.getAdaptType() appended.
	 * Responses that are not JSON objects are ignored.
	 */
	private void getDetail(String articleId) {
		GetData.getDataJson(false, U.ARTICLE_DETAIL_NO_BUY_URL.append(articleId).
						append(S.getAdaptType()), null,
				null, new GetData.ResponseListener() {
					@Override
					public void onResponse(ResponseParse responseParse) {
						if(responseParse.typeIsJsonObject()){
							JSONObject responseObj = (JSONObject) responseParse.getResponseObject();
							try {
								// On success "msg" holds the detail object; on failure it holds an
								// error text that is shown as a toast.
								if(responseObj.getBoolean("success")){
									initView(responseObj.getJSONObject("msg"));
								}else{
									toast(responseObj.getString("msg"));
								}
							} catch (JSONException e) {
								e.printStackTrace();
							}
						}
					}
				}, null);
	}

	@Override
	protected void onResume() {
		super.onResume();
	}


	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Hides the soft keyboard each time the window regains focus.
		if (hasFocus) {
			Util.hideKeyboard(this);
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Clears the drawable and swaps in the view_null layout once the activity is destroyed.
		if (netImageView != null) {
			netImageView.setImageResource(0);
		}
		setContentView(R.layout.view_null);
	}
}
