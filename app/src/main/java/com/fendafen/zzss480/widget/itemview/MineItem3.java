/*
 * A grid-style entry that inflates view_mine_item3 with an icon, a name, a RoundTips red point and
 * a top text used as a counter. The constructor reads the MineItem3 styled attributes and applies
 * them through setters. The one-argument constructor passes null attributes, which leaves the
 * defaults given in the getters below. The setNum methods format a count into the top text, but
 * none of them changes its visibility, so setTopTextVisible(true) is still needed to show it.
 */
package com.fendafen.zzss480.widget.itemview;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;

public class MineItem3 extends RelativeLayout {
    ImageView ivIcon;
    TextView tvName;
    RoundTips ivRedPoint;
    TextView tvTop;

    public MineItem3(Context context) {
        this(context, null);
    }

    public MineItem3(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.view_mine_item3, this, true);
        tvTop = (TextView) findViewById(R.id.tvTopText);
        ivIcon = (ImageView) findViewById(R.id.mineItemIcon);
        ivRedPoint = (RoundTips) findViewById(R.id.ivRedPoint);
        // CENTER_INSIDE scales the icon down to fit but never enlarges it.
        ivIcon.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
        tvName = (TextView) findViewById(R.id.mineItemText);
        //读取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItem3);
        setText(ta.getString(4));
        setIcon(ta.getDrawable(0));
        setTopIconVisible(ta.getBoolean(2, false));
        setRedPointVisible(ta.getBoolean(1, false));
        setTopTextVisible(ta.getBoolean(3, false));
        setIcon(ta.getDrawable(0));
        setTextColor(ta.getColor(5, 0xFF666666));
        setTopText(ta.getString(6));
        ta.recycle();
    }

    public void setIcon(Drawable d) {
        ivIcon.setImageDrawable(d);
    }

    public void setRedPointVisible(boolean visible) {
        ivRedPoint.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setText(String t) {
        tvName.setText(t);
    }

    public void setTextColor(int color) {
        tvName.setTextColor(color);
    }

    public void setTopIconVisible(boolean visible) {
        ivIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setTopText(String text) {
        tvTop.setText(text);
    }

    public void setTopTextVisible(boolean visible) {
        tvTop.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * Caps at two digits: 150 gives "99+", 42 gives "42", and zero or a negative count gives "0".
     */
    public void setNum(int num) {
        if (num > 0) {
            if (num > 99) tvTop.setText("99+");
            else tvTop.setText(String.valueOf(num));
        } else {
            tvTop.setText("0");
        }
    }

    public void hideNum(){

    }

    /**
     * Works like setNum with a five-digit cap: 123456 gives "99999+", while 99999 is shown as is.
     */
    public void setNum5(int num) {
        if (num > 0) {
            if (num > 99999) tvTop.setText("99999+");
            else tvTop.setText(String.valueOf(num));
        } else {
            tvTop.setText("0");
        }
    }

    public void setNum2(int num) {
        if (num > 0) {
            if (num > 99) tvTop.setText("99+");
            else tvTop.setText(String.valueOf(num));
        } else {
            tvTop.setText("0");
        }
    }


    /**
     * There is no cap and only counts of zero or below become "0"; 1000000 is written in full.
     */
    public void setNumWithOutLimit(int num) {
        if (num > 0) {
            tvTop.setText(String.valueOf(num));
        } else {
            tvTop.setText("0");
        }
    }
}
