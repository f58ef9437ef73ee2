/*
 * Fills one product-detail list row from an ArticleDetailSprStruct: price and market price, name,
 * remark, gifts, deduction legs, a SKU coupon and the mixes the product takes part in.
 * onViewDataBinding keeps the first matching binding and builds every section once, and later
 * binds change nothing. After that, only showPrice updates the row; it stores whatever struct it
 * is given, so later reads of struct see that object. The coupon button leads to receiveCoupon,
 * which either sends the user to login or claims through GetQuna and updates the button from the
 * callback.
 */
package com.fendafen.zzss480.view.view_lists.page1.article_detail_srp;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsDetailJoinMixBeanBinding;
import com.fendafen.zzss480.databinding.ViewArticleDetailBeanInfoSrpBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.object.entity.ShoppingCartCoupon;
import com.fendafen.zzss480.object.json_struct.ArticleDetailSprStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_srp.ActivityArticleDetailSrp;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;

public class ArticleDetailBeanInfo extends BaseRecyclerViewBean implements View.OnClickListener, NetKey {
    /**
     * Used to inflate views, show toasts, start share, login and other screens, and supply the
     * parent view for the coupon request.
     */
    private final ActivityArticleDetailSrp activity;
    private ViewArticleDetailBeanInfoSrpBinding binding;
    /**
     * Not final because showPrice replaces it with the struct it is given.
     */
    private ArticleDetailSprStruct struct;

    public ArticleDetailBeanInfo(ActivityArticleDetailSrp activity, ArticleDetailSprStruct struct) {
        this.activity = activity;
        this.struct = struct;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding dataBinding) {
        // The null check makes setup run only on the first matching bind, so gift beans and the
        // item decoration are never added twice.
        if (binding == null && dataBinding instanceof ViewArticleDetailBeanInfoSrpBinding) {
            binding = (ViewArticleDetailBeanInfoSrpBinding) dataBinding;

            // 价格
            if (struct.pull) {
                // Pricing a clone leaves the caller's object unchanged, but showPrice then stores
                // the clone. From then on struct.price holds specialPrice, and the first-buy tip
                // uses that value too.
                ArticleDetailSprStruct newStruct = (ArticleDetailSprStruct) struct.clone();
                newStruct.price = newStruct.specialPrice;
                showPrice(newStruct);
            } else {
                showPrice(struct);
            }

            // 名字
            binding.goodsInfo.name.setText(struct.name);

            // 产品参数
            binding.goodsInfo.remark.setText(struct.remark);

            // 分享
            binding.goodsInfo.llShare.setOnClickListener(this);

            // 赠品
            if (Util.isListNonEmpty(struct.gifts)) {
                binding.goodsInfo.rlGiftArea.setVisibility(View.VISIBLE);
                showGiftData();
            } else {
                binding.goodsInfo.rlGiftArea.setVisibility(View.GONE);
            }

            // 抵扣腿
            ViewUtil.setLegsCount(binding.goodsInfo.llPrizeLegs, struct.deduction, struct.deductionNum, binding.goodsInfo.tvPrizeLegs, binding.goodsInfo.tvLabelLegsFree, struct.leg);

            // These flags record whether the coupon and mix sections are shown, which decides the
            // outer container and the divider between them.
            boolean showMixDivider;
            boolean showCoupon;

            // 优惠券
            if (struct.skuCoupon != null && !TextUtils.isEmpty(struct.skuCoupon.csid)) {
                showCouponInfo();
                showCoupon = true;
            } else {
                binding.couponAndInMix.rlCoupon.setVisibility(View.GONE);
                binding.couponAndInMix.line.setVisibility(View.GONE);

                showCoupon = false;
            }

            // 套餐参加信息
            if (struct.mixes == null || struct.mixes.size() == 0) {
                binding.couponAndInMix.groupLayout.setVisibility(View.GONE);
                binding.couponAndInMix.tvInMixTabTitle.setVisibility(View.GONE);

                showMixDivider = false;
            } else {
                binding.couponAndInMix.tvInMixTabTitle.setVisibility(View.VISIBLE);
                binding.couponAndInMix.groupLayout.setVisibility(View.VISIBLE);
                // Clears old rows first so the mix list shows exactly one row per entry.
                binding.couponAndInMix.groupLayout.removeAllViews();
                for (ArticleDetailSprStruct.KvField mix : struct.mixes) {
                    binding.couponAndInMix.groupLayout.addView(getGroupTextView(mix));
                }
                showMixDivider = true;
            }

            // 如果优惠券和套餐都显示，则显示分割
            if (!showCoupon && !showMixDivider) {
                binding.rlCouponAndInMix.setVisibility(View.GONE);
            } else {
                if (showCoupon && showMixDivider) {
                    binding.couponAndInMix.line.setVisibility(View.VISIBLE);
                } else {
                    binding.couponAndInMix.line.setVisibility(View.GONE);
                }
                binding.rlCouponAndInMix.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns without storing newStruct if the row is not bound yet, so a call made before the
     * first bind is lost.
     */
    public void showPrice(ArticleDetailSprStruct newStruct) {
        if (binding == null) return;
        struct = newStruct;
        float price = struct.price;
        float market = struct.market;

        // 价格
        binding.goodsInfo.rPrice.setPrice(price);

        // 市场价
        String marketStr = "¥" + Util.setFormatPriceValue(Util.convert(market));
        binding.goodsInfo.marketPrice.setText(marketStr);

        // 价格与市场价相同且不都为0时隐藏市场价，价格低于市场价时显示
        if (price == market && (market != 0 | price != 0)) {
            binding.goodsInfo.marketPrice.setVisibility(View.GONE);
        } else if (price < market) {
            binding.goodsInfo.marketPrice.setVisibility(View.VISIBLE);
        }

        // 限时首购
        boolean showOneBuy = struct.special;
        if (showOneBuy) {
            binding.goodsInfo.llLabelOneBuy.setVisibility(View.VISIBLE);
            String firstBuyTips = "限时首件" + Util.setFormatPriceValue(price) + "元，即将恢复原价";
            binding.goodsInfo.tvFirstBuyTips.setText(firstBuyTips);
        } else {
            binding.goodsInfo.llLabelOneBuy.setVisibility(View.GONE);
        }
    }

    /**
     * Runs once from the first bind: a horizontal list with 10dp decoration and one
     * ArticleDetailBeanGiftChild per gift, each given the product mid.
     */
    private void showGiftData() {
        LinearLayoutManager manager = new LinearLayoutManager(activity);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.goodsInfo.llGiftCard.rvGiftList.setLayoutManager(manager);
        binding.goodsInfo.llGiftCard.rvGiftList.addItemDecoration(new CustomItemDecoration(0, 0, 0, DimenUtil.Dp2Px(10.0F)));
        binding.goodsInfo.llGiftCard.rvGiftList.setHasFixedSize(true);

        for (int i = 0; i < struct.gifts.size(); i++) {
            binding.goodsInfo.llGiftCard.rvGiftList.addBean(new ArticleDetailBeanGiftChild(activity, struct.gifts.get(i), struct.mid));
        }

        binding.goodsInfo.llGiftCard.rvGiftList.notifyDataSetChanged();
    }

    private void showCouponInfo() {
        ShoppingCartCoupon coupon = struct.skuCoupon;
        binding.couponAndInMix.rlCoupon.setVisibility(View.VISIBLE);
        // Types 1 and 2 both show the coupon's three text when it is non-empty. Any other type
        // leaves tvCouponDesc as it was.
        switch (coupon.type) {
            case 1: {
                if (!TextUtils.isEmpty(coupon.three)) {
                    binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.VISIBLE);
                    binding.couponAndInMix.couponView.tvCouponDesc.setText(coupon.three);
                } else {
                    binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.GONE);
                }
                break;
            }
            case 2: {
                if (!TextUtils.isEmpty(coupon.three)) {
                    binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.VISIBLE);
                    binding.couponAndInMix.couponView.tvCouponDesc.setText(coupon.three);
                } else {
                    binding.couponAndInMix.couponView.tvCouponDesc.setVisibility(View.GONE);
                }
                break;
            }
        }

        // receive true means the coupon can still be claimed, so the button gets the claim label
        // and a listener. Otherwise it shows the claimed label with no listener.
        if (coupon.receive) {
            binding.couponAndInMix.couponView.tvReceiveBtn.setText("领取");
            binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Records the click with the user id before the claim attempt.
                    S.record.rec101("20062901", "", G.getId());
                    receiveCoupon();
                }
            });
        } else {
            binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
            binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
        }
    }

    private void receiveCoupon() {
        // A logged-out user is sent to login and no request is made.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(activity);
        } else {
            GetQuna.receiveCouponFromGoodsDetail(activity.getParentView(), struct.mid, struct.skuCoupon.csid, new GetQuna.ReceiveCouponCallBack() {
                @Override
                public void onSuccess(boolean canClick) {
                    // canClick false locks the button as claimed. With true it stays clickable for
                    // another claim, and success is toasted either way.
                    if (!canClick) {
                        binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
                        binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
                    }
                    activity.toast("领取成功");
                }

                @Override
                public void onFailure(String result) {
                    activity.toast(result);
                    // The button is locked only when the failure text exactly matches the
                    // claim-limit message. Other failures leave it clickable.
                    if ("当前优惠券已达到领取上限".equals(result)) {
                        binding.couponAndInMix.couponView.tvReceiveBtn.setText("已领取");
                        binding.couponAndInMix.couponView.tvReceiveBtn.setOnClickListener(null);
                    }
                }
            });
        }
    }

    private View getGroupTextView(final ArticleDetailSprStruct.KvField kv) {
        // Inflated without a parent, so the caller adds it to groupLayout. The text quotes kv.v
        // inside the activity sentence.
        ItemGoodsDetailJoinMixBeanBinding b = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.item_goods_detail_join_mix_bean, null, false);
        String to = "该商品正在参与“" + kv.v + "”活动";
        b.tvLegsTips.setText(to);
        b.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Records the click with aid, then opens the package screen with kv.k as groupID
                // plus the product's mid, mname and no as mno.
                S.record.rec101("14143", "", struct.aid);
                JumpPara p = new JumpPara();
                p.put("groupID", kv.k);
                p.put("mid", struct.mid);
                p.put("mname", struct.mname);
                p.put("mno", struct.no);
                JumpActivity.jump(activity, "com.fendafen.intent.action.ACTIVITYPACKAGE", p);
            }
        });

        return b.getRoot();
    }

    @Override
    public void onClick(View v) {
        // Only llShare is registered with this listener, and it hands off to the activity's share.
        int id = v.getId();
        if (id == R.id.llShare) {
            activity.onClickShare();
        }
    }

    @Override
    public int getViewType() {
        // The layout id is used as the view type.
        return R.layout.view_article_detail_bean_info_srp;
    }
}
