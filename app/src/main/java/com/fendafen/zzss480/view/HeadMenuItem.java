/*
 * Wraps one inflated menu entry, an optional icon and a label, in a container 110 dp wide, and
 * hands the container out through getViewGroup. The label's text color is cached at construction
 * so that setSelect can redraw it at full or half of its original alpha. A click anywhere on the
 * container reaches the listener passed to the constructor.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

public class HeadMenuItem {
	private String itemText;
	private ViewGroup viewGroup;
	private TextView textView;
	private ImageView imageView;
	private boolean isSelect=true;
	private int textColor=0xff000000;
	private int textColorA = 0xff;


public HeadMenuItem(Context context, String str,int iconRes, final View.OnClickListener onClickListener) {
    viewGroup = (ViewGroup) LayoutInflater.from(context).inflate(R.layout.activity_browser_menu, null);
    viewGroup.setLayoutParams(new LinearLayout.LayoutParams(Util.Dp2Px(context, 110), ViewGroup.LayoutParams.WRAP_CONTENT));
    imageView = viewGroup.findViewById(R.id.icon);

    // An iconRes of -1, as the two-argument constructor passes, hides the icon.
    if (iconRes == -1){
        imageView.setVisibility(View.GONE);
    }else{
        imageView.setImageResource(iconRes);
    }

    itemText = str;
    textView = viewGroup.findViewById(R.id.text);
    textView.setText(itemText);

    // 缓存字体颜色及透明度
    textColor = textView.getCurrentTextColor();
    textColorA = Color.alpha(textColor);
    viewGroup.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            if (onClickListener != null) onClickListener.onClick(v);
        }
    });
}
	
	public HeadMenuItem(Context context, String str, final View.OnClickListener onClickListener) {
		this(context, str,-1, onClickListener);
	}

	public void setOnClickListener(final View.OnClickListener onClickListener){
		// This listener is set on the label alone, apart from the container's; once the label is
		// clickable it takes the taps on it, so those go here rather than to the container's
		// listener.
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (onClickListener != null)
					onClickListener.onClick(v);
			}
		});
	}
	
	public View getViewGroup() {
		return viewGroup;
	}
	
	public void setText(String str) {
		itemText = str;
		textView.setText(itemText);
	}
	
	public String getItemText(){
		return itemText;
	}
	
	public void setSelect(boolean b) {

		isSelect = b;
		// An opaque color with alpha 255 becomes alpha 127 when unselected; colors set on the
		// label after construction are ignored here.
		if (isSelect) {
			textView.setTextColor(Color.argb(textColorA,Color.red(textColor),Color.green(textColor),Color.blue(textColor)));
		} else {

			textView.setTextColor(Color.argb((int)(textColorA*0.5), Color.red(textColor),Color.green(textColor),Color.blue(textColor)));
		}
	}

	public boolean isSelect(){
	    return isSelect;
    }
}
