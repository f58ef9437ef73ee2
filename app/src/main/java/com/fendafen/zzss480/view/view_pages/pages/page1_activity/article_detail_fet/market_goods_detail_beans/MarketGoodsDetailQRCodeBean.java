/*
 * Shows one pick-up ticket for a market goods item as a recycler-view entry: a live QR code that
 * the server keeps re-issuing, and then a "collected" view once the code has been scanned.
 * onViewDataBinding runs setup once and gets the ticket from one of three sources: the goods
 * detail struct, an apply id handed in through startShowQrCodeData, or a fresh request by article
 * id. Each source first uploads the GPS position for the apply id and only then draws the ticket.
 * For a type 1 ticket, refreshBarcode re-posts itself every refLimit milliseconds, a HandlerThread
 * draws each code into one of two alternating bitmaps, and the UI handler swaps them in. onStart
 * separately starts a 3 s poll, checkBarcode, which asks whether the code has been scanned and
 * moves to success, prize, restriction, dispensing or mobile-validation handling; onStop and
 * onDestroy tear these loops down.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.market_goods_detail_beans;

import android.annotation.SuppressLint;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;
import androidx.databinding.ViewDataBinding;

import com.baidu.location.BDLocation;
import com.google.zxing.WriterException;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewMarketDetailQrCodeBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.entity.TicketForGoodsDetail;
import com.fendafen.zzss480.object.json_struct.ApplyItem;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.service.ZZSSService;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.pic_util.ImageUtil;
import com.fendafen.zzss480.utils.time_util.TimeUtil;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.alert.verify.ZZSSAlertValidateMobileByAliAuth;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityMarketGoodsDetail;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.qrcode.QunaRequest;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.HashMap;
import java.util.Map;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * State in this class is touched from three kinds of thread: UI-thread callbacks and handlers, the
 * HandlerThread that draws bitmaps, and the single executor thread that runs the scan poll.
 */
public class MarketGoodsDetailQRCodeBean extends BaseRecyclerViewBean implements C, GlobalConstants, NetKey {
    /**
     * Host screen, used for resources, toasts, window flags, navigation and the scan-finished
     * callbacks.
     */
    private final ActivityMarketGoodsDetail activity;
    /**
     * Stays null until the first matching onViewDataBinding, and that null check keeps setup to
     * one run per bean; onDestroy dereferences it, so it must be set before teardown.
     */
    private ViewMarketDetailQrCodeBeanBinding binding;

    /**
     * Filled by startShowQrCodeData or from ticket.applyId once the location upload starts; the
     * reload click uses it to choose between re-fetching the apply data and refreshing the code.
     */
    private String intentApplyId = "";//刚进入页面时，申请ID
    /**
     * Receives the "link" of a successful scan response when that field is present and is not the
     * literal "null"; goToH5Page ignores it while it is empty.
     */
    private String url = "";

    /**
     * Set from the goods detail struct and replaced by initTicket after parsing; it can be null,
     * in which case refreshBarcode and initTicketFromGoodsDetailData return early.
     */
    private TicketForGoodsDetail ticket;//二维码数据
    /**
     * intentData holds the apply record JSON fetched by apply id; when it is non-empty, initData
     * parses it directly instead of requesting a new code.
     */
    private String intentArticleId = "", intentData = "";
    /**
     * When true, onViewDataBinding takes the ticket already carried by the goods detail struct.
     */
    private boolean fromMarketDetail;
    /**
     * Image shown in place of the QR code in the collected view; the scanned icon is used when it
     * is empty.
     */
    private String thumb;

    /**
     * Double buffer keyed by the tag on binding.pic: tag "1" means qrBitmap is on screen, so the
     * worker writes qrBitmap2, and the reverse holds for tag "2". With no tag yet, the worker
     * writes qrBitmap first.
     */
    private Bitmap qrBitmap, qrBitmap2;

    /**
     * Background looper thread for QR rendering; onDestroy quits its looper.
     */
    private HandlerThread mHandlerThread;
    /**
     * Bound to mHandlerThread; each message draws barcodeStr into the off-screen bitmap.
     */
    private Handler mHandler;
    /**
     * Created in initThread on the calling thread's looper; it puts the freshly drawn bitmap into
     * binding.pic.
     */
    private Handler mUIHandler;
    /**
     * Bound to the looper of the thread that builds this bean. It carries the delayed progress
     * dialog and the barcode refresh runnable. Each request callback that calls
     * removeCallbacksAndMessages(null) drops everything queued here, a pending refresh included.
     * onDestroy sets it to null.
     */
    private Handler handler = new Handler();
    /**
     * Runs runnableCheckBarcode at a fixed rate of 3000 ms, starting from doCheckBarcode.
     */
    private ScheduledExecutorService scheduledExecutorService;
    /**
     * One-shot 12 s timeout started while the machine is dispensing; success, code 9 and other
     * results cancel it.
     */
    private ScheduledExecutorService scheduledExecutorService2;

    /**
     * Posted by initTicketUI for type 1 tickets and by the reload click; after each successful
     * refresh, refreshBarcode re-posts it with the server's refLimit delay, which keeps the
     * refresh chain going.
     */
    private Runnable runnable = new Runnable() {
        /**
         * 获取条形码的定时器
         */
        @Override
        public void run() {
            refreshBarcode();
        }
    };

    /**
     * Non-cancelable dialog built in initProg; while it shows, refreshBarcode does nothing.
     */
    private ProgressDialog prog;

    /**
     * Only reads the barcode ticket and thumb from the struct, so the struct must be non-null;
     * views, threads and network work wait for onViewDataBinding.
     */
    public MarketGoodsDetailQRCodeBean(ActivityMarketGoodsDetail mActivity, ArticleSPUDetailStruct articleDetailStruct, boolean fromMarketDetail) {
        this.activity = mActivity;
        this.ticket = articleDetailStruct.barcode;
        this.thumb = articleDetailStruct.thumb;
        this.fromMarketDetail = fromMarketDetail;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // The instanceof check also keeps setup from running again when the item is bound a second
        // time.
        if (binding == null && viewDataBinding instanceof ViewMarketDetailQrCodeBeanBinding) {
            this.binding = (ViewMarketDetailQrCodeBeanBinding) viewDataBinding;
            // Clears a global in-progress flag for code requests before any request is made.
            G.InternetFlag.isGettingQuna = false;
            // initThread and initProg must run before any branch below, because every one of them
            // can reach showProg, mHandler or mUIHandler.
            initThread();

            initProg();

            if (fromMarketDetail) {
                initTicketFromGoodsDetailData();
            } else {
                // intentApplyId is only non-empty here if startShowQrCodeData ran before this
                // bind.
                if (!TextUtils.isEmpty(intentApplyId)) {//已经有申请ID
                    getApplyDataFromApplyId(intentApplyId);
                } else {//否则请求二维码数据
                    initData();
                }
            }

        }
    }


    /**
     * Starts the scan poll right away through onStart, before a barcode exists; checkBarcode
     * returns early until barcodeStr is set, although each tick still counts toward the 100-tick
     * limit. If strApplyItem does not parse, the exception is printed and intentApplyId stays
     * unchanged.
     */
    public void startShowQrCodeData(String intentArticleId, String strApplyItem) {
        this.intentArticleId = intentArticleId;
        onStart();
        try {
            ApplyItem applyItem = new ApplyItem(new JSONObject(strApplyItem));
            intentApplyId = applyItem.applyId;//申请返回的申请ID
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void initTicketUI() {
        // Nothing is drawn when barCode is null or empty, and types other than 1, 7 and 9 leave
        // the layout untouched.
        final boolean isBarTicket = ticket.barCode != null && !"".equals(ticket.barCode);
        if (isBarTicket) {
            if (!TextUtils.isEmpty(ticket.bg)) {
                GlideUtils.showImage(activity, ticket.bg, binding.bg, null, R.mipmap.bg_top_qr_code_market, R.mipmap.bg_top_qr_code_market);
            }
            binding.tvLookStation.setOnClickListener(onZZSSClick);
            binding.ivHelp.setOnClickListener(onZZSSClick);
            binding.reload.setOnClickListener(onZZSSClick);

            switch (ticket.type) {
                case 1: {//提货码
                    //禁止截屏
                    activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
                    binding.tvTabTitle.setText(activity.getResources().getString(R.string.text_pick_up_code));
                    // Seeds barcodeStr with the ticket's own code so polling can start at once;
                    // the immediate post makes refreshBarcode fetch a current code and draw it.
                    barcodeStr = ticket.barCode;
                    handler.post(runnable);
                    binding.tvUseCodeTips.setText(activity.getResources().getString(R.string.tips_barcode_card_market_detail));
                    binding.tvGetTimeTip.setText("领取截止时间：");
                    binding.tvDeadLine.setText(TimeUtil.makeDateTime(ticket.expireTime));
                    binding.tvDeadLine.setTextColor(ContextCompat.getColor(activity, R.color.color_ff2d43));
                    binding.llReceiveAddress.setVisibility(View.VISIBLE);
                    binding.tvReceiveAddress.setText("推荐领取地点：");
                    // Ticket text fields can hold the literal string "null", which is treated the
                    // same as missing here.
                    if (!TextUtils.isEmpty(ticket.fetThumb) && !"null".equals(ticket.fetThumb)) {
                        GlideUtils.showImage(activity, ticket.fetThumb, binding.ivPic, null, R.mipmap.fet_default_img, R.mipmap.fet_default_img);
                    } else {
                        binding.ivPic.setImageResource(R.mipmap.fet_default_img);
                    }

                    if (!TextUtils.isEmpty(ticket.fetName) && !"null".equals(ticket.fetName)) {
                        binding.tvAddress.setText(ticket.fetName);
                    } else {
                        binding.tvAddress.setText("");
                    }
                    if (!TextUtils.isEmpty(ticket.fetDesc) && !"null".equals(ticket.fetDesc)) {
                        binding.tvWorkTime.setText(ticket.fetDesc);
                    } else {
                        binding.tvWorkTime.setText("");
                    }

                    binding.llStationInfo.setVisibility(View.VISIBLE);

                    // Hides both address rows only when all three fet fields are the literal
                    // "null" or all three are empty; a mixed case, such as an empty fetId with a
                    // set fetName, keeps them visible.
                    if ((!TextUtils.isEmpty(ticket.fetId) && !TextUtils.isEmpty(ticket.fetName) && !TextUtils.isEmpty(ticket.fetDesc)
                            && "null".equals(ticket.fetId) && "null".equals(ticket.fetName) && "null".equals(ticket.fetDesc))
                            || (TextUtils.isEmpty(ticket.fetId) && TextUtils.isEmpty(ticket.fetName) && TextUtils.isEmpty(ticket.fetDesc))) {
                        binding.llReceiveAddress.setVisibility(View.GONE);
                        binding.llStationInfo.setVisibility(View.GONE);
                    }

                    break;
                }
                case 7:
                case 9: {//已领取
                    // An already collected ticket goes straight to the success view with its
                    // stored place and time, and no refresh chain is started.
                    showScanCodeSuccessView(ticket.fetName, ticket.ftime);
                    break;
                }
            }

        }
    }

    /**
     * Created on first need in showValidateMobileDialog and reused afterwards.
     */
    private ZZSSAlertValidateMobileByAliAuth alertVerifyByAli;

    /**
     * Replaces the live code with the thumb or the scanned icon and turns the deadline labels into
     * collection-time labels; it is used both for tickets already collected on load and after a
     * successful scan poll.
     */
    private void showScanCodeSuccessView(String fetName, long ftime) {
        // The code is no longer valid, so screenshots are allowed again.
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_SECURE);
        binding.tvTabTitle.setText("领取成功");
        binding.loadingLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(thumb)) {
            GlideUtils.showImage(activity, thumb, binding.pic, null, R.mipmap.icon_qr_code_scanned, R.mipmap.icon_qr_code_scanned);
        } else {
            binding.pic.setImageResource(R.mipmap.icon_qr_code_scanned);
        }
        binding.tvUseCodeTips.setText("已成功领取！");
        binding.tvUseCodeTips.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main));
        binding.tvGetTimeTip.setText("领取时间：");
        binding.tvDeadLine.setText(TimeUtil.makeDateTime(ftime));
        binding.tvDeadLine.setTextColor(ContextCompat.getColor(activity, R.color.theme_text_title_2));
        binding.llReceiveAddress.setVisibility(View.VISIBLE);

        // With an empty fetName the label ends at the colon.
        if (!TextUtils.isEmpty(fetName)) {
            String receiveText = "领取地点：" + fetName;
            binding.tvReceiveAddress.setText(receiveText);
        } else {
            String receiveText = "领取地点：";
            binding.tvReceiveAddress.setText(receiveText);
        }

        binding.llStationInfo.setVisibility(View.GONE);
    }

    /**
     * Current code text. It is written on the UI thread, read by the HandlerThread to draw the QR
     * bitmap, and read by checkBarcode on the executor thread.
     */
    private String barcodeStr;

    /**
     * The progress dialog appears only if the request takes longer than 500 ms, and every callback
     * cancels that post. On success, the article id and the whole data object are stored, and
     * initData then parses intentData instead of requesting a new code.
     */
    private void getApplyDataFromApplyId(String applyId) {
        if (TextUtils.isEmpty(applyId)) return;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProg();
            }
        }, 500);

        GetQuna.getQrCodeDetailData(applyId, new GetQuna.QrCodeCallback() {
            @Override
            public void onResponseParseTypeError(ResponseParse parse) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                // Only a non-object response produces the toast; any other type error is dropped
                // silently.
                if (!parse.typeIsJsonObject()) {
                    activity.toast("二维码数据错误啦~");
                }
            }

            @Override
            public void onRequestSuccess(JSONObject jsonObject) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                try {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    intentArticleId = dataObject.getString("articleId");
                    intentData = dataObject.toString();
                    initData();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestFail(JSONObject jsonObject) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                try {
                    activity.toast(jsonObject.getString("msg"));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onRequestError() {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                // Shows the retry button; while intentApplyId is set, its click runs this lookup
                // again.
                binding.reload.setVisibility(View.VISIBLE);
                binding.loading.setVisibility(View.GONE);
            }
        }, null);
    }

    /**
     * Falls back to the global article id when none was given.
     */
    private void initData() {
        if (TextUtils.isEmpty(intentArticleId)) {
            intentArticleId = G.getArticleId();
        }
        // A NullPointerException thrown while recording is caught, so loading the ticket still
        // goes on.
        try {
            S.record.rec101("13532", "", intentArticleId);
        } catch (NullPointerException e) {
            e.printStackTrace();
        }

        // A stored payload equal to the literal "null" counts as absent.
        if (!TextUtils.isEmpty(intentData) && !"null".equals(intentData)) {//已经有二维码数据
            initTicket(intentData);
        } else {
            //否则请求二维码数据
            getQunaQRCode();
        }
    }

    /**
     * On success the "msg" field carries the ticket JSON as a string and goes to initTicket; on
     * failure msg is the error text, which is shown before leaving for the code list. A response
     * missing a field ends in the catch block and only records the error.
     */
    private void getQunaQRCode() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showProg();
            }
        }, 500);
        GetQuna.getQuna(G.getCity(), intentArticleId, G.getGid(), new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();

                if (!parse.typeIsJsonObject()) return;
                JSONObject json = parse.getJsonObject();
                try {
                    String msg = json.getString("msg");
                    if (json.getBoolean("success")) {
                        S.record.rec101("10801", "1", intentArticleId);
                        activity.toast(activity.getResources().getString(R.string.tips_get_code_success_look_guide));
                        initTicket(msg);
                    } else {
                        S.record.rec101("10801", "0", intentArticleId, "", msg);
                        activity.toast(msg);
                        goQrCodeListActivity();
                    }
                } catch (Exception e) {//数据错误
                    S.record.rec101("10801", "0", intentArticleId, "", "数据错误");
                    e.printStackTrace();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                handler.removeCallbacksAndMessages(null);
                dismissProg();
                // A network error shows the retry button and records the failure.
                binding.reload.setVisibility(View.VISIBLE);
                S.record.rec101("10801", "0", intentArticleId, "", "网络错误");
            }
        });
    }

    /**
     * 直接跳转领取完成二维码页面
     */
    private void flyToFinishPage() {
        // The article and gid are written to the globals before the jump, and the article id,
        // apply id and jumpFlag "1" travel through the jump parameters; the prize alerts and the
        // draw result lead here.
        G.setArticleId(ticket.articleId);
        G.setGid(ticket.gid);
        JumpPara para = new JumpPara();
        para.put("articleId", ticket.articleId);
        para.put("applyId", ticket.applyId);
        para.put("jumpFlag", "1");
        JumpActivity.jump(activity, "com.fendafen.intent.action.FP_DETAIL_REQUEST", para);
    }

    @SuppressLint("HandlerLeak")
    private void initThread() {

        mHandlerThread = new HandlerThread("MarketGoodsDetailThread");
        mHandlerThread.start();
        // Each message renders barcodeStr at a width of the screen width minus Dp2Px(activity,
        // 130), into whichever bitmap is not on screen.
        mHandler = new Handler(mHandlerThread.getLooper(), new Handler.Callback() {
            /**
             * 生成二维码
             */
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // 根据当前显示的图片，交替生成两张二维码
                    if ("1".equals(binding.pic.getTag())) {
                        qrBitmap2 = ImageUtil.getQRCodeBitmapByText(barcodeStr, S.Hardware.screenWidth - DimenUtil.Dp2Px(activity, 130));
                    } else {
                        qrBitmap = ImageUtil.getQRCodeBitmapByText(barcodeStr, S.Hardware.screenWidth - DimenUtil.Dp2Px(activity, 130));
                    }
                } catch (WriterException e) {
                    e.printStackTrace();
                }
                // Hands off to the UI thread even when rendering threw; returning false also lets
                // the base Handler.handleMessage run, and that method does nothing.
                mUIHandler.sendEmptyMessage(0);
                return false;
            }
        });

        mUIHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                binding.loadingLayout.setVisibility(View.GONE);
                // Shows the bitmap that was just drawn, flips the tag, and recycles the one now
                // off screen; the next render assigns a new bitmap to that freed field.
                if ("1".equals(binding.pic.getTag())) {
                    binding.pic.setImageBitmap(qrBitmap2);
                    binding.pic.setTag("2");
                    recycleBitmap(qrBitmap);
                } else {
                    binding.pic.setImageBitmap(qrBitmap);
                    binding.pic.setTag("1");
                    recycleBitmap(qrBitmap2);
                }
            }
        };
    }

    /**
     * Skips null bitmaps and bitmaps already recycled, so it can be called for a slot that was
     * never filled.
     */
    private void recycleBitmap(Bitmap bitmap) {
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
        }
    }


    /**
     * checkBarcode later changes the message to "正在吐货" and never sets it back.
     */
    private void initProg() {
        prog = new ProgressDialog(activity);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

    /**
     * Checking isShowing makes repeated calls harmless.
     */
    private void showProg() {
        if (!prog.isShowing()) {
            prog.show();
        }
    }

    /**
     * Also harmless when the dialog is already hidden.
     */
    private void dismissProg() {
        if (prog.isShowing()) {
            prog.dismiss();
        }
    }

    /**
     * 从商品详情拿取数据赋值
     */
    private void initTicketFromGoodsDetailData() {
        // The same location-upload flow as initTicket, but using the ticket from the goods detail
        // struct.
        if (ticket == null) return;
        BDLocation location = S.Location.getDirectLocationAndStartPos();
        // Without a position, only an alert is shown, and confirming it leaves for the code list;
        // the ticket is not drawn.
        if (location == null) {
            new ZZSSAlert(activity, "趣拿提示", activity.getResources().getString(R.string.text_get_location_info_failed_tips), "确定", new ZZSSAlert.ButtListener() {
                @Override
                public void click(ZZSSAlert alert) {
                    goQrCodeListActivity();
                }
            }).show();
        } else {
            // Without an apply id, no location is uploaded and initTicketUI is never called.
            if (!TextUtils.isEmpty(ticket.applyId)) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showProg();
                    }
                }, 500);
                this.intentApplyId = ticket.applyId;

                Map<String, Object> params = new HashMap<>();
                params.put("aid", ticket.applyId);//申请ID
                params.put("gps_longitude", location.getLongitude());
                params.put("gps_latitude", location.getLatitude());

                // initTicketUI runs only in the success callback, so the code is drawn only after
                // the GPS position for this apply id has been accepted; a network failure shows an
                // alert that leaves for the code list.
                GetData.getDataJson(false, U.BARCODE_LOCATION, null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        handler.removeCallbacksAndMessages(null);
                        ZZSSLog.d(QunaRequest.class.getSimpleName(), "upload location success");
                        dismissProg();
                        initTicketUI();
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        handler.removeCallbacksAndMessages(null);
                        dismissProg();
                        new ZZSSAlert(activity, "趣拿提示", activity.getResources().getString(R.string.text_network_error_tips), "确定", new ZZSSAlert.ButtListener() {
                            @Override
                            public void click(ZZSSAlert alert) {
                                goQrCodeListActivity();
                            }
                        }).show();
                    }
                });
            }
        }


        // Runs right away, before any callback, whatever happens with the location.
        if (!TextUtils.isEmpty(ticket.fetId)) {
            S.record.rec101("10802", "", ticket.fetId);
        }
    }

    /**
     * Parsing ticket data
     *
     * @param ticketData JSONObject String Value
     */
    private void initTicket(String ticketData) {

        try {
            // The JSON string is mapped into a new ticket object, which replaces the current one.
            JSONObject data = new JSONObject(ticketData);
            ticket = JCLoader.load(data, TicketForGoodsDetail.class);

            BDLocation location = S.Location.getDirectLocationAndStartPos();
            // From here on the flow matches initTicketFromGoodsDetailData: no position leads to an
            // alert, an apply id leads to the location upload, and success leads to initTicketUI.
            if (location == null) {
                new ZZSSAlert(activity, "趣拿提示", activity.getResources().getString(R.string.text_get_location_info_failed_tips), "确定", new ZZSSAlert.ButtListener() {
                    @Override
                    public void click(ZZSSAlert alert) {
                        goQrCodeListActivity();
                    }
                }).show();
            } else {
                if (!TextUtils.isEmpty(ticket.applyId)) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            showProg();
                        }
                    }, 500);
                    this.intentApplyId = ticket.applyId;

                    Map<String, Object> params = new HashMap<>();
                    params.put("aid", ticket.applyId);//申请ID
                    params.put("gps_longitude", location.getLongitude());
                    params.put("gps_latitude", location.getLatitude());

                    GetData.getDataJson(false, U.BARCODE_LOCATION, null, params, new GetData.ResponseListener() {
                        @Override
                        public void onResponse(ResponseParse parse) {
                            handler.removeCallbacksAndMessages(null);
                            ZZSSLog.d(QunaRequest.class.getSimpleName(), "upload location success");
                            dismissProg();
                            initTicketUI();
                        }
                    }, new GetData.ErrResponseListener() {
                        @Override
                        public void onErrResponse(Exception e) {
                            handler.removeCallbacksAndMessages(null);
                            dismissProg();
                            new ZZSSAlert(activity, "趣拿提示", activity.getResources().getString(R.string.text_network_error_tips), "确定", new ZZSSAlert.ButtListener() {
                                @Override
                                public void click(ZZSSAlert alert) {
                                    goQrCodeListActivity();
                                }
                            }).show();
                        }
                    });
                }
            }


            if (!TextUtils.isEmpty(ticket.fetId)) {
                S.record.rec101("10802", "", ticket.fetId);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新条形码
     */
    private void refreshBarcode() {
        // Returning here does not re-post runnable, so the refresh chain stops, for example while
        // the dispensing dialog is up, until something posts it again.
        if (ticket == null || prog.isShowing()) return;

        // Shows the loading spinner over the code while the new one is fetched.
        binding.loadingLayout.setVisibility(View.VISIBLE);
        binding.loading.setVisibility(View.VISIBLE);
        binding.reload.setVisibility(View.GONE);
        G.getId();
        G.getMobile();

        // The request sends the apply id, user id and device id.
        Map<String, Object> params = new HashMap<>();
        params.put("apid", ticket.applyId);
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());

        // The query string carries the current time in milliseconds, so each refresh URL is
        // different; the last argument joins the apply id and the device id.
        GetData.getDataSecuryJson(U.FP_REFRESH_TICKET.setAddition("?time=" + System.currentTimeMillis()), null,
                params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        if (!parse.typeIsJsonObject()) return;
                        JSONObject json = parse.getJsonObject();
                        ZZSSLog.e("barcode refresh", json.toString());
                        try {
                            boolean success = json.getBoolean("success");
                            if (success) {
                                // "data" arrives as a JSON string and is parsed a second time.
                                JSONObject data = new JSONObject(json.getString("data"));
                                barcodeStr = data.getString("barCode");
                                mHandler.sendEmptyMessage(0);
                                // refLimit is used as a delay in milliseconds; for example, 30000
                                // schedules the next refresh 30 s later.
                                handler.postDelayed(runnable, Long.valueOf(data.getLong("refLimit")).intValue());
                            } else {
                                // A refused refresh shows a non-cancelable alert that leaves for
                                // the code list.
                                ZZSSAlert alert = new ZZSSAlert(activity, "趣拿提示",
                                        json.getString("msg"), "确定", new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {
                                        goQrCodeListActivity();
                                    }
                                });
                                alert.setCancelable(false);
                                alert.show();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // Shows the retry button over the loading layout; the refresh chain stays
                        // stopped until it is clicked.
                        binding.loadingLayout.setVisibility(View.VISIBLE);
                        binding.loading.setVisibility(View.GONE);
                        binding.reload.setVisibility(View.VISIBLE);
                    }
                }, ticket.applyId + G.getDeviceId());
    }

    /**
     * 检测条形码扫描完毕
     */
    private boolean isCheck = false;

    /**
     * Runs on the executor thread. isCheck lets only one request be in flight at a time, and it
     * stays true after a final result so that later ticks return here. Ticks are also skipped
     * while no barcode exists or after a stop.
     */
    private void checkBarcode() {
        if (barcodeStr == null || "".equals(barcodeStr)) return;
        if (isCheck || isStop) return;
        isCheck = true;

        Map<String, Object> params = new HashMap<>();
        // The request sends the code currently shown and the device id.
        params.put("barcode", barcodeStr);
        params.put("did", G.getDeviceId());

        ZZSSLog.e("MARKET_GOODS", TimeUtil.makeTimeSecond(System.currentTimeMillis()));
        GetData.getDataJson(false, U.BARCODE_ISFINISH.setAddition("?time=" + System.currentTimeMillis()), null,
                params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse parse) {
                        if (!parse.typeIsJsonObject()) return;

                        // Checked again because onStop can run while the request is in flight.
                        if (isStop) return;

                        JSONObject json = parse.getJsonObject();
                        // Falls back to an empty fet id for recording when the ticket or its fetId
                        // is missing.
                        String fetId = ticket != null && ticket.fetId != null ? ticket.fetId : "";

                        try {
                            boolean success = json.getBoolean("success");
                            int gift = 0;
                            if (success) {
                                // The scan has succeeded: this cancels the dispensing timeout and
                                // its dialog, and sets isStop so later ticks do nothing.
                                if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                    scheduledExecutorService2.shutdownNow();
                                }
                                dismissProg();

                                S.record.rec101("10901", "1", intentArticleId, fetId);
                                S.record.rec101("19052135", "", intentApplyId);
                                isStop = true;

                                // Vibration and the notification sound are requested with a delay
                                // argument of 300.
                                S.Hardware.actionDelay(300, ZZSSService.ACTION.DO_VIBRATOR, ZZSSService.ACTION.PLAY_NOTIFY_ADUIO);
                                String msg = null;
                                // mname and ftime fill the success view, and the activity is then
                                // told the scan finished; a missing field skips the rest of this
                                // block, though msg keeps any value already read.
                                try {
                                    msg = json.getString("msg");
                                    String mname = json.getString("mname");
                                    long ftime = json.getLong("ftime");
                                    showScanCodeSuccessView(mname, ftime);
                                    activity.setQrCodeScannedFinished();
                                    activity.addDoCommentBean(1);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // link and gift are read only when present and not the literal
                                // "null"; otherwise url stays empty and gift stays 0.
                                try {
                                    if (json.has("link")) {
                                        Object link = json.get("link");
                                        if (link != null && !"null".equals(link.toString())) {
                                            url = json.getString("link");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                try {
                                    if (json.has("gift")) {
                                        Object giftProperty = json.get("gift");
                                        if (giftProperty != null && !"null".equals(giftProperty.toString())) {
                                            gift = json.getInt("gift");
                                        }
                                    }
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                                // A gift opens the prize alert after stopping the poll. With no
                                // gift, the page shows a toast, opens the link if there is one,
                                // and then tears down the polling and the handlers.
                                if (gift != 0) {
                                    onStop();
                                    showPrizeDrawAlert(gift);
                                } else {
                                    if (TextUtils.isEmpty(msg)) {
                                        activity.toast("已领取");
                                    } else {
                                        activity.toast(msg);
                                    }
                                    ZZSSLog.d("taobaoUrl", "initUrl:" + url + "apid:" + ticket.applyId);
                                    goToH5Page(url, ticket.applyId);
                                    onStop();
                                    onDestroy();
                                }


                            } else {
                                // A missing "msg" throws into the outer catch. The code then picks
                                // the branch: "1" leads to the restriction alert, "2" or "3" to
                                // dispensing, "9" to mobile validation, "goon" to keep polling,
                                // and anything else to a final alert.
                                String msg = json.getString("msg");
                                String code = "";
                                try {
                                    if (json.has("code")) {
                                        code = json.getString("code");
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                if ("1".equals(code)) {
                                    // Stops the poll executor; isCheck stays true, so no further
                                    // request is sent.
                                    if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                                        scheduledExecutorService.shutdownNow();
                                    }
                                    // The alert has two buttons: one opens the complaint page and
                                    // finishes the activity, the other leaves for the code list.
                                    ZZSSAlert alert = new ZZSSAlert(activity, "趣拿提示", "趣拿不允许截图代领，由于你已违反用户协议，现被限制兑换二维码。如有疑问请申诉，客服核实后会在7-10个工作日内给予答复", "有疑问，我要申诉", "好的，知道了",
                                            new ZZSSAlert.ButtListener() {
                                                @Override
                                                public void click(ZZSSAlert alert) {
                                                    JumpPara para = new JumpPara();
                                                    para.put("exitAim", "exitAimFragment3");
                                                    JumpActivity.jumpToUrl(activity, U.AppH5Page.H5_COMPLAINTS + "?type=0", para);
                                                    activity.finish();
                                                }
                                            }, new ZZSSAlert.ButtListener() {
                                        @Override
                                        public void click(ZZSSAlert alert) {
                                            goQrCodeListActivity();
                                        }
                                    });
                                    alert.setCancelable(false);
                                    alert.show();
                                } else if ("2".equals(code) || "3".equals(code)) {//正在吐货
                                    // isCheck is reset, so polling goes on while the machine
                                    // dispenses, and the dialog message changes.
                                    isCheck = false;
                                    prog.setMessage("正在吐货");
                                    showProg();

                                    //启动定时器
                                    if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                        return;
                                    }
                                    // 新建一个可以调度延迟任务的线程池
                                    scheduledExecutorService2 = new ScheduledThreadPoolExecutor(1);
                                    // 设置该线程池延迟12秒后执行任务
                                    scheduledExecutorService2.schedule(new TimerTask() {
                                        @Override
                                        public void run() {
                                            // Runs on the timeout executor's own thread after 12
                                            // s, unless a success or another result has cancelled
                                            // it first.
                                            goQrCodeListActivity();

                                            if (scheduledExecutorService2 != null) {
                                                scheduledExecutorService2.shutdownNow();
                                                scheduledExecutorService2 = null;
                                            }
                                        }
                                    }, 12 * 1000, TimeUnit.MILLISECONDS);
                                } else if ("9".equals(code)) {//需要验证手机号码。

                                    // isCheck stays true, so no more scan checks are sent while
                                    // the dialog is up; the host can close it with
                                    // hideValidateMobileDialog.
                                    showValidateMobileDialog();

                                    if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                        scheduledExecutorService2.shutdownNow();
                                    }

                                } else {
                                    if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                                        scheduledExecutorService2.shutdownNow();
                                    }
                                    // "goon" only re-enables the next check; any other message
                                    // ends polling with a final alert.
                                    if (msg.equals("goon")) {
                                        isCheck = false;
                                    } else {
                                        S.record.rec101("10901", "0", intentArticleId, fetId, msg);
                                        isStop = true;
                                        ZZSSAlert alert = new ZZSSAlert(activity, "趣拿提示", msg, "确定",
                                                new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert alert) {
                                                        goQrCodeListActivity();
                                                    }
                                                });
                                        alert.setCancelable(false);
                                        alert.show();
                                    }
                                }
                            }
                        } catch (Exception e) {
                            // A malformed response records a failure and leaves isCheck true.
                            S.record.rec101("10901", "0", intentArticleId, fetId, "网络错误");

                            e.printStackTrace();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception e) {
                        // After a network failure the next tick tries again.
                        isCheck = false;
                    }
                });
    }

    private void showValidateMobileDialog() {

        // Created once and shown again on later code 9 results.
        if (alertVerifyByAli == null) {
            alertVerifyByAli = new ZZSSAlertValidateMobileByAliAuth(activity);
        }

        alertVerifyByAli.show();
    }

    /**
     * Public so the host can close the dialog, for example after validation finishes elsewhere.
     */
    public void hideValidateMobileDialog() {
        if (alertVerifyByAli != null && alertVerifyByAli.isShowing()) {
            alertVerifyByAli.dismiss();
        }
    }

    private void goToH5Page(String url, String applyId) {
        // Empty or literal "null" links are ignored.
        if (!TextUtils.isEmpty(url) && !"null".equals(url)) {
            S.record.rec101("19052192", "", G.getId());
            String newUrl;
            // Appends the apply id and the current coordinates. "p" becomes
            // "p?aid=A&latitude=…&longitude=…", "p?x=1" becomes "p?x=1&aid=A&…", and a link that
            // already contains "?aid=" gets only the coordinates.
            if (url.contains("?aid=")) {
                newUrl = url + "&latitude=" + S.Location.getDirectLocation().getLatitude() + "&longitude=" + S.Location.getDirectLocation().getLongitude();
            } else if (url.contains("?")) {
                newUrl = url + "&aid=" + applyId + "&latitude=" + S.Location.getDirectLocation().getLatitude() + "&longitude=" + S.Location.getDirectLocation().getLongitude();
            } else {
                newUrl = url + "?aid=" + applyId + "&latitude=" + S.Location.getDirectLocation().getLatitude() + "&longitude=" + S.Location.getDirectLocation().getLongitude();
            }
            ZZSSLog.d("taobaoUrl", "taobaoUrl:" + newUrl);
            JumpActivity.jumpToUrl(activity, newUrl);
        }
    }


    /**
     * gift 1 shows a single-button win notice that leads to the finish page. Any other value
     * offers a draw: confirming with 2 draws in the app and with 3 opens the H5 draw page, other
     * values do nothing on confirm, and cancelling goes to the finish page.
     */
    private void showPrizeDrawAlert(int gift) {
        ZZSSAlert alert;
        if (gift == 1) {
            alert = new ZZSSAlert(activity, "中奖啦", activity.getResources().getString(R.string.text_get_qr_code_prize), "好的",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            flyToFinishPage();
                        }
                    });
        } else {
            alert = new ZZSSAlert(activity, "趣拿提示", "是否参与抽奖", "立即抽奖", "取消",
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            if (gift == 2) {
                                getPrizeFromApp();
                            } else if (gift == 3) {
                                JumpPara para = new JumpPara();
                                para.put("from", "com.fendafen.intent.action.FP_DETAIL_REQUEST");
                                String url = U.AppH5Page.H5_DRAW_PRIZE + "?applyId=" + ticket.applyId;
                                JumpActivity.jumpToUrl(activity, url, para);
                            }
                        }
                    },
                    new ZZSSAlert.ButtListener() {
                        @Override
                        public void click(ZZSSAlert alert) {
                            flyToFinishPage();
                        }
                    });
        }
        alert.setCancelable(false);
        alert.show();
    }

    /**
     * A null result goes straight to the finish page; otherwise the server's msg is shown first. A
     * response without msg leaves no alert.
     */
    private void getPrizeFromApp() {
        S.drawPrize(ticket.applyId, 2, new S.JSONObjectCallBack() {
            @Override
            public void callBack(JSONObject json) {
                if (json == null) {
                    flyToFinishPage();
                } else {
                    try {
                        ZZSSAlert alert = new ZZSSAlert(activity, "趣拿提示", json.getString("msg"), "好的",
                                new ZZSSAlert.ButtListener() {
                                    @Override
                                    public void click(ZZSSAlert alert) {//跳转领取完成页面
                                        flyToFinishPage();
                                    }
                                });
                        alert.setCancelable(false);
                        alert.show();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        });
    }

    /**
     * Without a login, the user goes to login and this activity stays open; otherwise the code
     * list opens and this activity finishes.
     */
    private void goQrCodeListActivity() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
        } else {
            JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITY_QR_CODE_LIST");
            activity.finish();
        }
    }

    /**
     * Clears the stop flag and schedules the poll. Two calls with no onStop in between leave two
     * periodic tasks on the same executor.
     */
    public void onStart() {
        isStop = false;
        doCheckBarcode();
    }

    /**
     * Set by onStop and by final scan results; checkBarcode checks it both before and after its
     * request.
     */
    private boolean isStop = false;

    /**
     * Stops only the two executors; the barcode refresh chain on handler and the bitmap thread
     * keep running until onDestroy.
     */
    public void onStop() {
        isStop = true;
        if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
            scheduledExecutorService.shutdownNow();
            scheduledExecutorService = null;
        }
        if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
            scheduledExecutorService2.shutdownNow();
            scheduledExecutorService2 = null;
        }
    }

    /**
     * A shut-down or missing executor is replaced. The first check runs after 10 ms and then every
     * 3000 ms.
     */
    private void doCheckBarcode() {
        if (scheduledExecutorService == null || scheduledExecutorService.isShutdown()) {
            // 新建一个可以调度延迟任务的线程池
            scheduledExecutorService = new ScheduledThreadPoolExecutor(1);
        }
        scheduledExecutorService.scheduleAtFixedRate(runnableCheckBarcode, 10, 3000, TimeUnit.MILLISECONDS);
    }

    /**
     * Counts poll ticks, including those that return early, and is never reset, so the limit
     * covers the whole life of the bean.
     */
    private int requestCount = 0;
    private Runnable runnableCheckBarcode = new Runnable() {
        @Override
        public void run() {
            requestCount++;
            // At 100 ticks, about 10 ms + 99 × 3000 ms ≈ 297 s, the poll gives up: it sets the
            // rolling flag, stops both executors, and leaves for the code list from the executor
            // thread.
            if (requestCount >= 100) {
                G.ActionFlag.showQrCodeRolling = true;
                if (scheduledExecutorService != null && !scheduledExecutorService.isShutdown()) {
                    scheduledExecutorService.shutdownNow();
                    scheduledExecutorService = null;
                }

                if (scheduledExecutorService2 != null && !scheduledExecutorService2.isShutdown()) {
                    scheduledExecutorService2.shutdownNow();
                    scheduledExecutorService2 = null;
                }

                goQrCodeListActivity();
                return;
            }
            checkBarcode();
        }
    };


    /**
     * Quits the render looper and clears both handlers, and nothing may use them afterwards;
     * executors are not touched, so onStop has to run as well, as the success path does.
     */
    public void onDestroy() {
        if (mHandlerThread != null) {
            mHandlerThread.getLooper().quit();
        }

        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (mUIHandler != null) {
            mUIHandler.removeCallbacksAndMessages(null);
            mUIHandler = null;
        }

        // Clears the image so the bitmap is no longer held by the view; System.gc only asks for a
        // collection.
        if (binding.pic != null) {
            binding.pic.setImageResource(0);
        }

        System.gc();
    }

    /**
     * The reload button re-runs the apply lookup while an apply id is known, and otherwise posts a
     * barcode refresh; help and station taps open their popups.
     */
    private OnZZSSClickListener onZZSSClick = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View v) {
            switch (v.getId()) {
                case R.id.tv_look_station: {
                    S.record.rec101("19052129");
                    activity.showMachineListPopupWindow(true);
                    break;
                }
                case R.id.iv_help: {
                    new ZZSSAlertMarketGoodsHelpTips(activity, false).show();
                    break;
                }
                case R.id.reload: {
                    S.record.rec101("10805");
                    if (!TextUtils.isEmpty(intentApplyId)) {
                        getApplyDataFromApplyId(intentApplyId);
                    } else {
                        handler.post(runnable);
                    }
                    break;
                }
            }
        }
    };

    @Override
    public int getViewType() {
        // The layout id is used as this bean's view type.
        return R.layout.view_market_detail_qr_code_bean;
    }
}
