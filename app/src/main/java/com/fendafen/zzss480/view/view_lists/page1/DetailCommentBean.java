/*
 * Renders one user comment in a ZZSSRecycleList row and handles its taps, likes and replies.
 * setViewData fills the row from a UserCommentItemStruct and keeps the ViewHolder in a field,
 * which addCommentMessage and praise reuse, so it must run before either. An avatar tap opens the
 * author's user center, while taps on the text, image strip, reply area or whole row open the
 * comment detail screen. A like goes through GetQuna.praiseComment. The items JSONArray supplies
 * the label texts that getCommentItems matches against the comment's own selections.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.sackcentury.shinebuttonlib.ShineButton;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.json_struct.CommentReplyStruct;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.widget.commentview.CommentForComment;
import com.fendafen.zzss480.widget.commentview.CommentMessage;
import com.fendafen.zzss480.widget.commentview.CommentPopWindow;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.layout.FlowGapLayout;
import com.fendafen.zzss480.widget.listview.HorizontalListView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;

import v1.ClickTracker;

/**
 * Serves as its own click listener for the avatar, comment text, reply area and image strip, so
 * one onClick switch routes all of them.
 */
public class DetailCommentBean extends ClassBean implements View.OnClickListener, JumpAction, NetKey {
    /**
     * setViewData returns at once when this is null. The like and reply callbacks change this
     * object in place.
     */
    private UserCommentItemStruct structData;
    /**
     * Overwritten on every setViewData call. Callbacks created earlier read the field, so they act
     * on the holder of the most recent bind.
     */
    private ViewHolder holder;
    /**
     * Label definitions read by getCommentItems. A null or empty array hides the label area.
     */
    private JSONArray items;

    public DetailCommentBean(UserCommentItemStruct structData, Context context, JSONArray items) {
        super(context);
        this.structData = structData;
        this.items = items;
    }

    public UserCommentItemStruct getStructData() {
        return structData;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_article_comment_item);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    /**
     * Views of one comment row, obtained through getViewHolder in setViewData and then used by the
     * reply and like code.
     */
    public class ViewHolder {
        public GradeView star;
        public TextView time;
        public TextView userName;
        public ImageView level;
        public TextView comment;
        public HorizontalListView uploadImgListView;
        public ShineButton ivLikeIcon;
        public ImageView ivDefLikeIcon;
        public TextView like_text;
        public TextView message_text;
        public View like;
        public View message;
        public ImageView essence;
        public ImageView headImg;
        public FlowGapLayout commentLabels;
        public CommentForComment commentForComment;
    }

    @Override
    public void onClick(View view) {
        ClickTracker.trackClick(view);
        // Taps are routed by view id, and ids not listed here do nothing.
        switch (view.getId()) {
            case R.id.headImg:
                S.record.rec101("13723");
                JumpPara para = new JumpPara();
                para.put("uid", structData.uid);
                // mContext must be an Activity here, since it is cast without the instanceof check
                // used by the branch below.
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.USERCENTERZZSS", para);
                break;
            // Image strip, comment text and reply area all open the comment detail screen with the
            // comment id as "commentId". Nothing happens when mContext is not an Activity.
            case R.id.uploadImgListView:
            case R.id.comment:
            case R.id.message:
                if (mContext instanceof Activity) {
                    S.record.rec101("13109");

                    JumpPara arg = new JumpPara();
                    arg.put("commentId", structData.id);
                    JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", arg);
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void setViewData(View view, ZZSSRecycleList list) {
        if (structData == null) {
            return;
        }
        // Kept in the field so the like listener, the reply callbacks and praise use this row's
        // views.
        holder = (ViewHolder) getViewHolder(view);

        GlideUtils.loadCircleImage(mContext, structData.user.icon, holder.headImg, R.mipmap.icon_def_head);

        // An empty nick falls back to mobile, and either value passes through
        // MatcherUtil.filterMobile before display.
        holder.userName.setText(MatcherUtil.filterMobile(Util.isNullString(structData.nick) ? structData.mobile : structData.nick));
        // The higher of buylv and lv picks the level icon, e.g. buylv 3 and lv 5 give 5.
        int curLevel = Math.max(structData.buylv, structData.lv);
        ViewUtil.setUserLevel(holder.level, curLevel);
        // Each optional view is set in both branches because row views are reused. Without the
        // else branch, a row would keep the previous comment's text or visibility.
        if (!TextUtils.isEmpty(structData.ct)) {
            holder.time.setText(TimeUtil.fliterDateStr(structData.ct));
        } else {
            holder.time.setText("");
        }

        holder.star.setGrade(structData.total);

        if (TextUtils.isEmpty(structData.con)) {
            holder.comment.setText("");
            holder.comment.setVisibility(View.GONE);
        } else {
            holder.comment.setText(structData.con);
            holder.comment.setVisibility(View.VISIBLE);
        }

        // isup drives both icons. When true the ShineButton is checked and the default icon
        // hidden; otherwise the reverse.
        holder.like_text.setText(String.valueOf(structData.up));
        holder.ivLikeIcon.setChecked(structData.isup);
        holder.ivDefLikeIcon.setVisibility(structData.isup ? View.GONE : View.VISIBLE);
        // An already-liked comment gets a disabled button, so no second like is sent. Otherwise a
        // listener is attached that first requires a login.
        if (structData.isup) {
            holder.ivLikeIcon.setEnabled(false);
        } else {
            holder.ivLikeIcon.setEnabled(true);
            holder.ivLikeIcon.setOnCheckStateChangeListener(new ShineButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(View view, boolean checked) {
                    // When G.isLogging() returns false, the user is sent to the login screen and
                    // no like request is made.
                    if (!G.isLogging()) {
                        if (mContext instanceof Activity) {
                            JumpActivity.jumpToLogin((Activity) mContext);
                        }
                        return;
                    }
                    holder.ivDefLikeIcon.setVisibility(View.GONE);
                    if (structData != null) {
                        S.record.rec101("12602", "", structData.id);
                        praise(structData, holder, mContext);
                    }
                }
            });
        }
        holder.comment.setOnClickListener(this);
        holder.message.setOnClickListener(this);
        holder.headImg.setOnClickListener(this);

        BaseAdapter baseAdapter;
        // With images, the strip gets a fresh ImageListAdapter and a height from
        // ViewUtil.getListViewHeightByImageSize, then is shown. With no images it is hidden.
        if (Util.isListNonEmpty(structData.img)) {
            baseAdapter = new ImageListAdapter(mContext, structData.img);
            holder.uploadImgListView.setLayoutParams(ViewUtil.getListViewHeightByImageSize(1, holder.uploadImgListView, 65, 5));
            holder.uploadImgListView.setAdapter(baseAdapter);
            baseAdapter.notifyDataSetChanged();
            holder.uploadImgListView.setVisibility(View.VISIBLE);

            holder.uploadImgListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View itemView, int position, long id) {
                    ClickTracker.trackItemClick(parent, itemView, position, id);
                    // Urls are collected in the order of structData.img, so the adapter position
                    // picks the same image in the preview. For example, tapping the second
                    // thumbnail opens the preview at index 1.
                    ArrayList<String> imgUrls = new ArrayList<>();
                    for (NetImageItem item : structData.img) {
                        imgUrls.add(item.pic);
                    }
                    JumpActivity.jumpToPreviewImage((Activity) mContext, imgUrls, position);
                }
            });
        } else {
            holder.uploadImgListView.setVisibility(View.GONE);
        }
        holder.uploadImgListView.setOnClickListener(this);

        if (structData.val) {
            holder.essence.setVisibility(View.VISIBLE);
        } else {
            holder.essence.setVisibility(View.GONE);
        }
        // Old reply views are cleared before the replies are added one by one through
        // addCommentMessage, so a rebind does not duplicate them.
        if (structData.reply.size() > 0) {
            holder.commentForComment.clearMessageBox();
            for (final CommentReplyStruct commentReplyStruct : structData.reply) {
                addCommentMessage(commentReplyStruct);
            }
            holder.commentForComment.setVisibility(View.VISIBLE);
        } else {
            holder.commentForComment.setVisibility(View.GONE);
        }
        holder.message_text.setText(String.valueOf(structData.rl));

        //商品评论的可选标签项
        getCommentItems(items, structData, holder);
        // Taps elsewhere in the row go to onClickListener, which opens the same comment detail
        // screen.
        view.setOnClickListener(onClickListener);
    }

    /**
     * Builds one inline reply view and appends it to holder.commentForComment. It depends on
     * holder having been set by setViewData.
     */
    private void addCommentMessage(final CommentReplyStruct commentReplyStruct) {
        CommentMessage commentMessage = new CommentMessage(mContext, structData.id, commentReplyStruct, U.COMMENT_SUBMIT_REPLY);
        // Replying is disabled on the inline view. Tapping it opens the detail screen with both
        // commentId and replyId instead.
        commentMessage.setDisableReply(true);
        commentMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("13110");

                JumpPara arg = new JumpPara();
                arg.put("commentId", structData.id);
                arg.put("replyId", commentReplyStruct.id);
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", arg);
            }
        });
        commentMessage.setOnCommentSubmitSuccess(new CommentPopWindow.OnCommentSubmitSuccess() {
            @Override
            public void callback(CommentReplyStruct struct) {
                // 发布评论回复成功，刷新列表
                RxBus.getInstance().post(new OnCommentSubmitSuccessEvent(structData.id));
                // The new reply is added to the data and drawn at once by a recursive call, so the
                // row shows it without a rebind.
                structData.reply.add(struct);
                addCommentMessage(struct);
            }
        });
        commentMessage.showText();
        holder.commentForComment.addCommentMessage(commentMessage);
    }


    /**
     * 为评论添加标签
     */
    private void getCommentItems(JSONArray goodsItems, UserCommentItemStruct structData, ViewHolder holder) {
        // For each selection in structData.items, this finds the goods item with the same k and
        // reads tags.<v>.tags from it. It then adds one label for every tag whose k appears in the
        // comma-separated t. Example: a selection with k "a", v "x" and t "1,3", checked against
        // tags 1, 2 and 3, adds the v texts of tags 1 and 3. Labels follow the order of the tags
        // array, not the order of t.
        try {
            // Labels from a previous bind are removed first, because the row view is reused.
            holder.commentLabels.removeAllViews();
            holder.commentLabels.setVisibility(View.VISIBLE);
            StringBuilder labelsEntries0;
            labelsEntries0 = new StringBuilder();
            int commentLabelsLength = structData.items.size();
            // 根据评论的选项，从商品标签列表中获取相应的标签内容，并添加到view里
            if (commentLabelsLength != 0 && goodsItems != null && goodsItems.length() != 0) {
                for (int i = 0; i < commentLabelsLength; i++) {
                    for (int j = 0; j < goodsItems.length(); j++) {
                        // 匹配标签类型
                        if (structData.items.get(i).k.equals(goodsItems.getJSONObject(j).getString("k"))) {
                            JSONArray tagsArray = goodsItems.getJSONObject(j).getJSONObject("tags").getJSONObject(structData.items.get(i).v).getJSONArray("tags");
                            // 标签以逗号隔开
                            String commentSelectedLabels[] = structData.items.get(i).t.split(",");
                            // 遍历当前标签类型下的所有标签值
                            for (int n = 0; n < tagsArray.length(); n++) {
                                // 若当前标签为商品评论所选的，则获取标签内容到view中
                                for (String item : commentSelectedLabels) {
                                    if (tagsArray.getJSONObject(n).getString("k").equals(item)) {
                                        // The builder is cleared before each append, so each label
                                        // holds only its own tag text.
                                        labelsEntries0.delete(0, labelsEntries0.length());
                                        labelsEntries0.append(tagsArray.getJSONObject(n).getString("v"));
                                        TextView labelsTextView = getLabelsTextView();
                                        labelsTextView.setText(labelsEntries0.toString());
                                        holder.commentLabels.addView(labelsTextView);
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                holder.commentLabels.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            holder.commentLabels.setVisibility(View.GONE);
        }
    }

    /**
     * Returns a new styled view on every call, because one view can sit in only one parent.
     */
    private TextView getLabelsTextView() {
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.Dp2Px(24f));
        TextView nTextView = new TextView(mContext);
        nTextView.setTextColor(ContextCompat.getColor(mContext, R.color.questionnaire_stat_2));
        nTextView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        nTextView.setPadding(DimenUtil.Dp2Px(8f), 0, DimenUtil.Dp2Px(8f), 0);
        nTextView.setLayoutParams(params);
        nTextView.setGravity(Gravity.CENTER);
        nTextView.setBackgroundResource(R.drawable.bg_comment_content_view);
        return nTextView;
    }

    /**
     * praise 评论点赞
     */
    private void praise(final UserCommentItemStruct itemStruct,
                        final ViewHolder holder, Context context) {
        if (holder == null || context == null) {
            return;
        }
        // The request uses structData.id. The caller passes structData as itemStruct, so both
        // names refer to the same comment.
        GetQuna.praiseComment(structData.id, new GetQuna.GetResultCallback() {
            @Override
            public void onSuccess(String resultMsg) {
                structData.isup = true;
                // The shown count is up + 1, e.g. 7 becomes 8. The data count is raised as well.
                itemStruct.up += 1;
                String s = "" + itemStruct.up;
                holder.like_text.setText(s);
                // On success the button is checked and disabled, so the comment cannot be liked
                // twice from this row.
                holder.ivLikeIcon.setChecked(true);
                holder.ivDefLikeIcon.setVisibility(View.GONE);
                holder.ivLikeIcon.setEnabled(false);
                AnimationUtil.getAnimationSetUpAndDown(mContext).setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationStart(Animation animation) {

                    }

                    @Override
                    public void onAnimationEnd(Animation animation) {
                        RxBus.getInstance().post(new OnCommentLikeSuccessEvent(structData.id));
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }
                });
                holder.ivLikeIcon.startAnimation(AnimationUtil.getAnimationSetUpAndDown(mContext));
            }

            @Override
            public void onFailed(String error) {
                // On failure the error text is shown as a toast. isup, the count and the button
                // are left unchanged.
                Util.showToast(mContext, error);
            }
        });
    }

    /**
     * Row-level tap handler attached in setViewData. It opens the comment detail only when
     * mContext is an Activity.
     */
    private View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            ClickTracker.trackClick(view);
            S.record.rec101("13109");

            JumpPara para = new JumpPara();
            para.put("commentId", structData.id);
            if (mContext instanceof Activity) {
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ARTICLECOMMENTDETAIL", para);
            }
        }
    };
}
