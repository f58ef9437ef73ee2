/*
 * Shows a goods item that can be redeemed with crab legs, identified by the "gid" extra. It
 * fetches the detail, fills three list rows and sets the convert button from the status. For
 * status 1, a tap checks login, then a risk status with optional mobile verification, before
 * opening the convert page with the item's gid, image, name and cost. When that page succeeds it
 * sets the static convertGoodsSuccess flag, and this activity's onResume clears the flag and
 * finishes.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertDetailBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.GoodsOfCrabLegs;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemDetailGoodsCover;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemDetailGoodsInfo;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center.itembeans.mall.MallItemDetailGoodsParams;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 蟹腿兑换详情页
 */
public class ActivityCrabLegsConvertDetail extends ViewPageActivity implements JumpAction, C, GlobalConstants {

    private ActivityCrabLegsConvertDetailBinding binding;

    /**
     * initData overwrites this with getStringExtra, which yields null rather than "" when the
     * extra is absent.
     */
    private String gid = "";

    /**
     * Stays null until the detail response succeeds; jumpDetailConvert reads it, and that method
     * is reached only through the listener that showData installs after this field is set.
     */
    private GoodsOfCrabLegs goods;

    /**
     * Steps run in a fixed order: a logged-out user is sent to login and nothing else happens;
     * otherwise the risk check decides whether mobile validation must pass before
     * jumpDetailConvert.
     */
    private void checkUserStatus() {
        // 未登录，跳登录页面
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityCrabLegsConvertDetail.this);
            return ;
        }
        CodeUtil.getInstance().checkRiskStatus("5", needVerify -> {
            // When verification is required, only a successful validation continues; a failed or
            // cancelled one leaves the user on this page.
            if (needVerify) {
                CodeUtil.getInstance().showValidateMobileDialog(
                        ActivityCrabLegsConvertDetail.this,
                        success -> {
                            if (success) {
                                jumpDetailConvert();
                            }
                        });
            } else {
                jumpDetailConvert();
            }
        });
    }

    private void initData() {
        Intent intent = getIntent();
        gid = intent.getStringExtra("gid");
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crab_legs_convert_detail);

        FoucsLinearLayoutManager layoutManager = new FoucsLinearLayoutManager(this);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        // 设置状态栏占位View的高度
        ScreenUtil.setTopBarHeight(binding.topSpace);

        loadData();
    }

    /**
     * ActivityCrabLegsConvertPage.initData reads these same four keys, so renaming one here
     * requires renaming it there.
     */
    private void jumpDetailConvert() {
        // 跳兑换页面
        JumpPara para = new JumpPara();
        para.put("gid", goods.gid);
        para.put("thumb", goods.img);
        para.put("goodsName", goods.name);
        para.put("legs", goods.cost);
        JumpActivity.jump(this, "com.fendafen.intent.action.ACTIVITY_CRAB_LEGS_CONVERT_PAGE", para);
    }

    private void loadData() {
        HashMap map = new HashMap<>();
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        map.put("show", "zs");
        map.put("gid", gid);

        // The same endpoint and parameters as the coupon detail page; on non-object responses,
        // success=false or JSON errors, the page stays empty and silent.
        GetData.getDataJson(false, U.MALL_GOODS_CONVERT_DETAIL, null, map,
                (ResponseParse responseParse) -> {
                    if (!responseParse.typeIsJsonObject()) return;
                    JSONObject jsonObject = responseParse.getJsonObject();
                    try {
                        boolean success = jsonObject.getBoolean("success");
                        if (success) {
                            // Stored in the field as well as displayed, because jumpDetailConvert
                            // later reads gid, img, name and cost from it.
                            goods = JCLoader.load(
                                    jsonObject.getJSONObject("data"),
                                    GoodsOfCrabLegs.class);
                            showData(goods);
                        }
                    } catch (JSONException ignored) {
                    }
                }, Throwable::printStackTrace);
    }

    // 商品详情加载完成，填充页面数据
    private void showData(GoodsOfCrabLegs data) {
        // Unlike the coupon page, the rows are cover, info and params, and the cover row also
        // takes the activity.
        binding.baseRecyclerView.addBean(new MallItemDetailGoodsCover(this, data));
        binding.baseRecyclerView.addBean(new MallItemDetailGoodsInfo(data));
        binding.baseRecyclerView.addBean(new MallItemDetailGoodsParams(data));
        binding.baseRecyclerView.notifyDataSetChanged();

        binding.tvLegs.setText(data.cost + " 蟹腿");

        // Statuses 2 and 3 remove the listener, so checkUserStatus can only be reached for status
        // 1; other values keep the layout's default button.
        switch (data.status) {
            case 1:
                // 可兑换
                binding.btnConvert.setText("兑换");
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

                binding.btnConvert.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClickTracker.trackClick(v);
                        // Tracks the tap, then starts the login and risk chain rather than jumping
                        // directly.
                        checkUserStatus();
                    }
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        // onResume also runs when returning from the convert page, which is where the success flag
        // is picked up.
        super.onResume();
        // 兑换成功后关闭页面
        if (G.ActionFlag.convertGoodsSuccess) {
            // 重置变量
            G.ActionFlag.convertGoodsSuccess = false;
            // The flag is cleared before finishing, so a later instance of this page is not closed
            // by a stale value.
            finish();
        }
    }
}
