/*
 * Shows a vertical list of new products, with an ad banner header above it. After the layout is
 * bound, loadData starts two independent requests that both change the same recycler view, in
 * whichever order they finish. The ad callback adds at most one banner header. The list callback
 * appends a title row and then one row for each product in the response's "data" array. A failed
 * list request changes nothing on screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityNewProductFirstLookBinding;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.NewProductFirstLookItemBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.NewProductFirstLookTitleItemBean;
import com.fendafen.zzss480.view.view_lists.page1.main_list_beans.main_list_child_beans.NewProductHeaderBannerAdBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryGetDataUtil;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ActivityNewProductFirstLook extends ViewPageActivity {
    private ActivityNewProductFirstLookBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        // The binding must be assigned before loadData runs, because both callbacks reach the
        // recycler view through it.
        binding = (ActivityNewProductFirstLookBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_product_first_look);

        binding.baseRecyclerView.setEmptyView(binding.emptyView);
        binding.baseRecyclerView.setHasFixedSize(true);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(linearLayoutManager);

        loadData();
    }

    private void loadData() {
        AdUtil.getAD("16", new AdUtil.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> adList, boolean isFromCache, int autoPlayTime) {
                // The header count guard means that if this callback runs more than once, only a
                // single banner header is ever added.
                if(binding.baseRecyclerView.getHeadersCount() == 0) {
                    binding.baseRecyclerView.addHeader(new NewProductHeaderBannerAdBean(ActivityNewProductFirstLook.this, adList, autoPlayTime));
                    binding.baseRecyclerView.notifyDataSetChanged();
                }
            }
        });

        EntryGetDataUtil.getNewProductFirstLookList(this, new EntryGetDataUtil.GetRequestCallback() {
            @Override
            public void onSuccess(JSONObject jsonObject) {
                try {
                    // getJSONArray throws JSONException when "data" is missing or is not an array.
                    // Control then jumps to the catch before the title row is added, so the list
                    // stays untouched.
                    JSONArray jsonArray = jsonObject.getJSONArray("data");
                    // The title row is added even when the array is empty. In that case this
                    // method does not call notifyDataSetChanged.
                    binding.baseRecyclerView.addBean(new NewProductFirstLookTitleItemBean());
                    if(jsonArray.length() > 0) {
                        for (int i = 0; i < jsonArray.length(); i++) {
                            // JCLoader turns each array element into an SPU, and that SPU then
                            // backs one list row.
                            SPU goods = JCLoader.load(jsonArray.getJSONObject(i), SPU.class);
                            binding.baseRecyclerView.addBean(new NewProductFirstLookItemBean(ActivityNewProductFirstLook.this, goods));
                        }
                        binding.baseRecyclerView.notifyDataSetChanged();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String errorMsg) {

            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
