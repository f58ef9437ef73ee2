/*
 * Shows a progress screen, then sends a JSON request holding the device id, a fixed city and type
 * "all" through FetListTask to fetch vending terminals. showLocationList parses a JSON array
 * string into ItemInfo entries, builds a list view over them with FETAdapter, and hands it to a
 * runnable posted 100 ms later. returnSelectedLocation passes the chosen item's coordinates and
 * name back to the caller with result code 108 and closes the activity.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.model.ItemInfo;
import com.fendafen.zzss480.task.FetListTask;
import com.fendafen.zzss480.widget.FETAdapter;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class LocationActivity extends Activity {
	RelativeLayout rootLayout;	
	/**
	 * Raw list of ItemInfo, replaced only when a response holds at least one entry.
	 */
	List locations;
	private ImageView progressBack;
	/**
	 * Created while the activity is constructed, so posted runnables run on that same thread.
	 */
	Handler handler = new Handler();
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LayoutInflater inflater = getLayoutInflater();
		rootLayout = (RelativeLayout)inflater.inflate(R.layout.progress_layout, null);
		
		progressBack = (ImageView)rootLayout.findViewById(R.id.progress_back); 
		progressBack.setOnClickListener(new ProgressBackListener(this));
		TextView tv = (TextView)rootLayout.findViewById(R.id.progress_title);
		tv.setText("选择你领取的趣拿终端");
		
		setContentView(rootLayout);
		
		String deviceId = ((TelephonyManager)this.getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();

		JSONObject jo = new JSONObject();
		// If a put throws, the error is printed and the request still goes out with whatever keys
		// were added.
		try {
			jo.put("deviceId", deviceId);
			jo.put("city", "上海市");
			jo.put("type", "all");
		} catch (Exception e) {
			e.printStackTrace();
		}
		new FetListTask(this, 
				"http://api.vendor.example:8084/fet/machine/list")
						.execute(jo.toString());
	}
	
	
	/**
	 * A null item is ignored and the activity stays open. Coordinates go back as strings under
	 * "la" and "lo", so 31.2 becomes "31.2". The result travels on the launching intent itself
	 * under code 108, which the caller has to match.
	 */
	public final void returnSelectedLocation(ItemInfo ii)
	{		
		if(ii!=null) 
		{
			Bundle bundle = new Bundle();
			bundle.putString("la", new StringBuilder(String.valueOf(ii.latitude)).toString());
			bundle.putString("lo", new StringBuilder(String.valueOf(ii.longitude)).toString());
			bundle.putString("name", ii.name);
			Intent intent = this.getIntent();
			intent.putExtras(bundle);
			this.setResult(108, intent);
			this.finish();
		}
	}


	public final void showLocationList(String retString) {  
	       Log.e("fet", retString);  
	       
	       try {  
	           JSONArray ja = new JSONArray(retString); 
	           int count = ja.length();
	           // An empty array leaves locations unchanged.
	           if(count>0)
	        	   locations = new ArrayList();
	           for(int i=0; i<count; i++)
	           {
		           // Each element is parsed again from its string form. A missing name, address,
		           // gps_latitude or gps_longitude throws and ends in the catch below.
		           JSONObject jo = new JSONObject(ja.getString(i));
		    	   
		           ItemInfo ii = new ItemInfo();
		           ii.name = jo.getString("name");
		           ii.address = jo.getString("address");
		           ii.latitude = jo.getDouble("gps_latitude");
		           ii.longitude = jo.getDouble("gps_longitude");;
		           locations.add(ii);
	           }
	           
	           
	           FETAdapter fetAdapter = new FETAdapter(this, locations);
	           
	           LayoutInflater inflater = this.getLayoutInflater();
	           RelativeLayout rl = (RelativeLayout)inflater.inflate(R.layout.fet_list_view, null);
	           ImageView backView = (ImageView)rl.findViewById(R.id.progress_back);
	           backView.setOnClickListener(new ListBackListener(this));
	           ListView lv = (ListView)rl.findViewById(R.id.list);
	           lv.setAdapter(fetAdapter);

	           // The finished layout is passed to ShowLocationListRunnable, which runs on the
	           // handler's thread 100 ms later.
	           handler.postDelayed(new ShowLocationListRunnable(this, rl), 100);  
	       } catch(Exception e) {  
	           e.printStackTrace();
	           // Any parse failure closes the screen without calling setResult, so the caller
	           // receives RESULT_CANCELED.
	           this.finish();
	       } 
	   }  

}
