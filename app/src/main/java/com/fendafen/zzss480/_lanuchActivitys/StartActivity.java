/*
 * Launcher screen that either sends a first-run user to the guide page or runs the splash flow. A
 * background HandlerThread starts location work, requests ad configuration, waits up to ten
 * seconds for the reply, then filters the locally read ad list and picks one video or image ad.
 * When StaticIni.start reports back, the UI thread opens the city picker or main page, or starts
 * the skip-button countdown and shows the chosen ad. Fields such as displayAdvertisement, adInfo,
 * type, countT and isNewAdOk carry state between the worker thread, the UI thread and the
 * download-result receiver.
 */
package com.fendafen.zzss480._lanuchActivitys;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowInsets;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.databinding.DataBindingUtil;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alibaba.sdk.android.push.popup.PopupNotifyClick;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSplashAdvertiseBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.thread.RestartHandler;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.CountDownCircleButton;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import v1.ClickTracker;

/**
 * launcher页面，软件开启之后第一个进入的页面
 */
public class StartActivity extends ViewPageActivity implements JumpAction, C {

    static final String TAG = "StartActivity";

    private ViewSplashAdvertiseBinding binding;

    /**
     * Milliseconds handed to skipBtn.startAnimation. The 1000 default is used only when no ad was
     * chosen or the ad type matched neither image nor video. Otherwise it is replaced by the video
     * duration or by turns * 1000.
     */
    private int waitTime = 1000;// 广告显示时间
    /**
     * Set to true only in handleAdArray once an ad is picked. It gates displayAdvertisement() and
     * stops ContentReceiver from showing a second ad.
     */
    private boolean displayAdvertisement = false;// 是否显示广告

    /**
     * Used only when onCreate receives saved state, by sending it message 0.
     */
    private final RestartHandler myHandler = new RestartHandler(this);

    /**
     * Lowercase file extension of the chosen ad, such as "mp4" or "jpg". isVideo and isImg test it
     * to choose the display path.
     */
    private String type;
    private ADInfo adInfo;
    private String mShowImgUrl;

    /**
     * A single-thread executor and its task tick countT down once a second. initTimer and endTimer
     * create and clear both together.
     */
    private ScheduledExecutorService timer = null;
    private TimerTask timerTask = null;

    /**
     * Set when the launch intent carries a data URI. It selects the upLoadInfo overload in
     * mRunnable and is never reset to false here.
     */
    private boolean isSmsLaunch = false;

    /**
     * Set to true on every exit of updateCallBack, including null input, failure, success and
     * exceptions, so the wait loop in mRunnable can end before MAX_WAIT_TIME. newAdT is the start
     * of that wait and is reset in startThread.
     */
    boolean isNewAdOk = false;
    long newAdT = System.currentTimeMillis();

    /**
     * Receives the ad configuration JSON from S.upLoadInfo. It stores the object under
     * "start_activity_ads_json_object", applies the "gray" flag and passes the "adv" object to
     * AdUtil.judgeRequestAdsInfo. Both callbacks of that call release the wait.
     */
    public S.UpdateCallBack updateCallBack = adJson -> {
        try {
            if (adJson == null) {
                isNewAdOk = true;
                return;
            }

            /* 广告位判断 BEGIN */
            // 启动页广告数据对象作为公用数据接口对象之一
            G.set("start_activity_ads_json_object", adJson);
            // The inner try keeps a missing or non-boolean "gray" from skipping the ad check.
            // grayHomePage is only ever raised to true here; onCreate resets it to false.
            try {
                // 是否灰色显示首页
                if (adJson.getBoolean("gray"))
                    G.ActionFlag.grayHomePage = adJson.getBoolean("gray");
            } catch (Exception e) {
                Log.e(this.getClass().getName() + " error message:", e.getMessage(), e);
            }
            // getJSONObject("adv") throws if the key is absent. The outer catch then still sets
            // isNewAdOk. If judgeRequestAdsInfo never calls back, the wait ends only by timeout.
            Log.d("ViewPage1Fragment", "判断广告位的更新请求");
            // 广告位判断
            AdUtil.judgeRequestAdsInfo(adJson.getJSONObject("adv"), this, new AdUtil.GetStartPageAdCallback() {
                @Override
                public void onFailed(String info) {
                    isNewAdOk = true;
                }

                @Override
                public void onSuccess(List<ADInfo> localADInfo, boolean isRequest, int updateVersion) {
                    isNewAdOk = true;
                }
            });
            /* 广告位判断 FINISHED */
        } catch (Exception e) {
            Log.e(this.getClass().getName() + " error message:", e.getMessage(), e);
            isNewAdOk = true;
        }
    };

    /**
     * Set to true in the StaticIni callback when no local ads exist, after the jump to the main
     * page has begun. While it is true, the countdown and receiver setup are skipped.
     * checkAdvertisement sets it back to false.
     */
    private boolean isFirstDownLoad = false;

    /**
     * 倒数的回调
     */
    CountDownCircleButton.CallBack CountDownCallBack = new CountDownCircleButton.CallBack() {
        @Override
        public void callBack() {
            // The video is stopped before jumping so that playback does not keep running under the
            // main page.
            if (binding != null && binding.splashAdvideo.isPlaying()) {
                binding.splashAdvideo.stopPlayback();
            }
            jumpToMainPage();
        }

        @Override
        public void getCountTime(int countTime) {
            ZZSSLog.e("onAnimationUpdate", countTime + "------start");
        }
    };

    /**
     * Guards against registering the receiver twice when onResume repeats the flow, and against
     * unregistering it twice in finish.
     */
    private boolean mReceiverTag = false;// 广播接收者标识

    private Handler mHandler;
    HandlerThread mHandlerThread = null;

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused activity gets its deep-link or push payload from the new intent, replacing the
        // value stored for the previous launch.
        getAliCloudData(intent);//接受推送数据
    }


    /**
     * Each call after the first run goes to startNext, which quits any previous HandlerThread and
     * starts a new one. The ad request and wait therefore run again on every return to this
     * screen.
     */
    private void init() {
        G.iniGlobal(getApplicationContext());
        S.Hardware.setHeightHasVirtualKey(this);
        // An empty "installed_and_opened_home" marks the first run after install and leads to the
        // guide page. This runs on every onResume.
        if (TextUtils.isEmpty(G.getS("installed_and_opened_home"))) {// 是否为第一次安装成功后进入
            // 跳过动画进入引导页
            jumpByNoAnim();

        } else {
            startNext();

        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        init();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Shuts down the countdown executor so no further runOnUiThread text updates are posted
        // after destruction.
        endTimer();
        if (binding != null) binding.splashAdvideo.stopPlayback();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Back is consumed so the splash cannot be left with the back key while the countdown
        // runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a restore from saved state, control goes to RestartHandler and the method returns
        // before the layout is set. binding stays null, and the methods that check binding != null
        // skip their view work.
        if (savedInstanceState != null) { // 获取系统杀死重启时保存的数据
            myHandler.sendEmptyMessage(0);
            return;
        }

        // 设置全屏
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            getWindow().getInsetsController().hide(WindowInsets.Type.statusBars());
        else
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // 去除title
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The layout is set after requestWindowFeature, because Android requires window features
        // to be requested before content is added.
        binding = DataBindingUtil.setContentView(this, R.layout.view_splash_advertise);
        setOverridePendingTransition(R.anim.fade_in, R.anim.fade_out);
        // An extra instance launched into an existing task closes itself. When finish is called in
        // onCreate, Android goes straight to onDestroy without calling onResume.
        if (!isTaskRoot()) {
            finish();
        }
        // 重置打开未知来源应用标识
        G.ActionFlag.isGoingToOpenUnKnowAppSource = false;

        // 初始化是否显灰色
        G.ActionFlag.grayHomePage = false;
        // 注册notice点击数据全局回调
        new Handler(Looper.getMainLooper()).postDelayed(() -> new PopupNotifyClick((s, s1, map) -> {
            // Gets the title, content and extra map of a tapped notification and passes them to
            // showNoticeInfo. The PopupNotifyClick is created on the main looper 300 ms after
            // onCreate and is given this activity and its launch intent.
            Log.d("StartActivity", "PopupNotifyClick->onSysNoticeOpened, title: " + s
                    + ", content: " + s1 + ", extMap: " + map);
            showNoticeInfo(s, s1, map);
        }).onCreate(this, getIntent()), 300);

    }

    private void startNext() {
        // The intent is read before the worker starts, so isSmsLaunch is already set when
        // mRunnable chooses the upLoadInfo call.
        getAliCloudData(getIntent());// 获取推送数据
        startThread();// 开启子线程, 下载数据
    }

    /**
     * 获取阿里云推送数据
     *
     * @param intent intent
     */
    private void getAliCloudData(Intent intent) {
        // A VIEW intent carries the payload in the URI's "jsonData" query parameter; any other
        // intent carries it in the "extraMap" extra. The result, or "" when empty, is always
        // passed to G.setAliCloudData, so a launch without a payload clears the previous one.
        String action = intent.getAction();
        Uri uri = intent.getData();
        String dataString = null;

        if (Intent.ACTION_VIEW.equals(action)) {
            if (uri != null) {
                dataString = uri.getQueryParameter("jsonData");
            }
        } else {
            dataString = intent.getStringExtra("extraMap");
        }

        // Both the activity's own intent and the given intent must carry data. The full URI string
        // is then written under "QUNA_APP_LINKS_PATH".
        if (getIntent().getData() != null && uri != null) {
            if (!TextUtils.isEmpty(uri.toString())) {// 是否是点击短信链接跳转而来
                isSmsLaunch = true;
                G.setS("QUNA_APP_LINKS_PATH", uri.toString());
            } else {
                G.setS("QUNA_APP_LINKS_PATH", "");
            }

        }


        if (!TextUtils.isEmpty(dataString)) {// 接受推送数据
            G.setAliCloudData(dataString);
        } else {
            G.setAliCloudData("");
        }
    }

    /**
     * 定时器管理
     */
    private void initTimer() {
        // Clearing first means repeated calls replace the executor instead of stacking a second
        // one.
        endTimer();//timer==null&&timerTask==null的情况下仍然会执行这里
        try {
            if (timer == null) {
                timer = new ScheduledThreadPoolExecutor(1);
            }
            if (timerTask == null) {
                timerTask = new TimerTask() {

                    @Override
                    public void run() {
                        // Runs on the executor thread with no initial delay, so the first tick
                        // happens at once. For example, countT 4 shows 3, 2, 1 and then 0 at 0, 1,
                        // 2 and 3 s, and the last tick shuts the timer down.
                        countT--;
                        if (countT <= 0) {
                            countT = 0;
                            endTimer();
                        }
                        // The executor thread cannot touch views, so the label is posted to the UI
                        // thread.
                        runOnUiThread(() -> binding.skipBtn.setText(SKIP_AD_TIPS + countT));
                    }
                };
            }
            timer.scheduleAtFixedRate(timerTask, 0, 1000, TimeUnit.MILLISECONDS);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }

    }

    /**
     * With its default policy, ScheduledThreadPoolExecutor.shutdown cancels the periodic task.
     * Nulling both fields lets initTimer build fresh ones.
     */
    private void endTimer() {
        if (timer != null && !timer.isShutdown()) {
            timer.shutdown();
            timer = null;
        }
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
    }


    private static final String SKIP_AD_TIPS = "跳过广告 ";
    /**
     * The label starts from this value. It is replaced by turns + 1 for image ads, or by duration
     * / 1000 + 1 once a video is prepared.
     */
    private int countT = 4;// 广告等待时间

    /**
     * A null or empty list returns before any timer is started. This runs on the worker thread
     * from mRunnable and on the main thread from ContentReceiver.
     */
    private void checkAdvertisement(List<ADInfo> localADInfo) {
        if (!Util.isListNonEmpty(localADInfo)) return;
        initTimer();// 开启跳过广告倒计时
        isFirstDownLoad = false;// 有存储过封面的反馈

        // 获取广告数据
        handleAdArray(localADInfo);
    }

    /**
     * Keeps only ads whose end time is positive and not yet reached, and whose start time is 0 or
     * already passed. For example, with stime 0 and etime 2000, an ad is kept at now 1500 but
     * dropped at now 2000, because the end is exclusive.
     */
    private void handleAdArray(List<ADInfo> localADInfo) {
        // 将数据处理完成.这是严防错误数据
        ArrayList<ADInfo> formatADInfoList = new ArrayList<>();
        for (ADInfo adInfo : localADInfo) {
            long stime = adInfo.stime;
            long etime = adInfo.etime;

            if (etime > 0) {
                // 只保留有效期内的广告
                long now = S.Time.getTime();
                if ((stime == 0 || now >= stime) && now < etime) {
                    formatADInfoList.add(adInfo);
                }
            }
        }
        // 处理广告完成
        if (!Util.isListNonEmpty(formatADInfoList)) return;
        // 设置所有改广告的标识
        for (int i = 0; i < formatADInfoList.size(); i++) {
            // The index is the position after filtering. getNeedShowAdPicFromLocalAds compares it
            // with the stored index to find the next ad.
            formatADInfoList.get(i).index = i;

            // 考虑平台错误数据处理,当img字段获取为空pic字段有值时,兼容使用;保护启动广告,防止崩溃
            if (TextUtils.isEmpty(formatADInfoList.get(i).pic)) {
                formatADInfoList.get(i).pic = formatADInfoList.get(i).img;
            }
            if (TextUtils.isEmpty(formatADInfoList.get(i).img)) {
                formatADInfoList.get(i).img = formatADInfoList.get(i).pic;
            }
        }
        for (ADInfo adInfo : formatADInfoList) {
            // The first ad in list order that has a video wins at once and no picture ad is
            // considered. The type is the text after the last dot of the file name, so ".../a.MP4"
            // gives "mp4".
            if (!TextUtils.isEmpty(adInfo.video)) {// 如果为视频广告,则只显示视频
                String url = adInfo.video;
                String videoName = url.substring(url.lastIndexOf("/") + 1);// 截取文件名
                this.adInfo = adInfo;
                displayAdvertisement = true;
                type = videoName.substring(videoName.lastIndexOf(".") + 1).toLowerCase();
                return;
            }
            // For the first ad with a picture, a list of two or more ads goes through the
            // rotation, which may return a different ad than the one the loop is on.
            if (!TextUtils.isEmpty(adInfo.pic)) {// 判断是否显示广告
                // 多个广告时轮流选取本次要显示的广告
                ADInfo localAdInfo = formatADInfoList.size() > 1 ? getNeedShowAdPicFromLocalAds(formatADInfoList, adInfo) : adInfo;
                String pic = localAdInfo.pic;

                if (!TextUtils.isEmpty(pic)) {
                    this.mShowImgUrl = pic;

                    this.adInfo = localAdInfo;// 保存服务器回传数据,用于打点
                    // Turns below 3 leave countT unchanged. For example, turns 5 gives countT 6.
                    if (localAdInfo.turns >= 3) {
                        countT = localAdInfo.turns + 1;
                    }
                    displayAdvertisement = true;


                    // Only all-lowercase or all-uppercase extensions match. For a URL ending in
                    // ".Jpg", type is left unchanged, and displayAdvertisement then uses the plain
                    // countdown branch.
                    if (mShowImgUrl.endsWith(".jpg") || mShowImgUrl.endsWith(".JPG")) {
                        type = "jpg";
                    } else if (mShowImgUrl.endsWith(".png") || mShowImgUrl.endsWith(".PNG")) {
                        type = "png";
                    } else if (mShowImgUrl.endsWith(".gif") || mShowImgUrl.endsWith(".GIF")) {
                        type = "gif";
                    } else if (mShowImgUrl.endsWith(".webp") || mShowImgUrl.endsWith(".WEBP")) {
                        type = "webp";
                    }

                    return;
                }
            }
        }
    }

    /**
     * 获取最新的一个有效启动页广告
     *
     * @param formatADInfoList .
     * @param adInfo           .
     * @return .
     */
    private ADInfo getNeedShowAdPicFromLocalAds(ArrayList<ADInfo> formatADInfoList, ADInfo adInfo) {
        // Rotates picture ads across launches using two stored strings, the last index and the
        // last id. If either is empty, firstSaveAdInfo runs and the loop's ad is returned. If the
        // stored index is above 0 and past the list end, the values are reset the same way.
        String lastStartPageAdIndexID = G.getS("last_start_page_ad_index");
        String lastStartPageAdID = G.getS("last_start_page_ad_id");

        if (!TextUtils.isEmpty(lastStartPageAdIndexID)
                && !TextUtils.isEmpty(lastStartPageAdID)) {
            if (Integer.parseInt(lastStartPageAdIndexID) > 0
                    && !formatADInfoList.isEmpty() // 服务端数据数量不为0
                    && Integer.parseInt(lastStartPageAdIndexID) >= formatADInfoList.size() // 上次保存的数据坐标大于当前服务端数据size
            ) {
                firstSaveAdInfo(formatADInfoList, adInfo);
                return adInfo;
            }
            // If the stored id still matches the ad at the stored index, the next ad is returned.
            // For example, with 3 ads and stored index 1, "2" is stored and ad 2 is returned; the
            // id stored afterwards is that of ad 1. Any exception, such as an index out of range,
            // falls back to firstSaveAdInfo.
            try {
                // 上次服务端获取数据的控制坐标与当前服务端拉取的数据数组,相对应的该坐标的广告ID是否一样?
                if (lastStartPageAdID.equals(formatADInfoList.get(Integer.parseInt(lastStartPageAdIndexID)).id)) {

                    // 数据数组size为2时,坐标在0和1之间切换
                    if (formatADInfoList.size() == 2) {
                        if (Integer.parseInt(lastStartPageAdIndexID) == 0) {
                            // 重新保存本次调用的坐标,暂时处理调用广告位数据量为2的情况
                            G.setS("last_start_page_ad_index", 1 + "");
                        } else {
                            // 重新保存本次调用的坐标,暂时处理调用广告位数据量为2的情况
                            G.setS("last_start_page_ad_index", 0 + "");
                        }
                    } else if (Integer.parseInt(lastStartPageAdIndexID) + 1 < formatADInfoList.size()) {
                        // 上次坐标+1后仍未越界时,按广告标识重新保存本次调用的坐标
                        for (int i = 0; i < formatADInfoList.size(); i++) {
                            // 打开广告的坐标,等于服务端保存下该数据的坐标
                            if (Integer.parseInt(lastStartPageAdIndexID) + 1 == formatADInfoList.get(i).index) {
                                G.setS("last_start_page_ad_index", formatADInfoList.get(i).index + "");
                            }
                        }
                    } else {
                        G.setS("last_start_page_ad_index", 0 + "");
                    }

                    // 取上次坐标的下一个广告,越界则取第一个
                    if (Integer.parseInt(lastStartPageAdIndexID) + 1 < formatADInfoList.size()) {
                        adInfo = formatADInfoList.get(Integer.parseInt(lastStartPageAdIndexID) + 1);
                    } else {
                        adInfo = formatADInfoList.get(0);
                    }
                } else {
                    // With two ads and a mismatched id, the stored index flips and the ad at the
                    // old index is returned. With more ads, the index advances or wraps to 0, and
                    // the next ad or the first one is returned.
                    if (formatADInfoList.size() == 2) {
                        if (Integer.parseInt(lastStartPageAdIndexID) == 0) {
                            // 重新保存本次调用的坐标,暂时处理调用广告位数据量为2的情况
                            G.setS("last_start_page_ad_index", 1 + "");
                        } else {
                            // 重新保存本次调用的坐标,暂时处理调用广告位数据量为2的情况
                            G.setS("last_start_page_ad_index", 0 + "");
                        }
                        adInfo = formatADInfoList.get(Integer.parseInt(lastStartPageAdIndexID));
                    } else {
                        if (Integer.parseInt(lastStartPageAdIndexID) < formatADInfoList.size() - 1) {
                            G.setS("last_start_page_ad_index", Integer.parseInt(lastStartPageAdIndexID) + 1 + "");
                        } else {
                            G.setS("last_start_page_ad_index", 0 + "");
                        }
                        // 取上次坐标的下一个广告,越界则取第一个
                        if (Integer.parseInt(lastStartPageAdIndexID) + 1 < formatADInfoList.size()) {
                            adInfo = formatADInfoList.get(Integer.parseInt(lastStartPageAdIndexID) + 1);
                        } else {
                            adInfo = formatADInfoList.get(0);
                        }
                    }
                }
            } catch (Exception e) {
                firstSaveAdInfo(formatADInfoList, adInfo);
            }

            // 在这里重新保存本次调用之间的广告
            G.setS("last_start_page_ad_id", formatADInfoList.get(Integer.parseInt(lastStartPageAdIndexID)).id);
        } else {
            // With no stored rotation data, the loop's ad is shown and becomes the starting point.
            firstSaveAdInfo(formatADInfoList, adInfo);
        }
        return adInfo;
    }

    /**
     * 第一次保存广告位相关信息到本地文件存储变量
     *
     * @param formatADInfoList .
     * @param adInfo           .
     */
    private void firstSaveAdInfo(ArrayList<ADInfo> formatADInfoList, ADInfo adInfo) {
        // 控制表达式只能为1和0
        if (formatADInfoList.size() == 2) {
            // For two ads, index 1 is stored with the shown ad's id. On the next launch that id
            // does not match ad 1, so the mismatch branch returns ad 1 and flips the index to 0.
            G.setS("last_start_page_ad_index", 1 + "");
        } else {
            G.setS("last_start_page_ad_index", 0 + "");
        }
        // An empty id stores "", which sends the next launch down the first-save path again.
        G.setS("last_start_page_ad_id", !TextUtils.isEmpty(adInfo.id) ? adInfo.id : "");
    }


    /**
     * 显示广告
     */
    private void displayAdvertisement() {
        // Runs on the UI thread, called from the StaticIni callback or from ContentReceiver.
        if (!displayAdvertisement) return;

        if (S.record != null && adInfo != null) {
            // 启动页广告展示打点统计
            String adl_id = !TextUtils.isEmpty(adInfo.id) ? adInfo.id : "";
            // When S.record exists, the display is passed to rec101 with the ad id, or "" when the
            // id is missing.
            S.record.rec101("202107150001", "", adl_id);
        }

        if (isVideo(this.type)) {

            showVideoAd();
            this.binding.splashAdvideo.setOnPreparedListener(mp -> {
                // A video's countdown length is known only after preparation. For example, a 15500
                // ms video gives waitTime 15500 and countT 16.
                waitTime = binding.splashAdvideo.getDuration();
                binding.skipBtn.startAnimation(waitTime);
                countT = waitTime / 1000 + 1;
            });
        } else if (isImg(this.type)) {

            // An image stays for turns seconds. For example, turns 5 gives waitTime 5000 and
            // countT 6.
            waitTime = adInfo.turns * 1000;
            countT = adInfo.turns + 1;
            showImageAd();
            binding.skipBtn.startAnimation(waitTime);

        } else {
            // An ad whose type is neither image nor video gets only the countdown, with no content
            // shown.
            binding.skipBtn.startAnimation(waitTime);
        }
        // adInfo is non-null here because displayAdvertisement is only raised after adInfo is
        // assigned.
        this.binding.ivAdLabel.setVisibility(adInfo.adv == 1 ? View.VISIBLE : View.GONE);
        this.binding.splashAdvertise.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                clickAd(v);
            }
        });

        this.binding.splashAdvideo.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                clickAd(v);
            }
        });

        // The skip button is shown and wired only when the ad allows skipping. A tap passes the ad
        // id to rec101 and stops the countdown animation.
        boolean isSkip = this.adInfo.skip;
        if (isSkip) {
            this.binding.skipBtn.setVisibility(View.VISIBLE);
            // 设置跳过点击事件
            this.binding.skipBtn.setOnClickListener(v -> {
                ClickTracker.trackViewClick(v);
                if (S.record != null && adInfo != null) {
                    // 启动页跳过按钮点击打点统计
                    String adl_id = !TextUtils.isEmpty(adInfo.id) ? adInfo.id : "";
                    S.record.rec101("10205", "", adl_id);
                }

                binding.skipBtn.stopAnimation();
            });
        }
    }


    /**
     * The ad is handed to G.saveSplashADInfo and "SPLASH_JUMP_CLICK_AD_IMAGE" is set to true
     * before the countdown is stopped. Exceptions are only logged.
     */
    private void clickAd(View v) {
        super.onClick(v);
        try {
            if (this.adInfo != null) {
                if (S.record != null) {
                    // 启动页广告点击打点统计
                    S.record.rec101(
                            "202107150002"
                            , ""
                            , TextUtils.isEmpty(adInfo.id) ? "" : adInfo.id
                    );
                }
                G.saveSplashADInfo(this.adInfo);
                G.setB("SPLASH_JUMP_CLICK_AD_IMAGE", true);
            }
            this.binding.skipBtn.stopAnimation();
        } catch (Exception e) {
            Log.e(this.getClass().getName() + "error message:", e.getMessage(), e);
        }

    }

    boolean isImg(String type) {
        return "jpg".equals(type) || "png".equals(type) || "webp".equals(type) || "gif".equals(type);
    }

    /**
     * Only "mp4" counts as video, so any other video extension takes the plain-countdown branch.
     */
    boolean isVideo(String type) {
        return "mp4".equals(type);
    }


    /**
     * Hides the video view and its notice text, loads the picture with GlideUtils and fades it in.
     */
    private void showImageAd() {
        if (binding != null && !TextUtils.isEmpty(mShowImgUrl)) {
            this.binding.adwifitext.setVisibility(View.GONE);
            this.binding.splashAdvideo.setVisibility(View.GONE);
            this.binding.splashAdvertise.setVisibility(View.VISIBLE);

            GlideUtils.showImage(this, mShowImgUrl, binding.splashAdvertise, null, 0, 0);
            Animation a = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            this.binding.splashAdvertise.startAnimation(a);
        }

    }

    /**
     * Shows the video view together with adwifitext and starts playback straight from the ad's
     * video URI.
     */
    private void showVideoAd() {
        if (this.binding != null) {
            this.binding.adwifitext.setVisibility(View.VISIBLE);
            this.binding.splashAdvideo.setVisibility(View.VISIBLE);
            this.binding.splashAdvertise.setVisibility(View.GONE);
            this.binding.splashAdvideo.setVideoURI(Uri.parse(adInfo.video));
            this.binding.splashAdvideo.start();
        }
    }


    private void jumpToMainPage() {
        // Main-page exits from the countdown callback, the no-network check, the no-ads case and
        // the init timeout all go through this jump.
        JumpActivity.jump(this, "com.fendafen.intent.action.ZZSS_MAIN", android.R.anim.fade_in, android.R.anim.fade_out, true);
    }

    @Override
    protected void onPause() {
        // Pausing resets the countdown and stops the video; the flow restarts through init when
        // onResume runs again.
        if (binding != null) {
            binding.skipBtn.resetAnimation();// 暂停时,停掉动画和倒计时的显示工作
            if (this.binding.splashAdvideo.isPlaying()) {
                this.binding.splashAdvideo.stopPlayback();
            }
        }


        super.onPause();
    }

    private void startDownloadAdAndShow() {
        // Only calls jumpToMainPage. It is used when no local ads were read.
        jumpToMainPage();

    }

    /**
     * Handles the local "downloadresult" broadcast, which LocalBroadcastManager delivers on the
     * main thread. It acts only when no ad has been chosen yet and the result is "success": the
     * countdown is reset, ads are re-read and the ad is shown.
     */
    public class ContentReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // 获取状态
            String result = intent.getStringExtra("result");
            if (!displayAdvertisement) {// 如果此时还没调用图片,但可以获取到图片了
                if ("success".equals(result)) {
                    binding.skipBtn.resetAnimation();// 重置动画和倒计时
                    binding.skipBtn.setCallBack(CountDownCallBack);

                    ArrayList<ADInfo> localADInfo = AdUtil.readAdvertisement();
                    checkAdvertisement(localADInfo);// 处理本地广告数据
                    displayAdvertisement();// 显示广告

                }
            }
        }
    }

    private ContentReceiver mReceiver;

    /**
     * 注册广告下载结果广播
     */
    private void doRegisterReceiver() {
        // The receiver is registered only from the StaticIni callback when an ad or plain
        // countdown is set up.
        if (!mReceiverTag) {
            mReceiver = new ContentReceiver();
            IntentFilter localIntentFilter = new IntentFilter("com.fendafen.zzss480.downloadresult");
            mReceiverTag = true;
            LocalBroadcastManager.getInstance(this).registerReceiver(mReceiver, localIntentFilter);
        }
    }

    @Override
    public void finish() {
        // Cleanup is done here, not in onDestroy. It unregisters the receiver, drops a queued
        // mRunnable and quits the worker looper.
        super.finish();
        if (mReceiver != null && mReceiverTag) {
            mReceiverTag = false;
            LocalBroadcastManager.getInstance(this).unregisterReceiver(mReceiver);
        }
        if (mHandler != null) {
            mHandler.removeCallbacks(mRunnable);
        }
        if (mHandlerThread != null && mHandlerThread.getLooper() != null) {
            mHandlerThread.getLooper().quit();
        }
    }

    private void startThread() {
        // Resetting newAdT makes the ten-second wait count from this start, not from when the
        // field was created.
        newAdT = System.currentTimeMillis();
        if (mHandlerThread != null) {
            mHandlerThread.quit();
        }
        mHandlerThread = new HandlerThread("StartThread");
        mHandlerThread.start();
        mHandler = new Handler(mHandlerThread.getLooper());
        mHandler.post(mRunnable);
    }

    /**
     * Runs on the "StartThread" HandlerThread and blocks it while polling, so the main thread is
     * not held up by the ad wait.
     */
    Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            // 基准版启动时网络获取Ip地址对应的坐标
            if (TextUtils.isEmpty(G.getS("installed_and_opened_home"))
                    || !PermissionHelper.checkLocationPermission(StartActivity.this) || !PermissionHelper.isLocServiceEnable(StartActivity.this)) {
                LocationUtil.getInstance().initIpLocation(StartActivity.this, null);
            }

            // 如果定位权限打开。 定位一直执行相关服务
            if (PermissionHelper.checkLocationPermission(StartActivity.this) && PermissionHelper.isLocServiceEnable(StartActivity.this)) {
                // 启动区域定位服务
                Util.startLocationService(StartActivity.this);
            }
            // 网络判断
            if (!NetUtil.netWorkState(StartActivity.this)) {
                // 跳转主页
                jumpToMainPage();
                return;
            }
            if (isSmsLaunch) {// 链接短信唤醒
                S.upLoadInfo(updateCallBack, 2, -1);
            } else {
                S.upLoadInfo(updateCallBack);
            }
            // 等待广告信息更新完成,最多等待MAX_WAIT_TIME
            while (true) {
                // Polls every 50 ms until updateCallBack finishes or MAX_WAIT_TIME passes, which
                // is at most about 200 polls.
                if (isNewAdOk || (System.currentTimeMillis() - newAdT > MAX_WAIT_TIME)) break;
                try {
                    Thread.sleep(50);
                } catch (Exception ignored) {
                }
            }

            Log.d("ViewPage1Fragment", "读取本地的启动页广告数据");
            // The ads are read after the wait, so the read follows the ad request's completion or
            // its timeout.
            ArrayList<ADInfo> localADInfo = AdUtil.readAdvertisement();// 读取本地的广告数据
            // Any ad choice and the countdown timer are set up here, on the worker thread.
            // StaticIni.start then gets a callback and 10000, and its result is handled on the UI
            // thread.
            checkAdvertisement(localADInfo);// 处理本地广告数据
            // 广告展示

            StaticIni.start(isOk -> runOnUiThread(() -> {
                // 未开启定位且未选择城市时,进入城市选择页
                if (!PermissionHelper.isStartedLocation(StartActivity.this) && TextUtils.isEmpty(G.getFet().id)) {
                    // With location not started and no city id from G.getFet(), the city picker
                    // opens and the rest of the callback is skipped.
                    GuideActivity.jumpToCityPickerPage(StartActivity.this);
                    return;
                }
                // With no local ads, the main-page jump starts here and execution goes on to the
                // timeout check, which may call jumpToMainPage again.
                if (!Util.isListNonEmpty(localADInfo)) {// 判断是否有封面，没有则进入主页
                    isFirstDownLoad = true;
                    startDownloadAdAndShow();
                }

                // When StaticIni.INIT_TIME_OUT is true, no ad is shown and the main page opens.
                if (StaticIni.INIT_TIME_OUT) {// 判断是否超时
                    jumpToMainPage();
                } else if (!isFirstDownLoad) {
                    // The callback is attached before any countdown starts, so the end of the
                    // countdown leads to jumpToMainPage.
                    binding.skipBtn.setCallBack(CountDownCallBack);
                    if (displayAdvertisement) {// 存在广告直接显示
                        displayAdvertisement();
                    } else {
                        // With no ad chosen, a plain countdown of waitTime runs. Registering the
                        // receiver next lets a later successful download still show an ad.
                        binding.skipBtn.startAnimation(waitTime);
                    }
                    doRegisterReceiver();
                }
            }), 10000);
        }
    };


    /**
     * 跳过動畫進入引導頁
     */
    private void jumpByNoAnim() {
        // Opens the guide page through its intent action and finishes, so on a first run the
        // worker thread is never started.
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.ZZSS_GUIDE_PAGE_ACTIVITY");
        startActivity(intent);
        finish();
    }

    /**
     * Upper bound in milliseconds on the wait loop in mRunnable.
     */
    private static final long MAX_WAIT_TIME = 10000;
}
