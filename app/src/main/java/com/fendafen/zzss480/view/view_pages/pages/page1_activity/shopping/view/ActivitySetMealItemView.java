/*
 * Shows one set-meal card image and, when tapped, passes a code to S.record.rec101 and opens the
 * screen for the intent action with the card's id as groupID. The code depends on from and, for
 * FROM_SHOPPING, on type. The constructor fills the fields before init runs, because init loads
 * the image at once. setImageUrl and setId change the fields later, and the click reads id only at
 * tap time.
 */
package com.fendafen.zzss480.view.view_pages.pages.page1_activity.shopping.view;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.global.S;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.imageview.NetImageView;

public class ActivitySetMealItemView extends RelativeLayout{

    /**
     * Values for from. On click, 1 passes one fixed code, and 2 passes a code picked by type. Any
     * other value passes nothing but still jumps.
     */
    public static final int FROM_MAIN_LIST_VIEW = 1;
    public static final int FROM_SHOPPING = 2;

    private Context mContext;

    private NetImageView image;
    private String imageUrl;
    private String id;
    private String type;

    private int from;

    public ActivitySetMealItemView(Context context,String id,String imageUrl,String type,int from) {
        super(context);

        mContext = context;
        this.imageUrl = imageUrl;
        this.id = id;
        this.type = type;
        this.from = from;

        init(context);
    }

    /**
     * Inflation path: id, type and imageUrl stay null and from stays 0, so a tap passes no code
     * and jumps with a null groupID unless setId was called.
     */
    public ActivitySetMealItemView(Context context, AttributeSet attrs) {
        super(context, attrs);

        mContext = context;

        init(context);
    }

    public void init(Context context){
        LayoutInflater.from(context).inflate(R.layout.activity_fragment1_set_meal_item_view,this);

        image = (NetImageView) findViewById(R.id.image);
        image.setUrl(imageUrl, ImageSizeFactory.mainListSellMixGoodCardImage);

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (from == FROM_MAIN_LIST_VIEW){
                    S.record.rec101("14109","", id);
                }else if (from == FROM_SHOPPING){
                    if ("1".equals(type)){
                        S.record.rec101("14120","", id);
                    }else if ("2".equals(type)){
                        S.record.rec101("14119","", id);
                    }
                }

                JumpPara jp = new JumpPara();
                jp.put("groupID", id);
                // The cast requires the view to be built with an Activity context.
                JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.ACTIVITYPACKAGE", jp);
            }
        });
    }

    /**
     * Reloads without the ImageSizeFactory size that init passes.
     */
    public void setImageUrl(String url){
        imageUrl = url;
        if (image != null) {
            image.setUrl(imageUrl);
        }
    }

    /**
     * The click handler reads id when tapped, so the new value applies to the next tap.
     */
    public void setId(String id){
        this.id = id;
    }
}
