/*
 * Shows the items the user can still comment on, with an optional ad banner as the list header.
 * initView sets up the recycler and starts two independent requests. loadBanner fetches ads and
 * adds at most one header, and loadToBeData fetches the full list in one request with no paging.
 * Each list load clears the rows and rebuilds them, so onResume can call it on every return to the
 * page without duplicating entries.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.comment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.FragmentCommentsToBeBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.GoodsComment;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentsAdBean;
import com.fendafen.zzss480.view.view_lists.page4.comment.CommentsToBeListBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageFragment;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述：我的评论 -- 待评论
 */
public class ToBeCommentFragment extends ViewPageFragment {

    private FragmentCommentsToBeBinding binding;

    /**
     * The banner row added as the list header by loadBanner.
     */
    private CommentsAdBean headerViewBean;

    public static ToBeCommentFragment newInstance() {
        return new ToBeCommentFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout is inflated once and reused; on later calls its root is detached from its
        // previous parent so it can be attached to the new container.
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
        binding = DataBindingUtil.inflate(LayoutInflater.from(getActivity()), R.layout.fragment_comments_to_be, null, false);
        binding.baseRecyclerView.setEmptyView(binding.toBeEmpty);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        loadBanner();
        loadToBeData();
    }

    private void loadBanner() {
        // banner
        if (binding.baseRecyclerView.getHeadersCount() > 0) {
            return;
        }
        AdUtil.getAD("26", new AdUtil.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> result, boolean from_cache, int position) {
                // The header count is checked again here because a header may have been added
                // while the ad request was pending; an empty or missing result adds no banner.
                if (binding.baseRecyclerView.getHeadersCount() == 0 && Util.isListNonEmpty(result)) {
                    headerViewBean = new CommentsAdBean(getActivity(), result, position);
                    binding.baseRecyclerView.addHeader(headerViewBean);
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }
        });
    }

    /**
     * 加载等待评论的数据.
     */
    public void loadToBeData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("show", "zs");
        GetData.getDataJson(false, U.MY_COMMENTS_TO_BE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    binding.toBeEmpty.setVisibility(View.VISIBLE);
                    return;
                }
                JSONObject json = response.getJsonObject();
                try {
                    boolean success = json.getBoolean("success");
                    if (success) {
                        JSONArray bigDataArray = json.getJSONArray("data");
                        // Rows are cleared before the new ones are added, so repeated loads
                        // replace the list rather than append to it.
                        binding.baseRecyclerView.clearBeans();
                        if (bigDataArray.length() > 0) {
                            // 显示
                            for (int i = 0; i < bigDataArray.length(); i++) {
                                // Each entry is turned back into a string before it is mapped onto
                                // GoodsComment.
                                GoodsComment detail = JCLoader.load(bigDataArray.get(i).toString(), GoodsComment.class);
                                binding.baseRecyclerView.addBean(new CommentsToBeListBean(getContext(), detail));
                            }
                        } else {
                            binding.toBeEmpty.setVisibility(View.VISIBLE);
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    } else {
                        binding.toBeEmpty.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {

            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs right after the first onCreateView, so on first display the list is
        // requested from both initView and here; each response rebuilds the rows from scratch.
        loadToBeData();
    }
}
