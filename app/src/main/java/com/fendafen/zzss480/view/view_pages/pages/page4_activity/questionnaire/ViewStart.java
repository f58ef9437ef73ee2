/*
 * Builds the intro panel of a questionnaire from a QuestionnaireDetail: an optional picture,
 * description texts, an optional tap-to-play video and a list of prize names. initView does all
 * setup once, inflating the layout into this view and wiring the video listeners. Tapping the
 * video area toggles pause and play, and on a non-WiFi or absent connection it first shows a
 * confirmation dialog. onDestroy stops playback and drops the view references.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.questionnaire.QuestionnaireDetail;
import com.fendafen.zzss480.object.questionnaire.Reward;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.util.List;

import v1.ClickTracker;

public class ViewStart extends RelativeLayout {
    Context context;

    NetImageView image;

    TextView content;
    TextView mem;

    View videoLayout;
    View videoPlay;
    VideoView videoView;
    /**
     * Created at most once; because the check below requires it to be null, every play tap after
     * the first dialog starts the video without asking again.
     */
    ZZSSAlert zzssAlert;
    private TextView tvPrizeInfo;
    private ImageView ivPrizeIcon;

    /**
     * This constructor leaves context null and inflates nothing, so every view field stays null.
     */
    public ViewStart(Context context) {
        super(context);
    }

    public ViewStart(Context context, QuestionnaireDetail questionnaireDetail) {
        super(context);
        this.context = context;
        initView(questionnaireDetail);
    }

    void initView(QuestionnaireDetail questionnaireDetail) {
        // attachToRoot is true, so the layout's views become children of this panel and view is
        // this panel itself.
        View view = LayoutInflater.from(context).inflate(R.layout.view_page_4_questionnaire_start_view, this, true);

        image = view.findViewById(R.id.image);
        TextView tvDesc = view.findViewById(R.id.tvDesc);
        if (TextUtils.isEmpty(questionnaireDetail.pic)) {
            image.setVisibility(GONE);
        } else {
            image.setVisibility(VISIBLE);
            image.setUrl(questionnaireDetail.pic);
        }
        // An empty description leaves tvDesc with its layout text, while the same content is also
        // written to the content view below.
        if (!TextUtils.isEmpty(questionnaireDetail.content)) {
            tvDesc.setText(questionnaireDetail.content);
        }
        videoView = view.findViewById(R.id.video);
        videoView.setMediaController(null);
        // Showing the play overlay again on completion lets the next tap restart the clip through
        // start().
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                videoPlay.setVisibility(View.VISIBLE);
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                videoLayout.setVisibility(GONE);
                return true;
            }
        });

        // The listeners above read videoPlay and videoLayout only when a playback callback fires,
        // which is after these assignments.
        videoPlay = view.findViewById(R.id.videoPlay);
        videoLayout = view.findViewById(R.id.videoLayout);
        videoLayout.setOnClickListener(videoOnClickListener);
        if (TextUtils.isEmpty(questionnaireDetail.video)) {
            // Disabling as well as hiding keeps the toggle listener from running when there is no
            // video.
            videoLayout.setEnabled(false);
            videoLayout.setVisibility(GONE);
        } else {
            videoLayout.setVisibility(VISIBLE);
            videoLayout.setEnabled(true);
            videoPlay.setVisibility(View.VISIBLE);
            videoView.setVideoURI(Uri.parse(questionnaireDetail.video));
        }

        content = view.findViewById(R.id.content);
        mem = view.findViewById(R.id.mem);

        content.setText(questionnaireDetail.content);
        mem.setText(questionnaireDetail.mem);

        tvPrizeInfo = view.findViewById(R.id.tvPrizeInfo);
        TextView tvPrizeInfoTips = view.findViewById(R.id.tvPrizeInfoTips);
        ivPrizeIcon = view.findViewById(R.id.ivPrizeIcon);
        // gifts must be non-null; an empty list hides the prize text, icon and tips together.
        if (questionnaireDetail.gifts.size() == 0) {
            tvPrizeInfo.setVisibility(GONE);
            ivPrizeIcon.setVisibility(GONE);
            tvPrizeInfoTips.setVisibility(GONE);
        } else {

            if (questionnaireDetail.finished) {//已完成
                tvPrizeInfoTips.setVisibility(GONE);
                ivPrizeIcon.setImageResource(R.mipmap.icon_prize_ques_finish);
            } else {
                tvPrizeInfoTips.setVisibility(VISIBLE);
                ivPrizeIcon.setImageResource(R.mipmap.icon_prize_ques);
            }

            tvPrizeInfo.setVisibility(VISIBLE);
            ivPrizeIcon.setVisibility(VISIBLE);
            addRewards(questionnaireDetail.gifts);
        }
    }

    /**
     * A tap pauses a playing video and shows the overlay; otherwise it starts playback and hides
     * the overlay.
     */
    OnClickListener videoOnClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            boolean playing = videoView.isPlaying();
            if (playing) {
                videoView.pause();
                videoPlay.setVisibility(View.VISIBLE);
            } else {
                // The prompt appears when there is no network or the connection is not WiFi.
                // Cancel does nothing; the confirm button starts playback.
                if (zzssAlert == null && (!NetUtil.netWorkState(context) || !NetUtil.getAp(NetUtil.getRealNetState(context)).equals("wifi"))) {
                    zzssAlert = new ZZSSAlert(context, "继续播放？", "非WiFi环境下继续播放将消耗数据流量，是否继续播放视频？", "取消", "继续播放", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {

                        }
                    }, new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            videoView.start();
                            videoPlay.setVisibility(View.GONE);
                        }
                    });
                    zzssAlert.show();
                } else {
                    videoView.start();
                    videoPlay.setVisibility(View.GONE);
                }
            }
        }
    };

    /**
     * Joins the reward names with a full-width comma and drops the trailing one; for names A and B
     * the builder holds "A，B，", which is shown as "A，B".
     */
    private void addRewards(List<Reward> gifts) {
        ivPrizeIcon.setVisibility(VISIBLE);

        StringBuilder sb = new StringBuilder();
        for (Reward reward : gifts) {
            sb.append(reward.name).append("，");
        }
        tvPrizeInfo.setText(sb.length() > 0 ? sb.substring(0, sb.length() - 1) : "");
    }

    public void onDestroy() {
        context = null;
        image = null;
        content = null;
        mem = null;


        videoLayout = null;
        videoPlay = null;
        // Playback is stopped before the reference is cleared.
        videoView.stopPlayback();
        videoView = null;

        zzssAlert = null;

        tvPrizeInfo = null;
    }
}
