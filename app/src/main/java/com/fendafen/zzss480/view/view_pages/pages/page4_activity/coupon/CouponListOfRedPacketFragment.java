/*
 * Builds a red-packet list that starts with packets the user can buy, followed by the user's own
 * packets fetched page by page, and ends with a row linking to more. A reset (the first load or a
 * sort tap) raises requestGeneration, sets start to 0 and clears the list. It then asks for the
 * buyable packets, and their callback calls loadData whether the lookup succeeds or fails.
 * Load-more adds limit to start and calls loadData directly, and restoreLoadMore steps start back
 * when a further page fails. The binding is inflated once and reused each time the fragment's view
 * is recreated.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.coupon;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCouponListOfAllBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyCouponListEndLookMoreItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyRedPacketItemBean;
import com.fendafen.zzss480.view.view_lists.page4.coupon.MyRedPacketToBuyItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class CouponListOfRedPacketFragment extends ViewPageFragment {

    private FragmentCouponListOfAllBinding binding;

    /**
     * Page size sent to the server. A reply with fewer rows than this is treated as the last page.
     */
    private final int limit = 10;
    /**
     * Offset of the owned-list page to ask for next. Load-more raises it before the request, so a
     * failed page has to lower it again.
     */
    private int start = 0;
    /**
     * Goes up on every reset.
     */
    private int requestGeneration = 0;
    /**
     * Sort and offset of the latest owned-list request, and the reset it was sent in. A reply is used
     * only if it was asked with these, so replies to requests from before a sort tap are dropped. A
     * reply GetData shares with an identical newer request (it drops the newer one while the first
     * is in flight) is still used.
     */
    private String lastLoadKey = "";
    /**
     * Starts at -1, below any generation a reset produces (the first reset makes it 1), so no
     * reply can match before loadData has run.
     */
    private int lastLoadGeneration = -1;
    /**
     * Sort flags sent to the server. The tapped key holds "0" (up icon) or "1" (down icon), and
     * the other key is emptied, so after any tap only one is non-empty; at first the price key
     * holds "1" with no tap yet.
     */
    private String moneyComp = "1";
    private String timeComp = "";

    /**
     * A sort tap highlights its label, empties the other key and flips its own key between "0" and
     * "1", then reloads from the top; a key that was empty, such as price after a time tap, starts
     * at "0".
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onClick(View v) {
            ClickTracker.trackViewClick(v);
            boolean isReSetSort = false;//是否恢复排序初始状态（升序）
            switch (v.getId()) {
                case R.id.tvSortByPrice:
                    binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_1));
                    binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_3));

                    timeComp = "";

                    // The "1" set here is overwritten at once by the isReSetSort branch, so an
                    // empty key always ends this tap at "0"; with moneyComp still "1" from the
                    // start, the first price tap flips it to "0".
                    if (TextUtils.isEmpty(moneyComp)) {
                        isReSetSort = true;
                        moneyComp = "1";
                    }

                    if (isReSetSort) {
                        moneyComp = "0";
                        binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_up);
                    } else {
                        if ("0".equals(moneyComp)) {
                            moneyComp = "1";
                            binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_down);
                        } else {
                            moneyComp = "0";
                            binding.ivSortByPrice.setImageResource(R.mipmap.icon_coupon_sort_up);
                        }
                    }

                    getTopCanBuyAndNormalList(true);
                    break;

                case R.id.tvSortByOverTime:
                    binding.tvSortByPrice.setTextColor(getResources().getColor(R.color.theme_text_title_3));
                    binding.tvSortByOverTime.setTextColor(getResources().getColor(R.color.theme_text_title_1));

                    moneyComp = "";

                    if (TextUtils.isEmpty(timeComp)) {
                        isReSetSort = true;
                        timeComp = "1";
                    }

                    if (isReSetSort) {
                        timeComp = "0";
                        binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_up);
                    } else {
                        if ("0".equals(timeComp)) {
                            timeComp = "1";
                            binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_down);
                        } else {
                            timeComp = "0";
                            binding.ivSortByOverTime.setImageResource(R.mipmap.icon_coupon_sort_up);
                        }
                    }

                    getTopCanBuyAndNormalList(true);
                    break;
            }
        }
    };

    /**
     * Set true when the buyable lookup returns rows, so an empty owned list on the first page does
     * not show the empty view under those rows.
     */
    private boolean isHasCanBuyRedPacket = false;




    public CouponListOfRedPacketFragment() {

    }

    public static CouponListOfRedPacketFragment newInstance() {
        return new CouponListOfRedPacketFragment();
    }

    /**
     * Inflated with no parent so onCreateView can hand the same root to each new container; the
     * first load starts here.
     */
    private void initView() {

        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_coupon_list_of_all, null, false);

        binding.emptyView.setTextStr("没有更多红包哦~");

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);

        binding.tvSortByPrice.setOnClickListener(onClickListener);
        binding.tvSortByOverTime.setOnClickListener(onClickListener);


        S.record.rec101("20043014", "", G.getId());




        //加载数据
        getTopCanBuyAndNormalList(true);
    }

    /**
     * With isResetData true, starts over from offset 0 on an empty list; with false, fetches the
     * page at the current start.
     */
    private void getTopCanBuyAndNormalList(boolean isResetData) {
        if (isResetData) {
            requestGeneration++;
            start = 0;
            // Scrolls to the top before the old rows are removed so the new first page is shown
            // from its start.
            binding.baseRecyclerView.scrollToPosition(0);

            binding.baseRecyclerView.clearBeans();
            binding.emptyView.setVisibility(View.GONE);
        }



        // Only the first page is preceded by the buyable lookup, so those rows sit once at the
        // top, above every owned row.
        if (start == 0) {
            // The answer is not checked against requestGeneration: this lookup is the same request
            // every time, and GetData drops a repeat while one is in flight, so the one in flight
            // answers for the latest reset.
            GetQuna.getCanBuyRedPacketList(getContext(), new GetQuna.GetCanBuyRedPacketListCallback() {
                @Override
                public void getRedPacketList(List<ShoppingCartCoupon> redPacketList) {
                    if (Util.isListNonEmpty(redPacketList)) {
                        isHasCanBuyRedPacket = true;

                        for (int i = 0; i < redPacketList.size(); i++) {
                            binding.baseRecyclerView.addBean(new MyRedPacketToBuyItemBean(getContext(), redPacketList.get(i), "3"));
                        }
                    }

                    // Refreshes here so the buyable rows show before the owned-list reply comes
                    // back.
                    binding.baseRecyclerView.notifyDataSetChanged();


                    loadData();
                }

                @Override
                public void onFailed(String msg) {
                    toast(msg);

                    // A failed lookup still goes on to the owned list, so that list loads without
                    // the buyable rows.
                    loadData();
                }
            });
        } else {
            loadData();
        }
    }



    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The binding outlives the view, so a later call reuses it instead of inflating a new one.
        if (binding == null) {
            initView();
        } else {
            // A view can have only one parent, so the root is taken off its old container before
            // it is returned again.
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }


        return binding.getRoot();
    }

    public void loadData() {
        // Load-more is detached while the request runs, so scrolling cannot start another page. It
        // is put back when a page returns rows, or when a further page fails.
        binding.baseRecyclerView.setOnLoadMoreListener(null);

        // Combines sort and offset, e.g. moneyComp "0", timeComp "" and start 10 give "0||10"; the
        // reply is matched against this value.
        final String loadKey = moneyComp + "|" + timeComp + "|" + start;
        lastLoadKey = loadKey;
        lastLoadGeneration = requestGeneration;
        Map<String, Object> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("sign", "1");
        map.put("moneyComp", moneyComp);   //排序：减免金额正序倒序
        map.put("timeComp", timeComp); //排序：失效时间正序倒序
        map.put("start", start);
        map.put("limit", limit);

        GetData.getDataJson(false, U.MY_COUPON_LIST, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // Drops replies from before the latest reset or for another sort or offset; the
                // key and generation are recorded together above.
                if (lastLoadGeneration != requestGeneration || !loadKey.equals(lastLoadKey)) return;
                if (!responseParse.typeIsJsonObject()) return;

                JSONObject json = (JSONObject) responseParse.getResponseObject();


                try {
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONArray redBags = json.getJSONObject("data").getJSONArray("redBags");
                        int count = redBags.length();

                        // The empty view shows only when nothing at all can be listed: first page,
                        // no owned rows and no buyable rows.
                        if (count <= 0 && !isHasCanBuyRedPacket && start == 0) {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);

                            binding.emptyView.setVisibility(View.VISIBLE);
                            binding.emptyView.setOnClickButton(view -> {
                                MyCouponListEndLookMoreItemBean.clickHistory(getActivity(), 1);
                            });
                        } else {
                            // Load-more is put back only when this page has rows.
                            if (count > 0) {
                                binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);

                                for (int i = 0; i < count; i++) {
                                    ShoppingCartCoupon coupon = new ShoppingCartCoupon(redBags.getJSONObject(i));
                                    coupon.isAvailable = true;

                                    binding.baseRecyclerView.addBean(new MyRedPacketItemBean(getContext(), coupon));
                                }
                            }


                            // A short page is the last one: 7 rows with limit 10 add the end row
                            // and leave load-more detached. A full page of exactly 10 keeps
                            // load-more, and the end row comes with the next, shorter page.
                            if (count < limit) {
                                binding.baseRecyclerView.addBean(new MyCouponListEndLookMoreItemBean(getContext(), 1));
                                binding.baseRecyclerView.notifyDataSetChanged();

                                binding.baseRecyclerView.setOnLoadMoreListener(null);
                            }

                            binding.baseRecyclerView.notifyDataSetChanged();

                        }
                    } else {
                        // When success is false, the server message is shown; a failed further
                        // page can be asked for again.
                        restoreLoadMore();
                        String msg = json.getString("msg");
                        toast(msg);
                    }
                } catch (JSONException ignored) {

                }
            }
        }, error -> {
            // On a network error, a current request only gives its offset back; no rows or message
            // are shown.
            if (lastLoadGeneration == requestGeneration && loadKey.equals(lastLoadKey)) restoreLoadMore();
        });
    }

    // Takes back the offset a failed further page advanced and lets load-more ask for it again.
    private void restoreLoadMore() {
        // Only a further page steps back. A failed first page keeps start at 0 and leaves
        // load-more detached.
        if (start > 0) {
            start = start - limit;
            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        }
    }

    /**
     * Advances the offset by one page, then loads without resetting, so the new rows are appended
     * below the old ones.
     */
    private final BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = () -> {
        start = start + limit;
        getTopCanBuyAndNormalList(false);
    };


}
