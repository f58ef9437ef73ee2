/*
 * Shows the refund screen for one order item in one of two modes, chosen by RefundData.getRs().
 * The layout stays hidden until S.getCommonSetting returns the refund reasons; that callback reads
 * the RefundData extra, adjusts the 1001 reason and builds the view. With an empty status, the
 * user picks a reason from a slide-up sheet, adds up to three photos through LocalImageHelper and
 * submits a signed multipart request. Otherwise the screen is read-only: it shows the block for
 * status 1, 2 or 3 and fills in the rest from the refund info request.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.refund;

import androidx.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.os.Bundle;
import androidx.core.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.MultipartRequest;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3RefundNewBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.Res;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.RefundData;
import com.fendafen.zzss480.utils.pic_util.BitmapUtil;
import com.fendafen.zzss480.utils.security_util.CommonSignUtils;
import com.fendafen.zzss480.utility.LocalImageHelper;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.AddPhotoView;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.view_pages.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.imageview.NetImageView;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRefundNew extends ViewPageActivity implements C {

    /**
     * Read from the intent inside the settings callback, so it is null until that callback runs;
     * onResume checks for this.
     */
    RefundData refundData;

    /**
     * Refund reasons from the srp_sys_refund setting: k is the code sent to the server and v is
     * the label shown.
     */
    List<KV> kvs;

    ViewPage3RefundNewBinding binding;

    /**
     * Bitmaps of the chosen photos, appended as each Glide load completes, so their order follows
     * load completion; submit uploads these.
     */
    ArrayList<Bitmap> bitmaps = new ArrayList<>();
    /**
     * The preview list: local original URIs of the chosen photos in edit mode, or server image
     * URLs in read-only mode.
     */
    ArrayList<String> urls = new ArrayList<>();

    /**
     * Both are created together on the first reason tap and then reused, keeping the kvs that were
     * passed in at that time.
     */
    RefundCoverView coverView;
    SlideUpCoverView slideUpCoverView;

    int kvPosition = -1; // index into kvs, -1 while no reason is chosen

    /**
     * Created by the first submit and stopped in onDestroy.
     */
    RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_refund_new);
        // Stays hidden until initView, so nothing shows before the reasons and RefundData are in
        // place.
        binding.getRoot().setVisibility(View.GONE);
        initSetting();
    }

    private void initData() {
        refundData = getIntent().getParcelableExtra("data");
    }

    // the "1001" reason (15-day return) is only offered when the order allows it
    private void initBack() {

        for (KV kv : kvs) {
            // Only the 1001 entry is examined; every other reason is kept as it is.
            if (!"1001".equals(kv.k)) continue;
            else {
                if (!refundData.canBack()) {
                    // The return right after remove means the for-each iterator is never advanced
                    // after the list changed, which would throw ConcurrentModificationException.
                    kvs.remove(kv);
                }
                return;
            }
        }

        // Reached only when the server list has no 1001 entry; it is then appended last, with a
        // local label, if canBack allows. For example, [A, B] with canBack true becomes [A, B,
        // 1001], while [A, 1001, B] with canBack false becomes [A, B].
        KV kv = new KV();
        kv.k = "1001";
        kv.v = "15天无理由退换货";
        if (refundData.canBack()) {
            kvs.add(kv);
        }
    }

    private void initSetting() {
        // Resets the shared LocalImageHelper singleton, whose checked items this screen uses as
        // its photo selection.
        LocalImageHelper.getInstance().clear();
        S.getCommonSetting("srp_sys_refund", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> result) {
                kvs = result;
                // The order matters: initBack needs refundData from initData, and initView needs
                // both.
                initData();
                initBack();
                initView();
            }

            @Override
            public void error(String msg) {
                // Without the reason list the screen cannot work, so it closes after showing the
                // error.
                toast(msg);
                finish();
            }
        });
    }

    private void initView() {
        binding.getRoot().setVisibility(View.VISIBLE);

        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                S.record.rec101("14192");
                return true;
            }
        });

        // An empty status means no refund exists yet, and only this branch wires the edit controls
        // to onClick.
        if (TextUtils.isEmpty(refundData.getRs())) {
            binding.submit.setOnClickListener(this);
            binding.reasonLayout.setOnClickListener(this);
            binding.addPhoto.setOnClickListener(this);
        } else {
            binding.explain.setFocusable(false);
            binding.explain.setClickable(false);
            binding.submit.setVisibility(View.GONE);
            binding.addPhoto.setVisibility(View.GONE);
            binding.certificateLeft.setText("凭证");
            binding.certificateRight.setVisibility(View.GONE);
            binding.certificateLayout.setVisibility(View.GONE);
            binding.addPhoto.setVisibility(View.GONE);
            binding.imageLayout.setVisibility(View.GONE);
            // Status 1 shows the refunding block; 2 and 3 show the success and fail blocks with
            // their help links. Any other value shows no block, but the refund info is still
            // fetched.
            if ("1".equals(refundData.getRs())) {
                binding.refunding.setVisibility(View.VISIBLE);
            } else if ("2".equals(refundData.getRs())) {
                binding.refundSuccess.setVisibility(View.VISIBLE);
                binding.serviceSuccess.setOnClickListener(this);
            } else if ("3".equals(refundData.getRs())) {
                binding.refundFail.setVisibility(View.VISIBLE);
                binding.serviceFail.setOnClickListener(this);
            }
            getRefundInfo();
        }

        String pay = "购买时间：" + Util.parseTime(refundData.getCt());
        String price = "¥" + Util.convertStr(refundData.getMarket());

        binding.buyTime.setText(pay);
        binding.pic.setUrl(refundData.getThumb());
        binding.name.setText(refundData.getName());
        binding.subname.setText(refundData.getSubname());
        binding.price.setPrice(refundData.getPrice());
        binding.market.setText(price);

        // The pickup line, store name and pickup time appear only when there is a store name and a
        // nonzero pickup time.
        if (!TextUtils.isEmpty(refundData.getMname()) && refundData.getFt() != 0) {
            binding.line.setVisibility(View.VISIBLE);
            binding.getFet.setVisibility(View.VISIBLE);
            binding.getTime.setVisibility(View.VISIBLE);
            binding.getFet.setText(refundData.getMname());
            String time = "取货时间：" + Util.parseTime(refundData.getFt());
            binding.getTime.setText(time);
        } else {
            binding.line.setVisibility(View.GONE);
            binding.getFet.setVisibility(View.GONE);
            binding.getTime.setVisibility(View.GONE);
        }

        // The refund amount defaults to the item price; getRefundInfo may replace it with the
        // server's rp.
        binding.rprice.setPrice(refundData.getPrice());
    }

    private void getRefundInfo() {
        HashMap<String, Object> data = new HashMap<>();
        // Looks up the refund by the item's apid. The reply is used only when it is a JSON object
        // whose success field is true.
        data.put("aid", refundData.getApid());
        GetData.getDataPost(false, U.SRP_ORDER_REFUND_INFO, null, data, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {
                    JSONObject object = response.getJsonObject();
                    try {
                        if (object.getBoolean("success")) {
                            JSONObject msg = object.getJSONObject("msg");
                            if (kvs != null) {
                                String reason = msg.getString("reason");
                                // The server's reason code is matched against the loaded codes; a
                                // code with no match leaves the reason text unchanged.
                                for (KV kv : kvs) {
                                    if (kv.k.equals(reason)) {
                                        setReasonText(kv.v);
                                        break;
                                    }
                                }
                            }
                            // remark and rp each have their own try, so a missing one does not
                            // stop the explanation and images. The literal text null counts as
                            // empty.
                            try {
                                String remark = msg.getString("remark");
                                if (!TextUtils.isEmpty(remark) && !"null".equals(remark)) {
                                    // The remark goes to the success or fail block that matches
                                    // the status, and is dropped for any other status.
                                    if ("2".equals(refundData.getRs())) {
                                        binding.remarkSuccess.setText(remark);
                                    } else if ("3".equals(refundData.getRs())) {
                                        binding.remarkFail.setText(remark);
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            try {
                                String rp = msg.getString("rp");
                                if (!TextUtils.isEmpty(rp) && !"null".equals(rp)) {
                                    binding.rprice.setPrice(rp);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // A missing msg or imgs key throws to the outer catch and skips
                            // everything after it, including the images.
                            String explain = msg.getString("msg");
                            if (!TextUtils.isEmpty(explain) && !"null".equals(explain)) {
                                binding.explain.setText(explain);
                            } else {
                                binding.explain.setText("无");
                            }

                            JSONArray array = msg.getJSONArray("imgs");
                            if (array != null && array.length() > 0) {
                                binding.certificateLayout.setVisibility(View.VISIBLE);
                                binding.imageLayout.setVisibility(View.VISIBLE);
                                // urls is refilled in server order, so each image's index k opens
                                // the preview at that picture.
                                urls.clear();
                                for (int i = 0; i < array.length(); i++) {
                                    String url = array.getString(i);
                                    urls.add(url);
                                    NetImageView imageView = new NetImageView(ActivityRefundNew.this);
                                    // Each thumbnail is 80 dp square with a 10 dp gap on its
                                    // right.
                                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.Dp2Px(80.0F), Util.Dp2Px(80.0F));
                                    params.rightMargin = Util.Dp2Px(10.0F);
                                    imageView.setLayoutParams(params);
                                    imageView.setDefaultSrc(R.mipmap.img_empt_default);
                                    imageView.setUrl(url);

                                    final int k = i;
                                    imageView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            JumpActivity.jumpToPreviewImage(ActivityRefundNew.this, urls, k);
                                        }
                                    });

                                    binding.photoLayout.addView(imageView);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    @Override
    public void onClick(View v) {
        // super.onClick records the view's String tag, if it has one, before the id switch.
        super.onClick(v);
        switch (v.getId()) {
            // These three ids arrive only in edit mode, and the service ids only for status 2 or
            // 3, since only those branches set this listener.
            case R.id.reasonLayout: {
                S.record.rec101("14193");
                slideUpCoverView();
            }
            break;
            case R.id.addPhoto: {
                S.record.rec101("14194");
                addPhoto();
            }
            break;
            case R.id.submit: {
                S.record.rec101("14195");
                submit();
            }
            break;
            case R.id.serviceSuccess:
            case R.id.serviceFail: {
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_HELP.toString());
            }
            break;
        }
    }

    private void slideUpCoverView() {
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
     * position must be a valid index into kvs; storing it in kvPosition is what lets submit go
     * ahead.
     */
    public void setReason(int position) {
        slideDownCoverView();
        kvPosition = position;
        setReasonText(kvs.get(position).v);
    }

    /**
     * Used by both setReason and the refund info reply. It also switches the text to the theme
     * color and fills in the confirmation line.
     */
    public void setReasonText(String reason) {
        binding.reason.setText(reason);
        binding.reason.setTextColor(ContextCompat.getColor(this, R.color.theme_color_main));
        String temp = "您已选择退款原因：" + reason;
        binding.reasonRemark.setText(temp);
    }

    private void addPhoto() {
        // At three checked photos the tap does nothing, and refreshPhoto also hides the button in
        // that case.
        if (LocalImageHelper.getInstance().getCheckedItems().size() < 3) {
            JumpActivity.jump(this, "com.fendafen.intent.action.PHOTOZZSS");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs again after returning from the photo picker. refundData is null on the first
        // resume, before the settings callback, and read-only mode has no local photos to show.
        if (refundData != null && TextUtils.isEmpty(refundData.getRs())) {
            refreshPhoto();
        }
    }

    private void refreshPhoto() {

        // Rebuilds everything from the checked items on each call, so urls, bitmaps and views are
        // cleared first and every index stays in step with the list.
        urls.clear();
        bitmaps.clear();
        binding.photoLayout.removeAllViews();

        List<LocalImageHelper.LocalFile> list = LocalImageHelper.getInstance().getCheckedItems();
        // Example: with 3 checked items the add button hides; deleting one leaves 2, and the
        // rebuild shows the button again.
        if (list.size() >= 3) {
            binding.addPhoto.setVisibility(View.GONE);
        } else {
            binding.addPhoto.setVisibility(View.VISIBLE);
        }
        for (int i = 0; i < list.size(); i++) {
            LocalImageHelper.LocalFile localFile = list.get(i);
            final AddPhotoView addPhotoView = new AddPhotoView(this);
            urls.add(localFile.getOriginalUri());
            ZZSSLog.e(localFile.getOriginalUri());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(Util.Dp2Px(80.0F), Util.Dp2Px(80.0F));
            params.rightMargin = Util.Dp2Px(10.0F);
            addPhotoView.setLayoutParams(params);
            addPhotoView.setPhotoLocalFile(localFile, new SimpleTarget<Bitmap>() {
                @Override
                public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> transition) {
                    bitmaps.add(resource);
                    addPhotoView.setPhotoBitmap(resource);
                }
            });

            final int position = i;
            addPhotoView.setOnDeleteClickListener(new AddPhotoView.OnDeletClickLister() {
                @Override
                public void callBack() {
                    // Removing by index and then rebuilding renumbers the remaining photos, so
                    // each new listener's position matches the new list.
                    LocalImageHelper.getInstance().getCheckedItems().remove(position);
                    refreshPhoto();
                }
            });

            addPhotoView.setOnPhotoClickListener(new AddPhotoView.OnPhotoClickListener() {
                @Override
                public void callBack() {
                    JumpActivity.jumpToPreviewImage(ActivityRefundNew.this, urls, position);
                }
            });

            binding.photoLayout.addView(addPhotoView);
        }
    }

    private void submit() {
        // -1 means no reason has been picked. Read-only mode hides the submit button, so this
        // check only guards the edit flow.
        if (kvPosition == -1) {
            toast("请选择退款原因");
            return;
        }
        HashMap data = new HashMap<>();
        data.put("uid", G.getId());
        data.put("aid", refundData.getApid());
        // The server receives the reason code, not its label.
        data.put("reason", kvs.get(kvPosition).k);
        if (!TextUtils.isEmpty(binding.explain.getText())) {
            data.put("msg", binding.explain.getText().toString());
        }

        List<File> files = new ArrayList<>();

        // The list holds only bitmaps whose load has completed; each one is scaled and saved to
        // its own file for the imgs part.
        for (Bitmap bitmap : bitmaps) {
            File file = BitmapUtil.saveImage(BitmapUtil.scaleBitmap(bitmap));
            files.add(file);
        }

        HashMap headers = new HashMap<>();
        headers.put("cid", G.getCityId());
        headers.put("ver", Res.getString(R.string.Constants_Ver_Code));
        headers.put("os", Res.getString(R.string.Constants_OS));
        headers.put("app", Res.getString(R.string.Constants_APP_ID));
        headers.put("time", S.Time.getTime() + "");
        try {
            // key is CommonSignUtils' MD5 sign of the app id joined to the app value; if hashing
            // throws, no key header is sent.
            headers.put("key", CommonSignUtils.getMd5Sign(Res.getString(R.string.Constants_APP_ID) + Res.getString(R.string.Constants_APP_VALUE)));
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        headers.put("sign", "1");
        String code = "";
        try {
            // code signs the user id joined to apid, so ids 12 and 34 sign the text 1234; it is
            // sent empty if hashing throws.
            code = CommonSignUtils.getMd5Sign(G.getId() + refundData.getApid());
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        headers.put("code", code);
        headers.put("Accept-Language", "zh-cn");

        ZZSSLog.e(U.SRP_ORDER_REFUND.toString() + " params: " + new JSONObject(data).toString());

        // multipart upload of the proof images together with the form fields and signed headers
        MultipartRequest request = new MultipartRequest(U.SRP_ORDER_REFUND.toString(), new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A network failure only shows a toast and leaves the filled-in form for another
                // try.
                toast("网络错误，请稍后重试");
            }
        }, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject object = new JSONObject(response);
                    String msg = object.getString("msg");
                    toast(msg);
                    // The server message is shown either way, but the screen closes only when
                    // success is true.
                    if (object.getBoolean("success")) {
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, "imgs", files, data, headers);
        // One queue is kept and reused for later submits.
        if (requestQueue == null) {
            requestQueue = com.android.volley.toolbox.Volley.newRequestQueue(this);
        }
        requestQueue.add(request);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stopping halts the queue's dispatchers, so requests still queued are no longer
        // processed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
    }
}
