/*
 * Extends the Material TabLayout so that tabs built by setTitle use the tablayout_item custom
 * view, whose tab_text and tab_indicator children are restyled on each selection change. The
 * constructor reads colors, sizes and an indicator background from MyTabLayout attributes and then
 * registers one listener. That listener bolds, enlarges, recolors and shows the indicator of the
 * selected tab, and reverses this for the unselected one. Tabs without a custom view are skipped
 * by the listener.
 */
package com.fendafen.zzss480.widget.tablayout;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.fendafen.zzss480.R;

import java.util.List;

public class MyTabLayout extends TabLayout {
    private int customTabSelectTextColor = 0, customTabUnSelectTextColor = 0;//自定义tab的文字选中和非选中时的颜色
    private float customTabSelectTextSize = 0, customTabUnSelectTextSize = 0;//自定义tab的文字选中和非选中时的大小
    /**
     * Defaults to the theme main color, so it is nonzero unless an attribute sets 0; at 0 the
     * indicator keeps whatever background the layout gives it.
     */
    private int customTabIndicatorColor = 0;
    /**
     * A drawable resource for the indicator; when nonzero it is used instead of
     * customTabIndicatorColor.
     */
    private int customTabIndicatorBgResId = 0;

    public MyTabLayout(Context context) {
        this(context, null);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MyTabLayout, defStyleAttr, R.style.Widget_Design_TabLayout);
        customTabSelectTextColor = typedArray.getColor(R.styleable.MyTabLayout_customTabSelectTextColor, 0);
        customTabUnSelectTextColor = typedArray.getColor(R.styleable.MyTabLayout_customTabUnSelectTextColor, 0);
        // The fallbacks are 18 and 14 pixels, so the != 0 checks in the listener only skip when an
        // attribute sets a size of 0.
        customTabSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.MyTabLayout_customTabSelectTextSize, 18);
        customTabUnSelectTextSize = typedArray.getDimensionPixelSize(R.styleable.MyTabLayout_customTabUnSelectTextSize, 14);
        customTabIndicatorColor = typedArray.getColor(R.styleable.MyTabLayout_customTabIndicatorColor, getResources().getColor(R.color.theme_color_main));
        customTabIndicatorBgResId = typedArray.getResourceId(R.styleable.MyTabLayout_customTabIndicatorBgResId, 0);
        typedArray.recycle();
        init();
    }

    private void init() {
        addOnTabSelectedListener(new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    // Both lookups need the custom view to have these ids; a missing tab_text or
                    // tab_indicator throws a NullPointerException a few lines below.
                    TextView customTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    View customTabIndicator = tab.getCustomView().findViewById(R.id.tab_indicator);
                    customTabTextView.getPaint().setFakeBoldText(true);//是否需要加粗
                    // A fixed 18 px is set first and then replaced by customTabSelectTextSize, so
                    // 18 px only remains when that size is 0.
                    customTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 18);//选中字体大小
                    if (customTabSelectTextSize != 0) {
                        customTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, customTabSelectTextSize);//选中字体大小
                    }
                    if (customTabSelectTextColor != 0) {
                        customTabTextView.setTextColor(customTabSelectTextColor);
                    }
                    // With color 0 the indicator background is left unchanged, yet it is still
                    // made visible below.
                    if (customTabIndicatorColor != 0) {
                        if (customTabIndicatorBgResId != 0) {
                            customTabIndicator.setBackgroundResource(customTabIndicatorBgResId);
                        } else {
                            customTabIndicator.setBackgroundColor(customTabIndicatorColor);
                        }
                    }
                    customTabIndicator.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onTabUnselected(Tab tab) {
                if (tab != null && tab.getCustomView() != null) {
                    TextView customTabTextView = (TextView) tab.getCustomView().findViewById(R.id.tab_text);
                    // The unselected style has no fixed fallback: with a size or color of 0, the
                    // text keeps its selected size or color.
                    if (customTabUnSelectTextSize != 0) {
                        customTabTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, customTabUnSelectTextSize);//非选中字体大小
                    }
                    if (customTabUnSelectTextColor != 0) {
                        customTabTextView.setTextColor(customTabUnSelectTextColor);
                    }
                    customTabTextView.getPaint().setFakeBoldText(false);//是否需要加粗
                    tab.getCustomView().findViewById(R.id.tab_indicator).setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void onTabReselected(Tab tab) {

            }
        });
    }

    public void setTitle(List<String> titles) {
        for (int i = 0; i < titles.size(); i++) {
            // Tabs are appended, not replaced, so calling setTitle twice doubles the strip. The
            // unselected color is applied here, but the size only changes on a later selection
            // event.
            TabLayout.Tab title = newTab();
            title.setCustomView(R.layout.tablayout_item);
            if (title.getCustomView() != null) {
                TextView customTabTextView = (TextView) title.getCustomView().findViewById(R.id.tab_text);
                if (customTabUnSelectTextColor != 0) {
                    customTabTextView.setTextColor(customTabUnSelectTextColor);
                }
                View customTabIndicator = title.getCustomView().findViewById(R.id.tab_indicator);
                customTabTextView.setText(titles.get(i));
                // Only the first tab of an empty layout gets a visible indicator, matching the tab
                // that addTab selects. For example, setTitle on a layout that already has 2 tabs
                // leaves every new indicator hidden.
                if (i == 0 && getTabCount() == 0) {
                    customTabIndicator.setVisibility(View.VISIBLE);
                } else {
                    customTabIndicator.setVisibility(View.INVISIBLE);
                }
            }
            this.addTab(title);
        }
    }
}
