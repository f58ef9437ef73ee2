/*
 * Builds a dialog entirely in code: an optional title, an optional message, a thin divider, and a
 * row of one or two equal-width buttons. Every shorter constructor passes its arguments to the
 * last one. Values left out get a yes label of 确定, no second button, null listeners and cancelable
 * set to true. Each button runs its listener if one is set and then dismisses the dialog. setText
 * and the enable methods change the built views afterwards.
 */
package com.fendafen.zzss480.view.alert;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

/**
 * 通用提示框: 标题、内容, 一个或两个按钮 (确定 yes / 取消 no).
 * 点击按钮时先交给它的 ButtListener (可为 null), 然后关闭.
 */
public class ZZSSAlert extends Dialog {

    public interface ButtListener {
        void click(ZZSSAlert alert);
    }

    private final TextView titleView;
    private final TextView messageView;
    private final TextView yesButt;
    private final TextView noButt;

    public ZZSSAlert(Context context, String title, CharSequence message) {
        this(context, title, message, "确定", null, null, null);
    }

    public ZZSSAlert(Context context, String title, CharSequence message, String yes, ButtListener yesListener) {
        this(context, title, message, yes, null, yesListener, null);
    }

    /**
     * This constructor and the next take the same values in a different order; both give a single
     * yes button.
     */
    public ZZSSAlert(Context context, String title, CharSequence message, String yes, boolean cancelable, ButtListener yesListener) {
        this(context, title, message, yes, null, yesListener, null, cancelable);
    }

    public ZZSSAlert(Context context, String title, CharSequence message, String yes, ButtListener yesListener, boolean cancelable) {
        this(context, title, message, yes, null, yesListener, null, cancelable);
    }

    public ZZSSAlert(Context context, String title, CharSequence message, String yes, String no,
                     ButtListener yesListener, ButtListener noListener) {
        this(context, title, message, yes, no, yesListener, noListener, true);
    }

    public ZZSSAlert(Context context, String title, CharSequence message, String yes, String no,
                     ButtListener yesListener, ButtListener noListener, boolean cancelable) {
        super(context, R.style.Theme_ZZSS_Dialog);
        // Sizes are given in dp and multiplied by density. At density 2, the padding is 40px, the
        // minimum width 560px and the button row 96px.
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (20 * density);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);
        root.setMinimumWidth((int) (280 * density));

        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTextColor(Color.BLACK);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setPadding(padding, padding, padding, 0);
        titleView.setText(title);
        // An empty title is set to GONE, so it takes no space and the message moves up.
        titleView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        root.addView(titleView);

        messageView = new TextView(context);
        messageView.setGravity(Gravity.CENTER);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setTextColor(Color.DKGRAY);
        messageView.setPadding(padding, padding, padding, padding);
        messageView.setText(message);
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        root.addView(messageView);

        View line = new View(context);
        line.setBackgroundColor(0xffe5e5e5);
        // The divider is density pixels thick but never less than 1px: a density of 0.75 cuts to 0
        // and becomes 1.
        root.addView(line, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout butts = new LinearLayout(context);
        butts.setOrientation(LinearLayout.HORIZONTAL);
        int buttHeight = (int) (48 * density);

        // The no button is always built, so noButt is never null. It is added to the layout only
        // when a no label is given.
        noButt = createButt(context, no, 0xff666666);
        noButt.setOnClickListener(v -> {
            if (noListener != null) {
                // The listener runs before dismiss, so it still sees the dialog open. The dialog
                // closes once the listener returns.
                noListener.click(ZZSSAlert.this);
            }
            dismiss();
        });
        // An empty yes label falls back to 确定.
        yesButt = createButt(context, TextUtils.isEmpty(yes) ? "确定" : yes, 0xffff5a00);
        yesButt.setOnClickListener(v -> {
            if (yesListener != null) {
                yesListener.click(ZZSSAlert.this);
            }
            dismiss();
        });
        if (!TextUtils.isEmpty(no)) {
            // A width of 0 with a weight of 1 splits the row equally between the two buttons, with
            // a divider at least 1px wide between them.
            butts.addView(noButt, new LinearLayout.LayoutParams(0, buttHeight, 1));
            View divider = new View(context);
            divider.setBackgroundColor(0xffe5e5e5);
            butts.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), buttHeight));
        }
        butts.addView(yesButt, new LinearLayout.LayoutParams(0, buttHeight, 1));
        root.addView(butts);

        setContentView(root);
        // With cancelable set to false, the back key does not close the dialog.
        setCancelable(cancelable);
    }

    private static TextView createButt(Context context, String text, int color) {
        TextView butt = new TextView(context);
        butt.setGravity(Gravity.CENTER);
        butt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        butt.setTextColor(color);
        butt.setText(text);
        return butt;
    }

    /**
     * 修改内容文字
     */
    public void setText(CharSequence message) {
        messageView.setText(message);
        // Visibility follows the text exactly as in the constructor: empty text hides the message
        // view.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void enableYesButt(boolean enable) {
        yesButt.setEnabled(enable);
        // A disabled button ignores clicks and is drawn at 40% opacity.
        yesButt.setAlpha(enable ? 1f : 0.4f);
    }

    public void enableNoButt(boolean enable) {
        noButt.setEnabled(enable);
        // When the dialog has a single button, noButt is not in the layout, so this has no visible
        // effect.
        noButt.setAlpha(enable ? 1f : 0.4f);
    }
}
