/*
 * Fills the top info card of an express goods detail page from one ArticleSPUDetailStruct: prices,
 * name, remark, share row, a legs deduction row, a single area tag with a help popup, and an
 * optional coupon row. The binding is cached on the first matching call to onViewDataBinding, and
 * every later call is ignored, so the card is filled once per bean. setTags, showCouponInfo and
 * receiveCoupon all write through that cached binding. Share taps go to the activity through this
 * class's onClick, and coupon taps go to GetQuna, whose callback updates the receive button.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_fet;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoTagExpressBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMarketGoodsHelpTips;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet.ActivityArticleDetailFet;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

public class ItemExpressGoodsDetailTopInfoBean extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {

    /**
     * Null until the first matching bind. The helper methods below dereference it, so they are
     * only called after it is set.
     */
    private ViewArticleDetailBeanInfoBinding binding;
    private final ActivityArticleDetailFet activity;
    private final ArticleSPUDetailStruct articleSPUDetailStruct;

    public ItemExpressGoodsDetailTopInfoBean(ActivityArticleDetailFet activity, ArticleSPUDetailStruct articleSPUDetailStruct) {
        this.activity = activity;
        this.articleSPUDetailStruct = articleSPUDetailStruct;
    }

    @Override
    public int getViewType() {
        return R.layout.view_article_detail_bean_info;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // A later bind, for example of a recycled view, leaves the first binding and its content
        // untouched. Bindings of any other type are ignored.
        if (this.binding == null && viewDataBinding instanceof ViewArticleDetailBeanInfoBinding) {
            binding = (ViewArticleDetailBeanInfoBinding) viewDataBinding;

            // 第一行文字
            if (!TextUtils.isEmpty(articleSPUDetailStruct.rPrice))
                binding.goodsInfo.rPrice.setPrice(articleSPUDetailStruct.rPrice);

            // 第二行文字
            String price = "¥" + articleSPUDetailStruct.price;
            // Unlike rPrice, price is not checked. It is prefixed with the yuan sign as it stands,
            // so "12.80" becomes "¥12.80".
            binding.goodsInfo.marketPrice.setText(price);

            // 标题
            binding.goodsInfo.name.setText(articleSPUDetailStruct.name);

            binding.goodsInfo.remark.setText(articleSPUDetailStruct.remark);

            // The share row uses this bean as its listener; onClick at the end of the class
            // matches it by R.id.llShare.
            binding.goodsInfo.llShare.setOnClickListener(this);

            // Passes the deduction fields and the leg value together with the container and the
            // two text views that ViewUtil.setLegsCount fills.
            ViewUtil.setLegsCount(binding.goodsInfo.llPrizeLegs, articleSPUDetailStruct.deduction, articleSPUDetailStruct.deductionNum,
                    binding.goodsInfo.tvPrizeLegs, binding.goodsInfo.tvLabelLegsFree, articleSPUDetailStruct.leg);

            // 标签信息
            setTags();

            // Runs after binding is assigned, which showCouponInfo requires because it
            // dereferences binding without a check.
            showCouponInfo();
        }
    }

    /**
     * 显示优惠券信息
     */
    private void showCouponInfo() {
        // The coupon row appears only when skuCoupon exists and has a non-empty csid. That csid is
        // what receiveCoupon later sends, so it is never empty there.
        if (articleSPUDetailStruct.skuCoupon != null && !TextUtils.isEmpty(articleSPUDetailStruct.skuCoupon.csid)) {
            ShoppingCartCoupon couponEntity = articleSPUDetailStruct.skuCoupon;
            binding.rlCouponAndInMix.setVisibility(View.VISIBLE);
            // The shared coupon-and-mix layout is reused with only its coupon part: the title and
            // the group are hidden.
            binding.couponAndInMix.tvInMixTabTitle.setVisibility(View.GONE);
            binding.couponAndInMix.groupLayout.setVisibility(View.GONE);

            // The optional description text in three is shown when non-empty and hidden otherwise.
            if (!TextUtils.isEmpty(couponEntity.three)) {
                binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.VISIBLE);
                binding.couponAndInMix.couponView.tvCouponDesc.setText(couponEntity.three);
            } else
                binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.GONE);

            // When receive is true the button reads "领取" (receive) and is tappable. Otherwise it
            // reads "已领取" (received) and has no listener, so no request can start from it.
            if (couponEntity.receive) {
                binding.couponAndInMix.couponView.tvReceiveBtn.setText("领取");
                binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        S.record.rec101("20062901", "", G.getId());

                        receiveCoupon();
                    }
                });
            } else {
                binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
                binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
            }
        } else {
            binding.rlCouponAndInMix.setVisibility(View.GONE);
        }
    }

    /**
     * 领取优惠券
     */
    private void receiveCoupon() {
        // When G.isLogging() returns false, the login screen opens and no request is sent. The
        // user has to tap the button again afterwards.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
            return;
        }
        // The second argument is passed as an empty string, and the coupon is identified only by
        // skuCoupon.csid.
        GetQuna.receiveCouponFromGoodsDetail(activity.getParentView(), "", articleSPUDetailStruct.skuCoupon.csid, new GetQuna.ReceiveCouponCallBack() {
            @Override
            public void onSuccess(boolean isSuccess) {
                // A false result switches the button to the received state, and the "领取成功" toast
                // is shown whether the result is true or false.
                if (!isSuccess) {
                    binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
                    binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
                }
                activity.toast("领取成功");
            }

            @Override
            public void onFailure(String msg) {
                activity.toast(msg);

                // Only this exact server message ("coupon has reached its receive limit") disables
                // the button. Any other failure only shows a toast and leaves the button tappable.
                if ("当前优惠券已达到领取上限".equals(msg)) {
                    binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
                    binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
                }

            }
        });
    }

    /**
     * 添加标签信息
     */
    private void setTags() {
        // Returns early before the first bind, since there are no views to add to yet.
        if (binding == null)
            return;

        binding.goodsInfo.tags.setVisibility(View.VISIBLE);
        // Clearing first keeps repeated calls from stacking duplicate tags.
        binding.goodsInfo.tags.removeAllViews();

        String areaTips = activity.getResources().getString(R.string.text_express_area_tips);
        // Exactly one tag is added: the area tips string, shown with its help icon.
        binding.goodsInfo.tags.addView(getTagView(areaTips, true));
    }

    /**
     * Inflates the tag layout with no parent, so the caller attaches the returned root itself.
     * showTips decides whether the help icon is shown and wired.
     */
    private View getTagView(String tag, boolean showTips) {
        ViewArticleDetailBeanInfoTagExpressBinding tagBinding = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.view_article_detail_bean_info_tag_express, null, false);
        tagBinding.tag.setText(tag);
        if (showTips) {

            tagBinding.ivAreaTips.setVisibility(View.VISIBLE);
            tagBinding.ivAreaTips.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Builds a new alert on each tap rather than reusing one.
                    new ZZSSAlertMarketGoodsHelpTips(activity, true).show();
                }
            });
        } else {

            tagBinding.ivAreaTips.setVisibility(View.GONE);
        }
        return tagBinding.getRoot();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();

        // Only the share row is handled; clicks with any other id do nothing.
        if (id == R.id.llShare) {
            activity.onClickShare();
        }
    }

}
