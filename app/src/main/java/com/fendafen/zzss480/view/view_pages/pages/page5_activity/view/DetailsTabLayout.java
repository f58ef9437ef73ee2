/*
 * Two-tab header bar built from an inflated layout, where each tab is a clickable row holding a
 * label and an underline view. The underlines are sized once to their labels' text widths, and the
 * left tab starts selected. A tap selects that tab by swapping underline visibility and label
 * colours. It then reports 1 for the left tab or 2 for the right tab to the registered listener,
 * if there is one.
 */
package com.fendafen.zzss480.view.view_pages.pages.page5_activity.view;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class DetailsTabLayout extends LinearLayout implements View.OnClickListener {
    /**
     * Optional; when it is null, taps still change the selection but nothing is reported.
     */
    private OnItemClickListen onItemClickListen;
    private LinearLayout left;
    private LinearLayout right;
    private TextView leftTextView;
    private View leftView;
    private TextView RightTextView;
    private View RightView;

    public DetailsTabLayout(Context context) {
        super(context);
        initView(context);
    }

    public DetailsTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public void setOnItemClickListen(DetailsTabLayout.OnItemClickListen onItemClickListen) {
        this.onItemClickListen = onItemClickListen;
    }

    /**
     * Both constructors call this first, because every view field is assigned here and the other
     * methods rely on them.
     */
    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.activity_details_tablayout, this, true);
        this.leftTextView = (TextView) this.findViewById(R.id.leftTextView);
        this.leftView = this.findViewById(R.id.leftView);
        this.RightTextView = (TextView) this.findViewById(R.id.RightTextView);
        this.RightView = this.findViewById(R.id.RightView);
        this.left = (LinearLayout) this.findViewById(R.id.left);
        this.right = (LinearLayout) this.findViewById(R.id.right);

        this.left.setOnClickListener(this);
        this.right.setOnClickListener(this);

        // Each underline's width is measured from the label text present at inflation time, in
        // pixels, with a fixed height of 5 pixels. Changing a label later does not resize its
        // underline.
        LayoutParams params = new LayoutParams(getTextWidth(this.leftTextView.getText().toString(), leftTextView.getPaint()), 5);
        LayoutParams params1 = new LayoutParams(getTextWidth(this.RightTextView.getText().toString(), RightTextView.getPaint()), 5);
        this.leftView.setLayoutParams(params);
        this.RightView.setLayoutParams(params1);
        // The initial state is set without notifying the listener, since the listener can only be
        // registered after construction.
        setLeftSclect();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left:
                this.setLeftSclect();
                if (onItemClickListen != null) {
                    onItemClickListen.click(1);
                }
                break;
            case R.id.right:
                this.setRightSclect();
                if (onItemClickListen != null) {
                    onItemClickListen.click(2);
                }
                break;
        }
    }

    /**
     * The selected tab shows its underline and uses the fet_list_default colour. The other tab's
     * underline is set to INVISIBLE rather than GONE, so it still takes space and the row does not
     * shift.
     */
    public void setLeftSclect() {
        this.leftView.setVisibility(View.VISIBLE);
        this.RightView.setVisibility(View.INVISIBLE);
        this.leftTextView.setTextColor(getResources().getColor(R.color.fet_list_default));
        this.RightTextView.setTextColor(getResources().getColor(R.color.black));
    }

    public void setRightSclect() {
        this.leftView.setVisibility(View.INVISIBLE);
        this.RightView.setVisibility(View.VISIBLE);
        this.leftTextView.setTextColor(getResources().getColor(R.color.black));
        this.RightTextView.setTextColor(getResources().getColor(R.color.fet_list_default));
    }

    /**
     * Returns the right edge of the drawn text bounds relative to the draw origin, so any leading
     * offset counts toward the width; e.g. left 2 and width 40 give 42.
     */
    public int getTextWidth(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int right = bounds.left + bounds.width();
        return right;
    }

    public int getTextHeight(String text, Paint paint) {
        Rect bounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), bounds);
        int textHeight = bounds.bottom + bounds.height();
        return textHeight;
    }

    /**
     * Receives 1 for the left tab and 2 for the right tab, not zero-based indexes.
     */
    public interface OnItemClickListen {
        void click(int positon);
    }
}
