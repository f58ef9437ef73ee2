/*
 * Shows the detail page for one express product. The page is a single recycler list with a header
 * card, a review card inserted at position 1 and an optional picture card, plus a footer whose
 * buttons depend on the selected SKU's stock. onCreate reads the intent, builds the views and then
 * loads the product through GetGoods.getExpressData, which feeds showData. Adding to cart and
 * buying both pass a login check and then the server check in checkUserForGoodsRequest before
 * acting. Buying also runs a risk check and a coupon-support lookup, then goes to the express
 * order confirmation with a single-item list.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailFetBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.object.PriceRange;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.ImgStruct;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.request.GetGoods;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.security_util.CodeUtil;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_brand.beans.BrandDetailPicsBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_express.beans.ExpressDetailHeaderBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_normal_beans.BrandDetailCommentBean;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.goods_util.GoodsDetailViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;

import toast.Toast2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The ArticleDetailFet
 * 快递相关
 */

public class ActivityArticleDetailFet extends ViewPageActivity implements JumpAction, C, GlobalConstants {

    /**
     * SKU that the footer buttons, cart add and purchase act on; showData sets it to the first
     * SKU, and it stays null when the product has no SKUs.
     */
    private SKU selectSKU;
    private ViewPage1ArticleDetailFetBinding binding;
    private FoucsLinearLayoutManager layoutManager;
    /**
     * Schedule id, article id and default article id from the launching intent; onResume passes
     * all three back to jumpToDetail when it reopens the page.
     */
    private String intentSSId, intentAid, defaultAid;
    private ActivityArticleDetailFet activity;

    private ArticleSPUDetailStruct articleSPUDetailStruct;
    private BadgeView badgeView;
    private BrandDetailCommentBean commentBean;
    /**
     * Value of G.isLogging() as last seen here; onResume compares it with the current value to
     * notice a change while the page was away.
     */
    private boolean isLogging = false;

    /**
     * Fetches the review card data asynchronously, so the card appears after the header card and
     * any picture card have already been added.
     */
    private void addCommentBean() {
        GetGoods.getGoodsDetailCommentCardData(articleSPUDetailStruct.spuid, struct -> {
            // The reply can arrive after onDestroy has cleared binding and articleSPUDetailStruct,
            // so the card is dropped rather than touching released state.
            if (binding == null || articleSPUDetailStruct == null)
                return;
            commentBean = new BrandDetailCommentBean(activity, articleSPUDetailStruct, struct, articleSPUDetailStruct.remarkSummaryTag, articleSPUDetailStruct.name, false);
            // Index 1 puts the review card directly after the header card, which showData adds at
            // index 0; the llTab2 tab scrolls to this same index.
            binding.baseRecyclerView.addBeanToPosition(commentBean, 1);
            binding.baseRecyclerView.notifyDataSetChanged();
        });
    }

    /**
     * Handles the add-to-cart button: jump to login when not logged in, do nothing before the
     * detail has loaded or while the product is in prevue, otherwise add the SKU once the server
     * check passes.
     */
    private void addGoodsToCart() {
        S.record.rec101("2022101204", "", intentAid, G.getCityId());

        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityArticleDetailFet.this);
            return;
        }

        if (articleSPUDetailStruct == null){
            return;
        }

        if (articleSPUDetailStruct.isPrevueing()) {
            return;
        }

        // The SKU is checked inside the callback because the footer stays clickable even when the
        // product has no SKU.
        checkUserForGoodsRequest(() -> {
            if (selectSKU == null)
                return;
            ShoppingCartUtil.getInstance().addExpressArticle(ActivityArticleDetailFet.this, selectSKU.aid, new ShoppingCartUtil.AddCallBack() {
                @Override
                public void failure() {
                }

                @Override
                public void success() {
                    // After a successful add, the badge is refetched with must=true so the cached
                    // count is not used, and the cart list is requested again.
                    getShoppingCartAmount(true);
                    Toast2.show(getResources().getString(R.string.addCartString));

                    // Raises G.ActionFlag.updateCartNumberByDetail and needRefreshFragment2 for
                    // other screens to read.
                    G.ActionFlag.updateCartNumberByDetail = true;
                    G.ActionFlag.needRefreshFragment2 = true;
                    ShoppingCartUtil.getInstance().requestShoppingCartList(true);
                }
            });
        });
    }

    /**
     * Posts uid, gid, aid, ssid and an empty mid to U.CHECK_USER_ENABLE_GET_CODE and runs callback
     * only when the JSON reply has success true. A false success shows the reply's msg, a
     * malformed reply is silently ignored, and a network error shows the network tip, so in those
     * cases the caller's action never runs.
     */
    private void checkUserForGoodsRequest(CheckUserForGoodsRequestCallback callback) {
        HashMap<String, String> map = new HashMap<>();
        map.put("uid", G.getId());

        // gid falls back to "3" both when the detail is not loaded and when its gid is empty;
        // goBuy also uses "3" as the cart group.
        if (articleSPUDetailStruct != null) {
            if (!TextUtils.isEmpty(articleSPUDetailStruct.gid))
                map.put("gid", articleSPUDetailStruct.gid);
            else
                map.put("gid", "3");
        } else
            map.put("gid", "3");

        // With no SKU the aid is sent as an empty string instead of being left out.
        if (selectSKU != null)
            map.put("aid", selectSKU.aid);
        else
            map.put("aid", "");

        map.put("ssid", intentSSId);
        map.put("mid", "");

        GetData.getDataJson(false, U.CHECK_USER_ENABLE_GET_CODE, null, map, parse -> {
            if (!parse.typeIsJsonObject())
                return;

            // The SKU's aid goes to G.setArticleId as soon as a JSON object arrives, before
            // success is read, so this happens even when the check is refused.
            if (selectSKU != null) {
                G.setArticleId(selectSKU.aid);
            }

            JSONObject resultJson = (JSONObject) parse.getResponseObject();
            try {
                // getBoolean throws when the key is missing, and that is caught below, so a reply
                // without success behaves like a silent failure.
                if (resultJson.getBoolean("success"))
                    callback.onSuccess();
                else
                    toast(resultJson.getString("msg"));
            } catch (JSONException ignored) {
            }

        }, ie -> toast(getResources().getString(R.string.text_network_error_tips)));
    }

    /**
     * Handles the buy button: jump to login when not logged in, then checkRiskStatus("3") decides
     * whether the mobile validation dialog must be passed before getDetailToBuy runs.
     */
    private void checkUserStatus() {
        S.record.rec101("2022101203", "", intentAid, G.getCityId());

        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityArticleDetailFet.this);
            return;
        }

        // When the risk check returns true and the dialog does not report validated, the purchase
        // stops with no message.
        CodeUtil.getInstance().checkRiskStatus("3", isRisk -> {
            if (isRisk)
                CodeUtil.getInstance().showValidateMobileDialog(activity, validated -> {
                    if (validated)
                        getDetailToBuy();
                });
            else
                getDetailToBuy();
        });
    }

    /**
     * Asks ShoppingCartUtil for the cart item count. On failure the badge is cleared, its
     * animation stopped and it is hidden; on success the count is shown.
     */
    private void getCartNumber() {
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void failure(Exception e) {
                // badgeView is created at the end of initView, so it can only be null if this runs
                // before that point.
                if (badgeView != null) {
                    badgeView.setText("");
                    badgeView.clearAnimation();
                    badgeView.setVisibility(View.GONE);
                }
            }

            @Override
            public void success(int number) {
                // Guards against a reply that arrives after onDestroy has set binding to null.
                if (binding != null) {
                    ViewUtil.setCartNumber(badgeView, number);
                }
            }
        });
    }

    /**
     * After the server check passes, fetches U.GET_SPU_DETAIL for the selected aid only to read
     * couponSupport. Every outcome still ends in goBuy: success false, a JSON error and a network
     * error all set couponSupport to false, so a failed lookup never blocks the purchase.
     */
    private void getDetailToBuy() {
        checkUserForGoodsRequest(() -> {
            if (selectSKU == null)
                return;
            HashMap<String, String> map = new HashMap<>();
            map.put("aid", selectSKU.aid);

            GetData.getDataPost(false, U.GET_SPU_DETAIL, null, map, parse -> {
                if (!parse.typeIsJsonObject())
                    return;

                JSONObject jsonObject = parse.getJsonObject();
                try {
                    if (jsonObject.getBoolean("success")) {
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        selectSKU.couponSupport = dataObject.getBoolean("couponSupport");
                    } else
                        selectSKU.couponSupport = false;
                    goBuy();
                } catch (JSONException ignored) {
                    selectSKU.couponSupport = false;
                    goBuy();
                }

            }, ie -> {
                // A network failure is treated like a missing coupon flag, and the order proceeds
                // without coupon support.
                selectSKU.couponSupport = false;
                goBuy();
            });
        });
    }

    /**
     * With must true the count is always fetched. Otherwise the saved "latest_cart_number" is
     * shown when it is non-empty, so a saved "3" shows 3 with no request, and only an empty value
     * triggers a fetch.
     */
    private void getShoppingCartAmount(boolean must) {
        if (must) {
            getCartNumber();
        } else {
            if (!TextUtils.isEmpty(G.getS("latest_cart_number"))) {
                int amount = Integer.parseInt(G.getS("latest_cart_number"));
                ViewUtil.setCartNumber(badgeView, amount);
            } else {
                getCartNumber();
            }
        }
    }

    /**
     * Login is checked again because this runs after several asynchronous steps. It builds one
     * cart entry from selectSKU and opens the express order confirmation with it.
     */
    private void goBuy() {
        if (!G.isLogging()) {
            JumpActivity.jumpToLogin(ActivityArticleDetailFet.this);
            return;
        }

        //生成商品组
        List<ShoppingCartListStruct> shoppingCartListStructList = new ArrayList<>();
        // The entry has no cart id, mid or mname because it goes straight to the order without
        // being in the cart; group "3" matches the gid fallback used in checkUserForGoodsRequest.
        ShoppingCartListStruct shoppingCartListStruct = new ShoppingCartListStruct();
        shoppingCartListStruct.id = "";
        shoppingCartListStruct.group = "3";
        shoppingCartListStruct.mid = "";
        shoppingCartListStruct.mname = "";
        shoppingCartListStruct.aid = selectSKU.aid;
        shoppingCartListStruct.name = selectSKU.name;
        shoppingCartListStruct.thumb = selectSKU.pic;
        // Quantity is fixed at 1; price takes the SKU's rprice and market its market value.
        shoppingCartListStruct.am = 1;
        shoppingCartListStruct.market = selectSKU.market;
        shoppingCartListStruct.price = selectSKU.rprice;
        shoppingCartListStruct.coupon = selectSKU.couponSupport;
        shoppingCartListStructList.add(shoppingCartListStruct);

        // Passes "box" and this page's intent action string to jumpToExpressConfirmOrder, along
        // with the single-entry list.
        ShoppingCartUtil.getInstance().jumpToExpressConfirmOrder(this, "box", shoppingCartListStructList, "com.fendafen.intent.action.ARTICLE_DETAIL_FET", "");
    }

    /**
     * Saves the login state for onResume, then reads the three ids from the intent extras
     * "spuScheduleId", "articleId" and "defaultArticleId".
     */
    private void initIntent() {
        isLogging = G.isLogging();

        Intent intent = getIntent();
        intentSSId = intent.getStringExtra("spuScheduleId");
        intentAid = intent.getStringExtra("articleId");
        defaultAid = intent.getStringExtra("defaultArticleId");

        // Only articleId is normalised to "", so intentSSId and defaultAid can still be null.
        if (Util.isNullString(intentAid))
            intentAid = "";

        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), intentAid);
        S.record.rec101("2022101202", "", intentAid, G.getCityId());
    }

    /**
     * Must run before loadData, because loadData and every callback reach the list and footer
     * through binding.
     */
    private void initView() {
        activity = ActivityArticleDetailFet.this;
        binding = DataBindingUtil.setContentView(activity, R.layout.view_page_1_article_detail_fet);
        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(activity));
        ScreenUtil.setTopBarHeight(binding.topSpace);

        // This second manager replaces the one set just above and is the one the scroll listener
        // queries for the first visible position.
        layoutManager = new FoucsLinearLayoutManager(activity);
        binding.baseRecyclerView.setLayoutManager(layoutManager);

        binding.header.ivBack.setOnClickListener(this);
        binding.header.ivShare.setOnClickListener(this);
        binding.footer.llService.setOnClickListener(this);
        binding.footer.rlCartArea.setOnClickListener(this);
        binding.footer.rlCartArea.setVisibility(View.VISIBLE);

        //页面滑动改变TAB状态
        binding.baseRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // The three states cover every scroll phase, so the tabs follow the first visible
                // item whenever scrolling starts, settles or stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE ||
                        newState == RecyclerView.SCROLL_STATE_DRAGGING ||
                        newState == RecyclerView.SCROLL_STATE_SETTLING) {
                    try {
                        int position = layoutManager.findFirstVisibleItemPosition();
                        if (binding != null) {
                            GoodsDetailViewUtil.changeStateByScroll(activity, position,
                                    binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3,
                                    binding.header.line1, binding.header.line2, binding.header.line3);
                        }
                    } catch (Exception ignored) {
                    }
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                try {
                    if (binding != null)
                        if (!binding.baseRecyclerView.canScrollVertically(1)) {
                            GoodsDetailViewUtil.changeStateByScroll(activity, 2,
                                    binding.header.tvTab1, binding.header.tvTab2, binding.header.tvTab3,
                                    binding.header.line1, binding.header.line2, binding.header.line3);
                        }
                } catch (Exception ignored) {
                }
            }
        });

        //页面滑动改变上方工具栏的显示透明度
        binding.baseRecyclerView.setOnPercentHeight(S.Hardware.statusBarHeight + DimenUtil.Dp2Px(activity, 44));
        // The threshold is the status bar height plus 44dp, so percent grows from 0 toward 1 as
        // the header scrolls through that height.
        binding.baseRecyclerView.setOnPercentListener(percent -> {
            // Values above 1 are clamped because they feed setAlpha; with a 100px threshold, a
            // 150px scroll would give 1.5 and is shown as 1.
            if (percent >= 1f)
                percent = 1f;

            binding.header.llTab.setAlpha(percent);
            binding.topSpace.setAlpha(percent);
            binding.header.viewLine.setAlpha(percent);
            // At exactly 0 the divider is removed and grey circle icons are used over the content;
            // any positive percent switches to the dark back and share icons.
            binding.header.viewLine.setVisibility(percent > 0f ? View.VISIBLE : View.GONE);
            if (percent > 0) {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_black);
            } else {
                binding.header.ivBack.setImageResource(R.mipmap.icon_back_circle_grey);
                binding.header.ivShare.setImageResource(R.mipmap.icon_share_circle_grey);
            }
        });

        binding.header.llTab1.setOnClickListener(this);
        binding.header.llTab2.setOnClickListener(this);
        binding.header.llTab3.setOnClickListener(this);

        // The cart badge is attached to the footer cart area; the other callers reach it only
        // through badgeView.
        badgeView = ViewUtil.initCartCountView(activity, binding.footer.rlCartArea, 6, 8);
    }

    /**
     * Builds the page from articleSPUDetailStruct: it turns the SKU prices into display strings,
     * selects the first SKU, adds the header, review and picture cards, and sets up the footer.
     */
    private void showData() {
        if (articleSPUDetailStruct == null)
            return;

        if (S.record != null) {
            S.record.rec101("13235", G.getGid(), articleSPUDetailStruct.spuid);
        }

        // rprice and price are each reduced to a min and max across all SKUs; for SKUs at 10 and
        // 15 the text is convertStr(10) + "-" + convertStr(15), and when all SKUs share one price
        // only that single value is shown.
        PriceRange rPriceRange = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku)
            rPriceRange.compare(sku.rprice);
        float rMinPrice = rPriceRange.getMin();
        float rMaxPrice = rPriceRange.getMax();

        if (rMinPrice == rMaxPrice)
            articleSPUDetailStruct.rPrice = Util.convertStr(rMinPrice);
        else
            articleSPUDetailStruct.rPrice = Util.convertStr(rMinPrice) + "-" + Util.convertStr(rMaxPrice);

        PriceRange priceRange = new PriceRange();
        for (SKU sku : articleSPUDetailStruct.sku)
            priceRange.compare(sku.price);
        float minPrice = priceRange.getMin();
        float maxPrice = priceRange.getMax();

        if (minPrice == maxPrice)
            articleSPUDetailStruct.price = Util.convertStr(minPrice);
        else
            articleSPUDetailStruct.price = Util.convertStr(minPrice) + "-" + Util.convertStr(maxPrice);

        G.setGid(articleSPUDetailStruct.gid);

        // With an empty SKU list selectSKU stays null, and the header card receives null as its
        // SKU.
        if (Util.isListNonEmpty(articleSPUDetailStruct.sku))
            selectSKU = articleSPUDetailStruct.sku.get(0);

        // The header is added first so it sits at index 0; the review card reply later inserts at
        // index 1.
        ExpressDetailHeaderBean headerBean = new ExpressDetailHeaderBean(activity, articleSPUDetailStruct, selectSKU);
        binding.baseRecyclerView.addBean(headerBean);

        // Started before the picture card is added, but its reply always inserts at index 1, so
        // the final order stays header, reviews, pictures.
        addCommentBean();

        //图文数据示例
        if (Util.isListNonEmpty(articleSPUDetailStruct.kpis)) {
            List<String> imgList = new ArrayList<>();
            for (ImgStruct struct : articleSPUDetailStruct.kpis)
                imgList.add(struct.img);
            BrandDetailPicsBean brandDetailPicsBean = new BrandDetailPicsBean(activity, imgList, 1);
            binding.baseRecyclerView.addBean(brandDetailPicsBean);
        }

        // With no SKU both buttons are shown and clickable, but their handlers return early
        // because selectSKU is null.
        if (selectSKU == null) {
            binding.footer.addCardLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);

            binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

            binding.footer.addCardLayout.setOnClickListener(this);
            binding.footer.buyLayout.setOnClickListener(this);

            binding.footer.buy.setText("立即购买");
        } else {
            selectSKU(selectSKU);
        }

        binding.baseRecyclerView.notifyDataSetChanged();
    }

    /**
     * Returns null after onDestroy has released binding.
     */
    public ViewGroup getParentView() {
        if (binding != null)
            return binding.content;
        else
            return null;
    }

    /**
     * Clears existing cards before requesting, so reloading never duplicates them. A failed load
     * shows the message and closes the page; a success stores the detail and calls showData.
     */
    public void loadData() {
        binding.baseRecyclerView.clearBeans();

        GetGoods.getExpressData(binding.content, intentSSId, intentAid, new GetGoods.GetBrandCallback() {
            @Override
            public void onFail(String msg) {
                toast(msg);
                finish();
            }

            @Override
            public void onSuccess(ArticleSPUDetailStruct spuDetailStruct) {
                articleSPUDetailStruct = spuDetailStruct;
                showData();
            }
        });
    }

    /**
     * Tab clicks scroll to indexes 0, 1 and 2 and highlight only the clicked tab. The cart area
     * requires login and then opens the main screen at the fifth fragment flag.
     */
    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.ivBack:
                finish();
                break;
            case R.id.ivShare:
                onClickShare();
                break;
            case R.id.llService:
                JumpActivity.jumpToUrl(activity, G.getH5HelpUrl());
                break;
            case R.id.addCardLayout:
                addGoodsToCart();
                break;
            case R.id.buyLayout:
                checkUserStatus();
                break;
            // The tab indexes assume the card order header, reviews, pictures that showData and
            // addCommentBean produce.
            case R.id.llTab1:
                binding.baseRecyclerView.smoothScrollToPosition(0);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, true);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab2:
                binding.baseRecyclerView.smoothScrollToPosition(1);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, true);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, false);
                break;
            case R.id.llTab3:
                binding.baseRecyclerView.smoothScrollToPosition(2);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab1, binding.header.line1, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab2, binding.header.line2, false);
                GoodsDetailViewUtil.setTabStatus(activity, binding.header.tvTab3, binding.header.line3, true);
                break;
            // Returning rather than breaking skips the record calls and the jump for a user who is
            // not logged in.
            case R.id.rlCartArea:
                if (!G.isLogging()) {
                    JumpActivity.jumpToLogin(activity);
                    return;
                }

                S.record.rec101("14141");
                S.record.rec101("18070405");

                JumpActivity.jumpToZZSSMain(activity, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
        }
    }

    /**
     * Hands the loaded detail and selected SKU to ShareUtils; either can still be null if the
     * detail has not loaded yet.
     */
    public void onClickShare() {
        ShareUtils.onClickShareInActivityArticleDetail(ActivityArticleDetailFet.this, articleSPUDetailStruct, selectSKU, "");
    }

    /**
     * The order matters: initIntent supplies the ids and login state, initView creates binding,
     * and loadData uses both.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initIntent();
        initView();
        loadData();
    }

    @Override
    protected void onDestroy() {
        // Clearing these lets asynchronous callbacks that test binding or articleSPUDetailStruct
        // for null drop their work after the page is gone.
        binding = null;
        articleSPUDetailStruct = null;
        ZZVideoPlayer.releaseAllVideos();

        super.onDestroy();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 34 this starts the CaptureUtil scan with empty arguments.
        if (requestCode == 34)
            CaptureUtil.getInstance().startScan(ActivityArticleDetailFet.this, "", "");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A login or logout since the last check reopens the detail through jumpToDetail with the
        // same ids. isLogging is updated first so the next resume does not repeat the jump, and
        // the return skips the badge and share refresh.
        if (isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpActivity.jumpToDetail(activity, intentSSId, intentAid, defaultAid, articleSPUDetailStruct != null ? articleSPUDetailStruct.gid : "", "", "", "", 0, 0, true);
            return;
        }
        // must=false lets the saved cart count be shown without a request when one exists.
        getShoppingCartAmount(false);
        S.vip(null);
        ShareUtils.onResume(this, articleSPUDetailStruct);
        ZZVideoPlayer.releaseAllVideos();
    }

    /**
     * Stops any playing video and passes "20110215" with the current time to S.record.rec101, the
     * same call initIntent makes on entry.
     */
    @Override
    protected void onStop() {
        super.onStop();
        ZZVideoPlayer.releaseAllVideos();
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), intentAid);
    }

    /**
     * Each time the window gains focus the soft keyboard is hidden.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus)
            Util.hideKeyboard(this);
    }

    /**
     * Stores the SKU and sets the footer from its surplus. A null SKU is stored but leaves the
     * footer exactly as it was.
     */
    public void selectSKU(SKU selectSKU) {
        this.selectSKU = selectSKU;

        if (selectSKU == null) {
            return;
        }

        // Any positive surplus enables both buttons with their normal backgrounds and the "立即购买"
        // label.
        if (selectSKU.surplus > 0) {
            binding.footer.addCardLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);

            binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

            binding.footer.addCardLayout.setOnClickListener(this);
            binding.footer.buyLayout.setOnClickListener(this);

            binding.footer.buy.setText("立即购买");
        } else {
            // At zero or negative surplus, add-to-cart is hidden and buy shows "等待补货" with both
            // listeners removed, so neither button can start a purchase.
            binding.footer.addCardLayout.setVisibility(View.GONE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_blue_alpha);
            binding.footer.buy.setText("等待补货");

            binding.footer.addCardLayout.setOnClickListener(null);
            binding.footer.buyLayout.setOnClickListener(null);
        }
    }

    //方法回调区

    private interface CheckUserForGoodsRequestCallback {
        /**
         * Called by checkUserForGoodsRequest only after the server reply reports success true.
         */
        void onSuccess();
    }
}

//CLASS END
