/*
 * Menu row that inflates view_mine_item3 into itself and shows a label, an icon scaled with
 * CENTER_INSIDE, and a RoundTips counter. Both constructors go through the two-argument one, so
 * attributes are always read after inflation; with a null AttributeSet the TypedArray yields null
 * text and a null drawable. The counter's text and its visibility are driven separately: setNum
 * writes the text, and showNum or hideNum switch it.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;

public class MineItem3 extends RelativeLayout {
	TextView textView;
	ImageView imageView;
	RoundTips roundTips;
	 
	public MineItem3(Context context) {
		this(context, null);
	}

	public MineItem3(Context context, AttributeSet attrs) {
		super(context, attrs);

		iniView(context);

		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineItem3);
		setText(a.getString(1));
		setIcon(a.getDrawable(0));

		a.recycle();
	}
	
	private void iniView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_mine_item3, this, true);
		
		textView = (TextView)findViewById(R.id.mineItemText);
		imageView = (ImageView)findViewById(R.id.mineItemIcon);
		imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
		roundTips = (RoundTips)findViewById(R.id.num);
		
		// 点击反馈
		setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				int action = event.getAction();
				switch(action) {
					case MotionEvent.ACTION_DOWN:
						// Same press feedback as the other menu items: translucent grey on DOWN,
						// transparent on UP or CANCEL. Returning false keeps normal click
						// handling.
						setBackgroundColor(0x11666666);
						break;
					case MotionEvent.ACTION_UP:
					case MotionEvent.ACTION_CANCEL:
						setBackgroundColor(Color.TRANSPARENT);
						break;
				}
				
				return false;
			}
			
		});
	}
	
	public void setText(String text) {
		textView.setText(text);
	}

	public void setIcon(Drawable drawable) {
		imageView.setImageDrawable(drawable);
	}
	
	public void hideNum() {
		roundTips.hide(true);
	}
	
	public void showNum() {
		// Shows the counter immediately with a plain visibility change, while hideNum goes through
		// RoundTips.hide(true) instead.
		roundTips.setVisibility(View.VISIBLE);
	}
	
	public void setNum(String num) {
		// The one-argument form only changes the text; the counter's visibility stays as it was.
		setNum(num,false);
	}
	
	public void setNum(String num, boolean animShow) {
		roundTips.setText(num);
		if(animShow) showNum();
	}
}
