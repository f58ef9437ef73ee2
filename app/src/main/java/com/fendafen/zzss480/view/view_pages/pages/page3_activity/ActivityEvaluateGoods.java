/*
 * Lets the user rate a goods item with stars, write text and attach images, then posts all of it
 * as one multipart request. Intent extras supply the item id, an optional tid, an optional preset
 * star count, and the cover and name shown at the top. Publishing is refused until a star is
 * chosen; the paths in dragImages are then compressed with Luban on an IO thread, and
 * finalSubmitPosts uploads the resulting files through Volley. On success it sets global flags,
 * deletes the compressed files, posts three RxBus update events and closes the screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;

import cn.udesk.photoselect.decoration.GridSpacingItemDecoration;

import com.android.volley.NetworkResponse;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.Volley;
import com.android.volley.toolbox.MultipartRequest;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityEvaluateGoodsBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateFansSayList;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateSearchGoodsList;
import com.fendafen.zzss480.rxbus.events.viewpage3.EventUpdateSearchResultGoodsList;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.GoodsCommentAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.gridview.CrabGradeView;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import com.zhihu.matisse.Matisse;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

import v1.ClickTracker;

/**
 * @description 评价商品
 */
public class ActivityEvaluateGoods extends ViewPageCheckLoginActivity{
    private ActivityEvaluateGoodsBinding binding;
    /**
     * Filled from intent extras in initData; stars is a string that is parsed only when non-empty.
     */
    private String aid="", tid="", stars="", goodsPic = "", goodsName = "";
    /**
     * 0 means no rating yet; publishing is refused while this is 0 or below.
     */
    private int selectedStar = 0;
    private GoodsCommentAdapter commentAdapter;
    private LoadingView loadingView;
    /**
     * Created on the first submit and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Local paths of the chosen images, passed to GoodsCommentAdapter; final, so the field always
     * refers to the list given to it.
     */
    private final ArrayList<String> dragImages = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
        // showLoadingView and hideLoadingView check loadingView for null, so they do nothing if
        // called before this.
        initAlert();
        // 埋点 评价
        S.record.rec101("21061050", aid, G.getId());
    }

    private void initAlert() {
        loadingView = new LoadingView(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismisses the loading view if the screen closes while an upload is still running.
        hideLoadingView();
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }

    private void initData() {
        aid = getIntent().getStringExtra("aid");
        tid = getIntent().getStringExtra("tid");
        stars = getIntent().getStringExtra("stars");
        goodsPic = getIntent().getStringExtra("goodsPic");
        goodsName = getIntent().getStringExtra("goodsName");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_evaluate_goods);

        initRecyclerView();

        // The activity itself is the listener; onClick dispatches on the view id.
        binding.rlBack.setOnClickListener(this);
        binding.btnPublish.setOnClickListener(this);

        GlideUtils.loadRoundImage(this, goodsPic, binding.ivGoodsCover, 0, 6);
        binding.tvGoodsName.setText(goodsName);

        // A preset star count is applied as if chosen: "4" gives 4 stars, the matching text and
        // the red publish button.
        if (!TextUtils.isEmpty(stars)) {
            this.selectedStar = Integer.parseInt(stars);
            updatePubBtnStatus(selectedStar);
            binding.starView.setGrade(selectedStar);
            ViewUtil.showStarText(binding.tvScoreWord, selectedStar);
        }
        binding.etPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // 埋点 输入内容
                S.record.rec101("21061047", aid, G.getId());
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        binding.starView.setOnGradeChangedListener(new CrabGradeView.OnGradeChangedListener() {
            @Override
            public void onChange(float grade) {
                // 埋点 评分
            S.record.rec101("21061046", aid, G.getId());

            // The float grade is truncated for submission (3.5 becomes 3), while the text below is
            // chosen from the unrounded grade.
            ActivityEvaluateGoods.this.selectedStar = (int) grade;
                updatePubBtnStatus(selectedStar);
                ViewUtil.showStarText(binding.tvScoreWord, grade);
            }
        });

    }

    private void initRecyclerView() {
        // Three-column grid with 10dp spacing between thumbnails.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        binding.baseRecyclerView.addItemDecoration(
                new GridSpacingItemDecoration(
                        3,
                        DimenUtil.Dp2Px(10f),
                        true));

        commentAdapter = new GoodsCommentAdapter(this, dragImages);
        binding.baseRecyclerView.setAdapter(commentAdapter);

        commentAdapter.setPicClickListener(new GoodsCommentAdapter.PicClickListener() {
            // The picker is limited to the remaining slots out of 9; with 4 images already chosen
            // it allows 5 more. Request code 23 is matched in onActivityResult.
            @Override
            public void onAddClick(View view, int position) {
                // 打开相册
                MatisseUtils.openAlbumOnlyImage(
                        ActivityEvaluateGoods.this,
                        9 - dragImages.size(),
                        23);
            }

            @Override
            public void onPicClick(View view, int position) {
                // 埋点 预览
                S.record.rec101("21061048", aid, G.getId());

                // 预览
                if (!Util.isListNonEmpty(dragImages)) {
                    return;
                }

                JumpActivity.jumpToPreviewImage(ActivityEvaluateGoods.this, dragImages, position);
            }
        });

        commentAdapter.setClickDeleteIconListener(new GoodsCommentAdapter.ClickDeleteIconListener() {
            @Override
            public void onDelete(View view, int position) {
                // Removes the image through the adapter, then redraws the whole grid.
                commentAdapter.removeItemFromDrag(position);
                commentAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Only changes the button color; onClick still checks selectedStar before publishing.
     */
    private void updatePubBtnStatus(int star) {
        if (star > 0) {
            binding.btnPublish.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
        } else {
            binding.btnPublish.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
        }
    }

    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        super.onClick(v);

        switch (v.getId()) {
            case R.id.rlBack: {
                // 埋点 返回
                S.record.rec101("21061044");
                finish();
            }
            break;
            case R.id.btnPublish: {
                // 埋点 发布
                S.record.rec101("21061045", aid, G.getId());

                // Without a rating no request is made.
                if (selectedStar <= 0) {
                    toast("请选择评分");
                    return;
                }
                // Shown before compression, so the spinner covers both compressing and uploading.
                showLoadingView();
                getImageJSONArray();
            }
            break;
        }
    }

    private void getImageJSONArray() {
        // Emits the whole path list once. map compresses it synchronously on the IO thread, and
        // any exception yields an empty list, so the post is then sent with no pictures. The
        // result is observed on the main thread because finalSubmitPosts reads and updates views.
        Observable.just(dragImages)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<String>, List<File>>() {
                    @Override
                    public List<File> call(List<String> images) {
                        try {
                            return Luban
                                    .with(ActivityEvaluateGoods.this)
                                    .load(images)
                                    .get();
                        } catch (Exception e) {
                            return new ArrayList<>();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<File>>() {
                    @Override
                    public void call(List<File> images) {
                        finalSubmitPosts(images);
                    }
                });
    }

    private void finalSubmitPosts(List<File> images) {
        Map<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("aid", this.aid);
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        // The text may be empty; only the star rating is required.
        params.put("con", binding.etPostContent.getText().toString());
        params.put("star", selectedStar + "");

        // A null or empty tid is sent as "", so the map never holds null.
        if (!TextUtils.isEmpty(this.tid)) {
            params.put("tid", this.tid);
        } else {
            params.put("tid", "");
        }

        // The city id is passed to the request as a separate map from the form fields.
        Map<String, String> cityParams = new HashMap<>();
        cityParams.put("cid", G.getCityId());
        // The compressed files go under the "pics" part name together with both parameter maps.
        MultipartRequest postRequest = new MultipartRequest(U.CRAB_POWDER_PUBLISH.toString(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Hidden first, so every error path clears the spinner.
                hideLoadingView();

                if (error == null) {
                    return;
                }
                NetworkResponse response = error.networkResponse;
                // HTTP 413 means the upload was too large, so the user gets an alert asking to
                // remove some images; any other error only shows a toast.
                if (response != null && response.statusCode == 413) {
                    // 数据长度过长
                    new ZZSSAlert(ActivityEvaluateGoods.this,
                            "悦享提示",
                            "上传图片资源过大，请删除部分图片重试",
                            "确定",
                            new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    alert.dismiss();
                                }
                            }
                    ).show();
                    return;
                }
                toast("发布失败，请稍后再试~");
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String result) {
                try {
                    JSONObject obj = new JSONObject(result);
                    if (obj.getBoolean("success")) {
                        // Posts with images get a message saying they will appear after review.
                        if (Util.isListNonEmpty(images)) {
                            toast("发布成功，审核通过后将会展示");
                        } else {
                            toast("发布成功");
                        }

                        // Global flags for other screens: one marks that the rating changed, the
                        // other holds the submitted star count.
                        G.ActionFlag.updateCommentStars = true;
                        G.ActionFlag.commentStars = selectedStar;

                        // 删除缓存图片文件
                        FileUtil.deleteFiles(images);

                        // 触发更新 搜索结果页列表数据
                        RxBus.getInstance().post(new EventUpdateSearchGoodsList());
                        // Together these three events ask the search, search-result and fans-say
                        // lists to refresh.
                        RxBus.getInstance().post(new EventUpdateSearchResultGoodsList());
                        RxBus.getInstance().post(new EventUpdateFansSayList());
                        finish();
                    } else {
                        // When success is false, the server's msg is shown in an alert and the
                        // screen stays open so the user can retry.
                        new ZZSSAlert(ActivityEvaluateGoods.this,
                                "悦享提示",
                                obj.getString("msg"),
                                "确定",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        alert.dismiss();
                                    }
                                }
                        ).show();
                    }
                } catch (JSONException e) {
                    // A response that is not valid JSON, or lacks the success or msg field, gets
                    // the generic failure toast.
                    toast("发布失败，请稍后再试~");
                }
                // Runs after every branch, including after finish on success.
                hideLoadingView();
            }
        }, "pics", images, params, cityParams);
        // Created once and reused for later submits.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(postRequest);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 23 is the request code passed to the picker in onAddClick.
        if (resultCode == RESULT_OK && requestCode == 23) {
            ZZSSLog.d("知乎", "paths======" + Matisse.obtainPathResult(data).toString());
            ZZSSLog.d("知乎", "result=====" + Matisse.obtainResult(data).toString());

            setPicData(Matisse.obtainPathResult(data));
        }
    }

    private void setPicData(List<String> paths) {
        if (!Util.isListNonEmpty(paths)) {
            return;
        }
        // New picks are appended, so selections accumulate across picker sessions.
        dragImages.addAll(paths);
        commentAdapter.notifyDataSetChanged();
    }

    private void showLoadingView() {
        // The isShow checks prevent showing the view twice or dismissing it when it is not shown.
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void hideLoadingView() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }
}
