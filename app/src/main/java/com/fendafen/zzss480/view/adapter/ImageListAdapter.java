/*
 * Adapts a list of NetImageItem to a horizontal strip of ImageViews, one for each item. Each image
 * is loaded through GlideUtils, and the loader is chosen by whether corners is positive. The
 * adapter keeps the list it is given by reference.
 */
package com.fendafen.zzss480.view.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.NetImageItem;

import java.util.List;

/**
 * 评论图片的横向列表适配器: 每项为一张正方形缩略图 (边长取列表高度), 没有缩略图时用原图.
 * corners > 0 时图片切圆角 (px).
 */
public class ImageListAdapter extends BaseAdapter {

    private final Context context;
    private final List<NetImageItem> images;
    private final int corners;

    public ImageListAdapter(Context context, List<NetImageItem> images) {
        this(context, images, 0);
    }

    public ImageListAdapter(Context context, List<NetImageItem> images, int corners) {
        this.context = context;
        this.images = images;
        this.corners = corners;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no item is asked for through getItem or getView.
        return images == null ? 0 : images.size();
    }

    @Override
    public Object getItem(int position) {
        return images.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused only when it is already an ImageView.
        ImageView imageView = convertView instanceof ImageView ? (ImageView) convertView : new ImageView(context);
        // The side length is the parent's measured height once the parent is laid out, otherwise a
        // positive height from its layout params, otherwise WRAP_CONTENT for both sides.
        int size = parent.getHeight() > 0 ? parent.getHeight()
                : (parent.getLayoutParams() != null && parent.getLayoutParams().height > 0 ? parent.getLayoutParams().height
                : ViewGroup.LayoutParams.WRAP_CONTENT);
        imageView.setLayoutParams(new ViewGroup.LayoutParams(size, size));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // A 5dp gap is added as right padding on every item except the last; at density 3 that is
        // 15px. The padding sits inside the square, so the image is cropped into the smaller area.
        int gap = (int) (5 * context.getResources().getDisplayMetrics().density);
        imageView.setPadding(0, 0, position < getCount() - 1 ? gap : 0, 0);
        NetImageItem item = images.get(position);
        // thumb is used first; pic is used when thumb is null or empty.
        String url = TextUtils.isEmpty(item.thumb) ? item.pic : item.thumb;
        if (corners > 0) {
            GlideUtils.loadRoundImage(context, url, imageView, R.mipmap.img_empt_default, corners);
        } else {
            GlideUtils.showImage(context, url, imageView, R.mipmap.img_empt_default, R.mipmap.img_empt_default);
        }
        return imageView;
    }
}
