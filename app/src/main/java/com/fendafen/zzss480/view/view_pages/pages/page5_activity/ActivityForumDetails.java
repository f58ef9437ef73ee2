/*
 * Shows a forum topic: a header bean with the topic detail, a paged list of remarks below it, and
 * a ReplyView bar for liking, following, replying with up to three images, or replying to one
 * comment. onCreate reads topicId, builds the views and header, fires the detail and first list
 * requests, then registers the comment-reply RxBus event and the WeChat API. The paging state
 * start, limit and sort is shared by loadRemarkList, the tab callbacks and onLoadMore.
 * refreshPhoto rebuilds the previews and the urls and bitmaps lists from LocalImageHelper's
 * checked items, and buttonReplySubmit encodes the loaded bitmaps for SubmitComment.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.android.volley.VolleyError;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.LocalImageHelper;
import com.fendafen.zzss480.utils.data_util.MatcherUtil;
import com.fendafen.zzss480.utility.ShareUtil;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.AddPhotoView;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.AcivityForumDetaiksEmptyBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityForumDetailsHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.bean.ActivityForumDetailsListBean;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityPostsDetailListStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.struct.ActivityRemakDetailStruct;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.DetailsTabLayout;
import com.fendafen.zzss480.view.view_pages.pages.page5_activity.view.ReplyView;
import com.fendafen.zzss480.widget.ShareDialogByChatAndDiscover;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityForumDetails extends ViewPageActivity implements View.OnClickListener, View.OnTouchListener, NetKey, ActivityForumDetailsHeaderBean.OnRefreshData, ActivityForumDetailsHeaderBean.OnTabLayoutChangeLisenter, DetailsTabLayout.OnItemClickListen, ReplyView.OnButtonClickListener, BaseRecyclerView.OnLoadMoreListener, BaseRecyclerView.OnPercentListener {

    /**
     * Values sent as ty by SubmitComment: 1 for a reply to the topic, which may carry images, and
     * 2 for a reply to a single comment.
     */
    private static final int REPLY_TOPIC = 1;
    private static final int REPLY_COMMENT = 2;

    /**
     * Values sent as sort by loadRemarkList; tab position 1 selects hot and position 2 selects
     * new, and hot is the starting order.
     */
    private static final int REMARK_NEW_LIST = 0;
    private static final int REMARK_HOT_LIST = 1;

    private TextView titleView, topictitleView;
    private ImageView backView, concernView,shareView;
    private BaseRecyclerView recyclerView;
    private ReplyView replyView;

    /**
     * Login state recorded in initData; onResume compares it with G.isLogging() to decide whether
     * to reopen the page.
     */
    boolean isLogging = false;

    /**
     * Set from LocalImageHelper's checked items each time refreshPhoto runs; the indexes in urls
     * and bitmaps follow this list's order.
     */
    private List<LocalImageHelper.LocalFile> checkedItems;

    private LoadingView loadingView;

    private ActivityRemakDetailStruct remarkDetail;
    private String topicId = "";
    /**
     * Offset of the next page. It is reset to 0 for a new sort or after a submit, advanced by
     * limit in onLoadMore, and stepped back when a load-more fails. Example: after two successful
     * load-mores, start is 20.
     */
    private int start = 0;
    private int limit = 10;
    private int sort = REMARK_HOT_LIST;
    /**
     * Both lists are rebuilt by refreshPhoto. urls follows the order of the checked items. bitmaps
     * follows the same order and holds each image once it has loaded, and its loaded contents are
     * what buttonReplySubmit uploads.
     */
    private List<Bitmap> bitmaps = new ArrayList<>();
    private ArrayList<String> urls = new ArrayList<>();
    /**
     * Created while the activity is constructed on the UI thread, so the 200 ms delayed submit
     * runnables run on that thread and may touch views.
     */
    Handler handler = new Handler();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_forum_details);
        // initData must come first because initView passes topicId to the header bean. initView
        // must come before the two loads because their callbacks write into headerBean, replyView
        // and the title views.
        initData();
        initView();
        initRecyclerView();
        loadRemarkDetail();
        loadRemarkList(true);
        Event();
        registeWX();
    }

    public void initData() {
        // topicId is sent as tid in the detail and list requests and is passed back as the extra
        // when onResume reopens the page.
        topicId = getIntent().getStringExtra("topicId");
        isLogging = G.isLogging();
    }

    public void initView() {
        titleView = (TextView) findViewById(R.id.title);
        backView = (ImageView) findViewById(R.id.back);
        recyclerView = (BaseRecyclerView) findViewById(R.id.detailsRecyclerView);
        replyView = (ReplyView) findViewById(R.id.replyView);
        concernView=(ImageView)findViewById(R.id.concern);
        shareView=(ImageView)findViewById(R.id.share);
        topictitleView = (TextView)findViewById(R.id.topic_title);

        replyView.setOnButtonClickListener(this);
        titleView.setOnClickListener(this);
        backView.setOnClickListener(this);
        concernView.setOnClickListener(this);
        shareView.setOnClickListener(this);

        recyclerView.setOnPercentListener(this);
        recyclerView.setOnTouchListener(this);
        recyclerView.setOnLoadMoreListener(this);
        // Height handed to the recycler for its percent callbacks: 0.48 of the screen width, minus
        // the status bar, minus Util.Dp2Px(47). Example: a 1080px-wide screen, a 72px status bar
        // and a Dp2Px result of 141 give 518.4 - 72 - 141 = 305.4, truncated to 305.
        recyclerView.setOnPercentHeight((int) ((S.Hardware.screenWidth * 0.48f - S.Hardware.statusBarHeight) - Util.Dp2Px(ActivityForumDetails.this, 47)));
        // One LoadingView is shared by both submit paths; SubmitComment resets its message each
        // time it shows it.
        loadingView = new LoadingView(this, "正在提交，请稍后");

        // The header bean receives the detail struct from loadRemarkDetail and calls back refresh
        // and tabLayoutChange on this activity.
        headerBean = new ActivityForumDetailsHeaderBean(this, topicId);
        headerBean.setOnRefreshData(this);
        headerBean.setOnTabLayoutChangeLisenter(this);
        recyclerView.addHeader(headerBean);
        recyclerView.notifyDataSetChanged();
    }

    ActivityForumDetailsHeaderBean headerBean;

    Subscription eventActivityPostsDetailListStruct;
    /**
     * 事件注册
     */
    public void Event() {

        // Each ActivityPostsDetailListStruct received switches the bar to comment-reply mode. It
        // sets a hint naming the author through MatcherUtil.filterMobile and stores the comment id
        // that buttonReplyCommentSubmit later sends.
        eventActivityPostsDetailListStruct = RxBus.getInstance().register(ActivityPostsDetailListStruct.class, new Action1<ActivityPostsDetailListStruct>() {
            @Override
            public void call(ActivityPostsDetailListStruct struct) {
                replyView.replyCommentState();
                replyView.getReplyCommentView().setHint("回复 " + MatcherUtil.filterMobile(struct.usr.name) + " :");
                replyView.setCommentID(struct.id);
            }
        });
    }

    private void unRegister() {
        // The catch covers the case where Event() has not set the subscription yet; unRegister is
        // called from both finish and onDestroy.
        try {
            eventActivityPostsDetailListStruct.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
    /**
     * recycleview初始化
     */
    public void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.header_layout:
                replyView.replyInitialState();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.concern:
                // The tap is recorded before the login check, so logged-out taps are recorded too;
                // those users go to the login page instead of Concern.
                S.record.rec101("13860", "", topicId, "", "");
                if (G.isLogging()) {
                    Concern();
                } else {
                    JumpActivity.jumpToLogin(this);
                }
                break;
            case R.id.share:
                S.record.rec101("13863");
                // shareWX does nothing until loadRemarkDetail has filled remarkDetail.
                shareWX();
                break;
        }
    }

    /**
     * 加载详情
     */
    public void loadRemarkDetail() {

        HashMap<String, Object> paras = new HashMap<>();
        paras.put("uid", G.getDefaultUid());
        paras.put("tid", topicId);

        // On success the parsed detail feeds the header, the topic title, the like count, the
        // follow and like icons and the comment count. When success is false, the server message
        // is toasted and the page closes. Network errors do nothing here.
        GetData.getDataJson(false, U.BBS_REMARK_DETAIL, null, paras, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            // The struct is also kept in remarkDetail for shareWX.
                            remarkDetail = JCLoader.load(json.getJSONObject("msg"), ActivityRemakDetailStruct.class);
                            headerBean.setStruct(remarkDetail);
                            headerBean.refreshView();
                            topictitleView.setText(remarkDetail.title);
                            replyView.setPraiseText(remarkDetail.like + "");
                            if (remarkDetail.interested) {
                                concernView.setImageResource(R.mipmap.concern_yes);
                            } else {
                                concernView.setImageResource(R.mipmap.concern_no);
                            }
                            if (remarkDetail.liked) {
                                replyView.setPraiseImage(R.mipmap.link_yesa);
                            } else {
                                replyView.setPraiseImage(R.mipmap.link_noa);
                            }
                            replyView.setCommentNumber(remarkDetail.commt + "");
                        } else {
                            toast(json.getString("msg"));
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e)  {
            }
        });
    }

    @Override
    public void click(int position) {
        ResetLayout();
        // Position 1 reloads the first page in hot order and 2 in new order; any other position
        // only collapses the reply bar.
        if (position == 1) {
            start = 0;
            sort = REMARK_HOT_LIST;
            loadRemarkList(true);
        } else if (position == 2) {
            start = 0;
            sort = REMARK_NEW_LIST;
            loadRemarkList(true);
        }
    }

    /**
     * 帖子列表请求
     */
    public void loadRemarkList(final boolean isclear) {

        // isclear true replaces the rows and false appends a page. Example: after one onLoadMore,
        // the request carries start 10 and limit 10 with the current sort.
        HashMap<String, Object> paras = new HashMap<>();
        paras.put("start", start);
        paras.put("limit", limit);
        paras.put("sort", sort);
        paras.put("tid", topicId);
        paras.put("uid", G.getDefaultUid());

        GetData.getDataJson(false, U.BBS_REMARK_LIST, null, paras, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            // Rows are cleared only after a successful response, so a first-page
                            // reply with success false keeps the old rows.
                            if(isclear){
                                recyclerView.clearBeans();
                            }
                            JSONArray array = json.getJSONArray("msg");
                            // An empty page detaches the load-more listener so no further pages
                            // are requested. A non-empty page reattaches it, which restores paging
                            // after a sort change.
                            if (array.length() <= 0) {
                                recyclerView.setOnLoadMoreListener(null);
                            } else {
                                recyclerView.setOnLoadMoreListener(ActivityForumDetails.this);
                                for (int i = 0; i < array.length(); i++) {
                                    ActivityPostsDetailListStruct addTaskListStruct = JCLoader.load(array.getJSONObject(i), ActivityPostsDetailListStruct.class);
                                    recyclerView.addBean(new ActivityForumDetailsListBean(ActivityForumDetails.this, addTaskListStruct));
                                }
                                recyclerView.notifyDataSetChanged();
                            }
                            // An empty-state bean is added when no rows remain, for example when a
                            // cleared first page returned nothing.
                            if (recyclerView.getCount() <= 0) {
                                recyclerView.addBean(new AcivityForumDetaiksEmptyBean());
                            }
                        } else {
                            toast(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // A network error on the first page empties the list. On load-more the rows stay and
                // start goes back, so the same page is requested again.
                if (isclear) {
                    recyclerView.clearBeans();
                } else {
                    start = start - limit;
                }
            }
        });
    }

    /**
     * 提交评论请求
     */
    public void SubmitComment(String id, final int type, JSONArray array, String contens) {

        // The message is reset here so it reads as submitting; the submit buttons have already
        // shown the view.
        loadingView.setMsg("正在提交，请稍后").show();
        HashMap<String, Object> paras = new HashMap<>();
        paras.put("id", id);
        paras.put("con", contens);
        paras.put("uid", G.getId());
        paras.put("ty", type);
        paras.put("did", G.getDeviceId());
        // Images are sent only with topic replies and only when at least one was encoded; comment
        // replies never send img.
        if (type == REPLY_TOPIC && array != null && array.length() > 0) {
            paras.put("img", array);
        }

        GetData.getDataJson(false, U.BBS_SUBMIT_COMMENT, null, paras, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            toast("评论成功");
                            replyView.replySucceed();
                            replyView.hideKeyBoard();
                            // After success, the page goes back to the first page of the current
                            // sort and the image selection is emptied. refreshPhoto must follow
                            // checkedItems.clear() so the previews, urls and bitmaps match the
                            // empty selection.
                            start = 0;
                            checkedItems.clear();
                            refreshPhoto();
                            loadRemarkList(true);
                            loadingView.dismiss();
                        } else {
                            loadingView.dismiss();
                            new ZZSSAlert(ActivityForumDetails.this, "趣拿提示", json.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(final ZZSSAlert ty) {
                                    ty.dismiss();
                                }
                            }).show();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e)  {
                loadingView.dismiss();
                // Only an HTTP 413 response gets an alert; other failures just hide the loading
                // view.
                if (e instanceof VolleyError) {
                    VolleyError errors = (VolleyError) e;
                    if (errors.networkResponse != null) {
                        // 413: request entity too large
                        if (errors.networkResponse.statusCode == 413) {
                            new ZZSSAlert(ActivityForumDetails.this, "趣拿提示", "上传图片资源过大，请删除部分图片重试", "确定", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(final ZZSSAlert ty) {
                                    ty.dismiss();
                                }
                            }).show();
                        }
                    }
                }
            }
        });
    }

    /**
     * 关注
     */
    public void Concern() {

        HashMap<String, Object> paras = new HashMap<>();
        paras.put("tid", topicId);
        paras.put("uid", G.getId());

        // On success, msg true sets the followed icon with a toast and msg false sets the
        // unfollowed one; either way the icon then plays the up-and-down animation.
        GetData.getDataPost(false, U.BBS_INTEREST.append(topicId).append(G.getId()), null, paras, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            if (json.getBoolean("msg")) {
                                toast("已关注");
                                concernView.setImageResource(R.mipmap.concern_yes);
                            } else {
                                toast("取消关注");
                                concernView.setImageResource(R.mipmap.concern_no);
                            }
                            concernView.startAnimation(Util.getAnimationSetUpAndDown(ActivityForumDetails.this));
                        } else {
                            toast(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e)  {
            }
        });
    }

    /**
     * 点赞
     */
    public void praise() {
        S.record.rec101("13862","",topicId);

        GetData.getDataPost(false, U.BBS_FORUN_LIKE.append(topicId).append(G.getId()), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject json = (JSONObject) response.getResponseObject();
                    try {
                        if (json.getBoolean("success")) {
                            // The new count comes from the number currently shown, not from the
                            // server. Example: a shown 12 becomes 13 when msg is true and 11 when
                            // it is false, and 0 stays 0.
                            int praiseNumber = Integer.parseInt(replyView.getPraiseNumber());
                            if (json.getBoolean("msg")) {
                                replyView.setPraiseImage(R.mipmap.link_yesa, (praiseNumber + 1) + "");
                                toast("点赞成功");
                            } else {
                                if (praiseNumber > 0) {
                                    replyView.setPraiseText((praiseNumber - 1) + "");
                                }
                                toast("取消点赞");
                                replyView.setPraiseImage(R.mipmap.link_noa);
                            }
                            replyView.setPraiseClickAnimation();
                        } else {
                            toast(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e)  {
            }
        });
    }


    public void ResetLayout() {
        // Used before each tab reload to collapse the reply bar and hide the keyboard.
        replyView.replyInitialState();
        replyView.hideKeyBoard();
    }

    /**
     * 登录状态变化时重新打开页面，否则刷新已选图片
     */
    @Override
    protected void onResume() {
        super.onResume();
        // A login change reopens this page through the intent action with the same topicId, so the
        // detail and list are fetched again for the new state. Otherwise the image previews are
        // rebuilt, which picks up images chosen on the photo page.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpPara para = new JumpPara();
            para.put("topicId",topicId);
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYFORUMDETAILS", para, 0, 0, true);
        } else {
            refreshPhoto();
        }
    }

    /**
     * 添加图片
     */
    private void addPhoto() {
        // The photo picker opens only while fewer than three images are checked, the same limit
        // refreshPhoto uses to hide the add button.
        if (LocalImageHelper.getInstance().getCheckedItems().size() < 3) {
            JumpActivity.jump(this, "com.fendafen.intent.action.PHOTOZZSS");
        }
    }

    /**
     * 刷新图片
     */
    private void refreshPhoto() {
        // Everything is rebuilt from scratch: both lists and the preview row are cleared, then one
        // preview is created per checked item, so urls, bitmaps and checkedItems share indexes.
        urls.clear();
        bitmaps.clear();
        replyView.removeAllImageView();
        checkedItems = LocalImageHelper.getInstance().getCheckedItems();
        replyView.setTipsNumber(checkedItems.size());
        if (checkedItems.size() >= 3) {
            replyView.setAddPhotoVisibility(View.GONE);
        } else {
            replyView.setAddPhotoVisibility(View.VISIBLE);
        }
        for (int i = 0; i < checkedItems.size(); i++) {
            final LocalImageHelper.LocalFile localFile = checkedItems.get(i);
            final AddPhotoView addPhotoView = new AddPhotoView(this);
            urls.add(localFile.getOriginalUri());
            // A null placeholder keeps the slot so the bitmap can be written at its index when
            // loading finishes; buttonReplySubmit skips slots that are still null.
            bitmaps.add(null);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(Util.Dp2Px( 80), Util.Dp2Px( 80));
            layoutParams.rightMargin = Util.Dp2Px( 10);
            addPhotoView.setLayoutParams(layoutParams);
            addPhotoView.setPhotoLocalFile(localFile, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                    // The index is looked up when the image arrives rather than taken from i,
                    // because deletes may have shifted the items; a deleted item gives -1 and
                    // nothing is stored.
                    int index = checkedItems.indexOf(localFile);
                    if (index >= 0) {
                        bitmaps.set(index, resource);
                    }
                    addPhotoView.setPhotoBitmap(resource);
                }
            });
            // The preview index is fixed when the view is built. A delete looks up the item's
            // current index and removes it from urls, bitmaps and the checked items.
            final int position = i;
            addPhotoView.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {
                @Override
                public void callBack() {
                    int index = checkedItems.indexOf(localFile);
                    urls.remove(index);
                    bitmaps.remove(index);
                    replyView.removeImageView(addPhotoView);
                    LocalImageHelper.getInstance().getCheckedItems().remove(index);
                    replyView.setTipsNumber(checkedItems.size());
                    // A delete always leaves fewer than three items checked, so the add button is
                    // shown again.
                    replyView.setAddPhotoVisibility(View.VISIBLE);
                }
            });
            addPhotoView.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {
                @Override
                public void callBack() {
                    JumpActivity.jumpToPreviewImage(ActivityForumDetails.this, urls, position);
                }
            });
            replyView.addImageView(addPhotoView);
        }
    }

    @Override
    public void buttonPraise() {
        praise();
    }

    @Override
    public void buttonReply() {
        S.record.rec101("13861");
        replyView.replylState();
    }

    @Override
    public void buttonSelectImg() {
        replyView.replylStateImage();
        replyView.hideKeyBoard();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the checked image list taken from LocalImageHelper so its images are not carried
        // over after the page is gone.
        checkedItems.clear();
        replyView.setTipsNumber(0);
        unRegister();
    }

    @Override
    public void finish() {
        super.finish();
        // Calling unRegister here stops comment-reply events as soon as the page finishes, ahead
        // of onDestroy.
        unRegister();
    }

    @Override
    public void buttonAddImg() {
        this.addPhoto();
    }

    @Override
    public void buttonKeyboard() {
        replyView.replyStateHideImage();
        replyView.showKeyBoard(0);
    }

    @Override
    public void buttonReplySubmit() {
        loadingView.show();
        // The submit work runs 200 ms later on the handler, after the loading view has been shown.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String replyString = replyView.getReplyText();
                if (TextUtils.isEmpty(replyString)) {
                    loadingView.dismiss();
                    toast("内容不能为空");
                } else {
                    JSONArray array = new JSONArray();
                    try {
                        // Each loaded bitmap becomes one object holding a Base64 thumb from
                        // zoomBitmap(bitmap, 300) and a Base64 pic from scaleBitmap followed by
                        // compressBitmap. Images still loading are left out, so three checked
                        // images with one loaded send one object.
                        for (Bitmap bitmap : bitmaps) {
                            if (bitmap == null) {
                                continue;
                            }
                            JSONObject object = new JSONObject();
                            object.put("thumb", BitmapUtil.bitmapToBase64(BitmapUtil.zoomBitmap(bitmap, 300)));
                            object.put("pic", BitmapUtil.bitmapToBase64(BitmapUtil.compressBitmap(BitmapUtil.scaleBitmap(bitmap))));
                            array.put(object);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If no image has loaded, the array is empty and SubmitComment omits img.
                    SubmitComment(topicId, REPLY_TOPIC, array, replyString);
                }
            }
        }, 200);
    }

    @Override
    public void buttonReplyCommentSubmit() {
        loadingView.show();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                String replyCommentString = replyView.getReplyCommentText();
                if (TextUtils.isEmpty(replyCommentString)) {
                    loadingView.dismiss();
                    toast("内容不能为空");
                } else {
                    // Sends the comment id stored by the RxBus event as id, with REPLY_COMMENT and
                    // no images.
                    SubmitComment(replyView.getCommentID(), REPLY_COMMENT, null, replyCommentString);
                }
            }
        }, 200);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Back closes the page only when the bar is in its initial state; otherwise it returns
            // the bar to that state and consumes the key. All other keys go to the default
            // handling.
            if (replyView.getInitialState()) {
                this.finish();
            } else {
                replyView.replyInitialState();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    private IWXAPI api;

    /**
     * 注册微信
     */
    private void registeWX(){
        api = WXAPIFactory.createWXAPI(this, G.getWXAppId());
        api.registerApp(G.getWXAppId());
    }

    /**
     * 微信分享
     */
    private void shareWX() {
        if (remarkDetail != null) {
            String title = remarkDetail.title;
            String description = remarkDetail.con;
            String icon = "qunaweb/welfare/img/common/iconnew.png";
            String url = "qunaweb/welfare/posting-detail-share.html?id=" + remarkDetail.id;
            // The description is the first 40 characters of the content when the content is longer
            // than 40, and otherwise the content itself. Example: 100 characters become 40. The
            // icon and page paths are turned into strings through UrlC_ZZSS.
            onClickShareByChatAndDiscover(title, !TextUtils.isEmpty(remarkDetail.con) && remarkDetail.con.length() > 40 ? remarkDetail.con.substring(0, 40) : description, new UrlC_ZZSS(icon).toString(), new UrlC_ZZSS(url).toString());
        }
    }

    private ShareDialogByChatAndDiscover dialog2;

    private void onClickShareByChatAndDiscover(final String title, final String description, final String imageUrl, final String urlString) {
        // The dialog is built on first use and reused afterwards; later calls show the same dialog
        // with the listener created on the first call.
        if (dialog2 == null) {
            dialog2 = new ShareDialogByChatAndDiscover(this);
            Window dialogWindow = dialog2.getWindow();
            dialogWindow.setWindowAnimations(R.style.AnimationWindow);
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog2.setCanceledOnTouchOutside(true);
            dialog2.show();

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    switch (v.getId()) {
                        case R.id.dialog_share_0:
                            // dialog_share_0 passes 1 and dialog_share_1 passes 0 as the last
                            // argument of ShareUtil.weChatShareLink; cancel matches no case, and
                            // every button dismisses the dialog afterwards.
                            ShareUtil.weChatShareLink(ActivityForumDetails.this, title, description, imageUrl, urlString, 1);
                            break;
                        case R.id.dialog_share_1:
                            ShareUtil.weChatShareLink(ActivityForumDetails.this, title, description, imageUrl, urlString, 0);
                            break;
                    }
                    dialog2.dismiss();
                }
            };

            dialog2.findViewById(R.id.dialog_share_0).setOnClickListener(listener);
            dialog2.findViewById(R.id.dialog_share_1).setOnClickListener(listener);
            dialog2.findViewById(R.id.cancel).setOnClickListener(listener);
        } else {
            dialog2.show();
        }
    }

    @Override
    public void onPercent(float percent) {
        if(topictitleView!=null){
            // The two titles cross-fade around the midpoint. At percent 0.2 the page title gets
            // alpha (0.5 - 0.2) * 2 = 0.6 and the topic title is hidden; at 0.8 the page title is
            // hidden and the topic title gets 0.6.
            if (percent < 0.5f) {
                titleView.setAlpha((0.5f - percent) * 2);
                topictitleView.setAlpha(0);
            } else {
                topictitleView.setAlpha((percent - 0.5f) * 2);
                titleView.setAlpha(0);
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Any touch on the list collapses the reply bar; returning false lets the recycler still
        // scroll and handle clicks.
        replyView.replyInitialState();
        return false;
    }

    @Override
    public void refresh() {
        // Called by the header bean; it reloads only the detail, not the list.
        loadRemarkDetail();
    }

    @Override
    public void tabLayoutChange(int position) {
        ResetLayout();
        // Same handling as click: positions 1 and 2 reset start and reload in hot or new order.
        if (position == 1) {
            start = 0;
            sort = REMARK_HOT_LIST;
            loadRemarkList(true);
        } else if (position == 2) {
            start = 0;
            sort = REMARK_NEW_LIST;
            loadRemarkList(true);
        }
    }

    @Override
    public void onLoadMore() {
        // Advances by one page before the request, and the error path in loadRemarkList subtracts
        // limit again. Example: start 10 becomes 20, and a failed request puts it back to 10.
        start = start + limit;
        loadRemarkList(false);
    }
}
