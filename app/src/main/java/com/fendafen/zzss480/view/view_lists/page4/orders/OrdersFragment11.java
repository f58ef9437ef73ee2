/*
 * Shows the user's purchase records in a pull-to-refresh list. Pages of limit entries are loaded
 * by posting uid, start and limit to the order-history endpoint. start is the offset of the next
 * page: resetData sets it to 0 and empties the list, and each page that is used moves it on by
 * limit and decides whether load-more stays on. While a page loads, entries with status 1 and time
 * still left set countDown to the smallest time left. A one-second timer then counts it down,
 * redraws the list each tick and reloads from the start when it runs out. Loading happens on
 * resume whenever G.ActionFlag.needRefreshSrpOrderList is set.
 */
package com.fendafen.zzss480.view.view_lists.page4.orders;

import androidx.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewListRefreshBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.order.SrpOrderListStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;
import java.util.TimerTask;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 购买记录
 */

public class OrdersFragment11 extends ViewPageFragment {

    ViewListRefreshBinding binding;

    boolean hasCountDown = false;
    /**
     * Counted down by 1000 on each one-second tick. The value 0 means no countdown is set yet.
     */
    long countDown = 0;

    int start = 0;
    int limit = 10;//记录10条

    BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addData();
        }
    };

    /**
     * At most one timer runs, because initTimer shuts down any earlier one first.
     */
    ScheduledExecutorService countTimer = null;//定时器

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The view is built once and reused. On later calls it is first detached from its old
        // parent, because a view can have only one parent.
        if(binding == null){
            binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.view_list_refresh, null, false);
            initView();
        }else{
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if(parent != null){
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }

    void initView(){
        binding.empty.setTextStr("暂无购买记录");
        binding.empty.setImgRes(R.mipmap.ev_record);
        binding.empty.initView();

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        binding.baseRecyclerView.setEmptyView(binding.empty);//清空时显示图表

        binding.swipeRefreshLayout.setOnPullRefreshListener(new SuperSwipeRefreshLayout.OnPullRefreshListener() {
            @Override
            public void onRefresh() {
                resetData();
                addData();
            }
        });

        // initView loads nothing itself. Setting the flag makes the first onResume do the first
        // load.
        G.ActionFlag.needRefreshSrpOrderList = true;
    }

    /**
     * The countdown is cleared too, so the next load works out the smallest time left from fresh
     * data only.
     */
    void resetData(){
        start = 0;
        binding.baseRecyclerView.clearBeans();
        binding.baseRecyclerView.notifyDataSetChanged();

        hasCountDown = false;
        countDown = 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        S.record.rec101("14172");

        if(G.ActionFlag.needRefreshSrpOrderList){
            G.ActionFlag.needRefreshSrpOrderList = false;
            resetData();
            addData();
        }
    }

    @Override
    public void onDestroy() {
        // The timer is stopped first so that no tick reloads or redraws the list after the
        // fragment is destroyed.
        killCountTimer();
        super.onDestroy();
    }

    private void addData(){

        // Load-more is off while a request runs, so scrolling cannot ask for the same offset
        // twice. The reply or error handler turns it back on.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        // A reply is used only while start still holds its offset, so a load-more reply that comes
        // after a reset is dropped.
        final int from = start;

        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("uid", G.getId());
        hashMap.put("start", start);
        hashMap.put("limit", limit);

        // The list's parent view is passed only for the first page (start 0). Later pages pass
        // null.
        GetData.getDataPost(false, U.SRP_ORDER_HISTORY,
                (start == 0) ? (ViewGroup) binding.baseRecyclerView.getParent() : null,
                hashMap, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse responseParse) {
                        if (from != start) return;

                        binding.swipeRefreshLayout.setRefreshing(false);

                        if(responseParse.typeIsJsonObject()){
                            try {
                                JSONObject jsonObject = responseParse.getJsonObject();
                                int total = jsonObject.getInt("total");
                                JSONArray jsonArray = jsonObject.getJSONArray("data");

                                int length = jsonArray.length();

                                // An empty first page adds nothing and leaves start at 0 with
                                // load-more off, so the empty view stays. An empty later page
                                // still moves start on.
                                if(start != 0 || length > 0){
                                    for(int i=0; i<length; i++){
                                        SrpOrderListStruct struct = JCLoader.load(jsonArray.getJSONObject(i), SrpOrderListStruct.class);
                                        long leftTime = S.Time.getLeftTime(struct.et);
                                        // countDown keeps the smallest time left across all pages
                                        // loaded since the last reset. If one entry has 90000 left
                                        // and another 30000, countDown becomes 30000.
                                        if(struct.status == 1 && leftTime > 0){
                                            hasCountDown = true;
                                            if(countDown <= 0){
                                                countDown = leftTime;
                                            }else{
                                                countDown = Math.min(countDown, leftTime);
                                            }
                                        }
                                        binding.baseRecyclerView.addBean(new OrdersList11Bean(getActivity(), struct));
                                    }

                                    start += limit;

                                    // With total 25 and limit 10, start goes 10, 20, 30, and
                                    // load-more turns off after the third page. With total 20,
                                    // start 20 is not above 20, so one more request returns an
                                    // empty page, which moves start to 30 and turns load-more off.
                                    if(start > total){
                                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                                    }else{
                                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                                    }

                                    binding.baseRecyclerView.notifyDataSetChanged();

                                    // Each page that finds a countdown restarts the timer, and the
                                    // earlier one is shut down.
                                    if(hasCountDown){
                                        initTimer();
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
                        // After a later page fails, load-more is turned back on so scrolling can
                        // retry. A failed first page leaves it off until pull-to-refresh.
                        if (from != start) return;
                        binding.swipeRefreshLayout.setRefreshing(false);
                        if(start != 0){
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        }
                    }
                });
    }

    /**
     * A single-thread executor runs every 1000 ms with no first delay. Each run hands its work to
     * the main thread through an Observable, so countDown and the list are only touched there.
     */
    private void initTimer(){
        killCountTimer();

        countTimer = new ScheduledThreadPoolExecutor(1);
        countTimer.scheduleAtFixedRate(new TimerTask() {
            @Override
            public void run() {

                // The value is read on the main thread before the decrement below, so the first
                // tick sees the full countDown.
                final Observable<Boolean> observable = Observable.just(true);

                observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<Boolean>() {
                            @Override
                            public void call(Boolean aBoolean) {
                                // Starting from 2500, the ticks give 1500, 500 and -500. The next
                                // tick finds it at or below 0, stops the timer, and reloads from
                                // offset 0.
                                if(countDown > 0){
                                    countDown -= 1000;//每秒更新

                                    if(binding != null){
                                        binding.baseRecyclerView.notifyDataSetChanged();
                                    }
                                }else{
                                    killCountTimer();
                                    resetData();
                                    addData();
                                }

                            }
                        });
            }
        }, 0, 1000, TimeUnit.MILLISECONDS);
    }

    /**
     * Setting the field to null lets this be called again safely and lets initTimer tell that no
     * timer is running.
     */
    public void killCountTimer(){
        if(countTimer != null){
            countTimer.shutdownNow();
            countTimer = null;
        }
    }
}
