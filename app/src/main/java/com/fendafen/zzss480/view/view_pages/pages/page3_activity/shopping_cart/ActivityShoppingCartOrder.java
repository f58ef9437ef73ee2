/*
 * Confirmation screen for checking out the items picked in the shopping cart. onCreate builds the
 * progress dialog and layout, then either renders straight away or first reloads every coupon into
 * ShoppingCartUtil and renders after that. initView fills the list from
 * ShoppingCartUtil.clearedList, works out the price and enables the pay button. A tap on pay sends
 * one of three order requests, picked from the first item and the cleared key. Success opens a
 * payment screen; a stock shortfall updates the shared stock map and offers a retry.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.shopping_cart;

import android.app.ProgressDialog;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage3ShoppingCartOrderBinding;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.entity.ShoppingCartCouponPlus;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC_ZZSS;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListGarbStruct;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpAction;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.SlideUpCoverView;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartOrderArticleBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartOrderArticlesTopBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartOrderExpressHeaderBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartOrderFooterBean;
import com.fendafen.zzss480.view.view_lists.page3_list_beans.shopping_cart.ShoppingCartOrderSrpHeaderBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.math.RoundingMode;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 购物车下单界面
 */
public class ActivityShoppingCartOrder extends ViewPageActivity implements View.OnClickListener, C, JumpAction {

    /**
     * Blocking dialog shown while an order request is in flight; it is not cancelable, so the user
     * waits for the success or error callback.
     */
    ProgressDialog prog;

    /**
     * Binding for the order layout; it holds the header, the bean-based recycler list, the price
     * view and the pay button.
     */
    ViewPage3ShoppingCartOrderBinding binding;

    // 购物车结算商品列表
    List<ShoppingCartListStruct> list;

    /**
     * Sum of unit price times quantity over every cleared item, before any deduction.
     */
    public float countPrice;
    /**
     * Sum over selected goods entries with a positive amEnd of amEnd times their parsed aprice; it
     * is added to countPrice.
     */
    public float garbsPrice;
    /**
     * Total deducted by per-item coupons, each one capped at that item's price times quantity.
     */
    public float couponCountPrice;
    /**
     * Amount the user pays, floored at 0: countPrice plus garbsPrice, minus the coupon total and
     * the footer's coupon-code deduction.
     */
    public float endCountPrice;

    /**
     * Created lazily on the first coupon picker request and reused after that; only its hide
     * listener is replaced on each call.
     */
    SlideUpCoverView slideUpCoverView;
    /**
     * Coupon picker content, also created once and reloaded per item through getData.
     */
    ShoppingCartCoverViewCoupon couponCoverView;

    // true时，返回购物车页面后不刷新
    boolean notRefreshShoppingCart = false;

    // ActivityShoppingCart是否需要刷新
    boolean needRefreshShoppingCartView = false;

    /**
     * Intent extra read in checkNeedRefreshCoupon; only the cart action string skips the coupon
     * reload.
     */
    String from;

    /**
     * Footer row that holds the discount code and its deduction; countPrice reads it, so it must
     * exist before the first price calculation.
     */
    ShoppingCartOrderFooterBean shoppingCartOrderFooterBean;

    /**
     * Order matters: the binding must exist before checkNeedRefreshCoupon, because the coupon
     * request and initView both reach into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initProg();
        initContentView();
        checkNeedRefreshCoupon();
    }

    /**
     * Builds the dialog once so that showProg and dismissProg can be called repeatedly without
     * piling up several dialogs.
     */
    private void initProg() {
        prog = new ProgressDialog(this);
        prog.setMessage("正在加载");
        prog.setCancelable(false);
    }

    /**
     * Guarded so a retry from the stock alert, which calls the create method again, does not show
     * the dialog a second time.
     */
    private void showProg() {
        if (!prog.isShowing()) {
            prog.show();
        }
    }

    /**
     * Guarded because both the success and error callbacks dismiss it, and a second dismiss is
     * then a no-op.
     */
    private void dismissProg() {
        if (prog.isShowing()) {
            prog.dismiss();
        }
    }

    /**
     * DataBindingUtil inflates the layout and sets it as the content view in one step, returning
     * the generated binding.
     */
    private void initContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_shopping_cart_order);
    }

    // 检查是否需要拉取优惠券
    private void checkNeedRefreshCoupon() {
        // When opened from the cart action, the coupon list is taken as already loaded, and
        // returning to the cart is flagged not to refresh.
        from = getIntent().getStringExtra("from");
        if ("com.fendafen.intent.action.SHOPPINGCARTZZSS".equals(from)) {
            notRefreshShoppingCart = true;
            initView();
        } else {
            // Any other caller, including a null extra, fetches coupons first so that prices can
            // use them.
            refreshCoupon();
        }
    }

    private void refreshCoupon() {
        // The time query parameter makes each request URL unique; the recycler's parent view is
        // handed to GetData with the request.
        GetData.getDataPost(false,
                U.SHOPPING_CART_LIST_COUPON_ALL.append(G.getId()).setAddition("?time="+System.currentTimeMillis()),
                (ViewGroup) binding.baseRecyclerView.getParent(), null,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // initView runs after a parsed JSON object even when success is false, so
                        // rendering uses whatever coupons were already held; on a JSON error or a
                        // network error the list is never built.
                        if (response.typeIsJsonObject()) {
                            try {
                                JSONObject jsonObject = (JSONObject) response.getResponseObject();
                                if (jsonObject.getBoolean("success")) {
                                    JSONArray array = jsonObject.getJSONArray("msg");
                                    // The shared coupon list is cleared before refilling, so a
                                    // reload replaces old entries instead of adding duplicates.
                                    ShoppingCartUtil.getInstance().allCouponPlus.clear();
                                    for (int i=0; i<array.length(); i++) {
                                        ShoppingCartUtil.getInstance().allCouponPlus.add(new ShoppingCartCouponPlus(array.getJSONObject(i)));
                                    }
                                }
                                initView();
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        toast("网络错误，请稍后重试");
                    }
                }
        );
    }

    // 初始化界面
    private void initView() {

        // 从购物车中选出需要的商品
        list = ShoppingCartUtil.getInstance().clearedList;

        // With nothing to check out there is nothing to show, so the screen closes at once and no
        // listeners are attached.
        if (list == null || list.size() == 0) {
            toast("未找到结算商品");
            finish();
            return;
        }

        // Created before countPrice because that method subtracts the footer's
        // couponCodeCountPrice and would fail on a null bean.
        shoppingCartOrderFooterBean = new ShoppingCartOrderFooterBean(this);

        // 计算订单总金额
        countPrice();

        // 设置顶部bar回调事件
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                // Returning true tells the header the back action was handled here.
                S.record.rec101("14158");
                backToShoppingCart();
                return true;
            }
        });

        // Rows are appended in display order: one header, the articles-top row, one row per item,
        // then the footer last.
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));

        // 盒子页添加顶部，分柜界面添加柜名称

        // 添加商品的部分
        if ("box".equals(ShoppingCartUtil.getInstance().clearedKey)) {
            // The box flow shows the express header; otherwise the header carries the first item's
            // mname.
            binding.baseRecyclerView.addBean(new ShoppingCartOrderExpressHeaderBean(this));
        } else {
            binding.baseRecyclerView.addBean(new ShoppingCartOrderSrpHeaderBean(this, list.get(0).mname));
        }
        binding.baseRecyclerView.addBean(new ShoppingCartOrderArticlesTopBean());

        // 添加商品
        for (ShoppingCartListStruct struct : list) {
            binding.baseRecyclerView.addBean(new ShoppingCartOrderArticleBean(this, struct));
        }

        // 添加底部
        binding.baseRecyclerView.addBean(shoppingCartOrderFooterBean);

        // One notify after all beans are added, so the list is laid out once.
        binding.baseRecyclerView.notifyDataSetChanged();

        // 设置价格
        refreshCountPrice();

        // 设置点击事件
        binding.payLayout.setOnClickListener(this);
    }


    /**
     * backToShoppingCart only sets flags and refreshes the cart list; it does not consume the
     * event, so super still handles the back key as usual.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            backToShoppingCart();
        }

        return super.onKeyDown(keyCode, event);
    }

    // 返回购物车页面，是否需要更新
    private void backToShoppingCart() {
        // The cart page reads this global flag when it returns. It is overwritten with false when
        // an order succeeds, so the cart then reloads.
        G.IniFlag.page3ShoppingCartNotRefresh = notRefreshShoppingCart;
        // The cart's shared views are refreshed here only when this screen came from the cart and
        // a stock failure changed the shared stock map.
        if (notRefreshShoppingCart && needRefreshShoppingCartView) {
            // 检查所有商品库存
            ShoppingCartUtil.getInstance().checkAllSKUStock();
            // 重新检查所有选择的商品
            ShoppingCartUtil.getInstance().checkAllSelect();
            // 刷新列表
            ShoppingCartUtil.getInstance().baseRecyclerView.notifyDataSetChanged();
        }
    }

    @Override
    public void onClick(View v) {
        // The base class gets the click first; the order logic below then runs on its own switch.
        super.onClick(v);

        // Only payLayout is handled, and only after initView has set this listener.
        switch (v.getId()) {
            case R.id.payLayout:
                // 点击后创建订单，根据购物车的分类
                if (list != null && list.size() != 0) {
                    S.record.rec101("14162");
                    // The order type is picked in this order: an empty id on the first item means
                    // a single or mix purchase of that one item; otherwise the "box" key means an
                    // express order; otherwise a machine order covering every item.
                    if (TextUtils.isEmpty(list.get(0).id)) {
                        createBuyOrder();
                    } else if ("box".equals(ShoppingCartUtil.getInstance().clearedKey)) {
                        // 盒子
                        createBoxOrder();
                    } else {
                        try {
                            createSrpOrder();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
                break;
        }
    }

    // 创建设备订单，需要上传所有商品
    private void createSrpOrder() throws JSONException {

        // The dialog stays up until a callback arrives; the JSON below is built in full before
        // anything is sent.
        showProg();

        HashMap<String, Object> mapPara = new HashMap<>();

        mapPara.put("uid", G.getId());
        mapPara.put("did", G.getDeviceId());

        // items maps each item id to an object such as
        // {"coupon":"c1","rubbishes":{"r":2},"garbages":{"g":1}}. Only the first coupon per item
        // is sent, and "" is sent when there is none.
        JSONObject jsonItems = new JSONObject();
        JSONObject jsonItem;
        for (ShoppingCartListStruct struct : list) {
            jsonItem = new JSONObject();
            List<ShoppingCartCoupon> listCoupon = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            if (listCoupon != null && listCoupon.size() != 0) {
                jsonItem.put("coupon", listCoupon.get(0).id);
            } else {
                jsonItem.put("coupon", "");
            }
            if (struct.rubbishes != null && struct.rubbishes.size() > 0) {
                JSONObject jsonRubbishes = new JSONObject();
                for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                    // Unselected entries, or entries left with no stock (amEnd 0) by
                    // checkAllSKUStock, are left out of the request.
                    if (!rubbish.select || rubbish.amEnd <= 0) continue;
                    jsonRubbishes.put(rubbish.sid, rubbish.amEnd);
                }
                jsonItem.put("rubbishes", jsonRubbishes);
            }
            // Goods go under the key "garbages"; the map is added even when every entry was
            // skipped, so the server can get an empty object.
            if (struct.garbs != null && struct.garbs.size() > 0) {
                JSONObject jsonGarbages = new JSONObject();
                for (ShoppingCartListGarbStruct articleStruct : struct.garbs) {
                    if (!articleStruct.select || articleStruct.amEnd <= 0) continue;
                    jsonGarbages.put(articleStruct.sid, articleStruct.amEnd);
                }
                jsonItem.put("garbages", jsonGarbages);
            }
            jsonItems.put(struct.id, jsonItem);
        }

        mapPara.put("items", jsonItems);

        // The code is added only when the footer holds one; an empty code leaves the key out
        // entirely.
        if (!TextUtils.isEmpty(shoppingCartOrderFooterBean.code)) {
            mapPara.put("code", shoppingCartOrderFooterBean.code);
        }

        // G.getId() is passed as the final argument of the secure JSON request.
        GetData.getDataSecuryJson(
                U.SHOPPING_CART_ORDER_CREATE_SRP, null, mapPara,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        dismissProg();
                        if (response.typeIsJsonObject()) {
                            JSONObject jsonObject = response.getJsonObject();
                            try {
                                // On success the cart is marked for refresh, and the server's oid,
                                // price and et are passed on to the payment screen together with
                                // the first item's mname.
                                if (jsonObject.getBoolean("success")) {

                                    // 返回购物车时需要刷新
                                    G.IniFlag.page3ShoppingCartNotRefresh = false;

                                    // 交易页面入参
                                    JumpPara jumpPara = new JumpPara();
                                    jumpPara.put("oid", jsonObject.getString("oid"));
                                    jumpPara.put("price", jsonObject.getString("price"));
                                    jumpPara.put("et", jsonObject.getLong("et"));
                                    jumpPara.put("mname", list.get(0).mname);
                                    jumpPara.put("neworder", "1");
                                    JumpActivity.jump(
                                            ActivityShoppingCartOrder.this, "com.fendafen.intent.action.SHOPPINGCARTPAYSRPZZSS",
                                            jumpPara, true
                                    );
                                } else {
                                    // 返回库存信息
                                    JSONObject jsonStock = null;
                                    try {
                                        // A missing stock object is caught here, so the failure
                                        // falls back to toasting the server's msg.
                                        jsonStock = jsonObject.getJSONObject("stock");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (jsonStock != null && jsonStock.length() > 0) {
                                        // Marks that shared stock changed, so backToShoppingCart
                                        // refreshes the cart, but only when the cart opened this
                                        // screen.
                                        needRefreshShoppingCartView = true;
                                        String mid = list.get(0).mid;
                                        String key;
                                        int amount;
                                        String aname = "";
                                        Iterator<String> iterator = jsonStock.keys();
                                        while (iterator.hasNext()) {
                                            // Each stock key is stored as key_mid using the first
                                            // item's mid, the same key_mid pattern that
                                            // checkAllSKUStock looks up.
                                            key = iterator.next();
                                            amount = jsonStock.getInt(key);
                                            // 将数据存入当前系统
                                            ShoppingCartUtil.getInstance().allSKUStock.put(
                                                    key + "_" + mid, amount
                                            );
                                            // 获取第一个商品的名称
                                            if (TextUtils.isEmpty(aname)) {
                                                // The loop keeps trying keys until it finds a
                                                // non-empty name, because a key missing from
                                                // allNames gives null, which counts as empty.
                                                aname = ShoppingCartUtil.getInstance().allNames.get(key);
                                            }
                                        }
                                        // 显示商品不足
                                        new ZZSSAlert(ActivityShoppingCartOrder.this, "示例提示",
                                                aname + "共" + jsonStock.length() + "种商品库存不足，是否继续购买？",
                                                "继续购买", "再想想",
                                                new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert zzssAlert) {
                                                        // 检查所有商品库存
                                                        checkAllSKUStock();
                                                        // 需要重新计算价格
                                                        countPrice();
                                                        refreshCountPrice();
                                                        try {
                                                            createSrpOrder();
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }
                                                }, new ZZSSAlert.ButtListener() {
                                            // The second button's listener is empty, so the order
                                            // stays unsent and the screen is left as it was.
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {

                                            }
                                        }
                                        ).show();
                                    } else {
                                        // Failure without stock details: only the server's message
                                        // is shown.
                                        toast(jsonObject.getString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        toast("网络错误，请稍后重试");
                        dismissProg();
                    }
                }, G.getId()
        );
    }

    // 购买盒子中的商品，每个商品对应一个优惠券
    private void createBoxOrder() {

        // Box orders send only each item's coupon id: no rubbishes, goods or discount code.
        showProg();

        HashMap<String, Object> mapPara = new HashMap<>();
        mapPara.put("uid", G.getId());
        mapPara.put("did", G.getDeviceId());
        JSONObject jsonItems = new JSONObject();
        // Each item id maps straight to its first selected coupon id, or "" when it has none, for
        // example {"7":"c1","8":""}.
        for (ShoppingCartListStruct struct : list) {
            List<ShoppingCartCoupon> listCoupon = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            try {
                if (listCoupon != null && listCoupon.size() != 0) {
                    jsonItems.put(struct.id, listCoupon.get(0).id);
                } else {
                    jsonItems.put(struct.id, "");
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        mapPara.put("items", jsonItems);

        // 地址信息
        JSONObject jsonExpressAddress = G.getExpressAddress();
        // If any address field is missing, the order is not sent.
        try {
            mapPara.put("receiver", jsonExpressAddress.getString("usr"));
            mapPara.put("mobile", jsonExpressAddress.getString("mobile"));
            mapPara.put("address", jsonExpressAddress.getString("addr"));
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProg();
            toast("地址信息不完整");
            // Returning here skips the request, so the dialog must be dismissed by hand just
            // above.
            return;
        }

        GetData.getDataSecuryJson(
                U.SHOPPING_CART_ORDER_CREATE_EXPRESS, null, mapPara,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        dismissProg();
                        if (response.typeIsJsonObject()) {
                            JSONObject jsonObject = response.getJsonObject();
                            try {
                                // On success the cart is marked for refresh and the express
                                // payment screen opens; unlike the other two flows, no neworder
                                // flag is passed.
                                if (jsonObject.getBoolean("success")) {

                                    // 返回购物车时需要刷新
                                    G.IniFlag.page3ShoppingCartNotRefresh = false;

                                    // 交易页面入参
                                    JumpPara jumpPara = new JumpPara();
                                    jumpPara.put("oid", jsonObject.getString("oid"));
                                    jumpPara.put("price", jsonObject.getString("price"));
                                    jumpPara.put("et", jsonObject.getLong("et"));
                                    jumpPara.put("mname", list.get(0).mname);
                                    JumpActivity.jump(
                                            ActivityShoppingCartOrder.this, "com.fendafen.intent.action.SHOPPINGCARTPAYEXPRESSZZSS",
                                            jumpPara, true
                                    );
                                } else {
                                    // Box orders have no stock-retry path; any failure only shows
                                    // the server's message.
                                    toast(jsonObject.getString("msg"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        toast("网络错误，请稍后重试");
                        dismissProg();
                    }
                }, G.getId()
        );
    }

    // 只有一件商品的订单
    private void createBuyOrder() {

        showProg();

        // Only the first item is used; the other flows loop over the whole list.
        ShoppingCartListStruct struct = list.get(0);

        HashMap<String, Object> mapPara = new HashMap<>();
        mapPara.put("uid", G.getId());
        mapPara.put("did", G.getDeviceId());
        mapPara.put("mid", struct.mid);
        mapPara.put("aid", struct.aid);
        mapPara.put("show", "zs");
        UrlC_ZZSS url;
        // An item with children uses the mix endpoint and sends them as a comma list: ["a","b"]
        // becomes "a,b". The trailing comma is deleted, which is only reached when at least one
        // child was appended.
        if (struct.children != null && struct.children.size() != 0) {
            url = U.SHOPPING_CART_ORDER_CREATE_MIX;
            StringBuffer stringBuffer = new StringBuffer();
            for (String child : struct.children) {
                stringBuffer.append(child);
                stringBuffer.append(",");
            }
            stringBuffer.deleteCharAt(stringBuffer.length()-1);
            mapPara.put("selected", stringBuffer.toString());
        } else {
            url = U.SHOPPING_CART_ORDER_CREATE_SINGLE;
        }

        // 优惠券
        List<ShoppingCartCoupon> listCoupon = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
        // Unlike the machine order, the coupon key is left out entirely when no coupon is
        // selected.
        if (listCoupon != null && listCoupon.size() > 0) {
            mapPara.put("coupon", listCoupon.get(0).id);
        }

        // 优惠码
        if (!TextUtils.isEmpty(shoppingCartOrderFooterBean.code)) {
            mapPara.put("code", shoppingCartOrderFooterBean.code);
        }

        // 垃圾类型
        if (struct.rubbishes != null && struct.rubbishes.size() > 0) {
            JSONObject jsonRubbishes = new JSONObject();
            for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                try {
                    // The amEnd check sits inside the try because JSONObject.put throws a checked
                    // JSONException.
                    if (rubbish.select && rubbish.amEnd > 0) {
                        jsonRubbishes.put(rubbish.sid, rubbish.amEnd);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            mapPara.put("rubbishes", jsonRubbishes);
        }

        GetData.getDataSecuryJson(
                url, null, mapPara,
                new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        dismissProg();
                        if (response.typeIsJsonObject()) {
                            JSONObject jsonObject = response.getJsonObject();
                            try {
                                if (jsonObject.getBoolean("success")) {

                                    // 返回购物车时需要刷新
                                    G.IniFlag.page3ShoppingCartNotRefresh = false;

                                    // 交易页面入参
                                    JumpPara jumpPara = new JumpPara();
                                    jumpPara.put("oid", jsonObject.getString("oid"));
                                    jumpPara.put("price", jsonObject.getString("price"));
                                    jumpPara.put("et", jsonObject.getLong("et"));
                                    // mname comes from the captured first item, while the stock
                                    // branch below reads mid from list again.
                                    jumpPara.put("mname", struct.mname);
                                    jumpPara.put("neworder", "1");
                                    JumpActivity.jump(
                                            ActivityShoppingCartOrder.this, "com.fendafen.intent.action.SHOPPINGCARTPAYSRPZZSS",
                                            jumpPara, true
                                    );
                                } else {
                                    // 返回库存信息
                                    JSONObject jsonStock = null;
                                    try {
                                        jsonStock = jsonObject.getJSONObject("stock");
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                    if (jsonStock != null && jsonStock.length() > 0) {
                                        // Same stock handling as the machine order: shared stock
                                        // is updated under key_mid and the cart is flagged for
                                        // refresh.
                                        needRefreshShoppingCartView = true;
                                        String mid = list.get(0).mid;
                                        String key;
                                        int amount;
                                        String aname = "";
                                        Iterator<String> iterator = jsonStock.keys();
                                        while (iterator.hasNext()) {
                                            key = iterator.next();
                                            amount = jsonStock.getInt(key);
                                            // 将数据存入当前系统
                                            ShoppingCartUtil.getInstance().allSKUStock.put(
                                                    key + "_" + mid, amount
                                            );
                                            // 获取第一个商品的名称
                                            if (TextUtils.isEmpty(aname)) {
                                                aname = ShoppingCartUtil.getInstance().allNames.get(key);
                                            }
                                        }
                                        // 显示商品不足
                                        new ZZSSAlert(ActivityShoppingCartOrder.this, "示例提示",
                                                aname + "共" + jsonStock.length() + "种商品库存不足，是否继续购买？",
                                                "继续购买", "再想想",
                                                new ZZSSAlert.ButtListener() {
                                                    @Override
                                                    public void click(ZZSSAlert zzssAlert) {
                                                        // The stock failure above set
                                                        // needRefreshShoppingCartView, so going back
                                                        // re-checks the cart from this path.
                                                        checkAllSKUStock();
                                                        // 需要重新计算价格
                                                        countPrice();
                                                        refreshCountPrice();
                                                        // Re-sends the one-item request after the amEnd
                                                        // values are reallocated and repriced.
                                                        createBuyOrder();
                                                    }
                                                }, new ZZSSAlert.ButtListener() {
                                            @Override
                                            public void click(ZZSSAlert zzssAlert) {

                                            }
                                        }
                                        ).show();
                                    } else {
                                        toast(jsonObject.getString("msg"));
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception error) {
                        toast("网络错误，请稍后重试");
                        dismissProg();
                    }
                }, G.getId()
        );
    }

    // 检查所有在本界面拥有的SKU商品库存
    public void checkAllSKUStock() {

        // 拷贝原库存信息
        HashMap<String, Integer> mapAllSKUStock = (HashMap<String, Integer>) ShoppingCartUtil.getInstance().allSKUStock.clone();

        int amountSave;

        /**
         * 优惠券部分
         */

        // 检查所有优惠券商品
        for (ShoppingCartListStruct struct : list) {

            // 不选购的商品不用检查
            if (!struct.select) continue;

            // 条目库存
            String sku = struct.aid + "_" + struct.mid;
            // SKUs with no stock record are left alone, so they never limit anything.
            if (mapAllSKUStock.containsKey(sku)) {
                amountSave = mapAllSKUStock.get(sku) - struct.am;
                mapAllSKUStock.put(sku, amountSave);
            }

            // 优惠券组合商品
            if (struct.children != null && struct.children.size() > 0) {
                for (String sku_child : struct.children) {
                    sku_child = sku_child + "_" + struct.mid;
                    if (mapAllSKUStock.containsKey(sku_child)) {
                        amountSave = mapAllSKUStock.get(sku_child) - 1;
                        mapAllSKUStock.put(sku_child, amountSave);
                    }
                }
            }
        }


        /**
         * 废品部分
         */
        // 废品商品包含在设备下
        for (ShoppingCartListStruct struct : list) {

            // 不选购的商品不用检查
            if (!struct.select) continue;

            if (struct.rubbishes != null && struct.rubbishes.size() > 0) {
                for (ShoppingCartListStruct.Rubbish rubbish : struct.rubbishes) {
                    // 条目库存
                    String sku = rubbish.sid + "_" + struct.mid;
                    if (rubbish.select && mapAllSKUStock.containsKey(sku)) {
                        int amountSku = mapAllSKUStock.get(sku);
                        // <= 0，不够减的时候，选择数量为0，不设置为-1
                        if (amountSku <= 0) {
                            rubbish.amEnd = 0;
                        } else if (amountSku < rubbish.am * struct.am) {
                            rubbish.amEnd = amountSku;
                        } else {
                            rubbish.amEnd = rubbish.am * struct.am;
                        }
                        mapAllSKUStock.put(sku, amountSku-rubbish.amEnd);
                    }
                }
            }
        }


        /**
         * 物品部分
         */
        // 物品包含在设备下
        for (ShoppingCartListStruct struct : list) {

            // 不选购的商品不用检查
            if (!struct.select) continue;

            if (struct.garbs != null && struct.garbs.size() > 0) {
                for (ShoppingCartListGarbStruct rubbish : struct.garbs) {
                    // 条目库存
                    String sku = rubbish.sid + "_" + struct.mid;
                    if (rubbish.select && mapAllSKUStock.containsKey(sku)) {
                        int amountSku = mapAllSKUStock.get(sku);
                        // <= 0，不够减的时候，选择数量为0，不设置为-1
                        if (amountSku <= 0) {
                            rubbish.amEnd = 0;
                        } else if (amountSku < rubbish.am) {
                            rubbish.amEnd = amountSku;
                        } else {
                            rubbish.amEnd = rubbish.am;
                        }
                        mapAllSKUStock.put(sku, amountSku-rubbish.amEnd);
                    }
                }
            }
        }
    }

    // 计算总价格
    public void countPrice() {

        // All three totals are reset so a repeat call, after a coupon change or a stock retry,
        // recomputes them instead of adding on top.
        this.countPrice = 0;
        this.garbsPrice = 0;
        this.couponCountPrice = 0;

        float priceArticle;
        float priceCoupon;
        // Reads clearedList directly, which is the same list that initView stored in list.
        for (ShoppingCartListStruct struct : ShoppingCartUtil.getInstance().clearedList) {

            // 商品价格
            priceArticle = struct.price;

            // 优惠券抵扣价格
            // 有选定优惠券
            List<ShoppingCartCoupon> listCoupon = ShoppingCartUtil.getInstance().listCouponItems.get(struct.id);
            if (listCoupon != null) {
                // Every coupon in an item's list is added here, although the order requests send
                // only the first one.
                for (ShoppingCartCoupon coupon : listCoupon) {
                    // Type 1 deducts the fixed amount pr. Type 2 deducts the share of a single
                    // unit's price given by 10 minus discount, rounded up by Util.convert, then
                    // capped at max. For example, price 40 with discount 8.5 gives 1.5 * 40 / 10 =
                    // 6, and a max of 5 cuts it to 5.
                    if (coupon.type == 1) {     // 直减模式
                        priceCoupon = coupon.pr;
                    } else if (coupon.type == 2) {  // 打折模式
                        priceCoupon = Util.convert((10.0F - (float) coupon.discount) * priceArticle / 10.0F, RoundingMode.UP);
                        if (priceCoupon > coupon.max) {
                            priceCoupon = coupon.max;
                        }
                    } else {
                        priceCoupon = 0;
                    }
                    // No coupon can deduct more than the item's line total. For example, a fixed
                    // 60 on a single item priced 50 counts as 50.
                    if (priceCoupon > priceArticle * struct.am) {
                        priceCoupon = priceArticle * struct.am;
                    }
                    this.couponCountPrice += priceCoupon;
                }
            }

            this.countPrice += priceArticle * struct.am;

            // Goods add to the total from amEnd, so the quantities set by checkAllSKUStock decide
            // what is charged.
            if (struct.garbs != null && struct.garbs.size() > 0) {
                for (ShoppingCartListGarbStruct garbStruct : struct.garbs) {
                    if (!garbStruct.select || garbStruct.amEnd <= 0) continue;
                    this.garbsPrice += garbStruct.amEnd * Float.parseFloat(garbStruct.aprice);
                }
            }
        }

        // Worked example: 100 + 20 - 30 - 10 = 80. If the deductions exceed the total, the result
        // is 0 rather than a negative amount.
        endCountPrice = (countPrice + this.garbsPrice) - this.couponCountPrice - shoppingCartOrderFooterBean.couponCodeCountPrice;
        if (endCountPrice < 0) {
            endCountPrice = 0;
        }
    }

    // 刷新最终金额
    public void refreshCountPrice() {
        // Shows only the stored result, so countPrice must run first for the figure to be current.
        binding.countPrice.setPrice(endCountPrice);
    }

    /**
     * Opens the coupon picker for one item; reusing both views keeps a single picker, and the
     * listener is reset on each open so it acts on the current state.
     */
    public void showCouponCoverView(ShoppingCartListStruct struct) {
        if (slideUpCoverView == null) {
            slideUpCoverView = new SlideUpCoverView(this, null);
        }
        slideUpCoverView.setOnHideListener(new SlideUpCoverView.OnHideListener() {
            @Override
            public void onHide() {
                // On hide, the picked coupons are saved before anything else, so the repricing
                // below sees the new selection.
                couponCoverView.saveData();

                // 恢复优惠码折扣价格
                shoppingCartOrderFooterBean.resetCouponCodePrice();
                // 重新计算金额
                countPrice();
                // 重新加载优惠码
                shoppingCartOrderFooterBean.initView();
                // 刷新最终价格
                refreshCountPrice();
                // 刷新列表
                binding.baseRecyclerView.notifyDataSetChanged();

                shoppingCartOrderFooterBean.refreshCouponCode();
            }
        });
        if (couponCoverView == null) {
            couponCoverView = new ShoppingCartCoverViewCoupon(this);
        }
        // The item is loaded into the picker before it is attached and shown.
        couponCoverView.getData(struct);
        slideUpCoverView.setView(couponCoverView);
        slideUpCoverView.show();
    }
}
