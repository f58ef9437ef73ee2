// Stand-in for YCWidgetLib's RoundImageView (com.yc.roundcorner, an open-source library no registry here
// serves): a ImageView whose corners are clipped round (see com.yc.roundcorner.RoundCorner).
package com.yc.roundcorner.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.yc.roundcorner.RoundCorner;

public class RoundImageView extends ImageView {

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        RoundCorner.apply(this, context, attrs);
    }

    public RoundImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        RoundCorner.apply(this, context, attrs);
    }
}
