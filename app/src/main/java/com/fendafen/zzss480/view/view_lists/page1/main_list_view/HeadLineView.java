/*
 * A LinearLayout that inflates a headline layout into itself and exposes setters for its one title
 * text and one image, the image being loaded from a URL through GlideUtils.
 */
package com.fendafen.zzss480.view.view_lists.page1.main_list_view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;

public class HeadLineView extends LinearLayout {
    private TextView title1;
    private ImageView image1;
    /**
     * Kept so that setImage can pass a Context to GlideUtils long after construction.
     */
    private Context mContext;

    public HeadLineView(Context context) {
        super(context);
        mContext = context;
        initView(context);
    }

    public HeadLineView(Context context, AttributeSet attrs) {
        super(context,attrs);
        mContext = context;
        initView(context);
    }

    public void initView(Context context){
        // With attachToRoot set to true the layout's views become children of this view, so the
        // findViewById calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.activity_main_list_headline_view,this,true);

        title1 = (TextView) findViewById(R.id.title1);
        image1 = (ImageView) findViewById(R.id.image1);
    }

    /**
     * Both constructors call initView, so title1 and image1 are set before any setter can run.
     */
    public void setTitle(String str){
        title1.setText(str);
    }

    public void setImage(String url){
        GlideUtils.showImage(mContext, url, image1);
    }
}
