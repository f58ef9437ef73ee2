/*
 * Drop-down list of five report reasons with a back button. The constructor inflates the content
 * and sets up focus, outside-touch dismissal and animation. It gives each reason row a click
 * handler that passes the row's index (0 to 4) and the text of its matching TextView to
 * OnClickItemListener. The back button only notifies OnBackPopListener, so closing or replacing
 * the window is left to that listener. show() right-aligns the window under the anchor, using a
 * separately inflated copy of the layout to measure it.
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
import android.widget.TextView;

import com.fendafen.zzss480.R;

import v1.ClickTracker;

public class PopForumReportReason extends PopupWindow {

    /**
     * A second inflation of the content layout, used only for measuring in show() and never shown.
     */
    private View popupView;

    public PopForumReportReason(Activity activity,OnClickItemListener listener,OnBackPopListener backListener){
        this(activity,listener,backListener,R.layout.pop_forum_report_list);
    }

    public void show(View anchorView){
        popupView.measure(0,0);
        // The offset is the anchor width minus the window width; for example 40 - 260 = -220, so
        // the right edges line up.
        showAsDropDown(anchorView,-popupView.getMeasuredWidth() + anchorView.getWidth(), 0);
    }

    private PopForumReportReason(Activity activity,OnClickItemListener listener, OnBackPopListener backListener, int layout) {
        super(LayoutInflater.from(activity).inflate(
                layout, null), ViewGroup.LayoutParams.WRAP_CONTENT
                , ViewGroup.LayoutParams.WRAP_CONTENT,false);

        popupView = LayoutInflater.from(activity).inflate(layout, null);

        setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.AnimationWindowDown);


        ImageView back = getContentView().findViewById(R.id.ivBack);
        LinearLayout item1 = (LinearLayout) getContentView().findViewById(R.id.itemReason1);
        LinearLayout item2 = (LinearLayout) getContentView().findViewById(R.id.itemReason2);
        LinearLayout item3 = (LinearLayout) getContentView().findViewById(R.id.itemReason3);
        LinearLayout item4 = (LinearLayout) getContentView().findViewById(R.id.itemReason4);
        LinearLayout item5 = (LinearLayout) getContentView().findViewById(R.id.itemReason5);

        // The labels are read at click time, so the reason text sent is whatever the row currently
        // displays.
        TextView tvReason1 = (TextView) getContentView().findViewById(R.id.tvReason1);
        TextView tvReason2 = (TextView) getContentView().findViewById(R.id.tvReason2);
        TextView tvReason3 = (TextView) getContentView().findViewById(R.id.tvReason3);
        TextView tvReason4 = (TextView) getContentView().findViewById(R.id.tvReason4);
        TextView tvReason5 = (TextView) getContentView().findViewById(R.id.tvReason5);

        // Does not dismiss this window; without a backListener the tap does nothing beyond
        // tracking.
        back.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (backListener != null) {
                backListener.close();
            }
        });

        // The window is dismissed only after a listener is notified, so with a null listener it
        // stays open. Rows 2 to 5 follow the same pattern with indexes 1 to 4.
        item1.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onClickItem(0,tvReason1.getText().toString());
                dismiss();
            }
        });

        item2.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onClickItem(1,tvReason2.getText().toString());
                dismiss();
            }
        });

        item3.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onClickItem(2,tvReason3.getText().toString());
                dismiss();
            }
        });

        item4.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onClickItem(3,tvReason4.getText().toString());
                dismiss();
            }
        });

        item5.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onClickItem(4,tvReason5.getText().toString());
                dismiss();
            }
        });

    }

    public interface OnClickItemListener{
        void onClickItem(int type,String reportType);
    }

    public interface OnBackPopListener{
        void close();
    }
}
