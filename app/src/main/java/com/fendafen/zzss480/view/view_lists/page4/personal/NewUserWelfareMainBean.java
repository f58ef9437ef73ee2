/*
 * Builds the header card of the new-user welfare page. It lists the coupons passed in, shows only
 * the first four until the expand icon is tapped, and posts a claim request for the welfare id
 * when the receive button is pressed. The activity given to the constructor is the context for the
 * layout manager, toasts, the dialog and page jumps. initView runs only on the first matching
 * binding, and expandAll relies on it having already added the first four rows. A successful claim
 * opens a dialog that is created on first use and then reused.
 */
package com.fendafen.zzss480.view.view_lists.page4.personal;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemNewUserWelfareMainBeanBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.view.alert.ZZSSAlertWelfareReceivedSuccess;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.user_login.ActivityNewUserWelfare;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import v1.ClickTracker;

public class NewUserWelfareMainBean extends BaseRecyclerViewBean implements NetKey {
    
    private ItemNewUserWelfareMainBeanBinding binding;
    private List<ShoppingCartCoupon.ChildRedPacket> couponList;//获取及时到的奖券列表
    /**
     * Rows shown before expanding: a subList view of the first four coupons, or couponList itself
     * when there are four or fewer.
     */
    private List<ShoppingCartCoupon.ChildRedPacket> tempList = new ArrayList<>();//如果大于4张，则取前四张
    private String wid;//领取福利的编号
    private ZZSSAlertWelfareReceivedSuccess dialog;//显示红包领取成功的提示
    
    private ActivityNewUserWelfare activity;
    
    public NewUserWelfareMainBean(ActivityNewUserWelfare activity, String wid, List<ShoppingCartCoupon.ChildRedPacket> couponList) {
        this.activity = activity;
        this.couponList = couponList;
        this.wid = wid;
    }
    
    /**
     * 初始化视图
     */
    private void initView() {
        
        //设置优惠券列表样式
        binding.couponList.setLayoutManager(new LinearLayoutManager(activity));
        
        //点击优惠券领取
        binding.btnReceive.setOnClickListener(v -> {
            ClickTracker.track(v);
            receiveCoupon();
        });
        
        //点击优惠券使用规则
        binding.btnRule.setOnClickListener(v -> {
            ClickTracker.track(v);
            JumpActivity.jumpToUrl(activity, "https://rules.example/webview/pullNew/newRule.html");
        });
        
        // The icon appears only when there are more than four coupons, matching the cut made
        // below. For example, six coupons show four rows plus the icon.
        binding.ivExpand.setVisibility(couponList.size() > 4 ? View.VISIBLE : View.GONE);
        binding.ivExpand.setOnClickListener(v -> {
            ClickTracker.track(v);
            // The icon is hidden before rows are added, so it can be tapped only once and the
            // remaining coupons are appended a single time.
            binding.ivExpand.setVisibility(View.GONE);
            //添加后面的显示内容
            expandAll();
        });
        
        //显示优惠券列表
        if (Util.isListNonEmpty(couponList)) {
            //显示优惠券数量
            String textCount = "新人见面礼（" + couponList.size() + "张优惠券）";
            binding.tvCouponCount.setText(textCount);
            
            if (couponList.size() > 4) {//先展示四张优惠券，其余可以自己展开
                tempList = couponList.subList(0, 4);
            } else {
                tempList = couponList;
            }
        }
        
        for (ShoppingCartCoupon.ChildRedPacket bean : tempList) {
            binding.couponList.addBean(new NewUserWelfareCouponItemBean(bean));
        }
        binding.couponList.notifyDataSetChanged();
    }
    
    /**
     * 点击展开按钮之后全部展开
     */
    private void expandAll() {
        // Starts at index 4 because initView already added indices 0 to 3. With 7 coupons this
        // appends indices 4, 5 and 6.
        List<ShoppingCartCoupon.ChildRedPacket> list = couponList.subList(4, couponList.size());
        for (ShoppingCartCoupon.ChildRedPacket bean : list) {
            binding.couponList.addBean(new NewUserWelfareCouponItemBean(bean));
        }
        binding.couponList.notifyDataSetChanged();
    }
    
    
    /**
     * 点击一键领取之后调用的接口
     */
    private void receiveCoupon() {
        // Request parameters: the welfare id from the constructor plus the user, device and city
        // ids read from G at tap time.
        HashMap<String, Object> map = new HashMap<>();
        map.put("wid", wid);
        map.put("uid", G.getId());
        map.put("did", G.getDeviceId());
        map.put("cid", G.getCityId());
        
        GetData.getDataJson(false, U.NEW_USER_PRIZE_RECEIVE, null, map, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // A response that is not an object and a missing field (JSONException) are both
                // dropped without any message to the user.
                if (!response.typeIsJsonObject()) return;
                JSONObject jsonObject = response.getJsonObject();
                try {
                    // success true opens the dialog; any other value shows the server's msg text
                    // as a toast.
                    if (jsonObject.getBoolean("success")) {
                        //领取成功，弹出提示
                        showReceiveSuccessDialog();
                    } else {
                        Util.showToast(activity, jsonObject.getString("msg"));
                    }
                } catch (JSONException ignore) {
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception error) {
                // Request-level failures, as opposed to a success=false reply, get a fixed retry
                // message.
                Util.showToast(activity, "领取失败，请稍后重试");
            }
        });
    }
    
    /**
     * 领取成功的时候弹出提示框
     */
    private void showReceiveSuccessDialog() {
        // Created lazily and kept, so repeated successful claims reuse the same dialog instance.
        if (dialog == null) {
            dialog = new ZZSSAlertWelfareReceivedSuccess(activity);
        }
        dialog.show();
    }
    
    @Override
    public int getViewType() {
        return R.layout.item_new_user_welfare_main_bean;
    }
    
    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Only the first matching binding is kept. Later binds skip initView, so listeners and
        // list rows are not added twice.
        if (this.binding == null && binding instanceof ItemNewUserWelfareMainBeanBinding) {
            this.binding = (ItemNewUserWelfareMainBeanBinding) binding;
            initView();
        }
    }
}
