/*
 * Binds one image cell of an evaluation picture grid. The cell's frame is sized, a rounded preview
 * is loaded, and a tap opens the image viewer over the whole list. The constructor stores the
 * shared image list with this item's struct and index. onViewDataBinding sizes the frame and then
 * calls initView, which loads the picture and wires the click; the click builds the URL list with
 * getImagesList. The index passed to the viewer is this item's position, so it must point into
 * imgList.
 */
package com.fendafen.zzss480.view.view_pages.pages.page3_activity.bean.evaluation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.fendafen.zzss480.R;
import com.fendafen.zzss480.databinding.ItemGoodsEvaluateImgBeanBinding;
import com.fendafen.zzss480.glide.GlideUtils;
import com.fendafen.zzss480.object.json_struct.NetImageItem;
import com.fendafen.zzss480.utils.jump_util.JumpActivity;
import com.fendafen.zzss480.utils.view_util.ViewUtil;
import com.fendafen.zzss480.widget.recyclerview.inter.BaseRecyclerViewBean;

import java.util.ArrayList;
import java.util.List;

import v1.ClickTracker;

/**
 * 描述：评论详情图片
 */
public class ItemGoodsEvaluateImgBean extends BaseRecyclerViewBean {
    private final Context context;
    private final List<NetImageItem> imgList;
    private final NetImageItem imgStruct;
    private final int position;
    private ItemGoodsEvaluateImgBeanBinding binding;
    /**
     * Picks which width arguments onViewDataBinding passes to ViewUtil. Only the five-argument
     * constructor sets it; otherwise it stays false.
     */
    private boolean isDetailList = false;//是否为评论详情列表

    public ItemGoodsEvaluateImgBean(Context activity, List<NetImageItem> list, NetImageItem imgStruct, int position) {
        this.context = activity;
        this.imgList = list;
        this.imgStruct = imgStruct;
        this.position = position;
    }

    public ItemGoodsEvaluateImgBean(Context activity, List<NetImageItem> list, NetImageItem imgStruct, int position, boolean isDetailList) {
        this.context = activity;
        this.imgList = list;
        this.imgStruct = imgStruct;
        this.position = position;
        this.isDetailList = isDetailList;
    }

    @Override
    public int getViewType() {
        return R.layout.item_goods_evaluate_img_bean;
    }

    @Override
    public void onViewDataBinding(ViewDataBinding binding) {
        // Nothing guards against an earlier binding, so each rebind re-applies the size, reloads
        // the image and replaces the click listener.
        if (binding instanceof ItemGoodsEvaluateImgBeanBinding) {
            this.binding = (ItemGoodsEvaluateImgBeanBinding) binding;
            if (isDetailList) {//是否为评论详情图片列表
                this.binding.flPic.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(this.binding.flPic, 48, 12, 1.0f));
            } else {
                this.binding.flPic.setLayoutParams(ViewUtil.getAdaptableWidthOfRelative(this.binding.flPic, 24, 12, 1.0f));
            }
            initView();
        }
    }

    private void initView() {
        // The grid cell shows the thumbnail when it is present and falls back to pic otherwise,
        // which is the reverse of the order the viewer list uses.
        String url = !TextUtils.isEmpty(imgStruct.thumb) ? imgStruct.thumb : imgStruct.pic;
        GlideUtils.loadRoundImage(context, url, binding.ivPic, R.mipmap.img_empt_default, 6);
        binding.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClickTracker.track(v);
                // context must be an Activity here, or this cast throws ClassCastException when
                // the image is tapped.
                JumpActivity.jumpToPreviewImage((Activity) context, getImagesList(), position);
            }
        });
    }

    /**
     * 获取图片列表，优先使用原图，没有则使用缩略图
     */
    private ArrayList<String> getImagesList() {
        // Adds one entry per image in imgList order, so position still selects the tapped image.
        // When pic is empty, thumb is added as it is, even if thumb is empty too.
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < imgList.size(); i++) {
            if (!TextUtils.isEmpty(imgList.get(i).pic)) {
                list.add(imgList.get(i).pic);
            } else {
                list.add(imgList.get(i).thumb);
            }
        }
        return list;
    }
}
