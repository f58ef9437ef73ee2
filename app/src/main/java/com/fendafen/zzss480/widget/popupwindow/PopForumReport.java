/*
 * Drop-down action menu with three items, indexed 0, 1 and 2, that reports the chosen index
 * through onClickItemListener. The public constructors funnel into one private constructor, which
 * inflates the content view, sets up focus and dismissal, and wires the item clicks. isComment
 * trims the menu to the third item and swaps the arrow image. Each item first checks
 * G.isLogging(); when that is false it calls JumpActivity.jumpToLogin instead of the listener.
 * show() right-aligns the window under its anchor, using a separately inflated copy of the layout
 * to measure it.
 */
package com.fendafen.zzss480.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.G;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;

import v1.ClickTracker;

public class PopForumReport extends PopupWindow {

    /**
     * A second inflation of the same layout, used only to measure the window's width in show(); it
     * is never displayed.
     */
    View popupView;



    public PopForumReport(Activity activity, onClickItemListener listener){
        this(activity,listener,R.layout.pop_forum_report);
    }

    public void show(View anchorView){
        // measure(0,0) passes UNSPECIFIED specs, so the copy reports its natural width.
        popupView.measure(0,0);
        // The x offset lines up the window's right edge with the anchor's: a 300px-wide window
        // under a 48px anchor gets an offset of -252.
        showAsDropDown(anchorView,-popupView.getMeasuredWidth() + anchorView.getWidth(), 0);
    }

    public PopForumReport(Activity activity, onClickItemListener listener,boolean isComment) {
        this(activity,listener,R.layout.pop_forum_report,isComment);
    }

    private PopForumReport(Activity activity, onClickItemListener listener, int layout) {
        this(activity,listener,R.layout.pop_forum_report,false);
    }

    private PopForumReport(Activity activity, onClickItemListener listener, int layout, boolean isComment) {
        super(LayoutInflater.from(activity).inflate(layout, null), ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT,false);

        popupView = LayoutInflater.from(activity).inflate(layout, null);

        ColorDrawable cd = new ColorDrawable(0);
        this.setBackgroundDrawable(cd);
        this.setBackgroundDrawable(cd);

        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.AnimationWindowDown);


        LinearLayout pingBiItem = (LinearLayout) getContentView().findViewById(R.id.llPingBi);
        LinearLayout blackItem = (LinearLayout) getContentView().findViewById(R.id.llBlack);
        LinearLayout reportItem = (LinearLayout) getContentView().findViewById(R.id.llReport);

        View line1 = getContentView().findViewById(R.id.line1);
        View line2 = getContentView().findViewById(R.id.line2);

        ImageView arrow = (ImageView) getContentView().findViewById(R.id.arrow);
        ImageView arrowAotComment = (ImageView) getContentView().findViewById(R.id.arrowOfComment);

        // For comments only the third item stays visible, both separators are hidden, and the
        // alternate arrow is shown.
        if (isComment) {
            pingBiItem.setVisibility(View.GONE);
            blackItem.setVisibility(View.GONE);

            line1.setVisibility(View.GONE);
            line2.setVisibility(View.GONE);

            arrow.setVisibility(View.GONE);
            arrowAotComment.setVisibility(View.VISIBLE);
        }

        // Items 0 and 1 dismiss before the G.isLogging() check, so the window closes whether or
        // not the listener is reached.
        pingBiItem.setOnClickListener(v -> {
            ClickTracker.track(v);
            dismiss();
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
                return;
            }

            if (listener != null) {
                listener.onClickItem(0);
            }
        });

        blackItem.setOnClickListener(v -> {
            ClickTracker.track(v);
            dismiss();
            if (!G.isLogging()) {
                JumpActivity.jumpToLogin(activity);
                return;
            }

            if (listener != null) {
                listener.onClickItem(1);
            }
        });

        // Unlike the other two items, this one dismisses only on the jumpToLogin branch; otherwise
        // the window stays open while the listener receives 2.
        reportItem.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (!G.isLogging()) {
                dismiss();
                JumpActivity.jumpToLogin(activity);
                return;
            }
            if (listener != null) {
                listener.onClickItem(2);
            }
        });
    }

    public interface onClickItemListener {
        void onClickItem(int type);
    }
}
