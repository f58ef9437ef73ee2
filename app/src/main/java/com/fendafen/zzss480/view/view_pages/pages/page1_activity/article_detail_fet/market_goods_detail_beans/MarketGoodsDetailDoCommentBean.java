/*
 * Shows a goods-detail list item that either displays the user's existing review of the item or a
 * form for writing one. When the item is first bound, struct.comt decides the mode: true fetches
 * and shows the submitted review, and false shows the form, wires its listeners and fetches the
 * rating items from the server. Each rating item becomes a row with stars and a tag picker, stored
 * at matching indices in list and lables, and submission depends on that pairing. Submitting
 * compresses the chosen photos with Luban on an io thread, then posts a multipart request and
 * switches to the review view on success. Photo paths come back from the activity through
 * refreshPhoto after addPhoto opens the album picker.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.MultipartRequest;
import com.android.volley.toolbox.Volley;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMarketDetailDoCommentBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.UserCommentItemStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.adapter.ImageListAdapter;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.struct.ActivityCommentLableStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.struct.LableStruct;
import com.fendafen.zzss480.widget.gridview.GradeView;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;
import com.fendafen.zzss480.widget.layout.ZZSSLable;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.view.AutoAlignTextView;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

/**
 * Holds the state of one bound view: the binding field is captured once in onViewDataBinding, and
 * almost every later method dereferences it, so none of them may run before binding.
 */
public class MarketGoodsDetailDoCommentBean extends BaseRecyclerViewBean implements GlobalConstants, NetKey {
    /**
     * Upper bound for the review text: the counter shows "n/500", and the text watcher cuts the
     * text back to 500 characters.
     */
    private final int charMaxNum = 500;
    /**
     * Set only in loadCommentItem from struct.barcode.articleId, and null until then. It is
     * appended to the rating-item URL, sent as "aid" on submit and passed to the submit records.
     */
    private String articleId;
    private String mid;
    private SKU selectSku;
    private ArticleSPUDetailStruct struct;
    /**
     * One map per rating item with keys "k", "v" and "star", where "star" holds the row's
     * GradeView. Index i matches lables index i and position i of the rating-item JSON array.
     */
    private List<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Filled in the same loop as list, so uploadComment2 can read lables.get(i) for each list
     * entry.
     */
    private List<ZZSSLable> lables = new ArrayList<>();//评分选中标签集合
    private ViewMarketDetailDoCommentBeanBinding binding;
    /**
     * Local paths of the chosen photos. addPhoto refuses to open the picker at 3, and refreshPhoto
     * hides the add button at 3.
     */
    private ArrayList<String> paths = new ArrayList<>();
    /**
     * Sum of all item grades, rebuilt on each submit and divided by list.size() to give the
     * average reported in the submit records.
     */
    private float starsCount = 0;
    private ActivityMarketGoodsDetail activity;
    private LoadingView prog;
    /**
     * Created on the first submit and reused for later ones.
     */
    private RequestQueue requestQueue;

    /**
     * struct must not be null, because onViewDataBinding reads struct.comt straight away. mid is
     * used only when sharing to a friend.
     */
    public MarketGoodsDetailDoCommentBean(String mid, SKU selectSku,
                                          ArticleSPUDetailStruct struct,
                                          ActivityMarketGoodsDetail activity) {
        this.mid = mid;
        this.selectSku = selectSku;
        this.struct = struct;
        this.activity = activity;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as this item's view type.
        return R.layout.view_market_detail_do_comment_bean;
    }

    /**
     * One listener serves every clickable view in the item and dispatches on the view id.
     */
    private OnZZSSClickListener onClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.tv_no_comment:
                    S.record.rec101("19052140");
                    // The first button dismisses the dialog and finishes the whole activity; the
                    // second only dismisses it.
                    new ZZSSAlert(activity, "趣拿提示",
                            activity.getResources().getString(R.string.text_select_no_comment_remind_tips),
                            "确定", "取消", new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            dialog.dismiss();
                            activity.finish();
                        }
                    }, new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert dialog) {
                            dialog.dismiss();
                        }
                    }).show();
                    break;
                case R.id.addPhoto:
                    addPhoto();
                    break;
                case R.id.ivShareCircle:
                    // The record uses the selected SKU's aid, falling back to the first SKU of
                    // struct. Any exception, such as an empty SKU list, is caught here, so
                    // recording never stops the share.
                    try {
                        String aid;
                        if (selectSku == null) {
                            aid = struct.sku.get(0).aid;
                        } else {
                            aid = selectSku.aid;
                        }
                        S.record.rec101("19052138", "", struct.spuid, aid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The login check comes after recording, so the record is made even when
                    // sharing is then skipped for a jump to the login page.
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    ShareUtils.shareToWxCircle(activity, selectSku, struct);
                    break;
                case R.id.ivShareFriend:
                    try {
                        String aid;
                        if (selectSku == null) {
                            aid = struct.sku.get(0).aid;
                        } else {
                            aid = selectSku.aid;
                        }
                        S.record.rec101("19052137", "", struct.spuid, aid);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(activity);
                        return;
                    }
                    ShareUtils.shareToWxFriend(activity, mid, selectSku, struct);
                    break;
                case R.id.btnSubmitComment:
                    S.record.rec101("19052139");
                    // An empty list means the rating items never loaded, so this shows a toast and
                    // retries the load instead of submitting no items.
                    if (list.size() == 0) {
                        activity.toast("评价项加载失败，请稍后重试");
                        loadCommentItem();
                        return;
                    }
                    // Every item needs a grade above 0; the first zero grade aborts the submit
                    // with a toast.
                    for (int i = 0; i < list.size(); i++) {
                        HashMap<String, Object> map = list.get(i);
                        GradeView key = (GradeView) map.get("star");
                        if (key.getGrade() <= 0) {
                            activity.toast("请选择每一项的星级哦~");
                            return;
                        }
                    }
                    // Empty text opens a confirm dialog: the first button returns to editing, and
                    // the second shows progress and submits anyway.
                    if (TextUtils.isEmpty(binding.content.getText().toString())) {
                        ZZSSAlert zzssAlert = new ZZSSAlert(activity, "趣拿提示",
                                activity.getResources().getString(R.string.text_no_comment_remind_tips),
                                "再说两句", "残忍拒绝", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert dialog) {
                                S.record.rec101("19052122");
                                dialog.dismiss();
                            }
                        }, new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert dialog) {
                                S.record.rec101("19052121");
                                showProg();
                                uploadComment();
                            }
                        });
                        S.record.rec101("19052120");
                        zzssAlert.show();
                    } else {
                        showProg();
                        uploadComment();
                    }
                    break;
            }
        }
    };
    /**
     * isSet tells the big star's listener whether a change came from averaging the item stars
     * (true) or from the user (false). ACTION_DOWN on the big star clears it. isClickable drives
     * the submit button state.
     */
    private boolean isSet = false, isClickable = false;

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // The binding is captured only on the first call. Later rebinds are ignored, so the form
        // keeps its listeners and state.
        if (this.binding == null && binding instanceof ViewMarketDetailDoCommentBeanBinding) {
            this.binding = (ViewMarketDetailDoCommentBeanBinding) binding;
            this.binding.ivShareCircle.setOnClickListener(onClickListener);
            this.binding.ivShareFriend.setOnClickListener(onClickListener);
            // Only the form branch creates prog. showProg is reachable only through the form's
            // submit button, so prog exists whenever it is called.
            if (struct.comt) {//已经评价过就读过 评价信息，展示之
                ZZSSLog.d("AddDoCommentBean", "------------已评价----------");
                loadCommentedData();
            } else {//未评价就开始评价信息布局设置
                this.binding.llCommented.setVisibility(View.GONE);
                this.binding.llWaitComment.setVisibility(View.VISIBLE);
                ZZSSLog.d("AddDoCommentBean", "------------显示待提交评论布局----------");
                initProg();//初始化评论提交进度条
                // loadCommentItem runs last because its callback builds rows into
                // binding.starsLayout and needs the listeners that initView set up.
                initView();
                loadCommentItem();//加载商品评论项
            }
        }
    }

    private void initView() {
        binding.addPhoto.setOnClickListener(onClickListener);
        binding.btnSubmitComment.setOnClickListener(onClickListener);
        binding.contentLength.setText("0/" + charMaxNum);
        // Starts at 5, matching the default rating 5 that loadCommentItem passes when it first
        // builds the item rows.
        binding.gvBigStar.setGrade(5f);
        binding.content.addTextChangedListener(new TextWatcher() {//监听用户评论文字内容
            private CharSequence previousText;
            private int editStart;

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Remembers the text and cursor position before each edit, so afterTextChanged can
                // decide whether to trim and where to put the cursor back.
                previousText = s;
                editStart = binding.content.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {//每一个字符改变都会调用
                //更新用户输入的字符总数:
                String b = s.length() + "/" + charMaxNum;
                binding.contentLength.setText(b);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // When the text held in previousText is longer than 500 characters, everything
                // from index 500 on is deleted; pasting up to 520 characters leaves 500. setText
                // fires the watcher again, but the text is then 500 long, so no second trim
                // happens.
                if (previousText.length() > charMaxNum) {//超出规定长度时截断
                    s.delete(charMaxNum, s.length());
                    binding.content.setText(s);//消除
                    binding.content.setSelection(editStart);//重新定位光标
                }
            }
        });
        binding.tvNoComment.setOnClickListener(onClickListener);


        // The button starts enabled. Item star changes can later disable it through
        // setSubmitBtnStatus.
        setSubmitBtnStatus(true);
        ZZSSLog.d("AddDoCommentBean", "------------initView()走完了----------");
    }

    /**
     * 先压缩评价图片
     */
    private void uploadComment() {
        // The paths field itself is handed to the io thread. Compression runs there, and the
        // result is delivered on the main thread because uploadComment2 touches views.
        Observable.just(paths).subscribeOn(Schedulers.io()).map(new Func1<List<String>, List<File>>() {
            @Override
            public List<File> call(List<String> paths) {
                try {
                    // Compresses synchronously and returns the compressed files. If anything
                    // throws, an empty list is used and the review is still submitted, without
                    // pictures.
                    return Luban.with(activity).load(paths).get();
                } catch (Exception e1) {
                    e1.printStackTrace();
                    return new ArrayList<>();
                }
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<List<File>>() {
            @Override
            public void call(List<File> files) {
                uploadComment2(files);
            }
        });
    }

    /**
     * 再上传评价信息
     */
    private void uploadComment2(final List<File> picList) {
        // Reset first so that a repeated submit does not add to the previous total.
        starsCount = 0;
        Map<String, String> params = new HashMap<>();
        JSONArray array = new JSONArray();
        try {
            for (int i = 0; i < list.size(); i++) {
                HashMap<String, Object> map = list.get(i);
                GradeView key = (GradeView) map.get("star");
                float value = key.getGrade();
                JSONObject data = new JSONObject();

                //数据拼接
                data.put("k", map.get("k").toString());
                // "v" is the grade cut to an int, so a grade of 4.5 is sent as "4".
                data.put("v", "" + (int) value);
                // Assumes lables has an entry at every index of list, which initCommentItemData
                // ensures by adding to both in the same iteration.
                ZZSSLable lable = lables.get(i);
                data.put("g", lable.getGid());
                StringBuffer buffer = new StringBuffer();
                if (lable.getSelectID().size() > 0) {
                    for (String str : lable.getSelectID()) {
                        if (lable.getSelectID().size() > 1) {
                            buffer.append(str + ",");
                        } else {
                            buffer.append(str);
                        }
                    }
                }
                // With no tag selected, "t" is sent as an empty string.
                if (TextUtils.isEmpty(buffer)) {
                    data.put("t", "");
                } else {
                    if (buffer.lastIndexOf(",") == buffer.toString().length() - 1) {
                        buffer = buffer.delete(buffer.length() - 1, buffer.length());
                    }
                    data.put("t", buffer.toString());
                }
                array.put(data);
                starsCount += value;
            }
            // items is the JSON array text of {k, v, g, t} objects, one per rating item, in the
            // order of list.
            params.put("uid", G.getId());
            params.put("aid", articleId);
            params.put("con", binding.content.getText().toString());//评论内容
            params.put("items", array.toString());
            params.put("did", G.getDeviceId());
            // Requires struct.barcode to be non-null.
            params.put("apid", struct.barcode.applyId);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The compressed files go in the multipart body under the part name "pics", next to the
        // params map.
        MultipartRequest stringRequest = new MultipartRequest(U.MY_COMMENT_SUBMIT_FILE.toString(),
                new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // The reported average is starsCount / list.size(); grades 5, 4 and 3 give
                        // "4.0".
                        S.record.rec102("11003", "0", articleId,
                                starsCount / list.size() + "", "网络错误");
                        G.InternetFlag.isCheckingExpress = false;
                        activity.toast(activity.getResources().getString(R.string.text_submit_failed_tip));
                        dismissProg();
                    }
                }, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                // Progress is dismissed before the response is parsed, so it closes whatever the
                // outcome.
                dismissProg();
                try {
                    JSONObject jsonObject = new JSONObject(s);
                    // On success, loadCommentedData fetches the new review and switches the item
                    // from the form to the review view. The compressed files are deleted only on
                    // this path.
                    if (jsonObject.getBoolean("success")) {//显示布局切换操作
                        activity.setIsAddCommentPhoto(false);
                        loadCommentedData();
                        G.ActionFlag.needRefreshComments = true;
                        activity.toast(activity.getResources().getString(R.string.text_comment_success_to_prize));
                        try {
                            S.record.rec102("11003", "1", articleId,
                                    starsCount / list.size() + "",
                                    binding.content.getText().toString());
                            FileUtil.deleteFiles(picList);
                        } catch (NullPointerException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // A server-side failure only shows the message; the form stays filled so
                        // the user can submit again.
                        activity.toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    S.record.rec102("11003", "0", articleId,
                            starsCount / list.size() + "", "数据错误");
                    activity.toast(activity.getResources().getString(R.string.text_submit_failed_tip));
                    dismissProg();
                }
            }
        }, "pics", picList, params, null);
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(activity);
        }
        requestQueue.add(stringRequest);
    }


    /*-------------------------------------------我的评价区-----------------------------------------*/
    private void loadCommentedData() {
        // Runs at bind time when the item is already reviewed and again after a successful submit.
        // The query sends uid, apid and ctg "zs".
        JumpPara jp = new JumpPara();
        jp.put("uid", G.getId());
        jp.put("apid", struct.barcode.applyId);
        jp.put("ctg", "zs");
        GetData.getDataNormal(false, false,
                U.MATKET_GOODS_DETAIL_GET_COMMENTED_DATA,
                null,
                jp,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        if (!parse.typeIsJsonObject()) return;
                        JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                        try {
                            if (jsonObject.getBoolean("success")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("msg");
                                // A non-empty array hides the form and shows the review view,
                                // filled from the first element only.
                                if (jsonArray.length() > 0) {
                                    binding.llWaitComment.setVisibility(View.GONE);
                                    binding.llCommented.setVisibility(View.VISIBLE);
                                    UserCommentItemStruct struct = JCLoader.load(jsonArray.getJSONObject(0),
                                            UserCommentItemStruct.class);
                                    // The local struct shadows the field; the qualified name
                                    // refers to the goods struct, which must be set for the menu
                                    // checks below.
                                    if (MarketGoodsDetailDoCommentBean.this.struct == null) {
                                        return;
                                    }
                                    if (struct != null) {
                                        showCommentedData(struct);
                                    }
                                    activity.addRewardAndFinishBean(1);

                                    // When barcode.type is 9 or barcode.pay is nonzero, both the
                                    // comment and the reward menus of the activity are marked
                                    // finished.
                                    if (MarketGoodsDetailDoCommentBean.this.struct.barcode.type == 9 ||
                                            MarketGoodsDetailDoCommentBean.this.struct.barcode.pay != 0) {
                                        activity.setCommentMenuFinished();
                                        activity.setRewardMenuFinished();
                                    }
                                } else {
                                    // With no stored review, the activity removes its own-comment
                                    // entry and both layouts are hidden, so the item shows neither
                                    // the form nor a review.
                                    activity.removeMineComment();

                                    binding.llWaitComment.setVisibility(View.GONE);
                                    binding.llCommented.setVisibility(View.GONE);
                                }
                            } else {
                                activity.toast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                },
                null);
    }

    /**
     * Fills the review view: the avatar falls back to G.getS("headZZSS") when the review has no
     * icon, followed by the star total, the text, the images and the time.
     */
    private void showCommentedData(UserCommentItemStruct struct) {
        binding.llCommentContentParent.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(struct.icon)) {
            binding.ivMineCommentHeadImg.setUrl(struct.icon);
        } else {
            binding.ivMineCommentHeadImg.setUrl(G.getS("headZZSS"));
        }

        binding.gvMineCommentStar.setGrade(struct.total);
        if (!TextUtils.isEmpty(struct.con)) {
            binding.tvMineCommentContent.setVisibility(View.VISIBLE);
            binding.tvMineCommentContent.setText(struct.con);
        } else {
            binding.tvMineCommentContent.setVisibility(View.GONE);
        }
        if (Util.isListNonEmpty(struct.img)) {
            binding.hlMineCommentImages.setVisibility(View.VISIBLE);
            int height = 100;//定义页面中显示图片的高度 auto to fitCenter
            int divider = 5;//图片间隔
            // The image strip height is set from the image height of 100 and the gap of 5 defined
            // just above.
            binding.hlMineCommentImages.setLayoutParams(ViewUtil.getListViewHeightByImageSize(0, binding.hlMineCommentImages, height, divider));
            ImageListAdapter imageListAdapter = new ImageListAdapter(activity, struct.img, 0);
            binding.hlMineCommentImages.setAdapter(imageListAdapter);
            imageListAdapter.notifyDataSetChanged();
            binding.hlMineCommentImages.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // Tapping an image opens the full-screen preview at the tapped position.
                    JumpActivity.jumpToPreviewImage(activity, Util.getImagePicsList(struct.img), position);
                }
            });
        } else {
            binding.hlMineCommentImages.setVisibility(View.GONE);
        }
        // The content block is hidden only when the review has neither images nor text.
        if (!Util.isListNonEmpty(struct.img) && TextUtils.isEmpty(struct.con)) {
            binding.llCommentContentParent.setVisibility(View.GONE);
        }
        binding.tvMineCommentTime.setText(struct.ct);
    }

    /*------------------------------------------------------评论添加照片区-----------------------------------------------------------------------*/
    private void addPhoto() {
        // At 3 photos nothing happens. Otherwise the picker gets the remaining count, so with 1
        // photo chosen it allows 2 more.
        if (Util.isListNonEmpty(paths)) {
            if (paths.size() >= 3) {
                return;
            }
        }
        // The activity flag is set before the album opens.
        activity.setIsAddCommentPhoto(true);
        MatisseUtils.openAlbumOnlyImage(activity, 3 - paths.size(), 24);
    }

    /*-------------------------------------------提交动画----------------------------------------------------------------*/

    /**
     * 初始化评论提交进度条
     */
    private void initProg() {
        // Built once in the form branch. showProg calls it without a null check, so this must run
        // before any submit.
        prog = new LoadingView(activity, activity.getResources().getString(R.string.text_submitting), false);
    }

    /**
     * 显示提交动画
     */
    private void showProg() {
        if (!prog.isShow()) {
            prog.show();
        }
    }

    /**
     * 取消提交动画
     */
    private void dismissProg() {
        // The null check lets the submit callbacks call this safely.
        if (prog != null) {
            if (prog.isShow()) {
                prog.dismiss();
            }
        }
    }

    private void loadCommentItem() {
        // articleId is taken from struct.barcode when present. If barcode is null, articleId keeps
        // its earlier value, which may be null.
        if (struct != null) {
            if (struct.barcode != null) {
                articleId = struct.barcode.articleId;
            }
        }

        GetData.getDataPost(false,
                U.COMMENT_ITEM.append(articleId),
                binding.llWaitComment,
                null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        if (!parse.typeIsJsonObject()) return;
                        JSONObject jsonObject = (JSONObject) parse.getResponseObject();
                        try {
                            if (jsonObject.getBoolean("success")) {
                                JSONArray jsonArray = jsonObject.getJSONArray("msg");
                                // An empty array builds no rows. list then stays empty, and the
                                // submit button triggers a reload.
                                if (jsonArray.length() > 0) {
                                    ZZSSLog.d("AddDoCommentBean", "------------加载评价项的Item数据成功了----------");
                                    // Rows are built with every item starting at 5 stars, matching
                                    // the big star.
                                    initCommentItemData(jsonArray, 5);
                                }
                            } else {
                                activity.toast(jsonObject.getString("msg"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            activity.toast("商品评价项加载异常，请稍后重试~");
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        e.printStackTrace();
                        activity.toast("商品评价项加载异常，请稍后重试~");
                    }
                });
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initCommentItemData(JSONArray jsonArray, float rating) {
        if (binding == null) {
            return;
        }
        // Rows, list and lables are cleared together so a rebuild neither duplicates entries nor
        // shifts the index pairing.
        binding.starsLayout.removeAllViews();
        if (Util.isListNonEmpty(list)) {
            list.clear();
        }
        lables.clear();

        // Registered again on each rebuild, replacing the earlier listener. When isSet is false,
        // the user moved the big star, so all rows are rebuilt with that value; for example, 3
        // resets every item to 3 and drops its tag choices. When isSet is true, the change came
        // from averaging, so nothing is rebuilt.
        binding.gvBigStar.setOnGradeChangedListener(new GradeView.OnGradeChangedListener() {
            @Override
            public void onChange(float value) {
                if (!isSet) {
                    initCommentItemData(jsonArray, value);
                }

                if (value > 0) {
                    setSubmitBtnStatus(true);
                }
            }
        });
        // ACTION_DOWN clears isSet so the change that follows counts as a user change. Returning
        // false leaves the touch to the GradeView itself.
        binding.gvBigStar.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        isSet = false;
                        break;
                    case MotionEvent.ACTION_UP:
                        v.performClick();
                        break;
                }
                return false;
            }
        });
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = null;
            try {
                jsonObject = jsonArray.getJSONObject(i);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            ActivityCommentLableStruct activityCommentLableStruct = JCLoader.load(jsonObject,
                    ActivityCommentLableStruct.class);
            // A row that fails to load ends the loop, leaving only the rows built so far.
            if (activityCommentLableStruct == null) {
                return;
            }
            String key = activityCommentLableStruct.k;
            String value = activityCommentLableStruct.v;
            HashMap<String, Object> map = new HashMap<>();
            map.put("k", key);
            map.put("v", value);
            View view = LayoutInflater.from(activity).inflate(R.layout.view_page_4_comment_stars_item, null);
            final LinearLayout lable_layout_view = (LinearLayout) view.findViewById(R.id.lable_layout_view);
            final ZZSSLable lableLayout = (ZZSSLable) view.findViewById(R.id.lable_layout);
            AutoAlignTextView name = (AutoAlignTextView) view.findViewById(R.id.name);
            final TextView tvStatus = view.findViewById(R.id.status);
            name.setText(activityCommentLableStruct.v);
            final GradeView starView = (GradeView) view.findViewById(R.id.gradeView);
            starView.setDarkIcon(R.mipmap.icon_star_no_selected);
            starView.setLightIcon(R.mipmap.icon_star_selected_red_middle);
            // Each row starts at the given rating, with its status text set to match.
            starView.setGrade(rating);
            ViewUtil.showStarText2(tvStatus, rating);
            // finalI ties each row's listener to its index in list and in the JSON array.
            final int finalI = i;
            starView.setOnGradeChangedListener(new GradeView.OnGradeChangedListener() {//监听竖状星级条目选中变化状态
                @Override
                public void onChange(float tempGrade) {
                    ViewUtil.showStarText2(tvStatus, tempGrade);
                    if (Util.isListNonEmpty(list)) {
                        list.get(finalI).put("star", starView);
                    }
                    float grade = 0;//总评价星级
                    // grade adds up every item. isSet and isClickable are overwritten on each
                    // pass, so after the loop they reflect only the last item's grade.
                    for (int l = 0; l < list.size(); l++) {
                        HashMap<String, Object> map = list.get(l);
                        GradeView key = (GradeView) map.get("star");
                        float gradeOne = key.getGrade();
                        isSet = !(gradeOne <= 0);
                        isClickable = gradeOne > 0;
                        grade += gradeOne;
                    }
                    setSubmitBtnStatus(isClickable);

                    if (isSet) {
                        // Sets the big star to the average plus a half-star bias; grades 5, 4 and
                        // 4 give (13 + 0.5) / 3 = 4.5. isSet is still true, so the big star's
                        // listener does not rebuild the rows.
                        binding.gvBigStar.setGrade((grade + 0.5f) / list.size());
                    }

                    // Looks up the tags for this item at the grade cut to an int. Grade 5 yields
                    // null from addLabel, which hides the tag picker.
                    List<LableStruct> lableStructs = addLabel(jsonArray, finalI, (int) tempGrade);
                    if (lableStructs != null && lableStructs.size() > 0) {
                        lable_layout_view.setVisibility(View.VISIBLE);
                    } else {
                        lable_layout_view.setVisibility(View.GONE);
                    }
                    if (lableStructs != null && lableStructs.size() > 0) {
                        //评分5星时不显示多选框,添加多选框后将多选框里的数据传递给lableLayout多选框布局
                        List<String> contentList = new ArrayList<>();
                        List<String> keyList = new ArrayList<>();
                        for (LableStruct structs : lableStructs) {
                            contentList.add(structs.getV());
                            keyList.add(structs.getK());
                            // Every tag in one grade group carries the same gid, so setting it on
                            // each pass leaves that gid.
                            lableLayout.setGid(structs.getGid());
                            lableLayout.setGrade(tempGrade + "");
                        }
                        // The picker is filled only below 5 stars. For example, 4.5 stars shows
                        // the tags for "4", and any other case clears the picker.
                        if (contentList.size() > 0 && keyList.size() > 0 && tempGrade < 5) {
                            lableLayout.clearData();
                            lableLayout.setData(contentList, keyList);
                        } else {
                            lableLayout.clearData();
                        }
                    } else {
                        lableLayout.clearData();
                    }
                }
            });

            // The tag picker is keyed by the item's "k" value, the same key that "k" sends on
            // submit.
            lableLayout.setJobID(key);
            lables.add(lableLayout);
            binding.starsLayout.addView(view);
            // The row is added to lables and to list in the same iteration, which keeps their
            // indices equal.
            map.put("star", starView);
            list.add(map);
        }
        ZZSSLog.d("AddDoCommentBean", "------------小五角星评价项显示结束----------");
    }

    /**
     * true enables the button, makes it red and attaches the shared listener. false disables it,
     * makes it gray and removes the listener.
     */
    private void setSubmitBtnStatus(boolean isGray) {
        if (isGray) {
            binding.btnSubmitComment.setClickable(true);
            binding.btnSubmitComment.setEnabled(true);
            binding.btnSubmitComment.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
            binding.btnSubmitComment.setOnClickListener(onClickListener);
        } else {
            binding.btnSubmitComment.setClickable(false);
            binding.btnSubmitComment.setEnabled(false);
            binding.btnSubmitComment.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.btnSubmitComment.setOnClickListener(null);
        }
    }

    /**
     * Reads jsonArray[position].tags[String(grade)], an object with a "gid" and a "tags" array of
     * {k, v}; grade 3 reads key "3". It returns null for grade 5, for an empty array, or when a
     * key is missing, for example "0" after clearing the stars.
     */
    private List<LableStruct> addLabel(JSONArray jsonArray, int position, int postion1) {
        JSONObject json = null;
        List<LableStruct> lableStructList = null;
        if (jsonArray.length() > 0) {
            if (postion1 != 5) {
                lableStructList = new ArrayList<>();
                try {
                    json = jsonArray.getJSONObject(position);
                    JSONObject tags = json.getJSONObject("tags");
                    JSONObject value5 = tags.getJSONObject("" + postion1);
                    JSONArray tags1 = value5.getJSONArray("tags");
                    LableStruct lableStruct;
                    for (int i = 0; i < tags1.length(); i++) {
                        lableStruct = new LableStruct();
                        lableStruct.setGid(value5.getString("gid"));
                        lableStruct.setK(tags1.getJSONObject(i).getString("k"));
                        lableStruct.setV(tags1.getJSONObject(i).getString("v"));
                        lableStructList.add(lableStruct);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    return null;
                }
            }
        }
        return lableStructList;
    }

    /**
     * 刷新已选图片列表
     */
    public void refreshPhoto(List<String> paths, boolean isAdd) {
        binding.photoLayout.removeAllViews();
        if (isAdd) {
            this.paths.addAll(paths);
        }
        if (this.paths.size() >= 3) {
            binding.addPhoto.setVisibility(View.GONE);
        } else {
            binding.addPhoto.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < this.paths.size(); i++) {
            final int postion = i;
            AddPhotoView photoView = new AddPhotoView(activity);
            // Each thumbnail is a 70dp square with a 20dp right margin.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(70f), DimenUtil.Dp2Px(70f));
            params.rightMargin = DimenUtil.Dp2Px(20f);
            photoView.setLayoutParams(params);
            photoView.setPhotoLocalPicPath(this.paths.get(postion));
            photoView.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {//删除图片
                @Override
                public void callBack() {
                    // Removes by the index captured when the thumbnail was built. The full redraw
                    // that follows recaptures fresh indices, so later deletes stay correct.
                    MarketGoodsDetailDoCommentBean.this.paths.remove(postion);
                    refreshPhoto(MarketGoodsDetailDoCommentBean.this.paths, false);
                }
            });
            photoView.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {//点击照片进入大图浏览模式
                @Override
                public void callBack() {
                    // Clears the activity's add-photo flag before opening the preview at this
                    // photo's index.
                    activity.setIsAddCommentPhoto(false);
                    JumpActivity.jumpToPreviewImage(activity, MarketGoodsDetailDoCommentBean.this.paths, postion);
                }
            });
            binding.photoLayout.addView(photoView);
        }
    }
}
