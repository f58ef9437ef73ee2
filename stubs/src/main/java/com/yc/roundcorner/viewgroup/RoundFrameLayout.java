// Stand-in for YCWidgetLib's RoundFrameLayout (com.yc.roundcorner, an open-source library no registry here
// serves): a FrameLayout whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.yc.roundcorner.RoundCorner;

public class RoundFrameLayout extends FrameLayout {

    public RoundFrameLayout(Context context) {
        this(context, null);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
