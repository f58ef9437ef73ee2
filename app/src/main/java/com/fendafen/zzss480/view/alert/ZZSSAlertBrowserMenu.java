/*
 * Builds a vertical menu dialog one item at a time. Each addMenu call inflates the container on
 * first use, puts a thin divider before every item after the first, and appends a text row.
 * Tapping a row closes the menu and then runs that row's optional callback. show attaches the
 * built container and does not show it when the host Activity lacks window focus or is finishing,
 * so items must be added before show is called.
 */
package com.fendafen.zzss480.view.alert;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utils.view_util.DimenUtil;

import java.util.ArrayList;

/**
 * Description:     菜单弹窗
 */
public class ZZSSAlertBrowserMenu extends Dialog {

    /**
     * Root view, inflated by the first addMenu call; it stays null until then.
     */
    private ViewGroup viewGroup;
    private Context context;
    /**
     * Used here only to count rows, so that dividers go between rows and never above the first.
     */
    private ArrayList<TextView> menuItems = new ArrayList<>();
    private LinearLayout layout;

    public interface ButtListener {
        void click(ZZSSAlertBrowserMenu alertView);
    }

    public ZZSSAlertBrowserMenu(Context context) {
        super(context, R.style.Theme_ZZSS_Dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    public void addMenu(String s) {
        // A row with no callback only closes the menu when tapped.
        addMenu(s, null);
    }

    @SuppressLint("ClickableViewAccessibility")
    public void addMenu(String s, ButtListener buttListener) {
        if(viewGroup == null) {
            viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.alert_view_browser_menu, null);
            layout = (LinearLayout) viewGroup.findViewById(R.id.layout);
        }

        // For a third item two rows already exist, so a divider is added first and the layout
        // reads row, divider, row, divider, row.
        if(menuItems.size() > 0) {
            View view = new View(context);
            // 0.5dp tall and full width, minus 20dp on each side.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DimenUtil.Dp2Px(0.5f));
            layoutParams.leftMargin = DimenUtil.Dp2Px(20);
            layoutParams.rightMargin = DimenUtil.Dp2Px(20);
            view.setLayoutParams(layoutParams);
            view.setBackgroundColor(context.getResources().getColor(R.color.more_line_color));
            layout.addView(view);
        }
        TextView textView = new TextView(context);
        // Each row has a fixed width of 200dp, 20dp horizontal and 12dp vertical padding, and 15dp
        // text.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams (DimenUtil.Dp2Px(context, 200),
                ViewGroup.LayoutParams.WRAP_CONTENT);
        textView.setPadding(DimenUtil.Dp2Px(context, 20), DimenUtil.Dp2Px(context, 12),
                DimenUtil.Dp2Px(context, 20), DimenUtil.Dp2Px(context, 12));
        textView.setTextColor(context.getResources().getColor(R.color.theme_text_color_dark));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 15);
        textView.setLayoutParams(params);
        textView.setText(s);
        textView.setGravity(Gravity.CENTER_VERTICAL);
        // Press highlight only. Returning false leaves the event unconsumed, so the click listener
        // still receives the tap.
        textView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN: {
                        // Translucent grey while pressed; release or cancel resets it to fully
                        // transparent.
                        v.setBackgroundColor(0x66666666);
                        break;
                    }
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL: {
                        v.setBackgroundColor(0x00000000);
                        break;
                    }
                }
                return false;
            }
        });
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes first, then hands this menu to the callback.
                dismiss();
                if(buttListener != null) {
                    buttListener.click(ZZSSAlertBrowserMenu.this);
                }
            }
        });

        layout.addView(textView);
        menuItems.add(textView);
    }

    @Override
    public void show() {
        // Sets the content again on every show call, using the view built by the addMenu calls.
        setContentView(viewGroup);

        // A context that is not an Activity skips the window check.
        if(context instanceof Activity) {
            if (!((Activity) context).hasWindowFocus()
                    || ((Activity) context).isFinishing()) {
                // Returns without showing, because a dialog cannot be shown over a window that is
                // gone or closing.
                return;
            }
        }

        super.show();
    }
}
