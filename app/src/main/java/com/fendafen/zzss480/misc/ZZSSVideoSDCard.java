/*
 * Builds a VideoView in code as the whole content view, with a MediaController for playback
 * controls, plays the URI parsed from the extra, and finishes on completion.
 */
package com.fendafen.zzss480.misc;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

/**
 * 全屏播放存储卡上的视频（路径在 extra "video"），播完关闭
 */
public class ZZSSVideoSDCard extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("video");
        // Without a path nothing is created and the activity closes at once.
        if (path == null) {
            finish();
            return;
        }
        VideoView videoView = new VideoView(this);
        setContentView(videoView);
        videoView.setMediaController(new MediaController(this));
        videoView.setVideoURI(Uri.parse(path));
        videoView.setOnCompletionListener(mp -> finish());
        videoView.start();
    }
}
