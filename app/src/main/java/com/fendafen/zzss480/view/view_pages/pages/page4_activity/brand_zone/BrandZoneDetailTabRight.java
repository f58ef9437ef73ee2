/*
 * Shows a brand zone item's user comments in a list, with a header for tag words or an empty
 * notice and a footer with a "show all" button and a filler view. The detail struct arrives
 * through EventOnGetDetailData and goes to setData. setData wires the button, then either requests
 * comments over the network or shows the empty state. Both paths end by calling createListView,
 * clearing the filler flag and refreshing. In the network path, the response count is posted as
 * EventOnGetUserComments, each comment becomes a DetailCommentBean row, and the struct's words
 * become tags. After layout the filler is sized once and kept between 0 and the list height.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnDestroyActivity;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetUserComments;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page1.DetailCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneDetailInfoJsonBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.SPU_CommentJsonBean;
import com.fendafen.zzss480.widget.layout.FlowLayout;
import com.fendafen.zzss480.view.view_lists.UserCommentList;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

import v1.ClickTracker;

public class BrandZoneDetailTabRight extends UserCommentList {
    Subscription eventOnGetDetailData;
    Subscription eventOnDestroyActivity;

    /**
     * The footer holds showAllComment and fillView; the header holds flowLayout, noComment and
     * wordsBox.
     */
    private View commentListFootView;
    private View commentListHeadView;
    private TextView showAllComment;
    private View wordsBox;
    private View noComment;
    private FlowLayout flowLayout;

    /**
     * Cleared after each data load so the next layout pass sizes the filler again for the new
     * content.
     */
    private boolean isSetFillView = false;
    private View fillView;

    private Context mContext;
    /**
     * Set by setData; loadUserComment does nothing while this is null.
     */
    private BrandZoneDetailInfoJsonBean articleSPUDetailStruct;

    public BrandZoneDetailTabRight(Context context) {
        this(context, null);
    }

    @SuppressLint("InflateParams")
    public BrandZoneDetailTabRight(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 注册订阅事件
        register();

        commentListHeadView = LayoutInflater.from(mContext).inflate(R.layout.view_page_4_brand_zone_detial_list_head, null);
        flowLayout = commentListHeadView.findViewById(R.id.flowLayout);
        noComment = commentListHeadView.findViewById(R.id.noComment);
        wordsBox = commentListHeadView.findViewById(R.id.wordsBox);

        commentListFootView = LayoutInflater.from(mContext).inflate(R.layout.view_page_4_brand_zone_detial_list_foot, null);
        showAllComment = commentListFootView.findViewById(R.id.showAllComment);
        // Stays hidden until a response reports more comments than the ones received.
        showAllComment.setVisibility(GONE);
        fillView = commentListFootView.findViewById(R.id.fillView);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isSetFillView) {
                    return;
                }
                ZZSSLog.e("fire onGlobalLayout");
                // A bottom of 0 means the footer has not been placed, for example before
                // createListView adds it, so sizing waits.
                if (commentListFootView.getBottom() == 0) {
                    return;
                }
                // Set before the calculation, so even if the try block fails this pass counts as
                // done and the filler keeps a height of 0.
                isSetFillView = true;

                int height = getHeight();
                int fillHeight1 = 0;
                try {
                    // The content height is the total minus the current filler height. Example:
                    // height 1000 and total 1200 with a filler of 300 give content 900 and a new
                    // filler of 100. If the content is taller than the list, the result is 0.
                    fillHeight1 = height - (getTotalHeight() - fillView.getHeight());
                    if (fillHeight1 < 0) {
                        fillHeight1 = 0;
                    }
                    if (fillHeight1 > height) {
                        fillHeight1 = height;
                    }
                } catch (Exception e) {
                    // do nothing
                }
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, fillHeight1);
                fillView.setLayoutParams(lp);
            }
        });

        setOnScrollToTopListener(new ZZSSListView.OnScrollToTopListener() {
            @Override
            public void onTop(boolean isOnListTop) {
                RxBus.getInstance().post(new EventOnSetTabViewPagerScrollInScroll(false));
            }
        });
    }

    /**
     * Runs only once the data decides what the header shows. The footer is added as not
     * selectable, so tapping its empty area does not select a list row.
     */
    private void createListView(){
        addHeaderView(commentListHeadView);
        addFooterView(commentListFootView, null, false);
        createView(DetailCommentBean.class);
    }
    private void loadUserComment() {
        // Without a struct there is no id to build the request from, so nothing is fetched.
        if (articleSPUDetailStruct == null) {
            return;
        }
        // The request target is the comment path with the struct id and then the default uid
        // appended. The parent view group is passed along with the listener.
        GetData.getDataNormal(false, false, U.SPU_DETAIL_COMMENT.append(articleSPUDetailStruct.id).append(G.getDefaultUid()), (ViewGroup) getParent(), null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A non-object response returns here, so createListView and notifyDataSetChanged
                // are not reached for this load.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }

                JSONObject jsonObject = (JSONObject) responseParse.getResponseObject();
                int totalCommentCount = 0;
                try {
                    // A missing "count" leaves 0, which later hides showAllComment.
                    totalCommentCount = jsonObject.getInt("count");
                } catch (JSONException e) {
                    // do nothing
                }

                // The event is posted before the rows are parsed, so listeners get the count even
                // if "msg" fails to parse.
                SPU_CommentJsonBean spuCommentStruct = JCLoader.load(jsonObject, SPU_CommentJsonBean.class);
                // 发送事件，更新评论统计个数
                RxBus.getInstance().post(new EventOnGetUserComments(spuCommentStruct));

                try {
                    // getJSONArray throws if "msg" is missing, which skips all the visibility work
                    // below and goes straight to createListView. "items" is optional and defaults
                    // to an empty array that is handed to every bean.
                    JSONArray msgJsonArray = jsonObject.getJSONArray("msg");
                    int size = msgJsonArray.length();

                    JSONArray group_in_use = jsonObject.optJSONArray("items");
                    if (group_in_use == null) {
                        group_in_use = new JSONArray();
                    }

                    for (int i = 0; i < size; i++) {
                        UserCommentItemStruct userCommentItemStruct = JCLoader.load(msgJsonArray.getJSONObject(i), UserCommentItemStruct.class);
                        addBeanData(new DetailCommentBean(userCommentItemStruct, mContext, group_in_use));
                    }

                    // Example: count 25 with 10 received shows the button; count 3 with 3 received
                    // hides it.
                    if (totalCommentCount <= size) {
                        showAllComment.setVisibility(GONE);
                    } else {
                        showAllComment.setVisibility(VISIBLE);
                    }

                    if (size > 0) {
                        noComment.setVisibility(GONE);
                        // Tags are shown only when there is at least one comment and the word list
                        // is non-null and non-empty.
                        if (((articleSPUDetailStruct.words) != null) && (articleSPUDetailStruct.words.size() > 0)) {
                            wordsBox.setVisibility(VISIBLE);
                            for (String text : articleSPUDetailStruct.words) {
                                ViewGroup flow_tag_layout_in_use = (ViewGroup) LayoutInflater.from(mContext).inflate(R.layout.view_border_text_view, null);
                                TextView text_view_in_use = flow_tag_layout_in_use.findViewById(R.id.text);
                                // Detaches the text view from its inflated wrapper, because
                                // Android refuses to add a view that still has a parent to another
                                // layout.
                                flow_tag_layout_in_use.removeAllViews();
                                text_view_in_use.setText(text);
                                flowLayout.addView(text_view_in_use);
                            }
                        } else {
                            wordsBox.setVisibility(GONE);
                        }
                    } else {
                        noComment.setVisibility(VISIBLE);
                        wordsBox.setVisibility(GONE);
                    }
                } catch (JSONException e) {
                    // do nothing
                }

                // Reached after both a successful parse and a JSON failure, so the list is always
                // built once an object response arrives.
                createListView();
                isSetFillView = false;
                notifyDataSetChanged();
            }
        }, null);
    }

    private void register(){
        // The handler uses the struct from the event, not the field, and passes it to setData when
        // it is non-null.
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData o) {
                BrandZoneDetailInfoJsonBean articleSPUDetailStruct = o.getStruct();
                if(articleSPUDetailStruct == null){
                    return;
                }
                setData(articleSPUDetailStruct);
            }
        });

        eventOnDestroyActivity = RxBus.getInstance().register(EventOnDestroyActivity.class, new Action1<EventOnDestroyActivity>() {
            @Override
            public void call(EventOnDestroyActivity o) {
                unRegister();
            }
        });
    }

    private void unRegister(){
        // The null checks let each subscription be cancelled on its own, even if the other was
        // never set.
        if(eventOnGetDetailData != null){
            eventOnGetDetailData.unsubscribe();
        }
        if(eventOnDestroyActivity != null){
            eventOnDestroyActivity.unsubscribe();
        }
    }

    /**
     * Stores the struct for loadUserComment and wires the button to the struct given in this call.
     * The jump passes spuid and spuname and happens only when the context is an Activity.
     */
    public void setData(BrandZoneDetailInfoJsonBean articleSPUDetailStruct){
        this.articleSPUDetailStruct = articleSPUDetailStruct;
        showAllComment.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ClickTracker.trackClick(view);
                if(articleSPUDetailStruct != null){
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("spuid", articleSPUDetailStruct.id);
                    jumpPara.put("spuname", articleSPUDetailStruct.name);
                    if(mContext instanceof Activity){
                        JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", jumpPara);
                    }
                }
            }
        });
        // The comment flag decides between a network load and the empty state right away.
        if(articleSPUDetailStruct.comment){
            loadUserComment();
        }else {
            // Mirrors the network path for zero comments: the empty notice shows, the tags hide,
            // and the list is built and refreshed.
            noComment.setVisibility(VISIBLE);
            wordsBox.setVisibility(GONE);

            createListView();
            isSetFillView = false;
            notifyDataSetChanged();
        }
    }
}
