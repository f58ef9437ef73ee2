/*
 * A centred 15sp text tab that carries a fixed tabId. Taps are passed, with this view, to the
 * OnTabClickedListener set on it, and setmSelected records the flag while switching typeface and
 * text colour together.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_tab;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.view_lists.list_title.OnTabClickedListener;
import com.fendafen.zzss480.view.view_lists.list_title.TabInterface;

/**
 * One tab of a MainListTabIndicator: a title with an id; the selected tab is bold and in the theme
 * colour.
 */
public class MainListTabView extends AppCompatTextView implements TabInterface<MainListTabView> {

    private final String tabId;
    private boolean mSelected = false;
    /**
     * Null until set; a tap before then does nothing.
     */
    private OnTabClickedListener<MainListTabView> onTabClickedListener;

    public MainListTabView(Context context, String title, String tabId) {
        super(context);
        this.tabId = tabId;
        setText(title);
        setGravity(Gravity.CENTER);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        setOnClickListener(v -> {
            if (onTabClickedListener != null) {
                onTabClickedListener.onClicked(MainListTabView.this);
            }
        });
        // Applies the unselected typeface and colour at creation, since the field default alone
        // would leave the text in the platform's default style.
        setmSelected(false);
    }

    public String getTabId() {
        return tabId;
    }

    @Override
    public boolean ismSelected() {
        return mSelected;
    }

    @Override
    public void setmSelected(boolean selected) {
        mSelected = selected;
        // The bold/normal style and the colour both come from the one flag, so ismSelected and the
        // look agree as long as selection goes through this method.
        setTypeface(Typeface.DEFAULT, selected ? Typeface.BOLD : Typeface.NORMAL);
        setTextColor(ContextCompat.getColor(getContext(), selected ? R.color.theme_color_main : R.color.theme_text_title_2));
    }

    @Override
    public void setOnTabClickedListener(OnTabClickedListener<MainListTabView> onTabClickedListener) {
        this.onTabClickedListener = onTabClickedListener;
    }
}
