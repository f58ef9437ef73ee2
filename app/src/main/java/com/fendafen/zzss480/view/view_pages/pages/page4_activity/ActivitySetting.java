/*
 * Builds the settings screen: it wires every row of the view_page_4_setting layout to one click
 * handler and connects two switches to stored flags. Clicks either jump to another screen or web
 * page, clear caches, or start logout. Clearing caches wipes app data, Glide images and WebView
 * cookies and files, then refreshes the cache-size label. Each time the screen resumes, the cache
 * size and the About tip are redrawn. Each time the window gains focus, the switches are set again
 * from the values read through G.getB.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4SettingBinding;
import com.fendafen.zzss480.glide.GlideCacheUtil;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.login.EventOnLoginOutHideRemindFloat;
import com.fendafen.zzss480.utils.data_util.DataCleanManager;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.notify_util.SignInUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertLogOutDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import java.io.File;
import java.util.Objects;

import toast.Toast2;
import v1.ClickTracker;

public class ActivitySetting extends ViewPageActivity implements JumpAction, GlobalConstants {
    private ViewPage4SettingBinding binding;
    private ZZSSAlertLogOutDialog dialog = null;
    /**
     * Set by the first cache clear and never reset in this class, so later taps on that row only
     * show the success toast until the activity is recreated.
     */
    private boolean isClickedClear = false; //清除缓存一次in时间段内只能进行一次

    /**
     * 清除缓存
     */
    private void clearCache() {
        // Set before the clearing work starts, so a second tap goes to the toast branch in onClick
        // even if a step below throws.
        isClickedClear = true;
        DataCleanManager.cleanApplicationData(); //清除应用程序数据
        GlideCacheUtil.clearImageAllCache(this); //清除内存缓存、磁盘缓存
        clearWebViewCache(this);
        //上报
        S.record.rec101("11901");
        //改变
        updateCacheView();
        //提示
        Toast2.show("缓存清除成功", -1);
        //清除帖子举报ids列表
        G.clearForumReports();
    }

    /**
     * Walks dir depth-first and deletes each entry whose lastModified is below numDays, which is
     * compared as an absolute epoch-millisecond time. It returns how many deletes succeeded.
     */
    private static int clearCacheFolder(File dir, long numDays) {
        int deletedFiles = 0;
        if (dir != null && dir.isDirectory()) {
            try {
                // When listFiles returns null (an unreadable directory), requireNonNull throws,
                // and the catch returns the count gathered so far.
                for (File child : Objects.requireNonNull(dir.listFiles())) {
                    if (child.isDirectory()) {
                        // Children are cleared first, because File.delete on a directory only
                        // succeeds once it is empty.
                        deletedFiles += clearCacheFolder(child, numDays);
                    }
                    // For example, with numDays = 1000 a file modified at 900 is deleted and one
                    // modified at 1000 is kept.
                    if (child.lastModified() < numDays) {
                        if (child.delete()) {
                            deletedFiles++;
                        }
                    }
                }
            } catch (Exception e) {
                // A failure part-way through keeps the deletes already done and reports their
                // count.
                return deletedFiles;
            }
        }
        return deletedFiles;
    }

    @SuppressLint("ObsoleteSdkInt")
    public static void clearWebViewCache(Context context) {
        try {
            //删除webview的cookie
            CookieManager.getInstance().removeAllCookies(null);
            // A throwaway WebView is created only to call clearCache(true), which also drops the
            // WebView disk cache.
            WebView mWebView = new WebView(context);
            mWebView.clearCache(true);

            //WebView 缓存文件
            File webviewCacheDir = new File(context.getCacheDir().getParent() + "/app_webview");
            // The cutoff is the current time, so every entry modified before this call is eligible
            // for deletion.
            clearCacheFolder(webviewCacheDir, System.currentTimeMillis());
        } catch (Exception ignored) {
        }
    }

    private void initView() {
        // binding comes from this call, and every later view access in the class goes through it.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_setting);

        binding.yClearCache.setOnClickListener(this);
        binding.yAbout.setOnClickListener(this);
        binding.ySecurity.setOnClickListener(this);
        binding.itemPrivacy.setOnClickListener(this);
        binding.itemPrivacyPro.setOnClickListener(this);
        binding.itemPersonal.setOnClickListener(this);
        binding.itemThird.setOnClickListener(this);
        binding.itemLogout.setOnClickListener(this);
        binding.itemZiZhi.setOnClickListener(this);

        binding.ySign.setDisableTouchEffect(true);
        // The remind state is switched first. The record call that follows passes "1" or "0"
        // depending on what G.getB("SetTips") returns after the switch.
        binding.ySign.setOnSwitchCheckedChangeListener(isChecked -> {
            if (isChecked) {
                SignInUtil.openSignInRemind(this);
            } else {
                SignInUtil.closeSignInRemind(this);
            }
            S.record.rec101("13001", G.getB("SetTips") ? "1" : "0");
        });
        binding.yUpdateInWifi.setDisableTouchEffect(true);
        binding.yUpdateInWifi.setOnSwitchCheckedChangeListener(isChecked -> G.setB("TIPS_updateInWifi", isChecked));

        binding.yAbout.setOnClickListener(this);
        // The password row is hidden when not logged in. The logout button and the privacy block
        // show only when logged in.
        if (!G.isLogging()){
            binding.editPasswordLayout.setVisibility(View.GONE);}
        if (G.isLogging()) {
            binding.logoutBtn.setVisibility(View.VISIBLE);
            binding.tvExit.setText("退出登录");
            binding.logoutBtn.setOnClickListener(this);
        } else {
            binding.logoutBtn.setVisibility(View.GONE);
        }
        binding.llPrivacySet.setVisibility(G.isLogging() ? View.VISIBLE : View.GONE);
    }

    private void showLogoutDialog() {
        // The dialog is built once on first use and reused for later logout taps.
        if (dialog == null) {
            dialog = new ZZSSAlertLogOutDialog(this, new ZZSSAlertLogOutDialog.OnButtonClickListener() {
                @Override
                public void onClickLeft() {
                }

                @Override
                public void onClickRight() {
                    // After A.logout, the callback flags fragments 1 and 4 for refresh, stores the
                    // hide-remind flag, posts the hide event, and then opens the main screen with
                    // the fragment-4 flag.
                    A.logout(ActivitySetting.this, () -> {
                        G.ActionFlag.needRefreshFragment1 = true;
                        G.ActionFlag.needRefreshFragment4 = true;
                        G.setB(("notify_home_remind_status_hide"), true);
                        RxBus.getInstance().post(new EventOnLoginOutHideRemindFloat());
                        JumpActivity.jumpToZZSSMain(ActivitySetting.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT4");
                    }, true);
                }
            });
        }
        dialog.show();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        ClickTracker.trackClick(v);
        switch (v.getId()) {
            case R.id.y_clearCache: //清除缓存
                // On the first tap the caches are cleared. Later taps only repeat the toast, so
                // the clearing work runs at most once per screen instance.
                if (!isClickedClear) {
                    clearCache();
                } else {
                    Toast2.show("缓存清除成功", -1); //每次进来,只能点击一次
                }
                break;
            case R.id.y_about: //关于
                // The About tip is cleared and its flag set to false on the first visit, so
                // updateTipsView keeps it hidden afterwards.
                if (G.getB("TIPS_mineAbout")) {
                    G.setB("TIPS_mineAbout", false);
                    binding.yAbout.hideTips(true);
                }
                //上报一下点击
                S.record.rec101("11902");
                JumpActivity.jump(this, "com.fendafen.intent.action.ABOUTZZSS");
                break;
            case R.id.itemLogout: //注销账号
                JumpActivity.jumpToUrl(this, U.AppH5Page.LOGOUT_ACCOUNT.toString());
                break;
            case R.id.itemPrivacy: //隐私设置
                JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_PRIVACY_SETTING");
                break;
            case R.id.itemPrivacyPro: //隐私政策
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_PRIVACY_POLICY_AGREEMENT.toString());
                break;
            case R.id.itemPersonal: //个人信息收集清单
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_PERSONAL_INFO_LIST.toString());
                break;
            case R.id.itemThird: //第三方信息共享清单
                JumpActivity.jumpToUrl(this, U.AppH5Page.H5_THIRD_PERSONAL_INFO_LIST.toString());
                break;
            case R.id.itemZiZhi: //资质
                JumpActivity.jumpToUrl(this, U.AppH5Page.QUNA_ZIZHI_H5.toString());
                break;
            case R.id.logoutBtn: //退出登录
                S.record.rec101("11501");
                //是否已经登录
                //未登录
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                    finish();
                    break;
                }
                //已登录
                showLogoutDialog();
                break;
            case R.id.y_security: //个人信息保护
                S.record.rec101("13501");
                JumpActivity.jump(this, "com.fendafen.intent.action.SECURITYZZSS");

                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_setting);

        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Redrawn on every resume, so the cache size and tip reflect changes made on other
        // screens.
        updateCacheView();
        updateTipsView();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain, for example after a dialog closes. The switches are set again
        // from stored values, and the remind is opened or closed to match "SetTips".
        if (hasFocus) {
            //仅WiFi下更新
            binding.yUpdateInWifi.getSubSwitch().setChecked(G.getB("TIPS_updateInWifi"), false);
            //签到提醒
            if (G.getB("SetTips")) {
                SignInUtil.openSignInRemind(this);
                binding.ySign.getSubSwitch().setChecked(true, false);
            } else {
                SignInUtil.closeSignInRemind(this);
                binding.ySign.getSubSwitch().setChecked(false, false);
            }

        }
    }

    void updateCacheView() {
        // Adds app-data and Glide cache sizes before formatting them. If the formatted text is
        // empty, the old sub-text stays.
        double cacheSize = DataCleanManager.countCacheDataSize() + GlideCacheUtil.getGlideCacheSize();
        String formatSize = DataCleanManager.getFormatSize(cacheSize);
        if (!TextUtils.isEmpty(formatSize))
            binding.yClearCache.setSubText(formatSize);
    }

    /**
     * The About row shows its tip while "TIPS_mineAbout" reads true. The click handler turns that
     * flag off.
     */
    public void updateTipsView() {
        if (G.getB("TIPS_mineAbout")) {
            binding.yAbout.showTips(false);
        } else {
            binding.yAbout.hideTips(false);
        }
    }
}
