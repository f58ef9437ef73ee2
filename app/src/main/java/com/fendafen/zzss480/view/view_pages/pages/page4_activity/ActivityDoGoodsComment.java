/*
 * Lets a signed-in user submit a rating, text and up to three photos for the item whose id arrives
 * in the "tid" intent extra. onCreate reads the extra, builds the progress dialog and layout, then
 * requests the comment detail. The reply fills a GoodsCommentStruct, which decides which list
 * items appear (goods, options, and optionally star and text/photo input) and whether the submit
 * button starts active. Submitting compresses the photos in the public paths list on an io thread
 * with Luban. It then posts them with the form fields as one multipart Volley request, and closes
 * the screen when the server reports success.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.zhihu.matisse.Matisse;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.MultipartRequest;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4DoGoodsCommentBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.NewUserCouponField;
import com.fendafen.zzss480.object.json_struct.GoodsCommentStruct;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentDetailContentItemBean;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentDetailGoodsItemBean;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentDetailOptionsItemBean;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentDetailStarItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * 评论商品/文章 提交输入内容
 */
public class ActivityDoGoodsComment extends ViewPageCheckLoginActivity {

    // 点击间隔
    private static final long CLICK_MAX_TIME = 1000;
    /**
     * Time in milliseconds of the last accepted submit tap; starting at 0 lets the first tap
     * through.
     */
    private long clickT = 0;

    private ViewPage4DoGoodsCommentBinding binding;

    /**
     * 可展示的评级Item
     */
    private CommentDetailStarItemBean starItemBean;
    /**
     * 选择图片后展示不同的布局
     */
    private CommentDetailContentItemBean contentItemBean;

    /**
     * 提示信息
     */
    private LoadingView prog;
    /**
     * Created on the first upload and reused for later ones; onDestroy stops it.
     */
    private RequestQueue requestQueue;

    /**
     * Read from the intent; it keys both the detail request and the submission, and is null if the
     * extra is missing.
     */
    private String tid;

    /**
     * 评论详情数据结构
     */
    private GoodsCommentStruct struct;

    /**
     * 评论详情标签
     */
    private CommentDetailOptionsItemBean optionsItemBean;

    /**
     * 已选照片的 本地路径
     */
    public ArrayList<String> paths = new ArrayList<>();

    /**
     * 是否已经加入到 ListView中
     */
    public boolean addedStarAndContentBean = false;

    /**
     * The isShow guard makes repeated calls harmless, which matters because the success path
     * dismisses once up front and again on a server-side failure.
     */
    private void dismissProg(){
        if (prog.isShow()) prog.dismiss();
    }

    /**
     * Must run before initView, because initView starts loadCommentDetail, which sends tid right
     * away.
     */
    private void initData(){
        tid = getIntent().getStringExtra("tid");
    }

    private void initProg(){
        // Built once in onCreate, before anything can call showProg or dismissProg.
        prog = new LoadingView(this, getResources().getString(R.string.text_submitting), false);
    }

    private void initView(){
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_do_goods_comment);
        // The layout manager is set before the detail request so the items added in the response
        // can render.
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        loadCommentDetail();
    }

    /**
     * 解析评论详情
     */
    private void loadCommentDetail(){
        HashMap<String, Object> params = new HashMap<>();
        params.put("tid", tid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        // The same uid, did and show "zs" fields are sent again with the submission.
        params.put("show", "zs");

        GetData.getDataJson(false, U.GOODS_COMMENT_DETAIL, binding.parentView, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                // Replies that are not a JSON object are dropped, leaving the list empty.
                if (!parse.typeIsJsonObject()) return;

                JSONObject jsonObject = parse.getJsonObject();
                try {
                    // A missing "success" or "data" key throws JSONException, which is swallowed
                    // below, so a malformed reply also leaves the list empty.
                    boolean success = jsonObject.getBoolean("success");
                    if (success){
                        JSONObject data = jsonObject.getJSONObject("data");
                        struct = JCLoader.load(data, GoodsCommentStruct.class);
                        // The rec101 record is written only when the detail carries a non-empty
                        // aid.
                        if (struct != null && !TextUtils.isEmpty(struct.aid)){
                            S.record.rec101("21051910", "", struct.aid, G.getId());
                        }
                        showListBeans();
                    }
                } catch (JSONException ignored) {

                }
            }

        }, new GetData.ErrResponseListener() {
            // Network errors are ignored, so the screen keeps an empty list.
            @Override
            public void onErrResponse(Exception e) {

            }
        });
    }

    private void showListBeans(){
        // The button is activated here only when both option and tag are true; otherwise it keeps
        // its layout look until updateSubmitBtnStatus runs.
        if (struct.option && struct.tag){
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnSubmit.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    submitComment();
                }
            });
        }
        // The goods and options items are always added, but star and content items only when
        // struct.option is true. A single notifyDataSetChanged follows all the adds.
        binding.baseRecyclerView.addBean(new CommentDetailGoodsItemBean(this, struct));
        optionsItemBean = new CommentDetailOptionsItemBean(this, struct);
        binding.baseRecyclerView.addBean(optionsItemBean);
        if (struct.option){
            showStarAndContent();
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 展示评级、文字输入框、相机、相片 布局
     */
    public void showStarAndContent(){
        // Records that the star and content items are in the list.
        addedStarAndContentBean = true;
        // 评级item
        starItemBean = new CommentDetailStarItemBean();
        binding.baseRecyclerView.addBean(starItemBean);
        // 输入框item
        contentItemBean = new CommentDetailContentItemBean(this);
        binding.baseRecyclerView.addBean(contentItemBean);
    }

    /**
     * 控制提交按钮背景色
     */
    public void updateSubmitBtnStatus(){
        // One or more selected tag ids give a red button wired to submitComment. An empty
        // selection turns it gray and removes the listener, so taps do nothing.
        if (Util.isListNonEmpty(optionsItemBean.getSelectedTagIds())){
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnSubmit.setOnClickListener(new OnZZSSClickListener() {
                @Override
                public void onZZSSClick(View v) {
                    submitComment();
                }
            });
        } else {
            binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.btnSubmit.setOnClickListener(null);
        }
    }

    private void showProg(){
        if (!prog.isShow()) prog.show();
    }

    /**
     * 提交反馈
     */
    private void submitComment(){
        long temp = System.currentTimeMillis();
        // Example: if the last accepted tap was at 10,000 ms, a tap at 10,800 gives 800 ≤ 1000 and
        // is ignored. A tap at 11,001 passes and becomes the new clickT.
        if (temp - clickT <= CLICK_MAX_TIME){
            return;
        } else {
            clickT = temp;
        }
        // Shown before compression starts, so it stays up through compression and upload; the
        // response handlers dismiss it.
        showProg();
        // The current paths list is compressed on the io scheduler so the main thread is not
        // blocked.
        Observable<List<File>> compressObservable = Observable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<String>, List<File>>() {
                    @Override
                    public List<File> call(List<String> paths) {
                        try {
                            // Luban's get() compresses synchronously and returns the files, so the
                            // listener callbacks are left empty.
                            return Luban.with(ActivityDoGoodsComment.this).setCompressListener(new OnCompressListener() {
                                        @Override
                                        public void onStart() {}
                                        @Override
                                        public void onSuccess(File file) {}
                                        @Override
                                        public void onError(Throwable e) {}
                                    })
                                    .load(paths)
                                    .get();
                        } catch (Exception e){
                            // Any compression failure yields an empty list, so the comment is
                            // still sent, just without photos.
                            return new ArrayList<>();
                        }
                    }
                });

        // The result is handed back on the main thread because uploadComment2 shows toasts and
        // finishes the activity.
        compressObservable.observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<File>>() {
                    @Override
                    public void call(List<File> files) {
                        uploadComment2(files);
                    }
                });
    }

    /**
     * 压缩图片后 上传评论
     * @param list 压缩好的图片 文件
     */
    private void uploadComment2(List<File> list){
        HashMap<String, String> params = new HashMap<>();
        params.put("tid", tid);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        params.put("con", contentItemBean.getContent());
        // The rating goes as text, e.g. star 4 becomes "4".
        params.put("star", "" + starItemBean.getSelectedStar());
        // The selected option key is sent only when struct.option is false.
        if (!struct.option){
            params.put("option", optionsItemBean.getSelectOption().k);
        }
        // Tag ids are joined with commas, e.g. [3, 7] becomes "3,7". Below API 24 (N) the field is
        // left out, since stream() needs that level.
        if (!struct.tag && Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            params.put("tags",
                    optionsItemBean.getSelectedTagIds().stream()
                            .map(String::valueOf)
                            .collect(Collectors.joining(","))
            );
        }
        // Files travel under the "pics" part. On a network error, the failure is recorded,
        // isCheckingExpress is cleared, a failure toast shows and the dialog closes.
        MultipartRequest request = new MultipartRequest(U.COMMENT_SUBMIT_WITH_FILE.toString(), error -> {
                S.record.rec102("11003", "0", tid, G.getId(), "网络错误");
                G.InternetFlag.isCheckingExpress = false;
                toast(getResources().getString(R.string.text_submit_failed_tip));
                dismissProg();
        }, response -> {
                // Dismissing first closes the dialog on every outcome of a delivered response.
                dismissProg();

                try {
                    JSONObject object = new JSONObject(response);

                    boolean success = object.getBoolean("success");
                    if (success){
                        JSONObject data = object.getJSONObject("data");

                        // The flag and the task-center refresh let other screens reload after a
                        // successful comment.
                        G.ActionFlag.needRefreshComments = true;
                        ActivityTaskCenterNew.refreshStatus();

                        try{
                            S.record.rec102("11003", "1", tid, G.getId(), contentItemBean.getContent());
                            // The compressed copies are deleted after a successful upload; a
                            // NullPointerException here is swallowed so the reward handling and
                            // finish still run.
                            FileUtil.deleteFiles(list);
                        } catch (NullPointerException ignored){

                        }

                        /*
                        评论成功后解析奖励的新人劵是否存在
                         */
                        try{
                            // The reward keys are optional: a missing key throws JSONException,
                            // which skips coupon handling without failing the submission.
                            boolean reward = data.getBoolean("reward");
                            if (reward){
                                List<NewUserCouponField> tempList = new ArrayList<>();
                                NewUserCouponField field;
                                JSONObject rewardField = data.getJSONObject("rewardField");
                                field = JCLoader.load(rewardField, NewUserCouponField.class);
                                tempList.add(field);
                                if (Util.isListNonEmpty(tempList)){
                                    G.ActionFlag.finishedNewUserCouponTaskShowPrize = true;
                                    FileUtil.saveNewUserCoupon(rewardField);
                                }
                            }
                        }catch (JSONException ignored){

                        }

                        // With photos the toast says the comment shows after review; without them
                        // it just confirms submission.
                        if (Util.isListNonEmpty(list)){
                            toast("提交成功，审核通过后将会展示");
                        } else {
                            toast("提交成功");
                        }
                        G.ActionFlag.needRefreshFragment4 = true;
                        // The screen closes only on success.
                        finish();
                    } else {
                        // The server's message is shown and the screen stays open, so the user can
                        // tap submit again.
                        String msg = object.getString("msg");
                        toast(msg);
                        dismissProg();
                    }
                } catch (JSONException e){
                    // An unparsable reply is recorded as a data error and reported as a failed
                    // submission.
                    S.record.rec102("11003", "0", tid, G.getId(), "数据错误");
                    toast(getResources().getString(R.string.text_submit_failed_tip));
                    dismissProg();
                }
        },
                "pics", list, params, null);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping the queue on destroy keeps a pending submission from running after the activity
        // is gone.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    /**
     * 打开相册，选择图片
     */
    public void addPhoto(){
        // Photos are capped at three. The picker is asked for 3 - paths.size() more, e.g. one
        // chosen leaves room for two. Request code 28 is matched in onActivityResult.
        if (Util.isListNonEmpty(paths)){
            if (paths.size() >= 3){
                return;
            }
        }
        MatisseUtils.openAlbumOnlyImage(this, 3 - paths.size(), 28);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful picker result with code 28 is handled. When the content item was never
        // created (struct.option false), the chosen paths are dropped.
        if (resultCode == RESULT_OK && requestCode == 28){
            List<String> list = Matisse.obtainPathResult(data);

            // 调用集成的ItemBean的展示图片的方法
            if (contentItemBean != null){
                contentItemBean.refreshPhoto(list, true);
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: tid and the dialog must exist before initView starts the network request.
        initData();
        initProg();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
