/*
 * One row of the crab-leg goods list, bound to a single GoodsListBeanStruct. setViewData fills the
 * row's title, image, description and price from the struct and makes the image, description and
 * buy button clickable. The buy button does not act by itself: it posts an EventDoConvert on RxBus
 * so the hosting activity can check the balance and run the exchange. The image and description
 * open a goods detail screen.
 */
package com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.beans;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.rxbus.RxBus;
import com.fendafen.zzss480.rxbus.events.crab_legs.EventDoConvert;
import com.fendafen.zzss480.utility.activity.JumpActivity;
import com.fendafen.zzss480.utils.jump_util.JumpPara;
import com.fendafen.zzss480.widget.button.RoundButton;
import com.fendafen.zzss480.view.view_pages.pages.page4_activity.crab_legs.struct.GoodsListBeanStruct;
import com.fendafen.zzss480.widget.imageview.NetImageView;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class GoodsListBean extends ClassBean implements View.OnClickListener {
    /**
     * Each row owns one struct for its whole life; every click and every bind reads from this
     * object.
     */
    private GoodsListBeanStruct goodsListBeanStruct;
    private Context context;

    public GoodsListBean(Context context, GoodsListBeanStruct goodsListBeanStruct) {
        super(context);
        this.context = context;
        this.goodsListBeanStruct = goodsListBeanStruct;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page_4_crab_legs_goods_bean);
    }

    @Override
    public void setViewData(View convertView, ZZSSRecycleList list) {
        // Listeners are set again on each bind, so a recycled row view always points at this
        // bean's struct.
        ViewHolder holder = (ViewHolder) getViewHolder(convertView);
        holder.pic.setOnClickListener(this);
        holder.info.setOnClickListener(this);
        holder.buyButt.setOnClickListener(this);

        holder.title.setText(goodsListBeanStruct.title);
        holder.pic.setUrl(goodsListBeanStruct.pic);
        holder.info.setText(goodsListBeanStruct.info);
        // The price label shows the crab-leg cost, not the struct's `price` field; that field is
        // only passed to the detail screen.
        holder.price.setText(String.valueOf(goodsListBeanStruct.crabs)+"蟹腿");
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void onClick(View v) {
        // Only the buy button posts the exchange event; whether the balance is enough is decided
        // by the subscriber, not here.
        if(v.getId()==R.id.buyButt) {
            RxBus.getInstance().post(new EventDoConvert(goodsListBeanStruct));
        } else {
            JumpPara para = new JumpPara();
            // Sends both the large image (as adaptPic) and the normal image, along with the name,
            // price and description.
            para.put("adaptPic", goodsListBeanStruct.bigPic);
            para.put("pic", goodsListBeanStruct.pic);
            para.put("name", goodsListBeanStruct.title);
            para.put("price", goodsListBeanStruct.price);
            para.put("introduce", goodsListBeanStruct.info);
            JumpActivity.jump((Activity) mContext, "com.fendafen.intent.action.DETAILNOBUYZZSS", para);
        }
    }

    /**
     * No code in this class assigns these fields; setViewData only reads them from the holder that
     * getViewHolder returns.
     */
    public class ViewHolder {
        public TextView title;
        public NetImageView pic;
        public TextView info;
        public TextView price;
        public RoundButton buyButt;
    }
}
