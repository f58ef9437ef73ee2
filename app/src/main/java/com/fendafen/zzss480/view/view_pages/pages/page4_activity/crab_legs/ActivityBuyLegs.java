/*
 * Sells crab-leg packages on one tab and Lv2/Lv3 privilege periods on the other, and pays for the
 * chosen item through WeChat Pay, Alipay or the in-app wallet balance. onCreate registers the
 * WeChat API and wires the views, then loads the balance and the package list; only a successful
 * list load goes on to fetch the level prices. Clicks on packages, level buttons and tabs update
 * shared selection fields (buy_leg_index, level, amount) and call countPrice, which sets total,
 * the price label, the pay button colour and whether the wallet can be chosen. Pay posts an order
 * to the server and hands the reply to the matching SDK or, for the wallet, to a password dialog.
 * Results come back through mHandler2, the flags read in onResume, or the wallet response itself.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs;

import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.alipay.PayResult;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.global.network.url.UrlC;
import com.fendafen.zzss480.object.json_struct.LegsInfo;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.widget.layout.RoundWaveLayout;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.alert.ZZSSAlertBuyVipSuccess;
import com.fendafen.zzss480.view.alert.ZZSSAlertSecurityPassword;
import com.fendafen.zzss480.view.alert.ZZSSAlertValidateMobile;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.view.view_lists.list_title.OnTabClickedListener;
import com.fendafen.zzss480.view.view_lists.page1.main_list_tab.MainListTabIndicator;
import com.fendafen.zzss480.view.view_lists.page1.main_list_tab.MainListTabView;
import com.fendafen.zzss480.view.view_pages.ViewPageActivity;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single onClick serves the pay-way rows, the pay button and the six level buttons, switching on
 * the view id.
 */
public class ActivityBuyLegs extends ViewPageActivity implements View.OnClickListener, C {

    /**
     * Self reference used as the Context inside anonymous listeners and callbacks, where this
     * would name the listener instead.
     */
    private ActivityBuyLegs mInstance;

    /**
     * setBuyLegsLayout repaints this tile white when another one is chosen, so only one tile shows
     * the selected colour.
     */
    private RoundWaveLayout old_buy_leg_layout;//已选择购买的蟹腿包
    /**
     * Index into list of the chosen package; -1 means none, which countPrice shows as price 0 and
     * buyLegs treats as nothing to buy.
     */
    private int buy_leg_index = -1;
    /**
     * Both prices stay -1 until getVipPrice parses them; onClick ignores the pay button while
     * either is still -1, on both tabs.
     */
    private double level_2_price = -1;//Lv2开通费用
    private double level_3_price = -1;//Lv3开通费用
    /**
     * Chosen level (2 or 3) and period count (1 to 3), set together by setLevelBtn; -1 means no
     * level button has been pressed, and buyVip then does nothing.
     */
    private int level = -1;//Lv level
    private int amount = -1;//Lv amount


    /**
     * Content containers for the two tabs; displayView shows one and hides the other.
     */
    private View tab1, tab2;
    private RoundButton old_level_btn;//已选择的等级按钮
    private MainListTabIndicator mainListTabIndicator;
    private LinearLayout legsLayout;
    /**
     * Filled once by getLegsList in server order; buy_leg_index and the slot click listeners index
     * into it.
     */
    private List<LegsInfo> list = new ArrayList<>();
    /**
     * Package tiles per inflated item: rows buy_leg12 and buy_leg34 with two slots each.
     */
    private final int LEGS_VIEW_CHILD_COUNT = 4;
    private TextView banlace_;
    private TextView balance_text;
    private TextView price;
    /**
     * Wallet balance, 0 until getBalance's callback arrives; countPrice compares total against it
     * to enable or disable the wallet option.
     */
    private double balance;
    /**
     * Selection markers only; the clickable rows are the separate views wxpay, alipay and purse
     * handled in onClick.
     */
    private SelectBtn wxpay_, alipay_, purse_;
    /**
     * Created lazily by showProg and reused for every request.
     */
    private ProgressDialog prog;
    /**
     * Clickable wallet row; it is disabled together with purse_ whenever total exceeds balance.
     */
    private View purse;
    private TextView pay;//支付按钮

    /** 微信支付 */
    private IWXAPI api;

    /**
     * Each button maps to a fixed (level, amount) pair in onClick, e.g. level3_btn2 gives level 3
     * with amount 2.
     */
    private RoundButton level2_btn1, level2_btn2, level2_btn3;
    private RoundButton level3_btn1, level3_btn2, level3_btn3;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.view_page_4_buy_legs);

        mInstance = this;
        // The WeChat client is registered before any order can be placed, so sendPayReq always
        // finds api set.
        initWX();
        initView();

        // getBalance's callback reruns countPrice, so the wallet option catches up with the
        // balance whenever it arrives, regardless of how the two requests interleave.
        getBalance();
        getLegsList();
    }

    private void initWX() {
        // The WeChat SDK needs the app registered under its app id before sendReq can hand a
        // payment to WeChat.
        api = WXAPIFactory.createWXAPI(mInstance, G.getWXAppId());
        api.registerApp(G.getWXAppId());
    }


    /**
     *  请求蟹腿包列表
     */
    private void getLegsList() {
        // No error listener is passed; when the server reports failure only a toast with its
        // message appears and list stays empty.
        GetData.getDataNormal(false, false, U.LEG_LIST, (ViewGroup) findViewById(R.id.content), null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {

                    JSONObject json = response.getJsonObject();
                    try {
                        // The server reports the outcome in a boolean "success" and puts either
                        // the package array or an error text under "msg".
                        if (json.getBoolean("success")) {

                            JSONArray array = json.getJSONArray("msg");
                            for (int i = 0; i < array.length(); i++) {
                                // Each element is mapped into a LegsInfo by JCLoader and appended,
                                // so this expects list to start empty, as it does on the single
                                // call from onCreate.
                                list.add(JCLoader.load(array.getJSONObject(i), LegsInfo.class));
                            }

                            // Level prices are requested only after the list loads, so a failed
                            // list keeps both prices at -1 and leaves the pay button inert.
                            setLegsList();
                            getVipPrice();
                        } else {
                            toast(json.getString("msg"));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    /**
     * Fills package tiles four per inflated item in list order, each tile's listener reporting its
     * own list index to setBuyLegsLayout.
     */
    private void setLegsList() {
        // The guard matters: with size 0, Java's truncating division gives (0 - 1) / 4 + 1 = 1
        // page, and list.get(0) would throw.
        if (list.size() != 0) {
            final int size = list.size();
            // Ceiling of size / 4: for 6 packages (6 - 1) / 4 + 1 = 2 items, the second one
            // holding indices 4 and 5.
            int pagesize = (list.size() - 1) / LEGS_VIEW_CHILD_COUNT + 1;

            for (int i = 0; i < pagesize; i++) {

                View view = LayoutInflater.from(mInstance).inflate(R.layout.view_page_4_buy_legs_item, null);

                final View buy_leg12_layout = view.findViewById(R.id.buy_leg12_layout);
                final View buy_leg34_layout = view.findViewById(R.id.buy_leg34_layout);
                final View buy_leg1_layout = view.findViewById(R.id.buy_leg1_layout);
                final View buy_leg2_layout = view.findViewById(R.id.buy_leg2_layout);
                final View buy_leg3_layout = view.findViewById(R.id.buy_leg3_layout);
                final View buy_leg4_layout = view.findViewById(R.id.buy_leg4_layout);

                // First list index on page i; slots 2 to 4 use index1 + 1 to index1 + 3.
                final int index1 = i * LEGS_VIEW_CHILD_COUNT;

                // Slot 1 always has a package because index1 < size on every page; the nested
                // checks below reveal later slots and the second row only when their index exists,
                // e.g. index1 = 4 with size 6 shows slots 1 and 2 and leaves the second row
                // untouched.
                buy_leg12_layout.setVisibility(View.VISIBLE);
                buy_leg1_layout.setVisibility(View.VISIBLE);
                LegsInfo legsInfo = list.get(index1);
                ((TextView) buy_leg1_layout.findViewById(R.id.amount1)).setText(legsInfo.amount + "个蟹腿 | ");
                ((TextView) buy_leg1_layout.findViewById(R.id.price1)).setText(legsInfo.price + "");
                // The joke view is kept only for packages whose joke flag is true.
                if (!legsInfo.joke) {
                    buy_leg1_layout.findViewById(R.id.joke1).setVisibility(View.GONE);
                }
                // index1 is final so each listener keeps its own slot index instead of reading the
                // loop counter later.
                buy_leg1_layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        setBuyLegsLayout(v, index1);
                    }
                });

                if (index1 + 1 < size) {
                    buy_leg2_layout.setVisibility(View.VISIBLE);
                    final int index2 = index1 + 1;
                    LegsInfo legsInfo2 = list.get(index2);
                    ((TextView) buy_leg2_layout.findViewById(R.id.amount2)).setText(legsInfo2.amount + "个蟹腿 | ");
                    ((TextView) buy_leg2_layout.findViewById(R.id.price2)).setText(legsInfo2.price + "");
                    if (!legsInfo2.joke) {
                        buy_leg2_layout.findViewById(R.id.joke2).setVisibility(View.GONE);
                    }
                    buy_leg2_layout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setBuyLegsLayout(v, index2);
                        }
                    });

                    if (index1 + 2 < size) {
                        buy_leg34_layout.setVisibility(View.VISIBLE);
                        buy_leg3_layout.setVisibility(View.VISIBLE);
                        final int index3 = index1 + 2;
                        LegsInfo legsInfo3 = list.get(index3);
                        ((TextView) buy_leg3_layout.findViewById(R.id.amount3)).setText(legsInfo3.amount + "个蟹腿 | ");
                        ((TextView) buy_leg3_layout.findViewById(R.id.price3)).setText(legsInfo3.price + "");
                        if (!legsInfo3.joke) {
                            buy_leg3_layout.findViewById(R.id.joke3).setVisibility(View.GONE);
                        }
                        buy_leg3_layout.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                setBuyLegsLayout(v, index3);
                            }
                        });

                        if (index1 + 3 < size) {
                            buy_leg4_layout.setVisibility(View.VISIBLE);
                            final int index4 = index1 + 3;
                            LegsInfo legsInfo4 = list.get(index4);
                            ((TextView) buy_leg4_layout.findViewById(R.id.amount4)).setText(legsInfo4.amount + "个蟹腿 | ");
                            ((TextView) buy_leg4_layout.findViewById(R.id.price4)).setText(legsInfo4.price + "");
                            if (!legsInfo4.joke) {
                                buy_leg4_layout.findViewById(R.id.joke4).setVisibility(View.GONE);
                            }
                            buy_leg4_layout.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    setBuyLegsLayout(v, index4);
                                }
                            });
                        }
                    }
                }
                // Each page is appended in order, so tiles appear top to bottom in the same order
                // as list.
                legsLayout.addView(view);
            }
        }
    }

    /**
     * Stores the costs for level ids 2 and 3 from the cost table; other ids are ignored, and a
     * reply with success false leaves both prices at -1.
     */
    private void getVipPrice() {
        GetData.getDataNormal(false, false, U.USER_VIP_LEVEL_COST, (ViewGroup) findViewById(R.id.content), null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (response.typeIsJsonObject()) {

                    JSONObject json = response.getJsonObject();
                    try {
                        if (json.getBoolean("success")) {

                            JSONArray array = json.getJSONArray("msg");

                            for (int i = 0; i < array.length(); i++) {
                                JSONObject json2 = array.getJSONObject(i);
                                // Costs arrive as strings and are parsed; e.g.
                                // {"id":3,"cost":"30"} sets level_3_price to 30.0.
                                if (json2.getInt("id") == 2) {
                                    level_2_price = Double.parseDouble(json2.getString("cost"));
                                } else if (json2.getInt("id") == 3) {
                                    level_3_price = Double.parseDouble(json2.getString("cost"));
                                }
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                // Without level prices no payment can start, so a failed request closes the
                // screen.
                finish();
            }
        });
    }

    private void initView() {

        // Tab ids "tab1" and "tab2" become indices 0 and 1; countPrice and onClick read the
        // current one through getNowIndex.
        mainListTabIndicator = new MainListTabIndicator((ViewGroup) findViewById(R.id.tabIndicatorBox), mInstance);
        mainListTabIndicator.addIndexMember("超值蟹腿包", "tab1");
        mainListTabIndicator.addIndexMember("开通特权", "tab2");
        mainListTabIndicator.setOnTabClickedListener(new OnTabClickedListener<MainListTabView>() {
            @Override
            public void onClicked(MainListTabView view) {
                if ("tab1".equals(view.getTabId())) {
                    displayView(0);
                } else if ("tab2".equals(view.getTabId())) {
                    displayView(1);
                }
                // Recomputed on every tab switch because total and the wallet state depend on
                // which product tab is showing.
                countPrice();
            }
        });

        tab1 = findViewById(R.id.tab1);
        tab2 = findViewById(R.id.tab2);

        legsLayout = (LinearLayout) findViewById(R.id.legsLayout);

        level2_btn1 = (RoundButton) findViewById(R.id.level2_btn1);
        level2_btn2 = (RoundButton) findViewById(R.id.level2_btn2);
        level2_btn3 = (RoundButton) findViewById(R.id.level2_btn3);

        level3_btn1 = (RoundButton) findViewById(R.id.level3_btn1);
        level3_btn2 = (RoundButton) findViewById(R.id.level3_btn2);
        level3_btn3 = (RoundButton) findViewById(R.id.level3_btn3);

        level2_btn1.setOnClickListener(this);
        level2_btn2.setOnClickListener(this);
        level2_btn3.setOnClickListener(this);
        level3_btn1.setOnClickListener(this);
        level3_btn2.setOnClickListener(this);
        level3_btn3.setOnClickListener(this);

        wxpay_ = (SelectBtn) findViewById(R.id.wxpay_);
        alipay_ = (SelectBtn) findViewById(R.id.alipay_);
        purse_ = (SelectBtn) findViewById(R.id.purse_);

        // Listeners sit on the row views, while the SelectBtn markers are toggled only through
        // setPayWay.
        findViewById(R.id.wxpay).setOnClickListener(this);
        findViewById(R.id.alipay).setOnClickListener(this);
        banlace_ = (TextView) findViewById(R.id.balance);
        balance_text = (TextView) findViewById(R.id.balance_text);
        purse = findViewById(R.id.purse);
        purse.setOnClickListener(this);
        pay = (TextView) findViewById(R.id.pay);
        pay.setOnClickListener(this);

        price = (TextView) findViewById(R.id.price);

        // Any non-empty "type" extra opens the privilege tab; an absent or empty one opens the
        // package tab.
        String intentType = getIntent().getStringExtra("type");
        if (TextUtils.isEmpty(intentType)) {
            displayView(0);
        } else {
            mainListTabIndicator.selectMember(1);
            displayView(1);
        }

    }

    /**
     * Only recolours the button; whether a click does anything is decided by the guards in
     * onClick, buyLegs and buyVip.
     */
    private void setPayView(boolean isCanPay) {
        int color = isCanPay ? R.color.theme_color_main : R.color.theme_bg_color_grey;
        pay.setBackgroundColor(getResources().getColor(color));
    }


    /**
     * Last computed amount; checkSecurityStatus also passes it to the password dialog, so it must
     * be current when wallet payment starts.
     */
    private double total = 0;//总价

    private void countPrice() {
        switch (mainListTabIndicator.getNowIndex()) {
            case 0:
                // With no package chosen the label shows 0 and the button is greyed, while total
                // keeps whatever it held before.
                if (buy_leg_index == -1) {
                    //未选择蟹腿包
                    setPrice(0);
                    setPayView(false);
                } else {
                    //已选择蟹腿包
                    LegsInfo legsInfo = list.get(buy_leg_index);
                    setPrice(legsInfo.price);
                    // price is a string: the label uses the String overload as is, and total holds
                    // the parsed value for the balance comparison.
                    total = Double.parseDouble(legsInfo.price);

                    // The wallet is usable only while total <= balance; e.g. a price of "9.9"
                    // against a balance of 5.0 disables it.
                    if (total > balance) {
                        // setPayWay must run before the wallet is disabled, because it clears only
                        // markers on enabled buttons; in the other order the wallet marker would
                        // stay selected next to WeChat.
                        if (purse_.getIsSelect())
                            setPayWay(0);
                        banlace_.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
                        balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
                        purse_.setEnabled(false);
                        purse.setEnabled(false);
                    } else {
                        banlace_.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
                        balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
                        purse_.setEnabled(true);
                        purse.setEnabled(true);
                    }
                    setPayView(true);
                }

                break;
            case 1:

                // Reset so that with no level chosen the label shows 0 rather than a leftover
                // package price.
                total = 0;
                //计算开通特权费用
                switch (level) {
                    case 2:
                        // Price of one period times the count; e.g. a cost of 30 with amount 3
                        // gives 90.
                        total = level_2_price * amount;
                        setPayView(true);
                        break;
                    case 3:
                        total = level_3_price * amount;
                        setPayView(true);
                        break;
                    default:
                        setPayView(false);
                        break;
                }

                setPrice(total);

                if (total > balance) {
                    if (purse_.getIsSelect())
                        setPayWay(0);
                    banlace_.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
                    balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_middle));
                    purse_.setEnabled(false);
                    purse.setEnabled(false);
                } else {
                    banlace_.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
                    balance_text.setTextColor(getResources().getColor(R.color.theme_text_color_dark));
                    purse_.setEnabled(true);
                    purse.setEnabled(true);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Both overloads format through Util.convertStr with a yen prefix; this one takes computed
     * totals.
     */
    private void setPrice(double p) {
        price.setText("¥" + Util.convertStr(p));
    }

    /**
     * Takes a package price as the server's string, without parsing it first.
     */
    private void setPrice(String p) {
        price.setText("¥" + Util.convertStr(p));
    }

    /**
     *  @param which 0微信  1支付宝  2余额
     */
    private void setPayWay(int which) {
        // Clears the three markers, skipping disabled buttons, then selects the requested one even
        // if it is disabled; any value other than 0 to 2 leaves none selected.
        if (wxpay_.isEnabled())
            wxpay_.setSelect(false);
        if (alipay_.isEnabled())
            alipay_.setSelect(false);
        if (purse_.isEnabled())
            purse_.setSelect(false);

        switch (which) {
            case 0:
                wxpay_.setSelect(true);
                break;
            case 1:
                alipay_.setSelect(true);
                break;
            case 2:
                purse_.setSelect(true);
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base activity's onClick runs first, so it also sees every click handled here.
        super.onClick(v);

        switch (v.getId()) {
            case R.id.wxpay:
                setPayWay(0);
                break;
            case R.id.alipay:
                setPayWay(1);
                break;
            case R.id.purse:
                setPayWay(2);
                break;
            case R.id.pay:
                // Both level prices must be loaded before either tab can pay.
                if (level_2_price != -1 && level_3_price != -1) {
                    // The tab index picks the product; buyLegs or buyVip then picks the payment
                    // route from the selected marker.
                    if (mainListTabIndicator.getNowIndex() == 0) {
                        //蟹腿
                        buyLegs();
                    } else if (mainListTabIndicator.getNowIndex() == 1) {
                        //vip
                        buyVip();
                    }
                }
                break;

            case R.id.level2_btn1:
                setLevelBtn(level2_btn1, 2, 1);
                break;
            case R.id.level2_btn2:
                setLevelBtn(level2_btn2, 2, 2);
                break;
            case R.id.level2_btn3:
                setLevelBtn(level2_btn3, 2, 3);
                break;
            case R.id.level3_btn1:
                setLevelBtn(level3_btn1, 3, 1);
                break;
            case R.id.level3_btn2:
                setLevelBtn(level3_btn2, 3, 2);
                break;
            case R.id.level3_btn3:
                setLevelBtn(level3_btn3, 3, 3);
                break;

        }
    }


    private void displayView(int index) {
        // Also selects the indicator tab, so programmatic switches keep indicator and content in
        // step; an index other than 0 or 1 changes only the indicator.
        mainListTabIndicator.selectMember(index);
        switch (index) {
            case 0:
                tab2.setVisibility(View.GONE);
                tab1.setVisibility(View.VISIBLE);
                break;
            case 1:
                tab1.setVisibility(View.GONE);
                tab2.setVisibility(View.VISIBLE);
                break;
        }
    }

    private void setBuyLegsLayout(View view, int index) {
        // Only RoundWaveLayout tiles count; any other view is ignored and the selection stays as
        // it was.
        if (view instanceof RoundWaveLayout) {
            RoundWaveLayout rl = (RoundWaveLayout) view;
            if (old_buy_leg_layout != null) {
                // The previous tile is repainted white first; tapping the same tile again just
                // repaints it as selected.
                old_buy_leg_layout.setBodyColor(getResources().getColor(R.color.white));
            }

            rl.setBodyColor(getResources().getColor(R.color.buy_legs_selected));
            old_buy_leg_layout = rl;
            buy_leg_index = index;

            countPrice();
        }
    }

    private void setLevelBtn(RoundButton btn, int level, int amount) {
        // The previously pressed level button is cleared, so one of the six buttons at most shows
        // as selected.
        if (old_level_btn != null) {
            old_level_btn.setSelect(false);
        }

        btn.setSelect(true);
        old_level_btn = btn;

        // level and amount are always set as a pair, which buyVip and countPrice rely on.
        this.level = level;
        this.amount = amount;

        countPrice();
    }

    private void showProg() {
        // Built once, not cancellable with back, and shown only if not already showing, so
        // repeated calls do not stack dialogs.
        if (prog == null) {
            prog = new ProgressDialog(mInstance);
            prog.setMessage("正在加载");
            prog.setCancelable(false);
        }
        if (!prog.isShowing())
            prog.show();
    }

    private void dismissProg() {
        // Tolerates being called before showProg ever ran or while the dialog is already hidden.
        if (prog != null && prog.isShowing()) {
            prog.dismiss();
        }
    }

    /**
     *  购买蟹腿
     */
    private void buyLegs() {
        // Needs a chosen package; the first selected marker in the order WeChat, Alipay, wallet
        // decides the route, and with none selected nothing happens.
        if (list.size() != 0 && buy_leg_index != -1) {
            LegsInfo legsInfo = list.get(buy_leg_index);
            if (wxpay_.getSelect())
                wxPayOrder(legsInfo.id);
            else if (alipay_.getSelect())
                aliPayOrder(legsInfo.id);
            else if (purse_.getSelect())
                pursePayOrder(legsInfo.id);

        }
    }

    /**
     *  开通vip
     */
    private void buyVip() {
        // Needs a pressed level button; the marker order is the same as in buyLegs.
        if (level != -1 && amount != -1) {
            if (wxpay_.getSelect())
                wxPayOrder(level, amount);
            else if (alipay_.getSelect())
                aliPayOrder(level, amount);
            else if (purse_.getSelect())
                pursePayOrder(level, amount);

        }
    }

    private void aliPayOrder(String id) {
        showProg();
        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        // Package orders send the package id with the device and user ids.
        paramsNameValuePairs.put("id", id);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        // The endpoint gets a time suffix built from the current milliseconds.
        aliPayOrderSend(U.BUY_LEGS_ALIPAY.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);
    }

    private void aliPayOrder(int level, int amount) {
        showProg();
        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        // Privilege orders send level and amount in place of a package id.
        paramsNameValuePairs.put("level", level);
        paramsNameValuePairs.put("amount", amount);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        aliPayOrderSend(U.ALIPAY_VIP.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);
    }

    /**
     * Shared by both Alipay order builders; success passes the reply to aliPay, and each failure
     * path shows a fail dialog, which also dismisses the progress dialog.
     */
    private void aliPayOrderSend(UrlC url, HashMap<String, Object> paramsNameValuePairs) {
        GetData.getDataSecuryJson(url, null, paramsNameValuePairs, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // Progress is closed before branching, so no spinner stays up while the Alipay
                // screen is in front.
                dismissProg();
                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject json = response.getJsonObject();
                    try {
                        if (json.getBoolean("success")) {
                            //alipay
                            aliPay(json);
                        } else {
                            showFailDialog(json.getString("msg"));
                            ZZSSLog.e("支付失败", json.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                showFailDialog();
            }
        }, G.getId());
    }
    
    private void aliPay(JSONObject json) throws JSONException {
        // Keeps the order number from "outno"; "msg" carries the order string handed to the Alipay
        // SDK.
        trade = json.getString("outno");

        final String payInfo = json.getString("msg");
        Runnable payRunnable = new Runnable() {

            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mInstance);
                // 调用支付接口，获取支付结果
                String result = alipay.pay(payInfo, true);

                // The result string is passed back as a message, so it is handled on the thread
                // that owns mHandler2 rather than on the worker thread.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler2.sendMessage(msg);
            }
        };

        // 在子线程中调用
        Thread payThread = new Thread(payRunnable);
        // PayTask.pay blocks until the Alipay screen returns, so it runs on a fresh thread instead
        // of the main thread.
        payThread.start();

    }

    private void wxPayOrder(String id) {

        showProg();

        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        // Same parameters as the Alipay package order, posted to the WeChat endpoint instead.
        paramsNameValuePairs.put("id", id);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        wxPayOrderSend(U.BUY_LEGS_WXPAY.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);

    }

    private void wxPayOrder(int level, int amount) {
        showProg();

        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        // Same parameters as the Alipay privilege order, posted to the WeChat endpoint instead.
        paramsNameValuePairs.put("level", level);
        paramsNameValuePairs.put("amount", amount);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        wxPayOrderSend(U.WXPAY_VIP.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);

    }

    private void wxPayOrderSend(UrlC url, HashMap<String, Object> paramsNameValuePairs) {
        // Same flow as aliPayOrderSend, except that a successful reply goes to sendPayReq.
        GetData.getDataSecuryJson(url, null, paramsNameValuePairs, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                dismissProg();
                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject json = response.getJsonObject();
                    try {
                        if (json.getBoolean("success")) {
                            //wx
                            sendPayReq(json);
                        } else {
                            showFailDialog(json.getString("msg"));
                            ZZSSLog.e("支付失败", json.getString("msg"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                showFailDialog();
            }
        }, G.getId());
    }

    private void sendPayReq(JSONObject json) {
        PayReq req = new PayReq();
        try {
            // The order number comes from "outtradeno", and the "msg" object supplies the seven
            // PayReq fields under WeChat's key names.
            trade = json.getString("outtradeno");
            JSONObject payMap = json.getJSONObject("msg");
            req.appId     = payMap.getString("appid");
            req.partnerId = payMap.getString("partnerid");
            req.prepayId  = payMap.getString("prepayid");
            req.nonceStr  = payMap.getString("noncestr");
            req.timeStamp = payMap.getString("timestamp");
            req.packageValue = payMap.getString("package");
            req.sign = payMap.getString("sign");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // sendReq only hands the request to WeChat; this activity learns the outcome through the
        // G.ActionFlag flags read in onResume.
        api.sendReq(req);
    }


    private void showSuccessDialog() {
        dismissProg();
        // The message follows the tab current at display time: package tab shows the selected
        // package's leg count, privilege tab shows the chosen level.
        String message = mainListTabIndicator.getNowIndex() == 0
                ? ("你已成功购买" + list.get(buy_leg_index).amount + "只蟹腿\n查看当前蟹腿请前往个人中心" )
                : ("你已获得Lv" + level + "等级特权\n查看等级特权请前往会员中心");


        ZZSSAlertBuyVipSuccess alert = new ZZSSAlertBuyVipSuccess(mInstance, message, new ZZSSAlertBuyVipSuccess.ButtListener() {
            @Override
            public void click(ZZSSAlertBuyVipSuccess alert) {
                // The dialog cannot be cancelled, so this button is its only way out, leading to
                // the main screen.
                JumpActivity.jumpToZZSSMain(mInstance, "JUMP_FLAG_ZZSSMAIN_NONE");
            }
        });
        alert.setCancelable(false);
        alert.show();
    }
    
    private void showFailDialog() {
        dismissProg();
        // Generic failure text; it dismisses progress first so each failure route can call it
        // directly.
        ZZSSAlert alert = new ZZSSAlert(mInstance, "支付失败", "支付未成功，请重试。如有疑问请联系客服400–555–0100！", "确定", null);
        alert.show();
    }

    private void showFailDialog(String message) {
        dismissProg();
        // Same dialog with the server's own message.
        ZZSSAlert alert = new ZZSSAlert(mInstance, "支付失败", message, "确定", null);
        alert.show();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each flag is cleared before its dialog opens so a later resume does not repeat it;
        // success wins if both are set.
        if (G.ActionFlag.WXPaySuccess) {
            G.ActionFlag.WXPaySuccess = false;
            showSuccessDialog();
        } else if (G.ActionFlag.WXPayFalse) {
            G.ActionFlag.WXPayFalse = false;
            showFailDialog();
        }
    }


    /**
     * The what value for Alipay results posted to mHandler2.
     */
    private static final int SDK_PAY_FLAG = 1;

    @SuppressLint("HandlerLeak")
    private Handler mHandler2 = new Handler() {
        @SuppressWarnings("unused")
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {

                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultInfo = payResult.getResult();

                    // Only status "9000" counts as paid; "8000" and other statuses both show the
                    // failure dialog and differ only in the log line.
                    String resultStatus = payResult.getResultStatus();

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showSuccessDialog();
                        ZZSSLog.e("快递盒支付成功", "快递盒支付成功");

                    } else {
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showFailDialog();
                            ZZSSLog.e("快递盒支付结果确认中", "快递盒支付结果确认中");

                        } else {
                            showFailDialog();
                            ZZSSLog.e("快递盒支付失败", "快递盒支付失败");

                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Order number from the latest Alipay, WeChat or wallet reply.
     */
    String trade = "";



    /** 获取余额 ******************************************************************************/

    private void getBalance() {
        S.getPurse(new S.DoubleCallBack() {
            @Override
            public void callBack(double value) {
                // Stores and displays the balance, then reruns countPrice so the wallet option
                // matches it.
                balance = value;
                banlace_.setText("（¥" + Util.convertStr(value) + "）");
                countPrice();
            }
        });
    }


    /** 余额支付 **********************************************************************************/

    private void pursePayOrder(String id) {
        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        // Wallet orders show no progress yet; checkSecurityStatus must collect the payment
        // password first and then adds it as "pwd".
        paramsNameValuePairs.put("id", id);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        checkSecurityStatus(U.BUY_LEGS_PURSE.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);
    }

    private void pursePayOrder(int level, int amount) {
        HashMap<String, Object> paramsNameValuePairs = new HashMap<>();
        paramsNameValuePairs.put("level", level);
        paramsNameValuePairs.put("amount", amount);
        paramsNameValuePairs.put("did", G.getDeviceId());
        paramsNameValuePairs.put("uid", G.getId());

        checkSecurityStatus(U.PURSE_VIP.setAddition("?time=" + System.currentTimeMillis()), paramsNameValuePairs);

    }

    private void pursePayOrderSend(UrlC url, HashMap<String, Object> paramsNameValuePairs) {
        // A local reference is kept before the field is cleared, so a wrong-password reply can
        // reopen this same dialog, whose callback still holds url and the same map.
        final ZZSSAlertSecurityPassword passwordAlert = zzssAlertSecurityPassword;
        if (zzssAlertSecurityPassword != null) {
            zzssAlertSecurityPassword.dismiss();
            zzssAlertSecurityPassword = null;
        }

        // Progress appears only once the password dialog has closed.
        showProg();

        GetData.getDataSecuryJson(url, null, paramsNameValuePairs, new GetData.ResponseListener() {

            @Override
            public void onResponse(ResponseParse response) {

                dismissProg();

                if (!response.typeIsJsonObject()) {
                    showFailDialog();
                } else {
                    JSONObject json = response.getJsonObject();
                    try {

                        if (json.getBoolean("success")) {

                            // For wallet payments the order number comes back in "msg".
                            trade = json.getString("msg");
                            showSuccessDialog();

                        } else {
                            try {

                                // "code" is optional: when missing, getString throws, the inner
                                // catch logs it and control falls through to the server-message
                                // dialog.
                                String code = json.getString("code");
                                if ("1".equals(code)) {
                                    //密码错误
                                    if (passwordAlert != null) {
                                        // The dialog was closed before sending, so it is shown
                                        // again. Its onShow, posted by show(), clears the digits
                                        // and hides the error, so the error is posted after it.
                                        zzssAlertSecurityPassword = passwordAlert;
                                        passwordAlert.show();
                                        new Handler(Looper.getMainLooper()).post(() ->
                                                passwordAlert.showError("密码错误，请重新输入"));
                                    }
                                    // Returning here skips the generic failure dialog below,
                                    // leaving the reopened password dialog as the only prompt.
                                    return;

                                } else if ("2".equals(code)) {
                                    // Code "2" replaces any open password dialog with the mobile
                                    // validation dialog instead of a failure message.
                                    if (zzssAlertSecurityPassword != null) {
                                        zzssAlertSecurityPassword.dismiss();
                                        zzssAlertSecurityPassword = null;
                                    }

                                    ZZSSAlertValidateMobile zzssAlert = new ZZSSAlertValidateMobile(mInstance);
                                    zzssAlert.show();
                                    return;
                                }

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Any other code shows the server's message; if "msg" is missing too,
                            // the outer catch shows the generic text.
                            showFailDialog(json.getString("msg"));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        showFailDialog();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                showFailDialog();
            }
        }, G.getId());
    }


    private void checkSecurityStatus(final UrlC url, final HashMap<String, Object> hashMap) {
        // Asks S for the security status; a message reply is toasted and the question list is
        // ignored.
        S.securityStatus(new S.SecurityCallBack() {
            @Override
            public void callBackMessage(String message) {
                toast(message);
            }

            @Override
            public void callBackQuestion(JSONArray questions) {
            }

            @Override
            public void callBackPayment(boolean existence) {
                // When a payment password exists, the dialog is built with total so it can show
                // the amount; otherwise the DoubleCompleteCallBack constructor is used, without
                // total.
                if (existence) {
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance, new ZZSSAlertSecurityPassword.CompleteCallBack() {
                        @Override
                        public void complete(ZZSSAlertSecurityPassword zzssAlert, String pwd) {
                            // Both callbacks write "pwd" into the same captured map, so a retry
                            // after a wrong password overwrites the earlier entry.
                            hashMap.put("pwd", pwd);
                            pursePayOrderSend(url, hashMap);
                        }
                    }, total);
                    zzssAlertSecurityPassword.show();
                } else {
                    zzssAlertSecurityPassword = new ZZSSAlertSecurityPassword(mInstance, new ZZSSAlertSecurityPassword.DoubleCompleteCallBack() {
                        @Override
                        public void complete(ZZSSAlertSecurityPassword zzssAlert, String pwd) {
                            hashMap.put("pwd", pwd);
                            pursePayOrderSend(url, hashMap);
                        }
                    });
                    zzssAlertSecurityPassword.show();
                }
            }
        });
    }

    /**
     * Currently shown password dialog; pursePayOrderSend clears it while the request runs and
     * restores it only on a wrong-password reply.
     */
    ZZSSAlertSecurityPassword zzssAlertSecurityPassword;
}
