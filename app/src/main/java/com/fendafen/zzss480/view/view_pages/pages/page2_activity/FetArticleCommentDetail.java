/*
 * Shows one comment in detail: it loads the comment by id from the server, renders its author,
 * rating, text, images, like and reply counts and reply list, and lets the user open the author's
 * page, like the comment or reply to it. onCreate reads the intent extras, inflates the layout and
 * starts the detail request; the parsed response fills commentDetailStruct, which every click
 * handler and reply callback reads, so taps do nothing until it arrives. Successful likes and
 * replies update the counters locally and post RxBus events carrying the comment id. If the login
 * state changed while the screen was away, onResume jumps to this same screen again with the same
 * extras.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.AdapterView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FetArticleCommentDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.FetCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.commentview.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;
import v1.ClickTracker;

public class FetArticleCommentDetail extends ViewPageActivity {
    private FetArticleCommentDetailBinding binding;

    private CommentPopWindow commentPopWindow;

    private String commentId; //评论ID
    /**
     * Reply id whose reply box should open on its own; it is cleared after the first match in
     * addCommentMessage, so it opens at most once.
     */
    private String replyId; //弹出回复框的ID
    /**
     * Stays null until getCommentDetail parses a response; onClick and showData return early while
     * it is null.
     */
    private FetCommentItemStruct commentDetailStruct;
    /**
     * Login state taken at startup and refreshed in onResume, where it is compared with the
     * current state.
     */
    private boolean isLogging = false;

    /**
     * Must run before initView, because getCommentDetail builds its URL from commentId.
     */
    private void initData() {
        Intent intent = getIntent();
        commentId = intent.getStringExtra("commentId");
        replyId = intent.getStringExtra("replyId");
        isLogging = G.isLogging();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.fet_article_comment_detail);
        binding.commentLayout.setOnClickListener(this);
        binding.likeLayout.setOnClickListener(this);
        binding.headImg.setOnClickListener(this);

        // The request needs binding to exist already, since binding.parentView is passed to it.
        getCommentDetail();
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        super.onClick(view);
        // Every branch below reads commentDetailStruct, so taps made before the detail has loaded
        // are ignored.
        if (commentDetailStruct == null) return;
        switch (view.getId()) {
            case R.id.headImg:
                S.record.rec101("13704");
                JumpPara jumpPara = new JumpPara();
                jumpPara.put("uid", commentDetailStruct.uid);
                JumpActivity.jump(this, "com.fendafen.intent.action.USERCENTERZZSS", jumpPara);
                break;
            case R.id.commentLayout:
                S.record.rec101("13705");

                // A logged-out user is sent to login and no reply window is built.
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                    return;
                }
                // The pop window is built on the first tap and reused after that; it replies to
                // the top-level comment and falls back to the mobile number when the nick is
                // empty.
                if (commentPopWindow == null) {
                    CommentReplyStruct commentReplyStruct = new CommentReplyStruct();
                    commentReplyStruct.id = commentDetailStruct.id;
                    commentReplyStruct.name = TextUtils.isEmpty(commentDetailStruct.user.nick) ? commentDetailStruct.user.mobile : commentDetailStruct.user.nick;
                    commentReplyStruct.uid = commentDetailStruct.user.uid;
                    commentReplyStruct.rt = 0;
                    commentPopWindow = new CommentPopWindow(this, commentDetailStruct.id, commentReplyStruct, U.FET_COMMENT_REPLY);
                    commentPopWindow.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
                        @Override
                        public void callback(CommentReplyStruct commentReplyStruct) {
                            Toast2.show("评论成功");
                            RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(commentDetailStruct.id));

                            // The reply count is bumped locally instead of being fetched again,
                            // e.g. rl 4 becomes 5 and the text shows "5".
                            commentDetailStruct.rl++;
                            String rl = "" + commentDetailStruct.rl;
                            binding.messageText.setText(rl);
                            // The reply container is GONE when the comment loaded with no replies,
                            // so it must be shown before the first reply is added.
                            binding.commentForComment.setVisibility(View.VISIBLE);
                            addCommentMessage(commentReplyStruct);
                            scrollToBottom();
                        }
                    });

                    commentPopWindow.setOnClickSendListener(new CommentPopWindow.OnClickSendListener() {
                        @Override
                        public void onSend(String msg) {

                        }
                    });
                    commentPopWindow.setPopHideView(binding.bottomLayout, View.GONE);
                }
                commentPopWindow.display();
                scrollToBottom();
                break;
            case R.id.likeLayout:
                S.record.rec101("13703");

                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                    return;
                }
                // isup is also set by praise as soon as any response arrives, so a second tap
                // after that shows this toast and sends no request.
                if (commentDetailStruct.isup) {
                    toast("已经赞过了哦~");
                    return;
                }
                // The request is sent, but the icon swap and the animation below run at once
                // without waiting for the result.
                praise();

                binding.like.setImageResource(R.mipmap.icon_topic_liked);

                AnimatorSet animatorSet = new AnimatorSet();//组合动画
                // Each axis scales 1 to 1.5 and back to 1 over the 200 ms set below, with both
                // axes running together.
                ObjectAnimator scaleX = ObjectAnimator.ofFloat(binding.like, "scaleX", 1f, 1.5f, 1f);
                ObjectAnimator scaleY = ObjectAnimator.ofFloat(binding.like, "scaleY", 1f, 1.5f, 1f);

                animatorSet.setInterpolator(new DecelerateInterpolator());
                animatorSet.setDuration(200);
                animatorSet.play(scaleX).with(scaleY);//两个动画同时开始
                animatorSet.start();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The stored state is updated before the jump so that a later resume does not jump again;
        // the return also skips the page record below.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();

            JumpPara jumpPara = new JumpPara();
            jumpPara.put("commentId", commentId);
            jumpPara.put("replyId", replyId);
            JumpActivity.jump(this, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", jumpPara, 0, 0, true);
            return;
        }

        S.record.rec101("13237", "", G.getId());
    }

    //增加回复
    private void addCommentMessage(final CommentReplyStruct rs) {
        // Each reply gets its own CommentMessage, which targets the top-level comment id.
        final CommentMessage commentMessage = new CommentMessage(this, 13, commentDetailStruct.id, rs, U.FET_COMMENT_REPLY);
        commentMessage.setPopHideView(binding.bottomLayout, View.INVISIBLE);

        //点击后延迟滚动到该回复的位置
        commentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                S.record.rec101("13114");
                // The position is read 300 ms after the tap, not while the click is being handled.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        int[] location = new int[2];
                        commentMessage.getLocationOnScreen(location);
                        int[] location2 = new int[2];
                        binding.bottomLayout.getLocationOnScreen(location2);
                        // Target = message top minus bottomLayout top plus current scroll plus
                        // message height; e.g. 800 - 1000 + 200 + 100 = 100, which puts the
                        // message's bottom edge level with the top of bottomLayout.
                        binding.scrollView.scrollTo(0, location[1] - location2[1] + binding.scrollView.getScrollY() + commentMessage.getHeight());
                    }
                }, 300);
            }
        });

        // Replies to a reply bump the same counter as top-level replies, but show no toast, and
        // the new reply is appended to the same flat container by calling this method recursively.
        commentMessage.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct commentReplyStruct) {
                RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(commentDetailStruct.id));
                commentDetailStruct.rl++;
                String rl = "" + commentDetailStruct.rl;
                binding.messageText.setText(rl);
                addCommentMessage(commentReplyStruct);
                scrollToBottom();
            }
        });

        commentMessage.showText();
        binding.commentForComment.addCommentMessage(commentMessage);

        // When the id matches, this reply's input opens right away; clearing replyId stops replies
        // added later from opening it again.
        if (!TextUtils.isEmpty(replyId) && replyId.equals(rs.id)) {
            commentMessage.display(commentMessage);
            replyId = "";
        }
    }

    private void praise() {
        // The URL is built from the user id and the comment id.
        GetData.getDataNormal(false, false, U.FET_UPVOTE.append(G.getId()).append(commentDetailStruct.id),
                null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        // This is set before the type and success checks, so a non-JSON or failed
                        // response also blocks later like taps.
                        commentDetailStruct.isup = true;
                        if (!responseParse.typeIsJsonObject()) return;
                        final JSONObject jsonObject = responseParse.getJsonObject();
                        try {
                            // On success the like count is raised locally, e.g. up 7 becomes 8;
                            // otherwise the server's msg is shown as a toast, and a JSONException
                            // leaves the screen unchanged.
                            if (jsonObject.getBoolean("success")) {
                                binding.likeIcon.setImageResource(R.mipmap.icon_topic_liked);
                                commentDetailStruct.up++;
                                String up = "" + commentDetailStruct.up;
                                binding.likeText.setText(up);

                                binding.likeIcon.startAnimation(AnimationUtil.getAnimationSetUpAndDown(FetArticleCommentDetail.this));

                                RxBus.getInstance().post(new OnCommentLikeSuccessEvent(commentDetailStruct.id));
                            } else {
                                toast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                        }
                    }
                }, null);
    }

    private void getCommentDetail() {
        // The detail is requested with the default uid and commentId, and binding.parentView is
        // passed along with the request.
        GetData.getDataNormal(false, false, U.FET_COMMENT_DETAIL.append(G.getDefaultUid()).append(commentId),
                binding.parentView, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (!responseParse.typeIsJsonObject()) return;
                        try {
                            // The comment object is read from the "msg" key of the response.
                            final JSONObject jsonObject = responseParse.getJsonObject().getJSONObject("msg");
                            // showData runs only after a successful parse; on a JSONException the
                            // struct stays null and the screen ignores taps.
                            commentDetailStruct = JCLoader.load(jsonObject, FetCommentItemStruct.class);
                            showData();
                        } catch (JSONException e) {
                        }
                    }
                }, null);
    }

    private void showData() {
        if (commentDetailStruct == null) return;
        //头像
        GlideUtils.loadCircleImage(FetArticleCommentDetail.this, commentDetailStruct.user.icon, binding.headImg, R.mipmap.icon_def_head);
        //昵称
        binding.userName.setText(MatcherUtil.filterMobile(Util.isNullString(commentDetailStruct.user.nick) ? commentDetailStruct.user.mobile : commentDetailStruct.user.nick));
        //等级
        int lv = Math.max(commentDetailStruct.user.level, commentDetailStruct.buylv);
        ViewUtil.setUserLevel(binding.level, lv);
        //时间
        binding.time.setText(TimeUtil.makeDate(commentDetailStruct.ct));
        //五颗星
        binding.star.setGrade(commentDetailStruct.total);
        //文字
        if (TextUtils.isEmpty(commentDetailStruct.con)) {
            binding.comment.setText("");
        } else {
            binding.comment.setText(commentDetailStruct.con);
        }
        //置精标识
        if (commentDetailStruct.val) {
            binding.essence.setVisibility(View.VISIBLE);
        } else {
            binding.essence.setVisibility(View.GONE);
        }
        //图片
        if (Util.isListNonEmpty(commentDetailStruct.img)) {
            ImageListAdapter imageListAdapter = new ImageListAdapter(this, commentDetailStruct.img);
            binding.uploadImgListView.setAdapter(imageListAdapter);
            imageListAdapter.notifyDataSetChanged();
            binding.uploadImgListView.setVisibility(View.VISIBLE);
            // The list has its height set explicitly from its image layout parameters, not left to
            // wrap its content.
            ViewGroup.LayoutParams lp = ViewUtil.getListViewHeightByImageSize(1, binding.uploadImgListView, 65, 5);
            binding.uploadImgListView.setLayoutParams(lp);
            binding.uploadImgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    ClickTracker.trackItemClick(parent, view, position, id);
                    // URLs are collected from every image when the tap happens, and the preview
                    // opens at the tapped position.
                    ArrayList<String> urlList = new ArrayList<>();
                    for (NetImageItem netImageItem : commentDetailStruct.img) {
                        urlList.add(netImageItem.pic);
                    }
                    JumpActivity.jumpToPreviewImage(FetArticleCommentDetail.this, urlList, position);
                }
            });
        } else {
            binding.uploadImgListView.setVisibility(View.GONE);
        }
        //赞数量
        String up = "" + commentDetailStruct.up;
        binding.likeText.setText(up);
        //回复数量
        String rl = "" + commentDetailStruct.rl;
        binding.messageText.setText(rl);
        //本人赞过了就显示已赞图标
        if (commentDetailStruct.isup) {
            binding.likeIcon.setImageResource(R.mipmap.icon_topic_liked);
            binding.like.setImageResource(R.mipmap.icon_topic_liked);
        }
        //评论展示
        if (!Util.isListNonEmpty(commentDetailStruct.reply)) {
            binding.commentForComment.setVisibility(View.GONE);
        } else {
            for (int i = 0; i < commentDetailStruct.reply.size(); i++) {
                addCommentMessage(commentDetailStruct.reply.get(i));
            }
        }
    }

    private void scrollToBottom() {
        // Scrolls to the inner layout's full height after 300 ms, so the newest reply at the end
        // of the list comes into view.
        new Handler(Looper.getMainLooper()).postDelayed(() -> binding.scrollView.scrollTo(0, binding.inner.getHeight()), 300);
    }
}
