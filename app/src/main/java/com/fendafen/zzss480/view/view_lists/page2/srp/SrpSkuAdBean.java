/*
 * Binds one SKU row of the page-2 goods list, with an optional banner, to a
 * ViewSkuadItemBeanBinding, choosing what the name, price, stock, label and category-header views
 * show from the SKU and its category struct. The plus and minus buttons share one click listener
 * that feeds the ShoppingCartUtil singleton: plus either adds a new cart row or increases an
 * existing one, and minus either decreases or removes the row. Each successful change updates
 * sku.addCount, refreshes the cart list, the cart badge and the full-reduce view, then pushes the
 * new count to every list bean for the same SKU id. The cart handlers read the binding field,
 * which onViewDataBinding sets, so a row must be bound before its buttons can act.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSkuadItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.listener.OnSwitchStationListener;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetQuna;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.log_util.ZZSSLog;
import com.fendafen.zzss480.utils.notify_util.NotificationSetUtil;
import com.fendafen.zzss480.utils.permisson_util.PermissionHelper;
import com.fendafen.zzss480.utils.view_util.PriceShowUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.alert.ZZSSAlertMachinePickTips;
import com.fendafen.zzss480.view.alert.ZZSSAlertSwitchStationView;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.HomeSellGoodsStruct;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.struct.ShoppingTypeStruct;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import toast.Toast2;

/**
 * One list row bean for a SKU. It reuses the constructor state of SrpSkuBean (fragment,
 * typeStruct, sku, isFirst) and adds cart, stock-reminder and label handling for the ad-item
 * layout.
 */
public class SrpSkuAdBean extends SrpSkuBean {
    private static final String TAG = "SrpSkuBean----";
    /**
     * Null until onViewDataBinding accepts a ViewSkuadItemBeanBinding. hideMinusView and
     * updateItemBean check it for null, showMinusView catches the failure, and showRemindStatus
     * uses it directly.
     */
    public ViewSkuadItemBeanBinding binding;
    /**
     * Used only when the user picks "switch" in the location dialog of clickAddCart. If it is
     * null, that button only closes the dialog.
     */
    private OnSwitchStationListener onSwitchStationListener;

    /**
     * Read only in onViewDataBinding to show or hide bannerLayout, so setAd has to be called
     * before the row is bound to take effect.
     */
    private boolean isAd = false;

    public SrpSkuAdBean(ViewPage2Fragment fragment, ShoppingTypeStruct typeStruct, HomeSellGoodsStruct.SKU sku, boolean isFirst) {
        super(fragment, typeStruct, sku, isFirst);
    }

    @Override
    public int getViewType() {
        // The layout resource id also serves as this bean's view type.
        return R.layout.view_skuad_item_bean;
    }

    public void setAd(boolean isAd) {
        this.isAd = isAd;
    }

    @Override
    public void setOnSwitchStationListener(OnSwitchStationListener onSwitchStationListener) {
        this.onSwitchStationListener = onSwitchStationListener;
    }

    /**
     * Shared by the plus button, attached in onViewDataBinding, and the minus button, attached in
     * showMinusView, so it dispatches on the clicked view's id. The fragment's full-reduce view is
     * hidden before either action.
     */
    private final OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onZZSSClick(View view) {
            fragment.hideFullReduceView();

            switch (view.getId()) {
                case R.id.minus:
                    deleteGoods();
                    break;

                case R.id.plus:
                    // 新增
                    S.record.rec101("202107150041", "", sku.id);

                    // goodsType 4 goods are not added from the list. The star-activity dialog is
                    // shown instead, after the add event has already been recorded.
                    if (sku.goodsType == 4) {
                        showStarBuyDialog();
                        return;
                    }

                    clickAddCart(view);
                    break;
            }
        }
    };

    //点击添加购物车
    private void clickAddCart(View view) {
        // A user who is not logged in is sent to login and nothing is added. After login the user
        // has to tap again.
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
            return;
        }
        // goodsType 2 takes the express path. It skips the location check and the station id that
        // the self-pickup add needs.
        if (sku.goodsType == 2) {
            S.record.rec101("20062913", "", G.getId());
            S.record.rec101("2022101205", "", sku.id, G.getCityId());
            addExpressGoods(view, sku.id);
            return;
        }
        //如果定位服务开启 且 当前有站点 允许直接加入购物车
        if ((!PermissionHelper.isLocServiceEnable(fragment.requireActivity()) || !PermissionHelper.isStartedLocation(fragment.requireActivity()))
                && sku.goodsType != 2 && !G.ActionFlag.showedLocationTipsDialog) {
            // The shared flag is set before the dialog is shown, so while it stays true any later
            // add goes straight to addSrpGoodsToCart even when location is still off. Confirm adds
            // anyway, and switch hands the add-cart view and the current station to the listener
            // without adding.
            G.ActionFlag.showedLocationTipsDialog = true;
            ZZSSAlertSwitchStationView switchDialog = new ZZSSAlertSwitchStationView(fragment.getContext(), G.getFet());
            switchDialog.setOnClickConfirmListener(() -> {
                addSrpGoodsToCart(view, sku.id);
                switchDialog.dismiss();
            });

            switchDialog.setOnClickSwitchListener(() -> {
                if (onSwitchStationListener != null) {
                    onSwitchStationListener.onSwitch(binding.priceLayout.addCartView, G.getFet());
                }

                switchDialog.dismiss();
            });
            switchDialog.show();
            return;
        }

        // Reached when location is available or the tip has already been shown.
        addSrpGoodsToCart(view, sku.id);
    }

    //自提商品首次添加
    private void firstAddSingleGoods(View view,String aid) {
        // 自提商品首次加入购物车
        ShoppingCartUtil.getInstance().addSingleArticle(fragment.requireContext(), aid, G.getFet().id,
                new ShoppingCartUtil.AddSrpToCartCallBack() {
                    @Override
                    public void failure(String msg, String newStationTitle) {
                        fragment.showMachineTipsDialog(msg, newStationTitle);
                    }

                    @Override
                    public void success() {
                        S.record.rec101("18070402", "", aid);
                        // A first add always leaves one unit. The count is set before
                        // showMinusView because its isDelay branch propagates sku.addCount, not
                        // the argument.
                        sku.addCount = 1;
                        showMinusView(1, true);

                        // The listener is notified only after the server confirms, and it receives
                        // the tapped view.
                        if (addCartViewClickListener != null) {
                            addCartViewClickListener.onClick(view);
                        }
                    }
                });
    }

    //快递商品 首次添加
    private void firstAddExpressGoods(View view, String aid) {
        ShoppingCartUtil.getInstance().addExpressArticle(fragment.requireContext(), aid,
                new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void failure() {

                    }

                    @Override
                    public void success() {
                        S.record.rec101("18070402", "", aid);
                        sku.addCount = 1;
                        showMinusView(1, true);

                        if (addCartViewClickListener != null) {
                            addCartViewClickListener.onClick(view);
                        }
                    }
                });
    }

    /**
     * A category-wide specialOffer wins over the SKU flags. Otherwise the SKU must be specialOffer
     * and not excludeSpecial. A null typeStruct falls back to the SKU flags.
     */
    private boolean isSpecialGoods() {
        try {
            if (this.typeStruct != null && this.typeStruct.specialOffer) {
                return true;
            }
            return this.sku.specialOffer && !this.sku.excludeSpecial;
        } catch (Exception e) {
            return false;
        }
    }
    
    /**
     * Asks for a restock reminder. If notifications are disabled, the reminder request runs only
     * from the callback after the notification settings are opened.
     */
    private void judgeNotifySwitch(){
        fragment.hideFullReduceView();
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
        } else {
            if (NotificationSetUtil.isNotificationEnabled(fragment.getActivity())) {
                openStockRemind();
            } else {
                NotificationSetUtil.openNotificationSetting(fragment.getActivity(),
                        "", () -> {
                    ZZSSLog.d("ZZSSMain", "已开启通知权限");
                    openStockRemind();
                });
            }
        }
    }

    //通知我
    private void openStockRemind() {
        // Registers the reminder for the current station and this SKU. On success sku.remind is
        // set, so showRemindStatus swaps to the reminded icon and removes the click handler, and a
        // repeat tap cannot send the request again.
        GetQuna.openStockRemind(G.getFet().id, sku.id, new GetQuna.GetQunaCallBack() {
            @Override
            public void onSuccess(String content) {
                sku.remind = true;
                Util.showToast(fragment.getContext(), fragment.requireContext().getResources().getString(R.string.text_stock_reminded_tips));
                showRemindStatus();
            }

            @Override
            public void onFailure(String errorInfo) {
                // The error text from the request is shown as-is.
                Util.showToast(fragment.requireContext(), errorInfo);
            }
        });
    }
    
    /**
     * Express goods (goodsType 2) open their detail page by ssid. Other goods open the SRP detail
     * page with a special flag.
     */
    private void jumpToDetail() {
        S.record.rec101("202107150040", "", sku.id);

        if (sku.goodsType == 2) {
            JumpActivity.jumpToDetail(fragment.getActivity(), sku.ssid, "", "3");
        } else {
            // This flag differs from isSpecialGoods: it is true only when the SKU is both
            // specialOffer and excludeSpecial and the category, if any, is not specialOffer. A
            // specialOffer category forces it false.
            boolean isSpecial = false;
            if (typeStruct != null) {
                if (typeStruct.specialOffer) {
                    isSpecial = false;
                } else if (sku.specialOffer && sku.excludeSpecial) {
                    isSpecial = true;
                }
            } else {
                if (sku.specialOffer && sku.excludeSpecial) {
                    isSpecial = true;
                }
            }
            JumpActivity.jumpToArticleDetailSrp(fragment.getActivity(), sku.id, G.getFet().id, R.anim.push_left_in,
                    R.anim.push_left_out, false, "",isSpecial, "6");
        }
    }

    /**
     * Increases an existing cart row by its row id, not by SKU id. A JSONException in the response
     * is swallowed, so the row stays as it was.
     */
    private void addCountToCart(View view, ShoppingCartListStruct cart) {
        ShoppingCartUtil.getInstance().increase(
                cart.id, response -> {
                    try {
                        // On success, showPlusData increments sku.addCount and refreshes the cart,
                        // and the add-cart listener is then told of the click.
                        if (response.getBoolean("success")) {
                            showPlusData();//更新列表
                            if (addCartViewClickListener != null) {
                                addCartViewClickListener.onClick(view);
                            }

                        } else {
                            Toast2.show(response.getString("msg"));
                        }

                    } catch (JSONException e) {
                        //返回数据异常
                    }
                });
    }

    /**
     * Removes the whole cart row. This runs when the last unit is taken away.
     */
    private void deleteGoodsItem(String id) {
        ShoppingCartUtil.getInstance().remove(id,
                response -> {
                    try {
                        if (response.getBoolean("success")) {
                            // Clearing this stored value marks the mall cart-count badge for an
                            // update.
                            G.setS("latest_cart_number", "");//数量更新——商城红点
                            ShoppingCartUtil.getInstance().checkAllSKUStock();
                            ShoppingCartUtil.getInstance().checkAllSelect();
                            ShoppingCartUtil.getInstance().notifyDataSetChanged();//更新数量
                            // Fetching the cart list again is asynchronous. The list adapter and
                            // the full-reduce area are refreshed only once it returns.
                            ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
                                @Override
                                public void onSuccess(List<ShoppingCartListStruct> cartListStructs) {
                                    baseRecyclerView.notifyDataSetChanged();
                                    showFullReduceData();
                                }

                                @Override
                                public void doing() {

                                }
                            });

                            fragment.updateCartNumber();//更新购物车界面的内容

                            // hideMinusView also resets sku.addCount to 0 before the count is
                            // propagated.
                            hideMinusView();
                            showStockTips(false);
                            ZZSSLog.e(TAG, "deleteGoodsItem");

                            // Pushes a count of 0 to every bean for this SKU, so each of them
                            // hides its minus button and count.
                            updateSameGoodsAddedCount(sku.id, 0);//更新所有此商品为不能减的状态

                        } else {
                            Util.showToast(fragment.requireContext(), response.getString("msg"));
                        }
                    } catch (JSONException e) {
                        //返回数据异常
                    }
                });
    }

    /**
     * If the SKU has no cart row, the tap does nothing.
     */
    private void deleteGoods() {
        //当前商品最后一个
        ShoppingCartListStruct oneCart = ShoppingCartUtil.getInstance().getCartRidByAid(sku.id);
        if (oneCart == null) {
            return;
        }

        // Example: with addCount 1 the row is removed. With addCount 3 it is decreased, and
        // showMinusData brings the local count to 2.
        if (sku.addCount <= 1) {
            deleteGoodsItem(oneCart.id);//删除
        } else {
            ShoppingCartUtil.getInstance().decrease(oneCart.id,
                    response -> {
                        try {
                            if (response.getBoolean("success")) {
                                showMinusData();//更新数量
                            } else {
                                Util.showToast(fragment.requireContext(), response.getString("msg"));
                            }
                        } catch (JSONException e) {
                            //返回数据异常
                        }
                    });
        }
    }

    /**
     * The count never goes below 0. The new count is sent through updateSameGoodsAddedCount and
     * updateItemBean to the matching beans' showMinusView, which rewrites the visible number.
     */
    private void showMinusData() {
        if (sku.addCount > 0) {
            sku.addCount -= 1;
        }

        updateSameGoodsAddedCount(sku.id, sku.addCount);

        G.setS("latest_cart_number", "");//数量更新——商城红点
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();//更新数量
        ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
            @Override
            public void onSuccess(List<ShoppingCartListStruct> cartListStructs) {
                baseRecyclerView.notifyDataSetChanged();
                showFullReduceData();

                ZZSSLog.e(TAG, "cartList ---- finished");
            }

            @Override
            public void doing() {
                ZZSSLog.e(TAG, "cartList ---- doing");
            }
        });

        fragment.updateCartNumber();
    }

    @Override
    public void onViewDataBinding(final ViewDataBinding viewDataBinding) {
        // Bindings of any other layout are ignored, and binding stays as it was.
        if (!(viewDataBinding instanceof ViewSkuadItemBeanBinding)) {
            return;
        }

        // Exposure events are recorded every time the row is bound, including rebinds after the
        // list refreshes.
        if (sku.goodsType == 2) {
            S.record.rec101("2022101201", "", sku.id, G.getCityId());
        }
        S.record.rec101("202107150039", "", sku.id);
        binding = (ViewSkuadItemBeanBinding) viewDataBinding;

        if (isAd) {
            binding.bannerLayout.setVisibility(View.VISIBLE);
        } else {
            binding.bannerLayout.setVisibility(View.GONE);
        }

        //分类区域
        if (typeStruct != null) {
            // The root view carries isFirst as the text "true" or "false" and the category as its
            // tag. Rows without a category clear both.
            binding.getRoot().setContentDescription(this.isFirst + "");
            binding.getRoot().setTag(typeStruct);

            // Only the first row of a category shows the category header with its name and
            // subtitle.
            if (this.isFirst) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tabTypeView.tagTitle.setText(typeStruct.name);
                if (!TextUtils.isEmpty(typeStruct.sub)) {
                    binding.tabTypeView.tagContent.setText(typeStruct.sub);
                } else {
                    binding.tabTypeView.tagContent.setText("");
                }
            } else {
                binding.tag.setVisibility(View.GONE);
            }
        } else {
            binding.getRoot().setContentDescription("");
            binding.getRoot().setTag(null);
            binding.tag.setVisibility(View.GONE);
        }
        binding.pic.setScaleType(ImageView.ScaleType.FIT_XY);
        showRoundImage(sku.pic, binding.pic);

        //名称
        if (!TextUtils.isEmpty(sku.name)) {
            if (!TextUtils.isEmpty(sku.ptype)) {
                binding.rlProDis.setVisibility(View.GONE);
                // ptype "1", "2" and "4" prefix the name with a tag image. ptype "3" shows pvalue
                // in rlProDis instead, and that view may be hidden again below when the category
                // is a star category.
                switch (sku.ptype) {
                    case "1"://赠
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_gift_1, sku.name, 48, 15);
                        break;
                    case "2"://送
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_gift, sku.name, 38, 15);
                        break;
                    case "3"://折
                        if (!TextUtils.isEmpty(sku.pvalue)) {
                            binding.rlProDis.setVisibility(View.VISIBLE);
                            binding.tvProDis.setText(sku.pvalue);
                        } else {
                            binding.rlProDis.setVisibility(View.GONE);
                        }
                        binding.name.setText(sku.name);
                        break;
                    case "4"://特
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_spec, sku.name, 48, 15);

                        break;
                    default:
                        binding.name.setText(sku.name);
                        break;
                }
            } else {
                binding.rlProDis.setVisibility(View.GONE);
                binding.name.setText(sku.name);
            }
        } else {
            binding.name.setText("");
        }

        //价格
        float price;
        boolean isShowLabelBuy = false;
        boolean isSpecialGoods = isSpecialGoods();
        // Special goods are priced at specialPr. When tastePoint is above 0 the points price view
        // replaces the cash price and the first-item label, otherwise the first-item label is
        // shown.
        if (isSpecialGoods) {
            price = sku.specialPr;

            if (sku.tastePoint > 0) {
                //积分价格
                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
                binding.priceLayout.tvSign.setVisibility(View.GONE);
                binding.priceLayout.price.setVisibility(View.GONE);

                binding.priceLayout.rlPointPriceView.setVisibility(View.VISIBLE);
                binding.priceLayout.viewPointPrice.tvPrice.setPriceWithoutRmb(Util.setFormatPriceValue(sku.specialPr));
                String tastePoint = "" + sku.tastePoint;
                binding.priceLayout.viewPointPrice.tvPoint.setText(tastePoint);
            } else {
                //普通价格
                binding.priceLayout.tvSign.setVisibility(View.VISIBLE);
                binding.priceLayout.price.setVisibility(View.VISIBLE);

                binding.priceLayout.rlPointPriceView.setVisibility(View.GONE);
                binding.priceLayout.price.setPriceWithoutRmb(sku.specialPr);
                String tip = "";
                // Example: a specialPr of 9.9 gives the label "首件" followed by the formatted value
                // and "元", and isShowLabelBuy becomes true.
                tip += "首件" + Util.setFormatPriceValue(sku.specialPr) + "元";
                binding.labelsLayout.tvLabelBuy.setText(tip);
                binding.labelsLayout.tvLabelBuy.setVisibility(View.VISIBLE);
                isShowLabelBuy = true;
            }

        } else {
            binding.priceLayout.tvSign.setVisibility(View.VISIBLE);
            binding.priceLayout.price.setVisibility(View.VISIBLE);

            binding.priceLayout.rlPointPriceView.setVisibility(View.GONE);
            // The price chosen here, special or normal, is what the market price display below is
            // compared against.
            price = sku.price;

            binding.priceLayout.price.setPriceWithoutRmb(price);

            binding.labelsLayout.tvLabelBuy.setText("");
            binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
        }

        //原价
        PriceShowUtil.showGoodsMarketPr(price,
                sku.market, binding.priceLayout.marketPrice);

        //库存
        if (sku.count <= 0) {
            // Out of stock: both buy buttons and the label row are hidden and the no-stock images
            // are shown. The label row can still be made visible again by the label block further
            // down.
            binding.priceLayout.addCartView.setVisibility(View.GONE);
            binding.priceLayout.btnOneBuy.setVisibility(View.GONE);

            binding.rlLabels.setVisibility(View.GONE);
            binding.iv123Stock.setVisibility(View.GONE);

            binding.ivNoStock.setVisibility(View.VISIBLE);
            binding.ivNoStockFront.setVisibility(View.VISIBLE);

            binding.priceLayout.ivSubscribe.setVisibility(View.VISIBLE);
            // Express goods get no restock reminder. Other goods show the remind or reminded icon
            // from sku.remind.
            if (sku.goodsType == 2) {
                binding.priceLayout.ivSubscribe.setVisibility(View.GONE);
            } else {
                showRemindStatus();
            }

            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);

        } else {
            binding.rlLabels.setVisibility(View.VISIBLE);

            binding.ivNoStock.setVisibility(View.GONE);
            binding.ivNoStockFront.setVisibility(View.GONE);

            binding.priceLayout.ivSubscribe.setVisibility(View.GONE);
            // In-stock special goods cannot be added from the list. The one-buy button opens the
            // detail page, and the stock text moves to the upper tvStockTips.
            if (isSpecialGoods) {
                binding.priceLayout.addCartView.setVisibility(View.GONE);
                binding.priceLayout.btnOneBuy.setVisibility(View.VISIBLE);
                binding.priceLayout.btnOneBuy.setOnClickListener(view -> {
                    S.record.rec101("21090704", "", G.getId(), sku.id);
                    jumpToDetail();
                });

                ViewUtil.showGoodsStock(binding.tvStockTips, sku.count);
                ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, sku.count);
                binding.priceLayout.tvStockTips.setVisibility(View.GONE);
            } else {
                binding.priceLayout.addCartView.setVisibility(View.VISIBLE);
                binding.priceLayout.btnOneBuy.setVisibility(View.GONE);

                ViewUtil.showGoodsStock(binding.priceLayout.tvStockTips, sku.count);
                ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, sku.count);
                binding.tvStockTips.setVisibility(View.GONE);
            }
        }

        //描述
        switch (sku.goodsType) {
            // goodsType 1, 3 and 4 never show the subtitle. Any other type shows it only when
            // subhead is not empty.
            case 1:
            case 3:
            case 4:
                binding.desc.setVisibility(View.GONE);
                break;
            default:
                if (!TextUtils.isEmpty(sku.subhead)) {
                    binding.desc.setVisibility(View.VISIBLE);
                    binding.desc.setText(sku.subhead);
                } else {
                    binding.desc.setVisibility(View.GONE);
                }
                break;
        }

        //标签一：是否问卷、是否特价、是否折扣、是否热卖、是否购买(标签二：是否新品、是否有货无货)
        boolean isShowLabelQuestion = false;
        boolean isShowLabelHot = false;
        boolean isShowLabelDis = false;

        // A labelC of 0 switches on the question label, and this flag later suppresses the hot and
        // saving labels when the buy label is also shown.
        if (this.sku.labelC == 0) {//问卷
            isShowLabelQuestion = true;
            binding.labelsLayout.tvLabelQues.setVisibility(View.VISIBLE);
        } else {
            binding.labelsLayout.tvLabelQues.setVisibility(View.GONE);
        }


        // Flash categories show the thrift saving and promotion categories show the discount
        // saving. Any other category hides tvProPrice. Without a category the star label is hidden
        // and the other labels are left as they are here.
        if (typeStruct != null) {
            // The star label hides the discount badge set in the name block.
            binding.ivLabelStar.setVisibility(typeStruct.star ? View.VISIBLE : View.GONE);
            if (typeStruct.star) {
                binding.rlProDis.setVisibility(View.GONE);
            }

            // Flash categories show the thrift saving. Example: a thrift of 5 gives "省" followed
            // by the formatted 5 and "元".
            if (typeStruct.flash) {
                if (TextUtils.isEmpty(this.sku.thrift)) {
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                } else {
                    binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                    String thriftInfo = "省" + Util.setFormatPriceValue(this.sku.thrift) + "元";
                    binding.labelsLayout.tvProPrice.setText(thriftInfo);
                    isShowLabelDis = true;
                }
            } else if (!typeStruct.promotion) {
                binding.labelsLayout.tvProPrice.setVisibility(View.GONE);//折扣（是否折扣）
            } else {
                if (TextUtils.isEmpty(this.sku.discount)) {
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                } else {
                    binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                    String disInfo = "省" + Util.setFormatPriceValue(this.sku.discount) + "元";
                    binding.labelsLayout.tvProPrice.setText(disInfo);
                    isShowLabelDis = true;
                }
            }

            if (typeStruct.hot) {//热卖（是否热卖）
                binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                isShowLabelHot = true;
            } else {
                binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);
            }
        } else {
            binding.ivLabelStar.setVisibility(View.GONE);
        }

        // Express goods never show the top label. For other goods labelA.type picks one of three
        // styles, and an unknown type or an empty value hides the row.
        if (sku.goodsType == 2) {
            binding.llLabelTop.setVisibility(View.GONE);
            
        } else {//普通商品
            if (sku.labelA != null) {//标签二
                if (!TextUtils.isEmpty(sku.labelA.value)) {
                    binding.llLabelTop.setVisibility(View.VISIBLE);
                    switch (sku.labelA.type) {
                        case "0":
                        case "5":
                            binding.tvNo.setText(sku.labelA.value);
                            showLabelNo();
                            break;
                        case "1":
                            binding.tvNew.setText(sku.labelA.value);
                            showLabelNew();
                            break;
                        case "2":
                            binding.tvLabelNormal.setBackgroundResource(R.drawable.round_bg_label_goods_question);
                            binding.tvLabelNormal.setTextColor(fragment.requireContext().getResources().getColor(R.color.color_0085ff));
                            showLabelNormal(sku.labelA.value);
                            break;

                        case "3":
                        case "4":
                            binding.tvLabelNormal.setBackgroundResource(R.drawable.round_bg_label_goods_new);
                            binding.tvLabelNormal.setTextColor(fragment.requireContext().getResources().getColor(R.color.theme_color_main));
                            showLabelNormal(sku.labelA.value);
                            break;

                        default:
                            binding.llLabelTop.setVisibility(View.GONE);
                            break;
                    }
                } else {
                    binding.llLabelTop.setVisibility(View.GONE);
                }
            } else {
                binding.llLabelTop.setVisibility(View.GONE);
            }
        }

        //标签一需要显示
        if (!isShowLabelBuy && !isShowLabelHot && !isShowLabelDis && !isShowLabelQuestion) {
            // With no flag set the label row is hidden. Otherwise the checks below settle which of
            // the buy, hot and saving labels are finally shown.
            binding.rlLabels.setVisibility(View.GONE);

        } else {
            binding.rlLabels.setVisibility(View.VISIBLE);
            // With the buy label shown, the saving and hot labels appear only without the question
            // label. Example: buy true, saving true, question false shows both the buy and saving
            // labels.
            if (isShowLabelBuy) {//一件购买和活动商品
                if (!isShowLabelQuestion && isShowLabelDis) {//问卷、一件购买、活动（热卖、折扣）
                    binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                } else {
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                }

                if (!isShowLabelQuestion && isShowLabelHot) {//热卖
                    binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                } else {
                    binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);
                }

                binding.labelsLayout.tvLabelBuy.setVisibility(View.VISIBLE);

            } else if (isShowLabelDis) {//折扣
                if (!isShowLabelQuestion && isShowLabelHot) {//热卖
                    binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                } else {
                    binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);
                }

                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);

                binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
            } else {
                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);

                // Here the hot label follows its own flag, whatever the question label says.
                binding.labelsLayout.ivLabelHot.setVisibility(isShowLabelHot ? View.VISIBLE : View.GONE);
                binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
            }
        }

        //点击商品跳转详情
        binding.goodsArea.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View view) {
                //判断当前的商品类型
                if (sku.goodsType == 4) {
                    showStarBuyDialog();
                    return;
                }

                // goodsType 4 taps open the star-activity dialog instead of the detail page, the
                // same as the plus button.
                jumpToDetail();
            }
        });

        // Reads the count from the cart before the plus listener is attached. The minus listener
        // is attached inside showMinusView only when the count is above 0.
        showItemNormalAddCount(sku);
        binding.priceLayout.plus.setOnClickListener(onZZSSClickListener);
    }

    private void addSrpGoodsToCart(View view, String aid) {
        //如果之前加入购物车 显示新增
        ShoppingCartListStruct cart = ShoppingCartUtil.getInstance().getCartRidByAid(aid);
        // If the SKU has a cart row but addCount is 0, it is still treated as a first add, not an
        // increase.
        if (cart == null) {
            firstAddSingleGoods(view, aid);

        } else {//点击新增
            if (sku.addCount > 0) {
                //当前购物车有：新增
                addCountToCart(view, cart);

            } else {
                //购物车中还没有的
                firstAddSingleGoods(view, aid);
            }
        }
    }

    private void addExpressGoods(View view,String aid) {
        //如果之前加入购物车 显示新增
        ShoppingCartListStruct cart = ShoppingCartUtil.getInstance().getCartRidByAid(aid);
        // Same choice as addSrpGoodsToCart, using the express add for the first unit.
        if (cart == null) {
            firstAddExpressGoods(view, aid);

        } else {//点击新增
            if (sku.addCount > 0) {//之前已在购物车中
                //当前购物车有：新增
                addCountToCart(view, cart);

            } else {//之前不在购物车中
                firstAddExpressGoods(view, aid);
            }
        }
    }

    /**
     * Each of the three label helpers shows exactly one of rlLabelNew, rlLabelNo and tvLabelNormal
     * and hides the other two.
     */
    private void showLabelNew() {
        binding.rlLabelNew.setVisibility(View.VISIBLE);
        binding.rlLabelNo.setVisibility(View.GONE);

        binding.tvLabelNormal.setVisibility(View.GONE);
    }

    private void showLabelNo() {
        binding.rlLabelNew.setVisibility(View.GONE);
        binding.rlLabelNo.setVisibility(View.VISIBLE);

        binding.tvLabelNormal.setVisibility(View.GONE);
    }

    private void showLabelNormal(String content) {
        binding.rlLabelNew.setVisibility(View.GONE);
        binding.rlLabelNo.setVisibility(View.GONE);

        binding.tvLabelNormal.setVisibility(View.VISIBLE);
        binding.tvLabelNormal.setText(content);
    }

    private void showRemindStatus() {
        // The icon is always made visible here, and both stock tips are hidden so they do not
        // overlap it.
        binding.priceLayout.ivSubscribe.setVisibility(View.VISIBLE);
        if (sku.remind) {
            binding.priceLayout.ivSubscribe.setImageResource(R.mipmap.bg_stock_reminded);
            binding.priceLayout.ivSubscribe.setOnClickListener(null);
        } else {
            binding.priceLayout.ivSubscribe.setImageResource(R.mipmap.bg_stock_remind);
            // The click handler is attached only while no reminder is set.
            binding.priceLayout.ivSubscribe.setOnClickListener(view -> {
                judgeNotifySwitch();
            });
        }

        binding.tvStockTips.setVisibility(View.GONE);
        binding.priceLayout.tvStockTips.setVisibility(View.GONE);
    }

    private void showRoundImage(String url, ImageView img) {
        // Loads a rounded image, with qn_goods_default as the placeholder.
        GlideUtils.loadRoundImage(fragment.getContext(),
                url, img,
                R.mipmap.qn_goods_default,
                8);
    }

    private void showStarBuyDialog() {
        // Events are recorded when the dialog opens, when its button opens the star H5 page with
        // position=1, and when it closes.
        S.record.rec101("21120626", "", G.getId());
        //点击弹出规则
        ZZSSAlertMachinePickTips tips = new ZZSSAlertMachinePickTips(fragment.getActivity(),
                "请前往“蟹逅嘉人”专区\n" + "参与周边换购",
                "去看看", view -> {
            S.record.rec101("21120628", "", G.getId());
            JumpActivity.jumpToUrl(fragment.getActivity(),
                    U.AppH5Page.STAR_ACTIVITY_URL.getUrl().getFullUrl() + "?position=1");
        });

        tips.setOnDismissListener(dialog -> {
            S.record.rec101("21120627", "", G.getId());
        });
        tips.setCancelable(true);
        tips.show();
    }

    // 库存不多于 3 件时刷新库存提示
    private void showStockTips(boolean isOption) {
        // Counts above 3 leave the stock views as onViewDataBinding set them.
        if (sku.count > 3) {
            return;
        }

        ViewUtil.showGoodsStock(binding.tvStockTips, sku.count);
        ViewUtil.showGoodsStock(binding.priceLayout.tvStockTips, sku.count);
        ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, sku.count);

        // Example: a count of 2 sets the tips and then hides both text tips, so only what
        // showGoodsStockNew set remains. A count of 0 or less hides iv123Stock as well.
        if (sku.count > 0 && sku.count <= 3) {
            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);
        } else {
            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);
            binding.iv123Stock.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateSameGoodsAddedCount(String aid, int count) {
        // Walks every category list of the fragment, and the loop variable sku shadows the field.
        for (ShoppingTypeStruct typeStruct : fragment.typeStructs) {
            List<HomeSellGoodsStruct.SKU> skuDetail = fragment.typeToSkus.get(typeStruct.id);
            if (skuDetail != null) {
                for (HomeSellGoodsStruct.SKU sku : skuDetail) {
                    // Only goodsType 0 and 2 entries match. updateItemBean runs once for each
                    // matching entry, so a SKU listed under two categories updates every bean
                    // twice.
                    if ((sku.goodsType == 0
                            || sku.goodsType == 2)
                            && aid.equals(sku.id)) {
                        updateItemBean(aid, count);
                    }
                }
            }
        }
    }

    @Override
    public void showMinusView(int count, boolean isDelay) {
        try {
            // A count of 0 or less hides the controls, resets sku.addCount to 0, and returns
            // before the refresh block.
            if (count <= 0) {
                hideMinusView();
                ZZSSLog.e(TAG, "showMinusView");
                return;
            }

            binding.priceLayout.minus.setVisibility(View.VISIBLE);
            binding.priceLayout.tvCount.setVisibility(View.VISIBLE);

            String p = String.valueOf(count);
            binding.priceLayout.tvCount.setText(p);
            // The minus listener is attached only here, so a row whose count was never above 0 has
            // no minus action.
            binding.priceLayout.minus.setOnClickListener(onZZSSClickListener);

            showStockTips(true);
        } catch (Exception ignored) {

        }

        // isDelay is true after a first add. Bind and updateItemBean pass false, which keeps
        // updateItemBean from calling back into updateSameGoodsAddedCount without end.
        if (isDelay) {
            G.setS("latest_cart_number", "");//数量更新——商城红点
            ShoppingCartUtil.getInstance().checkAllSKUStock();
            ShoppingCartUtil.getInstance().checkAllSelect();
            ShoppingCartUtil.getInstance().notifyDataSetChanged();//更新数量
            ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
                @Override
                public void onSuccess(List<ShoppingCartListStruct> cartListStructs) {
                    baseRecyclerView.notifyDataSetChanged();
                    showFullReduceData();
                }

                @Override
                public void doing() {

                }
            });

            fragment.updateCartNumber();
            updateSameGoodsAddedCount(sku.id, sku.addCount);
        }
    }

    private void hideMinusView() {
        // The count is reset even when the row was never bound.
        sku.addCount = 0;

        if (binding != null) {
            binding.priceLayout.minus.clearAnimation();
            binding.priceLayout.minus.setVisibility(View.GONE);
            binding.priceLayout.tvCount.setVisibility(View.GONE);
            binding.priceLayout.tvCount.setText("");
        }
    }

    @Override
    public void showPlusData() {
        G.setS("latest_cart_number", "");//数量更新——商城红点
        // Raises only the local count. Other beans get their counts from the cart list refresh,
        // not from this method.
        sku.addCount += 1;
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();//更新数量
        ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
            @Override
            public void onSuccess(List<ShoppingCartListStruct> cartListStructs) {
                baseRecyclerView.notifyDataSetChanged();
                showFullReduceData();
            }

            @Override
            public void doing() {

            }
        });

        fragment.updateCartNumber();
    }

    private void showFullReduceData() {
        // Only goodsType 0 and 1 refresh the fragment's full-reduce data.
        if (sku.goodsType == 0 || sku.goodsType == 1) {
            fragment.showFullReduceData();
        }
    }

    private void showItemNormalAddCount(HomeSellGoodsStruct.SKU sku) {
        //当前商品清单
        ShoppingCartListStruct oneCart = ShoppingCartUtil.getInstance().getCartRidByAid(sku.id);
        if (oneCart != null) {
            int am = oneCart.am;
            // The cart row's amount replaces the local count, and isDelay is false so that binding
            // does not trigger a cart refresh.
            sku.addCount = am;
            showMinusView(am, false);
        } else {//当前购物车没有此数据
            hideMinusView();
        }
    }

    private void updateItemBean(String aid, int count) {
        // Only this bean's binding is checked. The target beans guard themselves in showMinusView.
        if (binding == null) {
            return;
        }

        List<BaseRecyclerViewBean> beans = fragment.getBeans();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i) instanceof SrpSkuAdBean) {
                SrpSkuAdBean bean = (SrpSkuAdBean) beans.get(i);
                if (aid.equals(bean.getSku().id)) {
                    // Every SrpSkuAdBean with the same SKU id gets the count, including this one,
                    // without another cart refresh.
                    bean.showMinusView(count, false);
                }
            }
        }
    }
}
