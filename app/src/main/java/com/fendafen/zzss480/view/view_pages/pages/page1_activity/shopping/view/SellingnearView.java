/*
 * Shows one card with a goods name, location text and image, sized to a third of the screen width.
 * It reports the goods id to an OnItemClickListener when the card is tapped. The constructor
 * stores the values and init applies them, and there are no setters to change them afterwards.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.content.Context;
import androidx.cardview.widget.CardView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utility.Util;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class SellingnearView extends RelativeLayout{

    private String goodsId;
    private String goodsName;
    private String goodsLocation;
    private String goodsImage;

    private TextView name;
    private TextView location;
    private NetImageView image;
    private CardView cardView;

    public interface OnItemClickListener{
        void itemClick(String id);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public SellingnearView(Context context, String goodsId, String goodsName, String goodsLocation, String goodsUrl) {
        super(context);

        this.goodsId = goodsId;
        this.goodsImage = goodsUrl;
        this.goodsLocation = goodsLocation;
        this.goodsName = goodsName;

        init(context);
    }

    /**
     * Inflation path: all four values stay null, so the click reports a null id.
     */
    public SellingnearView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    public void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.activity_fragment_main_list_sellingnear_view,this);

        name = (TextView) findViewById(R.id.name);
        location = (TextView) findViewById(R.id.location);
        image = (NetImageView) findViewById(R.id.image);

        cardView = (CardView) findViewById(R.id.cadrView);

        // Replaces the card's layout params from XML. Width is screenWidth / 3 in pixels, for
        // example 360 on a 1080-wide screen, and 8 dp converted to pixels is the margin on every
        // side.
        LayoutParams params = new LayoutParams(S.Hardware.screenWidth / 3, LayoutParams.WRAP_CONTENT);
        int m = Util.Dp2Px(8f);
        params.setMargins(m,m,m,m);
        cardView.setLayoutParams(params);

        name.setText(goodsName);
        location.setText(goodsLocation);

        image.setUrl(goodsImage);

        cardView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read at tap time, so it may be set after construction.
                if (onItemClickListener != null){
                    onItemClickListener.itemClick(goodsId);
                }
            }
        });
    }
}
