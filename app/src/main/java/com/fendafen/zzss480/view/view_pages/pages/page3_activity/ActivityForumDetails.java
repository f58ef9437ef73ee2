/*
 * Shows one forum topic: a header with the topic detail, a paged list of remarks under it, and a
 * bottom reply bar for commenting, replying to a remark, liking, collecting and sharing. onCreate
 * reads the intent extras, builds the binding and header bean, fetches the detail and the first
 * remark page, then subscribes on RxBus so that tapping a remark puts the reply bar into
 * reply-to-remark mode. The paging fields start, limit and sort are shared by tab changes,
 * load-more and a successful submit, and each of them sets start before calling loadRemarkList. A
 * topic comment goes from picked images (at most 3 in paths) through Luban compression on an io
 * thread to a Volley multipart post, while the detail struct set by loadRemarkDetail feeds the
 * bottom bar, publisher info, sharing, following and onResume.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.MultipartRequest;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityForumDetailsBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertNormalDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.AcivityForumDetaiksEmptyBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityForumDetailsFinishedBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityForumDetailsListBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicDetailHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostsDetailListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityRemakDetailStruct;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.view.TopicBottomView;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.ShareDialogByChatAndDiscover;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.Matisse;
import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import v1.ClickTracker;

/**
 * The activity is its own listener for the bottom reply bar's buttons, touches on the remark list,
 * the header's refresh and tab callbacks, and the list's load-more callback, so every one of those
 * events ends in a method of this class.
 */
public class ActivityForumDetails extends ViewPageActivity
        implements TopicBottomView.OnButtonClickListener, View.OnTouchListener,
        ActivityTopicDetailHeaderBean.OnRefreshData,
        ActivityTopicDetailHeaderBean.OnTabLayoutChangeListener, BaseRecyclerView.OnLoadMoreListener {

    private ActivityForumDetailsBinding binding;

    /**
     * Topic detail parsed from the detail response. It stays null until the first successful
     * loadRemarkDetail, and setPublisherInfo and setBottomViewData are only called right after it
     * is assigned there.
     */
    private ActivityRemakDetailStruct struct;

    private static final int REMARK_NEW_LIST = 0;
    private static final int REMARK_HOT_LIST = 1;

    // 评论类型 评论 1 或 回复 2
    private static final int REPLY_TOPIC = 1;
    /**
     * Both reply types are sent to the server as their string form in the ty field built by
     * submitComment.
     */
    private static final int REPLY_COMMENT = 2;

    private LoadingView loadingView;

    /**
     * Snapshot of G.isLogging() taken in initData and updated in onResume; a difference between
     * the snapshot and the current value is what makes onResume reopen this screen.
     */
    boolean isLogging = false;

    private String topicId = "";
    private String topicPic0 = "";
    /**
     * Passed to the header bean together with topicPic0; it defaults to 0 when the extra is
     * absent.
     */
    private int firstPicHeight;
    /**
     * When it equals "click_comment_btn", setBottomViewData opens the reply state after the detail
     * loads.
     */
    private String clickPosition = "";
    /**
     * Starts true when the intent carried topic pictures; setUserViewStatus also turns it on once
     * struct.img is non-empty, and it never goes back to false.
     */
    private boolean isContainPic = false;
    private List<ActivityPostListBeanStruct.ActivityPostsListImage> topicPics = new LinkedList<>();

    // 评论列表数据
    private int start = 0;

    /**
     * Page size for remarks. start is the row offset of the next page: onLoadMore adds limit (0,
     * 10, 20 ...), a failed load-more subtracts it again, and tab changes and a successful submit
     * reset it to 0.
     */
    private final int limit = 10;
    /**
     * Sort value sent with each page request: 1 for tab 0 and 0 for tab 1, as set in
     * tabLayoutChange.
     */
    private int sort = 1;

    // 头部信息相关 View
    private ActivityTopicDetailHeaderBean headerBean;

    /**
     * Local paths of images picked for a topic comment. addPhoto and refreshPhoto keep it at no
     * more than 3 entries, and it is cleared after a successful submit.
     */
    private final List<String> paths = new ArrayList<>();

    /**
     * Built on the first share and then reused; its click listener keeps the title, content, image
     * and link of that first call.
     */
    private ShareDialogByChatAndDiscover dialog;

    /**
     * Created on the first submit and reused for later submits; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window instead of resizing it, so the bottom reply bar moves above
        // the keyboard while the list layout stays the same size.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // initData must run first because initView hands topicId, topicPic0 and firstPicHeight to
        // the header bean.
        initData();
        initView();

        initRecyclerView();

        // Runs after initView because the non-hide path passes binding.parentView to GetData;
        // refresh later calls it with true, which passes null instead.
        loadRemarkDetail(false);
        // init is true so the success handler clears the list before adding the first page.
        loadRemarkList(true);
        register();

        if (G.getDefaultAddress() != null) {
            ZZSSLog.e("LocalAddress", G.getDefaultAddress().toString());
        } else {
            ZZSSLog.e("LocalAddress", "无数据");
        }
    }

    private void initData() {

        topicId = getIntent().getStringExtra("topicId");
        topicPic0 = getIntent().getStringExtra("topicPic0");
        firstPicHeight = getIntent().getIntExtra("firstPicHeight", 0);

        clickPosition = getIntent().getStringExtra("clickPosition");

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Unchecked cast of the serialized picture list; it is only used to compute
            // isContainPic below.
            topicPics = (List<ActivityPostListBeanStruct.ActivityPostsListImage>) bundle.getSerializable("topicPics");
        }
        isContainPic = Util.isListNonEmpty(topicPics);
        isLogging = G.isLogging();
    }

    private void initRecyclerView() {
        binding.detailsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    public void initView() {
        // Every binding access in this class depends on this call; until it runs binding is null,
        // which is why the reply-bar callbacks check it first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_forum_details);

        loadingView = new LoadingView(this);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) binding.top.getLayoutParams();
        params.height = S.Hardware.statusBarHeight;
        binding.top.setLayoutParams(params);

        binding.replyView.setOnButtonClickListener(this); //最底下的按钮点击事件
        binding.back.setOnClickListener(this);
        binding.detailsRecyclerView.setOnTouchListener(this);
        binding.detailsRecyclerView.setOnLoadMoreListener(this);
        // setUserViewStatus divides header heights by this same screen height before comparing
        // them with the distance it receives.
        binding.detailsRecyclerView.setOnPercentHeight(S.Hardware.screenHeight);

        headerBean = new ActivityTopicDetailHeaderBean(this, topicId);
        headerBean.setOnRefreshData(this);
        headerBean.setOnTabLayoutChangeListener(this);

        headerBean.setTopicPic0(topicPic0);
        headerBean.setFirstPicHeight(firstPicHeight);

        // The header bean is added as the list's header, above the remark beans that
        // loadRemarkList adds.
        binding.detailsRecyclerView.addHeader(headerBean);
        binding.detailsRecyclerView.notifyDataSetChanged();
    }

    @Override
    public void refresh() {
        loadRemarkDetail(true);
    }

    @Override
    public void tabLayoutChange(int type) {
        // The reply bar is collapsed and the keyboard hidden before the list reloads. Tab 0
        // reloads from offset 0 with sort 1 and tab 1 with sort 0; for any other type only the
        // reply bar is reset.
        ResetLayout();
        if (type == 0) {
            start = 0;
            sort = 1;
            loadRemarkList(true);
        } else if (type == 1) {
            start = 0;
            sort = 0;
            loadRemarkList(true);
        }
    }

    @Override
    public void onLoadMore() {
        // start moves forward before the request is made; the error handler of loadRemarkList
        // moves it back when the page fails to load.
        start += limit;
        loadRemarkList(false);
    }

    /**
     * 最底部互动图片，第一个点击
     */
    @Override
    public void buttonSelectImg() {
        if (binding == null) {
            return;
        }
        // Switches the bar to its image-picking state and hides the keyboard so the picker row has
        // the space.
        binding.replyView.replyStateImage();
        binding.replyView.hideKeyBoard();
    }

    /**
     * 最底部互动图片，第二个图片点击
     */
    @Override
    public void buttonAddImg() {
        addPhoto();
    }

    /**
     * 发送按钮点击触发
     */
    @Override
    public void buttonReplySubmit() {
        if (binding == null) {
            return;
        }
        // The loading view is shown before the text check and hidden again when the text is empty,
        // so text is required even when images are picked.
        showLoadingView();
        String content = binding.replyView.getReplyText();
        if (TextUtils.isEmpty(content)) {
            hideLoadingView();
            toast("内容不能为空哦");
            return;
        }
        // paths may be empty; compressPics sends whatever compression returns to submitComment as
        // a REPLY_TOPIC comment on this topic.
        compressPics(paths, content);
    }

    /**
     * 评论 这个字 点击触发
     */
    @Override
    public void buttonReply() {
        if (binding == null) {
            return;
        }
        S.record.rec101("13861", "", topicId);
        binding.replyView.replyState();
    }

    /**
     * 评论某一条评论的按钮点击触发
     */
    @Override
    public void buttonReplyCommentSubmit() {
        if (binding == null) {
            return;
        }
        showLoadingView();
        String content = binding.replyView.getReplyCommentText();
        if (TextUtils.isEmpty(content)) {
            hideLoadingView();
            toast("内容不能为空哦~");
            return;
        }
        // The target id is the one the RxBus handler in register stored through setCommentID; a
        // reply to a remark never carries files.
        submitComment(binding.replyView.getCommentID(), REPLY_COMMENT, null, content);
    }

    @Override
    public void buttonKeyboard() {
        if (binding == null) {
            return;
        }
        binding.replyView.replyStateHideImage();
        // Shows the keyboard again and hides the image row, the reverse of buttonSelectImg.
        binding.replyView.showKeyBoard(0);
    }

    /**
     * 点赞按钮点击触发
     */
    @Override
    public void buttonPraise() {
        praise();
    }

    /**
     * 点击分享回调
     */
    @Override
    public void buttonShare() {
        S.record.rec101("13863", "", topicId);
        shareWX();
    }

    /**
     * 点击收藏
     */
    @Override
    public void buttonCollect() {
        S.record.rec101("13860", "", topicId);
        // When G.isLogging() is false the login screen opens and no collect request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
        } else {
            collectTopic();
        }

    }

    @Override
    public void onClick(View view) {
        ClickTracker.track(view);
        // Only the back view closes the screen; other views passed here are only given to
        // ClickTracker.track.
        if (view.getId() == R.id.back) {
            finish();
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (binding != null) {
            // Any touch on the remark list collapses the reply bar; returning false leaves the
            // touch to the list, so scrolling still works.
            binding.replyView.replyInitialState();
        }
        return false;
    }

    /**
     * 加载多条回复数据
     *
     * @param init 是否是初始化
     */
    public void loadRemarkList(boolean init) {
        HashMap<String, Object> para = new HashMap<>();
        para.put("tid", this.topicId);
        para.put("uid", G.getDefaultUid());
        para.put("start", start);
        para.put("limit", limit);
        para.put("sort", sort);

        // The third argument is null here, unlike loadRemarkDetail, so no view is passed to
        // GetData for list requests.
        GetData.getDataJson(false, U.BBS_REMARK_LIST, null, para,
                parse -> {
                    // A response that is not a JSON object is ignored: the list stays as it is and
                    // start is not rolled back.
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            // On the first page the old rows are cleared only once a successful
                            // response arrives, so they stay visible while the request is in
                            // flight.
                            if (init) binding.detailsRecyclerView.clearBeans();
                            JSONArray array = response.getJSONArray("data");

                            int count = array.length();
                            // Paging rule, for example with limit 10: 10 rows keeps load-more
                            // active; 4 rows (say at start 20) appends them plus the finished
                            // footer and removes the load-more listener; 0 rows just removes the
                            // listener.
                            if (count <= 0) {
                                binding.detailsRecyclerView.setOnLoadMoreListener(null);
                            } else {
                                binding.detailsRecyclerView.setOnLoadMoreListener(this);
                                for (int i = 0; i < count; i++) {
                                    JSONObject obj2 = array.getJSONObject(i);
                                    ActivityPostsDetailListStruct dataStruct = JCLoader.load(obj2, ActivityPostsDetailListStruct.class);
                                    binding.detailsRecyclerView.addBean(new ActivityForumDetailsListBean(this, dataStruct));
                                }
                                if (count < limit) {
                                    binding.detailsRecyclerView.setOnLoadMoreListener(null);
                                    binding.detailsRecyclerView.addBean(new ActivityForumDetailsFinishedBean(getResources().getString(R.string.text_of_all_load_finished)));
                                }
                            }

                            // When the list still has no beans after this page, an empty-state
                            // bean is added so the area below the header is not blank.
                            if (binding.detailsRecyclerView.getCount() <= 0) {
                                binding.detailsRecyclerView.addBean(new AcivityForumDetaiksEmptyBean());
                            }

                            binding.detailsRecyclerView.notifyDataSetChanged();
                        } else {
                            // When success is false the server's msg is shown and the list is left
                            // unchanged.
                            toast(response.getString("msg"));
                        }
                    } catch (JSONException e) {
                    }
                },
                error -> {
                    // A network error on the first page empties the list. On load-more the rows
                    // stay and start goes back, so the same page is requested again.
                    if (init) {
                        // A first-page failure leaves the list with no remark rows; a load-more
                        // failure keeps the rows and the next load-more asks for the same offset
                        // again.
                        binding.detailsRecyclerView.clearBeans();
                    } else {
                        start -= limit;
                    }
                });
    }

    private void loadRemarkDetail(boolean hide) {
        HashMap<String, Object> para = new HashMap<>();
        para.put("uid", G.getDefaultUid());
        para.put("tid", this.topicId);

        UrlC_ZZSS url = U.BBS_REMARK_DETAIL;
        // hide decides whether binding.parentView or null is passed to GetData: the first load
        // passes the view, refresh passes null.
        GetData.getDataJson(false, url, hide ? null : binding.parentView, para,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        // Any non-object response still hides the loading view so it does not stay
                        // on screen.
                        hideLoadingView();
                        return;
                    }

                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            // 帖子信息
                            this.struct = JCLoader.load(response.getJSONObject("data"), ActivityRemakDetailStruct.class);
                            // The header gets the struct before refreshView so that it draws from
                            // the new detail.
                            headerBean.setStruct(struct);
                            headerBean.refreshView();

                            // Both of these read struct directly, so they must run after it is
                            // assigned above.
                            setPublisherInfo();
                            setBottomViewData();

                            //不论有没有商品都是这个埋点，商品遍历埋点
                            if (struct != null) {
                                // Each goods item's aid is passed to S.record.rec101 with the same
                                // key; with no goods it is called once with an empty id.
                                if (Util.isListNonEmpty(struct.goods)) {
                                    for (int i = 0; i < struct.goods.size(); i++) {
                                        RecommendGoods recommendGoods = struct.goods.get(i);
                                        S.record.rec101("202107150028", "", recommendGoods.aid);
                                    }
                                } else {
                                    S.record.rec101("202107150028", "", "");
                                }
                            }
                        } else {
                            toast(response.getString("msg"));
                            // A failed detail request shows the message and closes the screen,
                            // since nothing can be drawn without the topic.
                            finish();
                        }
                        hideLoadingView();
                    } catch (JSONException | NullPointerException e) {
                        hideLoadingView();
                    }
                },
                error -> {
                    hideLoadingView();
                });
    }

    private void showLoadingView() {
        // The isShow checks make repeated show or hide calls harmless, which matters because
        // submit paths call showLoadingView more than once.
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    /**
     * Collapses the reply bar and hides the keyboard; called on each tab change.
     */
    public void ResetLayout() {
        binding.replyView.replyInitialState();
        binding.replyView.hideKeyBoard();
    }

    /**
     * 点赞
     */
    public void praise() {
        S.record.rec101("13862", "", topicId);

        // The topic id and G.getId() are appended to U.BBS_FORUM_LIKE; no body parameters and no
        // error handler are passed, so a network failure changes nothing on screen.
        GetData.getDataPost(false, U.BBS_FORUM_LIKE.append(topicId).append(G.getId()), null, null,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            // The count is read back from the bar's text. data true means now
                            // liked, for example 12 becomes 13 and finishedTask runs; false means
                            // unliked, 12 becomes 11, and a count of 0 stays at 0.
                            int number = Integer.parseInt(binding.replyView.getPraiseNumber());
                            if (response.getBoolean("data")) {
                                binding.replyView.setPraiseImage(true, number + 1);
                                finishedTask();
                            } else {
                                if (number > 0) {
                                    binding.replyView.setPraiseText(number - 1);
                                }
                                binding.replyView.setPraiseImage(false);
                            }
                        } else {
                            toast(response.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                }, null);

    }


    /**
     * 收藏
     */
    public void collectTopic() {

        HashMap<String, Object> para = new HashMap<>();
        para.put("tid", topicId);
        para.put("uid", G.getId());

        // The topic id and user id go both into the URL and into the parameters.
        GetData.getDataPost(false, U.BBS_INTEREST.append(topicId).append(G.getId()), null, para,
                parse -> {
                    if (!parse.typeIsJsonObject()) {
                        return;
                    }

                    JSONObject response = (JSONObject) parse.getResponseObject();
                    try {
                        boolean success = response.getBoolean("success");
                        if (success) {
                            // data true means the topic is now collected, so the collected icon is
                            // shown; false restores the plain icon.
                            if (response.getBoolean("data")) {
                                binding.replyView.setCollectIconAndStatus(R.mipmap.icon_topic_collected);
                            } else {
                                binding.replyView.setCollectIconAndStatus(R.mipmap.icon_topic_collect);
                            }
                        } else {
                            toast(response.getString("msg"));
                        }
                    } catch (JSONException ignored) {
                    }
                }, null);
    }


    /**
     * 提交评论
     *
     * @param id      评论的话题id
     * @param replyTp 评论 1 ,回复评论 2
     * @param paths   需要上传的图片文件
     * @param content 评论的内容
     */
    public void submitComment(String id, int replyTp, List<File> paths, String content) {
        // The callers have already shown the loading view; the isShow guard makes this call a
        // no-op in that case.
        showLoadingView();
        HashMap<String, Object> t2 = new HashMap<>();
        // A second map holding only the city id is passed as the last argument of
        // MultipartRequest, next to the main parameters.
        t2.put("cid", G.getCityId());

        HashMap<String, Object> para = new HashMap<>();
        para.put("id", id);
        para.put("con", content);
        para.put("uid", G.getId());
        para.put("ty", "" + replyTp);
        para.put("did", G.getDeviceId());

        // The error listener comes before the response listener in this constructor; files are
        // attached under the name pics.
        MultipartRequest request = new MultipartRequest(U.BBS_SUBMIT_COMMENT_FILE.toString(),
                error -> {
                    hideLoadingView();
                    if (error != null) {
                        NetworkResponse networkResponse = error.networkResponse;
                        // HTTP 413 means the request body was too large, so only that status gets
                        // an alert asking to remove images; any other error just hides the loading
                        // view.
                        if (networkResponse != null && networkResponse.statusCode == 413) {
                            ZZSSAlert alert = new ZZSSAlert(this, "星集提示", "上传图片资源过大，请删除部分图片重试",
                                    "确定", Dialog::dismiss);
                            alert.show();
                        }
                    }
                },
                response -> {
                    try {
                        JSONObject json = new JSONObject(response);
                        boolean success = json.getBoolean("success");
                        if (success) {
                            // Here paths is the parameter holding the compressed files, not the
                            // field; with images the toast says the comment shows after review.
                            if (Util.isListNonEmpty(paths)) {
                                toast("发布成功，审核通过后将会展示");
                            } else {
                                toast("发布成功");
                            }
                            // Success resets the bar, hides the keyboard, reloads page one from
                            // offset 0, clears the picked local paths in the field, runs
                            // finishedTask, then deletes the compressed files passed in.
                            binding.replyView.replySucceed();
                            binding.replyView.hideKeyBoard();
                            start = 0;
                            binding.replyView.setTipsNumber(0);
                            loadRemarkList(true);
                            if (Util.isListNonEmpty(this.paths)) this.paths.clear();
                            finishedTask();
                            FileUtil.deleteFiles(paths);
                        } else {
                            // When success is false the server's msg is shown in an alert whose
                            // only button dismisses it.
                            ZZSSAlert alert = new ZZSSAlert(this, "星集提示", json.getString("msg"),
                                    "确定", Dialog::dismiss);
                            alert.show();
                        }
                        hideLoadingView();
                    } catch (JSONException e) {
                        // A response that is not valid JSON is treated as a failed post and asks
                        // the user to retry.
                        hideLoadingView();
                        toast("发布失败，请重试");
                    }
                }, "pics", paths, para, t2);
        if (requestQueue == null) requestQueue = Volley.newRequestQueue(this);
        requestQueue.add(request);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // On every resume each goods item's aid is passed to S.record.rec101 again; unlike the
        // detail handler, nothing is passed when goods is empty. struct is still null on the first
        // resume.
        if (struct != null) {
            if (Util.isListNonEmpty(struct.goods)) {
                for (int i = 0; i < struct.goods.size(); i++) {
                    RecommendGoods recommendGoods = struct.goods.get(i);
                    S.record.rec101("202107150028", "", recommendGoods.aid);
                }
            }
        }

        G.ActionFlag.WXShareSuccess = false;
        // When the flag is set and the value of G.isLogging() differs from the snapshot, the
        // snapshot is updated and this screen's action is opened again with only topicId, so the
        // picture extras and clickPosition are not passed on.
        if (G.ActionFlag.fragment3Exist && isLogging != G.isLogging()) {
            isLogging = G.isLogging();

            JumpPara para = new JumpPara();
            para.put("topicId", topicId);
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para, 0, 0, true);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // finish unsubscribes only while this flag is set; onDestroy always does. Unsubscribing an
        // rx Subscription twice is harmless.
        if (G.ActionFlag.fragment3Exist) {
            // The tips count on the reply bar is reset only while G.ActionFlag.fragment3Exist is
            // set.
            binding.replyView.setTipsNumber(0);
        }
        unRegister();
        // Stops the queue created by submitComment so that no queued upload keeps running after
        // the screen is gone.
        if (requestQueue != null) requestQueue.stop();
    }

    @Override
    public void finish() {
        super.finish();
        if (G.ActionFlag.fragment3Exist) {
            unRegister();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the screen only when the reply bar is already in its initial state;
            // otherwise the first back press collapses the bar and is consumed.
            boolean state = binding.replyView.getInitialState();
            if (state) {
                finish();
            } else {
                binding.replyView.replyInitialState();
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * Subscription from register; unRegister releases it from finish and from onDestroy.
     */
    Subscription eventActivityPostsDetailListStruct;

    public void register() {
        // 用于评论某一条评论时候触发
        eventActivityPostsDetailListStruct = RxBus.getInstance().register(ActivityPostsDetailListStruct.class, struct -> {
            if (binding == null) {
                return;
            }
            binding.replyView.replyCommentState();
            binding.replyView.getReplyCommentView().setHint("回复 " + MatcherUtil.filterMobile(struct.usr.name) + " :");
            binding.replyView.setCommentID(struct.id);
        });
    }

    private void unRegister() {
        if (eventActivityPostsDetailListStruct != null) eventActivityPostsDetailListStruct.unsubscribe();
    }

    private void addPhoto() {
        // Enforces the limit of 3: the picker is offered 3 minus the current count, for example 2
        // more when one image is already picked, and request code 30 is the one onActivityResult
        // matches.
        if (Util.isListNonEmpty(paths) && paths.size() >= 3) return;
        MatisseUtils.openAlbumOnlyImage(this, 3 - paths.size(), 30);
    }

    private void compressPics(final List<String> localPaths, final String content) {
        // Compression runs on the io scheduler and the result is handled on the main thread, where
        // the views and submitComment can be used.
        Observable.just(localPaths)
                .subscribeOn(Schedulers.io())
                .map((Func1<List<String>, List<File>>) paths -> {
                    try {
                        // Luban's get() compresses the whole list synchronously on the io thread;
                        // any exception becomes null, which the subscriber reports as an
                        // image-processing failure.
                        return Luban.with(ActivityForumDetails.this).load(paths).get();
                    } catch (Exception e) {
                        return null;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(filePaths -> {
                    if (filePaths == null) {
                        hideLoadingView();
                        toast("图片处理失败，请重试");
                        return;
                    }
                    submitComment(topicId, REPLY_TOPIC, filePaths, content);
                });
    }

    /**
     * 选图之后刷新布局
     */
    private void refreshPhoto(List<String> result, boolean addToPaths) {
        // The thumbnail row is rebuilt from paths each time. addToPaths is false when called after
        // a delete, because result is then paths itself and adding it would duplicate every entry.
        binding.replyView.removeAllImageView();
        if (addToPaths) {
            paths.addAll(result);
        }
        binding.replyView.setTipsNumber(paths.size());
        int size = paths.size();

        // At 3 images the add button is hidden; below 3 it is shown again.
        if (size >= 3) {
            binding.replyView.setAddPhotoVisibility(View.GONE);
        } else {
            binding.replyView.setAddPhotoVisibility(View.VISIBLE);
        }
        for (int i = 0; i < paths.size(); i++) {
            AddPhotoView photoView = new AddPhotoView(this);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(80), DimenUtil.Dp2Px(80));
            params.rightMargin = DimenUtil.Dp2Px(10);
            photoView.setLayoutParams(params);

            photoView.setPhotoLocalPicPath(paths.get(i));
            // Each thumbnail keeps its index at build time; the delete handler rebuilds the whole
            // row, so the kept indices match paths again. For example, deleting the middle of [a,
            // b, c] leaves [a, c] with positions 0 and 1.
            final int position = i;
            photoView.setOnDeleteClickListener(() -> {
                if (Util.isListNonEmpty(paths)) {
                    paths.remove(position);
                    refreshPhoto(paths, false);
                }
                // After a delete at most 2 images remain, so the add button is always made visible
                // here.
                binding.replyView.removeImageView(photoView);
                binding.replyView.setTipsNumber(paths.size());
                binding.replyView.setAddPhotoVisibility(View.VISIBLE);
            });

            photoView.setOnPhotoClickListener(() -> {
                // The preview opens on the current paths list, starting at this thumbnail's index.
                JumpActivity.jumpToPreviewImage(ActivityForumDetails.this, paths, position);
            });

            binding.replyView.addImageView(photoView);
        }
    }

    /**
     * @param requestCode 请求码
     * @param resultCode  请求状态
     * @param data        数据返回
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            // Only the result of the picker opened by addPhoto with request code 30 is handled;
            // its paths are added to the field and the thumbnails are rebuilt.
            if (requestCode == 30) {
                List<String> list = Matisse.obtainPathResult(data);
                refreshPhoto(list, true);
            }
        }
    }

    /**
     * 更新 底部计数，赞 回复 收藏等信息
     */
    private void setBottomViewData() {
        if (struct.interested) {
            binding.replyView.setCollectIconAndStatus(R.mipmap.icon_topic_collected);
        } else {
            binding.replyView.setCollectIconAndStatus(R.mipmap.icon_topic_collect);
        }

        // Like state and count come from the detail; praise later adjusts the displayed count
        // locally.
        binding.replyView.setPraiseImage(struct.liked);
        binding.replyView.setPraiseText(struct.like);

        // clickPosition is never cleared, so a screen opened from the comment button re-enters the
        // reply state after every successful detail load, including each refresh.
        if (!TextUtils.isEmpty(this.clickPosition)) {
            if ("click_comment_btn".equals(this.clickPosition)) {
                buttonReply(); // 如果位置是评论，则直接进入回复状态
            }
        }
    }

    /**
     * 作者信息
     * 包括 头像，昵称，
     */
    private void setPublisherInfo() {
        // With topic images the top bar fades in through the scroll percent listener; without
        // images it is shown at full opacity at once and the header's own user bar is hidden.
        if (Util.isListNonEmpty(struct.img)) {
            binding.detailsRecyclerView.setOnPercentListener(this::setUserViewStatus);
        } else {
            binding.rlTopUserInfo.setAlpha(1);
            binding.llTopUserInfo.setVisibility(View.VISIBLE);
            binding.top.setAlpha(1);
            headerBean.hideUserBarView();
        }
        binding.userName.setText(MatcherUtil.filterMobile(struct.usr.name));

        ViewUtil.setUserLevel(binding.level, struct.usr.level);

        String date = TimeUtil.getTimeStr(struct.ct) + "发布";
        binding.createTime.setText(date);
        GlideUtils.loadCircleImage(this, struct.usr.icon, binding.userPic, R.mipmap.icon_def_head);

        setFollowStatus(struct.follow);
        // llFollow visibility is only changed when G.isLogging() is true; it hides the follow
        // button when the publisher's uid equals G.getId().
        if (G.isLogging()) {
            if (struct.usr.uid.equals(G.getId())) {
                binding.llFollow.setVisibility(View.GONE);
            } else {
                binding.llFollow.setVisibility(View.VISIBLE);
            }
        }

        binding.userPic.setOnClickListener(myClickListener);
        binding.llFollow.setOnClickListener(myClickListener);
    }

    /**
     * Fades the top bar in as the list scrolls past the header's picture area or user bar, both
     * measured as fractions of the screen height.
     */
    private void setUserViewStatus(float distance) {
        int curHeight = headerBean.getRlUserInfoBarHeight();

        if (!isContainPic) {
            isContainPic = struct != null && Util.isListNonEmpty(struct.img);
        }

        float totalHeight2, currentPercent;
        if (isContainPic) {
            int viewPagerHeight = headerBean.getViewPagerHeight();
            int indicatorHeight = headerBean.getIndicatorHeight();
            // When the pager or indicator has no height yet, 200 pixels is used instead. For
            // example, with a screen of 2000, a pager of 900 and an indicator of 100, totalHeight2
            // is 0.5.
            if (viewPagerHeight == 0 || indicatorHeight == 0) {
                totalHeight2 = 200f / S.Hardware.screenHeight;
            } else {
                totalHeight2 = (viewPagerHeight + indicatorHeight) * 1.0f / S.Hardware.screenHeight;
            }
        } else {
            totalHeight2 = curHeight * 1.0f / S.Hardware.screenHeight;
        }

        // NaN comes from 0/0, such as a zero bar height with a zero screen height; it is treated
        // as 0 so no alpha or visibility change uses NaN.
        if (Float.isNaN(totalHeight2)) {
            totalHeight2 = 0;
            currentPercent = 0;
        } else {
            if (totalHeight2 != 0) {
                // For example, with totalHeight2 at 0.5 and distance at 0.17, (0.17 + 0.08) / 0.5
                // gives alpha 0.5; at distance 0.45 the result is above 1 and is clamped to 1.
                currentPercent = (distance + 0.08f) / totalHeight2;
            } else {
                currentPercent = 0;
            }
        }

        if (currentPercent > 1) {
            currentPercent = 1;
        }

        // At the very top, distance 0, both views are fully transparent whatever the percent.
        if (distance == 0) {
            binding.top.setAlpha(0);
            binding.rlTopUserInfo.setAlpha(0);
        } else {
            binding.top.setAlpha(currentPercent);
            binding.rlTopUserInfo.setAlpha(currentPercent);
        }
        // The compact user info hides while scrolled above the threshold and slides back once past
        // it: with pictures and totalHeight2 at 0.5, distance 0.17 hides it (0.22 < 0.5) and 0.45
        // shows it (0.5 is not below 0.5). It is never shown when totalHeight2 is 0.
        if ((isContainPic ? distance + 0.05f : distance + 0.08f) < totalHeight2) {
            if (binding.llTopUserInfo.getVisibility() == View.VISIBLE) {
                binding.llTopUserInfo.setVisibility(View.GONE);
                binding.llTopUserInfo.setAnimation(AnimationUtil.moveToViewBottom());
            }
        } else {
            if (binding.llTopUserInfo.getVisibility() == View.GONE && totalHeight2 != 0) {
                binding.llTopUserInfo.setVisibility(View.VISIBLE);
                binding.llTopUserInfo.setAnimation(AnimationUtil.moveToViewLocation());
            }
        }
    }

    private final OnZZSSClickListener myClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            // The avatar opens the publisher's user center; the follow button toggles following.
            // Both read struct, which is set before setPublisherInfo attaches this listener.
            if (v.getId() == R.id.userPic) {
                S.record.rec101("13858", "", topicId, "", "");
                JumpPara para2 = new JumpPara();
                para2.put("uid", struct.usr.uid);
                JumpActivity.jump(ActivityForumDetails.this, "com.fendafen.intent.action.USERCENTERZZSS", para2);
            } else if (v.getId() == R.id.llFollow) {
                followOrUnFollowPublisher();
            }
        }
    };

    private void followOrUnFollowPublisher() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        if (struct == null) return;


        // The current struct.follow decides which request is sent. Only the reply "success" flips
        // the bar, struct and header together; any other reply text is shown as a toast.
        if (!struct.follow) {
            S.followUser(ActivityForumDetails.this, struct.usr.uid, res -> {
                if ("success".equals(res)) {
                    setFollowStatus(true);
                    struct.follow = true;
                    headerBean.setFollowStatus(true);
                } else {
                    Util.showToast(ActivityForumDetails.this, res);
                }
            });
        } else {
            S.unfollowUser(ActivityForumDetails.this, struct.usr.uid, res -> {
                if ("success".equals(res)) {
                    setFollowStatus(false);
                    struct.follow = false;
                    headerBean.setFollowStatus(false);
                } else {
                    Util.showToast(ActivityForumDetails.this, res);
                }
            });
        }
    }

    /**
     * 设置关注状态信息
     */
    public void setFollowStatus(boolean flag) {
        // Updates only the top bar's follow text and icon; the header bean is updated separately
        // by its own setFollowStatus.
        if (flag) {
            binding.tvFollow.setText("已关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_followed);
        } else {
            binding.tvFollow.setText("关注");
            binding.ivFollow.setImageResource(R.mipmap.icon_follow);
        }
    }

    private void onClickShareByChatAndDiscover(final String title, final String content, final String imageUrl, final String url) {
        if (dialog == null) {
            dialog = new ShareDialogByChatAndDiscover(this);
            Window window = dialog.getWindow();
            if (window != null) {
                window.setWindowAnimations(R.style.AnimationWindow);
                window.setGravity(Gravity.BOTTOM);
            }
            dialog.setCanceledOnTouchOutside(true);

            View.OnClickListener shareLinkListener = v -> {
                ClickTracker.track(v);

                if (v.getId() == R.id.dialog_share_0) {
                    // Both share buttons call the same share method and differ only in the last
                    // argument, 1 for dialog_share_0 and 0 for dialog_share_1; cancel only
                    // dismisses the dialog.
                    ShareUtil.weChatShareLink(ActivityForumDetails.this, title, content, imageUrl, url, 1);
                } else if (v.getId() == R.id.dialog_share_1) {
                    ShareUtil.weChatShareLink(ActivityForumDetails.this, title, content, imageUrl, url, 0);
                }

                dialog.dismiss();
            };

            dialog.show();
            dialog.findViewById(R.id.dialog_share_0).setOnClickListener(shareLinkListener);
            dialog.findViewById(R.id.dialog_share_1).setOnClickListener(shareLinkListener);
            dialog.findViewById(R.id.cancel).setOnClickListener(shareLinkListener);
        } else {
            dialog.show();
        }
    }

    private void shareWX() {
        if (struct != null) {
            String _title = "";
            // The title falls back to the body when it is empty. A body longer than 40 characters
            // is cut to its first 40 plus "...", for example 50 characters become 40 plus the
            // dots. The shared link is the topic H5 address followed by struct.id.
            if (!TextUtils.isEmpty(struct.title)) {
                _title = struct.title;
            } else {
                _title = struct.con;
            }
            String _content = struct.con;

            if (!TextUtils.isEmpty(_content)) {
                if (struct.con.length() > 40) _content = _content.substring(0, 40) + "...";
            }
            onClickShareByChatAndDiscover(_title, _content, U.APP_LOGO_PIC.toString(),
                    U.AppH5Page.APP_NORMAL_TOPIC_H5_URL_TO_SHARE.toString() + struct.id);
        }
    }

    private void finishedTask() {
        // ActivityTaskCenterNew.refreshStatus is called after every like and every successful
        // submit; the reward dialog appears only while G.ActionFlag.doingTaskCenter is set, and
        // its second button opens the task center.
        ActivityTaskCenterNew.refreshStatus();

        if (G.ActionFlag.doingTaskCenter) {
            DialogUtil.showNormalDialog(this, "恭喜您，任务已完成", "稍后再说",
                    "去领奖", R.mipmap.icon_pay_success, ZZSSAlertNormalDialog::dismiss
                    , dialog -> JumpActivity.jump(ActivityForumDetails.this, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW"));
        }
    }
}
