// Stand-in for ExpandableTextView (com.ms.square.android.expandabletextview, an open-source view no
// registry here serves): a text shown collapsed to a few lines, with a toggle under it that expands
// and collapses it and tells the listener.
package com.ms.square.android.expandabletextview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ExpandableTextView extends LinearLayout {

    public interface OnExpandStateChangeListener {
        void onExpandStateChanged(TextView textView, boolean isExpanded);
    }

    private static final int MAX_COLLAPSED_LINES = 8;
    private static final String EXPAND = "展开";
    private static final String COLLAPSE = "收起";

    private final TextView textView;
    private final TextView toggle;
    private boolean expanded;
    private OnExpandStateChangeListener listener;

    public ExpandableTextView(Context context) {
        this(context, null);
    }

    /**
     * Makes its own text and toggle views and passes attrs only to LinearLayout, whereas the
     * library finds child views by its own ids and reads styled attributes such as the collapsed
     * line count.
     */
    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        textView = new TextView(context);
        toggle = new TextView(context);
        toggle.setText(EXPAND);
        toggle.setVisibility(GONE);
        addView(textView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(toggle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        toggle.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setExpanded(!expanded);
            }
        });
    }

    public void setText(CharSequence text) {
        expanded = false;
        textView.setMaxLines(Integer.MAX_VALUE);
        textView.setText(text);
        toggle.setText(EXPAND);
        toggle.setVisibility(GONE);
        // Once laid out: a text longer than the collapsed height is cut and gets the toggle.
        textView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                textView.getViewTreeObserver().removeOnPreDrawListener(this);
                if (!expanded && textView.getLineCount() > MAX_COLLAPSED_LINES) {
                    textView.setMaxLines(MAX_COLLAPSED_LINES);
                    toggle.setVisibility(VISIBLE);
                    return false;
                }
                return true;
            }
        });
    }

    public void setOnExpandStateChangeListener(OnExpandStateChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Changes at once, whereas the library animates the change in height.
     */
    private void setExpanded(boolean expand) {
        expanded = expand;
        textView.setMaxLines(expand ? Integer.MAX_VALUE : MAX_COLLAPSED_LINES);
        toggle.setText(expand ? COLLAPSE : EXPAND);
        if (listener != null) {
            listener.onExpandStateChanged(textView, expand);
        }
    }
}
