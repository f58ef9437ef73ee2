/*
 * Shows the user's coupons in three tabs (unused, used, expired) and lets the user redeem a code
 * typed into the header field. Each tab is a separately inflated RecyclerView page held in views
 * and shown through ViewPageAdapter. Data comes either from a JSON string passed in the intent as
 * "response" (arrays "valid" and "invalid"), or from a network request (arrays "valid", "used" and
 * "expired"). Each JSON entry is flattened by getHashMap into a CouponListBean. When started with
 * an articleId, tapping an unused coupon returns its id and price to the caller and closes the
 * screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import androidx.viewpager.widget.PagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4CouponListBinding;
import com.fendafen.zzss480.databinding.ViewPage4CouponListExpiredBinding;
import com.fendafen.zzss480.databinding.ViewPage4CouponListUsedBinding;
import com.fendafen.zzss480.databinding.ViewPage4CouponListValidBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlert;
import com.fendafen.zzss480.view.view_lists.page4.CouponListBean;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityCouponList extends ViewPageCheckLoginActivity implements View.OnClickListener, C {
    private List<String> tabTitles;
    /**
     * Coupon counts from the last network load; they feed the tab titles and stay 0 when the list
     * comes from the intent.
     */
    private int validNum, usedNum, expiredNum;
    /**
     * Non-null and non-empty only when the caller wants a coupon picked; MyOnItemClickListener
     * acts only then.
     */
    private String articleId = null;
    /**
     * Page order here is tab order, and it must match the order of tabTitles, since the adapter
     * indexes both by position.
     */
    private List<View> views;
    private ViewPage4CouponListValidBinding validBinding;
    private ViewPage4CouponListUsedBinding usedBinding;
    private ViewPage4CouponListExpiredBinding expiredBinding;
    private ActivityCouponList mActivity;
    private ViewPage4CouponListBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        binding = DataBindingUtil.setContentView(mActivity, R.layout.view_page_4_coupon_list);
        // Order matters: initView inflates the three page bindings that initRecyclerView and
        // initData then use.
        initView();
        initRecyclerView();
        initData();
    }

    private void initView() {
        // Puts focus on the redeem-code field when the screen opens.
        binding.couponHeader.favorableCode.requestFocus();
        binding.couponHeader.favorableCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                S.record.rec101("11802");
            }
        });
        binding.couponHeader.favorableCode.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isActionSend = actionId == EditorInfo.IME_ACTION_SEND;  // 软键盘发送键
                boolean isEnterDown = (event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER);  // 硬键盘回车键
                if (isActionSend || isEnterDown) {
                    // Returning true consumes the action, so the keyboard does not run its default
                    // handling after the code is submitted.
                    submit(v.getText().toString());
                    return true;
                }
                return false;
            }
        });
        binding.header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                S.record.rec101("11801");
                // Records the click, then opens the coupon rule page URL through JumpActivity.
                JumpActivity.jumpToUrl(mActivity, U.H5_FAVORABLE_RULE.toString());
            }
        });

        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Pages are inflated without a parent; the pager's container attaches them later in
        // instantiateItem.
        validBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_valid, null, false);
        usedBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_used, null, false);
        expiredBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_coupon_list_expired, null, false);

        validBinding.validList.setEmptyView(validBinding.emptyValid);
        usedBinding.usedList.setEmptyView(usedBinding.emptyUsed);
        expiredBinding.expiredList.setEmptyView(expiredBinding.emptyExpired);
    }

    public void initRecyclerView() {
        validBinding.validList.setLayoutManager(new LinearLayoutManager(mActivity));
        usedBinding.usedList.setLayoutManager(new LinearLayoutManager(mActivity));
        expiredBinding.expiredList.setLayoutManager(new LinearLayoutManager(mActivity));

        validBinding.validList.setOnItemClickListener(new MyOnItemClickListener(validBinding.validList));
        // Only the unused list can be tapped; the used and expired lists get no listener.
        usedBinding.usedList.setOnItemClickListener(null);
        expiredBinding.expiredList.setOnItemClickListener(null);
    }

    private void initData() {

        // Titles must exist before any adapter is set, because getPageTitle reads them; at this
        // point every count is still 0.
        initTabTitles();

        views = new ArrayList<>();
        views.add(validBinding.getRoot());
        views.add(usedBinding.getRoot());
        views.add(expiredBinding.getRoot());

        Intent intent = this.getIntent();
        articleId = intent.getStringExtra("articleId");
        String response = intent.getStringExtra("response");
        // A missing or empty "response" extra means the coupons are loaded from the server
        // instead.
        if (null == response || "".equals(response)) {
            initCoupon();
        } else {
            initResponse(response);
        }
    }

    /**
     * 初始化tab标题
     */
    private void initTabTitles() {
        if (tabTitles != null && tabTitles.size() > 0) {
            tabTitles.clear();
        }
        // A fresh list of three titles, in the same order as views. For example, validNum 3 gives
        // "未使用(3)". A count of 0 or below gives "(0)".
        tabTitles = new ArrayList<>();
        if (validNum > 0) {
            tabTitles.add("未使用(" + String.valueOf(validNum) + ")");
        } else {
            tabTitles.add("未使用(0)");
        }
        if (usedNum > 0) {
            tabTitles.add("已使用(" + String.valueOf(usedNum) + ")");
        } else {
            tabTitles.add("已使用(0)");
        }
        if (expiredNum > 0) {
            tabTitles.add("已失效(" + String.valueOf(expiredNum) + ")");
        } else {
            tabTitles.add("已失效(0)");
        }
    }

    public void initTabLayout() {
        // Called after the adapter is set, so the tabs are built from its page count and titles.
        binding.tabLayoutCoupon.setupWithViewPager(binding.viewPagerCoupon);

        int tabLayoutLineWidth = getTabLayoutLineWidth();
        Util.setIndicator(binding.tabLayoutCoupon, tabLayoutLineWidth, tabLayoutLineWidth);
    }

    public int getTabLayoutLineWidth() {
        // Integer math. For example, with a 1080 px screen and Dp2Px(70f) returning 210: 1080/3 =
        // 360, minus 210 is 150, halved is 75 px for both indicator arguments.
        int tabWidth = S.Hardware.screenWidth / 3 - Util.Dp2Px(70f);
        return tabWidth / 2;
    }

    public void initCoupon() {
        // The URL is the coupon endpoint with the user id appended; only a JSON-object response is
        // handled.
        GetData.getData(false, false, 2, U.MY_COUPON.append(G.getId()), null, null, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (parse.typeIsJsonObject()) {
                    Object obj = parse.getResponseObject();
                    try {
                        // Clearing first keeps a reload, such as the one after a successful
                        // redemption, from duplicating entries.
                        validBinding.validList.clearBeans();
                        expiredBinding.expiredList.clearBeans();
                        usedBinding.usedList.clearBeans();

                        JSONObject jo = (JSONObject) obj;
                        // getJSONArray throws if a key is missing. The catch then skips everything
                        // after it, including setting the adapter, so the pager keeps its previous
                        // state.
                        JSONArray validJP = jo.getJSONArray("valid");
                        for (int i = 0; i < validJP.length(); i++) {
                            JSONObject valid = validJP.getJSONObject(i);
                            validBinding.validList.addBean(new CouponListBean(mActivity, getHashMap(valid, "valid")));
                        }

                        JSONArray usedJP = jo.getJSONArray("used");
                        for (int i = 0; i < usedJP.length(); i++) {
                            JSONObject used = usedJP.getJSONObject(i);
                            usedBinding.usedList.addBean(new CouponListBean(mActivity, getHashMap(used, "used")));
                        }

                        JSONArray expiredJP = jo.getJSONArray("expired");
                        for (int i = 0; i < expiredJP.length(); i++) {
                            JSONObject expired = expiredJP.getJSONObject(i);
                            expiredBinding.expiredList.addBean(new CouponListBean(mActivity, getHashMap(expired, "expired")));
                        }

                        // Counts are taken from the array lengths, so the titles rebuilt next show
                        // how many coupons are in each tab.
                        validNum = validJP.length();
                        usedNum = usedJP.length();
                        expiredNum = expiredJP.length();

                        initTabTitles();
                        // A new adapter is set on each load so the pager and tabs pick up the
                        // fresh titles.
                        binding.viewPagerCoupon.setAdapter(new ViewPageAdapter());
                        initTabLayout();

                        //刷新显示
                        validBinding.validList.notifyDataSetChanged();
                        expiredBinding.expiredList.notifyDataSetChanged();
                        usedBinding.usedList.notifyDataSetChanged();
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }, null);
    }

    private void initResponse(String response) {
        try {
            JSONObject jp = new JSONObject(response);
            // The intent format has only "valid" and "invalid" arrays. Invalid coupons go to the
            // used tab with status "invalid", and the expired tab stays empty.
            JSONArray validJP = jp.getJSONArray("valid");
            for (int i = 0; i < validJP.length(); i++) {
                JSONObject valid = validJP.getJSONObject(i);
                validBinding.validList.addBean(new CouponListBean(mActivity, getHashMap(valid, "valid")));
            }
            JSONArray invalidJP = jp.getJSONArray("invalid");
            for (int i = 0; i < invalidJP.length(); i++) {
                JSONObject invalid = invalidJP.getJSONObject(i);
                usedBinding.usedList.addBean(new CouponListBean(mActivity, getHashMap(invalid, "invalid")));
            }
            // The valid tab's empty view is hidden only when "valid" entries arrived.
            if (validJP.length() > 0) {
                validBinding.validList.notifyDataSetChanged();
                validBinding.emptyValid.setVisibility(View.GONE);
            }
            // Hides the used tab's empty view when "invalid" entries arrived.
            usedBinding.usedList.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Outside the try, so the pager and tabs are set up even when the JSON fails to parse;
        // they then show whatever was added before the failure.
        binding.viewPagerCoupon.setAdapter(new ViewPageAdapter());
        initTabLayout();
    }

    /**
     * stime and etime are epoch milliseconds, as Date(long) expects. Both are formatted with the
     * default locale's date style, for example "有效期 <start date> - <end date>".
     */
    private String makeTimeTip(long stime, long etime) {
        return "有效期 " + SimpleDateFormat.getDateInstance().format(new Date(stime))
                + " - " +
                SimpleDateFormat.getDateInstance().format(new Date(etime));
    }

    /**
     * Builds the map that CouponListBean is created from. Each field sits in its own try, so a
     * missing or mistyped key only leaves that key out of the map. "pr" is stored under "price" as
     * a double, which onItemClick casts back.
     */
    private HashMap<String, Object> getHashMap(JSONObject jp, String status) throws JSONException {
        HashMap<String, Object> map = new HashMap<>(16);

        try {
            map.put("id", jp.getString("id"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("price", jp.getDouble("pr"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("desc", jp.getString("desc"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("used", jp.getBoolean("used"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            // Both stime and etime must be present; if either is missing, "time" is left out.
            map.put("time", makeTimeTip(jp.getLong("stime"), jp.getLong("etime")));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("type", jp.getInt("type"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Always set; onItemClick compares it to "valid" to decide whether a tap selects the
        // coupon.
        map.put("status", status); //状态
        // Unlike the other fields, a missing "disp" object throws to the caller, which stops
        // parsing the whole response.
        JSONObject disp = jp.getJSONObject("disp");
        try {
            map.put("one", disp.getString("one"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("two", disp.getString("two"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("three", disp.getString("three"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("four", disp.getString("four"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        try {
            map.put("max", jp.getInt("max"));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return map;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Records a page-view event with the user id each time the screen comes to the foreground.
        S.record.rec101("13247", "", G.getId());
    }

    //兑换码兑换
    private void submit(String code) {
        // TextUtils.isEmpty covers both null and "", so no request is sent for a blank code.
        if (TextUtils.isEmpty(code)) {
            Util.showToast(mActivity, "你什么都没有输入哦！");
            return;
        }
        // Besides the code, the request carries the user, city, device and mobile values from G.
        HashMap<String, Object> map = new HashMap<>(16);
        String uid = G.getId();
        map.put("code", code);
        map.put("uid", uid);
        map.put("cid", G.getCityId());
        map.put("did", G.getDeviceId());
        map.put("mb", G.getMobile());
        GetData.getDataJson(false, U.SUBMIT_INVITE_CODE, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse parse) {
                if (parse.typeIsJsonObject()) {
                    try {
                        JSONObject jo = parse.getJsonObject();
                        boolean success = jo.getBoolean("success");
                        if (success) {
                            S.record.rec101("11803", "1");
                            // On success the coupon lists are reloaded from the server, so the
                            // redeemed coupon appears with updated counts.
                            initCoupon();
                        } else {
                            S.record.rec101("11803", "0", "", "", jo.getString("msg"));
                        }
                        // Shown on both success and failure with the server's "msg". If "msg" is
                        // missing, the JSONException is caught, the event is recorded as a parse
                        // error, and no alert appears.
                        new ZZSSAlert(mActivity, "趣拿提示",
                                jo.getString("msg"), "确定", null).show();
                    } catch (JSONException e) {
                        S.record.rec101("11803", "0", "", "", "JSON解析错误");
                        e.printStackTrace();
                    }
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception e) {
                // Network failures are only recorded; the user sees no message.
                S.record.rec101("11803", "0", "", "", "网络错误");
            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
    }

    class ViewPageAdapter extends PagerAdapter {

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View view, Object o) {
            // instantiateItem returns the page view itself as the key, so identity comparison is
            // enough.
            return view == o;
        }

        // 返回页卡的数量
        @Override
        public int getCount() {
            // Always 3, one page per tab.
            return views.size();
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Each page view is a single reused instance, and a View can have only one parent. It
            // is detached from any earlier parent before being added, or addView would throw.
            ViewParent vp = views.get(position).getParent();
            if (vp != null) {
                ViewGroup parent = (ViewGroup) vp;
                // This removes every child of the old parent, not only this page.
                parent.removeAllViews();
            }
            container.addView(views.get(position));
            return views.get(position);
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the page from the container but keeps the view in views for reuse.
            container.removeView(views.get(position));
        }

        // 此方法用来显示tab上的名字
        @Override
        public CharSequence getPageTitle(int position) {
            // Assumes tabTitles has an entry for every position, which initTabTitles ensures by
            // always adding three.
            return tabTitles.get(position);
        }

    }

    /**
     * Keeps the list it was created for, so a tapped position can be mapped back to its
     * CouponListBean.
     */
    private class MyOnItemClickListener implements BaseRecyclerView.OnItemClickListener {
        private BaseRecyclerView baseRecyclerView;

        private MyOnItemClickListener(BaseRecyclerView baseRecyclerView) {
            this.baseRecyclerView = baseRecyclerView;
        }

        @Override
        public void onItemClick(View view, int position) {
            // Taps do nothing unless the screen was opened to pick a coupon.
            if (articleId != null && !"".equals(articleId)) {
                HashMap<String, Object> map = ((CouponListBean) baseRecyclerView.getBean(position)).getMap();
                // Only coupons parsed with status "valid" can be picked; this depends on
                // getHashMap having stored "id" and "price" for the entry.
                if ("valid".equals(map.get("status").toString())) {
                    Intent intent = new Intent();
                    intent.putExtra("id", map.get("id").toString());
                    intent.putExtra("price", (double) map.get("price"));
                    // Returns RESULT_OK with the coupon's id and price to the caller and closes
                    // the screen.
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        }
    }
}
