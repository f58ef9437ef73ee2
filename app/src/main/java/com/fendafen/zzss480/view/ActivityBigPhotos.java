/*
 * Shows a full-screen pager of photos whose paths arrive in the launching Intent as a string list
 * under "list", opening at the index under "position". The current page is saved with the instance
 * state, and closing the activity uses fade animations.
 */
package com.fendafen.zzss480.view;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.FragmentActivity;

import com.fendafen.zzss480.R;

import java.util.ArrayList;

public class ActivityBigPhotos extends FragmentActivity {

	private static final String STATE_POSITION = "STATE_POSITION";

	private ImageViewPager mPager;
	private int pagerPosition = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.view_big_photos);

		Intent intent = getIntent();
		pagerPosition = intent.getIntExtra("position", 0);
		ArrayList<String> datas = intent.getStringArrayListExtra("list");

		// Restored state overrides the Intent index, so a recreated activity reopens the page last
		// viewed.
		if (savedInstanceState != null) {
			pagerPosition = savedInstanceState.getInt(STATE_POSITION);
		}

		mPager = (ImageViewPager) findViewById(R.id.pager);
		mPager.initData(getSupportFragmentManager(), datas);
		mPager.setCurrentItem(pagerPosition);
		mPager.setOffscreenPageLimit(3);
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putInt(STATE_POSITION, mPager.getCurrentItem());
	}

	@Override
	public void finish() {
		super.finish();
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
	}
}
