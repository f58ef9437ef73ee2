/*
 * Shows one fan comment with its replies and lets the user like it, share it or reply to it.
 * onCreate reads the rid and tid extras, then loadData requests the comment; a usable response is
 * parsed into struct, which showDetailData renders as a top item, one row per reply (or a
 * placeholder row), and the like count and icon state. The share, like and reply handlers all read
 * struct, which stays null until the first usable response. A successful reply triggers
 * loadData(true), which rebuilds the list without adding the top item again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCommentDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemCommentDetailNoReplayBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemCommentDetailReplayBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemCommentDetailTopBean;
import com.fendafen.zzss480.widget.commentview.ReplayPopWindow;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityCommentDetail extends ViewPageCheckLoginActivity {
    private ActivityCommentDetailBinding binding;
    /**
     * Both are replaced in initData by the intent extras, which are null when an extra is absent;
     * rid is sent to the server and tid is copied onto every parsed struct.
     */
    private String rid = "", tid = "";
    /**
     * Last parsed comment detail, null until the first usable response and replaced on every
     * reload.
     */
    private FansSayDetailStruct struct;
    /**
     * Created on the first reply tap and reused, so the reply target it holds is built from the
     * struct loaded at that moment.
     */
    private ReplayPopWindow commentPopWindow;

    private void initData() {
        rid = getIntent().getStringExtra("rid");
        tid = getIntent().getStringExtra("tid");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Pans the window instead of resizing it when the keyboard opens for a reply.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // Must run before initView, because initView starts the request that sends rid.
        initData();
        initView();
    }

    private void initView() {
        // Every other method uses binding, so nothing that touches the views may run before this
        // assignment.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_comment_detail);
        // 动态获取通知栏高度，设置为顶部View的高度
        ScreenUtil.setTopBarHeight(binding.topView);

        // header的埋点
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                finish();
                // Back can be pressed before the data arrives, so the record falls back to an
                // empty aid while struct is null.
                S.record.rec101("21061051", "", (struct != null ? struct.aid : ""), G.getId());
                return false;
            }
        });
        binding.header.setOnShareClick(new ActivityHeader.OnShareClick() {
            @Override
            public void shareClick() {
                S.record.rec101("21061052", "", (struct != null ? struct.aid : ""), G.getId());
                onClickShare();
            }
        });
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // false marks the initial load, so the top item is added.
        loadData(false);
    }

    /**
     * When isReplayPublishRefresh is true, this is a reload after posting a reply: the list is
     * emptied once a usable response arrives and the header item is skipped. A response is used only if it is a JSON object
     * with success true and a data object. Anything else leaves the screen unchanged.
     */
    private void loadData(boolean isReplayPublishRefresh) {
        HashMap<String, Object> param = new HashMap<>();
        param.put("uid", G.getId());
        param.put("did", G.getDeviceId());
        param.put("rid", rid);
        param.put("show", "zs");
        param.put("cid", G.getCityId());
        param.put("key", "def");

        GetData.getDataJson(false, U.CRAB_POWDER_REMARK, binding.parentView,
                param, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse resp) {
                        // Non-object responses are dropped silently and the screen keeps its
                        // current content.
                        if (!resp.typeIsJsonObject()) {
                            return;
                        }
                        JSONObject object = resp.getJsonObject();
                        try {
                            boolean success = object.getBoolean("success");
                            if (success) {
                                if (!object.has("data")) {

                                    return;
                                }
                                JSONObject objectData = object.getJSONObject("data");
                                struct = JCLoader.load(objectData, FansSayDetailStruct.class);
                                // tid is not taken from the response; it is copied from the intent
                                // so the struct carries it.
                                struct.tid = tid;
                                if (isReplayPublishRefresh) {
                                    // Empties the list before it is rebuilt from the new struct.
                                    binding.baseRecyclerView.clearBeans();
                                }
                                showDetailData(struct, isReplayPublishRefresh);
                            }

                        } catch (JSONException e) {
                        }
                    }

                }, new GetData.ErrResponseListener() {
                    // Network errors are ignored; the previous content stays on screen.
                    @Override
                    public void onErrResponse(Exception e) {
                    }
                });
    }

    //分享，先登录再分享
    private void onClickShare() {
        // Sharing requires login first; if the data has not loaded yet, the tap does nothing.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityCommentDetail.this);
            return;
        }
        if (struct == null) {
            return;
        }
        ShareUtils.onClickShareInActivityArticleDetailSrp(this, struct.aid, G.getFet().id);
    }

    //点赞
    private void praise() {
        // Reached only through the check listener, which is attached only while struct is non-null
        // and not liked. On success the view is updated locally without reloading: the shown count
        // is struct.up plus one, so a loaded count of 4 displays 5.
        GetQuna.praiseComment(struct.rid, new GetQuna.GetResultCallback() {

            @Override
            public void onFailed(String exception) {
                // A failure only shows the returned message as a toast.
                Util.showToast(ActivityCommentDetail.this, exception);
            }

            @Override
            public void onSuccess(String msg) {
                struct.like = true;
                String praise = "" + (struct.up + 1);
                binding.praiseNumber.setText(praise);
                binding.praiseNumber.setTextColor(getResources().getColor(R.color.theme_color_main));
                binding.ivLikeIcon.setChecked(true);
                binding.ivDefLikeIcon.setVisibility(View.GONE);
                // Removing the listener and disabling the button locks it in the liked state, the
                // same state showDetailData applies when struct.like is true.
                binding.ivLikeIcon.setOnCheckStateChangeListener(null);
                binding.ivLikeIcon.setEnabled(false);
                Animation animation = AnimationUtil.getAnimationSetUpAndDown(ActivityCommentDetail.this);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {

                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                binding.ivLikeIcon.startAnimation(animation);
            }
        });
    }

    private void showDetailData(FansSayDetailStruct struct, boolean isReplayPublishRefresh) {
        // Recorded on every render, including the reload after a reply.
        S.record.rec101("21061059", "", struct.aid, G.getId());

        binding.baseRecyclerView.clearBeans();

        // The top item is added only on the initial load, so a reload after replying does not add
        // it again.
        if (!isReplayPublishRefresh) {
            ItemCommentDetailTopBean topBean = new ItemCommentDetailTopBean(this, struct);
            binding.baseRecyclerView.addHeader(topBean);

            // The same record is repeated in onResume once struct exists.
            S.record.rec101("202107150026", "", struct.aid);
        }

        if (Util.isListNonEmpty(struct.reply)) {
            for (int i = 0; i < struct.reply.size(); i++) {
                // Only the last reply hides its divider; with 3 replies, index 2 gets true.
                boolean isHideLine = (i == struct.reply.size() - 1);
                ItemCommentDetailReplayBean replayBean = new ItemCommentDetailReplayBean(this, struct.reply.get(i), isHideLine);
                binding.baseRecyclerView.addBean(replayBean);
            }
        } else {
            // When Util.isListNonEmpty rejects the reply list, a single placeholder row is shown
            // instead.
            ItemCommentDetailNoReplayBean noReplayBean = new ItemCommentDetailNoReplayBean();
            binding.baseRecyclerView.addBean(noReplayBean);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
        // Zero or negative counts display as "0".
        if (struct.up <= 0) {
            binding.praiseNumber.setText("0");
        } else {
            String praise = "" + struct.up;
            binding.praiseNumber.setText(praise);
        }
        binding.ivLikeIcon.setChecked(struct.like);
        binding.ivDefLikeIcon.setVisibility(struct.like ? View.GONE : View.VISIBLE);
        // A liked comment keeps the highlighted count and a disabled button with no listener, so
        // it cannot be liked twice.
        if (struct.like) {
            binding.praiseNumber.setTextColor(getResources().getColor(R.color.theme_color_main));
            binding.ivLikeIcon.setOnCheckStateChangeListener(null);
            binding.ivLikeIcon.setEnabled(false);
        } else {
            binding.praiseNumber.setTextColor(getResources().getColor(R.color.theme_text_title_1));
            // Checking the button hides the default icon and starts the like request; each render
            // attaches a new listener.
            binding.ivLikeIcon.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(View view, boolean checked) {
                    binding.ivDefLikeIcon.setVisibility(View.GONE);
                    S.record.rec101("21061058", "", struct.aid, G.getId());
                    praise();
                }
            });
        }

        binding.tvClickToReplay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                showReplayPop();
            }
        });
    }

    //点击回复
    private void showReplayPop() {
        // Recorded before the login check, so taps from logged-out users are counted too.
        S.record.rec101("21061056", "", struct.aid, G.getId());
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }
        S.record.rec101("13113");
        // The reply target is described once from the current struct, and the name falls back to
        // the mobile field when the nick is empty.
        if (commentPopWindow == null) {
            CommentReplyStruct rts = new CommentReplyStruct();
            rts.id = struct.rid;
            rts.icon = struct.icon;
            rts.name = TextUtils.isEmpty(struct.nick) ? struct.mobile : struct.nick;
            rts.uid = struct.uid;
            rts.rt = 0;
            commentPopWindow = new ReplayPopWindow(this, 0, struct.rid, rts, U.COMMENT_SUBMIT_REPLY);
            commentPopWindow.setOnCommentSubmitSuccess(new ReplayPopWindow.OnCommentSubmitSuccess() {
                @Override
                public void callback(CommentReplyStruct struct) {
                    // The callback parameter shadows the field, so the loaded comment is reached
                    // through ActivityCommentDetail.this.
                    S.record.rec101("21061057", "", ActivityCommentDetail.this.struct.aid, G.getId());
                    toast("发布成功");
                    // Reloads with true, so the replies are rebuilt and the top item is kept.
                    loadData(true);
                }
            });
            commentPopWindow.setPopHideView(binding.bottomLayout, View.GONE);
        }
        commentPopWindow.display();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On the first resume struct is still null, so this record is skipped; showDetailData then
        // records it once the data arrives.
        if (struct != null) {
            S.record.rec101("202107150026", "", struct.aid);
        }
    }
}
