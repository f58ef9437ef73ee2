// Stand-in for YCWidgetLib's RoundLinearLayout (com.yc.roundcorner, an open-source library no registry here
// serves): a LinearLayout whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.yc.roundcorner.RoundCorner;

public class RoundLinearLayout extends LinearLayout {

    public RoundLinearLayout(Context context) {
        this(context, null);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
