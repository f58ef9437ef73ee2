/*
 * Shows three pageable lists of topics for the current user id in a ViewPager with a tab
 * indicator. The three lists are concern, created and participated, sent as queryTy 1, 2 and 3.
 * initView inflates the activity layout and the three page bindings and gives each recycler view a
 * load-more listener. initData then builds the pager pages and tabs from those bindings, so it
 * must run after initView. onCreate then requests the first page of every list. Each list keeps
 * its own offset: load-more advances it before a request and the error callback rolls it back.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.mytopic;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewpager.widget.PagerAdapter;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicAlreadyCreatedBinding;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicBinding;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicConcernBinding;
import com.fendafen.zzss480.databinding.ViewPage4MyTopicHaveParticipatedBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.post.ActivityTopicItemBean;
import com.fendafen.zzss480.view.view_pages.pages.page3_activity.struct.ActivityPostListBeanStruct;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;
import com.fendafen.zzss480.widget.tablayout.MyCommonNavigatorAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import net.lucode.hackware.magicindicator.ViewPagerHelper;

public class ActivityTopic extends ViewPageCheckLoginActivity {

    /**
     * Item offset of the next page to request for each list, starting at 0. An offset of 0 also
     * marks a first-page request, which passes that page's parent layout to GetData and can show
     * the empty view.
     */
    private int createdStart = 0;
    private int participatedStart = 0;
    private int concernStart = 0;
    /**
     * Page size sent as "limit" and the step for every offset; for example, two load-more calls on
     * the created list leave createdStart at 20.
     */
    private int limit = 10;
    /**
     * Parallel lists indexed by pager position, filled in initData and read by ViewPageAdapter.
     */
    private List<String> titles;
    private List<View> views;
    /**
     * Page bindings created in initView; both network callbacks touch all three, so they must
     * exist before any loadListData call.
     */
    private ViewPage4MyTopicAlreadyCreatedBinding createdBinding;
    private ViewPage4MyTopicHaveParticipatedBinding joinedBinding;
    private ViewPage4MyTopicConcernBinding collectedBinding;
    /**
     * List selectors for loadListData; each value matches the queryTy it sends.
     */
    private final static int MY_CONCERN = 1;
    private final static int MY_CREATED = 2;
    private final static int MY_PARTICIPATED = 3;
    private ViewPage4MyTopicBinding binding;


    /**
     * Advances the offset before loading, so the request already carries the new start;
     * onErrResponse subtracts it again so the next scroll retries the same page.
     */
    private BaseRecyclerView.OnLoadMoreListener createdListListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            createdStart += limit;
            loadListData(MY_CREATED);
        }
    };

    private BaseRecyclerView.OnLoadMoreListener participatedListListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            participatedStart += limit;
            loadListData(MY_PARTICIPATED);
        }
    };

    private BaseRecyclerView.OnLoadMoreListener concernListListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            concernStart += limit;
            loadListData(MY_CONCERN);
        }
    };

    /**
     * Converts each JSON object through JCLoader into an ActivityTopicItemBean and appends it. An
     * element that throws JSONException is skipped while the rest are still added, and one refresh
     * follows the whole batch, even for an empty array.
     */
    private void addBeans(JSONArray array, BaseRecyclerView rv) {
        for(int index = 0; index < array.length(); index++) {
            try {
                JSONObject obj = array.getJSONObject(index);
                ActivityTopicItemBean bean = new ActivityTopicItemBean(this, JCLoader.load(obj, ActivityPostListBeanStruct.class));
                rv.addBean(bean);
            } catch (JSONException e) { }
        }
        rv.notifyDataSetChanged();
    }

    /**
     * Reads the matching offset at call time, so callers must change it first. A type outside the
     * three constants sends no start or queryTy and passes no loading view.
     */
    private void loadListData(final int type) {
        HashMap<String, Object> map = new HashMap<>();
        map.put("limit", limit);
        map.put("uid", G.getId());
        map.put("sort", 0);
        // Stays null for later pages, so only first-page requests hand a parent layout to GetData.
        RelativeLayout parentLoadingView = null;
        switch (type) {
            case MY_CREATED:
                map.put("start", createdStart);
                map.put("queryTy", 2);
                if (createdStart == 0) parentLoadingView = createdBinding.createParentView;
                break;
            case MY_PARTICIPATED:
                map.put("start", participatedStart);
                map.put("queryTy", 3);
                if (participatedStart == 0) parentLoadingView = joinedBinding.parParentView;
                break;
            case MY_CONCERN:
                map.put("start", concernStart);
                map.put("queryTy", 1);
                if (concernStart == 0) parentLoadingView = collectedBinding.conParentView;
                break;
            default:
                break;
        }
        GetData.getDataJson(false, U.BBS_TOPIC_LIST, parentLoadingView, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                // A response that is not a JSON object refreshes all three lists and leaves every
                // offset as it is.
                if(!responseParse.typeIsJsonObject()) {
                    createdBinding.rvTopicCreate.notifyDataSetChanged();
                    joinedBinding.rvTopicJoined.notifyDataSetChanged();
                    collectedBinding.rvTopicCollect.notifyDataSetChanged();
                    return;
                }

                JSONObject mainObj = (JSONObject) responseParse.getResponseObject();
                try {
                    if(mainObj.getBoolean("success")) {
                        JSONArray array = mainObj.getJSONArray("data");
                        switch (type) {
                            case MY_CREATED:
                                // The empty view is shown only for an empty first page; an empty
                                // later page goes through addBeans and adds nothing.
                                if(createdStart == 0 && array.length() <= 0) {
                                    createdBinding.rvTopicCreate.notifyDataSetChanged();
                                    createdBinding.emptyTopicCreate.setVisibility(View.VISIBLE);
                                } else {
                                    addBeans(array, createdBinding.rvTopicCreate);
                                }
                                break;
                            case MY_PARTICIPATED:
                                if(participatedStart == 0 && array.length() <= 0) {
                                    joinedBinding.rvTopicJoined.notifyDataSetChanged();
                                    joinedBinding.emptyTopicJoined.setVisibility(View.VISIBLE);
                                } else {
                                    addBeans(array, joinedBinding.rvTopicJoined);
                                }
                                break;
                            case MY_CONCERN:
                                if(concernStart == 0 && array.length() <= 0) {
                                    collectedBinding.rvTopicCollect.notifyDataSetChanged();
                                    collectedBinding.emptyTopicCollect.setVisibility(View.VISIBLE);
                                } else {
                                    addBeans(array, collectedBinding.rvTopicCollect);
                                }
                                break;
                            default:
                                break;
                        }
                    } else {
                        switch (type) {
                            case MY_CONCERN:
                                collectedBinding.rvTopicCollect.clearBeans();
                                collectedBinding.rvTopicCollect.notifyDataSetChanged();
                                break;
                            case MY_PARTICIPATED:
                                joinedBinding.rvTopicJoined.clearBeans();
                                joinedBinding.rvTopicJoined.notifyDataSetChanged();
                                break;
                            case MY_CREATED:
                                createdBinding.rvTopicCreate.clearBeans();
                                createdBinding.rvTopicCreate.notifyDataSetChanged();
                                break;
                            default:
                                break;
                        }
                    }
                } catch (JSONException ignored) { }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception exception) {
                // Rolls back only a positive offset, so a failed first page stays at 0 and a
                // failed later page returns to the last one requested. For example, createdStart
                // 20 becomes 10.
                switch (type) {
                    case MY_CREATED:
                        if (createdStart > 0) createdStart -= limit;
                        break;
                    case MY_PARTICIPATED:
                        if (participatedStart > 0) participatedStart -= limit;
                        break;
                    case MY_CONCERN:
                        if (concernStart > 0) concernStart -= limit;
                        break;
                    default:
                        break;
                }
                // Each of the three lists is refreshed, whichever list failed.
                createdBinding.rvTopicCreate.notifyDataSetChanged();
                joinedBinding.rvTopicJoined.notifyDataSetChanged();
                collectedBinding.rvTopicCollect.notifyDataSetChanged();
            }
        });
    }

    /**
     * Order matters: titles and views must line up by position, because the adapter reads both by
     * the same index.
     */
    public void initData() {
        titles = new ArrayList<>();
        views = new ArrayList<>();

        titles.add("我的帖子");
        titles.add("我的评论");
        titles.add("我的收藏");

        // The page roots are stored once and reused by the pager, never inflated again.
        views.add(createdBinding.getRoot());
        views.add(joinedBinding.getRoot());
        views.add(collectedBinding.getRoot());

        binding.viewpage.setAdapter(new ViewPageAdapter());
        CommonNavigator navigator = new CommonNavigator(this);

        // Receives the titles and the ViewPager together with theme color resources and two sizes
        // of 14.
        MyCommonNavigatorAdapter adapter = new MyCommonNavigatorAdapter(titles, true, ContextCompat.getColor(this, R.color.theme_text_title_1), ContextCompat.getColor(this, R.color.theme_color_main),
                14, 14, ContextCompat.getColor(this, R.color.theme_color_main), ContextCompat.getColor(this, R.color.theme_color_main), false, binding.viewpage);


        // In MagicIndicator's CommonNavigator, adjust mode spreads the tabs over the full width
        // instead of letting them scroll.
        navigator.setScrollPivotX((float) 0.65);
        navigator.setAdjustMode(true);

        navigator.setAdapter(adapter);

        binding.magicIndicator.setNavigator(navigator);

        // Keeps the indicator's selection and scroll in step with the pager's page changes.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewpage);
    }

    @SuppressLint("InflateParams")
    public void initView() {
        // setContentView both sets the activity layout and returns its binding. The three pages
        // are inflated with no parent because ViewPageAdapter adds them to the pager container
        // itself.
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_4_my_topic);
        LayoutInflater inflater = LayoutInflater.from(this);

        createdBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_my_topic_already_created, null, false);
        joinedBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_my_topic_have_participated, null, false);
        collectedBinding = DataBindingUtil.inflate(inflater, R.layout.view_page4_my_topic_concern, null, false);

        // Each list gets its own listener, so scrolling one list advances only that list's offset.
        createdBinding.rvTopicCreate.setOnLoadMoreListener(createdListListener);
        joinedBinding.rvTopicJoined.setOnLoadMoreListener(participatedListListener);
        collectedBinding.rvTopicCollect.setOnLoadMoreListener(concernListListener);

        // Each list gets a vertical LinearLayoutManager of its own, since a layout manager serves
        // one recycler view.
        createdBinding.rvTopicCreate.setLayoutManager(new LinearLayoutManager(this));
        joinedBinding.rvTopicJoined.setLayoutManager(new LinearLayoutManager(this));
        collectedBinding.rvTopicCollect.setLayoutManager(new LinearLayoutManager(this));

        // Spacing of 10 dp is converted to pixels through DimenUtil and given as the second
        // decoration argument.
        createdBinding.rvTopicCreate.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10), 0, 0));
        joinedBinding.rvTopicJoined.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10), 0, 0));
        collectedBinding.rvTopicCollect.addItemDecoration(new CustomItemDecoration(0, DimenUtil.Dp2Px(10), 0, 0));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView and initData must run before the loads, because the callbacks read the
        // bindings. All three requests start at once, and their responses may arrive in any order.
        super.onCreate(savedInstanceState);
        initView();
        initData();
        loadListData(MY_CONCERN);
        loadListData(MY_CREATED);
        loadListData(MY_PARTICIPATED);
    }

    /**
     * Serves the fixed page views instead of creating new ones. instantiateItem adds the stored
     * view and returns it as its own key, which isViewFromObject checks by identity. destroyItem
     * only detaches the view, which stays in views with its list contents for later re-adding.
     */
    private class ViewPageAdapter extends PagerAdapter {

        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public int getCount() {
            // Always 3 once initData has filled views.
            return views.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Supplies the pager title at the same index as the page view.
            return titles.get(position);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view == object;
        }
    }
}
