/*
 * Builds a row of tabs. addIndexMember(String, String) creates a MainListTabView, adds it to box
 * with an equal weight share and registers it with the IndexIndicator base. Each tap is routed
 * either to the outside listener or to selectMember, which restyles every tab before calling
 * changeIndex.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_tab;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.fendafen.zzss480.view.view_lists.list_title.IndexIndicator;
import com.fendafen.zzss480.view.view_lists.list_title.OnTabClickedListener;

/**
 * A row of MainListTabViews added to the given box, one per addIndexMember. A tap is reported to
 * the OnTabClickedListener, which selects the tab (selectMember); with no listener the tap selects
 * it directly.
 */
public class MainListTabIndicator extends IndexIndicator<MainListTabView> {

    /**
     * May be null; tabs are then still registered and selectable but are not added to any view.
     */
    private final ViewGroup box;
    private final Context context;
    private OnTabClickedListener<MainListTabView> onTabClickedListener;

    public MainListTabIndicator(ViewGroup box, Context context) {
        this.box = box;
        this.context = context;
    }

    public void addIndexMember(String title, String tabId) {
        MainListTabView tabView = new MainListTabView(context, title, tabId);
        tabView.setOnTabClickedListener(view -> {
            if (onTabClickedListener != null) {
                onTabClickedListener.onClicked(view);
            } else {
                // indexOf returns -1 for a view that is not in the list, and selectMember's range
                // check ignores it.
                selectMember(indexMemberList.indexOf(view));
            }
        });
        if (box != null) {
            // Zero width with weight 1 splits a horizontal LinearLayout equally; for example, four
            // tabs take a quarter each.
            box.addView(tabView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        addIndexMember(tabView);
    }

    public void selectMember(int index) {
        // Out-of-range indexes, including -1, leave both the tab styles and changeIndex untouched.
        if (index < 0 || index >= indexMemberList.size()) {
            return;
        }
        for (int i = 0; i < indexMemberList.size(); i++) {
            // Exactly one tab ends up selected and the rest are reset, so the styles stay right
            // after repeated calls.
            indexMemberList.get(i).setmSelected(i == index);
        }
        changeIndex(index);
    }

    public void setOnTabClickedListener(OnTabClickedListener<MainListTabView> onTabClickedListener) {
        this.onTabClickedListener = onTabClickedListener;
    }
}
