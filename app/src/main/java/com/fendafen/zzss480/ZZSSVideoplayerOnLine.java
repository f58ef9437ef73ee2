/*
 * Plays a video from the URL given in the "videoonline" intent extra in a VideoView with standard
 * media controls, showing a splash image and a progress bar from the layout. What happens once
 * playback is ready is left to VideoPreparedListener, and pause and resume are reported to the
 * statistics service.
 */
package com.fendafen.zzss480;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.MediaController;
import android.widget.ProgressBar;
import android.widget.VideoView;

import com.baidu.mobstat.StatService;

/**
 * 视频播放组件
 *
 */
public class ZZSSVideoplayerOnLine extends Activity {
	private VideoView videoView;
	ImageView videoImage;
	ProgressBar progressBar;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zzssvideo);
		String url = getIntent().getStringExtra("videoonline");
		System.out.println("url="+url);
		
		videoView = (VideoView)this.findViewById(R.id.zzssvideoview);
		videoImage = (ImageView) findViewById(R.id.zzssvideoimage);
		// The splash image and progress bar are shown while the stream loads.
		videoImage.setImageResource(R.drawable.splash_bg);
		
		progressBar = (ProgressBar) findViewById(R.id.zzssvideoprogress);
		
		MediaController controller = new MediaController(this);
		videoView.setMediaController(controller);
		videoView.setOnPreparedListener(new VideoPreparedListener(this));
		// Setting the URI starts loading the stream; playback waits for the prepared listener.
		videoView.setVideoURI(Uri.parse(url));
	}
	@Override
	public void onPause() {
		super.onPause();
		StatService.onPause(this);
	}
	@Override
	public void onResume() {
		super.onResume();
		StatService.onResume(this);
	}
}
