/*
 * Builds one list from two requests for the signed-in user: activated item records first, then
 * pickup-code entries, each row added as a bean to the bound recycler view. loadActivationData
 * optionally stops row timers and clears the list, shows the loading view, and fetches the
 * records; its success path and its error path both go on to addSrpListData. addSrpListData
 * appends the pickup rows and ends in onLoadDataSuccess, which picks the list or the empty view
 * and adds a footer row. A pull-down, an RxBus event and a flag checked in onResume all trigger a
 * full reload. The refund-reason list is filled in the background and the same list object is
 * handed to every pickup row.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityQrCodeListBinding;
import com.fendafen.zzss480.global.A;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.KV;
import com.fendafen.zzss480.object.json_struct.ActivationItemStruct;
import com.fendafen.zzss480.object.json_struct.PickUpCodeStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.EventDoRefreshGoodsLists;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSTaskCenterNormalDialog;
import com.fendafen.zzss480.view.view_lists.page3.ActivationItem;
import com.fendafen.zzss480.view.view_lists.page3.PickUpCodeOfSrpItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityForumDetailsFinishedBean;
import com.fendafen.zzss480.widget.loadingview.LoadingView;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

public class ActivityQrCodeList extends ViewPageCheckLoginActivity
        implements A.LogoutListener, C, GlobalConstants {

    /**
     * Holds the intent extra read in initIntent; when it is non-empty, going back runs a re-login
     * check and opens an H5 page instead of only finishing.
     */
    private String getZZSSBrowserFlag = "";
    private ActivityQrCodeListBinding binding;
    /**
     * Set to true by either request when it returns at least one item; onLoadDataSuccess reads it
     * to decide whether the list is shown.
     */
    private boolean isHasData = false;
    private LoadingView loadingView;

    /**
     * Cleared and refilled by getRefundReasonsConfig, and passed as this same list object to every
     * pickup-code row.
     */
    private final List<KV> refundReasonList = new ArrayList<>();

    /**
     * Kept so that unRegister can cancel the RxBus subscription in onDestroy.
     */
    private Subscription eventDoRefreshGoodsList;

    /**
     * 加载订单制定商品列表
     */
    private void addSrpListData() {
        // The network callbacks below use binding, so nothing is requested before initView has
        // run.
        if (binding == null) {
            dismissProgress();
            return;
        }
        HashMap<String, String> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("show", "zs");

        GetData.getDataJson(false,
                U.ORDER_APPLY_LIST,
                null,
                params,
                parse -> {
                    // If the response is not a JSON object, onLoadDataSuccess still runs, so the
                    // activation rows that were already loaded still decide what is shown.
                    if (!parse.typeIsJsonObject()) {
                        onLoadDataSuccess();
                        return;
                    }
                    JSONObject jsonObject = parse.getJsonObject();
                    try {
                        if (jsonObject.getBoolean("success")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                isHasData = true;
                                int listSize = jsonArray.length();
                                // The timer flag depends on how many codes came back: one code
                                // gives false, two or more give true, and the flag is passed to
                                // every row.
                                boolean showTimer = listSize >= 2;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    PickUpCodeStruct struct = JCLoader.load(object, PickUpCodeStruct.class);
                                    // Each row keeps its position in the response and the raw JSON
                                    // of its entry.
                                    struct.index = i;
                                    struct.jsonObjectString = object.toString();

                                    PickUpCodeOfSrpItemBean bean = new PickUpCodeOfSrpItemBean(this, struct, refundReasonList, showTimer);
                                    binding.baseRecyclerView.addBean(bean);
                                }
                                binding.baseRecyclerView.notifyDataSetChanged();
                            }
                        } else {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            toast(jsonObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        // A malformed response only hides the loading view; execution still
                        // reaches onLoadDataSuccess below.
                        dismissProgress();
                    }
                    // Runs after both the success and the failure branch, so the empty view or the
                    // footer is updated once per load.
                    onLoadDataSuccess();
                },
                error -> {
                    // Unlike the other paths, a network error does not call onLoadDataSuccess, so
                    // the list and empty-view visibility stay as they were.
                    binding.swipeRefreshLayout.setRefreshing(false);
                    dismissProgress();
                }
        );
    }

    /**
     * Stops the timer and the timer task held by each pickup-code row. It is called before the
     * rows are cleared and in onDestroy, so rows that are dropped do not keep firing.
     */
    private void cancelTimer() {
        List<BaseRecyclerViewBean> beans = binding.baseRecyclerView.getBeans();
        if (Util.isListNonEmpty(beans)) {
            for (int i = 0; i < beans.size(); i++) {
                if (beans.get(i) instanceof PickUpCodeOfSrpItemBean) {
                    PickUpCodeOfSrpItemBean bean = (PickUpCodeOfSrpItemBean) beans.get(i);
                    if (bean.getTimer() != null) {
                        bean.getTimer().shutdown();
                    }
                    if (bean.getTimerTask() != null) {
                        bean.getTimerTask().cancel();
                    }
                }
            }
        }
    }

    private void dismissProgress() {
        if (loadingView != null && loadingView.isShow()) {
            loadingView.dismiss();
        }
    }

    /**
     * 获取退单原因
     */
    private void getRefundReasonsConfig() {
        // The request refills the list, so old reasons are removed first to avoid duplicates when
        // this runs again.
        if (Util.isListNonEmpty(refundReasonList)) {
            refundReasonList.clear();
        }
        S.getCommonSetting("order_refund_reason", new S.KVArrayCallback() {
            @Override
            public void callback(List<KV> stringList) {
                // The reasons arrive after the rows may already exist; because rows share this
                // list object, they see it once it is filled.
                refundReasonList.addAll(stringList);
            }

            @Override
            public void error(String errorMessage) {

            }
        });
    }

    private void initIntent() {
        getZZSSBrowserFlag = getIntent().getStringExtra("ZZSSBrowser");
    }

    private void initProgress() {
        if (loadingView == null) {
            loadingView = new LoadingView(this, "", true, true);
        }
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qr_code_list);
        LinearLayoutManager manager = new LinearLayoutManager(this);

        binding.baseRecyclerView.setLayoutManager(manager);
        // A pull-down clears the list and reloads both requests.
        binding.swipeRefreshLayout.setOnPullRefreshListener(() -> loadActivationData(true));
        binding.emptyView.button.setOnClickListener(view -> {
            v1.ClickTracker.onViewClicked(view);
            JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT1");
        });
    }

    /**
     * Runs at the end of each completed pickup-code load. When the list holds rows and isHasData
     * is set, it shows the list and appends one footer row after the data rows. In every other
     * case it shows the empty view.
     */
    private void onLoadDataSuccess() {
        dismissProgress();
        binding.swipeRefreshLayout.setRefreshing(false);
        if (binding.baseRecyclerView.getCount() > 0) {
            if (isHasData) {
                binding.baseRecyclerView.setVisibility(View.VISIBLE);
                binding.rlEmptyView.setVisibility(View.GONE);

                // The footer is added after both requests have added their rows, so it always
                // comes last.
                binding.baseRecyclerView.addBean(
                        new ActivityForumDetailsFinishedBean(getResources().getString(R.string.text_of_all_load_finished))
                );

                binding.baseRecyclerView.notifyDataSetChanged();
            } else {
                binding.baseRecyclerView.setVisibility(View.GONE);
                binding.rlEmptyView.setVisibility(View.VISIBLE);
            }
        } else {
            binding.baseRecyclerView.setVisibility(View.GONE);
            binding.rlEmptyView.setVisibility(View.VISIBLE);
        }
    }

    private void register() {
        // Other screens post this event to ask for a reload. The work is posted to the refresh
        // layout so that the spinner is shown before the clearing reload starts.
        eventDoRefreshGoodsList = RxBus.getInstance().register(EventDoRefreshGoodsLists.class,
                lists -> {
                    if (binding != null) {
                        binding.swipeRefreshLayout.post(() -> {
                            binding.swipeRefreshLayout.setRefreshing(true);
                            loadActivationData(true);
                        });
                    }
                });
    }

    private void showProgress() {
        if (loadingView != null && !loadingView.isShow()) {
            loadingView.show();
        }
    }

    private void unRegister() {
        // The subscription is null if register was never reached, and that case is ignored here.
        try {
            eventDoRefreshGoodsList.unsubscribe();
        } catch (NullPointerException ignore) {

        }
    }

    /**
     * 加载已激活的商品
     */
    public void loadActivationData(boolean clearAndRefresh) {
        if (binding == null) {
            dismissProgress();
            return;
        }
        if (clearAndRefresh) {
            cancelTimer();
            binding.baseRecyclerView.clearBeans();
        }

        showProgress();

        GetData.getDataPost(false,
                U.RECORDS_LIST.append(G.getId()),
                null,
                null,
                parse -> {
                    // Returning here skips addSrpListData, so pickup-code rows are not loaded for
                    // this response.
                    if (!parse.typeIsJsonObject()) {
                        dismissProgress();
                        binding.swipeRefreshLayout.setRefreshing(false);
                        return;
                    }

                    JSONObject responseObject = (JSONObject) parse.getResponseObject();
                    try {
                        if (responseObject.getBoolean("success")) {
                            JSONArray jsonArray = responseObject.getJSONArray("data");
                            if (jsonArray.length() > 0) {
                                isHasData = true;
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    ActivationItemStruct struct = JCLoader.load(object, ActivationItemStruct.class);
                                    ActivationItem item = new ActivationItem(this, struct);

                                    binding.baseRecyclerView.addBean(item);
                                }

                                binding.baseRecyclerView.notifyDataSetChanged();
                            }
                        } else {
                            binding.swipeRefreshLayout.setRefreshing(false);
                            toast(responseObject.getString("msg"));
                        }
                    } catch (JSONException e) {
                        dismissProgress();
                    }

                    // Runs after both success and failure, so activation rows always come before
                    // pickup-code rows.
                    addSrpListData();
                },
                error -> {
                    binding.swipeRefreshLayout.setRefreshing(false);
                    // On a network error the pickup-code request still runs, so its rows can
                    // appear even when this request has failed.
                    addSrpListData();
                    dismissProgress();
                });
    }

    @Override
    public void onBackPressed() {
        // The activity is asked to finish through super before either branch runs; the branch then
        // either opens the H5 page after the re-login check or calls finish again.
        super.onBackPressed();

        if (!TextUtils.isEmpty(getZZSSBrowserFlag)) {
            A.checkUserNeedRelogin(this, () ->
                    JumpActivity.jumpToUrl(this, U.AppH5Page.H5_VIP_CENTER.toString(), true));
        } else {
            finish();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: initView creates binding, which register and the loads need, and
        // initProgress must come before loadActivationData so that showProgress has a loading view
        // to show.
        initIntent();
        initView();
        register();
        A.addLogoutListener(this);

        initProgress();
        getRefundReasonsConfig();
        loadActivationData(false);
    }

    @Override
    public void onDestroy() {
        // The listener is removed, the subscription cancelled and the row timers stopped before
        // super, while binding still holds the rows.
        A.removeLogoutListener(this);
        unRegister();
        cancelTimer();
        super.onDestroy();
    }

    @Override
    public void onLogout() {
        // On logout every row is removed so the previous user's codes are no longer shown.
        if (binding != null) {
            binding.baseRecyclerView.clearBeans();
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // A one-time flag set elsewhere: it is cleared before the dialog is built, so the notice
        // shows once per set.
        if (G.ActionFlag.showQrCodeRolling) {
            G.ActionFlag.showQrCodeRolling = false;
            new ZZSSTaskCenterNormalDialog(this,
                    0,
                    R.mipmap.icon_dialog_bell,
                    "较长时间未刷新\n\n点击“去取货”重新进入",
                    15.0F,
                    true,
                    "",
                    false,
                    "",
                    "",
                    "",
                    "",
                    "",
                    "知道了",
                    ZZSSTaskCenterNormalDialog::dismiss).show();
        }

        // Another one-time flag: when it is set, the screen reloads with a clear on return, and
        // the flag is then reset.
        if (G.ActionFlag.needRefreshQrCodeList) {
            loadActivationData(true);
            G.ActionFlag.needRefreshQrCodeList = false;
        }
    }
}
