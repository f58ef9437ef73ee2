/*
 * Shows the details of one FET machine. onCreate shows a progress layout and starts FetInfoTask
 * with the user id, the machine id from the intent and the current article id. showMachineDetail
 * then parses the reply, fills the map layout with the count, name and address, and passes the
 * coordinates to the see-map listener. If any field is missing or invalid, a toast reports the
 * failure and the progress layout stays on screen.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.model.ArticleItem;
import com.fendafen.zzss480.task.FetInfoTask;
import com.fendafen.zzss480.db.BrandDatabase;

import org.json.JSONObject;

public class EPDetailMap extends Activity {

	RelativeLayout contentLayout;
	
	Button seeMapButton;
	ImageView backButton;
	
	TextView leftCountText;
	TextView addrNameText;
	TextView addrDetailText;
	
	EPDetailMap context;
	
	public final void showMachineDetail(String json){
		Log.e("FET机柜详情", json);
		try {
			JSONObject jsonObject = new JSONObject(json);
			// getString also accepts a numeric count and returns it as text.
			String cnt = jsonObject.getString("count");
			String name = jsonObject.getString("name");
			String detail = jsonObject.getString("address");
			final double lng = jsonObject.getDouble("gps_longitude");
			final double lat = jsonObject.getDouble("gps_latitude");
			
			contentLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.brick_map, null);
			leftCountText = (TextView)contentLayout.findViewById(R.id.left_cnt);
			leftCountText.setText(cnt);
			addrNameText = (TextView)contentLayout.findViewById(R.id.addr_name);
			addrNameText.setText(name);
			addrDetailText = (TextView)contentLayout.findViewById(R.id.addr_detail);
			addrDetailText.setText(detail);
			
			seeMapButton = (Button)contentLayout.findViewById(R.id.see_map);
			backButton = (ImageView) contentLayout.findViewById(R.id.back_btn1);
			seeMapButton.setOnClickListener(new SeeMapClickListener(this, lat, lng));
			backButton.setOnClickListener(new MapDetailBackClickListener(this));
			
			// The layout replaces the progress screen only after every field has parsed, so a
			// partial reply never shows half-filled text.
			setContentView(contentLayout);
		} catch (Exception e) {
			e.printStackTrace();
			Toast.makeText(this, "获取FET详情失败", Toast.LENGTH_SHORT).show();
		}
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		context = this;
		RelativeLayout progressLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.progress_layout, null);
		ImageView progress_back = (ImageView) progressLayout.findViewById(R.id.progress_back);
		TextView title = (TextView) progressLayout.findViewById(R.id.progress_title);
		
		progress_back.setOnClickListener(new MapBackClickListener(this));
		title.setText("查询地点");
		setContentView(progressLayout);
		
		Toast.makeText(context, "开始获取FET详情..", Toast.LENGTH_SHORT).show();
		String idZZSS = getSharedPreferences("jsdic",0).getString("idZZSS","");
		// -1 is used when the intent carries no "fetid".
		long fetId = getIntent().getLongExtra("fetid", -1);
		// Reads the article through AppConfig.currentArticleKey, and only its id is sent.
		long articleId = ((ArticleItem) BrandDatabase.getInstance().articles.get(AppConfig.currentArticleKey)).id;
		JSONObject params = new JSONObject();
		try {
			params.put("userId",idZZSS);
			params.put("fetId",fetId);
			params.put("articleId",articleId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		new FetInfoTask(context, "http://api.example:8084/fet/machine/info").execute(new String[]{params.toString()});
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
