/*
 * Builds the comment-summary row of an article detail list. When the row's binding first arrives,
 * it sets a tap on the row to open the goods article comment screen for the SPU, then fetches that
 * SPU's comment data once. The response fills the label chips and inflates a single comment card
 * from the first "msg" entry using ArticleCommentBean. It also shows the comment count and the
 * high-rating percentage. Only after a card is shown does register subscribe to RxBus submit, like
 * and down events, which bump that card's counters; unRegister drops those subscriptions.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import android.app.Activity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.core.content.ContextCompat;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleCommentItemNewBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentDownSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentBean;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ArticleDetailBeanComment extends BaseRecyclerViewBean {

    /**
     * Source of spuid and name for both the tap jump and the comment request; when it is null the
     * row neither navigates nor loads.
     */
    ArticleSPUDetailStruct articleSPUDetailStruct;
    Activity mContext;
    ViewArticleDetailBeanCommentBinding binding;

    /**
     * The comment shown in the card and its binding are set together in loadUserComment; the RxBus
     * handlers check both for null before using them.
     */
    UserCommentItemStruct userCommentItemStruct;
    ViewArticleCommentItemNewBinding commentItemBinding;

    /**
     * Handles returned by register, kept so unRegister can unsubscribe them and clear them.
     */
    Subscription eventOnCommentSuccess, eventOnLikeSuccess, eventOnDownSuccess;

    public ArticleDetailBeanComment(Activity context, ArticleSPUDetailStruct detailStruct) {
        this.mContext = context;
        this.articleSPUDetailStruct = detailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_comment;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // The null check makes setup run once per bean, so rebinding a recycled view does not add
        // a second set of labels or a second comment card; a binding of any other type is ignored.
        if (binding == null)
            if (dataBinding instanceof ViewArticleDetailBeanCommentBinding) {
                binding = (ViewArticleDetailBeanCommentBinding) dataBinding;
                binding.getRoot().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (articleSPUDetailStruct != null) {
                            JumpPara para = new JumpPara();
                            para.put("spuid", articleSPUDetailStruct.spuid);
                            para.put("spuname", articleSPUDetailStruct.name);

                            // mContext is declared as Activity, so this test only excludes null.
                            if (mContext instanceof Activity)
                                JumpActivity.jump(mContext, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para);
                        }
                    }
                });
                // setOnClickListener makes the view clickable even when given null, so taps on the
                // label area are consumed there and do not reach the root's jump listener.
                binding.labels.setOnClickListener(null);
                // Loading starts here rather than in the constructor because the response writes
                // into binding, which exists only from this point.
                loadUserComment();
            }
    }

    /**
     * Builds one label chip: 24dp tall, as wide as its text, 12dp red text centred with 8dp side
     * padding on the bg_label background; the params set no margins, so spacing comes from the
     * labels container.
     */
    private TextView getLabelTextView(String name) {
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, Util.dip2px(mContext, 24));
        TextView textView = new TextView(mContext);
        textView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_text_red_light));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setPadding(Util.Dp2Px(8), 0, Util.Dp2Px(8), 0);
        textView.setLayoutParams(params);
        textView.setGravity(Gravity.CENTER);
        textView.setBackgroundResource(R.drawable.bg_label);
        textView.setText(name);
        return textView;
    }

    private void loadUserComment() {
        if (articleSPUDetailStruct != null) {
            // The URL is the SPU comment endpoint with spuid and then the default uid appended;
            // errors go to an empty listener, so a failed request leaves the row as it was laid
            // out.
            GetData.getDataNormal(false, false,
                    U.SPU_DETAIL_COMMENT.append(articleSPUDetailStruct.spuid).append(G.getDefaultUid()),
                    null, null, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse responseParse) {
                            // A response that is not a JSON object is ignored entirely, so the
                            // count and rate text are not set either.
                            if (responseParse.typeIsJsonObject()) {
                                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();

                                // Each field is read in its own try, so a missing key only leaves
                                // that value at 0 and does not stop the rest from being applied.
                                int count = 0;

                                try {
                                    count = jsonObject.getInt("count");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                float spuhigh = 0;
                                float sputotal = 0;

                                try {
                                    spuhigh = (float) jsonObject.getDouble("spuhigh");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                try {
                                    sputotal = (float) jsonObject.getDouble("sputotal");
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // A missing labels array throws and hides the container just as an
                                // empty one does; a bad element stops the loop, and the chips
                                // added before it stay inside the now hidden container.
                                try {
                                    JSONArray jsonArray = jsonObject.getJSONArray("labels");
                                    if (jsonArray != null && jsonArray.length() > 0) {
                                        binding.labels.setVisibility(View.VISIBLE);
                                        for (int i = 0; i < jsonArray.length(); i++)
                                            binding.labels.addView(getLabelTextView(jsonArray.getString(i)));

                                    } else
                                        binding.labels.setVisibility(View.GONE);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    binding.labels.setVisibility(View.GONE);
                                }

                                try {
                                    // msg is required, and without it the card is hidden; items is
                                    // optional and defaults to an empty array, which is passed to
                                    // ArticleCommentBean.initBindingData with the first comment.
                                    JSONArray msg = jsonObject.getJSONArray("msg");
                                    int length = msg.length();

                                    JSONArray items = jsonObject.optJSONArray("items");
                                    if (items == null)
                                        items = new JSONArray();

                                    // Only the first element of msg becomes the card; any further
                                    // entries are not shown.
                                    if (length > 0) {
                                        userCommentItemStruct = JCLoader.load(msg.getJSONObject(0), UserCommentItemStruct.class);
                                        // The view is inflated with no parent and then added to
                                        // card, so card supplies its layout params when it is
                                        // added.
                                        commentItemBinding = DataBindingUtil.inflate(LayoutInflater.from(mContext), R.layout.view_article_comment_item_new, null, false);
                                        ArticleCommentBean.initBindingData(mContext, commentItemBinding, userCommentItemStruct, items);
                                        binding.card.setVisibility(View.VISIBLE);
                                        binding.card.addView(commentItemBinding.getRoot());

                                        // Subscribing only once a card exists ties the event
                                        // handlers to a comment that is actually on screen.
                                        register();
                                    } else
                                        binding.card.setVisibility(View.GONE);

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    binding.card.setVisibility(View.GONE);
                                }

                                // Runs even when reading labels or msg failed, using 0 for any
                                // value that was not read.
                                setCommitRate(count, spuhigh, sputotal);
                            }
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {

                        }
                    });
        }
    }


    /**
     * Counts above 999 are capped, so 1500 shows as （999+） and 42 as （42）. spuhigh is treated as a
     * fraction: 0.953 becomes 95.3 before Util.convert formats it and a percent sign is appended.
     */
    public void setCommitRate(int count, float spuhigh, float sputotal) {
        if (count > 999)
            binding.count.setText("（999+）");
        else
            binding.count.setText("（" + count + "）");

        binding.spuhigh.setText(Util.convert(spuhigh * 100) + "%");
    }


    /**
     * Each handler acts only when the event id equals the shown comment's id. The new count is the
     * loaded value plus one, not a running total, so a repeated event for the same comment shows
     * the same number. Like and down also switch the icon to its selected image and clear the
     * button's listener, so pressing it again does nothing.
     */
    void register() {
        eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, new Action1<OnCommentSubmitSuccessEvent>() {
            @Override
            public void call(OnCommentSubmitSuccessEvent event) {
                if (commentItemBinding != null && userCommentItemStruct != null && userCommentItemStruct.id.equals(event.getId())) {
                    commentItemBinding.messageText.setText("" + (userCommentItemStruct.rl + 1));
                }
            }
        });
        eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, new Action1<OnCommentLikeSuccessEvent>() {
            @Override
            public void call(OnCommentLikeSuccessEvent onCommentLikeSuccessEvent) {
                if (commentItemBinding != null && userCommentItemStruct != null && userCommentItemStruct.id.equals(onCommentLikeSuccessEvent.getId())) {
                    commentItemBinding.likeText.setText("" + (userCommentItemStruct.up + 1));
                    commentItemBinding.likeIcon.setImageResource(R.mipmap.icon_ythumb3x);
                    commentItemBinding.like.setOnClickListener(null);
                }
            }
        });
        eventOnDownSuccess = RxBus.getInstance().register(OnCommentDownSuccessEvent.class, new Action1<OnCommentDownSuccessEvent>() {
            @Override
            public void call(OnCommentDownSuccessEvent onCommentDownSuccessEvent) {
                if (commentItemBinding != null && userCommentItemStruct != null && userCommentItemStruct.id.equals(onCommentDownSuccessEvent.getId())) {
                    commentItemBinding.downText.setText("" + (userCommentItemStruct.tread + 1L));
                    commentItemBinding.downIcon.setImageResource(R.mipmap.down_y);
                    commentItemBinding.down.setOnClickListener(null);
                }
            }
        });
    }

    /**
     * Each handle is cleared after unsubscribing, so a repeated call skips the work and register
     * can be called again afterwards.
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
        if (eventOnDownSuccess != null) {
            eventOnDownSuccess.unsubscribe();
            eventOnDownSuccess = null;
        }
    }
}
