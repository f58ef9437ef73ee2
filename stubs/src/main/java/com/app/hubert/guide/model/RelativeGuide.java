// Stand-in for NewbieGuide's RelativeGuide: a layout shown beside a highlight, on the side the gravity
// names (Gravity.LEFT / TOP / RIGHT / BOTTOM).
package com.app.hubert.guide.model;

public class RelativeGuide {

    final int layout;
    final int gravity;

    public RelativeGuide(int layout, int gravity) {
        this.layout = layout;
        this.gravity = gravity;
    }
}
