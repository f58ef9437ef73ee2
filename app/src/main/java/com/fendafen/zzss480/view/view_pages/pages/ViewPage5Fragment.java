/*
 * Shows the shopping cart as a bottom tab inside ZZSSMain, with the list itself loaded and drawn
 * by the ShoppingCartUtil singleton through the binding handed to it in initView. onCreateView
 * builds the binding once and then reuses it. showView checks the network first: when offline it
 * shows the error layout with a retry button, and when online it calls showShoppingCart.
 * showShoppingCart switches between the not-logged-in view and the cart. It fetches again only
 * when one of the global refresh flags in G is set, and it clears those flags afterwards. hideView
 * and onResume reset the edit mode, and onDestroy clears the cart data held by the singleton.
 */
package com.fendafen.zzss480.view.view_pages.pages;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.google.zxing.client.android.utils.StatusBarUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.StaticIni;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.applog_util.AppLogStaticEvents;
import com.fendafen.zzss480.utils.applog_util.AppLogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.NetUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;

import pageinfo.PageInfoProvider;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 购物车tab页
 */
public class ViewPage5Fragment extends ViewPageFragment implements GlobalConstants, JumpAction, PageInfoProvider, AppLogStaticEvents {

    protected ZZSSMain zzssMain;

    /**
     * Built once in initView and kept for the life of the fragment, so later onCreateView calls
     * return the same root view; showShoppingCart treats null as "view not built yet" and does
     * nothing.
     */
    private ViewPage3ShoppingCartBinding binding;
    // 是否编辑了购物车
    private boolean isEditStatus = false;
    // 判断网络是否正常
    private boolean isNetWorkNormal = true;

    public ViewPage5Fragment()
    {
    }

    public static ViewPage5Fragment getInstance()
    {
        return new ViewPage5Fragment();
    }

    /**
     * Inflates with a null parent because onCreateView returns the root itself. The edit toggle is
     * wired here, and the singleton is reset before the new binding is handed to it.
     */
    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_page_3_shopping_cart, null, false);
        ScreenUtil.setHeaderSetting(binding.topSpace);

        // 编辑
        binding.tvEdit.setOnClickListener(v -> {
            ClickTracker.trackClick(v);

            // 用户行为数据
            S.record.rec101("20062903", "", G.getId());

            // Each tap flips between normal and edit mode, and the select-all button is shown only
            // while editing.
            isEditStatus = !isEditStatus;
            ShoppingCartUtil.getInstance().isShowEditStatus(isEditStatus);
            binding.bottom.selectAllBtn.setVisibility(isEditStatus ? View.VISIBLE : View.GONE);
        });
        // 先清空数据
        ShoppingCartUtil.getInstance().clearAll();
        // Must follow clearAll so the singleton starts empty and draws into this binding, not one
        // from an earlier fragment.
        ShoppingCartUtil.getInstance().setDataBinding(zzssMain, binding);
    }

    /**
     * 加载数据
     */
    private void loadData() {
        ShoppingCartUtil.getInstance().requestShoppingCartList(true);
    }

    /**
     * 列表数据展示
     */
    private void showShoppingCart() {
        // Guards against a call from onResume or showView before onCreateView has built the view.
        if(binding == null) return;

        // A logged-out user sees only the no-login block, and any pull-to-refresh spinner is
        // stopped so it does not keep spinning.
        if (!G.isLogging()) {
            binding.tvNums.setVisibility(View.GONE);
            binding.tvEdit.setVisibility(View.GONE);
            binding.content.baseRecyclerView.setVisibility(View.GONE);
            binding.rlBottom.setVisibility(View.GONE);
            binding.content.empty.setVisibility(View.GONE);
            binding.content.llNoLogin.setVisibility(View.VISIBLE);
            ShoppingCartUtil.getInstance().stopRefreshing();
            return;
        }
        // The pull-to-refresh listener is set again on each logged-in call; a pull marks the list
        // for re-init and requests the first page.
        binding.superSwipeRefreshLayout.setEnabled(true);
        binding.superSwipeRefreshLayout.setOnPullRefreshListener(() -> {
            ShoppingCartUtil.getInstance().setInit(true);
            ShoppingCartUtil.getInstance().requestShoppingCartList(true);
        });
        binding.content.llNoLogin.setVisibility(View.GONE);
        // From an empty cart, the button jumps to the main activity with the flag naming its
        // second fragment.
        binding.content.empty.setOnClickButton(view -> JumpActivity.jumpToZZSSMain(zzssMain, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2"));

        // 购物车TAB重新刷新数据
        if (G.IniFlag.page3ShoppingCartRefresh || G.ActionFlag.needRefreshCartNumber ||
                G.ActionFlag.updateCartNumberByDetail) {
            // Any one of the three global flags forces a full reload. The flags are cleared right
            // away so that later resumes do not fetch again unless another screen sets a flag.
            ShoppingCartUtil.getInstance().setInit(true);
            ShoppingCartUtil.getInstance().requestShoppingCartList(true);
            G.IniFlag.page3ShoppingCartRefresh = false;
            G.ActionFlag.needRefreshCartNumber = false;
            // Only a change made on a detail screen also asks the main activity to update its cart
            // count.
            if (G.ActionFlag.updateCartNumberByDetail) {
                zzssMain.updateCartNumber();
                G.ActionFlag.updateCartNumberByDetail = false;
            }
        }
    }

    /**
     * 当前Tab被隐藏了
     * 用来重置编辑状态
     * */
    @Override
    public void hideView() {
        super.hideView();

        // Leaving the tab always drops edit mode, so coming back shows the normal list.
        isEditStatus = false;
        ShoppingCartUtil.getInstance().isShowEditStatus(isEditStatus);
        // The static page source is reset to an empty string whenever the tab is hidden.
        ShoppingCartUtil.pageSource = "";
    }

    /**
     * 底部TAB被再次点击
     * 购物车列表回到顶部
     * */
    @Override
    public void onClickTab() {
        super.onClickTab();
        // A second tap on the already selected tab jumps the list to its first item.
        binding.content.baseRecyclerView.scrollToPosition(0);
    }

    @Override
    public void onCreate( Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if(binding == null)
        {
            // The cast assumes this fragment is always hosted by ZZSSMain; zzssMain is used for
            // jumps, network checks and the cart count.
            zzssMain = (ZZSSMain)getActivity();

            initView();

            // 标记页面已创建
            G.IniFlag.page5Created = true;
            // 标记购物车列表需要刷新
            G.IniFlag.page3ShoppingCartRefresh = true;

        }else{
            // A view can have only one parent, so the cached root is detached from its old
            // container before it is returned again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        // 清空购物车数据
        ShoppingCartUtil.getInstance().clearAll();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Work happens only when this tab is the one showing and the last network check in
        // showView passed.
        if(getIsShow())
        {
            if(isNetWorkNormal)
                showShoppingCart();
        }

        // Edit mode is reset on every resume, even when the tab is not showing.
        isEditStatus = false;
        ShoppingCartUtil.getInstance().isShowEditStatus(isEditStatus);
    }

    /**
     * 页面属性
     */
    @Override
    public JSONObject pageProperties() {
        // When logged in, uid is the user id, and otherwise the device id; did is always the
        // device id. A JSONException is swallowed, so a partly filled object may be returned.
        JSONObject json = new JSONObject();
        try {
            if(G.isLogging())
            {
                json.put("uid", G.getId());
            }
            else
            {
                json.put("uid", G.getDeviceId());
            }
            json.put("did", G.getDeviceId());
        } catch (JSONException e) {
        }
        return json;
    }

    /**
     * 页面路径
     */
    @Override
    public String path() {
        return getClass().getName();
    }

    @Override
    public void showView() {
        super.showView();

        AppLogUtil.getInstance().trackPage(getClass().getName());
        AppLogUtil.getInstance().onEventNormal("安卓-购物车页面曝光", "exposure_app_cart", getClass().getName());
        // 用户行为数据
        S.record.rec101("20110201", "", G.getId());

        StatusBarUtil.setColor(getActivity(), Color.TRANSPARENT);

        // 判断网络是否可用
        if (!NetUtil.netWorkState(zzssMain)) {
            // This stops onResume from calling showShoppingCart until a retry succeeds.
            isNetWorkNormal = false;
            // 网络异常的情况
            binding.superSwipeRefreshLayout.setVisibility(View.GONE);
            binding.errorLayout.setVisibility(View.VISIBLE);
            // The retry button checks the network again and shows a toast if it is still down.
            binding.errorLayout.setOnButtonClickListener(() -> {
                // 重新检查网络
                if (!NetUtil.netWorkState(zzssMain)) {
                    toast(getResources().getString(R.string.text_network_error_tips));
                    return;
                }
                // 若已经获取到了静态数据, 直接加载数据
                if (G.InternetFlag.isLoadedStaticData) {
                    // Static data is already loaded, so only the cart list is requested.
                    isNetWorkNormal = true;
                    loadData();
                } else {
                    // 需要获取静态数据
                    StaticIni.start(success -> zzssMain.runOnUiThread(() -> {
                        // Runs on the UI thread because the StaticIni callback may arrive on
                        // another thread. Static data is marked as loaded first, then the system
                        // init service is started, then the cart is loaded.
                        G.InternetFlag.isLoadedStaticData = true;
                        isNetWorkNormal = true;

                        // 启动系统初始化服务
                        Util.startSysInitService(zzssMain);
                        // 加载数据
                        loadData();
                    }), 10000);
                }
            });
        } else {
            // Online: the refresh layout is shown again in place of the error layout, and the cart
            // is set up.
            isNetWorkNormal = true;
            binding.superSwipeRefreshLayout.setVisibility(View.VISIBLE);
            binding.errorLayout.setVisibility(View.GONE);
            // 初始化购物车数据
            showShoppingCart();
        }
    }

    @Override
    public String title() {
        return "安卓-购物车Tab";
    }
}
