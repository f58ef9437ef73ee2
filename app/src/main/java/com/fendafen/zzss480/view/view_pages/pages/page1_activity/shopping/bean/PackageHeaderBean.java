/*
 * Builds the header row of a package product page inside a RecyclerView. When the row is bound, it
 * fills the image carousel, the name and prices, the child-goods list, gifts, deduction info and
 * coupon visibility. A package of type "1" shows a fixed list of children. Any other type shows an
 * optional list: the user picks children, the picks are tracked in selectedChildIds, and the count
 * appears as a "(picked/limit)" counter on the parent page's buy and add-to-cart footer. Footer
 * clicks come here, are checked against minNumber and login, and are then passed to the activity,
 * which can call addCart to post the package.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.bean;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityFragment1MainPackageBinding;
import com.fendafen.zzss480.databinding.ActivityMainPackageHeaderBeanBinding;
import com.fendafen.zzss480.glide.loader.GlideImageLoader;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.network.NetKey;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailBeanGiftChild;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.ActivityPackage;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.ArticleSetMealAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.adapter.OptivityOptionalAdapter;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.OptionalDivisionStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;
import com.fendafen.zzss480.widget.recyclerview.itemdecoration.CustomItemDecoration;
import com.fendafen.zzss480.widget.select.SelectBtn;

import toast.Toast2;

import java.util.ArrayList;
import java.util.List;

public class PackageHeaderBean extends BaseRecyclerViewBean implements View.OnClickListener, NetKey, OptivityOptionalAdapter.OnSelectBtnClickListener{
    private final OptionalDivisionStruct struct;
    private final ActivityPackage activity;
    private final ActivityFragment1MainPackageBinding parentBinding;
    private ActivityMainPackageHeaderBeanBinding binding;
    private final List<OptionalDivisionStruct.ChildrenGoods> childrenList = new ArrayList<>();
    /**
     * True when the package has no children, or, for a fixed package, when any child's amount is
     * zero or less. It is passed to the activity's checkButtonState each time the footer state is
     * refreshed.
     */
    private boolean disable = false;
    /**
     * The fewest children the user must pick before either footer button proceeds. It is set from
     * struct.min only for optional packages, so it stays 0 for fixed packages and their clicks
     * always pass the check in onClick.
     */
    public int minNumber = 0;
    /**
     * Ids of the optional children currently picked, in pick order. Its size drives the footer
     * counter, and addCart sends this list for non-fixed packages.
     */
    public List<String> selectedChildIds = new ArrayList<>();

    public PackageHeaderBean(ActivityPackage activity, ActivityFragment1MainPackageBinding parentBinding, OptionalDivisionStruct struct) {
        this.activity = activity;
        this.struct = struct;
        this.parentBinding = parentBinding;

        // The listeners are attached to the parent page's footer in the constructor, so the footer
        // buttons answer through this bean even before any row view is bound.
        parentBinding.footer.buyLayout.setOnClickListener(this);
        parentBinding.footer.addCardLayout.setOnClickListener(this);
    }

    @Override
    public int getViewType() {
        return R.layout.activity_main_package_header_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Other binding types are ignored. The steps run in this order because setBannerAttrs must
        // configure the carousel before showBaseInfo gives it images and starts it.
        if(binding instanceof ActivityMainPackageHeaderBeanBinding){
            this.binding = (ActivityMainPackageHeaderBeanBinding) binding;

            //设置 顶部广告栏 样式
            setBannerAttrs();

            //展示主要数据
            showBaseInfo();

            //展示子列表 或 固定组合
            showChildList();

            //展示赠品列表
            showGiftList();

            //展示抵扣信息列表
            showLegsInfo();

            //显示优惠券信息
            showCouponInfo();
        }
    }

    /*---------------------顶部图片区--------------------*/

    //设置轮播控件属性
    private void setBannerAttrs() {
        binding.topBanner.setIndicator(new com.youth.banner.indicator.CircleIndicator(binding.topBanner.getContext()));
        binding.topBanner.setAdapter(new GlideImageLoader(R.mipmap.img_empt_banner));
        binding.topBanner.isAutoLoop(true);
        binding.topBanner.setLoopTime(3000);
        binding.topBanner.setIndicatorGravity(com.youth.banner.config.IndicatorConfig.Direction.CENTER);
        binding.topBanner.start();
    }

    /*--------------------优惠券信息--------------------*/

    private void showCouponInfo() {
        // The coupon row shows only when a coupon object exists and its csid is non-empty.
        if(struct.skuCoupon == null || TextUtils.isEmpty(struct.skuCoupon.csid)){
            //隐藏优惠券领取按钮
            binding.couponAndInMix.rlCoupon.setVisibility(View.GONE);
        } else {
            binding.couponAndInMix.rlCoupon.setVisibility(View.VISIBLE);
        }
    }

    /*----------------------抵扣信息---------------------*/

    private void showLegsInfo() {
        ViewUtil.setLegsCount(binding.goodsInfo.llPrizeLegs,struct.deduction,struct.deductionNum
                ,binding.goodsInfo.tvPrizeLegs,binding.goodsInfo.tvLabelLegsFree,struct.leg);
    }

    /*-----------------------礼品卡----------------------*/

    private void showGiftList() {
        if(Util.isListNonEmpty(struct.gifts)){
            binding.goodsInfo.rlGiftArea.setVisibility(View.VISIBLE);

            showGiftData();
        } else {
            binding.goodsInfo.rlGiftArea.setVisibility(View.GONE);
        }
    }

    //展示礼品卡数据
    private void showGiftData() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.goodsInfo.llGiftCard.rvGiftList.setLayoutManager(linearLayoutManager);
        // onViewDataBinding can run again when the row is rebound, so the 10dp spacing decoration
        // is added only on the first pass instead of stacking.
        if(binding.goodsInfo.llGiftCard.rvGiftList.getItemDecorationCount() == 0){
            binding.goodsInfo.llGiftCard.rvGiftList.addItemDecoration(new CustomItemDecoration(0,0,0,DimenUtil.Dp2Px(10.0F)));
        }
        binding.goodsInfo.llGiftCard.rvGiftList.setHasFixedSize(true);
        // Old beans are cleared before the gifts are added again, so a rebind does not duplicate
        // the gift cards.
        binding.goodsInfo.llGiftCard.rvGiftList.clearBeans();
        for(int i=0;i<struct.gifts.size();i++){
            binding.goodsInfo.llGiftCard.rvGiftList.addBean(new ArticleDetailBeanGiftChild(activity, struct.gifts.get(i), struct.mid));
        }
        binding.goodsInfo.llGiftCard.rvGiftList.notifyDataSetChanged();
    }

    /*--------------------基本信息------------------------*/

    private void showBaseInfo() {
        //设置顶部轮播图
        if(Util.isListNonEmpty(struct.imgs)){
            // With no images, the carousel keeps whatever visibility the layout gives it.
            binding.bannerLayout.setVisibility(View.VISIBLE);

            binding.topBanner.setDatas(struct.imgs);
            binding.topBanner.start();
        }
        binding.goodsInfo.name.setText(struct.name);
        binding.goodsInfo.remark.setText(struct.sub);
        float price = 0;
        // An empty price leaves the price view untouched and counts as 0 in the comparison below.
        // A non-empty price must parse as a float.
        if(!TextUtils.isEmpty(struct.price)){
            price = Float.parseFloat(struct.price);
            binding.goodsInfo.rPrice.setPrice(struct.price);
        }
        float market = 0;
        if(!TextUtils.isEmpty(struct.market)){
            market = Float.parseFloat(struct.market);
            String text = "¥"+Util.setFormatPriceValue(Util.convert(market));
            binding.goodsInfo.marketPrice.setText(text);
        }

        // Example: price "9.9" and market "12" show the market price. Both "10" hide it. Both
        // empty (0 and 0) leave its visibility unchanged, as does a price above the market price.
        if (price == market && (price != 0 | market != 0)) {
            binding.goodsInfo.marketPrice.setVisibility(View.GONE);
        } else if (price < market) {
            binding.goodsInfo.marketPrice.setVisibility(View.VISIBLE);
        }

        binding.goodsInfo.llShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(activity!=null){
                    activity.onClickShare();
                }
            }
        });
    }

    /*--------------------展示子列表------------------------*/

    private void showChildList() {
        // The children are cleared first so a rebind rebuilds the list instead of appending to it.
        // Both struct.children and struct.type must be non-null here.
        disable = (struct.children.size() <= 0);
        binding.goodsInfo.childList.setVisibility(disable ? View.GONE : View.VISIBLE);
        childrenList.clear();
        if(struct.type.equals("1")){
            showFixedChildList();
        } else {
            showOptionalChildList();
        }


    }

    private void showFixedChildList() {
        for(int i=0; i<struct.children.size(); i++){
            OptionalDivisionStruct.ChildrenGoods childrenGoods = struct.children.get(i);
            childrenList.add(childrenGoods);
            // A single child with amount 0 or less is enough to mark the whole fixed package
            // disabled.
            if(childrenGoods.amount<=0){
                disable = true;
            }
        }
        ArticleSetMealAdapter adapter = new ArticleSetMealAdapter(activity,childrenList);
        binding.goodsInfo.childList.setAdapter(adapter);
        //显示/隐藏底部按钮
        activity.checkButtonState(true, disable);
    }

    private void showOptionalChildList() {
        //显示子列表
        childrenList.addAll(struct.children);
        // Rebinding resets the selection, since a new adapter is built with nothing picked.
        selectedChildIds.clear();

        //填充订单数量选择
        minNumber = struct.min;
        OptivityOptionalAdapter optivityOptionalAdapter = new OptivityOptionalAdapter(activity, childrenList);
        binding.goodsInfo.childList.setAdapter(optivityOptionalAdapter);
        optivityOptionalAdapter.setOnSelectBtnClickListener(this);

        // The counter starts at zero picked over the minimum, for example "(0/2)" when min is 2.
        String text = "(0/" + minNumber+")";
        parentBinding.footer.buyNumber.setText(text);
        parentBinding.footer.addCardNumber.setText(text);
        //显示/隐藏底部按钮
        activity.checkButtonState(false, disable);
    }

    /*-------------------实现OnSelectBtnClickListener接口-----------------*/
    //选中某个子商品
    @Override
    public void checked(String rid, String sub, SelectBtn selectBtn) {
        // The id is added first and removed again if it exceeds the range. Example: with range 3
        // and three already picked, a fourth pick makes the size 4, so the id is removed, its
        // button is unselected and a toast is shown; the counter is left unchanged.
        selectedChildIds.add(rid);
        //超出范围时取消选中，范围不大于0时不限制
        if(struct.range > 0 && selectedChildIds.size() > struct.range){
            // List.remove drops only the first matching id.
            selectedChildIds.remove(rid);
            selectBtn.setSelect(false);
            Util.showToast(activity, "最多选择" + struct.range + "件商品哦!");
            return;
        }
        String range = String.valueOf(struct.range);
        String text;
        // The counter's denominator is the range when it is positive, otherwise minNumber. For
        // example, range 0 and min 2 with one pick gives "(1/2)".
        if(struct.range<=0){
            text = "(" + selectedChildIds.size() + "/" + minNumber + ")";
        } else {
            text = "(" + selectedChildIds.size() + "/" + range + ")";
        }
        parentBinding.footer.buyNumber.setText(text);
        parentBinding.footer.addCardNumber.setText(text);
        activity.checkButtonState(false, disable);
    }

    //取消选中某个子商品
    @Override
    public void uncheck(String rid, String sub, SelectBtn selectBtn) {
        selectedChildIds.remove(rid);
        String text;
        // These nested checks give the same denominator as checked: a range above 0 uses the
        // range, and a zero or negative range uses minNumber.
        if(struct.range>=0){//限定选择数量
            String range = String.valueOf(struct.range);
            if(struct.range<=0){
                //不限制
                text = "(" + selectedChildIds.size() + "/" + minNumber + ")";
            } else {
                text = "(" + selectedChildIds.size() + "/" + range + ")";
            }
        } else {//没有选择数量参数
            text = "(" + selectedChildIds.size() + "/" + minNumber + ")";
        }
        parentBinding.footer.buyNumber.setText(text);
        parentBinding.footer.addCardNumber.setText(text);
        //显示/隐藏底部按钮
        activity.checkButtonState(false, disable);
    }

    /*-------------------------底部按钮点击----------------------*/

    @Override
    public void onClick(View v) {
        //判断是否 至少选择了 min个子商品
        if(selectedChildIds.size() < minNumber){
            // Example: with min 3 and one pick, the toast asks for 2 more. This check runs before
            // the button is identified, so it blocks both buy and add-to-cart.
            Util.showToast(activity, "至少选择"+minNumber+"件商品，请再选择"+(minNumber - selectedChildIds.size())+"件商品");
            return;
        }
        switch (v.getId()) {
            case R.id.addCardLayout: {//添加购物车
                // A logged-out user is sent to login and the click stops there, before the struct
                // check runs.
                if(!G.isLogging()){
                    JumpActivity.jumpToLogin(this.activity);
                    break;
                }

                if(struct == null){
                    return;
                }

                if(activity!=null){
                    // The activity decides what happens next and may call back into addCart with a
                    // quantity.
                    activity.clickAddCart();
                }
                break;
            }
            case R.id.buyLayout: {//立即付款

                if(!G.isLogging()){
                    JumpActivity.jumpToLogin(this.activity);
                    break;
                }

                if(struct == null){
                    return;
                }

                if(activity!=null){
                    activity.clickGoBuy();
                }
                break;
            }
        }
    }

    /**
     * Fixed packages post an empty string in place of child ids, while other packages post
     * selectedChildIds. Each branch records its own event code with the package id before sending
     * the request, and both report through addCartCallback.
     */
    public void addCart(String number){
        if(struct.type.equals("1")){
            S.record.rec101("14123","",struct.id);
            ShoppingCartUtil.getInstance().addMixArticle(activity, struct.id, number, "", addCartCallback);
        } else {
            S.record.rec101("14130","",struct.id);
            ShoppingCartUtil.getInstance().addMixArticle(activity, struct.id, number, selectedChildIds, addCartCallback);
        }
    }

    private final ShoppingCartUtil.AddSrpToCartCallBack addCartCallback = new ShoppingCartUtil.AddSrpToCartCallBack() {
        @Override
        public void success() {
            if(activity!=null){
                // On success, the toast text comes from resources when the activity is present.
                // The cart count is then re-queried and the updateCartNumberByDetail flag is set.
                Toast2.show(activity.getResources().getString(R.string.addCartString));
            } else {
                Toast2.show("加入购物车成功");
            }
            //更新购物车数量
            if(activity!=null){
                activity.queryCartNumber();
            }
            //标记需要更新购物车数量
            G.ActionFlag.updateCartNumberByDetail = true;
        }

        @Override
        public void failure(String status, String msg) {
            if(activity!=null){
                // A failure only passes the status to the activity's dialog; msg is not shown.
                activity.showMachineStatusDialog(status);
            }
        }
    };
}
