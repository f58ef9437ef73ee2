// Stand-in for YCWidgetLib's RoundTextView (com.yc.roundcorner, an open-source library no registry here
// serves): a TextView whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.yc.roundcorner.RoundCorner;

public class RoundTextView extends TextView {

    public RoundTextView(Context context) {
        this(context, null);
    }

    public RoundTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
