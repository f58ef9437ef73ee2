/*
 * Shows the signed-in user's already-written comments as a paged list. onCreateView builds the
 * data-bound layout once through initView, which starts the first request. Each call to
 * addAlreadyData asks for limit rows from offset start_position and appends them. It re-arms the
 * recycler's load-more callback only while rows remain according to the server's totalCount. The
 * load-more listener field calls back into addAlreadyData, and updateData resets the offsets and
 * the list before loading again.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCommentsAlreadyBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentsAlreadyJsonBean;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentsAlreadyListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：我的评论 -- 已评论
 */
public class AlreadyCommentFragment extends ViewPageFragment {

    /**
     * Kept across view recreations, so the loaded rows survive when the page is detached and shown
     * again.
     */
    private FragmentCommentsAlreadyBinding binding;

    /**
     * start_position is the offset of the next page and grows by limit after each successful page;
     * end_position is the index of the last row the server reports, totalCount - 1.
     */
    private int start_position = 0;
    private int end_position = 0;
    private int limit = 10;

    public static AlreadyCommentFragment newInstance() {
        return new AlreadyCommentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is built only once. Later calls return the same root, first detached from its
        // old parent, because a view that still has a parent cannot be added to a new container.
        if (binding == null) {
            initView();
        } else {
            ViewGroup parent = (ViewGroup) binding.getRoot().getParent();
            if (parent != null)
                parent.removeView(binding.getRoot());
        }
        return binding.getRoot();
    }

    @Override
    public void showView() {
        super.showView();
    }

    private void initView() {
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_comments_already, null, false);
        binding.baseRecyclerView.setEmptyView(binding.alreadyEmpty);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
        addAlreadyData();
    }

    private void addAlreadyData() {
        // Clearing the listener while the request runs stops a scroll to the bottom from starting
        // a second request for the same offset.
        binding.baseRecyclerView.setOnLoadMoreListener(null);
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("ctg", "zs");
        params.put("start", start_position);
        params.put("limit", limit);
        GetData.getDataNormal(false, false, U.MY_COMMENTS_ALREADY, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    binding.alreadyEmpty.setVisibility(View.VISIBLE);
                    binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                    return;
                }
                JSONObject json = response.getJsonObject();
                try {
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONObject dataObject = json.getJSONObject("data");
                        int totalCount = dataObject.getInt("totalCount");
                        // For example, a totalCount of 25 gives an end_position of 24.
                        end_position = totalCount - 1;

                        JSONArray bigDataArray = dataObject.getJSONArray("data");
                        int length = bigDataArray.length();
                        // Only an empty first page counts as no data; an empty later page falls
                        // through and just advances the offset.
                        if (length == 0 && start_position == 0) {
                            // 没有数据
                            binding.alreadyEmpty.setVisibility(View.VISIBLE);
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                            binding.baseRecyclerView.notifyDataSetChanged();
                            return;
                        }

                        for (int i = 0; i < length; i++) {
                            JSONObject detailJson = bigDataArray.getJSONObject(i);
                            CommentsAlreadyJsonBean detailBean = JCLoader.load(detailJson, CommentsAlreadyJsonBean.class);
                            binding.baseRecyclerView.addBean(new CommentsAlreadyListBean(getContext(), detailBean));
                        }
                        // With totalCount 25 and limit 10, the offset goes 10, 20, 30; after the
                        // third page 30 > 24, so load-more stays off.
                        start_position += limit;
                        if (start_position > end_position) {
                            binding.baseRecyclerView.setOnLoadMoreListener(null);
                        } else {
                            binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else {
                        // On a reported failure the listener is restored, so the same offset is
                        // asked for again on the next scroll.
                        binding.baseRecyclerView.setOnLoadMoreListener(onLoadMoreListener);
                        toast(json.getString("msg"));
                    }
                } catch (JSONException e) {
                }
            }
        }, null);
    }

    private BaseRecyclerView.OnLoadMoreListener onLoadMoreListener = new BaseRecyclerView.OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            addAlreadyData();
        }
    };

    /**
     * 更新.
     */
    public void updateData() {
        // Uses binding directly, so it must only be called after onCreateView has built it. Both
        // offsets go back to zero and the rows are cleared, so the reload starts from the first
        // page instead of appending.
        start_position = 0;
        end_position = 0;
        binding.baseRecyclerView.clearBeans();
        addAlreadyData();
    }

}
