/*
 * Shows local drawable resources in a Banner. Each entry is a resource id, and each page is a
 * plain ImageView built in code. updateData swaps the list contents in place and refreshes the
 * pages.
 */
package com.fendafen.zzss480.view.adapter.banner;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.fendafen.zzss480.view.adapter.viewholder.ImageHolder;
import com.youth.banner.adapter.BannerAdapter;

import java.util.List;

public class ImageAdapter extends BannerAdapter<Integer, ImageHolder> {

    public ImageAdapter(List<Integer> mDatas) {
        super(mDatas);
    }

    public void updateData(List<Integer> data) {
        //这里的mDatas是 BannerAdapter 中的数据集合
        mDatas.clear();
        mDatas.addAll(data);
        notifyDataSetChanged();
    }

    //创建ViewHolder，可以用viewType这个字段来区分不同的ViewHolder
    @Override
    public ImageHolder onCreateHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(parent.getContext());
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        // FIT_XY stretches the drawable on both axes to the page size, so its aspect ratio is not
        // kept.
        imageView.setScaleType(ImageView.ScaleType.FIT_XY);
        return new ImageHolder(imageView);
    }

    @Override
    public void onBindView(ImageHolder holder, Integer data, int position, int size) {
        // The Integer is unboxed to the int resource id that setImageResource expects.
        holder.imageView.setImageResource(data);
    }

}
