/*
 * Shows the detail of a coupon that can be redeemed with crab legs and lets the user redeem it.
 * onCreate reads the serialized "coupon" extra, and initView then inflates the layout and requests
 * the goods detail by the coupon's gid. A successful response fills two list rows, and the status
 * value sets the convert button's label, colour and listener. For status 1, a tap opens a
 * confirmation dialog. Confirming sends the conversion request with empty recipient fields, and
 * success opens a second dialog whose button goes to the main screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.content.Intent;
import android.os.Bundle;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertCouponDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.CouponOfCrabLegs;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.alert.taskcenter.ZZSSConvertCouponDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemDetailCouponInfo;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemDetailGoodsParams;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 蟹腿兑券详情页
 */
public class ActivityCrabLegsConvertCouponDetail extends ViewPageActivity implements JumpAction, C, GlobalConstants {

    /**
     * Assigned in initView; showData and every other view access rely on initView having run
     * first.
     */
    private ActivityCrabLegsConvertCouponDetailBinding binding;

    /**
     * Supplies gid for both the detail request and the conversion, and cost for the confirmation
     * text; it is read without a null check, so the activity must be started with a "coupon"
     * extra.
     */
    private CouponOfCrabLegs coupon;

    /**
     * Unlike ActivityCrabLegsConvertPage, which fills recipient name, mobile and address from the
     * saved address, this call sends all three as empty strings.
     */
    private void convertGoodsByLegs() {
        GetTaskData.convertGoodsByLegs(coupon.gid, "", "", "",
                new GetTaskData.CrabLegsConvertCallback() {
            @Override
            public void onFailed(String desc) {
                // The failure text comes from the request callback and is shown as it arrives.
                Util.showToast(ActivityCrabLegsConvertCouponDetail.this, desc);
            }

            @Override
            public void onSuccess() {
                // On success the result is a dialog rather than finish(), so this page stays open
                // underneath it.
                showSuccessDialog();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        coupon = (CouponOfCrabLegs) intent.getSerializableExtra("coupon");
    }

    private void initView() {
        // Must run before loadData, because the response handler writes into views through
        // binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crab_legs_convert_coupon_detail);

        FoucsLinearLayoutManager layoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        // 状态栏占位View的高度设为状态栏高度
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                binding.topSpace.getLayoutParams();
        layoutParams.height = S.Hardware.statusBarHeight;
        binding.topSpace.setLayoutParams(layoutParams);

        // Called last, so the layout manager and spacer are set before any response can add rows.
        loadData();
    }

    private void loadData() {
        HashMap map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        // The same endpoint as the goods detail page, keyed here by the coupon's gid instead of a
        // "gid" extra.
        map.put("gid", coupon.gid);

        GetData.getDataJson(false, U.MALL_GOODS_CONVERT_DETAIL, null, map,
                (ResponseParse responseParse) -> {
                    // A non-object response, success=false or a JSONException all leave the page
                    // without rows and show no message; network errors are only printed.
                    if (!responseParse.typeIsJsonObject()) return;
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // JCLoader maps the "data" object into a GoodsOfCrabLegs, which drives
                            // both the rows and the button state.
                            GoodsOfCrabLegs goodsOfCrabLegs = JCLoader.load(
                                    jsonObject.getJSONObject("data"),
                                    GoodsOfCrabLegs.class);
                            showData(goodsOfCrabLegs);
                        }
                    } catch (JSONException ignored) {
                    }
                }, Throwable::printStackTrace);
    }

    private void showConvertCoupon() {
        // For example, a coupon cost of 30 yields a title asking to confirm spending 30 crab legs.
        String title = "确定使用 " + coupon.cost + " 个蟹腿兑换吗？";
        // This dialog passes true and the cost string, while the success dialog reuses the same
        // class with false and an empty string.
        ZZSSConvertCouponDialog dialog = new ZZSSConvertCouponDialog(
                this, coupon, title, true,
                coupon.cost + "", "确定兑换",
                clickedDialog -> {
                    // The dialog closes before the request starts, so the outcome appears as a
                    // toast or as the success dialog.
                    clickedDialog.dismiss();
                    // 请求网络
                    convertGoodsByLegs();
                });
        dialog.show();
    }

    // 商品详情加载完成，填充页面数据
    private void showData(GoodsOfCrabLegs data) {
        // Rows are appended in this order, and notifyDataSetChanged must follow the adds. loadData
        // runs once from initView, so the rows are added only once.
        binding.baseRecyclerView.addBean(new MallItemDetailCouponInfo(data));
        binding.baseRecyclerView.addBean(new MallItemDetailGoodsParams(data));
        binding.baseRecyclerView.notifyDataSetChanged();

        // For example, cost 30 is shown as "30 蟹腿".
        binding.tvLegs.setText(data.cost + " 蟹腿");

        // A status other than 1, 2 or 3 leaves the button as the layout defines it; statuses 2 and
        // 3 clear the listener so the gray button does nothing.
        switch (data.status) {
            case 1:
                // 可兑换
                binding.btnConvert.setText("兑换");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);
                binding.btnConvert.setOnClickListener(v -> {
                    // The tap is tracked before the confirmation dialog opens.
                    ClickTracker.trackClick(v);
                    showConvertCoupon();
                });
                break;
            case 2:
                // 蟹腿不足
                binding.btnConvert.setText("蟹腿不足");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.btnConvert.setOnClickListener(null);
                break;
            case 3:
                // 已兑完
                binding.btnConvert.setText("已兑完");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                binding.btnConvert.setOnClickListener(null);
                break;
        }
    }

    private void showSuccessDialog() {
        // The button jumps to the main screen with the given flag string; it does not finish this
        // activity or dismiss the dialog first.
        ZZSSConvertCouponDialog dialog = new ZZSSConvertCouponDialog(
                this, coupon, "兑换成功", false,
                "", "用券下单",
                clickedDialog -> {
                    // 跳转主页面
                    JumpActivity.jumpToZZSSMain(ActivityCrabLegsConvertCouponDetail.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT2");
                });
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }
}
