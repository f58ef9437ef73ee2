/*
 * Lets the user pick Weibo friends to @-mention. onCreate shows a progress layout, inflates the
 * pull-to-refresh list layout without showing it yet, and asks FriendshipsAPI for friends, handing
 * the reply to FriendsResponseCallback. Selected screen names are kept in selectedFriends, toggled
 * by toggleFriend, and cleared on every fresh request and on destroy.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.widget.DownloadListAdapter;
import com.fendafen.zzss480.widget.PullToRefreshListView;
import com.weibo.sdk.android.api.FriendshipsAPI;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class AtActivity extends Activity {

	PullToRefreshListView refreshList;
	DownloadListAdapter friendAdapter;
	LinkedList friendQueue;
	public static int requestCount = 0;
	RelativeLayout listLayout;
	RelativeLayout progressLayout;
	private ImageView progressBackButton;
	boolean loaded;
	ListView friendListView;
	List selectedFriends;
	public static int requestOffset = 0;
	Handler handler = new Handler();
	
	/**
	 * Once loaded, this only refreshes the list, ends the pull-to-refresh and scrolls to the last
	 * row. Otherwise it clears the selections and requests up to 200 friends of the stored uid,
	 * starting from the given cursor.
	 */
	private void loadFriends(int cursor){
		if(loaded){
			friendAdapter.notifyDataSetChanged();
			refreshList.onRefreshComplete();
			friendListView.setSelection(friendListView.getCount());
		}else{
			selectedFriends.clear();
			// Cursor 0 means the first page, so the callback is told to treat the reply as a
			// refresh.
			boolean refresh = cursor == 0;
			new FriendshipsAPI(AppConfig.weiboToken)
					.friends(Long.parseLong(AppConfig.weiboUid), 200, cursor, false, new FriendsResponseCallback(this,refresh));
		}
	}
	
	/**
	 * Adds the name if it isn't selected yet and removes it otherwise, so each name appears at
	 * most once in selectedFriends.
	 */
	public final void toggleFriend(String screen_name){
		Iterator i = selectedFriends.iterator();
		boolean has = false;
		while(i.hasNext()){
			String temp  = (String) i.next();
			if(temp.equals(screen_name)){
				has = true;
				break;
			}
		}
		if(!has) selectedFriends.add(screen_name);	//未被@过
		else selectedFriends.remove(screen_name);	//已被@过
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		loaded = false;
		progressLayout = (RelativeLayout)getLayoutInflater().inflate(R.layout.progress_layout, null);
		progressBackButton = (ImageView)progressLayout.findViewById(R.id.progress_back);
		progressBackButton.setOnClickListener(new ProgressBackClickListener2(this));
		TextView title = (TextView)progressLayout.findViewById(R.id.progress_title);
		title.setText("@好友");
		// The progress layout stays on screen while listLayout is inflated but not yet set as the
		// content.
		setContentView(progressLayout);
	
		listLayout = (RelativeLayout) getLayoutInflater().inflate(R.layout.list_view, null);
		refreshList = (PullToRefreshListView)listLayout.findViewById(R.id.pull_refresh_list);
		refreshList.setOnRefreshListener(new RefreshListener(this));
		ImageView backToTop = (ImageView)listLayout.findViewById(R.id.lv_backtotop);
		refreshList.setBackToTopView(backToTop);
		friendListView = refreshList.getRefreshableView();
		
		/** 返回按钮 */
		ImageView progress_back = (ImageView) listLayout.findViewById(R.id.progress_back);
		progress_back.setOnClickListener(new ListBackClickListener(this));
		
		Button select_ok = (Button) listLayout.findViewById(R.id.select_ok);
		select_ok.setOnClickListener(new SelectOkClickListener(this));
		selectedFriends = new ArrayList();
		// Runs after selectedFriends is created, because loadFriends clears it.
		loadFriends(0);
	}
	
	@Override
	protected void onDestroy() {
		loaded = false;
		selectedFriends.clear();
		super.onDestroy();
	}
}
