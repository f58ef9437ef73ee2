/*
 * Shows a seek bar whose progress can only be changed from code: onTouchEvent always returns
 * false, so the bar consumes no touches, its thumb cannot be dragged, and gestures reach the
 * parent views instead.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.questionnaire.custom_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatSeekBar;

public class QuestionnaireSeekBar extends AppCompatSeekBar {
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return false; //不处理触摸事件，让外面的ScrollView能滑动
    }

    public QuestionnaireSeekBar(Context context) {
        super(context);
    }

    public QuestionnaireSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public QuestionnaireSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
