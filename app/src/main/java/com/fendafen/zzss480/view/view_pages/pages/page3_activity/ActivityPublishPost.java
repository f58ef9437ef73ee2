/*
 * Runs the screen for writing a forum post: the user types text, picks images from the album and
 * can attach a topic tag and recommended goods chosen on other screens. Publishing checks the text
 * and images, shows a loading view, compresses the images on an io thread with Luban, then sends
 * text, tag, goods and files as one multipart Volley request. Topic and goods choices come back
 * over RxBus subscriptions made in onCreate and released in onDestroy. The publish icon is
 * recomputed from the text and dragImages whenever either changes, and dragImages is the same list
 * the image adapter shows.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.MultipartRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityPublishPostBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.listener.PicDragHelperCallback;
import com.fendafen.zzss480.object.json_struct.bbs.RecommendGoods;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventDoSelectRecommendGoods;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventSelectTopicLabel;
import com.fendafen.zzss480.rxbus.events.viewpage5.EventUpdatePublishPostButton;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.adapter.PostArticleImgAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityRecommendGoodsItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.SpacesItemDecoration;

import com.zhihu.matisse.Matisse;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class ActivityPublishPost extends ViewPageCheckLoginActivity {
    /**
     * Assigned in initView; onCreate calls register() first, so the bus handlers that use it
     * depend on no event arriving before initView runs.
     */
    private ActivityPublishPostBinding binding;
    /**
     * Final so this activity and PostArticleImgAdapter, which receives it in initRecyclerView,
     * keep working on one list instance; setPicData appends to it and the adapter's delete handler
     * removes from it.
     */
    private final ArrayList<String> dragImages = new ArrayList<>();

    private PostArticleImgAdapter postArticleImgAdapter;
    private ZZSSAlert zzssAlert;
    /**
     * Held only so onDestroy can unsubscribe each of them.
     */
    private Subscription eventSelectTopicLabel, eventSelectGoods, eventDelPicUpdataBtnStatus;

    private LoadingView loadingView;

    private RequestQueue requestQueue;

    /**
     * Null means no topic; finalSubmitPosts then sends an empty tag and the topic picker gets an
     * empty tagId.
     */
    private ActivityPostListBeanStruct.ActivityPostsListTag selectedTag;
    /**
     * One listener shared by the publish, cancel, recommend-goods and topic views, dispatched on
     * view id.
     */
    private final OnZZSSClickListener clickListener = new OnZZSSClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onZZSSClick(View view) {
            switch (view.getId()) {
                case R.id.ivPublish:
                    // The check uses trimmed text, so whitespace-only content is rejected, but the
                    // request later sends the untrimmed text.
                    if (binding.etPostContent.getText().toString().trim().length() <= 0) {
                        ActivityPublishPost.this.toast("还没输入帖子内容哦~");
                        return;
                    }
                    if (!Util.isListNonEmpty(dragImages)) {
                        ActivityPublishPost.this.toast("还没添加发帖的图片哦~");
                        return;
                    }

                    // The loading view stays up through compression and upload; the compression
                    // error callback or the request callbacks dismiss it.
                    showLoadingView();
                    startCompress();
                    break;
                case R.id.tvCancel:
                    showOrHideAlert();
                    break;
                case R.id.rlRecommendTab:
                    //跳转到添加推荐商品页面
                    Intent mIntent = new Intent();
                    Bundle bundle = new Bundle();
                    mIntent.setClass(ActivityPublishPost.this, ActivitySelectRecommendGoods.class);
                    // The key is only added when goods are selected, so the goods picker gets no
                    // selectedList extra on a first visit.
                    if (Util.isListNonEmpty(selectedList)) {
                        bundle.putSerializable("selectedList", selectedList);
                    }
                    mIntent.putExtras(bundle);
                    startActivity(mIntent);
                    break;
                case R.id.rlTopic:
                    JumpPara para = new JumpPara();
                    // tagId is always put, as an empty string when no topic is chosen, so the
                    // topic list always receives the key.
                    if (selectedTag != null) {
                        para.put("tagId", selectedTag.id);
                    } else {
                        para.put("tagId", "");
                    }
                    JumpActivity.jump(ActivityPublishPost.this, "com.fendafen.intent.action.ACTIVITY_TOPIC_LIST", para);
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * 开启图片压缩
     */
    private void startCompress() {
        // just() emits the dragImages reference itself, so the map step reads the live list on the
        // io thread.
        Observable.just(dragImages)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<String>, List<File>>() {
                    @Override
                    public List<File> call(List<String> strings) {
                        List<File> fileList = new ArrayList<>();
                        try {
                            // get() compresses synchronously, which is why this runs on
                            // Schedulers.io(); a failure is rethrown so it reaches the onError
                            // action below instead of uploading nothing.
                            fileList = top.zibin.luban.Luban.with(ActivityPublishPost.this).load(strings).get();
                        } catch (Exception ignore) {
                            // 压缩失败时交给错误回调处理，不提交
                            throw new RuntimeException(ignore);
                        }
                        return fileList;
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<File>>() {
                    // Runs on the main thread because of observeOn, so it may touch the binding
                    // and views.
                    @Override
                    public void call(List<File> files) {
                        //开始执行网络请求
                        finalSubmitPosts(files);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure nothing is sent and the draft stays on screen for another
                        // try.
                        hideLoadingView();
                        ActivityPublishPost.this.toast("图片处理失败，请重试");
                    }
                });
    }

    /**
     * Builds the form fields, then sends them with the compressed files. title is always empty,
     * and tag is empty both when no topic is chosen and when the chosen one has an empty id.
     */
    private void finalSubmitPosts(List<File> files) {
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("title", "");
        params.put("con", binding.etPostContent.getText().toString());
        params.put("did", G.getDeviceId());
        if (selectedTag != null) {
            if (!TextUtils.isEmpty(selectedTag.id)) {
                params.put("tag", selectedTag.id);
            } else {
                params.put("tag", "");
            }
        } else {
            params.put("tag", "");
        }
        //选中的商品请求参数 如果有值 在请求参数中添加
        List<RecommendGoods.GoodsItem> goodsItems = new ArrayList<>();
        if (Util.isListNonEmpty(selectedList)) {
            for (int i = 0; i < selectedList.size(); i++) {
                RecommendGoods.GoodsItem goodsItem = new RecommendGoods.GoodsItem();
                goodsItem.aid = selectedList.get(i).aid;
                goodsItem.type = selectedList.get(i).type;
                goodsItems.add(goodsItem);
            }
            Gson gson = new Gson();
            String goodsStr = gson.toJson(goodsItems);
            params.put("goods", goodsStr);
        }
        // Error callback: it always hides the loading view, and only an HTTP 413 reply gets an
        // alert; any other failure just ends loading with no message.
        MultipartRequest request = new MultipartRequest(U.BBS_CREATE_POSTS_FILE.toString(), error -> {
            hideLoadingView();
            if (error != null) {
                NetworkResponse response = error.networkResponse;
                if (response != null && response.statusCode == 413) {
                    new ZZSSAlert(ActivityPublishPost.this, "趣拿提示", "上传图片资源过大，请删除部分图片重试", "确定", Dialog::dismiss).show();
                }
            }
        }, response -> {
            try {
                // The body must be JSON with a boolean "success"; a missing or non-boolean field
                // throws JSONException and lands in the catch below.
                JSONObject jsonResult = new JSONObject(response);
                boolean success = jsonResult.getBoolean("success");
                if (success) {
                    // The success text depends on whether any files were uploaded. It becomes the
                    // plain one when the file list is empty.
                    if (Util.isListNonEmpty(files)) {
                        toast("发布成功，审核通过后将会展示");
                    } else {
                        toast("发布成功");
                    }
                    // Flags read elsewhere so the post list and forum home reload after a
                    // successful post.
                    G.ActionFlag.needRefreshFragment3 = true;
                    ActivityTaskCenterNew.refreshStatus();
                    G.ActionFlag.needRefreshForumHome = true;
                    // doingPublishTask is set only while one of the task center flows is in
                    // progress.
                    if (G.ActionFlag.doingTaskCenter || G.ActionFlag.doingTaskCenterOfNewUser) {
                        G.ActionFlag.doingPublishTask = true;
                    }
                    finish();
                } else {
                    // A failed post shows the server's "msg"; if that field is missing, getString
                    // throws and the unknown-result toast is shown instead.
                    new ZZSSAlert(ActivityPublishPost.this, "趣拿提示", jsonResult.getString("msg"), "确定", Dialog::dismiss).show();
                }
            } catch (JSONException e) {
                toast("发布结果未知，请稍后查看");
            }
            // Reached after every branch, including after finish(), so the loading view is
            // dismissed whatever the outcome.
            hideLoadingView();
        }, "pics", files, params, null);
        // Created once on first submit and reused for retries; onDestroy stops it.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getApplicationContext());
        }
        requestQueue.add(request);

    }

    /**
     * Guards keep dismiss from running on a hidden view; loadingView is null until initAlert, so
     * both helpers do nothing before then.
     */
    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    private void showLoadingView() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    //选中的推荐商品集合
    private ArrayList<RecommendGoods> selectedList = new ArrayList<>();

    /**
     * Inflates the layout through data binding and wires the click listener, text watcher, image
     * strip and goods grid.
     */
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_publish_post);
        initRecyclerView();
        binding.tvCancel.setOnClickListener(clickListener);
        binding.ivPublish.setOnClickListener(clickListener);
        binding.bottomLayout.rlRecommendTab.setOnClickListener(clickListener);
        binding.bottomLayout.rlTopic.setOnClickListener(clickListener);
        binding.etPostContent.addTextChangedListener(watcher);
        //初始化商品列表
        binding.bottomLayout.goodsList.setLayoutManager(new GridLayoutManager(ActivityPublishPost.this, 3));
        binding.bottomLayout.goodsList.addItemDecoration(new SpacesItemDecoration(3));
    }

    TextWatcher watcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Passes the raw, untrimmed text, whereas the other callers trim before calling
            // updateButtonStatus.
            updateButtonStatus(s.toString());
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Builds two scale animations (1.0 to 1.3 and back) and two scale-and-fade sets, all centred
     * on the view and lasting 150 ms, held only in local variables.
     */
    private void initAnim() {
        Animation scaleBigAnimation = new ScaleAnimation(1.0f, 1.3f, 1.0f, 1.3f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleBigAnimation.setFillAfter(true);
        scaleBigAnimation.setDuration(150L);
        Animation scaleSmallAnimation = new ScaleAnimation(1.3f, 1.0f, 1.3f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        scaleSmallAnimation.setDuration(150L);

        Animation callAlphaSmall = new ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        Animation callAlphaBig = new ScaleAnimation(1f, 0.8f, 1f, 0.8f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        AlphaAnimation callAlphain = new AlphaAnimation(0.0f, 1.0f);
        AlphaAnimation callAlphaOut = new AlphaAnimation(1.0f, 0.0f);

        // With true the set's children share its interpolator, and setDuration on the set below
        // applies 150 ms to both children.
        AnimationSet alphaIn = new AnimationSet(true);
        alphaIn.addAnimation(callAlphaSmall);
        alphaIn.addAnimation(callAlphain);

        AnimationSet alphaOut = new AnimationSet(true);
        alphaOut.addAnimation(callAlphaBig);
        alphaOut.addAnimation(callAlphaOut);

        alphaIn.setDuration(150L);
        alphaOut.setDuration(150L);
        alphaIn.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaOut.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }

    private void register() {
        eventSelectTopicLabel =
                RxBus.getInstance().register(EventSelectTopicLabel.class, label -> {
                            // isSelect keeps the last choice. When selected, the name is wrapped
                            // in '#' once: "sports" shows as "#sports#", while "#sports#" is shown
                            // unchanged; a lone "#" both starts and ends with '#', so it is shown
                            // as is.
                            if (label != null) {
                                isSelect = label.isSelect();
                                if (isSelect) {
                                    selectedTag = label.getTag();
                                    String name = selectedTag.name;
                                    // With an empty name selectedTag is still replaced but the
                                    // label keeps its previous text.
                                    if (!TextUtils.isEmpty(name)) {
                                        if (name.startsWith("#") && name.endsWith("#")) {
                                            binding.bottomLayout.tvTopic.setText(name);
                                        } else {
                                            String topic = "#" + name + "#";
                                            binding.bottomLayout.tvTopic.setText(topic);
                                        }
                                    }
                                } else {
                                    selectedTag = null;
                                    binding.bottomLayout.tvTopic.setText("");
                                }
                            }
                        }
                );

        eventSelectGoods =
                RxBus.getInstance().register(EventDoSelectRecommendGoods.class, events -> {
                            // An empty goods list is ignored, so this event can never clear the
                            // selection; clearing happens through each item's remove action.
                            if (Util.isListNonEmpty(events.getGoods())) {
                                selectedList = events.getGoods();
                                updateGoodsView();
                            }
                        }
                );

        eventDelPicUpdataBtnStatus =
                RxBus.getInstance().register(EventUpdatePublishPostButton.class, events -> {
                            // Lets another screen that deletes images have the publish icon
                            // recomputed from the current text and images.
                            updateButtonStatus(binding.etPostContent.getText().toString().trim());
                        }
                );
    }

    /**
     * 更新添加按钮的状态
     *
     * @param str 贴子内容
     */
    private void updateButtonStatus(String str) {
        // The active icon needs both non-empty text and at least one image, matching the checks
        // done on publish.
        binding.ivPublish.setImageResource((str.length() > 0 && Util.isListNonEmpty(dragImages))
                ? R.mipmap.icon_topic_publish
                : R.mipmap.icon_post_gray);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void initRecyclerView() {
        // Images are shown in one horizontal strip.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        binding.baseRecyclerView.addItemDecoration(
                new CustomItemDecoration(0, 0, 0, DimenUtil.Dp2Px(5.0f))
        );

        binding.baseRecyclerView.setHasFixedSize(true);
        postArticleImgAdapter = new PostArticleImgAdapter(this, dragImages);
        //加入item删除的监听事件
        postArticleImgAdapter.setClickDeleteIconListener((view, position) -> {
            // The adapter drops the item at the tapped position, then the whole strip is redrawn.
            postArticleImgAdapter.removeItemFromDrag(position);
            postArticleImgAdapter.notifyDataSetChanged();
        });
        binding.baseRecyclerView.setAdapter(postArticleImgAdapter);

        // ItemTouchHelper with this callback adds drag gestures over the adapter, using scale 1.2
        // and alpha 0.9.
        PicDragHelperCallback callback = new PicDragHelperCallback(postArticleImgAdapter);
        callback.setScale(1.2f);
        callback.setAlpha(0.9f);
        ItemTouchHelper help = new ItemTouchHelper(callback);
        help.attachToRecyclerView(binding.baseRecyclerView);
        callback.setDragListener(new PicDragHelperCallback.DragListener() {
            @Override
            public void onDragFinish(boolean isMove) {

            }

            @Override
            public void onDragStart() {

            }
        });

        postArticleImgAdapter.setPicClickListener(new PostArticleImgAdapter.PicClickListener() {
            @Override
            public void onAddClick(View v, int position) {
                // Asks the album for 9 minus the images already chosen, so with 4 images it asks
                // for at most 5; request code 23 is the one onActivityResult checks.
                MatisseUtils.openAlbumOnlyImage(ActivityPublishPost.this, (9 - dragImages.size()),
                        23);
            }

            @Override
            public void onPicClick(View v, int position) {
                // Opens a preview of all chosen images starting at the tapped position.
                if (Util.isListNonEmpty(dragImages)) {
                    JumpActivity.jumpToPreviewImage(ActivityPublishPost.this, dragImages, position);
                }
            }
        });
    }

    @SuppressLint("NotifyDataSetChanged")
    private void setPicData(List<String> picPaths) {
        // An empty result changes nothing; new paths are appended after the existing images.
        if (Util.isListNonEmpty(picPaths)) {
            dragImages.addAll(picPaths);
            postArticleImgAdapter.notifyDataSetChanged();
            updateButtonStatus(binding.etPostContent.getText().toString().trim());
        }
    }

    private void initAlert() {
        // Confirming the discard alert finishes the activity without saving; the cancel button has
        // no action.
        zzssAlert = new ZZSSAlert(
                this,
                "趣拿提示",
                "确认放弃发布吗？",
                "确认",
                "取消",
                alertCall -> ActivityPublishPost.this.finish(),
                null
        );

        // Created here and not in initView, so the loading helpers are no-ops until onCreate has
        // run this.
        loadingView = new LoadingView(this);
    }

    private void showOrHideAlert() {
        // Toggles the discard alert, so a second back press or cancel tap while it is open closes
        // it.
        if (zzssAlert.isShowing()) {
            zzssAlert.dismiss();
        } else {
            zzssAlert.show();
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back is always consumed and routed to the discard alert, so the system never finishes
        // the screen directly.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showOrHideAlert();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return with request code 23 from the album adds images.
        if (resultCode == RESULT_OK) {
            if (requestCode == 23) {
                ZZSSLog.d("知乎", "paths======" + Matisse.obtainPathResult(data).toString());
                ZZSSLog.d("知乎", "result=====" + Matisse.obtainResult(data).toString());
                // Matisse.obtainPathResult gives file paths, which Luban later loads.
                setPicData(Matisse.obtainPathResult(data));
            }
        }
    }

    private boolean isSelect = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // register() runs before initView, so the bus subscriptions exist before the views are
        // bound.
        super.onCreate(savedInstanceState);
        register();
        initAnim();
        initView();
        initAlert();
    }

    @Override
    protected void onDestroy() {
        // Each subscription is released so RxBus stops calling into a destroyed activity, and
        // stopping the queue halts Volley's dispatchers.
        super.onDestroy();
        if (eventSelectTopicLabel != null) {
            eventSelectTopicLabel.unsubscribe();
        }
        if (eventSelectGoods != null) {
            eventSelectGoods.unsubscribe();
        }
        if (eventDelPicUpdataBtnStatus != null) {
            eventDelPicUpdataBtnStatus.unsubscribe();
        }
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * 更新推荐商品的视图
     */
    private void updateGoodsView() {
        // Rebuilds the goods grid from selectedList; showGoodsList(true) clears the old beans
        // first, so repeated events do not duplicate items.
        if (Util.isListNonEmpty(selectedList)) {
            showGoodsList(true);
            for (int i = 0; i < selectedList.size(); i++) {
                RecommendGoods goodsItem = selectedList.get(i);
                ActivityRecommendGoodsItemBean goodsItemBean = new ActivityRecommendGoodsItemBean(this, goodsItem, false);
                // Removing an item takes it out of both selectedList and the grid, and hides the
                // grid once the last one is gone.
                goodsItemBean.setOnItemSelectedListener(goods -> {
                    selectedList.remove(goods);
                    binding.bottomLayout.goodsList.removeBean(goodsItemBean, true);
                    if (!Util.isListNonEmpty(selectedList)) {
                        //如果list中不再有商品，则退出到初始状态
                        showGoodsList(false);
                    }
                });
                binding.bottomLayout.goodsList.addBean(goodsItemBean);
            }
            // Refreshes the grid once after all beans are added, not once per item.
            binding.bottomLayout.goodsList.notifyDataSetChanged();
        } else {
            showGoodsList(false);
        }
    }

    /**
     * 显示或者隐藏视图，其中的判断条件是商品列表的集合
     *
     * @param isShow 是否显示
     */
    private void showGoodsList(boolean isShow) {
        if (isShow) {
            // Beans are cleared before updateGoodsView adds the new ones, so this call has to come
            // first.
            binding.bottomLayout.goodsList.clearBeans();
            binding.bottomLayout.viewLineBottom.setVisibility(View.GONE);
            binding.bottomLayout.tvAddGoodsTitle.setText("已推荐商品");
            binding.bottomLayout.goodsList.setVisibility(View.VISIBLE);
        } else {
            // Hidden state: the divider comes back and the title returns to the add prompt.
            binding.bottomLayout.goodsList.setVisibility(View.GONE);
            binding.bottomLayout.viewLineBottom.setVisibility(View.VISIBLE);
            binding.bottomLayout.tvAddGoodsTitle.setText("添加推荐商品");
        }
    }
}
