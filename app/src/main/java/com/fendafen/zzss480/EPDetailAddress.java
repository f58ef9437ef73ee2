/*
 * Lists the FET machine locations for the current article. onCreate shows a progress layout and
 * starts FetListTask with a JSON body holding the user id, the article id and type "exist".
 * parseAddresses turns the reply into parallel name and id arrays, builds one tappable row per
 * location under the deliverer section, and swaps the screen to that view. Each row's button gets
 * an AddressItemClickListener with its index, and the back and map buttons share one
 * AddressMapClickListener.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.model.ArticleItem;
import com.fendafen.zzss480.task.FetListTask;
import com.fendafen.zzss480.db.BrandDatabase;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EPDetailAddress extends Activity {

	LinearLayout rootLayout;
	LinearLayout delivererLayout;
	RelativeLayout contentLayout;
	
	Button mapButton;
	ImageView backButton;
	
	String[] addressNames;
	long[] addressIds;
	/**
	 * addressNames and addressIds are parallel, so index i of each describes the same location,
	 * and addressButtons follows the same indexing.
	 */
	Button addressButtons[];
	ArticleItem boxInfo;
	
	EPDetailAddress context;

	private View buildAddressView(){
		// Needs addressNames to be set already, as parseAddresses does before calling this.
		addressButtons = new Button[addressNames.length];
		
		rootLayout = (LinearLayout)getLayoutInflater().inflate(R.layout.brick_address, null);
		
		mapButton = (Button)rootLayout.findViewById(R.id.map_btn);
		backButton = (ImageView) rootLayout.findViewById(R.id.back_btn);
		
		OnClickListener listener = new AddressMapClickListener(this);
		backButton.setOnClickListener(listener);
		mapButton.setOnClickListener(listener);
		
		contentLayout = (RelativeLayout)rootLayout.findViewById(R.id.contenter);
		delivererLayout = (LinearLayout) rootLayout.findViewById(R.id.deliverer);
		// Rows take the intrinsic height of the map button's background so that they match that
		// button.
		int height = ((Button)rootLayout.findViewById(R.id.map_btn)).getBackground().getIntrinsicHeight();
		Log.d("我擦了", height+"");
		// -1 and -2 are MATCH_PARENT and WRAP_CONTENT, and -1 as a rule argument turns the rule
		// on. These params objects are shared by every row.
		RelativeLayout.LayoutParams btnParams = new RelativeLayout.LayoutParams(-1,-2);
		btnParams.addRule(RelativeLayout.CENTER_HORIZONTAL,-1);
		
		RelativeLayout.LayoutParams infoLayoutParams = new RelativeLayout.LayoutParams(-1,-2);
		infoLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL,-1);
		
		RelativeLayout.LayoutParams tvParams = new RelativeLayout.LayoutParams(AppConfig.screenWidth,-2);
		tvParams.addRule(RelativeLayout.CENTER_VERTICAL,-1);
		tvParams.leftMargin = (int)(20*AppConfig.density);
		
		RelativeLayout.LayoutParams arrowsParams = new RelativeLayout.LayoutParams(-2,-2);
		arrowsParams.addRule(RelativeLayout.CENTER_VERTICAL,-1);
		// The arrow sits 295 dp from the left, for example 590 px at density 2.0.
		arrowsParams.leftMargin = (int)(295 * AppConfig.density);
		
		for (int i = 0; i < addressNames.length; i++) {
			// rows get consecutive ids so each one can be placed below the previous
			RelativeLayout infoLayout = new RelativeLayout(context);
			infoLayout.setId(2147483392+i);
			
			RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1,-2);
			// Row 0 gets id 2147483392 and sits below the deliverer layout; row 1 gets 2147483393
			// and sits below row 0, and so on.
			if(i == 0)
				layoutParams.addRule(RelativeLayout.BELOW,delivererLayout.getId());
			else
				layoutParams.addRule(RelativeLayout.BELOW,2147483392+i-1);
			infoLayout.setLayoutParams(layoutParams);
			
			FrameLayout infoFrame = new FrameLayout(context);
			infoFrame.setLayoutParams(infoLayoutParams);
			infoLayout.addView(infoFrame);
			
			Button item = new Button(context);
			item.setBackgroundResource(R.drawable.box_selector);
			addressButtons[i] = item;
			item.setLayoutParams(btnParams);
			infoFrame.addView(item);

			RelativeLayout detailLayout = new RelativeLayout(context);
			detailLayout.setLayoutParams(new RelativeLayout.LayoutParams(-1,height));
			
			TextView address = new TextView(context);
			address.setText(addressNames[i]);
			address.setTextSize(16);
			address.setTextColor(getResources().getColor(R.color.detail_word));
			address.setLayoutParams(tvParams);
			detailLayout.addView(address);
			
			TextView arrows = new TextView(context);
			arrows.setText(">");
			arrows.setTextSize(12);
			arrows.setTextColor(getResources().getColor(R.color.detail_word));
			arrows.setLayoutParams(arrowsParams);
			detailLayout.addView(arrows);
			
			infoFrame.addView(detailLayout);
			
			contentLayout.addView(infoLayout);
			
			// An 8 dp spacer is placed below the last row. With no addresses the loop doesn't run,
			// so neither rows nor spacer are added.
			if(i == addressNames.length-1){
				RelativeLayout.LayoutParams paddingParams = new RelativeLayout.LayoutParams(-1,(int)(8*AppConfig.density));
				paddingParams.addRule(RelativeLayout.BELOW, 2147483392+i);
				final View padding = new View(context);
				contentLayout.addView(padding,paddingParams);
			}
			
		}
		
		// Bound only after the loop, so every slot of addressButtons is already filled.
		bindAddressClicks();
		
		return rootLayout;
	}
	
	private void bindAddressClicks(){
		for (int i = 0; i < addressButtons.length; i++) {
			addressButtons[i].setOnClickListener(new AddressItemClickListener(this, i));
		}
	}

	/**
	 * Expects a JSON array in which each item has a "name" string and an "id" number.
	 */
	public final void parseAddresses(String json){
		try {
			JSONArray jsonArray = new JSONArray(json);
			addressNames = new String[jsonArray.length()];
			addressIds = new long[jsonArray.length()];
			for (int i = 0; i < jsonArray.length(); i++) {
				JSONObject o = new JSONObject(jsonArray.getString(i));
				addressNames[i] = o.getString("name");
				addressIds[i] = o.getLong("id");
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Falls back to empty arrays only if parsing failed before they were allocated. A
			// failure partway through keeps the full-length arrays, with the later slots left null
			// and 0.
			if (addressNames == null) {
				addressNames = new String[0];
				addressIds = new long[0];
			}
		}
		// The view is built and shown whether or not parsing succeeded.
		buildAddressView();
		setContentView(rootLayout);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		
		// The current article is looked up by AppConfig.currentArticleKey, and its id goes into
		// the request.
		boxInfo = (ArticleItem) BrandDatabase.getInstance().articles.get(AppConfig.currentArticleKey);
		
		RelativeLayout progressLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.progress_layout, null);
		ImageView progress_back = (ImageView) progressLayout.findViewById(R.id.progress_back);
		TextView title = (TextView) progressLayout.findViewById(R.id.progress_title);
		
		progress_back.setOnClickListener(new AddressBackClickListener2(this));
		title.setText("查询地点");
		setContentView(progressLayout);
		
		Toast.makeText(context, "开始获取FET信息..", Toast.LENGTH_SHORT).show();
		// The user id comes from the "jsdic" preferences and is empty when not stored.
		String idZZSS = getSharedPreferences("jsdic",0).getString("idZZSS","");
		JSONObject params = new JSONObject();
		// A failed put is only logged, and the request still goes out with whatever fields were
		// set.
		try {
			params.put("userId",idZZSS);
			params.put("articleId",boxInfo.id);
			params.put("type","exist");
		} catch (Exception e) {
			e.printStackTrace();
		}
		new FetListTask(context, "http://api.example:8084/fet/machine/list").execute(new String[]{params.toString()});
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
