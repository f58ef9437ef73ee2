// Stand-in for YCWidgetLib's RoundButton (com.yc.roundcorner, an open-source library no registry here
// serves): a Button whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import com.yc.roundcorner.RoundCorner;

public class RoundButton extends Button {

    public RoundButton(Context context) {
        this(context, null);
    }

    public RoundButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
