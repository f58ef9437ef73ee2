/*
 * Shows a slide-up panel listing the coupons and red packets that apply to an order, records what
 * the user picks, and asks the server which picks exclude each other and what they save in total.
 * The host confirm-order screen first registers itself through setFromActivity, and may pass a red
 * packet bundle and its nonce. loadCouponList then fetches a page, and addCouponList turns it into
 * list items, fills totalCouponList and calls getCouponMutexCalculate. That call sends the
 * selected and unselected ids, and its reply updates item mutex states, the temporary red packet
 * and the top summary, then writes amounts back to the host screen. Item beans call back into
 * updateSelectedList, updateExpandedStatus and the red packet methods, and all of these share
 * selectedList, totalCouponList, mRpTemporary, mRedPacketBundle, finalTotal and start.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.view;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.BuyGoodsSelectCouponCoverViewBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.CrabLegs;
import com.fendafen.zzss480.object.entity.QuestionAmount;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page2.order.redpacket.BuyRedPacketOfCouponListItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectCouponItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectCouponItemTabTitleBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectCouponNullItem;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectRedPacketItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.itembean.BuyGoodsSelectRedPacketItemTabTitleBean;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfExpress;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.order.ActivityConfirmOrderOfSrp;
import com.fendafen.zzss480.widget.dialog.SlideUpCoverView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * Inflates its data-bound layout as its own child, and is expected to sit inside a
 * SlideUpCoverView, which is the only parent hideCoverView knows how to close.
 */
public class BuyGoodsSelectCouponCoverView extends RelativeLayout implements C, NetKey {
    private static final int LIMIT = 10;
    /**
     * Kept so item beans, toasts and the rule-page jump can use it; the rule jump casts it to
     * Activity, so it must be an Activity there.
     */
    private final Context context;
    private BuyGoodsSelectCouponCoverViewBinding binding;
    // 页面类型的标记，默认为0为SRP页面进入，1为快递页面进入
    private int pageType = 0;
    /**
     * Holds the flattened entries, meaning each item's recordInfo (when it has an id) plus its
     * infoList children, not the wrapper objects added to the list view; every id lookup for
     * mutex, selected and expanded state runs over this list.
     */
    private final List<ShoppingCartCoupon> totalCouponList = new ArrayList<>(); // 页面展示的优惠券列表
    /**
     * Entries with sign 0 are coupons and sign 1 are red packets; entries flagged
     * isRedPacketBundle are dropped whenever the bundle selection changes.
     */
    private final List<ShoppingCartCoupon> selectedList = new ArrayList<>();// 页面选中的优惠券和选中的红包列表，用于页面关联修改
    private List<String> aids = new ArrayList<>();// 传进来的页面的goods列表id
    private String mid = ""; // SRP页面传过来的商家id
    private String platform; // SRP页面传过来的平台id
    /**
     * Offset for the next page; it grows by the count of every item received, available and
     * unavailable alike, and returns to 0 on pull-to-refresh or setStartDef.
     */
    private int start = 0; // 优惠列表的请求start
    private final int limit = 10;    // 优惠列表的请求limit
    /**
     * Ensures the "不可用优惠" title row is added only once across all loaded pages; pull-to-refresh
     * sets it back to true.
     */
    private boolean isStartLoadUnavailable = true; // 是否开始加载不可用的优惠券列表
    // 计算优惠金额相关
    public int mBehavior = 0;   // 互斥计算返回的behavior
    /**
     * Public so item beans can set it before triggering a recalculation; it is passed unchanged to
     * the mutex request.
     */
    public ShoppingCartCoupon lastClickCouponOrRedPacket;   // 选择优惠券之后，记录最后一次点击的优惠券，用于传参数
    private String mNonce = ""; // 红包组合的nonce
    private ActivityConfirmOrderOfSrp srpActivity; // SRP页面的实例
    private ActivityConfirmOrderOfExpress expressActivity; // 快递页面的实例

    public ShoppingCartCoupon mRedPacketBundle;// 红包组合
    /**
     * Set by addRedPacketBeans; the mutex reply and setRedPacketBundle use it to redraw the bundle
     * row after the bundle changes.
     */
    private BuyRedPacketOfCouponListItemBean redPacketBundleItemBean;                                   // 红包组合实例，用于修改组合状态
    // 临时红包的列表项
    private BuyGoodsSelectRedPacketItemBean redPacketTempItemBean;

    /**
     * Replaced on each page that carries "rpTemporary" and on each mutex reply that returns a
     * temporary packet; the selection flags of the previous instance are copied onto the new one
     * each time.
     */
    public ShoppingCartCoupon mRpTemporary;// 临时红包
    // 最终金额计算相关
    private float finalTotal; // 最终金额
    private List<ShoppingCartCoupon.ChildRedPacket> packets;   // 红包组合里面的红包列表

    public BuyGoodsSelectCouponCoverView(Context context) {
        this(context, null);
    }

    /**
     * initView runs inside the constructor, so the binding exists before any public setter or
     * loader can reach it.
     */
    public BuyGoodsSelectCouponCoverView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView(context);
    }

    //从SRP页面过来
    public void setFromActivity(ActivityConfirmOrderOfSrp activity) {
        pageType = 0;
        this.srpActivity = activity;
    }

    //从快递页面过来
    public void setFromActivity(ActivityConfirmOrderOfExpress activity) {
        pageType = 1;
        this.expressActivity = activity;
    }

    private void initView(Context context) {
        setBackgroundColor(ContextCompat.getColor(context, R.color.main_bg));
        // A null listener still makes the view clickable, so taps on empty parts of the panel are
        // consumed here and do not reach views behind it.
        setOnClickListener(null);

        // 视图绑定
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.buy_goods_select_coupon_cover_view, this, true);

        // 动态修改下半层的高度
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 按屏幕高度缩放
        int balanceHeight = S.Hardware.screenHeight * 500 / 769;
        params.height = balanceHeight;
        binding.flCouponList.setLayoutParams(params);

        // 优惠券列表的设置
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Load-more starts attached; loadCouponList detaches it for each request, and
        // addCouponList attaches it again only when the page counts suggest more data.
        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        binding.baseRecyclerView.setEmptyView(binding.empty);

        // 底部，确定按钮、优惠券使用规则
        binding.btnConfirm.setOnClickListener(onClickListener);
        binding.ivCouponRule.setOnClickListener(onClickListener);

        // 设定默认值
        setTopCouponViewDataWithDefault();
    }

    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Reuses the arguments of the last call and passes false, so start keeps its offset
            // and the new page is appended to the current items.
            loadCouponList(aids, mid, platform, false);
        }
    };

    /**
     * 加载优惠券列表，底部
     *
     * @param aids
     * @param mid
     * @param platform
     */
    public void loadCouponList(List<String> aids, String mid, String platform, boolean isPullToRefresh) {
        this.platform = platform;
        if (isPullToRefresh) { // 下拉刷新
            if (Util.isListNonEmpty(totalCouponList)) {
                totalCouponList.clear();
            }
            start = 0;
            isStartLoadUnavailable = true;
        }
        this.aids = aids;
        this.mid = mid;

        binding.baseRecyclerView.setOnLoadMoreListener(null);
        Map<String, Object> newParameter = new HashMap<>();
        newParameter.put("aids", aids);

        // The host's recommended coupon ids go out as "rids" when there are any;
        // getCouponIdsByList gives null for an empty list, and the key is then omitted.
        List<String> rids = new ArrayList<>();
        if (pageType == 0) {
            if (srpActivity != null) {
                rids = getCouponIdsByList(srpActivity.recommendCouponList);
            }
        } else {
            if (expressActivity != null) {
                rids = getCouponIdsByList(expressActivity.recommendCouponList);
            }
        }
        if (Util.isListNonEmpty(rids)) {
            newParameter.put("rids", rids);
        }

        newParameter.put("uid", G.getId());
        // Example: with platform "1" and mid "m1" the request carries mid "m1"; with any other
        // platform it carries an empty mid.
        if ("1".equals(platform)) {  // platform为1时才传mid
            newParameter.put("mid", mid);
        } else {
            newParameter.put("mid", "");
        }
        newParameter.put("client", "zs");
        newParameter.put("platform", platform);
        newParameter.put("rpId", "");
        newParameter.put("start", start);
        newParameter.put("limit", limit);

        // The bundle nonce is sent only while the bundle is selected; otherwise the server gets an
        // empty nonce.
        if (mRedPacketBundle != null && mRedPacketBundle.selected) {
            newParameter.put("nonce", mNonce);
        } else {
            newParameter.put("nonce", "");
        }

        // Non-JSON replies are dropped without touching the list. A reply with success false
        // leaves load-more detached, and so does a JSONException, which is also swallowed. In both
        // cases the list shows whatever it held before.
        GetData.getDataJson(false, U.COUPON_LIST_SELECT_NEW, null, newParameter, parse -> {
            if (!parse.typeIsJsonObject()) {
                return;
            }
            JSONObject object = (JSONObject) parse.getResponseObject();
            try {
                if (object.getBoolean("success")) {
                    if (isPullToRefresh) {
                        // The old items are cleared here, after success is known, rather than
                        // before the request.
                        binding.baseRecyclerView.clearBeans();
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                    addCouponList(object);
                } else {
                    binding.baseRecyclerView.setOnLoadMoreListener(null);
                }
                binding.baseRecyclerView.notifyDataSetChanged();
            } catch (JSONException ignored) {
            }
        }, null);
    }

    /**
     * 组合红包列表到此页面
     */
    private void addCouponList(JSONObject object) throws JSONException {
        JSONObject object1 = object.getJSONObject("data");
        JSONArray array = null;

        JSONArray couponArray = null;
        // supportCoupon、supportRedpacket：1为支持
        int supportRedPacketLen = 0; // 支持红包个数
        boolean supportRedPacket = true;
        boolean supportCoupon = true;
        int supportCouponLen = 0;//支持优惠券个数
        // 防止json解析出错
        try {
            array = object1.getJSONArray("redPacketAva");
            supportRedPacketLen = array.length();
        } catch (JSONException e) {

        }
        try {
            supportRedPacket = object1.getInt("supportRedpacket") == 1;
        } catch (JSONException e) {

        }
        try {
            supportCoupon = object1.getInt("supportCoupon") == 1;
        } catch (JSONException e) {

        }

        // 防止json解析出错
        try {
            couponArray = object1.getJSONArray("couponAva");
            supportCouponLen = couponArray.length();
        } catch (JSONException e) {

        }

        try {
            // When the reply carries a temporary red packet, the selection and use flags of the
            // previous one are copied onto it, so reloading the list does not undo what the user
            // chose.
            JSONObject rpTemporaryJson = object1.getJSONObject("rpTemporary");
            ShoppingCartCoupon rpTemporary = new ShoppingCartCoupon(rpTemporaryJson);
            if (mRpTemporary != null) {
//                保留原临时红包的选中状态
                rpTemporary.selected = mRpTemporary.selected;
                rpTemporary.rpUseType = mRpTemporary.rpUseType;
//                修改recordInfo,第一个视图的数据
                if (rpTemporary.recordInfo != null && mRpTemporary.recordInfo != null) {
                    rpTemporary.recordInfo.selected = mRpTemporary.recordInfo.selected;
                    rpTemporary.recordInfo.rpUseType = mRpTemporary.recordInfo.rpUseType;
                }
            }
            mRpTemporary = rpTemporary;
        } catch (JSONException ignored) {
        }

        // Titles and red packets are added only for the first page (start 0). With a bundle, the
        // list gets the bundle title, the bundle row (plus the temporary packet if the bundle is
        // selected) and then the coupon title; the redPacketAva entries are not listed in that
        // case, although their count still advances start.
        if (start == 0) {//只有第一次数据进来的时候需要加title
            if (mRedPacketBundle != null) {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectRedPacketItemTabTitleBean(context, pageType, this, false));
                addRedPacketBeans();
                binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponItemTabTitleBean(context, "可用优惠", false));
            } else {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponItemTabTitleBean(context, "可用优惠", false));
                if (supportRedPacketLen > 0) {
                    for (int k = 0; k < supportRedPacketLen; ++k) {
                        // Each available red packet is marked sign 1, and so are its recordInfo
                        // and children, so later lookups in totalCouponList treat them as red
                        // packets. Only a recordInfo with a non-empty id goes into
                        // totalCouponList.
                        ShoppingCartCoupon coupon = new ShoppingCartCoupon(array.getJSONObject(k));
                        //添加可用状态sign,相当于以前接口的isAvailable
                        coupon.sign = 1;

                        if (coupon.recordInfo != null) {
                            coupon.recordInfo.sign = 1;//添加可用状态sign,相当于以前接口的isAvailable
                            coupon.recordInfo.isAvailable = true;
                        }
//                    红包
                        BuyGoodsSelectRedPacketItemBean itemBean;
                        if (pageType == 0) {
                            itemBean = new BuyGoodsSelectRedPacketItemBean(srpActivity, this, coupon);
                        } else {
                            itemBean = new BuyGoodsSelectRedPacketItemBean(expressActivity, this, coupon);
                        }

                        binding.baseRecyclerView.addBean(itemBean);
                        if (coupon.recordInfo != null && !TextUtils.isEmpty(coupon.recordInfo.id)) {
                            totalCouponList.add(coupon.recordInfo);
                        }
                        if (Util.isListNonEmpty((coupon.infoList))) {
                            for (int l = 0; l < coupon.infoList.size(); l++) {
                                coupon.infoList.get(l).sign = 1;
                                coupon.infoList.get(l).isAvailable = true;
                            }
                            totalCouponList.addAll(coupon.infoList);
                        }
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
                // 10 matches the request limit: a first page with fewer than 10 red packets cannot
                // have more behind it.
                if (supportRedPacketLen < 10) {
                    //不足10个数据，不能加下拉加载
                } else {
                    binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    // With 10 or more red packets on the first page, more may follow, so load-more
                    // is attached and the rest of this response is still processed.
                }
            }

            //暂无优惠的默认view
            if (supportCouponLen <= 0 && supportRedPacketLen <= 0) {
                binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponNullItem());
                binding.baseRecyclerView.notifyDataSetChanged();
                setTopCouponViewDataWithDefault();
            }
        }
        if (supportCouponLen > 0) {
            for (int j = 0; j < supportCouponLen; ++j) {
                // Coupons carry sign 0 and are marked available; their recordInfo and infoList
                // entries join totalCouponList in the same way as red packets.
                ShoppingCartCoupon coupon = new ShoppingCartCoupon(couponArray.getJSONObject(j));

                if (coupon.recordInfo != null) {
                    coupon.recordInfo.isAvailable = true;   //添加可用状态sign,相当于以前接口的isAvailable
                    coupon.recordInfo.sign = 0;
                }
                // 这里根据逻辑添加item进来
                BuyGoodsSelectCouponItemBean couponItemBean = new BuyGoodsSelectCouponItemBean(context, this, coupon);
                // Each coupon row receives the page-level supportRedpacket and supportCoupon
                // flags.
                couponItemBean.setCanUseSupportCoupon(supportRedPacket, supportCoupon);
                binding.baseRecyclerView.addBean(couponItemBean);
                if (coupon.recordInfo != null && !TextUtils.isEmpty(coupon.recordInfo.id)) {
                    totalCouponList.add(coupon.recordInfo);
                }
                if (Util.isListNonEmpty((coupon.infoList))) {
                    for (int k = 0; k < coupon.infoList.size(); k++) {
                        coupon.infoList.get(k).sign = 0;
                        coupon.infoList.get(k).isAvailable = true;
                    }
                    totalCouponList.addAll(coupon.infoList);
                }
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        }
        //不可用优惠
        JSONArray unavailable = object1.getJSONArray("unavailable");
        int unavailableLen = unavailable.length();
        // Example: 3 red packets, 10 coupons and 2 unavailable items move start from 0 to 15 for
        // the next request.
        start = start + supportRedPacketLen + supportCouponLen + unavailableLen;
        // The unavailable section is built only when this page carried fewer than 10 coupons,
        // meaning the available coupons have run out. With a full coupon page, load-more stays
        // attached so the next page can continue.
        if (supportCouponLen < 10) {//不足10个数据，不能加下拉加载
            if (unavailable.length() > 0) {
                binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                // The flag is cleared after the title is added, so later pages append unavailable
                // rows under the same title.
                if (isStartLoadUnavailable) {
                    binding.baseRecyclerView.addBean(new BuyGoodsSelectCouponItemTabTitleBean(context, "不可用优惠", false));
                    isStartLoadUnavailable = false;
                }
                for (int j = 0; j < unavailable.length(); ++j) {
                    ShoppingCartCoupon unavailableCoupon = new ShoppingCartCoupon(unavailable.getJSONObject(j));
                    unavailableCoupon.isAvailable = false;
                    if (isStartLoadUnavailable && j == 0) {
                        isStartLoadUnavailable = false;
                    }
                    BuyGoodsSelectCouponItemBean itemBean;
                    // Entries with sign -1 are skipped. Sign 0 becomes a coupon row and any other
                    // sign becomes a red packet row; all are marked unavailable, including their
                    // children.
                    if (unavailableCoupon.sign != -1) {
                        if (Util.isListNonEmpty((unavailableCoupon.infoList))) {
                            for (int i = 0; i < unavailableCoupon.infoList.size(); i++) {
                                unavailableCoupon.infoList.get(i).isAvailable = false;
                            }
                        }
                        if (unavailableCoupon.sign == 0) {
//                        优惠券
                            if (unavailableCoupon.recordInfo != null) {
                                unavailableCoupon.recordInfo.isAvailable = false;
                                unavailableCoupon.recordInfo.sign = 0;
                            }
                            itemBean = new BuyGoodsSelectCouponItemBean(context, this, unavailableCoupon);
                            binding.baseRecyclerView.addBean(itemBean);
                        } else {
                            //红包
                            if (unavailableCoupon.recordInfo != null) {
                                unavailableCoupon.recordInfo.isAvailable = false;
                                unavailableCoupon.recordInfo.sign = 1;
                            }
                            BuyGoodsSelectRedPacketItemBean RPbean;
                            if (pageType == 0) {
                                RPbean = new BuyGoodsSelectRedPacketItemBean(srpActivity, this, unavailableCoupon);
                            } else {
                                RPbean = new BuyGoodsSelectRedPacketItemBean(expressActivity, this, unavailableCoupon);
                            }
                            RPbean.setCanUseSupportCoupon(supportRedPacket, supportCoupon);
                            binding.baseRecyclerView.addBean(RPbean);

                        }
                    }
                }
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        } else {
            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }


        // A page with no items of any kind means the end of the data, so load-more is removed for
        // good until the next refresh.
        if (supportRedPacketLen <= 0 && supportCouponLen <= 0 && unavailableLen <= 0) {
            binding.baseRecyclerView.setOnLoadMoreListener(null);
        }

        //视图添加完毕后，再进行互斥计算
        getCouponMutexCalculate();
    }

    /**
     * add红包组合
     */
    private void addRedPacketBeans() {
//        红包组合
        if (mRedPacketBundle != null) {
            if (pageType == 0) {
                redPacketBundleItemBean = new BuyRedPacketOfCouponListItemBean(srpActivity, this, pageType, mRedPacketBundle);
            } else {
                redPacketBundleItemBean = new BuyRedPacketOfCouponListItemBean(expressActivity, this, pageType, mRedPacketBundle);
            }
            binding.baseRecyclerView.addBean(redPacketBundleItemBean);
            if (mRedPacketBundle.selected) {
                addTempRedPacket(false);
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 互斥计算之后更新临时红包
     */
    private void addRedPacketBeansAfterMutex(ShoppingCartCoupon bundle, boolean useRp) {
        if (bundle != null) {// 调互斥，返回了一个临时红包
            //临时红包1,添加可用状态,选中状态  更新互斥状态
            bundle.sign = 1;
            bundle.isAvailable = true;
            bundle.rpUseType = useRp;
            bundle.isTempRp = true;
            if (bundle.recordInfo != null) {
                //临时红包2,添加可用状态,选中状态  更新互斥状态
                bundle.recordInfo.sign = 1;
                bundle.recordInfo.isAvailable = true;
                bundle.recordInfo.isTempRp = true;
                bundle.recordInfo.rpUseType = useRp;
            }
            //沿用上一次临时红包的选中属性
            if (mRpTemporary != null) {
                bundle.selected = mRpTemporary.selected;
                if (bundle.recordInfo != null && mRpTemporary.recordInfo != null) {
                    //修改recordInfo,第一个视图的数据
                    bundle.recordInfo.selected = mRpTemporary.recordInfo.selected;
                }
            }
            // The returned object replaces the stored one after the old selection has been copied
            // over, so the old instance is no longer referenced here.
            mRpTemporary = bundle;
            //重新互斥时，记录useRp（选中属性）

            if (useRp) {
                mRpTemporary.selected = useRp;
                if (mRpTemporary.recordInfo != null) {
                    mRpTemporary.recordInfo.selected = useRp;
                }
            }
//            没有列表项时新建，否则更新
            if (redPacketTempItemBean == null) {
                addTempRedPacket(true);
            } else {
                redPacketTempItemBean.updateRedPacket(bundle);
            }
        } else {// 互斥之后没有返回临时红包，只更新原临时红包的使用状态
            if (mRpTemporary != null) {
                mRpTemporary.rpUseType = useRp;
                if (mRpTemporary.recordInfo != null) {
                    //修改recordInfo,第一个视图的数据
                    mRpTemporary.recordInfo.rpUseType = useRp;
                }
                if (redPacketTempItemBean != null) {
                    redPacketTempItemBean.updateRedPacket(mRpTemporary);
                }
            }
        }
    }

    /**
     * 添加临时红包的列表项
     */
    private void addTempRedPacket(boolean needAdd) {
        if (mRpTemporary != null) {
            //临时红包1,添加可用状态,选中状态  更新互斥状态
            mRpTemporary.sign = 1;
            mRpTemporary.isAvailable = true;
            mRpTemporary.rpUseType = mRedPacketBundle.rpUseType;
            mRpTemporary.isTempRp = true;
            if (mRpTemporary.recordInfo != null) {
                //临时红包2,添加可用状态,选中状态  更新互斥状态
                mRpTemporary.recordInfo.sign = 1;
                mRpTemporary.recordInfo.isAvailable = true;
                mRpTemporary.recordInfo.isTempRp = true;
                // The inner record's selected flag follows the bundle's use flag, while the outer
                // object gets the same value as rpUseType.
                mRpTemporary.recordInfo.selected = mRedPacketBundle.rpUseType;
            }

            //创建临时红包的列表项，needAdd时插入到第3个位置
            if (pageType == 0) {
                redPacketTempItemBean = new BuyGoodsSelectRedPacketItemBean(srpActivity, this, mRpTemporary);
            } else {
                redPacketTempItemBean = new BuyGoodsSelectRedPacketItemBean(expressActivity, this, mRpTemporary);
            }
            if (needAdd) {
                // Index 2 places the row after the bundle title (0) and the bundle row (1) when
                // the list already has more items.
                binding.baseRecyclerView.addBeanToPosition(redPacketTempItemBean, 2);
            } else {
                binding.baseRecyclerView.addBean(redPacketTempItemBean);
            }
            binding.baseRecyclerView.notifyDataSetChanged();
        }
    }

    /**
     * 仅关闭当前界面
     */
    private void hideCoverView() {
        // With any other parent, nothing happens.
        if (getParent() instanceof SlideUpCoverView) {
            ((SlideUpCoverView) getParent()).hide();
        }
    }

    /**
     * 确认选择了优惠券，回到SRP或者快递
     */
    public void confirmSelectCouponList() {
        if (Util.isListNonEmpty(selectedList)
                || (mRedPacketBundle != null && mRedPacketBundle.selected)) {
            if (finalTotal > 0 || (mRedPacketBundle != null && mRedPacketBundle.selected)) {
                if (pageType == 0) {
                    if (srpActivity != null) {
                        srpActivity.setSelectedCouponViewStatus(selectedList, mRedPacketBundle, getSelectedRedPacketId(), finalTotal);
                    }
                } else {
                    if (expressActivity != null) {
                        expressActivity.setSelectedCouponViewStatus(selectedList, mRedPacketBundle, getSelectedRedPacketId(), finalTotal);
                    }
                }
            } else {
                setConfirmPageDefault();
            }
        } else {
            setConfirmPageDefault();
        }
    }

    /**
     * 优惠券、红包的互斥计算
     */
    public void getCouponMutexCalculate() {
        List<String> brandIds;
        List<String> unSelectedCouponIds;
        List<String> unSelectedRedPacketIds;
        String selectedRedPacketId;
        if (!Util.isListNonEmpty(selectedList)
                || (Util.isListNonEmpty(selectedList) && selectedList.size() == 1 && selectedList.get(0).isRedPacketBundle)) {
            brandIds = null;
            unSelectedCouponIds = null;
            unSelectedRedPacketIds = null;
            selectedRedPacketId = "";
        } else {
            // getUnSelectedIdsList and getUnSelectedRedPacketIds also mark selected entries in
            // totalCouponList, so these calls update those flags as a side effect.
            brandIds = getSelectedIdsList();
            unSelectedCouponIds = getUnSelectedIdsList();
            unSelectedRedPacketIds = getUnSelectedRedPacketIds();
            selectedRedPacketId = getSelectedRedPacketId();
        }

        //        红包组合参数的赋值
        String mRedPacketBundleNonce = "";
        String mRpTemporaryId = "";
        // The temporary packet id is sent only when its row exists and it is selected with a
        // non-empty id. A packet flagged isNoNonce makes the request carry an empty nonce even
        // though the bundle is selected.
        if (mRedPacketBundle != null && mRedPacketBundle.selected) {
            mRedPacketBundleNonce = mNonce;
            if (redPacketTempItemBean != null && mRpTemporary != null && mRpTemporary.selected && mRpTemporary.recordInfo != null && !TextUtils.isEmpty(mRpTemporary.recordInfo.id)) {
                mRpTemporaryId = mRpTemporary.recordInfo.id;
            }
            if (redPacketTempItemBean != null && mRpTemporary != null && mRpTemporary.isNoNonce) {
                mRedPacketBundleNonce = "";
            }
        }

        boolean isNearby = false;
        boolean isGiveFullReduction = false;
        if (pageType == 0) {
            // srpActivity is dereferenced here, and the express path sends false for both flags;
            // setFromActivity must therefore have been called before any recalculation.
            isNearby = srpActivity.isNearby;
            //是否选择了赠送满减
            isGiveFullReduction = srpActivity.isSelectFullReduction();
        }
        // 互斥计算接口调用
        GetQuna.getCouponMutexCalculate(aids, platform, mid,
                brandIds, unSelectedCouponIds, mRedPacketBundle,
                selectedRedPacketId, unSelectedRedPacketIds,
                mRedPacketBundleNonce, lastClickCouponOrRedPacket, mRpTemporaryId, mBehavior, null, isNearby, isGiveFullReduction,
                new GetQuna.GetCouponMutexCalculateCallback() {
                    @Override
                    public void getList(List<String> selectedIds, List<String> unSelectedIds, float finalTotal, ShoppingCartCoupon temporary, boolean rpUseType, boolean hasChoose, int behavior, int needLegs, float proteinPrice, List<CrabLegs> crabLegsList, boolean firstOrder, String firstOrderPrice, String maxFirstOffer, QuestionAmount questionAmount) {
                        // Order matters in this callback: behavior and total are stored first,
                        // then the bundle is updated and pushed to the host, then the temporary
                        // packet, then item mutex states and the top bar, and last the first-order
                        // and price data on the host.
                        BuyGoodsSelectCouponCoverView.this.mBehavior = behavior;
                        // 得到最终金额
                        BuyGoodsSelectCouponCoverView.this.finalTotal = finalTotal;
                        if (mRedPacketBundle != null) {
                            //恢复一下红包组合的使用状态
                            mRedPacketBundle.rpUseType = rpUseType;
                            //临时红包使用时，更新红包组合的金额
                            if (mRpTemporary != null && rpUseType && mRpTemporary.recordInfo != null && mRpTemporary.recordInfo.pr > 0) {
                                mRedPacketBundle.bd = mRpTemporary.recordInfo.pr;
                            }
                            if (mRedPacketBundle.selected) {
                                //                    互斥后，更新红包显示
                                if (redPacketBundleItemBean != null) {
                                    redPacketBundleItemBean.showRedPacketInfo(mRedPacketBundle);
                                }
                            }
                        }
                        // The host screen is dereferenced without a null check, so the host
                        // matching pageType must be set.
                        if (pageType == 0) {
                            srpActivity.setRedPacketBundle(mRedPacketBundle);
                        } else {
                            expressActivity.setRedPacketBundle(mRedPacketBundle);
                        }
//                        互斥计算之后更新临时红包
                        addRedPacketBeansAfterMutex(temporary, rpUseType);
                        // When either id list has entries, item states are worked out one by one.
                        // When both are empty every coupon and red packet goes back to normal, and
                        // the top bar is recomputed from selectedList and finalTotal.
                        if (Util.isListNonEmpty(selectedIds) || Util.isListNonEmpty(unSelectedIds)) {
                            updateCouponListWithMutexStatus(selectedIds, unSelectedIds, hasChoose);
                        } else {
                            if (!Util.isListNonEmpty(unSelectedIds)) {
                                CouponListCoverViewUtil.setAllRedPacketToNormalStatus(totalCouponList, binding.baseRecyclerView);
                            }
                            if (!Util.isListNonEmpty(selectedIds)) {
                                CouponListCoverViewUtil.setAllCouponToNormalStatus(totalCouponList, binding.baseRecyclerView);
                            }

                            if (!Util.isListNonEmpty(selectedList)) {
                                // With nothing selected but the temporary packet in use, the
                                // summary shows that packet alone (setTopCouponViewData adds 1 to
                                // the count). A packet flagged isNoNonce resets the summary once,
                                // and the flag is then cleared.
                                if (redPacketTempItemBean != null && mRpTemporary != null && mRpTemporary.rpUseType) {
                                    if (mRpTemporary.isNoNonce) {
                                        setTopCouponViewDataWithDefault();
                                        mRpTemporary.isNoNonce = false;
                                    } else {
                                        setTopCouponViewData(false, 0, finalTotal);
                                    }
                                } else {
                                    setTopCouponViewDataWithDefault();
                                }
                            } else {
                                if (finalTotal > 0) {
                                    setTopCouponViewData(false, selectedList.size(), finalTotal);
                                } else {
                                    setTopCouponViewDataWithDefault();
                                }
                            }
                        }
                        if (pageType == 0) {
                            srpActivity.questionAmount = questionAmount;
                            srpActivity.firstOrder = firstOrder;
                            // Empty price strings become 0 on the host; non-empty ones go through
                            // Util.convert.
                            if (!TextUtils.isEmpty(firstOrderPrice)) {
                                srpActivity.firstOrderPrice = Util.convert(firstOrderPrice);
                            } else {
                                srpActivity.firstOrderPrice = 0;
                            }
                            if (!TextUtils.isEmpty(maxFirstOffer)) {
                                srpActivity.maxFirstOffer = Util.convert(maxFirstOffer);
                            } else {
                                srpActivity.maxFirstOffer = 0;
                            }
                            srpActivity.setLegsAndPrice(needLegs, proteinPrice);
                            srpActivity.setLegsToGoodsList(crabLegsList, false);

                        } else {
                            expressActivity.questionAmount = questionAmount;
                            expressActivity.firstOrder = firstOrder;
                            if (!TextUtils.isEmpty(firstOrderPrice)) {
                                expressActivity.firstOrderPrice = Util.convert(firstOrderPrice);
                            } else {
                                expressActivity.firstOrderPrice = 0;
                            }
                            if (!TextUtils.isEmpty(maxFirstOffer)) {
                                expressActivity.maxFirstOffer = Util.convert(maxFirstOffer);
                            } else {
                                expressActivity.maxFirstOffer = 0;
                            }
                            expressActivity.setLegsAndPrice(needLegs, proteinPrice);
                            expressActivity.setLegsToGoodsList(crabLegsList, false);
                        }
                    }

                    @Override
                    public void onFailed(String errInfo) {
                        // On failure only a toast is shown, and all selection state stays as it
                        // was.
                        Util.showToast(context, errInfo);
                    }
                });
    }

    /**
     * selectedIds names coupons to mark as mutex and unSelectedIds names red packets to mark as
     * mutex. An empty list resets every item of that kind to normal unless exactly one item of
     * that kind is available, in which case its state is left alone. Selected entries whose ids
     * appear in either list are then dropped from selectedList, and the top bar is rebuilt.
     */
    private void updateCouponListWithMutexStatus(List<String> selectedIds, List<String> unSelectedIds, boolean hasChoose) {
        // Read before the status changes, because this call also marks entries found in
        // selectedList as selected and not mutex.
        List<ShoppingCartCoupon> couponList = getAvaSelectedCouponList();
        if (Util.isListNonEmpty(selectedIds)) {
            CouponListCoverViewUtil.setCouponListToMutexStatus(totalCouponList, selectedIds, hasChoose, binding.baseRecyclerView);
        } else {
            // 无互斥优惠券的ids参数，那就表示所有优惠券都可以使用
            if (!(Util.isListNonEmpty(couponList) && couponList.size() == 1)) {
                CouponListCoverViewUtil.setAllCouponToNormalStatus(totalCouponList, binding.baseRecyclerView);
            }
        }
        List<ShoppingCartCoupon> redPacketList = getAvaSelectedRedPacketList();
        if (Util.isListNonEmpty(unSelectedIds)) {
            CouponListCoverViewUtil.setRedPacketListToMutexStatus(totalCouponList, unSelectedIds, hasChoose, binding.baseRecyclerView);
        } else {
            // 无互斥红包的ids参数，那就表示所有红包都可以使用
            if (!(Util.isListNonEmpty(redPacketList) && redPacketList.size() == 1)) {
                CouponListCoverViewUtil.setAllRedPacketToNormalStatus(totalCouponList, binding.baseRecyclerView);
            }
        }

        //处理已选中的券
        if (Util.isListNonEmpty(selectedList)) {
            // The copy is iterated while items are removed from selectedList, so removal cannot
            // disturb the loop indexes.
            List<ShoppingCartCoupon> tempList = new ArrayList<>(selectedList);
            if (Util.isListNonEmpty(selectedIds)) {
                for (int i = 0; i < tempList.size(); i++) {
                    for (int j = 0; j < selectedIds.size(); j++) { // 互斥限制的优惠券
                        if (selectedIds.get(j).equals(tempList.get(i).id)) {
                            // 当前优惠券与依赖关系互斥
                            selectedList.remove(tempList.get(i));
                        }
                    }
                }
            }
            //红包
            if (Util.isListNonEmpty(unSelectedIds)) {
                for (int i = 0; i < tempList.size(); i++) {
                    for (int j = 0; j < unSelectedIds.size(); j++) {
                        if (unSelectedIds.get(j).equals(tempList.get(i).id)) {
                            // 当前红包与依赖关系互斥
                            selectedList.remove(tempList.get(i));
                        }
                    }
                }
            }
        }
        // 更新顶部优惠信息
        if (!Util.isListNonEmpty(selectedList)) {
            // With nothing left selected, the summary stays visible only while the temporary
            // packet is in use.
            if (redPacketTempItemBean != null && mRpTemporary != null && mRpTemporary.rpUseType) {
                setTopCouponViewData(false, 0, finalTotal);
            } else {
                setTopCouponViewDataWithDefault();
            }
        } else {
            // Example: 2 entries left plus a temporary packet in use show a count of 3, because
            // setTopCouponViewData adds the packet.
            setTopCouponViewData(false, selectedList.size(), finalTotal);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }


    /**
     * 点击事件监听
     */
    @SuppressLint("NonConstantResourceId")
    private final OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            switch (v.getId()) {
                case R.id.ivCouponRule:
                    // 跳转到优惠券使用规则
                    S.record.rec101("20043013", "", G.getId());
                    // The cast requires the context this view was built with to be an Activity.
                    JumpActivity.jumpToUrl((Activity) context, U.AppH5Page.COUPON_RULE_H5.toString());
                    break;
                case R.id.btnConfirm:
                    // Confirm only closes the panel; passing the selection to the host is left to
                    // confirmSelectCouponList.
                    hideCoverView();
                    break;
            }
        }
    };

    /**
     * 更新顶部view上的展示
     */
    public void setTopCouponViewData(boolean hideView, int couponCount, float reductionPrice) {
        if (hideView) { // 不展示
            binding.linerSelectCoupon.setVisibility(GONE);
            binding.tvSelectCouponPrice.setVisibility(GONE);
            if (pageType == 0) {
                if (srpActivity != null) {
                    srpActivity.clearSelectedList();
                }
            } else {
                if (expressActivity != null) {
                    expressActivity.clearSelectedList();
                }
            }
        } else {
            if (redPacketTempItemBean != null && mRpTemporary != null) {// 同步临时红包的选中状态
                if (mRpTemporary.rpUseType) {
                    couponCount++;
                }
                redPacketTempItemBean.setSelectBtnStatus(mRpTemporary.rpUseType);
            }
            // 展示
            String tips = "已选中优惠券" + couponCount + "张，共可抵扣";
            binding.tvSelectCoupon.setText(tips);
            String priceTmp = "¥" + Util.setFormatPriceValue(reductionPrice);
            binding.tvSelectCouponPrice.setText(priceTmp);
            binding.linerSelectCoupon.setVisibility(VISIBLE);
            binding.tvSelectCouponPrice.setVisibility(VISIBLE);
        }
    }

    /**
     * 更新顶部view上的展示为默认
     */
    public void setTopCouponViewDataWithDefault() {
        // Because hideView is true, the default state also clears the host's selected list
        // whenever a host is set.
        setTopCouponViewData(true, 0, 0);
    }

    /**
     * 更新选中列表，对应标记
     */
    public void updateSelectedList(ShoppingCartCoupon coupon) {

        List<ShoppingCartCoupon> tempList = new ArrayList<>(selectedList);
        if (Util.isListNonEmpty(tempList)) {
            if (coupon.sign == 1) {
                //红包单选：先取消原选中红包的选中状态
                if (Util.isListNonEmpty(totalCouponList)) {
                    for (int i = 0; i < totalCouponList.size(); i++) {
                        // This loop must run before the removal below, because
                        // getSelectedRedPacketId reads selectedList to find which red packet was
                        // chosen.
                        if (totalCouponList.get(i).sign == 1 && getSelectedRedPacketId().equals(totalCouponList.get(i).id)) {
                            totalCouponList.get(i).selected = false;
                        }
                    }
                }
                //先删除选中列表中 已选红包 选中的那一个
                for (int i = 0; i < tempList.size(); i++) {
                    if (tempList.get(i).sign == 1) {
                        selectedList.remove(tempList.get(i));
                    }
                }
            } else {
                //不互斥
                for (int i = 0; i < tempList.size(); i++) {//先删除，在统一添加
                    if (coupon.id.equals(tempList.get(i).id)) {
                        selectedList.remove(tempList.get(i));
                    }
                }
            }

        }

        if (coupon.selected) {
            //在添加 选中的coupon，有则更新选中状态
            if (Util.isListNonEmpty(totalCouponList)) {
                for (int i = 0; i < totalCouponList.size(); i++) {
                    if (coupon.id.equals(totalCouponList.get(i).id)) {
                        totalCouponList.get(i).selected = true;
                    }
                }
            }
            selectedList.add(coupon);
            if (!Util.isListNonEmpty(selectedList)) {
                // An alpha of 0.6 dims the confirm button when nothing is selected, and 1 restores
                // it.
                binding.btnConfirm.setAlpha(0.6f);
            } else {
                binding.btnConfirm.setAlpha(1f);
            }
        } else {
            if (!Util.isListNonEmpty(selectedList)) {
                setTopCouponViewDataWithDefault();
                binding.btnConfirm.setAlpha(0.6f);
            } else {
                binding.btnConfirm.setAlpha(1f);
            }

        }
    }

    /**
     * Copies coupon.isExpandChildList onto every totalCouponList entry whose recordInfo id matches
     * and onto every coupon or red packet row with that id, then redraws, so the expanded state
     * survives list rebuilds.
     */
    public void updateExpandedStatus(ShoppingCartCoupon coupon) {
        if (Util.isListNonEmpty(totalCouponList)) {
            for (int j = 0; j < totalCouponList.size(); j++) {
                if (totalCouponList.get(j).recordInfo != null && totalCouponList.get(j).recordInfo.id.equals(coupon.id)) {
                    totalCouponList.get(j).recordInfo.isExpandChildList = coupon.isExpandChildList;
                }
            }
            for (int j = 0; j < totalCouponList.size(); j++) {
                if (totalCouponList.get(j).recordInfo != null && totalCouponList.get(j).recordInfo.id.equals(coupon.id)) {
                    totalCouponList.get(j).recordInfo.isExpandChildList = coupon.isExpandChildList;
                }
            }
        }
        if (Util.isListNonEmpty(binding.baseRecyclerView.getBeans())) {
            for (int j = 0; j < binding.baseRecyclerView.getBeans().size(); j++) {
                if (binding.baseRecyclerView.getBeans().get(j) instanceof BuyGoodsSelectCouponItemBean) {
                    BuyGoodsSelectCouponItemBean item = (BuyGoodsSelectCouponItemBean) binding.baseRecyclerView.getBeans().get(j);
                    if (item.getCoupon().id.equals(coupon.id)) {
                        item.getCoupon().isExpandChildList = coupon.isExpandChildList;
                    }
                }
            }
            for (int j = 0; j < binding.baseRecyclerView.getBeans().size(); j++) {
                if (binding.baseRecyclerView.getBeans().get(j) instanceof BuyGoodsSelectRedPacketItemBean) {
                    BuyGoodsSelectRedPacketItemBean item = (BuyGoodsSelectRedPacketItemBean) binding.baseRecyclerView.getBeans().get(j);
                    if (item.getCoupon().id.equals(coupon.id)) {
                        item.getCoupon().isExpandChildList = coupon.isExpandChildList;
                    }
                }
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 同步推荐券的选中状态到SRP或者快递页面
     *
     * @param coupon
     */
    public void updateRecommendSelectList(ShoppingCartCoupon coupon) {
        if (pageType == 0) {
            if (srpActivity == null) {
                return;
            }
            if (Util.isListNonEmpty(srpActivity.recommendCouponList)) {
                for (int i = 0; i < srpActivity.recommendCouponList.size(); i++) {
                    if (coupon.id.equals(srpActivity.recommendCouponList.get(i).id)) {
                        srpActivity.recommendCouponList.get(i).selected = coupon.selected;
                    }
                }
            }
        } else {
            if (expressActivity == null) {
                return;
            }
            if (Util.isListNonEmpty(expressActivity.recommendCouponList)) {
                for (int i = 0; i < expressActivity.recommendCouponList.size(); i++) {
                    if (coupon.id.equals(expressActivity.recommendCouponList.get(i).id)) {
                        expressActivity.recommendCouponList.get(i).selected = coupon.selected;
                    }
                }
            }
        }
    }

    /**
     * 设置红包组合里面的红包列表
     *
     * @param idsList
     */
    public void setChildRedPackets(List<ShoppingCartCoupon.ChildRedPacket> idsList) {
        this.packets = idsList;
    }

    /**
     * 设置红包组合的nonce
     *
     * @param nonce
     */
    public void setNonce(String nonce) {
        // The nonce is sent with list and mutex requests only while the bundle is selected.
        mNonce = nonce;
    }

    /**
     * 进入此view都默认0
     */
    public void setStartDef() {
        // Resets only the page offset; the current items and totalCouponList are kept.
        start = 0;
    }

    /**
     * 设置商品的aids
     */
    public void setGoodsAids(List<String> ids) {
        aids = ids;
    }

    /**
     * 设置平台类型
     */
    public void setPlatform(String setPlatform) {
        platform = setPlatform;
    }

    /**
     * 获取mid
     */
    public String getMid() {
        return mid;
    }

    /**
     * 获取平台类型
     */
    public String getPlatform() {
        return platform;
    }

    /**
     * 获取选中列表
     */
    public List<ShoppingCartCoupon> getSelectedList() {
        return selectedList;
    }

    /**
     * 获取选中点红包id
     */
    public String getSelectedRedPacketId() {
        // Returns the id of the last sign 1 entry in selectedList that is marked selected, or ""
        // when there is none. Example: selected red packets r1 then r2 yield r2.
        List<ShoppingCartCoupon> tempList = new ArrayList<>(selectedList);
        ShoppingCartCoupon redPacket = null;
        if (Util.isListNonEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).sign == 1 && tempList.get(i).selected) {
                    redPacket = tempList.get(i);
                }
            }
        }
        return redPacket != null ? redPacket.id : "";
    }

    /**
     * 设置红包组合
     *
     * @param redPacketBundle
     */
    public void setRedPacketBundle(ShoppingCartCoupon redPacketBundle) {
        // A null bundle is ignored and the previous one kept. A selected bundle goes through
        // updateRedPacketBundleSelectedList, which tells the host and removes stale bundle entries
        // from selectedList before the bundle row is redrawn.
        if (redPacketBundle == null) {
            return;
        }
        mRedPacketBundle = redPacketBundle;
        if (mRedPacketBundle.selected) {
            updateRedPacketBundleSelectedList(true);
        }
        if (redPacketBundleItemBean != null) {
            redPacketBundleItemBean.showRedPacketInfo(mRedPacketBundle);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * 更新红包组合
     *
     * @param redPacketBundle
     */
    public void updateRedPacketBundle(ShoppingCartCoupon redPacketBundle) {
        // Unlike setRedPacketBundle, this accepts null and writes straight to the host's field,
        // which requires the host for pageType to be set.
        mRedPacketBundle = redPacketBundle;
        if (pageType == 0) {
            srpActivity.mRedPacketBundle = redPacketBundle;
        } else {
            expressActivity.mRedPacketBundle = redPacketBundle;
        }
    }

    /**
     * 更新红包组合选中列表
     *
     * @param isSelected
     */
    public void updateRedPacketBundleSelectedList(boolean isSelected) {
        mRedPacketBundle.selected = isSelected;
        if (pageType == 1) {
            if (expressActivity != null) {
                expressActivity.updateRedPacketSelectStatus(mRedPacketBundle);
            }
        } else {
            if (srpActivity != null) {
                srpActivity.updateRedPacketSelectStatus(mRedPacketBundle);
            }
        }

        List<ShoppingCartCoupon> tempList = new ArrayList<>(selectedList);
        if (Util.isListNonEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                if (tempList.get(i).isRedPacketBundle) {
                    selectedList.remove(tempList.get(i));
                }
            }
        }
        if (!Util.isListNonEmpty(selectedList)) {
            setTopCouponViewDataWithDefault();
        }
        if (!isSelected) {
            binding.btnConfirm.setAlpha(0.6f);
        } else {
            binding.btnConfirm.setAlpha(1f);
        }
    }

    /**
     * 更新临时红包的选中状态和isNoNonce
     */
    public void updateRpTemporary(boolean selected, boolean isNoNonce) {
        // Does nothing unless the temporary packet and its inner record both exist; otherwise both
        // layers get the same flags.
        if (mRpTemporary != null && mRpTemporary.recordInfo != null) {
            mRpTemporary.selected = selected;
            mRpTemporary.recordInfo.selected = selected;
            mRpTemporary.isNoNonce = isNoNonce;
            mRpTemporary.recordInfo.isNoNonce = isNoNonce;
        }
    }

    public ShoppingCartCoupon getRedPacketBundle() {
        return mRedPacketBundle;
    }

    public ShoppingCartCoupon getRedPacketTemporary() {
        // Returns the inner record rather than the wrapper, so callers see the entry that
        // totalCouponList and the mutex request use.
        if (mRpTemporary != null && mRpTemporary.recordInfo != null) {
            return mRpTemporary.recordInfo;
        }
        return null;
    }

    /**
     * 移除临时红包及其列表项
     */
    public void removeRpTemporary() {
        // Clears both the stored packet and its row, so the next mutex reply that returns a packet
        // creates a new row.
        mRpTemporary = null;
        if (redPacketTempItemBean != null) {
            binding.baseRecyclerView.removeBean(redPacketTempItemBean);
            redPacketTempItemBean = null;
        }
    }

    //设置默认状态下的页面
    public void setConfirmPageDefault() {
        // The host's selected list is cleared only when this panel holds a selection; the host's
        // default coupon state is applied either way.
        if (pageType == 1) {
            if (expressActivity != null) {
                if (Util.isListNonEmpty(selectedList)) {
                    expressActivity.clearSelectedList();
                }
                expressActivity.setDefaultCouponStatus();
            }
        } else {
            if (srpActivity != null) {
                if (Util.isListNonEmpty(selectedList)) {
                    srpActivity.clearSelectedList();
                }
                srpActivity.setDefaultCouponStatus();
            }
        }
    }

    /**
     * 取出列表中非空的优惠券id
     */
    private List<String> getCouponIdsByList(List<ShoppingCartCoupon> list) {
        // Returns null, not an empty list, for empty input, so the caller leaves "rids" out of the
        // request. Blank ids are skipped.
        if (!Util.isListNonEmpty(list)) {
            return null;
        }
        List<String> listIds = new ArrayList<>();
        for (ShoppingCartCoupon coupon : list) {
            if (!TextUtils.isEmpty(coupon.id)) {
                listIds.add(coupon.id);
            }
        }
        return listIds;
    }

    /**
     * 【计算】取消部分选中的优惠券重新计算
     * 获取所有选中的优惠券id
     */
    public List<String> getSelectedIdsList() {
        // Collects the ids of selected coupons (sign 0); returns null instead of an empty list.
        List<String> tempList = new ArrayList<>();
        if (Util.isListNonEmpty(selectedList)) {
            for (ShoppingCartCoupon coupon : selectedList) {
                if (coupon.sign == 0) {
                    tempList.add(coupon.id);
                }
            }
        }
        return tempList.size() == 0 ? null : tempList;
    }

    /**
     * 【计算】取消部分选中的优惠券重新计算
     * 获取所有可用的未选中的优惠券id
     */
    public List<String> getUnSelectedIdsList() {
        // Lists available coupons not marked selected, after getAvaSelectedCouponList has flagged
        // those in selectedList; returns null when none remain.
        List<String> unSelectedList = new ArrayList<>();
        List<ShoppingCartCoupon> tempList = getAvaSelectedCouponList();
        if (Util.isListNonEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                if (!tempList.get(i).selected) {
                    unSelectedList.add(tempList.get(i).id);
                }
            }
        }
        return unSelectedList.size() == 0 ? null : unSelectedList;
    }

    /**
     * 【计算】取消部分选中的红包重新计算
     * 获取所有可用的未选中的红包ids
     */
    public List<String> getUnSelectedRedPacketIds() {
        // Same as getUnSelectedIdsList but for available red packets (sign 1).
        List<String> unSelectedList = new ArrayList<>();
        List<ShoppingCartCoupon> tempList = getAvaSelectedRedPacketList();
        if (Util.isListNonEmpty(tempList)) {
            for (int i = 0; i < tempList.size(); i++) {
                if (!tempList.get(i).selected) {
                    unSelectedList.add(tempList.get(i).id);
                }
            }
        }
        return unSelectedList.size() == 0 ? null : unSelectedList;
    }

    //获取优惠券中当前可用的集合
    private List<ShoppingCartCoupon> getAvaSelectedCouponList() {
        // Returns the available coupons (sign 0, isAvailable) from totalCouponList. Entries whose
        // id is in selectedList are set to selected and not mutex along the way; flags on other
        // entries are left unchanged.
        List<ShoppingCartCoupon> tempList = new ArrayList<>();
        for (int i = 0; i < totalCouponList.size(); i++) {
            if (totalCouponList.get(i).sign == 0 && totalCouponList.get(i).isAvailable) {
                if (Util.isListNonEmpty(selectedList)) {
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (selectedList.get(j).sign == 0 && selectedList.get(j).id.equals(totalCouponList.get(i).id)) {
                            totalCouponList.get(i).selected = true;
                            totalCouponList.get(i).isMutex = false;
                        }
                    }
                }
                tempList.add(totalCouponList.get(i));
            }
        }
        return tempList;
    }

    //获取红包中当前可用的集合
    private List<ShoppingCartCoupon> getAvaSelectedRedPacketList() {
        // Same as getAvaSelectedCouponList for sign 1 entries, except that isMutex is not touched.
        List<ShoppingCartCoupon> tempList = new ArrayList<>();
        for (int i = 0; i < totalCouponList.size(); i++) {
            if (totalCouponList.get(i).sign == 1 && totalCouponList.get(i).isAvailable) {
                if (Util.isListNonEmpty(selectedList)) {
                    for (int j = 0; j < selectedList.size(); j++) {
                        if (selectedList.get(j).sign == 1 && selectedList.get(j).id.equals(totalCouponList.get(i).id)) {
                            totalCouponList.get(i).selected = true;
                        }
                    }
                }
                tempList.add(totalCouponList.get(i));
            }
        }
        return tempList;
    }

    //同步选中状态到确认页面
    public void setConfirmPageSelectedList(List<ShoppingCartCoupon> selectedList) {
        // Replaces the contents but keeps the same list object, so references returned by
        // getSelectedList stay valid; the argument must be non-null for addAll.
        if (Util.isListNonEmpty(this.selectedList)) {
            this.selectedList.clear();
        }
        this.selectedList.addAll(selectedList);
    }
}
