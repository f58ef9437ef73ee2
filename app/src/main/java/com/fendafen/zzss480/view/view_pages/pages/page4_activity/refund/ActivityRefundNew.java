/*
 * Lets the user apply for a refund on one order item. It loads the item and its refund reasons for
 * the intent's apid and shows them. The user picks a reason in a slide-up RefundCoverView sheet
 * and may attach up to three album photos. Submitting compresses the photos on an io thread, then
 * posts them with the form as a signed multipart request. The shared state is kvs (the reasons),
 * kvPosition (set through setReason by the sheet) and paths (chosen images); submission is refused
 * until kvPosition is set.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.refund;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.MultipartRequest;
import com.android.volley.toolbox.Volley;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3RefundNewBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.Goods;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshGoodsLists;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.file_util.FileUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.matisse_util.MatisseUtils;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.imageview.AddPhotoView;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

import top.zibin.luban.Luban;

import com.zhihu.matisse.Matisse;

public class ActivityRefundNew extends ViewPageActivity implements C {
    private ViewPage3RefundNewBinding binding;
    /**
     * Local image paths in the order they were picked; the add button is hidden at three, and
     * addPhoto asks the album for only the remaining slots.
     */
    private final ArrayList<String> paths = new ArrayList<>();
    /**
     * Refund reasons from the detail response: v is the label shown, k is the value sent as
     * "reason", and an index here is what the sheet rows and kvPosition refer to.
     */
    private final List<KV> kvs = new ArrayList<>();
    /**
     * -1 means no reason chosen yet; submit stops with a toast until setReason stores a real
     * index.
     */
    private int kvPosition = -1;
    /**
     * Read from the intent extras and used as "apid" in the detail request, as "aid" in the
     * submission and in the MD5 code header.
     */
    private String apid = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_refund_new);
        // initData must run first because initView ends by starting the detail request, which
        // sends apid.
        initData();
        initView();
    }

    private void initData() {
        apid = getIntent().getStringExtra("apid");
    }

    private void initView() {
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                S.record.rec101("14192");
                return true;
            }
        });
        binding.arrow.setVisibility(View.VISIBLE);
        binding.submit.setOnClickListener(this);
        binding.reasonLayout.setOnClickListener(this);
        binding.addPhoto.setOnClickListener(this);
        getRefundDetailInfo();
    }

    /**
     * Rebuilds the whole photo strip from paths on every call. With isAdd true the new paths are
     * appended first, and with false the list is only redrawn. Example: two photos plus one picked
     * gives three, so the add button is hidden.
     */
    private void refreshPhoto(List<String> addPaths, boolean isAdd) {
        binding.photoLayout.removeAllViews();
        if (isAdd) {
            paths.addAll(addPaths);
        }
        if (paths.size() >= 3) {
            binding.addPhoto.setVisibility(View.GONE);
        } else {
            binding.addPhoto.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < paths.size(); i++) {
            // Each view captures its own index; every delete triggers a full rebuild, so the
            // captured indexes stay in step with paths.
            final int position = i;
            AddPhotoView photoView = new AddPhotoView(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DimenUtil.Dp2Px(80), DimenUtil.Dp2Px(80));
            layoutParams.rightMargin = DimenUtil.Dp2Px(10);
            photoView.setLayoutParams(layoutParams);
            photoView.setPhotoLocalPicPath(paths.get(i));
            photoView.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {
                @Override
                public void callBack() {
                    if (Util.isListNonEmpty(paths)) {
                        // Removing by index shifts later photos down, and the rebuild that follows
                        // gives every view its new index.
                        paths.remove(position);
                        refreshPhoto(paths, false);
                    }
                }
            });
            photoView.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {
                @Override
                public void callBack() {
                    JumpActivity.jumpToPreviewImage(ActivityRefundNew.this, paths, position);
                }
            });
            binding.photoLayout.addView(photoView);
        }
    }

    private void getRefundDetailInfo() {
        HashMap<String, Object> map = new HashMap<>();
        map.put("apid", apid);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        GetData.getDataJson(false, U.ORDER_REFUND_APPLY_DETAIL, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Responses that are not a JSON object, and JSON parse errors, leave the page
                // without item data and show no message.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject object = responseParse.getJsonObject();
                try {
                    if (object.getBoolean("success")) {
                        JSONObject data = object.getJSONObject("data");
                        // The data object is mapped onto Goods, whose reason list, times, images,
                        // names and prices fill the screen.
                        Goods goods = JCLoader.load(data, Goods.class);
                        showRefundInfo(goods);
                    } else {
                        toast(object.getString("msg"));
                    }
                } catch (JSONException ignore) {
                }
            }
        }, null);
    }

    private void showRefundInfo(Goods goods) {
        // Reasons are appended, so their positions here become the row indexes of the sheet built
        // next.
        kvs.addAll(goods.reason);
        // A sheet made before the reasons arrived has no rows, so it is dropped and made again.
        slideDownCoverView();
        coverView = null;
        String tips = "支付时间：" + TimeUtil.makeDateToSecond(goods.ct);
        binding.cardGoodsInfo.buyTime.setText(tips);
        binding.cardGoodsInfo.pic.setUrl(goods.thumb);
        binding.cardGoodsInfo.name.setText(goods.aname);
        binding.cardGoodsInfo.subname.setText(goods.introduce);
        PriceShowUtil.showNormalGoodsPrice(goods.cost, goods.market, binding.cardGoodsInfo.price, binding.cardGoodsInfo.market);
        // The refund amount shown is the item's cost, formatted with a yen sign.
        String refundPrice = "¥" + Util.setFormatPriceValue(goods.cost);
        binding.tvRefundPrice.setText(refundPrice);
    }


    private RefundCoverView coverView;
    private SlideUpCoverView slideUpCoverView;
    private RequestQueue requestQueue;

    /**
     * The sheet is built once and then reused, and built again if the reasons arrive later. Its
     * rows are made from kvs only at creation.
     */
    private void slideUpCoverView() {
        // A null coverView also forces a rebuild, which is how showRefundInfo gets the reasons
        // into a fresh sheet.
        if (slideUpCoverView == null || coverView == null) {
            coverView = new RefundCoverView(this);
            coverView.initData(kvs);
            slideUpCoverView = new SlideUpCoverView(this, null, coverView);
        }
        slideUpCoverView.show();
    }

    public void slideDownCoverView() {
        if (slideUpCoverView != null) {
            slideUpCoverView.hide();
        }
    }

    /**
     * Called by RefundCoverView with the tapped row's index: it hides the sheet, stores the index,
     * shows that reason's label and changes the submit button's background.
     */
    public void setReason(int position) {
        slideDownCoverView();
        kvPosition = position;
        binding.reason.setVisibility(View.VISIBLE);
        binding.arrow.setVisibility(View.VISIBLE);
        binding.reason.setText(kvs.get(position).v);
        binding.submit.setBackgroundResource(R.drawable.bg_btn_round_corner_yellow);
    }

    private void addPhoto() {
        // With one photo already chosen, the album is opened for at most two more.
        if (Util.isListNonEmpty(paths) && paths.size() >= 3) {
            return;
        }
        // 26 is the request code that onActivityResult checks, so the two values must match.
        MatisseUtils.openAlbumOnlyImage(this, 3 - paths.size(), 26);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or unrelated result leaves the chosen photos unchanged.
        if (resultCode == RESULT_OK && requestCode == 26) {
            List<String> morePic = Matisse.obtainPathResult(data);
            refreshPhoto(morePic, true);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    private void submit() {
        if (kvPosition == -1) {
            toast("请选择退款原因");
            return;
        }
        // Luban compression runs on the io scheduler and the result is handed to submit2 on the
        // main thread. If compression throws IOException, the request is still sent, with an empty
        // image list.
        Observable.just(paths)
                .subscribeOn(Schedulers.io())
                .map(new Func1<List<String>, List<File>>() {
                    @Override
                    public List<File> call(List<String> list) {
                        try {
                            return Luban.with(ActivityRefundNew.this).load(list).get();
                        } catch (IOException e) {
                            return new ArrayList<>();
                        }
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<List<File>>() {
                    @Override
                    public void call(List<File> list) {
                        submit2(list);
                    }
                });
    }

    /**
     * Builds the form fields and the signed headers, then sends the compressed files under the
     * "imgs" part name.
     */
    private void submit2(final List<File> imgs) {
        MultipartRequest request;
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("aid", apid);
        // kvPosition is at least 0 here, because submit returns early while it is -1.
        params.put("reason", kvs.get(kvPosition).k);
        // The free-text explanation is sent only when the user typed something.
        if (!TextUtils.isEmpty(binding.explain.getText())) {
            params.put("msg", binding.explain.getText().toString());
        }
        HashMap<String, String> headers = new HashMap<>();
        headers.put("sign", "1");
        headers.put("cid", G.getCityId());
        String code = "";
        try {
            // The code header is an MD5 sign of the user id followed by apid; if encoding fails it
            // stays empty and is still sent.
            code = CommonSignUtils.getMd5Sign(G.getId() + apid);
        } catch (UnsupportedEncodingException ignored) {
        }
        headers.put("code", code);

        request = new MultipartRequest(U.SRP_ORDER_REFUND.toString(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String s) {
                try {
                    JSONObject json = new JSONObject(s);
                    String msg = json.getString("msg");
                    // On success the goods lists are told to refresh, the global refund flag is
                    // set, the compressed files are deleted and the page closes; otherwise only
                    // the server's msg is shown.
                    if (json.getBoolean("success")) {
                        toast(msg);
                        toast("退款申请提交成功，我们会在72小时内尽快处理");
                        RxBus.getInstance().post(new EventDoRefreshGoodsLists());//刷新我的商品列表
                        G.ActionFlag.isRefundSuccess = true; //标识全局变量
                        FileUtil.deleteFiles(imgs);//删除文件
                        ActivityRefundNew.this.finish();
                    } else {
                        toast(msg);
                    }
                } catch (JSONException ignore) {
                }
            }
        }, "imgs", imgs, params, headers);
        // One request queue is created on the first submission and reused.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        // Stopping the queue on destroy halts any submission still being dispatched.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The keyboard is hidden before any click action, so it does not cover the sheet or the
        // album.
        Util.hideKeyboard(this);
        switch (v.getId()) {
            case R.id.reasonLayout:
                S.record.rec101("14193");
                slideUpCoverView();
                break;
            case R.id.addPhoto:
                S.record.rec101("14194");
                addPhoto();
                break;
            case R.id.submit:
                S.record.rec101("14195");
                submit();
                break;
        }
    }
}
