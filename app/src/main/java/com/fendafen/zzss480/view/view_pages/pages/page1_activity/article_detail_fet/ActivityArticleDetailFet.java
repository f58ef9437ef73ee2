/*
 * Shows one goods detail page: it fetches the detail from the server, fills a banner and a list,
 * resolves a default SKU and wires the footer buttons for adding to the cart or buying. onCreate
 * reads the intent, builds the views and starts loadData, whose success path runs initData, then
 * fillDimenSelectView, then selectSKU. The add-to-cart and buy buttons both go through
 * checkUserForGoodsRequest first, and its callback runs only when the server reports success. The
 * buy path then re-reads coupon support and hands a one-item order to the confirm-order flow.
 * articleSPUDetailStruct and selectSKU stay null until the load resolves them, and onDestroy nulls
 * binding, which async callbacks check before touching views.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail_fet;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ViewPage1ArticleDetailFetBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.object.PriceRange;
import com.fendafen.zzss480.object.json_struct.ArticleDetail;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleDimen;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.object.json_struct.article_detail.DimenOpt;
import com.fendafen.zzss480.object.json_struct.article_detail.SKUOpt;
import com.fendafen.zzss480.object.json_struct.brand.SKU;
import com.fendafen.zzss480.object.json_struct.shopping_cart.ShoppingCartListStruct;
import com.fendafen.zzss480.object.struct.SelectSKUDimen;
import com.fendafen.zzss480.object.struct.SelectSKUMap;
import com.fendafen.zzss480.object.struct.SelectSKUMember;
import com.fendafen.zzss480.object.struct.SelectSKUObject;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.CaptureUtil;
import com.fendafen.zzss480.utils.jump_util.JumpAction;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.share_util.ShareUtils;
import com.fendafen.zzss480.utils.view_util.DimenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.video.ZZVideoPlayer;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_fet.ItemExpressGoodsDetailCommentBean;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_fet.ItemExpressGoodsDetailTopInfoBean;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_fet.ItemExpressGoodsDetailTopTransparentBean;
import com.fendafen.zzss480.view.view_lists.page1.article_detail_srp.ArticleDetailPicCardBean;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dialog.CoverView;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.imageview.BannerNetworkImageView;
import com.fendafen.zzss480.widget.recyclerview.BaseRecyclerView;
import com.fendafen.zzss480.widget.recyclerview.util.FoucsLinearLayoutManager;
import com.fendafen.zzss480.widget.viewpager.ViewPagerPlus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityArticleDetailFet extends ViewPageActivity implements C, GlobalConstants, JumpAction {
    /**
     * Set in initView and nulled in onDestroy, so late network callbacks test it before using
     * views.
     */
    private ViewPage1ArticleDetailFetBinding binding;

    /**
     * Parsed from the SPU_DETAIL_URL response; null before the load finishes and after onDestroy,
     * so actions that need it return early.
     */
    private ArticleSPUDetailStruct articleSPUDetailStruct;

    private ItemExpressGoodsDetailCommentBean itemExpressGoodsDetailCommentBean;

    private ItemExpressGoodsDetailTopInfoBean itemExpressGoodsDetailTopInfoBean;

    private CoverView coverView;

    /**
     * Login state snapshot taken in initIntent and refreshed in onResume; a mismatch there means
     * the user logged in or out while away.
     */
    private boolean isLogging = false;

    private String intentSSId;
    private String intentAid;
    /**
     * SKU id to preselect, passed to fillDimenSelectView once the detail has loaded.
     */
    private String defaultAid;

    private BadgeView badgeView;

    /**
     * The currently chosen SKU; it stays null until a default resolves or a choice is made, and
     * the buy and add callbacks return when it is null.
     */
    private SKU selectSKU;

    /**
     * Continuation run by checkUserForGoodsRequest only after the server answers with success
     * true.
     */
    private interface CheckUserForGoodsRequestCallback {
        void onSuccess();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        initIntent();
        initView();
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();

        // When the login state changed, the page reopens itself through jumpToDetail with the same
        // ids and the loaded gid (or "" before load), and skips the refresh below.
        if(isLogging != G.isLogging()) {
            isLogging = G.isLogging();
            JumpActivity.jumpToDetail(this,
                    intentSSId,
                    intentAid,
                    defaultAid,
                    articleSPUDetailStruct != null ? articleSPUDetailStruct.gid : "",
                    "",
                    "",
                    "",
                    0,
                    0,
                    true);
            return;
        }

        // false means the badge uses the cached cart count when one exists and only hits the
        // network otherwise.
        getShoppingCartAmount(false);
        S.vip(null);

        ShareUtils.onResume(this, articleSPUDetailStruct);
        ZZVideoPlayer.releaseAllVideos();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.headBack:
                finish();
                break;
            case R.id.addCardLayout:
                addGoodsToCart();
                break;
            case R.id.buyLayout:
                getDetailToBuy();
                break;

            // The cart shortcut needs a login; anonymous users are sent to the login screen
            // instead.
            case R.id.rlCartArea:
                if(!G.isLogging()) {
                    JumpActivity.jumpToLogin(this);
                    return;
                }

                S.record.rec101("14141");
                S.record.rec101("18070405");
                JumpActivity.jumpToZZSSMain(this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                break;
        }
    }

    /**
     * Builds a single cart entry with quantity 1 from selectSKU and opens order confirmation with
     * it. It requires selectSKU to be non-null, which holds because its only caller checks that
     * first.
     */
    private void goBuy() {
        if(!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        ShoppingCartListStruct shoppingCartListStruct = new ShoppingCartListStruct();
        shoppingCartListStruct.id = "";
        shoppingCartListStruct.group = "3";
        shoppingCartListStruct.mid = "";
        shoppingCartListStruct.mname = "";

        shoppingCartListStruct.aid = selectSKU.aid;
        shoppingCartListStruct.name = selectSKU.name;
        shoppingCartListStruct.thumb = selectSKU.pic;
        shoppingCartListStruct.am = 1;
        // market takes the SKU price and price takes rprice, the same pairing initData uses for
        // price and rPrice.
        shoppingCartListStruct.market = selectSKU.price;
        shoppingCartListStruct.price = selectSKU.rprice;
        shoppingCartListStruct.coupon = selectSKU.couponSupport;

        List<ShoppingCartListStruct> data = new ArrayList<>();
        data.add(shoppingCartListStruct);
        ShoppingCartUtil.getInstance().jumpToExpressConfirmOrder(this, "box", data, "com.fendafen.intent.action.ARTICLE_DETAIL_FET");
    }

    /**
     * Buy flow: login check, then the server permission check, then a GET_SPU_DETAIL request for
     * the chosen aid to refresh couponSupport before goBuy.
     */
    private void getDetailToBuy() {
        if(!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        // 1. 核实用户权限
        checkUserForGoodsRequest(new CheckUserForGoodsRequestCallback() {
            @Override
            public void onSuccess() {
                // 2. 查询创建订单所需数据
                if(selectSKU == null) return;
                HashMap<String, Object> params = new HashMap<>();
                params.put("aid", selectSKU.aid);
                GetData.getDataPost(false, U.GET_SPU_DETAIL, null, params, new GetData.ResponseListener() {
                    @Override
                    public void onResponse(ResponseParse response) {
                        // A non-JSON reply ends the flow with no purchase. A server failure, a
                        // JSON error or a network error still proceeds with couponSupport set to
                        // false.
                        if(!response.typeIsJsonObject()) return;
                        JSONObject responseObject = response.getJsonObject();
                        try {
                            if(responseObject.getBoolean("success")) {
                                JSONObject data = responseObject.getJSONObject("data");
                                selectSKU.couponSupport = data.getBoolean("couponSupport");
                            }
                            else {
                                selectSKU.couponSupport = false;
                            }
                            goBuy();
                        } catch (JSONException e) {
                            e.printStackTrace();

                            selectSKU.couponSupport = false;
                            goBuy();
                        }
                    }
                }, new GetData.ErrResponseListener() {
                    @Override
                    public void onErrResponse(Exception result) {
                        selectSKU.couponSupport = false;
                        goBuy();
                    }
                });
            }
        });
    }

    /**
     * Asks ShoppingCartUtil for the count over the network. On failure the badge is cleared, its
     * animation stopped and it is hidden.
     */
    private void getCartNumber() {
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int number) {
                if(binding != null) {
                    ViewUtil.setCartNumber(badgeView, number);
                }
            }
            @Override
            public void failure(Exception e) {
                if(badgeView != null) {
                    badgeView.setText("");
                    badgeView.clearAnimation();
                    badgeView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * update true forces a network fetch. false uses the "latest_cart_number" cache from G, so a
     * cached "3" shows 3 with no request; only an empty or missing cache triggers the fetch.
     */
    private void getShoppingCartAmount(boolean update) {
        if(update)
            getCartNumber();
        else {
            String latestCartNumber = G.getS("latest_cart_number");
            if(!TextUtils.isEmpty(latestCartNumber)) {// 使用缓存的购物车数量
                int number = Integer.parseInt(latestCartNumber);
                ViewUtil.setCartNumber(badgeView, number);
            }
            else// 没有缓存时重新获取
                getCartNumber();
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);

        // Hides the soft keyboard each time the window regains focus.
        if(hasFocus) {
            Util.hideKeyboard(this);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 34 a scan starts through CaptureUtil; grantResults is not read here.
        if (requestCode == 34) {
            CaptureUtil.getInstance().startScan(ActivityArticleDetailFet.this, "", "");
        }
    }

    // 添加商品到购物车
    private void addGoodsToCart() {
        if(!G.isLogging()) {
            JumpActivity.jumpToLogin(this);
            return;
        }

        // Nothing happens before the detail has loaded or while the goods is in prevue.
        if(articleSPUDetailStruct == null) return;

        if(articleSPUDetailStruct.isPrevueing()) return;

        // 1. 核实用户权限
        checkUserForGoodsRequest(new CheckUserForGoodsRequestCallback() {
            @Override
            public void onSuccess() {
                // The permission check is async, so the SKU may still be unset when it returns.
                if(selectSKU == null) return;
                ShoppingCartUtil.getInstance().addExpressArticle(ActivityArticleDetailFet.this, selectSKU.aid, new ShoppingCartUtil.AddCallBack() {
                    @Override
                    public void success() {
                        // update number
                        getShoppingCartAmount(true);

                        //toast ok
                        toast.Toast2.show(getResources().getString(R.string.addCartString));
                        // Raises a global flag so other code that reads G.ActionFlag can refresh
                        // its cart count.
                        G.ActionFlag.updateCartNumberByDetail = true;
                    }

                    @Override
                    public void failure() {
                    }
                });
            }
        });
    }

    private void initIntent() {
        isLogging = G.isLogging();
        Intent intent = getIntent();
        intentSSId = intent.getStringExtra("spuScheduleId");
        intentAid = intent.getStringExtra("articleId");
        defaultAid = intent.getStringExtra("defaultArticleId");
        // A literal "null" string from the intent is treated as no article id.
        if(!TextUtils.isEmpty(intentAid) && "null".equals(intentAid)) intentAid = "";

        // Logs the page event with the current time, user id and article id; onStop logs the same
        // event again.
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), intentAid);// log
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.view_page_1_article_detail_fet);
        // Captured once and mutated on every scroll percent update, then reapplied to the banner
        // layout.
        final RelativeLayout.LayoutParams bannerlp = (RelativeLayout.LayoutParams) binding.bannerNetworkImageViewLayout.getLayoutParams();

        binding.bannerNetworkImageView.setOnPlayVideoRecordId("13531");
        // Scale that brings the header to full opacity before the banner scrolls fully away. For
        // example, a width of 1080 px, 44dp = 132 px and a 72 px status bar give p = 1080/876 ≈
        // 1.23, so the header is opaque from percent ≈ 0.81.
        final float p = (float)S.Hardware.screenWidth * 1f / (S.Hardware.screenWidth - DimenUtil.Dp2Px(this, 44f) - S.Hardware.statusBarHeight);
        int h = S.Hardware.screenWidth;

        // The percent height is the screen width, the same as the banner's starting height
        // (screenWidth at percent 0).
        binding.baseRecyclerView.setOnPercentHeight(h);
        binding.baseRecyclerView.setOnPercentListener(new BaseRecyclerView.OnPercentListener() {
            @Override
            public void onPercent(float percent) {
                // At or past full scroll, percent is clamped to 1, videos stop and the back-to-top
                // button appears.
                if(percent >= 1f) {
                    ZZVideoPlayer.releaseAllVideos();
                    percent = 1f;
                    showBackToTop();
                }
                else {
                    hideBackToTop();
                }

                // Cross-fade: headerFirst fades out while the status-bar strip and the header fade
                // in, with v capped at 1.
                float v = p * percent;
                if(v > 1f) v = 1f;
                binding.headerFirst.setAlpha(1f - v);
                binding.top.setAlpha(v);
                binding.header.setAlpha(v);

                // Parallax: the banner shifts up by at most a quarter of the width while
                // shrinking. -screenWidth / 4 is integer division done before the multiply. With W
                // = 1080 and percent 0.5, topMargin = -135 and height = 540 + 135 = 675; at
                // percent 1 they are -270 and 270.
                bannerlp.topMargin = (int) (-S.Hardware.screenWidth / 4 * percent);
                bannerlp.height = (int) (S.Hardware.screenWidth * (1 - percent) - bannerlp.topMargin);
                binding.bannerNetworkImageViewLayout.setLayoutParams(bannerlp);
            }
        });

        binding.baseRecyclerView.setLayoutManager(new FoucsLinearLayoutManager(this));

        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) binding.top.getLayoutParams();
        // The top strip is sized to the status bar so it can tint that area as it fades in.
        lp.height = S.Hardware.statusBarHeight;
        binding.top.setLayoutParams(lp);

        binding.backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.baseRecyclerView.smoothScrollToPosition(0);
            }
        });

        binding.footer.rlCartArea.setVisibility(View.VISIBLE);
        binding.footer.rlCartArea.setOnClickListener(this);
        // The badge hangs on the footer cart area, and getShoppingCartAmount later writes counts
        // into it.
        badgeView = ViewUtil.initCartCountView(this, binding.footer.rlCartArea, 6, 8);
    }

    public void hideBackToTop() {
        // Returning early when the button is already hidden stops the fade-out from replaying on
        // every scroll event.
        if(binding.backToTop.getVisibility() == View.GONE)
            return;

        binding.backToTop.setVisibility(View.GONE);
        binding.backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_out));
    }

    public void showBackToTop() {
        // Returning early when the button is already visible keeps the fade-in from restarting on
        // every scroll event past the top.
        if(binding.backToTop.getVisibility() == View.VISIBLE)
            return;

        binding.backToTop.setVisibility(View.VISIBLE);
        binding.backToTop.startAnimation(AnimationUtils.loadAnimation(this, R.anim.fade_in));
    }

    /**
     * Requests the SPU detail with device, user, city and intent ids. Success builds the page
     * through initData, a server failure shows the message and closes, and a transport error
     * changes nothing.
     */
    private void loadData() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getDefaultUid());
        params.put("sid", intentSSId);
        params.put("did", G.getDeviceId());
        params.put("gid", G.getGid());
        params.put("city", G.getCity());
        params.put("type", "android");
        params.put("aid",intentAid);
        params.put("cid", G.getCityId());

        GetData.getDataJson(false, U.SPU_DETAIL_URL, binding.content, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                // The activity may already be destroyed when the reply arrives.
                if(binding == null) return;
                if(!response.typeIsJsonObject()) {
                    finish();
                    return;
                }

                JSONObject responseObj = (JSONObject) response.getResponseObject();
                try {
                    if (responseObj.getBoolean("success")) {
                        articleSPUDetailStruct = new ArticleSPUDetailStruct(responseObj.getJSONObject("data"));
                        // The server data does not supply ssid here, so the schedule id from the
                        // intent is stored on the struct.
                        articleSPUDetailStruct.ssid = intentSSId;
                        initData();
                    }
                    else {
                        toast(responseObj.getString("msg"));
                        finish();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception result) {
            }
        });

    }

    private void initData() {
        if(articleSPUDetailStruct == null) return;

        if(S.record != null) {
            S.record.rec101("13235", G.getGid(), articleSPUDetailStruct.spuid);// log
        }

        // 价格预处理（取最小/最大值）
        PriceRange priceRange = new PriceRange();
        // Builds the shown rPrice from the SKU rprice values: a single value when the minimum
        // equals the maximum, otherwise "min-max" using Util.convertStr on each end.
        for(SKU sku : articleSPUDetailStruct.sku) {
            priceRange.compare(sku.rprice);
        }
        float min = priceRange.getMin();
        float max = priceRange.getMax();
        if(min == max) articleSPUDetailStruct.rPrice = Util.convertStr(min);
        else articleSPUDetailStruct.rPrice = Util.convertStr(min) + "-" + Util.convertStr(max);

        // The same range logic applied to each SKU price fills the struct's price.
        PriceRange priceRange2 = new PriceRange();
        for(SKU sku : articleSPUDetailStruct.sku) {
            priceRange2.compare(sku.price);
        }
        min = priceRange2.getMin();
        max = priceRange2.getMax();
        if(min == max) articleSPUDetailStruct.price = Util.convertStr(min);
        else articleSPUDetailStruct.price = Util.convertStr(min) + "-" + Util.convertStr(max);

        G.setGid(articleSPUDetailStruct.gid);
        if(ArticleDetail.checkGid(articleSPUDetailStruct.gid))
            G.setGid(articleSPUDetailStruct.gid);

        // Banner item ids count up from 0. When a video URL exists it takes id "0", so a video
        // with two images yields ids "0", "1", "2".
        int index = 0;
        if(articleSPUDetailStruct.vUrl != null && !articleSPUDetailStruct.vUrl.equals("")) {
            BannerNetworkImageView.BannerNetworkItem item = binding.bannerNetworkImageView.new BannerNetworkItem("" + index++, articleSPUDetailStruct.vUrl, articleSPUDetailStruct.pUrl, articleSPUDetailStruct.bUrl, articleSPUDetailStruct.name);
            binding.bannerNetworkImageView.addItem(item, false);
        }
        for(String url : articleSPUDetailStruct.imgs) {
            BannerNetworkImageView.BannerNetworkItem item = binding.bannerNetworkImageView.new BannerNetworkItem("" + index++, url, null, null, null, null, null);
            binding.bannerNetworkImageView.addItem(item, false);
        }
        binding.bannerNetworkImageView.addOnPageChangeListener(new ViewPagerPlus.OnPageChangeListener() {
            @Override
            public void onPageSelected(int currentPosition) {
            }
            @Override
            public void onPageScrolled(int currentPosition, float percent, int positionOffsetPixels) {
            }
            @Override
            public void onPageScrollStateChanged(int currentPosition) {
                // Scroll state 1 marks the start of a swipe, and any playing banner video is
                // released then.
                if(currentPosition == 1) {// start
                    ZZVideoPlayer.releaseAllVideos();
                }
            }
        });

        itemExpressGoodsDetailTopInfoBean = new ItemExpressGoodsDetailTopInfoBean(this, articleSPUDetailStruct);
        itemExpressGoodsDetailCommentBean = new ItemExpressGoodsDetailCommentBean(this, articleSPUDetailStruct);

        // Resolves the preselected SKU before the list is built; fillDimenSelectView already calls
        // selectSKU for a non-null result.
        selectSKU = fillDimenSelectView(defaultAid);

        // List order: transparent spacer, top info, comments, then the picture card only when kpis
        // is non-empty.
        binding.baseRecyclerView.addBean(new ItemExpressGoodsDetailTopTransparentBean());
        binding.baseRecyclerView.addBean(itemExpressGoodsDetailTopInfoBean);
        binding.baseRecyclerView.addBean(itemExpressGoodsDetailCommentBean);

        if(Util.isListNonEmpty(articleSPUDetailStruct.kpis)) {
            ArrayList<String> data = new ArrayList<>();
            for(ArticleSPUDetailStruct.ImageKpi imageKpi : articleSPUDetailStruct.kpis) {
                data.add(imageKpi.img);
            }
            binding.baseRecyclerView.addBean(new ArticleDetailPicCardBean(this, data));
        }

        // With no resolved SKU both footer buttons stay active; their actions return early inside
        // the callbacks while selectSKU is null.
        if(selectSKU == null) {
            binding.footer.addCardLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);

            binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

            binding.footer.addCardLayout.setOnClickListener(this);
            binding.footer.buyLayout.setOnClickListener(this);
            binding.footer.buy.setText("立即购买");
        }
        else {
            selectSKU(selectSKU);
        }

        binding.baseRecyclerView.notifyDataSetChanged();
        binding.headBack.setOnClickListener(this);
    }

    /**
     * Stores the SKU, even when null, and returns before any view change in that case. Otherwise
     * it shows the SKU picture in the header and sets the footer by stock: surplus > 0 enables
     * both buttons, and zero or less hides add-to-cart and turns buy into a gray, unclickable
     * sold-out label.
     */
    public void selectSKU(final SKU selectSKU) {
        this.selectSKU = selectSKU;

        if(this.selectSKU == null) return;

        binding.header.setCenterImageUrl(this.selectSKU.pic);

        if(this.selectSKU.surplus > 0) {// 有货
            binding.footer.addCardLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);

            binding.footer.addCardLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_yellow);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_single_red);

            binding.footer.addCardLayout.setOnClickListener(this);
            binding.footer.buyLayout.setOnClickListener(this);
            binding.footer.buy.setText("立即购买");
        }
        else {
            binding.footer.addCardLayout.setVisibility(View.GONE);
            binding.footer.buyLayout.setVisibility(View.VISIBLE);
            binding.footer.buyLayout.setBackgroundResource(R.drawable.bg_btn_round_corner_gray);
            binding.footer.buy.setText("已售完");
            binding.footer.addCardLayout.setOnClickListener(null);
            binding.footer.buyLayout.setOnClickListener(null);
        }
    }

    /**
     * Builds the selection graph: dimension key to SelectSKUDimen, option key to SelectSKUMember,
     * and each SKU as a SelectSKUObject linked to one member per option. It then resolves a
     * default SKU, either the one matching aid or the only SKU. It returns null when neither
     * applies.
     */
    public SKU fillDimenSelectView(String aid) {
        SelectSKUMap skuMap = new SelectSKUMap(); // map
        List<SelectSKUMember> memberList = new ArrayList<>(); // 全部的member
        List<SelectSKUObject> objectList = new ArrayList<>(); // 全部的object

        // 填充select sku map 和 member 的数据映射
        for(ArticleDimen dimen : articleSPUDetailStruct.dims) {
            SelectSKUDimen selectSKU = new SelectSKUDimen(dimen.value);
            skuMap.put(dimen.key, selectSKU);
            for(DimenOpt opt : dimen.dimenOpts) {
                SelectSKUMember selectSKUMember = new SelectSKUMember(opt.value, selectSKU);
                selectSKU.put(opt.key, selectSKUMember);
                memberList.add(selectSKUMember);
            }
        }

        // 填充select sku object 的数据映射
        for(SKU sku : articleSPUDetailStruct.sku) {
            SelectSKUObject selectSKUObject = new SelectSKUObject(sku);
            objectList.add(selectSKUObject);
            for(Map.Entry<String, SKUOpt> option : sku.option.entrySet()) {
                String dimenOptKey = option.getKey();
                String dimenOptValue = option.getValue().key;
                // Each SKU option key must name a dimension in dims, and its value key an option
                // of that dimension, for the lookup to find a member.
                SelectSKUMember selectSKUMember = skuMap.get(dimenOptKey).get(dimenOptValue);
                selectSKUObject.linkMember(selectSKUMember);
            }
        }

        // Without any SKU the page shows a tip and finishes.
        if(articleSPUDetailStruct.sku.size() <= 0) {
            Util.showToast(ActivityArticleDetailFet.this,
                    getResources().getString(R.string.tips_home_free_goods_request));
            finish();
        }

        // 设置滑动轨道默认选定
        SKU selectSKU = null;
        // Only the first SKU whose id equals aid is taken; all its linked members are marked
        // selected and enabled. An aid with no match leaves the result null.
        if(!TextUtils.isEmpty(aid)) {// 指定 sku
            for(SelectSKUObject selectSKUObject : objectList) {
                if(aid.equals(selectSKUObject.id)) {
                    for(SelectSKUMember selectSKUMember : selectSKUObject.skuMemberLinks) {
                        selectSKUMember.setSelect(true);// 设置本轨道默认选中
                        selectSKUMember.setEnable(true);// 同时设置本成员的所有同义object为可用
                    }
                    selectSKU = selectSKUObject.getSKU();
                    break;
                }
            }
        }
        else if(objectList.size() == 1) {// 只有一个 sku
            SelectSKUObject selectSKUObject = objectList.get(0);
            for(SelectSKUMember selectSKUMember : selectSKUObject.skuMemberLinks) {
                selectSKUMember.setEnable(true);// 设置本轨道所有成员为可用
                selectSKUMember.setSelect(true);// 设置本轨道默认选中
            }

            // 判断是否全选完毕
            if( skuMap.isSelectFull()) {
                selectSKU = selectSKUObject.getSKU();
            }
        }

        if(selectSKU != null) {
            selectSKU(selectSKU);
        }

        return selectSKU;
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Stops video when the page leaves the foreground and logs the same event as initIntent.
        ZZVideoPlayer.releaseAllVideos();
        S.record.rec101("20110215", System.currentTimeMillis() + "", G.getId(), intentAid);// log
    }

    @Override
    protected void onDestroy() {
        // Dropping references lets in-flight callbacks see a null binding. The comment bean is
        // unregistered before it is released.
        binding = null;

        articleSPUDetailStruct = null;
        itemExpressGoodsDetailTopInfoBean = null;
        coverView = null;
        if(itemExpressGoodsDetailCommentBean != null) {
            itemExpressGoodsDetailCommentBean.unRegister();
            itemExpressGoodsDetailCommentBean = null;
        }

        ZZVideoPlayer.releaseAllVideos();
        super.onDestroy();
    }

    /**
     * Returns the content container, or null after onDestroy.
     */
    public ViewGroup getParentView() {
        if(binding != null) {
            return binding.content;
        }
        else {
            return null;
        }
    }

    public void hideCoverView() {
        // Hides the cover only when one exists and is showing.
        if(coverView != null && coverView.isShow())
            coverView.hide();
    }

    public void onClickShare() {
        // Passes the current detail and SKU to the share helper; either may still be null.
        ShareUtils.onClickShareInActivityArticleDetail(this, articleSPUDetailStruct, selectSKU, "");
    }

    /**
     * Asks the server whether this user may take the goods. gid falls back to "3" when the detail
     * or its gid is missing, and aid is "" when no SKU is chosen. The callback runs only on
     * success true.
     */
    private void checkUserForGoodsRequest(CheckUserForGoodsRequestCallback callback) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("uid", G.getId());

        if(articleSPUDetailStruct != null) {// 指定 gid
            if(!TextUtils.isEmpty(articleSPUDetailStruct.gid)) {
                params.put("gid", articleSPUDetailStruct.gid);
            }
            else {
                params.put("gid", "3");
            }
        }
        else {
            params.put("gid", "3");
        }

        if(selectSKU != null) {// 指定 aid
            params.put("aid", selectSKU.aid);
        }
        else {
            params.put("aid", "");
        }

        params.put("ssid", intentSSId);// 指定 ssid
        params.put("mid", "");// 指定 mid

        GetData.getDataJson(false, U.CHECK_USER_ENABLE_GET_CODE, null, params, new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if(!response.typeIsJsonObject()) return;

                // Any JSON reply records the chosen article id globally, before success is
                // checked.
                if(selectSKU != null)
                    G.setArticleId(selectSKU.aid);

                JSONObject object = (JSONObject) response.getResponseObject();
                try {
                    if (object.getBoolean("success")) {
                        callback.onSuccess();
                    }
                    else {
                        // On success false the server message is shown and the callback is
                        // skipped; a transport error shows the generic network tip instead.
                        toast(object.getString("msg"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new GetData.ErrResponseListener() {
            @Override
            public void onErrResponse(Exception result) {
                toast(getResources().getString(R.string.text_network_error_tips));
            }
        });
    }
}
