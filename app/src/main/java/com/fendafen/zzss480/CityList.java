/*
 * Shows a city chooser with four city buttons and a back button. All four cities share one
 * CityPickClickListener, while the back button has its own listener.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.os.Bundle;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;

public class CityList extends Activity{
	
	CityList activity;
	
	Button shanghaiButton;
	Button beijingButton;
	Button shenzhenButton;
	Button guangzhouButton;
	ImageView backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		
		activity = this;
		setContentView(R.layout.city_set);
		
		shanghaiButton = (Button)findViewById(R.id.city_shanghai);
		beijingButton = (Button)findViewById(R.id.city_beijing);
		guangzhouButton = (Button)findViewById(R.id.city_guangzhou);
		shenzhenButton = (Button)findViewById(R.id.city_shenzhen);
		
		backButton = (ImageView)findViewById(R.id.back_btn);
		backButton.setOnClickListener(new CityBackClickListener(this));
		
		// A single listener instance serves every city button, so anything city-specific has to
		// come from the clicked view it receives.
		OnClickListener listener = new CityPickClickListener(this);
		
		shanghaiButton.setOnClickListener(listener);
		beijingButton.setOnClickListener(listener);
		guangzhouButton.setOnClickListener(listener);
		shenzhenButton.setOnClickListener(listener);
	}
	
	@Override
	public void onPause(){
		super.onPause();
		StatService.onPause(this);
	}
	
	@Override
	public void onResume(){
		super.onResume();
		StatService.onResume(this);
	}
}
