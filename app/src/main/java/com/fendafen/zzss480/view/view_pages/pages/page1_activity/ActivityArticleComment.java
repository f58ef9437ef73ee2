/*
 * Lists the user comments for one goods item, with a header menu that filters them as all,
 * picture-only or recent (qtype 0, 1 or 2). The goods values come from the launching Intent.
 * addData requests one page, appends a bean per comment to the recycler view, and reattaches
 * itself as the load-more listener while more pages remain. start_position and end_position carry
 * the paging state between calls, and resetData clears them when the filter changes. On the first
 * page of the all filter, the user's own comment count and comment appear above the list. A
 * questionnaire card may also show, opening the evaluation page. Two RxBus subscriptions update
 * reply and like counts in place and are dropped in finish or onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleCommentBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.request.GetOrder;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentLikeSuccessEvent;
import com.fendafen.zzss480.rxbus.events.comment.OnCommentSubmitSuccessEvent;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentBean;
import com.fendafen.zzss480.view.view_lists.page1.ArticleCommentMineBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

import v1.ClickTracker;

public class ActivityArticleComment extends ViewPageActivity implements C {
    private ViewPage1ArticleCommentBinding binding;

    /**
     * Login state seen at start; onResume compares it with the current one to decide whether to
     * reopen the page.
     */
    private boolean isLogging = false;

    /**
     * getStringExtra returns null when an extra is missing, which is why addData checks spuid and
     * aid with Util.isNullString before sending them.
     */
    private String spuid = "";
    private String spuname = "";
    private String goodsThumb = "";
    private String aid = "";
    // 计算加载更多的步长
    private int start_position = 0;
    /**
     * Index of the last comment on the server, set to count minus one; addData compares it with
     * start_position to decide whether to keep loading.
     */
    private int end_position = 0;
    /**
     * Page size sent as limit and also the step start_position moves by: allLimit for the all
     * filter, picLimit for the other two.
     */
    private final int allLimit = 6;
    private final int picLimit = 30;
    // 评论的类型
    private int qtype = 0;

    //  订阅者对象
    Subscription eventOnCommentSuccess;
    Subscription eventOnLikeSuccess;

    /**
     * Must run before initView, since the header title uses spuname and the image on the card uses
     * goodsThumb.
     */
    private void initData() {
        isLogging = G.isLogging();
        Intent i = getIntent();
        spuid = i.getStringExtra("spuid");
        spuname = i.getStringExtra("spuname");
        goodsThumb = i.getStringExtra("goodsThumb");
        aid = i.getStringExtra("aid");

        // 用户行为数据
        S.record.rec101("13236", "", spuid);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_1_article_comment);
        // 设置布局管理器
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(ActivityArticleComment.this));
        // 设置标题
        binding.header.setTitleText(spuname);
        // Each menu item does nothing if its filter is already active, and otherwise reloads from
        // the first page through resetData.
        binding.header.addPopupMenuItem(binding.header.new HeadMenuItem("查看所有评论", v -> {
            ClickTracker.trackClick(v);
            if (qtype == 0) return;
            resetData(0);
        }));
        binding.header.addPopupMenuItem(binding.header.new HeadMenuItem("只看图片评论", v -> {
            ClickTracker.trackClick(v);
            if (qtype == 1) return;
            resetData(1);
        }));
        binding.header.addPopupMenuItem(binding.header.new HeadMenuItem("查看最近评论", v -> {
            ClickTracker.trackClick(v);
            if (qtype == 2) return;
            resetData(2);
        }));

        addData();
    }

    /**
     * 请求数据
     */
    private void addData() {
        // 用户行为数据
        S.record.rec101("14201", "", spuid);

        // Removing the listener while a request is in flight keeps scrolling from starting a
        // second, overlapping page load.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getDefaultUid());
        if (!Util.isNullString(spuid)) {
            params.put("spuid", spuid);
        }
        params.put("start", start_position);
        params.put("qtype", qtype);
        if (!Util.isNullString(aid)) {
            params.put("skuid", aid);
        }

        // The all filter uses the full comment endpoint with limit 6, and the picture and recent
        // filters share the other endpoint with limit 30.
        UrlC_ZZSS urlC = qtype == 0 ? U.GOODS_COMMENT_ALL : U.SPU_COMMENT_MORE_LIST;
        if(qtype == 0) params.put("limit", allLimit);
        else params.put("limit", picLimit);

        // Only the first page request is given binding.parent; later pages pass null. The error
        // callback puts the load-more listener back so that scrolling can retry the page.
        GetData.getDataNormal(false, false, urlC, start_position > 0 ? null : binding.parent, params, respond -> {
            // A response that is not a JSON object returns without restoring the load-more
            // listener.
            if (!respond.typeIsJsonObject()) return;
            JSONObject result = (JSONObject) respond.getResponseObject();
            JSONArray commentArray;
            try {
                boolean isSuccess = result.getBoolean("success");
                // success false shows the empty view, which also removes the load-more listener.
                if (!isSuccess) {
                    showEmptyView();
                    return;
                }

                JSONArray itemArray = new JSONArray();
                JSONObject data = result.getJSONObject("data");
                // 获取评论条数
                int totalNumber = 0;
                if (data.has("count")) {
                    totalNumber = data.getInt("count");
                }
                // 获取用户的评论条数
                JSONObject bonus = null;
                // bonus is optional, so its absence becomes null and skips the section about the
                // user's own comments.
                try {
                    bonus = data.getJSONObject("bonus");
                } catch (JSONException e) {
                    bonus = null;
                }

                boolean isShowUserComment = false;
                // The user's count row and own comment are added only on the first page of the all
                // filter, above the other comments.
                if (qtype == 0 && bonus != null && start_position == 0) {
                    if (bonus.has("myRemarkCount")) {
                        int count = bonus.getInt("myRemarkCount");
                        // 添加用户的评论条数Item
                        binding.baseRecyclerView.addBean(new ArticleCommentMineBean(this, count, spuid));
                    }
                    if (bonus.has("myRemark")) {
                        UserCommentItemStruct userComment = JCLoader.load(bonus.getJSONObject("myRemark"), UserCommentItemStruct.class);
                        // With this set, a first page whose msg array is empty still counts as
                        // having content.
                        isShowUserComment = true;
                        binding.baseRecyclerView.addBean(new ArticleCommentBean(this, userComment, itemArray, true));
                    }
                }

                if (data.has("msg")) {
                    commentArray = data.getJSONArray("msg");
                    int length = commentArray.length();
                    // For example, a count of 14 gives end_position 13.
                    end_position = totalNumber - 1;
                    // The empty view is shown when the server count is 0, or when the first page
                    // brings no comments and no own comment.
                    if (totalNumber == 0 || (start_position == 0 && length <= 0 && !isShowUserComment)) {
                        showEmptyView();
                    } else {
                        binding.empty.setVisibility(View.GONE);
                        binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    }

                    // Rows are added only when items is also present. The same items array, or an
                    // empty one, is given to every bean on this page.
                    if (data.has("items")) {
                        try {
                            itemArray = data.optJSONArray("items");
                        } catch (Exception ignored) {
                        }

                        for (int i = 0; i < length; i++) {
                            JSONObject item = commentArray.getJSONObject(i);
                            UserCommentItemStruct userCommentItemStruct = JCLoader.load(item, UserCommentItemStruct.class);
                            binding.baseRecyclerView.addBean(new ArticleCommentBean(this, userCommentItemStruct, itemArray, false));
                        }
                    }
                }

                // 评测相关
                if(data.has("questionItems"))
                {
                    try{
                        JSONObject questionItems = data.getJSONObject("questionItems");
                        // Each questionItems field falls back on its own: newTime to 0, prizeName
                        // to null and question to false. showQuestionCard then hides the card
                        // unless question is true and a prize name is set.
                        long newTime = 0L;
                        try{
                            newTime = questionItems.getLong("newTime");
                        }catch (JSONException ignored){
                        }
                        String prizeName = null;
                        try{
                            prizeName = questionItems.getString("prizeName");
                        }catch (JSONException ignored){
                        }
                        boolean isQuestion;
                        try{
                            isQuestion = questionItems.getBoolean("question");
                        }catch (JSONException ignored){
                            isQuestion = false;
                        }
                        showQuestionCard(isQuestion, newTime, prizeName);
                    }catch (JSONException ignored){
                    }
                }

                // 更新数据
                if (qtype == 0) {
                    //刷新历史评论的逻辑
                    start_position += allLimit;
                    // With count 14 and step 6, start moves 0→6→12→18. After 6 and 12 it is still
                    // ≤ 13, so loading continues; at 18 it is past the end, so the listener is
                    // removed. Just after the first page (start equals the step), the listener is
                    // kept even when the total is smaller.
                    if (start_position > end_position) {
                        if (start_position == allLimit) {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        } else {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                        }
                    } else{
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                }else {
                    // The same rule with a step of 30, for the picture and recent filters.
                    start_position += picLimit;
                    if (start_position > end_position) {
                        if (start_position == picLimit) {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        } else {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                        }
                    } else {
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    }
                }

                // A single refresh after all beans for this page have been added.
                binding.baseRecyclerView.notifyDataSetChanged();

            } catch (JSONException ignored) {
            }
        }, respond -> binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener));
    }

    /**
     * A method reference, so each load-more event calls addData with the current paging state.
     */
    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = this::addData;

    /**
     * 显示空页面
     */
    private void showEmptyView() {
        // Hides the list and stops further paging; the next addData call shows the list again if
        // data comes back.
        binding.empty.setVisibility(View.VISIBLE);
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        binding.baseRecyclerView.setVisibility(View.GONE);
    }

    /**
     * 切换筛选类型
     * @param nowQType 将要切换的类型
     */
    private void resetData(int nowQType) {
        // Paging and the list are cleared before the new filter is applied, so the next addData
        // starts again at 0. The user's own comment rows come back only when the new filter is 0.
        start_position = 0;
        end_position = 0;
        this.qtype = nowQType;
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.notifyDataSetChanged();
        addData();
    }

    /**
     * 展示评测入口
     * @param isQuestion 是否展示评测入口
     * @param newTime 最近尝新时间
     * @param prizeName 奖品名称
     */
    private void showQuestionCard(boolean isQuestion, long newTime, String prizeName)
    {
        // The card is hidden unless the server flag is true and a prize name is set.
        if(!isQuestion || TextUtils.isEmpty(prizeName))
        {
            binding.flQuestion.setVisibility(View.GONE);
            return;
        }

        // 用户行为数据
        S.record.rec101("22041101", "", G.getId(), "4");

        binding.flQuestion.setVisibility(View.VISIBLE);
        // 商品封面
        GlideUtils.loadRoundImage(this, goodsThumb, binding.cardQuestion.ivGoodsCover, 0, 8);
        // 评测的名称
        String queName = "参与评测，领" + prizeName;
        binding.cardQuestion.tvQueName.setText(queName);
        // 该测试最近更新的时间
        String queDate = TimeUtil.makeShortDateNormal(newTime) + "已尝新";
        // The date text is made from newTime by TimeUtil.makeShortDateNormal, with 已尝新 appended.
        binding.cardQuestion.tvQueDate.setText(queDate);
        // 卡片点击事件
        binding.flQuestion.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            jumpToQuestion();
        });
        // 按钮点击事件
        binding.cardQuestion.btnComment.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            jumpToQuestion();
        });
    }

    /**
     *  调起评测
     * */
    private void jumpToQuestion() {
        // 用户行为数据
        S.record.rec101("22041102", "", G.getId(), "4");

        // The request uses aid as the goods id; the evaluation page opens only when the callback
        // returns an order id.
        GetOrder.getCallBackOfQuestion(aid, "", "4", new GetOrder.CallbackOfQuestion() {
            @Override
            public void onFail(boolean isNoQuestion, String msg) {
                // If the server says there is no questionnaire, the card is hidden for good on
                // this screen. The message is shown as a toast in every failure case.
                if(isNoQuestion)
                {
                    binding.flQuestion.setVisibility(View.GONE);
                }
                Util.showToast(ActivityArticleComment.this, msg);
            }

            @Override
            public void onSuccess(String order_id, String goodsId) {
                // 调转评测页面
                JumpActivity.jumpToEvaluationTest(ActivityArticleComment.this, goodsId, order_id, "4");
            }
        });
    }

    private void register() {
        // 监听书评成功事件
        eventOnCommentSuccess = RxBus.getInstance().register(OnCommentSubmitSuccessEvent.class, onCommentSubmitSuccessEvent -> {
            // 给对应评论的回复数加一
            for (BaseRecyclerViewBean bean : binding.baseRecyclerView.getBeans()) {
                // Only ArticleCommentBean rows carry comment data. The loop stops at the first
                // matching id, so only one row is updated.
                if (bean instanceof ArticleCommentBean) {
                    UserCommentItemStruct item = ((ArticleCommentBean) bean).getStructData();
                    if (item.id.equals(onCommentSubmitSuccessEvent.getId())) {
                        item.rl++;
                        break;
                    }
                }
            }
            // The whole list is redrawn so the changed count shows.
            binding.baseRecyclerView.notifyDataSetChanged();
        });

        // 监听书评点赞事件
        eventOnLikeSuccess = RxBus.getInstance().register(OnCommentLikeSuccessEvent.class, onCommentLikeSuccessEvent -> {
            for (BaseRecyclerViewBean bean : binding.baseRecyclerView.getBeans()) {
                if (bean instanceof ArticleCommentBean) {
                    UserCommentItemStruct item = ((ArticleCommentBean) bean).getStructData();
                    if (item.id.equals(onCommentLikeSuccessEvent.getId())) {
                        item.up++;
                        // Besides incrementing up, the matched row is marked with isup so it shows
                        // as liked.
                        item.isup = true;
                        break;
                    }
                }
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        });
    }

    private void unRegister() {
        // The catch covers subscriptions that were never set. It runs from both finish and
        // onDestroy.
        try{
            eventOnCommentSuccess.unsubscribe();
            eventOnLikeSuccess.unsubscribe();
        }catch (NullPointerException ignored){
        }
    }

    @Override
    public void finish() {
        // Unsubscribing in finish stops the listeners as soon as the page is closing, without
        // waiting for onDestroy.
        super.finish();
        unRegister();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The listeners are registered before the view and the first request exist; their handlers
        // read binding, which initView sets right after.
        super.onCreate(savedInstanceState);
        // 注册评论事件监听
        register();

        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A change of login state since the page opened reopens this page with spuid and spuname
        // only; goodsThumb and aid are not passed on.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();

            // 刷新页面
            JumpPara para = new JumpPara();
            para.put("spuid", spuid);
            para.put("spuname", spuname);
            JumpActivity.jump(this, "com.fendafen.intent.action.GOODS_ARTICLECOMMENT", para, 0, 0, true);
        }

        // A finished questionnaire hides the card here and sets the detail-screen flag.
        // finishedQuestionnaire itself is left as it is.
        if(G.ActionFlag.finishedQuestionnaire)
        {
            // 评测已完成，隐藏评测入口
            G.ActionFlag.finishedQuestionnaireOfDetail = true;
            binding.flQuestion.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unsubscribing again covers teardown paths that skip finish.
        unRegister();
    }
}
