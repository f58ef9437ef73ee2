/*
 * Lists the user's saved addresses and, depending on which screen opened it, lets a row pick one
 * and return. initData reads the isFrom extra and subscribes to RxBus events before the layout
 * exists; only three kinds of caller get the pick subscription, and those set onlyPick, which
 * every row bean receives. Loading is driven by one runnable on a main-thread Handler: onResume
 * and the add-or-edit event both post it with a 500 ms delay, and it fetches through
 * A.DownloadData and then redraws the list. Subscriptions are released in both finish and
 * onDestroy.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4AddressBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.address.EventOnAddUpdateAddress;
import com.fendafen.zzss480.rxbus.events.address.EventOnChooseAddress;
import com.fendafen.zzss480.rxbus.events.address.EventOnUpdateReceiveAddress;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.personal.AddressListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.address.AddressJsonBean;
import com.fendafen.zzss480.widget.loadingview.LoadingView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;
import v1.ClickTracker;

public class ActivityAddress extends ViewPageActivity implements JumpAction {

    private ViewPage4AddressBinding binding;

    private LoadingView loadingView;

    /**
     * True only when one of the three pick-mode callers opened the screen. It is copied into each
     * AddressJsonBean in showAddressList, so it must be set before the first render, which holds
     * because register runs in onCreate.
     */
    private boolean onlyPick = false;

    /**
     * Either may stay null, because the choose subscription exists only for pick-mode callers;
     * unRegister null-checks both.
     */
    Subscription eventOnAddUpdateAddress, eventOnChooseAddress;

    /**
     * initData overwrites this default with getStringExtra, which returns null when the extra is
     * absent. register puts the literal first in each equals, so null just selects no branch.
     */
    private String isFrom = "";

    /**
     * Bound to the main looper so the delayed runnable and the view updates it triggers run on the
     * UI thread. onPause removes pending posts from this same handler.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // initData subscribes before the binding and loading view exist; the null check in
        // showLoadingView covers the loading view not existing yet.
        initData();
        initView();
        // 查询数据之前初始化加载View
        initLoadingView();
    }

    private void initData() {
        isFrom = getIntent().getStringExtra("isFrom");
        register();
    }

    private void initLoadingView() {
        loadingView = new LoadingView(this, "", true, true);
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_address);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        binding.addAddressBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                // Opens the add-address screen by its intent action. On return, the list is
                // redrawn by onResume's delayed fetch and by the EventOnAddUpdateAddress
                // subscription.
                JumpActivity.jump(ActivityAddress.this, "com.fendafen.intent.action.ADDADDRESSZZSS");
            }
        });
    }

    private void register() {
        // 强制只能选择地址的模式
        if ("com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS".equals(isFrom)) {
            onlyPick = true;
            // The express caller passes the whole chosen object to G.set under EXPRESS_address,
            // with def, post and code included. It then posts EventOnUpdateReceiveAddress so a
            // subscriber can reload, and finishes this screen.
            eventOnChooseAddress = RxBus.getInstance().register(EventOnChooseAddress.class, new Action1<EventOnChooseAddress>() {
                @Override
                public void call(EventOnChooseAddress event) {
                    // 代取件用到的地址，直接存储然后返回刷新
                    G.set("EXPRESS_address", event.getJsonObject().toString());
                    // 通知更新
                    RxBus.getInstance().post(new EventOnUpdateReceiveAddress());
                    finish();
                }
            });
        } else if ("com.fendafen.intent.action.ZZSS_BROWSER".equals(isFrom)) {
            onlyPick = true;
            eventOnChooseAddress = RxBus.getInstance().register(EventOnChooseAddress.class, new Action1<EventOnChooseAddress>() {
                @Override
                public void call(EventOnChooseAddress event) {
                    // 浏览器用到的地址，直接存储然后返回刷新
                    JSONObject object = event.getJsonObject();
                    // These three keys are removed from the received object before it is
                    // serialized for G.setChooseAddress, and G.ActionFlag.chooseAddress is set
                    // true before finishing.
                    object.remove("def");
                    object.remove("post");
                    object.remove("code");
                    G.setChooseAddress(object.toString());
                    G.ActionFlag.chooseAddress = true;
                    finish();
                }
            });
        } else if ("com.fendafen.intent.action.TASKPRIZELIST".equals(isFrom)
                || "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_RECORD".equals(isFrom)) {
            // 奖品及兑换记录用到的地址，带返回的地址
            onlyPick = true;
            // Same handling as the browser branch, shared by two caller actions.
            eventOnChooseAddress = RxBus.getInstance().register(EventOnChooseAddress.class, new Action1<EventOnChooseAddress>() {
                @Override
                public void call(EventOnChooseAddress event) {
                    JSONObject object = event.getJsonObject();
                    object.remove("def");
                    object.remove("post");
                    object.remove("code");
                    G.setChooseAddress(object.toString());
                    G.ActionFlag.chooseAddress = true;
                    finish();
                }
            });
        }

        // Registered for every caller. It shows the spinner at once and posts the same delayed
        // runnable as onResume, so the refetch starts about 500 ms later.
        eventOnAddUpdateAddress = RxBus.getInstance().register(EventOnAddUpdateAddress.class, new Action1<EventOnAddUpdateAddress>() {
            @Override
            public void call(EventOnAddUpdateAddress eventOnAddUpdateAddress) {
                // 添加或修改地址的回调
                showLoadingView();
                handler.postDelayed(runnable, 500);
            }
        });
    }

    /**
     * Called from both finish and onDestroy, so it can run twice for one activity; the null checks
     * cover callers that never had a choose subscription.
     */
    private void unRegister() {
        if (eventOnChooseAddress != null) {
            eventOnChooseAddress.unsubscribe();
        }
        if (eventOnAddUpdateAddress != null) {
            eventOnAddUpdateAddress.unsubscribe();
        }
    }

    /**
     * Rebuilds the list instead of appending: clearBeans runs first, so repeated refreshes never
     * duplicate rows. A null array leaves both visibilities untouched, and an empty one shows
     * emptyView. A JSONException on one entry skips only that row, so three entries with a bad
     * second one give two rows.
     */
    private void showAddressList() {
        binding.baseRecyclerView.clearBeans();
        JSONArray array = G.getLocalAddressList();
        if (array != null) {
            int length = array.length();
            if (length > 0) {
                // 有数据
                binding.emptyView.setVisibility(View.GONE);
                binding.baseRecyclerView.setVisibility(View.VISIBLE);
                for (int i = 0; i < length; i++) {
                    try {
                        JSONObject object = array.getJSONObject(i);
                        AddressJsonBean jsonBean = JCLoader.load(object, AddressJsonBean.class);
                        jsonBean.onlyPick = onlyPick;
                        binding.baseRecyclerView.addBean(new AddressListBean(this, jsonBean));
                    } catch (JSONException ignored) {
                    }
                }
                binding.baseRecyclerView.notifyDataSetChanged();
            } else {
                binding.emptyView.setVisibility(View.VISIBLE);
                binding.baseRecyclerView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The 500 ms delay comes from each postDelayed call. The runnable shows the spinner, which
     * does nothing if the add-or-edit event already showed it. When the download finishes, it
     * redraws through showAddressList and hides the spinner.
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            showLoadingView();
            A.DownloadData.downLoadAddressList(new A.DownloadData.DownloadAddressListFinish() {
                @Override
                public void finish(JSONArray array) {
                    showAddressList();
                    hideLoadingView();
                }
            });
        }
    };

    /**
     * The isShow checks stop show and dismiss from running twice when the event and the runnable
     * overlap.
     */
    private void showLoadingView() {
        if (loadingView != null) {
            if (!loadingView.isShow()) {
                loadingView.show();
            }
        }
    }

    private void hideLoadingView() {
        if (loadingView != null) {
            if (loadingView.isShow()) {
                loadingView.dismiss();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume, including the first after onCreate, starts a fresh fetch half a second
        // later.
        handler.postDelayed(runnable, 500);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Drops any fetch still waiting, so a pause within 500 ms of a resume or event cancels it.
        handler.removeCallbacks(runnable);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unRegister();
    }

    @Override
    public void finish() {
        super.finish();
        // The pick callbacks call finish themselves, so unsubscribing here stops further events at
        // once, before onDestroy repeats the call.
        unRegister();
    }
}
