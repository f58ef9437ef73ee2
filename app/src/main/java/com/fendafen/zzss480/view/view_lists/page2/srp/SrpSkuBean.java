/*
 * Binds one product row of the page-2 goods list to a ViewSkuItemBeanBinding and runs its
 * add-to-cart and remove-from-cart controls. onViewDataBinding fills the name, picture, price,
 * stock, labels and click handlers from the sku and its optional ShoppingTypeStruct, then reads
 * the current cart quantity through ShoppingCartUtil. Plus and minus taps go through one shared
 * listener into login, location and cart requests. Each successful change sets sku.addCount,
 * reloads the cart list, refreshes the owning ViewPage2Fragment's cart number and list, and pushes
 * the new count to other rows with the same goods id. The binding field stays null until
 * onViewDataBinding has run, and the view-touching methods rely on it.
 */
package com.fendafen.zzss480.view.view_lists.page2.srp;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewSkuItemBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.NetKey;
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
import v1.ClickTracker;

/**
 * One list item: a sku shown under an optional category (typeStruct). isFirst marks the first item
 * of that category, and only that item shows the category header.
 */
public class SrpSkuBean extends BaseRecyclerViewBean implements NetKey, GlobalConstants {
    /**
     * Owning page; used for context, activity, cart-number refresh, the full-reduce panel and the
     * lists of beans and skus searched for duplicates.
     */
    public final ViewPage2Fragment fragment;
    public final HomeSellGoodsStruct.SKU sku;
    public final ShoppingTypeStruct typeStruct;
    public final boolean isFirst;

    /**
     * Optional external callback, fired with the tapped view after every successful add or
     * increase.
     */
    public View.OnClickListener addCartViewClickListener;
    /**
     * Called when the user picks "switch" in the location dialog shown by clickAddCart; left null
     * if nobody sets it.
     */
    private OnSwitchStationListener onSwitchStationListener;

    /**
     * Set by onViewDataBinding. Until then it is null, so hideMinusView and updateItemBean check
     * it first.
     */
    public ViewSkuItemBeanBinding binding;

    /**
     * Shared tap handler for the minus and plus buttons. It closes the full-reduce panel before
     * acting on either one. Minus goes through deleteGoods. Plus on a goodsType 4 item opens the
     * star-buy dialog instead of adding to the cart.
     */
    private final OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @SuppressLint("NonConstantResourceId")
        @Override
        public void onZZSSClick(View v) {
            fragment.hideFullReduceView();
            switch (v.getId()) {
                case R.id.minus: //递减
                    deleteGoods();
                    break;
                case R.id.plus: //递增
                    S.record.rec101("202107150041", "", sku.id);
                    if (sku.goodsType == 4) {
                        showStarBuyDialog();
                    } else clickAddCart(v);

                    break;
            }
        }
    };

    public HomeSellGoodsStruct.SKU getSku() {
        return sku;
    }

    public void setOnSwitchStationListener(OnSwitchStationListener onSwitchStationListener) {
        this.onSwitchStationListener = onSwitchStationListener;
    }

    public void setAddCartViewClickListener(View.OnClickListener addCartViewClickListener) {
        this.addCartViewClickListener = addCartViewClickListener;
    }

    private static final String TAG = "SrpSkuBean----";

    /**
     * Only stores its arguments; nothing is drawn until onViewDataBinding receives a binding.
     */
    public SrpSkuBean(ViewPage2Fragment fragment, ShoppingTypeStruct typeStruct, HomeSellGoodsStruct.SKU sku, boolean isFirst) {
        this.fragment = fragment;
        this.sku = sku;
        this.typeStruct = typeStruct;
        this.isFirst = isFirst;
    }

    @Override
    public int getViewType() {
        // The layout id also serves as the view type, so all SrpSkuBean rows share one view type.
        return R.layout.view_sku_item_bean;
    }

    /**
     * 页面2数据渲染
     */
    @Override
    public void onViewDataBinding(ViewDataBinding viewDataBinding) {
        // Other binding types are ignored, so the cast below cannot fail.
        if (!(viewDataBinding instanceof ViewSkuItemBeanBinding)) return;

        if (this.sku.goodsType == 2) {
            S.record.rec101("2022101201", "", this.sku.id, G.getCityId());
        }

        S.record.rec101("202107150039", "", sku.id);

        binding = (ViewSkuItemBeanBinding) viewDataBinding;

        //首个添加标签并显示
        if (typeStruct != null) {
            // The root view carries isFirst as the string "true" or "false" and the category as
            // its tag. The else branch clears both to "" and null, so no category from an earlier
            // binding of the same views is left behind.
            binding.getRoot().setContentDescription(isFirst + "");
            binding.getRoot().setTag(typeStruct);
            if (isFirst) {
                binding.tag.setVisibility(View.VISIBLE);
                binding.tabTypeView.tagTitle.setText(typeStruct.name);
                // A missing subtitle is written as "" rather than skipped, so old text from an
                // earlier binding is cleared.
                if (!TextUtils.isEmpty(typeStruct.sub))
                    binding.tabTypeView.tagContent.setText(typeStruct.sub);
                else
                    binding.tabTypeView.tagContent.setText("");
            } else
                binding.tag.setVisibility(View.GONE);
        } else {
            binding.getRoot().setContentDescription("");
            binding.getRoot().setTag(null);
            binding.tag.setVisibility(View.GONE);
        }

        //设置商品图片
        binding.pic.setScaleType(ImageView.ScaleType.FIT_XY);
        // The image is loaded with rounded corners; see showRoundImage for how the radius is
        // computed.
        showRoundImage(sku.pic, binding.pic);

        //设置商品名称
        if (!TextUtils.isEmpty(sku.name)) {
            // The discount badge is hidden up front and shown again only in case "3". Cases "1",
            // "2" and "4" draw the name with a leading tag image, while "3" and unknown types set
            // plain text.
            if (!TextUtils.isEmpty(sku.ptype)) {//有名称后缀标签
                binding.rlProDis.setVisibility(View.GONE);
                switch (sku.ptype) {
                    case "1"://赠品
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_gift_1, sku.name, 48, 15);
                        break;
                    case "2"://赠送口味
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_gift, sku.name, 38, 15);
                        break;
                    case "3"://折扣优惠
                        if (!TextUtils.isEmpty(sku.pvalue)) {
                            // With a star category, the badge stays hidden by the earlier GONE
                            // even when pvalue is set. The star check after the price section
                            // hides it as well.
                            if(typeStruct == null || !typeStruct.star) {
                                binding.rlProDis.setVisibility(View.VISIBLE);
                                binding.tvProDis.setText(sku.pvalue);
                            }
                        } else binding.rlProDis.setVisibility(View.GONE);
                        binding.name.setText(sku.name);
                        break;
                    case "4"://赠送规格
                        binding.name.setTagImageStart(fragment.requireContext(), R.mipmap.label_pro_spec, sku.name, 48, 15);
                        break;
                    default: //其他
                        binding.name.setText(sku.name);
                        break;
                }
            } else {//无名称后缀标签
                binding.rlProDis.setVisibility(View.GONE);
                binding.name.setText(sku.name);
            }
        } else binding.name.setText("");

        // The four show flags are collected while the sections below set individual views. They
        // feed the label-priority pass near the end, which can override visibilities set earlier.
        float marketPr; //划线价
        float price = 0; //字体价格

        boolean showRmb = false; //是否显示首件价格标签
        boolean showProPrice = false; //首件优惠或优惠金额
        boolean showQues = false; //是否是问题商品
        boolean showHot = false; //是否为热卖
        // A special item shows specialPr. With tastePoint 0 or below, the normal price is shown
        // plus a "first item" label holding the formatted price. Otherwise the normal price is
        // swapped for the point-price view, which shows the formatted specialPr next to the
        // tastePoint count.
        if (isSpecialGoods()) { //展示特价商品
            price = sku.specialPr;

            if (sku.tastePoint <= 0) {
                showRmb = true;
                binding.priceLayout.tvSign.setVisibility(View.VISIBLE);
                binding.priceLayout.price.setVisibility(View.VISIBLE);
                binding.priceLayout.rlPointPriceView.setVisibility(View.GONE);

                binding.priceLayout.price.setPriceWithoutRmb(this.sku.specialPr);

                //首件8.8元
                String buy = "首件" + Util.setFormatPriceValue(this.sku.specialPr) + "元";
                binding.labelsLayout.tvLabelBuy.setText(buy);
                binding.labelsLayout.tvLabelBuy.setVisibility(View.VISIBLE);
            } else {
                showRmb = false;
                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
                binding.priceLayout.tvSign.setVisibility(View.GONE);
                binding.priceLayout.price.setVisibility(View.GONE);
                binding.priceLayout.rlPointPriceView.setVisibility(View.VISIBLE);

                binding.priceLayout.viewPointPrice.tvPrice.setPriceWithoutRmb(Util.setFormatPriceValue(this.sku.specialPr));

                String taste = this.sku.tastePoint + "";
                binding.priceLayout.viewPointPrice.tvPoint.setText(taste);
            }
        } else {//展示非特价商品
            // A non-special item always shows the plain price and clears the first-item label
            // text, so showRmb stays false.
            showRmb = false;
            binding.priceLayout.tvSign.setVisibility(View.VISIBLE);
            binding.priceLayout.price.setVisibility(View.VISIBLE);
            binding.priceLayout.rlPointPriceView.setVisibility(View.GONE);
            price = sku.price;
            binding.priceLayout.price.setPriceWithoutRmb(price);

            binding.labelsLayout.tvLabelBuy.setText("");
            binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
        }

        //商品市场价
        marketPr = sku.market;
        // The market price is passed together with the price shown above, either specialPr or
        // price.
        PriceShowUtil.showGoodsMarketPr(price, marketPr, binding.priceLayout.marketPrice);

        //有库存
        if (sku.count > 0) {
            binding.rlLabels.setVisibility(View.VISIBLE);
            binding.ivNoStock.setVisibility(View.GONE);
            binding.ivNoStockFront.setVisibility(View.GONE);
            binding.priceLayout.ivSubscribe.setVisibility(View.GONE);

            if (isSpecialGoods()) {//特价处理
                binding.priceLayout.addCartView.setVisibility(View.GONE);
                binding.priceLayout.btnOneBuy.setVisibility(View.VISIBLE);

                binding.priceLayout.btnOneBuy.setOnClickListener(v -> {
                    ClickTracker.trackClick(v);
                    S.record.rec101("21090704", "", G.getId(), sku.id);
                    jumpToDetail();
                });

                ViewUtil.showGoodsStock(binding.tvStockTips, sku.count);
                ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, sku.count);

                binding.priceLayout.tvStockTips.setVisibility(View.GONE);
            } else {//非特价处理
                binding.priceLayout.addCartView.setVisibility(View.VISIBLE);
                binding.priceLayout.btnOneBuy.setVisibility(View.GONE);

                ViewUtil.showGoodsStock(binding.priceLayout.tvStockTips, this.sku.count);
                ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, this.sku.count);

                binding.tvStockTips.setVisibility(View.GONE);
            }
        } else { //无库存
            // Out of stock, both buy controls and the label row are hidden and the no-stock images
            // shown. The label-priority pass further down can still make rlLabels visible again.
            binding.priceLayout.addCartView.setVisibility(View.GONE);
            binding.priceLayout.btnOneBuy.setVisibility(View.GONE);

            binding.rlLabels.setVisibility(View.GONE);
            binding.iv123Stock.setVisibility(View.GONE);
            binding.ivNoStock.setVisibility(View.VISIBLE);
            binding.ivNoStockFront.setVisibility(View.VISIBLE);
            binding.priceLayout.ivSubscribe.setVisibility(View.VISIBLE);

            //列表页订阅到货
            if(sku.goodsType == 2) {
                binding.priceLayout.ivSubscribe.setVisibility(View.GONE);
            }else
            showRemindStatus();

            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);
        }

        //显示商品描述
        if (this.sku.goodsType == 1 || this.sku.goodsType == 3 || sku.goodsType == 4) {
            binding.desc.setVisibility(View.GONE);
        } else {
            if (!TextUtils.isEmpty(this.sku.subhead)) {
                binding.desc.setVisibility(View.VISIBLE);
                binding.desc.setText(this.sku.subhead);
            } else binding.desc.setVisibility(View.GONE);
        }

        //问题标签
        if (sku.labelC == 0) {
            showQues = true;
            binding.labelsLayout.tvLabelQues.setVisibility(View.VISIBLE);
        } else {
            showQues = false;
            binding.labelsLayout.tvLabelQues.setVisibility(View.GONE);
        }

        if (typeStruct != null) {

            // A star category shows the star mark and always hides the discount badge, whatever
            // the ptype branch set.
            binding.ivLabelStar.setVisibility(typeStruct.star ? View.VISIBLE : View.GONE);

            if (typeStruct.star) binding.rlProDis.setVisibility(View.GONE);

            //优惠 首件优惠 定时抢购先于套装
            if (typeStruct.flash) {
                if (TextUtils.isEmpty(sku.thrift)) {
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                    showProPrice = false;
                } else {
                    binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                    String content = "省" + Util.setFormatPriceValue(sku.thrift) + "元";
                    binding.labelsLayout.tvProPrice.setText(content);
                    showProPrice = true;
                }
            } else {
                if (!typeStruct.promotion) {
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                    showProPrice = false;
                } else {
                    if (TextUtils.isEmpty(sku.discount)) {
                        binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
                        showProPrice = false;
                    } else {
                        binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                        String content = "省" + Util.setFormatPriceValue(sku.discount) + "元";
                        binding.labelsLayout.tvProPrice.setText(content);
                        showProPrice = true;
                    }
                }
            }
            //热卖
            if (typeStruct.hot) {
                binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                showHot = true;
            } else {
                binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);
                showHot = false;
            }
        } else {
            binding.ivLabelStar.setVisibility(View.GONE);
            showProPrice = false;
            showHot = false;
        }

        // goodsType 2 never shows the top label. For others it needs a non-empty labelA.value, and
        // the type string picks the style. Types "0" and "5" share the no-delivery view, "3" and
        // "4" share the new-style background, and unknown types hide the row.
        if (this.sku.goodsType == 2) {
            binding.llLabelTop.setVisibility(View.GONE);
        } else
            //顶部标签
            if (sku.labelA != null) {
                if (!TextUtils.isEmpty(sku.labelA.value)) {
                    binding.llLabelTop.setVisibility(View.VISIBLE);

                    switch (sku.labelA.type) {
                        case "1"://新品上市
                            binding.tvNew.setText(sku.labelA.value);
                            showLabelNew();
                            break;
                        case "0":
                        case "5"://暂无配送
                            binding.tvNo.setText(sku.labelA.value);
                            showLabelNo();
                            break;
                        case "2":
                            binding.tvLabelNormal.setBackgroundResource(R.drawable.round_bg_label_goods_question);
                            binding.tvLabelNormal.setTextColor(fragment.requireContext().getResources().getColor(R.color.color_0085ff));
                            showLabelNormal(sku.labelA.value);
                            break;
                        case "3":
                        case "4"://次日配送,小时配送，急速达等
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

        // Label priority: the first-item price beats the saving label, which beats hot, and the
        // question label suppresses saving and hot while the first-item price shows. Example:
        // showRmb, showQues, showProPrice and showHot all true gives the first-item label only.
        // With showQues false, the same input shows all three labels.
        if (!showRmb && !showHot && !showProPrice && !showQues) { //标签全无
            binding.rlLabels.setVisibility(View.GONE);
        } else { //攒label显示优先级
            binding.rlLabels.setVisibility(View.VISIBLE);
            if (showRmb) {
                if (!showQues && showProPrice) {
                    binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
                } else
                    binding.labelsLayout.tvProPrice.setVisibility(View.GONE);

                if (!showQues && showHot)
                    binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                else binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);

                binding.labelsLayout.tvLabelBuy.setVisibility(View.VISIBLE);
            } else if (showProPrice) {
                // Here showRmb is false, so the first-item label is hidden and the saving label is
                // forced visible. The question label still hides hot.
                if (!showQues && showHot)
                    binding.labelsLayout.ivLabelHot.setVisibility(View.VISIBLE);
                else binding.labelsLayout.ivLabelHot.setVisibility(View.GONE);

                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
                binding.labelsLayout.tvProPrice.setVisibility(View.VISIBLE);
            } else {
                binding.labelsLayout.tvLabelBuy.setVisibility(View.GONE);
                binding.labelsLayout.ivLabelHot.setVisibility(showHot ? View.VISIBLE : View.GONE);
                binding.labelsLayout.tvProPrice.setVisibility(View.GONE);
            }
        }

        //顶部title 商品区域的点击
        binding.goodsArea.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                if(sku.goodsType == 4) showStarBuyDialog();
                else jumpToDetail();
            }
        });

        // Resyncs sku.addCount and the minus/count views from the cart kept by ShoppingCartUtil,
        // so the row matches the cart after every binding.
        showItemNormalAddCount(sku);

        binding.priceLayout.plus.setOnClickListener(onZZSSClickListener);
    }

    /**
     * Shows a tips dialog whose button opens the star activity page with position=1. A separate
     * record call runs when the dialog is dismissed by any route, and the dialog can be cancelled.
     */
    private void showStarBuyDialog() {
        S.record.rec101("21120626", "", G.getId());
        ZZSSAlertMachinePickTips tips = new ZZSSAlertMachinePickTips(fragment.getActivity(),
                "\u8bf7\u524d\u5f80\u201c\u87f9\u9005\u5609\u4eba\u201d\u4e13\u533a\n\u53c2\u4e0e\u5468\u8fb9\u6362\u8d2d",
                "去看看", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.trackClick(v);
                S.record.rec101("21120628", "", G.getId());
                JumpActivity.jumpToUrl(fragment.getActivity(), U.AppH5Page.STAR_ACTIVITY_URL.getUrl().getFullUrl() + "?position=1");
            }
        });

        tips.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
                S.record.rec101("21120627", "", G.getId());
            }
        });
        tips.setCancelable(true);
        tips.show();
    }

    /**
     * goodsType 2 items open the generic detail screen by ssid. All others open the srp article
     * detail with a special flag. The flag is true only when the category is not special-offer and
     * the sku is specialOffer with excludeSpecial set, exactly the case isSpecialGoods rejects.
     */
    private void jumpToDetail() {
        S.record.rec101("202107150040", "", sku.id);

        if (this.sku.goodsType == 2) {
            JumpActivity.jumpToDetail(fragment.getActivity(), this.sku.ssid, "", "3");
        } else {
            boolean tempIsSpecial = false; //页面识别是否是特价商品
            if (typeStruct != null) {
                if (!typeStruct.specialOffer) {
                    if (sku.specialOffer && sku.excludeSpecial)
                        tempIsSpecial = true;
                }
            } else {
                if (sku.specialOffer && sku.excludeSpecial)
                    tempIsSpecial = true;
            }
            JumpActivity.jumpToArticleDetailSrp(fragment.getActivity(), this.sku.id, G.getFet().id, R.anim.push_left_in, R.anim.push_left_out, false, "", tempIsSpecial, "6");
        }
    }


    /**
     * showLabelNo, showLabelNew and showLabelNormal each show one of the three top-label views and
     * hide the other two, so exactly one stays visible.
     */
    private void showLabelNo() {
        binding.rlLabelNew.setVisibility(View.GONE);
        binding.rlLabelNo.setVisibility(View.VISIBLE);
        binding.tvLabelNormal.setVisibility(View.GONE);
    }

    private void showLabelNew() {
        binding.rlLabelNew.setVisibility(View.VISIBLE);
        binding.rlLabelNo.setVisibility(View.GONE);
        binding.tvLabelNormal.setVisibility(View.GONE);
    }

    private void showLabelNormal(String labelValue) {
        binding.rlLabelNew.setVisibility(View.GONE);
        binding.rlLabelNo.setVisibility(View.GONE);
        binding.tvLabelNormal.setVisibility(View.VISIBLE);
        binding.tvLabelNormal.setText(labelValue);
    }

    /**
     * 特价商品
     */
    private boolean isSpecialGoods() {
        // A special-offer type makes every sku special, else (also with a null typeStruct) the
        // sku must be specialOffer and not excludeSpecial.
        try {
            if (typeStruct != null && typeStruct.specialOffer) return true;//1.从类型接受来判断
            return sku.specialOffer && !sku.excludeSpecial;//2.从自身判断
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 加载圆角图片
     */
    private void showRoundImage(String url, ImageView imageView) {
        // Integer division makes the corner value 82 / 10 = 8.
        int imageH = 82;
        GlideUtils.loadRoundImage(fragment.getContext(), url, imageView, R.mipmap.qn_goods_default, imageH / 10);
    }

    /**
     * 根据购物车中的数量显示数量view
     */
    private void showItemNormalAddCount(HomeSellGoodsStruct.SKU sku) {
        // A cart row found for this sku id copies its quantity (am) into sku.addCount and shows
        // the count. No row hides the counter and resets addCount to 0.
        ShoppingCartListStruct struct = ShoppingCartUtil.getInstance().getCartRidByAid(sku.id);
        if (struct != null) {
            sku.addCount = struct.am;
            showMinusView(sku.addCount, false);
        } else hideMinusView();
    }

    /**
     * 显示 数量view 和 数量
     */
    public void showMinusView(int addCount, boolean isShowPop) {
        try {
            if (addCount <= 0) {
                hideMinusView();
                ZZSSLog.e(TAG, "showMinusView");
                return;
            }
            binding.priceLayout.minus.setVisibility(View.VISIBLE);
            binding.priceLayout.tvCount.setVisibility(View.VISIBLE);
            binding.priceLayout.tvCount.setText(String.valueOf(addCount));
            binding.priceLayout.minus.setOnClickListener(onZZSSClickListener);
            showStockTips(true);
        } catch (Exception ignored) {
        }

        // isShowPop true is used after a first add. It reloads the cart, redraws this list and the
        // full-reduce data once the reload succeeds, updates the cart badge, then copies the count
        // to duplicate rows. Those rows are updated with false, so this block does not run again
        // for them.
        if (isShowPop) {
            G.setS("latest_cart_number", "");
            ShoppingCartUtil.getInstance().checkAllSKUStock();
            ShoppingCartUtil.getInstance().checkAllSelect();
            ShoppingCartUtil.getInstance().notifyDataSetChanged();

            ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
                @Override
                public void doing() {
                }

                @Override
                public void onSuccess(List<ShoppingCartListStruct> list) {
                    baseRecyclerView.notifyDataSetChanged();
                    showFullReduceData();//显示凑单信息
                }
            });

            fragment.updateCartNumber();
            updateSameGoodsAddedCount(sku.id, sku.addCount);
        }
    }

    /**
     * 显示加号数据 没有弹出窗口
     */
    public void showPlusData() {
        // Used after a successful increase. It bumps sku.addCount locally before the reload
        // finishes and, unlike showMinusView and showMinusData, does not push the count to rows
        // with the same goods id.
        G.setS("latest_cart_number", "");
        sku.addCount++;
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();
        ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
            @Override
            public void doing() {
            }

            @Override
            public void onSuccess(List<ShoppingCartListStruct> list) {
                baseRecyclerView.notifyDataSetChanged();
                showFullReduceData();//显示凑单信息
            }
        });
        fragment.updateCartNumber();
    }



    /**
     * 显示底部库存
     */
    private void showStockTips(boolean isShow) {
        // Counts above 3 change nothing here. For 3 or less the stock views are refreshed, and
        // then both text tips are hidden again. At 0 or below, the stock image is hidden too.
        if (this.sku.count > 3) {//库存大于3，不显示
            return;
        }
        ViewUtil.showGoodsStock(binding.tvStockTips, sku.count);
        ViewUtil.showGoodsStock(binding.priceLayout.tvStockTips, sku.count);
        ViewUtil.showGoodsStockNew(binding.iv123Stock, binding.iv123StockImg, sku.count);

        if (this.sku.count > 0 && this.sku.count <= 3) {
            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);
        } else {
            binding.tvStockTips.setVisibility(View.GONE);
            binding.priceLayout.tvStockTips.setVisibility(View.GONE);
            binding.iv123Stock.setVisibility(View.GONE);
        }
    }

    /**
     * Scans every bean on the page, this one included, and shows the new count on each SrpSkuBean
     * with the same goods id. It returns without doing anything when this bean's own binding is
     * null.
     */
    private void updateItemBean(String goodsId, int addCount) {
        if (binding == null) return;
        List<BaseRecyclerViewBean> beans = fragment.getBeans();
        for (int i = 0; i < beans.size(); i++) {
            if (beans.get(i) instanceof SrpSkuBean) {
                SrpSkuBean bean = (SrpSkuBean) beans.get(i);
                if (goodsId.equals(bean.getSku().id)) {
                    bean.showMinusView(addCount, false);
                }
            }
        }
    }

    /**
     * 更新相同商品的数量
     *
     * @param goodsId  商品ID
     * @param addCount 商品购物车中数量
     */
    public void updateSameGoodsAddedCount(String goodsId, int addCount) {
        // Only skus of goodsType 0 or 2 with a matching id trigger an update. The scan runs once
        // for each matching sku found in each category list.
        for (ShoppingTypeStruct typeStruct : fragment.typeStructs) {
            List<HomeSellGoodsStruct.SKU> skuList = fragment.typeToSkus.get(typeStruct.id);
            if (skuList != null) {
                for (HomeSellGoodsStruct.SKU struct : skuList) {
                    if ((struct.goodsType == 0 || struct.goodsType == 2) && goodsId.equals(struct.id)) updateItemBean(goodsId, addCount);
                }
            }
        }
    }

    /**
     * 清除数量
     */
    private void hideMinusView() {
        // addCount is reset before the binding check, so the model is cleared even when no view is
        // bound.
        sku.addCount = 0;
        if (binding == null) return;
        binding.priceLayout.minus.clearAnimation();
        binding.priceLayout.minus.setVisibility(View.GONE);
        binding.priceLayout.tvCount.setVisibility(View.GONE);
        binding.priceLayout.tvCount.setText("");
    }

    /**
     * 减号数据 无弹窗
     */
    private void showMinusData() {
        // The count never drops below 0. Rows with the same goods id get the new count before the
        // cart reload starts.
        if (sku.addCount > 0) {
            sku.addCount--;
        }
        updateSameGoodsAddedCount(sku.id, sku.addCount);

        G.setS("latest_cart_number", "");
        ShoppingCartUtil.getInstance().checkAllSKUStock();
        ShoppingCartUtil.getInstance().checkAllSelect();
        ShoppingCartUtil.getInstance().notifyDataSetChanged();
        ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
            @Override
            public void doing() {
                ZZSSLog.e(TAG, "cartList ---- doing");
            }

            @Override
            public void onSuccess(List<ShoppingCartListStruct> list) {
                baseRecyclerView.notifyDataSetChanged();
                showFullReduceData();//显示凑单信息
                ZZSSLog.e(TAG, "cartList ---- finished");
            }
        });

        fragment.updateCartNumber();
    }

    /**
     * 减号操作
     */
    private void deleteGoods() {
        // Nothing happens when the sku has no cart row. A count of 1 or less removes the row
        // entirely, and a larger count asks the server to decrease it by one. A response with
        // success false shows its msg; a malformed response is ignored.
        ShoppingCartListStruct struct = ShoppingCartUtil.getInstance().getCartRidByAid(sku.id);
        if (struct == null) return;
        if (sku.addCount <= 1) {//从购物车中删除 并刷新商品界面
            deleteGoodsItem(struct.id);
        } else {
            ShoppingCartUtil.getInstance().decrease(struct.id, jsonObject -> {
                try {
                    if (!jsonObject.getBoolean("success")) {
                        Util.showToast(fragment.requireContext(), jsonObject.getString("msg"));
                    } else {
                        showMinusData();
                    }
                } catch (JSONException ignored) {

                }
            });
        }
    }

    /**
     * 直接删除购物车中的商品
     */
    private void deleteGoodsItem(String cartId) {
        // After a successful removal, this reloads the cart, updates the badge, clears this row's
        // counter and refreshes its stock tips. Rows with the same goods id are then set to 0.
        ShoppingCartUtil.getInstance().remove(cartId, jsonObject -> {
            try {
                if (!jsonObject.getBoolean("success")) {
                    Util.showToast(fragment.requireContext(), jsonObject.getString("msg"));
                } else {
                    G.setS("latest_cart_number", "");
                    ShoppingCartUtil.getInstance().checkAllSKUStock();
                    ShoppingCartUtil.getInstance().checkAllSelect();
                    ShoppingCartUtil.getInstance().notifyDataSetChanged();

                    ShoppingCartUtil.getInstance().requestShoppingCartList(true, new ShoppingCartUtil.SuccessCallback() {
                        @Override
                        public void doing() {
                        }

                        @Override
                        public void onSuccess(List<ShoppingCartListStruct> list) {
                            baseRecyclerView.notifyDataSetChanged();
                            showFullReduceData();//显示凑单信息
                        }
                    });

                    fragment.updateCartNumber();

                    hideMinusView();

                    showStockTips(false);

                    ZZSSLog.e(TAG, "deleteGoodsItem");

                    updateSameGoodsAddedCount(sku.id, 0);

                }
            } catch (JSONException ignored) {

            }
        });
    }

    /**
     * 显示凑单信息
     */
    private void showFullReduceData() {
        // Only goodsType 0 and 1 items refresh the page's full-reduce data after a cart change.
        if (this.sku.goodsType == 0 || this.sku.goodsType == 1) {
            fragment.showFullReduceData();
        }
    }

    /**
     * The stock reminder needs a logged-in user, so users who are not logged in go to login. When
     * notifications are off, the settings flow runs first, and the reminder request is sent from
     * its callback.
     */
    private void judgeNotifySwitch() {
        fragment.hideFullReduceView();
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
            return;
        }
        if (!NotificationSetUtil.isNotificationEnabled(fragment.getActivity())) {
            NotificationSetUtil.openNotificationSetting(fragment.getActivity(), "", () -> {
                ZZSSLog.d("ZZSSMain", "已开启通知权限");
                openStockRemind();
            });
        } else {
            openStockRemind();
        }
    }

    /**
     * 到货提醒申请
     */
    private void openStockRemind() {
        // On success the sku is marked as reminded and the icon is redrawn. On failure the server
        // message is shown and the state is left unchanged.
        GetQuna.openStockRemind(G.getFet().id, sku.id, new GetQuna.GetQunaCallBack() {
            @Override
            public void onFailure(String msg) {
                Util.showToast(fragment.requireContext(), msg);
            }

            @Override
            public void onSuccess(String quna) {
                sku.remind = true;
                Util.showToast(fragment.getContext(), fragment.requireContext().getResources().getString(R.string.text_stock_reminded_tips));
                showRemindStatus();
            }
        });
    }

    /**
     * Once reminded, the icon's click listener is removed, so it cannot be requested twice from
     * this row.
     */
    private void showRemindStatus() {
        binding.priceLayout.ivSubscribe.setVisibility(View.VISIBLE);
        if (sku.remind) {
            binding.priceLayout.ivSubscribe.setImageResource(R.mipmap.bg_stock_reminded);
            binding.priceLayout.ivSubscribe.setOnClickListener(null);
        } else {
            binding.priceLayout.ivSubscribe.setImageResource(R.mipmap.bg_stock_remind);
            binding.priceLayout.ivSubscribe.setOnClickListener(v -> {
                ClickTracker.trackClick(v);
                judgeNotifySwitch();
            });
        }
        binding.tvStockTips.setVisibility(View.GONE);
        binding.priceLayout.tvStockTips.setVisibility(View.GONE);
    }

    /**
     * Users who are not logged in go to login first. goodsType 2 items take the express add path.
     * Others are added at once when location is on and started. Otherwise a one-time dialog lets
     * the user confirm the add or switch stations; the flag is set before showing it, so later
     * taps add without asking.
     */
    private void clickAddCart(View v) {

        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(fragment.getActivity());
            return;
        }

        if (this.sku.goodsType == 2) {
            S.record.rec101("20062913", "", G.getId());
            S.record.rec101("2022101205", "", this.sku.id, G.getCityId());
            addExpressGoods(v, sku.id);
        } else {
            if (PermissionHelper.isLocServiceEnable(fragment.requireActivity())
                    && PermissionHelper.isStartedLocation(fragment.requireActivity())) {
                addSrpGoodsToCart(v, sku.id);
            } else {
                if (this.sku.goodsType == 2) {//快递商品
                    addSrpGoodsToCart(v, sku.id);
                } else {
                    if (G.ActionFlag.showedLocationTipsDialog) {
                        addSrpGoodsToCart(v, sku.id);
                    } else {
                        G.ActionFlag.showedLocationTipsDialog = true;

                        ZZSSAlertSwitchStationView view = new ZZSSAlertSwitchStationView(fragment.getContext(), G.getFet());
                        view.setOnClickConfirmListener(() -> {
                            addSrpGoodsToCart(v, sku.id);
                            view.dismiss();
                        });
                        view.setOnClickSwitchListener(() -> {
                            if (onSwitchStationListener != null)
                                onSwitchStationListener.onSwitch(binding.priceLayout.addCartView, G.getFet());
                            view.dismiss();
                        });
                        view.show();
                    }
                }
            }
        }
    }

    /**
     * 添加水站 单瓶商品
     */
    private void addSrpGoodsToCart(View v, String goodsId) {
        // A cart row with addCount above 0 is increased by one. No row, or a row while addCount is
        // still 0, goes through the first-add request.
        ShoppingCartListStruct struct = ShoppingCartUtil.getInstance().getCartRidByAid(goodsId);
        if (struct == null) firstAddSingleGoods(v, goodsId);
        else if (sku.addCount > 0) addCountToCart(v, struct);
        else firstAddSingleGoods(v, goodsId);
    }

    /**
     * Same choice as addSrpGoodsToCart, but a first add goes through the express article request.
     */
    private void addExpressGoods(View v, String goodsId) {
        ShoppingCartListStruct struct = ShoppingCartUtil.getInstance().getCartRidByAid(goodsId);
        if (struct == null) firstAddExpressGoods(v, goodsId);
        else if (sku.addCount > 0) addCountToCart(v, struct);
        else firstAddExpressGoods(v, goodsId);
    }

    /**
     * A failed express add does nothing. On success the count is set to 1 and the full refresh
     * runs through showMinusView(1, true).
     */
    private void firstAddExpressGoods(View v, String goodsId) {
        ShoppingCartUtil.getInstance().addExpressArticle(fragment.requireContext(), goodsId, new ShoppingCartUtil.AddCallBack() {
            @Override
            public void failure() {

            }

            @Override
            public void success() {
                S.record.rec101("18070402", "", goodsId);
                sku.addCount = 1;
                showMinusView(1, true);
                if (addCartViewClickListener != null) addCartViewClickListener.onClick(v);
            }
        });
    }

    /**
     * A failed single add shows the fragment's machine tips dialog with the message and link from
     * the callback. On success the count is set to 1 and the full refresh runs.
     */
    private void firstAddSingleGoods(View v, String goodsId) {
        ShoppingCartUtil.getInstance().addSingleArticle(fragment.requireContext(), goodsId, G.getFet().id, new ShoppingCartUtil.AddSrpToCartCallBack() {
            @Override
            public void failure(String msg, String url) {
                fragment.showMachineTipsDialog(msg, url);
            }

            @Override
            public void success() {
                S.record.rec101("18070402", "", goodsId);
                sku.addCount = 1;
                showMinusView(1, true);
                if (addCartViewClickListener != null) addCartViewClickListener.onClick(v);
            }
        });
    }

    private void addCountToCart(View v, ShoppingCartListStruct struct) {
        // On success the count is raised through showPlusData. A response with success false shows
        // its msg through Toast2, and a malformed response is ignored.
        ShoppingCartUtil.getInstance().increase(struct.id, object -> {
            try {
                if (!object.getBoolean("success")) {
                    Toast2.show(object.getString("msg"));
                } else {
                    showPlusData();
                    if (addCartViewClickListener != null) addCartViewClickListener.onClick(v);
                }
            } catch (JSONException ignored) {

            }
        });
    }
}
