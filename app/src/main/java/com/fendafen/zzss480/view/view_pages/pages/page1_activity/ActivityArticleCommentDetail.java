/*
 * Shows one article comment and its replies. onCreate reads the intent extras, inflates the
 * binding and requests the comment detail. The response fills commentDetailStruct, which the like,
 * reply, report and profile actions all read afterwards. After a reply is posted, the detail is
 * fetched again with isReply true, which rebuilds only the reply list and scrolls down. Back
 * presses from the header or the hardware key can go through checkArticle instead of the default
 * handling, depending on aid and sid. If onResume sees that the login state changed, it relaunches
 * the screen with the same ids.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleCommentDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.json_struct.CommentDetailStruct;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetSecurity;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemCommentDetailReplayBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation.ItemGoodsEvaluateImgBean;
import com.fendafen.zzss480.widget.commentview.ReplayPopWindow;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemReportDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ReportBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityArticleCommentDetail extends ViewPageActivity {

    /**
     * Filled from intent extras in initData. showInputPop is only ever tested for being empty or
     * not.
     */
    private String commentId, replyId, sid, aid, mid, showInputPop;
    private ViewPage1ArticleCommentDetailBinding binding;
    private ReplayPopWindow commentPopWindow;
    /**
     * Login state at the last check, set in initData. onResume compares it with the current state
     * to notice a login or logout that happened while this screen was in the background.
     */
    private boolean isLogging = false;
    /**
     * Built on the first report tap and reused on later taps, so the reasons are added only once.
     */
    private ReportBottomSheetDialogFragment reportBottomSheetDialogFragment = null;
    /**
     * Set only by the getCommentDetail response. showReportReasonPop checks it for null; the other
     * readers run from views wired after it is set, except for the head-image tap.
     */
    private CommentDetailStruct commentDetailStruct;

    /**
     * Requests the detail by commentId and the current uid. With isReply false, the whole screen
     * is built. With isReply true, which is used after posting, only the reply list is rebuilt and
     * the view scrolls to the end. Non-object responses and JSON errors are ignored, so the screen
     * keeps what it showed before.
     */
    private void getCommentDetail(boolean isReply) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getDefaultUid());
        params.put("id", commentId);

        GetData.getDataNormal(false, false,
                U.COMMENT_DETAIL, null, params,
                parseData -> {
                    if (!parseData.typeIsJsonObject()) return;
                    try {
                        JSONObject jsonObject = parseData.getJsonObject().getJSONObject("data");
                        CommentDetailStruct struct = JCLoader.load(jsonObject, CommentDetailStruct.class);
                        // Stored before branching because showReplyList and initCommentDetail read
                        // the field, not the local variable.
                        commentDetailStruct = struct;
                        if (isReply) {
                            showReplyList();
                            scrollToBottom();
                            return;
                        }
                        initCommentDetail();
                    } catch (JSONException e) {}
                },
                null);
    }

    private void initCommentDetail() {
        // Uses the same rule as onKeyDown. When needCheckArticle holds, checkArticle decides where
        // to go, and the callback returns false instead of true.
        binding.header.setOnClickBack(() -> {
            if(needCheckArticle()){
                checkArticle();
                return false;
            }
            return true;
        });
        binding.header.setTitleText(commentDetailStruct.aname);
        //设置头像
        GlideUtils.loadCircleImage(this, commentDetailStruct.icon, binding.headImg, R.mipmap.icon_def_head);
        //设置昵称
        binding.userName.setText(MatcherUtil.filterMobile(Util.isNullString(commentDetailStruct.nick) ? commentDetailStruct.mobile : commentDetailStruct.nick));
        //等级
        int level = Math.max(commentDetailStruct.lv, commentDetailStruct.buylv);
        ViewUtil.setUserLevel(binding.level, level);
        binding.time.setText(TimeUtil.fliterDateStr(commentDetailStruct.ct));
        binding.star.setGrade(commentDetailStruct.total);
        //评论内容
        if (TextUtils.isEmpty(commentDetailStruct.con)) {
            binding.comment.setText("");
            binding.comment.setVisibility(View.GONE);
        } else {
            binding.comment.setText(commentDetailStruct.con);
            binding.comment.setVisibility(View.VISIBLE);
        }
        //精华
        if (commentDetailStruct.val) {
            binding.essence.setVisibility(View.VISIBLE);
        } else {
            binding.essence.setVisibility(View.GONE);
        }
        //评论图列表
        if (Util.isListNonEmpty(commentDetailStruct.img)) {
            binding.picList.setVisibility(View.VISIBLE);
            GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
            binding.picList.setLayoutManager(layoutManager);
            // Adds the spacing decoration only once, so a repeated call does not stack the
            // spacing.
            if (binding.picList.getItemDecorationCount() == 0) {
                binding.picList.addItemDecoration(new GridSpacingItemDecoration(3, DimenUtil.Dp2Px(10), false));
            }
            binding.picList.clearBeans();

            for (int i = 0; i < commentDetailStruct.img.size(); i++) {
                // Each image bean gets the whole image list together with its own index.
                binding.picList.addBean(new ItemGoodsEvaluateImgBean(this, commentDetailStruct.img, commentDetailStruct.img.get(i), i));
            }
            binding.picList.notifyDataSetChanged();
        } else {
            binding.picList.setVisibility(View.GONE);
        }

        //点赞数
        String praiseNum = commentDetailStruct.up + "";
        binding.commentBar.praiseNumber.setText(praiseNum);
        binding.commentBar.ivLikeIcon.setChecked(commentDetailStruct.isup);
        binding.commentBar.ivDefLikeIcon.setVisibility(commentDetailStruct.isup ? View.GONE : View.VISIBLE);
        // An already liked comment gets a disabled checkbox with no listener, so tapping cannot
        // send a second like.
        if (commentDetailStruct.isup) {
            // 已点赞
            binding.commentBar.ivLikeIcon.setEnabled(false);
            binding.commentBar.ivLikeIcon.setOnCheckStateChangeListener(null);
            binding.commentBar.praiseNumber.setTextColor(getResources().getColor(R.color.theme_color_main));
        } else {
            // 未点赞
            binding.commentBar.ivLikeIcon.setEnabled(true);
            // A tap while logged out opens the login screen and sends nothing. The isup check
            // guards the case where the like already succeeded.
            binding.commentBar.ivLikeIcon.setOnCheckStateChangeListener((view, checked) -> {
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(ActivityArticleCommentDetail.this);
                    return;
                }
                binding.commentBar.ivDefLikeIcon.setVisibility(View.GONE);
                if (commentDetailStruct.isup) {
                    toast(getResources().getString(R.string.text_tips_have_liked));
                    return;
                }
                S.record.rec101("13111", "", commentDetailStruct.id);
                praise();
            });
        }

        //回复列表
        if (Util.isListNonEmpty(commentDetailStruct.reply)) {
            binding.rvReplyList.setVisibility(View.VISIBLE);
            binding.emptyReply.setVisibility(View.GONE);
            showReplyList();
        } else {
            binding.rvReplyList.setVisibility(View.GONE);
            binding.emptyReply.setVisibility(View.VISIBLE);
        }

        // 需要弹出输入框且已登录，就跳出评论弹窗
        if (!TextUtils.isEmpty(showInputPop) && G.isLogging()) {
            showReplayPop(true, null);
        }

        binding.commentBar.tvClickToReplay.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            showReplayPop(true, null);
        });

        // Sends head-image taps to onClick, which opens the author's profile.
        binding.headImg.setOnClickListener(this);
    }

    private void initData() {
        isLogging = G.isLogging();
        Intent intent = getIntent();
        commentId = intent.getStringExtra("commentId");
        replyId = intent.getStringExtra("replyId");
        sid = intent.getStringExtra("sid");
        aid = intent.getStringExtra("aid");
        mid = intent.getStringExtra("mid");
        showInputPop = intent.getStringExtra("showInputPop");

    }

    /**
     * The binding must exist before getCommentDetail runs, because the response callback writes
     * into it.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_1_article_comment_detail);

        binding.rvReplyList.setLayoutManager(new LinearLayoutManager(this));

        binding.ivReport.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            showReportReasonPop();
        });

        getCommentDetail(false);
    }

    /**
     * 点赞
     */
    private void praise() {
        // On success, the state and UI are updated locally without a refetch. up grows by one (for
        // example 12 becomes 13), the checkbox is locked as in the liked branch of
        // initCommentDetail, and an OnCommentLikeSuccessEvent with the comment id is posted on
        // RxBus. On failure, only the server's message is shown.
        GetQuna.praiseComment(commentDetailStruct.id, new GetQuna.GetResultCallback() {
            @Override
            public void onFailed(String errorMsg) {
                Util.showToast(ActivityArticleCommentDetail.this, errorMsg);
            }

            @Override
            public void onSuccess(String nextCursor) {
                commentDetailStruct.isup = true;
                binding.commentBar.ivLikeIcon.setChecked(true);
                binding.commentBar.ivLikeIcon.setEnabled(false);
                binding.commentBar.ivLikeIcon.setOnCheckStateChangeListener(null);
                binding.commentBar.ivDefLikeIcon.setVisibility(View.GONE);
                // The pre-increment updates the stored count and the displayed text in one step.
                String praiseNum = ++commentDetailStruct.up + "";
                binding.commentBar.praiseNumber.setText(praiseNum);
                binding.commentBar.praiseNumber.setTextColor(getResources().getColor(R.color.theme_color_main));

                RxBus.getInstance().post(new OnCommentLikeSuccessEvent(commentDetailStruct.id));
            }
        });
    }

    private void scrollToBottom() {
        // Waits 300 ms on the main thread before scrolling to the height of inner, which moves the
        // view to the end of the rebuilt content.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.scrollView.scrollTo(0, binding.inner.getHeight());
            }
        }, 300);
    }

    /**
     * 显示回复列表
     */
    private void showReplyList() {
        // Flattens the replies into one list, with each top reply followed by its remarkList. For
        // example, A with remarks a1 and a2, then B, gives A, a1, a2, B.
        binding.rvReplyList.clearBeans();
        List<CommentReplyStruct> list = new ArrayList<>();
        for (int i = 0; i < commentDetailStruct.reply.size(); i++) {
            list.add(commentDetailStruct.reply.get(i));
            if (Util.isListNonEmpty(commentDetailStruct.reply.get(i).remarkList)) {
                list.addAll(commentDetailStruct.reply.get(i).remarkList);
            }
        }
        if (Util.isListNonEmpty(list)) {
            binding.rvReplyList.setVisibility(View.VISIBLE);
            binding.emptyReply.setVisibility(View.GONE);
            for (int i = 0; i < list.size(); i++) {
                // Only the final item gets true for the last-item flag. Each item's callback opens
                // the composer in reply mode for that item.
                ItemCommentDetailReplayBean bean = new ItemCommentDetailReplayBean(this, list.get(i),
                        i == list.size() - 1, data -> {
                    showReplayPop(false, data);
                });
                binding.rvReplyList.addBean(bean);
            }
            binding.rvReplyList.notifyDataSetChanged();
        } else {
            binding.rvReplyList.setVisibility(View.GONE);
            binding.emptyReply.setVisibility(View.VISIBLE);
        }
    }

    private void showReportReasonPop() {
        // Picking a reason first shows the thanks toast. It then sends reportComment with type 3
        // and the reason text, but only when the detail has loaded, ignores the result, and closes
        // the sheet.
        if (reportBottomSheetDialogFragment == null) {
            reportBottomSheetDialogFragment = ReportBottomSheetDialogFragment.newInstance(1);
            reportBottomSheetDialogFragment.setDismissCallback(() -> {
            });
            reportBottomSheetDialogFragment.setOnGetRootViewCallback(binding -> {
                ViewGroup.LayoutParams layoutParams = binding.baseRecyclerView.getLayoutParams();
                // Fixes the reason list height at 270 dp.
                layoutParams.height = DimenUtil.Dp2Px(270);
                binding.baseRecyclerView.setLayoutParams(layoutParams);
                List<SheetDialogItem> reportReasons = DialogUtil.getReportReasons();
                if (Util.isListNonEmpty(reportReasons)) {
                    for (int i = 0; i < reportReasons.size(); i++) {
                        binding.baseRecyclerView.addBean(new ItemReportDialog(reportReasons.get(i), item -> {
                            Util.showToast(ActivityArticleCommentDetail.this,
                                    "已收到您的反馈，我们将核实并处理，谢谢！");
                            if (commentDetailStruct != null) {
                                GetSecurity.reportComment(3, commentDetailStruct.id, "", "", item.text,
                                        success -> {
                                        });
                            }
                            reportBottomSheetDialogFragment.dismiss();
                        }));
                    }
                }
                binding.baseRecyclerView.notifyDataSetChanged();
                binding.btnCancel.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    reportBottomSheetDialogFragment.dismiss();
                });
            });
        }

        reportBottomSheetDialogFragment.show(getSupportFragmentManager(), reportBottomSheetDialogFragment.getTag());
    }

    /**
     * Does nothing when aid is empty. An aid starting with "s" opens the article detail if mid is
     * present, and otherwise finishes. Any other aid asks the server whether the article is
     * online. If it is (online 1), the detail page opens with the returned ssid, aid and gid. If
     * not, the brand-zone page opens with the returned sid. success false, a JSON error or a
     * request error all just finish.
     */
    void checkArticle() {
        if (TextUtils.isEmpty(aid)) return;
        // indexOf returning 0 means aid starts with "s".
        if (aid.indexOf("s") == 0) {
            if (!Util.isNullString(mid)) {
                JumpActivity.jumpToArticleDetailSrp(this, aid, mid, R.anim.push_right_in, R.anim.push_right_out, true);
            } else {
                finish();
            }
        } else {
            HashMap<String, String> map = new HashMap<>();
            map.put("sid", sid);
            map.put("aid", aid);
            GetData.getDataJson(false,
                    U.CHECK_ARTICLE_ONLINE, null, map,
                    parseResponse -> {
                        if (!parseResponse.typeIsJsonObject()) return;
                        JSONObject jsonObject = parseResponse.getJsonObject();
                        try {
                            if (jsonObject.getBoolean("success")) {

                                if (jsonObject.getInt("online") == 1) {
                                    JumpActivity.jumpToDetail(this,
                                            jsonObject.getString("ssid"),
                                            jsonObject.getString("aid"),
                                            null,
                                            jsonObject.getString("gid"),
                                            null, null, null,
                                            R.anim.push_right_in, R.anim.push_right_out, true);
                                } else {
                                    JumpPara para = new JumpPara();
                                    para.put("SPUID", jsonObject.getString("sid"));
                                    JumpActivity.jump(this, "com.fendafen.intent.action.BRANDZONEDETAILZZSS",
                                            para, R.anim.push_right_in, R.anim.push_right_out, true);
                                }
                            } else {
                                finish();
                            }
                        } catch (JSONException e) {
                            finish();
                        }
                    },
                    error -> {
                        finish();
                    }
            );
        }
    }

    boolean needCheckArticle() {
        // && binds tighter than ||. The result is true when aid starts with "s", or when aid is
        // non-empty, does not start with "s" and sid is non-empty. For example, "s12" gives true
        // whatever sid is, while "12" with an empty sid gives false and leaves back handling to
        // the default.
        return !TextUtils.isEmpty(aid) && aid.indexOf("s") != 0 && !TextUtils.isEmpty(sid) ||
                (!TextUtils.isEmpty(aid) && aid.indexOf("s") == 0);
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        super.onClick(v);
        // Only the head image is handled here. It records a statistic and opens the user center
        // for the comment author's uid.
        switch (v.getId()) {
            case R.id.headImg:
                // 统计查看个人主页次数
                S.record.rec101("13722");

                // 跳转到个人主页
                JumpPara para = new JumpPara();
                para.put("uid", commentDetailStruct.uid);
                JumpActivity.jump(this, "com.fendafen.intent.action.USERCENTERZZSS", para);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        initData();
        initView();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Consumes the back key whenever checkArticle takes over navigation.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if(needCheckArticle()){
                checkArticle();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // On a login-state change, the page relaunches with the same ids but without showInputPop.
        // Otherwise a view statistic is recorded.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpPara para = new JumpPara();
            para.put("commentId", commentId);
            para.put("replyId", replyId);
            para.put("aid", aid);
            para.put("sid", sid);
            para.put("mid", mid);
            JumpActivity.jump(this, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para, 0, 0, true);
        } else {
            S.record.rec101("13237", "", G.getId());
        }
    }

    /**
     * With publish true, the target is the comment itself: a CommentReplyStruct is built from the
     * comment author with rt 0 and mode 0. With publish false, the given reply is the target in
     * mode 1. Both use the comment's id. A logged-out user is sent to login instead. On a
     * successful submit, the popup closes and the detail is refetched with isReply true.
     */
    public void showReplayPop(boolean publish, CommentReplyStruct comment) {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityArticleCommentDetail.this);
            return;
        }

        S.record.rec101("13113");

        // 评论
        if(publish) {
            CommentReplyStruct info = new CommentReplyStruct();
            info.id = commentDetailStruct.id;
            info.icon = commentDetailStruct.icon;
            info.name = TextUtils.isEmpty(commentDetailStruct.nick) ? commentDetailStruct.mobile : commentDetailStruct.nick;
            info.uid = commentDetailStruct.uid;
            info.rt = 0;
            commentPopWindow = new ReplayPopWindow(this,0,info.id, info, U.COMMENT_SUBMIT_REPLY);
        }else{
            // 回复
            commentPopWindow = new ReplayPopWindow(this,1, commentDetailStruct.id, comment, U.COMMENT_SUBMIT_REPLY);
        }
        commentPopWindow.setOnCommentSubmitSuccess(result -> {
            S.record.rec101("21061057", "", commentDetailStruct.aid, G.getId());
            toast("发布成功");
            commentPopWindow.dismiss();
            getCommentDetail(true);
        });
        // Passes bottomLayout and View.GONE to the popup along with the popup's settings.
        commentPopWindow.setPopHideView(binding.bottomLayout, View.GONE);
        commentPopWindow.display();
    }
}
