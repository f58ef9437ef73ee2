/*
 * Shows a paged list of fan comment cards in a RecyclerView and keeps a floating "home_remind"
 * view out of the way while the list scrolls. check() decides whether to reload. It runs when the
 * view is first built and each time the page is shown. loadCommentList() posts the paging cursors
 * held in the fields and appends the returned cards. It then replaces those cursors with the
 * server's new values, so each load-more request continues where the last one stopped. showView()
 * and hideView() bracket a visit so that its length in milliseconds can be recorded.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lzf.easyfloat.EasyFloat;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FansSayHomeLayoutBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.json_struct.bbs.FansSayCommentStruct;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.fanssay.FansSayHomeItemBean;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FansSayHomeFragment extends ViewPageFragment implements BaseRecyclerView.OnLoadMoreListener {
    private FansSayHomeLayoutBinding binding;
    /**
     * Remembers the login state seen at the last check(), so a later login or logout can be
     * detected and force a reload.
     */
    private boolean isLogging = false;  // 当前登录状态 true-已登录，false-未登录
    private long entranceTime;          // 进入页面时间
    /**
     * Page size sent with every list request.
     */
    private static final int limit = 10;
    /**
     * Paging cursors returned by the server and sent back on the next request; a refresh resets
     * them all to 0.
     */
    private int purchasedIndex = 0;
    private int popularIndex = 0;
    private int hotIndex = 0;
    private List<String> purchaseAidList = new ArrayList<>();
    private int nearbyIndex = 0;
    private List<String> nearbySidList = new ArrayList<>();     // 附近门店列表

    public FansSayHomeFragment(){ }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding outlives the view, so returning to this fragment reuses the inflated layout
        // instead of building it again and reloading data.
        if(binding == null){
            isLogging = G.isLogging();  // 当前登录状态
            initView();
        }
        else{
            // 如果之前已经初始化过了，则使用之前初始化的根视图
            ViewGroup parent = (ViewGroup)binding.getRoot().getParent();
            // A view can have only one parent, and returning a root that is still attached to its
            // old container would throw when the fragment manager adds it again.
            if(parent != null){
                parent.removeView(binding.getRoot());
            }
        }
        return binding.getRoot();
    }
    private void initView(){
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.fans_say_home_layout, null, false);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        initListener();
        // isLogging was set just before this call, so this first check loads only because the list
        // is empty.
        check();
    }
    // 滚动时移动悬浮提醒视图的位置
    private void initListener(){
        // On a 1080px-wide screen at density 3, idleX = 1080 - 393 = 687 and scrollingX = 1080 -
        // 60 = 1020, so the float slides mostly off the right edge while scrolling.
        final int idleX = S.Hardware.screenWidth - DimenUtil.Dp2Px(131);
        final int scrollingX = S.Hardware.screenWidth - DimenUtil.Dp2Px(20);
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                switch(newState){
                    case RecyclerView.SCROLL_STATE_IDLE:
                        if(EasyFloat.getFloatView(getActivity(), "home_remind")!=null){
                            Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setX(idleX);
                        }
                        break;
                    case RecyclerView.SCROLL_STATE_DRAGGING:
                    case RecyclerView.SCROLL_STATE_SETTLING:
                        if(EasyFloat.getFloatView(getActivity(), "home_remind")!=null){
                            Objects.requireNonNull(EasyFloat.getFloatView(getActivity(), "home_remind")).setX(scrollingX);
                        }
                        break;
                    default:
                        break;
                }
            }
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }
    // 刷新页面
    private void loadCommentList(boolean refresh){
        // A refresh rewinds every cursor and empties both the list and the id lists, so the
        // request asks for the first page.
        if(refresh){
            purchasedIndex = 0;
            popularIndex = 0;
            hotIndex = 0;
            nearbyIndex = 0;
            binding.baseRecyclerView.clearBeans();
            purchaseAidList.clear();
            nearbySidList.clear();
        }
        // The current cursor fields are read here, when the request is built, not when the
        // response arrives.
        Map<String, Object> params = new HashMap<String, Object>(){
            {
                put("uid", G.getId());
                put("did", G.getDeviceId());
                put("show", "zs");
                put("cid", G.getCityId());
                put("limit", limit);
                put("purchasedIndex", purchasedIndex);
                put("popularIndex", popularIndex);
                put("hotIndex", hotIndex);
                put("key", "def");
                put("purchaseAidList",purchaseAidList);
                put("mid", G.getFet().id);
                put("nearbyIndex", nearbyIndex);
                put("nearbySidList", nearbySidList);
            }
        };
        GetData.getDataJson(false, U.FANS_SAY_LIST, null, params, parse -> {
            // Responses that are not JSON objects are dropped without any change to the list or
            // the cursors.
            if(!parse.typeIsJsonObject()){ return; }
            JSONObject j = parse.getJsonObject();
            try{
                if(j.getBoolean("success")){
                    binding.baseRecyclerView.setVisibility(View.VISIBLE);
                    JSONObject data = j.getJSONObject("data");
                    if(data.has("cardList")){
                        JSONArray ja = data.getJSONArray("cardList");
                        int length = ja.length();
                        if (length > 0) {
                            for (int i = 0; i < length; i++) {
                                FansSayCommentStruct struct = JCLoader.load(ja.getJSONObject(i), FansSayCommentStruct.class);
                                if(struct != null){
                                    S.record.rec101("21061015", "", struct.aid, G.getId());
                                    boolean show_show_div_fet = false;
                                    // Only the first card of a refreshed page gets the flag set;
                                    // cards appended by load-more never get it.
                                    if(i == 0 && refresh){
                                        show_show_div_fet = true;
                                    }
                                    binding.baseRecyclerView.addBean(new FansSayHomeItemBean(getActivity(), struct, show_show_div_fet));
                                }
                            }
                            binding.baseRecyclerView.notifyDataSetChanged();
                        }
                    }
                    if(data.has("purchasedIndex")){
                        purchasedIndex = data.getInt("purchasedIndex");
                    }
                    if(data.has("popularIndex")){
                        popularIndex = data.getInt("popularIndex");
                    }
                    if(data.has("hotIndex")){
                        hotIndex = data.getInt("hotIndex");
                    }
                    // Both id lists are replaced with the server's copies rather than merged. A
                    // response without the key leaves the list empty for the next request.
                    purchaseAidList.clear();
                    if(data.has("purchaseAidList")){
                        JSONArray jsPurchaseAid = data.getJSONArray("purchaseAidList");
                        for(int i = 0;i < jsPurchaseAid.length();i++){
                            purchaseAidList.add(jsPurchaseAid.getString(i));
                        }
                    }
                    nearbySidList.clear();
                    if(data.has("nearbySidList")){
                        JSONArray jsNearbySid = data.getJSONArray("nearbySidList");
                        for(int i = 0;i < jsNearbySid.length();i++){
                            nearbySidList.add(jsNearbySid.getString(i));
                        }
                    }
                    if(data.has("nearbyIndex")){
                        nearbyIndex = data.getInt("nearbyIndex");
                    }
                    // Load-more is switched off only when the purchased, popular and hot cursors
                    // are all negative; nearbyIndex is not part of this test.
                    if(purchasedIndex < 0 && popularIndex < 0 && hotIndex < 0){
                        binding.baseRecyclerView.setOnLoadMoreListener(null);
                    }
                    else{
                        binding.baseRecyclerView.setOnLoadMoreListener(this);
                    }
                }
                else {
                    // On an unsuccessful response the list is cleared and only purchasedIndex is
                    // rewound; the other cursors keep their values.
                    purchasedIndex = 0;
                    binding.baseRecyclerView.clearBeans();
                }
            }
            catch (JSONException e){
                e.printStackTrace();
            }
        }, error -> showNetErrorView());
    }
    /**
     * 网络错误
     */
    private void showNetErrorView(){
        // The list is hidden only while purchasedIndex is still 0, as after a refresh; a failed
        // load-more keeps the cards already shown.
        if(purchasedIndex == 0){
            binding.baseRecyclerView.setVisibility(View.GONE);
        }
    }
    public static FansSayHomeFragment newInstance(){
        return new FansSayHomeFragment();
    }
    @Override
    public void onResume() {
        super.onResume();
    }

    // 检查逻辑登录更新页面
    public void check(){
        // check() can be called before the view exists; without a binding it does nothing and
        // leaves isLogging unchanged.
        if (binding != null) {
            boolean shouldLoad = false;
            if(binding.baseRecyclerView.getCount() <= 0){
                shouldLoad = true;
                S.record.rec101("13852");
            }
            // A reload happens when the list is empty or the login state changed since the
            // previous check, for example after the user logs in on another page.
            if(shouldLoad || isLogging != G.isLogging()){
                loadCommentList(true);
            }
            // Updated after the comparison, so each login change triggers exactly one refresh.
            isLogging = G.isLogging();  // 当前登录状态
        }
    }
    @Override
    public void onLoadMore() {
        S.record.rec101("19052170"); // 加载更多
        // Appends the next page using the cursors stored by the previous response.
        loadCommentList(false);
    }
    // 显示页面
    @Override
    public void showView(){
        super.showView();
        // Start of the visit; hideView() measures the stay from this timestamp.
        entranceTime = System.currentTimeMillis();
        check();
    }

    @Override
    public void hideView() {
        super.hideView();
        // Stay length in milliseconds is sent as a string, e.g. entering at 1000 and leaving at
        // 6000 sends "5000".
        long currentTime = System.currentTimeMillis();
        // 21061014 离开页面，记录停留时长
        S.record.rec101("21061014", "", "" + (currentTime - entranceTime), G.getId());
    }
}
