/*
 * This LinearLayout intercepts every touch event, so its children never get touches. All events go
 * to the layout's own onTouchEvent instead.
 */
package com.fendafen.zzss480.widget.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class UndispatchLinearLayout extends LinearLayout {

	
	public UndispatchLinearLayout(Context context, AttributeSet attrs) {
	     super(context, attrs);
	 }

	public UndispatchLinearLayout(Context context) {
        super(context);
    }
	
	 @Override
	  public boolean onInterceptTouchEvent(MotionEvent event) {
	   // 拦截所有触摸事件，不分发给子控件
	   return true;
	}


}
