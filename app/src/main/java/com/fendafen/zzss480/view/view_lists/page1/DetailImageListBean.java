/*
 * Shows one image in a ZZSSRecycleList row. createConvertView inflates view_page1_detail_img_info,
 * and getViewHolder supplies its ViewHolder. setViewData then loads the stored url into the
 * holder's imageView using the listImage size from ImageSizeFactory.
 */
package com.fendafen.zzss480.view.view_lists.page1;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.utils.pic_util.ImageSizeFactory;
import com.fendafen.zzss480.widget.recyclelist.ClassBean;
import com.fendafen.zzss480.widget.recyclelist.ZZSSRecycleList;

public class DetailImageListBean extends ClassBean {
    private String imgUrl;

    public DetailImageListBean(String imgUrl, Context context){
        super(context);
        this.imgUrl = imgUrl;
    }

    @Override
    public View createConvertView() {
        return createViewFromResId(R.layout.view_page1_detail_img_info);
    }

    @Override
    public Class getViewHolderClass() {
        return ViewHolder.class;
    }

    @Override
    public void setViewData(View view, ZZSSRecycleList list) {
        ViewHolder holder = (ViewHolder) getViewHolder(view);
        // Both trailing arguments are 0, so unlike the image rows that pass img_empt_default, no
        // drawable resource is given.
        GlideUtils.showImage(mContext, imgUrl, holder.imageView, ImageSizeFactory.listImage, 0, 0);
    }

    public class ViewHolder{
        public ImageView imageView;
    }
}
