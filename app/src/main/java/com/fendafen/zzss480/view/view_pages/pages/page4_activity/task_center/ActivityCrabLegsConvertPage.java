/*
 * Confirms redemption of a goods item for crab legs and ships it to the saved express address.
 * initData reads the item's gid, image, name and cost from the intent, and the address section
 * shows either the saved address or a prompt to add one. Each tap on the address card, the
 * no-address prompt or the convert button first passes a privacy-agreement check. The check tries
 * the local flag, then a server query, then a dialog whose confirmation records agreement. A
 * successful redemption sets the static convertGoodsSuccess flag and finishes, so the detail
 * page's onResume closes that page as well. onResume rereads the address after it has been edited.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.task_center;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityCrabLegsConvertPageBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.request.GetTaskData;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.view.alert.agreement.ZZSSReadPolicyDialog;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

/**
 * 蟹腿兑换页
 */
public class ActivityCrabLegsConvertPage extends ViewPageActivity implements JumpAction, C, GlobalConstants {

    /**
     * Null until initView runs; initLocalJsonAddressData returns early in that case, since
     * onResume can also call it.
     */
    private ActivityCrabLegsConvertPageBinding binding;

    private String gid = "";
    private String thumb;
    private String goodsName;
    /**
     * Taken from the intent as a string and shown verbatim; the request itself sends only gid and
     * the address fields.
     */
    private String legs;

    /**
     * On failure the server's text is toasted and the page stays open for another try. On success
     * the page shows a toast, sets the flag read by ActivityCrabLegsConvertDetail.onResume, then
     * finishes.
     */
    private void convertGoodsByLegs(String usr, String mobile, String addr) {
        GetTaskData.convertGoodsByLegs(gid, usr, mobile, addr,
                new GetTaskData.CrabLegsConvertCallback() {
            @Override
            public void onFailed(String desc) {
                toast(desc);
            }

            @Override
            public void onSuccess() {
                toast("兑换成功");
                G.ActionFlag.convertGoodsSuccess = true;
                finish();
            }
        });
    }

    /**
     * Rereads the saved address at tap time instead of using the displayed text. With no saved
     * address it only toasts. A missing key leaves that field "" and the request is still sent.
     */
    private void goConvert() {
        String usr = "";
        String mobile = "";
        String addr = "";
        try {
            JSONObject localJson = G.getExpressAddress();

            if (localJson == null) {
                // 提示先填写地址
                toast("请先填写收货地址");
                return;
            }

            try {
                usr = localJson.getString("usr");
            } catch (JSONException ignored) {
            }

            try {
                mobile = localJson.getString("mobile");
            } catch (JSONException ignored) {
            }

            try {
                addr = localJson.getString("addr");
            } catch (JSONException ignored) {
            }
            // 下单
            convertGoodsByLegs(usr, mobile, addr);
        } catch (NullPointerException ignored) {
        }
    }

    /**
     * Extras must be read before initView, because initView displays thumb, goodsName and legs.
     */
    private void initData() {
        Intent intent = getIntent();
        gid = intent.getStringExtra("gid");
        thumb = intent.getStringExtra("thumb");
        goodsName = intent.getStringExtra("goodsName");
        legs = intent.getStringExtra("legs");

        initView();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_crab_legs_convert_page);
        // 设置状态栏占位View的高度
        ScreenUtil.setTopBarHeight(binding.topSpace);

        // 设置点击事件
        binding.cardViewAddress.setOnClickListener(onClickListener);
        // The convert button keeps this listener even when it is grayed for a missing address;
        // pressing it then ends at goConvert's toast.
        binding.rlNoAddressLayout.setOnClickListener(onClickListener);
        binding.btnConvert.setOnClickListener(onClickListener);

        GlideUtils.loadRoundImage(this, thumb, binding.ivGoodsCover, 0, 6);
        binding.tvGoodsName.setText(goodsName);
        binding.tvLegsCost.setText(legs);

        // 初始化地址
        initLocalJsonAddressData();
    }

    /**
     * One listener serves the address card, the no-address prompt and the convert button,
     * dispatching on view id; any other id is ignored.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.trackClick(v);
            int id = v.getId();
            if (id == R.id.cardViewAddress) { // 跳地址列表
                // The card is visible only when an address exists, so true selects the address
                // list; the no-address prompt passes false.
                setAddress(true);
            } else if (id == R.id.btnConvert) { // 兑换商品
                // 先确认已同意隐私协议
                if (DialogUtil.isAgreedPolicy()) {
                    goConvert();
                } else {
                    // The server check runs only when the local flag says not agreed; a positive
                    // answer proceeds without showing the dialog.
                    GetQuna.checkPolicyAgreement(agreed -> {
                        if (agreed) {
                            goConvert();
                        } else {
                            // 协议弹窗
                            DialogUtil.showPolicyDialog(
                                    ActivityCrabLegsConvertPage.this,
                                    (ZZSSReadPolicyDialog retainHarvestHistoryDialog) -> {
                                        // 上传服务端
                                        GetQuna.recordPolicyAgreement(recorded -> {
                                        });
                                        goConvert();
                                    });
                        }
                    });
                }
            } else if (id == R.id.rlNoAddressLayout) { // 跳添加地址
                setAddress(false);
            }
        }
    };

    // 已同意协议，跳去下一页
    private void jumpNext(boolean haveAddress) {
        if (haveAddress) {
            // 跳地址列表
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDRESSZZSS", jumpPara);
        } else {
            // 跳添加/编辑地址
            JumpPara para = new JumpPara();
            para.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
            JumpActivity.jump(this, "com.fendafen.intent.action.ADDADDRESSZZSS", para);
        }
    }

    // 先判断协议
    private void jumpToAddress(boolean haveAddress) {
        if (DialogUtil.isAgreedPolicy()) {
            jumpNext(haveAddress);
        } else {
            GetQuna.checkPolicyAgreement(agreed -> {
                if (agreed) {
                    jumpNext(haveAddress);
                } else {
                    // 协议弹窗
                    DialogUtil.showPolicyDialog(
                            ActivityCrabLegsConvertPage.this,
                            (ZZSSReadPolicyDialog retainHarvestHistoryDialog) -> {
                                // 上传服务端
                                GetQuna.recordPolicyAgreement(recorded -> {
                                });

                                // 跳地址列表或添加/编辑地址
                                jumpNext(haveAddress);
                            });
                }
            });
        }
    }

    // 先确认已同意隐私协议，再跳转地址页面
    private void setAddress(boolean haveAddress) {
        // setAddress and jumpToAddress each perform the agreement check, so once the local flag is
        // set both pass straight through to jumpNext.
        if (DialogUtil.isAgreedPolicy()) {
            jumpToAddress(haveAddress);
        } else {
            GetQuna.checkPolicyAgreement(agreed -> {
                if (agreed) {
                    jumpToAddress(haveAddress);
                } else {
                    // 协议弹窗
                    DialogUtil.showPolicyDialog(
                            ActivityCrabLegsConvertPage.this,
                            (ZZSSReadPolicyDialog retainHarvestHistoryDialog) -> {
                                // 上传服务端
                                GetQuna.recordPolicyAgreement(recorded -> {
                                });

                                jumpToAddress(haveAddress);
                            });
                }
            });
        }
    }

    /**
     * 有收货地址时显示地址，反之显示无地址布局
     */
    public void initLocalJsonAddressData() {
        if (binding == null) return;

        try {
            JSONObject localJson = G.getExpressAddress();

            // No saved address: only the no-address prompt is shown, and the selected address is
            // not saved or changed.
            if (localJson == null) {
                binding.llAddressLayout.setVisibility(View.GONE);
                binding.rlNoAddressLayout.setVisibility(View.VISIBLE);
                binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
                return;
            }

            binding.rlNoAddressLayout.setVisibility(View.GONE);
            binding.llAddressLayout.setVisibility(View.VISIBLE);
            binding.btnConvert.setBackgroundResource(R.drawable.bg_btn_round_corner_red);

            String usr = "";
            try {
                // Each field is read in its own try, so one missing key leaves only that value ""
                // and the others still load.
                usr = localJson.getString("usr");
            } catch (JSONException ignored) {
            }

            String mobile = "";
            try {
                mobile = localJson.getString("mobile");
            } catch (JSONException ignored) {
            }

            String addr = "";
            try {
                addr = localJson.getString("addr");
            } catch (JSONException ignored) {
            }

            String code = "";
            try {
                code = localJson.getString("code");
            } catch (JSONException ignored) {
            }

            String post = "";
            try {
                post = localJson.getString("post");
            } catch (JSONException ignored) {
            }
            // For example, a name N and a mobile M are shown as "N M", with a single space between
            // them.
            String userAndPhone = usr + " " + mobile;
            binding.tvUserAndPhone.setText(userAndPhone);
            binding.tvAddress.setText(addr);

            // 保存当前选择的地址
            G.saveSelectedAddress(code, usr, mobile, addr, post);
        } catch (NullPointerException ignored) {
            // A NullPointerException anywhere above falls back to the no-address layout, but the
            // button colour stays as last set.
            binding.llAddressLayout.setVisibility(View.GONE);
            binding.rlNoAddressLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData already calls initView, so the layout is set up again here after the extras are
        // loaded.
        initData();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // 增加或修改地址结束
        if (G.OperationInProgressFlag.editingAndSaveAddress) {
            // The flag is cleared before the refresh, so each address edit triggers only one
            // reread.
            G.OperationInProgressFlag.editingAndSaveAddress = false;
            initLocalJsonAddressData();
        }
    }
}
