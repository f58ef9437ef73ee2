/*
 * Runs the main screen's five-tab bottom bar and the ViewPager of page fragments beneath it,
 * keeping the highlighted button, red tip badges, login bar, cart badge and visible page in step.
 * startCreate must run after setControllerBarView, setDisplayPageView and setLoginBar, because it
 * inflates into those containers and its first displayPage call can show the login bar. Bar taps
 * and pager swipes both end in displayPage, which updates the bar at once and posts the page
 * switch to the main thread. Server-driven tab data from updateDynamicUIData can replace tab icons
 * or make a tap open a link instead of switching pages.
 */
package com.fendafen.zzss480.view.view_pages.base;

import android.annotation.SuppressLint;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.constants.GlobalConstants;
import com.fendafen.zzss480.utility.OnZZSSClickListener;
import com.fendafen.zzss480.misc.ZZSSMain;
import com.fendafen.zzss480.object.dynamic_ui.DynamicUIData;
import com.fendafen.zzss480.object.dynamic_ui.MainDynamicUI;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.main.EventShowPrivacyDialog;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage1Fragment;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage2Fragment;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage3Fragment;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage4Fragment;
import com.fendafen.zzss480.view.view_pages.pages.ViewPage5Fragment;
import com.fendafen.zzss480.view.view_pages.pages.page1_activity.data_util.HomeViewUtil;
import com.fendafen.zzss480.view.view_pages.pages.page2_activity.shopping_cart.ShoppingCartUtil;
import com.fendafen.zzss480.widget.dotview.BadgeView;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.select.SelectBtn;
import com.fendafen.zzss480.widget.viewpager.CustomViewPager;

import java.util.HashMap;
import java.util.Objects;

import v1.ClickTracker;

public class ViewPageController implements C, GlobalConstants {
    /**
     * Tab indexes, which are also pager positions: FRAGMENT5 is 3 and FRAGMENT4 is 4, so the fifth
     * bar button's page sits before the fourth's in the pager.
     */
    public static final int FRAGMENT1 = 0, FRAGMENT2 = 1, FRAGMENT3 = 2, FRAGMENT5 = 3, FRAGMENT4 = 4;
    //页面容器
    private final ZZSSMain zzssMain;
    private CustomViewPager viewPager = null;
    /**
     * Index of the highlighted bar button, or -1 before the first selection; selectBarBtns reads
     * it to clear the old highlight.
     */
    private int currentNavIndex = -1;
    private DynamicUIData
            uiData1 = null,
            uiData2 = null,
            uiData3 = null,
            uiData4 = null,
            uiData5 = null;
    //控制器容器
    private ViewGroup mControllerBarView = null;
    private ViewGroup mDisplayPageView = null;
    private ViewGroup mLoginBar = null;
    private ImageView ivCloseLoginBar;
    private Button btnLogin;
    private TextView tvLoginTips;
    //控制器
    private SelectBtn
            selectBtn1 = null,
            selectBtn2 = null,
            selectBtn3 = null,
            selectBtn4 = null,
            selectBtn5 = null;
    private ImageView bottomBg;
    //控制器小红点
    private RoundTips
            controllerBarTip1 = null,
            controllerBarTip2 = null,
            controllerBarTip3 = null,
            controllerBarTip4 = null,
            controllerBarTip5 = null;

    /**
     * Keyed by tab index; startCreate fills both maps with keys 0 to 4, and a key missing here
     * makes displayPage ignore that index.
     */
    private final HashMap<Integer, SelectBtn> selectButtons = new HashMap<>();
    private final HashMap<Integer, RoundTips> controllerBarTips = new HashMap<>();
    private final SparseArray<ViewPageFragment> fragments = new SparseArray<>();
    /**
     * startCreate fills both maps so that every index maps to itself (0 to 0 up to 4 to 4), so
     * either lookup returns the number it is given.
     */
    private final SparseIntArray index2Position = new SparseIntArray();
    private final SparseIntArray position2Index = new SparseIntArray();
    private ViewPageFragment currentFragment = null;
    private ViewPageFragment
            fragment1 = null,
            fragment2 = null,
            fragment3 = null,
            fragment4 = null,
            fragment5 = null;

    /**
     * Main-looper handler used to defer the pager switch in displayPage until after the current
     * call returns.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ViewPager.OnPageChangeListener onPageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            // Swipes select tabs through the same path as bar taps; when the pager moves because
            // displayPage called setCurrentItem, this call returns early at the curIndex check.
            displayPage(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };
    /**
     * Last index passed through displayPage's guards; it stops repeated or re-entrant calls for
     * the same tab.
     */
    private int curIndex = -1;
    private BadgeView badgeViewFloat;

    private MainDynamicUI mainDynamicUI;

    public ViewPageController(ZZSSMain zzssMain, MainDynamicUI mainDynamicUI) {
        this.zzssMain = zzssMain;
        this.mainDynamicUI = mainDynamicUI;
        // Stores this controller in a static field of ViewPageControler; building another
        // controller replaces it.
        com.fendafen.zzss480.view.view_pages.ViewPageControler.viewPageControler = this;
    }

    @SuppressLint("NonConstantResourceId")
    private final View.OnClickListener controllerBarBtnListener = view -> {
        ClickTracker.trackViewClick(view);
        if ("1".equals(G.getS("app_view_model"))) {
            RxBus.getInstance().post(new EventShowPrivacyDialog());
            return;
        }
        switch (view.getId()) {
            case R.id.controler_bar_btn1:
                if (checkAction(uiData1)) {
                    if (currentFragment != fragment1) {
                        S.record.rec101("10402");
                        displayPage(FRAGMENT1);
                    } else fragment1.onClickTab();
                }
                break;
            case R.id.controler_bar_btn2:
                if (checkAction(uiData2)) {
                    if (currentFragment != fragment2) {
                        S.record.rec101("18062902");
                        displayPage(FRAGMENT2);
                    } else fragment2.onClickTab();
                }
                break;
            case R.id.controler_bar_btn3:
                if (checkAction(uiData3)) {
                    if (currentFragment != fragment3) {
                        displayPage(FRAGMENT3);
                    } else fragment3.onClickTab();
                }
                break;
            case R.id.controler_bar_btn4:
                if (checkAction(uiData4)) {
                    // Unlike the other tabs, tapping the fourth button while its page is already
                    // shown does nothing.
                    if (currentFragment != fragment4) {
                        S.record.rec101("10405");
                        displayPage(FRAGMENT4);
                    }
                }
                break;
            case R.id.controler_bar_btn5:
                if (checkAction(uiData5)) {
                    if (currentFragment != fragment5) {
                        S.record.rec101("21061501");
                        displayPage(FRAGMENT5);
                        // Opening the fifth tab clears the cart badge.
                        hideCartNumber();
                    } else fragment5.onClickTab();
                }
                break;
        }
    };

    /**
     * Decides whether a tap should switch tabs. act "1" returns true. act "2" with a non-empty
     * link opens the external browser and returns false. act "3" with a non-empty link opens the
     * URL in the app and returns false. Null data, any other act, or an empty link returns true,
     * so the tab behaves normally.
     */
    private boolean checkAction(DynamicUIData uiData) {
        if (uiData != null) {
            if ("1".equals(uiData.act)) return true;
            else if ("2".equals(uiData.act)) {
                if (!TextUtils.isEmpty(uiData.link)) {
                    JumpActivity.jumpToOuterBrowser(zzssMain, uiData.link);
                    return false;
                }
            } else if ("3".equals(uiData.act)) {
                if (!TextUtils.isEmpty(uiData.link)) {
                    JumpActivity.jumpToUrl(zzssMain, uiData.link);
                    return false;
                }
            }
        }
        return true;
    }

    private void selectBarBtns(int index) {
        // An index with no registered button is ignored, so currentNavIndex only ever holds a
        // registered index.
        if (!selectButtons.containsKey(index)) return;
        if (currentNavIndex >= 0) {
            Objects.requireNonNull(selectButtons.get(currentNavIndex)).setSelect(false);
        }
        currentNavIndex = index;
        Objects.requireNonNull(selectButtons.get(currentNavIndex)).setSelect(true);
        // Hiding the tip requires a tip registered under the same index; requireNonNull throws if
        // one is missing.
        Objects.requireNonNull(controllerBarTips.get(currentNavIndex)).hide();
        // Clears the stored flag for this tab's red tip, so updateControllerBarView no longer
        // shows it once the tab has been opened.
        switch (currentNavIndex) {
            case FRAGMENT1:
                if (G.getB("TIPS_controlerBarTip1")) {
                    G.setB("TIPS_controlerBarTip1", false);
                }
                break;
            case FRAGMENT2:
                if (G.getB("TIPS_controlerBarTip2")) {
                    G.setB("TIPS_controlerBarTip2", false);
                }
                break;
            case FRAGMENT3:
                if (G.getB("TIPS_controlerBarTip3")) {
                    G.setB("TIPS_controlerBarTip3", false);
                }
                break;
            case FRAGMENT5:
                if (G.getB("TIPS_controlerBarTip5")) {
                    G.setB("TIPS_controlerBarTip5", false);
                }
                break;
            case FRAGMENT4:
                if (G.getB("TIPS_controlerBarTip4")) {
                    G.setB("TIPS_controlerBarTip4", false);
                }
                break;
        }
    }
    /**
     * Shows or hides the login prompt for tab index. Once the user has closed the bar, this
     * returns immediately and nothing re-opens it.
     */
    private void showLoginBar(int index){
        if (G.ActionFlag.isClosedLoginBar) return;
        // The WeChat-login flag hides the bar only once: it is reset right after it is used.
        if (G.isLogging() || G.ActionFlag.hideLoginBarByWxLogin) {
            hideLoginBar();
            G.ActionFlag.hideLoginBarByWxLogin = false;
            return;
        }
        // Only pages 0, 2 and 3 (FRAGMENT1, FRAGMENT3 and the fifth button's page FRAGMENT5) show
        // the prompt; any other index, including -1, hides it.
        switch (index){
            case FRAGMENT1:
            case FRAGMENT3:
            case FRAGMENT5:
                showLoginTips(index);
                break;
            default:
                hideLoginBar();
                break;
        }
    }
    /**
     * Makes the bar visible with text chosen for the cart page or for other pages, then binds the
     * close and login listeners again on each call.
     */
    private void showLoginTips(int index){
        mLoginBar.setVisibility(View.VISIBLE);
        if (index==FRAGMENT5){
            tvLoginTips.setText("登录后同步您购物车内的商品");
        }else{
            tvLoginTips.setText("登录浏览更多有料、有趣的新品内容");
        }
        ivCloseLoginBar.setOnClickListener(v -> {
            ClickTracker.trackViewClick(v);
            // Sets the flag that showLoginBar checks first, so the bar stays hidden for later tab
            // changes and resumes.
            G.ActionFlag.isClosedLoginBar = true;
            mLoginBar.setVisibility(View.GONE);
        });
        btnLogin.setOnClickListener(new OnZZSSClickListener() {
            @Override
            public void onZZSSClick(View v) {
                if ("1".equals(G.getS("app_view_model"))) {
                    RxBus.getInstance().post(new EventShowPrivacyDialog());
                    return;
                }
                JumpActivity.jumpToLogin(zzssMain);
            }
        });
        // Removes any click listener from the bar itself; Android's setOnClickListener still marks
        // the bar clickable, so taps on its empty area stop there.
        mLoginBar.setOnClickListener(null);
    }
    /**
     * Loads url through GlideUtils and, when the bitmap arrives, sets it as the button's selected
     * or unselected image and redraws the button.
     */
    private void showTabIcon(String url, SelectBtn selectBtn, boolean isSelectImg) {
        GlideUtils.showImageWithTarget(zzssMain, url, null, 0,
                resource -> {
                    if (isSelectImg) {
                        selectBtn.SetSelectImg(new BitmapDrawable(zzssMain.getResources(), resource));
                    } else {
                        selectBtn.SetNoselectImg(new BitmapDrawable(zzssMain.getResources(), resource));
                    }
                    selectBtn.drawImg();
                });
    }

    /**
     * 页面切换
     *
     * @param index 按钮顺序
     */
    public void displayPage(int index) {
        if (!selectButtons.containsKey(index))
            return;
        // Re-selecting the current tab does nothing, which also ends the loop when setCurrentItem
        // fires onPageSelected.
        if (curIndex == index) {
            return;
        }
        curIndex = index;
        selectBarBtns(index);

        //切换ViewPage
        handler.post(() -> {
            // Runs after displayPage returns. The old page is marked hidden before the pager
            // moves, and the new page is marked shown afterwards.
            if (currentFragment != null && currentFragment != fragments.get(index)) {
                currentFragment.hideView();
            }
            // Passing false switches without the scroll animation.
            viewPager.setCurrentItem(position2Index.get(index), false);
            currentFragment = fragments.get(index);
            currentFragment.showView();
        });
        //未登录不显示购物车数字
        if (!G.isLogging()){
            // When logged out, the cart badge is cleared on every tab change and the login bar is
            // updated for the new tab.
            hideCartNumber();
            showLoginBar(index);
        }
    }

    public ViewPageFragment getCurrentPage() {
        return currentFragment;
    }
    public MainDynamicUI getMainDynamicUI() {
        return mainDynamicUI;
    }
    public ViewPageFragment getPage(int index) {
        return fragments.get(index);
    }

    /**
     * Applies HomeViewUtil's gray effect to the whole bottom bar and to the first page's view.
     */
    public void grayView() {
        HomeViewUtil.grayView(mControllerBarView);
        HomeViewUtil.grayView(fragment1.getView());
    }

    public void hideCartNumber() {
        if (badgeViewFloat == null) return;
        badgeViewFloat.setText("");
        badgeViewFloat.clearAnimation();
        badgeViewFloat.setVisibility(View.GONE);
    }

    /**
     * An index with no tip makes requireNonNull throw, and the exception is swallowed, so unknown
     * indexes do nothing.
     */
    public void hideRedTips(int index) {
        try {
            Objects.requireNonNull(controllerBarTips.get(index)).hide();
        }catch (Exception ignored){

        }
    }
    public void hideLoginBar() {
        mLoginBar.setVisibility(View.GONE);
    }

    /**
     * Shows the red tips again from their stored flags, then updates the login bar for the
     * highlighted tab.
     */
    public void onResume() {
        updateControllerBarView();
        showLoginBar(currentNavIndex);
    }

    public void setControllerBarView(ViewGroup mControllerBarView) {
        this.mControllerBarView = mControllerBarView;
    }

    public void setDisplayPageView(ViewGroup mDisplayPageView) {
        this.mDisplayPageView = mDisplayPageView;
    }

    /**
     * Must be called before startCreate; the close icon, tip text and login button are found once
     * here and reused by showLoginTips.
     */
    public void setLoginBar(ViewGroup loginBar){
        this.mLoginBar = loginBar;
        ivCloseLoginBar = mLoginBar.findViewById(R.id.ivCloseBar);
        tvLoginTips =mLoginBar.findViewById(R.id.tvTips);
        btnLogin = mLoginBar.findViewById(R.id.btnLogin);
    }
    /**
     * isRequest is passed on to ShoppingCartUtil, which fills the badge; before startCreate
     * creates the badge this does nothing.
     */
    public void showCartNumber(boolean isRequest) {
        if (badgeViewFloat == null) return;
        ShoppingCartUtil.getInstance().getCartNumber(badgeViewFloat, isRequest);
    }

    /**
     * Builds the bar and pager once: it inflates both layouts, finds the five buttons and tips,
     * and gets the five page fragments. It then registers each tab under pager positions 0 to 4,
     * attaches the adapter, and opens the first tab.
     */
    @SuppressLint("ClickableViewAccessibility")
    public void startCreate() {
        LayoutInflater.from(zzssMain).inflate(R.layout.view_page_controler_bar, mControllerBarView, true);
        selectBtn1 = mControllerBarView.findViewById(R.id.controler_bar_btn1);
        selectBtn2 = mControllerBarView.findViewById(R.id.controler_bar_btn2);
        selectBtn3 = mControllerBarView.findViewById(R.id.controler_bar_btn3);
        selectBtn4 = mControllerBarView.findViewById(R.id.controler_bar_btn4);
        selectBtn5 = mControllerBarView.findViewById(R.id.controler_bar_btn5);
        bottomBg = mControllerBarView.findViewById(R.id.ivBottomBg);
        //设置监听
        selectBtn1.setOnClickListener(controllerBarBtnListener);
        selectBtn2.setOnClickListener(controllerBarBtnListener);
        selectBtn3.setOnClickListener(controllerBarBtnListener);
        selectBtn4.setOnClickListener(controllerBarBtnListener);
        selectBtn5.setOnClickListener(controllerBarBtnListener);

        controllerBarTip1 = mControllerBarView.findViewById(R.id.controler_bar_tips1);
        controllerBarTip2 = mControllerBarView.findViewById(R.id.controler_bar_tips2);
        controllerBarTip3 = mControllerBarView.findViewById(R.id.controler_bar_tips3);
        controllerBarTip4 = mControllerBarView.findViewById(R.id.controler_bar_tips4);
        controllerBarTip5 = mControllerBarView.findViewById(R.id.controler_bar_tips5);

        View btnQJD = mControllerBarView.findViewById(R.id.controler_bar_layout1),
                btnPHone = mControllerBarView.findViewById(R.id.controler_bar_layout2),
                btnTAKE = mControllerBarView.findViewById(R.id.controler_bar_layout3),
                btnCMFY = mControllerBarView.findViewById(R.id.controler_bar_layout4),
                btnWSCT = mControllerBarView.findViewById(R.id.controler_bar_layout5);

        LayoutInflater.from(zzssMain).inflate(R.layout.view_page_controler_page_display, mDisplayPageView, true);

        fragment1 = ViewPage1Fragment.getInstance();
        fragment2 = ViewPage2Fragment.getInstance();
        fragment3 = ViewPage3Fragment.getInstance();
        fragment4 = ViewPage4Fragment.getInstance();
        fragment5 = ViewPage5Fragment.getInstance();

        // The cart badge is attached to the fifth bar button.
        badgeViewFloat = ViewUtil.initCartCountNewView(zzssMain, selectBtn5, 16, 6);
        if (!G.isLogging()) {
            hideCartNumber();
        } else {
            showCartNumber(false);
        }

        btnQJD.setVisibility(View.VISIBLE);
        selectButtons.put(0, selectBtn1);
        controllerBarTips.put(0, controllerBarTip1);
        fragments.put(FRAGMENT1, fragment1);
        index2Position.put(FRAGMENT1, 0);
        position2Index.put(0, FRAGMENT1);

        btnPHone.setVisibility(View.VISIBLE);
        selectButtons.put(1, selectBtn2);
        controllerBarTips.put(1, controllerBarTip2);
        fragments.put(FRAGMENT2, fragment2);
        index2Position.put(FRAGMENT2, 1);
        position2Index.put(1, FRAGMENT2);

        G.ActionFlag.fragment3Exist = true;
        btnTAKE.setVisibility(View.VISIBLE);
        selectButtons.put(2, selectBtn3);
        controllerBarTips.put(2, controllerBarTip3);
        fragments.put(FRAGMENT3, fragment3);
        index2Position.put(FRAGMENT3, 2);
        position2Index.put(2, FRAGMENT3);

        G.ActionFlag.fragment3Exist = true;
        btnWSCT.setVisibility(View.VISIBLE);
        // Pager position 3 holds the fifth bar button, its tip and FRAGMENT5's page; position 4
        // below holds the fourth button's.
        selectButtons.put(3, selectBtn5);
        controllerBarTips.put(3, controllerBarTip5);
        fragments.put(FRAGMENT5, fragment5);
        index2Position.put(FRAGMENT5, 3);
        position2Index.put(3, FRAGMENT5);

        btnCMFY.setVisibility(View.VISIBLE);
        selectButtons.put(4, selectBtn4);
        controllerBarTips.put(4, controllerBarTip4);
        fragments.put(FRAGMENT4, fragment4);
        index2Position.put(FRAGMENT4, 4);
        position2Index.put(4, FRAGMENT4);


        // The page count comes from the fragments map, so only tabs registered above appear in the
        // pager.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(zzssMain.getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return  fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                // Maps the position through index2Position before the fragment lookup; with the
                // mapping above this returns the fragment registered at that same number.
                return fragments.get(index2Position.get(position));
            }

            @Override
            public long getItemId(int position) {
                return super.getItemId(position);
            }
        };
        viewPager = mDisplayPageView.findViewById(R.id.viewpager2);
        // A limit of 5 is at least four pages on each side, so all five fragments stay created
        // while switching.
        viewPager.setOffscreenPageLimit(5);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(onPageChangeListener);
        viewPager.setDisableTouchEffect(false);
        // app_view_model 为 "1" 时禁止滑动切换页面
        if ("1".equals(G.getS("app_view_model"))) {
            viewPager.setDisableTouchEffect(true);
        }
        // Opens tab 0; the highlight changes now, but the page switch and showView are posted for
        // later.
        displayPage(index2Position.get(FRAGMENT1));
        // These hides run before the posted task, so after it runs only the first page is marked
        // shown.
        fragment1.hideView();
        fragment2.hideView();
        fragment3.hideView();
        fragment4.hideView();
        fragment5.hideView();
    }

    public void updateControllerBarView() {
        // The second tab's tip is checked only when the first tab's flag is off, so at most one of
        // those two tips is shown here.
        if (G.getB("TIPS_controlerBarTip1")) {
            controllerBarTip1.show(true);
        } else if (G.getB("TIPS_controlerBarTip2")) {
            controllerBarTip2.show(true);
        }
        if (G.getB("TIPS_controlerBarTip3")) {
            controllerBarTip3.show(true);
        }

        if (G.getB("TIPS_controlerBarTip4")) {
            controllerBarTip4.show(true);
        }

        if (G.getB("TIPS_controlerBarTip5")) {
            controllerBarTip5.show(true);
        }
    }

    /**
     * Stores the new config and handles each entry in a10 by code. For "10-01" to "10-04" and
     * "10-06", the entry becomes the click data for that button and, if iconValidate passes, loads
     * its selected and unselected icons. "10-05" sets the bar background image. Other codes are
     * ignored, and a later entry with the same code replaces an earlier one.
     */
    public void updateDynamicUIData(MainDynamicUI mainDynamicUI) {
        this.mainDynamicUI = mainDynamicUI;

        // A null or empty list leaves the stored tab data and icons as they were.
        if (mainDynamicUI.a10 == null || mainDynamicUI.a10.size() == 0) return;
        for (int i = 0; i < mainDynamicUI.a10.size(); i++) {
            DynamicUIData uiData = mainDynamicUI.a10.get(i);
            switch (uiData.code) {
                case "10-01":
                    this.uiData1 = uiData;
                    if (MainDynamicUI.iconValidate(uiData)) {
                        showTabIcon(uiData.sicon, selectBtn1, true);
                        showTabIcon(uiData.icon, selectBtn1, false);
                    }
                    break;
                case "10-02":
                    this.uiData2 = uiData;
                    if (MainDynamicUI.iconValidate(uiData)) {
                        showTabIcon(uiData.sicon, selectBtn2, true);
                        showTabIcon(uiData.icon, selectBtn2, false);
                    }

                    break;
                case "10-03":
                    this.uiData3 = uiData;
                    if (MainDynamicUI.iconValidate(uiData)) {
                        showTabIcon(uiData.sicon, selectBtn3, true);
                        showTabIcon(uiData.icon, selectBtn3, false);
                    }

                    break;
                case "10-04":
                    this.uiData4 = uiData;
                    if (MainDynamicUI.iconValidate(uiData)) {
                        showTabIcon(uiData.sicon, selectBtn4, true);
                        showTabIcon(uiData.icon, selectBtn4, false);
                    }

                    break;
                // Code "10-06" drives the fifth button, not "10-05".
                case "10-06":
                    this.uiData5 = uiData;
                    if (MainDynamicUI.iconValidate(uiData)) {
                        showTabIcon(uiData.sicon, selectBtn5, true);
                        showTabIcon(uiData.icon, selectBtn5, false);
                    }

                    break;
                case "10-05":
                    if (MainDynamicUI.iconValidate(uiData)) {
                        // The bar background uses white as its placeholder and error colour.
                        GlideUtils.showImage(zzssMain, uiData.icon, bottomBg, null, R.color.white, R.color.white);
                    }
                    break;
            }
        }
    }

}
