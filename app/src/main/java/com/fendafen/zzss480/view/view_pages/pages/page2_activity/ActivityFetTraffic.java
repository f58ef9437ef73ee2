/*
 * Shows the name and traffic text of a FetInfoJsonBean taken from the "_map" HashMap intent extra
 * under the key "fet".
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.os.Bundle;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.struct.FetInfoJsonBean;

import java.util.HashMap;

public class ActivityFetTraffic extends ViewPageActivity
{
	private FetInfoJsonBean fet;
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_page_2_fet_traffic);
		// The extra must be a HashMap: a missing extra throws NullPointerException, and a missing
		// "fet" key leaves fet null, so initView then fails.
		fet = (FetInfoJsonBean) ((HashMap<String, Object>)getIntent().getSerializableExtra("_map")).get("fet");
		
		initView();
	}
	
	private void initView()
	{
		((TextView)findViewById(R.id.name)).setText(fet.name);
		((TextView)findViewById(R.id.traffic)).setText(fet.traffic);
	}
}
