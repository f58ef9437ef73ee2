/*
 * A square tile, built on SquareLayout, that inflates view_mine_item2 with an icon, a title, an
 * optional hint line, a RoundTips red point and a border view. The XML constructor reads the
 * MineItem2 styled attributes and applies them through the setters. The icon is shown and the
 * hint, red point and border are hidden unless the layout says otherwise. After construction the
 * texts, icon image and the visibility of the hint, red point and border can be changed, but icon
 * visibility comes only from the layout.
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
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.view.RoundTips;
import com.fendafen.zzss480.widget.layout.SquareLayout;

public class MineItem2 extends SquareLayout {


    public MineItem2(Context context) {
        super(context);
        iniView(context);
    }

    public MineItem2(Context context, AttributeSet attrs) {
        super(context, attrs);

        iniView(context);

        //读取属性
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MineItem2);
        // showIcon is private, so this is the only place icon visibility is set; setIcon never
        // changes it.
        showIcon(ta.getBoolean(6, true));
        setIcon(ta.getDrawable(3));
        setText(ta.getString(8));
        setTextColor(ta.getColor(9, getResources().getColor(R.color.theme_text_title_1)));
        // Sizes set in the layout are applied in pixels. The defaults go through setters that read
        // the value as dip, so they give a 14dip title and a 12dip hint.
        if (ta.hasValue(10)) textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(10, 0));
        else setTextSize(14);
        setHintText(ta.getString(0));
        setHintTextColor(ta.getColor(1, getResources().getColor(R.color.theme_text_title_3)));
        // The title size is rounded to whole pixels by getDimensionPixelSize, but the hint size
        // keeps the fractional pixel value from getDimension.
        if (ta.hasValue(2)) hintText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimension(2, 0));
        else setHintTextSize(12);
        showHintText(ta.getBoolean(5, false));
        showRedPoint(ta.getBoolean(7, false));
        setBorder(ta.getBoolean(4, false));
        ta.recycle();
    }


    private void iniView(Context context) {
        // Renders the tile and its children into a hardware-backed offscreen layer.
        setLayerType(View.LAYER_TYPE_HARDWARE, null);
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.view_mine_item2, this, true);
        icon = findViewById(R.id.mineItemIcon);
        textView = findViewById(R.id.mineItemText);
        hintText = findViewById(R.id.hintText);

        roundTips = findViewById(R.id.roundTips);
        border = findViewById(R.id.border);
    }

    public void setBorder(boolean isShow) {
        if (isShow) {
            border.setVisibility(View.VISIBLE);
        } else {
            border.setVisibility(GONE);
        }
    }


    private ImageView icon;
    private TextView textView;

    private  TextView hintText;
    private RoundTips roundTips;
    private View border;

    public void setIcon(int resId) {
        icon.setImageResource(resId);
    }

    /**
     * Exposes the hint TextView itself, so callers can style it beyond what the setters offer.
     */
    public TextView getHintText() {
        return hintText;
    }

    public void setIcon(Drawable d) {
        icon.setImageDrawable(d);
    }

    public void setHintText(String text) {
        hintText.setText(text);
    }

    public void setHintTextColor(int color) {
        hintText.setTextColor(color);
    }


    public void setHintTextSize(float s) {
        hintText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s);
    }

    private void showIcon(boolean isShow) {
        if (isShow) {
            icon.setVisibility(VISIBLE);
        } else {
            icon.setVisibility(GONE);
        }
    }

    public void showHintText(boolean isShow) {
        if (isShow) {
            hintText.setVisibility(VISIBLE);
        } else {
            hintText.setVisibility(GONE);
        }
    }

    /**
     * Toggles the RoundTips view's own visibility directly rather than calling its show or hide
     * methods.
     */
    public void showRedPoint(boolean isShow) {
        if (isShow) {
            roundTips.setVisibility(VISIBLE);
        } else {
            roundTips.setVisibility(GONE);
        }
    }

    public void setText(String t) {
        textView.setText(t);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Takes an int read as dip, unlike the pixel size applied from the layout attribute.
     */
    public void setTextSize(int s) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, s);
    }


}
