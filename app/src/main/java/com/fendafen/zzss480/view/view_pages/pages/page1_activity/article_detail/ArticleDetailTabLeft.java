/*
 * Shows a product's detail page as a scrolling list: a header holds the description and parameter
 * rows, one image bean follows per KPI image, and a footer spacer pads short content to the list's
 * height. Data arrives only through the RxBus, where EventOnGetDetailData calls setData, which
 * rebuilds the header and bean list. Other bus events scroll the list back to the top and record
 * the tab pager index. That index decides whether scrolling posts a show-back-to-top event. The
 * destroy event drops the beans, the context and every subscription.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.article_detail;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.object.json_struct.article_detail.ArticleSPUDetailStruct;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnBackToTopClick;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnDestroyActivityDetail;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnGetDetailData;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnSetTabViewPagerScrollInScroll;
import com.fendafen.zzss480.rxbus.events.article_detail.EventOnTabviewpagerIndexChanged;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetHideBackToTop;
import com.fendafen.zzss480.rxbus.events.article_detail.EventSetShowBackToTop;
import com.fendafen.zzss480.view.view_lists.page1.DetailImageListBean;
import com.fendafen.zzss480.widget.listview.ScrollListView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.zzss_list_view.ZZSSListView;

import java.util.List;

import rx.Subscription;
import rx.functions.Action1;

public class ArticleDetailTabLeft extends ScrollListView {
    private Context mContext;
    
    private View descriptionTitleLayout;
    private View descriptionTitle;
    private TextView description;
    private LinearLayout parameters;
    private View picsInfoTitle;
    private View picsInfoTitleLayout;
    /**
     * Spacer inside the footer whose height is set by the global layout listener, so a short list
     * still fills the view's height.
     */
    private View fillView;
    
    private View headerView;
    private View footerView;
    
    public ArticleDetailTabLeft(Context context) {
        this(context,null);
    }
    
    public ArticleDetailTabLeft(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        
        register();
        setDisableRecycle(true);
        
        // Both views are inflated without a parent and then added as header and footer, so the
        // description and parameters scroll together with the image rows.
        headerView = LayoutInflater.from(context).inflate(R.layout.view_page_1_article_detail_tab_left, null);
        footerView = LayoutInflater.from(context).inflate(R.layout.view_page1_article_detial_list_left_foot, null);
        fillView = footerView.findViewById(R.id.fillView);
        
        addHeaderView(headerView);
        addFooterView(footerView);
    
        descriptionTitleLayout = headerView.findViewById(R.id.descriptionTitleLayout);
        descriptionTitle = headerView.findViewById(R.id.descriptionTitle);
        description = (TextView) headerView.findViewById(R.id.description);
        parameters = (LinearLayout) headerView.findViewById(R.id.parameters);
        picsInfoTitleLayout = headerView.findViewById(R.id.picsInfoTitleLayout);
        picsInfoTitle = headerView.findViewById(R.id.picsInfoTitle);
    
        createView(DetailImageListBean.class);
    
        // Whatever the onTop flag says, reaching the top posts false for the tab pager's
        // scroll-in-scroll setting.
        setOnScrollToTopListener(new ZZSSListView.OnScrollToTopListener() {
            @Override
            public void onTop(boolean onTop) {
                RxBus.getInstance().post(new EventOnSetTabViewPagerScrollInScroll(false));
            }
        });
    
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //计算尾部高度
                if (!isSetFillView && footerView.getBottom() != 0) {
                    int h = getHeight() - footerView.getBottom();
                    LinearLayout.LayoutParams p = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, h);
                    fillView.setLayoutParams(p);
                    isSetFillView = true;
                }
            }
        });
    
        setOnScrollStateChangedListener(new ZZSSListView.OnScrollStateChangedListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    // When the list comes to rest, every bean is told it is idle. Any other state
                    // marks the list busy.
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        setIsIdle(true);
                        List<ClassBean> datas = getDatas();
                        for (ClassBean bean : datas) {
                            bean.onListIdel(ArticleDetailTabLeft.this);
                        }
                        break;
                    default:
                        setIsIdle(false);
                        break;
                }
            }
        });
    
        setOnScrollListener(new ZZSSListView.OnScrollListener() {
            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Position 0 is the header, so a value above 0 means the header has scrolled off.
                // Back-to-top is shown only while tab 0 is current, but it is hidden at the top
                // whatever the tab.
                if (firstVisibleItem > 0) {
                    S.record.rec101("12803");
                    if (tabViewpagerIndex == 0) {
                        RxBus.getInstance().post(new EventSetShowBackToTop());
                    }
                } else {
                    RxBus.getInstance().post(new EventSetHideBackToTop());
                }
            }
        });
    }
    
    /**
     * Set after the first sizing and never reset in this class, so the spacer keeps the height it
     * got from the first full layout.
     */
    private boolean isSetFillView = false;
    
    /**
     * Last index carried by EventOnTabviewpagerIndexChanged; until such an event arrives, tab 0 is
     * assumed.
     */
    private int tabViewpagerIndex = 0;
    
    /**
     * Rebuilds all shown content from one struct. Header views are toggled in place, parameter
     * rows are re-inflated, and image beans replace the previous ones before a single
     * notifyDataSetChanged refreshes the list.
     */
    public void setData(ArticleSPUDetailStruct struct) {
    
        // TextUtils.isEmpty treats null and "" alike, and either hides the title layout, title and
        // text together.
        if (TextUtils.isEmpty(struct.introduce)) {
            descriptionTitleLayout.setVisibility(View.GONE);
            descriptionTitle.setVisibility(View.GONE);
            description.setVisibility(View.GONE);
        } else {
            descriptionTitleLayout.setVisibility(View.VISIBLE);
            descriptionTitle.setVisibility(View.VISIBLE);
            description.setVisibility(View.VISIBLE);
            description.setText(struct.introduce);
        }
    
        // Old rows are removed first so a second setData replaces the parameter rows rather than
        // stacking them.
        parameters.removeAllViews();
        int count = struct.remarks.size();
        for (int i = 0; i < count; i++) {
            ArticleSPUDetailStruct.Remark remark = struct.remarks.get(i);
            View view = LayoutInflater.from(mContext).inflate(R.layout.detail_parameters_item, null);
            TextView key = (TextView) view.findViewById(R.id.key);
            TextView value = (TextView) view.findViewById(R.id.value);
            key.setText(remark.label);
            value.setText(remark.text);
            // Only the last row hides its divider; with three remarks, rows 0 and 1 keep their
            // line.
            if (i == count - 1) {
                view.findViewById(R.id.line).setVisibility(View.GONE);
            }
            parameters.addView(view);
        }
    
        clearBeanData();
        // With no images the picture-section title is hidden and the bean list stays empty after
        // clearBeanData.
        if (struct.kpis.size() == 0) {
            picsInfoTitleLayout.setVisibility(View.GONE);
            picsInfoTitle.setVisibility(View.GONE);
        } else {
            picsInfoTitleLayout.setVisibility(View.VISIBLE);
            picsInfoTitle.setVisibility(View.VISIBLE);
            // Image beans are appended to the bean list; beans from an earlier call are
            // cleared above.
            for (ArticleSPUDetailStruct.ImageKpi imageKpi : struct.kpis) {
                DetailImageListBean imageBean = new DetailImageListBean(imageKpi.img, mContext);
                addBeanData(imageBean);
            }
        }
    
        notifyDataSetChanged();
    }
    
    Subscription eventOnBackToTopClick;
    Subscription eventOnTabviewpagerIndexChanged;
    Subscription eventOnGetDetailData;
    Subscription eventOnDestroyActivityDetail;
    
    /**
     * Each subscription is kept in a field so unRegister can end it when the detail screen is
     * destroyed.
     */
    private void register() {
        eventOnBackToTopClick = RxBus.getInstance().register(EventOnBackToTopClick.class, new Action1<EventOnBackToTopClick>() {
            @Override
            public void call(EventOnBackToTopClick event) {
                // Any scroll in progress is stopped before the jump to position 0, the header.
                stopScroll();
                setSelection(0);
            }
        });
    
        eventOnTabviewpagerIndexChanged = RxBus.getInstance().register(EventOnTabviewpagerIndexChanged.class,
                new Action1<EventOnTabviewpagerIndexChanged>() {
                    @Override
                    public void call(EventOnTabviewpagerIndexChanged event) {
                        tabViewpagerIndex = event.getIndex();
                    }
                });
    
        eventOnGetDetailData = RxBus.getInstance().register(EventOnGetDetailData.class, new Action1<EventOnGetDetailData>() {
            @Override
            public void call(EventOnGetDetailData event) {
                ArticleSPUDetailStruct struct = event.getStruct();
                // A null struct is ignored, leaving the current content as it was.
                if (struct != null) setData(struct);
            }
        });
    
        eventOnDestroyActivityDetail = RxBus.getInstance().register(EventOnDestroyActivityDetail.class, new Action1<EventOnDestroyActivityDetail>() {
            @Override
            public void call(EventOnDestroyActivityDetail event) {
                unRegister();
            }
        });
    }
    
    /**
     * Clears the beans, drops the context and ends all four subscriptions, including the destroy
     * subscription that called it. A NullPointerException thrown here is caught and printed.
     */
    private void unRegister() {
        try {
            clearBeanData();
            
            mContext = null;
            
            eventOnBackToTopClick.unsubscribe();
            eventOnTabviewpagerIndexChanged.unsubscribe();
            eventOnGetDetailData.unsubscribe();
            eventOnDestroyActivityDetail.unsubscribe();
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }
}
