/*
 * Shows the ZZSSBrowser page as a smaller window. The content layout is 80% of the screen in each
 * dimension, the header is hidden, and Back is not passed on once the web view has no page to
 * return to.
 */
package com.fendafen.zzss480.misc;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;

public class ZZSSBrowserMini extends ZZSSBrowser {

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		View layout = binding.ll;
		ViewGroup.LayoutParams layoutParams = layout.getLayoutParams();
		// For example, a 1080x1920 screen gives an 864x1536 layout. The params are reassigned
		// through setLayoutParams so that the view lays out again at the new size.
		layoutParams.width = (int) (S.Hardware.screenWidth * 0.8);
		layoutParams.height = (int) (S.Hardware.screenHeight * 0.8);
		layout.setLayoutParams(layoutParams);
		binding.header.setVisibility(View.GONE);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is swallowed when the page has no history
		if (keyCode == KeyEvent.KEYCODE_BACK && !binding.webView.canGoBack()) {
			// Returning true marks the key as handled, so super.onKeyDown is never reached for
			// this case.
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}
}
