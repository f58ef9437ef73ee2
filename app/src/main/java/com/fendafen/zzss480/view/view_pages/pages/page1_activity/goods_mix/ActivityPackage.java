/*
 * Shows the detail page of a bundled goods package and lets the user add it to the cart or buy it.
 * onCreate reads the group id and machine fields from the intent, falling back to G.getFet() for
 * the machine fields. It then builds the data-bound layout, subscribes to
 * EventDoUpdateDetailFetInfo, loads the package through GetGoods.getMixGoods and renders header,
 * comment and picture items into the recycler view. The loaded OptionalDivisionStruct and the
 * MixDetailHeaderBean built from it are shared by the footer, share, cart and buy paths, which
 * expect that load to have succeeded. Buying runs a login check, an optional station dialog and a
 * machine-status request, then builds one ShoppingCartListStruct for order confirmation. clickType
 * carries the user's dialog choice across the station-switch screen so the event handler knows
 * what to do with the newly chosen machine.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateDetailFetInfo;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachineStatusTipsDialog;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans.BrandDetailPicsBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_mix.bean.MixDetailHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_normal_beans.BrandDetailCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;

/**
 * 套餐商品
 * */
public class ActivityPackage extends ViewPageActivity implements JumpAction, C, GlobalConstants {
    /**
     * Self-reference used inside anonymous callbacks and lambdas, where `this` would mean the
     * listener object rather than the activity.
     */
    private ActivityPackage activity;

    /**
     * The package and machine identity are set in initData; mid can later be replaced by a
     * station-switch event, and all four fields are passed along whenever the page reopens itself.
     */
    private String groupID = "";
    private String mid = "";
    private String mno = "";
    private String mname = "";

    /**
     * Manager the scroll listener queries for the first visible item; it is the instance assigned
     * second in initView, so it is the one left attached to the list.
     */
    private FoucsLinearLayoutManager layoutManager;

    /**
     * 标记是否正在登录
     *  由登录态变成非登录态，或由非登录态变成登录态时该值改变
     *  如果发生了改变，则整个页面需要重新回去数据
     * */
    private boolean isLogging = false;
    /**
     * -1 means no pending choice; 1 is set when the user picks "switch" from the add-cart dialog
     * and 2 when picking it from the buy dialog, and the event handler in register reads it once
     * the new machine arrives.
     */
    private int clickType = -1;

    private BadgeView badgeView;
    private ActivityFragment1MainPackageBinding binding;

    /**
     * Both stay null until loading finishes: struct is set by the getMixGoods success callback and
     * headerBean by showData, and most click paths dereference them.
     */
    private OptionalDivisionStruct struct;
    private MixDetailHeaderBean headerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        initData();
        initView();
        register();
        // The request uses groupID, mid, mname and mno, so it must run after initData has filled
        // them.
        loadData();

        queryCartNumber();
        // Snapshot compared in onResume; a difference there makes the page restart itself.
        isLogging = G.isLogging();
    }

    /**
     * 注册事件
     */
    Subscription eventDoUpdateDetailFetInfo;

    /**
     * Handles the machine chosen on the switch screen; the subscription is kept so onDestroy can
     * release it.
     */
    private void register() {
        eventDoUpdateDetailFetInfo = RxBus.getInstance().register(EventDoUpdateDetailFetInfo.class, event -> {
            Fet fet = event.getFet();
            if (fet != null) {
                mid = fet.id;
                // Keeping struct.mid in step means later share, dialog and add-cart paths use the
                // new machine rather than the one first loaded.
                struct.mid = mid;

                // With clickType 1 the package is added for the new machine and the page reopens
                // for it. With 2 the choice is cleared and the buy flow continues through the
                // status check using the new mid. Any other value only reopens the page.
                if (clickType == 1) {
                    addCart(mid);
                    jumpToPackageAgain(fet);
                } else if (clickType == 2) {
                    clickType = -1;
                    checkMachineStatus();
                } else {
                    jumpToPackageAgain(fet);
                }
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 检查登录态是否发生了改变，如果变化，关闭当前页面重新开启
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("groupID", groupID);
            jumpPara.put("mid", mid);
            jumpPara.put("mno", mno);
            jumpPara.put("mname", mname);
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara, 0, 0, true);
            return;
        }

        queryCartNumber();

        ShareUtils.onResume(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Both G.ActionFlag flags are reset when they are set, so they do not remain true after
        // this page is gone.
        if (G.ActionFlag.WXShareFalse) {
            G.ActionFlag.WXShareFalse = false;
        }

        if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
        }

        // Unsubscribing stops the event handler from running against a destroyed activity.
        if (eventDoUpdateDetailFetInfo != null) {
            eventDoUpdateDetailFetInfo.unsubscribe();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Records the same rec101 event as initData, with the current time and this package's
        // groupID.
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), this.groupID);
    }

    public void initData() {
        // groupID has no fallback, unlike the three machine fields below; TextUtils.isEmpty treats
        // a missing (null) extra as empty, so a missing extra also takes the G.getFet() value.
        groupID = getIntent().getStringExtra("groupID");

        mid = getIntent().getStringExtra("mid");
        if (TextUtils.isEmpty(mid)) {
            mid = G.getFet().id;
        }

        mname = getIntent().getStringExtra("mname");
        if (TextUtils.isEmpty(mname)) {
            mname = G.getFet().name;
        }

        mno = getIntent().getStringExtra("mno");
        if (TextUtils.isEmpty(mno)) {
            mno = G.getFet().no;
        }
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), this.groupID);
    }

    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_fragment1_main_package);

        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));

        // 初始化状态栏
        ScreenUtil.setTopBarHeight(binding.topSpace);
        // This second manager replaces the one set a few lines above, and it is the instance
        // stored in layoutManager for the scroll listener.
        layoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        binding.header.ivBack.setOnClickListener(this);
        binding.header.ivShare.setOnClickListener(this);

        binding.footer.llService.setOnClickListener(this);

        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // All three scroll states share one branch, so the tab highlight follows the first
                // visible item on every state change. Positions 0, 1 and 2 match the header,
                // comment and picture items added in showData, and any exception from the update
                // is ignored.
                switch (newState) {
                    case RecyclerView.SCROLL_STATE_IDLE:
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        int firstVisibleItem = layoutManager.findFirstVisibleItemPosition();
                        try {
                            if (binding != null) {
                                GoodsDetailViewUtil.changeStateByScroll(activity, firstVisibleItem,
                                        binding.header.tvTab1,
                                        binding.header.tvTab2,
                                        binding.header.tvTab3,
                                        binding.header.line1,
                                        binding.header.line2,
                                        binding.header.line3);
                            }
                        } catch (Exception ignored) {
                        }

                        break;
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    // When the list cannot scroll further down, position 2 is forced so the third
                    // tab is highlighted even if the picture item never becomes the first visible
                    // item, for example when it is short.
                    boolean status = binding.baseRecyclerView.canScrollVertically(1);
                    if (binding != null && !status) {
                        int firstVisibleItem = 2;
                        GoodsDetailViewUtil.changeStateByScroll(activity, firstVisibleItem,
                                binding.header.tvTab1,
                                binding.header.tvTab2,
                                binding.header.tvTab3,
                                binding.header.line1,
                                binding.header.line2,
                                binding.header.line3);
                    }
                } catch (Exception ignored) {
                }
            }
        });

        // The fade threshold is the status bar height plus a 44dp header. The listener receives p,
        // and p is clamped at 1 so the alpha never exceeds full opacity.
        binding.baseRecyclerView.setOnPercentHeight(S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, 44.0F));
        binding.baseRecyclerView.setOnPercentListener(p -> {
            if (p >= 1.0f) {
                p = 1.0f;
            }

            binding.header.llTab.setAlpha(p);
            binding.topSpace.setAlpha(p);
            binding.header.viewLine.setAlpha(p);
            // At p = 0 the divider is removed entirely and the grey circular icons are used; any
            // positive p switches to the dark icons and shows the divider.
            binding.header.viewLine.setVisibility(p > 0 ? View.VISIBLE : View.GONE);

            if (p > 0) {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_black);
            } else {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle_grey);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_circle_grey);
            }
        });

        binding.header.llTab1.setOnClickListener(this);
        binding.header.llTab2.setOnClickListener(this);
        binding.header.llTab3.setOnClickListener(this);

        binding.footer.rlCartArea.setVisibility(View.VISIBLE);
        binding.footer.rlCartArea.setOnClickListener(this);
        // The returned badge is kept so queryCartNumber can update or hide it.
        badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);

        binding.footer.buy.setText("立即购买");
    }

    /**
     * 加载数据
     */
    private void loadData() {
        // A failure only shows the message; a success stores the struct and renders it. showData
        // is the only caller of the rendering, and it is only reached from this path.
        GetGoods.getMixGoods(groupID, mid, mname, mno, new GetGoods.GetMixCallback() {
            @Override
            public void onFail(String msg) {
                toast(msg);
            }

            @Override
            public void onSuccess(OptionalDivisionStruct struct) {
                ActivityPackage.this.struct = struct;
                showData();
            }
        });
    }

    /**
     * 判断是否可以添加购物车和购买
     */
    public void checkButtonState(boolean hasGoods, boolean isNetError) {
        // When hasGoods is true, buyNumber is hidden and both buttons get full colours. When it is
        // false, buyNumber is shown and the buttons stay enabled, but they look dimmed until
        // headerBean.selectedChildIds reaches headerBean.minNumber. For example, with minNumber 3
        // and 2 items selected the buttons are dimmed but still clickable. A network error in
        // either case goes to disableGoods.
        if (hasGoods) {
            binding.footer.buyNumber.setVisibility(View.GONE);

            if (!isNetError) {
                binding.footer.addCardLayout.setEnabled(true);
                binding.footer.buyLayout.setEnabled(true);
                binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

                binding.footer.addCard.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main));
                binding.footer.buy.setText("立即购买");
            } else {
                disableGoods();
            }
        } else {
            binding.footer.buyNumber.setVisibility(View.VISIBLE);

            if (!isNetError) {
                binding.footer.addCardLayout.setEnabled(true);
                binding.footer.buyLayout.setEnabled(true);

                // Reads headerBean, so this branch needs showData to have run first.
                if (headerBean.selectedChildIds.size() >= headerBean.minNumber) {
                    binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
                    binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

                    binding.footer.addCard.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main));
                } else {
                    // 将继续按钮都置灰色
                    binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow_alpha50);
                    binding.footer.addCard.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main_alpha50));
                    binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
                }
            } else {
                disableGoods();
            }
        }
    }

    /**
     * Unlike the dimmed look in checkButtonState, this also disables both buttons, so clicks are
     * blocked.
     */
    private void disableGoods() {
        binding.footer.addCardLayout.setEnabled(false);
        binding.footer.buyLayout.setEnabled(false);

        binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow_alpha50);
        binding.footer.addCard.setTextColor(ContextCompat.getColor(activity, R.color.theme_color_main_alpha50));
        binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_red_alpha50);
    }

    private void showData() {
        // The order in which items are added fixes their positions at 0, 1 and 2, which the tab
        // clicks and the scroll listener rely on.
        if (struct == null) return;

        // 第1个item：头部item
        headerBean = new MixDetailHeaderBean(this, binding, struct);
        binding.baseRecyclerView.addBean(headerBean);

        // 第2个item:商品评论
        BrandDetailCommentBean commentBean = new BrandDetailCommentBean(this,
                null, null, "", true);
        binding.baseRecyclerView.addBean(commentBean);

        // 第3个item:图文详情
        if (Util.isListNonEmpty(struct.kpis)) {
            BrandDetailPicsBean picBean = new BrandDetailPicsBean(this, struct.kpis, 1);
            binding.baseRecyclerView.addBean(picBean);
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void updateFetInfo(Fet fet) {
        // The flag is set and the machine saved before the event is posted and the main screen
        // opened, so handlers of the event see the new state.
        G.ActionFlag.isSwitchStationOfSrpTop = true;
        G.saveFet(fet);
        RxBus.getInstance().post(new EventDoUpdateFetInfo(fet));
        JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        v1.ClickTracker.trackViewOnClick(view);
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                if (struct != null) {
                    // The back event recorded depends on struct.type, "1" or "2"; other types, or
                    // a struct that has not loaded yet, record nothing before finishing.
                    if ("1".equals(struct.type)) {
                        S.record.rec101("14125");
                    } else if ("2".equals(struct.type)) {
                        S.record.rec101("14128");
                    }
                }

                finish();
                break;
            case R.id.ivShare:
                onClickShare();
                break;
            case R.id.llTab1:
                // Each tab scrolls to its item index and sets the highlight directly, without
                // waiting for the scroll listener.
                binding.baseRecyclerView.smoothScrollToPosition(0);

                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, true);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab2:
                binding.baseRecyclerView.smoothScrollToPosition(1);

                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, true);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab3:
                binding.baseRecyclerView.smoothScrollToPosition(2);

                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(this, binding.header.tvTab3, binding.header.line3, true);
                break;
            case R.id.rlCartArea: // 购物车
                S.record.rec101("202107150044", "", struct != null ? struct.id : "");
                if (struct != null) {
                    if ("1".equals(struct.type)) {
                        S.record.rec101("14127");
                    } else if ("2".equals(struct.type)) {
                        S.record.rec101("14129");
                    }
                }
                // pageSource is set before the jump so the cart page can see where it was opened
                // from.
                ShoppingCartUtil.pageSource = "5";
                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
            case R.id.llService:
                JumpActivity.jumpToUrl(this, G.getH5HelpUrl());
                break;
        }
    }

    /**
     * Builds share parameters with biz "3" and a JSON param holding city, machine id, package id,
     * uid and type. A JSONException stops the filling, and whatever was already put is still sent.
     * The method does nothing before the package has loaded.
     */
    public void onClickShare() {
        if (struct == null) return;
        Map<String, Object> shareParam = new HashMap<>();
        shareParam.put("biz", "3");

        JSONObject pathParam = new JSONObject();
        try {
            pathParam.put("cid", G.getCityId());
            pathParam.put("mid", struct.mid);
            pathParam.put("sid", struct.id);
            pathParam.put("uid", G.getDefaultUid());
            pathParam.put("type", struct.type);
        } catch (JSONException ignored) {
        }
        shareParam.put("param", pathParam);

        ShareUtils.onClickShareMiniProgram(activity, shareParam);
    }

    /**
     * 立即购买
     * */
    public void clickGoBuy() {
        // A logged-out user is sent to login and nothing else happens. If location has not
        // started, the dialog's confirm continues with the current mid, while its switch sets
        // clickType 2 and opens the switch screen, whose result returns through the event in
        // register. Unlike clickAddCart, this dialog is shown every time.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        if (!PermissionHelper.isStartedLocation(this)) {
            ZZSSAlertSwitchStationView dialog = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            dialog.setOnClickConfirmListener(() -> {
                checkMachineStatus();
                dialog.dismiss();
            });

            dialog.setOnClickSwitchListener(() -> {
                // 切换站点
                clickType = 2;
                jumpToSwitchStation();
                dialog.dismiss();
            });

            dialog.show();
        } else {
            checkMachineStatus();
        }
    }

    /**
     * Copies the loaded machine fields into a new Fet for the dialog, filling both id/mid,
     * name/mname and desc/machineDesc; before loading it returns an empty Fet.
     */
    private Fet getFetOfDialog() {
        Fet fet = new Fet();
        if (struct == null) return fet;

        fet.id = fet.mid = struct.mid;
        fet.name = fet.mname = struct.mname;
        fet.desc = fet.machineDesc = struct.machineDesc;
        fet.thumb = struct.machineThumb;
        fet.address = struct.address;

        return fet;
    }

    /**
     * 检查机台状态
     */
    public void checkMachineStatus() {
        // Sends the current mid to U.CHECK_MACHINE_STATUS. Responses that are not JSON objects are
        // ignored. When "success" is true the flow goes to buy, passing converted gifts if there
        // are any; otherwise the response's "code" goes to the status dialog. JSON errors are
        // swallowed, so a missing field simply ends the flow.
        HashMap<String, String> params = new HashMap<>();
        params.put("mid", mid);

        GetData.getDataNormal(false, false, U.CHECK_MACHINE_STATUS, null, params, parse -> {
            if (!parse.typeIsJsonObject()) return;
            JSONObject json = parse.getJsonObject();
            try {
                if (json.getBoolean("success")) {
                    if (Util.isListNonEmpty(struct.gifts)) {
                        ArrayList<GiftGoods> giftGoods = packageDetailGiftToCartGift(struct.gifts);
                        buy(giftGoods, true);
                    } else {
                        buy(null, false);
                    }
                } else {
                    String code = json.getString("code");
                    showMachineStatusDialog(code);
                    // 机台状态错误后更新机台状态
                }
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * Each gift becomes a new GiftGoods copying am, name, price, sid and thumb, with amEnd 1 and
     * select true; fields not copied keep their defaults. Two gifts in give a list of two out.
     */
    private ArrayList<GiftGoods> packageDetailGiftToCartGift(List<GiftGoods> gifts) {
        ArrayList<GiftGoods> giftGoods = new ArrayList<>();
        for (int i = 0; i < gifts.size(); i++) {
            GiftGoods good = new GiftGoods();
            GiftGoods gift = gifts.get(i);
            good.am = gift.am;
            good.amEnd = 1;
            good.name = gift.name;
            good.price = gift.price;
            good.sid = gift.sid;
            good.thumb = gift.thumb;
            good.select = true;

            giftGoods.add(good);
        }

        return giftGoods;
    }

    /**
     * 显示机台状态提示弹窗
     */
    public void showMachineStatusDialog(String code) {
        // Only codes "2" and "3" get a message. Any other code leaves msg empty, yet the nearest
        // machine is still fetched and the dialog is still shown.
        String msg = "";
        switch (code) {
            case "2":
                msg = "本机正在维护中，请勿下单购买";
                break;
            case "3":
                msg = "本机已下线，请勿下单购买";
                break;
        }
        String finalMsg = msg;
        getLatestMachineAgain(finalMsg);
    }

    /**
     * 刷新获取的机台信息为最新的
     * */
    private void getLatestMachineAgain(String msg) {
        // On success the dialog shows msg together with the fetched machine; on failure the
        // response's "msg" field is toasted, and it is skipped if that field is absent.
        GetQuna.getNearestMachine(new GetQuna.GetNearestMachineCallback() {
            @Override
            public void onSuccess(Fet fet) {
                showMachineStatusDialog(msg, fet);
            }

            @Override
            public void onFailure(JSONObject response) {
                try {
                    Util.showToast(activity, response.getString("msg"));
                } catch (JSONException ignored) {
                }
            }
        });
    }

    /**
     * Confirming the dialog runs updateFetInfo with the fetched machine, which saves it and leaves
     * for the main screen.
     */
    private void showMachineStatusDialog(String msg, Fet fet) {
        ZZSSAlertMachineStatusTipsDialog dialog = new ZZSSAlertMachineStatusTipsDialog(activity,
                msg, fet,
                () -> updateFetInfo(fet));
        dialog.show();
    }

    public ViewGroup getParentView() {
        // Null before initView has created the binding.
        return binding != null ? binding.parentView : null;
    }

    public String getMid() {
        // The current machine id, which a station-switch event may have replaced since creation.
        return mid;
    }

    /**
     * Passes the package id, machine id and from "2" to the switch screen; needs struct to be
     * loaded, since it is read without a check.
     */
    public void jumpToSwitchStation() {
        S.record.rec101("15006", "", struct.id);

        JumpPara para = new JumpPara();
        para.put("aid", struct.id);
        para.put("mid", struct.mid);
        para.put("from", "2");
        JumpActivity.jump(activity, "com.fendafen.intent.action.RETAIL_FET_CHANGE", para, R.anim.push_up_in, R.anim.push_up_out, false);
    }


    /**
     * 加入购物车
     */
    public void clickAddCart() {
        // Login comes first. The location dialog is shown at most once while
        // G.ActionFlag.showedLocationTipsDialog stays true, because the flag is set before
        // showing; after that the package goes straight to the cart. Choosing switch sets
        // clickType 1 so the event handler adds to the cart for the new machine.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }

        if (!PermissionHelper.isStartedLocation(this) && !G.ActionFlag.showedLocationTipsDialog) {
            G.ActionFlag.showedLocationTipsDialog = true;

            ZZSSAlertSwitchStationView dialog = new ZZSSAlertSwitchStationView(this, getFetOfDialog());
            dialog.setOnClickConfirmListener(() -> {
                addCart(struct.mid);
                dialog.dismiss();
            });

            dialog.setOnClickSwitchListener(() -> {
                clickType = 1;
                jumpToSwitchStation();
                dialog.dismiss();
            });

            dialog.show();
        } else {
            addCart(struct.mid);
        }
    }

    /**
     * Delegates to the header item, so it needs showData to have created headerBean.
     */
    private void addCart(String mid) {
        headerBean.addCart(mid);
    }

    /**
     * 跳转回到自己的页面
     */
    private void jumpToPackageAgain(Fet fet) {
        // Reopens this page for the same groupID but with the id, name and number of the given
        // machine, the same way onResume does.
        JumpPara jumpPara = new JumpPara();
        jumpPara.put("groupID", groupID);
        jumpPara.put("mid", fet.id);
        jumpPara.put("mname", fet.name);
        jumpPara.put("mno", fet.no);
        JumpActivity.jump(ActivityPackage.this, "com.fendafen.intent.action.ACTIVITYPACKAGE", jumpPara, 0, 0, true);
    }

    /**
     * 跳转确认订单
     */
    private void buy(ArrayList<GiftGoods> giftGoods, boolean hasGifts) {
        // Builds a single cart entry with an empty id, group "2" and amount 1. market and price
        // are parsed from strings, and an empty string gives 0, so a price of "19.9" becomes
        // 19.9f. The loop below reads struct.children for type "1".
        ShoppingCartListStruct choose = new ShoppingCartListStruct();
        choose.id = "";
        choose.group = "2";
        choose.mid = mid;
        choose.mname = struct.mname;
        choose.aid = struct.id;
        choose.name = struct.name;
        choose.thumb = struct.thumb;
        choose.am = 1;
        choose.market = !TextUtils.isEmpty(struct.market) ? Float.parseFloat(struct.market) : 0f;
        choose.price = !TextUtils.isEmpty(struct.price) ? Float.parseFloat(struct.price) : 0f;
        choose.coupon = struct.coupon;
        choose.tags = struct.tags;
        choose.children = new ArrayList<>();
        choose.type = struct.type;

        if (hasGifts) {
            choose.gifts = giftGoods;
        }

        // For type "1" every child id in the package is included; for other types only the ids
        // selected in the header item are included.
        if ("1".equals(choose.type)) {
            for (int i = 0; i < struct.children.size(); i++) {
                choose.children.add(struct.children.get(i).id);
            }
        } else {
            if (headerBean != null) {
                choose.children.addAll(headerBean.selectedChildIds);
            }
        }

        List<ShoppingCartListStruct> selectGoods = new ArrayList<>();
        selectGoods.add(choose);

        // The key is "fet" plus the package id, so aid "123" gives "fet123", and the action string
        // of this page is passed along as well.
        ShoppingCartUtil.getInstance().jumpToSrpConfirmOrder(activity, "fet" + choose.aid, selectGoods, "com.fendafen.intent.action.ACTIVITYPACKAGE");
    }

    /**
     * 查询购物车数量
     */
    public void queryCartNumber() {
        // On success the badge shows the count; on failure it is emptied and hidden so no stale
        // number remains.
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int count) {
                ViewUtil.setCartNumber(badgeView, count);
            }

            @Override
            public void failure(Exception e) {
                if (badgeView != null) {
                    badgeView.setText("");
                    badgeView.clearAnimation();
                    badgeView.setVisibility(View.GONE);
                }
            }
        });
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 34 starts the scanner; every other result is handled by the superclass
        // alone.
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(this, "", "");
        }
    }
}
