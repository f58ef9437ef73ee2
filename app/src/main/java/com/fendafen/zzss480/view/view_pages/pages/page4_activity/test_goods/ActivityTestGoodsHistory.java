/*
 * Shows a list of ended evaluations fetched through GetGoods. onCreate calls initView, which
 * inflates the layout through data binding, sets a vertical layout manager and the top bar height,
 * then calls loadData once. loadData requests the question lists and fills the recycler view only
 * from the ended list, showing or hiding the empty-state view depending on the result.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestProductHistoryBinding;
import com.fendafen.zzss480.object.questionnaire.EvaluationStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans.TestProductHistoryGoodsItemBean;

import java.util.List;

public class ActivityTestGoodsHistory extends ViewPageActivity {

    private ActivityTestProductHistoryBinding binding;

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_product_history);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        ScreenUtil.setTopBarHeight(binding.topSpace);

        loadData();
    }

    private void loadData() {
        GetGoods.getQuestionList(binding.parentView, new GetGoods.GetQuestionListCallback() {
            @Override
            public void onSuccess(List<EvaluationStruct> ongoingList, List<EvaluationStruct> endList) {
                // Only endList is used and ongoingList is ignored; each ended item becomes its own
                // TestProductHistoryGoodsItemBean, so three ended items give three rows.
                if (Util.isListNonEmpty(endList)) {
                    binding.llEmpty.setVisibility(View.GONE);
                    for (int i = 0 ; i < endList.size() ; i++) {
                        binding.baseRecyclerView.addBean(new TestProductHistoryGoodsItemBean(ActivityTestGoodsHistory.this, endList.get(i)));
                    }
                } else {
                    binding.llEmpty.setVisibility(View.VISIBLE);
                }
                // Runs on both branches so the list redraws whether beans were added or none were.
                binding.baseRecyclerView.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String message) {
                // On failure the empty view is hidden and no rows are added.
                binding.llEmpty.setVisibility(View.GONE);
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }
}
