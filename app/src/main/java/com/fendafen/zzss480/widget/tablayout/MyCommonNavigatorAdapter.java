/*
 * Builds the tab strip for a MagicIndicator CommonNavigator bound to a ViewPager. getCount sizes
 * the strip from the titles list, and getTitleView makes one ColorFlipPagerTitleView per title
 * from the colors, sizes and bold flags in the fields. getIndicator makes one rounded underline
 * from startColor and endColor. The constructors only fill those fields, and the navigator reads
 * them whenever it asks for views. A click on a title moves the ViewPager to that title's index.
 */
package com.fendafen.zzss480.widget.tablayout;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.viewpager.widget.ViewPager;

import com.fendafen.zzss480.widget.indicator.HXLinePagerIndicator;
import com.fendafen.zzss480.widget.indicator.LinePagerIndicatorEx;
import com.fendafen.zzss480.widget.tablayout.titles.ColorFlipPagerTitleView;

import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

import net.lucode.hackware.magicindicator.buildins.UIUtil;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

import v1.ClickTracker;

public class MyCommonNavigatorAdapter extends CommonNavigatorAdapter {
    private List<String> titles;
    private ViewPager viewPager;
    /**
     * Passed to each title view's setFontBold; unlike needFontBoldAll, it never sets the bold
     * typeface in this class.
     */
    public boolean needFontBold;
    public boolean needFontBoldAll;//所有tab标题都加粗
    private int normalTextColor;
    private int selectTextColor;
    private float normalFontSize;
    private float selectFontSize;
    public boolean needGradient;//指示器是否使用渐变色
    /**
     * Indicator colors: the first constructor fixes them to built-in values, and every other
     * constructor takes them from its arguments.
     */
    private int startColor, endColor;

    /**
     * Leaves needFontBoldAll false and needGradient true, so titles are not bolded up front and
     * getIndicator takes the HXLinePagerIndicator branch.
     */
    public MyCommonNavigatorAdapter(List<String> titles, boolean needFontBold, int normalTextColor, int selectTextColor,
                                    float normalFontSize, float selectFontSize, ViewPager viewPager) {
        this.titles = titles;
        this.needFontBold = needFontBold;
        this.needFontBoldAll = false;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.normalFontSize = normalFontSize;
        this.selectFontSize = selectFontSize;
        startColor = 0xFFFF3A72;
        endColor = 0xFFFF9EAB;
        this.viewPager = viewPager;
        needGradient = true;
    }

    /**
     * 有那种tab全为粗体，且字体颜色渐变的直接调用此方法
     * */
    public MyCommonNavigatorAdapter(List<String> titles, boolean needFontBoldAll, boolean needFontBold, int normalTextColor, int selectTextColor,
                                    float normalFontSize, float selectFontSize, int startColor, int endColor, ViewPager viewPager) {
        // Here the flags come as needFontBoldAll then needFontBold, the reverse of the last
        // constructor, so swapping them at a call site changes which tabs are bold.
        this.titles = titles;
        this.needFontBoldAll = needFontBoldAll;
        this.needFontBold = needFontBold;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.normalFontSize = normalFontSize;
        this.selectFontSize = selectFontSize;
        this.startColor = startColor;
        this.endColor = endColor;
        this.viewPager = viewPager;
        this.needGradient = true;
    }

    public MyCommonNavigatorAdapter(List<String> titles, boolean needFontBold, int normalTextColor, int selectTextColor,
                                    float normalFontSize, float selectFontSize, int startColor, int endColor, ViewPager viewPager) {
        this.titles = titles;
        this.needFontBold = needFontBold;
        this.needFontBoldAll = false;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.normalFontSize = normalFontSize;
        this.selectFontSize = selectFontSize;
        this.startColor = startColor;
        this.endColor = endColor;
        this.viewPager = viewPager;
        this.needGradient = true;
    }

    /**
     * Copies needFontBold into needFontBoldAll too, so passing true makes every title bold from
     * creation; needGradient chooses the indicator branch.
     */
    public MyCommonNavigatorAdapter(List<String> titles, boolean needFontBold, int normalTextColor, int selectTextColor,
                                    float normalFontSize, float selectFontSize, int startColor, int endColor, boolean needGradient, ViewPager viewPager) {
        this.titles = titles;
        this.needFontBold = needFontBold;
        this.needFontBoldAll = needFontBold;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.normalFontSize = normalFontSize;
        this.selectFontSize = selectFontSize;
        this.startColor = startColor;
        this.endColor = endColor;
        this.viewPager = viewPager;
        this.needGradient = needGradient;
    }

    /**
     * The only constructor that sets all three flags separately, with needFontBold before
     * needFontBoldAll.
     */
    public MyCommonNavigatorAdapter(List<String> titles, boolean needFontBold, boolean needFontBoldAll, int normalTextColor, int selectTextColor,
                                    float normalFontSize, float selectFontSize, int startColor, int endColor, boolean needGradient, ViewPager viewPager) {
        this.titles = titles;
        this.needFontBold = needFontBold;
        this.needFontBoldAll = needFontBoldAll;
        this.normalTextColor = normalTextColor;
        this.selectTextColor = selectTextColor;
        this.normalFontSize = normalFontSize;
        this.selectFontSize = selectFontSize;
        this.startColor = startColor;
        this.endColor = endColor;
        this.viewPager = viewPager;
        this.needGradient = needGradient;
    }

    @Override
    public int getCount() {
        // The list is held by reference, not copied, so later changes to it affect what the
        // navigator is told on its next call.
        return titles.size();
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        // Both branches give the same shape. MODE_EXACTLY makes the line exactly 23 dp wide
        // instead of following the title width, 3 dp high with 3 dp corners. Only the class and
        // the way the two colors are passed differ.
        if (needGradient) {
            LinePagerIndicatorEx indicator = new HXLinePagerIndicator(context, startColor, endColor);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 23));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2f));
            // 12f goes in as raw pixels, unlike the dip2px sizes, so the gap under the line does
            // not scale with screen density.
            indicator.setYOffset(12f);
            return indicator;
        } else {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The plain indicator takes the two colors as a color list through setColors rather
            // than through its constructor.
            indicator.setColors(startColor, endColor);
            indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
            indicator.setLineHeight(UIUtil.dip2px(context, 3));
            indicator.setLineWidth(UIUtil.dip2px(context, 23));
            indicator.setRoundRadius(UIUtil.dip2px(context, 3));
            indicator.setStartInterpolator(new AccelerateInterpolator());
            indicator.setEndInterpolator(new DecelerateInterpolator(2f));
            indicator.setYOffset(12f);
            return indicator;
        }
    }

    @Override
    public IPagerTitleView getTitleView(Context context, final int index) {
        // A new view is made per call from the current field values, so changing a field only
        // affects title views built afterwards.
        ColorFlipPagerTitleView colorFlipPagerTitleView = new ColorFlipPagerTitleView(context);
        colorFlipPagerTitleView.setText(titles.get(index));
        colorFlipPagerTitleView.setNormalColor(normalTextColor);
        colorFlipPagerTitleView.setSelectedColor(selectTextColor);
        // The bold typeface is set here only when every tab is bold; otherwise boldness is left to
        // the title view through the two flags below.
        if (needFontBoldAll) {
            colorFlipPagerTitleView.setTypeface(Typeface.DEFAULT_BOLD);
        }
        colorFlipPagerTitleView.setFontBoldAll(needFontBoldAll);
        colorFlipPagerTitleView.setFontBold(needFontBold);
        colorFlipPagerTitleView.setNormalFontSize(normalFontSize);
        colorFlipPagerTitleView.setSelectedFontSize(selectFontSize);
        // index is final and captured, so each listener moves to its own page; ClickTracker gets
        // the view before the page change.
        colorFlipPagerTitleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.onViewClick(v);
                viewPager.setCurrentItem(index);
            }
        });
        return colorFlipPagerTitleView;
    }
}
