/*
 * Shows the new-products recommendation page as one scrolling list that fades in a title bar as
 * the user scrolls. onCreate scales the header height to the screen, then initView builds the view
 * and starts the first load. getData fetches an XptjsStruct, and showData fills the list with a
 * header spacer, a product section and a footer. Tapping a product without location permission
 * comes back through requestLocationPermission, which stores the product. When the permission
 * result arrives, the stored product's details are opened.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_new;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.zxing.client.android.utils.StatusBarUtil;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityGoodsNewBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.permisson_util.PermissionUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.XptjsStruct;
import com.fendafen.zzss480.widget.floatview.PermissionFloatUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.RecyclerViewFooterBean;

//新品推荐页
public class ActivityGoodsNew extends ViewPageActivity
{
    private ActivityGoodsNewBinding binding;

    private ActivityGoodsNewTopInfo topInfoBean;
    private XptjsStruct struct;
    /**
     * Header background height in dp, scaled to the screen in onCreate before initView uses it;
     * 140 stays only as the fallback.
     */
    private int mTopBgHeight = TOP_BG_HEIGHT;


    private static final int TOP_DP_SW = 411;
    private static final int TOP_BG_HEIGHT = 140;


    /**
     * Passed to PermissionUtils.requestPermissions as-is; each entry's meaning belongs to
     * PermissionUtils.
     */
    private static final int[] PER_LOCATIONS = new int[]{6, 5};
    /**
     * Product tapped while location permission was missing, kept so onRequestPermissionsResult can
     * open its details after the grant.
     */
    private SPU spu;
    private static final int STATE_PERMISSION_DIALOG = 404;
    private static final long PERMISSION_DIALOG_MAX_TIME = 5000;
    /**
     * Hides the floating permission dialog when the delayed message fires, so the dialog never
     * stays longer than PERMISSION_DIALOG_MAX_TIME even if no result callback arrives.
     */
    Handler handler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            if (msg.what == STATE_PERMISSION_DIALOG)
                PermissionFloatUtil.getInstance().hidePermissionDialog(ActivityGoodsNew.this);
        }
    };
    /**
     * Result callback handed to PermissionUtils; it always hides the permission dialog, and the
     * only extra branch just logs.
     */
    private final PermissionUtils.PermissionGrant grant = requestCode -> {
        Log.d("ViewPage1Fragment", "PermissionUtils requestCode：" + requestCode);
        PermissionFloatUtil.getInstance().hidePermissionDialog(ActivityGoodsNew.this);
        switch (requestCode){
            case 5:
                ZZSSLog.e("已开启定位权限");
                break;
        }
    };

    private void initView()
    {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_goods_new);
        ScreenUtil.setTopBarHeight(binding.topSpace);
        binding.baseRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The header threshold is the background's share of the whole top area. For example, with
        // a 72 px status bar, a 44 dp title at density 3 (132 px) and a 140 dp background (420
        // px), BASE_HEIGHT is 624 and TRP is about 0.673.
        final int TOP_BG_HEIGHT_px = DimenUtil.Dp2Px(this, mTopBgHeight);
        final int DP_TITLE_HEIGHT = 44;
        final int BASE_HEIGHT = S.Hardware.statusBarHeight + DimenUtil.Dp2Px(this, DP_TITLE_HEIGHT) + TOP_BG_HEIGHT_px;
        final float TRP = TOP_BG_HEIGHT_px * 1f / BASE_HEIGHT;//比例
        float bgHeight = binding.topBg.getHeight();
        binding.baseRecyclerView.setOnPercentHeight(BASE_HEIGHT);
        ZZSSLog.e("ActivityCrabLegMall", BASE_HEIGHT + "-" + TOP_BG_HEIGHT_px);
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            ZZSSLog.e("ActivityCrabLegMall", percent + "");
            // The percent is clamped to 1, then divided by TRP so the top bar's alpha reaches full
            // opacity exactly at the threshold. In the example, a percent of 0.5 gives an alpha of
            // about 0.74 while the bar is still hidden.
            if (percent >= 1) percent = 1;
            float v = percent / TRP;
            if (v >= 1) v = 1;
            binding.topSpace.setAlpha(v);
            // The current-visibility checks make the status bar colour and the header views change
            // only when the threshold is crossed, not on every scroll callback.
            if (percent >= TRP && binding.topInfo.getVisibility() != View.VISIBLE)
            {
                binding.topInfo.setVisibility(View.VISIBLE);
                StatusBarUtil.setColor(this, Color.WHITE);
                binding.header.ivTitle.setVisibility(View.VISIBLE);
                binding.header.viewBg.setVisibility(View.VISIBLE);
            } else if (percent < TRP && binding.topInfo.getVisibility() != View.GONE)
            {
                binding.topInfo.setVisibility(View.GONE);
                StatusBarUtil.setColor(this, Color.TRANSPARENT);
                binding.header.ivTitle.setVisibility(View.GONE);
                binding.header.viewBg.setVisibility(View.GONE);
            }
        });
        binding.header.ivBack.setOnClickListener(v -> {
            finish();
        });
        getData(false);
    }

    /**
     * With clearData false, the beans are appended to whatever the list already holds; in the
     * calls shown, false is only used for the first load, when the list is empty. The top spacer
     * and the footer are always added, and the product section only when balls is non-empty.
     */
    private void showData(boolean clearData)
    {
        if (clearData) binding.baseRecyclerView.clearBeans();

        topInfoBean = new ActivityGoodsNewTopInfo(this, DimenUtil.Dp2Px(this, mTopBgHeight));
        binding.baseRecyclerView.addBean(topInfoBean);

        if (Util.isListNonEmpty(struct.balls))
            binding.baseRecyclerView.addBean(new ActivityGoodsNewItems(this, struct.balls, clearData));
        binding.baseRecyclerView.addBean(new RecyclerViewFooterBean(this, "更多新品敬请期待～", true, R.layout.activity_goods_new_fotter));
        binding.baseRecyclerView.notifyDataSetChanged();
    }

    public void getData(boolean clearData)
    {
        // On failure the page shows the message and closes itself. On success the returned object
        // is cast to XptjsStruct, so this loader must deliver that type.
        HomeGetDataUtil.getInstance().getFunctionXptjList(this, new GetQuna.NormalObjCallback()
        {
            @Override
            public void onFailed(String msg)
            {
                Util.showToast(ActivityGoodsNew.this, msg);
                finish();
            }

            @Override
            public void onSuccess(Object obj)
            {
                struct = (XptjsStruct) obj;
                showData(clearData);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The header height scales linearly from 140 dp at a smallest width of 411 dp, using
        // integer division. For example, sw 360 gives 360*140/411 = 122. A result of 0 or less
        // falls back to 140.
        int sw = getResources().getConfiguration().smallestScreenWidthDp;//最小宽度
        mTopBgHeight = sw * TOP_BG_HEIGHT / TOP_DP_SW;
        if (mTopBgHeight <= 0) mTopBgHeight = TOP_BG_HEIGHT;
        // initView must come after mTopBgHeight is computed, because both the threshold and the
        // top spacer read it.
        initView();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        Log.d("ViewPage1Fragment", "onRequestPermissionsResult requestCode：" + requestCode);
        // Hides the dialog whatever the outcome. The stored product is opened only if location
        // permission is now granted.
        PermissionFloatUtil.getInstance().hidePermissionDialog(this);
        if (PermissionHelper.checkLocationPermission(this)) if (spu != null)
            ActivityGoodsNewItem.jumpToDetails(ActivityGoodsNew.this, spu);
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // A global flag set elsewhere triggers one full reload with clearing. It is reset
        // afterwards so later resumes do not reload again.
        if (G.ActionFlag.isPayingTasteGiftOrder)
        {
            getData(true);
            G.ActionFlag.isPayingTasteGiftOrder = false;
        }

    }

    /**
     * Stores the product first so the permission result can open it. The timer is reset before
     * re-arming, so repeated taps leave only one pending auto-hide.
     */
    public void requestLocationPermission(SPU spu)
    {
        this.spu = spu;
        PermissionUtils.requestPermissions(this, PER_LOCATIONS, grant);
        PermissionFloatUtil.getInstance().showPermissionDialog(this, 1);
        handler.removeMessages(STATE_PERMISSION_DIALOG);
        handler.sendEmptyMessageDelayed(STATE_PERMISSION_DIALOG, PERMISSION_DIALOG_MAX_TIME);
    }
}
