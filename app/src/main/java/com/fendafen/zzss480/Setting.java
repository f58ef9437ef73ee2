/*
 * Settings screen that shows the city stored under "city_choose" in the "jsdic" preferences and
 * attaches a listener class to the back button and to each of the four buttons. The new-version
 * marker is hidden when AppConfig.version is empty or null. A city pick returned with request and
 * result code 9 opens a confirmation dialog only if it differs from the stored city.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.model.AppConfig;

public class Setting extends Activity {


	ImageView backButton;
	TextView currentCityText;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.setting);
		
		// Mode 0 is MODE_PRIVATE; an empty string is shown when no city is stored.
		SharedPreferences sp = this.getSharedPreferences("jsdic", 0);
		currentCityText = (TextView)this.findViewById(R.id.current_city);
		currentCityText.setText(sp.getString("city_choose", ""));
		
		backButton = (ImageView)this.findViewById(R.id.back_btn);
		backButton.setOnClickListener(new SettingBackListener(this));
		
		Button cityButton = (Button)this.findViewById(R.id.city_btn);
		cityButton.setOnClickListener(new CityClickListener(this));
		
		// When the version has text, the marker keeps its layout visibility.
		if("".equals(AppConfig.version) || AppConfig.version == null)
		{
			View nimageView = this.findViewById(R.id.havenewver);
			nimageView.setVisibility(View.INVISIBLE);
		}
		
		Button aboutButton = (Button)this.findViewById(R.id.about_btn);
		aboutButton.setOnClickListener(new AboutClickListener(this));
		
		Button sugButton = (Button)this.findViewById(R.id.suggestion_btn);
		sugButton.setOnClickListener(new SuggestionClickListener(this));
		
		Button staButton = (Button)this.findViewById(R.id.sta_btn);
		staButton.setOnClickListener(new StatisticsClickListener(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Both codes must be 9; any other result is ignored.
		if(requestCode == 9 && resultCode == 9)
		{
			// data must carry "currentCity", since equals is then called on the value.
			String choose= data.getStringExtra("currentCity");
			SharedPreferences sp = this.getSharedPreferences("jsdic", 0);
			// Choosing the stored city again shows no dialog. Otherwise the new value is handed to
			// CityConfirmListener; nothing is saved here.
			if(!choose.equals(sp.getString("city_choose", "")))
				new AlertDialog.Builder(this)
					.setTitle("提示")
					.setMessage("确定要手动更改城市吗？")
					.setPositiveButton("是", new CityConfirmListener(this ,choose))
					.setNegativeButton("否", new CityCancelListener(this))
					.create().show();
		}
	}
}
