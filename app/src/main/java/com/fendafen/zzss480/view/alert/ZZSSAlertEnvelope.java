/*
 * Shows an envelope dialog that opens in two taps on btn. The first tap swaps in the open
 * background and reveals content. The second calls the optional listener and then dismisses.
 */
package com.fendafen.zzss480.view.alert;

import android.content.Context;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class ZZSSAlertEnvelope extends ZZSSAlertDialog {

	Context mContext;
	
	String content;
	ButtListener listener;
	/**
	 * Not reset in show, so showing the same instance again keeps it open, and the next tap closes
	 * it.
	 */
	boolean opened = false;
	
	RelativeLayout layout;
	TextView contentTV;
	View btn;
	
	public ZZSSAlertEnvelope(Context context, String content, ButtListener listener) {
		super(context, R.layout.view_alert_envelope);
		
		this.mContext = context;
		this.content = content;
		this.listener = listener;
	}

	public interface ButtListener {
		public void click();
	}

	@Override
	public void show() {
		super.show();

		// Looked up after super.show(), once onCreate has set the layout; each show attaches a
		// fresh click handler.
		layout = (RelativeLayout) findViewById(R.id.layout);
		contentTV = (TextView) findViewById(R.id.content);
		btn = findViewById(R.id.btn);
		btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				ClickTracker.trackViewClick(view);
				if (opened) {
					if (listener != null) {
						listener.click();
					}
					
					ZZSSAlertEnvelope.this.dismiss();
				} else {
					layout.setBackgroundDrawable(mContext.getResources().getDrawable(R.mipmap.envelope_bg_open));
					opened = true;
					contentTV.setText(content);
				}
			}
		});
	}
}
