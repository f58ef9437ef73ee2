/*
 * Moves the first child by translation when a drag continues past the top or bottom edge, then
 * animates it back on release; inside the scroll range, touches get normal ScrollView scrolling.
 */
package com.fendafen.zzss480.widget.scrollview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

/**
 * 到顶或到底后继续拖动时内容跟随移动 (阻尼一半), 松手回弹
 */
public class ReboundScrollView extends ScrollView {

    private float lastY = -1;
    private boolean rebounding = false;

    public ReboundScrollView(Context context) {
        super(context);
    }

    public ReboundScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        View content = getChildCount() > 0 ? getChildAt(0) : null;
        if (content != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    // lastY is -1 when no down was seen, which makes the first dy 0.
                    float dy = ev.getY() - (lastY < 0 ? ev.getY() : lastY);
                    lastY = ev.getY();
                    // Covers a finger moving down at the top or up at the bottom. The content
                    // moves half the finger's travel, so 40 px of drag shifts it 20 px, and
                    // returning true keeps ScrollView from handling the move.
                    if ((dy > 0 && !canScrollVertically(-1)) || (dy < 0 && !canScrollVertically(1))) {
                        rebounding = true;
                        content.setTranslationY(content.getTranslationY() + dy / 2f);
                        return true;
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    lastY = -1;
                    if (rebounding) {
                        rebounding = false;
                        content.animate().translationY(0).setDuration(200).start();
                    }
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }
}
