/*
 * Refund form for an item whose details all arrive as intent extras, so nothing is loaded before
 * display. Tapping the reason row opens a bottom sheet whose list comes from S.getReasonsOfRefund.
 * Choosing an entry stores its id in selectReasonId, updates the check marks and the label, and
 * closes the sheet. Submit needs that id and sends it with the item's aid in a JSON request; on
 * success it sets the global refund flag and closes the page.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.refund;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.CommonSheetDialogBinding;
import com.fendafen.zzss480.databinding.ViewPage3RefundOfExpressBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.widget.dialog.bottomsheet.CommonBottomSheetDialogFragment;
import com.fendafen.zzss480.widget.dialog.bottomsheet.ItemSheetDialog;
import com.fendafen.zzss480.widget.dialog.bottomsheet.SheetDialogItem;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityRefundOfExpress extends ViewPageActivity implements C {
    private ViewPage3RefundOfExpressBinding binding;
    /**
     * Reference to this page, used from the callbacks to finish it and to hide the keyboard.
     */
    private ActivityRefundOfExpress activity;
    private CommonBottomSheetDialogFragment sheetDialogFragment;

    //goodsBean属性
    private String goodsAid = "";
    private String goodsCover = "";
    private String goodsName = "";
    private String goodsPrice = "";
    private String goodsCount = "";
    private String postage = "";

    // 选中原因id
    private String selectReasonId = "";
    // 退款原因dialog数据源
    private List<SheetDialogItem> items = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = this;
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_3_refund_of_express);
        initData();
        initView();
    }

    /**
     * Any extra may be absent; showRefundInfo tests each with TextUtils.isEmpty, which also treats
     * null as empty.
     */
    private void initData() {
        goodsAid = getIntent().getStringExtra("goodsAid");
        goodsCover = getIntent().getStringExtra("goodsCover");
        goodsName = getIntent().getStringExtra("goodsName");
        goodsPrice = getIntent().getStringExtra("goodsPrice");
        goodsCount = getIntent().getStringExtra("goodsCount");
        postage = getIntent().getStringExtra("postage");
    }

    private void initView() {
        binding.header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                return true;
            }
        });

        binding.reasonLayout.setOnClickListener(this);
        binding.btnSubmit.setOnClickListener(this);

        showRefundInfo();
    }

    /**
     * 显示退款原因列表
     */
    private void showReasonList(BaseRecyclerView recyclerView) {
        // items is replaced by a fresh list each time the sheet fills its view, and the entry
        // matching the current selection is marked so a reopened sheet shows it checked.
        items = S.getReasonsOfRefund();
        if (Util.isListNonEmpty(items)) {
            for (int i = 0; i < items.size(); i++) {
                if (!TextUtils.isEmpty(selectReasonId) && selectReasonId.equals(items.get(i).id)) {
                    items.get(i).select = true;
                }
                recyclerView.addBean(new ItemSheetDialog(items.get(i), new ItemSheetDialog.OnSelectListener() {
                    @Override
                    public void onSelect(SheetDialogItem item) {
                        // Store the chosen id, refresh every row's check state, close the sheet,
                        // then show the label and change the submit button's background.
                        selectReasonId = item.id;
                        updateList(recyclerView);
                        sheetDialogFragment.dismiss();

                        binding.tvReason.setText(item.text);
                        binding.btnSubmit.setBackgroundResource(R.drawable.bg_btn_round_corner_red);
                    }
                }));
            }
        }

        recyclerView.notifyDataSetChanged();
    }

    private void showRefundDialog() {
        // The fragment is created once and reused; the callback fills the title and the reason
        // list from the binding the fragment passes in.
        if (sheetDialogFragment == null) {
            sheetDialogFragment = CommonBottomSheetDialogFragment.newInstance("detail");
            sheetDialogFragment.setOnGetRootViewCallback(new CommonBottomSheetDialogFragment.OnGetRootViewCallback() {
                @Override
                public void getRootView(CommonSheetDialogBinding dialogBinding) {
                    ViewGroup.LayoutParams layoutParams = dialogBinding.baseRecyclerView.getLayoutParams();
                    // The list is half the screen height, for example 960 pixels on a 1920-pixel
                    // screen.
                    layoutParams.height = (int) (S.Hardware.screenHeight * 0.5);
                    dialogBinding.baseRecyclerView.setLayoutParams(layoutParams);

                    dialogBinding.tvTitle.setText("退款原因");

                    showReasonList(dialogBinding.baseRecyclerView);

                    dialogBinding.rlBottomBar.setVisibility(View.GONE);
                }
            });
        }
        sheetDialogFragment.show(getSupportFragmentManager(), sheetDialogFragment.getTag());
    }

    /**
     * 显示退款商品信息
     */
    private void showRefundInfo() {
        // Each field is written only when its extra is present, so missing values leave the
        // layout's defaults.
        if (!TextUtils.isEmpty(goodsCover)) {
            binding.ivGoodsCover.setUrl(goodsCover);
        }
        if (!TextUtils.isEmpty(goodsName)) {
            binding.tvGoodsName.setText(goodsName);
        }
        if (!TextUtils.isEmpty(goodsCount)) {
            binding.tvGoodsCount.setText("x" + goodsCount);
            binding.tvCount.setText(goodsCount + "件");
        }
        if (!TextUtils.isEmpty(goodsPrice)) {
            binding.tvGoodsPrice.setText(goodsPrice);
            binding.tvRefundPrice.setText(goodsPrice);
        }
        if (!TextUtils.isEmpty(postage)) {
            // The note repeats the item price and adds the postage after Util.convertStr formats
            // it.
            String priceDesc = "不可修改，最多" + goodsPrice + "，含发票邮费" + Util.convertStr(postage);
            binding.tvPriceDetail.setText(priceDesc);
        }
    }

    /**
     * 提交退款申请
     */
    private void submit() {
        if (TextUtils.isEmpty(selectReasonId)) {
            toast("请选择退款原因");
            return;
        }
        //columns : {idList: [id], uid:xxx, did:xxx, reason: xxx} //提交退款申请
        List<String> idList = new ArrayList<>();
        idList.add(goodsAid);
        HashMap<String, Object> map = new HashMap<>();
        map.put("idList", idList);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("show", "zs");
        map.put("reason", selectReasonId);
        GetData.getDataJson(false, U.APP_REFUND_ITEM_SUBMIT, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse responseParse) {
                if (!responseParse.typeIsJsonObject()) {
                    return;
                }

                try {
                    JSONObject object = responseParse.getJsonObject();
                    // On success the global refund flag is set and the page closes; a failure
                    // shows the server's msg, while non-object replies and JSON errors show
                    // nothing.
                    if (object.getBoolean("success")) {
                        G.ActionFlag.isRefundSuccess = true; //标识全局变量
                        activity.finish();
                    } else {
                        toast(object.getString("msg"));
                    }
                } catch (JSONException ignore) {
                }
            }
        }, null);
    }

    /**
     * Sets select to true only for the entry whose id equals selectReasonId, clearing any earlier
     * choice before the list redraws.
     */
    private void updateList(BaseRecyclerView recyclerView) {
        for (int i = 0; i < items.size(); i++) {
            items.get(i).select = selectReasonId.equals(items.get(i).id);
        }
        recyclerView.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        Util.hideKeyboard(activity);

        int id = v.getId();
        if (id == R.id.btnSubmit) {
            submit();
        } else if (id == R.id.reasonLayout) {
            showRefundDialog();
        }
    }
}
