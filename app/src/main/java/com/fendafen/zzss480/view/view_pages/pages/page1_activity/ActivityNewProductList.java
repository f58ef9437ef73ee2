/*
 * New-product landing screen: a collapsing app bar holds an ad banner and three top sections
 * (first-look pictures, topic info and popular items), with a view pager below it and a floating
 * cart button that carries a count badge. loadData fetches the banner, the top sections and the
 * free-experience list on create and on every pull refresh. The cart count loads on resume and on
 * each RxBus cart event. Three separate paths decide whether the cart shows: the app-bar collapse
 * fraction, the selected pager page (only page 1 shows it) and the scroll hide/delayed-show timer.
 * All of them end in showCartView or the animation helpers, which read latestCartNumber and
 * isHasCartGoods.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ActivityNewProductListBinding;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.object.json_struct.ADInfo;
import com.fendafen.zzss480.object.json_struct.brand.SPU;
import com.fendafen.zzss480.object.json_struct.list_struct.NewProduct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.viewpage1.EventDoUpdateCartNumber;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.data_util.AdUtil;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.AnimationUtil;
import com.fendafen.zzss480.utils.view_util.ScreenUtil;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryGetDataUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.EntryViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.widget.recyclerview.SuperSwipeRefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityNewProductList extends ViewPageActivity implements GlobalConstants, SuperSwipeRefreshLayout.OnPullRefreshListener {

    /**
     * Holds this activity so that the anonymous callbacks, where "this" means the callback, can
     * pass it on to the helper utilities.
     */
    private ActivityNewProductList activity;
    private ActivityNewProductListBinding binding;

    /**
     * Lets only the first onPageScrolled call apply the cart state for the starting page. Later
     * changes come through onPageSelected and onPageScrollStateChanged.
     */
    private boolean isInitialize = true;

    /**
     * Tracks whether the scroll helpers consider the cart shown. Only the two hide methods clear
     * it, and only FloatTask sets it back to true.
     */
    private boolean isShowFloatImage = true;

    private BadgeView badgeView;

    /**
     * A pending delayed re-show. Every new stop replaces it, and a scroll that starts within 200
     * ms of a stop cancels it.
     */
    private Timer timer;
    private long upTime;

    /**
     * Updated from the pager callbacks. The app-bar listener re-shows the cart only while this is
     * 1.
     */
    private int currentPagePosition = 0;

    /**
     * showCartView shows the badge only when this is true, so a count of 0 leaves the cart icon
     * without a badge.
     */
    private boolean isHasCartGoods = false;

    /**
     * Latest cart count, used to refill the badge text when the cart is shown again.
     */
    private int latestCartNumber = 0;

    /**
     * The list is reused across refreshes and cleared at the start of each successful response, so
     * a refresh never appends duplicates.
     */
    private List<SPU> spuList = new ArrayList<>();
    /**
     * Kept so that onDestroy can unsubscribe from the cart-count event.
     */
    Subscription eventDoUpdateCartNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        activity = this;
        register();
        initView();
    }

    private void initView() {
        // The binding is assigned before loadData so that every network callback can reach the
        // views.
        binding = (ActivityNewProductListBinding) DataBindingUtil.setContentView(this, R.layout.activity_new_product_list);

        ScreenUtil.setTopBarBgHeight(binding.rlNewProductTopBar);
        ScreenUtil.setTopBarBgHeight(binding.viewTopLine);
        ScreenUtil.setTopBarHeight(binding.viewNewProductTopBar);
        ScreenUtil.setViewPosition(binding.toolbar, S.Hardware.statusBarHeight);

        // 轮播图...
        HomeViewUtil.initBanner(binding.bannerNewProductTop, 3);

        // Both back buttons share the id flBackOfNewProduct, so the click listener's single case
        // finishes the screen for either one.
        binding.newProductTopBar.flBackOfNewProduct.setOnClickListener(onZZSSClickListener);
        binding.outNewProductTopBar.flBackOfNewProduct.setOnClickListener(onZZSSClickListener);

        binding.cardViewFirstLook.setOnClickListener(onZZSSClickListener);

        binding.appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {

                Log.d("verticalOffset", "verticalOffset : " + verticalOffset);

                // Gives the fraction of the app bar that has collapsed, from 0 when fully expanded
                // to 1 when fully collapsed. For example, an offset of -150 with a total range of
                // 300 gives 0.5.
                float rangeOffset = Math.abs(verticalOffset * 1.0f) / appBarLayout.getTotalScrollRange();
                Log.d("verticalOffset", "rangeOffset : " + rangeOffset);

                // 未滑动时隐藏顶部栏...
                if(verticalOffset >= 0) {
                    binding.rlNewProductTopBar.setVisibility(View.GONE);
                } else {// 滑动后显示顶部栏...
                    binding.rlNewProductTopBar.setVisibility(View.VISIBLE);
                }

                // The tab strip turns white only at exactly 1, which means fully collapsed. Any
                // partial collapse keeps the main background color.
                if(rangeOffset == 1) {
                    binding.llMagicTabLayout.setBackgroundColor(getResources().getColor(R.color.white));
                } else {
                    binding.llMagicTabLayout.setBackgroundColor(getResources().getColor(R.color.main_bg));
                }

                // 滚动中 显示与隐藏购物车...
                if(rangeOffset < 0.5) {
                    showCartView(false);
                } else {
                    // Past the halfway point the cart is re-shown only on page 1, and only if the
                    // button or its badge is hidden. For example, at 0.7 on page 0 nothing
                    // changes.
                    if((binding.floatCart.getVisibility() == View.GONE || badgeView.getVisibility() == View.GONE)
                            && (currentPagePosition == 1)) {
                        showCartView(true);
                    }
                }

            }
        });

        CoordinatorLayout.LayoutParams layoutParams = (CoordinatorLayout.LayoutParams) binding.appBarLayout.getLayoutParams();
        AppBarLayout.Behavior appBarLayoutBehavior = (AppBarLayout.Behavior) layoutParams.getBehavior();
        // The behavior is null when the layout gives none, and then dragging is left as it was.
        // canDrag returning true lets the user drag the app bar by touching it directly.
        if(appBarLayoutBehavior != null) {
            appBarLayoutBehavior.setDragCallback(new AppBarLayout.Behavior.DragCallback() {
                @Override
                public boolean canDrag(AppBarLayout appBarLayout) {
                    return true;
                }
            });
        }

        binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // onPageScrolled can fire before any page is selected. The isInitialize flag makes
                // the first call set the cart state for the starting page exactly once.
                currentPagePosition = position;
                if(isInitialize) {
                    fragmentChangeState(position);
                    isInitialize = false;
                }
            }

            @Override
            public void onPageSelected(int position) {
                currentPagePosition = position;
                fragmentChangeState(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // The cart state is re-applied for the current page whenever the scroll state
                // changes, so it matches the page once a drag settles.
                fragmentChangeState(currentPagePosition);
            }
        });

        // The badge is attached to the floating cart and starts hidden with empty text. It becomes
        // visible only through showCartView or ViewUtil.setCartNumber.
        badgeView = new BadgeView(this);
        badgeView.setBackground(9, "#ffffff");
        badgeView.setTargetView(binding.floatCart);
        badgeView.setTextSize(9);
        badgeView.setTextColor(Color.RED);
        badgeView.setBadgeGravity(Gravity.END | Gravity.TOP);
        badgeView.setBadgeMargin(0, 20, 20, 0);
        badgeView.clearAnimation();
        badgeView.setText("");
        badgeView.setVisibility(View.GONE);
        binding.floatCart.setOnClickListener(onZZSSClickListener);

        loadData();
    }

    private void showCartView(boolean isShow) {
        // Running hide or show animations are cleared first, so an animation still in progress
        // cannot override the visibility set below.
        binding.floatCart.clearAnimation();
        badgeView.clearAnimation();

        if(isShow) {
            binding.floatCart.setVisibility(View.VISIBLE);
            // The count is written back from latestCartNumber because hiding the cart blanks the
            // badge text.
            ViewUtil.setCartNumber(badgeView, latestCartNumber);
            badgeView.setVisibility(isHasCartGoods ? View.VISIBLE: View.GONE);
        } else {
            binding.floatCart.setVisibility(View.GONE);
            badgeView.setText("");
            badgeView.setVisibility(View.GONE);
        }
    }

    private void fragmentChangeState(int position) {
        binding.viewPager.setCurrentItem(position);

        // Only pages 0 and 1 are handled. Any other position leaves the cart as it is.
        switch (position) {
            case 0:
                // The cart is hidden only if something is still showing, which avoids repeating
                // the hide and clearing animations again.
                if((binding.floatCart.getVisibility() == View.VISIBLE
                        || badgeView.getVisibility() == View.VISIBLE)) {
                    showCartView(false);
                }
                break;
            case 1:
                if((binding.floatCart.getVisibility() == View.GONE
                    || badgeView.getVisibility() == View.GONE)) {
                    showCartView(true);
                }
                break;
        }
    }

    private void loadData() {
        loadBannerData();
        loadTopData();
        loadNewProductList();
    }

    /**
     * With forceGet true the stored count is skipped and the server is asked directly. The RxBus
     * cart event uses this after the cart changes.
     */
    private void loadCartNumber(boolean forceGet) {
        badgeView.clearAnimation();

        if(forceGet) {
            getCartNumber();
            return;
        }

        // The stored "latest_cart_number" must be a decimal integer string, since Integer.parseInt
        // throws on anything else. An empty value falls back to a server request.
        if(!TextUtils.isEmpty(G.getS("latest_cart_number"))) {
            int number = Integer.parseInt(G.getS("latest_cart_number"));
            latestCartNumber = number;
            // A stored "0" sets isHasCartGoods to false, so showCartView keeps the badge hidden.
            isHasCartGoods = (number > 0);
            ViewUtil.setCartNumber(badgeView, number);
        } else {
            getCartNumber();
        }
    }

    private void getCartNumber() {
        ShoppingCartUtil.getInstance().getAmount(new ShoppingCartUtil.AmountCallBack() {
            @Override
            public void success(int number) {
                // The asynchronous result updates the same fields as the stored-count path, so
                // showCartView can restore the badge later.
                latestCartNumber = number;
                isHasCartGoods = (number > 0);
                ViewUtil.setCartNumber(badgeView, number);
            }

            @Override
            public void failure(Exception e) {
                // A failure hides and blanks the badge but leaves latestCartNumber at its earlier
                // value.
                if(badgeView != null) {
                    badgeView.clearAnimation();
                    badgeView.setText("");
                    badgeView.setVisibility(View.GONE);
                }
            }
        });
    }

    private void loadBannerData() {
        AdUtil.getAD("14", new AdUtil.ADInfoCallBack() {
            @Override
            public void callBack(ArrayList<ADInfo> beans, boolean isFromCache, int autoPlayTime) {
                // The callback returns early if the binding has not been assigned yet.
                if (binding == null) return;
                if (Util.isListNonEmpty(beans)) {
                    List<String> mBanners = new ArrayList<>();
                    // Only each ad's img goes into the banner images. The full ad list goes to
                    // HomeViewUtil.
                    for (ADInfo adInfo : beans) mBanners.add(adInfo.img);

                    if(Util.isListNonEmpty(mBanners)) {
                        binding.bannerNewProductTop.setDatas(mBanners);
                        HomeViewUtil.updateAdBannerList(activity, binding.bannerNewProductTop, beans);
                    } else setDefaultBanner();
                } else setDefaultBanner();

                // autoPlayTime is in seconds, so 5 becomes a 5000 ms loop. A value of 0 or less
                // keeps the banner's existing loop time. start runs in every case, the default
                // banner included.
                if (autoPlayTime > 0) binding.bannerNewProductTop.setLoopTime(autoPlayTime * 1000);
                binding.bannerNewProductTop.start();
            }
        });
    }

    private void setDefaultBanner() {
        List<String> banners = new ArrayList<>();
        // When there is no usable ad image, a single built-in drawable becomes the only banner
        // image.
        banners.add(Util.getStringFromDrawableRes(activity, R.mipmap.bg_default_banner_new_product));
        binding.bannerNewProductTop.setDatas(banners);
    }

    private void loadTopData() {
        EntryGetDataUtil.getNewProductListData(activity, new EntryGetDataUtil.GetRequestCallback() {
            @Override
            public void onSuccess(JSONObject json) {
                List<String> forerunnerList = new ArrayList<>();
                List<NewProduct> infoList = new ArrayList<>();
                List<NewProduct> popularList = new ArrayList<>();

                if(json != null) {
                    try {
                        // getJSONArray throws when a key is missing. For example, a missing "info"
                        // leaves the first-look visibility already set but skips the remaining
                        // sections and all three view updates.
                        JSONArray forerunnerJSONArray = json.getJSONArray("forerunner");
                        if(forerunnerJSONArray.length() > 0) {
                            binding.slFirstLook.setVisibility(View.VISIBLE);
                            for(int i = 0; i < forerunnerJSONArray.length(); i++) {
                                JSONObject forerunnerJSONObject = forerunnerJSONArray.getJSONObject(i);
                                String forerunnerPic = forerunnerJSONObject.getString("pic");
                                forerunnerList.add(forerunnerPic);
                            }
                        } else {
                            binding.slFirstLook.setVisibility(View.GONE);
                        }

                        JSONArray infoJSONArray = json.getJSONArray("info");
                        if(infoJSONArray.length() > 0) {
                            binding.rlNewProductTopicList.setVisibility(View.VISIBLE);
                            for(int i = 0; i < infoJSONArray.length(); i++) {
                                JSONObject infoJSONObject = infoJSONArray.getJSONObject(i);

                                NewProduct infoBean = new NewProduct();
                                infoBean.title = infoJSONObject.getString("title");
                                infoBean.desc = infoJSONObject.getString("desc");
                                infoBean.pic = infoJSONObject.getString("pic");
                                infoBean.tid = infoJSONObject.getString("tid");
                                infoBean.order = infoJSONObject.getInt("order");
                                infoBean.action = infoJSONObject.getString("action");
                                infoBean.link = infoJSONObject.getString("link");

                                infoList.add(infoBean);
                            }
                            // Topics are sorted by order in ascending order, so orders 3, 1, 2 end
                            // up as 1, 2, 3. The popular list keeps the order of the response.
                            Collections.sort(infoList, new Comparator<NewProduct>() {
                                @Override
                                public int compare(NewProduct left, NewProduct right) {
                                    return left.order - right.order;
                                }
                            });
                        } else {
                            binding.rlNewProductTopicList.setVisibility(View.GONE);
                        }

                        JSONArray popularJSONArray = json.getJSONArray("popular");
                        if(popularJSONArray.length() > 0) {
                            binding.rlNewProductHotList.setVisibility(View.VISIBLE);
                            for(int i = 0; i < popularJSONArray.length(); i++) {
                                JSONObject popularJSONObject = popularJSONArray.getJSONObject(i);

                                NewProduct popularBean = new NewProduct();
                                popularBean.title = popularJSONObject.getString("title");
                                popularBean.desc = popularJSONObject.getString("desc");
                                popularBean.pic = popularJSONObject.getString("pic");
                                popularBean.ssid = popularJSONObject.getString("ssid");
                                popularBean.order = popularJSONObject.getInt("order");

                                popularList.add(popularBean);
                            }
                        } else {
                            binding.rlNewProductHotList.setVisibility(View.GONE);
                        }

                        // The three sections are drawn only after all three arrays have parsed
                        // without error.
                        EntryViewUtil.updateNewProductForeRunnerList(activity, binding, forerunnerList);
                        EntryViewUtil.updateNewProductInfoList(activity, binding, infoList);
                        EntryViewUtil.updateNewProductPopularList(activity, binding, popularList);

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailed(String msg) {
                toast(msg);
            }
        });
    }

    private void loadNewProductList() {
        EntryGetDataUtil.getNewProductFreeExperienceListData(activity, binding.parentView, new EntryGetDataUtil.GetRequestCallback() {
            @Override
            public void onSuccess(JSONObject json) {

                // The list is cleared before parsing. If parsing then fails, spuList stays empty
                // while the view keeps its earlier rows.
                if(Util.isListNonEmpty(spuList)) spuList.clear();

                try {
                    JSONArray productJSONArray = json.getJSONArray("data");
                    if(productJSONArray.length() > 0) {
                        for(int i = 0; i < productJSONArray.length(); i++) {

                            JSONObject productJSONObject = productJSONArray.getJSONObject(i);

                            SPU spu = new SPU();
                            // ssid is copied into both ssid and id.
                            spu.ssid = spu.id = productJSONObject.getString("ssid");
                            spu.name = productJSONObject.getString("name");
                            spu.remark = productJSONObject.getString("remark");
                            spu.gid = productJSONObject.getString("gid");
                            spu.pic = productJSONObject.getString("pic");
                            spu.logo = productJSONObject.getString("logo");
                            spu.stime = productJSONObject.getLong("stime");
                            spu.etime = productJSONObject.getLong("etime");
                            spu.status = productJSONObject.getInt("status");
                            spu.prevue = productJSONObject.getBoolean("prevue");

                            spuList.add(spu);
                        }

                        // The view is updated only when the array is non-empty. An empty response
                        // clears spuList but leaves the rows already on screen.
                        EntryViewUtil.loadNewProductFreeExperienceList(activity, binding, spuList);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailed(String msg) {
                toast(msg);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume the stored count is read first, and the server is asked only when nothing is
        // stored.
        loadCartNumber(false);
    }

    ///////////////////////////////////////////////////////////////////////////
    // 下拉刷新
    ///////////////////////////////////////////////////////////////////////////

    @Override
    public void onRefresh() {
        // A pull refresh reloads the banner, the top sections and the product list, but not the
        // cart count.
        loadData();
    }

    ///////////////////////////////////////////////////////////////////////////
    // 滑动控件显示与隐藏
    ///////////////////////////////////////////////////////////////////////////

    /**
     * 停止滑动200毫秒后显示悬浮按钮
     */
    public void stopScrollShowCart() {
        if(binding == null) return;
        // A re-show is scheduled only while the cart is hidden. Any pending timer is cancelled
        // first, so only the last stop shows the cart, 200 ms after it.
        if (!isShowFloatImage) {
            upTime = System.currentTimeMillis();
            if (timer != null) timer.cancel();
            timer = new Timer();
            timer.schedule(new FloatTask(), 200);
        }
    }

    /**
     * 开始滑动时隐藏悬浮按钮
     */
    public void startScrollHideCart() {
        if(binding == null) return;
        // If scrolling restarts within 200 ms of the last stop, the pending re-show is cancelled
        // before it can run.
        if ((System.currentTimeMillis() - upTime < 200) && (timer != null)) {
            timer.cancel();
        }
        if (isShowFloatImage) {
            isShowFloatImage = false;
            AnimationUtil.hideButtonAnimation(binding.floatCart, badgeView, 136);
        }
    }

    /**
     * 直接隐藏悬浮按钮
     */
    public void scrollingHideCart() {
        // Unlike startScrollHideCart, this hides the cart without cancelling a pending re-show
        // timer.
        if(binding == null) return;
        if (isShowFloatImage) {
            isShowFloatImage = false;
            AnimationUtil.hideButtonAnimation(binding.floatCart, badgeView, 136);
        }
    }

    /**
     * 订阅购物车数量更新事件
     */
    private void register() {
        eventDoUpdateCartNumber = RxBus.getInstance().register(EventDoUpdateCartNumber.class, new Action1<EventDoUpdateCartNumber>(){
            @Override
            public void call(EventDoUpdateCartNumber event) {
                // Each cart event swings the cart and then fetches the count from the server,
                // skipping the stored value.
                AnimationUtil.doSwingAnimation(binding.floatCart);
                loadCartNumber(true);
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The subscription and the timer are stopped here so that no event or delayed task touches
        // the views after destroy.
        if(eventDoUpdateCartNumber != null) eventDoUpdateCartNumber.unsubscribe();
        if (timer != null) timer.cancel();
    }

    class FloatTask extends TimerTask {
        @Override
        public void run() {
            // TimerTask runs on the timer's background thread, so the flag change and the show
            // animation are posted to the UI thread.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    isShowFloatImage = true;
                    AnimationUtil.showButtonAnimation(binding.floatCart, badgeView);
                }
            });
        }
    }

    private OnZZSSClickListener onZZSSClickListener = new OnZZSSClickListener() {
        @Override
        public void onZZSSClick(View view) {
            // Clicks are routed by view id. Both back buttons share one id, so they share one
            // case.
            switch (view.getId()) {
                case R.id.flBackOfNewProduct:
                    finish();
                    break;
                case R.id.cardViewFirstLook:
                    // Opens the first-look screen through an intent action string rather than a
                    // class reference.
                    JumpActivity.jump(ActivityNewProductList.this, "com.fendafen.intent.action.NEW_PRODUCT_FIRST_LOOK");
                    break;
                case R.id.floatCart:
                    JumpActivity.jumpToZZSSMain(ActivityNewProductList.this, "JUMP_FLAG_ZZSSMAIN_FRAGMENT5");
                    break;
            }
        }
    };
}
