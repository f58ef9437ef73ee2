/*
 * Footer view that inflates activity_layer_footer into itself and sets up its RoundButton from two
 * styleable attributes, the button text and whether the button is enabled. Callers attach a click
 * handler to the button through setButtonOnClickListener. The finish and back callbacks are only
 * stored by their setters.
 */
package com.fendafen.zzss480.view.view_pages;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.button.RoundButton;

public class ActivityFooter extends RelativeLayout {

    Context mContext = null;

    String footerBtnText = "";

    boolean enableFooterBtn = true;

    RoundButton roundButton = null;

    OnClickFinish onClickFinish = null;

    OnClickFinish onClickBack = null;

    public ActivityFooter(Context context){
        this(context, null);
    }

    public ActivityFooter(Context context, AttributeSet attrs){
        super(context, attrs);

        this.mContext = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ActivityFooter);
        // Attributes are read by index within the ActivityFooter styleable. A missing text
        // attribute yields null, and a missing boolean keeps the default of true.
        footerBtnText = typedArray.getString(1);
        enableFooterBtn = typedArray.getBoolean(0, enableFooterBtn);
        typedArray.recycle();

        // Inflation runs after the attributes are read, so iniView can apply them to the button.
        iniView(context);
    }

    private void iniView(Context context){
        LayoutInflater.from(context).inflate(R.layout.activity_layer_footer, this, true);
        roundButton = (RoundButton) findViewById(R.id.button);

        roundButton.setText(footerBtnText);
        // The enable flag is inverted because the button takes a disable flag.
        roundButton.setDisable(!enableFooterBtn);
    }

    public void setButtonOnClickListener(OnClickListener onClickListener){
        roundButton.setOnClickListener(onClickListener);
    }

    public interface OnClickBack {
        void onClick();
    }

    public interface OnClickFinish{
        void onClick();
    }

    public void setOnClickFinish(OnClickFinish onClickFinish){
        this.onClickFinish = onClickFinish;
    }

    public void setOnClickBack(OnClickFinish onClickBack){
        this.onClickBack = onClickBack;
    }
}
