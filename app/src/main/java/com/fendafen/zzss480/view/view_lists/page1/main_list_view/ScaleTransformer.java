/*
 * Shrinks ViewPager pages as they move away from the centre, so neighbouring pages appear as
 * smaller cards.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_view;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * 卡片式翻页: 居中的页原大小, 两侧的页缩小到 0.85
 */
public class ScaleTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            // Scale is linear in |position|: 0 gives 1.0, ±0.5 gives 0.925 and ±1 gives 0.85,
            // which matches the off-screen value.
            scale = MIN_SCALE + (1 - MIN_SCALE) * (1 - Math.abs(position));
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
