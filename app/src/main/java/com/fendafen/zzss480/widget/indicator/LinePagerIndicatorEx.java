/*
 * A LinePagerIndicator that also computes the line's current left and right edges in
 * onPageScrolled, for subclasses to use in onDraw. It keeps its own copies of the mode, line
 * width, interpolators and position list, taken from the overridden setters and callbacks, and
 * does its math on those. Each setter calls the parent first, so the parent's drawing uses the
 * same values.
 */
package com.fendafen.zzss480.widget.indicator;

import android.content.Context;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

/**
 * LinePagerIndicator that also keeps the line's current left and right edge (lineLeft, lineRight),
 * for subclasses that paint the line themselves.
 */
public class LinePagerIndicatorEx extends LinePagerIndicator {

    protected float lineLeft;
    protected float lineRight;

    private int mode = MODE_MATCH_EDGE;
    private float lineWidth;
    private Interpolator startInterpolator = new LinearInterpolator();
    private Interpolator endInterpolator = new LinearInterpolator();
    private List<PositionData> positions = new ArrayList<>();

    public LinePagerIndicatorEx(Context context) {
        super(context);
        // 10 dp is the line width used here in MODE_EXACTLY until setLineWidth is called.
        lineWidth = 10 * context.getResources().getDisplayMetrics().density;
    }

    @Override
    public void setMode(int mode) {
        super.setMode(mode);
        this.mode = mode;
    }

    @Override
    public void setLineWidth(float lineWidth) {
        super.setLineWidth(lineWidth);
        this.lineWidth = lineWidth;
    }

    @Override
    public void setStartInterpolator(Interpolator interpolator) {
        super.setStartInterpolator(interpolator);
        // A null interpolator is replaced by a linear one, so the math below never calls a null
        // object.
        this.startInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    @Override
    public void setEndInterpolator(Interpolator interpolator) {
        super.setEndInterpolator(interpolator);
        this.endInterpolator = interpolator == null ? new LinearInterpolator() : interpolator;
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        super.onPositionDataProvide(dataList);
        // A null list becomes empty. Scrolling then leaves lineLeft and lineRight at their last
        // values.
        positions = dataList == null ? new ArrayList<>() : dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (!positions.isEmpty()) {
            // The indices are clamped to the list. On the last page "next" is the current item, so
            // the line stays put.
            PositionData current = positions.get(Math.max(0, Math.min(position, positions.size() - 1)));
            PositionData next = positions.get(Math.max(0, Math.min(position + 1, positions.size() - 1)));
            // MODE_EXACTLY centres a lineWidth-wide line on the item; every other mode uses the
            // item's outer edges. For example, mLeft 100, width 80 and lineWidth 30 give edges 125
            // and 155.
            float left = mode == MODE_EXACTLY ? current.mLeft + (current.width() - lineWidth) / 2 : current.mLeft;
            float nextLeft = mode == MODE_EXACTLY ? next.mLeft + (next.width() - lineWidth) / 2 : next.mLeft;
            float right = mode == MODE_EXACTLY ? current.mLeft + (current.width() + lineWidth) / 2 : current.mRight;
            float nextRight = mode == MODE_EXACTLY ? next.mLeft + (next.width() + lineWidth) / 2 : next.mRight;
            // Each edge moves toward the next item by its own interpolated fraction. With linear
            // interpolation, offset 0.5 and a next left of 225, lineLeft becomes 175.
            lineLeft = left + (nextLeft - left) * startInterpolator.getInterpolation(positionOffset);
            lineRight = right + (nextRight - right) * endInterpolator.getInterpolation(positionOffset);
        }
        // The edges are set before the parent handles the scroll.
        super.onPageScrolled(position, positionOffset, positionOffsetPixels);
    }
}
