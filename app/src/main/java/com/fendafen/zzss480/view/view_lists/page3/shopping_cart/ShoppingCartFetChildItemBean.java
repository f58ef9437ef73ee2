/*
 * Renders one product card in the self-pickup shopping cart and handles its actions: select, plus,
 * minus, long-press delete and stock reminders. Quantity and delete actions go through the
 * ShoppingCartUtil singleton first. Only in a success callback do they change the shared struct,
 * refresh the amount text and pass the struct to the parent group bean. They then recheck SKU
 * stock and reload the cart list. A mixed product's child details are fetched once and cached in
 * children, and gifts are shown as ShoppingCartFetChildGiftItemBean rows. onViewDataBinding must
 * run first: it sets binding, and initFetLayout then sets goodItemBinding, which every handler
 * writes to.
 */
package com.fendafen.zzss480.view.view_lists.page3.shopping_cart;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartFetChildItemBinding;
import com.fendafen.zzss480.databinding.ViewShoppingCartGoodNormalItemBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListChildStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.GiftGoods;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;
import toast.Toast2;

/**
 * Holds a reference to its parent group bean, which it tells about selection, quantity and removal
 * changes.
 */
public class ShoppingCartFetChildItemBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {

    private final ZZSSMain zzssMain;

    // 基类的数据
    private ShoppingCartListStruct struct;

    // 子业务数据列表
    private final ArrayList<ShoppingCartListChildStruct> children = new ArrayList<>();

    // 分组中的item
    private ViewShoppingCartFetChildItemBinding binding;
    /**
     * Taken from binding.goodItem in initFetLayout; the quantity callbacks write to it, so they
     * rely on the row having been bound first.
     */
    private ViewShoppingCartGoodNormalItemBinding goodItemBinding;

    /**
     * Receives the updated struct through updateParentCardStructList and supplies the recycler
     * view this row is removed from.
     */
    private final ShoppingCartFetParentBean parentItemBean;

    ShoppingCartFetChildItemBean(ZZSSMain zzssMain, ShoppingCartFetParentBean parentItemBean, ShoppingCartListStruct struct) {
        this.zzssMain = zzssMain;
        this.struct = struct;
        this.parentItemBean = parentItemBean;
    }

    /**
     * 加载mix的子业务
     */
    private void addChildrenView() {
        // The child list is cleared before beans are added, so binding the row again does not
        // stack duplicate child rows.
        binding.childLayout.setVisibility(View.VISIBLE);
        binding.mixChildList.clearBeans();
        for (int i = 0; i < children.size(); i++) {
            binding.mixChildList.addBean(new ShoppingCartFetMixChildItemBean(zzssMain, struct, children.get(i)));
        }
        binding.mixChildList.notifyDataSetChanged();
    }

    /**
     * 增加商品数量
     */
    private void addGoodsCount() {
        // The server raises the count first; struct.am and the label change only on success, so
        // the shown quantity never runs ahead of a refused increase.
        ShoppingCartUtil.getInstance().increase(struct.id, (object -> {
            try {
                if (object.getBoolean("success")) {
                    G.setS("latest_cart_number", "");
                    // This only ever sets valid: an item that is already valid, still has stock,
                    // or is in the dialog-refresh state is marked valid after an increase, and
                    // nothing is cleared here.
                    if (struct.valid || struct.stock > 0 || struct.isDialogRefresh) {
                        struct.valid = true;
                    }
                    struct.am++;
                    goodItemBinding.amount.setText("" + struct.am);
                    parentItemBean.updateParentCardStructList(struct);
                    ShoppingCartUtil.getInstance().checkAllSKUStock();
                    ShoppingCartUtil.getInstance().requestShoppingCartList(false);

                    //这里使用Handler，是为了做延时处理
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        ShoppingCartUtil.getInstance().checkAllSelect();
                    }, 200);

                    zzssMain.updateCartNumber();
                } else {
                    Toast2.show(object.getString("msg"));
                }

            } catch (JSONException ignore) {
            }
        }));
    }


    /**
     * 减少商品数量，数量不大于1时直接删除
     */
    private void deleteGoodsCount() {
        // At quantity 1 the minus button removes the whole item rather than asking the server to
        // decrease it to 0.
        if (struct.am <= 1) {
            deleteGoodsItem();
        } else {
            ShoppingCartUtil.getInstance().decrease(struct.id, (object -> {
                try {
                    if (object.getBoolean("success")) {
                        struct.am--;
                        goodItemBinding.amount.setText("" + struct.am);
                        G.setS("latest_cart_number", "");
                        parentItemBean.updateParentCardStructList(struct);
                        ShoppingCartUtil.getInstance().checkAllSKUStock();

                        //这里使用Handler，是为了做延时处理
                        new Handler(Looper.getMainLooper()).postDelayed(() -> {
                            ShoppingCartUtil.getInstance().checkAllSelect();
                        }, 200);

                        ShoppingCartUtil.getInstance().requestShoppingCartList(false);
                        zzssMain.updateCartNumber();
                    } else Util.showToast(zzssMain, object.getString("msg"));
                } catch (JSONException ignore) {
                }
            }));
        }
    }

    /**
     * Removal used when minus is pressed at quantity 1. Unlike the long-press path, it reloads the
     * cart with true and does not call ShoppingCartUtil.notifyDataSetChanged.
     */
    private void deleteGoodsItem() {
        ShoppingCartUtil.getInstance().remove(struct.id, (object -> {
            try {
                if (object.getBoolean("success")) {
                    Util.showToast(zzssMain, "删除成功");
                    G.setS("latest_cart_number", "");

                    //底层对子Bean的同步删除
                    if (parentItemBean.getBaseRecyclerView() != null) {
                        // The bean itself identifies the row to remove; if the parent has no
                        // recycler view, the local removal is skipped but the stock check and cart
                        // reload still run.
                        parentItemBean.getBaseRecyclerView().notifyItemRemoved(this);
                        parentItemBean.getBaseRecyclerView().notifyDataSetChanged();
                    }

                    ShoppingCartUtil.getInstance().checkAllSKUStock(); //检查所有sku库存
                    ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                    zzssMain.updateCartNumber();
                } else Util.showToast(zzssMain, object.getString("msg"));
            } catch (JSONException ignore) {
            }
        }));
    }

    /**
     * 长按删除
     */
    private void deleteItemByLongClick() {
        // Only the first handler, the confirm choice, sends the remove request; the second handler
        // does nothing.
        ZZSSAlertSelect alert = new ZZSSAlertSelect(zzssMain,
                "确定将[" + struct.name + "]从购物车删除吗？",
                "确认",
                "取消",
                select -> {
                    ShoppingCartUtil.getInstance().remove(struct.id, (object -> {
                        try {
                            if (object.getBoolean("success")) {
                                Util.showToast(zzssMain, "删除成功");
                                G.setS("latest_cart_number", "");

                                //这里的处理，是为了同步删除底层的节点
                                if (parentItemBean.getBaseRecyclerView() != null) {
                                    parentItemBean.getBaseRecyclerView().notifyItemRemoved(this);
                                    parentItemBean.getBaseRecyclerView().notifyDataSetChanged();
                                }

                                ShoppingCartUtil.getInstance().checkAllSKUStock(); //检查所有sku库存
                                ShoppingCartUtil.getInstance().notifyDataSetChanged();
                                ShoppingCartUtil.getInstance().requestShoppingCartList(false);
                                zzssMain.updateCartNumber();

                            } else Util.showToast(zzssMain, object.getString("msg"));
                        } catch (JSONException ignore) {
                        }
                    }));
                },
                select -> {
                });
        alert.show();
        alert.hideSelectLayout();
    }

    /**
     * 商品自取的页面样式
     */
    private void initFetLayout() {
        //这里取出子布局的界面，进行赋值操作
        goodItemBinding = binding.goodItem;
        // These are reset before the stock branches because showRemindStatus hides the controller
        // and shows ivSubscribe, and a reused row binding keeps those states.
        goodItemBinding.controller.setVisibility(View.VISIBLE);
        goodItemBinding.ivSubscribe.setVisibility(View.GONE);

        // There are three display states. A valid item is normal. An invalid item with stock shows
        // the remaining count, e.g. stock 3 gives "仅剩3件". An invalid item with no stock is
        // disabled, with no-stock overlays and a reminder button.
        if (struct.valid) {
            goodItemBinding.controller.setVisibility(View.VISIBLE);
            goodItemBinding.tvRemainStock.setVisibility(View.INVISIBLE);
            goodItemBinding.ivNoStock.setVisibility(View.GONE);
            goodItemBinding.ivNoStockFront.setVisibility(View.GONE);
            // The dialog-refresh state colours the amount with color_4a90e2 instead of the dark
            // theme text colour.
            if (struct.isDialogRefresh) {
                goodItemBinding.amount.setTextColor(zzssMain.getResources().getColor(R.color.color_4a90e2));
            } else {
                goodItemBinding.amount.setTextColor(zzssMain.getResources().getColor(R.color.theme_text_color_dark));
            }
            goodItemBinding.selectBtn.setEnabled(true);
            goodItemBinding.selectBtn.setSelect(struct.select);
        } else if (struct.stock > 0) {
            goodItemBinding.tvRemainStock.setVisibility(View.VISIBLE);
            String stockText = "仅剩" + struct.stock + "件";
            goodItemBinding.tvRemainStock.setText(stockText);
            goodItemBinding.ivNoStock.setVisibility(View.GONE);
            goodItemBinding.ivNoStockFront.setVisibility(View.GONE);
            goodItemBinding.amount.setTextColor(zzssMain.getResources().getColor(R.color.theme_text_color_dark));
            goodItemBinding.selectBtn.setEnabled(true);
            goodItemBinding.selectBtn.setSelect(struct.select);
        } else {
            goodItemBinding.tvRemainStock.setVisibility(View.INVISIBLE);
            // In the no-stock, dialog-refresh case only the amount colour is set; select button
            // enablement and the overlays are not touched here.
            if (struct.isDialogRefresh) {
                goodItemBinding.amount.setTextColor(zzssMain.getResources().getColor(R.color.color_4a90e2));
            } else {
                goodItemBinding.selectBtn.setEnabled(false);
                goodItemBinding.ivNoStock.setVisibility(View.VISIBLE);
                goodItemBinding.ivNoStockFront.setVisibility(View.VISIBLE);
                goodItemBinding.amount.setTextColor(zzssMain.getResources().getColor(R.color.theme_text_color_dark));
                showRemindStatus();
            }
        }

        GlideUtils.loadRoundImage(zzssMain, struct.thumb, goodItemBinding.pic, 0, 8);
        goodItemBinding.name.setText(struct.name);
        PriceShowUtil.showNormalGoodsPrice(struct.price, struct.market, true, goodItemBinding.price, goodItemBinding.market);
        goodItemBinding.amount.setText("" + struct.am);

        // Returning true consumes the long press, so the card's click listener does not also fire.
        binding.cardViewGoodsCartOfFet.setOnLongClickListener(v -> {
            S.record.rec101("19052105");
            deleteItemByLongClick();
            return true;
        });
        binding.cardViewGoodsCartOfFet.setOnClickListener(onClickListener);
        goodItemBinding.selectLayout.setOnClickListener(onClickListener);
        goodItemBinding.minus.setOnClickListener(onClickListener);
        goodItemBinding.plus.setOnClickListener(onClickListener);

        goodItemBinding.line.setVisibility(View.GONE);
        // struct.children holds the ids of the child items; their details come from
        // showMixChildData.
        if (Util.isListNonEmpty(struct.children)) {
            showMixChildData();
        } else {
            binding.childLayout.setVisibility(View.GONE);
        }

        // 赠品
        if (Util.isListNonEmpty(struct.gifts)) {
            binding.giftLayout.setVisibility(View.VISIBLE);
            showGiftData();
        } else {
            binding.giftLayout.setVisibility(View.GONE);
        }

        // Layout managers are set here for both nested lists, after their beans may already have
        // been added above.
        binding.giftList.setLayoutManager(new LinearLayoutManager(zzssMain));
        binding.mixChildList.setLayoutManager(new LinearLayoutManager(zzssMain));
    }

    /**
     * 判断开启推送的开关
     */
    private void judgeNotifySwitch() {
        // A user who is not logged in is sent to login without any request. With notifications
        // enabled the reminder is requested at once; otherwise it is requested only after the
        // settings callback reports that notifications were turned on.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(zzssMain);
        } else if (NotificationSetUtil.isNotificationEnabled(zzssMain)) {
            openStockRemind();
        } else {
            NotificationSetUtil.openNotificationSetting(zzssMain, "", () -> {
                ZZSSLog.d("ZZSSMain", "已开启通知权限");
                openStockRemind();
            });
        }
    }

    /**
     * 跳转至商品详情页面
     *
     * @param id 商品id
     */
    private void jumpToGoodsDetail(String id, String skuId) {
        JumpActivity.jumpToArticleDetailSrp(zzssMain, id, skuId, "12");
    }

    /**
     * 跳转至mix商品详情页面
     */
    private void jumpToMixDetail() {
        // Without a struct there is no group id to pass, so the jump is skipped.
        if (struct == null) return;
        JumpPara para = new JumpPara();
        para.put("groupID", struct.aid);
        para.put("mid", struct.mid);
        para.put("mno", "");
        para.put("mname", struct.mname);
        JumpActivity.jump(zzssMain, "com.fendafen.intent.action.ACTIVITYPACKAGE", para);
    }

    /**
     * 打开库存提醒
     */
    private void openStockRemind() {
        // Uses the current pickup point id from G.getFet() and the product aid. On success
        // struct.remind is set, and showRemindStatus swaps in the reminded image and removes the
        // click listener, so a second tap sends no second request.
        GetQuna.openStockRemind(G.getFet().id, struct.aid, new GetQuna.GetQunaCallBack() {
            @Override
            public void onFailure(String msg) {
                Util.showToast(zzssMain, msg);
            }

            @Override
            public void onSuccess(String lid) {
                struct.remind = true;
                Util.showToast(zzssMain, zzssMain.getResources().getString(R.string.text_stock_reminded_tips));
                showRemindStatus();
            }
        });
    }

    /**
     * 显示赠品
     */
    private void showGiftData() {
        binding.giftList.clearBeans();
        for (int i = 0; i < struct.gifts.size(); i++) {
            // The index is passed so that only the first gift row shows the gift label.
            binding.giftList.addBean(new ShoppingCartFetChildGiftItemBean(zzssMain, struct, struct.gifts.get(i), i));
        }
        binding.giftList.notifyDataSetChanged();
    }

    /**
     * 处理mix的子业务的数据的拉取
     */
    private void showMixChildData() {
        // children acts as a cache: the network fetch runs only while it is empty, and later binds
        // rebuild the rows from the cached list.
        if (!Util.isListNonEmpty(children)) {
            HashMap bodyParams = new HashMap<>();
            // The request body carries the child ids as the single value produced by
            // Util.listToString.
            bodyParams.put("ids", Util.listToString(struct.children));
            GetData.getDataPost(false, U.SHOPPING_CART_LIST_CHILD_DETAIL, null, bodyParams, responseParse -> {
                // A response that is not a JSON object is dropped silently, leaving the child
                // layout as it was.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                try {
                    JSONObject object = (JSONObject) responseParse.getResponseObject();
                    if (object.getBoolean("success")) {
                        JSONArray array = object.getJSONArray("msg");
                        children.clear();
                        for (int i = 0; i < array.length(); i++) {
                            ShoppingCartListChildStruct item =
                                    JCLoader.load(array.getJSONObject(i), ShoppingCartListChildStruct.class);
                            // The cache is cleared before items are appended, so a later response
                            // replaces an earlier one and ids are not duplicated.
                            children.add(item);
                        }
                        addChildrenView();
                    } else {
                        // When the server reports failure, the child section is hidden; exceptions
                        // while parsing are swallowed without changing the view.
                        binding.childLayout.setVisibility(View.GONE);
                    }
                } catch (Exception ignore) {
                }
            }, null);
        } else {
            addChildrenView();
        }
    }

    /**
     * 显示提醒状态
     */
    private void showRemindStatus() {
        // Shown for out-of-stock items: the quantity controller is replaced by the subscribe icon.
        goodItemBinding.ivSubscribe.setVisibility(View.VISIBLE);
        goodItemBinding.controller.setVisibility(View.GONE);
        if (struct.remind) {
            goodItemBinding.ivSubscribe.setImageResource(R.mipmap.bg_stock_reminded);
            // With no listener, the reminded icon does nothing when tapped.
            goodItemBinding.ivSubscribe.setOnClickListener(null);
        } else {
            goodItemBinding.ivSubscribe.setImageResource(R.mipmap.bg_stock_remind);
            goodItemBinding.ivSubscribe.setOnClickListener(onClickListener);
        }
    }

    /**
     * One listener serves the card, select area, minus, plus and subscribe icon, and picks the
     * action by view id.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        @SuppressLint("NonConstantResourceId")
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                case R.id.cardViewGoodsCartOfFet:
                    // Tapping a mixed product (one with child ids) opens its package page; any
                    // other product opens its detail page by aid and mid.
                    if (Util.isListNonEmpty(struct.children)) {
                        jumpToMixDetail();
                    } else {
                        jumpToGoodsDetail(struct.aid, struct.mid);
                    }
                    break;
                case R.id.selectLayout:
                    S.record.rec101("14151", "", struct.id);
                    parentItemBean.fetIndex = 0;
                    // For an invalid item, only the tracking event above and the fetIndex reset
                    // happen; its selection does not change.
                    if (struct.valid) {
                        struct.select = !struct.select;

                        //如果选中商品，则同时也要更新赠品是否被选中
                        if (struct.gifts != null && struct.gifts.size() > 0) {
                            for (GiftGoods gift : struct.gifts) {
                                gift.select = struct.select;
                            }
                        }

                        goodItemBinding.selectBtn.setSelect(struct.select);
                        parentItemBean.updateSelectBtn();
                        parentItemBean.updateParentCardStructList(struct);
                        ShoppingCartUtil.getInstance().checkAllSKUStock();

                        // changeSelectedGoods is called only when an item becomes selected, not
                        // when it is deselected.
                        if (struct.select) {
                            ShoppingCartUtil.getInstance().changeSelectedGoods(struct.mid, struct.select);
                        }

                        ShoppingCartUtil.getInstance().checkAllSelect();
                    }
                    break;
                case R.id.minus:
                    S.record.rec101("14150", "", struct.aid, G.getId());
                    deleteGoodsCount();
                    break;
                case R.id.plus:
                    S.record.rec101("14149", "", struct.aid, G.getId());
                    addGoodsCount();
                    break;
                case R.id.ivSubscribe:
                    judgeNotifySwitch();
                    break;
                default:
                    break;
            }
        }
    };

    public ShoppingCartListStruct getStruct() {
        return struct;
    }

    /**
     * Replacing the struct does not redraw the row; the views change only on the next bind.
     */
    public void setStruct(ShoppingCartListStruct struct) {
        this.struct = struct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_fet_child_item;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        if (binding instanceof ViewShoppingCartFetChildItemBinding) {
            // The exposure event is recorded with struct.id before binding; a binding of any other
            // type is ignored entirely.
            S.record.rec101("202107150048", "", struct.id, ShoppingCartUtil.pageSource);
            this.binding = (ViewShoppingCartFetChildItemBinding) binding;
            initFetLayout();
        }
    }
}
