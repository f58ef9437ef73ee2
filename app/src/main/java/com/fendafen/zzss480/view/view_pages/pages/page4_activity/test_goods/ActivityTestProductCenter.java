/*
 * Shows the evaluation center page. onCreate calls initView, which sets up the layout and close
 * button and then calls loadData. The response is parsed into a TasteNewGiftStruct that showData
 * turns into recycler rows and showDialogs hands to TasteNewDialogUtil. The goods row is kept in a
 * field so onResume can ask it to reload its question list after global flags report a finished
 * questionnaire or H5 page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTestProductCenterBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.TasteNewDialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.location_util.LocationUtil;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageCheckLoginActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans.TestProductCenterGoodsBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans.TestProductCenterMarketGoodsBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.test_goods.beans.TestProductCenterTopInfoBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityTestProductCenter extends ViewPageCheckLoginActivity implements JumpAction {

    private ActivityTestProductCenterBinding binding;
    private TasteNewGiftStruct struct;

    private TestProductCenterGoodsBean goodsBean;

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_test_product_center);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Records the click with ClickTracker before closing, so the tap is tracked even though
        // the activity ends.
        binding.ivClose.setOnClickListener(v -> {
            ClickTracker.trackViewOnClick(v);
            finish();
        });

        loadData();
    }

    private void loadData() {
        // Request parameters are the user, device and city ids from G, the fixed show value "zs",
        // the Config.isUnlimited flag, and the latitude and longitude held by LocationUtil.
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());
        params.put("did", G.getDeviceId());
        params.put("cid", G.getCityId());
        params.put("show", "zs");
        params.put("unlimited", Config.isUnlimited);
        params.put("latitude", LocationUtil.getInstance().getBdLocation().getLatitude());
        params.put("longitude", LocationUtil.getInstance().getBdLocation().getLongitude());
        GetData.getDataJson(
                false,
                U.EVALUATION_CENTER,
                null,
                params,
                (ResponseParse parse) -> {
                    // Only a JSON object whose success field is true is used; any other response,
                    // or a JSONException from a missing key, leaves the page without rows or
                    // dialogs.
                    if (parse.typeIsJsonObject()) {
                        JSONObject object = parse.getJsonObject();
                        try {
                            if (object.getBoolean("success")) {
                                // showData runs before showDialogs, so the rows are in place
                                // before the dialogs are requested.
                                struct = JCLoader.load(object.getJSONObject("data"), TasteNewGiftStruct.class);
                                showData();
                                showDialogs();
                            }
                        } catch (JSONException ignore) {
                        }
                    }
                },
                null
        );
    }

    private void showData() {
        if (struct == null) return;
        binding.baseRecyclerView.addHeader(new TestProductCenterTopInfoBean(this, struct));
        // The market goods row is added only when skuList has entries; the top info header and the
        // goods row are added on every call.
        if (Util.isListNonEmpty(struct.skuList) && struct.skuList.size() > 0) {
            binding.baseRecyclerView.addBean(new TestProductCenterMarketGoodsBean(this, struct));
        }
        // Kept in a field because onResume calls getQuestionList on it; until this line runs,
        // goodsBean is null.
        goodsBean = new TestProductCenterGoodsBean(this, struct, binding.parentView);
        binding.baseRecyclerView.addBean(goodsBean);
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showDialogs() {
        if (struct == null) return;
        TasteNewDialogUtil.showDialogs(this, struct);
    }

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, and goodsBean stays null until showData has
        // run, so the null check below matters.
        if (G.ActionFlag.finishedQuestionnaire ||
                G.ActionFlag.finishedQuestionnaireOfDetail ||
                G.ActionFlag.finishedH5Page) {
            // All three flags are cleared together and refreshMineFragment is set even when
            // goodsBean is null and no reload happens; for example, with only finishedH5Page true,
            // all three end false.
            G.ActionFlag.finishedQuestionnaire = false;
            G.ActionFlag.finishedQuestionnaireOfDetail = false;
            G.ActionFlag.finishedH5Page = false;
            G.ActionFlag.refreshMineFragment = true;

            if (goodsBean != null) {
                goodsBean.getQuestionList();
            }
        }
    }
}
