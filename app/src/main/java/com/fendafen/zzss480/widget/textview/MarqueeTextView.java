/*
 * Reports itself as always focused so that TextView's marquee ellipsizing keeps scrolling even
 * when another view holds real focus.
 */
package com.fendafen.zzss480.widget.textview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 始终处于获取焦点状态，使跑马灯文本可以滚动<p>
 */
public class MarqueeTextView extends AppCompatTextView {
    public MarqueeTextView(Context context) {
        super(context);
    }

    /**
     * Only the focus query is overridden; the view's actual focus state and key handling are
     * untouched.
     */
    @Override
    public boolean isFocused() {
        return true;
    }

    public MarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MarqueeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
