/*
 * LinearLayout with a flag that, whenever it changes, reverses the current order of the children
 * by removing them all and adding them back last to first.
 */
package com.fendafen.zzss480.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class LinearLayoutPlus extends LinearLayout {

    private boolean isInvertedOrder = false;

    public LinearLayoutPlus(Context context) {
        super(context);
    }

    public LinearLayoutPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    public LinearLayoutPlus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public LinearLayoutPlus(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public boolean getInvertedOrder() {
        return isInvertedOrder;
    }

    public void setInvertedOrder(boolean invertedOrder) {

        // Reversal happens only on an actual change, so toggling twice restores the original
        // order. Children added while inverted are simply appended; the flag does not position
        // them.
        if (isInvertedOrder != invertedOrder) {
            isInvertedOrder = invertedOrder;

            // Children are copied out first because after removeAllViews getChildAt has nothing to
            // return.
            ArrayList<View> viewList = new ArrayList<>();

            int count = getChildCount();
            for (int i = 0; i < count; i++) {
                viewList.add(getChildAt(i));
            }

            removeAllViews();

            for ( int i = count -1;i>=0;i--) {

                // addView with no parameters keeps each child's existing layout params.
                addView(viewList.get(i));

            }
        }
    }

}
