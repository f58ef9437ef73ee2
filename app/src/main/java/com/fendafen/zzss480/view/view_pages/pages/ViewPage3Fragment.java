/*
 * Builds a two-page forum screen: a ViewPager holding a FansSayFragment and a ForumHomeFragment,
 * with a MagicIndicator tab strip. Global switch flags decide which pages appear and in what
 * order. That order is stored in isFirstTabIsPost, and the page-change handler, the publish button
 * and tab re-click refresh all combine it with curTabPosition to work out what positions 0 and 1
 * hold. showView and hideView bracket each visit: on entry it logs exposure and either loads the
 * pages or shows an error layout, and on exit it logs the time on screen. A browsing task runs a
 * one-second countdown on a single-thread scheduler, updates a floating progress view on the UI
 * thread, and reports completion through DialogUtil once progress reaches 15.
 */
package com.fendafen.zzss480.view.view_pages.pages;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.soldeno.record.Record;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3Binding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshForForumHome;
import com.fendafen.zzss480.rxbus.events.main.EventDoubleClickRefreshForForumType;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.adapter.ViewPagerAdapter;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment.FansSayFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment.ForumHomeFragment;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.ActivityTaskCenterNew;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.TimerTask;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONException;
import org.json.JSONObject;

import pageinfo.PageInfoProvider;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

import v1.ClickTracker;

/**
 * pageProperties, path and title supply the PageInfoProvider values. path also serves as the page
 * name passed to AppLogUtil.
 */
public class ViewPage3Fragment extends ViewPageFragment implements GlobalConstants, PageInfoProvider, AppLogStaticEvents {
    private ViewPage3Binding binding;
    /**
     * Last position reported by onPageSelected. It starts at 0 and is never reset, so position 0
     * is assumed until the user swipes.
     */
    private int curTabPosition;
    /**
     * Set in showView; hideView subtracts it from the current time to get the milliseconds spent
     * on the page.
     */
    private long entranceTime;
    private FansSayFragment fansSayFragment;
    /**
     * True when ForumHomeFragment sits at position 0. It is written only in loadFragment and keeps
     * its default of false until then.
     */
    private boolean isFirstTabIsPost;
    /**
     * Once loadFragment has run, showView goes straight to startLoadData even without a network
     * connection.
     */
    private boolean isRequestedData;
    /**
     * timer and timerTask are non-null together while a countdown runs. cancelTimer clears both,
     * which lets startTimer schedule again.
     */
    private ScheduledExecutorService timer;
    private TimerTask timerTask;
    protected ZZSSMain zzssMain;
    /**
     * Record id returned by DialogUtil.startBrowserTimer and handed back to finishBrowserTimer
     * when the countdown ends.
     */
    private String taskRecordId = "";
    /**
     * Seconds browsed for the task, kept between 0 and 15. The scheduler thread increments it, and
     * the refresh callbacks and hideView reset it.
     */
    private int progress = 0;

    /**
     * Called from fragmentChangeState each time the fans-say page becomes current; it writes the
     * same exposure to both S.record and AppLogUtil.
     */
    private void appLogFansSay() {
        S.record.rec101("21061001", "", G.getId());
        AppLogUtil.getInstance().onEventNormal("安卓-蟹逅-蟹粉说列表曝光", "exposure_forum_fans_say", getClass().getName());
    }

    private void appLogPost() {
        S.record.rec101("21061002", "", G.getId());
        AppLogUtil.getInstance().onEventNormal("安卓-蟹逅-帖子列表曝光", "exposure_forum_post", getClass().getName());
    }

    /**
     * Can be called repeatedly: both fields are nulled, so a second call, or a call before any
     * timer exists, does nothing.
     */
    private void cancelTimer() {
        ExecutorService executorService = this.timer;
        if (executorService != null) {
            executorService.shutdown();
            this.timer = null;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerTask = null;
        }
    }

    /**
     * Stops the countdown first so no further ticks run, then reports the finish with
     * taskRecordId; onBrowserTimerFinished is the callback. It runs from the final tick and from
     * both child refresh listeners.
     */
    private void endTimer() {
        cancelTimer();
        DialogUtil.finishBrowserTimer(this.zzssMain, this.taskRecordId, this::onBrowserTimerFinished);
        ActivityTaskCenterNew.refreshStatus();
    }

    /**
     * Maps a position to a page through isFirstTabIsPost. Example: with the flag true, position 1
     * is the fans-say page, so the icon becomes circle_pub_com and appLogFansSay runs. Positions
     * other than 0 and 1 change nothing.
     */
    private void fragmentChangeState(int position) {
        if (this.isFirstTabIsPost) {
            if (position == 0) {
                this.binding.ivPublish.setImageResource(R.mipmap.circle_pub_post);
                appLogPost();
            } else if (position != 1) {
            } else {
                this.binding.ivPublish.setImageResource(R.mipmap.circle_pub_com);
                appLogFansSay();
            }
        } else if (position == 0) {
            this.binding.ivPublish.setImageResource(R.mipmap.circle_pub_com);
            appLogFansSay();
        } else if (position != 1) {
        } else {
            this.binding.ivPublish.setImageResource(R.mipmap.circle_pub_post);
            appLogPost();
        }
    }

    public static ViewPage3Fragment getInstance() {
        return new ViewPage3Fragment();
    }

    /**
     * Its three arguments are not read. It swaps the floating view's text and tap action: a tap
     * clears lookFansSayPageTaskId, hides the view, and opens the new-user gift screen if
     * doingTaskCenterOfNewUser was set (clearing it first), or the task center otherwise.
     */
    private void onBrowserTimerFinished(boolean success, String recordId, boolean extraFlag) {
        this.binding.tvFloat.setText(getResources().getString(R.string.text_look_15s_task_finished));
        this.binding.rlLookTask.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            G.ActionFlag.lookFansSayPageTaskId = "";
            S.record.rec101("21071508", "", G.getId());
            this.binding.rlLookTask.setVisibility(View.GONE);
            if (G.ActionFlag.doingTaskCenterOfNewUser) {
                G.ActionFlag.doingTaskCenterOfNewUser = false;
                JumpActivity.jump(this.zzssMain, "com.fendafen.intent.action.ACTIVITY_NEW_USER_GIFT");
            } else {
                JumpActivity.jump(this.zzssMain, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
            }
        });
    }

    @SuppressLint({"InflateParams"})
    private void initView() {
        // The root is inflated without a parent, which is why InflateParams is suppressed.
        // onCreateView returns it and attaches it later.
        ViewPage3Binding viewPage3Binding = (ViewPage3Binding) DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_page_3, null, false);
        this.binding = viewPage3Binding;
        ScreenUtil.setHeaderSetting(viewPage3Binding.topSpace);
        this.binding.rlSearch.setOnClickListener(view -> {
            ClickTracker.trackClick(view);
            S.record.rec101("13853");
            JumpActivity.jump(getActivity(), "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
        });
    }

    /**
     * Runs only when G.IniFlag.page5Created is set, which startLoadData clears, so the adapter is
     * built once per freshly created view.
     */
    private void loadFragment() {
        this.isRequestedData = true;
        this.binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // The position is also stored globally under forum_refresh_page_flag, which
                // onClickTab reads to choose a refresh event.
                G.set("forum_refresh_page_flag", Integer.valueOf(position));
                ViewPage3Fragment.this.curTabPosition = position;
                ViewPage3Fragment.this.fragmentChangeState(position);
            }
        });
        // Both child fragments are created on every call. Only fansSayFragment is kept in a field,
        // because showView and hideView forward to it.
        FansSayFragment fansSayFragment = FansSayFragment.getInstance();
        this.fansSayFragment = fansSayFragment;
        // A refresh in either child stops the browsing countdown through the matching callback.
        fansSayFragment.setRefreshChildFragmentListener(this::onFansSayRefreshChild);
        ForumHomeFragment forumHomeFragment = ForumHomeFragment.getInstance();
        forumHomeFragment.setRefreshChildFragmentListener(this::onForumHomeRefreshChild);
        List<String> arrayList = new ArrayList<>();
        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(getChildFragmentManager());
        // A switch value of "1" hides the corresponding page
        boolean fansSayShow = TextUtils.isEmpty(G.ActionFlag.forumFansSayPageShowSwitch) || !"1".equals(G.ActionFlag.forumFansSayPageShowSwitch);
        boolean topicShow = TextUtils.isEmpty(G.ActionFlag.forumTopicPageShowSwitch) || !"1".equals(G.ActionFlag.forumTopicPageShowSwitch);
        // The ordering switch fansSayAndPostSwitch is consulted only when both pages are shown and
        // the switch is non-empty. Example: fans-say switch "1" and topic switch empty give
        // fansSayShow false and topicShow true, so only ForumHomeFragment is added,
        // isFirstTabIsPost becomes true and the tab strip is hidden.
        if (!fansSayShow || !topicShow || TextUtils.isEmpty(G.ActionFlag.fansSayAndPostSwitch)) {
            if (fansSayShow) {
                arrayList.add("推荐");
                viewPagerAdapter.addItem(this.fansSayFragment, "推荐");
            }
            if (topicShow) {
                this.isFirstTabIsPost = !fansSayShow;
                arrayList.add("热门话题");
                viewPagerAdapter.addItem(forumHomeFragment, "热门话题");
            }
            // The tab strip only makes sense with two pages.
            if (fansSayShow && topicShow) {
                this.binding.rlTabLayout.setVisibility(View.VISIBLE);
            } else {
                this.binding.rlTabLayout.setVisibility(View.GONE);
            }
        } else if ("1".equals(G.ActionFlag.fansSayAndPostSwitch)) {
            // This branch and a topic-only list put ForumHomeFragment at position 0. Every position check in this
            // class reads this flag to map a position to a page.
            this.isFirstTabIsPost = true;
            arrayList.add("热门话题");
            arrayList.add("推荐");
            viewPagerAdapter.addItem(forumHomeFragment, "热门话题");
            viewPagerAdapter.addItem(this.fansSayFragment, "推荐");
        } else {
            arrayList.add("推荐");
            arrayList.add("热门话题");
            viewPagerAdapter.addItem(this.fansSayFragment, "推荐");
            viewPagerAdapter.addItem(forumHomeFragment, "热门话题");
        }
        this.binding.viewPager.setAdapter(viewPagerAdapter);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setAdjustMode(false);
        // arrayList is filled in the same order as the adapter, so each indicator label sits over
        // its own page.
        commonNavigator.setAdapter(new MyCommonNavigatorAdapter(arrayList, true, false, ContextCompat.getColor(this.zzssMain, R.color.theme_text_title_2), ContextCompat.getColor(this.zzssMain, R.color.theme_text_title_1), 18.0f, 18.0f, ContextCompat.getColor(this.zzssMain, R.color.theme_color_main), ContextCompat.getColor(this.zzssMain, R.color.theme_color_main), false, this.binding.viewPager));
        this.binding.magicIndicator.setNavigator(commonNavigator);
        // Keeps the indicator's selection in step with pager swipes and selections.
        ViewPagerHelper.bind(this.binding.magicIndicator, this.binding.viewPager);
        // Applies the icon and exposure log for position 0 directly, matching curTabPosition's
        // starting value.
        fragmentChangeState(0);
    }

    private void showFloatPubPost() {
        // The action depends on which page is current. On the ForumHomeFragment page it records
        // 13854 and opens the publish-post screen, or the login screen when not logged in. On the
        // fans-say page it opens the goods search page. Example: isFirstTabIsPost false and
        // curTabPosition 1 takes the publish path. showView calls this each time, replacing the
        // earlier listener.
        this.binding.ivPublish.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View view) {
                if (ViewPage3Fragment.this.isFirstTabIsPost) {
                    if (ViewPage3Fragment.this.curTabPosition == 0) {
                        S.record.rec101("13854");
                        if (!G.isLogging()) {
                            JumpActivity.jumpToLogin(ViewPage3Fragment.this.getActivity());
                            return;
                        } else {
                            JumpActivity.jump(ViewPage3Fragment.this.getActivity(), "com.fendafen.intent.action.ACTIVITY_PUBLISH_POST");
                            return;
                        }
                    } else {
                        S.record.rec101("21061012", "", G.getId());
                        JumpActivity.jump(ViewPage3Fragment.this.getActivity(), "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
                        return;
                    }
                }
                if (ViewPage3Fragment.this.curTabPosition == 0) {
                    S.record.rec101("21061012", "", G.getId());
                    JumpActivity.jump(ViewPage3Fragment.this.getActivity(), "com.fendafen.intent.action.ACTIVITY_SEARCH_GOODS_DEF_PAGE");
                } else {
                    S.record.rec101("13854");
                    if (!G.isLogging()) {
                        JumpActivity.jumpToLogin(ViewPage3Fragment.this.getActivity());
                    } else {
                        JumpActivity.jump(ViewPage3Fragment.this.getActivity(), "com.fendafen.intent.action.ACTIVITY_PUBLISH_POST");
                    }
                }
            }
        });
    }

    /**
     * Resets the browsed seconds and hides the floating view before endTimer, so the task is
     * reported as ended with the current record id.
     */
    private void onFansSayRefreshChild() {
        this.progress = 0;
        this.binding.rlLookTask.setVisibility(View.GONE);
        endTimer();
    }

    private void onForumHomeRefreshChild() {
        this.progress = 0;
        this.binding.rlLookTask.setVisibility(View.GONE);
        endTimer();
    }

    /**
     * On success it stores the record id, starts the countdown and shows the floating view. On
     * failure nothing changes.
     */
    private void onBrowserTimerStarted(boolean success, String recordId, boolean extraFlag) {
        if (success) {
            this.taskRecordId = recordId;
            startTimer();
            this.binding.rlLookTask.setVisibility(View.VISIBLE);
        }
    }

    private void onStaticIniResult(boolean success) {
        // Posts to the UI thread because onStaticDataLoaded ends in startLoadData, which touches
        // views.
        this.zzssMain.runOnUiThread(this::onStaticDataLoaded);
    }

    private void onStaticDataLoaded() {
        // Once this is set, the error layout's retry button skips StaticIni and calls
        // startLoadData directly.
        G.InternetFlag.isLoadedStaticData = true;
        Util.startSysInitService(this.zzssMain);
        startLoadData();
    }

    private void startLoadData() {
        // The countdown starts only when the fans-say browsing flag is set and either task-center
        // flow is active. startTimer's guard keeps repeat visits from stacking timers.
        if (G.ActionFlag.startBrowserFansSayFragment && (G.ActionFlag.doingTaskCenter || G.ActionFlag.doingTaskCenterOfNewUser)) {
            startBrowserTimer();
        }
        if (G.IniFlag.page5Created) {
            G.IniFlag.page5Created = false;
            loadFragment();
        }
        // The data path was taken, so any error layout from an earlier offline visit is replaced
        // by the pager.
        this.binding.viewPager.setVisibility(View.VISIBLE);
        this.binding.errorLayout.setVisibility(View.GONE);
    }

    // Counts down the 15 second browsing task, ticking once per second
    private void startTimer() {
        // Skips scheduling while a countdown already exists, because startLoadData runs on every
        // showView.
        if (this.timer == null && this.timerTask == null) {
            this.timer = new ScheduledThreadPoolExecutor(1);
            TimerTask timerTask = new TimerTask() {
                @Override
                public void run() {
                    // Trace: the first tick after 1 s gives progress 1 and shows 14 seconds, and
                    // tick 15 shows 0. Tick 16 pushes progress to 16, which is clamped to 15, and
                    // the finished state and endTimer follow.
                    ViewPage3Fragment.this.progress++;
                    if (ViewPage3Fragment.this.progress > 15) {
                        ViewPage3Fragment.this.progress = 15;
                        ViewPage3Fragment.this.zzssMain.runOnUiThread(this::showTaskFinished);
                        ViewPage3Fragment.this.endTimer();
                    }
                    // Runs on every tick including the last, so after finishing the text still
                    // updates once with 0 seconds and the bar stays at 15.
                    ViewPage3Fragment.this.zzssMain.runOnUiThread(this::updateCountdown);
                }

                private void showTaskFinished() {
                    ViewPage3Fragment.this.binding.tvFloat.setText(ViewPage3Fragment.this.getResources().getString(R.string.text_look_15s_task_finished));
                    ViewPage3Fragment.this.binding.rlLookTask.setOnClickListener(view -> {
                        ClickTracker.trackClick(view);
                        S.record.rec101("21071508", "", G.getId());
                        ViewPage3Fragment.this.binding.rlLookTask.setVisibility(View.GONE);
                        JumpActivity.jump(ViewPage3Fragment.this.zzssMain, "com.fendafen.intent.action.ACTIVITY_TASK_CENTER_NEW");
                    });
                }

                private void updateCountdown() {
                    String str = "蟹粉说\n浏览" + (15 - ViewPage3Fragment.this.progress) + "秒";
                    ViewPage3Fragment.this.binding.tvFloat.setText(str);
                    ViewPage3Fragment.this.binding.progressBar.setProgress(ViewPage3Fragment.this.progress);
                }
            };
            this.timerTask = timerTask;
            // The initial delay of 1000 ms means the first update arrives one second after start,
            // not immediately.
            this.timer.scheduleAtFixedRate(timerTask, 1000L, 1000L, TimeUnit.MILLISECONDS);
        }
    }

    private void startBrowserTimer() {
        DialogUtil.startBrowserTimer(this::onBrowserTimerStarted);
    }

    @Override
    public void hideView() {
        // When the task has reached 15, leaving keeps the finished state and only refreshes the
        // task center. Otherwise the countdown is reset to its starting text and zero progress, so
        // browsing restarts from zero on the next visit.
        super.hideView();
        if (G.ActionFlag.startBrowserFansSayFragment) {
            if (this.progress >= 15) {
                ActivityTaskCenterNew.refreshStatus();
            } else {
                this.progress = 0;
                this.binding.tvFloat.setText(getResources().getString(R.string.text_look_15s_task));
                this.binding.progressBar.setProgress(0);
                cancelTimer();
            }
        }
        // Elapsed milliseconds since showView are recorded under 21061013. S.record is
        // null-checked here only.
        long currentTimeMillis = System.currentTimeMillis() - this.entranceTime;
        Record record = S.record;
        if (record != null) {
            record.rec101("21061013", "", "" + currentTimeMillis, G.getId());
        }
        // hideView is forwarded to fansSayFragment only while position 0 is current, whichever
        // page that position holds.
        if (this.curTabPosition == 0) {
            FansSayFragment fansSayFragment = this.fansSayFragment;
            if (fansSayFragment != null) {
                fansSayFragment.hideView();
            }
        }
    }

    @Override
    public void onClickTab() {
        // Chooses the refresh event from the stored position. Null (no page selected yet) or 0
        // with isFirstTabIsPost posts the ForumHome event, and anything else posts the ForumType
        // event. Example: isFirstTabIsPost false and stored 0 give ForumType.
        super.onClickTab();
        if (G.get("forum_refresh_page_flag") == null) {
            RxBus.getInstance().post(new EventDoubleClickRefreshForForumHome());
        } else if (((Integer) G.get("forum_refresh_page_flag")).intValue() != 0 || !this.isFirstTabIsPost) {
            RxBus.getInstance().post(new EventDoubleClickRefreshForForumType());
        } else {
            RxBus.getInstance().post(new EventDoubleClickRefreshForForumHome());
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The binding outlives view recreation. A reused root is detached from its old parent
        // first, since Android will not add a view that already has one.
        if (this.binding == null) {
            this.zzssMain = (ZZSSMain) getActivity();
            // A fresh binding sets page5Created so the next startLoadData builds the pager pages.
            G.ActionFlag.needRefreshFragment3 = true;
            G.IniFlag.page5Created = true;
            initView();
        } else {
            ViewGroup parent = (ViewGroup) this.binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(this.binding.getRoot());
            }
        }
        return this.binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the stored position to 0, not null, so a later onClickTab takes the position-0
        // branch.
        G.set("forum_refresh_page_flag", 0);
        cancelTimer();
    }

    @Override
    public JSONObject pageProperties() {
        JSONObject jSONObject = new JSONObject();
        try {
            if (G.isLogging()) {
                jSONObject.put("uid", G.getId());
            } else {
                jSONObject.put("uid", G.getDeviceId());
            }
            jSONObject.put("did", G.getDeviceId());
            return jSONObject;
        } catch (JSONException ignored) {
            return jSONObject;
        }
    }

    @Override
    public String path() {
        return getClass().getName();
    }

    @Override
    public void showView() {
        super.showView();
        // Entry time for the duration logged in hideView.
        this.entranceTime = System.currentTimeMillis();
        AppLogUtil.getInstance().trackPage(getClass().getName());
        AppLogUtil.getInstance().onEventNormal("安卓-蟹逅曝光", "exposure_app_forum", getClass().getName());
        S.record.rec101("13810");
        com.google.zxing.client.android.utils.StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);
        if (this.binding == null) {
            initView();
        }
        // Loads when online, or when the pages were already built. Otherwise the tabs and pager
        // are hidden behind an error layout whose retry button toasts while still offline, loads
        // directly if static data is already loaded, or first runs StaticIni with 10000.
        if (NetUtil.netWorkState(this.zzssMain) || this.isRequestedData) {
            startLoadData();
        } else {
            this.binding.rlTabLayout.setVisibility(View.GONE);
            this.binding.viewPager.setVisibility(View.GONE);
            this.binding.errorLayout.setVisibility(View.VISIBLE);
            this.binding.errorLayout.setOnButtonClickListener(() -> {
                if (!NetUtil.netWorkState(this.zzssMain)) {
                    toast(getResources().getString(R.string.text_network_error_tips));
                } else if (G.InternetFlag.isLoadedStaticData) {
                    startLoadData();
                } else {
                    StaticIni.start(this::onStaticIniResult, 10000);
                }
            });
        }
        showFloatPubPost();
        // A one-shot jump flag: when it is "1" it is cleared, and the pager selects the position
        // holding ForumHomeFragment in either two-page order: 0 when isFirstTabIsPost, else 1.
        if (!TextUtils.isEmpty(G.getS("JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE")) && "1".equals(G.getS("JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE"))) {
            G.setS("JUMP_FLAG_ZZSSMAIN_FRAGMENT3_PAGE", "");
            ViewPage3Binding viewPage3Binding = this.binding;
            if (viewPage3Binding != null) {
                if (this.isFirstTabIsPost) {
                    viewPage3Binding.viewPager.setCurrentItem(0);
                } else {
                    viewPage3Binding.viewPager.setCurrentItem(1);
                }
            }
        }
        // Forwards showView to fansSayFragment only while position 0 is current, mirroring
        // hideView.
        if (this.curTabPosition == 0) {
            FansSayFragment fansSayFragment = this.fansSayFragment;
            if (fansSayFragment != null) {
                fansSayFragment.showView();
            }
        }
    }

    @Override
    public String title() {
        return "安卓-蟹逅Tab页";
    }
}
