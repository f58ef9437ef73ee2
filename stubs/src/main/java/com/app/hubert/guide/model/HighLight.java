// Stand-in for NewbieGuide's HighLight: a view left uncovered by the guide's dim layer.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE, RECTANGLE, OVAL, ROUND_RECTANGLE
    }

    final View view;
    final Shape shape;
    final int round;
    final int padding;
    final HighlightOptions options;

    HighLight(View view, Shape shape, int round, int padding, HighlightOptions options) {
        this.view = view;
        this.shape = shape;
        this.round = round;
        this.padding = padding;
        this.options = options;
    }

    /** Where the view is, in the coordinates of the given container, grown by the padding. */
    RectF rectIn(View container) {
        int[] v = new int[2];
        int[] c = new int[2];
        view.getLocationInWindow(v);
        container.getLocationInWindow(c);
        float left = v[0] - c[0] - padding;
        float top = v[1] - c[1] - padding;
        return new RectF(left, top, left + view.getWidth() + 2 * padding, top + view.getHeight() + 2 * padding);
    }
}
