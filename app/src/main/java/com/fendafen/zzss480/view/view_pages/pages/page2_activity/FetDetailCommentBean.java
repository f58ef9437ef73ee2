/*
 * One row of a comment list on a detail page. It wraps a FetCommentItemStruct, and setViewData
 * binds the author, rating, text, images, level badge, replies and counts into a ViewHolder, using
 * this bean as the click listener for most child views. Taps on the avatar, text, images or reply
 * count open other screens. Like and report need a logged-in user and call the server through
 * praise and complain. A successful like or reply changes the shared struct and the held
 * ViewHolder in place and posts an RxBus event.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.FetCommentItemStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.listview.HorizontalListView;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.widget.CommentForComment;
import com.fendafen.zzss480.widget.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import com.fendafen.zzss480.widget.GradeView;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.RoundNetworkImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**详情页的评论列表中的每一个评论对象*/
public class FetDetailCommentBean extends ClassBean implements View.OnClickListener, NetKey, JumpAction{
    /**
     * Model for this row; setViewData reads it, while praise and reply submission change isup, up
     * and reply in place, so a later bind shows those changes.
     */
    private FetCommentItemStruct structData;

    public FetCommentItemStruct getStructData() {
        return structData;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_fet_comment_item);
    }

    /**
     * Replaced by a new adapter on every bind whose comment has images.
     */
    private ImageListAdapter ImgsListAdapter;
    /**
     * Set by setViewData and null until the first bind; praise returns without a request while it
     * is null, and addCommentMessage writes reply views into it.
     */
    ViewHolder holder;
    /**
     * Passed to each reply view through setPopHideView; it is null when the two-argument
     * constructor is used, and replies then get none.
     */
    private View popHideView;
    public FetDetailCommentBean(FetCommentItemStruct structData,Context context,View view){
        super(context);
        this.structData = structData;
        this.popHideView = view;
    }

    public FetDetailCommentBean(FetCommentItemStruct structData,Context context){
        super(context);
        this.structData = structData;
    }

    /**
     * Single handler for the row's child views, chosen by view id; it does nothing unless mContext
     * is an Activity, because each branch casts it to start a screen.
     */
    @Override
    public void onClick(View v) {
        if(mContext instanceof Activity){
            switch (v.getId()){
                case R.id.headImg://头像
                    S.record.rec101("13732");
                    JumpPara para2 = new JumpPara();
                    para2.put("uid", structData.user.uid);
                    JumpActivity.jump((Activity) mContext,"com.fendafen.intent.action.USERCENTERZZSS",para2);
                    break;
                // The text, the image strip and the reply-count area all open the comment detail
                // screen for this comment's id.
                case R.id.comment:
                case R.id.uploadImgListView:
                case R.id.message:
                    S.record.rec101("13702");
                    //去详情页评论
                    JumpPara para = new JumpPara();
                    para.put("commentId",structData.id);
                    JumpActivity.jump((Activity) mContext,"com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para);
                    break;
                case R.id.like:
                    // A user who is not logged in is sent to login instead. An already-liked
                    // comment only shows a toast, so praise runs only from an unliked state.
                    if(!G.isLogging()){
                        JumpActivity.jumpToLogin((Activity) mContext);
                        return;
                    }
                    if (structData != null) {
                        if (structData.isup) {
                            Util.showToast(mContext, "已经赞过了哦~");
                        } else {
                            praise(structData, holder, mContext);
                        }
                    }
                    break;
                case R.id.report:
                    if(!G.isLogging()){
                        JumpActivity.jumpToLogin((Activity) mContext);
                        return;
                    }
                    // Confirming with the 举报 button calls complain with this comment's id; the
                    // cancel button has no listener.
                    ZZSSAlert alert = new ZZSSAlert(mContext,"乐享提示","真的要举报吗？","举报", "取消", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            FetDetailCommentBean.complain(structData.id, mContext);
                        }
                    }, null);
                    alert.show();
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList renderer){
        // With a null struct the row is left as inflated, with no data or listeners.
        if(structData != null){
            holder = (ViewHolder)getViewHolder(convertView);
            holder.headImg.setUrl(structData.user.icon);
            holder.headImg.setOnClickListener(this);
            // Falls back to the mobile number when Util.isNullString reports the nickname as
            // missing; either value passes through MatcherUtil.filterMobile before it is shown.
            holder.userName.setText(MatcherUtil.filterMobile(Util.isNullString(structData.user.nick) ? structData.user.mobile : structData.user.nick));
            holder.time.setText(Util.getTimeStr(structData.ct));
            holder.star.setGrade(structData.total);
            if (TextUtils.isEmpty(structData.con)){
                holder.comment.setText("");
            } else {
                holder.comment.setText(structData.con);
            }
            holder.like_text.setText(structData.up + "");
            // An already-liked comment gets no like listener and the filled thumb icon, so tapping
            // it sends nothing; otherwise this bean handles the tap.
            if (structData.isup){//已经点赞了
                holder.like.setOnClickListener(null);
                holder.like_icon.setImageResource(R.mipmap.icon_ythumb3x);
            }else{
                holder.like.setOnClickListener(this);
                holder.like_icon.setImageResource(R.mipmap.icon_thumb3x);
            }
            holder.comment.setOnClickListener(this);
            holder.message.setOnClickListener(this);
            holder.report.setOnClickListener(this);
            // The image strip is shown only when img has entries, and tapping an image opens the
            // preview at that position.
            if(Util.isListNonEmpty(structData.img)){

                ImgsListAdapter = new ImageListAdapter(mContext,structData.img);
                holder.uploadImgListView.setAdapter(ImgsListAdapter);
                ImgsListAdapter.notifyDataSetChanged();
                holder.uploadImgListView.setOnItemClickListener(onItemClickListener);
                holder.uploadImgListView.setOnClickListener(this);
                holder.uploadImgListView.setVisibility(View.VISIBLE);
            } else {
                holder.uploadImgListView.setVisibility(View.GONE);
            }

            // The badge uses the higher of the purchase level and the user level: buylv 1 with
            // level 3 gives 3, the level_3 border and the lv3 logo. Any result outside 1 to 4
            // gives a transparent border and no badge.
            switch (Math.max(structData.buylv, structData.user.level)){
                case 1:
                    holder.headImg.setBorderColor(mContext.getResources().getColor(R.color.level_1));
                    holder.level.setImageResource(R.mipmap.lv1_logo);
                    break;
                case 2:
                    holder.headImg.setBorderColor(mContext.getResources().getColor(R.color.level_2));
                    holder.level.setImageResource(R.mipmap.lv2_logo);
                    break;
                case 3:
                    holder.headImg.setBorderColor(mContext.getResources().getColor(R.color.level_3));
                    holder.level.setImageResource(R.mipmap.lv3_logo);
                    break;
                case 4:
                    holder.headImg.setBorderColor(mContext.getResources().getColor(R.color.level_4));
                    holder.level.setImageResource(R.mipmap.lv4_logo);
                    break;
                default:
                    holder.headImg.setBorderColor(mContext.getResources().getColor(R.color.transparent));
                    holder.level.setImageBitmap(null);
                    break;
            }

            if(structData.val){
                holder.essence.setVisibility(View.VISIBLE);
            }else{
                holder.essence.setVisibility(View.GONE);
            }
            // The reply box is cleared before replies are re-added, so binding the same views
            // again does not stack copies; reply must be non-null here.
            if(structData.reply.size() > 0){
                holder.commentForComment.clearMessageBox();
                for(final CommentReplyStruct struct:structData.reply){
                    addCommentMessage(struct);
                }
                holder.commentForComment.setVisibility(View.VISIBLE);
            } else {
                holder.commentForComment.setVisibility(View.GONE);
            }

            // The reply count comes from rl, not from the size of the reply list.
            holder.message_text.setText(String.valueOf(structData.rl));

            // A tap on the row outside the child views that have their own listeners opens the
            // comment detail through onClickListener.
            convertView.setOnClickListener(onClickListener);
        }
    }
    /**
     * Adds one reply view to the held ViewHolder's reply box, so holder must already be set by
     * setViewData. The view posts to U.FET_COMMENT_REPLY, has its own reply action disabled, and a
     * tap opens the comment detail with both commentId and replyId.
     */
    private void addCommentMessage(final CommentReplyStruct struct) {
        final String commentId = structData.id;
        CommentMessage message = new CommentMessage(mContext, commentId,struct, U.FET_COMMENT_REPLY);
        if(popHideView != null){
            message.setPopHideView(popHideView, View.GONE);
        }
        message.setDisableReply(true);
        message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("13110");
                JumpPara para = new JumpPara();
                para.put("commentId", FetDetailCommentBean.this.structData.id);
                para.put("replyId", struct.id);
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para);
            }
        });
        // After a successful submit, an OnCommentSubmitSuccessEvent with the parent comment id is
        // posted. The new reply is then added to the struct so later binds include it, and a view
        // for it is appended at once.
        message.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct replyStruct) {
                RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(commentId));
                structData.reply.add(replyStruct);
                addCommentMessage(replyStruct);
            }
        });
        message.showText();
        holder.commentForComment.addCommentMessage(message);
    }
    /**
     * Opens the image preview over this comment's images, starting at the tapped index.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            JumpActivity.jumpToPreview((Activity) mContext, Util.getPreviewDataList(structData.img),position);
        }
    };
    // 点击整条评论进入评论详情页
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            S.record.rec101("13109");
            JumpPara para = new JumpPara();
            para.put("commentId", structData.id);
            // The click is recorded even when mContext is not an Activity and no jump follows.
            if (mContext instanceof Activity) {
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para);
            }
        }
    };
    public class ViewHolder{
        public RoundNetworkImageView headImg;
        public TextView userName;
        public TextView time;
        public GradeView star;
        public TextView comment;
        public HorizontalListView uploadImgListView;
        public View like;//点赞布局
        public ImageView like_icon;//点赞图标
        public TextView like_text;//点赞数
        public View message;//评论布局
        public RoundButton report;
        public TextView message_text;//评论数
        public ImageView level;
        public ImageView essence;//精华，true:精华;false:普通
        public NetImageView crown;
        public CommentForComment commentForComment;

    }
    /**
     * Sends a like for the given comment and, on success, updates the struct and holder passed in.
     * It returns with no request if holder or context is null. The URL is FET_UPVOTE with the user
     * id and then the comment id appended; no error listener is passed, so a network failure gives
     * no feedback.
     */
    private void praise(final FetCommentItemStruct structData, final ViewHolder holder, final Context context) {
        if(holder == null || context == null) return;
        Map<String,String> param = new HashMap<String, String>();
        param.put("id", structData.id);
        param.put("uid", G.getId());
        GetData.getDataNormal(false, false, U.FET_UPVOTE.append(G.getId()).append(structData.id), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject())
                    return;
                JSONObject jObj = response.getJsonObject();
                try {
                    if (jObj.getBoolean("success")) {
                        // The stored count is raised by one and shown; for example, 5 likes become
                        // 6. The listener is removed so the row cannot send a second like.
                        FetDetailCommentBean.this.structData.isup = true;
                        FetDetailCommentBean.this.structData.up = structData.up + 1;
                        holder.like_text.setText(FetDetailCommentBean.this.structData.up + "");
                        holder.like_icon.setImageResource(R.mipmap.icon_ythumb3x);
                        holder.like.setOnClickListener(null);
                        Util.getAnimationSetUpAndDown(FetDetailCommentBean.this.mContext).setAnimationListener(new Animation.AnimationListener() {
                            @Override
                            public void onAnimationStart(Animation animation) {

                            }

                            @Override
                            public void onAnimationEnd(Animation animation) {
                                // The event carries the liked comment's id so listeners can tell
                                // which comment changed.
                                RxBus.getInstance().post(new OnCommentLikeSuccessEvent(
                                        FetDetailCommentBean.this.structData.id));
                            }

                            @Override
                            public void onAnimationRepeat(Animation animation) {

                            }
                        });
                        holder.like_icon.startAnimation(Util.getAnimationSetUpAndDown(FetDetailCommentBean.this.mContext));
                        Util.showToast(context, "点赞成功");
                    } else {
                        // A false success shows the server's msg; a missing "success" or "msg" key
                        // raises JSONException, which is only printed.
                        Util.showToast(context, jObj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Reports a comment by id to FET_DOWNVOTE and does nothing if context is null. Success shows
     * the complain_success string; otherwise the server's msg is shown as a toast.
     */
    private static void complain(String id,final Context context) {
        if(context == null) return;
        Map<String,String> param = new HashMap<String, String>();
        param.put("id", id);
        GetData.getDataNormal(false, false, U.FET_DOWNVOTE.append(id), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject())
                    return;
                JSONObject jObj = response.getJsonObject();
                try {
                    if (jObj.getBoolean("success")) {
                        Util.showToast(context, context.getString(R.string.complain_success));
                    } else {
                        Util.showToast(context, jObj.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, null);
    }

    /**
     * Returns ViewHolder, the type that setViewData casts the result of getViewHolder to.
     */
    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }
}
