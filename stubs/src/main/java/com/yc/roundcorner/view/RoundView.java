// Stand-in for YCWidgetLib's RoundView (com.yc.roundcorner, an open-source library no registry here
// serves): a View whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.yc.roundcorner.RoundCorner;

public class RoundView extends View {

    public RoundView(Context context) {
        this(context, null);
    }

    public RoundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
