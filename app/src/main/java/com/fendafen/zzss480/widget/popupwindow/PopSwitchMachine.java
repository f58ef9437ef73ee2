/*
 * Full-width prompt that offers to switch to the nearest station described by a Fet and shows its
 * distance. The constructor fills in the prompt text and wires two buttons. Switch hands the same
 * Fet to OnSwitchStationListener, and close calls OnClosePopListener. Each button dismisses the
 * window only after calling its listener, so if that listener is null the window stays open.
 */
package com.fendafen.zzss480.widget.popupwindow;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.object.entity.Fet;
import com.fendafen.zzss480.utils.Util;

import v1.ClickTracker;

public class PopSwitchMachine extends PopupWindow {

    public PopSwitchMachine(Activity activity, Fet fet,OnSwitchStationListener listener,OnClosePopListener closeListener){
       this(activity,fet,listener,closeListener,R.layout.pop_switch_station);
    }
    private PopSwitchMachine(Activity activity, Fet fet, OnSwitchStationListener listener, OnClosePopListener closeListener, int layout) {
        // MATCH_PARENT width makes the prompt span the full width of the window it is shown in.
        super(LayoutInflater.from(activity).inflate(
                layout, null), ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT,false);
        setBackgroundDrawable(new ColorDrawable(0));
        this.setFocusable(true);
        this.setOutsideTouchable(true);

        this.setAnimationStyle(R.style.AnimationWindowDown);


        ImageView close = (ImageView) getContentView().findViewById(R.id.ivClose);
        ImageView switching = (ImageView) getContentView().findViewById(R.id.ivSwitch);
        TextView tvDistance = getContentView().findViewById(R.id.tvDistanceTips);
        // fet must be non-null here; Util.makeDistance formats its distance, which is placed
        // inside the prompt sentence.
        tvDistance.setText("最近的趣拿站距您" + Util.makeDistance(fet.distance) + ",是否要切换");

        switching.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (listener != null) {
                listener.onSwitch(fet);
                dismiss();
            }
        });

        close.setOnClickListener(v -> {
            ClickTracker.track(v);
            if (closeListener != null) {
                closeListener.onClose();
                dismiss();
            }
        });

    }

    public interface OnSwitchStationListener{
        void onSwitch(Fet fet);
    }

    public interface OnClosePopListener{
        void onClose();
    }
}
