/*
 * Shows the intent's "content" string as a QR code with a confirm button, and frees the bitmap
 * when the activity is destroyed.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;

import com.baidu.mobstat.StatService;
import com.fendafen.zzss480.model.AppConfig;
import com.fendafen.zzss480.util.BitmapUtil;

public class DialogActivity extends Activity {
	Button confirmButton;
	ImageView qrImageView;
	Bitmap qrBitmap;
	String content;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_activity);
		content = getIntent().getStringExtra("content");
		try {
			// The code is generated at 146 dp and then scaled to 320 dp; at density 2.0 that is
			// 292 px grown to 640 px.
			qrBitmap = BitmapUtil.createQrCode(content, (int)(146 *AppConfig.density));
			qrBitmap = BitmapUtil.resize(qrBitmap, (int)(320 * AppConfig.density),(int)(320 * AppConfig.density));
		} catch (com.google.zxing.WriterException e) {
			e.printStackTrace();
		}
		confirmButton = (Button)findViewById(R.id.bn);
		qrImageView = (ImageView)findViewById(R.id.qr);
		// If encoding failed, qrBitmap is null here and the image view shows nothing.
		qrImageView.setImageBitmap(qrBitmap);
		confirmButton.setOnClickListener(new DialogButtonClickListener(this));
	}
	
	@Override
	protected void onDestroy(){
		if(qrBitmap != null && !qrBitmap.isRecycled()){
			qrBitmap.recycle();
			qrBitmap = null;
			System.gc();
		}
		super.onDestroy();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
}
