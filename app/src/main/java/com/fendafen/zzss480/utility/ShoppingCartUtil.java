/*
 * Runs the shopping cart screen from one shared instance: it sends add, quantity, removal and
 * checkout requests, loads the cart list, builds one row per item, tracks which rows are selected
 * and which coupons they use, and keeps the total price up to date. setTitleAndContent and
 * setBottom hand over the views, and requestShoppingCartList then clears the old data, parses four
 * item groups from the response, inflates their rows and refreshes the empty view, select-all
 * button and total. Each row list such as listBoxView holds its rows in the same index order as
 * its data list such as listBox, and selection, pricing, validity checks and the payment request
 * all walk the two in step. Coupon choices live in two maps, one keyed by article and one by
 * coupon id, and the isRequest flag lets only one quantity, removal or station request run at a
 * time. onDestroy cancels the timer and drops the view and Context references held here.
 */
package com.fendafen.zzss480.utility;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.entity.DataContainer;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.entity.PaymentBase;
import com.fendafen.zzss480.entity.ShoppingCartBox;
import com.fendafen.zzss480.entity.ShoppingCartCommonness;
import com.fendafen.zzss480.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.entity.ShoppingCartExpired;
import com.fendafen.zzss480.entity.ShoppingCartFet;
import com.fendafen.zzss480.entity.ShoppingCartVirtual;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.CountDownView;
import com.fendafen.zzss480.view.PriceTextView;
import com.fendafen.zzss480.view.alert.ZZSSAlertNearbyMachine;
import com.fendafen.zzss480.view.alert.ZZSSAlertSelect;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements NetKey, so its constants and nested types such as ResponseCallback and ErrorCallback
 * can be used here without qualification. Because the class is used as a single instance, every
 * field below is shared by all screens that call getInstance.
 */
public class ShoppingCartUtil implements NetKey {

    /**
     * Created on the first getInstance call and then kept, so the lists, maps and view references
     * below outlive any single screen until onDestroy clears them.
     */
    private static ShoppingCartUtil mInstance = null;
    private ShoppingCartUtil() {}
    /**
     * Builds the instance lazily on first use; every later call returns that same object, so state
     * set by one caller is visible to the next.
     */
    public static ShoppingCartUtil getInstance() {
        if(mInstance == null) {
            mInstance = new ShoppingCartUtil();
        }
        return mInstance;
    }

    /**
     * Used for inflating rows, showing toasts, starting activities and reading resources. It is
     * replaced by setContext, addArticle and requestShoppingCartList, and several paths cast it to
     * Activity or ZZSSMain, so it should be an Activity when those paths run.
     */
    Context context;

    public void setContext(Context context){
        this.context = context;
    }

    /**
     * Keeps the layout and attaches a pull listener whose three callbacks are empty, so pulling
     * the layout triggers no request from this class.
     */
    public void setSwipeRefreshLayout(SuperSwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {

            }

            @Override
            public void onPullDistance(int distance) {

            }

            @Override
            public void onPullEnable(boolean enable) {

            }
        });
    }

    public SuperSwipeRefreshLayout swipeRefreshLayout;

    /**商品列表*/
    private ViewGroup shoppingCartContent;
    /**空的View*/
    View emptyView;
    /**
     * Must be called before requestShoppingCartList: that method reads emptyView before checking
     * shoppingCartContent for null. Removing the old child views here keeps rows from a previous
     * screen from staying on top of the new ones.
     */
    public void setTitleAndContent(View contentView){
        shoppingCartContent = (ViewGroup) contentView.findViewById(R.id.shoppingCartContent);
        shoppingCartContent.removeAllViews();
        emptyView = contentView.findViewById(R.id.empty);
        emptyView.setVisibility(View.GONE);
    }

    /**底部全选布局*/
    public View bottomView;
    /**
     * selectAllBtn receives the click, while selectAllBtnImg only shows the selected state that
     * setAllBtnStatus copies from the selectAll field.
     */
    private View selectAllBtn;
    private SelectBtn selectAllBtnImg;
    /**
     * Whether every selectable row is selected. checkAllBtn recomputes it from the rows, and the
     * select-all click flips it before applying it to every row.
     */
    boolean selectAll = true;
    private PriceTextView countPrice;
    /**
     * Must run before a list response arrives, because checkShowEmptyView shows or hides
     * bottomView. The bar starts hidden and is shown only once the cart has an item with a
     * positive amount; its pay button goes through the debounced listener near the end of this
     * class.
     */
    public void setBottom(View bottomView){
        this.bottomView = bottomView;
        selectAllBtn = bottomView.findViewById(R.id.selectAllBtn);
        selectAllBtnImg = (SelectBtn) bottomView.findViewById(R.id.selectAllBtnImg);
        selectAll = true;
        // Flips the stored flag first and then pushes it to every row. So if checkAllBtn last
        // found one row unselected (flag false), one click selects all rows rather than clearing
        // them.
        selectAllBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selectAll = !selectAll;
                setSelectAll(selectAll);
            }
        });
        countPrice = (PriceTextView) bottomView.findViewById(R.id.price);
        bottomView.findViewById(R.id.pay).setOnClickListener(listener);
        bottomView.setVisibility(View.GONE);
    }

    /**
     * Callback that hands the raw JSON response of a cart request back to the caller; the add,
     * amount and quantity methods call it only from their success callback.
     */
    public interface ShoppingCartCallBack {
        void callBack(JSONObject jsonObject);
    }

    /**
     * Chooses one of three add requests. The G.getFlash() branch is checked first, so it wins even
     * when the second condition also holds; the G.isGidBuy() branch needs G.isVirtual() to be
     * false, and every other case falls through to the normal add.
     */
    public void addArticle(Context context, String aid, ShoppingCartCallBack callBack){
        this.context = context;
        if (G.getFlash()) {
            addFlashArticle(aid, callBack);
        } else if(G.isGidBuy() && !G.isVirtual()){
            addBuyArticle(aid, callBack);
        } else {
            addNormalArticle(aid, callBack);
        }
    }

    /**
     * Sends uid, did, aid and gid to U.SHOPPING_CART_ADD. On failure it toasts with the stored
     * context, which is the one set by the last addArticle, setContext or requestShoppingCartList
     * call, not necessarily the caller's.
     */
    public void addNormalArticle(String aid, final ShoppingCartCallBack callBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", DataContainer.imei);
        map.put("aid", aid);
        map.put("gid", G.getGid());
        GetData.getDataJson(
                false,
                U.SHOPPING_CART_ADD,
                null,
                map,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        callBack.callBack(jsonObject);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void handleError(String errorMsg, String rt) {
                        Util.showToast(context, errorMsg);
                    }
                });
    }

    /**
     * Same four keys as the normal add plus mid, and sent to U.SHOPPING_CART_PUT. No error
     * callback is passed, so a failure produces no toast from this method.
     */
    public void addBuyArticle(String aid, ShoppingCartCallBack callBack){
        HashMap<String,Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", DataContainer.imei);
        map.put("aid", aid);
        map.put("gid", G.getGid());
        // The mid value is looked up under a key made of a fixed prefix and the article id, so aid
        // "123" reads the key "fetIdZZSS123". Whatever stored that key must have done so before
        // this call.
        map.put("mid", G.getS("fetIdZZSS" + aid));

        GetData.getDataJson(
                false,
                U.SHOPPING_CART_PUT,
                null,
                map,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        callBack.callBack(jsonObject);
                    }
                },
                null);
    }

    /**
     * Uses GetData.getDataSecuryJson instead of getDataJson, adds a fixed show value, and passes
     * as its last argument the uid, device id and aid joined with no separator.
     */
    public void addFlashArticle(String aid, final ShoppingCartCallBack callBack){
        final HashMap<String,Object> map = new HashMap<>();
        final String uid = G.getId();
        final String imei = DataContainer.imei;
        map.put("uid", uid);
        map.put("did", imei);
        map.put("aid", aid);
        map.put("gid", G.getGid());
        map.put("show", "zs");
        GetData.getDataSecuryJson(
                U.SHOPPING_CART_ADD_FLASH,
                null,
                map,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        callBack.callBack(jsonObject);
                    }
                },
                new ErrorCallback() {
                    @Override
                    public void handleError(String errorMsg, String rt) {
                        Util.showToast(context, errorMsg);
                    }
                },
                uid + imei + aid);
    }

    /**
     * Appends the G.getId() value to the amount URL and sends no parameters. No error callback is
     * given, so callBack runs only when the request succeeds.
     */
    public void getShoppingCartAmount(ShoppingCartCallBack callBack){
        GetData.getDataJson(
                false,
                U.SHOPPING_CART_AMOUNT.append(G.getId()),
                null,
                null,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        callBack.callBack(jsonObject);
                    }
                },
                null);
    }

    /**
     * Dialogs that requestShoppingCartList closes before reloading. The nearby-machine dialog is
     * dismissed whenever it is non-null, and the select dialog only while it is showing.
     */
    ZZSSAlertNearbyMachine zzssAlertNearbyMachine;
    ZZSSAlertSelect zzssAlert;

    /**
     * Reloads the whole cart. The steps in the success callback must keep their order: clearData
     * empties both data and row lists, initLists fills the data lists, initContent inflates rows
     * in that order, and only then can checkShowEmptyView and checkAllBtn read the rows. Without
     * clearData first, new rows would be appended after the old ones and the index pairing between
     * lists would break.
     */
    public void requestShoppingCartList(Context context){
        this.context = context;
        emptyView.setVisibility(View.GONE);
        if (zzssAlertNearbyMachine != null) {
            zzssAlertNearbyMachine.dismiss();
        } if (zzssAlert != null && zzssAlert.isShowing()) {
            zzssAlert.dismiss();
        }
        // With no content container the request is not sent at all, so the callbacks never try to
        // add rows to a missing view.
        if (shoppingCartContent != null) {
            GetData.getDataJson(
                    false,
                    U.SHOPPING_CART_LIST.append(G.getId()).setAddition("?time=" + new Date().getTime()),
                    null,
                    null,
                    new ResponseCallback() {
                        @Override
                        public void handleResponse(JSONObject jsonObject) {
                            // This success path also recomputes the total, because checkAllBtn
                            // ends by calling countPrice.
                            clearData();
                            initLists(jsonObject);
                            initContent();
                            checkShowEmptyView();
                            checkAllBtn();

                            //通知修改底部按钮文字
                            if (contextInstanceOfZZSSMain()) {
                                ((ZZSSMain) ShoppingCartUtil.this.context).modifyBuyButtonBySwipeRefresh();
                            }
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void handleError(String errorMsg, String rt) {
                            // Only a toast is shown; the rows from the previous load stay on
                            // screen because clearData runs only on success.
                            Util.showToast(ShoppingCartUtil.this.context, errorMsg);
                        }
                    });
        }
    }

    private Timer timer;

    /**
     * Starts a repeating task, first after 200 ms and then every 1000 ms, that counts down the
     * CountDownView children of the main screen's view group. A timer already running is cancelled
     * first, so repeated calls never leave two timers ticking.
     */
    final void initTimer(){
        // Resetting elapseTime to 0 also clears the pay-click debounce, since the listener below
        // uses the same field.
        this.elapseTime = 0;
        if(timer != null){
            timer.cancel();
        }
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                //每秒在主线程刷新倒计时
                final Context current = context;
                if (current instanceof ZZSSMain) {
                    ((ZZSSMain) current).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup viewGroup = ((ZZSSMain) current).getImmViewGroup();
                            // Only direct children of the view group are checked; a CountDownView
                            // nested deeper in a row is not counted down by this loop. Each tick
                            // takes one second off each one found.
                            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                                View view = viewGroup.getChildAt(i);
                                if(view instanceof CountDownView){
                                    ((CountDownView)view).decreaseTime(1);
                                }
                            }
                        }
                    });
                }
            }
        },200,1000);
    }

    /**
     * Stops the countdown timer before reporting the timed-out article, then reloads the cart on
     * success so the row reflects the server's new state. The timer is not restarted here.
     */
    final void timeOut(String aid){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        GetData.getDataNormal(
                false,
                false,
                U.SHOPPING_CART_FLASH_TIME_OUT.append(G.getId()).append(aid),
                null,
                null,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        requestShoppingCartList(ShoppingCartUtil.this.context);
                    }
                },
                null);
    }

    /**清空列表数据*/
    public void clearData(){
        // The content container can be null after onDestroy, so it is checked before removing
        // rows; the lists are plain fields and are always cleared. Data lists and row lists are
        // emptied together so their indices stay paired.
        if (shoppingCartContent != null){
            shoppingCartContent.removeAllViews();
        }
        listFet.clear();
        listBox.clear();
        listVirtual.clear();
        listExpired.clear();
        listBoxView.clear();
        listFetView.clear();
        listVirtualView.clear();
        listExpiredView.clear();
    }

    /**
     * Clears everything this shared instance holds for the screen: timer, item and row lists,
     * coupon choices, Context and views. After this, setTitleAndContent and setBottom must be
     * called again before the next requestShoppingCartList, since both paths read the nulled
     * views.
     */
    public void onDestroy(){
        if(timer != null){
            timer.cancel();
            timer = null;
        }
        clearData();
        listCouponItems.clear();
        allCouponCanUseStatus.clear();
        context = null;
        shoppingCartContent = null;
        emptyView = null;
        bottomView = null;
        countPrice = null;
        swipeRefreshLayout = null;
        zzssAlertNearbyMachine = null;
        zzssAlert = null;
        noAddressLayout = null;
        addressLayout = null;
        boxView = null;
        expiredView = null;
        usr = null;
        mobile = null;
        address = null;
        selectAllBtn = null;
        selectAllBtnImg = null;
        temporaryClickCoupon = null;
    }

    /**
     * Shared by the address row and the no-address row of the express section, so both open the
     * address list. The cast needs the stored context to be an Activity.
     */
    View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            switch (view.getId()){
                case R.id.noAddressLayout:
                case R.id.addressLayout:
                {
                    JumpPara jumpPara = new JumpPara();
                    jumpPara.put("isFrom", JumpActionKey.zzssShoppingCart);
                    JumpActivity.jump((Activity) context, JumpActionKey.selectExpressAddressList, jumpPara);
                    break;
                }
            }
        }
    };

    /**
     * The four groups parsed from the list response. Each is sorted by type and is index-paired
     * with its row list, except that expired items are shown but never selected or priced.
     */
    public List<ShoppingCartFet> listFet = new ArrayList<>();
    public List<ShoppingCartBox> listBox = new ArrayList<>();
    public List<ShoppingCartVirtual> listVirtual = new ArrayList<>();
    List<ShoppingCartExpired> listExpired = new ArrayList<>();

    /**
     * Parses the fet, box, virtual and expired arrays. Each group has its own try, so a missing
     * key in one group leaves the others unaffected. If one item in a group fails to parse, the
     * items before it stay in the list and that group's sort is skipped.
     */
    final void initLists(JSONObject jsonObject){
        try {
            JSONArray jsonArrayFet = jsonObject.getJSONArray("fet");
            for (int i = 0 ; i < jsonArrayFet.length() ; i++){
                JSONObject joItemsFet = jsonArrayFet.getJSONObject(i);
                ShoppingCartFet shoppingCartFet = new ShoppingCartFet(joItemsFet);
                listFet.add(shoppingCartFet);
            }

            // Sorts by type in ascending order, so type 1 rows come before type 2 rows.
            // Collections.sort is stable, so items with equal type keep the server's order.
            Collections.sort(listFet, new Comparator<ShoppingCartFet>() {
                @Override
                public int compare(ShoppingCartFet i, ShoppingCartFet i2) {
                    return i.type - i2.type;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONArray jsonArrayBox = jsonObject.getJSONArray("box");
            for (int i = 0 ; i < jsonArrayBox.length() ; i++){
                JSONObject joItemsBox = jsonArrayBox.getJSONObject(i);
                ShoppingCartBox shoppingCartBox = new ShoppingCartBox(joItemsBox);
                listBox.add(shoppingCartBox);
            }

            Collections.sort(listBox, new Comparator<ShoppingCartBox>() {
                @Override
                public int compare(ShoppingCartBox i, ShoppingCartBox i2) {
                    return i.type - i2.type;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONArray jsonArrayVirtual = jsonObject.getJSONArray("virtual");
            for (int i = 0 ; i < jsonArrayVirtual.length() ; i++){
                JSONObject joItemsVirtual = jsonArrayVirtual.getJSONObject(i);
                ShoppingCartVirtual shoppingCartVirtual = new ShoppingCartVirtual(joItemsVirtual);
                listVirtual.add(shoppingCartVirtual);
            }

            Collections.sort(listVirtual, new Comparator<ShoppingCartVirtual>() {
                @Override
                public int compare(ShoppingCartVirtual i, ShoppingCartVirtual i2) {
                    return i.type - i2.type;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

        try {
            JSONArray jsonArrayExpired = jsonObject.getJSONArray("expired");
            for (int i = 0 ; i < jsonArrayExpired.length() ; i++){
                JSONObject joExpired = jsonArrayExpired.getJSONObject(i);
                ShoppingCartExpired shoppingCartExpired = new ShoppingCartExpired(joExpired);
                listExpired.add(shoppingCartExpired);
            }

            Collections.sort(listExpired, new Comparator<ShoppingCartExpired>() {
                @Override
                public int compare(ShoppingCartExpired i, ShoppingCartExpired i2) {
                    return i.type - i2.type;
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Hides or shows the empty view based on the data lists alone, which have already been
        // filled at this point even though no rows exist yet.
        checkShowEmptyView();
    }

    /**
     * Set by increase, decrease, remove and setFet while their request is pending, and cleared in
     * both their success and error callbacks. A second call made while it is set is dropped
     * without a message; clearing also refuses to run while it is set.
     */
    boolean isRequest = false;

    /**
     * Returns true at the first item with a positive amount in any of the four groups, expired
     * items included. Example: empty box list, one fet item with amount 0 and one virtual item
     * with amount 2 gives true. It returns false when all groups are empty or every amount is zero
     * or less.
     */
    private boolean checkHasView(){
        boolean hasVisableView = false;
        for (int i = 0; i < listBox.size(); i++) {
            ShoppingCartBox shoppingCartBox = listBox.get(i);
            if (shoppingCartBox.amount > 0) return true;
        }
        for (int i = 0; i < listFet.size(); i++) {
            ShoppingCartFet shoppingCartFet = listFet.get(i);
            if (shoppingCartFet.amount > 0) return true;
        }
        for (int i = 0; i < listVirtual.size(); i++) {
            ShoppingCartVirtual shoppingCartVirtual = listVirtual.get(i);
            if (shoppingCartVirtual.amount > 0) return true;
        }
        for (int i = 0; i < listExpired.size(); i++) {
            ShoppingCartExpired shoppingCartExpired = listExpired.get(i);
            if (shoppingCartExpired.amount > 0) return true;
        }
        return hasVisableView;
    }

    /**
     * Uses the parent of the content container, so whatever wraps the list is hidden along with
     * it. It needs setTitleAndContent and setBottom to have run, since it touches emptyView, the
     * container and bottomView.
     */
    final void checkShowEmptyView(){
        if (checkHasView()) {
            emptyView.setVisibility(View.GONE);
            ((View) shoppingCartContent.getParent()).setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.VISIBLE);
        } else {
            ((View) shoppingCartContent.getParent()).setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            bottomView.setVisibility(View.GONE);
        }
    }

    /**
     * Holds the inflated express section and the expired section so onDestroy can drop them;
     * addBoxLayout and addExpiredLayout assign a new view on each load.
     */
    View boxView;
    View expiredView;

    /**
     * The order here sets the on-screen order: express box section, station items, virtual items,
     * then the expired section.
     */
    final void initContent(){
        addBoxLayout();
        addFetLayout();
        addVirtualLayout();
        addExpiredLayout();
    }

    private TextView usr;
    private TextView mobile;
    private TextView address;
    private View noAddressLayout;
    private View addressLayout;
    /**
     * Shows the stored express address in the box section, or the no-address row when none is
     * stored. A stored address missing usr, mobile or addr throws JSONException, which hides the
     * address row but leaves the no-address row as it was.
     */
    public void setAddress(){
        try {
            JSONObject jsonObject = G.getExpressAddress();
            if(jsonObject == null){
                addressLayout.setVisibility(View.GONE);
                noAddressLayout.setVisibility(View.VISIBLE);
            } else {
                noAddressLayout.setVisibility(View.GONE);
                usr.setText(jsonObject.getString("usr"));
                mobile.setText(jsonObject.getString("mobile"));
                address.setText(jsonObject.getString("addr"));
                addressLayout.setVisibility(View.VISIBLE);
            }
        } catch (JSONException e) {
            addressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        } catch (NullPointerException e) {
            addressLayout.setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    /**
     * Filters the given coupons for the article in temporaryAid. A coupon is kept if it has no
     * recorded status, if its status is true, or if it is one already picked for this article.
     * Example: c1 picked for article A is stored as false, yet it stays offered when A's coupon
     * list is opened because it is in A's own picks, while for article B it is filtered out.
     */
    public List<ShoppingCartCoupon> getCanUseCoupon(List<ShoppingCartCoupon> listCoupon){
        List<ShoppingCartCoupon> list = new ArrayList<>();
        for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
            if(allCouponCanUseStatus.get(shoppingCartCoupon.id) == null || allCouponCanUseStatus.get(shoppingCartCoupon.id) || idIsInIdList(shoppingCartCoupon.id, listCouponItems.get(temporaryAid))){
                list.add(shoppingCartCoupon);
            }
        }
        return list;
    }

    /**
     * Returns false for an empty id or a null list, so an article with no saved picks matches
     * nothing.
     */
    private boolean idIsInIdList(String id, List<ShoppingCartCoupon> list){
        if(TextUtils.isEmpty(id) || list == null) return false;
        for (ShoppingCartCoupon shoppingCartCoupon : list) {
            if(id.equals(shoppingCartCoupon.id)) return true;
        }
        return false;
    }

    /**
     * Builds the express section only when there are box items. Each row is added both to the
     * section's inner layout and to listBoxView, at the same index as its item in listBox; that
     * pairing is what later selection, pricing and invalid marking rely on.
     */
    private void addBoxLayout(){
        if(listBox.size()==0)return;
        boxView = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_express_item, null);
        // The listeners are attached before the same views are stored in fields; both calls look
        // up the same ids, so the stored fields and the clickable views are the same objects.
        boxView.findViewById(R.id.noAddressLayout).setOnClickListener(onClickListener);
        boxView.findViewById(R.id.addressLayout).setOnClickListener(onClickListener);
        noAddressLayout = boxView.findViewById(R.id.noAddressLayout);
        addressLayout = boxView.findViewById(R.id.addressLayout);
        usr = (TextView) boxView.findViewById(R.id.usr);
        mobile = (TextView) boxView.findViewById(R.id.mobile);
        address = (TextView) boxView.findViewById(R.id.address);
        // Filling the address here needs the address fields just assigned above, so it must stay
        // after those lookups.
        setAddress();
        ViewGroup expressLayout = (ViewGroup) boxView.findViewById(R.id.expressLayout);
        expressLayout.removeAllViews();
        for (int i = 0 ; i < listBox.size() ; i++){
            final ShoppingCartBox shoppingCartBox = listBox.get(i);
            View viewItem = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_good_normal_item, null);
            viewItem.findViewById(R.id.line).setVisibility(View.VISIBLE);
            CountDownView countDownView = (CountDownView) viewItem.findViewById(R.id.countDownView);
            // Only type 2 items show a countdown. The start value is the gap between etime and
            // S.Time.getTime() divided by 1000, so a gap of 90000 starts the view at 90, and the
            // view also receives the article id.
            if(shoppingCartBox.type == 2){
                countDownView.setData((shoppingCartBox.etime - S.Time.getTime()) / 1000, shoppingCartBox.aid);
                countDownView.setVisibility(View.VISIBLE);
            } else {
                countDownView.setVisibility(View.GONE);
            }
            View selectLayout = viewItem.findViewById(R.id.selectLayout);
            NetImageView pic = (NetImageView) viewItem.findViewById(R.id.pic);
            TextView name = (TextView) viewItem.findViewById(R.id.name);
            PriceTextView price = (PriceTextView) viewItem.findViewById(R.id.price);
            ImageView minus = (ImageView) viewItem.findViewById(R.id.minus);
            TextView amount = (TextView) viewItem.findViewById(R.id.amount);
            ImageView plus = (ImageView) viewItem.findViewById(R.id.plus);
            TextView getType = (TextView) viewItem.findViewById(R.id.getType);
            TextView coupon = (TextView) viewItem.findViewById(R.id.coupon);
            TextView error = (TextView) viewItem.findViewById(R.id.error);
            View errorLayout = viewItem.findViewById(R.id.favorBox);
            // An item marked invalid by the server hides its delivery label and shows the server
            // message in its place. clearingCheck later refuses checkout while such an item is
            // selected.
            if(!shoppingCartBox.valid){
                getType.setVisibility(View.GONE);
                error.setText(shoppingCartBox.msg);
                error.setVisibility(View.VISIBLE);
            }
            // The row is looked up in listBoxView at click time. Because this row is added at
            // index i in the same pass, that lookup returns the same view as viewItem.
            final int finalI = i;
            selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickSelectBtn((SelectBtn) listBoxView.get(finalI).findViewById(R.id.selectBtn));
                }
            });
            pic.setUrl(shoppingCartBox.pic, ImageSizeFactory.shoppingCartListImage);
            name.setText(shoppingCartBox.name);
            price.setPrice(shoppingCartBox.price);
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // After a successful decrease the cart is reloaded and every coupon saved for
                    // this article is released so other articles can use it again.
                    decrease(shoppingCartBox.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                            saveCouponStatusWhenClickMinus(shoppingCartBox.aid);
                        }
                    });
                }
            });
            // Shows the amount from the last list response; the plus and minus buttons change it
            // only through the server and a full reload.
            amount.setText(""+shoppingCartBox.amount);
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    increase(shoppingCartBox.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                        }
                    });
                }
            });
            getType.setText("快递配送");
            // Tapping the coupon row records which label and which article the coupon screen is
            // for, so saveCouponStatus can later update the right row. Items without coupon
            // support get a disabled row and a lighter fixed label.
            if(shoppingCartBox.couponSupport){
                errorLayout.setEnabled(true);
                errorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        temporaryClickCoupon = coupon;
                        temporaryAid = shoppingCartBox.aid;
                        jumpToCoupon(shoppingCartBox);
                    }
                });
            } else {
                errorLayout.setEnabled(false);
                coupon.setText("此物品不支持优惠券");
                coupon.setTextColor(context.getResources().getColor(R.color.theme_text_color_light));
            }
            expressLayout.addView(viewItem);
            listBoxView.add(viewItem);
        }
        shoppingCartContent.addView(boxView);
    }

    /**
     * Counts box items with a positive amount, regardless of whether their rows are selected.
     */
    final int getBoxSelectCount(){
        int selectCount = 0;
        for (ShoppingCartBox shoppingCartBox : listBox) {
            if(shoppingCartBox.amount > 0) selectCount ++;
        }
        return selectCount;
    }

    /**
     * Asks the server to add one unit of the article; the article id is appended to the URL after
     * the G.getId() value. The callback is called only on success, and both outcomes clear
     * isRequest.
     */
    final void increase(String aid, ShoppingCartCallBack shoppingCartCallBack){
        if(!isRequest) {
            isRequest = true;
            GetData.getDataJson(
                    false,
                    U.SHOPPING_CART_INCREASE.append(G.getId()).append(aid),
                    null,
                    null,
                    new ResponseCallback() {
                        @Override
                        public void handleResponse(JSONObject jsonObject) {
                            isRequest = false;
                            shoppingCartCallBack.callBack(jsonObject);
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void handleError(String errorMsg, String rt) {
                            isRequest = false;
                            Util.showToast(context, errorMsg);
                        }
                    });
        }
    }

    /**
     * Mirror of increase using the decrease URL; the same isRequest flag is shared, so a plus
     * click and a minus click cannot both be pending.
     */
    final void decrease(String aid, ShoppingCartCallBack shoppingCartCallBack){
        if(!isRequest) {
            isRequest = true;
            GetData.getDataJson(
                    false,
                    U.SHOPPING_CART_DECREASE.append(G.getId()).append(aid),
                    null,
                    null,
                    new ResponseCallback() {
                        @Override
                        public void handleResponse(JSONObject jsonObject) {
                            isRequest = false;
                            shoppingCartCallBack.callBack(jsonObject);
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void handleError(String errorMsg, String rt) {
                            isRequest = false;
                            Util.showToast(context, errorMsg);
                        }
                    });
        }
    }

    /**
     * On success, before the callback runs, the entry keyed by id is removed from
     * allCouponCanUseStatus. On failure the map is left unchanged.
     */
    final void remove(final String id, final ShoppingCartCallBack shoppingCartCallBack){
        if(!isRequest) {
            isRequest = true;
            GetData.getDataJson(
                    false,
                    U.SHOPPING_CART_REMOVE_ARTICLE.append(G.getId()).append(id),
                    null,
                    null,
                    new ResponseCallback() {
                        @Override
                        public void handleResponse(JSONObject jsonObject) {
                            isRequest = false;
                            allCouponCanUseStatus.remove(id);
                            shoppingCartCallBack.callBack(jsonObject);
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void handleError(String errorMsg, String rt) {
                            isRequest = false;
                            Util.showToast(context, errorMsg);
                        }
                    });
        }
    }

    /**
     * The article and the coupon label of the last coupon row tapped. saveCouponStatus reads both,
     * so a coupon row must have been tapped before it is called.
     */
    String temporaryAid;
    TextView temporaryClickCoupon;
    /**
     * Records the result of the coupon screen for temporaryAid. Each coupon's status is stored as
     * the opposite of its selected flag, so picked coupons become unavailable to other articles
     * and unpicked ones become available again. The picked ones are kept under the article, the
     * label shows the count, and the total is recomputed. Example: three coupons with two selected
     * store false, false, true and label the row with 2. A null list changes nothing.
     */
    public void saveCouponStatus(List<ShoppingCartCoupon> listCoupon){
        if(listCoupon!=null) {
            int count = 0;
            List<ShoppingCartCoupon> listCouponItem = new ArrayList<>();
            for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                allCouponCanUseStatus.put(shoppingCartCoupon.id, !shoppingCartCoupon.selected);
                if (shoppingCartCoupon.selected) {
                    count++;
                    listCouponItem.add(shoppingCartCoupon);
                }
            }
            listCouponItems.put(temporaryAid, listCouponItem);
            if (count == 0) {
                temporaryClickCoupon.setText("点击使用优惠券");
            } else {
                temporaryClickCoupon.setText("已使用" + count + "张优惠券");
            }
            countPrice();
        }
    }

    /**
     * Starts the coupon screen with an implicit intent on a fixed action string, putting the whole
     * item into the extras under "commonness". putSerializable requires the item type to be
     * Serializable.
     */
    final void jumpToCoupon(final ShoppingCartCommonness shoppingCartCommonness){
        Intent intent = new Intent();
        intent.setAction("com.fendafen.intent.action.SHOPPINGCARTCOUPONZZSS");
        Bundle bundle = new Bundle();
        bundle.putSerializable("commonness", shoppingCartCommonness);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    /**
     * listCouponItems maps an article id to the coupons picked for it, which countPrice and
     * getPayRequestParameter read. allCouponCanUseStatus maps a coupon id to whether it may be
     * offered to another article, which getCanUseCoupon reads.
     */
    public HashMap<String, List<ShoppingCartCoupon>> listCouponItems = new HashMap<>();
    public HashMap<String, Boolean> allCouponCanUseStatus = new HashMap<>();

    /**
     * Releases every coupon picked for the article and sets its entry to null, which countPrice
     * and getPayRequestParameter both treat as no coupons. An article with no picks or an empty
     * list is left unchanged.
     */
    public void saveCouponStatusWhenClickMinus(String aid){
        List<ShoppingCartCoupon> list = listCouponItems.get(aid);
        if(list == null || list.size()==0) return;
        for (ShoppingCartCoupon shoppingCartCoupon : list) {
            allCouponCanUseStatus.put(shoppingCartCoupon.id, true);
        }
        listCouponItems.put(aid, null);
    }

    /**
     * Station items are added straight into the content container rather than into a section, and
     * each row goes into listFetView at the same index as its item in listFet.
     */
    private void addFetLayout(){
        if(listFet.size() == 0) return;
        for (int i = 0 ; i < listFet.size() ; i++){
            final ShoppingCartFet shoppingCartFet = listFet.get(i);
            View viewItem = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_normal_item, null);
            CountDownView countDownView = (CountDownView) viewItem.findViewById(R.id.countDownView);
            if(shoppingCartFet.type == 2){
                countDownView.setData((shoppingCartFet.etime - S.Time.getTime()) / 1000, shoppingCartFet.aid);
                countDownView.setVisibility(View.VISIBLE);
            } else {
                countDownView.setVisibility(View.GONE);
            }
            TextView fetName = (TextView) viewItem.findViewById(R.id.fetName);
            View top = viewItem.findViewById(R.id.top);
            // An empty mname clears the station label; any other value is shown as text.
            if("".equals(shoppingCartFet.mname)){
                fetName.setText("");
            } else {
                fetName.setText("" + shoppingCartFet.mname);
            }
            View selectLayout = viewItem.findViewById(R.id.selectLayout);
            NetImageView pic = (NetImageView) viewItem.findViewById(R.id.pic);
            TextView name = (TextView) viewItem.findViewById(R.id.name);
            PriceTextView price = (PriceTextView) viewItem.findViewById(R.id.price);
            ImageView minus = (ImageView) viewItem.findViewById(R.id.minus);
            TextView amount = (TextView) viewItem.findViewById(R.id.amount);
            ImageView plus = (ImageView) viewItem.findViewById(R.id.plus);
            TextView getType = (TextView) viewItem.findViewById(R.id.getType);
            TextView coupon = (TextView) viewItem.findViewById(R.id.coupon);
            View errorLayout = viewItem.findViewById(R.id.favorBox);
            TextView error = (TextView) viewItem.findViewById(R.id.error);
            if(!shoppingCartFet.valid){
                getType.setVisibility(View.GONE);
                error.setText(shoppingCartFet.msg);
                error.setVisibility(View.VISIBLE);
            }
            final int finalI = i;
            // The top of the row opens the station page for this item, passing its lid, mid and
            // pid.
            top.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JumpActivity.jump(
                            context,
                            JumpActionKey.disAeroStation,
                            shoppingCartFet.lid,
                            shoppingCartFet.mid,
                            shoppingCartFet.pid);
                }
            });
            selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickSelectBtn((SelectBtn) listFetView.get(finalI).findViewById(R.id.selectBtn));
                }
            });
            pic.setUrl(shoppingCartFet.pic, ImageSizeFactory.shoppingCartListImage);
            name.setText(shoppingCartFet.name);
            price.setPrice(shoppingCartFet.price);
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrease(shoppingCartFet.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                            saveCouponStatusWhenClickMinus(shoppingCartFet.aid);
                        }
                    });
                }
            });
            amount.setText(""+shoppingCartFet.amount);
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    increase(shoppingCartFet.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                        }
                    });
                }
            });
            // Station rows always get the same fixed delivery label, and for invalid items it
            // stays hidden once the error text has replaced it.
            getType.setText("任意体验站使用");
            if(shoppingCartFet.couponSupport){
                errorLayout.setEnabled(true);
                errorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        temporaryClickCoupon = coupon;
                        temporaryAid = shoppingCartFet.aid;
                        jumpToCoupon(shoppingCartFet);
                    }
                });
            } else {
                errorLayout.setEnabled(false);
                coupon.setText("此物品不支持优惠券");
                coupon.setTextColor(context.getResources().getColor(R.color.theme_text_color_light));
            }
            shoppingCartContent.addView(viewItem);
            listFetView.add(viewItem);
        }
    }

    /**
     * Assigns station fet to the station item at position in listFet. A station whose count is
     * zero or less is refused with a toast before isRequest is set, so the refusal does not block
     * other requests. On success the reload goes through ZZSSMain, and only when the stored
     * context is one.
     */
    final void setFet(final int position, final Fet fet){
        if(!isRequest) {
            if(fet.count <= 0){
                showToast("当前体验站余量不足");
                return;
            }
            isRequest = true;
            GetData.getDataJson(
                    false,
                    U.SHOPPING_CART_SET_FET.append(G.getId()).append(listFet.get(position).aid).append(fet.id),
                    null,
                    null,
                    new ResponseCallback() {
                        @Override
                        public void handleResponse(JSONObject jsonObject) {
                            isRequest = false;
                            Util.showToast(context, "设置成功");
                            if(contextInstanceOfZZSSMain()) {
                                ((ZZSSMain) ShoppingCartUtil.this.context).requestShoppingCartList();
                            }
                        }
                    },
                    new ErrorCallback() {
                        @Override
                        public void handleError(String errorMsg, String rt) {
                            isRequest = false;
                            Util.showToast(context, errorMsg);
                        }
                    });
        }
    }

    /**
     * Same row building as the station items but with the virtual layout and listVirtualView. The
     * delivery label is always hidden for these rows, so an invalid item only gains the error
     * text.
     */
    private void addVirtualLayout(){
        if(listVirtual.size() == 0) return;
        for (int i = 0 ; i < listVirtual.size() ; i++){
            final ShoppingCartVirtual shoppingCartVirtual = listVirtual.get(i);
            View viewItem = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_virtual_item, null);
            CountDownView countDownView = (CountDownView) viewItem.findViewById(R.id.countDownView);
            if(shoppingCartVirtual.type == 2){
                countDownView.setData((shoppingCartVirtual.etime - S.Time.getTime()) / 1000, shoppingCartVirtual.aid);
                countDownView.setVisibility(View.VISIBLE);
            } else {
                countDownView.setVisibility(View.GONE);
            }
            View selectLayout = viewItem.findViewById(R.id.selectLayout);
            NetImageView pic = (NetImageView) viewItem.findViewById(R.id.pic);
            TextView name = (TextView) viewItem.findViewById(R.id.name);
            PriceTextView price = (PriceTextView) viewItem.findViewById(R.id.price);
            ImageView minus = (ImageView) viewItem.findViewById(R.id.minus);
            TextView amount = (TextView) viewItem.findViewById(R.id.amount);
            ImageView plus = (ImageView) viewItem.findViewById(R.id.plus);
            TextView getType = (TextView) viewItem.findViewById(R.id.getType);
            TextView coupon = (TextView) viewItem.findViewById(R.id.coupon);
            View errorLayout = viewItem.findViewById(R.id.favorBox);
            TextView error = (TextView) viewItem.findViewById(R.id.error);
            if (!shoppingCartVirtual.valid) {
                error.setText(shoppingCartVirtual.msg);
                error.setVisibility(View.VISIBLE);
            }
            final int finalI = i;
            selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    clickSelectBtn((SelectBtn) listVirtualView.get(finalI).findViewById(R.id.selectBtn));
                }
            });
            pic.setUrl(shoppingCartVirtual.pic, ImageSizeFactory.shoppingCartListImage);
            name.setText(shoppingCartVirtual.name);
            price.setPrice(shoppingCartVirtual.price);
            minus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    decrease(shoppingCartVirtual.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                            saveCouponStatusWhenClickMinus(shoppingCartVirtual.aid);
                        }
                    });
                }
            });
            amount.setText("" + shoppingCartVirtual.amount);
            plus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    increase(shoppingCartVirtual.aid, new ShoppingCartCallBack() {
                        @Override
                        public void callBack(JSONObject jsonObject) {
                            requestShoppingCartList(context);
                        }
                    });
                }
            });
            getType.setVisibility(View.GONE);
            if(shoppingCartVirtual.couponSupport){
                errorLayout.setEnabled(true);
                errorLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        temporaryClickCoupon = coupon;
                        temporaryAid = shoppingCartVirtual.aid;
                        jumpToCoupon(shoppingCartVirtual);
                    }
                });
            } else {
                errorLayout.setEnabled(false);
                coupon.setText("此物品不支持优惠券");
                coupon.setTextColor(context.getResources().getColor(R.color.theme_text_color_light));
            }
            shoppingCartContent.addView(viewItem);
            listVirtualView.add(viewItem);
        }
    }

    /**
     * Builds the expired section with a remove-all button. Expired rows have no select, quantity
     * or coupon controls, and although they are kept in listExpiredView, no selection or pricing
     * code reads that list.
     */
    private void addExpiredLayout(){
        if(listExpired.size()!=0) {
            expiredView = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_expired_item, null);
            expiredView.findViewById(R.id.remove).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    removeAllExpired();
                }
            });
            ViewGroup expiredLayout = (ViewGroup) expiredView.findViewById(R.id.expiredLayout);
            expiredLayout.removeAllViews();
            for (int i = 0 ; i < listExpired.size() ; i++){
                final ShoppingCartExpired shoppingCartExpired = listExpired.get(i);
                View viewItem = LayoutInflater.from(context).inflate(R.layout.view_shopping_cart_good_expired_item, null);
                NetImageView pic = (NetImageView) viewItem.findViewById(R.id.pic);
                TextView name = (TextView) viewItem.findViewById(R.id.name);
                PriceTextView price = (PriceTextView) viewItem.findViewById(R.id.price);
                TextView time = (TextView) viewItem.findViewById(R.id.time);
                pic.setUrl(shoppingCartExpired.pic, ImageSizeFactory.shoppingCartListImage);
                name.setText(shoppingCartExpired.name);
                price.setPrice(shoppingCartExpired.price);
                // The expiry date is formatted as year-month-day with the device's default time
                // zone and followed by a fixed suffix.
                time.setText(makeTime(shoppingCartExpired.etime, "yyyy-MM-dd") + " 已失效");
                expiredLayout.addView(viewItem);
                listExpiredView.add(viewItem);
            }
            shoppingCartContent.addView(expiredView);
        }
    }

    /**
     * Row views paired by index with listFet, listBox and listVirtual. Code that reads selection
     * from these lists relies on each row having been added in the same loop pass as its data
     * item.
     */
    public List<View> listFetView = new ArrayList<>();
    public List<View> listBoxView = new ArrayList<>();
    public List<View> listVirtualView = new ArrayList<>();
    private List<View> listExpiredView = new ArrayList<>();

    /**
     * Toggles one row and then recomputes the select-all state and the total through checkAllBtn.
     */
    final void clickSelectBtn(SelectBtn selectBtn){
        if(selectBtn.getIsSelect()){
            selectBtn.setSelect(false);
        } else {
            selectBtn.setSelect(true);
        }
        checkAllBtn();
    }

    /**
     * Applies one selected state to every station, box and virtual row, then updates the
     * select-all image and the total. Expired rows are not touched.
     */
    final void setSelectAll(boolean iSelect){

        for (View view : listFetView) {
            SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
            selectBtn.setSelect(iSelect);
        }
        for (View view : listBoxView) {
            SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
            selectBtn.setSelect(iSelect);
        }
        for (View view : listVirtualView) {
            SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
            selectBtn.setSelect(iSelect);
        }
        setAllBtnStatus();
        countPrice();
    }

    /**
     * The local flag starts true and turns false at the first unselected row; once false, the
     * remaining groups are skipped. With no rows at all it stays true. Example: three rows with
     * the middle one unselected gives false, so the next select-all click selects every row.
     */
    private void checkAllBtn(){
        boolean selectAll = true;
        for (View view : listFetView) {
            SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
            if(selectBtn.getIsSelect() == false) selectAll = false;
            if(!selectAll) break;
        }
        if(selectAll) {
            for (View view : listBoxView) {
                SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
                if (selectBtn.getIsSelect() == false) selectAll = false;
                if (!selectAll) break;
            }
        }
        if(selectAll) {
            for (View view : listVirtualView) {
                SelectBtn selectBtn = (SelectBtn) view.findViewById(R.id.selectBtn);
                if (selectBtn.getIsSelect() == false) selectAll = false;
                if (!selectAll) break;
            }
        }
        this.selectAll = selectAll;
        setAllBtnStatus();
        countPrice();
    }

    private void setAllBtnStatus(){
        selectAllBtnImg.setSelect(selectAll);
    }

    /**
     * Running total rebuilt from zero by each countPrice call; it is not kept between calls.
     */
    private float floatPrice;

    /**
     * Adds up selected station, box and virtual items. For each, the unit price is parsed from a
     * string, every coupon picked for the article is turned into an amount and capped at one unit
     * price, and the item adds price times amount minus those coupons, or nothing if that is not
     * positive. A price string that is not a number throws NumberFormatException here.
     */
    final void countPrice(){
        floatPrice = 0;
        for (int i = 0; i < listFet.size(); i++) {
            final ShoppingCartFet shoppingCartFet = listFet.get(i);
            SelectBtn selectBtn = (SelectBtn) listFetView.get(i).findViewById(R.id.selectBtn);
            if(selectBtn.getIsSelect()){
                float price = Float.parseFloat(shoppingCartFet.price);
                float allCoupon = 0;
                List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartFet.aid);
                if(listCoupon != null){
                    for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                        float coupon = 0;
                        // Type 1 is a fixed amount taken from pr. Type 2 takes (10 minus discount)
                        // tenths of one unit price, rounded by Util.convert with RoundingMode.UP
                        // and capped at max. Example: unit price 20, amount 2 and discount 8 give
                        // 4; with max 3 the coupon is 3, so the item adds 40 minus 3, which is 37.
                        if(shoppingCartCoupon.type == 1){
                            coupon = Float.parseFloat(shoppingCartCoupon.pr);
                        } else if(shoppingCartCoupon.type == 2) {
                            coupon = Util.convert((10 - shoppingCartCoupon.discount) * price / 10, RoundingMode.UP);// rounding up
                            if(coupon > shoppingCartCoupon.max) {
                                coupon = shoppingCartCoupon.max;
                            }
                        }
                        // Caps each coupon at one unit price. Example: a fixed coupon of 25 on a
                        // 20 item counts as 20, so with amount 1 the item adds nothing.
                        if(coupon > price){
                            coupon = price;
                        }
                        allCoupon += coupon;
                    }
                }
                // Items whose coupons cover their whole cost add nothing instead of lowering the
                // total.
                if(price * shoppingCartFet.amount - allCoupon > 0){
                    floatPrice += price * shoppingCartFet.amount - allCoupon;
                }
            }
        }
        // Box items are priced the same way, with their rows taken from listBoxView by index.
        for (int i = 0; i < listBox.size(); i++) {
            final ShoppingCartBox shoppingCartBox = listBox.get(i);
            SelectBtn selectBtn = (SelectBtn) listBoxView.get(i).findViewById(R.id.selectBtn);
            if (selectBtn.getIsSelect()) {
                float price = Float.parseFloat(shoppingCartBox.price);
                float allCoupon = 0;
                List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartBox.aid);
                if(listCoupon != null){
                    for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                        float coupon = 0;
                        if(shoppingCartCoupon.type == 1){
                            coupon = Float.parseFloat(shoppingCartCoupon.pr);
                        } else if(shoppingCartCoupon.type == 2) {
                            coupon = Util.convert((10 - shoppingCartCoupon.discount) * price / 10, RoundingMode.UP); // rounding up
                            if(coupon > shoppingCartCoupon.max) {
                                coupon = shoppingCartCoupon.max;
                            }
                        }
                        if(coupon > price){
                            coupon = price;
                        }
                        allCoupon += coupon;
                    }
                }
                if(price * shoppingCartBox.amount - allCoupon > 0) {
                    floatPrice += price * shoppingCartBox.amount - allCoupon;
                }
            }
        }
        // Virtual items are priced the same way; the local variable reuses the station name but
        // holds a virtual item.
        for (int i = 0; i < listVirtual.size(); i++) {
            final ShoppingCartVirtual shoppingCartFet = listVirtual.get(i);
            SelectBtn selectBtn = (SelectBtn) listVirtualView.get(i).findViewById(R.id.selectBtn);
            if(selectBtn.getIsSelect()){
                float price = Float.parseFloat(shoppingCartFet.price);
                float allCoupon = 0;
                List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartFet.aid);
                if(listCoupon != null){
                    for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                        float coupon = 0;
                        if(shoppingCartCoupon.type == 1){
                            coupon = Float.parseFloat(shoppingCartCoupon.pr);
                        } else if(shoppingCartCoupon.type == 2) {
                            coupon = Util.convert((10 - shoppingCartCoupon.discount) * price / 10, RoundingMode.UP); // rounding up
                            if(coupon > shoppingCartCoupon.max) {
                                coupon = shoppingCartCoupon.max;
                            }
                        }
                        if(coupon > price){
                            coupon = price;
                        }
                        allCoupon += coupon;
                    }
                }
                if(price * shoppingCartFet.amount - allCoupon > 0) {
                    floatPrice += price * shoppingCartFet.amount - allCoupon;
                }
            }
        }
        // Keeps the displayed total at zero or above.
        if(floatPrice < 0) {
            floatPrice = 0;
        }
        countPrice.setPrice(floatPrice);
    }

    /**
     * Asks the server to drop every expired item and reloads the cart on success; no error
     * callback is passed.
     */
    final void removeAllExpired(){
        GetData.getDataJson(
                false,
                U.SHOPPING_CART_REMOVE_ALL_Expired.append(G.getId()),
                null,
                null,
                new ResponseCallback() {
                    @Override
                    public void handleResponse(JSONObject jsonObject) {
                        requestShoppingCartList(context);
                    }
                },
                null);
    }

    final void showToast(String text){
        Util.showToast(context, text);
    }

    /**
     * Checkout entry point, reached only through the debounced pay listener. It does nothing while
     * isRequest is set, and otherwise acts on the clearingCheck result: two failure codes show a
     * toast, and the OK code goes on to the address check and the checkout request.
     */
    final void clearing(){
        try {
            if (!isRequest) {
                switch (clearingCheck()) {
                    case CLEARING_NO_ARTICLE_SELECT:
                        showToast("还未选择任何商品");
                        break;
                    case CLEARING_HAS_ARTICLE_INVALID:
                        showToast("有物品没有设置领取体验站或超过购买上限");
                        break;
                    // clearingHasBox is written by the clearingCheck call in the switch, so it
                    // reflects the current selection here. A selected box item with no stored
                    // express address opens the add-address page instead of sending the request.
                    default: {
                        if (clearingHasBox && G.getExpressAddress() == null) {
                            JumpPara jumpPara = new JumpPara();
                            jumpPara.put("isFrom", "com.fendafen.intent.action.QUNAREQUESTPAYEXPRESSZZSS");
                            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDADDRESSZZSS", jumpPara);
                        } else {
                            // Building the parameters also sets both payment flags from the
                            // selected items, so the flag check must stay after this call.
                            payRequestParameter = getPayRequestParameter();
                            // Checkout is blocked only when the selection holds items that rule
                            // out each of the two payment methods. Example: one item that cannot
                            // use one method and another that cannot use the other.
                            if (unsupportWxPay&&unsupportAliPay) {
                                showToast("由于品牌活动原因，请分开结算商品");
                            } else {
                                GetData.getDataJson(
                                        false,
                                        U.SHOPPING_CART_CLEARING,
                                        null,
                                        payRequestParameter,
                                        new ResponseCallback() {
                                            @Override
                                            public void handleResponse(JSONObject jsonObject) {
                                                // After a successful checkout request the site info
                                                // is loaded. With no sites the flow opens the buy
                                                // page with the fixed no-machine mid and "-1" as
                                                // isAid, and otherwise it opens the site selection
                                                // page; in both cases ZZSSMain is told that the
                                                // purchase went through.
                                                DataContainer.JsonPaySite.loadJsonObject(G.getSiteInfo());
                                                if(DataContainer.JsonPaySite.getCount() == 0) {
                                                    JumpPara jumpPara = new JumpPara();
                                                    jumpPara.isdate = "";
                                                    jumpPara.isTime = "";
                                                    jumpPara.mid = PaymentBase.noMachine;
                                                    jumpPara.isAid = "-1";
                                                    jumpPara.put("isFrom", JumpActionKey.queryPaySite);
                                                    JumpActivity.jump((Activity) context, JumpActionKey.buyDisNB, jumpPara);
                                                } else {
                                                    JumpPara jumpPara = new JumpPara();
                                                    jumpPara.put("isFrom", JumpActionKey.queryPaySite);
                                                    JumpActivity.jump((Activity) context, JumpActionKey.paySite, jumpPara);
                                                }
                                                if (contextInstanceOfZZSSMain()) {
                                                    ((ZZSSMain) ShoppingCartUtil.this.context).buyPaySucceeded();
                                                }
                                            }
                                        },
                                        null);
                            }
                        }
                    }
                }
            }
        } catch (JSONException e) {
            // getPayRequestParameter declares JSONException; if it is thrown, nothing is sent and
            // the trace is printed.
            e.printStackTrace();
        }
    }

    /**
     * Whether the last clearingCheck found a selected box item with a positive amount. It is reset
     * at the start of every check.
     */
    private boolean clearingHasBox = false;

    /**
     * Result codes of clearingCheck; the switch in clearing matches the two failure codes and
     * sends every other value down the checkout path.
     */
    final static private int CLEARING_CHECK_OK = 0;
    final static private int CLEARING_NO_ARTICLE_SELECT = 1;
    final static private int CLEARING_HAS_ARTICLE_INVALID = 2;

    /**
     * Marks items the server rejected. For each entry, its id is matched against box aids; if no
     * box matches, both the station and the virtual items are searched. A match becomes invalid
     * and shows the entry's msg in place of its delivery label, so a later clearingCheck refuses
     * it while selected. An entry without id or msg throws JSONException to the caller.
     */
    final void clearingErrorBecauseInvalid(JSONArray jsonArray) throws JSONException {
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.getJSONObject(i);
            String id = jsonObject.getString("id");
            String message = jsonObject.getString("msg");
            boolean show = false;
            for (int j = 0; j < listBox.size(); j++) {
                ShoppingCartBox shoppingCartBox = listBox.get(j);
                if (id.equals(shoppingCartBox.aid)) {
                    show = true;
                    shoppingCartBox.valid = false;
                    View view = listBoxView.get(j);
                    TextView getType = (TextView) view.findViewById(R.id.getType);
                    TextView error = (TextView) view.findViewById(R.id.error);
                    getType.setVisibility(View.GONE);
                    error.setText(message);
                    error.setVisibility(View.VISIBLE);
                }
            }
            if (!show) {
                for (int j = 0; j < listFet.size(); j++) {
                    ShoppingCartFet shoppingCartFet = listFet.get(j);
                    if (id.equals(shoppingCartFet.aid)) {
                        shoppingCartFet.valid = false;
                        View view = listFetView.get(j);
                        TextView getType = (TextView) view.findViewById(R.id.getType);
                        TextView error = (TextView) view.findViewById(R.id.error);
                        getType.setVisibility(View.GONE);
                        error.setText(message);
                        error.setVisibility(View.VISIBLE);
                    }
                }
                if (!show) {
                    for (int j = 0; j < listVirtual.size(); j++) {
                        ShoppingCartVirtual shoppingCartVirtual = listVirtual.get(j);
                        if (id.equals(shoppingCartVirtual.aid)) {
                            shoppingCartVirtual.valid = false;
                            View view = listVirtualView.get(j);
                            TextView getType = (TextView) view.findViewById(R.id.getType);
                            TextView error = (TextView) view.findViewById(R.id.error);
                            getType.setVisibility(View.GONE);
                            error.setText(message);
                            error.setVisibility(View.VISIBLE);
                        }
                    }
                }
            }
        }
    }

    /**
     * Counts selected rows whose item has a positive amount; rows with zero amount are ignored
     * even if selected. It returns the invalid code at the first selected invalid item, checking
     * box, then station, then virtual items, and the no-selection code when the count is zero. A
     * box item that returns early has already set clearingHasBox.
     */
    private int clearingCheck(){
        int selectCount = 0;
        clearingHasBox = false;
        for (int i = 0; i < listBox.size(); i++) {
            ShoppingCartBox shoppingCartBox = listBox.get(i);
            if(shoppingCartBox.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listBoxView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    selectCount++;
                    clearingHasBox = true;
                    if(!shoppingCartBox.valid){
                        return CLEARING_HAS_ARTICLE_INVALID;
                    }
                }
            }

        }
        for (int i = 0; i < listFet.size(); i++) {
            ShoppingCartFet shoppingCartFet = listFet.get(i);
            if(shoppingCartFet.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listFetView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    selectCount++;
                    if(!shoppingCartFet.valid){
                        return CLEARING_HAS_ARTICLE_INVALID;
                    }
                }
            }
        }
        for (int i = 0; i < listVirtual.size(); i++) {
            ShoppingCartVirtual shoppingCartVirtual = listVirtual.get(i);
            if(shoppingCartVirtual.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listVirtualView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    selectCount++;
                    if(!shoppingCartVirtual.valid){
                        return CLEARING_HAS_ARTICLE_INVALID;
                    }
                }
            }
        }
        if(selectCount == 0){
            return CLEARING_NO_ARTICLE_SELECT;
        }
        return CLEARING_CHECK_OK;
    }

    /**
     * Set by getPayRequestParameter. Each flag becomes true if any selected item rules out that
     * payment method.
     */
    public boolean unsupportWxPay = false;
    public boolean unsupportAliPay = false;
    /**
     * Called at the start of each parameter build, so flags from an earlier selection do not carry
     * over.
     */
    private void resetUnsupport(){
        unsupportWxPay = false;
        unsupportAliPay = false;
    }
    /**
     * Only ever sets a flag to true; combined over all selected items this makes each flag a
     * logical OR.
     */
    private void unsupportPayment(PaymentBase paymentBase){
        if(paymentBase.unsupportAliPay()){
            unsupportAliPay = true;
        }
        if(paymentBase.unsupportWxPay()){
            unsupportWxPay = true;
        }
    }

    /**
     * The parameters from the last checkout attempt, kept in a public field after clearing builds
     * them.
     */
    public HashMap<String, Object> payRequestParameter = new HashMap<>();
    /**
     * Builds the checkout body: uid plus an items array of objects holding aid and an array of the
     * coupon ids picked for it. Only selected rows with a positive amount are included, in box,
     * station, virtual order, and an article with no picks gets an empty coupon array.
     */
    private HashMap<String, Object> getPayRequestParameter() throws JSONException {
        resetUnsupport();
        HashMap<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        JSONArray jsonArray = new JSONArray("[]");
        for (int i = 0; i < listBox.size(); i++) {
            ShoppingCartBox shoppingCartBox = listBox.get(i);
            if(shoppingCartBox.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listBoxView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    unsupportPayment(shoppingCartBox);
                    List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartBox.aid);
                    JSONArray jsonArrayCoupon = new JSONArray("[]");
                    if(listCoupon != null){
                        for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                            jsonArrayCoupon.put(shoppingCartCoupon.id);
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("aid", shoppingCartBox.aid);
                    jsonObject.put("coupon", jsonArrayCoupon);
                    jsonArray.put(jsonObject);
                }
            }
        }
        for (int i = 0; i < listFet.size(); i++) {
            ShoppingCartFet shoppingCartFet = listFet.get(i);
            if(shoppingCartFet.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listFetView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    unsupportPayment(shoppingCartFet);

                    List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartFet.aid);
                    JSONArray jsonArrayCoupon = new JSONArray("[]");
                    if(listCoupon != null){
                        for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                            jsonArrayCoupon.put(shoppingCartCoupon.id);
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("aid", shoppingCartFet.aid);
                    jsonObject.put("coupon", jsonArrayCoupon);
                    jsonArray.put(jsonObject);
                }
            }
        }
        for (int i = 0; i < listVirtual.size(); i++) {
            ShoppingCartVirtual shoppingCartVirtual = listVirtual.get(i);
            if(shoppingCartVirtual.amount > 0){
                SelectBtn selectBtn = (SelectBtn) listVirtualView.get(i).findViewById(R.id.selectBtn);
                if(selectBtn.getIsSelect()) {
                    unsupportPayment(shoppingCartVirtual);

                    List<ShoppingCartCoupon> listCoupon = listCouponItems.get(shoppingCartVirtual.aid);
                    JSONArray jsonArrayCoupon = new JSONArray("[]");
                    if(listCoupon != null){
                        for (ShoppingCartCoupon shoppingCartCoupon : listCoupon) {
                            jsonArrayCoupon.put(shoppingCartCoupon.id);
                        }
                    }
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("aid", shoppingCartVirtual.aid);
                    jsonObject.put("coupon", jsonArrayCoupon);
                    jsonArray.put(jsonObject);
                }
            }
        }
        // The finished map, including the uid and item list, is written to the error log before
        // being returned.
        map.put("items", jsonArray);
        ZZSSLog.e("getPayRequestParameter", map.toString());
        return map;
    }

    /**
     * A new SimpleDateFormat is made per call with the default locale and time zone, so no
     * formatter is shared between calls.
     */
    private String makeTime(long millisecond, String formatString){
        return new SimpleDateFormat(formatString).format(new Date(millisecond));
    }

    /**
     * Formats with date and time down to seconds, for example 2000-01-31 08:05:09.
     */
    private String makeTime(long millisecond){
        return makeTime(millisecond, "yyyy-MM-dd HH:mm:ss");
    }

    /**
     * Guards the casts to ZZSSMain used when notifying the main screen.
     */
    private boolean contextInstanceOfZZSSMain(){
        return context instanceof ZZSSMain;
    }

    /**防连点*/
    long elapseTime = 0;

    /**点击结算*/
    OnZZSSClickListener listener = new OnZZSSClickListener() {
        // Pay click: when login fails the check does nothing further here. Otherwise user info is
        // set up, and clicks that come within Util.limitLimeShort milliseconds of the last
        // accepted one, or come when the station, box and virtual lists are all empty, are
        // dropped. The time is recorded only for accepted clicks, and expired items do not count
        // as cart content.
        @Override
        public void onZZSSClick(View v) {
            if(G.checkLogin(context, R.string.login_please)) {
                Util.setupUserInfo(context);
                if (System.currentTimeMillis() - elapseTime < Util.limitLimeShort || listFet.size() + listBox.size() + listVirtual.size() == 0) {
                    return;
                }
                elapseTime = System.currentTimeMillis();
                clearing();
            }
        }
    };
}
