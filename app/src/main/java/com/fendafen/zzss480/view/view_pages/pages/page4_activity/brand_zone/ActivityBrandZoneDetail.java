/*
 * Shows the detail page for one SPU id taken from the "SPUID" intent extra. loadData fetches the
 * detail as JSON, turns its "msg" object into a BrandZoneDetailInfoJsonBean and posts it on RxBus
 * along with the item's score. The activity itself listens for the detail event to fill the header
 * title. Other RxBus events show or hide the back-to-top button and install the scroll view's
 * bottom listener. It reports the scroll view height once, fades between two headers while
 * scrolling, and posts active, inactive and destroy events at lifecycle points. onCreate registers
 * the subscriptions first, then binds views, and calls loadData last.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.global.U;
import com.fendafen.zzss480.global.constants.C;
import com.fendafen.zzss480.global.network.GetData;
import com.fendafen.zzss480.global.network.ResponseParse;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventActivityIsActive;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnBackToTopClick;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnBackToTopStateChanged;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnDestroyActivity;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetHotScore;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetScrollHeight;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetScrollOnScrollToBottom;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetShowBackToTop;
import com.fendafen.zzss480.utils.Util;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.utils.net_util.JCLoader;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneDetailInfoJsonBean;
import com.fendafen.zzss480.widget.scrollview.StaticScrollView;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityBrandZoneDetail extends ViewPageActivity implements C {
    /**
     * top is a status-bar-height strip, and headerFirst is the header shown while the page is
     * scrolled to the top.
     */
    private View top, headerFirst, backToTop;
    private ActivityHeader header;
    private ViewGroup view_container;
    private StaticScrollView scrollView;
    private BrandZoneDetailView brandZoneDetailView;

    Subscription eventOnGetDetailData;
    Subscription eventSetHideBackToTop;
    Subscription eventSetShowBackToTop;
    Subscription eventSetScrollOnScrollToBottom;

    /**
     * Login state captured in onCreate. onResume compares it with the current state.
     */
    private boolean isLogging = false;
    /**
     * Set once a non-zero scroll view height has been posted, so the global layout listener
     * reports it only once.
     */
    private boolean isGetScrollViewHeight = false;
    public String intentSPU = "";

    private void getIntentData(){
        // getStringExtra returns null when the extra is absent, and that value is used in the
        // request URL and the log call.
        intentSPU = getIntent().getStringExtra("SPUID");
        S.record.rec101("202107150036","",intentSPU);
    }

    /**
     * Builds the response handler before sending the request. A response that is not a JSON object
     * closes the page. A response whose "success" is false, or any JSONException, leaves the page
     * without data.
     */
    private void loadData(){
        GetData.ResponseListener responseListener = new GetData.ResponseListener() {
            @Override
            public void onResponse(ResponseParse response) {
                if (!response.typeIsJsonObject()) {
                    finish();
                    return;
                }
                JSONObject object = (JSONObject) response.getResponseObject();
                try {
                    if (object.getBoolean("success")) {
                        JSONObject msg = object.getJSONObject("msg");
                        BrandZoneDetailInfoJsonBean brandZoneDetailInfoJsonBean = JCLoader.load(msg, BrandZoneDetailInfoJsonBean.class);
                        // The detail event is posted before the score event, so subscribers to
                        // both receive the struct first.
                        RxBus.getInstance().post(new EventOnGetDetailData(brandZoneDetailInfoJsonBean));
                        RxBus.getInstance().post(new EventOnGetHotScore(brandZoneDetailInfoJsonBean.score));
                    }
                } catch (JSONException e) {
                }
            }
        };
        // The request URL is the detail endpoint followed by the SPU id and "android".
        // view_container is passed to the request together with the handler.
        requestAddToCancelList(GetData.getDataJson(false,U.HISTORY_SPU_DETAIL.append(intentSPU).append("android"),view_container,null,responseListener,null));
    }

    private void register(){
        // Posted by loadData's handler in this same class. It reveals the top header and puts the
        // item name in the solid header's title.
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData event) {
                headerFirst.setVisibility(View.VISIBLE);
                header.setTitleText(event.getStruct().name);
            }
        });
        eventSetHideBackToTop = RxBus.getInstance().register(EventSetHideBackToTop.class, new Action1<EventSetHideBackToTop>() {
            @Override
            public void call(EventSetHideBackToTop event) {
                hideBackToTop();
            }
        });
        eventSetShowBackToTop = RxBus.getInstance().register(EventSetShowBackToTop.class, new Action1<EventSetShowBackToTop>() {
            @Override
            public void call(EventSetShowBackToTop event) {
                showBackToTop();
            }
        });
        // The bottom-scroll listener is not fixed here. Whichever code posts this event supplies
        // it, and a later event replaces it.
        eventSetScrollOnScrollToBottom = RxBus.getInstance().register(EventSetScrollOnScrollToBottom.class, new Action1<EventSetScrollOnScrollToBottom>() {
            @Override
            public void call(EventSetScrollOnScrollToBottom event) {
                if (scrollView != null)
                    scrollView.setOnScrollToBottomLintener(event.getListener());
            }
        });
    }

    private void unRegister(){
        // Null checks guard each field. Any NullPointerException still thrown while unsubscribing
        // is swallowed.
        try{
            if (eventOnGetDetailData != null)
                eventOnGetDetailData.unsubscribe();
            if (eventSetHideBackToTop != null)
                eventSetHideBackToTop.unsubscribe();
            if (eventSetShowBackToTop != null)
                eventSetShowBackToTop.unsubscribe();
            if (eventSetScrollOnScrollToBottom != null)
                eventSetScrollOnScrollToBottom.unsubscribe();
        }catch(NullPointerException ignored){}
    }

    @Override
    public void finish() {
        // The destroy event is posted before this activity drops its own subscriptions.
        RxBus.getInstance().post(new EventOnDestroyActivity());
        unRegister();
        super.finish();
    }

    @Override
    protected void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    /**
     * Returns early when the button is already gone, so the fade-out and the state event fire only
     * on a real change.
     */
    public void hideBackToTop() {
        if (backToTop.getVisibility() == View.GONE)
            return;
        backToTop.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(ActivityBrandZoneDetail.this, R.anim.fade_out);
        backToTop.startAnimation(animation);
        RxBus.getInstance().post(new EventOnBackToTopStateChanged(View.GONE));
    }
    /**
     * Mirror of hideBackToTop. It returns early when the button is already visible.
     */
    public void showBackToTop() {
        if (backToTop.getVisibility() == View.VISIBLE)
            return;
        backToTop.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(ActivityBrandZoneDetail.this, R.anim.fade_in);
        backToTop.startAnimation(animation);
        RxBus.getInstance().post(new EventOnBackToTopStateChanged(View.VISIBLE));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_brand_zone_detail);

        isLogging = G.isLogging();

        register();

        G.InternetFlag.isGettingQuna = false;
        getIntentData();
        view_container = findViewById(R.id.view_container);
        backToTop = findViewById(R.id.backToTop);
        header = findViewById(R.id.header);
        scrollView = findViewById(R.id.scrollView);
        headerFirst = findViewById(R.id.headerFirst);

        findViewById(R.id.headBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Global layout fires repeatedly and reports a height of 0 before the first layout. The
        // flag makes the first non-zero height the only one posted, although the listener stays
        // attached.
        scrollView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                if (isGetScrollViewHeight)
                    return;
                int height = scrollView.getHeight();
                if (height != 0){
                    isGetScrollViewHeight = true;
                    RxBus.getInstance().post(new EventOnGetScrollHeight(height));
                }
            }
        });

        top = findViewById(R.id.top);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)top.getLayoutParams();
        // The top strip is sized to the status bar height so the solid header sits just below it.
        params.height = S.Hardware.statusBarHeight;
        top.setLayoutParams(params);

        // Fade the transparent header out and the solid header in while scrolling
        scrollView.setOnScrollChangedListener(new StaticScrollView.OnScrollChangedListener() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt){
                // The fade spans a distance of screen width minus header height. For example, with
                // a width of 1080 and a header of 150, maxScroll is 930. At t = 465 the progress
                // is 0.5, so headerFirst has alpha 0.5 and top and header have alpha 0.5. At t of
                // 930 or more the progress is clamped to 1.
                int maxScroll = (int)(S.Hardware.screenWidth - getResources().getDimension(R.dimen.header_height));
                float iProgress = t < maxScroll ? ((float) t / maxScroll) : 1;
                headerFirst.setAlpha(1 - iProgress);
                top.setAlpha(iProgress);
                header.setAlpha(iProgress);
            }
        });

        // The back-to-top event is posted before scrolling to 0, and the detail view's tab pager
        // scrolling is then turned off.
        backToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                RxBus.getInstance().post(new EventOnBackToTopClick());
                scrollView.scrollTo(0,0);
                brandZoneDetailView.setTabViewPagerScrollInScroll(false);
            }
        });

        // The detail view is created and added before loadData, so it is already in the scroll
        // view when results are posted.
        brandZoneDetailView = new BrandZoneDetailView(this);
        scrollView.addView(brandZoneDetailView);
        loadData();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Tells subscribers the page is no longer in the foreground.
        RxBus.getInstance().post(new EventActivityIsActive(false));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reopen the page when the login state changed while it was in the background
        if (isLogging != G.isLogging()){
            JumpPara jumpPara = new JumpPara();
            jumpPara.put("SPUID", intentSPU);
            JumpActivity.jump(this, "com.fendafen.intent.action.BRANDZONEDETAILZZSS", jumpPara, 0, 0, true);
        } else {
            RxBus.getInstance().post(new EventActivityIsActive(true));
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Hides the soft keyboard every time the window regains focus.
        if (hasFocus)
            Util.hideKeyboard(this);
    }

}
