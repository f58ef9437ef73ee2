/*
 * Holds a selection flag for an abstract tab-like RelativeLayout and reports real changes to one
 * optional listener, while subclasses supply the look.
 */
package com.fendafen.zzss480.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public abstract class TabView extends RelativeLayout {
    public interface OnSelectChangeListener {
        void onChangeSelect(boolean isSelect);
    }

    private OnSelectChangeListener onSelectChangeListener;
    /**
     * Package-private, so writing it directly changes the state without notifying the listener.
     */
    boolean isSelect = false;

    public TabView(Context context) {
        super(context);
    }

    public TabView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnSelectChangeListener(OnSelectChangeListener onSelectChangeListener) {
        this.onSelectChangeListener = onSelectChangeListener;
    }

    public boolean getIsSelect() {
        return isSelect;
    }

    public void setSelect(boolean isSelect) {
        // Notifies only on an actual change, so calling setSelect(true) twice fires the listener
        // once.
        if (isSelect != this.isSelect) {
            this.isSelect = isSelect;
            if (this.onSelectChangeListener != null) {
                this.onSelectChangeListener.onChangeSelect(this.isSelect);
            }
        }
    }
}
