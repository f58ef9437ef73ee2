/*
 * Shows a paged list of usable coupons with the same price and expiry sort toggles. It fetches
 * pages directly through GetData with a parameter map. The binding is built once and reused.
 * loadData sends the user id, the sort flags and the start/limit window, and the response callback
 * turns data.coupons into coupon items. Each item's button looks up a machine and jumps to the
 * main screen. The offset, the sort flags and the load-more listener are shared by the click
 * handler, the load-more lambda and both callbacks. A short page ends the list with a look-more
 * item, and an empty first page shows the empty view instead.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCouponListOfAllBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponListEndLookMoreItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class CouponListOfCouponFragment extends ViewPageFragment {
    private FragmentCouponListOfAllBinding binding;

    private int start = 0;                      //查询起始值
    private final int limit = 10;               //查询长度
    /**
     * Sort flags for the request. At most one is non-empty at a time, and the list starts sorted
     * by price with "1".
     */
    private String moneyComp = "1", timeComp = "";

    /**
     * Runs only while no binding exists. It sets up the empty view, the list and both sort labels,
     * then starts the first load right away.
     */
    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_coupon_list_of_all, null, false);

        // Sets the message for this list's empty view, since the layout is shared with the
        // all-types list.
        binding.emptyView.setTextStr("没有更多优惠券哦~");
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        binding.tvSortByPrice.setOnClickListener(onClickListener);
        binding.tvSortByOverTime.setOnClickListener(onClickListener);

        loadData(true);
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener onClickListener = new View.OnClickListener(){
        @Override
        public void onClick(View view) {
            ClickTracker.track(view);
            switch (view.getId()){
                case R.id.tvSortByPrice:
                    binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_1));
                    binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_3));
                    timeComp = "";
                    boolean isTextEmpty = TextUtils.isEmpty(moneyComp);
                    if(isTextEmpty){
                        moneyComp = "0";
                    }else if("0".equals(moneyComp)){
                        moneyComp = "1";
                    }else{
                        moneyComp = "0";
                    }
                    // The variable is reused to mean the flag is not "0", which picks the down
                    // arrow.
                    isTextEmpty = !"0".equals(moneyComp);
                    if(isTextEmpty){
                        binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_down);
                    }else{
                        binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_up);
                    }
                    loadData(true);
                    break;
                case R.id.tvSortByOverTime:
                    binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_3));
                    binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_1));
                    moneyComp = "";
                    boolean isTextEmpty2 = TextUtils.isEmpty(timeComp);
                    if(isTextEmpty2){
                        timeComp = "0";
                    }else if("0".equals(timeComp)){
                        timeComp = "1";
                    }else{
                        timeComp = "0";
                    }
                    isTextEmpty2 = !"0".equals(timeComp);
                    if(isTextEmpty2){
                        binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_down);
                    }else{
                        binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_up);
                    }
                    loadData(true);
                    break;
            }
        }
    };

    /**
     * Advances the offset before the request. restoreLoadMore steps it back if that page fails, so
     * 10 returns to 0.
     */
    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> {
        start = start + limit;
        loadData(false);
    };

    public void loadData(final boolean isClearList){
        // A reload resets the offset, but the old rows are removed only once a successful response
        // arrives.
        if(isClearList) start = 0;
        // Load-more is off during the request; it is switched on again when this page returned
        // rows and was full, or when a further page failed.
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        // uid comes from G and sign is fixed at "0". start and limit go in as numbers, so the
        // second page sends start 10 with limit 10.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("sign", "0");
        params.put("moneyComp", moneyComp);
        params.put("timeComp", timeComp);
        params.put("start", start);
        params.put("limit", limit);

        GetData.getDataJson(false, U.MY_COUPON_LIST, null, params, parse -> {
            // A body that is not a JSON object ends here, leaving the list unchanged and load-more
            // off.
            if(!parse.typeIsJsonObject()) return;
            JSONObject json = (JSONObject) parse.getResponseObject();
            // A missing field or a row that fails to parse ends the handler silently, with the
            // list and load-more in whatever state they had reached.
            try {
                if(json.getBoolean("success")) {
                    // Only a successful reload clears old rows and hides the empty view.
                    if(isClearList) {
                        binding.baseRecyclerView.scrollToPosition(0);
                        binding.baseRecyclerView.clearBeans();
                        binding.emptyView.setVisibility(View.GONE);
                    }

                    // Rows are read from data.coupons, and each is marked available before it
                    // becomes an item whose button looks up a machine.
                    JSONArray array = json.getJSONObject("data").getJSONArray("coupons");
                    int length = array.length();
                    // An empty first page shows the empty view, whose button opens the history
                    // with 3, and paging stays off.
                    if(length <= 0 && start == 0){
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                        binding.emptyView.setVisibility(View.VISIBLE);
                        binding.emptyView.setOnClickButton(view -> MyCouponListEndLookMoreItemBean.clickHistory(getActivity(),3));
                        return;
                    }

                    // Any rows turn load-more on; the length check below turns it off again for a
                    // short page.
                    if(length > 0){
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        for(int i = 0; i < length; i ++){
                            ShoppingCartCoupon coupon = new ShoppingCartCoupon(array.getJSONObject(i));
                            coupon.isAvailable = true;
                            MyCouponItemBean couponItemBean = new MyCouponItemBean(getContext(), coupon);
                            couponItemBean.setOnClickButtonListener(onClickButtonListener);
                            binding.baseRecyclerView.addBean(couponItemBean);
                        }
                    }
                    // Example with limit 10: 7 rows append the look-more end item and stop paging.
                    // Exactly 10 rows keep paging, and a later empty page then adds the end item.
                    if(length < limit){
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                        binding.baseRecyclerView.addBean(new MyCouponListEndLookMoreItemBean(getContext(), 3));
                    }
                    binding.baseRecyclerView.notifyDataSetChanged();
                    // Scrolls again after the new rows are in, so a reloaded list opens at the
                    // top.
                    if(isClearList) binding.baseRecyclerView.scrollToPosition(0);
                }else{
                    // When success is false, the server message is shown and the list is left
                    // untouched; a failed further page can be asked for again.
                    restoreLoadMore(isClearList);
                    toast(json.getString("msg"));
                }
            } catch (JSONException e) {}
        }, error -> restoreLoadMore(isClearList));
    }

    // Takes back the offset a failed further page advanced and lets load-more ask for it again.
    private void restoreLoadMore(boolean isClearList){
        // A failed first page keeps start at 0 and load-more off, so nothing asks again until a
        // sort tap reloads.
        if(!isClearList){
            start = start - limit;
            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    /**
     * Each coupon item's button hands its machine code to getMachineInfo.
     */
    private final MyCouponItemBean.OnClickButtonListener onClickButtonListener = this::getMachineInfo;

    //优惠券选择机器
    private void getMachineInfo(String mCode){
        // An empty code does nothing. On success the Fet is saved and the switch flag set before
        // the jump. On failure the jump to the main screen still happens, without saving.
        if(TextUtils.isEmpty(mCode)) return;
        GetQuna.getMachineInfo(mCode, new GetQuna.GetMachineInfoCallback() {
            @Override
            public void getMachineInfo(Fet fet) {
                G.saveFet(fet);
                G.ActionFlag.isSwitchStationOfSrpTop = true;
                JumpActivity.jumpToZZSSMain(getActivity(), "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
            }

            @Override
            public void onFailed(String msg) {
                JumpActivity.jumpToZZSSMain(getActivity(), "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
            }
        }, true);
    }

//****************************************以下为ViewPageFragment的相关代码**************************

    ///////////////////////////////////////////////////////////////////////////
    // 初始化相关
    ///////////////////////////////////////////////////////////////////////////

    public CouponListOfCouponFragment(){}

    /**
     * Takes no arguments; each instance starts sorted by price at offset 0.
     */
    public static CouponListOfCouponFragment newInstance() {
        CouponListOfCouponFragment fragment = new CouponListOfCouponFragment();
        return fragment;
    }

    /**
     * Only calls the base. Unlike the all-types list, this fragment does not register for reload
     * events.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ViewGroup parent;

        // Reuses the binding across view rebuilds. The old root is detached from its previous
        // parent so it can be returned again, and the loaded rows are kept without a reload.
        if(binding == null){
            initView();
        }else{
            parent = (ViewGroup) binding.getRoot().getParent();
            if(parent != null){
                parent.removeView(binding.getRoot());
            }
        }

        return binding.getRoot();
    }

    /**
     * Adds nothing to the base behaviour. The first load runs from initView, not when the page is
     * shown.
     */
    @Override
    public void showView() {
        super.showView();
    }
}
