/*
 * Once the media player is prepared, hides the activity's cover image and progress bar and starts
 * playback.
 */
package com.fendafen.zzss480;

import android.media.MediaPlayer;
import android.view.View;

/**
 * 在线视频准备好后：隐藏封面图和加载进度，开始播放
 */
class VideoPreparedListener implements MediaPlayer.OnPreparedListener {
	private final ZZSSVideoplayerOnLine activity;

	VideoPreparedListener(ZZSSVideoplayerOnLine activity) {
		this.activity = activity;
	}

	@Override
	public void onPrepared(MediaPlayer mp) {
		// These fields are read from the activity directly, so they must be set before preparation
		// finishes.
		activity.videoImage.setVisibility(View.GONE);
		activity.progressBar.setVisibility(View.GONE);
		mp.start();
	}
}
