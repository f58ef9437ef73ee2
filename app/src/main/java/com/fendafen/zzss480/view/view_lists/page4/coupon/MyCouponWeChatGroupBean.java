/*
 * Renders a list row with a rounded image that launches a WeChat mini program when its card is
 * tapped. onViewDataBinding stores the binding and calls initData, which loads pic into the image
 * and sets the card's click listener. The mini program id and path are final and set at
 * construction, so every tap opens the same target, and a different target needs a new bean.
 */
package com.fendafen.zzss480.view.view_lists.page4.coupon;

import android.content.Context;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemMyCouponWeChatGuideBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.share_util.ShareUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import v1.ClickTracker;

public class MyCouponWeChatGroupBean extends BaseRecyclerViewBean implements NetKey {

    private final Context context;

    private final String pic;

    private final String path;

    private final String miniprogramid;

    /**
     * Null until onViewDataBinding sees the matching binding type; initData depends on it being
     * set.
     */
    private ItemMyCouponWeChatGuideBeanBinding binding;

    public MyCouponWeChatGroupBean(Context context, String miniprogramid, String pic, String path) {

        this.context = context;

        this.pic = pic;

        this.path = path;

        this.miniprogramid = miniprogramid;

    }

    @Override
    public int getViewType() {

        return R.layout.item_my_coupon_we_chat_guide_bean;

    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {

        // A binding of any other layout is ignored, so no image is loaded and no listener is set.
        if (viewDataBinding instanceof ItemMyCouponWeChatGuideBeanBinding) {

            binding = (ItemMyCouponWeChatGuideBeanBinding) viewDataBinding;

            initData();

        }

    }

    private void initData() {

        GlideUtils.loadRoundImage(context, pic, binding.ivWeChatPrize, 0, 12);

        binding.cardWeChatPrize.setOnClickListener(v -> {

            ClickTracker.track(v);

            // Passes the constructor's miniprogramid and path unchanged to
            // ShareUtil.launchWXMiniProgram on every tap.
            ShareUtil.launchWXMiniProgram(context, miniprogramid, path);

        });

    }

}
