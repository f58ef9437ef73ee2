/*
 * A settings-style row that inflates view_mine_item into itself. It shows an optional icon and a
 * title, and on the right it shows one of three trailing views picked by setType: an arrow image,
 * a secondary text or a SwitchView. The XML constructor reads styled attributes and passes each
 * one through the public setters, so layout values and later code calls take the same path. Switch
 * changes are relayed through a single stored listener. A RoundTips badge and a bottom border can
 * be toggled separately from the type.
 */
package com.fendafen.zzss480.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.switchview.SwitchView;

public class MineItem extends RelativeLayout {
		
	/**
	 * Values for setType; each one picks which trailing view is visible.
	 */
	public final static int TYPE_NORMAL = 0; //普通,灰色箭头
	public final static int TYPE_SWITCH = 1;
	public final static int TYPE_TEXT = 2; //文本

	public final static int BORDER_TYPE_NONE 	= 0;
	public final static int BORDER_TYPE_BOTTOM 	= 1;

	public interface OnSwitchCheckedChangeListener{
		void onSwitchCheckedChange(boolean on);
	}

	public MineItem(Context context) {
		super(context);
		iniView(context);		
	}

	public MineItem(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		iniView(context);
		
		//读取属性
		TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItem);
		// Each index is a position in the MineItem styleable array. setIcon makes the icon visible
		// even for a null drawable, so setIconDisplay must run after it for the layout flag
		// (default false, hidden) to decide.
		setIcon(ta.getDrawable(3));
		setIconDisplay(ta.getBoolean(2, false));
		setText(ta.getString(5));
		setSubText(ta.getString(4));
		setTextColor(ta.getColor(6, 0xFF181818));
		// A size from the layout is already in pixels. Otherwise setTextSize reads its argument as
		// dip, so the default 13 gives 13dip.
		if (ta.hasValue(7)) {
			textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(7, 0));
		} else {
			setTextSize(13);
		}
		// The defaults give a normal row with an arrow, no bottom border and the gray arrow, since
		// TYPE_ARROW_GRAY is 0.
		setType(ta.getInt(8, TYPE_NORMAL));
		setBorderType(ta.getInt(1, BORDER_TYPE_NONE));
		setArrowType(ta.getInt(0, 0));
		ta.recycle();
	}

	/**
	 * The child fields are resolved only here, so every setter depends on this having run first;
	 * both constructors call it before anything else.
	 */
	private void iniView(Context context) {
		LayoutInflater inflater = LayoutInflater.from(context);
		inflater.inflate(R.layout.view_mine_item, this, true);
		
		icon = findViewById(R.id.mineItemIcon);
		textView = findViewById(R.id.mineItemText);
		
		subImg = findViewById(R.id.mineItemSubImg);
		subText = findViewById(R.id.mineItemSubText);
		subSwitch = findViewById(R.id.mineItemSubSwitch);
		roundTips = findViewById(R.id.roundTips);
		subBox = findViewById(R.id.subBox);
		
		// The wrapper reads the field when the switch fires, so a listener set or replaced after
		// construction takes effect, and with none set the change is dropped.
		subSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
			
			@Override
			public void onCheckedChanged(boolean isChecked) {
				if(onSwitchCheckedChangeListener != null){
					onSwitchCheckedChangeListener.onSwitchCheckedChange(isChecked);
				}
			}
		});
	}

	View subBox;
	public void displayMineItemSubView(){
		subBox.setVisibility(VISIBLE);
	}

	public SwitchView getSubSwitch() {
		return subSwitch;
	}

	/**
	 * true is forwarded to RoundTips.hide(boolean), while false uses the no-argument hide()
	 * instead.
	 */
	public void hideTips(boolean animation){
		if(animation){
			roundTips.hide(animation);
		}else{
			roundTips.hide();
		}

	}

	int borderType = BORDER_TYPE_NONE;
	/**
	 * Takes TYPE_ARROW_GRAY or TYPE_ARROW_WHITE, not the values meant for setType, even though 0
	 * appears in both sets; any other value leaves the current image in place.
	 */
	public void setArrowType(int arrowType){
		switch (arrowType){
			case TYPE_ARROW_GRAY:
				if(subImg != null){
					subImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_right_gray));
				}
				break;
			case TYPE_ARROW_WHITE:
				if (subImg != null){
					subImg.setImageDrawable(getResources().getDrawable(R.mipmap.arrow_right_white));
				}
				break;
		}
	}

	/**
	 * Only the bottom border view is toggled; an unknown value is still stored in borderType but
	 * leaves the border's visibility unchanged.
	 */
	public void setBorderType(int borderType){
		this.borderType = borderType;
		switch (borderType){
			case BORDER_TYPE_NONE:
				findViewById(R.id.mine_item_bottom_border).setVisibility(GONE);
				break;
			case BORDER_TYPE_BOTTOM:
				findViewById(R.id.mine_item_bottom_border).setVisibility(VISIBLE);
				break;
		}
	}

	
	public void setDisableTouchEffect(boolean disable){
		this.disableTouchEffect = disable;
	}
	
	ImageView icon;
	TextView textView;	
	ImageView subImg;
	TextView subText;  
	SwitchView subSwitch;
	boolean disableTouchEffect = false;
	public final static int TYPE_ARROW_GRAY = 0;
	public final static int TYPE_ARROW_WHITE = 1;
	RoundTips roundTips;


	//开关监听
	private OnSwitchCheckedChangeListener onSwitchCheckedChangeListener = null;
	int itemType = TYPE_NORMAL;

	public void setIcon(int resId) {
		icon.setVisibility(VISIBLE);
		icon.setImageResource(resId);
	}
	
	public void setIcon(Drawable d){
		icon.setVisibility(VISIBLE);
		icon.setImageDrawable(d);
	}
	
	public void setIconDisplay(boolean b){
		if(b){
			icon.setVisibility(VISIBLE);
		}else{
			icon.setVisibility(GONE);
		}
	}
	
	public void setOnSwitchCheckedChangeListener(
			OnSwitchCheckedChangeListener onSwitchCheckedChangeListener) {
		this.onSwitchCheckedChangeListener = onSwitchCheckedChangeListener;
	}
	
	public void setSubText(String text){
		subText.setText(text);
	}
	
	public void setText(String t){
		textView.setText(t);
	}
	
	public void setTextColor(int color){
		textView.setTextColor(color);
	}
	
	public void setTextSize(float s){
		textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s);
	}
	
	/**
	 * Hidden trailing views are set INVISIBLE rather than GONE, so they keep their space in the
	 * layout. An unknown value is stored in itemType but changes no visibility. For example,
	 * setType(TYPE_SWITCH) leaves only the switch visible.
	 */
	public void setType(int t){
		this.itemType = t;
		switch (t) {
			case TYPE_NORMAL:
				if(subImg!=null){
					subImg.setVisibility(View.VISIBLE);
				}
				
				if(subText!=null){
					subText.setVisibility(View.INVISIBLE);
				}
				
				if(subSwitch!=null){
					subSwitch.setVisibility(View.INVISIBLE);
				}
				break;
			case TYPE_SWITCH:
				if(subImg!=null){
					subImg.setVisibility(View.INVISIBLE);
				}
				
				if(subText!=null){
					subText.setVisibility(View.INVISIBLE);
				}
				
				if(subSwitch!=null){
					subSwitch.setVisibility(View.VISIBLE);
				}
				break;
			case TYPE_TEXT:
				if(subImg!=null){
					subImg.setVisibility(View.INVISIBLE);
				}
				
				if(subText!=null){
					subText.setVisibility(View.VISIBLE);
				}
				
				if(subSwitch!=null){
					subSwitch.setVisibility(View.INVISIBLE);
				}
				break;
		}
	}
	
	public void showTips(){
		showTips(false);
	}

	public void showTips(boolean animation){
		if(animation){
			roundTips.show(animation);
		}else{
			roundTips.show();
		}

	}

}
