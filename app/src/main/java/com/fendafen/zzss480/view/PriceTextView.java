/*
 * Displays a price in bold with a "¥ " prefix, the integer part and dot at textSizeBig and the
 * decimals at textSizeSmall, optionally prefixed with "- ". Every setText call runs through the
 * override, which only styles plain text containing a dot. The float and double setters pass the
 * absolute value, so a negative sign is shown only through setMinus, which must be called before
 * setting the price.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import androidx.appcompat.widget.AppCompatTextView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.AttributeSet;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.utility.Util;

/**
 * @category 自定义控件：价格控件 
 */
public class PriceTextView extends AppCompatTextView{
	public static final float DEF_TEXT_SIZE_BIG = 18;   // 金额字号 大
	public static final float DEF_TEXT_SIZE_SMALL = 12; //         小
	boolean minus = false;

	private int textSizeBig;
	private int textSizeSmall;
 
	public PriceTextView(Context context,AttributeSet attrs) {
		super(context, attrs);
		
		// 获取属性值
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.PriceTextView);
		// The first and second attributes of the PriceTextView styleable give the two sizes in
		// pixels; the defaults are 18 and 12 dp converted by Util.Dp2Px.
		textSizeBig = (int)a.getDimension(0, Util.Dp2Px(DEF_TEXT_SIZE_BIG));
		textSizeSmall = (int)a.getDimension(1, Util.Dp2Px(DEF_TEXT_SIZE_SMALL));
		a.recycle();
	}
	
	public void setPrice(final float price) {
		setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
	}
	
	public void setPrice(double price) {
		setText(Util.convertStr(Math.abs(price)), BufferType.NORMAL);
	}
	
	public void setPrice(final String price) {
		setText(Util.convertStr(price), BufferType.NORMAL);
	}
	
	public void setMinus(boolean is) {
		minus = is;
	}
	
	@Override
    public void setText(CharSequence text, BufferType type) {
		getPaint().setTypeface(Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD));
		
		if (type == null) type = BufferType.NORMAL;

		if(type == BufferType.NORMAL && text != null) {
			String s = text.toString();

			// Text without a dot is shown unchanged, without the ¥ prefix.
			if(s.length() > 0 && s.indexOf(".") > -1) {
				int sign = s.indexOf("¥ ");

                // Example: "12.50" has no ¥, so sign becomes 0 and s becomes "¥ 12.50"; dotPos is
                // 4, so "¥ 12." gets the big size and "50" the small one. If a ¥ or "¥ " is found
                // at a position other than 0, sign is not 0 and the original text is shown
                // unstyled.
                if(sign < 0) {
                    sign = s.indexOf("¥");
                    if(sign < 0) {
                        sign = 0; s = "¥ " + s;
                    } else {
                        s = "¥ " + s.substring(1);
                    }
                }

				// Added after sign was found, so a minus prefix does not stop the styling; with it
				// "- ¥ 12.50" has dotPos 6.
				if(minus) s = "- " + s;

				int dotPos = s.indexOf(".");

				if(sign == 0) {
					SpannableString ss = new SpannableString(s);
					ss.setSpan(new AbsoluteSizeSpan(textSizeBig), 0, dotPos + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					ss.setSpan(new AbsoluteSizeSpan(textSizeSmall), dotPos + 1, s.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
					// The recursive call passes SPANNABLE, so it skips this branch and reaches
					// super.setText.
					setText(ss, BufferType.SPANNABLE);
					return ;
				}
			}
		}

		super.setText(text, type);
    }
}
