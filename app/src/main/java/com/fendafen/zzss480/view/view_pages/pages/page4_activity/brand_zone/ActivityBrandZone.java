/*
 * Hosts a brand list fragment and a search fragment in one shared container and switches between
 * them through a named back-stack transaction. The header's popup menu picks a sort order and
 * broadcasts it on RxBus as EventGetDataOrderType. RxBus events from other code show the search
 * view (EventOnDisplaySearchView) or pop it (EventOnGetData, EventOnHideSearchView). onCreate
 * registers those subscriptions before initView builds the header and fragments. finish and
 * onDestroy both release the subscriptions. A back-stack listener shows the header's finish button
 * only while the back stack is empty.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventGetDataOrderType;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnDisplaySearchView;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnGetData;
import com.fendafen.zzss480.rxbus.events.brand_zone.list.EventOnHideSearchView;
import com.fendafen.zzss480.view.view_pages.base.ActivityHeader;
import com.fendafen.zzss480.view.view_pages.base.ViewPageActivity;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.brand_zone.menu.BrandZoneMenuType;

import rx.Subscription;
import rx.functions.Action1;

public class ActivityBrandZone extends ViewPageActivity implements BrandZoneMenuType {
    private FragmentManager fragmentManager;
    FragmentBrandList fragmentBrandList;
    FragmentBrandZoneSearch fragmentBrandZoneSearch;

    Subscription eventOnDisplaySearchView;
    Subscription eventOnHideSearchView;
    Subscription eventOnGetData;

    private ActivityHeader header;
    /**
     * Name of the back-stack entry for the search transaction. displaySearchView adds under it and
     * cancelDisplaySearch passes it to popBackStack, so the two must match.
     */
    private final String TAGSHOWSEARCH = "TAGSHOWSEARCH";

    /**
     * POP_BACK_STACK_INCLUSIVE pops the TAGSHOWSEARCH entry and any entries above it. Reversing
     * that transaction hides the search fragment and shows the list again.
     */
    private void cancelDisplaySearch(){
        fragmentManager.popBackStack(TAGSHOWSEARCH, FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }

    /**
     * Swaps the list for the search view inside a back-stack transaction, so a pop by name or by
     * the back handler can reverse it.
     */
    private void displaySearchView(){
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The four animations are enter, exit, pop-enter and pop-exit. The trailing 0 means the
        // search fragment leaves without an animation when it is popped.
        transaction.setCustomAnimations(R.anim.abc_popup_enter, R.anim.abc_popup_exit,R.anim.abc_popup_enter,0);
        transaction.hide(fragmentBrandList);
        transaction.show(fragmentBrandZoneSearch);
        transaction.addToBackStack(TAGSHOWSEARCH);
        transaction.commit();
    }

    private void initView(){
        header = findViewById(R.id.header);

        // Two sort items, with "hot" marked as selected when the page opens. Each click handler
        // keeps exactly one of the two selected.
        ActivityHeader.HeadMenuItem hot = header.new HeadMenuItem("热度排序",null);
        ActivityHeader.HeadMenuItem time = header.new HeadMenuItem("时间排序",null);
        hot.setSelect(true);
        time.setSelect(false);
        hot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("12901");
                hot.setSelect(true);
                time.setSelect(false);
                // Order type 0 requests sorting by heat, and the time item posts 1.
                RxBus.getInstance().post(new EventGetDataOrderType(0));
            }
        });
        time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                S.record.rec101("12902");
                hot.setSelect(false);
                time.setSelect(true);
                RxBus.getInstance().post(new EventGetDataOrderType(1));
            }
        });
        header.addPopupMenuItem(hot);
        header.addPopupMenuItem(time);

        // The header's finish button does not close the page here. It opens the sort popup
        // instead.
        header.setOnClickFinishBtn(new ActivityHeader.OnClickHeaderBtn() {
            @Override
            public void onClick() {
                header.showPopupMenu();
            }
        });
        // Back handler. It finishes the activity when the back stack is empty or when the top
        // entry's name equals the list fragment's tag. Otherwise it pops everything down to and
        // including the entry with id 0, returning to the plain list. It returns false on every
        // path.
        header.setOnClickBack(new ActivityHeader.OnClickBack() {
            @Override
            public boolean onClick() {
                int count = fragmentManager.getBackStackEntryCount();
                if (count > 0) {
                    String lastFragmentTag = fragmentManager.getBackStackEntryAt(count-1).getName();
                    if (fragmentBrandList != null && !TextUtils.isEmpty(fragmentBrandList.getTag()) && fragmentBrandList.getTag().equalsIgnoreCase(lastFragmentTag)) {
                        finish();
                    } else
                        fragmentManager.popBackStack(0, FragmentManager.POP_BACK_STACK_INCLUSIVE);
                } else {
                    finish();
                }
                return false;
            }
        });

        // fragmentManager is assigned only here, after the click listeners above are created.
        // Those listeners use it only when clicked.
        fragmentManager = getSupportFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // Keeps the sort button visible only while no search transaction sits on the back stack.
        fragmentManager.addOnBackStackChangedListener(new FragmentManager.OnBackStackChangedListener() {
            @Override
            public void onBackStackChanged() {
                if (fragmentManager.getBackStackEntryCount() != 0){
                    header.setDisplayFinishBtn(false);
                } else {
                    header.setDisplayFinishBtn(true);
                }
            }
        });

        // After recreation the fragment manager restores both fragments, so they are looked up by
        // tag and reused. New fragments are added only when either lookup fails.
        fragmentBrandList = (FragmentBrandList) fragmentManager.findFragmentByTag("TAGMAINLIST");
        fragmentBrandZoneSearch = (FragmentBrandZoneSearch) fragmentManager.findFragmentByTag("TAGSEARCH");
        if (fragmentBrandList == null || fragmentBrandZoneSearch == null) {
            fragmentBrandList = new FragmentBrandList();
            // Both fragments share R.id.contentView. The search fragment is added first and passed to
            // hide() in the same transaction. The list fragment gets tag "TAGMAINLIST", which the
            // back handler compares against.
            transaction.add(R.id.contentView, fragmentBrandZoneSearch = new FragmentBrandZoneSearch(), "TAGSEARCH");
            transaction.add(R.id.contentView, fragmentBrandList, "TAGMAINLIST");
            transaction.hide(fragmentBrandZoneSearch);
        }
        // Committed on both paths. When the fragments were restored, the transaction is empty.
        transaction.commit();
    }

    private void register(){
        eventOnGetData = RxBus.getInstance().register(EventOnGetData.class, new Action1<EventOnGetData>() {
            @Override
            public void call(EventOnGetData event) {
                cancelDisplaySearch();
            }
        });
        eventOnDisplaySearchView = RxBus.getInstance().register(EventOnDisplaySearchView.class, new Action1<EventOnDisplaySearchView>() {
            @Override
            public void call(EventOnDisplaySearchView event) {
                displaySearchView();
            }
        });

        eventOnHideSearchView = RxBus.getInstance().register(EventOnHideSearchView.class, new Action1<EventOnHideSearchView>() {
            @Override
            public void call(EventOnHideSearchView eventOnHideSearchView) {
                cancelDisplaySearch();
            }
        });
    }

    /**
     * Each subscription is null-checked because this runs from both finish and onDestroy, so it
     * can run twice when the page closes.
     */
    private void unRegister(){
        if (eventOnDisplaySearchView != null)
            eventOnDisplaySearchView.unsubscribe();
        if (eventOnGetData != null)
            eventOnGetData.unsubscribe();
        if (eventOnHideSearchView != null)
            eventOnHideSearchView.unsubscribe();
    }

    @Override
    public void finish() {
        unRegister();
        super.finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.view_page_4_brand_zone);
        // Subscriptions are registered before initView creates the fragments and the header.
        register();
        initView();
    }

    @Override
    protected void onDestroy() {
        unRegister();
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A usage record that includes G.getId() is logged each time the page returns to the
        // foreground.
        S.record.rec101("13242","", G.getId());
    }
}
