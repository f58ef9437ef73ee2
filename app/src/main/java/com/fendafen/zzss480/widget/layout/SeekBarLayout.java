/*
 * LinearLayout that creates one full-width SeekBar in its constructor and passes each progress
 * change to an optional listener as a plain progress value. The listener can be set or replaced at
 * any time. Changes that happen before a listener is set are dropped.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;

/**
 * 包含一个 SeekBar 的布局, 进度变化时回调 onProgressChanged
 */
public class SeekBarLayout extends LinearLayout {

    /**
     * Receives only the new progress. It fires for both user drags and changes made in code,
     * because fromUser is not looked at.
     */
    public interface OnSeekBarChangeListener {
        void onProgressChanged(int progress);
    }

    private final SeekBar seekBar;
    private OnSeekBarChangeListener onSeekBarChangeListener;

    public SeekBarLayout(Context context) {
        this(context, null);
    }

    public SeekBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        seekBar = new SeekBar(context);
        addView(seekBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The null check lets the SeekBar report changes before any listener is
                // registered.
                if (onSeekBarChangeListener != null) {
                    onSeekBarChangeListener.onProgressChanged(progress);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    public void setOnSeekBarChangeListener(OnSeekBarChangeListener onSeekBarChangeListener) {
        this.onSeekBarChangeListener = onSeekBarChangeListener;
    }
}
