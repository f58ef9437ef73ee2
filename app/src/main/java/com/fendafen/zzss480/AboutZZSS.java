/*
 * Shows the about screen with the current version taken from string resources, plus a new-version
 * row; that row's button and the back button are wired to listener classes.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.model.AppConfig;

public class AboutZZSS extends Activity {
	
	RelativeLayout newVersionLayout;
	TextView versionText;
	Button newVersionButton;
	ImageView backButton;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.about_zzss);
		
		newVersionLayout = (RelativeLayout)findViewById(R.id.new_version_layout);
		// The row is hidden when AppConfig.newVersion is empty or null. The empty check comes
		// first and doesn't throw on null.
		if("".equals(AppConfig.newVersion) || AppConfig.newVersion == null)
			newVersionLayout.setVisibility(View.GONE);
		newVersionButton = (Button)findViewById(R.id.newver);
		newVersionButton.setOnClickListener(new NewVersionClickListener(this));
		
		backButton = (ImageView)findViewById(R.id.back_btn);
		backButton.setOnClickListener(new AboutBackClickListener(this));
		
		versionText = (TextView)findViewById(R.id.now_version_text);
		versionText.setText(getResources().getString(R.string.Constants_Ver));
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
