/*
 * Square tappable menu entry built by inflating view_mine_item2 into itself, holding an icon, a
 * label, an optional hint, an optional second text and a border view. The constructors inflate
 * first and only then read attributes, because the setters write straight into the child views
 * found during inflation. A touch listener tints the background while pressed. Callers change the
 * contents later through the public setters, which also show or hide the optional views.
 */
package com.fendafen.zzss480.view;

import com.fendafen.zzss480.widget.layout.SquareLayout;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class MineItem2 extends SquareLayout {
	View border = null;
	ImageView icon = null;
	TextView textView = null;
	TextView hintText = null;
	TextView newText = null;
	 
	public MineItem2(Context context) {
		super(context);
		iniView(context);
	}

	public MineItem2(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		iniView(context);

		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineItem2);
		// Attribute indices used here are 0 for the icon, 3 for the label, 4 for the hint and 1
		// for the border flag. The hint view becomes VISIBLE whenever this constructor runs, even
		// when that attribute is absent and getString returns null.
		setIcon(a.getDrawable(0));
		setText(a.getString(3));
		setHintText(a.getString(4));
		setBorder(a.getBoolean(1,false));
		a.recycle();
	}

	private void iniView(Context context) {
    	// A hardware layer is requested only from API 11 (HONEYCOMB) on, since setLayerType is not
    	// available before it.
    	if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) setLayerType(View.LAYER_TYPE_HARDWARE, null);
		
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_mine_item2, this, true);
		
		icon = (ImageView)findViewById(R.id.mineItemIcon);
		textView = (TextView)findViewById(R.id.mineItemText);
		hintText = (TextView)findViewById(R.id.hintText);
		newText = (TextView)findViewById(R.id.newText);
		border = findViewById(R.id.border);
		
		// 点击反馈
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch(action) {
					case MotionEvent.ACTION_DOWN:
						// On press the background turns a translucent grey (alpha 0x11). UP or
						// CANCEL resets it to transparent, and other actions such as MOVE leave it
						// as it is.
						setBackgroundColor(0x11666666);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						setBackgroundColor(Color.TRANSPARENT);
						break;
				}
				
				// Returning false leaves the event unconsumed here, so the view's own onTouchEvent
				// and any click listener still run after the tint change.
				return false;
			}
			
		});
	}
	
	public void setIcon(Drawable drawable) {
		icon.setImageDrawable(drawable);
	}
	
	public void setIcon(int resId) {
		icon.setImageResource(resId);
	}
	
	public void setText(String text) {
		textView.setText(text);
	}
	
	public void setHintText(String text) {
		hintText.setText(text);
		hintText.setVisibility(View.VISIBLE);
	}
	
	public void hideHintText() {
		hintText.setVisibility(View.GONE);
	}
	
	public void setNewText(String text) {
		newText.setText(text);
		newText.setVisibility(View.VISIBLE);
	}

	public void hideNewText() {
		newText.setVisibility(View.GONE);
	}
	
	/**
	 * GONE is used rather than INVISIBLE, so a hidden border takes no layout space; the hide
	 * methods above work the same way.
	 */
	public void setBorder(boolean hasBorder) {
		if(hasBorder) {
			border.setVisibility(View.VISIBLE);
		} else {
			border.setVisibility(View.GONE);
		}
	}

}
