/*
 * Shows a row of five star slots whose highlighted part grows with a progress value. The layout is
 * inflated into this view once, at construction. Each setProgress call only resizes the inner
 * highlighted LinearLayout, so the row of slots itself keeps its size.
 */
package com.fendafen.zzss480.widget.seekbar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

public class CrabStarView extends RelativeLayout {

    private LinearLayout selectedView;

    public CrabStarView(Context context) {
        this(context, null);
    }

    public CrabStarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * Inflation must come first, because the highlighted view is looked up inside the layout that
     * was just attached, and setProgress needs that reference to be non-null.
     */
    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.crab_star_view,this,true);
        selectedView = (LinearLayout) findViewById(R.id.llSelectedView);
    }

    /**
     * A progress value from 0 to 1 picks a slot and fills that slot in proportion, and each full
     * slot before it counts as 16dp plus a 2dp gap. For example, 0.5 gives slot 3 and a width of
     * 2*16 + 2*2 + 16*(0.1/0.2) = 44dp, converted to pixels. Values at or below 0, or above 1,
     * leave the width unchanged.
     */
    public void setProgress(float progress) {
        ViewGroup.LayoutParams layout = selectedView.getLayoutParams();
        float baseWidth = DimenUtil.Dp2Px(16.0f);
        float padding = DimenUtil.Dp2Px(2.0f);
        int selectNum = 0;
        if (progress > 0 && progress <= 0.2) {
            selectNum = 1;
        }
        if (progress > 0.2 && progress <= 0.4) {
            selectNum = 2;
        }
        if (progress > 0.4 && progress <= 0.6) {
            selectNum = 3;
        }
        if (progress > 0.6 && progress <= 0.8) {
            selectNum = 4;
        }
        if (progress > 0.8 && progress <= 1) {
            selectNum = 5;
        }
        switch (selectNum) {
            case 1:
                layout.width = (int) (baseWidth * ((progress - 0) / 0.2f));
                break;
            case 2:
                layout.width = (int) (baseWidth + padding + baseWidth * ((float) (progress - 0.2) / 0.2f));
                break;
            case 3:
                layout.width = (int) ((baseWidth * 2) + (padding * 2) + baseWidth * ((float) (progress - 0.4) / 0.2f));
                break;
            case 4:
                layout.width = (int) ((baseWidth * 3) + (padding * 3) + baseWidth * ((float) (progress - 0.6) / 0.2f));
                break;
            case 5:
                layout.width = (int) ((baseWidth * 4) + (padding * 4) + baseWidth * ((float) (progress - 0.8) / 0.2f));
                break;
            default:
                break;
        }
        selectedView.setLayoutParams(layout);
    }
}
