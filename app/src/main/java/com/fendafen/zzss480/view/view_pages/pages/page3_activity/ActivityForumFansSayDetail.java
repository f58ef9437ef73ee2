/*
 * Shows the detail page of one fan comment, fetched by comment id. On create it reads the intent
 * extras, binds the layout, adds a header bean seeded with the first picture, then requests the
 * detail. The parsed response is stored in struct; it fills the header and the floating publisher
 * bar at the top. When the comment has images, scroll percentage drives the bar's fade and slide;
 * text-only comments show the bar at once. The follow button flips struct.attention through follow
 * or unfollow calls, so the next tap does the reverse.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ForumFansSayDetailBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.CommentDetailStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.ActivityFansSayDetailHeaderBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 版聊话题@粉丝说话题详情
 */
public class ActivityForumFansSayDetail extends ViewPageActivity {


    /**
     * Stays null until the server response parses successfully; click handling and the scroll fade
     * read it.
     */
    private ForumFansSayDetailBinding binding;
    //页面头部信息类
    private ActivityFansSayDetailHeaderBean headerBean;
    //评论id
    private String commentId;
    //评论第一张图
    private String commentPic0;
    //跳转详情的商品id
    private String goodsSpsid;
    //第一张图的高度数据
    private int firstPicHeight = 0;
    //评论详情数据结构体
    private CommentDetailStruct struct;
    //判断当前评论资讯是否有图
    private boolean isContainPic = false;

    /**
     * 获取评论资讯
     */
    private void getCommentDetail() {
        // The request sends the default uid and the comment id taken from the intent.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getDefaultUid());
        //评论id
        params.put("id", commentId);
        GetData.getDataNormal(false, false, U.COMMENT_DETAIL, binding.parentView, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Responses that are not a JSON object are ignored, and the page keeps its initial
                // header.
                if (!response.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject jsonObject = response.getJsonObject().getJSONObject("data");
                    // The "data" object is mapped onto CommentDetailStruct; a null result leaves
                    // the header and publisher bar unfilled.
                    struct = JCLoader.load(jsonObject, CommentDetailStruct.class);
                    if (struct != null) {
                        // Both branches record the same event code; the spuid is added only when
                        // parsing succeeded.
                        S.record.rec101("19052171","", commentId, struct.spuid);
                    }else {
                        S.record.rec101("19052171","", commentId);
                        return;
                    }
                    //设置header数据
                    headerBean.setStruct(struct);
                    headerBean.refreshView();
                    //用户信息栏状态控制
                    setPublisherInfo();
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            // Failures are ignored, so the page just keeps the header set up in initView.
            @Override
            public void onErrResponse(Exception e) {
            }
        });
    }


    /**
     * 关注或取消关注
     */
    private void followOrUnFollowPublisher() {
        // 判断用户是否登录
        if (!G.isLogging()) {
            // A user who is not logged in goes to the login screen instead, and nothing is sent.
            JumpActivity.jumpToLogin(this);
            return;
        }
        // Guards taps made before the detail has loaded.
        if (struct == null) {
            return;
        }
        if (!struct.attention) {
            //关注
            S.followUser(this, struct.uid, new S.StringCallBack() {
                @Override
                public void callBack(String e) {
                    if ("success".equals(e)) {
                        setFollowStatus(true);
                        // The local flag is updated only on "success", so the next tap picks
                        // unfollow; any other callback string is shown as a toast.
                        struct.attention = true;
                    } else {
                        Util.showToast(ActivityForumFansSayDetail.this, e);
                    }
                }
            });
        } else {
            //取消关注
            S.unfollowUser(this, struct.uid, new S.StringCallBack() {
                @Override
                public void callBack(String e) {
                    if ("success".equals(e)) {
                        setFollowStatus(false);
                        // Reset only on success, so a failed unfollow leaves both the button and
                        // the flag as following.
                        struct.attention = false;
                    } else {
                        Util.showToast(ActivityForumFansSayDetail.this, e);
                    }
                }
            });
        }
    }


    /**
     * 获取传递数据
     */
    private void getIntentData() {
        commentId = getIntent().getStringExtra("commentId");
        commentPic0 = getIntent().getStringExtra("commentPic0");
        goodsSpsid = getIntent().getStringExtra("goods_spsid");
        // The height is expected as a decimal integer string; an absent or empty extra leaves
        // firstPicHeight at 0.
        String tempPicHeight = getIntent().getStringExtra("firstPicHeight");
        if (!TextUtils.isEmpty(tempPicHeight)) {
            firstPicHeight = Integer.parseInt(tempPicHeight);
        }
        // An empty or missing first-picture extra means no picture, but setUserViewStatus can
        // still turn this true once struct lists images.
        isContainPic = !TextUtils.isEmpty(commentPic0);
        // The view is built only after every extra has been read, because the header bean needs
        // the id, spsid, picture and height.
        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.forum_fans_say_detail);
        binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        RelativeLayout.LayoutParams toplp = (RelativeLayout.LayoutParams) binding.top.getLayoutParams();
        // The top spacer is sized to the status bar height.
        toplp.height = S.Hardware.statusBarHeight;
        binding.top.setLayoutParams(toplp);
        //返回键
        binding.back.setOnClickListener(onZZSSClickListener);
        //设置当页面滑动到屏幕百分之多少时产生回调
        binding.detailsRecyclerView.setOnPercentHeight(S.Hardware.screenHeight);

        //添加头部box
        headerBean = new ActivityFansSayDetailHeaderBean(this, commentId, goodsSpsid);
        headerBean.setCommentPic0(commentPic0);
        headerBean.setFirstPicHeight(firstPicHeight);
        // The header goes in before the request starts, so the response only has to refresh it.
        binding.detailsRecyclerView.addHeader(headerBean);
        binding.detailsRecyclerView.notifyDataSetChanged();
        //获取评论资讯
        getCommentDetail();
    }

    /**
     * 设置关注状态
     *
     * @param isFollow 是否关注。true：关注
     */
    private void setFollowStatus(boolean isFollow) {
        // Only the label and icon change here; callers keep struct.attention in step.
        if (isFollow) {
            binding.tvFollow.setText("已关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_followed);
        } else {
            binding.tvFollow.setText("关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_follow);
        }
    }

    /**
     * 设置用户信息
     */
    private void setPublisherInfo() {
        // The scroll listener is attached only when the comment has images; text-only comments get
        // a fully opaque, visible top bar right away.
        if (Util.isListNonEmpty(struct.img)) {
            binding.detailsRecyclerView.setOnPercentListener(new BaseRecyclerView.OnPercentListener() {
                @Override
                public void onPercent(float v) {
                    setUserViewStatus(v);
                }
            });
        } else {
            binding.rlTopUserInfo.setAlpha(1);
            binding.llTopUserInfo.setVisibility(View.VISIBLE);
            binding.top.setAlpha(1);
            //这是纯文本，可以悬浮用户信息栏，因此移除之前显示的头型
            headerBean.hideUserBarView();
        }
        //用户信息
        if (!TextUtils.isEmpty(struct.nick)) {
            binding.userName.setText(struct.nick);
        } else {
            // With no nickname, the mobile number is passed through MatcherUtil.filterMobile and
            // shown instead.
            binding.userName.setText(MatcherUtil.filterMobile(struct.mobile));
        }
        ViewUtil.setUserLevel(binding.level, struct.lv);
        // The creation time goes through TimeUtil.fliterDateStr, then the suffix "发布" is added.
        String fans = TimeUtil.fliterDateStr(struct.ct) + "发布";
        binding.createTime.setText(fans);
        //头像
        GlideUtils.loadCircleImage(this, struct.icon, binding.userPic, R.mipmap.icon_def_head);
        setFollowStatus(struct.attention);
        //登录状态下，根据当前账号是否为发布者控制关注按钮
        if (G.isLogging()) {
            if (struct.uid.equals(G.getId())) {
                //如果当前用户是发布者，则隐藏关注按钮
                binding.llFollow.setVisibility(View.GONE);
            } else {
                //如果当前用户不是发布者，则显示关注按钮来让其关注发布者
                binding.llFollow.setVisibility(View.VISIBLE);
            }
        }
        //添加点击监听
        binding.userPic.setOnClickListener(onZZSSClickListener);
        binding.llFollow.setOnClickListener(onZZSSClickListener);
    }

    /**
     * 设置用户头部的alpha效果
     *
     * @param percent 头部滑动的百分比
     */
    private void setUserViewStatus(float percent) {
        Log.d("QUNA_TOPIC", "details---percent===========" + percent);
        int userUserInfoHeight = headerBean.getRlUserInfoBarHeight();
        if (!isContainPic){
            isContainPic = struct != null && Util.isListNonEmpty(struct.img);
        }
        // p is the scroll fraction at which the bar is fully shown, e.g. a 800 px pager plus 40 px
        // indicator on a 2000 px screen gives p = 840/2000 = 0.42; before both heights are known,
        // 200 px is used instead.
        float p;
        if (isContainPic) {
            int viewPagerHeight = headerBean.getViewPagerHeight();
            int indicatorHeight = headerBean.getIndicatorHeight();
            if (viewPagerHeight == 0 || indicatorHeight == 0) {
                //高度尚未获取到时使用固定高度
                p = 200f / S.Hardware.screenHeight;
            } else {
                //使用图片区域和指示器高度之和
                p = (viewPagerHeight + indicatorHeight) * 1f /
                        S.Hardware.screenHeight;
            }
        } else {
            p = userUserInfoHeight * 1f /
                    S.Hardware.screenHeight;
        }

        Log.d("QUNA_TOPIC", "details---p===========" + p);
        // A NaN from 0/0 (zero screen height) becomes 0, which keeps the alpha at 0 and stops the
        // bar from being shown.
        if (Float.isNaN(p)) {
            p = 0;
        }
        // With p = 0.42 and percent 0.2, buf = 0.28/0.42 ≈ 0.67; the 0.08 offset makes the fade
        // run a little ahead of the scroll, and alpha is capped at 1.
        float buf = p != 0 ?
                (percent + 0.08f) / p :
                0;
        Log.d("QUNA_TOPIC", "details---alpha===========" + buf);
        float alpha = buf > 1 ? 1 : buf;
        // At exactly zero scroll the offset would still give a nonzero alpha (0.08/0.42 ≈ 0.19),
        // so both views are forced fully transparent.
        if (percent == 0) {
            binding.top.setAlpha(0);
            binding.rlTopUserInfo.setAlpha(0);
        } else {
            binding.top.setAlpha(alpha);
            binding.rlTopUserInfo.setAlpha(alpha);
        }

        //根据滑动位置显示或隐藏顶部用户信息栏
        if (isContainPic ? (percent + 0.05f < p) : (percent + 0.08f < p)) {
            //渐渐移除用户条形布局
            if (binding.llTopUserInfo.getVisibility() == View.VISIBLE) {
                // The visibility checks mean each animation starts only on a real change, not on
                // every scroll callback.
                binding.llTopUserInfo.setVisibility(View.GONE);
                binding.llTopUserInfo.setAnimation(AnimationUtil.moveToViewBottom());
            }
        } else {
            //渐渐显示用户条形布局
            if (binding.llTopUserInfo.getVisibility() == View.GONE && p != 0) {
                binding.llTopUserInfo.setVisibility(View.VISIBLE);
                binding.llTopUserInfo.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    }

    /**
     * 点击事件回调
     */
    private OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            // Only back, the avatar and the follow button use this listener; any other id does
            // nothing.
            switch (v.getId()) {
                case R.id.back:
                    finish();
                    break;
                case R.id.userPic:
                    // Records the tap with the viewer's id and the publisher's uid, then opens the
                    // user center for that uid through an intent action.
                    S.record.rec101("19052174","", G.getId(), struct.uid);
                    //点击用户跳转个人中心
                    JumpPara jumpArgs = new JumpPara();
                    jumpArgs.put("uid", struct.uid);
                    JumpActivity.jump(ActivityForumFansSayDetail.this, "com.fendafen.intent.action.USERCENTERZZSS", jumpArgs);
                    break;
                case R.id.llFollow:
                    //关注
                    followOrUnFollowPublisher();
                    break;
            }
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getIntentData also builds the view and starts the request, so nothing else is needed
        // here.
        getIntentData();
    }
}
