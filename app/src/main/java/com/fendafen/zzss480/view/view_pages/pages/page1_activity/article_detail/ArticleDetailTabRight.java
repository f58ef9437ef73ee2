/*
 * Shows user comments for a product as a list under a 60 dp header that holds the vote rate or a
 * no-comment note. The footer holds a show-all link and a spacer. EventOnGetDetailData leads to
 * setData, which stores the struct, makes the header open the full comment screen and, when the
 * struct allows comments, requests them. The response handler adds a DetailCommentBean per
 * comment, sets header and footer visibility, and posts the right tab's title with the total
 * count. Later bus events update like, down and reply counts on matching beans. A global layout
 * listener resizes the spacer whenever isSetFillView has been cleared.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventActivityIsActive;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnDestroyActivityDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetRightTabText;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentDownSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.view_lists.UserCommentList;
import com.fendafen.zzss480.view.view_lists.page1.DetailCommentBean;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ArticleDetailTabRight extends UserCommentList {
    private View commentListHeadView;
    private TextView voteRate, noComment;
    
    private View box;
    private View commentListFootView;
    private TextView showAllComment;
    private View fillView;
    
    private Context mContext;
    
    public ArticleDetailTabRight(Context context) {
        this(context, null);
    }
    
    public ArticleDetailTabRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        
        commentListHeadView = LayoutInflater.from(context).inflate(R.layout.view_page1_article_detial_list_head, null);
        // Inflating with a null root leaves the layout params null, so new AbsListView params are
        // made; otherwise the existing height is overwritten. Either way the header ends up 60 dp
        // high.
        AbsListView.LayoutParams params = (AbsListView.LayoutParams) commentListHeadView.getLayoutParams();
        if (params == null) {
            params = new AbsListView.LayoutParams(AbsListView.LayoutParams.MATCH_PARENT, Util.Dp2Px(60.0F));
        } else {
            params.height = Util.Dp2Px(60.0F);
        }
        commentListHeadView.setLayoutParams(params);
    
        voteRate = (TextView) commentListHeadView.findViewById(R.id.voteRate);
        noComment = (TextView) commentListHeadView.findViewById(R.id.noComment);
        box = commentListHeadView.findViewById(R.id.box);
    
        commentListFootView = LayoutInflater.from(mContext).inflate(R.layout.view_page1_article_detial_list_foot, null);
        showAllComment = (TextView) commentListFootView.findViewById(R.id.showAllComment);
        showAllComment.setVisibility(GONE);
        fillView = commentListFootView.findViewById(R.id.fillView);
        
        // The rating box and no-comment note start hidden, as does the show-all link above.
        // setData and initJSONObject reveal them once data arrives.
        box.setVisibility(GONE);
        noComment.setVisibility(GONE);
    
        addHeaderView(commentListHeadView);
        // The footer is added with no data object and as not selectable, so it does not act as a
        // clickable list item.
        addFooterView(commentListFootView, null, false);
        createView(DetailCommentBean.class);
        notifyDataSetChanged();
        setDividerHeight(0);
    
        getViewTreeObserver().addOnGlobalLayoutListener(onGlobalLayoutListener);
    
        setOnScrollToTopListener(new ZZSSListView.OnScrollToTopListener() {
            @Override
            public void onTop(boolean b) {
                RxBus.getInstance().post(new EventOnSetTabViewPagerScrollInScroll(false));
            }
        });
        
        // Subscribing comes last, after every header and footer view field is assigned.
        register();
    }
    
    /**
     * Holds the value from the most recent EventActivityIsActive.
     */
    private boolean activityIsActive = false;
    
    /**
     * Cleared after comments load or fail, so the next global layout recomputes the spacer for the
     * new content height.
     */
    private boolean isSetFillView = false;
    
    private ArticleSPUDetailStruct articleSPUDetailStruct;
    
    /**
     * The header click reads the field rather than the parameter, so it always opens the comment
     * screen for the most recent struct.
     */
    public void setData(ArticleSPUDetailStruct struct) {
        articleSPUDetailStruct = struct;
        commentListHeadView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                JumpGoodsArticlecomment(articleSPUDetailStruct);
            }
        });
        
        // The no-comment note is shown up front; initJSONObject swaps it for the rating box only
        // if at least one comment arrives.
        noComment.setVisibility(VISIBLE);
        if (articleSPUDetailStruct.showComment) {
            loadUserComment();
        }
    }
    
    /**
     * Passes spuid and spuname to the comment screen through the intent action. Nothing happens if
     * the struct is null or the context is not an Activity.
     */
    private void JumpGoodsArticlecomment(ArticleSPUDetailStruct struct) {
        if (struct != null) {
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("spuid", struct.spuid);
            jumpPara.put("spuname", struct.name);
            if (mContext instanceof Activity) {
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", jumpPara);
            }
        }
    }
    
    /**
     * The request URL is built by appending the struct's spuid and G.getId() to
     * U.SPU_DETAIL_COMMENT. Only JSON-object responses are parsed; others are dropped.
     */
    private void loadUserComment() {
        if (articleSPUDetailStruct != null) {
            GetData.getDataNormal(false, false,
                    U.SPU_DETAIL_COMMENT.append(articleSPUDetailStruct.spuid).append(G.getId()),
                    (ViewGroup) getParent(), null, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse parse) {
                            if (parse.typeIsJsonObject()) {
                                JSONObject responseObject = (JSONObject) parse.getResponseObject();
                                initJSONObject(responseObject);
                            }
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                            // On failure no beans change, but the spacer is marked for resizing
                            // and the list refreshes.
                            isSetFillView = false;
                            notifyDataSetChanged();
                        }
                    });
        }
    }
    
    /**
     * Each of count, spuhigh and sputotal is read in its own try, so a missing key leaves that
     * value at 0 without stopping the others. setCommitRate runs even when the comment array fails
     * to parse.
     */
    private void initJSONObject(final JSONObject obj) {
        int all = 0;
        try {
            all = obj.getInt("count");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        float up = 0;
        try {
            up = (float) obj.getDouble("spuhigh");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        float total = 0;
        try {
            total = (float) obj.getDouble("sputotal");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    
        try {
            // A missing or malformed msg array jumps to the catch, so no beans are added and
            // visibility is left unchanged.
            JSONArray msg = obj.getJSONArray("msg");
            int size = msg.length();
            JSONArray optJSONArray = obj.optJSONArray("items");
            
            // A missing items array becomes an empty one, and every comment bean shares the same
            // instance.
            final JSONArray items = optJSONArray == null ? new JSONArray() : optJSONArray;
            for (int i = 0; i < size; i++) {
                final UserCommentItemStruct userCommentItemStruct =
                        JCLoader.load(msg.getJSONObject(i), UserCommentItemStruct.class);
                final DetailCommentBean itemBean = new DetailCommentBean(userCommentItemStruct, mContext, items);
                addBeanData(itemBean);
            }
            isSetFillView = false;
            notifyDataSetChanged();
            
            // The show-all link appears only when the server count exceeds the comments returned.
            // For example, a count of 25 with 10 comments shows it, and 10 with 10 hides it.
            if (all <= size) {
                showAllComment.setVisibility(GONE);
            } else {
                showAllComment.setVisibility(VISIBLE);
            }
            
            if (size > 0) {
                noComment.setVisibility(GONE);
                box.setVisibility(VISIBLE);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        
        setCommitRate(all, up, total);
    }
    
    /**
     * Posts the right tab title, "用户评价" plus the count in parentheses, and shows spuhigh as a
     * percentage. For example, 0.85 becomes Util.convert(85.0) followed by "%".
     */
    public void setCommitRate(int all, float up, float total) {
        RxBus.getInstance().post(new EventSetRightTabText("用户评价(" + all + ")"));
        voteRate.setText(Util.convert(up * 100) + "%");
    }
    
    Subscription eventOnCommentSuccess;
    Subscription eventOnLikeSuccess;
    Subscription eventOnDownSuccess;
    Subscription eventActivityIsActive;
    Subscription eventOnGetDetailData;
    Subscription eventOnDestroyActivityDetail;
    
    /**
     * The three comment-count handlers walk the beans, skip non-comment beans, change only the
     * first one whose id equals the event's id, and then refresh the list even if none matched.
     */
    private void register() {
        eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, new Action1<OnCommentSubmitSuccessEvent>() {
            @Override
            public void call(OnCommentSubmitSuccessEvent event) {
                List<ClassBean> datas = getDatas();
                for (ClassBean bean : datas) {
                    if (!(bean instanceof DetailCommentBean)) continue;
                    UserCommentItemStruct struct = ((DetailCommentBean) bean).getStructData();
                    if (struct.id.equals(event.getId())) {
                        // A submitted reply raises this comment's rl count by one.
                        struct.rl++;
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
        
        eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, new Action1<OnCommentLikeSuccessEvent>() {
            @Override
            public void call(OnCommentLikeSuccessEvent event) {
                List<ClassBean> datas = getDatas();
                for (ClassBean bean : datas) {
                    if (!(bean instanceof DetailCommentBean)) continue;
                    UserCommentItemStruct struct = ((DetailCommentBean) bean).getStructData();
                    if (struct.id.equals(event.getId())) {
                        struct.isup = true;
                        struct.up++;
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
        
        eventOnDownSuccess = RxBus.getInstance().register(OnCommentDownSuccessEvent.class, new Action1<OnCommentDownSuccessEvent>() {
            @Override
            public void call(OnCommentDownSuccessEvent event) {
                List<ClassBean> datas = getDatas();
                for (ClassBean bean : datas) {
                    if (!(bean instanceof DetailCommentBean)) continue;
                    UserCommentItemStruct struct = ((DetailCommentBean) bean).getStructData();
                    if (struct.id.equals(event.getId())) {
                        struct.treaded = true;
                        struct.tread++;
                        break;
                    }
                }
                notifyDataSetChanged();
            }
        });
        
        eventActivityIsActive = RxBus.getInstance().register(EventActivityIsActive.class, new Action1<EventActivityIsActive>() {
            @Override
            public void call(EventActivityIsActive event) {
                activityIsActive = event.isActive();
            }
        });
    
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData event) {
                ArticleSPUDetailStruct struct = event.getStruct();
                if (struct != null) setData(struct);
            }
        });
    
        eventOnDestroyActivityDetail = RxBus.getInstance().register(EventOnDestroyActivityDetail.class, new Action1<EventOnDestroyActivityDetail>() {
            @Override
            public void call(EventOnDestroyActivityDetail event) {
                unRegister();
            }
        });
    }
    
    /**
     * Ends all six subscriptions, including the destroy subscription that triggered it. A
     * NullPointerException is caught and printed.
     */
    private void unRegister() {
        try {
            eventOnCommentSuccess.unsubscribe();
            eventOnLikeSuccess.unsubscribe();
            eventOnDownSuccess.unsubscribe();
            eventActivityIsActive.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnDestroyActivityDetail.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    
    /**
     * Runs on every layout pass but works only while isSetFillView is false, which the comment
     * load and its error handler reset.
     */
    private ViewTreeObserver.OnGlobalLayoutListener onGlobalLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            //计算尾部高度
            if (!isSetFillView) {
                ZZSSLog.e("fire onGlobalLayout");
                // The flag is set only after the footer has a nonzero bottom, so an early pass
                // leaves the work for a later one.
                if (commentListFootView.getBottom() == 0) return;
                isSetFillView = true;
                int h;
                int _h = ArticleDetailTabRight.this.getHeight();
                try {
                    // The spacer gets whatever the content without it leaves free, clamped to the
                    // range 0 to the list height. Example: height 1000, total 700 including a 100
                    // px spacer leaves 600 of content, so the spacer becomes 400. Any exception
                    // gives 0.
                    h = _h - (getTotalHeight() - fillView.getHeight());
                    h = h < 0 ? 0 : h;
                    h = h > _h ? _h : h;
                } catch (Exception e) {
                    h = 0;
                    e.printStackTrace();
                }
                
                LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                fillView.setLayoutParams(p);
            }
        }
    };
}
