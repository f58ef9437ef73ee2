/*
 * Loads the valid coupons for one machine id, shows at most five of them in a list and posts the
 * shown coupons on RxBus as EventUpdateFinalCouponListOfSrp. newInstance stores the id in the
 * arguments and onCreate reads it back; onCreateView inflates the view once and starts
 * loadCouponList. The response either sorts the server list through initListData or, when
 * setFiveCouponList has supplied coupons and isAllReceived returns false, shows those coupons
 * instead. addBeans draws the rows and posts the event. fiveCouponList is read only when the
 * response arrives, so setFiveCouponList has to be called before then to affect that load.
 */
package com.fendafen.zzss480.view.view_pages.pages.page2_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCouponDialogViewBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventUpdateFinalCouponListOfSrp;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ReceiveCouponFragment extends ViewPageFragment {

    /**
     * Argument key shared by newInstance and onCreate for the machine id.
     */
    private static final String FET_ID = "fet_id";
    /**
     * Rebuilt on each load; once more than five coupons are collected it is replaced by a
     * five-element subList view of itself, and later clear and addAll calls act on that view.
     */
    private List<ShoppingCartCoupon> finalCouponList = new ArrayList<>();
    //由外部设置的五张优惠券
    private List<ShoppingCartCoupon> fiveCouponList = new ArrayList<>();

    private FragmentCouponDialogViewBinding binding;
    /**
     * Stays null if the fragment was created without arguments, and is then sent as a null mid.
     */
    private String mid;

    public ReceiveCouponFragment() {

    }

    /**
     * Puts the id into the fragment arguments, which Android keeps when it recreates the fragment,
     * rather than passing it through a constructor.
     */
    public static ReceiveCouponFragment newInstance(String param1) {
        ReceiveCouponFragment fragment = new ReceiveCouponFragment();
        Bundle args = new Bundle();
        args.putString(FET_ID, param1);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mid = getArguments().getString(FET_ID);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so the list is inflated and loaded only once per fragment
        // instance.
        if (binding == null) {
            initView();
        } else {
            // A View can have only one parent, so the kept root is detached from its old container
            // before it is returned; adding it again while still attached would throw.
            ViewGroup mParent = (ViewGroup) binding.getRoot().getParent();
            if (mParent != null) {
                mParent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(getActivity()),
                R.layout.fragment_coupon_dialog_view,
                null,
                false
        );
        // The empty view shows the no-coupon text whenever the recycler has no rows.
        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.emptyView.setText("没有优惠券哦~");
        loadCouponList();
    }

    private void loadCouponList(){
        HashMap<String, Object> map = new HashMap<>();
        map.put("mid", mid);
        // A logged-out user is sent as an empty uid rather than no uid.
        if (G.isLogging()) {
            map.put("uid", G.getId());
        } else {
            map.put("uid", "");
        }
        map.put("unlimited", Config.isUnlimited);
        GetData.getDataPost(false, U.MACHINE_COUPON_VALID_LIST, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object is ignored, leaving the previous rows in
                // place.
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }
                JSONObject jsonObject = responseParse.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        JSONArray data = jsonObject.getJSONArray("data");
                        List<ShoppingCartCoupon> couponList = new ArrayList<>();
                        if (data.length() > 0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject struct = data.getJSONObject(i);
                                ShoppingCartCoupon qunaCoupon = new ShoppingCartCoupon(struct);
                                couponList.add(qunaCoupon);
                            }
                        }
                        if (Util.isListNonEmpty(finalCouponList)){
                            // Emptied before it is rebuilt so that a repeated load does not add
                            // the same coupons twice.
                            finalCouponList.clear();
                        }
                        // Old rows are removed before new ones are added, for the same reason.
                        binding.baseRecyclerView.clearBeans();
                        // The supplied coupons are shown only when there are some and
                        // isAllReceived returns false; in every other case the server list is
                        // sorted and cut to five.
                        if (Util.isListNonEmpty(fiveCouponList)) {
                            if (isAllReceived()) {
                                initListData(couponList);
                            } else {
                                addBeans(fiveCouponList);
                            }
                        } else {
                            initListData(couponList);
                        }
                    } else {
                        toast(jsonObject.getString("msg"));
                    }
                } catch (JSONException ignored) {

                }
            }
        }, null);
    }

    /**
     * Draws one row per coupon in the given order, then posts them with received coupons first and
     * unreceived after, each group keeping its order; for example A not received, B received and C
     * not received are drawn A, B, C and posted as B, A, C.
     */
    private void addBeans(List<ShoppingCartCoupon> couponList) {
        for (int i = 0; i < couponList.size(); i++) {
            MyCouponItemBean bean = new MyCouponItemBean(getContext(), couponList.get(i), mid, 1);
            binding.baseRecyclerView.addBean(bean);
        }
        binding.baseRecyclerView.notifyDataSetChanged();
        List<ShoppingCartCoupon> finalFirstCouponList = new ArrayList<>();
        for (int j = 0; j < couponList.size(); j++) {
            if (couponList.get(j).receive) {
                finalFirstCouponList.add(couponList.get(j));
            }
        }
        for (int j = 0; j < couponList.size(); j++) {
            if (!couponList.get(j).receive) {
                finalFirstCouponList.add(couponList.get(j));
            }
        }
        RxBus.getInstance().post(new EventUpdateFinalCouponListOfSrp(finalFirstCouponList));
    }

    /**
     * Builds the shown list as received type 1 coupons, then received type 2 coupons, then all
     * unreceived coupons in server order; received coupons of any other type are left out.
     */
    private void initListData(List<ShoppingCartCoupon> couponList) {
        List<ShoppingCartCoupon> receivedCouponList = new ArrayList<>();
        List<ShoppingCartCoupon> notReceivedCouponList = new ArrayList<>();
        for (int j = 0; j < couponList.size(); j++) {
            if (couponList.get(j).receive) {
                receivedCouponList.add(couponList.get(j));
            } else {
                notReceivedCouponList.add(couponList.get(j));
            }
        }
        //对可用优惠卷排列：先是type为1的优惠卷，再是type为2的优惠卷，最后是未领优惠卷。
        //可用优惠卷分两种情况，一种是已领优惠卷，第二种是未领优惠卷
        //对receivedCouponList中type为1的优惠卷按pr降序排列，放到sortedCashCouponList集合中
        List<ShoppingCartCoupon> sortedCashCouponList = new ArrayList<>();
        for (int k = 0; k < receivedCouponList.size(); k++) {
            if (receivedCouponList.get(k).type == 1) {
                sortedCashCouponList.add(receivedCouponList.get(k));
            }
        }
        // Orders by pr from high to low: for pr 5 and 10, compare returns 10 - 5 = 5, so the
        // coupon with pr 10 comes first.
        Collections.sort(sortedCashCouponList, new Comparator<ShoppingCartCoupon>() {
            @Override
            public int compare(ShoppingCartCoupon t, ShoppingCartCoupon t1) {
                return (int) (t1.pr - t.pr);
            }
        });
        //然后对receivedCouponList中type为2的优惠卷按discount降序排列，放到sortedDiscountCouponList集合中
        List<ShoppingCartCoupon> sortedDiscountCouponList = new ArrayList<>();
        for (int k = 0; k < receivedCouponList.size(); k++) {
            if (receivedCouponList.get(k).type == 2) {
                sortedDiscountCouponList.add(receivedCouponList.get(k));
            }
        }
        // Orders by discount from high to low in the same way, with the difference cast to int.
        Collections.sort(sortedDiscountCouponList, new Comparator<ShoppingCartCoupon>() {
            @Override
            public int compare(ShoppingCartCoupon t, ShoppingCartCoupon t1) {
                return (int) (t1.discount - t.discount);
            }
        });
        if (Util.isListNonEmpty(sortedCashCouponList)) {
            finalCouponList.addAll(sortedCashCouponList);
        }
        if (Util.isListNonEmpty(sortedDiscountCouponList)){
            finalCouponList.addAll(sortedDiscountCouponList);
        }
        if (Util.isListNonEmpty(notReceivedCouponList)){
            finalCouponList.addAll(notReceivedCouponList);
        }
        // Keeps at most five, for example eight collected coupons show only the first five.
        if (finalCouponList.size() > 5) {
            finalCouponList = finalCouponList.subList(0, 5);
            addBeans(finalCouponList);
        } else {
            addBeans(finalCouponList);
        }
        // addBeans has already posted an event for this list; this posts it again, in the same
        // order, because the list is already grouped with received coupons first.
        RxBus.getInstance().post(new EventUpdateFinalCouponListOfSrp(finalCouponList));
    }

    //判断集合中的所有优惠卷是否全都领取
    private boolean isAllReceived() {
        boolean isAllReceived;
        int alreadyExtractNumber = 0;
        if (Util.isListNonEmpty(fiveCouponList)){
            for (int i = 0; i < fiveCouponList.size(); i++) {
                if (!fiveCouponList.get(i).receive) {
                    alreadyExtractNumber += 1;
                }
            }
        }
        isAllReceived = (alreadyExtractNumber == fiveCouponList.size());
        return isAllReceived;
    }

    //将fiveCouponList与最新的集合进行更新判断，是否都领取。
    private boolean isAllReceivedFiveCouponsFromTotalList(List<ShoppingCartCoupon> totalList) {
        boolean isAllReceived = false;
        if (Util.isListNonEmpty(fiveCouponList)) {
            if (Util.isListNonEmpty(totalList)) {
                int alreadyExtractNumber = 0;
                for (int i = 0; i < totalList.size(); i++) {
                    for (int j = 0; j < fiveCouponList.size(); j++) {
                        //若totalCouponList和fiveCouponList的id一致，再判断receive的状态
                        if (fiveCouponList.get(j).cmid.equals(totalList.get(i).cmid)) {
                            if (!fiveCouponList.get(j).receive && totalList.get(i).receive) {
                                fiveCouponList.get(j).receive = true;
                            }
                            if (!totalList.get(i).receive) {
                                alreadyExtractNumber += 1;
                            }
                        }
                    }
                }
                isAllReceived = (alreadyExtractNumber == fiveCouponList.size());
            }
        }
        return isAllReceived;
    }

    //判断最新的优惠卷集合是否包含fiveCouponList中的全部优惠卷
    private boolean isContainFiveCouponsFromTotalList(List<ShoppingCartCoupon> totalList) {
        boolean isContain = false;
        if (Util.isListNonEmpty(fiveCouponList)) {
            if (Util.isListNonEmpty(totalList)) {
                int alreadyExtractNumber = 0;
                for (int i = 0; i < totalList.size(); i++) {
                    for (int j = 0; j < fiveCouponList.size(); j++) {
                        if (fiveCouponList.get(j).cmid.equals(totalList.get(i).cmid)) {
                            alreadyExtractNumber += 1;
                        }
                    }
                }
                isContain = (alreadyExtractNumber == fiveCouponList.size());
            }
        }
        return isContain;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later changes to that list are seen
     * when the load response is handled.
     */
    public void setFiveCouponList(List<ShoppingCartCoupon> couponList) {
        this.fiveCouponList = couponList;
    }
}
