/*
 * An ImageView that adds nothing to AppCompatImageView; both constructors pass straight through
 * for use in code or layouts.
 */
package com.fendafen.zzss480.widget.imageview;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * 加入购物车按钮图标
 */
public class SCAddView extends AppCompatImageView {

    public SCAddView(Context context) {
        super(context);
    }

    public SCAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
