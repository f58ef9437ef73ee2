/*
 * Binds one article comment and its replies into a recycler row and wires its taps. The recycler
 * calls getViewType to pick the layout and then onViewDataBinding, which keeps the binding and
 * runs initViewData to fill the time, rating, text, images, avatar, name, level badge, essence
 * mark, reply rows and like state from the struct given at construction. Taps on the avatar, body,
 * reply count, images or row reach onClick or the image listener and open other screens; the like
 * button calls praise. praise and reply submission both change structData, so any later rebind
 * redraws the row from the updated struct.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;

import androidx.databinding.ViewDataBinding;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewFetCommentItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.FetCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.widget.commentview.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class FetCommentItemBean extends BaseRecyclerViewBean implements View.OnClickListener, JumpAction, NetKey {
    /**
     * Several handlers cast this to Activity to navigate; only onClick checks its type before
     * doing so.
     */
    private Context mContext;
    private FetCommentItemStruct structData;
    /**
     * Null until onViewDataBinding supplies a ViewFetCommentItemBinding, and replaced on each
     * rebind, so the praise callback writes to whichever binding is current when the response
     * arrives.
     */
    private ViewFetCommentItemBinding binding;

    FetCommentItemBean(FetCommentItemStruct data, Context context){
        this.mContext = context;
        this.structData = data;
    }

    @Override
    public int getViewType() {
        return R.layout.view_fet_comment_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // A binding of any other type is ignored, which leaves the previous binding and the row
        // unchanged.
        if (binding instanceof ViewFetCommentItemBinding){
            this.binding = (ViewFetCommentItemBinding) binding;
            initViewData();
        }
    }

    private void initViewData(){
        // Without both the data and a binding there is nothing to draw, so the row keeps whatever
        // it showed before.
        if (structData == null || binding == null){
            return;
        }
        binding.time.setText(TimeUtil.makeDate(structData.ct));
        binding.star.setGrade(structData.total);
        // Text is set in both branches so that a recycled row never keeps the previous comment's
        // body.
        if (TextUtils.isEmpty(structData.con)){
            binding.comment.setText("");
        }else{
            binding.comment.setText(structData.con);
        }
        binding.headImg.setOnClickListener(this);
        binding.comment.setOnClickListener(this);
        binding.message.setOnClickListener(this);
        //图片列表是否显示
        if (Util.isListNonEmpty(structData.img)){
            //设置listView高度
            binding.uploadImgListView.setLayoutParams(ViewUtil.getListViewHeightByImageSize(1, binding.uploadImgListView, 65, 5));
            // The adapter is built from the same structData.img list that onItemClickListener
            // reads, so a tapped position indexes the matching image URL.
            ImageListAdapter uploadImgListAdapter = new ImageListAdapter(mContext, structData.img);
            binding.uploadImgListView.setAdapter(uploadImgListAdapter);
            uploadImgListAdapter.notifyDataSetChanged();
            binding.uploadImgListView.setOnItemClickListener(onItemClickListener);
            binding.uploadImgListView.setOnClickListener(this);
            binding.uploadImgListView.setVisibility(View.VISIBLE);
        }else{
            // Hiding the list in the empty case stops a recycled row from showing another
            // comment's images.
            binding.uploadImgListView.setVisibility(View.GONE);
        }
        //头像渲染
        GlideUtils.loadCircleImage(mContext, structData.user.icon, binding.headImg, R.mipmap.icon_def_head);
        // The nickname is preferred; the mobile number is used only when the nickname is null or
        // empty, and either one is passed through MatcherUtil.filterMobile before display.
        String name = Util.isNullString(structData.user.nick) ? structData.user.mobile : structData.user.nick;
        binding.userName.setText(MatcherUtil.filterMobile(name));
        //等级装饰
        int level = Math.max(structData.buylv, structData.user.level);
        ViewUtil.setUserLevel(binding.level, level);
        //精华展示
        if (structData.val){
            binding.essence.setVisibility(View.VISIBLE);
        }else{
            binding.essence.setVisibility(View.GONE);
        }
        //评论装饰
        if (structData.reply.size() > 0){
            // The reply box is cleared first because the same row can be bound again; a comment
            // with two replies bound twice then shows two reply rows, not four.
            binding.commentForComment.clearMessageBox();
            for (CommentReplyStruct struct: structData.reply){
                addCommentMessage(struct);
            }
            binding.commentForComment.setVisibility(View.VISIBLE);
        }else{
            binding.commentForComment.setVisibility(View.GONE);
        }
        String upNumber = structData.up + "";
        binding.tvLikeNum.setText(upNumber);
        binding.ivLikeIcon.setChecked(structData.isup);
        binding.ivDefLikeIcon.setVisibility(structData.isup ? View.GONE : View.VISIBLE);
        // Once liked, the button is disabled and no listener is attached. While an upvote request is
        // pending the button is disabled too, so this item cannot send a second upvote.
        if (structData.isup){
            binding.ivLikeIcon.setEnabled(false);
        }else{
            binding.ivLikeIcon.setEnabled(true);
            // The listener is attached only while the comment is not yet liked.
            binding.ivLikeIcon.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(View view, boolean b) {
                    if (G.isLogging()) {
                        binding.ivDefLikeIcon.setVisibility(View.GONE);
                        if (structData != null){
                            // isup is read again at tap time because praise may have set it after
                            // this listener was attached.
                            if (structData.isup){
                                Util.showToast(mContext, "已经赞过了哦~");
                            }else{
                                binding.ivLikeIcon.setEnabled(false);
                                praise(structData);
                            }                        }
                    } else {
                        // When the user is not logged in, no request is sent and the login screen
                        // opens instead.
                        JumpActivity.jumpToLogin((Activity) mContext);
                    }
                }
            });
        }
        // The reply count field rl is shown as plain text beside the message icon.
        binding.messageText.setText(String.valueOf(structData.rl));
        binding.itemLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Navigation needs an Activity, so every tap is ignored when the context is anything else.
        if (mContext instanceof Activity){
            switch (view.getId()){
                case R.id.headImg:
                    S.record.rec101("13732");
                    JumpPara para1 = new JumpPara();
                    para1.put("uid", structData.user.uid);
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.USERCENTERZZSS", para1);
                    break;
                // The row tap and the body, reply count and image taps open the same comment
                // detail screen with the comment id, but each records its own code.
                case R.id.itemLayout:
                    S.record.rec101("13109");
                    JumpPara para2 = new JumpPara();
                    para2.put("commentId", structData.id);
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para2);
                    break;
                case R.id.comment:
                case R.id.message:
                case R.id.uploadImgListView:
                    S.record.rec101("13702");
                    JumpPara para = new JumpPara();
                    para.put("commentId", structData.id);
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para);
                    break;
            }
        }
    }

    /**
     * Builds the full list of image URLs and opens the previewer at the tapped index, so the user
     * can swipe through all of the comment's images.
     */
    private AdapterView.OnItemClickListener onItemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            ClickTracker.trackItemClick(parent, view, position, id);
            ArrayList<String> urlStrings = new ArrayList<>();
            for (NetImageItem item : structData.img) {
                urlStrings.add(item.pic);
            }
            JumpActivity.jumpToPreviewImage((Activity) mContext, urlStrings, position);
        }
    };

    /**
     * 点赞
     */
    private void praise(FetCommentItemStruct itemStruct) {
        // Without a context there is no way to show the result, so the request is not sent.
        if (mContext == null){
            return;
        }
        // The request path is the upvote endpoint with the current user id and then the comment id
        // appended.
        GetData.getDataNormal(false, false, U.FET_UPVOTE.append(G.getId()).append(itemStruct.id), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A non-JSON response returns early and skips the redraw, so the button stays
                // disabled until the row is bound again.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = responseParse.getJsonObject();
                try {
                    // On success the struct itself is updated, for example up 7 becomes 8 and isup
                    // becomes true, so every later rebind shows the liked state.
                    if (jsonObject.getBoolean("success")) {
                        //表示已赞
                        itemStruct.up += 1;
                        itemStruct.isup = true;
                        binding.ivLikeIcon.setChecked(true);
                        binding.ivDefLikeIcon.setVisibility(View.GONE);
                        binding.ivLikeIcon.setEnabled(false);
                    }else{
                        // On failure the server's msg is shown and isup stays false.
                        Util.showToast(mContext, jsonObject.getString("msg"));
                    }
                    // Redrawing rebinds the row through initViewData; after a failure this
                    // unchecks the button and enables it again, because isup is still false.
                    baseRecyclerView.notifyDataSetChanged();
                } catch (JSONException ignored) {

                }
            }
        }, null);
    }

    /**
     * Adds one reply row under the comment; the row's tap opens the comment detail with both the
     * comment id and this reply's id.
     */
    private void addCommentMessage(CommentReplyStruct struct) {
        CommentMessage commentMessage = new CommentMessage(mContext, structData.id, struct, U.FET_COMMENT_REPLY);
        commentMessage.setDisableReply(true);
        commentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("13110");
                JumpPara para = new JumpPara();
                para.put("commentId", structData.id);
                para.put("replyId", struct.id);
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.FETARTICLECOMMENTDETAIL", para);
            }
        });
        commentMessage.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct struct) {
                RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(structData.id));
                structData.reply.add(struct);
                addCommentMessage(struct);
            }
        });
        commentMessage.showText();
        binding.commentForComment.addCommentMessage(commentMessage);
    }

    /**
     * Package-level access to the backing struct, so other code in this package can read the same
     * object that praise and reply submission change.
     */
    FetCommentItemStruct getStructData(){
        return this.structData;
    }
}
