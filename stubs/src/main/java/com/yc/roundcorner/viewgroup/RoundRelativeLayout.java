// Stand-in for YCWidgetLib's RoundRelativeLayout (com.yc.roundcorner, an open-source library no registry here
// serves): a RelativeLayout whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.viewgroup;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.yc.roundcorner.RoundCorner;

public class RoundRelativeLayout extends RelativeLayout {

    public RoundRelativeLayout(Context context) {
        this(context, null);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
