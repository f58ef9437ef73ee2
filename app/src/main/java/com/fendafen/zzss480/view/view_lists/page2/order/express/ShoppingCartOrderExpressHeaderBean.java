/*
 * Binds the address header card of the express order confirmation list, showing either the stored
 * express address or an empty-address prompt, and opens an address screen when the card is tapped.
 * onViewDataBinding stores the binding, attaches the click listener and fills the card through
 * initLocalJsonAddressData. That method reads G.getExpressAddress and passes the fields it reads
 * on to G.saveSelectedAddress. A tap first runs the policy-agreement check and only then calls
 * jumpToAddress, whose target screen depends on Util.hasLocalAddress. The constructor's context
 * serves both as the dialog context and as the Activity for navigation.
 */
package com.fendafen.zzss480.view.view_lists.page2.order.express;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewShoppingCartOrderExpressHeaderBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.dialog_util.DialogUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.view.alert.agreement.ZZSSReadPolicyDialog;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class ShoppingCartOrderExpressHeaderBean extends BaseRecyclerViewBean implements NetKey {
    /**
     * Stays null until the first onViewDataBinding call with a matching binding; before then
     * initLocalJsonAddressData returns without doing anything.
     */
    private ViewShoppingCartOrderExpressHeaderBinding binding;
    private final Context context;
    
    public ShoppingCartOrderExpressHeaderBean(Context context) {
        this.context = context;
    }
    
    /**
     * Records the tap with ClickTracker and S.record.rec101, then reaches jumpToAddress along one
     * of three paths: agreement already held locally, agreement confirmed by
     * GetQuna.checkPolicyAgreement, or acceptance in the policy dialog.
     */
    private final View.OnClickListener onClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ClickTracker.track(v);
            S.record.rec101("14152");
            if (DialogUtil.isAgreedPolicy()) {
                jumpToAddress();
            } else {
                GetQuna.checkPolicyAgreement((boolean isAgree) -> {
                    if (isAgree) {
                        jumpToAddress();
                    } else {
                        DialogUtil.showPolicyDialog(context, (ZZSSReadPolicyDialog dialog) -> {
                            // The result of recording the agreement is ignored, and navigation
                            // starts right after the request is made, without waiting for this
                            // callback.
                            GetQuna.recordPolicyAgreement((boolean isSuccess) -> {
                            });
                            jumpToAddress();
                        });
                    }
                });
            }
        }
    };
    
    /**
     * Both branches pass the same isFrom value and differ only in the target action; the context
     * must be an Activity, or the cast throws ClassCastException.
     */
    private void jumpToAddress() {
        // 当本地地址为空的时候，调用本地地址添加功能;否则调用本地地址列表功能；
        if (Util.hasLocalAddress()) {
            JumpPara para = new JumpPara();
            para.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDRESSZZSS", para);
        } else {
            JumpPara para = new JumpPara();
            para.put("isFrom", "com.fendafen.intent.action.JUMP_ACTIVITY_CONFIRM_ORDER_OF_EXPRESS");
            JumpActivity.jump((Activity) context, "com.fendafen.intent.action.ADDADDRESSZZSS", para);
        }
    }
    
    @Override
    public int getViewType() {
        return R.layout.view_shopping_cart_order_express_header;
    }
    
    /**
     * Can be called again after the stored address changes, since onViewDataBinding fills the card
     * only once.
     */
    public void initLocalJsonAddressData() {
        if (binding == null) {
            return;
        }
        
        // 设置选中的地址文字
        try {
            JSONObject obj = G.getExpressAddress();
            
            // With no stored address, the prompt layout replaces the address layout.
            if (obj == null) {
                binding.llAddressLayout.setVisibility(View.GONE);
                binding.rlNoAddressLayout.setVisibility(View.VISIBLE);
            } else {
                binding.rlNoAddressLayout.setVisibility(View.GONE);
                binding.llAddressLayout.setVisibility(View.VISIBLE);
        
                // Each field is read separately, so a missing key, for which getString throws
                // JSONException, leaves only that field empty and keeps the rest of the address.
                String username = "";
                try {
                    username = obj.getString("usr");
                } catch (JSONException e1) {
                }
        
                String phonenum = "";
                try {
                    phonenum = obj.getString("mobile");
                } catch (JSONException e1) {
                }
        
                String addressShow = "";
                try {
                    addressShow = obj.getString("addr");
                } catch (JSONException e1) {
                }
        
                String provinceCode = "";
                try {
                    provinceCode = obj.getString("code");
                } catch (JSONException e) {
                }
        
                String zipcode = "";
                try {
                    zipcode = obj.getString("post");
                } catch (JSONException e) {}
        
                binding.usr.setText(username);
                binding.mobile.setText(phonenum);
                binding.addr.setText(addressShow);
        
                // The values read are also written back through G.saveSelectedAddress, so code and
                // post reach it even though they are not displayed; any missing value is passed as
                // an empty string.
                G.saveSelectedAddress(
                        provinceCode,
                        username,
                        phonenum,
                        addressShow,
                        zipcode
                );
            }
        } catch (NullPointerException e) {
            // Any NullPointerException raised while reading or showing the address falls back to
            // the no-address layout.
            binding.llAddressLayout.setVisibility(View.GONE);
            binding.rlNoAddressLayout.setVisibility(View.VISIBLE);
        }
    }
    
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first binding is kept; later calls, even with a different binding object,
        // change nothing, so the listener is attached and the address is filled just once.
        if (this.binding == null) {
            if (binding instanceof ViewShoppingCartOrderExpressHeaderBinding) {
                this.binding = (ViewShoppingCartOrderExpressHeaderBinding) binding;
                // The whole address card is the tap target, in both the address and no-address
                // states.
                this.binding.cardViewAddress.setOnClickListener(onClickListener);
                // 获取本地地址，设置地址
                initLocalJsonAddressData();
            }
        }
    }
    
}
