/*
 * Shows the comment summary block of an SPU detail page. On its first bind it requests comment
 * data for the struct's sid and G.getDefaultUid(), then fills label chips, one comment card built
 * from the first entry of "msg", and a count and rating row. When there is at least one comment,
 * the whole block opens the full comment list. Once a card is shown, the bean subscribes to RxBus
 * submit and like events so the card's counters change without a reload. The owner must call
 * unRegister to end those subscriptions.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.app.Activity;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNormalCommentCardLayoutBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ArticleDetailBeanComment extends BaseRecyclerViewBean {

    private final Activity mContext;
    private final ArticleDetailSprStruct articleDetailSprStruct;
    /**
     * Cached on the first matching bind. The network listener writes to it later, so it must
     * outlive the request.
     */
    private ViewArticleDetailBeanCommentBinding binding;
    private Subscription eventOnCommentSuccess;// 监听评论成功
    /**
     * The first comment from the response. Event handlers compare its id with each event's id.
     */
    private UserCommentItemStruct userCommentItemStruct;
    private Subscription eventOnLikeSuccess;// 监听点赞成功
    private ItemNormalCommentCardLayoutBinding commentItemBinding;

    public ArticleDetailBeanComment(Activity context, ArticleDetailSprStruct sprStruct) {
        mContext = context;
        this.articleDetailSprStruct = sprStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_comment;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Guarding on binding means loadUserComment runs, and the request is sent, only once per
        // bean.
        if (this.binding == null && viewDataBinding instanceof ViewArticleDetailBeanCommentBinding) {
            binding = (ViewArticleDetailBeanCommentBinding) viewDataBinding;
            // 禁用标签点击
            binding.labels.setOnClickListener(null);
            // 加载用户评论
            loadUserComment();
        }
    }

    /**
     * 生成评论标签视图
     *
     * @param label 标签文字
     * @return 标签视图
     */
    private TextView getLabelTextView(String label) {
        // Each chip has a fixed 24dp height and a width that wraps its text.
        ViewGroup.MarginLayoutParams mlp = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, DimenUtil.Dp2Px(24));
        TextView tv = new TextView(mContext);
        tv.setTextColor(ContextCompat.getColor(mContext, R.color.theme_text_red_light));
        tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        tv.setPadding(DimenUtil.Dp2Px(8), 0, DimenUtil.Dp2Px(8), 0);
        tv.setLayoutParams(mlp);
        tv.setGravity(Gravity.CENTER);
        tv.setBackgroundResource(R.drawable.bg_label);
        tv.setText(label);
        return tv;
    }

    /*** 加载商品用户评论    **/
    private void loadUserComment() {
        // With no struct, no request is sent and the block keeps its layout defaults.
        if (articleDetailSprStruct == null)
            return;
        // The URL is U.SPU_DETAIL_COMMENT with the sid appended, then the default uid.
        GetData.getDataNormal(false, false, U.SPU_DETAIL_COMMENT.append(articleDetailSprStruct.sid).append(G.getDefaultUid()),
                null, null, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        // A response that is not a JSON object is dropped, and no view is changed.
                        if (!parse.typeIsJsonObject())
                            return;
                        boolean hasLabels = false;
                        boolean hasCard = false;
                        JSONObject data = (JSONObject) parse.getResponseObject();
                        // count and rate start at 0, and each is read in its own try. A missing
                        // "count" therefore still lets "spuhigh" be read, and it ends in the
                        // no-comments state below.
                        int count = 0;
                        float rate = 0;
                        try {
                            count = data.getInt("count");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        try {
                            rate = (float) data.getDouble("spuhigh");
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // 标签
                        try {
                            // Chips are appended, not replaced. This does not duplicate them,
                            // because the request runs only once per bean.
                            JSONArray labels = data.getJSONArray("labels");
                            if (labels != null && labels.length() > 0) {
                                hasLabels = true;
                                binding.labels.setVisibility(View.VISIBLE);
                                for (int i = 0; i < labels.length(); ++i)
                                    binding.labels.addView(getLabelTextView(labels.getString(i)));
                            } else
                                binding.labels.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.labels.setVisibility(View.GONE);
                        }

                        // 评论
                        try {
                            JSONArray array = data.getJSONArray("msg");

                            int len = array.length();
                            // "items" is optional; an empty array is substituted so
                            // initBindingData never receives null.
                            JSONArray labelPosition = data.optJSONArray("items");
                            if (labelPosition == null) {
                                labelPosition = new JSONArray();
                            }

                            // Only the first comment is shown. register is called only here, so
                            // subscriptions exist only when a card exists.
                            if (len > 0) {
                                hasCard = true;
                                userCommentItemStruct = JCLoader.load(array.getJSONObject(0), UserCommentItemStruct.class);
                                commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.item_normal_comment_card_layout, null, false);
                                ArticleCommentBean.initBindingData(mContext, commentItemBinding, userCommentItemStruct, labelPosition, true);

                                binding.card.setVisibility(View.VISIBLE);
                                binding.card.addView(commentItemBinding.getRoot());

                                register();
                            } else
                                binding.card.setVisibility(View.GONE);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            binding.card.setVisibility(View.GONE);
                        }

                        // With neither labels nor a card, the divider and both sections are
                        // hidden, but setCommitRate still sets the count row.
                        if (!hasCard && !hasLabels) {
                            binding.line.setVisibility(View.GONE);
                            binding.labels.setVisibility(View.GONE);
                            binding.card.setVisibility(View.GONE);
                        } else {
                            binding.line.setVisibility(View.VISIBLE);
                        }
                        setCommitRate(count, rate);

                    }
                }, new GetData.ErrResponseListener() {
                    // Request errors are ignored, and the block stays in its initial layout state.
                    @Override
                    public void onErrResponse(Exception e) {

                    }
                });
    }

    /**
     * @param count 评论数
     * @param rate  好评率
     */
    private void setCommitRate(int count, float rate) {
        // Any positive count shows the arrow and makes the whole root open the comment list with
        // spuid and spuname.
        if (count > 0) {
            binding.ivArrow.setVisibility(View.VISIBLE);
            binding.getRoot().setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    S.record.rec101("202107150043", "", articleDetailSprStruct.aid);
                    JumpPara para = new JumpPara();
                    para.put("spuid", articleDetailSprStruct.sid);
                    para.put("spuname", articleDetailSprStruct.name);

                    if (mContext != null)
                        JumpActivity.jump(mContext, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
                }
            });
            // 评论数大于20条， 显示评论数和好评率
            if (count > 20) {
                String countText = Util.getCommentCount(count);
                countText = "（" + countText + "）";
                binding.count.setText(countText);

                String rateText = Util.convert(rate * 100) + "%";
                rateText = "好评率 " + rateText;
                binding.spuhighText.setText(rateText);
            } else {
                binding.count.setVisibility(View.GONE);
                binding.spuhighText.setText("更多评论");
            }
        } else {
            // Reached when count is 0 or below, including when "count" was missing. The arrow and
            // the click are removed, and "目前还没有评论哟" (no comments yet) is shown.
            binding.ivArrow.setVisibility(View.GONE);
            binding.getRoot().setOnClickListener(null);
            binding.spuhighText.setText("目前还没有评论哟");
            binding.count.setVisibility(View.GONE);
        }
    }

    /**
     * Stores both subscriptions in fields so unRegister can end them. Each handler acts only when
     * the event id equals the shown comment's id.
     */
    private void register() {
        eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, new Action1<OnCommentSubmitSuccessEvent>() {
            @Override
            public void call(OnCommentSubmitSuccessEvent event) {
                if (commentItemBinding == null || userCommentItemStruct == null) {
                    return;
                }

                if (userCommentItemStruct.id.equals(event.getId()))
                    commentItemBinding.tvCommentNum.setText(String.valueOf(userCommentItemStruct.rl + 1));
            }
        });
        eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, new Action1<OnCommentLikeSuccessEvent>() {
            @Override
            public void call(OnCommentLikeSuccessEvent event) {
                if (commentItemBinding == null || userCommentItemStruct == null) {
                    return;
                }
                if (userCommentItemStruct.id.equals(event.getId())) {
                    // A like shows up plus one, checks the like icon, hides the default icon and
                    // removes the like listener, so the card cannot send the like again.
                    commentItemBinding.tvLikeNum.setText(String.valueOf(userCommentItemStruct.up + 1));
                    commentItemBinding.ivLikeIcon.setChecked(true);
                    commentItemBinding.ivDefLikeIcon.setVisibility(View.GONE);
                    commentItemBinding.llLike.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Fields are nulled after unsubscribing, so repeated calls, or calls when no card was shown,
     * do nothing.
     */
    public void unRegister() {
        if (eventOnCommentSuccess != null) {
            eventOnCommentSuccess.unsubscribe();
            eventOnCommentSuccess = null;
        }

        if (eventOnLikeSuccess != null) {
            eventOnLikeSuccess.unsubscribe();
            eventOnLikeSuccess = null;
        }
    }

}
