/*
 * Shows a brand zone item's description, a list of label/value parameter rows and its images in
 * one scrolling list, filled when an EventOnGetDetailData arrives on RxBus. The constructor
 * subscribes to the bus, inflates the header and footer, and sets up the image rows. An
 * EventOnDestroyActivity releases the subscriptions. After the first layout that places the
 * footer, a filler view in the footer is sized once so the content reaches the bottom of the list.
 * Scroll callbacks post events that show or hide the back-to-top control and that tell the tab
 * pager about reaching the top.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnBackToTopClick;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnDestroyActivity;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventOnTabviewpagerIndexChanged;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.brand_zone.detail.EventSetShowBackToTop;
import com.fendafen.zzss480.view.view_lists.page1.DetailImageListBean;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.struct.BrandZoneDetailInfoJsonBean;
import com.fendafen.zzss480.widget.listview.ScrollListView;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class BrandZoneDetailTabLeft extends ScrollListView {
    private View picsInfoTitleLayout;
    private TextView description;
    private LinearLayout parameters;

    private View footerView;
    private View fillView;
    /**
     * One-shot guard so the filler height is computed on the first usable layout pass only, not on
     * every later layout.
     */
    private boolean isSetFillView = false;

    /**
     * Last page index received from EventOnTabviewpagerIndexChanged; scrolling shows the
     * back-to-top control only while this is 0.
     */
    private int tabViewpagerIndex = 0;

    /**
     * Kept so unRegister can cancel each subscription when the activity is destroyed.
     */
    Subscription eventOnGetDetailData;
    Subscription eventOnTabviewpagerIndexChanged;
    Subscription eventOnBackToTopClick;
    Subscription eventOnDestroyActivity;
    private void register(){
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData o) {
                BrandZoneDetailInfoJsonBean articleSPUDetailStruct = o.getStruct();
                // An event without a struct is ignored, so what is already shown stays as it is.
                if(articleSPUDetailStruct == null){
                    return;
                }
                setData(articleSPUDetailStruct);
            }
        });

        // 监听 tabviewpager 选择的页码
        eventOnTabviewpagerIndexChanged = RxBus.getInstance().register(EventOnTabviewpagerIndexChanged.class, new Action1<EventOnTabviewpagerIndexChanged>() {
            @Override
            public void call(EventOnTabviewpagerIndexChanged o) {
                tabViewpagerIndex = o.getIndex();
            }
        });

        // 监听回到顶部点击事件
        eventOnBackToTopClick = RxBus.getInstance().register(EventOnBackToTopClick.class, new Action1<EventOnBackToTopClick>() {
            @Override
            public void call(EventOnBackToTopClick o) {
                stopScroll();
                setSelection(0);
            }
        });

        eventOnDestroyActivity = RxBus.getInstance().register(EventOnDestroyActivity.class, new Action1<EventOnDestroyActivity>() {
            @Override
            public void call(EventOnDestroyActivity o) {
                // Cancels all of this view's subscriptions, so later bus events no longer reach
                // it.
                unRegister();
            }
        });
    }

    /**
     * Fills the header from the struct: the description text, one inflated row per remark, and one
     * list item per image, then refreshes the adapter.
     */
    private void setData(final BrandZoneDetailInfoJsonBean articleSPUDetailStruct){
        description.setText(articleSPUDetailStruct.introduce);

        // Clears earlier rows so a repeated detail event does not duplicate the parameter list.
        parameters.removeAllViews();

        List<BrandZoneDetailInfoJsonBean.Remark> remarks = articleSPUDetailStruct.remarks;
        // The enhanced for loop needs remarks to be non-null; an empty list just leaves the
        // parameter area empty.
        for(BrandZoneDetailInfoJsonBean.Remark remark:remarks){
            final View itemView = LayoutInflater.from(mContext).inflate(R.layout.detail_parameters_item, null);
            TextView key = (TextView)itemView.findViewById(R.id.key);
            TextView value = (TextView)itemView.findViewById(R.id.value);
            key.setText(remark.label);
            value.setText(remark.text);

            parameters.addView(itemView);
        }

        List<BrandZoneDetailInfoJsonBean.ImageKpi> imageKpis = articleSPUDetailStruct.kpis;
        // With no images the picture section title is hidden and no rows are added; otherwise one
        // DetailImageListBean is added per image.
        if(imageKpis.size() == 0){
            picsInfoTitleLayout.setVisibility(GONE);
        }else {
            for(BrandZoneDetailInfoJsonBean.ImageKpi imgKpi:imageKpis){
                addBeanData(new DetailImageListBean(imgKpi.img, mContext));
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Used for every inflation and passed to each image bean.
     */
    private Context mContext;
    public BrandZoneDetailTabLeft(Context context) {
        this(context, null);
    }

    /**
     * All four unsubscribe calls sit in one try, in declaration order. A null subscription raises
     * NullPointerException at that call, which is swallowed, and the calls after it do not run.
     */
    private void unRegister(){
        try {
            eventOnGetDetailData.unsubscribe();
            eventOnTabviewpagerIndexChanged.unsubscribe();
            eventOnBackToTopClick.unsubscribe();
            eventOnDestroyActivity.unsubscribe();
        }catch (NullPointerException ignore){
            // 有可能unsubscribe前，Subscription对象还没有实例化，为空
        }
    }

    public BrandZoneDetailTabLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        // 注册订阅事件
        register();

        setDisableRecycle(true);
        View detailView = LayoutInflater.from(mContext).inflate(R.layout.view_page_1_article_detail_tab_left, null);
        footerView = LayoutInflater.from(mContext).inflate(R.layout.view_page1_article_detial_list_left_foot, null);
        fillView = footerView.findViewById(R.id.fillView);
        // The header carries the description, parameters and picture title; the footer carries the
        // filler view.
        addHeaderView(detailView);
        addFooterView(footerView);

        description = detailView.findViewById(R.id.description);
        parameters = detailView.findViewById(R.id.parameters);
        picsInfoTitleLayout = detailView.findViewById(R.id.picsInfoTitleLayout);

        // The item type set here matches the DetailImageListBean items that setData adds.
        createView(DetailImageListBean.class);

        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // onGlobalLayout fires on every layout, so the flag stops further resizing once
                // the filler is set.
                if (isSetFillView) {
                    return;
                }
                // A bottom of 0 means the footer has not been placed yet, so sizing waits for a
                // later pass.
                if (footerView.getBottom() == 0) {
                    return;
                }
                // Example: list height 1200 and footer bottom 900 give a filler 300 tall, which
                // stretches the content down to the list's bottom edge.
                int top = getHeight() - footerView.getBottom();
                // LinearLayout params are used because the filler is laid out inside the footer
                // layout.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, top);
                fillView.setLayoutParams(lp);
                isSetFillView = true;
            }
        });

        setOnScrollToTopListener(new ZZSSListView.OnScrollToTopListener() {
            @Override
            public void onTop(boolean isOnListTop) {
                // Posts false whenever the top is reached, whatever isOnListTop holds.
                RxBus.getInstance().post(new EventOnSetTabViewPagerScrollInScroll(false));
            }
        });

        setOnScrollListener(new ZZSSListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // A first visible position above 0 means the header has scrolled out of view. The
                // rec101 call runs on every such scroll callback, not once. Show is posted only
                // for tab 0, while hide is posted whatever the tab.
                if(firstVisibleItem > 0){
                    S.record.rec101("12907");
                    if(tabViewpagerIndex == 0){
                        RxBus.getInstance().post(new EventSetShowBackToTop());
                    }
                }else {
                    RxBus.getInstance().post(new EventSetHideBackToTop());
                }
            }
        });
    }
}
