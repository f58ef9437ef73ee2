/*
 * Lists the new-user gift packs. It requests U.TASTE_GIFT_LIST, parses the reply into a
 * TasteNewGiftStruct and shows the user's points and level in the header. Below that, the recycler
 * gets a top info bean, up to two goods beans and a footer. As the list scrolls, the header fades
 * in. The top bean's callback opens the intro dialogs on the first load only, and onResume reloads
 * the list when a gift order was started from the detail screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityTasteNewGiftBinding;
import com.fendafen.zzss480.global.Config;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.TasteNewDialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftGoodsBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_taste_gift.beans.ActivityTasteNewGiftTopInfoBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.TasteNewGiftStruct;
import com.fendafen.zzss480.widget.recyclerview.inter.RecyclerViewFooterBean;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ActivityTasteNewGift extends ViewPageActivity {

    private ActivityTasteNewGiftBinding binding;

    /**
     * Last parsed reply, replaced on each successful getData. showData and showDialogs read it.
     */
    private TasteNewGiftStruct struct;

    /**
     * Rebuilt on every showData. showDialogs uses its binding's llPoint view as a dialog anchor,
     * so it must have been created first.
     */
    private ActivityTasteNewGiftTopInfoBean topInfoBean;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    @SuppressLint("SetTextI18n")
    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_taste_new_gift);
        ScreenUtil.setTopBarHeight(binding.topSpace);

        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // Status bar plus 44dp plus 100dp, in pixels. For example, a 72px status bar at density 3
        // gives 72 + 132 + 300 = 504px. This is the reference height for the recycler's percent
        // callback.
        int percentHeight = S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, 44) + DimenUtil.Dp2Px(this, 100);
        binding.baseRecyclerView.setOnPercentHeight(percentHeight);
        ZZSSLog.e("ActivityCrabLegMall", percentHeight + "");
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            ZZSSLog.e("ActivityCrabLegMall", percent + "");
            // Percent is capped at 1 so the header alphas never go past fully opaque.
            if (percent >= 1) {
                percent = 1;
            }
            binding.header.llTab.setAlpha(percent);
            binding.header.viewBg.setAlpha(percent);
            binding.topSpace.setAlpha(percent);

            // The title image and the test-center link show only while percent is at or below 0.
            // Any positive scroll hides them while the tab bar fades in.
            if (percent <= 0) {
                binding.header.ivTitle.setVisibility(View.VISIBLE);
                binding.header.tvTestCenter.setVisibility(View.VISIBLE);
            } else {
                binding.header.ivTitle.setVisibility(View.GONE);
                binding.header.tvTestCenter.setVisibility(View.GONE);
            }
        });

        binding.header.ivBack.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            finish();
        });
        binding.header.tvTestCenter.setOnClickListener(v -> {
            ClickTracker.trackClick(v);
            JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_TEST_PRODUCT_CENTER");
        });

        // The first load is not a refresh, so the top bean's callback will open the dialogs.
        getData(false, null);
    }

    @SuppressLint("SetTextI18n")
    private void showData(boolean isRefresh) {
        // A refresh clears the old beans, otherwise the new ones would be added after them. On the
        // first load the list is already empty.
        if (isRefresh) {
            binding.baseRecyclerView.clearBeans();
        }

        // The float points are cut to an int for display, so 12.7 shows as "12".
        int point = (int) struct.point;
        binding.header.tvTaste.setText(point + "");
        binding.header.ivLevel.setImageResource(HomeGetDataUtil.getTasteUserLevel(struct.level));

        // Dialogs open only on a non-refresh load, so coming back from a payment reloads the data
        // without showing them again.
        topInfoBean = new ActivityTasteNewGiftTopInfoBean(this, struct, binding1 -> {
            if (!isRefresh) {
                showDialogs();
            }
        });
        binding.baseRecyclerView.addBean(topInfoBean);

        // A goods bean is added only for a non-empty list. The index 0 or 1 tells the bean which
        // of the two lists to render.
        if (Util.isListNonEmpty(struct.giftList)) {
            binding.baseRecyclerView.addBean(new ActivityTasteNewGiftGoodsBean(this, struct, 0, isRefresh));
        }
        if (Util.isListNonEmpty(struct.tasteLevelGiftList)) {
            binding.baseRecyclerView.addBean(new ActivityTasteNewGiftGoodsBean(this, struct, 1, isRefresh));
        }

        // The footer is always added last, after the goods beans.
        RecyclerViewFooterBean recyclerViewFooterBean = new RecyclerViewFooterBean(this, "更多尝新礼包筹备中，敬请期待～", true, R.layout.custom_fotter_item_bean);
        binding.baseRecyclerView.addBean(recyclerViewFooterBean);
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    private void showDialogs() {
        // Nothing is shown until a reply has been parsed and the layout is bound. Any exception
        // from the dialog utility is swallowed.
        if (struct == null || binding == null) return;
        try {
            TasteNewDialogUtil.showDialogs(this, struct, true, topInfoBean.getBinding().llPoint, binding.viewGuide2);
        } catch (Exception ignored) {

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The detail screen sets this flag before it places an order. It is cleared after the
        // reload so that later resumes do not fetch again.
        if (G.ActionFlag.isPayingTasteGiftOrder) {
            getData(true, null);
            G.ActionFlag.isPayingTasteGiftOrder = false;
        }
    }

    /**
     * Receives the parsed points before showData runs.
     */
    public interface GetPointCallback {
        void callback(float point);
    }

    @SuppressLint("CheckResult")
    public void getData(boolean isRefresh, GetPointCallback getPointCallback) {

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("key", "def");
        map.put("unlimited", String.valueOf(Config.isUnlimited));

        GetData.getDataJson(false, U.TASTE_GIFT_LIST, null, map, response -> {
            // Non-object replies are ignored. When success is false, data is missing or the JSON
            // is malformed, struct and the list stay unchanged.
            if (!response.typeIsJsonObject()) return;

            JSONObject jsonObject = response.getJsonObject();

            try {
                if (jsonObject.getBoolean("success") && jsonObject.has("data")) {
                    JSONObject dataObject = jsonObject.getJSONObject("data");
                    struct = JCLoader.load(dataObject, TasteNewGiftStruct.class);
                    // The callback gets the points before the list is rebuilt.
                    if (getPointCallback != null) {
                        getPointCallback.callback(struct.point);
                    }
                    showData(isRefresh);
                }
            } catch (JSONException ignored) {

            }

        }, null);
    }
}
