/*
 * Frame that stacks a preview image over a VideoView and drives playback through a state field:
 * clicks toggle play and pause, and the prepared, completion and error callbacks move the state
 * and show or hide the preview. Every instance registers itself in a static list of weak
 * references, so releaseAllVideos can stop all live players without the list holding them in
 * memory. setUp must run first, because startPlay does nothing while url is empty.
 */
package com.fendafen.zzss480.video;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.S;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 广告视频播放器: 未播放时显示预览图, 点击播放/暂停.
 * CURRENT_STATE: 0 未设置, 1 准备中, 2 播放中, 3 暂停, 4 就绪 (已 setUp 或已停止, 可从头播放), 5 播放完成, 6 出错.
 * 由用户点击开始播放时, 若设置了记录 id, 上报一次播放记录.
 */
public class ZZVideoPlayer extends FrameLayout {

    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPARING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PAUSE = 3;
    public static final int CURRENT_STATE_READY = 4;
    public static final int CURRENT_STATE_COMPLETE = 5;
    public static final int CURRENT_STATE_ERROR = 6;

    /**
     * Guarded by synchronizing on the list itself; entries whose player was collected are pruned
     * in releaseAllVideos.
     */
    private static final List<WeakReference<ZZVideoPlayer>> PLAYERS = new ArrayList<>();

    public int CURRENT_STATE = CURRENT_STATE_NORMAL;

    private final VideoView videoView;
    private final ImageView previewView;
    private String videoId = "";
    private String url = "";
    private String onPlayVideoRecordId = "";

    public ZZVideoPlayer(Context context) {
        this(context, null);
    }

    public ZZVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        previewView = new ImageView(context);
        previewView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // Added after the video view, so the preview draws on top and hides the surface until
        // playback starts.
        addView(previewView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        videoView.setOnPreparedListener(mp -> {
            // Only a player still preparing switches to playing, so a prepared callback arriving
            // after release leaves it ready with the preview shown.
            if (CURRENT_STATE == CURRENT_STATE_PREPARING) {
                CURRENT_STATE = CURRENT_STATE_PLAYING;
                previewView.setVisibility(View.GONE);
            }
        });
        videoView.setOnCompletionListener(mp -> {
            CURRENT_STATE = CURRENT_STATE_COMPLETE;
            previewView.setVisibility(View.VISIBLE);
        });
        videoView.setOnErrorListener((mp, what, extra) -> {
            CURRENT_STATE = CURRENT_STATE_ERROR;
            previewView.setVisibility(View.VISIBLE);
            // Returning true marks the error as handled, so VideoView shows no error dialog and
            // does not call the completion listener.
            return true;
        });
        setOnClickListener(v -> {
            // Clicks during preparation are ignored so a second prepare is not started.
            if (CURRENT_STATE == CURRENT_STATE_PREPARING) {
                return;
            }
            if (CURRENT_STATE == CURRENT_STATE_PLAYING) {
                videoView.pause();
                CURRENT_STATE = CURRENT_STATE_PAUSE;
            } else {
                // The record is sent only on a fresh start, not when resuming from pause, and only
                // when a record id was set.
                if (CURRENT_STATE != CURRENT_STATE_PAUSE && !TextUtils.isEmpty(onPlayVideoRecordId)) {
                    S.record.rec101(onPlayVideoRecordId, "1", videoId);
                }
                startPlay();
            }
        });
        synchronized (PLAYERS) {
            PLAYERS.add(new WeakReference<>(this));
        }
    }

    public void setOnPlayVideoRecordId(String onPlayVideoRecordId) {
        this.onPlayVideoRecordId = onPlayVideoRecordId;
    }

    /**
     * @param videoId 视频 (广告) id
     * @param url     视频地址或本地路径
     * @param preview 预览图地址
     * @param title   标题 (不显示)
     */
    public void setUp(String videoId, String url, String preview, String title) {
        this.videoId = videoId;
        this.url = url;
        if (!TextUtils.isEmpty(preview)) {
            GlideUtils.showImage(getContext(), preview, previewView);
        }
        previewView.setVisibility(View.VISIBLE);
        CURRENT_STATE = CURRENT_STATE_READY;
    }

    public void startPlay() {
        // With no URL there is nothing to load, so the state is left unchanged.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        if (CURRENT_STATE == CURRENT_STATE_PAUSE) {
            videoView.start();
            CURRENT_STATE = CURRENT_STATE_PLAYING;
            return;
        }
        CURRENT_STATE = CURRENT_STATE_PREPARING;
        // Paths starting with a slash are treated as local files; anything else is parsed as a
        // URI.
        if (url.startsWith("/")) {
            videoView.setVideoPath(url);
        } else {
            videoView.setVideoURI(Uri.parse(url));
        }
        videoView.start();
    }

    private void release() {
        videoView.stopPlayback();
        previewView.setVisibility(View.VISIBLE);
        // A player never set up stays at 0 so it is not mistaken for ready; any other state,
        // including error and complete, becomes ready.
        if (CURRENT_STATE != CURRENT_STATE_NORMAL) {
            CURRENT_STATE = CURRENT_STATE_READY;
        }
    }

    /**
     * 停止所有播放器, 回到就绪状态
     */
    public static void releaseAllVideos() {
        synchronized (PLAYERS) {
            Iterator<WeakReference<ZZVideoPlayer>> it = PLAYERS.iterator();
            while (it.hasNext()) {
                ZZVideoPlayer player = it.next().get();
                if (player == null) {
                    it.remove();
                } else {
                    player.release();
                }
            }
        }
    }
}
