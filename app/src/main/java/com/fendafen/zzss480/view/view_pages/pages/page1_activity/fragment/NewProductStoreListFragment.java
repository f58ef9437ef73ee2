/*
 * Shows one store's goods. The list has a header row with the store's id, name and distance, an
 * optional ad banner header, and one row per SKU. Each load runs in two steps. EntryGetDataUtil
 * fetches the store and its new SKUs, then AdUtil fetches ads keyed by the returned store id, and
 * only that second callback rebuilds the list through addBeans. A static field holds the host
 * ActivityNewProductList, which is shared by all instances and by the static scroll listener that
 * hides and shows the cart. An RxBus event with a new store updates the header and reloads the
 * list for that store.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.fragment;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentNewProductStoreListBinding;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateNewProductStoreFetInfo;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.StoreListHeaderBannerAdBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.StoreListHeaderBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.StoreListItemBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.ActivityNewProductList;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

/**
 * @ClassName 商品列表
 */
public class NewProductStoreListFragment extends ViewPageFragment {
    /**
     * Keys for the arguments bundle written by the second newInstance overload.
     */
    private static final String STORE_FET_INFO = "store_fet_info";
    private static final String STORE_SKU_LIST = "store_sku_list";
    private static final String STORE_AD_LIST = "store_ad_list";
    private static final String STORE_AD_TURNS = "store_ad_turns";
    private FragmentNewProductStoreListBinding binding;
    /**
     * Id of the store currently shown. It comes from the loaded store info or from a bus event,
     * and every item bean is built with it.
     */
    private String mid;
    private int space;

    private StoreListHeaderBean headerBean;

    /**
     * Static, so every instance shares it and the last assignment wins. MyOnScrollListener has no
     * fragment reference and reaches the host only through this field.
     */
    public static ActivityNewProductList activity;

    public static NewProductStoreListFragment newInstance(ActivityNewProductList activityNewProductList) {
        activity = activityNewProductList;
        NewProductStoreListFragment fragment = new NewProductStoreListFragment();
        return fragment;
    }

    public static NewProductStoreListFragment newInstance(ActivityNewProductList activityNewProductList,
                                                          Fet fetInfo,
                                                          List<HomeSellGoodsStruct.SKU> skuList,
                                                          List<ADInfo> adList,
                                                          int adTurn) {
        activity = activityNewProductList;
        NewProductStoreListFragment fragment = new NewProductStoreListFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(STORE_FET_INFO, fetInfo);
        bundle.putSerializable(STORE_SKU_LIST, (Serializable) skuList);
        bundle.putSerializable(STORE_AD_LIST, (Serializable) adList);
        bundle.putInt(STORE_AD_TURNS, adTurn);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only replaced when the host has this exact type. Otherwise the value set in newInstance
        // stays.
        if (getActivity() instanceof ActivityNewProductList) {
            activity = (ActivityNewProductList) getActivity();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A list screen opened above this one and then closed clears the shared field in its
        // onDestroy, so this screen takes it back.
        if (getActivity() instanceof ActivityNewProductList) {
            activity = (ActivityNewProductList) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The subscription and the first load happen only when the binding is created. onDestroy
        // sets binding to null, so this runs once per instance.
        if (binding == null) {
            register();
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null) {
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    private void initView() {
        space = DimenUtil.Dp2Px(10);
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()),
                R.layout.fragment_new_product_store_list,
                null,
                false);

        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.baseRecyclerView.setLayoutManager(layoutManager);
        binding.baseRecyclerView.addOnScrollListener(new MyOnScrollListener());

        // 设置 item 间距
        binding.baseRecyclerView.addItemDecoration(itemDecoration);
        // First load with an empty store id and isFirst set to true, so the store choice is left
        // to the data request.
        loadStoreGoodsList("", true);
    }

    private void addBeans(Fet fetInfo,
                          List<HomeSellGoodsStruct.SKU> skuList,
                          ArrayList<ADInfo> adList,
                          int adTurn) {
        if (binding == null) {
            return;
        }

        // Clearing first makes each reload, for example after a bus event, replace the rows
        // instead of appending to them.
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.clearHeaders();

        // 店铺信息
        if (fetInfo != null) {
            // Set before the item loop so each StoreListItemBean carries this store's id.
            mid = fetInfo.id;

            headerBean = new StoreListHeaderBean(getContext(),
                    fetInfo.id,
                    fetInfo.name,
                    fetInfo.distance);
            // Added before the banner, so the store header sits at position 0.
            binding.baseRecyclerView.addHeader(headerBean);
        }

        //  广告图
        if (Util.isListNonEmpty(adList)) {
            StoreListHeaderBannerAdBean bannerAdBean = new StoreListHeaderBannerAdBean(getActivity(), adList, adTurn);
            binding.baseRecyclerView.addHeader(bannerAdBean);
        }

        if (Util.isListNonEmpty(skuList)) {
            for (int i = 0; i < skuList.size(); i++) {
                StoreListItemBean bean = new StoreListItemBean(this, skuList.get(i), mid);
                binding.baseRecyclerView.getPositionByBean(bean);
                binding.baseRecyclerView.addBean(bean);
            }
        }
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void loadStoreGoodsList(String mid, boolean isFirst) {
        EntryGetDataUtil.getNewProductStoreListData(
                activity,
                isFirst,
                mid, new EntryGetDataUtil.GetRequestCallback() {
                    @Override
                    public void onFailed(String msg) {

                    }

                    @Override
                    public void onSuccess(JSONObject object) {
                        // These defaults survive if the response is null. addBeans then still gets
                        // a non-null Fet with blank fields, so an empty header row is added.
                        String mid = "";
                        Fet fet = new Fet();
                        List<HomeSellGoodsStruct.SKU> skuList = new ArrayList<>();

                        if (object != null) {
                            // A JSONException leaves what was already parsed. For example, if
                            // "distance" is missing, getLong throws before the fet fields are
                            // filled, but the local mid already holds the id and is still used for
                            // the ad request. If a later SKU entry fails, the SKUs parsed before
                            // it are kept.
                            try {
                                mid = object.getString("mid");

                                String mName = object.getString("mname");
                                long distance = object.getLong("distance");

                                fet.id = mid;
                                fet.name = mName;
                                fet.distance = distance;

                                JSONArray newArray = object.getJSONArray("newList");
                                if (newArray.length() >0) {
                                    for (int i=0; i<newArray.length(); i++) {
                                        // Entries that JCLoader cannot turn into a SKU come back
                                        // null and are skipped.
                                        HomeSellGoodsStruct.SKU sku = JCLoader.load(newArray.getJSONObject(i), HomeSellGoodsStruct.SKU.class);
                                        if (sku != null) {
                                            // The id and name fields are filled from aid and
                                            // aname, which are the fields this payload maps.
                                            sku.id = sku.aid;
                                            sku.name = sku.aname;
                                            skuList.add(sku);
                                        }
                                    }
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                        }

                        // The ad request waits for the goods response because it needs the store
                        // id, and the rows are only built in its callback, so the goods and ads
                        // appear together.
                        AdUtil.getAD("15", mid, new AdUtil.ADInfoCallBack() {
                            @Override
                            public void callBack(ArrayList<ADInfo> arrayList, boolean isEmpty, int homePageAdTurn) {
                                // 此时界面已经被销毁
                                if (binding == null) {
                                    return;
                                }

                                addBeans(fet, skuList, arrayList, homePageAdTurn);
                            }
                        });
                    }
                }
        );
    }

    RecyclerView.ItemDecoration itemDecoration = new RecyclerView.ItemDecoration() {
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            outRect.left = 0;
            outRect.right = 0;

            // The first row gets no bottom gap and every other row gets space pixels. For example,
            // rows 1, 2 and 3 each have 10 dp below them, while row 0 sits flush.
            int position = parent.getChildPosition(view);
            if (position == 0) {
                outRect.bottom = 0;
            } else {
                outRect.bottom = space;
            }
        }
    };

    /**
     * Maps the scroll state to a cart action on the host activity. Idle shows the cart, dragging
     * starts hiding it, and settling keeps it hidden.
     */
    static class MyOnScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            /**
             * SCROLL_STATE_IDLE 为 0
             * SCROLL_STATE_DRAGGING 为 1
             * SCROLL_STATE_SETTLING 为 2
             */
            switch (newState) {
                case RecyclerView.SCROLL_STATE_IDLE:
                    activity.stopScrollShowCart();
                    break;

                case RecyclerView.SCROLL_STATE_DRAGGING:
                    activity.startScrollHideCart();
                    break;

                case RecyclerView.SCROLL_STATE_SETTLING:
                    activity.scrollingHideCart();
                    break;
            }

            super.onScrollStateChanged(recyclerView, newState);
        }
    }

    /**
     * Held so onDestroy can unsubscribe it and end callbacks into this destroyed fragment.
     */
    Subscription eventUpdateFetInfo;

    private void register() {
        eventUpdateFetInfo = RxBus.getInstance().register(EventDoUpdateNewProductStoreFetInfo.class, new Action1<EventDoUpdateNewProductStoreFetInfo>() {
            @Override
            public void call(EventDoUpdateNewProductStoreFetInfo event) {
                // Events without a Fet are ignored. Otherwise the existing header is updated in
                // place, and the list is reloaded for the new store with isFirst set to false.
                // That reload clears and rebuilds the rows through addBeans.
                Fet fet = event.getFet();
                if (fet != null) {
                    if (headerBean != null) {
                        headerBean.updateMachineInfo(fet);
                    }
                    mid = fet.id;
                    loadStoreGoodsList(mid, false);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The fragment unsubscribes before binding is set to null, so no later bus event starts a
        // load for a dead view. Setting binding to null makes any pending ad callback return
        // early.
        if (eventUpdateFetInfo != null) {
            eventUpdateFetInfo.unsubscribe();
        }
        binding = null;
        // The static field is cleared only when it still points to this fragment's host, so
        // another screen's activity stored there is left alone.
        if (activity == getActivity()) {
            activity = null;
        }
    }
}
