/*
 * Builds one settings-style row by inflating a layout into this RelativeLayout. The row has a
 * leading icon and label, a trailing slot showing an arrow image, a text or a switch depending on
 * the item type, an optional bottom border, and a tip badge. The attribute constructor applies
 * icon, text, subtext, color, type, border and arrow from XML, and the same setters can be called
 * later. Switch changes go to an optional listener, and a touch listener tints the background
 * while pressed.
 */
package com.fendafen.zzss480.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.widget.switchview.SwitchView;

public class MineItem extends RelativeLayout {

    public interface OnSwitchCheckedChangeListener {
        void onSwitchCheckedChange(boolean isChecked);
    }

    /**
     * Item types for setType, each selecting which trailing view is visible.
     */
    public static final int TYPE_NORMAL = 0;
    public static final int TYPE_SWITCH = 1;
    public static final int TYPE_TEXT = 2;

    /**
     * Arrow styles for setArrowType, each choosing the drawable shown in subImg.
     */
    public static final int TYPE_ARROW_GRAY = 0;
    public static final int TYPE_ARROW_WHITE = 1;

    public static final int BORDER_TYPE_NONE = 0;
    public static final int BORDER_TYPE_BOTTOM = 1;

    /**
     * When true, the touch listener skips the pressed-state tint.
     */
    boolean disableTouchEffect = false;

    private OnSwitchCheckedChangeListener onSwitchCheckedChangeListener = null;

    ImageView icon = null;
    TextView textView = null;
    ImageView subImg = null;
    TextView subText = null;
    SwitchView subSwitch = null;
    RoundTips roundTips = null;
    View subBox = null;

    int itemType = TYPE_NORMAL;
    int borderType = BORDER_TYPE_NONE;

    public MineItem(Context context) {
        super(context);
        iniView(context);
    }

    public MineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        iniView(context);

        // Attributes are read by index into R.styleable.MineItem. The label color defaults to the
        // value given here, and type, border and arrow default to the normal, none and gray
        // constants.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MineItem);
        setIcon(a.getDrawable(2));
        setText(a.getString(4));
        setSubText(a.getString(3));
        setTextColor(a.getColor(5, 0xff181818));
        setType(a.getInt(6, TYPE_NORMAL));
        setBorderType(a.getInt(1, BORDER_TYPE_NONE));
        setArrowType(a.getInt(0,TYPE_ARROW_GRAY));
    }

    public void setOnSwitchCheckedChangeListener(OnSwitchCheckedChangeListener onSwitchCheckedChangeListener) {
        this.onSwitchCheckedChangeListener = onSwitchCheckedChangeListener;
    }

    private void iniView(Context context) {
        // Inflating with attachToRoot true adds the layout's views as children of this item, so
        // the findViewById calls below search inside it. The switch must exist in the layout,
        // since subSwitch is used without a null check.
        LayoutInflater.from(context).inflate(R.layout.view_mine_item, this, true);

        icon = (ImageView) findViewById(R.id.mineItemIcon);
        textView = (TextView) findViewById(R.id.mineItemText);
        subImg = (ImageView) findViewById(R.id.mineItemSubImg);
        subText = (TextView) findViewById(R.id.mineItemSubText);
        subSwitch = (SwitchView) findViewById(R.id.mineItemSubSwitch);
        roundTips = (RoundTips) findViewById(R.id.roundTips);
        subBox = findViewById(R.id.subBox);
        // Forwarding through the field lets the listener be set or replaced after construction.
        // While it is null, changes are ignored.
        subSwitch.setOnCheckedChangeListener(new SwitchView.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(boolean isChecked) {
                if ( onSwitchCheckedChangeListener != null )
                    onSwitchCheckedChangeListener.onSwitchCheckedChange(isChecked);
            }
        });
        setOnTouchListener(new OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Down tints the row, and up or cancel clears it to transparent. Moves leave the
                // tint as it is.
                if ( !disableTouchEffect ) {
                    int action = event.getAction();
                    if (action == MotionEvent.ACTION_DOWN)
                        setBackgroundColor(0x11666666);
                    else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
                        setBackgroundColor(0);
                }
                // Returning false leaves the event unconsumed, so normal click handling still runs
                // after the tint.
                return false;
            }
        });
    }

    /**
     * Shows the trailing container; nothing in this class hides it again.
     */
    public void displayMineItemSubView() {
        subBox.setVisibility(View.VISIBLE);
    }

    public SwitchView getSubSwitch() {
        return subSwitch;
    }

    public void setDisableTouchEffect(boolean disableTouchEffect) {
        this.disableTouchEffect = disableTouchEffect;
    }

    public void setIcon(Drawable d) {
        icon.setImageDrawable(d);
    }

    public void setIcon(int id) {
        icon.setImageResource(id);
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color ){
        textView.setTextColor(color);
    }

    public void setSubText(String text) {
        subText.setText(text);
    }

    /**
     * Hidden trailing views use INVISIBLE, so they keep their space in the layout. A value outside
     * the three types is stored but changes no visibility.
     */
    public void setType(int type) {
        this.itemType = type;
        switch (itemType) {
            case TYPE_NORMAL:
                if (subImg != null)
                    subImg.setVisibility(View.VISIBLE);
                if (subText != null)
                    subText.setVisibility(View.INVISIBLE);
                if (subSwitch != null)
                    subSwitch.setVisibility(View.INVISIBLE);
                break;
            case TYPE_SWITCH:
                if (subImg != null)
                    subImg.setVisibility(View.INVISIBLE);
                if (subText != null)
                    subText.setVisibility(View.INVISIBLE);
                if (subSwitch != null)
                    subSwitch.setVisibility(View.VISIBLE);
                break;
            case TYPE_TEXT:
                if (subImg != null)
                    subImg.setVisibility(View.INVISIBLE);
                if (subText != null)
                    subText.setVisibility(View.VISIBLE);
                if (subSwitch != null)
                    subSwitch.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * The border view is looked up on each call. Values other than the two constants leave its
     * visibility unchanged.
     */
    public void setBorderType(int type) {
        this.borderType = type;
        switch ( borderType ) {
            case BORDER_TYPE_NONE:
                findViewById(R.id.mine_item_bottom_border).setVisibility(View.GONE);
                break;
            case BORDER_TYPE_BOTTOM:
                findViewById(R.id.mine_item_bottom_border).setVisibility(View.VISIBLE);
            break;
        }
    }

    /**
     * Only the two arrow constants change the image, and the value is not stored.
     */
    public void setArrowType(int arrow){
        switch (arrow){
            case TYPE_ARROW_GRAY:
                if ( subImg != null )
                    subImg.setImageDrawable(getResources().getDrawable( R.mipmap.arrow_right_gray ));
                break;

            case TYPE_ARROW_WHITE:
                if ( subImg != null )
                    subImg.setImageDrawable(getResources().getDrawable( R.mipmap.arrow_right_white ));
                break;
        }
    }

    public void showTips() {
        showTips(false);
    }

    /**
     * With animate false the no-argument show is used, so showTips() and showTips(false) behave
     * the same.
     */
    public void showTips(boolean animate) {
        if (animate)
            roundTips.show(animate);
        else
            roundTips.show();
    }

    public void hideTips(boolean animate){
        if ( animate )
            roundTips.hide(animate);
        else
            roundTips.hide();
    }

}
