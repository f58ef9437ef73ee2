/*
 * Two-tab header: it inflates its layout into itself, marks one side as selected and reports taps
 * to an optional listener. initView runs from both constructors and starts on the left tab. A tap
 * on the left or right container swaps the indicator views and the bold text, then passes TAB_LEFT
 * or TAB_RIGHT on. setCount writes a count into a separate text view.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class DetailsTabLayout extends LinearLayout implements View.OnClickListener {
    /**
     * These values are what onTabClick receives, so a listener can compare against them.
     */
    public static final int TAB_LEFT = 0;
    public static final int TAB_RIGHT = 1;
    private View leftView;
    private View rightView;
    private TextView tvCommentCount;
    private TextView leftTextView;
    private TextView rightTextView;

    /**
     * May be null; onClick checks it before each call.
     */
    private OnTabClickListener onTabClickListener;

    public DetailsTabLayout(Context context) {
        super(context);
        initView(context);
    }
    public DetailsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden indicator's space, so the tabs do not shift when
     * the selection changes.
     */
    private void setLeftSelected() {
        leftView.setVisibility(VISIBLE);
        rightView.setVisibility(INVISIBLE);
        leftTextView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
        rightTextView.getPaint().setTypeface(Typeface.DEFAULT);
    }

    private void setRightSelected() {
        leftView.setVisibility(INVISIBLE);
        rightView.setVisibility(VISIBLE);
        leftTextView.getPaint().setTypeface(Typeface.DEFAULT);
        rightTextView.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
    }

    /**
     * Gives the text bounds' height plus their bottom offset. For example, bounds with top -20 and
     * bottom 5 give 25 + 5 = 30.
     */
    public int getTextHeight(String text, Paint paint) {

        Rect rect = new Rect();
        paint.getTextBounds(text, 0, text.length(), rect);

        return rect.height() + rect.bottom;
    }

    /**
     * Inflates with attachToRoot set to true, so the children become children of this layout.
     * Every field used by the other methods is assigned here, so it must run before them.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_details_tablayout, this, true);

        leftView = findViewById(R.id.leftView);
        rightView = findViewById(R.id.rightView);
        tvCommentCount = (TextView) findViewById(R.id.tvCommentCount);

        leftTextView = (TextView) findViewById(R.id.leftTextView);
        rightTextView = (TextView) findViewById(R.id.rightTextView);

        LinearLayout left = (LinearLayout) findViewById(R.id.left);
        LinearLayout right = (LinearLayout) findViewById(R.id.right);

        left.setOnClickListener(this);
        right.setOnClickListener(this);

        setLeftSelected();
    }

    @Override
    public void onClick(View v) {
        // The tap is tracked first, before any branch, so taps on either side are recorded.
        ClickTracker.track(v);
        // Taps are told apart by the container ids left and right; any other id changes nothing.
        if (v.getId() == R.id.left) {
            setLeftSelected();
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(TAB_LEFT);
            }
        } else if (v.getId() == R.id.right) {
            setRightSelected();
            if (onTabClickListener != null) {
                onTabClickListener.onTabClick(TAB_RIGHT);
            }
        }
    }

    /**
     * For example, a count of 12 gives the text "共12条评价".
     */
    public void setCount(int count) {
        String st = "共" + count + "条评价";
        tvCommentCount.setText(st);
    }

    /**
     * Replaces any earlier listener; passing null stops the callbacks.
     */
    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }

    public interface OnTabClickListener {
        void onTabClick(int index);
    }


}
